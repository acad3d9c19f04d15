/*
 * Shows color swatches from a list of drawable resource ids and marks one as selected with a check
 * image. Binding sets each swatch image and check visibility from selectedPosition. Each row's tap
 * goes through ChoiceClickListener action 0, which reports the color to listener, moves
 * selectedPosition and redraws the list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0 by Java default, so the first swatch shows the check until another one is
     * tapped.
     */
    public int selectedPosition;
    public final List colors;
    public final Function1 listener;

    public ColorAdapter(List colors, Function1 listener) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorHolder colorHolder = (ColorHolder) viewHolder;
        // Each entry is used as a drawable resource id for the swatch image.
        int intValue = ((Number) this.colors.get(position)).intValue();
        colorHolder.colorImage.setImageResource(intValue);
        if (this.selectedPosition == position) {
            colorHolder.checkImage.setVisibility(View.VISIBLE);
        } else {
            colorHolder.checkImage.setVisibility(View.GONE);
        }
        colorHolder.itemView.setOnClickListener(new ChoiceClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View colorView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_color, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(colorView, "inflate(...)");
        return new ColorHolder(colorView);
    }
}
