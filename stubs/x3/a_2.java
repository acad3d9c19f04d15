// Stand-in for AndroidX Data Binding's TextViewBindingAdapter.setText, under the shrunk name the
// code uses.
package x3;

import android.widget.TextView;

/**
 * Sets a text view's text unless it already shows the same text, so the cursor and layout stay.
 */
public final class a_2 {

    private a_2() {
    }

    public static void z(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(current)) {
            return;
        }
        view.setText(text);
    }
}
