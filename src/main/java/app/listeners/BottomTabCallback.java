/*
 * Restyles the bottom navigation of one of three screens after an index is selected, with the
 * screen chosen by the action given at construction. Action 0 passes the index to the intro
 * screen's page indicators. Action 1 highlights one of four main-screen tabs, and any other action
 * highlights one of three post-call tabs. Each branch casts the host activity to the class that
 * action expects, so a mismatched pair of action and activity fails with a ClassCastException. A
 * tab is highlighted by a theme call on the host, followed by setting that tab's selected icon or
 * background.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import app.binding.layout.ActivityMainBinding;
import databinding.PostCallBinding;
import app.callback.OnIndexSelectedListener;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.IntroActivity;
import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.activity.PostCallActivity;

public final class BottomTabCallback implements OnIndexSelectedListener {
    // Index of the handler to run.
    public final int action;
    /**
     * Host screen. At runtime it must be an IntroActivity for action 0, a MainActivity for action
     * 1 and a PostCallActivity for any other action.
     */
    public final BaseViewerActivity activity;

    public BottomTabCallback(BaseViewerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // app.callback.OnIndexSelectedListener
    public final void onSelected(int index) {
        // The action picks the screen and the index picks the tab within it.
        switch (this.action) {
            case 0: {
                IntroActivity introActivity = (IntroActivity) this.activity;
                introActivity.updatePageIndicators(index);
                return;
            }
            case 1:
                // On the main screen, indexes 0 to 3 map to the album, photos, video and vault
                // tabs.
                if (index == 0) {
                    MainActivity mainActivity = (MainActivity) this.activity;
                    TextView textView = ((ActivityMainBinding) mainActivity.getBinding()).tvAlbum;
                    // The theme call takes only the label, so the selected icon is set on its own
                    // in the next step.
                    mainActivity.applyBottomNavTheme(textView);
                    ((ActivityMainBinding) mainActivity.getBinding()).ivAlbum.setImageResource(R.drawable.ic_btm_folder_selected);
                    return;
                } else if (index == 1) {
                    MainActivity mainActivity = (MainActivity) this.activity;
                    TextView textView = ((ActivityMainBinding) mainActivity.getBinding()).tvPhotos;
                    mainActivity.applyBottomNavTheme(textView);
                    ((ActivityMainBinding) mainActivity.getBinding()).ivPhotos.setImageResource(R.drawable.ic_btm_photo_selected);
                    return;
                } else if (index == 2) {
                    MainActivity mainActivity = (MainActivity) this.activity;
                    TextView textView = ((ActivityMainBinding) mainActivity.getBinding()).tvVideo;
                    mainActivity.applyBottomNavTheme(textView);
                    ((ActivityMainBinding) mainActivity.getBinding()).ivVideo.setImageResource(R.drawable.ic_btm_video_selected);
                    return;
                } else if (index == 3) {
                    MainActivity mainActivity = (MainActivity) this.activity;
                    TextView textView = ((ActivityMainBinding) mainActivity.getBinding()).tvVault;
                    mainActivity.applyBottomNavTheme(textView);
                    ((ActivityMainBinding) mainActivity.getBinding()).ivVault.setImageResource(R.drawable.ic_btm_lock_selected);
                    return;
                } else {
                    return;
                }
            // Every action other than 0 and 1 lands here, so this branch also runs for values such
            // as 2 or -1.
            default:
                // Index 1 is the centre message tab, which gets the centre menu background.
                if (index == 1) {
                    // Each step casts the activity and reads its binding again, and nothing is
                    // cached between steps.
                    ImageView imageView = ((PostCallBinding) ((PostCallActivity) this.activity).getBinding()).ivMsg;
                    TextView textView = ((PostCallBinding) ((PostCallActivity) this.activity).getBinding()).tvMsg;
                    ((PostCallActivity) this.activity).applyBottomNavTheme(imageView, textView);
                    ((PostCallBinding) ((PostCallActivity) this.activity).getBinding()).msgTab.setBackground(((PostCallActivity) this.activity).getDrawable(R.drawable.b_center_menu_bg));
                    return;
                } else if (index != 2) {
                    ImageView imageView = ((PostCallBinding) ((PostCallActivity) this.activity).getBinding()).ivOption;
                    TextView textView = ((PostCallBinding) ((PostCallActivity) this.activity).getBinding()).tvOption;
                    ((PostCallActivity) this.activity).applyBottomNavTheme(imageView, textView);
                    ((PostCallBinding) ((PostCallActivity) this.activity).getBinding()).optionTab.setBackground(((PostCallActivity) this.activity).getDrawable(R.drawable.b_left_menu_bg));
                    return;
                } else {
                    // Only index 2 reaches this branch, which selects the right "more" tab with
                    // the right menu background.
                    ImageView imageView = ((PostCallBinding) ((PostCallActivity) this.activity).getBinding()).ivMore;
                    TextView textView = ((PostCallBinding) ((PostCallActivity) this.activity).getBinding()).tvMore;
                    ((PostCallActivity) this.activity).applyBottomNavTheme(imageView, textView);
                    ((PostCallBinding) ((PostCallActivity) this.activity).getBinding()).moreTab.setBackground(((PostCallActivity) this.activity).getDrawable(R.drawable.b_right_menu_bg));
                    return;
                }
        }
    }
}
