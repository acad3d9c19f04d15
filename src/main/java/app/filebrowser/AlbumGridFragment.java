/*
 * Shows albums in a grid and keeps the grid's columns and order in step with stored preferences
 * and bus events. createBinding inflates the loading-list layout, and setUpViews then builds the
 * grid, attaches the adapter, observes the view model's counts and either loads counts or asks for
 * storage access. While started, the fragment is registered on the event bus. A MediaColumnEvent
 * swaps the column count, and a MediaEvent sends its album list, or the adapter's current list
 * when that is empty, through submitSortedList. Column count and sort settings all come from the
 * same "MyAppPreferences" store.
 */
package app.filebrowser;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.fragment.app.ActivityOwnerProducer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AlbumAdapter;
import app.adapter.AlbumSelectListener;
import app.binding.layout.LoadingListBinding;
import app.listeners.DispatchingObserver;
import app.media.util.MediaColumnEvent;
import app.media.util.MediaEvent;
import app.media.util.MediaUtils;
import app.viewmodel.MediaCountViewModel;


import com.zenvalix.pixstore.viewer.R;


import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.Lazy;

import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.List;

import app.coroutines.DispatchLambda;

import org.greenrobot.eventbus.ThreadMode;

import producers.OwnerProducer;


import androidx.activity.result.ActivityResultLauncher;

import app.task.DispatchRunnable;

import sorting.ListSorter;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;

/**
 * Album grid that takes its column count and sort settings from the "MyAppPreferences" store and
 * re-sorts whenever a MediaEvent arrives.
 */
public final class AlbumGridFragment extends BaseBindingFragment<LoadingListBinding> implements AlbumSelectListener {

    /**
     * Assigned in setUpViews; until then it is null, and onRefreshEvent throws if an empty list
     * arrives.
     */
    public AlbumAdapter adapter;
    /**
     * All three producers share one lazy owner, so the store, extras and factory for the view
     * model come from the same place.
     */
    public final ViewModelLazy viewModel;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Both launchers are registered in the constructor because the Activity Result API requires
     * registration before the fragment is created; launching them later from setUpViews is
     * allowed.
     */
    public final ActivityResultLauncher manageStorageLauncher;
    public final ActivityResultLauncher permissionLauncher;

    public AlbumGridFragment() {
        ActivityOwnerProducer ownerProducer = new ActivityOwnerProducer(1, this);
        Lazy lazy = LazyKt.lazy(new OwnerProducer(ownerProducer, 1));
        // The view model is resolved lazily, on the first viewModel.getValue() call, not when the
        // fragment is constructed.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MediaCountViewModel.class), new StoreProducer(lazy, 0), new ExtrasProducer(lazy, 0), new FactoryProducer(this, lazy, 0));
        // Results from the settings page go to ResultCallback built with 0, and permission results
        // go to ResultCallback built with 1.
        this.manageStorageLauncher = registerForActivityResult(new ResultCallback(this, 0), new StartActivityForResult());
        this.permissionLauncher = registerForActivityResult(new ResultCallback(this, 1), new RequestMultiplePermissions());
    }

    @Override // app.filebrowser.BaseBindingFragment
    public final LoadingListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated layout is returned without being added to
        // container.
        View root = inflater.inflate(R.layout.loading_list, container, false);

