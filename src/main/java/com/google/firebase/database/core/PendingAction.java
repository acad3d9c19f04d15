package com.google.firebase.database.core;

import app.listeners.SplashContext;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One registered splash listener waiting for config values. Running it cancels it, so actions
 * queued for it afterwards stop before they touch the splash.
 */
public class PendingAction {
    public final SplashContext context;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public PendingAction(SplashContext context) {
        this.context = context;
    }

    public void run() {
        this.cancelled.set(true);
    }
}
