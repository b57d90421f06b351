/*
 * Drives each ad slot through AresPlatformIter.AresAd as the game would, then checks what reached
 * the game: ad events via Game.adEvents, reward calls in AppActivity's log, and the dialogs and
 * views the stub SDK shows. Time moves only through Game.idle and Game.idleFor, so each ad answer
 * or timed close lands exactly where a test idles.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import com.zeus.sdk.ad.base.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AresAdTest {
    /**
     * Taps the ad view, the first child of the dialog's content frame, which the stub wires to a
     * click on the ad.
     */
    static void click(Dialog dialog) {
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void preloadedVideoPlayedToItsEndRewardsTheGame() {
        AppActivity activity = Game.launch().get();
        AresPlatformIter.AresAd.ShowVideo(activity, "revive", true);
        Game.idle();
        assertEquals(1, Game.adEvents("VIDEO", "READY_AD"));
        assertNull(ShadowDialog.getLatestDialog());

        // The ready video opens at once with no idle; 5000 ms is the stub's PLAY_MILLIS, after
        // which PLAY_FINISH grants the reward.
        AresPlatformIter.AresAd.ShowVideo(activity, "revive", false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Game.idleFor(5000);
        assertTrue(Game.logs("AppActivity").contains("onAdClickedfinshReward"));
    }

    @Test
    public void clickedInterstitialRewardsTheGameAndTheNextIsLoadedAfterItsClose() {
        AppActivity activity = Game.launch().get();
        AresPlatformIter.AresAd.showInterstitial(activity, "pause", false);
        Game.idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        click(shown);
        Game.idle();
        assertTrue(Game.logs("AppActivity").contains("onAdClickedReward"));

        // Dismissing reports CLOSE_AD and loads the next interstitial, hence a second READY_AD.
        // That one stays hidden until the next show, which then opens without an idle.
        shown.dismiss();
        Game.idle();
        assertEquals(1, Game.adEvents("INTERSTITIAL", "CLOSE_AD"));
        assertEquals(2, Game.adEvents("INTERSTITIAL", "READY_AD"));
        assertEquals(shown, ShadowDialog.getLatestDialog());

        AresPlatformIter.AresAd.showInterstitial(activity, "pause", false);
        assertTrue(ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showBannerReachesTheGameAsAnError() {
        AresPlatformIter.AresAd.ShowBanner(Game.launch().get(), 1, "home");
        assertTrue(Game.logs(AresPlatformIter.TAG).contains(
                "onAdCallback: adType=BANNER,adCallbackType=ERROR_AD,eventType=home"));
    }

    @Test
    public void closeAdAndOnDestroyEndTheSlots() {
        ActivityController<AppActivity> controller = Game.launch();
        AppActivity activity = controller.get();
        AresPlatformIter.AresAd.showInterstitial(activity, "pause", false);
        Game.idle();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        AresPlatformIter.AresAd.CloseAd(AdType.INTERSTITIAL);
        assertFalse(interstitial.isShowing());

        AresPlatformIter.AresAd.ShowVideo(activity, "revive", true);
        Game.idle();
        // After its slot is destroyed, a show request only loads a fresh video: READY_AD reaches 2
        // but no dialog opens, so a further request is needed to play it.
        AresPlatformIter.AresAd.CloseAd(AdType.VIDEO);
        AresPlatformIter.AresAd.ShowVideo(activity, "revive", false);
        Game.idle();
        assertEquals(interstitial, ShadowDialog.getLatestDialog());
        assertEquals(2, Game.adEvents("VIDEO", "READY_AD"));

        AresPlatformIter.AresAd.ShowVideo(activity, "revive", false);
        Dialog video = ShadowDialog.getLatestDialog();
        // Destroying the activity ends the playing video before its 5000 ms are up; idling 10000
        // ms proves that neither its completion nor a close event arrives later.
        controller.pause().stop().destroy();
        Game.idleFor(10000);
        assertFalse(video.isShowing());
        assertEquals(0, Game.adEvents("VIDEO", "PLAY_FINISH") + Game.adEvents("VIDEO", "CLOSE_AD"));
    }

    @Test
    public void launchSplashShowsInTheContentViewAndGoes() {
        AppActivity activity = Game.launch().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // 3000 ms is the stub splash's SHOW_MILLIS, after which it removes its view and reports
        // CLOSE_AD.
        Game.idleFor(3000);
        assertEquals(0, content.getChildCount());
        assertEquals(1, Game.adEvents("SPLASH", "CLOSE_AD"));
    }
}
