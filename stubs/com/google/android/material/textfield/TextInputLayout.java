// Stand-in for Material's TextInputLayout: a vertical LinearLayout around its text field.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * Lays its children (the text field) out in a column. endLayout holds the end icon button
 * endIconView, which runs the icon's action when clicked; no icon is set, so it is not shown.
 */
public class TextInputLayout extends LinearLayout {
    public final EndCompoundLayout endLayout;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.endLayout = new EndCompoundLayout(context);
    }

    /** The end icon of the field. */
    public static final class EndCompoundLayout {
        public final View endIconView;

        EndCompoundLayout(Context context) {
            // The button is never added to any layout here, unlike Material, where the end icon
            // sits inside the field.
            this.endIconView = new ImageButton(context);
        }
    }
}
