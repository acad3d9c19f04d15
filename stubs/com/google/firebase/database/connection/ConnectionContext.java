// Stand-in for the realtime database's ConnectionContext.
package com.google.firebase.database.connection;

import java.util.concurrent.Executor;

import actions.OpenScreenFinishable;
import com.google.firebase.database.logging.Logger;

/**
 * What a connection is made with: logger, token providers, the executor its events run on, user
 * agent, app id and the directory for its SSL session cache.
 */
public final class ConnectionContext {
    public final Logger logger;
    public final OpenScreenFinishable authTokenProvider;
    public final OpenScreenFinishable appCheckTokenProvider;
    public final Executor executor;
    public final String userAgent;
    public final String applicationId;
    public final String sslCacheDirectory;

    public ConnectionContext(Logger logger, OpenScreenFinishable authTokenProvider, OpenScreenFinishable appCheckTokenProvider, Executor executor,
            String userAgent, String applicationId, String sslCacheDirectory) {
        this.logger = logger;
        this.authTokenProvider = authTokenProvider;
        this.appCheckTokenProvider = appCheckTokenProvider;
        this.executor = executor;
        this.userAgent = userAgent;
        this.applicationId = applicationId;
        this.sslCacheDirectory = sslCacheDirectory;
    }
}
