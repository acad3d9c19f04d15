// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


/**
 * A service that receives push messages. There is no push server: a message reaches
 * onMessageReceived when a caller hands it to {@link #dispatchMessage}, or when the service is
 * started, as the manifest registers it, with a "com.google.firebase.MESSAGING_EVENT" intent whose
 * extras are the message.
 */
public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Intent-Handle");
        thread.setDaemon(true);
        return thread;
    });

    /** Called for each message, on the thread that dispatches it. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Hands one message to this service. */
    public final void dispatchMessage(RemoteMessage message) {
        onMessageReceived(message);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            // Messages are handled off the main thread, one at a time, as the transport does.
            executor.execute(() -> {
                dispatchMessage(new RemoteMessage(extras));
                stopSelf(startId);
            });
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding gives null in this stub, where the real service hands back a binder through
        // which intents are delivered.
        return null;
    }
}
