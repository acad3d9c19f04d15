// Stand-in for the consent SDK's consent-info update task (not rebuilt: consent is never required).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.Finishable;
import app.consent.ConsentState;
import com.google.android.ump.OnConsentInfoUpdateFailureListener;

/**
 * Runs one consent-info update on the registry's executor. No consent is required, so it always
 * succeeds and tells the success listener on the main thread; the failure listener is never
 * called.
 */
public final class ConsentInfoUpdateTask implements Runnable {
    public final ConsentSdkExecutors registry;
    public final Activity activity;
    public final ConsentState params;
    public final Finishable onSuccess;
    public final OnConsentInfoUpdateFailureListener onFailure;
    public final int kind;

    public ConsentInfoUpdateTask(ConsentSdkExecutors registry, Activity activity, ConsentState params, Finishable onSuccess, OnConsentInfoUpdateFailureListener onFailure, int kind) {
        this.registry = registry;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        final Finishable listener = this.onSuccess;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinished();
            }
        });
    }
}
