/*
 * Wraps one deferred call in a Runnable. The kind picks a branch in run(), which casts target and
 * payload to the types that branch expects and passes requestCode into its call. The requestCode
 * serves as a result code, a permission request code, a notification id or a GL uniform location.
 * Constructors fix the kind: the EmojiCompat ones use 4, the Intent one uses 5, and the general
 * ones take it as an argument. A wrong type for a kind fails with ClassCastException only when
 * run() executes, not at construction.
 */
package ipc;

import android.support.v4.os.ResultReceiver;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import result.ResultHolder;

import com.google.android.gms.common.internal.Preconditions;

import androidx.core.app.ActivityCompat;

import callbacks.ResultCallback;

import holder.CallbackHolder;

import intenthandler.IntentReceiver;

public final class PendingCallback implements Runnable {

    /**
     * Kinds 0 to 7 each have a case, and any other value falls to the GPUImageFilter default
     * branch.
     */
    public int kind;
    public final Object payload;
    public final Object target;
    public final int requestCode;


    /**
     * Always kind 5, where run() treats payload as the IntentReceiver and target as the Intent
     * handed to it.
     */
    public PendingCallback(int requestCode,Object payload,Intent target){
        kind = 5;
        this.payload=payload;
        this.target=target;
        this.requestCode=requestCode;
    }

    /**
     * Delegates with a null Throwable, giving the same kind 4 object as the list constructor.
     */
    public PendingCallback(int requestCode,ArrayList initCallbacks) {
        this(initCallbacks, requestCode, null);
    }
    /**
     * Wraps the single callback in a one-element list, which run() iterates like any other kind 4
     * list.
     */
    public PendingCallback(EmojiCompat.InitCallback initCallback, int requestCode) {
        this(singleCallback(initCallback), requestCode, null);
    }

    public PendingCallback(Object target, int requestCode, Parcelable payload, int kind) {
        this.kind = kind;
        this.target=target;
        this.requestCode=requestCode;
        this.payload = payload;
    }

    public PendingCallback(Object target, Object payload, int requestCode, int kind) {
        this.kind=kind;
        this.target=target;
        this.payload=payload;
        this.requestCode=requestCode;
    }

    /**
     * Copies the list into a new ArrayList, so later changes to the caller's list do not change
     * what run() iterates. A null list fails the precondition here rather than in run().
     */
    public PendingCallback(List initCallbacks, int requestCode, Throwable t) {
        this.kind = 4;
        Preconditions.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        this.payload = new ArrayList(initCallbacks);
        this.requestCode = requestCode;
        this.target = t;
    }

    /**
     * Null is rejected before the list is built, so the error appears at construction.
     */
    private static List singleCallback(EmojiCompat.InitCallback initCallback) {
        Preconditions.checkNotNull(initCallback, "initCallback cannot be null");
        return (List) Arrays.asList(new EmojiCompat.InitCallback[]{initCallback});
    }

    @Override
    public final void run() {
        int currentKind = kind;
        Object target = this.target;
        int code = requestCode;
        Object payload = this.payload;

            switch (currentKind) {
                case 0:
                    // The Bundle may be null, and the base ResultReceiver.onReceiveResult does
                    // nothing unless a subclass overrides it.
                    ResultReceiver resultReceiver = (ResultReceiver) target;
                    resultReceiver.onReceiveResult(code, (Bundle) payload);
                    return;
                case 1:
                    ResultHolder resultHolder = (ResultHolder) target;
                    resultHolder.callback.deliver(code, (Bundle) payload);
                    return;
                case 2:
                    // Reports the current grant state without prompting. Each permission is
                    // checked for this package, and the results, in the same order as the names,
                    // go to onRequestPermissionsResult. The target must be an Activity that also
                    // implements that callback interface.
                    String[] permissions = (String[]) payload;
                    int[] results = new int[permissions.length];
                    Context activity = (Activity) target;
                    PackageManager packageManager = activity.getPackageManager();
                    String packageName = activity.getPackageName();
                    int length = permissions.length;
                    for (int index = 0; index < length; index++) {
                        results[index] = packageManager.checkPermission(permissions[index], packageName);
                    }
                    ((ActivityCompat.OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(code, permissions, results);
                    return;
                case 3:
                    // A holder whose callback is null is skipped; a null holder itself throws.
                    ResultCallback resultCallback = (ResultCallback) ((CallbackHolder) payload).callback;
                    if (resultCallback != null) {
                        resultCallback.onStatus(code);
                    }
                    return;
                case 4:
                    List list = (List) payload;
                    int size = list.size();
                    // Only code 1 calls onInitialized() on each element. Any other code just
                    // dereferences each one, which still throws on a null element.
                    if (code != 1) {
                        for (int index = 0; index < size; index++) {
                            ((EmojiCompat.InitCallback) list.get(index)).getClass();
                        }
                        return;
                    }
                    for (int index = 0; index < size; index++) {
                        ((EmojiCompat.InitCallback) list.get(index)).onInitialized();
                    }
                    return;
                case 5:
                    // Here payload is the receiver and target is the Intent, the reverse of most
                    // other kinds.
                    IntentReceiver intentReceiver = (IntentReceiver) payload;
                    Intent intent = (Intent) target;
                    intentReceiver.onReceive(code, intent);
                    return;
                case 6:
                    ((SystemForegroundService) target).notificationManager.notify(code, (Notification) payload);
                    return;
                case 7:
                    ((BottomSheetBehavior) target).startSettling(code, (View) payload, false);
                    return;
                // Covers every kind outside 0 to 7: target must be a GPUImageFilter and payload a
                // PointF.
                default:
                    ((GPUImageFilter) target).ifNeedInit();
                    PointF point = (PointF) payload;
                    float[] values = new float[2];
                    values[0] = point.x;
                    values[1] = point.y;
                    // Sends the point as one vec2 to the uniform at location requestCode, after
                    // ifNeedInit has been called on the filter.
                    GLES20.glUniform2fv(code, 1, values, 0);
            }
    }
}
