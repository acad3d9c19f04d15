/*
 * Runs the follow-up step for each kind once an ad flow finishes. Kind 10 launches through the
 * main screen's result launcher, while kinds 11 and 12 call startActivity directly. Each case
 * casts first and second to the types its kind needs. A pair of the wrong types therefore fails
 * with ClassCastException only when onFinished runs, not when the object is built.
 */
package actions;

import android.content.Context;
import android.content.Intent;

import com.zenvalix.pixstore.viewer.activity.AllMediaActivity;
import com.zenvalix.pixstore.viewer.activity.EditImageActivity;
import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity;
import com.zenvalix.pixstore.viewer.model.AlbumModel;

import ads.Finishable;
import app.adapter.AlbumViewHolder;

/**
 * The actions of the app, one per kind. The kinds this app makes:
 *   8  - a database token provider with the executor its token work runs on (held for the
 *        connection; nothing asks it for a token here);
 *   10 - after the ad flow, opens the media picker for a new album named by the text, for its result;
 *   11 - after the ad flow, opens the image editor on the previewed file's path;
 *   12 - after the ad flow, opens the tapped album.
 * first and second are the values the kind works on.
 */
public final class OpenScreenFinishable implements Finishable {
    public final Object first;
    public final int kind;
    public final Object second;

    public OpenScreenFinishable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onFinished() {
        // Every case returns right after starting its screen. A kind with no case, such as 8,
        // falls to the default branch and does nothing.
        switch (kind) {
            case 10: {
                // Started for its result, so the main screen reloads its albums when the picker
                // finishes.
                MainActivity activity = (MainActivity) first;
                activity.startActivityLauncher.launch(new Intent(activity, AllMediaActivity.class).putExtra("albumName", (String) second));
                return;
            }
            case 11: {
                // For kind 11, first only has to be a Context because startActivity is called on
                // it directly, and second is the path sent under img_path.
                Context activity = (Context) first;
                activity.startActivity(new Intent(activity, EditImageActivity.class).putExtra("img_path", (String) second));
                return;
            }
            case 12: {
                // For kind 12, first is the tapped album's view holder, which supplies the
                // context, and second is the AlbumModel that supplies the name and id.
                Context context = ((AlbumViewHolder) first).context;
                AlbumModel album = (AlbumModel) second;
                // isFromFav is always false on this path, and the album's name and id are read
                // from the model when the screen opens.
                context.startActivity(new Intent(context, PreviewAlbumActivity.class)
                        .putExtra("isFromFav", false)
                        .putExtra("albumName", album.albumName)
                        .putExtra("albumId", album.albumId));
                return;
            }
            default:
                // Kind 8 is a holder, not an action.
                return;
        }
    }
}
