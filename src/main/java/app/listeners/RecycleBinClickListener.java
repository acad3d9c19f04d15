/*
 * Click handler for the recycle bin screen, where kind picks one of nine actions on the activity.
 * Delete all, restore and delete selected open a two-button dialog carrying a RecycleBinActionTask
 * with kinds 0, 1 and 2. The selection actions change the adapter's selectedItems and hasSelection
 * along with the header, footer and select-all views. The remaining branch flips the stored
 * auto-remove preference. Restore and delete selected first check that the selection is non-empty
 * and otherwise show a toast.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.adapter.RecycleBinAdapter;
import app.binding.layout.RecycleBinBinding;
import app.media.util.MediaUtils;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.RecycleBinActivity;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class RecycleBinClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so every click on this listener runs the same branch.
     */
    public final int kind;
    public final RecycleBinActivity activity;

    public RecycleBinClickListener(RecycleBinActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds: 0 back, 1 delete all, 2 cancel selection, 3 start selection, 4 select all,
        // 5 deselect all, 6 restore selected, 7 delete selected. Any other value toggles auto-remove.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String title = activity.getString(R.string.delete_all);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = activity.getString(R.string.alert_recycle_delete);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // Delete all shows its dialog without checking the selection, and it reuses the
                // message text of delete selected.
                MediaUtils.showTwoButtonDialog(activity, title, message, new RecycleBinActionTask(activity, 0));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Until the activity assigns adapter, this branch and the others that read it
                // throw instead of acting.
                RecycleBinAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // The selection is cleared and the flag reset before the redraw, so rows are drawn
                // unselected. Only then does the activity leave selection mode.
                adapter.selectedItems.clear();
                adapter.hasSelection = false;
                adapter.notifyDataSetChanged();
                activity.exitSelectionMode();
                return;
            case 3:
                // Header and footer are hidden while selecting.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((RecycleBinBinding) activity.getBinding()).headerLayout.setVisibility(View.GONE);
                ((RecycleBinBinding) activity.getBinding()).footerLayout.setVisibility(View.GONE);
                // Selection mode is entered after the header and footer are hidden and before the
                // adapter is told to show selection state.
                activity.enterSelectionMode(0);
                RecycleBinAdapter adapter2 = activity.adapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // hasSelection must be set before notifyDataSetChanged, or rows redraw without selection
                // state.
                adapter2.hasSelection = true;
                adapter2.notifyDataSetChanged();
                return;
            case 4:
                // Select-all and deselect-all are always set opposite to each other, and kind 5
                // reverses kind 4.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((RecycleBinBinding) activity.getBinding()).tvSelectAll.setVisibility(View.GONE);
                ((RecycleBinBinding) activity.getBinding()).tvDeselectAll.setVisibility(View.VISIBLE);
                // The change across all items goes through the activity's updateSelection, with
                // true here and false in kind 5.
                activity.updateSelection(true);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((RecycleBinBinding) activity.getBinding()).tvSelectAll.setVisibility(View.VISIBLE);
                ((RecycleBinBinding) activity.getBinding()).tvDeselectAll.setVisibility(View.GONE);
                activity.updateSelection(false);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecycleBinAdapter adapter3 = activity.adapter;
                if (adapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // The selection is copied with toList only to test for emptiness, and it is not
                // passed to the dialog or its task.
                Collection selected = CollectionsKt.toList(adapter3.selectedItems);
                if (!selected.isEmpty()) {
                    String restoreTitle = activity.getString(R.string.header_restore);
                    Intrinsics.checkNotNullExpressionValue(restoreTitle, "getString(...)");
                    String restoreMessage = activity.getString(R.string.alert_recycle_file_restore);
                    Intrinsics.checkNotNullExpressionValue(restoreMessage, "getString(...)");
                    // No restore happens in this listener, which only hands the dialog a
                    // RecycleBinActionTask of kind 1.
                    MediaUtils.showTwoButtonDialog(activity, restoreTitle, restoreMessage, new RecycleBinActionTask(activity, 1));
                    return;
                }
                // With nothing selected, no dialog opens and a blank_select toast is shown
                // instead.
                String noSelectionMessage = activity.getString(R.string.blank_select);
                Intrinsics.checkNotNullExpressionValue(noSelectionMessage, "getString(...)");
                MediaUtils.showToast(activity, noSelectionMessage);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecycleBinAdapter adapter4 = activity.adapter;
                if (adapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                Collection selected2 = CollectionsKt.toList(adapter4.selectedItems);
                // Same check as restore: a non-empty selection opens the delete dialog with task
                // kind 2, and an empty one shows the same toast.
                if (!selected2.isEmpty()) {
                    String deleteTitle = activity.getString(R.string.header_delete);
                    Intrinsics.checkNotNullExpressionValue(deleteTitle, "getString(...)");
                    String deleteMessage = activity.getString(R.string.alert_recycle_delete);
                    Intrinsics.checkNotNullExpressionValue(deleteMessage, "getString(...)");
                    MediaUtils.showTwoButtonDialog(activity, deleteTitle, deleteMessage, new RecycleBinActionTask(activity, 2));
                    return;
                }
                String noSelectionMessage2 = activity.getString(R.string.blank_select);
                Intrinsics.checkNotNullExpressionValue(noSelectionMessage2, "getString(...)");
                MediaUtils.showToast(activity, noSelectionMessage2);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch inverts is_recycle_auto_remove and sets the switch icon to match the
                // new value.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // This editor is only null-checked, and each write below fetches the preferences
                // again and opens its own editor.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
                try {
                    // Boolean true means on, so it is turned off and the icon set to off. False or
                    // a missing key falls through past the try to the turn-on code at the end.
                    if (sharedPreferences.getBoolean("is_recycle_auto_remove", false)) {
                        SharedPreferences sharedPreferences2 = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = sharedPreferences2.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so an immediate read sees the new value.
                        editor.putBoolean("is_recycle_auto_remove", false).apply();
                        ((RecycleBinBinding) activity.getBinding()).autoRemoveSwitch.setImageResource(R.drawable.ic_switch_off);
                        return;
                    }
                } catch (ClassCastException e) {
                    // Older installs may have stored the flag as an int
                    if (sharedPreferences.getInt("is_recycle_auto_remove", 0) != 1) {
                        // getBoolean threw ClassCastException because the key holds an int. Any
                        // int other than 1, such as 0 or 2, counts as off, so true is written back
                        // as a boolean and the icon set to on, and later reads take the boolean
                        // path.
                        SharedPreferences sharedPreferences3 = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = sharedPreferences3.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                        editor.putBoolean("is_recycle_auto_remove", true).apply();
                        ((RecycleBinBinding) activity.getBinding()).autoRemoveSwitch.setImageResource(R.drawable.ic_switch_on);
                        return;
                    }
                    // A stored int 1 counts as on, so false is written as a boolean and the icon
                    // set to off.
                    SharedPreferences sharedPreferences4 = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
                    SharedPreferences.Editor editor = sharedPreferences4.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                    editor.putBoolean("is_recycle_auto_remove", false).apply();
                    ((RecycleBinBinding) activity.getBinding()).autoRemoveSwitch.setImageResource(R.drawable.ic_switch_off);
                    return;
                }
                // Reached when getBoolean returned false, including when the key is absent, since
                // false is the default passed.
                SharedPreferences sharedPreferences5 = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences5, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = sharedPreferences5.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                // The icon is changed right after the write, so the switch always shows the value
                // just stored.
                editor.putBoolean("is_recycle_auto_remove", true).apply();
                ((RecycleBinBinding) activity.getBinding()).autoRemoveSwitch.setImageResource(R.drawable.ic_switch_on);
                return;
        }
    }
}
