/*
 * Shows a list of images, each loaded with the adapter's context from a drawable resource id in
 * items, in rows inflated from item_crop_image. Taps go through the default branch of
 * ChoiceClickListener, which hands onItemClick a boxed Integer.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;

import java.util.ArrayList;
import java.util.List;

import app.coroutines.DispatchLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Drawable resource ids, one per row; the list size sets the row count.
     */
    public final List items;
    public final Function1 onItemClick;

    public DrawableAdapter(Context context, ArrayList arrayList, DispatchLambda dispatchLambda) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = arrayList;
        this.onItemClick = dispatchLambda;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageHolder imageHolder = (ImageHolder) viewHolder;
        int intValue = ((Number) this.items.get(position)).intValue();
        Drawable drawable = ContextCompat.getDrawable(this.context, intValue);
        ImageView imageView = imageHolder.image;
        imageView.setImageDrawable(drawable);
        // The resource id, not the adapter position, is passed as the click position with
        // actionType 4. onItemClick therefore receives the id of the tapped drawable: tapping the
        // third image yields the id stored at items[2].
        imageView.setOnClickListener(new ChoiceClickListener(this, intValue, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_crop_image, recyclerView, false);
        Intrinsics.checkNotNull(itemView);
        return new ImageHolder(itemView);
    }
}
