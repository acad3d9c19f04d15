/*
 * Builds the compose screen's view binding by hand, checking each required child in a fixed order
 * before any binding exists. Then it wires the screen's controls and keeps exactly one highlighted
 * image among five. setUpListeners and highlightSelected reach every view through getBinding(), so
 * they depend on a binding already being in place. The clickable views share one listener class,
 * told apart only by an index. The text field gets a focus listener and a text watcher, and both
 * hold this fragment.
 */
package app.filebrowser;

import androidx.viewbinding.ViewBindings;
import app.binding.layout.ComposeBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvalix.pixstore.viewer.R;

import focus.QuickReplyFocusListener;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment over a layout holding a filter text field, six image views and five clickable rows.
 * Every one of them must exist in the layout, or binding creation fails.
 */
public final class MessageComposeFragment extends BaseBindingFragment<ComposeBinding> {

    /**
     * A binding is returned only when all twelve children are found. A child of the wrong type
     * fails earlier, at its cast, with ClassCastException rather than the NullPointerException
     * below.
     */
    @Override
    public final ComposeBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The false argument inflates without attaching to the parent. The root is cast to
        // LinearLayout below, so the layout's root must be one.
        View rootView = inflater.inflate(R.layout.fragment_compose, viewGroup, false);
        // id always holds the view being looked up, so the exception below names the first missing
        // one. For example, it names selObj3 when selObj1 and selObj2 were found.
        int id = R.id.filterText;
        // findChildViewById searches the root's descendants and never matches the root itself.
        EditText filterText = (EditText) ViewBindings.findChildViewById(rootView, R.id.filterText);
        if (filterText != null) {
            id = R.id.selObj1;
            ImageView selObj1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selObj1);
            if (selObj1 != null) {
                id = R.id.selObj2;
                ImageView selObj2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selObj2);
                if (selObj2 != null) {
                    id = R.id.selObj3;
                    ImageView selObj3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selObj3);
                    if (selObj3 != null) {
                        id = R.id.selObj4;
                        ImageView selObj4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selObj4);
                        if (selObj4 != null) {
                            id = R.id.selObj5;
                            ImageView selObj5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selObj5);
                            if (selObj5 != null) {
                                id = R.id.selObj6;
                                ImageView selObj6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selObj6);
                                if (selObj6 != null) {
                                    id = R.id.sendSms;
                                    LinearLayout sendSms = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sendSms);
                                    if (sendSms != null) {
                                        id = R.id.shareObj1;
                                        LinearLayout shareObj1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.shareObj1);
                                        if (shareObj1 != null) {
                                            id = R.id.shareObj2;
                                            LinearLayout shareObj2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.shareObj2);
                                            if (shareObj2 != null) {
                                                id = R.id.shareObj3;
                                                LinearLayout shareObj3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.shareObj3);
                                                if (shareObj3 != null) {
                                                    id = R.id.shareObj4;
                                                    LinearLayout shareObj4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.shareObj4);
                                                    if (shareObj4 != null) {
                                                        // The root, cast to LinearLayout, is passed first,
                                                        // followed by the twelve views in the same order
                                                        // they were looked up.
                                                        return new ComposeBinding((LinearLayout) rootView, filterText, selObj1, selObj2, selObj3, selObj4, selObj5, selObj6, sendSms, shareObj1, shareObj2, shareObj3, shareObj4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; views after the missing one are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Nothing is prepared here; this fragment does all its wiring in setUpListeners.
     */
    @Override
    public final void setUpViews() {
    }

    /**
     * One listener class serves six views, which differ only by the number passed: sendSms 0,
     * shareObj1 to shareObj4 1 to 4, btnSend 5. The text field gets both a focus listener and a
     * text watcher.
     */
    @Override
    public final void setUpListeners() {
        getBinding().sendSms.setOnClickListener(new QuickReplyClickListener(this, 0));
        getBinding().shareObj1.setOnClickListener(new QuickReplyClickListener(this, 1));
        getBinding().shareObj2.setOnClickListener(new QuickReplyClickListener(this, 2));
        getBinding().shareObj3.setOnClickListener(new QuickReplyClickListener(this, 3));
        getBinding().shareObj4.setOnClickListener(new QuickReplyClickListener(this, 4));
        getBinding().btnSend.setOnClickListener(new QuickReplyClickListener(this, 5));
        // Here the number comes first and the fragment second, the reverse of the argument order
        // of the click listeners above.
        getBinding().etMessage.setOnFocusChangeListener(new QuickReplyFocusListener(2, this));
        // addTextChangedListener adds a watcher rather than replacing one, so a second call to
        // this method would leave two watchers on the field. The click and focus setters above
        // replace their listener instead.
        getBinding().etMessage.addTextChangedListener(new MessageTextWatcher(this));
    }

    /**
     * Marks one image as selected by first resetting ivMsg1 to ivMsg5 to the unselected icon.
     */
    public final void highlightSelected(ImageView imageView) {
        // The resets do not depend on the current selection, so no selected index needs to be
        // tracked. For example, passing ivMsg3 leaves ivMsg1, ivMsg2, ivMsg4 and ivMsg5 unselected
        // and ivMsg3 selected. An image outside the five gets selected while all five show
        // unselected.
        getBinding().ivMsg1.setImageResource(R.drawable.ic_unselecte_menu);
        getBinding().ivMsg2.setImageResource(R.drawable.ic_unselecte_menu);
        getBinding().ivMsg3.setImageResource(R.drawable.ic_unselecte_menu);
        getBinding().ivMsg4.setImageResource(R.drawable.ic_unselecte_menu);
        getBinding().ivMsg5.setImageResource(R.drawable.ic_unselecte_menu);
        // Must come after the resets. Otherwise a view among ivMsg1 to ivMsg5 passed in would be
        // set back to unselected.
        imageView.setImageResource(R.drawable.ic_selecte_menu);
    }
}
