// Stand-in for the photo editor library's text style builder.
package ja.burhanrashid52.photoeditor;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Text style values by attribute, applied to a text layer's TextView.
 */
public final class TextStyleBuilder {
    public final Map<TextStyle, Object> values = new HashMap<>();

    /**
     * Sets only colour and size; the library's builder also sets font, gravity and background.
     */
    public void applyStyle(TextView textView) {
        for (Map.Entry<TextStyle, Object> entry : values.entrySet()) {
            switch (entry.getKey()) {
                case COLOR:
                    textView.setTextColor((Integer) entry.getValue());
                    break;
                case SIZE:
                    textView.setTextSize(((Number) entry.getValue()).floatValue());
                    break;
            }
        }
    }

    /** Attributes a TextStyleBuilder can set on a text layer. */
    public enum TextStyle {
        COLOR,
        SIZE
    }
}
