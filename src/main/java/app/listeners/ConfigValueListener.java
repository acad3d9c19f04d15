/*
 * Bridges config snapshots to the splash screen. The constructor builds one EventRegistration
 * around a SplashContext, and every onDataChange wraps that same registration with the new
 * snapshot in a fresh SplashConfigAction and fires it at once.
 */
package app.listeners;

import android.app.Activity;

import com.google.firebase.database.core.view.SplashConfigAction;
import com.google.firebase.database.core.EventRegistration;
import app.util.ConfigNode;
import com.zenvalix.pixstore.viewer.activity.SplashActivity;

import com.google.firebase.database.DatabaseReference;

/**
 * The splash screen's listener on its config node, in the form the splash registers it. Its
 * SplashContext (the activity, the splash and the reference it listens at) travels in its
 * pending action; each snapshot is applied to the splash through SplashConfigAction, and the
 * reference's release cancels that action.
 */
public final class ConfigValueListener {
    public final EventRegistration action;

    public ConfigValueListener(Activity activity, SplashActivity splashActivity, DatabaseReference reference) {
        this.action = new EventRegistration(new SplashContext(activity, splashActivity, reference));
    }

    public final void onDataChange(ConfigNode snapshot) {
        // A new action is made for each snapshot and none is kept, so each fire sees only its own
        // snapshot.
        new SplashConfigAction(action, snapshot).fire();
    }
}
