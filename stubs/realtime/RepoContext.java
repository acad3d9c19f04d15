// Stand-in for the realtime database's DatabaseConfig/Context, under the name the code uses.
package realtime;

import android.os.Handler;

import appcore.AppInstance;
import dbutil.TaskExecutor;
import app.layers.ViewLayerGroup;
import logging.LogSink;

/**
 * What a repo is set up with: the platform, logger, token providers, executor, user agent, app
 * and the target its events are raised on.
 */
public final class RepoContext {
    public final LogSink logger;
    public final TokenProvider authProvider;
    public final TokenProvider appCheckProvider;
    public final String userAgent;
    public final AppInstance app;
    public final EventTarget eventTarget;
    private final ViewLayerGroup platform;
    private final TaskExecutor executor;

    public RepoContext(ViewLayerGroup platform, LogSink logger, TokenProvider authProvider, TokenProvider appCheckProvider,
            TaskExecutor executor, String userAgent, AppInstance app, EventTarget eventTarget) {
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

    public final TaskExecutor executor() {
        return executor;
    }

    /** Hands out tokens and tells listeners when one changes. */
    public interface TokenProvider {
        void addTokenListener(Handler handler, TokenListener listener);
    }

    /** Told a new token. */
    public interface TokenListener {
        void onTokenChange(String token);
    }

    /** Where events are raised: the handler of the thread that runs them. */
    public static final class EventTarget {
        public final Handler handler;

        public EventTarget(Handler handler) {
            this.handler = handler;
        }
    }
}
