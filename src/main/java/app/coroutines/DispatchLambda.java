/*
 * Implements many unrelated one-argument callbacks in a single Function1: each instance pairs a
 * fixed caseId with a target, and invoke casts the input and target as that case requires. Error
 * and completion callbacks are forwarded to handleError, and list results to onListLoaded, both of
 * which switch on the same caseId again, so a case number must be handled consistently in all
 * three switches. Side-effect cases return Unit, while cases 1, 3, 15, 16, 18 and 20 return a
 * computed value. sneakyThrow lets handleError surface an InterruptedException from a blocking
 * wait.
 */
package app.coroutines;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import android.content.Context;
import app.layers.ViewLayerGroup;

import app.listeners.TextStickerInputListener;

import androidx.core.view.ViewCompat;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.AlbumListActivity;
import com.zenvalix.pixstore.viewer.activity.AllMediaActivity;
import com.zenvalix.pixstore.viewer.activity.BrushActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewRecycleBinActivity;
import com.zenvalix.pixstore.viewer.activity.RecycleBinActivity;
import com.zenvalix.pixstore.viewer.activity.StickerActivity;
import com.zenvalix.pixstore.viewer.activity.VaultListActivity;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import app.files.FileNameBuilder;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.TaskHolder;
import ads.AdsHelper;
import androidx.work.JobListenableFuture;
import app.binding.layout.RecycleBinBinding;
import binding.VaultListBinding;
import app.filebrowser.PhotoListFragment;
import app.filebrowser.AlbumGridFragment;
import app.filebrowser.PhotoGridFragment;
import app.filebrowser.VideoGridFragment;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.Sticker;
import ja.burhanrashid52.photoeditor.MultiTouchListener;
import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import androidx.concurrent.futures.ResolvableFuture;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.adapter.RecycleBinPreviewAdapter;
import kotlinx.coroutines.CancellableContinuation;
import com.google.firebase.crashlytics.internal.concurrency.WorkerTask;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.AbstractCollection;

