/*
 * Inflates a ConstraintLayout screen with one required RecyclerView. inflate() throws
 * NullPointerException naming the list's resource if the list is absent. Otherwise it returns a
 * binding whose getRoot() is the inflated root.
 */
package app.binding.layout;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;

public final class RecyclerScreenBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView list;

    public RecyclerScreenBinding(ConstraintLayout constraintLayout,
                                 RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.list = recyclerView;
    }


    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static RecyclerScreenBinding inflate(LayoutInflater layoutInflater,
                                                ViewGroup viewGroup) {
        // The parent supplies LayoutParams for the root, while attachToRoot false leaves adding
        // the view to the caller.
        View view = layoutInflater.inflate(R.layout.recycler_screen, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView == null) {
            String s = view.getResources().getResourceName(R.id.list);
            String msg = "Missing required view with ID: ";
            throw new NullPointerException(msg.concat(s));
        }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new RecyclerScreenBinding((ConstraintLayout) view, recyclerView);
    }
}