        // missingId always holds the ID being checked, so the exception below names the first
        // required view that is missing.
        int missingId = R.id.progressCircular;
        ProgressBar progressCircular = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressCircular);
        if (progressCircular != null) {
            missingId = R.id.rvFiles;
            RecyclerView rvFiles = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvFiles);
            if (rvFiles != null) {
                // The root is cast to ConstraintLayout, so a layout with another root type throws
                // ClassCastException here.
                return new LoadingListBinding((ConstraintLayout) root, progressCircular, rvFiles);
            }
        }
        // Example: if progressCircular is found but rvFiles is not, missingId is R.id.rvFiles and
        // the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override // app.filebrowser.BaseBindingFragment
    public final void setUpListeners() {
    }

    @Override // app.filebrowser.BaseBindingFragment
    public final void setUpViews() {

        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        // Defaults to 3 columns when nothing is stored. onRefreshEvent(MediaColumnEvent) falls
        // back to the same key and default.
        int columnCount = sharedPreferences.getInt("selected_column", 3);
        requireActivity();
        ((LoadingListBinding) getBinding()).list.setLayoutManager(new GridLayoutManager(columnCount));
        Context context = requireActivity();
        AlbumAdapter adapter = new AlbumAdapter(context, false, this);
        this.adapter = adapter;
        ((LoadingListBinding) getBinding()).list.setAdapter(adapter);
        // Observed with the view lifecycle owner, so the observer is removed when the fragment's
        // view is destroyed and added again when setUpViews runs for a new view.
        MutableLiveData counts = ((MediaCountViewModel) this.viewModel.getValue()).counts;
        FragmentViewLifecycleOwner owner = getViewLifecycleOwner();
        DispatchLambda countsCallback = new DispatchLambda(11, this);
        counts.observe(owner, new DispatchingObserver(8, countsCallback));

        // Counts load at once only if storage access is already granted. Otherwise this method
        // asks for access and does not load counts, unless both legacy permissions turn out to be
        // granted.
        if (MediaUtils.hasStoragePermission(requireActivity())) {
            ((MediaCountViewModel) this.viewModel.getValue()).loadMediaCounts();
        } else {

            // Example: on API 34 without access the per-package settings page opens, while on API
            // 30 without access control falls through to the runtime request branch.
            int sdkInt = Build.VERSION.SDK_INT;

            // API 33 and above opens the all-files access settings page for this package. API
            // levels below 33 use the runtime READ/WRITE storage permission request.
            if (sdkInt >= 33) {
                if (sdkInt >= 30) {
                    try {
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        StringBuilder sb = new StringBuilder("package:");

                        Context hostContext = getContext();
                        // If the fragment has no context, null is appended and the data reads
                        // "package:null".
                        intent.setData(Uri.parse(sb.append(hostContext != null ? hostContext.getPackageName() : null).toString()));
                        this.manageStorageLauncher.launch(intent);
                    } catch (Exception e) {
                        // Fall back to the general all-files access screen
                        try {
                            // If this launch also throws, the failure is swallowed, and no counts
                            // are loaded from here.
                            this.manageStorageLauncher.launch(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                        } catch (Exception ignored) {
                        }
                    }
                }
            } else if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // Both permissions go in one request, which is made when either of them is
                // missing.
                this.permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
            } else {
                ((MediaCountViewModel) this.viewModel.getValue()).loadMediaCounts();
            }
        }
    }

    /**
     * Sorts list by the stored field and order, then posts the result with isFromSorting to
     * rvFiles. The hand-off therefore runs on the UI thread after the current message.
     */
    public final void submitSortedList(List list, boolean isFromSorting) {
        // Example: with sort_by_field 3 and sort_by_order false, the list is sorted with
        // ListSorter mode 23 and that result is then reversed.
        List sortedList;
        boolean ascending;
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        // The order flag may be stored as an int, where 1 means ascending
        try {
            // getBoolean throws ClassCastException when the key holds an int, which is what sends
            // control to the fallback.
            ascending = sharedPreferences.getBoolean("sort_by_order", true);
        } catch (ClassCastException unused) {
            // A stored int other than 1 means descending.
            ascending = sharedPreferences.getInt("sort_by_order", 1) == 1;
        }
        // Reads the same store again, this time for the sort field.
        SharedPreferences fieldPreferences = requireActivity().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(fieldPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor fieldEditor = fieldPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(fieldEditor, "edit(...)");
        // The field defaults to 2. Stored values 1 to 4 each pick a ListSorter mode. Any other
        // value keeps the incoming order.
        switch (fieldPreferences.getInt("sort_by_field", 2)) {
            case 1:
                sortedList = ListSorter.sort(21, list);
                break;
            case 2:
                sortedList = ListSorter.sort(22, list);
                break;
            case 3:
                sortedList = ListSorter.sort(23, list);
                break;
            case 4:
                sortedList = ListSorter.sort(24, list);
                break;
            default:
                sortedList = list;
                break;
        }
        // Descending order is made by reversing the ascending result. With an unknown field, this
        // reverses the incoming order.
        if (!ascending) {
            sortedList = CollectionsKt.reversed(sortedList);
        }
        ((LoadingListBinding) getBinding()).list.post(new DispatchRunnable(this, sortedList, isFromSorting, 2));
    }

    @Override // app.adapter.AlbumSelectListener
    public final void onAlbumSelected(long albumId) {
    }

    /**
     * A null event re-reads the stored column count, default 3. A new GridLayoutManager replaces
     * the current one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshEvent(MediaColumnEvent event) {
        int columnCount;
        requireActivity();
        if (event != null) {
            // The event's column is used as given, with no range check.
            columnCount = event.column;
        } else {
            SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
            columnCount = sharedPreferences.getInt("selected_column", 3);
        }
        ((LoadingListBinding) getBinding()).list.setLayoutManager(new GridLayoutManager(columnCount));
    }

    /**
     * Both overloads are delivered on the main thread, and the bus picks one by the type of the
     * posted event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshEvent(MediaEvent event) {
        // Null events are ignored and nothing is resubmitted.
        if (event == null) {
            return;
        }
        // A non-empty list is sorted as it arrives.
        List list = event.albumList;
        // An empty list means the adapter's current items are re-sorted
        if (list.isEmpty()) {
            AlbumAdapter adapter = this.adapter;

            // The adapter only exists once setUpViews has run. An empty list that arrives before
            // then throws here.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // currentList is the list the adapter's differ last applied, so an empty event
            // re-sorts what is on screen under the current preferences.
            list = adapter.differ.currentList;
            Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        }
        submitSortedList(list, event.isFromSorting);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        // Registration is paired with onStop, so events posted while the fragment is stopped are
        // not delivered to it.
        this.mCalled = true;
        EventBus.getDefault().register(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        this.mCalled = true;
        EventBus.getDefault().unregister(this);
    }
}
