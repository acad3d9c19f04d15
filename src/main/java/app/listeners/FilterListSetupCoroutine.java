/*
 * This coroutine body fills in the filter screen once its data is ready. It hides the spinner,
 * shows activity.bitmap in the filter view, attaches an OptionAdapter over `items` to the list,
 * and hides the progress view. invoke makes a fresh copy through create and runs it at once, then
 * returns Unit whatever the body did.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import app.adapter.OptionAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.zenvalix.pixstore.viewer.activity.FilterImageActivity;
import app.binding.layout.FilterBinding;

import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FilterListSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterImageActivity activity;
    /**
     * The filter entries shown by the adapter, used as given and never copied or checked.
     */
    public final List items;

    public FilterListSetupCoroutine(FilterImageActivity activity, List items, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the captured activity and items into a new instance bound to the given
        // continuation, so each call runs on its own copy.
        FilterListSetupCoroutine coroutine = (FilterListSetupCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new FilterListSetupCoroutine(this.activity, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the previous step failed, its exception is rethrown here before any view is touched.
        ResultKt.throwOnFailure(result);
        ((FilterBinding) activity.getBinding()).spinner.setVisibility(View.GONE);
        FilterBinding binding = (FilterBinding) activity.getBinding();
        Bitmap bitmap = activity.bitmap;
        // activity.bitmap must be set before this runs. If it is not, an
        // UninitializedPropertyAccessException is thrown after the spinner is already hidden, and
        // the list and progress view are never updated.
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("originalBitmap");
            throw null;
        }
        binding.filterView.setImage(bitmap);
        // The activity is passed twice: once as the context and once as the third constructor
        // argument.
        OptionAdapter adapter = new OptionAdapter(activity, this.items, activity);
        ((FilterBinding) activity.getBinding()).list.setAdapter(adapter);
        ((FilterBinding) activity.getBinding()).progress.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }


}
