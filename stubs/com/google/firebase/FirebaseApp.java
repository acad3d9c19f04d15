// Stand-in for Firebase's FirebaseApp: the app object.
package com.google.firebase;

import com.google.firebase.database.FirebaseDatabaseComponent;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.database.connection.BackgroundStateListener;

/**
 * The default app of this process: its application context ({@link #applicationContext}), its
 * options ({@link #options}) and its components ({@link #get(Class)}). The options come from the
 * string resources the build generates from the project's config ("firebase_database_url",
 * "project_id", "google_app_id"); a missing resource leaves the option null, as the callers
 * expect. Listeners told when the app goes to the background or is deleted are only kept: apps
 * are never deleted in this stand-in.
 */
public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Context applicationContext;
    public final Options options;
    private final ConcurrentHashMap<Class<?>, Object> components = new ConcurrentHashMap<>();
    private final List<BackgroundStateListener> backgroundStateChangeListeners = new ArrayList<>();

    private FirebaseApp(Context context) {
        this.applicationContext = context;
        this.options = new Options(stringResource(context, "firebase_database_url"), stringResource(context, "project_id"),
                stringResource(context, "google_app_id"));
        components.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent(this));
    }

    /**
     * Returns the default app of the running application, set up on first use the way the
     * platform's startup provider would set it up before any activity runs.
     */
    public static synchronized FirebaseApp getInstance() {
        Context application = currentApplication();
        // Firebase's getInstance neither builds nor replaces an app: it returns the one
        // initializeApp made, or throws IllegalStateException.
        if (defaultApp == null || defaultApp.applicationContext != application) {
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    /**
     * Checks that the app is still usable. Apps are never deleted in this stand-in, so every call
     * passes.
     */
    public final void checkNotDeleted() {
    }

    public final synchronized void addBackgroundStateChangeListener(BackgroundStateListener listener) {
        // The listener is only stored here, whereas Firebase first calls a new listener at once if
        // the app is already in the background.
        backgroundStateChangeListeners.add(listener);
    }

    /** Returns the component registered for the given type, or null. */
    public final Object get(Class<?> type) {
        return components.get(type);
    }

    private static Context currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Context) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
        }
    }

    private static String stringResource(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    /**
     * The app's options: {@link #databaseUrl} is the database URL, {@link #projectId} the project
     * id and {@link #applicationId} the app id.
     */
    public static final class Options {
        public final String databaseUrl;
        public final String projectId;
        public final String applicationId;

        public Options(String databaseUrl, String projectId, String applicationId) {
            this.databaseUrl = databaseUrl;
            this.projectId = projectId;
            this.applicationId = applicationId;
        }
    }
}
