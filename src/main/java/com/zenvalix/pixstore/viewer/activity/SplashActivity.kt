package com.zenvalix.pixstore.viewer.activity

import N4.b_2
import N4.e_2
import N4.i_2
import S4.C_2
import S4.F_2
import S4.l_2
import V4.j_2
import V4.k_2
import app.listeners.ConfigValueListener
import app.media.util.MediaUtils
import com.zenvalix.pixstore.viewer.R
import app.compat.ActivityBase as n_2
import q4.h_2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

/**
 * With a network, reads the "V2" config value from Firebase Realtime Database. Without one, it
 * goes straight to the next screen.
 */
class SplashActivity : n_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appColor = resources.getColor(R.color.background_color)
        val statusBarColor = resources.getColor(R.color.background_color)

        val sdkVersion = Build.VERSION.SDK_INT
        // Lays content out behind the system bars and hides the navigation bar.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        window.apply {
            val layoutParams = attributes
            // statusBarColor only applies once FLAG_TRANSLUCENT_STATUS is cleared. Transparent
            // lets the fullscreen layout show through.
            layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
            attributes = layoutParams
            this.statusBarColor = Color.TRANSPARENT
        }

        // Versions >= Oreo
        if (sdkVersion >= Build.VERSION_CODES.O) {
            // Dark navigation icons on a light background, light icons otherwise. The flag needs
            // API 26.
            window.decorView.apply {
                systemUiVisibility =
                    if (isLightColor(appColor)) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }

        // Versions >= Oreo
        if (sdkVersion >= Build.VERSION_CODES.O) {
            // Same rule for the status bar icons, based on the status bar color.
            window.decorView.apply {
                systemUiVisibility =
                    if (isLightColor(statusBarColor)) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

        val connectivityManager: ConnectivityManager =
            applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means no network. The network must be both available and
        // connected.
        val isConnected: Boolean = activeNetwork != null && activeNetwork.isAvailable &&
                activeNetwork.isConnected

        if (isConnected) {
            val firebaseApp = h_2.d()
            firebaseApp.b()
            var databaseUrl = firebaseApp.c.c
            if (databaseUrl == null) {
                firebaseApp.b()
                if (firebaseApp.c.g == null) {
                    throw b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.")
                }
                val builder = StringBuilder("https://")
                firebaseApp.b()
                databaseUrl = builder.append(firebaseApp.c.g).append("-default-rtdb.firebaseio.com").toString()
            }
            val database: e_2 = synchronized(e_2::class.java) {
                // The URL must be non-empty and point at the database root. A URL with a path part
                // throws.
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.")
                }
                val component = firebaseApp.c(N4.f_2::class.java) as N4.f_2
                com.bumptech.glide.c_2.k(component, "Firebase Database component is not present.")
                val parsedUrl = j_2.b(databaseUrl)
                if (!parsedUrl.b.isEmpty()) {
                    throw b_2("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.b.toString())
                }
                component.a(parsedUrl.a)
            }
            // The repo is created once, under the instance lock.
            synchronized(database) {
                if (database.c == null) {
                    database.c = S4.n_2.a(database.b, database.a)
                }
            }
            val repo: l_2 = database.c
            val rootPath = S4.f_2.I
            // Validates the child key before building the path
            if (rootPath.isEmpty()) {
                k_2.b("V2")
            } else {
                k_2.a("V2")
            }
            val childPath = rootPath.f(S4.f_2("V2"))
            val reference = N4.c_2(repo, childPath)
            val listener = ConfigValueListener(this, this, reference)
            val registration = C_2(reference.a as l_2, listener, X4.f_2(reference.b, reference.c))
            val eventManager = F_2.b
            // The registration map is shared, so every change happens under its lock.
            synchronized(eventManager.a) {
                @Suppress("UNCHECKED_CAST")
                var registrations = eventManager.a.get(registration) as MutableList<Any?>?
                if (registrations == null) {
                    registrations = ArrayList()
                    eventManager.a.put(registration, registrations)
                }
                registrations.add(registration)
                // In this case the same registration is also filed under a second key, so two
                // lists refer to it.
                if (!registration.f.b()) {
                    val defaultSpec = X4.f_2.a(registration.f.a)
                    val defaultRegistration = C_2(registration.d, registration.e, defaultSpec)
                    @Suppress("UNCHECKED_CAST")
                    var defaultRegistrations = eventManager.a.get(defaultRegistration) as MutableList<Any?>?
                    if (defaultRegistrations == null) {
                        defaultRegistrations = ArrayList()
                        eventManager.a.put(defaultRegistration, defaultRegistrations)
                    }
                    defaultRegistrations.add(registration)
                }
                registration.c = true
                registration.a.get()
                registration.b = eventManager
            }
            (reference.a as l_2).g(i_2(reference, registration, 1))
        } else {
            // Offline, the config read is skipped and the flow continues.
            goToNextScreen()
        }

    }

    fun goToNextScreen() {
        // Applied before the next screen starts, so that screen is created afterwards.
        MediaUtils.applyAppLanguage(this)
        // A Handler without a looper argument binds to this thread's looper, the main thread here.
        // The runnable picks the next screen (language, intro, permissions or main) and finishes
        // the splash.
        Handler().postDelayed(app.installations.ViewActionRunnable(6, this), 100)
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun putBooleanPref(activity: SplashActivity, pref: String?, `val`: Boolean) {
            // Same preferences file that PermissionOverlayActivity reads the banner flag from.
            // apply() writes in the background.
            activity.getSharedPreferences(
                "myalbum.photo.gallery.vault",
                Context.MODE_PRIVATE
            ).edit().putBoolean(pref, `val`).apply()
        }

        @JvmStatic
        fun putIntPref(activity: SplashActivity, pref: String?, `val`: Int) {
            activity.getSharedPreferences(
                "myalbum.photo.gallery.vault",
                Context.MODE_PRIVATE
            ).edit().putInt(pref, `val`).apply()
        }

        @JvmStatic
        fun putStringPref(activity: SplashActivity, pref: String?, `val`: String?) {
            activity.getSharedPreferences(
                "myalbum.photo.gallery.vault",
                Context.MODE_PRIVATE
            ).edit().putString(pref, `val`).apply()
        }

        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // Weighted brightness. White gives 0, so it is light. Pure red gives 1 - 0.299 =
            // 0.701, so it is not light.
            var darkness: Double =
                1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
            return darkness < 0.5
        }
    }

}
