/*
 * Shows device media in a list. The view model is created lazily against a deferred owner.
 * setUpViews asks the view model to load, installs an adapter, and observes the image media so
 * that updates reach the list. createBinding supplies the binding that the setup code reads, and
 * the fragment passes itself to the adapter as its MediaListCallback.
 */
package app.filebrowser;

import androidx.viewbinding.ViewBindings;
import app.adapter.AllMediaAdapter;
import app.binding.layout.RecyclerListBinding;
import app.coroutines.DispatchLambda;
import app.listeners.DispatchingObserver;
import app.media.util.MediaListCallback;
import app.viewmodel.MediaViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ActivityOwnerProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;

import java.util.ArrayList;

import kotlin.Lazy;
import producers.OwnerProducer;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

/**
 * List screen of device media backed by a MediaViewModel. Selection results passed to onResult are
 * ignored.
 */
public final class PhotoListFragment extends BaseBindingFragment<RecyclerListBinding> implements MediaListCallback {
    /**
     * Created in setUpViews and null until then.
     */
    public AllMediaAdapter adapter;
    /**
     * Nothing is created until the first getValue; later calls return the same view model.
     */
    public final ViewModelLazy viewModel;

    /**
     * The store, extras and factory producers all take the same deferred owner, so the view model
     * resolves against that one owner.
     */
    public PhotoListFragment() {
        ActivityOwnerProducer ownerProducer = new ActivityOwnerProducer(2, this);
        // LazyKt.lazy defers the OwnerProducer call until the first getValue, so the fragment can
        // be constructed before it is attached.
        Lazy deferred = LazyKt.lazy(new OwnerProducer(ownerProducer, 2));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MediaViewModel.class), new StoreProducer(deferred, 1), new ExtrasProducer(deferred, 1), new FactoryProducer(this, deferred, 1));
    }

    @Override
    public final void onResult(ArrayList list) {
    }

    @Override
    public final void setUpViews() {
        // This first getValue resolves the owner and obtains the view model, so the owner must be
        // resolvable by this point.
        MediaViewModel mediaViewModel = (MediaViewModel) viewModel.getValue();
        // Loading is requested before the adapter and observer exist. The observer is attached
        // last, after the adapter is set on the list.
        mediaViewModel.loadDeviceMedia();

        // The fragment itself is passed to the adapter as its MediaListCallback.
        adapter = new AllMediaAdapter(requireActivity(), false, this);
        ((RecyclerListBinding) getBinding()).list.setAdapter(adapter);

        ((MediaViewModel) viewModel.getValue()).imageMedia.observe(this, new DispatchingObserver(9, new DispatchLambda(12, this)));

    }

    @Override
    public final void setUpListeners() {
    }

    @Override
    public final RecyclerListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the inflated tree detached; container is used only for its layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_folder_list, container, false);
        int id = R.id.list;
        // Only the list view is required; if it is absent, the exception names its resource.
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new RecyclerListBinding((ConstraintLayout) root, list);
    }
}
