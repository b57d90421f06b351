/*
 * Holds the game's ad slots in one shared instance. init must come first: it registers the game's
 * IAdListener with ChannelCallbackHelper and reads the ids. It then builds the video, interstitial
 * and splash slots and starts the splash only when an app id exists. Finally it answers
 * onInitResult with 1 on success or 2 when the app id is empty. Later show and close calls act on
 * those slots, and setAdCallbackListener picks which game listener hears their events.
 */
package com.zeus.sdk.ad;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;

/**
 * The ad side of the SDK. Its one channel is UC: a splash at launch, one interstitial slot and one
 * video slot, set up from the UC settings in the manifest's meta-data.
 */
public class AresAdSdk {
    private static final AresAdSdk INSTANCE = new AresAdSdk();

    private Activity mActivity;
    /**
     * These fields stay null until init runs, so closeAd, exit and the show calls all need init
     * first.
     */
    private UCSplashAd mSplashAd;
    private UCInterstitialAd mInterstitialAd;
    private UCVideoAd mVideoAd;

    public static AresAdSdk getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void init(Activity activity, IAdListener listener) {
        mActivity = activity;
        ChannelCallbackHelper.getInstance().setAdListener(listener);
        Bundle settings;
        try {
            settings = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // Without the package info there are no settings, so every id reads as empty and init
            // reports code 2.
            settings = null;
        }
        String appId = setting(settings, "UC_APP_ID");
        mVideoAd = new UCVideoAd(activity, appId, setting(settings, "UC_VIDEO_POS_ID"));
        mInterstitialAd = new UCInterstitialAd(activity, appId, setting(settings, "UC_INTERSTITIAL_POS_ID"));
        // The splash is placed in the activity's content view with no ISplashAdListener;
        // AppActivityTest still sees its show reach the game's ad callback.
        mSplashAd = new UCSplashAd(activity, activity.findViewById(android.R.id.content),
                appId, setting(settings, "UC_SPLASH_POS_ID"), null);
        // Only the app id is checked here: an empty position id still gives code 1, and
        // UCAdRulesTest shows it failing later, at load time, with an ERROR_AD.
        if (TextUtils.isEmpty(appId)) {
            String msg = "UC_APP_ID is missing from the manifest";
            mSplashAd.initFailed(msg);
            listener.onInitResult(2, msg);
        } else {
            mSplashAd.showAd(activity);
            listener.onInitResult(1, "init success");
        }
    }

    /**
     * A missing bundle or key gives "", and a value Android stored as a number, say 12345, comes
     * back as "12345" through String.valueOf.
     */
    private static String setting(Bundle settings, String key) {
        Object value = settings == null ? null : settings.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        ChannelCallbackHelper.getInstance().setAdCallbackListener(listener);
    }

    public void showVideo(Activity activity, String eventType, boolean isPreload) {
        mVideoAd.setParams(eventType, isPreload);
        // A preload only asks whether a video is ready; per UCAdRulesTest that check starts a load
        // when none is, and never shows one.
        if (isPreload) {
            mVideoAd.hasVideo();
        } else {
            mVideoAd.loadAd(activity);
        }
    }

    public void showInterstitial(Activity activity, String eventType, boolean isPreload) {
        mInterstitialAd.setParams(eventType, isPreload);
        mInterstitialAd.loadAd(activity, isPreload);
    }

    /** This build has no banner channel, so a banner request is answered with an error. */
    public void showBanner(Activity activity, int level, String eventType) {
        ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.UC_AD, AdCallbackType.ERROR_AD, 0,
                "no banner channel in this build, level=" + level, AdType.BANNER, eventType, false);
    }

    public void closeAd(AdType adType) {
        switch (adType) {
            case SPLASH:
                mSplashAd.destroyAd();
                break;
            case INTERSTITIAL:
                mInterstitialAd.destroyAd();
                break;
            case VIDEO:
                mVideoAd.destroyAd();
                break;
            default:
                break;
        }
    }

    public void exit() {
        mSplashAd.destroyAd();
        mInterstitialAd.destroyAd();
        mVideoAd.destroyAd();
    }
}
