/*
 * Runs the app's ad flow from values in one shared-preferences file: splash-time consent and ad
 * start-up, banner and native ad loading, interstitials, and a cross-promotion dialog as a
 * fallback. Each load path checks the key_playVideo switch, reads the ad unit id from the same
 * preferences, and hides its view or runs the caller's continuation when that id is empty.
 * loadSplashAd runs first: it resets the counters, stores the splash listener in the static
 * callback, and then either starts the consent update or calls initAds. initAds loads an app-open
 * ad or an interstitial, or falls back to showCrossMessage, which ends the splash step through
 * callback and so needs loadSplashAd to have run. All state lives in static fields, so every
 * caller in the process shares the same counters and flags.
 */
package ads;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.ump.ConsentInformation;
import com.google.android.gms.internal.consent_sdk.ConsentSdkLocator;
import com.google.android.gms.internal.consent_sdk.ConsentInformationProvider;
import com.google.android.gms.internal.consent_sdk.ConsentSdkExecutors;

import app.listeners.ActivityCallback;
import app.listeners.BaseViewerActivity;
import app.listeners.HideViewAdListener;
import app.listeners.SplashStepListener;

import com.google.android.gms.internal.consent_sdk.ConsentInfoUpdateTask;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.internal.client.AdListenerWrapper;
import com.google.android.gms.ads.internal.client.ClientApiBroker;
import com.google.android.gms.ads.internal.client.FlagRegistry;
import com.google.android.gms.ads.internal.client.AdLoaderBuilder;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderTask;
import com.google.android.gms.ads.internal.client.NoOpAdLoaderBuilder;
import com.google.android.gms.ads.internal.client.NoOpAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.AdRequestParcelFactory;
import com.google.android.gms.ads.internal.AdExecutors;
import com.google.android.gms.ads.LoadAdTask;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.ump.OnConsentInfoUpdateFailureListener;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.facebook.appevents.internal.ActivityLifecycleTracker;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.LoggingBehavior;
import com.facebook.UserSetting;
import com.facebook.UserSettingsManager;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.internal.Validate;
import com.facebook.shimmer.ShimmerDrawable;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.facebook.FacebookSdk;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientFlag;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.SplashActivity;
import com.zenvalix.pixstore.viewer.ads.AdsManager;

import app.consent.ConsentState;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and is used without instances.
 */
public abstract class AdsHelper {


    /**
     * Process-wide guard that is only ever set to true, through getAndSet in loadSplashAd.
     */
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Null until loadSplashAd fetches it from the consent SDK with ads enabled; it is then kept
     * for the rest of the process.
     */
    public static ConsentInformation consentInformation;


    /**
     * Created lazily by initAds the first time ads are enabled, then reused by every later call.
     */
    public static AdsManager.AppOpenManager appOpenManager;



    public static boolean adShown = false;
    /**
     * Set to true by the first showInterstitial call that passes its checks and never reset in
     * this class.
     */
    public static boolean interstitialRequested = false;
    /**
     * loadSplashAd resets this to 0, and initAds then overwrites it with key_id_start_count, which
     * defaults to 1.
     */
    public static int startCount = 0;
    /**
     * Compared against key_allowed_play in showInterstitial; this class only resets it to 0, in
     * loadSplashAd.
     */
    public static int interstitialCount = 0;

    // Nothing reads these; they stay 0.
    public static final int adCounter = 0;
    public static final int adQueue = 0;
    public static final int flag = 0;


    /**
     * Holds the SplashStepListener that loadSplashAd stores, and showCrossMessage casts it back to
     * end the splash step.
     */
    public static SplashStep callback;


