// Stand-in for the realtime database's Repo.
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.layers.ViewLayerGroup;
import app.util.ConfigNode;
import com.google.firebase.database.connection.PersistentConnection;
import com.google.firebase.database.logging.LogWrapper;

/**
 * One database's client side. The server is not rebuilt: the database is a local JSON file whose
 * path the Java system property {@value #DATABASE_FILE_PROPERTY} names (for example
 * -Dconfig.database.file=/path/to/db.json), its top-level object being the database root. Each
 * value listener gets one snapshot of the node it asked for, on the main looper, as the first
 * event of a live listener would arrive. Without the setting, or without the file, every node is
 * absent and the snapshot's value is null.
 *
 * On its connection side a repo holds its context, the connection and trees its setup creates, the
 * server clock offset and the ".info" values.
 */
public final class Repo {
    public static final String DATABASE_FILE_PROPERTY = "config.database.file";

    public final RepoInfo repoInfo;
    public final FirebaseApp app;
    public final DatabaseConfig context;
    public final LogWrapper operationLogger = new LogWrapper("RepoOperation");
    public final AtomicLong serverClock = new AtomicLong();
    public PersistentConnection connection;
    public SnapshotHolder infoData;
    public SparseSnapshotTree onDisconnect;
    public ViewLayerGroup transactionQueueTree;
    public SyncTree infoSyncTree;
    public SyncTree serverSyncTree;
    private final HashMap<String, Object> infoValues = new HashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RepoThread");
        thread.setDaemon(true);
        return thread;
    });

    public Repo(RepoInfo info, FirebaseApp app) {
        this.repoInfo = info;
        this.app = app;
        this.context = null;
    }

    public Repo(RepoInfo info, DatabaseConfig context) {
        this.repoInfo = info;
        this.app = null;
        this.context = context;
    }

    /** Sets one ".info" value, such as whether the repo is connected. */
    public final synchronized void updateInfo(String key, Object value) {
        // The value is only stored in this map: unlike the library's repo, nothing reaches
        // infoData or infoSyncTree and no event is raised.
        infoValues.put(key, value);
    }

    /** Runs the task on this repo's own thread, in the order given. */
    public final void scheduleNow(Runnable task) {
        // The task runs on this repo's own daemon thread, not on the config's run loop as in the
        // library's repo.
        worker.execute(task);
    }

    /**
     * Reads the registration's node and hands its snapshot to the listener on the main thread,
     * unless the registration was removed in between.
     */
    public final void addEventCallback(ValueEventRegistration registration) {
        Path path = registration.spec.path;
        ConfigNode snapshot = new ConfigNode(path.getBack(), read(path));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!registration.zombied.get()) {
                registration.eventListener.onDataChange(snapshot);
            }
        });
    }

    /** The node at the path as plain data, or null when it, the file or the setting is missing. */
    private static Object read(Path path) {
        String fileName = System.getProperty(DATABASE_FILE_PROPERTY);
        if (fileName == null || !new File(fileName).isFile()) {
            return null;
        }
        Object node;
        try {
            String text = new String(Files.readAllBytes(new File(fileName).toPath()), StandardCharsets.UTF_8);
            node = new JSONTokener(text).nextValue();
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Could not read the database file " + fileName + ": " + e.getMessage());
        }
        for (String key : path.asList()) {
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).opt(key);
            } else {
                return null;
            }
        }
        return toPlain(node);
    }

    /** Objects become maps in file order, arrays lists, whole numbers Long and JSON null null. */
    private static Object toPlain(Object node) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = toPlain(object.opt(key));
                if (value != null) {
                    map.put(key, value);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toPlain(array.opt(i)));
            }
            return list.isEmpty() ? null : list;
        }
        if (node instanceof Integer || node instanceof Long) {
            return ((Number) node).longValue();
        }
        if (node == null || node == JSONObject.NULL) {
            return null;
        }
        return node;
    }
}
