// Stand-in for AndroidX RecyclerView's ItemDecoration, under the name the code uses.
package recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds space around each item; the layout managers leave the offsets it sets free.
 */
public abstract class ItemDecoration {

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
    }
}