    /**
     * Unlike isInternetConnected, a null activity returns false here instead of throwing.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        boolean connected = false;
        if (activity != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) activity.getApplicationContext().getSystemService(
                            Context.CONNECTIVITY_SERVICE);

            // getActiveNetworkInfo returns null when there is no default network, so the null test
            // comes before the two state checks.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected =
                    networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        }
        return connected;
    }


    /**
     * Optionally sets up the Facebook SDK from stored credentials, then picks the splash ad:
     * app-open when key_is_splash_open is true, otherwise an interstitial. Ads switched off or an
     * empty ad id both lead to showCrossMessage.
     */
    public static void initAds(Activity splashActivity) {


        // Facebook initialization
        AudienceNetworkAds.initialize(splashActivity);
        // getStoredString returns "" when the key is unset, so the isEmpty checks below never see
        // null.
        String facebookAppId = getStoredString(splashActivity, "key_facebook_app_id");


        String facebookAppToken =
                splashActivity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getString("key_facebook_app_token", "");


        if (!facebookAppId.isEmpty()) {

            // Facebook setup runs only when both the app id and the client token are stored;
            // otherwise it is skipped, and the ad choice below runs either way.
            if (!facebookAppId.isEmpty() && !facebookAppToken.isEmpty()) {


                Validate.notNullOrEmpty(facebookAppId, "applicationId");
                // The stored id and token go onto FacebookSdk before sdkInitialize is called, so
                // that call sees them.
                FacebookSdk.applicationId = facebookAppId;
                FacebookSdk.appClientToken = facebookAppToken;

                FacebookSdk.sdkInitialize(splashActivity.getApplicationContext());

                // Enable the first user setting and persist it
                if (!CrashShieldHandler.isObjectCrashing(UserSettingsManager.class)) {
                    try {
                        // Sets auto-init to true with the current time. It is stored directly once
                        // the manager is initialized, and otherwise initializeIfNotInitialized
                        // runs instead. The crash shield skips the block for a class already
                        // flagged as crashing and reports throwables instead of letting them
                        // propagate.
                        UserSetting setting = UserSettingsManager.autoInitEnabled;
                        setting.value = Boolean.TRUE;
                        setting.lastTS = System.currentTimeMillis();
                        if (UserSettingsManager.isInitialized.get()) {
                            UserSettingsManager.INSTANCE.storeUserSetting(setting);
                        } else {
                            UserSettingsManager.INSTANCE.initializeIfNotInitialized();
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(UserSettingsManager.class, t);
                    }
                }

                FacebookSdk.isFullyInitialized = true;
                FacebookSdk.isFullyInitialized = true;

                // Enable the second user setting and persist it
                if (!CrashShieldHandler.isObjectCrashing(UserSettingsManager.class)) {
                    try {
                        // Same pattern as above, this time for automatic app-event logging.
                        UserSetting setting = UserSettingsManager.autoLogAppEventsEnabled;
                        setting.value = Boolean.TRUE;
                        setting.lastTS = System.currentTimeMillis();
                        if (UserSettingsManager.isInitialized.get()) {
                            UserSettingsManager.INSTANCE.storeUserSetting(setting);
                        } else {
                            UserSettingsManager.INSTANCE.initializeIfNotInitialized();
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(UserSettingsManager.class, t);
                    }
                }

                // The application context is cast to Application for lifecycle tracking, using the
                // app id that was stored above.
                ActivityLifecycleTracker.startTracking((Application) FacebookSdk.getApplicationContext(), FacebookSdk.getApplicationId());
                {

                    LoggingBehavior appEventsBehavior = LoggingBehavior.APP_EVENTS;
                    HashSet loggingBehaviors = FacebookSdk.loggingBehaviors;
                    // The behaviour set lives on FacebookSdk, so it is changed under its own lock.
                    // APP_EVENTS is always added, and GRAPH_API_DEBUG_WARNING is added only when
                    // GRAPH_API_DEBUG_INFO is already present.
                    synchronized (loggingBehaviors) {
                        loggingBehaviors.add(appEventsBehavior);
                        if (loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)) {
                            if (!loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_WARNING)) {
                                loggingBehaviors.add(LoggingBehavior.GRAPH_API_DEBUG_WARNING);
                            }
                        }
                    }


                    // initialize the Facebook Analytics with the application context

                    Context applicationContext = splashActivity.getApplicationContext();
                    // Builds an AppEventsLogger for the application context and reads its
                    // implementation's app id inside the crash shield, so a failure there is
                    // reported rather than thrown.
                    AppEventsLoggerImpl loggerImpl = new AppEventsLogger(applicationContext).loggerImpl;
                    if (!CrashShieldHandler.isObjectCrashing(loggerImpl)) {
                        try {
                            String applicationId = loggerImpl.accessTokenAppId.applicationId;
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(loggerImpl, t);
                        }
                    }


                }


                // end Facebook Analytics initialization


            }
        }

        startCount = splashActivity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getInt("key_id_start_count", 1);
        // key_playVideo is the ads-enabled switch for every path in this class; it defaults to
        // true when unset.
        boolean adsEnabled = splashActivity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_playVideo", true);
        if (adsEnabled) {
            startCount = splashActivity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getInt("key_id_start_count", 1);
            // The app-open manager is built at most once while this field stays set, so repeated
            // splash runs do not replace it.
            if (appOpenManager == null) {
                appOpenManager = new AdsManager.AppOpenManager(splashActivity);
            }
            // key_is_splash_open defaults to false, so the splash ad is an interstitial unless the
            // app-open flag is stored.
            if (splashActivity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_is_splash_open", false)) {
                AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(0, splashActivity);
                String admobOpenId = getStoredString(splashActivity, "key_id_app_open");
                if (admobOpenId != null && !admobOpenId.isEmpty()) {
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    // The request is built from an empty builder, so it carries no extra targeting
                    // or test devices.
                    AdRequest request = new AdRequest(requestBuilder);
                    AppOpenAd.load(splashActivity, admobOpenId, request, loadCallback);

                } else {
                    showCrossMessage(splashActivity);
                }
            } else {
                final String admobInterId = getStoredString(splashActivity, "key_id_interstitial");
                if (admobInterId != null && !admobInterId.isEmpty()) {
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    AdRequest request = new AdRequest(requestBuilder);
                    {
                        // The load result goes to SplashInterstitialLoadCallback, which keeps the
                        // splash activity.
                        InterstitialAd.load(splashActivity, admobInterId, request, new SplashInterstitialLoadCallback(splashActivity));
                    }
                } else {
                    showCrossMessage(splashActivity);
                }
            }
        } else {
            // With ads switched off nothing is loaded; showCrossMessage either shows the promotion
            // dialog or ends the splash step.
            showCrossMessage(splashActivity);
        }
    }


