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
    public final EditText filterText;
    public final ImageView selObj1;
    public final ImageView selObj2;
    public final ImageView selObj3;
    public final ImageView selObj4;
    public final ImageView selObj5;
    public final ImageView selObj6;
    public final LinearLayout sendSms;
    public final LinearLayout shareObj1;
    public final LinearLayout shareObj2;
    public final LinearLayout shareObj3;
    public final LinearLayout shareObj4;
    // The same views under the names other screens and listeners read them by.
    public final EditText etMessage;
    public final ImageView ivMsg1;
    public final ImageView ivMsg2;
    public final ImageView ivMsg3;
    public final ImageView ivMsg4;
    public final ImageView ivMsg5;
    public final ImageView btnSend;

    public ComposeBinding(LinearLayout root, EditText filterText, ImageView selObj1, ImageView selObj2, ImageView selObj3, ImageView selObj4, ImageView selObj5, ImageView selObj6, LinearLayout sendSms, LinearLayout shareObj1, LinearLayout shareObj2, LinearLayout shareObj3, LinearLayout shareObj4) {
        this.root = root;
        this.filterText = filterText;
        this.selObj1 = selObj1;
        this.selObj2 = selObj2;
        this.selObj3 = selObj3;
        this.selObj4 = selObj4;
        this.selObj5 = selObj5;
        this.selObj6 = selObj6;
        this.sendSms = sendSms;
        this.shareObj1 = shareObj1;
        this.shareObj2 = shareObj2;
        this.shareObj3 = shareObj3;
        this.shareObj4 = shareObj4;
        this.etMessage = filterText;
        this.ivMsg1 = selObj1;
        this.ivMsg2 = selObj2;
        this.ivMsg3 = selObj3;
        this.ivMsg4 = selObj4;
        this.ivMsg5 = selObj5;
        this.btnSend = selObj6;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
