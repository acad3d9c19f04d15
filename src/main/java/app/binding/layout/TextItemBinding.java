/*
 * Base for a text item; its subclass writes text into a label when executeBindings() runs with bit
 * 1 or 2 set.
 */
package app.binding.layout;

import android.view.View;

public abstract class TextItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public String text;

    public TextItemBinding(View view) {
        super(view);
    }

}
