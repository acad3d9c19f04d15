// Stand-in for the realtime database's write completion callback.
package com.google.firebase.database.core;


import android.util.Log;

import com.google.firebase.database.connection.RequestResultCallback;

/**
 * Told how the server answered a restored write; an error is logged against the write.
 */
public final class WriteCallback implements RequestResultCallback {
    public final Repo repo;
    public final int kind;
    public final UserWriteRecord write;

    public WriteCallback(Repo repo, int kind, UserWriteRecord write) {
        this.repo = repo;
        this.kind = kind;
        this.write = write;
    }

    @Override
    public void onRequestResult(String errorCode, String errorMessage) {
        if (errorCode != null) {
            Log.w("RepoOperation", "Write " + write.writeId + " at " + write.path + " failed: " + errorCode + " (" + errorMessage + ")");
        }
    }
}
