/*
 * Resets the quick-reply choice when the compose field gains focus: all five canned-reply icons
 * get the unselected image, so a typed message and a canned reply never both look chosen.
 */
package focus;

import android.view.View;

import app.binding.layout.ComposeBinding;
import app.filebrowser.MessageComposeFragment;

import com.zenvalix.pixstore.viewer.R;

/**
 * Focus handler of the quick-reply screen's message field (kind 2): once the user goes to type
 * an own message, none of the canned replies stays marked as chosen.
 */
public final class QuickReplyFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final MessageComposeFragment fragment;

    public QuickReplyFocusListener(int kind, MessageComposeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus changes nothing; the icons stay as they are.
        if (!hasFocus) {
            return;
        }
        // The binding is fetched on every focus event, so the fragment's views must exist by the
        // time focus arrives.
        ComposeBinding binding = this.fragment.getBinding();
        binding.ivMsg1.setImageResource(R.drawable.ic_unselecte_menu);
        binding.ivMsg2.setImageResource(R.drawable.ic_unselecte_menu);
        binding.ivMsg3.setImageResource(R.drawable.ic_unselecte_menu);
        binding.ivMsg4.setImageResource(R.drawable.ic_unselecte_menu);
        binding.ivMsg5.setImageResource(R.drawable.ic_unselecte_menu);
    }
}
