// Stand-in for AndroidX Data Binding's TextViewBindingAdapter.setText.
package androidx.databinding.adapters;

import android.widget.TextView;

/**
 * Sets a text view's text unless it already shows the same text, so the cursor and layout stay.
 */
public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        // Span-only changes are skipped here; AndroidX compares Spanned text with equals.
        if (text != null && text.toString().contentEquals(current)) {
            return;
        }
        view.setText(text);
    }
}
