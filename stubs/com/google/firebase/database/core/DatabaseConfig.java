// Stand-in for the realtime database's DatabaseConfig.
package com.google.firebase.database.core;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.FirebaseApp;
import app.layers.ViewLayerGroup;
import com.google.firebase.database.logging.Logger;

/**
 * What a repo is set up with: the platform, logger, token providers, executor, user agent, app
 * and the target its events are raised on.
 */
public final class DatabaseConfig {
    public final Logger logger;
    public final TokenProvider authProvider;
    public final TokenProvider appCheckProvider;
    public final String userAgent;
    public final FirebaseApp app;
    public final EventTarget eventTarget;
    private final ViewLayerGroup platform;
    private final ScheduledExecutorService executor;

    public DatabaseConfig(ViewLayerGroup platform, Logger logger, TokenProvider authProvider, TokenProvider appCheckProvider,
            ScheduledExecutorService executor, String userAgent, FirebaseApp app, EventTarget eventTarget) {
        this.platform = platform;
        this.logger = logger;
        this.authProvider = authProvider;
        this.appCheckProvider = appCheckProvider;
        this.executor = executor;
        this.userAgent = userAgent;
        this.app = app;
        this.eventTarget = eventTarget;
    }

    public final ViewLayerGroup platform() {
        return platform;
    }

    public final ScheduledExecutorService executor() {
        return executor;
    }

    /** Tells listeners, on a handler's thread, when the token changes. */
    public interface TokenProvider {
        void addTokenChangeListener(Handler handler, TokenChangeListener listener);
    }

    /** Where events are raised: the handler of the thread that runs them. */
    public static final class EventTarget {
        public final Handler handler;

        public EventTarget(Handler handler) {
            this.handler = handler;
        }
    }
}
