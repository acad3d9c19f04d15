/*
 * Bridges grid tile listeners to AllMediaAdapter.toggleSelection and returns Unit. Unlike the
 * album handler it needs a single branch, since any non-zero kind sets hasSelection first.
 */
package app.adapter;

import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback from a grid tile into the AllMediaAdapter's selection. Kind 0 toggles the item. Kind 1
 * first marks selection as active, so a long press starts selection mode.
 */
public final class AllMediaSelectionHandler extends Lambda implements Function1 {
    // 0: click, 1: long click (starts selection)
    public final int kind;
    public final AllMediaAdapter adapter;

    public AllMediaSelectionHandler(AllMediaAdapter adapter, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object item) {
        // The cast throws ClassCastException for other argument types; a null passes the cast and
        // fails the check below.
        AllMediaModel selectedItem = (AllMediaModel) item;
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        if (this.kind != 0) {
            this.adapter.hasSelection = true;
        }
        this.adapter.toggleSelection(selectedItem);
        return Unit.INSTANCE;
    }
}
