/*
 * Wraps the splash layout's root view for use as the activity's content; inflate builds it and
 * getRoot hands it back.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvalix.pixstore.viewer.R;

/**
 * The splash screen's layout. Only its root is used, as the content view.
 */
public final class SplashBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public SplashBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    /**
     * Inflates activity_splash with no parent. The root must be a ConstraintLayout.
     */
    public static SplashBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached, and the root's
        // layout parameters from the XML have no parent to be resolved against.
        View view = inflater.inflate(R.layout.activity_splash, null, false);
        return new SplashBinding((ConstraintLayout) view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
