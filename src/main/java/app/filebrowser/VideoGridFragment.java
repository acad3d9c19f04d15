/*
 * Shows device videos in a grid, with the same flow as the photo grid. setUpViews sizes the grid
 * from the stored column count, starts the media load, installs the adapter and observes
 * videoMedia. Video list events are sorted in sortAndShow and posted to the list. Sorting differs
 * from the photo grid: fields 2 to 4 use MediaComparator, which casts every item to AllMediaModel.
 * Selection counts reach the host activity through onResult, and clearSelection and empty-list
 * events rely on the adapter set up in setUpViews.
 */
package app.filebrowser;

import app.adapter.AllMediaAdapter;
import app.binding.layout.RecyclerScreenBinding;
import app.coroutines.DispatchLambda;
import app.listeners.DispatchingObserver;
import app.media.util.MediaColumnEvent;
import app.media.util.MediaListCallback;
import app.media.util.VideoListEvent;
import app.viewmodel.MediaViewModel;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ActivityOwnerProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenvalix.pixstore.viewer.activity.MainActivity;

import app.files.FileNameBuilder;
import eventbus.EventBus;
import eventbus.Subscribe;
import kotlin.Lazy;
import producers.OwnerProducer;
import tasks.ListPostTask;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;

/**
 * Grid of the device's videos; it observes videoMedia and listens for VideoListEvent. Column and
 * sort settings use the same "MyAppPreferences" keys as PhotoGridFragment, so a change there
 * applies here too.
 */
public final class VideoGridFragment extends BaseBindingFragment<RecyclerScreenBinding> implements MediaListCallback {
    /**
     * Column count used when no "selected_column" preference has been stored.
     */
    public static final int DEFAULT_COLUMNS = 3;
    public AllMediaAdapter adapter;
    public final ViewModelLazy viewModel;

