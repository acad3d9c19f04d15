/*
 * Runs one of several unrelated jobs chosen by kind, each treating payload as a different object
 * type. The jobs are a measurement trigger check, a forced wake-lock release, a bottom-sheet
 * settling step and an end-icon click. They also include database repo setup, websocket connect
 * and write loops, a preview slideshow step, ad finish callbacks, and GPU image cleanup. Kind and
 * payload must be chosen together: a payload of the wrong type for its kind fails with
 * ClassCastException at the cast. The connect and writer kinds cooperate through the websocket
 * client's writer, receiver, listener and state. Only the slideshow kind reposts this same task,
 * so both fields stay fixed across repeated runs.
 */
package app.task;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Handler;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;

import actions.OpenScreenFinishable;
import ads.AdShowCallback;
import ads.InterstitialLoadCallback;
import ads.Finishable;
import app.adapter.PreviewAdapter;
import app.binding.layout.MediaBinding;
import com.google.firebase.database.core.AppCheckTokenListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.connection.ConnectionContext;
import com.google.firebase.database.connection.WebsocketConnection;
import com.google.firebase.database.connection.ConnectionTask;
import com.google.firebase.database.connection.PersistentConnection;
import com.google.firebase.database.core.persistence.NoopPersistenceManager;
import com.google.firebase.database.core.SnapshotHolder;
import com.google.firebase.database.logging.LogWrapper;
import androidx.customview.widget.ViewDragHelper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import eventbus.MultiHolder;
import com.google.firebase.database.connection.HostInfo;
import app.layers.ViewLayerGroup;
import com.google.firebase.database.connection.BackgroundStateListener;
import com.google.firebase.database.logging.Logger;
import com.google.firebase.database.core.MergeOperation;
import com.google.android.gms.stats.WakeLock;
import com.google.firebase.database.core.CompoundWrite;
import com.google.firebase.database.core.Constants;
import com.google.firebase.database.core.InfoListenProvider;
import com.google.firebase.database.core.OverwriteOperation;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.RepoInfo;
import com.google.firebase.database.core.AuthTokenListener;
import com.google.firebase.database.core.ServerValues;
import com.google.firebase.database.core.SyncTree;
import com.google.firebase.database.core.DeferredValueProvider;
import com.google.firebase.database.core.WriteCallback;
import com.google.firebase.database.core.UserWriteRecord;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import com.google.firebase.database.core.SparseSnapshotTree;
import com.google.firebase.database.tubesock.WebSocketHandshake;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.tubesock.WebSocket;
import com.google.firebase.database.tubesock.WebSocketException;
import com.google.firebase.database.tubesock.WebSocketWriter;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that performs the work on payload chosen by kind.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run: values 0 through 12 have their own cases, and any other value,
     * negatives included, falls to the default blur-filter release.
     */
    public final int kind;
    /**
     * The object the chosen branch works on; its required type depends on kind, and it is never
     * replaced.
     */
    public final Object payload;

    public BackgroundTask(final int kind, final Object payload) {
        this.kind = kind; this.payload = payload;
    }

    /**
     * Each call runs exactly one branch and finishes it before returning; the only thing the
     * branches share is this task's two fields.
     */
    @Override
    public final void run() {
        switch(kind) {
           case 0: {
                    final MeasurementHub hub = (MeasurementHub) this.payload;
                    final EligibilityChecker checker = hub.eligibility;
                    MeasurementHub.requireChecker(checker);
                    checker.checkOnWorker();
                    // Only a triggerEligibility result of exactly 1 starts the service task; any
                    // other value logs the verbose message instead.
                    if (checker.triggerEligibility() == 1L) {
                        final MeasurementService service = hub.service;
                        MeasurementHub.requireService(service);
                        // ServiceTask kind 3 runs on a new thread of its own, so run returns
                        // without waiting for it to finish.
                        ServiceTask r = new ServiceTask(service, 3);
                        new Thread(r).start();
                    }
                    else {
                        final MeasurementLogger logger = hub.logger;
                        MeasurementHub.requireLogger(logger);
                        logger.verbose.log("registerTrigger called but app not eligible");
                    }
                    break;
                }
           case 1: {
                // If the lock is still held after the timeout, it is force-released.
                final WakeLock wakeLock = (WakeLock) this.payload;
                // isHeld and both releases run under wakeLock.lock, so no other holder of that lock
                // can change the state between the check and the release.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                        // A first releaseOnce drops a single hold; only if the lock is still held
                        // after that is count set to 1 before releaseAll is called.
                        wakeLock.releaseOnce();
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.releaseAll();
                        }
                    }
                }
                break;
                }
           case 2: {
                    final BottomSheetBehavior.StateSettlingTracker settleRunnable = (BottomSheetBehavior.StateSettlingTracker) this.payload;
                    // isContinueSettlingRunnablePosted is cleared before continueSettlingToState runs,
                    // so a new post made during settling is recorded.
                    settleRunnable.isContinueSettlingRunnablePosted = false;
                    // A null viewDragHelper takes the else branch, just as a settle that reports
                    // no further motion does.
                    final ViewDragHelper dragHelper = ((BottomSheetBehavior) settleRunnable.behavior).viewDragHelper;
                    // Keeps settling toward targetState while the drag helper reports motion. Once
                    // it stops, the state is applied only when state equals 2.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        settleRunnable.continueSettlingToState(settleRunnable.targetState);
                    }
                    else {
                        final BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) settleRunnable.behavior;
                        // A state other than 2, set while settling was under way, is left as it is
                        // rather than overwritten with targetState.
                        if (sheetBehavior.state == 2) {
                            sheetBehavior.setStateInternal(settleRunnable.targetState);
                        }
                    }
                    break;
                }
           case 3: {
                    final TextInputLayout textInputLayout = (TextInputLayout) this.payload;
                    final View endIconView = textInputLayout.endLayout.endIconView;
                    // performClick runs the end icon's click handling as if it were tapped;
                    // jumpDrawablesToCurrentState then skips any drawable transition, so the icon
                    // shows its new state at once.
                    endIconView.performClick();
                    endIconView.jumpDrawablesToCurrentState();
                    break;
                }
           case 4: {
                    final Repo repo = (Repo) this.payload;
                    final RepoInfo info = repo.repoInfo;
                    // The host, namespace and secure flag are copied from the repo's info into the
                    // HostInfo the connection is built with.
                    final HostInfo hostInfo = new HostInfo(info.host, info.namespace, info.secure);
                    final DatabaseConfig database = repo.context;
                    final ViewLayerGroup platform = database.platform();
                    final Logger logSink = database.logger;
                    // The Auth and App Check providers are each wrapped with kind 8 and the
                    // config's executor, and both wrappers go into the ConnectionContext.
                    final OpenScreenFinishable authTokens = new OpenScreenFinishable(database.authProvider, 8, database.executor());
                    final OpenScreenFinishable appCheckTokens = new OpenScreenFinishable(database.appCheckProvider, 8, database.executor());
                    final ScheduledExecutorService executor = database.executor();
                    final String userAgent = database.userAgent;
                    final FirebaseApp app = database.app;
                    app.checkNotDeleted();
                    final String appId = app.options.applicationId;
                    // getDir creates "sslcache" in app-private storage if it is missing.
                    final String cachePath = ((Context) database.platform().context).getApplicationContext().getDir("sslcache", Context.MODE_PRIVATE).getAbsolutePath();
                    // The repo is passed to the connection as its delegate, so the connection's
                    // events are delivered back to this repo.
                    final PersistentConnection connection = new PersistentConnection(new ConnectionContext(logSink, authTokens, appCheckTokens, executor, userAgent, appId, cachePath), hostInfo, repo);
                    ((FirebaseApp) platform.app).addBackgroundStateChangeListener(new BackgroundStateListener(connection));
                    // The connection is stored on the repo before the token listeners are added
                    // and before initialize is called.
                    repo.connection = connection;
                    // Token changes from either provider are delivered on the event target's
                    // handler to listeners bound to this repo.
                    database.authProvider.addTokenChangeListener(database.eventTarget.handler, new AuthTokenListener(repo));
                    database.appCheckProvider.addTokenChangeListener(database.eventTarget.handler, new AppCheckTokenListener(repo));
                    repo.connection.initialize();
                    final NoopPersistenceManager serverPersistence = new NoopPersistenceManager(6);
                    repo.infoData = new SnapshotHolder(18);
                    repo.onDisconnect = new SparseSnapshotTree();
                    repo.transactionQueueTree = new ViewLayerGroup(11);
                    final NoopPersistenceManager infoPersistence = new NoopPersistenceManager(6);
                    // The info tree gets its listens from InfoListenProvider, while the server
                    // tree below uses an AuthTokenListener bound to the repo as its listen
                    // provider.
                    repo.infoSyncTree = new SyncTree(database, infoPersistence, new InfoListenProvider(repo));
                    // Each sync tree gets its own NoopPersistenceManager; the two trees share no instance.
                    repo.serverSyncTree = new SyncTree(database, serverPersistence, new AuthTokenListener(repo));
                    final List writes = Collections.emptyList();
                    final HashMap serverValues = ServerValues.generateServerValues(repo.serverClock);
                    long lastWriteId = Long.MIN_VALUE;
                    for (UserWriteRecord write : (List<UserWriteRecord>) writes) {
                        final WriteCallback onReadyEvent = new WriteCallback(repo, 4, write);
                        final long writeId = write.writeId;
                        if (lastWriteId >= writeId) {
                            throw new IllegalStateException("Write ids were not in order.");
                        }
                        final boolean overwrite = write.isOverwrite();
                        final LogWrapper logger = repo.operationLogger;
                        final Path path = write.path;
                        if (overwrite) {
                            if (logger.logsDebug()) {
                                logger.debug("Restoring overwrite with id " + write.writeId, null);
                            }
                            repo.connection.sendWrite("p", path.asList(), write.getOverwrite().getValue(true), null, onReadyEvent);
                            final Node resolved = ServerValues.resolveDeferredValueSnapshot(write.getOverwrite(), new DeferredValueProvider(repo.serverSyncTree, path), serverValues);
                            final SyncTree tree = repo.serverSyncTree;
                            final Node node = write.getOverwrite();
                            final List events = (List) tree.persistence.runInTransaction(new OverwriteOperation(tree, write.path, node, write.writeId, resolved));
                        }
                        else {
                            if (logger.logsDebug()) {
                                logger.debug("Restoring merge with id " + write.writeId, null);
                            }
                            repo.connection.sendWrite("m", path.asList(), write.getMerge().asValueMap(), null, onReadyEvent);
                            final CompoundWrite resolved = ServerValues.resolveDeferredValueMerge(write.getMerge(), repo.serverSyncTree, path, serverValues);
                            final SyncTree tree = repo.serverSyncTree;
                            final CompoundWrite merge = write.getMerge();
                            final List events = (List) tree.persistence.runInTransaction(new MergeOperation(tree, write.path, merge, write.writeId, resolved));
                        }
                        lastWriteId = writeId;
                    }
                    // As the last setup step, after initialize has run on the connection, the
                    // connected and authenticated info entries are set to false.
                    repo.updateInfo(Constants.DOT_INFO_CONNECTED, Boolean.FALSE);
                    repo.updateInfo(Constants.DOT_INFO_AUTHENTICATED, Boolean.FALSE);
                    break;
                }
           case 5: {
                    final WebSocket client = (WebSocket) this.payload;
                    AtomicInteger counter = WebSocket.instanceCounter;
                    Socket socket = null;
                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    try {
                        // createSocket runs outside the client lock; only attaching the socket and
                        // checking state happen under it.
                        socket = client.createSocket();
                        synchronized(client) {
                            client.socket = socket;
                            // If state is 5 once the socket is attached, the new socket is closed
                            // and cleared, and break leaves the switch; the finally block still
                            // calls closeSocket.
                            if (client.state == 5) {
                                try {
                                    client.socket.close();
                                }
                                catch (IOException closeError) {
                                    // The RuntimeException is caught by the Throwable handler
                                    // below and posted as a connection error carrying the close
                                    // failure as its cause.
                                    throw new RuntimeException(closeError);
                                }
                                client.socket = null;
                                break;
                            }
                        }
                        inputStream = socket.getInputStream();
                        DataInputStream dis = new DataInputStream(inputStream);
                        outputStream = socket.getOutputStream();
                        // The full client handshake is written before any byte of the response is
                        // read.
                        outputStream.write(client.handshake.toBytes());
                        boolean done = false;
                        int idx = 0;
                        // Each response line, including its CR LF, must fit in 1000 bytes;
                        // reaching 1000 bytes without a line end throws.
                        byte[] buf = new byte[1000];
                        ArrayList<String> response = new ArrayList<>();

                        while(!done) {
                            // read returns a single byte as 0 to 255, or -1 at end of stream, and
                            // -1 fails the handshake.
                            int read = dis.read();
                            if (read == -1) {
                                throw new WebSocketException("Connection closed before handshake was complete");
                            }

                            buf[idx] = (byte)read;
                            ++idx;
                            // A line ends at LF (10) directly after CR (13). A status line becomes
                            // one entry, while the CR LF alone that follows the headers trims to
                            // an empty string and ends the loop.
                            if ((byte)read == 10 && buf[idx - 2] == 13) {
                                // All 1000 bytes are decoded, not just the first idx; trim removes
                                // the line ending together with the zero bytes left in the unused
                                // tail.
                                String item = (new String(buf, WebSocket.CHARSET)).trim();
                                if (item.equals("")) {
                                    done = true;
                                } else {
                                    response.add(item.trim());
                                }

                                // Each line gets a fresh zeroed buffer, so bytes from a longer
                                // previous line cannot leak into the next decode.
                                buf = new byte[1000];
                                idx = 0;
                            } else if (idx == 1000) {
                                throw new WebSocketException("Unexpected long line in handshake: " + new String(buf, WebSocket.CHARSET));
                            }
                        }

                        // The first collected line is the status line; it is checked and then
                        // removed, so only header lines remain for the map.
                        WebSocketHandshake.verifyServerStatusLine(response.get(0));
                        response.remove(0);
                        HashMap headers = new HashMap();

                        for(String line : response) {
                            // Each line is split at the first ": " only, and name and value are
                            // both lowercased with Locale.US, so "Upgrade: WebSocket" maps upgrade
                            // to websocket. A repeated header keeps its last value. A line without
                            // ": " makes tokens[1] throw, and the Throwable handler reports that
                            // as a connection error.
                            String[] tokens = line.split(": ", 2);
                            headers.put(tokens[0].toLowerCase(Locale.US), tokens[1].toLowerCase(Locale.US));
                        }

                        WebSocketHandshake.verifyServerHandshakeHeaders(headers);
                        WebSocketWriter writerRunnable = client.writer;
                        // The writer now sends through a channel over the socket's output stream,
                        // and the receiver reads from the same stream the handshake was read from.
                        writerRunnable.channel = Channels.newChannel(outputStream);
                        client.receiver.input = dis;
                        // State becomes 3 before the writer thread starts; the writer's IO-error
                        // path closes the socket only while the state is 3.
                        client.state = 3;
                        client.writer.thread.start();
                        MultiHolder bridge = client.listener;
                        WebsocketConnection listener = (WebsocketConnection) bridge.source;
                        // ConnectionTask kind 0 is queued on the connection's executor, and then
                        // this thread itself runs the receiver's read loop.
                        listener.executor.execute(new ConnectionTask(bridge, 0));
                        client.receiver.readLoop();
                    }
                    catch (WebSocketException e) {
                        // Handshake failures arrive as WebSocketException and are posted
                        // unchanged; any other Throwable is wrapped with an "error while
                        // connecting" message and kept as the cause.
                        client.listener.post(e);
                    }
                    catch (Throwable e) {
                        MultiHolder bridge = client.listener;
                        String message = "error while connecting: " + e.getMessage();
                        bridge.post(new WebSocketException(message, e));
                    }
                    finally {
                        // closeSocket runs on every exit: a handshake failure, the end of the read
                        // loop, or the early break for state 5.
                        client.closeSocket();
                    }
                    break;
                }
           case 6: {
                final WebSocketWriter writer = (WebSocketWriter) this.payload;
                    try {
                    int idx;
                    // Buffers are taken from the queue and written to the channel one at a time
                    // until stopped is set or the thread is interrupted; Thread.interrupted also
                    // clears the interrupt flag.
                    while(!writer.stopped && !Thread.interrupted()) {
                        ByteBuffer buffer = (ByteBuffer) writer.queue.take();
                        writer.channel.write(buffer);
                    }

                    idx = 0;
                    // After the loop stops, only as many buffers as were queued at that moment are
                    // drained; buffers queued afterwards are not written.
                    for(int pending = writer.queue.size(); idx < pending; ++idx) {
                        ByteBuffer buffer = (ByteBuffer) writer.queue.take();
                        writer.channel.write(buffer);
                    }
                }
                catch (IOException e) {
                    // On a write error the exception is posted to the listener, the socket is
                    // closed only if state is 3, and the client is shut down in every case.
                    WebSocketException exception = new WebSocketException("IO Exception", e);
                    WebSocket client = writer.client;
                    client.listener.post(exception);
                    if (client.state == 3) {
                        client.closeSocket();
                    }
                    client.shutdown();
                } catch (java.lang.InterruptedException ignored) {}
                break;
                }
           case 7: {
                    // Moves on to the next item every 3 seconds.
                    final PreviewPhotoVideoActivity activity = (PreviewPhotoVideoActivity) this.payload;
                    // savedPosition is the index to show next, and it is checked against the
                    // adapter's item count before it is used.
                    int next = activity.savedPosition;
                    PreviewAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        // A null adapter throws Kotlin's uninitialized-property error naming
                        // mAdapter; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    } else {
                        // Wraps to the start when past the end. With 3 items and savedPosition 3,
                        // the position resets to 0, item 0 is shown with smooth scrolling, and
                        // savedPosition becomes 1.
                        if (next >= adapter.items.size()) {
                            activity.savedPosition = 0;
                        }
                        MediaBinding binding = (MediaBinding) activity.getBinding();
                        int position = activity.savedPosition++;
                        binding.viewPager.setCurrentItemInternal(position, true);
                        Handler handler = activity.hideHandler;
                        // The task reposts itself only while hideHandler is non-null, so once that
                        // field is null the cycle ends after the next step that runs.
                        if (handler != null) {
                            handler.postDelayed(this, 3000L);
                        }
                        break;
                    }
                }
           case 8: {
                    // Kinds 8, 9 and 10 behave the same: the Finishable held in the callback
                    // data's extra has onFinished called once if it is set, and a null extra does
                    // nothing.
                    final AdShowCallback adCallback = (AdShowCallback) this.payload;
                    final InterstitialLoadCallback dialogHandler = (InterstitialLoadCallback) adCallback.data;
                    final Finishable finishable = (Finishable) dialogHandler.extra;
                    if (finishable != null) {
                        finishable.onFinished();
                    }
                    break;
                }
           case 9: {
                    final AdShowCallback adCallback = (AdShowCallback) this.payload;
                    final InterstitialLoadCallback dialogHandler = (InterstitialLoadCallback) adCallback.data;
                    final Finishable finishable = (Finishable) dialogHandler.extra;
                    if (finishable != null) {
                        finishable.onFinished();
                    }
                    break;
                }
           case 10: {
                    final AdShowCallback adCallback = (AdShowCallback) this.payload;
                    final InterstitialLoadCallback dialogHandler = (InterstitialLoadCallback) adCallback.data;
                    final Finishable finishable = (Finishable) dialogHandler.extra;
                    if (finishable != null) {
                        finishable.onFinished();
                    }
                    break;
                }
           case 11: {
                    final GPUImage previewBuilder = (GPUImage) this.payload;
                    // complete and notify both run while holding pendingFrame's monitor, which
                    // notify requires; a single thread waiting on pendingFrame is woken.
                    synchronized (previewBuilder.pendingFrame) {
                        previewBuilder.pendingFrame.complete();
                        previewBuilder.pendingFrame.notify();
                    }
                    break;
                }
           case 12: {
                    final int[] texIds = new int[1];
                    final GPUImageRenderer pipeline = (GPUImageRenderer) this.payload;
                    texIds[0] = pipeline.glTextureId;
                    // The one texture named by glTextureId is deleted on the GL context current on
                    // this thread, and glTextureId is then set to -1 so the deleted name is not
                    // kept.
                    GLES20.glDeleteTextures(1, texIds, 0);
                    pipeline.glTextureId = -1;
                    break;
                }
            default: {
                    // Any kind outside 0 to 12 lands here and releases the blur filter held in
                    // payload.
                    final GPUImageGaussianBlurFilter gaussianBlurFilter = (GPUImageGaussianBlurFilter) this.payload;
                    gaussianBlurFilter.release();
                    break;
                }
        }
    }
}
