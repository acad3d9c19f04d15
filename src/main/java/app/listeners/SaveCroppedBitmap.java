/*
 * Saves the image shown in an AdjustActivity's GPUImageView, with its filters applied, as a JPEG
 * file, then hands the saved path to ImageSavedRunnable on the UI thread. invoke builds a fresh
 * instance bound to the given continuation and runs invokeSuspend straight away. The body has no
 * suspension points, so it returns Unit.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.os.Environment;

import app.binding.layout.AdjustBinding;
import app.media.util.MediaUtils;
import saving.ImageSavedRunnable;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.AdjustActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class SaveCroppedBitmap extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdjustActivity activity;

    public SaveCroppedBitmap(AdjustActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        // The cast to CoroutineScope fails with ClassCastException for any other first argument.
        SaveCroppedBitmap task = (SaveCroppedBitmap) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SaveCroppedBitmap(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = ((AdjustBinding) this.activity.getBinding()).gpuImageView.getGPUImage().getBitmapWithFilterApplied();
        // A null bitmap skips saving and shows no message.
        if (bitmap != null) {
            activity.getClass();
            StringBuilder sb = new StringBuilder("Cropped_");
            // The name is "Cropped_" plus the current time in yyyyMMdd_HHmmss form plus ".jpg".
            // Two saves within the same second therefore reuse the name, and FileOutputStream
            // replaces the earlier file.
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            sb.append(format);
            sb.append(".jpg");
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), sb.toString());
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    // Quality 100 is the highest JPEG setting. An exception while compressing
                    // closes the stream via closeFinally and is then rethrown.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                // Normal close after compress, mirroring Kotlin's use block.
                CloseableKt.closeFinally(fileOutputStream, null);
                String absolutePath = file.getAbsolutePath();
                // Success is reported through runOnUiThread, so ImageSavedRunnable runs on the
                // main thread whatever thread executes this body.
                activity.runOnUiThread(new ImageSavedRunnable(activity, 6, absolutePath));
            } catch (IOException e) {
                // Only IOException is caught, including one from opening or closing the stream.
                // The toast below is shown from the current thread, not through runOnUiThread.
                e.printStackTrace();
                String message = activity.getString(R.string.failed_to_save_image);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                MediaUtils.showToast(activity, message);
            }
        }
        return Unit.INSTANCE;
    }
}
