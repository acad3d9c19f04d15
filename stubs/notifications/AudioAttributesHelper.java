// Stand-in for AndroidX's AudioAttributes compat helpers, under the name the code uses.
package notifications;

import android.media.AudioAttributes;

/**
 * Builds the platform's AudioAttributes step by step; content type 4 is sonification and usage 5
 * is notification.
 */
public final class AudioAttributesHelper {
    private AudioAttributesHelper() {
    }

    public static AudioAttributes.Builder newBuilder() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
