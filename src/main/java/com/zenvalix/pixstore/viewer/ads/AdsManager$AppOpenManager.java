package com.zenvalix.pixstore.viewer.ads;

import ads.LoadHandler;
import ads.AdsHelper;

import adrequest.LoadRequest;
import adrequest.LoadRequestBuilder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.G_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.t_2;

import com.google.android.gms.internal.ads.BH;
import com.google.android.gms.internal.ads.J6;
import com.zenvalix.pixstore.viewer.activity.SplashActivity;

import java.util.Date;

/**
 * Tracks the current activity through lifecycle callbacks so that onStart has an activity to show
 * the app-open ad over.
 */
public class AdsManager$AppOpenManager implements Application.ActivityLifecycleCallbacks, t_2 {

    public static boolean skipNextOpen = true;

    public final Activity activity;
    public final Application application;
    public Activity currentActivity;
    public J6 appOpenAd = null;
    public static boolean isShowingAd;
    public long loadTime = 0;

    /**
     * Registers callbacks on the application, so each new instance adds one more registration.
     */
    public AdsManager$AppOpenManager(Activity activity) {
        this.activity = activity;
        this.application = activity.getApplication();
        this.application.registerActivityLifecycleCallbacks(this);
        L_2.N.K.a(this);
    }

    public final void fetchAd() {
        // 14400000 ms is 4 hours. A loaded ad younger than that is kept, and no new request is
        // made.
        if (appOpenAd != null && new Date().getTime() - loadTime < 14400000) {
            return;
        }
        LoadHandler adInstance = new LoadHandler(1, this);
        Application application = this.application;
        String id = BH.r(application, "key_id_app_open");
        // No request is made when no ad unit ID is stored under key_id_app_open.
        if (id == null || id.isEmpty()) {
            return;
        }
        LoadRequestBuilder adRequest = new LoadRequestBuilder();
        J6.a(application, id, new LoadRequest(adRequest), adInstance);
    }

    @G_2(m_2.ON_START)
    public void onStart() {
        // Nothing happens when offline, when key_playVideo is false (it defaults to true), or when
        // AdsHelper reports an ad as already shown.
        if (!AdsHelper.isNetworkAvailable(this.activity)
                || !BH.o(this.application, "key_playVideo", true)
                || AdsHelper.adShown) return;
        if (this.currentActivity instanceof SplashActivity) return;
        // A false flag skips only this one start, because the flag is reset to true right away.
        if (!skipNextOpen) {
            skipNextOpen = true;
            return;
        }
        // The ad is loaded instead of shown when one is already on screen, when none is loaded, or
        // when the loaded one is 4 hours old or more.
        if (isShowingAd || appOpenAd == null
                || new Date().getTime() - loadTime >= 14400000) {
            fetchAd();
        } else {
            appOpenAd.b(this.currentActivity);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared on any destroy, so it stays null until another activity starts or resumes.
        this.currentActivity = null;
    }
}
