/*
 * Builds the quick-reply screen's binding by inflating R.layout.quick_reply and checking that each
 * required child view exists, then gives five container views click listeners. createBinding runs
 * a chain of lookups. Each found view advances missingId to the next ID, and the first missing
 * view ends the chain and reaches the exception after the nest. The five containers and the four
 * til views go into QuickReplyBinding. The ten image views are checked for presence but not
 * stored.
 */
package app.filebrowser;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvalix.pixstore.viewer.R;

import app.binding.layout.QuickReplyBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Because BaseBindingFragment runs createBinding before setUpListeners, getBinding in
 * setUpListeners returns the binding built here.
 */
public final class QuickReplyFragment extends BaseBindingFragment<QuickReplyBinding> {
    public static final int DEFAULT_FLAG = 0;


    @Override // app.filebrowser.BaseBindingFragment
    public final QuickReplyBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false keeps rootView detached from container. The container only supplies layout
        // parameters, and the returned root is attached by the fragment machinery.
        View rootView = inflater.inflate(R.layout.quick_reply, container, false);

        // missingId always holds the ID being checked, so the exception below names the first
        // required view that is missing.
        int missingId = R.id.quickReplyCl;
        // findChildViewById searches the descendants of rootView for this ID and yields null when
        // none matches, which is what each if below tests.
        ConstraintLayout quickReplyCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.quickReplyCl);

        // Example: if quickReplyCl and quickReplyCl2 exist but quickReplyCl3 does not, missingId
        // is set to R.id.quickReplyCl3 before its lookup. That if fails, and the exception names
        // quickReplyCl3.
        if (quickReplyCl != null) {
            missingId = R.id.quickReplyCl2;
            ConstraintLayout quickReplyCl2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.quickReplyCl2);
            if (quickReplyCl2 != null) {
                missingId = R.id.quickReplyCl3;
                ConstraintLayout quickReplyCl3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.quickReplyCl3);
                if (quickReplyCl3 != null) {
                    missingId = R.id.quickReplyCl4;
                    ConstraintLayout quickReplyCl4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.quickReplyCl4);
                    if (quickReplyCl4 != null) {
                        missingId = R.id.quickReplyCl5;
                        ConstraintLayout quickReplyCl5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.quickReplyCl5);
                        if (quickReplyCl5 != null) {
                            missingId = R.id.quickReplyIv;
                            // The image lookups are discarded after the null test, so removing one
                            // of these views from the layout fails inflation even though the
                            // binding never uses it.
                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.quickReplyIv)) != null) {
                                missingId = R.id.quickReplyIv2;
                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.quickReplyIv2)) != null) {
                                    missingId = R.id.quickReplyIv3;
                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.quickReplyIv3)) != null) {
                                        missingId = R.id.quickReplyIv4;
                                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.quickReplyIv4)) != null) {
                                            missingId = R.id.quickReplyIv5;
                                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.quickReplyIv5)) != null) {
                                                missingId = R.id.quickReplyIvMsg1;
                                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.quickReplyIvMsg1)) != null) {
                                                    missingId = R.id.quickReplyIvMsg2;
                                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.quickReplyIvMsg2)) != null) {
                                                        missingId = R.id.quickReplyIvMsg3;
                                                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.quickReplyIvMsg3)) != null) {
                                                            missingId = R.id.quickReplyIvMsg4;
                                                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.quickReplyIvMsg4)) != null) {
                                                                missingId = R.id.quickReplyIvMsg5;
                                                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.quickReplyIvMsg5)) != null) {
                                                                    missingId = R.id.quickReplyTil;
                                                                    // The til views are taken as plain View, so any view
                                                                    // type under these IDs passes, unlike the
                                                                    // containers, which are cast to ConstraintLayout.
                                                                    View til = ViewBindings.findChildViewById(rootView, R.id.quickReplyTil);
                                                                    if (til != null) {
                                                                        missingId = R.id.quickReplyTil2;
                                                                        View til2 = ViewBindings.findChildViewById(rootView, R.id.quickReplyTil2);
                                                                        if (til2 != null) {
                                                                            missingId = R.id.quickReplyTil3;
                                                                            View til3 = ViewBindings.findChildViewById(rootView, R.id.quickReplyTil3);
                                                                            if (til3 != null) {
                                                                                missingId = R.id.quickReplyTil4;
                                                                                View til4 = ViewBindings.findChildViewById(rootView, R.id.quickReplyTil4);
                                                                                if (til4 != null) {
                                                                                    // Casting rootView to ConstraintLayout requires the
                                                                                    // layout's top element to be one; any other root
                                                                                    // type throws ClassCastException here.
                                                                                    return new QuickReplyBinding((ConstraintLayout) rootView, quickReplyCl, quickReplyCl2, quickReplyCl3, quickReplyCl4, quickReplyCl5, til, til2, til3, til4);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its full resource name, ending in id/ followed by
        // the entry, for example id/quickReplyIv3.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * This screen needs no view preparation; the empty body only satisfies the abstract hook in
     * the base class.
     */
    @Override // app.filebrowser.BaseBindingFragment
    public final void setUpViews() {
    }

    /**
     * Gives each of the five containers a QuickReplyItemListener, but the indices do not follow
     * the view names. quickReplyCl2, quickReplyCl3 and quickReplyCl4 get 0, 1 and 2, quickReplyCl
     * gets 3 and quickReplyCl5 gets 4. Changing which container maps to which index means editing
     * the numbers here.
     */
    @Override // app.filebrowser.BaseBindingFragment
    public final void setUpListeners() {
        ((QuickReplyBinding) getBinding()).quickReplyCl2.setOnClickListener(new QuickReplyItemListener(this, 0));
        ((QuickReplyBinding) getBinding()).quickReplyCl3.setOnClickListener(new QuickReplyItemListener(this, 1));
        ((QuickReplyBinding) getBinding()).quickReplyCl4.setOnClickListener(new QuickReplyItemListener(this, 2));
        ((QuickReplyBinding) getBinding()).quickReplyCl.setOnClickListener(new QuickReplyItemListener(this, 3));
        ((QuickReplyBinding) getBinding()).quickReplyCl5.setOnClickListener(new QuickReplyItemListener(this, 4));
    }
}
