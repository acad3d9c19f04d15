package com.zenvalix.pixstore.viewer;

import android.app.Application;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import com.zenvalix.pixstore.viewer.utils.AutoDeleteWorker;

/**
 * The scheduling in onCreate runs on every process start, because the Application object is
 * created each time.
 */
public final class MyApp extends Application {
    @Override
    public final void onCreate() {
        // super.onCreate() runs first, so the application is fully set up before it is passed to
        // WorkManager.getInstance.
        super.onCreate();
        // Enqueue a request repeating daily, with the given constraints
        TimeUnit repeatIntervalTimeUnit = TimeUnit.DAYS;
        WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(AutoDeleteWorker.class, 1L, repeatIntervalTimeUnit);
        // The set passed last is built from an empty LinkedHashSet, so it always starts empty.
        Constraints constraints = new Constraints(1,false, false, true, true, -1L, -1L, CollectionsKt.toSet(new LinkedHashSet<>()));
        // Assigned on the builder's spec before build(), which is the only point where build() can
        // see it.
        builder.workSpec.constraints = constraints;
        // The cast throws ClassCastException if build() returns anything other than a
        // PeriodicWorkRequest.
        PeriodicWorkRequest request = (PeriodicWorkRequest)builder.build();
        // Unique under one name, so a later process start keeps the request already enqueued.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("AutoDeleteWorker", ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
