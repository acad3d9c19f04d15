/*
 * Handles clicks on the post-call screen, where the mode fixed at construction picks the action.
 * Modes 0, 1 and 2 move the activity's view pager to the page with that same index through its
 * binding, and any other mode opens a phone dialer.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenvalix.pixstore.viewer.activity.PostCallActivity;

import databinding.PostCallBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PostCallClickListener implements View.OnClickListener {
    public final  PostCallActivity activity;
    public final int mode;

    public PostCallClickListener(PostCallActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((PostCallBinding) activity.getBinding()).viewPager.setCurrentItem(0);
                return;
            }
            case 1:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((PostCallBinding) activity.getBinding()).viewPager.setCurrentItem(1);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((PostCallBinding) activity.getBinding()).viewPager.setCurrentItem(2);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The tel: URI carries no number, so the dialer opens with nothing filled in.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:"));
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    // When no app resolves the dial intent, it is wrapped in a system chooser with
                    // no title, and the chooser is started in its place.
                    intent = Intent.createChooser(intent, null);
                }
                activity.startActivity(intent);
                return;
            }
        }
    }
}