    public VideoGridFragment() {
        ActivityOwnerProducer ownerProducer = new ActivityOwnerProducer(4, this);
        Lazy deferred = LazyKt.lazy(new OwnerProducer(ownerProducer, 4));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MediaViewModel.class), new StoreProducer(deferred, 3), new ExtrasProducer(deferred, 3), new FactoryProducer(this, deferred, 3));
    }

    @Override
    public final void onStart() {
        // Setting mCalled satisfies the framework's check that the superclass onStart() ran.
        mCalled = true;
        // Must stay paired with the unregister in onStop(). A registered subscriber keeps receiving
        // events until it is removed.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        mCalled = true;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResult(ArrayList list) {
        // When getActivity() is null or is not a MainActivity, the selection count is ignored.
        FragmentActivity host = getActivity();
        MainActivity mainActivity = null;
        if (host instanceof MainActivity) {
            mainActivity = (MainActivity) host;
        }

        if (mainActivity != null) {
            int size = list.size();
            // Example: two selected videos enter selection mode with a count of 2, and clearing
            // every selection leaves selection mode.
            if (size > 0) {
                mainActivity.enterSelectionMode(size);
            } else {
                mainActivity.exitSelectionMode();
            }
        }
    }

    @Override
    public final RecyclerScreenBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerScreenBinding.inflate(inflater, container);
    }

    @Override
    public final void setUpViews() {
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        // Same key and default that onRefreshEvent(MediaColumnEvent) falls back to, so both paths
        // agree on the grid width.
        int columnCount = sharedPreferences.getInt("selected_column", DEFAULT_COLUMNS);
        RecyclerScreenBinding screenBinding = (RecyclerScreenBinding) getBinding();
        // Called only for its check, which throws IllegalStateException if the fragment is not
        // attached to an activity.
        requireActivity();
        screenBinding.list.setLayoutManager(new GridLayoutManager(columnCount));

        MediaViewModel mediaViewModel = (MediaViewModel) viewModel.getValue();
        mediaViewModel.loadDeviceMedia();

        // The adapter created here is the one that clearSelection, getSelectedItems and empty
        // video list events read later.
        adapter = new AllMediaAdapter(requireActivity(), false, this);
        ((RecyclerScreenBinding) getBinding()).list.setAdapter(adapter);

        ((MediaViewModel) viewModel.getValue()).videoMedia.observe(getViewLifecycleOwner(), new DispatchingObserver(11, new DispatchLambda(14, this)));
    }

    @Override
    public final void setUpListeners() {
    }

    /**
     * Needs the adapter created in setUpViews(); without it, the path ends at throw null. Both the
     * selected set and the mode flag are reset before notifyDataSetChanged(), so the redraw sees
     * neither.
     */
    public final void clearSelection() {
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        adapter.selectedItems.clear();
        adapter.hasSelection = false;
        adapter.notifyDataSetChanged();
    }

    public final List getSelectedItems() {
        if (adapter == null) {
            // Returns an empty list instead of throwing before setUpViews has run. Otherwise
            // toList returns a separate copy of the selection.
            return new ArrayList<>();
        }
        return CollectionsKt.toList(adapter.selectedItems);
    }

    public final void sortAndShow(List list, boolean isFromSorting) {
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        boolean isAsc;
        try {
            // Reads the boolean form first; if the value was stored as an int, getBoolean throws
            // ClassCastException and the int branch treats 1 as ascending.
            isAsc = sharedPreferences.getBoolean("sort_by_order", true);
        } catch (ClassCastException unused) {
            // older versions stored the order as an int
            isAsc = sharedPreferences.getInt("sort_by_order", 1) == 1;
        }
        SharedPreferences fieldPreferences = requireActivity().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        // Field 2 is used when no sort field has been stored, which here means sorting by name.
        int sortBy = fieldPreferences.getInt("sort_by_field", 2);
        // Example: field 2 sorts by lowercased file name, field 3 by size and field 4 by
        // modification time, while field 1 uses FileNameBuilder.sorted mode 29. Any other value
        // keeps the incoming order before the reverse step.
        if (sortBy != 1) {
            if (sortBy != 2) {
                if (sortBy != 3) {
                    if (sortBy == 4) {
                        // sortedWith returns a new, stable-sorted list, so items with equal keys
                        // keep their incoming order.
                        list = CollectionsKt.sortedWith(list, new MediaComparator(2));
                    }
                } else {
                    list = CollectionsKt.sortedWith(list, new MediaComparator(1));
                }
            } else {
                list = CollectionsKt.sortedWith(list, new MediaComparator(0));
            }
        } else {
            list = FileNameBuilder.sorted(29, list);
        }
        // Example: sorting descending by size turns items of 10, 20 and 30 bytes into 30, 20, 10
        // before posting.
        List sortedList = !isAsc ? CollectionsKt.reversed(list) : list;

        ((RecyclerScreenBinding) getBinding()).list.post(new ListPostTask(this, sortedList, isFromSorting, 4));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshEvent(MediaColumnEvent mediaColumnEvent) {
        RecyclerScreenBinding recyclerScreenBinding = (RecyclerScreenBinding) getBinding();
        requireActivity();
        int columnCount;
        // A null event falls back to the stored column count, so the grid is rebuilt with the
        // saved setting.
        if (mediaColumnEvent != null) {
            columnCount = mediaColumnEvent.column;
        } else {
            SharedPreferences prefs = requireActivity().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
            columnCount = prefs.getInt("selected_column", DEFAULT_COLUMNS);
        }
        recyclerScreenBinding.list.setLayoutManager(new GridLayoutManager(columnCount));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshEvent(VideoListEvent videoListEvent) {
        if (videoListEvent == null) {
            return;
        }

        List mediaList = videoListEvent.mediaList;

        // An empty event list re-sorts the items the adapter already holds instead of clearing the
        // grid; this path throws if setUpViews has not created the adapter.
        if (mediaList.isEmpty()) {
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            mediaList = adapter.differ.currentList;
        }

        sortAndShow(mediaList, videoListEvent.isFromSorting);
    }
}
