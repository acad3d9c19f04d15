/*
 * Runs the deferred end of a back press once the ad flow reports that it has finished. It hands
 * the stored activity to the static back-confirmation method of that activity's class, chosen by
 * kind.
 */
package callback;

import com.zenvalix.pixstore.viewer.activity.AdjustActivity;
import com.zenvalix.pixstore.viewer.activity.AlbumListActivity;

import ads.Finishable;

/**
 * Completes a back press deferred through the ad flow: kind 27 for the adjust screen, 28 for the
 * album list, each leaving through its default back handling.
 */
public final class BackPressCallback implements Finishable {
    public final int kind;
    public final Object activity;

    public BackPressCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFinished() {
        switch (this.kind) {
            case 27:
                AdjustActivity.onBackConfirmed((AdjustActivity) this.activity);
                return;
            // Every kind other than 27 lands here, so the stored activity must then be an
            // AlbumListActivity or the cast fails.
            default:
                AlbumListActivity.onBackConfirmed((AlbumListActivity) this.activity);
                return;
        }
    }
}
