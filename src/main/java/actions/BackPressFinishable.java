/*
 * Defers the all-media screen's back press until the ad flow is over: onFinished casts target to
 * AllMediaActivity and passes it to the static performBackPress.
 */
package actions;

import com.zenvalix.pixstore.viewer.activity.AllMediaActivity;

import ads.Finishable;

/**
 * Runs a screen's own back handling once the ad flow is over. Kind 29 is the all-media screen,
 * the only screen that hands this class in.
 */
public final class BackPressFinishable implements Finishable {
    public final int kind;
    public final Object target;

    public BackPressFinishable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // ads.Finishable
    public final void onFinished() {
        // A target that is not an AllMediaActivity fails here with ClassCastException.
        AllMediaActivity.performBackPress((AllMediaActivity) this.target);
    }
}
