/*
 * Turns a tap on a quick-reply row into an SMS compose intent whose body is the first nonempty
 * text found in the row, and starts it from the fragment.
 */
package app.filebrowser;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Tap on a quick-reply row: opens the SMS app with the row's reply as the message body. index is
 * the row's place in the fragment's listener order.
 */
public final class QuickReplyItemListener implements View.OnClickListener {
    public final QuickReplyFragment fragment;
    public final int index;

    public QuickReplyItemListener(QuickReplyFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The reply is the text the row shows.
        CharSequence reply = replyText(view);
        // The "sms:" URI carries no recipient; the user picks one in the SMS app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
        intent.putExtra("sms_body", reply.toString());
        // startActivity throws ActivityNotFoundException when no app handles sms: URIs, and
        // nothing here catches it.
        this.fragment.startActivity(intent);
    }

    /** The first text inside the row, however deep its views nest it. */
    private static CharSequence replyText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText();
        }
        // The search is depth first, in child order. A child whose text is empty is skipped, and a
        // view that is neither a TextView nor a group yields "". For example, for a row holding an
        // ImageView and then a TextView showing "On my way", the ImageView yields "" and is passed
        // over, and "On my way" is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CharSequence text = replyText(((ViewGroup) view).getChildAt(i));
            if (text.length() > 0) {
                return text;
            }
        }
        return "";
    }
}
