/*
 * Asks the user for the draw-over-other-apps permission and, once it is granted, moves on to the
 * storage-permission screen or to the main screen. The check runs in onResume, so returning from
 * the system settings page evaluates it again. The button sends the user to settings, and the
 * activity result, a delayed post and onResume can all call openNextScreen, which guards itself.
 * createBinding checks the layout by hand, setupViews shows or hides the banner slot from a stored
 * flag, and back ends the whole process.
 */
package com.zenvalix.pixstore.viewer.activity

import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import ads.AdsHelper
import app.binding.layout.PermissionOverlayBinding
import app.listeners.BaseViewerActivity
import app.media.util.AccessStatus
import app.media.util.MediaUtils
import app.media.util.MiuiPermissionChecker
import com.zenvalix.pixstore.viewer.R
import com.zenvalix.pixstore.viewer.ads.AdsManager.AppOpenManager

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.system.exitProcess

class PermissionOverlayActivity : BaseViewerActivity() {

    override fun onResume() {
        super.onResume()

        // When the manufacturer matches and the vendor op check fails, the checker status and the
        // editor lookup can only turn the result into false; otherwise the result is plain
        // Settings.canDrawOverlays.
        val isMIUI = Build.MANUFACTURER != null && Build.MANUFACTURER == "Xiaomi"
        val canDraw = if (isMIUI && !PermissionOverlayActivity.canDrawOverlaysOnMiui(this)) {
            MiuiPermissionChecker(this).let { checker ->
                when {
                    checker.status() == AccessStatus.DISABLED || checker.status() == AccessStatus.NO_INFO -> false
                    // This call also resets AppOpenManager.skipNextOpen each time onResume reaches
                    // it.
                    isMiuiPermissionEditorAvailable() -> false
                    Settings.canDrawOverlays(this) -> true
                    else -> false
                }
            }
        } else {
            Settings.canDrawOverlays(this)
        }

        if (canDraw) {
            // openNextScreen checks the permission and isFinishing again itself.
            openNextScreen()
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * On Xiaomi devices, checks app op 10020 through AppOpsManager; other devices always pass.
         */
        @JvmStatic
        fun canDrawOverlaysOnMiui(context: Context): Boolean {
            val isMiui = Build.MANUFACTURER != null && Build.MANUFACTURER == "Xiaomi"
            if (!isMiui) return true

            return try {
                // checkOpNoThrow is reached by reflection with (op, uid, package); a missing
                // method, a failed cast or any other Exception yields false.
                val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val getModeMethod = AppOpsManager::class.java
                    .getDeclaredMethod("checkOpNoThrow", Int::class.java, Int::class.java, String::class.java)
                val op = 10020
                // Outside an incoming IPC call, Binder.getCallingUid returns this process's own
                // uid.
                val result = getModeMethod.invoke(ops, op, Binder.getCallingUid(), context.packageName) as Int
                // Only MODE_ALLOWED passes; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all give
                // false.
                result == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Checks each required view in a fixed order, setting missingId before each lookup so the
     * exception names the first absent view; if consOverlayPermission exists but afl_adsMediumID
     * does not, the message names afl_adsMediumID.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_permission_overlay, null, false)
        var missingId = R.id.consOverlayPermission
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.consOverlayPermission) != null) {
            missingId = R.id.afl_adsMediumID
            val adsContainer = ViewBindings.findChildViewById<View>(view, R.id.afl_adsMediumID)
            if (adsContainer != null) {
                adsContainer as FrameLayout
                missingId = R.id.ivOverlay
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivOverlay) != null) {
                    val root = view as ConstraintLayout
                    missingId = R.id.rlToolbar
                    if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlToolbar) != null) {
                        missingId = R.id.tvAllow
                        val action = ViewBindings.findChildViewById<TextView>(view, R.id.tvAllow)
                        if (action != null) {
                            missingId = R.id.tvTitle
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                                // Only the root and tvAllow go into the binding; the other views
                                // only have to exist.
                                return PermissionOverlayBinding(root, action)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun loadData() {
        (binding as PermissionOverlayBinding).action.setOnClickListener {
            if (isMiuiPermissionEditorAvailable()) {
                requestOverlayPermission()
            } else {
                requestOverlayPermission()
            }
        }
    }

    override fun setupViews() {
        val sharedPreferenceBanner = getSharedPreferences("myalbum.photo.gallery.vault", MODE_PRIVATE)
        // A missing key defaults to true, so the banner loads unless false was stored in this
        // preferences file, the one SplashActivity's put helpers write.
        var isBannerEnabledFromFirebase = sharedPreferenceBanner.getBoolean("KEY_OVERLAY_PERMISSION_BANNER", true)
        if (isBannerEnabledFromFirebase) {
            AdsHelper.loadBanner(this@PermissionOverlayActivity)
        } else {
            findViewById<View>(R.id.afl_adsMediumID).visibility = View.GONE
        }
    }


    /**
     * True only when the explicit settings component resolves through PackageManager and the
     * lowercased manufacturer matches; every call clears AppOpenManager.skipNextOpen, even when
     * the result is false.
     */
    fun isMiuiPermissionEditorAvailable(): Boolean {
        AppOpenManager.skipNextOpen = false
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
        intent.setClassName(
            "com.miui.securitycenter",
            "com.miui.permcenter.permissions.PermissionsEditorActivity"
        )
        return intent.resolveActivity(packageManager) != null &&
                Build.MANUFACTURER.lowercase() == "xiaomi"
    }

    fun openNextScreen() {
        // Does nothing without permission, so callers may call it before the result is known, nor
        // once a call has moved on, so the result and the resume after it open one screen.
        if (Settings.canDrawOverlays(this@PermissionOverlayActivity) && !isFinishing) {
            // Without storage access, the storage-permission screen comes next; finish in both
            // branches keeps this screen off the back stack.
            if (!MediaUtils.hasStoragePermission(this@PermissionOverlayActivity)) {
                startActivity(Intent(this, PermissionStorageActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }

        }
    }

    fun requestOverlayPermission() {
        if (!Settings.canDrawOverlays(this@PermissionOverlayActivity)) {
            // app doesn't have overlay permission, send user to settings screen
            AppOpenManager.skipNextOpen = false
            val overlaySettings = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            // Request code 101 is the one onActivityResult checks.
            startActivityForResult(overlaySettings, 101)
            // After 500 ms it tries again; openNextScreen does nothing unless the permission is
            // granted by then. myLooper must be non-null, which holds for the click handler on the
            // main thread.
            Handler(Looper.myLooper()!!).postDelayed({
                openNextScreen()
            }, 500)

        } else {
            openNextScreen()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code is left to super; a denial shows a toast and the screen stays
        // open.
        if (requestCode == 101) {
            if (Settings.canDrawOverlays(this@PermissionOverlayActivity)) {
                openNextScreen()
            } else {
                Toast.makeText(
                    this@PermissionOverlayActivity,
                    "Overlay Permission Denied!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity closes every activity of this task, and exitProcess(0) then ends the
        // process so nothing of the app stays running.
        finishAffinity()
        exitProcess(0)
    }

}
