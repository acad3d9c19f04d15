/*
 * Base class for fragments whose views come from a ViewBinding. onCreateView asks the subclass to
 * build the binding, stores it and returns its root view. onViewCreated then runs setUpViews
 * before setUpListeners. Until a binding is stored, getBinding throws
 * UninitializedPropertyAccessException.
 */
package app.filebrowser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;


import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;

    /**
     * Subclasses inflate their layout here and must return a non-null binding, since getBinding
     * treats null as not yet set.
     */
    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setUpViews();

    public abstract void setUpListeners();

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = createBinding(inflater, container);
        return ((VB) getBinding()).getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        setUpViews();
        setUpListeners();
    }

    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        // This call always throws, so a null binding never reaches a caller.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
