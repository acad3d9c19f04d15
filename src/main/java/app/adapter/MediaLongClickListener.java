/*
 * Long-press handler shared by three media lists: kind decides whether payload is cast to
 * AllMediaModel (kinds 0 and 1) or RecycleMediaModel (any other value), and the cast object is
 * then passed to the callback. Every branch returns true, so the long press is reported as
 * consumed.
 */
package app.adapter;

import android.os.Parcelable;
import android.view.View;

import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLongClickListener implements View.OnLongClickListener {
    // 0: media list, 1: media grid, 2: recycle bin
    public final int kind;
    public final Function1 longClickListener;
    public final Parcelable payload;

    public MediaLongClickListener(Function1 longClickListener, Parcelable payload, int kind) {
        this.kind = kind;
        this.longClickListener = longClickListener;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View it) {
        // A payload whose type doesn't fit the kind fails the cast with a ClassCastException; the
        // null checks throw before the callback runs if the callback or payload is null.
        switch (this.kind) {
            case 0:
                AllMediaModel media = (AllMediaModel) this.payload;
                Function1 longClickListener = this.longClickListener;
                Intrinsics.checkNotNullParameter(longClickListener, "$longClickListener");
                Intrinsics.checkNotNullParameter(media, "$media");
                longClickListener.invoke(media);
                return true;
            case 1:
                AllMediaModel allMediaModel = (AllMediaModel) this.payload;
                Function1 gridLongClickListener = this.longClickListener;
                Intrinsics.checkNotNullParameter(gridLongClickListener, "$longClickListener");
                Intrinsics.checkNotNullParameter(allMediaModel, "$allMediaModel");
                gridLongClickListener.invoke(allMediaModel);
                return true;
            // Every kind other than 0 and 1 lands here, so values outside 0–2 are treated as
            // recycle-bin items.
            default:
                RecycleMediaModel recycledMedia = (RecycleMediaModel) this.payload;
                Function1 recycleLongClickListener = this.longClickListener;
                Intrinsics.checkNotNullParameter(recycleLongClickListener, "$longClickListener");
                Intrinsics.checkNotNullParameter(recycledMedia, "$media");
                recycleLongClickListener.invoke(recycledMedia);
                return true;
        }
    }
}
