/*
 * Base activity whose final onCreate inflates the subclass's view binding and sets the app-wide
 * night mode from the stored is_dark_mode flag. It then calls setupViews and loadData, in that
 * order. Subclasses supply only those three hooks, and each onResume reapplies the app language
 * through MediaUtils.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;


import androidx.appcompat.app.AppCompatDelegate;
import app.media.util.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewerActivity extends androidx.appcompat.app.AppCompatActivity {
    public androidx.viewbinding.ViewBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be stored before setContentView, because getBinding throws while the
        // field is null.
        binding = createBinding();
        setContentView(getBinding().getRoot());

        SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // The editor returned here is only null-checked and never used.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");

        boolean darkMode;
        try {
            darkMode = sharedPreferences.getBoolean("is_dark_mode", false);
        } catch (ClassCastException e) {
            // The flag may be stored as an int instead of a boolean.
            darkMode = sharedPreferences.getInt("is_dark_mode", 0) == 1;
        }
        // Both branches set the night mode before setupViews and loadData, and they differ only in
        // the mode chosen.
        if (darkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            setupViews();
            loadData();
            return;
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setupViews();
        loadData();
    }

    public abstract androidx.viewbinding.ViewBinding createBinding();

    public abstract void loadData();

    public abstract void setupViews();

    @Override
    public void onResume() {
        super.onResume();
        MediaUtils.applyAppLanguage(this);
    }

    public final androidx.viewbinding.ViewBinding getBinding() {
        androidx.viewbinding.ViewBinding viewBinding = binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
