/*
 * Holds the message page's views, each passed to the constructor and stored unchanged; getRoot
 * returns the LinearLayout root.
 */
package app.binding.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Views of the message page: the text field, the five reply markers and send button, and the
 * share rows.
 */
public final class ComposeBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final EditText etMessage;
    public final ImageView ivMsg1;
    public final ImageView ivMsg2;
    public final ImageView ivMsg3;
    public final ImageView ivMsg4;
    public final ImageView ivMsg5;
    public final ImageView btnSend;
    /**
     * sendSms is a LinearLayout row and a separate view from the btnSend ImageView.
     */
    public final LinearLayout sendSms;
    public final LinearLayout shareObj1;
    public final LinearLayout shareObj2;
    public final LinearLayout shareObj3;
    public final LinearLayout shareObj4;

    /**
     * ivMsg1 to ivMsg5 are consecutive ImageViews and shareObj1 to shareObj4 are consecutive
     * LinearLayouts, so only argument order decides which marker or row lands in which numbered
     * field. btnSend, also an ImageView, must come right after ivMsg5.
     */
    public ComposeBinding(LinearLayout root, EditText etMessage, ImageView ivMsg1, ImageView ivMsg2, ImageView ivMsg3, ImageView ivMsg4, ImageView ivMsg5, ImageView btnSend, LinearLayout sendSms, LinearLayout shareObj1, LinearLayout shareObj2, LinearLayout shareObj3, LinearLayout shareObj4) {
        this.root = root;
        this.etMessage = etMessage;
        this.ivMsg1 = ivMsg1;
        this.ivMsg2 = ivMsg2;
        this.ivMsg3 = ivMsg3;
        this.ivMsg4 = ivMsg4;
        this.ivMsg5 = ivMsg5;
        this.btnSend = btnSend;
        this.sendSms = sendSms;
        this.shareObj1 = shareObj1;
        this.shareObj2 = shareObj2;
        this.shareObj3 = shareObj3;
        this.shareObj4 = shareObj4;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
