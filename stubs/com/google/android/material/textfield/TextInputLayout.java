// Stand-in for Material's TextInputLayout: a vertical LinearLayout around its text field.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * Lays its children (the text field) out in a column. H_3 holds the end icon button L, which runs
 * the icon's action when clicked; no icon is set, so it is not shown.
 */
public class TextInputLayout extends LinearLayout {
    public final EndIcon H_3;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.H_3 = new EndIcon(context);
    }

    /** The end icon of the field. */
    public static final class EndIcon {
        public final View L;

        EndIcon(Context context) {
            this.L = new ImageButton(context);
        }
    }
}
