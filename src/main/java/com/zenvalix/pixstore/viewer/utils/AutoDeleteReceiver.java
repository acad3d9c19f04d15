/*
 * On every broadcast with a non-null context, enqueues one one-time run of AutoDeleteWorker
 * through WorkManager. The intent's action is never checked, so any broadcast delivered here
 * starts a cleanup run.
 */
package com.zenvalix.pixstore.viewer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public final class AutoDeleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            WorkRequest request = new OneTimeWorkRequest.Builder(AutoDeleteWorker.class).build();
            WorkManager.getInstance(context).enqueue(Collections.singletonList(request));
        }
    }
}
