// Stand-in for the Firebase app object (FirebaseApp) under the short name the code calls.
package q4;

import android.content.Context;
import android.content.res.Resources;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The default app of this process: its application context ({@link #a}), its options ({@link #c})
 * and its components ({@link #c(Class)}). The options come from the string resources the build
 * generates from the project's config ("firebase_database_url", "project_id"); a missing resource
 * leaves the option null, as the callers expect.
 */
public final class h_2 {
    private static h_2 defaultApp;

    public final Context a;
    public final Options c;
    private final ConcurrentHashMap<Class<?>, Object> components = new ConcurrentHashMap<>();

    private h_2(Context context) {
        this.a = context;
        this.c = new Options(stringResource(context, "firebase_database_url"), stringResource(context, "project_id"));
        components.put(N4.f_2.class, new N4.f_2(this));
    }

    /**
     * Returns the default app of the running application, set up on first use the way the
     * platform's startup provider would set it up before any activity runs.
     */
    public static synchronized h_2 d() {
        Context application = currentApplication();
        if (defaultApp == null || defaultApp.a != application) {
            defaultApp = new h_2(application);
        }
        return defaultApp;
    }

    /**
     * Checks that the app is still usable. Apps are never deleted in this stand-in, so every call
     * passes.
     */
    public final void b() {
    }

    /** Returns the component registered for the given type, or null. */
    public final Object c(Class<?> type) {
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

    /** The app's options: {@link #c} is the database URL and {@link #g} the project id. */
    public static final class Options {
        public final String c;
        public final String g;

        public Options(String databaseUrl, String projectId) {
            this.c = databaseUrl;
            this.g = projectId;
        }
    }
}
