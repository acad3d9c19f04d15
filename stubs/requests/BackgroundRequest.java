// Stand-in for a background request of the request SDK, under the name the code uses.
package requests;

import android.content.Context;
import android.util.Log;

/**
 * One request made for a job: its tag and argument. There is no server to send it to, so running
 * it logs the request under its tag.
 */
public final class BackgroundRequest implements Runnable {
    public final Context context;
    public final String tag;
    public final String argument;
    public final Object callback;

    public BackgroundRequest(Context context, String tag, String argument, Object callback) {
        this.context = context;
        this.tag = tag;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Log.d(tag, "Request: " + argument);
    }
}
