/*
 * Styles the system bars and then, when a network is available, subscribes to the "V2" node of the
 * Firebase Realtime Database; when offline it goes straight to goToNextScreen. The subscription is
 * built step by step from Firebase's core classes: resolve the database URL, get the database and
 * create its Repo if needed, build a reference to the child path, register it with the zombie
 * event manager and schedule the attach on the repo. ConfigValueListener gets this activity and
 * the reference. The companion writes to the preferences file that PermissionOverlayActivity
 * reads, and holds the brightness test used for bar icon colors.
 */
package com.zenvalix.pixstore.viewer.activity

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabaseComponent
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.RepoManager
import com.google.firebase.database.core.view.QuerySpec
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.AddEventRegistrationTask
import com.google.firebase.database.core.ValueEventRegistration
import com.google.firebase.database.core.ZombieEventManager
import com.google.firebase.database.core.Repo
import com.google.firebase.database.core.utilities.Utilities
import com.google.firebase.database.core.utilities.Validation
import app.listeners.ConfigValueListener
import app.media.util.MediaUtils
import com.zenvalix.pixstore.viewer.R
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp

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

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both bar colors come from background_color, so the two light-icon decisions below always
        // agree.
        val appColor = resources.getColor(R.color.background_color)
        val statusBarColor = resources.getColor(R.color.background_color)

        val sdkVersion = Build.VERSION.SDK_INT
        // Lets content lay out under the status bar and hides the navigation bar; then the
        // translucent-status flag is cleared so the transparent status bar color takes effect.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        window.apply {
            val layoutParams = attributes
            layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
            attributes = layoutParams
            this.statusBarColor = Color.TRANSPARENT
        }

        // Versions >= Oreo
        if (sdkVersion >= Build.VERSION_CODES.O) {
            // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from API 26, hence the Oreo guard; the
            // light flag asks for dark icons on a light background.
            window.decorView.apply {
                systemUiVisibility =
                    if (isLightColor(appColor)) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }

        // Versions >= Oreo
        if (sdkVersion >= Build.VERSION_CODES.O) {
            window.decorView.apply {
                // Sets or clears dark status bar icons in the same way, leaving the other
                // visibility bits as they are.
                systemUiVisibility =
                    if (isLightColor(statusBarColor)) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

        val connectivityManager: ConnectivityManager =
            applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Counts as connected only when an active network exists and reports itself both available
        // and connected.
        val isConnected: Boolean = activeNetwork != null && activeNetwork.isAvailable &&
                activeNetwork.isConnected

        if (isConnected) {
            // getInstance throws if the default FirebaseApp was never initialized.
            val firebaseApp = FirebaseApp.getInstance()
            firebaseApp.checkNotDeleted()
            var databaseUrl = firebaseApp.options.databaseUrl
            if (databaseUrl == null) {
                firebaseApp.checkNotDeleted()
                if (firebaseApp.options.projectId == null) {
                    throw DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.")
                }
                val builder = StringBuilder("https://")
                firebaseApp.checkNotDeleted()
                databaseUrl = builder.append(firebaseApp.options.projectId).append("-default-rtdb.firebaseio.com").toString()
            }
            val database: FirebaseDatabase = synchronized(FirebaseDatabase::class.java) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.")
                }
                val component = firebaseApp.get(FirebaseDatabaseComponent::class.java) as FirebaseDatabaseComponent
                com.google.android.gms.common.internal.Preconditions.checkNotNull(component, "Firebase Database component is not present.")
                val parsedUrl = Utilities.parseUrl(databaseUrl)
                if (!parsedUrl.path.isEmpty()) {
                    throw DatabaseException("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.path.toString())
                }
                component.get(parsedUrl.repoInfo)
            }
            // The Repo is created lazily and only once, under the database's own lock.
            synchronized(database) {
                if (database.repo == null) {
                    database.repo = RepoManager.createRepo(database.app, database.repoInfo)
                }
            }
            val repo: Repo = database.repo
            val rootPath = Path.EMPTY_PATH
            // Validates the child key before building the path
            if (rootPath.isEmpty()) {
                Validation.validateRootPathString("V2")
            } else {
                Validation.validatePathString("V2")
            }
            // Appends "V2" to the empty root, giving the path /V2 for the reference.
            val childPath = rootPath.child(Path("V2"))
            val reference = DatabaseReference(repo, childPath)
            val listener = ConfigValueListener(this, this, reference)
            // Pairs the repo, the listener and the reference's path and params into one
            // value-event registration.
            val registration = ValueEventRegistration(reference.repo as Repo, listener, QuerySpec(reference.path, reference.params))
            val eventManager = ZombieEventManager.defaultInstance
            // Under the map's lock, the registration is added to the list kept under its own key
            // and, for a non-default query, also to the list under the default query at the same
            // path.
            synchronized(eventManager.globalEventRegistrations) {
                @Suppress("UNCHECKED_CAST")
                var registrations = eventManager.globalEventRegistrations.get(registration) as MutableList<Any?>?
                if (registrations == null) {
                    registrations = ArrayList()
                    eventManager.globalEventRegistrations.put(registration, registrations)
                }
                registrations.add(registration)
                if (!registration.spec.isDefault()) {
                    val defaultSpec = QuerySpec.defaultQueryAtPath(registration.spec.path)
                    val defaultRegistration = ValueEventRegistration(registration.repo, registration.eventListener, defaultSpec)
                    @Suppress("UNCHECKED_CAST")
                    var defaultRegistrations = eventManager.globalEventRegistrations.get(defaultRegistration) as MutableList<Any?>?
                    if (defaultRegistrations == null) {
                        defaultRegistrations = ArrayList()
                        eventManager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations)
                    }
                    defaultRegistrations.add(registration)
                }
                // Marks the registration as user-initiated and sets the event manager as its
                // listener; scheduleNow then hands AddEventRegistrationTask to the repo.
                registration.isUserInitiated = true
                registration.zombied.get()
                registration.listener = eventManager
            }
            (reference.repo as Repo).scheduleNow(AddEventRegistrationTask(reference, registration, 1))
        } else {
            // Offline, no database work is done and the splash moves straight on.
            goToNextScreen()
        }

    }

    fun goToNextScreen() {
        // The language is applied before the delayed runnable opens the next screen.
        MediaUtils.applyAppLanguage(this)
        // A Handler without a looper argument binds to this thread's looper, the main thread here.
        // The runnable picks the next screen (language, intro, permissions or main) and finishes
        // the splash.
        Handler().postDelayed(app.installations.ViewActionRunnable(6, this), 100)
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun putBooleanPref(activity: SplashActivity, pref: String?, value: Boolean) {
            activity.getSharedPreferences(
                "myalbum.photo.gallery.vault",
                Context.MODE_PRIVATE
            ).edit().putBoolean(pref, value).apply()
        }

        @JvmStatic
        fun putIntPref(activity: SplashActivity, pref: String?, value: Int) {
            activity.getSharedPreferences(
                "myalbum.photo.gallery.vault",
                Context.MODE_PRIVATE
            ).edit().putInt(pref, value).apply()
        }

        @JvmStatic
        fun putStringPref(activity: SplashActivity, pref: String?, value: String?) {
            activity.getSharedPreferences(
                "myalbum.photo.gallery.vault",
                Context.MODE_PRIVATE
            ).edit().putString(pref, value).apply()
        }

        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            var darkness: Double =
                1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
            return darkness < 0.5
        }
    }

}
