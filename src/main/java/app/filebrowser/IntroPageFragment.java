/*
 * Shows one page of a three-page intro. onCreateView inflates fragment_intro, looks up the image,
 * description and title views in turn, and keeps them in binding. onViewCreated then fills those
 * views with the title, description and image that pageIndex selects. binding is the only state
 * the two methods share, so onViewCreated works only after onCreateView has returned normally.
 */
package app.filebrowser;

import androidx.viewbinding.ViewBindings;
import app.binding.layout.IntroPageBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zenvalix.pixstore.viewer.R;

import kotlin.jvm.internal.Intrinsics;

public final class IntroPageFragment extends Fragment {
    /**
     * Assigned only in onCreateView and null before that; each read in onViewCreated checks it and
     * throws an uninitialized-property exception when it is still null.
     */
    public IntroPageBinding binding;
    /**
     * Index 0 and index 1 pick the first two content sets; any other value, including negatives,
     * picks the third.
     */
    public final int pageIndex;

    public IntroPageFragment(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Passing false leaves the root unattached to the container, which is the expected form
        // for a view returned from onCreateView.
        View root = inflater.inflate(R.layout.fragment_intro, container, false);
        // id is reassigned before each lookup so that, if a view is missing, the exception below
        // names the first view that was not found.
        int id = R.id.page_image;
        ImageView pageImage = (ImageView) ViewBindings.findChildViewById(root, id);
        if (pageImage != null) {
            id = R.id.page_desc;
            TextView pageDesc = (TextView) ViewBindings.findChildViewById(root, id);
            if (pageDesc != null) {
                id = R.id.page_title;
                TextView pageTitle = (TextView) ViewBindings.findChildViewById(root, id);
                if (pageTitle != null) {
                    // Stored before returning so onViewCreated() can fill the views afterwards.
                    this.binding = new IntroPageBinding((ConstraintLayout) root, pageImage, pageDesc, pageTitle);
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null. For example, if page_desc is
        // missing, the message ends with page_desc's resource name and no binding is stored.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view) {
        // Example: pageIndex 1 sets intro_title_2, intro_desc_2 and intro_img2, while pageIndex 5
        // or -1 falls through to the third set.
        if (this.pageIndex == 0) {
            // binding is re-read and checked before every use; the throw null after the helper
            // call never runs, because the helper always throws.
            IntroPageBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.pageTitle.setText(getString(R.string.intro_title_1));
            IntroPageBinding descBinding = this.binding;
            if (descBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            descBinding.pageDesc.setText(getString(R.string.intro_desc_1));
            IntroPageBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageBinding.pageImage.setImageResource(R.drawable.intro_img1);
        } else if (this.pageIndex == 1) {
            IntroPageBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.pageTitle.setText(getString(R.string.intro_title_2));
            IntroPageBinding descBinding = this.binding;
            if (descBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            descBinding.pageDesc.setText(getString(R.string.intro_desc_2));
            IntroPageBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageBinding.pageImage.setImageResource(R.drawable.intro_img2);
        } else {
            IntroPageBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.pageTitle.setText(getString(R.string.intro_title_3));
            IntroPageBinding descBinding = this.binding;
            if (descBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            descBinding.pageDesc.setText(getString(R.string.intro_desc_3));
            IntroPageBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageBinding.pageImage.setImageResource(R.drawable.intro_img3);
        }
    }
}
