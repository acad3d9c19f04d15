// Stand-in for AndroidX Activity's ActivityResult.
package androidx.activity.result;

import android.content.Intent;

/**
 * What a started activity handed back: its result code and data.
 */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints the bare code; AndroidX prints RESULT_OK and RESULT_CANCELED by name.
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + '}';
    }
}
