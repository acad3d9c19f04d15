/*
 * Resolves one configuration value in order of precedence. A non-null passed value comes first,
 * then the default when no FlagContext exists, then the cached value on the main thread. Otherwise
 * the source is read fresh after every registered flag's cache has been refreshed. Refresh writes
 * and main-thread reads of cachedValue share the static FLAG_LOCK.
 */
package app.task;


import com.google.android.gms.measurement.internal.FlagContext;
import com.google.android.gms.common.util.ThreadChecks;

import java.util.List;

public final class FlagCache {

    public final String key;
    public final Object defaultValue;
    public final FlagValueSource provider;
    public final Object refreshLock = new Object();
    /**
     * Volatile so worker writes are seen by readers; null means nothing is cached, and readers
     * then use defaultValue.
     */
    public volatile Object cachedValue = null;
    public static final Object FLAG_LOCK = new Object();

    public FlagCache(final String key, final Object defaultValue, final FlagValueSource provider) {
        this.key = key; this.defaultValue = defaultValue; this.provider = provider;
    }

    /**
     * A non-null value is returned unchanged. Without FlagContext.context, or on the main thread,
     * no provider is called. On a worker thread every flag in Flags.ALL is refreshed before this
     * one's provider is read.
     */
    public final Object resolveValue(final Object value) {
        // This empty block only waits until any thread holding this flag's refreshLock releases
        // it.
        synchronized (refreshLock) {}
        if (value != null) {
            return value;
        }
        if (FlagContext.context == null) {
            return defaultValue;
        }
        synchronized (FLAG_LOCK) {
            // On the main thread only the cached value is returned.
            if (ThreadChecks.isMainThread()) {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }
        try {
            for (FlagCache flagCache : (List<FlagCache>) Flags.ALL) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object newValue = null;
                try {
                    FlagValueSource source = flagCache.provider;
                    if (source != null) {
                        // A provider that throws IllegalStateException leaves newValue null, so
                        // that flag's cache is cleared and the refresh goes on.
                        newValue = source.get();
                    }
                } catch (IllegalStateException ignored) {}
                synchronized (FLAG_LOCK) {
                    flagCache.cachedValue = newValue;
                }
            }
        } catch (SecurityException ignored) {}
        // A SecurityException ends the refresh early, and flags not yet reached keep their old
        // cache; this flag's provider is still read afterwards.
        FlagValueSource source = this.provider;
        if (source == null) {
            return defaultValue;
        }
        try {
            // The result comes straight from the provider, not from the cache just refreshed.
            return source.get();
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }
}
