package com.zeus.sdk.tools;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Zeus/Ares SDK's delivery report and online switches, which can't be had here.
 * The switches are plain fields that a test may set: rate entry and ad tip off, the channel "uc",
 * every ad id allowed but those in adsOff.
 */
public class SdkTools {
    private static final String TAG = "SdkTools";

    public static boolean marketSwitch = false;
    public static boolean adTipSwitch = false;
    public static String channelName = "uc";
    public static final Set<String> adsOff = new HashSet<>();

    public static void gameReceivePayResultEvent(String orderId, String productId) {
        Log.d(TAG, "gameReceivePayResultEvent: orderId=" + orderId + ", productId=" + productId);
    }

    public static boolean showMarket() {
        return marketSwitch;
    }

    public static String getChannelName() {
        return channelName;
    }

    public static boolean showAdTip(Activity activity) {
        return adTipSwitch;
    }

    public static boolean canShowAd(Activity activity, String adId) {
        return !adsOff.contains(adId);
    }
}
