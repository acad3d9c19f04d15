package app.filebrowser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvalix.pixstore.viewer.R;

import app.binding.layout.QuickReplyBinding;

import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen with five quick-reply rows. Each row container gets a click listener carrying its own
 * index.
 */
public final class QuickReplyFragment extends BaseBindingFragment<QuickReplyBinding> {
    public static final int DEFAULT_FLAG = 0;


    @Override // app.filebrowser.BaseBindingFragment
    public final QuickReplyBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.quick_reply, container, false);

        // i always holds the ID being checked, so the exception below names the first required
        // view that is missing.
        int i = R.id.quickReplyCl;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.quickReplyCl);

        if (constraintLayout != null) {
            i = R.id.quickReplyCl2;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.quickReplyCl2);
            if (constraintLayout2 != null) {
                i = R.id.quickReplyCl3;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.quickReplyCl3);
                if (constraintLayout3 != null) {
                    i = R.id.quickReplyCl4;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.quickReplyCl4);
                    if (constraintLayout4 != null) {
                        i = R.id.quickReplyCl5;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.quickReplyCl5);
                        if (constraintLayout5 != null) {
                            i = R.id.quickReplyIv;
                            // The ten image views must be present in the layout, but they are only
                            // checked and are not kept in QuickReplyBinding.
                            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.quickReplyIv)) != null) {
                                i = R.id.quickReplyIv2;
                                if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.quickReplyIv2)) != null) {
                                    i = R.id.quickReplyIv3;
                                    if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.quickReplyIv3)) != null) {
                                        i = R.id.quickReplyIv4;
                                        if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.quickReplyIv4)) != null) {
                                            i = R.id.quickReplyIv5;
                                            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.quickReplyIv5)) != null) {
                                                i = R.id.quickReplyIvMsg1;
                                                if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.quickReplyIvMsg1)) != null) {
                                                    i = R.id.quickReplyIvMsg2;
                                                    if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.quickReplyIvMsg2)) != null) {
                                                        i = R.id.quickReplyIvMsg3;
                                                        if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.quickReplyIvMsg3)) != null) {
                                                            i = R.id.quickReplyIvMsg4;
                                                            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.quickReplyIvMsg4)) != null) {
                                                                i = R.id.quickReplyIvMsg5;
                                                                if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.quickReplyIvMsg5)) != null) {
                                                                    i = R.id.quickReplyTil;
                                                                    // The four til views are held as plain View. Only
                                                                    // their presence is required.
                                                                    View til = ViewFinder.findChildViewById(inflate, R.id.quickReplyTil);
                                                                    if (til != null) {
                                                                        i = R.id.quickReplyTil2;
                                                                        View til2 = ViewFinder.findChildViewById(inflate, R.id.quickReplyTil2);
                                                                        if (til2 != null) {
                                                                            i = R.id.quickReplyTil3;
                                                                            View til3 = ViewFinder.findChildViewById(inflate, R.id.quickReplyTil3);
                                                                            if (til3 != null) {
                                                                                i = R.id.quickReplyTil4;
                                                                                View til4 = ViewFinder.findChildViewById(inflate, R.id.quickReplyTil4);
                                                                                if (til4 != null) {
                                                                                    // The inflated root must be a ConstraintLayout for
                                                                                    // this cast to succeed.
                                                                                    return new QuickReplyBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, til, til2, til3, til4);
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
        // Reached when any of the checked views is absent. No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.filebrowser.BaseBindingFragment
    public final void setUpViews() {
    }

    /**
     * Indexes do not follow the row names: quickReplyCl gets 3, quickReplyCl2 to quickReplyCl4 get
     * 0 to 2, and quickReplyCl5 gets 4.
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
