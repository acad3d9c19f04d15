/*
 * Task continuation that fetches settings JSON on the background executor once the previous step
 * succeeds. If JSON arrives, it parses it, caches it to disk with its expiry, and records the
 * instance identifier in shared preferences. It then publishes the parsed settings and completes
 * the controller's settings task. Every path returns an already completed task with a null result,
 * including when nothing was fetched.
 */
package app.settings;

import com.google.android.gms.tasks.Tasks;
import common.IoUtils;

import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.SuccessContinuation;

import com.google.firebase.crashlytics.internal.settings.SettingsJsonParser;

import com.google.firebase.crashlytics.internal.settings.CachedSettingsIo;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import com.google.firebase.crashlytics.internal.settings.SettingsSpiCall;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.internal.settings.SettingsController;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsSaver implements SuccessContinuation {
    public final SettingsController controller;
    public final CrashlyticsWorkers workers;

    public SettingsSaver(SettingsController controller, CrashlyticsWorkers workers) {
        this.controller = controller;
        this.workers = workers;
    }

    @Override
    public final TaskImpl then(Object previous) throws InterruptedException, ExecutionException, JSONException {
        Void ignored = (Void) previous;
        // submit followed by get blocks the calling thread until the call finishes. A failure
        // inside it surfaces as ExecutionException, and an interrupted wait as
        // InterruptedException.
        JSONObject object = (JSONObject) ((ExecutorService) this.workers.backgroundWorker.executor).submit(new SettingsSpiCall(3, this)).get();
        FileWriter writer = null;
        // A null response skips parsing, caching and publishing, which leaves the previous
        // settings and the pending task untouched.
        if (object != null) {
            SettingsController controller = this.controller;
            SettingsData parsedSettingsData = ((SettingsJsonParser) controller.settingsJsonParser).parseSettingsJson(object);
            CachedSettingsIo settingsFile = (CachedSettingsIo) controller.cachedSettingsIo;
            long expiresAt = parsedSettingsData.expiresAt;
            try {
                // The parsed expiry is added to the JSON before it is written, so the cached file
                // records when it lapses. Any failure here or in the write is swallowed, and
                // parsing has already succeeded by this point.
                object.put("expires_at", expiresAt);
                writer = new FileWriter((File) settingsFile.file);
                writer.write(object.toString());
                writer.flush();
            } catch (Exception e) {
                // write errors are ignored
            } finally {
                // This runs even when opening the file failed, in which case writer is still null.
                IoUtils.closeQuietly(writer);
            }
            object.toString();

            String instanceId = ((AppInfo) controller.settingsRequest).instanceIdentifier;
            // Private preferences under "com.google.firebase.crashlytics" keep the instance
            // identifier under the key "existing_instance_identifier".
            SharedPreferences prefs = ((Context)controller.context).getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("existing_instance_identifier", instanceId);
            // apply saves in the background. The settings reference is set before the settings
            // task is completed, so code continuing from that task sees the new value. setResult
            // throws if that task source was already completed.
            editor.apply();

            ((AtomicReference)controller.settings).set(parsedSettingsData);
            ((TaskCompletionSource)((AtomicReference)controller.settingsTask).get()).setResult(parsedSettingsData);
        }
        // The returned task is always already successful with a null result, whether or not
        // settings were fetched.
        return Tasks.forResult(null);
    }
}
