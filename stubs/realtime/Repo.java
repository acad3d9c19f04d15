// Stand-in for the realtime database's Repo on its connection side, under the name the code uses.
package realtime;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

import connection.PersistentConnection;
import data.DataStore;
import dblog.LogWrapper;
import app.layers.ViewLayerGroup;
import snapshot.SnapshotHolder;

/**
 * One database's repo as its connection setup sees it: the address, the context, the connection
 * and trees the setup creates, the server clock offset and the ".info" values.
 */
public final class Repo {
    public final RepoInfo info;
    public final RepoContext context;
    public final LogWrapper operationLogger = new LogWrapper("RepoOperation");
    public final AtomicLong serverClock = new AtomicLong();
    public PersistentConnection connection;
    public DataStore infoData;
    public SnapshotHolder snapshots;
    public ViewLayerGroup layerGroup;
    public SyncTree infoSyncTree;
    public SyncTree serverSyncTree;
    private final HashMap<String, Object> infoValues = new HashMap<>();

    public Repo(RepoInfo info, RepoContext context) {
        this.info = info;
        this.context = context;
    }

    /** Sets one ".info" value, such as whether the repo is connected. */
    public final synchronized void updateInfo(String key, Object value) {
        infoValues.put(key, value);
    }
}
