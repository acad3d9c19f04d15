/*
 * A one-argument Kotlin function object that stores a list it receives into MainActivity. Mode 0
 * writes activity.albumList, and every other mode writes activity.mediaList. invoke casts its
 * argument, delegates to setFileList and returns Unit, as a Function1 result must.
 */
package app.listeners;

import com.zenvalix.pixstore.viewer.activity.MainActivity;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileListCallback extends Lambda implements Function1 {

    public final MainActivity activity;
    public final int callbackMode;

    public FileListCallback(MainActivity activity, int callbackMode) {
        // Lambda's constructor takes the function's arity, which is 1 here to match Function1.
        super(1);
        this.callbackMode = callbackMode;
        this.activity = activity;
    }

    public final void setFileList(List list) {
        switch (callbackMode) {
            case 0:
                // checkNotNull throws on a null list, so neither activity field is ever
                // overwritten with null.
                Intrinsics.checkNotNull(list);
                activity.getClass();
                activity.albumList = list;
                break;
            case 1:
                Intrinsics.checkNotNull(list);
                activity.getClass();
                activity.mediaList = list;
                break;
            default:
                Intrinsics.checkNotNull(list);
                activity.getClass();
                activity.mediaList = list;
                break;
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (callbackMode) {
            case 0:
                setFileList((List) object);
                return unit;
            case 1:
                setFileList((List) object);
                return unit;
            default:
                setFileList((List) object);
                return unit;
        }
    }
}
