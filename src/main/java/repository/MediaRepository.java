/*
 * Holds only the Context passed in; no query or cache lives here.
 */
package repository;

import android.content.Context;

/**
 * Where MediaViewModel reads media from: the media store and the app's folders, through this
 * context.
 */
public final class MediaRepository {
    public final Context context;

    /** flags selects nothing here. */
    public MediaRepository(Context context, int flags) {
        this.context = context;
    }
}
