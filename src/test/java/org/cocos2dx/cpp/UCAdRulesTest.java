/*
 * Builds UCVideoAd, UCInterstitialAd and UCSplashAd directly, without AresAdSdk, to pin the rules
 * they rest on. Empty ids become errors, readiness checks start loads but never show, and a
 * finished video leaves its slot empty. Each test launches AppActivity first, so a real activity
 * hosts the dialogs and views.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zeus.sdk.ad.UCInterstitialAd;
import com.zeus.sdk.ad.UCSplashAd;
import com.zeus.sdk.ad.UCVideoAd;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.ISplashAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The rules that UCVideoAd, UCInterstitialAd and UCSplashAd rest on. */
@RunWith(RobolectricTestRunner.class)
public class UCAdRulesTest {
    @Test
    public void emptyPositionIdGivesAnError() {
        AppActivity activity = Game.launch().get();
        // The interstitial is a preload and the video a plain load; both must fail on the empty
        // position id once idled.
        new UCInterstitialAd(activity, "app", "").loadAd(activity, true);
        new UCVideoAd(activity, "app", "").loadAd(activity);
        Game.idle();
        // The interstitial's error reaches ChannelCallbackHelper with code 1402, not the stub's
        // 4001.
        assertTrue(Game.logs("ChannelCallbackHelper").stream().anyMatch(
                m -> m.startsWith("channel=UC_AD, type=ERROR_AD, code=1402") && m.contains("adType=INTERSTITIAL")));
        assertEquals(1, Game.adEvents("VIDEO", "ERROR_AD"));
        assertEquals(0, Game.adEvents("INTERSTITIAL", "READY_AD") + Game.adEvents("VIDEO", "READY_AD"));
    }

    @Test
    public void readinessChecksStartALoadWhenNoneIsReady() {
        AppActivity activity = Game.launch().get();
        UCInterstitialAd interstitial = new UCInterstitialAd(activity, "app", "insert");
        UCVideoAd video = new UCVideoAd(activity, "app", "video");
        // A check on an empty slot answers false and starts a load, so after one idle both answer
        // true, still with no dialog.
        assertFalse(interstitial.hasInterstitial());
        assertFalse(video.hasVideo());
        Game.idle();
        assertTrue(interstitial.hasInterstitial());
        assertTrue(video.hasVideo());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void readinessChecksLeaveALoadUnderWayAsAsked() {
        AppActivity activity = Game.launch().get();
        UCVideoAd video = new UCVideoAd(activity, "app", "video");
        video.loadAd(activity);
        // The check finds the load that loadAd started still pending; that load readies the video
        // without showing it.
        assertFalse(video.hasVideo());
        Game.idle();
        assertNull(ShadowDialog.getLatestDialog());
        UCInterstitialAd interstitial = new UCInterstitialAd(activity, "app", "insert");
        assertFalse(interstitial.hasInterstitial());
        // A show request made while the check's load is pending wins: the interstitial shows when
        // it arrives.
        interstitial.loadAd(activity, false);
        Game.idle();
        assertEquals(1, Game.adEvents("INTERSTITIAL", "SHOW_AD"));
    }

    @Test
    public void completedVideoIsNoLongerReady() {
        AppActivity activity = Game.launch().get();
        UCVideoAd video = new UCVideoAd(activity, "app", "video");
        video.loadAd(activity);
        Game.idle();
        // The second loadAd plays the ready video; after the stub's 5000 ms it reports PLAY_FINISH
        // once and the slot no longer holds a video.
        video.loadAd(activity);
        Game.idleFor(5000);
        assertEquals(1, Game.adEvents("VIDEO", "PLAY_FINISH"));
        assertFalse(video.hasVideo());
    }

    @Test
    public void splashReportsToItsListener() {
        AppActivity activity = Game.launch().get();
        List<String> heard = new ArrayList<>();
        ISplashAdListener listener = new ISplashAdListener() {
            public void onAdClick() {
                heard.add("click");
            }

            public void onAdFailed(String msg) {
                heard.add("failed " + msg);
            }

            public void onAdShow(AdChannel channel) {
                heard.add("show " + channel);
            }

            public void onAdClose() {
                heard.add("close");
            }
        };
        ViewGroup container = new FrameLayout(activity);
        new UCSplashAd(activity, container, "app", "splash", listener).showAd(activity);
        Game.idle();
        // A tap on the splash view before its 3000 ms run out gives click, then close when it
        // goes.
        container.getChildAt(0).performClick();
        Game.idleFor(3000);
        // An empty position id reaches onAdFailed as the stub's code and message in this format,
        // while initFailed passes its text through as given.
        new UCSplashAd(activity, container, "app", "", listener).showAd(activity);
        Game.idle();
        new UCSplashAd(activity, container, "", "splash", listener).initFailed("no app id");

        assertEquals(List.of("show UC_AD", "click", "close",
                "failed onErrorAd:code=4001,msg=app id or position id is empty", "failed no app id"), heard);
    }
}
