/*
 * Loads media items into a PreviewPhotoVideoActivity's pager adapter and then syncs the rest of
 * the screen to them. kind decides how the incoming data is shaped before setItems: 0 uses the
 * list as given, 1 sorts it by the field and order saved in SharedPreferences, 2 sorts and
 * regroups it by calendar day, and any higher kind receives a Map whose list values are
 * concatenated. After setItems, each path writes the "nextPosition/total" counter, moves the pager
 * to activity.position and shows the edit button only for a non-video item there. When the adapter
 * is empty or position falls outside it, the activity is finished instead.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.adapter.PreviewAdapter;
import app.binding.layout.MediaBinding;
import app.media.util.MediaUtils;
import app.files.FileNameBuilder;
import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class MediaListUpdater extends Lambda implements Function1 {

    /**
     * Selects the branch in both updateList and invoke. invoke routes kinds 0 to 2 through
     * updateList, so updateList's default branch serves kind 2.
     */
    public final int kind;
    public final PreviewPhotoVideoActivity activity;

    public MediaListUpdater(PreviewPhotoVideoActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Handles the List forms of the input. Each path returns early once it has set the edit
     * button, so finish() runs only when the range check fails.
     */
    public final void updateList(List list) {
        switch (kind) {
            case 0: {
                // activity.adapter is a late-initialised field. Reading it before it is set throws
                // UninitializedPropertyAccessException naming "mAdapter", and the same check is
                // repeated before every later read.
                PreviewAdapter previewAdapter = this.activity.adapter;
                if (previewAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // A null list fails here with a NullPointerException before the adapter is
                // touched.
                Intrinsics.checkNotNull(list);
                previewAdapter.setItems(list);
                MediaBinding mediaBinding = (MediaBinding) this.activity.getBinding();
                // The denominator is the incoming list's size, e.g. nextPosition 3 with 10 items
                // shows "3/10".
                String counter = this.activity.nextPosition + "/" + list.size();
                mediaBinding.counterText.setText(counter);
                ((MediaBinding) this.activity.getBinding()).viewPager.setCurrentItem(this.activity.position);
                PreviewAdapter previewAdapter2 = this.activity.adapter;
                if (previewAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // position must lie in 0..size-1 of the items just set. With 5 items, position 5
                // or -1 falls through to finish().
                if (!previewAdapter2.items.isEmpty() && this.activity.position >= 0) {
                    PreviewAdapter previewAdapter3 = this.activity.adapter;
                    if (previewAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    if (this.activity.position < previewAdapter3.items.size()) {
                        PreviewAdapter previewAdapter4 = this.activity.adapter;
                        if (previewAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        // Videos hide the edit button; images show it.
                        if (((AllMediaModel) previewAdapter4.items.get(this.activity.position)).isVideo) {
                            ((MediaBinding) this.activity.getBinding()).editButton.setVisibility(View.GONE);
                            return;
                        } else {
                            ((MediaBinding) this.activity.getBinding()).editButton.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }
                // Reached only when the adapter holds no items or position is out of range, so
                // such a preview closes the screen.
                this.activity.finish();
                return;
            }
            case 1:
                Intrinsics.checkNotNull(list);
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // Only the non-null result of edit() is checked here; nothing is written back to
                // the preferences.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
                boolean ascending = true;
                // sort_by_order may be stored either as a boolean or as an int. It is read as a
                // boolean first, with a fallback to getInt on ClassCastException. Under that
                // fallback, int 1 means ascending, any other int means descending, and a missing
                // key means ascending.
                try {
                    ascending = sharedPreferences.getBoolean("sort_by_order", true);
                } catch (ClassCastException e) {
                    ascending = sharedPreferences.getInt("sort_by_order", 1) == 1;
                }
                SharedPreferences sharedPreferences2 = this.activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2.edit(), "edit(...)");
                // A missing sort_by_field defaults to 2, which selects FileNameBuilder.sorted code
                // 18.
                int sortField = sharedPreferences2.getInt("sort_by_field", 2);
                List sortedList = list;
                // Fields 1, 2, 3 and 4 map to sort codes 17, 18, 19 and 20, e.g. field 3 sorts
                // with code 19. Any other stored value leaves the list in its incoming order.
                if (sortField != 1) {
                    if (sortField != 2) {
                        if (sortField != 3) {
                            if (sortField == 4) {
                                sortedList = FileNameBuilder.sorted(20, list);
                            }
                        } else {
                            sortedList = FileNameBuilder.sorted(19, list);
                        }
                    } else {
                        sortedList = FileNameBuilder.sorted(18, list);
                    }
                } else {
                    sortedList = FileNameBuilder.sorted(17, list);
                }
                // Both branches hand the adapter sortedList in the same order. The descending one
                // passes it through toList first, giving the adapter a separate list.
                if (!ascending) {
                    PreviewAdapter previewAdapter5 = this.activity.adapter;
                    if (previewAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    previewAdapter5.setItems(CollectionsKt.toList(sortedList));
                } else {
                    PreviewAdapter previewAdapter6 = this.activity.adapter;
                    if (previewAdapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    previewAdapter6.setItems(sortedList);
                }
                MediaBinding mediaBinding2 = (MediaBinding) this.activity.getBinding();
                // Sorting keeps every element, so list.size() here equals the size of what the
                // adapter received.
                String counter2 = this.activity.nextPosition + "/" + list.size();
                mediaBinding2.counterText.setText(counter2);
                ((MediaBinding) this.activity.getBinding()).viewPager.setCurrentItem(this.activity.position);
                PreviewAdapter previewAdapter7 = this.activity.adapter;
                if (previewAdapter7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Same range check and edit-button rule as kind 0, applied to the sorted items.
                if (!previewAdapter7.items.isEmpty() && this.activity.position >= 0) {
                    PreviewAdapter previewAdapter8 = this.activity.adapter;
                    if (previewAdapter8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    if (this.activity.position < previewAdapter8.items.size()) {
                        PreviewAdapter previewAdapter9 = this.activity.adapter;
                        if (previewAdapter9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        if (((AllMediaModel) previewAdapter9.items.get(this.activity.position)).isVideo) {
                            ((MediaBinding) this.activity.getBinding()).editButton.setVisibility(View.GONE);
                            return;
                        } else {
                            ((MediaBinding) this.activity.getBinding()).editButton.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }
                this.activity.finish();
                return;
            default:
                // A null list in this branch updates nothing and leaves the activity open, unlike
                // kinds 0 and 1, which throw.
                if (list != null) {
                    // Group the sorted items by day, then flatten the groups back into one list
                    List sorted = FileNameBuilder.sorted(16, list);
                    // LinkedHashMap keeps days in the order they are first met, so items sharing a
                    // day are pulled together behind the first one. For example, sorted [A on day
                    // 1, B on day 2, C on day 1] gives groups {day 1: [A, C], day 2: [B]} and
                    // flattens to [A, C, B].
                    LinkedHashMap<String, List<AllMediaModel>> groups = new LinkedHashMap<>();
                    for (Object item : sorted) {
                        // The day key is the string MediaUtils.formatDate returns for createdDate
                        // with the pattern "dd MMM yyyy", so items whose keys match fall into one
                        // group.
                        String day = MediaUtils.formatDate("dd MMM yyyy", ((AllMediaModel) item).createdDate);
                        List<AllMediaModel> group = groups.get(day);
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(day, group);
                        }
                        group.add((AllMediaModel) item);
                    }
                    Collection<List<AllMediaModel>> values = groups.values();
                    Intrinsics.checkNotNullParameter(values, "<this>");
                    // Concatenates the groups in map order into one list for the adapter.
                    ArrayList<AllMediaModel> flattened = new ArrayList();
                    for (List group : values) {
                        CollectionsKt.addAll(flattened, group);
                    }
                    PreviewAdapter previewAdapter10 = this.activity.adapter;
                    if (previewAdapter10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    previewAdapter10.setItems(flattened);
                    MediaBinding mediaBinding3 = (MediaBinding) this.activity.getBinding();
                    // Each item lands in exactly one group, so list.size() equals the flattened
                    // size here.
                    String counter3 = this.activity.nextPosition + "/" + list.size();
                    mediaBinding3.counterText.setText(counter3);
                    ((MediaBinding) this.activity.getBinding()).viewPager.setCurrentItem(this.activity.position);
                    PreviewAdapter previewAdapter11 = this.activity.adapter;
                    if (previewAdapter11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // The bounds and video checks run against the flattened order, which may
                    // differ from the incoming list's order.
                    if (!previewAdapter11.items.isEmpty() && this.activity.position >= 0) {
                        PreviewAdapter previewAdapter12 = this.activity.adapter;
                        if (previewAdapter12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        if (this.activity.position < previewAdapter12.items.size()) {
                            PreviewAdapter previewAdapter13 = this.activity.adapter;
                            if (previewAdapter13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                            if (((AllMediaModel) previewAdapter13.items.get(this.activity.position)).isVideo) {
                                ((MediaBinding) this.activity.getBinding()).editButton.setVisibility(View.GONE);
                                return;
                            } else {
                                ((MediaBinding) this.activity.getBinding()).editButton.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    }
                    this.activity.finish();
                    return;
                }
                return;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and 2 expect a List and delegate to updateList. Any other kind expects a Map
        // whose values are lists; an argument of another type fails with ClassCastException.
        switch (kind) {
            case 0:
                updateList((List) obj);
                return Unit.INSTANCE;
            case 1:
                updateList((List) obj);
                return Unit.INSTANCE;
            case 2:
                updateList((List) obj);
                return Unit.INSTANCE;
            default: {
                // The flattened order follows the Map's own iteration order; this path does no
                // sorting.
                Collection<List<AllMediaModel>> values = ((Map) obj).values();
                Intrinsics.checkNotNullParameter(values, "<this>");
                ArrayList<AllMediaModel> flattened = new ArrayList();
                for (List list : values) {
                    CollectionsKt.addAll(flattened, list);
                }
                PreviewAdapter previewAdapter = this.activity.adapter;
                if (previewAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                previewAdapter.setItems(flattened);
                MediaBinding mediaBinding = (MediaBinding) this.activity.getBinding();
                // The total counts items across all groups, e.g. groups of 2 and 3 items give
                // "nextPosition/5".
                String counter = this.activity.nextPosition + "/" + flattened.size();
                mediaBinding.counterText.setText(counter);
                ((MediaBinding) this.activity.getBinding()).viewPager.setCurrentItem(this.activity.position);
                PreviewAdapter previewAdapter2 = this.activity.adapter;
                if (previewAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                if (!previewAdapter2.items.isEmpty() && this.activity.position >= 0) {
                    PreviewAdapter previewAdapter3 = this.activity.adapter;
                    if (previewAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    if (this.activity.position < previewAdapter3.items.size()) {
                        PreviewAdapter previewAdapter4 = this.activity.adapter;
                        if (previewAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        boolean isVideo = ((AllMediaModel) previewAdapter4.items.get(this.activity.position)).isVideo;
                        ((MediaBinding) this.activity.getBinding()).editButton.setVisibility(isVideo ? View.GONE : View.VISIBLE);
                        return Unit.INSTANCE;
                    }
                }
                // An empty result or an out-of-range position closes the activity, as in
                // updateList.
                this.activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
