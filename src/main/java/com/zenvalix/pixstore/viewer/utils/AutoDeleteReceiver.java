package com.zenvalix.pixstore.viewer.utils;

import work.OneTimeWorkRequestBuilder;
import work.WorkRequest;

import workimpl.WorkManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

/**
 * Queues one AutoDeleteWorker run each time a broadcast arrives. A null context does nothing.
 */
public final class AutoDeleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            WorkRequest request = new OneTimeWorkRequestBuilder(AutoDeleteWorker.class).build();
            WorkManager.getInstance(context).enqueueAll(Collections.singletonList(request));
        }
    }
}
