/*
 * Displays an after-call screen. It binds the layout's views, shows the call time, direction and
 * duration from the launching Intent, optionally loads a native ad into a placeholder, and hosts
 * three fragments in a ViewPager switched by three bottom tabs. createBinding collects the views.
 * setupViews reads the binding, starts the ad request and builds the pager. loadData attaches one
 * PostCallClickListener to each tab and to the close icon. applyBottomNavTheme holds the shared
 * tab styling: it clears every tab's background and tint, then highlights the given icon and
 * label.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import app.listeners.PostCallClickListener;
import app.listeners.HideViewAdListener;
import app.listeners.BaseViewerActivity;
import app.listeners.BottomTabCallback;

import app.adapter.MainPagerAdapter;

import ads.AdsHelper;

import app.binding.layout.NativeAdBinding;
import databinding.PostCallBinding;

import app.filebrowser.PhotoListFragment;
import app.filebrowser.MessageComposeFragment;
import app.filebrowser.QuickReplyFragment;
import app.filebrowser.BaseBindingFragment;

import com.google.android.gms.ads.AdLoader;



import com.google.android.gms.ads.internal.client.AdListenerWrapper;
import com.google.android.gms.ads.internal.client.ClientApiBroker;
import com.google.android.gms.ads.internal.client.FlagRegistry;
import com.google.android.gms.ads.internal.client.AdLoaderBuilder;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderTask;
import com.google.android.gms.ads.internal.client.IAdLoader;
import com.google.android.gms.ads.internal.client.NoOpAdLoaderBuilder;
import com.google.android.gms.ads.internal.client.NoOpAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.AdRequestParcelFactory;

import com.google.android.gms.ads.internal.AdExecutors;

import com.google.android.gms.ads.LoadAdTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import com.google.android.gms.ads.internal.ClientApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientFlag;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.ads.AdsManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PostCallActivity extends BaseViewerActivity {

    public static final int INITIAL_STATE = 0;

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated unattached. Its root is later cast to ConstraintLayout, so the
        // layout root must be of that type.
        View view = getLayoutInflater().inflate(R.layout.activity_post_call, null, false);
        // missingId tracks the last lookup, so the thrown message names the first missing view.
        // Lookups run in this fixed order.
        int missingId = R.id.consHeader;
        // consHeader, consTabs, ivCallIcon, ivMsgIcon, rlToolbar and tvCallerName are only checked
        // for presence. They are never passed into the binding, but a missing one still aborts
        // creation.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consHeader) != null) {
            missingId = R.id.clMore;
            // Local names differ from the IDs: clMore becomes the third tab and clMsg the second.
            // These match the binding fields clThirdTab and clSecondTab that loadData and
            // applyBottomNavTheme use.
            ConstraintLayout clThirdTab = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clMore);
            if (clThirdTab != null) {
                missingId = R.id.clMsg;
                ConstraintLayout clSecondTab = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clMsg);
                if (clSecondTab != null) {
                    missingId = R.id.clOption;
                    ConstraintLayout clOption = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clOption);
                    if (clOption != null) {
                        missingId = R.id.consTabs;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consTabs) != null) {
                            missingId = R.id.nativeAd;
                            View nativeAd = ViewBindings.findChildViewById(view, R.id.nativeAd);
                            if (nativeAd != null) {
                                // The result of binding the nested ad layout is not kept.
                                // setupViews looks the placeholder up again by R.id.nativeAd.
                                NativeAdBinding.bind(nativeAd);
                                missingId = R.id.ivClose;
                                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                                if (ivClose != null) {
                                    missingId = R.id.ivCallIcon;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivCallIcon) != null) {
                                        missingId = R.id.ivMoreTab;
                                        ImageView ivThirdTab = (ImageView) ViewBindings.findChildViewById(view,
                                                R.id.ivMoreTab);
                                        if (ivThirdTab != null) {
                                            missingId = R.id.ivMsgTab;
                                            ImageView ivSecondTab = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.ivMsgTab);
                                            if (ivSecondTab != null) {
                                                missingId = R.id.ivMsgIcon;
                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivMsgIcon) != null) {
                                                    missingId = R.id.ivOptionTab;
                                                    ImageView ivOption = (ImageView) ViewBindings.findChildViewById(view,
                                                            R.id.ivOptionTab);
                                                    if (ivOption != null) {
                                                        // The root is cast only after ivOptionTab is found.
                                                        // The same object becomes the binding's root.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        missingId = R.id.rlToolbar;
                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view,
                                                                R.id.rlToolbar) != null) {
                                                            missingId = R.id.tvCallerName;
                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tvCallerName) != null) {
                                                                missingId = R.id.tvDuration;
                                                                TextView tvDuration = (TextView) ViewBindings
                                                                        .findChildViewById(view, R.id.tvDuration);
                                                                if (tvDuration != null) {
                                                                    missingId = R.id.tvMore;
                                                                    TextView tvThirdTab = (TextView) ViewBindings
                                                                            .findChildViewById(view, R.id.tvMore);
                                                                    if (tvThirdTab != null) {
                                                                        missingId = R.id.tvMsg;
                                                                        TextView tvSecondTab = (TextView) ViewBindings
                                                                                .findChildViewById(view, R.id.tvMsg);
                                                                        if (tvSecondTab != null) {
                                                                            missingId = R.id.tvOption;
                                                                            TextView tvOption = (TextView) ViewBindings
                                                                                    .findChildViewById(view, R.id.tvOption);
                                                                            if (tvOption != null) {
                                                                                missingId = R.id.tvTime;
                                                                                TextView tvTime = (TextView) ViewBindings
                                                                                        .findChildViewById(view,
                                                                                                R.id.tvTime);
                                                                                if (tvTime != null) {
                                                                                    missingId = R.id.tvType;
                                                                                    TextView tvCallType = (TextView) ViewBindings
                                                                                            .findChildViewById(view,
                                                                                                    R.id.tvType);
                                                                                    if (tvCallType != null) {
                                                                                        missingId = R.id.viewDivider;
                                                                                        View divider = ViewBindings
                                                                                                .findChildViewById(view,
                                                                                                        R.id.viewDivider);
                                                                                        if (divider != null) {
                                                                                            missingId = R.id.viewPager;
                                                                                            ViewPager viewPager = (ViewPager) ViewBindings
                                                                                                    .findChildViewById(view,
                                                                                                            R.id.viewPager);
                                                                                            if (viewPager != null) {
                                                                                                // Arguments are positional and must keep the binding
                                                                                                // constructor's order: the root, the three tab
                                                                                                // containers, the close icon, the three tab icons,
                                                                                                // then the text views, the divider and the pager.
                                                                                                // Swapping two views of the same type would compile
                                                                                                // but wire the wrong views.
                                                                                                return new PostCallBinding(root,
                                                                                                        clThirdTab, clSecondTab,
                                                                                                        clOption, ivClose, ivThirdTab,
                                                                                                        ivSecondTab, ivOption,
                                                                                                        tvDuration, tvThirdTab,
                                                                                                        tvSecondTab, tvOption, tvTime,
                                                                                                        tvCallType, divider, viewPager);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returns null. For example, if every view up to tvTime
        // exists but tvType is missing, missingId is R.id.tvType and the message names it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        AdsManager.AppOpenManager.skipNextOpen = false;
        getWindow().setStatusBarColor(getColor(R.color.colorPrimaryDark));
        // The extra defaults to false when absent, which selects the "Outgoing Call" label below.
        boolean isRinging = getIntent().getBooleanExtra("isRinging", false);
        // The call's seconds, "0" for a call never answered. There is no space before "Sec", so
        // "42" gives "Duration 42Sec".
        String duration = getIntent().getStringExtra("timer");
        // The placeholder is hidden on every path that does not start an ad load: no internet
        // connection, the key_playVideo preference stored as false, or an empty native ad ID. In
        // each of those cases no loader is built.
        ViewGroup adPlaceHolder = findViewById(R.id.nativeAd);

        if (!AdsHelper.isInternetConnected(this)) {
            adPlaceHolder.setVisibility(View.GONE);
        } else {
            SharedPreferences sharedPref = getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE);
            boolean isVisible = sharedPref.getBoolean("key_playVideo", true);
            if (isVisible) {
                SharedPreferences adIdPrefs = getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE);
                // An absent ID yields the empty default, which hides the placeholder just as a
                // null ID would.
                String nativeAdId = adIdPrefs.getString("key_id_native", "");
                if (nativeAdId == null || nativeAdId.length() == 0) {
                    adPlaceHolder.setVisibility(View.GONE);
                } else {
                    // The loader is built through the Mobile Ads client classes:
                    // AdLoaderBuilderTask creates a builder for this context and the stored ad
                    // unit ID from the shared ClientApi instance.
                    ClientApi mobileAds = ClientApiBroker.instance.clientApi;
                    AdapterCreator loaderOptions = new AdapterCreator();
                    AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderTask(mobileAds, this, nativeAdId, loaderOptions)
                            .create(this, false);

                    // The native ad listener is given this activity and the placeholder view. The
                    // builder receives it wrapped in NativeAdListenerWrapper.
                    NativeAdListenerWrapper callback = new NativeAdListenerWrapper(1, new PostCallNativeAdListener(this, this, adPlaceHolder, 7));
                    // Each builder call can throw RemoteException across the service boundary. The
                    // exception is swallowed, so a failed setter leaves that option unset and
                    // setup goes on.
                    try {
                        builder.setNativeAdListener(callback);
                    } catch (RemoteException unused) {
                    }
                    // HideViewAdListener is given the same placeholder view that the no-ad paths
                    // hide.
                    AdListenerWrapper listener = new AdListenerWrapper(
                            new HideViewAdListener(adPlaceHolder, 0)
                    );
                    try {
                        builder.setAdListener(listener);
                    } catch (RemoteException unused) {
                    }
                    NativeAdOptionsParcel nativeAdOptions = new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false, 0);
                    try {
                        builder.setNativeAdOptions(nativeAdOptions);
                    } catch (RemoteException unused) {
                    }

                    AdLoader loader;
                    // If building the remote loader fails, a NoOpAdLoader keeps loader non-null,
                    // so the request code below runs without a null check.
                    try {
                        IAdLoader service = builder.build();
                        loader = new AdLoader(this, service);
                    } catch (RemoteException unused) {
                        // Fall back to a loader that does nothing
                        loader = new AdLoader(this, new NoOpAdLoader(new NoOpAdLoaderBuilder()));
                    }

                    AdRequest.Builder config = new AdRequest.Builder();
                    config.testDevices.add("YOUR_TEST_DEVICE_ID");
                    AdRequest request = new AdRequest(config);
                    Context context = loader.context;
                    // Flags are initialized from the loader's context before either flag below is
                    // read.
                    AdsFlags.initialize(context);
                    // When the flags allow it, the request is sent from a background executor
                    if ((Boolean) ClientFlag.LOAD_ON_BACKGROUND_THREAD.value() && (Boolean) FlagRegistry.instance.flagReader.get(AdsFlags.LOAD_ON_BACKGROUND_THREAD)) {
                        AdExecutors.background.execute(new LoadAdTask(loader, request, 20));
                    } else {
                        // Without both flags the request parcel is built and sent on the calling
                        // thread. A RemoteException then drops the request without any callback
                        // from this code.
                        try {
                            loader.service.loadAd(AdRequestParcelFactory.create(context, request));
                        } catch (RemoteException unused) {
                        }
                    }
                }
            } else {
                adPlaceHolder.setVisibility(View.GONE);
            }
        }

        // The pattern is a 12-hour clock with an AM/PM marker in the device's default locale, so
        // 14:05 shows as "02:05 PM" in an English locale.
        String currentDate = new SimpleDateFormat("hh:mm a").format(new Date());
        ((PostCallBinding) getBinding()).tvTime.setText(currentDate);
        // Only the isRinging extra chooses between the two labels.
        if (isRinging) {
            ((PostCallBinding) getBinding()).tvCallType.setText("Incoming Call");
        } else {
            ((PostCallBinding) getBinding()).tvCallType.setText("Outgoing Call");
        }
        ((PostCallBinding) getBinding()).tvDuration.setText("Duration " + duration + "Sec");

        PostCallBinding binding = (PostCallBinding) getBinding();
        // The fragment manager from the activity's fragment controller backs the pager adapter
        // that owns the three pages.
        FragmentManager fragmentManager = mFragments.getSupportFragmentManager();
        // Page order matters: page 0 is PhotoListFragment, the page selected at the end of this
        // method.
        List fragments = CollectionsKt.listOf(
                new BaseBindingFragment[]{new PhotoListFragment(), new MessageComposeFragment(), new QuickReplyFragment()});
        // MainPagerAdapter receives the list in order, so each fragment's index is its page
        // number: 0 photo list, 1 message compose, 2 quick reply.
        MainPagerAdapter adapter = new MainPagerAdapter(fragmentManager, fragments);
        binding.viewPager.setAdapter(adapter);

        ((PostCallBinding) getBinding()).viewPager.addOnPageChangeListener(new BottomTabCallback(this, 2));
        ImageView ivOption = ((PostCallBinding) getBinding()).ivOption;
        TextView tvOption = ((PostCallBinding) getBinding()).tvOption;
        // The first tab is styled as selected to match page 0, which is set at the end of this
        // method.
        applyBottomNavTheme(ivOption, tvOption);

        // applyBottomNavTheme has just cleared every tab background, so the selected background
        // must be applied to clOption after it. Reversing the two steps would erase the highlight.
        Drawable selectedDrawable = getDrawable(R.drawable.b_left_menu_bg);
        ((PostCallBinding) getBinding()).clOption.setBackground(selectedDrawable);
        ((PostCallBinding) getBinding()).viewPager.setCurrentItem(0);
    }

    @Override
    public final void loadData() {
        ((PostCallBinding) getBinding()).clOption.setOnClickListener(new PostCallClickListener(this, 0));

        ((PostCallBinding) getBinding()).clSecondTab.setOnClickListener(new PostCallClickListener(this, 1));

        ((PostCallBinding) getBinding()).clThirdTab.setOnClickListener(new PostCallClickListener(this, 2));

        ((PostCallBinding) getBinding()).ivClose.setOnClickListener(new PostCallClickListener(this, 3));
    }

    @Override
    public final void onBackPressed() {
        // Back only finishes this screen, without calling super, so control returns to whatever is
        // below it in the task.
        finish();
    }

    /**
     * Every tab is reset to unselected (no background, no tint, black text) before the given pair
     * is highlighted. The pair should come from one tab, such as ivSecondTab with tvSecondTab, or
     * two tabs end up half highlighted. The selected background is not set here; callers apply it
     * afterwards.
     */
    public final void applyBottomNavTheme(ImageView icon, TextView label) {
        ((PostCallBinding) getBinding()).clOption.setBackground(null);
        ((PostCallBinding) getBinding()).clSecondTab.setBackground(null);
        ((PostCallBinding) getBinding()).clThirdTab.setBackground(null);
        ((PostCallBinding) getBinding()).ivOption.clearColorFilter();
        ((PostCallBinding) getBinding()).ivSecondTab.clearColorFilter();
        ((PostCallBinding) getBinding()).ivThirdTab.clearColorFilter();

        // SRC_IN paints the theme color over the icon's opaque pixels, keeping only its shape.
        icon.setColorFilter(ContextCompat.getColor(this, R.color.theme_onPrimary),
                PorterDuff.Mode.SRC_IN);
        ((PostCallBinding) getBinding()).tvOption.setTextColor(getColor(R.color.black));
        ((PostCallBinding) getBinding()).tvSecondTab.setTextColor(getColor(R.color.black));
        ((PostCallBinding) getBinding()).tvThirdTab.setTextColor(getColor(R.color.black));
        // The label is colored last so that it overrides the black that was just set on all three
        // labels.
        label.setTextColor(getColor(R.color.theme_onPrimary));
    }
}
