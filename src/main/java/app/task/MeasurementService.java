/*
 * Holds one app's measurement settings, service client and config store. Each is made once with
 * the service and returned as the same instance on every call. identity reports the app id given
 * at construction. The settings keep the default event params as a Bundle that read hands out as a
 * new Bundle. The store answers every read with an empty list, whatever app or flag it is asked
 * for.
 */
package app.task;

import android.os.Bundle;

import java.util.Collections;

/**
 * Stand-in for the measurement SDK's service side. Measurement records nothing here: the stores
 * hold no rows, so every read gives an empty list, and the default event params are empty.
 */
public final class MeasurementService {
    private final String appId;
    private final Settings settings = new Settings();
    private final ServiceClient client = new ServiceClient();
    private final ConfigStore store = new ConfigStore();

    public MeasurementService(String appId) {
        this.appId = appId;
    }

    public final Settings settings() {
        return settings;
    }

    public final ServiceClient serviceClient() {
        return client;
    }

    public final ConfigStore configStore() {
        return store;
    }

    public final Identity identity() {
        // Each call makes a new lambda over appId, so the identities are different objects that
        // always report the same id.
        return () -> appId;
    }

    /** The service's stored settings. */
    public static final class Settings {
        public final BundleProperty defaultEventParams = new BundleProperty();
    }

    /** One stored Bundle setting. */
    public static final class BundleProperty {
        private Bundle value = new Bundle();

        /**
         * Synchronized and returned as a new Bundle holding the stored mappings, so a caller that
         * adds or removes keys leaves the stored Bundle unchanged.
         */
        public final synchronized Bundle read() {
            return new Bundle(value);
        }
    }

    /** The app the service works for. */
    public interface Identity {
        String appId();
    }

    /** The service's stored rows, read per app and flag. */
    public static final class ConfigStore {
        /**
         * Every lookup ignores its arguments and returns Java's shared immutable empty list, so
         * callers must not add to the result.
         */
        public final Object fetch(String appId, FlagCache flag) {
            return Collections.emptyList();
        }

        public final Object query(String appId, FlagCache flag) {
            return Collections.emptyList();
        }

        public final Object load(String appId, FlagCache flag) {
            return Collections.emptyList();
        }

        public final Object read(String appId, FlagCache flag) {
            return Collections.emptyList();
        }

        public final Object lookup(String appId, FlagCache flag) {
            return Collections.emptyList();
        }
    }
}
