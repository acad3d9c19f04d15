/*
 * Turns a clicked recycle-bin item into a selection change on its adapter, acting as a
 * one-argument function that row listeners call. Kind 0 toggles the item; any other kind first
 * sets hasSelection to true and then toggles. Every call returns Unit.
 */
package app.adapter;

import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecycleSelectionHandler extends Lambda implements Function1 {
    public final int kind;
    public final RecycleBinAdapter owner;

    public RecycleSelectionHandler(RecycleBinAdapter recycleBinAdapter, int kind) {
        // Arity 1 matches the single item argument of invoke.
        super(1);
        this.kind = kind;
        this.owner = recycleBinAdapter;
    }

    @Override // Function1
    public final Object invoke(Object item) {
        Unit unit = Unit.INSTANCE;
        RecycleBinAdapter recycleBinAdapter = this.owner;
        int kind = this.kind;
        // The outer and inner switches both test kind, so kind 0 reaches only the plain toggle and
        // any other kind reaches only the branch that sets hasSelection first.
        switch (kind) {
            case 0:
                // The argument must be a RecycleMediaModel, or the cast throws ClassCastException.
                RecycleMediaModel recycleMediaModel = (RecycleMediaModel) item;
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(recycleMediaModel, "selectedItem");
                        recycleBinAdapter.toggleSelection(recycleMediaModel);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(recycleMediaModel, "selectedItem");
                        recycleBinAdapter.hasSelection = true;
                        recycleBinAdapter.toggleSelection(recycleMediaModel);
                        break;
                }
                return unit;
            default:
                RecycleMediaModel longPressedModel = (RecycleMediaModel) item;
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(longPressedModel, "selectedItem");
                        recycleBinAdapter.toggleSelection(longPressedModel);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(longPressedModel, "selectedItem");
                        recycleBinAdapter.hasSelection = true;
                        recycleBinAdapter.toggleSelection(longPressedModel);
                        break;
                }
                return unit;
        }
    }
}
