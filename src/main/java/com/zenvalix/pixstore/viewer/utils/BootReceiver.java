/*
 * After the device finishes booting, schedules AutoDeleteWorker as unique periodic work that
 * repeats once a day, with constraints set directly on the request's work spec.
 */
package com.zenvalix.pixstore.viewer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The action is compared by value through areEqual, so a null intent, a missing action or
        // any other action leaves scheduling untouched.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.BOOT_COMPLETED") && context != null) {
            TimeUnit timeUnit = TimeUnit.DAYS;
            WorkRequest.Builder periodicWorkRequestBuilder = new PeriodicWorkRequest.Builder(AutoDeleteWorker.class, 1L, timeUnit);
            Set triggers = CollectionsKt.toSet(new LinkedHashSet());
            // The constraints are assigned to the builder's workSpec before build(), so the built
            // request carries them. The trigger set is empty.
            Constraints constraints = new Constraints(1, false, false, true, true, -1L, -1L, triggers);
            periodicWorkRequestBuilder.workSpec.constraints = constraints;
            // The cast holds because a PeriodicWorkRequest.Builder builds a PeriodicWorkRequest.
            PeriodicWorkRequest periodicWorkRequest = (PeriodicWorkRequest) periodicWorkRequestBuilder.build();
            // Unique under the name the app's start uses, so a boot keeps the request already enqueued.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("AutoDeleteWorker", ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
        }
    }
}
