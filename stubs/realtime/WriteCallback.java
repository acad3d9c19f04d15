// Stand-in for the realtime database's write completion callback, under the name the code uses.
package realtime;

import android.util.Log;

import connection.ResultCallback;

/**
 * Told how the server answered a restored write; an error is logged against the write.
 */
public final class WriteCallback implements ResultCallback {
    public final Repo repo;
    public final int kind;
    public final WriteRecord write;

    public WriteCallback(Repo repo, int kind, WriteRecord write) {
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
