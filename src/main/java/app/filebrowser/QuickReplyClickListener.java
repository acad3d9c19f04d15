/*
 * Handles taps on the compose screen. Indices 0 to 4 each clear focus from etMessage, highlight
 * their matching ivMsg image through highlightSelected and write one fixed reply into etMessage.
 * Any other index hands the field's current text to an SMS view intent. Every path reaches the
 * fragment's views through getBinding, so the fragment's binding must be set before any click
 * arrives.
 */
package app.filebrowser;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;


/**
 * One click listener class for six actions on a MessageComposeFragment. index picks the action.
 */
public final class QuickReplyClickListener implements View.OnClickListener {
    /**
     * Only 0 to 4 pick a reply; every other value, negative or above 4, sends the message.
     */
    public final int index;
    public final MessageComposeFragment fragment;

    public QuickReplyClickListener(MessageComposeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
      // Example: index 2 runs chooseReply3 and writes "Have a nice day!", while index 5 or -1
      // falls to default and sends.
      switch (this.index) {
          case 0:
              QuickReplyClickListener.chooseReply1(this.fragment, view);
              break;
          case 1:
              QuickReplyClickListener.chooseReply2(this.fragment, view);
              break;
          case 2:
              QuickReplyClickListener.chooseReply3(this.fragment, view);
              break;
          case 3:
              QuickReplyClickListener.chooseReply4(this.fragment, view);
              break;
          case 4:
              QuickReplyClickListener.chooseReply5(this.fragment, view);
              break;
          default:
              QuickReplyClickListener.sendMessage(this.fragment, view);
              break;
      }
    }

    public static final void chooseReply1(MessageComposeFragment composeFragment, View view) {
        // The "this$0" label only names the argument in the null-check's error message.
        Intrinsics.checkNotNullParameter(composeFragment, "this$0");
        composeFragment.getBinding().etMessage.clearFocus();
        ImageView ivMsg1 = composeFragment.getBinding().ivMsg1;
        Intrinsics.checkNotNullExpressionValue(ivMsg1, "ivMsg1");
        // The image passed in must be the one paired with this reply, so the highlight and the
        // text stay matched; each chooseReply method pairs ivMsgN with its own text.
        composeFragment.highlightSelected(ivMsg1);
        // Replacing the text also triggers any TextWatcher on etMessage, since setText fires its
        // change callbacks.
        composeFragment.getBinding().etMessage.setText("In a meeting, will call you back later.");
    }

    public static final void chooseReply2(MessageComposeFragment composeFragment, View view) {
        Intrinsics.checkNotNullParameter(composeFragment, "this$0");
        composeFragment.getBinding().etMessage.clearFocus();
        ImageView ivMsg2 = composeFragment.getBinding().ivMsg2;
        Intrinsics.checkNotNullExpressionValue(ivMsg2, "ivMsg2");
        composeFragment.highlightSelected(ivMsg2);
        composeFragment.getBinding().etMessage.setText("Please call me later. Thanks!");
    }

    public static final void chooseReply3(MessageComposeFragment composeFragment, View view) {
        Intrinsics.checkNotNullParameter(composeFragment, "this$0");
        composeFragment.getBinding().etMessage.clearFocus();
        ImageView ivMsg3 = composeFragment.getBinding().ivMsg3;
        Intrinsics.checkNotNullExpressionValue(ivMsg3, "ivMsg3");
        composeFragment.highlightSelected(ivMsg3);
        composeFragment.getBinding().etMessage.setText("Have a nice day!");
    }

    public static final void chooseReply4(MessageComposeFragment composeFragment, View view) {
        Intrinsics.checkNotNullParameter(composeFragment, "this$0");
        composeFragment.getBinding().etMessage.clearFocus();
        ImageView ivMsg4 = composeFragment.getBinding().ivMsg4;
        Intrinsics.checkNotNullExpressionValue(ivMsg4, "ivMsg4");
        composeFragment.highlightSelected(ivMsg4);
        composeFragment.getBinding().etMessage.setText("Ok, got it.");
    }

    public static final void chooseReply5(MessageComposeFragment composeFragment, View view) {
        Intrinsics.checkNotNullParameter(composeFragment, "this$0");
        composeFragment.getBinding().etMessage.clearFocus();
        ImageView ivMsg5 = composeFragment.getBinding().ivMsg5;
        Intrinsics.checkNotNullExpressionValue(ivMsg5, "ivMsg5");
        composeFragment.highlightSelected(ivMsg5);
        composeFragment.getBinding().etMessage.setText("On the way, will be there soon.");
    }

    public static final void sendMessage(MessageComposeFragment composeFragment, View view) {
        Intrinsics.checkNotNullParameter(composeFragment, "this$0");
        CharSequence text = composeFragment.getBinding().etMessage.getText();
        // A null text throws here, so only non-null text reaches the length test. Empty text
        // passes this check and is stopped by the test below.
        Intrinsics.checkNotNull(text);

        // Open the SMS app with the message prefilled
        if (text.length() > 0) {
            // The bare sms: URI names no recipient, and the body travels only in the sms_body
            // extra.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("sms:"));
            // The text is read again from the field and converted to a String for the extra.
            intent.putExtra("sms_body", composeFragment.getBinding().etMessage.getText().toString());
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // intent.
            composeFragment.startActivity(intent);
        }
    }
}