    /**
     * Same connectivity test as isNetworkAvailable but with no null check, so activity must be
     * non-null.
     */
    public static boolean isInternetConnected(Activity activity) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable() || !activeNetworkInfo.isConnected()) {
            return false;
        }


        return true;
    }


    /**
     * Loads an anchored adaptive banner into ad_view_container. The view is used without a null
     * check, so the activity's layout must contain it.
     */
    public static void loadBanner(AppCompatActivity activity) {


        ViewGroup adContainerView = activity.findViewById(R.id.ad_view_container);
        if (!isInternetConnected(activity) || !activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_playVideo", true)) {
            // The banner is hidden when offline, when key_playVideo is false (it defaults to
            // true), or when no banner id is stored.
            adContainerView.setVisibility(View.GONE);
        } else {
            String admobId = activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getString("key_id_banner", "");
            if (admobId == null || admobId.isEmpty()) {
                adContainerView.setVisibility(View.GONE);
            } else {
                AdView adView = new AdView(activity);

                // Anchored adaptive banner size for the full screen width
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(outMetrics);
                float density = outMetrics.density;
                // Screen width in dp, truncated; for example 1080 px at density 2.75 gives 392.7,
                // which becomes 392.
                int adWidth = (int) (outMetrics.widthPixels / density);

                // Resources come from the application context, or from the activity itself when
                // that context is null.
                Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                        .getResources();
                DisplayMetrics displayMetrics;
                int screenHeight;
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    // Screen height in dp, rounded. -1 marks missing resources, display metrics or
                    // configuration, and leads to AdSize.INVALID below.
                    screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    screenHeight = -1;
                }

                AdSize adSize;
                if (screenHeight == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // The height cap is 90 dp or 15% of the screen height, whichever is smaller; a
                    // 774 dp screen gives round(116.1) = 116, so 90, while a 400 dp screen gives
                    // 60.
                    int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                    int adHeight;
                    // Height follows the width band: above 655 dp it scales 728x90, 633 to 655
                    // uses 81, 527 to 632 scales 468x60, 433 to 526 uses 68, and anything narrower
                    // scales 320x50. A 392 dp width gives round(61.25) = 61.
                    if (adWidth > 655) {
                        adHeight = Math.round((adWidth / 728.0F) * 90.0F);
                    } else if (adWidth > 632) {
                        adHeight = 81;
                    } else if (adWidth > 526) {
                        adHeight = Math.round((adWidth / 468.0F) * 60.0F);
                    } else if (adWidth > 432) {
                        adHeight = 68;
                    } else {
                        adHeight = Math.round((adWidth / 320.0F) * 50.0F);
                    }
                    // The height is capped at maxHeight but never drops below 50 dp, so the floor
                    // wins when the cap is below 50. With 392 dp wide and a cap of 90 the size is
                    // 392x61.
                    adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
                }
                // The size is flagged as adaptive in either branch, including AdSize.INVALID.
                adSize.adaptive = true;

                adView.setAdSize(adSize);
                adView.setAdUnitId(admobId);
                // BannerAdListener gets both the container and the view, so load results can
                // change the container.
                adView.setAdListener(new BannerAdListener(adContainerView, adView));

                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adView.loadAd(new AdRequest(requestBuilder));

            }
        }
    }



    /**
     * Shows a shimmer placeholder styled from stored colors and label, then loads one native ad
     * for key_id_native through a hand-built AdLoader. isRefresh is handed to
     * NativeAdLoadedListener.
     */
    public static void loadNativeAd(ViewGroup nativeAdContainer, AppCompatActivity activity, boolean isRefresh) {
        if (activity == null || nativeAdContainer == null) {
            return;
        }

        ShimmerFrameLayout shimmerContainer = nativeAdContainer.findViewById(R.id.shimmer_view_container);
        // Without a shimmer container the method returns before styling or loading, and leaves the
        // container visibility unchanged.
        if (shimmerContainer == null) {
            return;
        }

        // sponsored_tv is used without a null check, so the native layout must include it.
        TextView textView = nativeAdContainer.findViewById(R.id.sponsored_tv);

        ShimmerDrawable shimmer = shimmerContainer.mShimmerDrawable;

        ValueAnimator animator = shimmer.mValueAnimator;

        // Start the shimmer animation once it is attached and not yet running
        if (animator != null && (animator == null || !animator.isStarted())) {
            Drawable.Callback callback = shimmer.getCallback();
            if (callback != null) {
                shimmer.mValueAnimator.start();
            }
        }

        FrameLayout adRoot = nativeAdContainer.findViewById(R.id.native_wrapper_root);


        // The frame and the shimmer share the key_ad_loader_bg_color key, while the label text
        // uses key_ad_loader_txt_color.
        StoreAndColorHelper.applyFrameColor(activity, "key_ad_loader_bg_color", adRoot);
        StoreAndColorHelper.applyBackgroundColor(activity, "key_ad_loader_bg_color", shimmerContainer);

        StoreAndColorHelper.applyTextColor(activity, "key_ad_loader_txt_color", textView);


        // The sponsored label defaults to "AD" when no label is stored.
        String adLabel = activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getString("key_ad_loader_ad_label", "AD");

        textView.setText(adLabel);


        // Styling and the shimmer start run before this check, so even a container that is then
        // hidden has already been colored.
        if (!isInternetConnected(activity) || !activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_playVideo", true)) {
            nativeAdContainer.setVisibility(View.GONE);
            return;
        }
        String admobNativeId = activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getString("key_id_native", "");

        if (admobNativeId == null || admobNativeId.isEmpty()) {
            nativeAdContainer.setVisibility(View.GONE);
            return;
        }

        AdLoader adLoader;
        {


            ClientApi clientApi = ClientApiBroker.instance.clientApi;
            AdapterCreator adapterCreator = new AdapterCreator();
            AdLoaderBuilder loaderBuilder =
                    (AdLoaderBuilder) new AdLoaderBuilderTask(clientApi, activity, admobNativeId, adapterCreator).create(activity, false);

            NativeAdLoadedListener nativeAdListener =
                    new NativeAdLoadedListener(nativeAdContainer, activity, isRefresh);


            // Each builder setter can throw RemoteException. It is ignored, so the build below
            // still runs with whatever was set.
            try {
                // Native ad results go to NativeAdLoadedListener through a wrapper, and general ad
                // events go to HideViewAdListener, which holds the container.
                loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(1, nativeAdListener));
            } catch (RemoteException ignored) {
            }


            HideViewAdListener hideListener =
                    new HideViewAdListener(nativeAdContainer, 1);


            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(hideListener));
            } catch (RemoteException ignored) {
            }

            try {
                loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException ignored) {
            }


            // If build() throws, the AdLoader gets a loader that does nothing.
            // adLoader is therefore always assigned before the load below.
            try {
                adLoader = new AdLoader(activity, loaderBuilder.build());
            } catch (RemoteException ignored) {
                NoOpAdLoaderBuilder failedBuilder = new NoOpAdLoaderBuilder();
                adLoader = new AdLoader(activity, new NoOpAdLoader(failedBuilder));
            }


        }

        {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // Adds one fixed id to the test-device set of the native request; the banner and
            // interstitial requests in this class do not do this.
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest request = new AdRequest(requestBuilder);

            // The context is the activity that was passed when the AdLoader was built.
            Context context = adLoader.context;
            {
                AdsFlags.initialize(context);
                // Load on the background executor when the flags ask for it
                if ((Boolean) ClientFlag.LOAD_ON_BACKGROUND_THREAD.value()) {
                    AdsFlag flag = AdsFlags.LOAD_ON_BACKGROUND_THREAD;
                    if ((Boolean) FlagRegistry.instance.flagReader.get(flag)) {
                        AdExecutors.background.execute(new LoadAdTask(adLoader, request, 20));
                        return;
                    }
                }
                try {
                    // A RemoteException from the synchronous load is ignored.
                    adLoader.service.loadAd(AdRequestParcelFactory.create(context, request));
                } catch (RemoteException ignored) {

                }


            }
        }
    }


    /**
     * Starts the splash ad sequence. Offline, it calls markSplashDone at once and returns. With
     * ads enabled it starts the consent update and, when consent allows, ad initialisation;
     * otherwise it calls initAds.
     */
    public static void loadSplashAd(SplashActivity activity, SplashStepListener splashStepListener) {
        // Both counters are reset at each splash, so the interstitial limit counts from zero
        // again.
        startCount = 0;
        interstitialCount = 0;
        callback = splashStepListener;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable() || !activeNetworkInfo.isConnected()) {
            callback.markSplashDone();
            return;
        }
        boolean adsEnabled = activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_playVideo", true);
        if (adsEnabled) {

            // ##### Load and Initialize ADs #####
            ConsentState consentState = new ConsentState();
            // A fresh consent state with no text or form and marked unavailable is passed to the
            // update task.
            consentState.isAvailable = false;
            consentState.text = null;
            consentState.form = null;
            // The consent information comes from the consent SDK's locator. It is stored
            // statically so canRequestAds below and any later code use the same object.
            consentInformation = (ConsentInformation) ((ConsentInformationProvider) ConsentSdkLocator.get(activity).consentInformationProvider).get();

            ActivityCallback callback = new ActivityCallback(activity, 11);
            OnConsentInfoUpdateFailureListener failureListener = new OnConsentInfoUpdateFailureListener(10);


            // updateRequested is written under the object's own lock so other threads reading it
            // under that lock see the change.
            synchronized (consentInformation.lock) {

                consentInformation.updateRequested = true;

            }
            ConsentSdkExecutors executors = consentInformation.registry;

            // The update task is handed to the consent SDK's executor together with the state, the
            // activity callback and the failure listener.
            executors.executor.execute(new ConsentInfoUpdateTask(executors, activity, consentState, callback, failureListener, 3));


            // getAndSet means at most one AdsInitTask thread starts per process, however often
            // loadSplashAd runs. When canRequestAds() is false, the flag is left untouched because
            // of the short circuit, so a later call can still start it.
            if (consentInformation.canRequestAds() && !initStarted.getAndSet(true)) {
                // AdsInitTask runs on a plain new thread, not on the caller's thread.
                AdsInitTask initTask = new AdsInitTask(activity, 1);
                new Thread(initTask).start();
            }

        } else {

            // ##### Load and Initialize ADs #####
            initAds(activity);
        }
    }


    /**
     * Shows the first stored cross-promotion message in a dialog that cannot be cancelled. When
     * there is no usable message it ends the splash step instead.
     */
    public static void showCrossMessage(Context context) {
        String crossMessage;

        // context must be an AppCompatActivity. callback must already hold a SplashStepListener,
        // which loadSplashAd stores, or the final call fails.
        AppCompatActivity activity = (AppCompatActivity) context;

        if (!getStoredString(activity, "key_cross_msg").isEmpty()) {
            try {
                crossMessage = activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getString("key_cross_msg", "");
                // Values shorter than 3 characters are skipped. Otherwise the first and last
                // characters are dropped, and the rest must parse as a JSON array; a 10-character
                // value leaves characters 1 to 8.
                if (crossMessage.length() < 3) {
                } else {
                    JSONArray messages = new JSONArray(crossMessage.substring(1, crossMessage.length() - 1));
                    if (messages.length() < 1) {

                    } else {
                        // Only element 0 is used. A missing "message" or "pkg" throws
                        // JSONException, which the catch below turns into ending the splash step.
                        JSONObject message = messages.getJSONObject(0);
                        crossMessage = message.getString("message");
                        StoreAndColorHelper.crossPromoPackage = message.getString("pkg");
                        // The return skips markSplashDone, so while the dialog is up this method
                        // does not end the splash step; the OK button runs StoreExitListener.
                        new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Dialog).setTitle(activity.getString(R.string.app_name) + "- (Ad)").setMessage(crossMessage).setCancelable(false).setPositiveButton("OK", new StoreExitListener(activity, 1)).setIcon(android.R.drawable.ic_dialog_alert).show();
                        return;
                    }
                }
            } catch (JSONException e) {
                // Bad JSON is only printed and falls through to markSplashDone, as do a short
                // value and an empty array, so the splash still finishes.
                e.printStackTrace();
            }
        }
        ((SplashStepListener) callback).markSplashDone();
    }


    /** A stored string setting, or "" when unset. */
    public static String getStoredString(Context context, String key) {
        return context.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getString(key, "");
    }

    /** A stored boolean setting, or defaultValue when unset. */
    public static boolean getStoredBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /** Shows an interstitial when one is due, then runs callback (at once when none is shown). */
    public static void showInterstitialFrom(Activity activity, Finishable callback) {
        // activity must be a BaseViewerActivity, or this cast throws ClassCastException.
        showInterstitial((BaseViewerActivity) activity, callback);
    }

    public static void handleBackPress(AppCompatActivity activity, Finishable callback) {
        // key_allow_back defaults to false, so unless it is stored as true, back runs the callback
        // at once with no interstitial.
        boolean allowBack = getStoredBoolean(activity, "key_allow_back", false);

        if (allowBack) {
            showInterstitialFrom(activity, callback);
        } else {
            callback.onFinished();
        }

    }


    public static void showInterstitial(BaseViewerActivity activity, Finishable callback) {

        // Interstitials are only shown with a connection, with key_playVideo enabled and while the shown count is below key_allowed_play.

        if (isNetworkAvailable(activity) && activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_playVideo", true) && interstitialCount < activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getInt("key_allowed_play", 10)) {
            String interstitialId;
            // Every branch yields the stored key_id_interstitial value ("" when unset). The first
            // pass also sets interstitialRequested, which stays true for the process.
            if (!interstitialRequested) {
                String storedId = activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getString("key_id_interstitial", "");
                if (storedId.isEmpty()) {
                    interstitialId = activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getString("key_id_interstitial", "");
                } else {
                    interstitialId = storedId;
                }
                interstitialRequested = true;
            } else {
                interstitialId = activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getString("key_id_interstitial", "");
            }

            // when interstitialId is not empty then we show the interstitial ads otherwise we invoke onFinished
            if (interstitialId != null && !interstitialId.isEmpty()) {


                // A full-screen dialog with a transparent background acts as the loading overlay
                // while the interstitial loads.
                Dialog adsDialog = new Dialog(activity, R.style.Theme_AppCompat_Light_NoActionBar_FullScreen);
                adsDialog.setContentView(R.layout.ads_progress_dialog);
                adsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dialog cannot be cancelled while the ad loads. InterstitialLoadCallback receives both
                // the dialog and the callback.
                adsDialog.setCancelable(false);

                // tvAd is used without a null check, so ads_progress_dialog must contain it.
                final TextView tvAd = adsDialog.findViewById(R.id.tvAd);
                final SpinKitView spinKitView = adsDialog.findViewById(R.id.spin_kit);

                String textColor = activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getString("key_ad_dialog_txt_color", "");

                if (spinKitView != null && !textColor.isEmpty()) {
                    try {
                        // Color.parseColor throws IllegalArgumentException on a malformed color
                        // string; it is caught, and the spinner keeps its default color.
                        spinKitView.setColor(Color.parseColor(textColor));
                    } catch (Exception e) {
                    }
                }

                final LinearLayout linearLayout = adsDialog.findViewById(R.id.ll_layout);

                String adLabel = activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getString("key_ad_dialog_ad_label", "Loading Ads..");

                tvAd.setText(adLabel);

                StoreAndColorHelper.applyTextColor(activity, "key_ad_dialog_txt_color", tvAd);

                StoreAndColorHelper.applyBackgroundColor(activity, "key_ad_dialog_bg_color", linearLayout);

                adsDialog.show();


                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest request = new AdRequest(requestBuilder);
                InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(adsDialog, callback, activity, 2);

                // The load uses the application context, while the callback keeps the activity and
                // the dialog.
                InterstitialAd.load(activity.getApplicationContext(), interstitialId, request, loadCallback);

            } else {
                // With no interstitial id the callback runs at once and no dialog is shown.
                callback.onFinished();
            }
        } else {
            // Failing any of the connectivity, switch or limit checks also runs the callback right
            // away.
            callback.onFinished();
        }
    }


}
