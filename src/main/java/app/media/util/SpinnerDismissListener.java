/*
 * Restores a SpinnerTextView's closed look when its popup window is dismissed, by putting back its
 * collapsed background and turning its arrow to the closed state.
 */
package app.media.util;

import android.widget.PopupWindow;

import com.zenvalix.pixstore.viewer.utils.SpinnerTextView;

/**
 * Puts the spinner back in its closed look when its popup goes away, however it was dismissed.
 */
public final class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final SpinnerTextView spinner;

    public SpinnerDismissListener(SpinnerTextView spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onDismiss() {
        // -1 means no collapsed background was set, so the current background stays.
        if (this.spinner.collapsedBackgroundRes != -1) {
            this.spinner.setBackgroundResource(this.spinner.collapsedBackgroundRes);
        }
        this.spinner.setArrowExpanded(false);
    }
}
