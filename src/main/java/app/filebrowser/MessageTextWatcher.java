/*
 * Keeps the compose screen's send button in step with its message field. After each edit it reads
 * etMessage through the fragment's binding. It disables and dims btnSend when the text is null or
 * empty, and enables it at near-full opacity otherwise. The other two callbacks only null-check
 * their argument.
 */
package app.filebrowser;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;


public final class MessageTextWatcher implements TextWatcher {

    public final MessageComposeFragment fragment;

    public MessageTextWatcher(MessageComposeFragment filterMenuFragment) {
        this.fragment = filterMenuFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        MessageComposeFragment filterMenuFragment = this.fragment;
        // Reads the field through the binding, not the editable argument, so the fragment's
        // binding must already be set when edits arrive or getBinding throws.
        CharSequence text = filterMenuFragment.getBinding().etMessage.getText();
        // The send button is only usable while there is text
        if (text == null || text.length() == 0) {
            filterMenuFragment.getBinding().btnSend.setEnabled(false);
            filterMenuFragment.getBinding().btnSend.setClickable(false);
            // 0.4 alpha gives the dimmed disabled look, and 0.9 below marks the enabled state.
            filterMenuFragment.getBinding().btnSend.setAlpha(0.4f);
        } else {
            filterMenuFragment.getBinding().btnSend.setEnabled(true);
            filterMenuFragment.getBinding().btnSend.setClickable(true);
            filterMenuFragment.getBinding().btnSend.setAlpha(0.9f);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
