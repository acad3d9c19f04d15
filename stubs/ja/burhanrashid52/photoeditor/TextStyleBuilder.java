// Stand-in for the photo editor library's text style builder.
package ja.burhanrashid52.photoeditor;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Text style values by attribute, applied to a text layer's TextView. The callers fill the map
 * under two names; both are the same map.
 */
public final class TextStyleBuilder {
    public final Map<TextStyleKeys, Object> values = new HashMap<>();
    public final Map<TextStyleKeys, Object> properties = values;

    public void applyTo(TextView textView) {
        for (Map.Entry<TextStyleKeys, Object> entry : values.entrySet()) {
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
}
