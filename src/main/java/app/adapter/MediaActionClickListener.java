/*
 * One click listener class serves three actions, chosen by kind at construction. owner and payload
 * are untyped and are cast in onClick, so each kind needs the matching pair or the cast throws
 * ClassCastException. Kinds 0 and 1 open the item's file path as video through an app chooser; any
 * other kind closes a dialog and then runs a callback.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import kotlin.jvm.internal.Intrinsics;

public final class MediaActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public MediaActionClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                PreviewViewHolder previewViewHolder = (PreviewViewHolder) owner;
                AllMediaModel allMediaModel = (AllMediaModel) payload;
                Intrinsics.checkNotNullParameter(previewViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(allMediaModel, "$mediaItem");
                Uri uri = Uri.parse(allMediaModel.filePath);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                // The context comes from the adapter that the holder points to.
                Context context = previewViewHolder.adapter.context;
                // The chooser asks the user to pick a player each time instead of going to a
                // default app.
                Intent chooser = Intent.createChooser(intent, "Choose an app to play video");
                context.startActivity(chooser);
                break;
            // For kind 1, owner is a RecycleBinPreviewViewHolder and payload is a RecycleMediaModel.
            // The video is launched through the owner's context in the same way.
            case 1:
                RecycleBinPreviewViewHolder binHolder = (RecycleBinPreviewViewHolder) owner;
                RecycleMediaModel recycleMediaModel = (RecycleMediaModel) payload;
                Intrinsics.checkNotNullParameter(binHolder, "this$0");
                Intrinsics.checkNotNullParameter(recycleMediaModel, "$mediaItem");
                Uri binUri = Uri.parse(recycleMediaModel.filePath);

                Intent binIntent = new Intent(Intent.ACTION_VIEW);
                binIntent.setDataAndType(binUri, "video/*");
                Context binContext = binHolder.owner.context;
                Intent binChooser = Intent.createChooser(binIntent, "Choose an app to play video");
                binContext.startActivity(binChooser);
                break;
            // Any kind other than 0 or 1 takes this branch, which needs owner to be a Dialog and
            // payload a Function0.
            default:
                Dialog dialog = (Dialog) owner;
                kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(actionCallback, "$onDoneClick");
                // The dialog is dismissed before the callback runs, so the callback acts with the
                // dialog already closed, and dismissal still happens if the callback throws.
                dialog.dismiss();
                actionCallback.invoke();
                break;
        }
    }
}