// One lambda class shared by many call sites; caseId selects the behaviour.
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction. Ids 0, 2, 19, 21 and any unlisted id reach handleError; ids 4, 5, 7,
     * 8 and 10 to 14 reach onListLoaded.
     */
    public final int caseId;
    /**
     * Its runtime type depends on caseId, for example a DataStoreFile for 0, a JSONObject for 3
     * and a BrushActivity for 6. A wrong pairing is only caught as a ClassCastException on the
     * first call.
     */
    public final Object target;

    public DispatchLambda(int caseId, Object target) {
        // Arity 1 matches Function1, since each callback takes exactly one argument.
        super(1);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        Unit result = Unit.INSTANCE;
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                handleError((Throwable) input);
                return result;
            case 1:
                Map.Entry entry = (Map.Entry) input;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Collection collection = (Collection) target;
                View value = (View) entry.getValue();
                // The entry's value must be a View. The result is a new collection holding
                // target's elements plus that view's transition name, which may be null; target
                // itself is not modified.
                return CollectionsKt.plus(collection, ViewCompat.getTransitionName(value));
            case 2:
                handleError((Throwable) input);
                return result;
            case 3:
                String key = (String) input;
                Object opt = ((JSONObject) target).opt(key);
                if (opt != null) {
                    try {
                        // Builds one URL-encoded query pair from a JSON field. For example, key
                        // "q" with value "a b" gives "q=a+b", because URLEncoder turns spaces into
                        // '+'. An absent or null field yields null, and so does any encoding
                        // exception.
                        return URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(opt.toString(), "UTF-8");
                    } catch (Exception ignored) {
                        return null;
                    }
                }
                return null;
            case 4:
                onListLoaded((List) input);
                return result;
            case 5:
                onListLoaded((List) input);
                return result;
            case 6:
                // The input is a colour resource id, not a colour value, so it is resolved through
                // the activity before use.
                int colorValue = ((Number) input).intValue();
                BrushActivity brushActivity = (BrushActivity) target;
                // The resolved colour, not the raw input, is stored in both brushColor and the
                // builder.
                int color = ContextCompat.getColor(brushActivity, colorValue);
                brushActivity.brushColor = color;
                ShapeBuilder shapeBuilder = brushActivity.shapeBuilder;
                if (shapeBuilder != null) {
                    shapeBuilder.color = color;
                    PhotoEditor photoEditor = brushActivity.photoEditor;
                    if (photoEditor != null) {
                        DrawingView textLayerState = photoEditor.drawingView;
                        // A missing drawingView is tolerated, because the colour has already been
                        // saved on the activity and the builder.
                        if (textLayerState != null) {
                            textLayerState.setCurrentShapeBuilder(shapeBuilder);
                        }
                        return result;
                    }
                    // Reached when photoEditor is unset. brushColor and the builder's colour have
                    // already been changed before this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                // Reached when shapeBuilder is unset, after brushColor has already been updated.
                Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
                throw null;
            case 7:
                onListLoaded((List) input);
                return result;
            case 8:
                onListLoaded((List) input);
                return result;
            case 9:
                Integer drawableId = (Integer) input;
                // A null id, or a drawable that cannot be resolved, ends this case silently with
                // Unit.
                if (drawableId != null) {
                    StickerActivity stickerActivity = (StickerActivity) target;
                    int drawableRes = drawableId.intValue();
                    stickerActivity.getClass();
                    Drawable drawable = ContextCompat.getDrawable(stickerActivity, drawableRes);
                    if (drawable != null) {
                        PhotoEditor stickerEditor = stickerActivity.photoEditor;
                        if (stickerEditor != null) {
                            // The drawable must report a positive intrinsic width and height,
                            // because createBitmap rejects non-positive dimensions. The drawable
                            // is then rasterised at that size into the bitmap.
                            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                            Canvas canvas = new Canvas(bitmap);
                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            drawable.draw(canvas);
                            TextStickerInputListener textListener = stickerEditor.onPhotoEditorListener;
                            PhotoEditorView photoEditorView = stickerEditor.photoEditorView;
                            ImageView imageView = stickerEditor.imageView;
                            View view = stickerEditor.deleteView;
                            ViewLayerGroup viewLayerGroup = stickerEditor.viewState;
                            // The touch listener is wired to the editor's delete view, editor
                            // view, image view, text listener and viewState before the sticker
                            // layer is created around it.
                            MultiTouchListener stickerLayerHolder = new MultiTouchListener(view, photoEditorView, imageView, true, textListener, viewLayerGroup);
                            ViewLayerGroup layerGroup = stickerEditor.viewState;
                            ViewLayerGroup stickerGroup = stickerEditor.graphicManager;
                            PhotoEditorView stickerEditorView = stickerEditor.photoEditorView;
                            Sticker stickerLayer = new Sticker(stickerEditorView, stickerLayerHolder, layerGroup, stickerGroup);
                            ImageView layerImageView = stickerLayer.imageView;
                            if (layerImageView != null) {
                                // The bitmap is set only when the sticker has an image view, but
                                // the layer is added to the editor either way.
                                layerImageView.setImageBitmap(bitmap);
                            }
                            stickerEditor.addLayer(stickerLayer);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                            throw null;
                        }
                    }
                }
                return result;
            case 10:
                onListLoaded((List) input);
                return result;
            case 11:
                onListLoaded((List) input);
                return result;
            case 12:
                onListLoaded((List) input);
                return result;
            case 13:
                onListLoaded((List) input);
                return result;
            case 14:
                onListLoaded((List) input);
                return result;
            case 15:
                // Renders one element for a collection's string form. If the element is the
                // collection itself, a fixed placeholder text is returned, which keeps the
                // rendering from recursing into the collection again.
                return input == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(input);
            case 16:
                Intrinsics.checkNotNullParameter(input, "it");
                // The argument is only checked for null. The result comes entirely from the target
                // supplier.
                return ((Function0) target).invoke();
            // Id 17 and any id not listed fall through to handleError's default branch, which
            // expects a TaskHolder target.
            default:
                handleError((Throwable) input);
                return result;
            case 18:
                IntProgression intProgression = (IntRange) input;
                Intrinsics.checkNotNullParameter(intProgression, "it");
                CharSequence charSequence = (CharSequence) target;
                Intrinsics.checkNotNullParameter(charSequence, "<this>");
                // IntRange is inclusive while subSequence's end is exclusive, hence the +1. For
                // example, the range 2..4 on "abcdef" gives subSequence(2, 5), which is "cde".
                return charSequence.subSequence(intProgression.getFirst(), intProgression.getLast() + 1).toString();
            case 19:
                handleError((Throwable) input);
                return result;
            case 20:
                Throwable error = (Throwable) input;
                Function1 mapper = (Function1) target;
                Object outcome;
                Throwable matched = null;
                try {
                    // mapper produces a replacement exception for error. A null return makes
                    // getMessage throw, and that throw is caught below like any other.
                    Throwable mapped = (Throwable) mapper.invoke(error);
                    // keep the mapped exception only when it carries the same message
                    if (Intrinsics.areEqual(error.getMessage(), mapped.getMessage()) || Intrinsics.areEqual(mapped.getMessage(), error.toString())) {
                        matched = mapped;
                    }
                    // A mapped exception whose message matches neither the original message nor
                    // the original's toString leaves outcome null.
                    outcome = matched;
                } catch (Throwable failure) {
                    outcome = ResultKt.createFailure(failure);
                }
                // Any exception thrown by the mapper is wrapped as a Failure and collapses to null
                // here. Otherwise the matched exception or null is returned as it stands.
                if (outcome instanceof Failure) {
                    return null;
                }
                return outcome;
            case 21:
                handleError((Throwable) input);
                return result;
        }
    }

    /**
     * Dispatches completion and error callbacks on caseId. Callers in invoke pass the error, which
     * may be null for normal completion.
     */
    public final void handleError(Throwable error) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                // A null error means normal completion: nothing is sent, but the cached entry is
                // still removed below.
                if (error != null) {
                    ((DataStoreFile) target).errorChannel.send(new ErrorState(error));
                }
                Object lock = DataStoreFile.LOCK;
                DataStoreFile dataStoreFile = (DataStoreFile) target;
                // The removal runs under DataStoreFile.LOCK, so code reading CACHE must hold the
                // same lock to see a consistent map.
                synchronized (lock) {
                    // The cache is keyed by the file's absolute path, so the same path must be
                    // used when entries are added.
                    DataStoreFile.CACHE.remove(dataStoreFile.file().getAbsolutePath());
                }
                return;
            case 2:
                if (error == null) {
                    // Normal completion requires the underlying future to be finished already;
                    // otherwise "Failed requirement." is thrown.
                    if (!((JobListenableFuture) target).underlying.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    return;
                } else if (error instanceof CancellationException) {
                    ((JobListenableFuture) target).underlying.cancel(true);
                    return;
                } else {
                    ResolvableFuture resultFuture = ((JobListenableFuture) target).underlying;
                    Throwable cause = error.getCause();
                    if (cause == null) {
                        cause = error;
                    }
                    // The error is unwrapped one level. For example, a wrapper whose cause is an
                    // IOException fails the future with that IOException, while an error with no
                    // cause is used as it is.
                    resultFuture.completeExceptionally(cause);
                    return;
                }
            default:
                // The target's payload is itself a TaskHolder. Kind 2 carries a CountDownLatch,
                // and every other kind carries a TaskImpl.
                TaskHolder taskHolder = (TaskHolder) ((TaskHolder) target).payload;
                int kind = taskHolder.kind;
                Object payload = taskHolder.payload;
                switch (kind) {
                    case 2:
                        try {
                            ((CountDownLatch) payload).await();
                        } catch (InterruptedException interrupted) {
                            // The wait blocks the calling thread until the latch reaches zero. An
                            // interruption is rethrown unchanged rather than wrapped.
                            throw sneakyThrow(interrupted);
                        }
                        return;
                    default:
                        ((TaskImpl) payload).setResult(null);
                        return;
                }
            case 19:
                ((CancellableContinuation) target).resumeWith(Unit.INSTANCE);
                return;
            case 21:
                ((WorkerTask) target).run();
                return;
        }
    }

    /**
     * Receives loaded lists and pushes them to the screen chosen by caseId. Every branch that uses
     * an adapter throws UninitializedPropertyAccessException when that adapter is unset.
     */
    public final void onListLoaded(List list) {
        Object target = this.target;
        switch (this.caseId) {
            case 4:
                ListAdapter albumAdapter = ((AlbumListActivity) target).adapter;
                if (albumAdapter != null) {
                    albumAdapter.submitList(list);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            case 5:
                final AllMediaActivity allMediaActivity = (AllMediaActivity) target;
                Intrinsics.checkNotNull(list);
                boolean ascending = true;
                SharedPreferences sharedPreferences = allMediaActivity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                try {
                    // Ascending is the default when no preference is stored.
                    ascending = sharedPreferences.getBoolean("sort_by_order", true);
                } catch (ClassCastException ignored) {
                    // older versions stored the order as an int
                    if (sharedPreferences.getInt("sort_by_order", 1) != 1) {
                        ascending = false;
                    }
                }
                SharedPreferences fieldPreferences = allMediaActivity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(fieldPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor fieldEditor = fieldPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(fieldEditor, "edit(...)");
                // Values 1 to 4 pick sort modes 10 to 13, and any other stored value keeps the
                // loaded order. For example, a field of 3 with descending order sorts with mode 12
                // and then reverses the result.
                int sortField = fieldPreferences.getInt("sort_by_field", 2);
                if (sortField == 1) {
                    list = FileNameBuilder.sortItems(10, list);
                } else if (sortField == 2) {
                    list = FileNameBuilder.sortItems(11, list);
                } else if (sortField == 3) {
                    list = FileNameBuilder.sortItems(12, list);
                } else if (sortField == 4) {
                    list = FileNameBuilder.sortItems(13, list);
                }
                ListAdapter allMediaAdapter = allMediaActivity.adapter;
                // Both branches check the adapter before anything is submitted, and the reversal
                // happens only when descending order is in effect.
                if (!ascending) {
                    if (allMediaAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    list = CollectionsKt.reversed(list);
                } else if (allMediaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                allMediaAdapter.submitList(list);
                return;
            case 7:
                PreviewRecycleBinActivity previewActivity = (PreviewRecycleBinActivity) target;
                RecycleBinPreviewAdapter previewAdapter = previewActivity.adapter;
                if (previewAdapter != null) {
                    Intrinsics.checkNotNull(list);
                    ArrayList mediaItems = previewAdapter.mediaItems;
                    mediaItems.clear();
                    mediaItems.addAll(list);
                    previewAdapter.notifyDataSetChanged();
                    ((layout.RecycleBinBinding) previewActivity.getBinding()).counterView.setText((previewActivity.nextPosition + "/" + list.size()));
                    ((layout.RecycleBinBinding) previewActivity.getBinding()).viewPager.setCurrentItem(previewActivity.position);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            case 8:
                RecycleBinActivity recycleBinActivity = (RecycleBinActivity) target;
                ListAdapter binAdapter = recycleBinActivity.adapter;
                if (binAdapter != null) {
                    // The list is submitted before the null check that follows, so a null list
                    // reaches the adapter first and only then fails the check.
                    binAdapter.submitList(list);
                    Intrinsics.checkNotNull(list);
                    // A non-empty list shows the list and bottom bar and hides the empty view.
                    if (!list.isEmpty()) {
                        ((RecycleBinBinding) recycleBinActivity.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                        ((RecycleBinBinding) recycleBinActivity.getBinding()).bottomBar.setVisibility(View.VISIBLE);
                        ((RecycleBinBinding) recycleBinActivity.getBinding()).emptyView.setVisibility(View.GONE);
                        // The native ad loads at most once per activity, because nativeAdLoaded is
                        // set after the first load and blocks later ones.
                        if (recycleBinActivity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_RECYCLE_BIN_NATIVE", true)) {
                            if (!recycleBinActivity.nativeAdLoaded) {
                                AdsHelper.loadNativeAd((ViewGroup) recycleBinActivity.findViewById(R.id.bannerAdContainer), recycleBinActivity, false);
                                recycleBinActivity.nativeAdLoaded = true;
                                return;
                            }
                            return;
                        }
                    } else {
                        ((RecycleBinBinding) recycleBinActivity.getBinding()).recyclerView.setVisibility(View.GONE);
                        ((RecycleBinBinding) recycleBinActivity.getBinding()).bottomBar.setVisibility(View.GONE);
                        ((RecycleBinBinding) recycleBinActivity.getBinding()).emptyView.setVisibility(View.VISIBLE);
                    }
                    // Reached when the list is empty or when the recycle-bin native-ad preference
                    // is off, and the ad container is hidden in both cases.
                    recycleBinActivity.findViewById(R.id.bannerAdContainer).setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            case 10:
                VaultListActivity vaultListActivity = (VaultListActivity) target;
                Intrinsics.checkNotNull(list);
                // An empty list is never submitted, so the adapter keeps showing whatever it held
                // before while the empty view covers it.
                if (!list.isEmpty()) {
                    ListAdapter vaultAdapter = vaultListActivity.adapter;
                    if (vaultAdapter != null) {
                        vaultAdapter.submitList(list);
                        ((VaultListBinding) vaultListActivity.getBinding()).emptyView.setVisibility(View.GONE);
                        ((VaultListBinding) vaultListActivity.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                        if (vaultListActivity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_VAULT_LIST_NATIVE", true)) {
                            // nativeAdLoaded limits the native ad to one load per activity.
                            if (!vaultListActivity.nativeAdLoaded) {
                                AdsHelper.loadNativeAd((ViewGroup) vaultListActivity.findViewById(R.id.bannerAdContainer), vaultListActivity, false);
                                vaultListActivity.nativeAdLoaded = true;
                                return;
                            }
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                } else {
                    ((VaultListBinding) vaultListActivity.getBinding()).emptyView.setVisibility(View.VISIBLE);
                    ((VaultListBinding) vaultListActivity.getBinding()).recyclerView.setVisibility(View.GONE);
                }
                // Reached for an empty list or when the vault native-ad preference is off, and the
                // ad container is hidden in both cases.
                vaultListActivity.findViewById(R.id.bannerAdContainer).setVisibility(View.GONE);
                return;
            case 11:
                AlbumGridFragment albumGridFragment = (AlbumGridFragment) target;
                Intrinsics.checkNotNull(list);
                // Sorting and display are left to the fragment. The false flag is passed as it
                // stands.
                albumGridFragment.submitSortedList(list, false);
                return;
            case 12:
                ListAdapter photoAdapter = ((PhotoListFragment) target).adapter;
                if (photoAdapter != null) {
                    photoAdapter.submitList(list);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            case 13:
                PhotoGridFragment photoGridFragment = (PhotoGridFragment) target;
                Intrinsics.checkNotNull(list);
                photoGridFragment.sortAndShow(list, false);
                return;
            default:
                VideoGridFragment videoGridFragment = (VideoGridFragment) target;
                Intrinsics.checkNotNull(list);
                // Id 14 and any other unlisted id arrive here and expect a VideoGridFragment
                // target.
                videoGridFragment.sortAndShow(list, false);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes this cast, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) to end a
        // branch.
        throw (T) thrown;
    }
}
