// Stand-in for the photo editor library's PhotoEditorView: a plain Android layout.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Editing surface: the source image at the bottom, the brush drawing layer over it, and text and
 * sticker layers added above both as child views.
 */
public class PhotoEditorView extends RelativeLayout {
    private final ImageView source;
    private final DrawingView drawingView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        source = new ImageView(context);
        source.setAdjustViewBounds(true);
        // The library's view also stacks a filter layer over the source image, which this one
        // lacks.
        addView(source, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        drawingView = new DrawingView(context);
        drawingView.setVisibility(GONE);
        addView(drawingView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    /** The brush drawing layer that sits over the source image. */
    public DrawingView getDrawingView() {
        return drawingView;
    }
}
