/*
 * Bridges tile listeners back to the adapter. Every call casts its argument to AllMediaModel,
 * hands it to AlbumMediaAdapter.toggleSelection and returns Unit, so all selection state stays in
 * the adapter. The nested switches on kind reduce to one choice: whether selectionActive is set
 * before toggling.
 */
package app.adapter;

import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback from a media tile into the adapter's selection. Kind 0 toggles the item. Kind 1 first
 * marks selection as active, so a long press starts selection mode.
 */
public final class AlbumMediaSelectionHandler extends Lambda implements Function1 {
    // 0: click, 1: long click (starts selection)
    public final int kind;
    /**
     * Owner of the selection state this handler changes.
     */
    public final AlbumMediaAdapter adapter;

    public AlbumMediaSelectionHandler(AlbumMediaAdapter adapter, int kind) {
        // Arity 1 matches the single argument invoke takes.
        super(1);
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object item) {
        // Unit is the only result, since callers use this as a Kotlin function with no value.
        Unit result = Unit.INSTANCE;
        AlbumMediaAdapter adapter = this.adapter;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The cast throws ClassCastException for any argument that is not an
                // AllMediaModel, before the null check runs.
                AllMediaModel allMediaModel = (AllMediaModel) item;
                // The inner switch repeats the outer test on the same kind, so outer case 0 always
                // takes its first branch and the outer default always takes its second.
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(allMediaModel, "selectedItem");
                        adapter.toggleSelection(allMediaModel);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(allMediaModel, "selectedItem");
                        // toggleSelection recomputes selectionActive from the list afterwards.
                        // Long-pressing the only selected item therefore deselects it and ends
                        // selection mode.
                        adapter.selectionActive = true;
                        adapter.toggleSelection(allMediaModel);
                        break;
                }
                return result;
            default:
                // Every non-zero kind lands here and, through the inner default, starts selection
                // before toggling.
                AllMediaModel longPressedModel = (AllMediaModel) item;
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(longPressedModel, "selectedItem");
                        adapter.toggleSelection(longPressedModel);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(longPressedModel, "selectedItem");
                        adapter.selectionActive = true;
                        adapter.toggleSelection(longPressedModel);
                        break;
                }
                return result;
        }
    }
}
