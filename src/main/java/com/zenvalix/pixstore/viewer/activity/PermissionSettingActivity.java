/*
 * Shows a permission-setting screen: it inflates the layout, checks that its required child views
 * exist, fills a message line and attaches click handlers to two views. The three overrides share
 * one binding through getBinding(). setupViews and loadData cast that binding to
 * PermissionSettingBinding, so they depend on createBinding having returned that type.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.listeners.BaseViewerActivity;
import app.listeners.PermissionSettingClickListener;

import databinding.PermissionSettingBinding;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvalix.pixstore.viewer.R;

public final class PermissionSettingActivity extends BaseViewerActivity {

    public static final int INITIAL_STATE = 0;

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with a null parent and attachToRoot false, so its root comes back
        // unattached. The root must be a RelativeLayout for the cast further down.
        View view = getLayoutInflater().inflate(R.layout.activity_permission_setting, null, false);
        // missingId always holds the view ID looked up last, so when a lookup returns null the
        // exception below names that exact missing view.
        int missingId = R.id.ivAllow;
        ImageView ivAllow = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAllow);
        if (ivAllow != null) {
            missingId = R.id.ivPermissionIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivPermissionIcon) != null) {
                // The root is cast rather than looked up by ID, so a layout whose root is another
                // type throws ClassCastException here instead of reaching the null check.
                RelativeLayout rlRoot = (RelativeLayout) view;
                missingId = R.id.llPermission;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llPermission) != null) {
                    missingId = R.id.tvAppName;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvAppName) != null) {
                        missingId = R.id.tvMessage;
                        TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tvMessage);
                        if (tvMessage != null) {
                            return new PermissionSettingBinding(rlRoot, ivAllow, rlRoot, tvMessage);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if ivAllow is found but
        // ivPermissionIcon is not, missingId is still R.id.ivPermissionIcon and that resource name
        // goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Lay the content out behind the status and navigation bars
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The three strings are joined with single spaces into one message, so parts A, B and C
        // give "A B C".
        String allow = getString(R.string.allow);
        String notification = getString(R.string.notifi);
        String access = getString(R.string.access_to_chg);
        ((PermissionSettingBinding) getBinding()).tvMessage.setText(allow + " " + notification + " " + access);
    }

    @Override
    public final void loadData() {
        PermissionSettingBinding binding = (PermissionSettingBinding) getBinding();
        // Both views get a PermissionSettingClickListener bound to this activity. Only the integer
        // argument, 0 for the allow icon and 1 for the root, tells the two apart.
        binding.ivAllow.setOnClickListener(new PermissionSettingClickListener(this, 0));
        ((PermissionSettingBinding) getBinding()).rlRoot.setOnClickListener(new PermissionSettingClickListener(this, 1));
    }
}
