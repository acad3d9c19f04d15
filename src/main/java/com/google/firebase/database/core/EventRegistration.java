/*
 * Pairs a splash listener with a cancellation flag that starts false and is only ever set to true.
 * The flag is atomic, so a set on one thread is seen by readers on other threads.
 */
package com.google.firebase.database.core;

import app.listeners.SplashContext;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One registered splash listener waiting for config values. zombify() cancels it, so events
 * queued for it afterwards stop before they touch the splash.
 */
public class EventRegistration {
    public final SplashContext eventListener;
    public final AtomicBoolean zombied = new AtomicBoolean(false);

    public EventRegistration(SplashContext context) {
        this.eventListener = context;
    }

    public void zombify() {
        this.zombied.set(true);
    }
}
