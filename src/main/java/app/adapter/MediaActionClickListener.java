package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import app.media.util.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler for three actions chosen by kind. owner and payload must have the types that
 * kind expects, or the casts throw ClassCastException.
 */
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
            // For kind 0, owner is a PreviewViewHolder and payload is the AllMediaModel whose path
            // is opened as video.
            case 0:
                PreviewViewHolder previewViewHolder = (PreviewViewHolder) owner;
                AllMediaModel allMediaModel = (AllMediaModel) payload;
                Intrinsics.checkNotNullParameter(previewViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(allMediaModel, "$mediaItem");
                String str = allMediaModel.filePath;
                Uri uri = Uri.parse(str);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                Context context = previewViewHolder.adapter.context;
                // The chooser makes the user pick a player each time instead of using a saved
                // default.
                Intent chooser = Intent.createChooser(intent, "Choose an app to play video");
                context.startActivity(chooser);
                break;
            // For kind 1, owner is a RecycleBinPreviewViewHolder and payload is a RecycleMediaModel. The video
            // is launched through the owner's context in the same way.
            case 1:
                RecycleBinPreviewViewHolder mediaViewHolder = (RecycleBinPreviewViewHolder) owner;
                RecycleMediaModel recycleMediaModel = (RecycleMediaModel) payload;
                int initialIndex = RecycleBinPreviewViewHolder.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(mediaViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(recycleMediaModel, "$mediaItem");
                String str2 = recycleMediaModel.filePath;
                Uri uri2 = Uri.parse(str2);

                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setDataAndType(uri2, "video/*");
                Context context2 = mediaViewHolder.owner.context;
                Intent chooser2 = Intent.createChooser(intent2, "Choose an app to play video");
                context2.startActivity(chooser2);
                break;
            // For any other kind, owner is the Dialog and payload is the done callback.
            default:
                Dialog dialog = (Dialog) owner;
                kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) payload;
                Handler handler = MediaUtils.mainHandler;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(actionCallback, "$onDoneClick");
                // The dialog is dismissed first, so it is already closed when the callback runs.
                dialog.dismiss();
                actionCallback.invoke();
                break;
        }
    }
}
