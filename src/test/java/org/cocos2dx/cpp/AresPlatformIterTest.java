/*
 * Checks the platform calls the game makes through AresPlatformIter by what AppActivity, SdkTools
 * and the login listener log. Results are steered before a call through setters on AresPlatform
 * and SdkTools' static switches, and each test launches a fresh activity with Game.launch.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.tools.SdkTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AresPlatformIterTest {
    @Test
    public void initAndSignInReachTheListenerAtStart() {
        Game.launch();
        // Launch alone must log exactly these two login messages, in this order.
        assertEquals(Arrays.asList("初始化成功", "进入游戏服"), Game.logs("LoginResult"));
    }

    @Test
    public void purchaseTellsTheGameItsResult() {
        AppActivity activity = Game.launch().get();
        AresPlatformIter.buyPurchaseItem(activity, "gems_100", "Gems", "100 gems", 600);
        // The first purchase, with no result set, reports 1; PAY_SUCCESS then gives 0 and
        // PAY_CANCEL gives 2.
        AresPlatform.getInstance().setNextPayResult(AresPlatform.PAY_SUCCESS);
        AresPlatformIter.buyPurchaseItem(activity, "gems_500", "Gems", "500 gems", 2500);
        AresPlatform.getInstance().setNextPayResult(AresPlatform.PAY_CANCEL);
        AresPlatformIter.buyPurchaseItem(activity, "vip", "VIP", "no ads", 1200);

        assertEquals(Arrays.asList("_buyPurchaseItemComplete: result=1, productId=gems_100",
                "_buyPurchaseItemComplete: result=0, productId=gems_500",
                "_buyPurchaseItemComplete: result=2, productId=vip"), Game.logs("AppActivity"));
        // Only the successful purchase is delivered through SdkTools, with an order id of 36 hex
        // digits and dashes, the text shape of a UUID.
        List<String> delivered = Game.logs("SdkTools");
        assertEquals(1, delivered.size());
        assertTrue(delivered.get(0), delivered.get(0).matches(
                "gameReceivePayResultEvent: orderId=[0-9a-f-]{36}, productId=gems_500"));
    }

    @Test
    public void checkPayTellsTheGameOfRedelivery() {
        AppActivity activity = Game.launch().get();
        AresPlatformIter.checkPay(activity);
        // With no order waiting the game gets code 11; once one is set, code 10 carries its JSON
        // unchanged.
        AresPlatform.getInstance().setOrderToRedeliver("{\"orderID\":\"o-1\",\"productId\":\"vip\"}");
        AresPlatformIter.checkPay(activity);

        assertEquals(Arrays.asList("onCheckPay: code=11, msg=no order to redeliver",
                "onCheckPay: code=10, msg={\"orderID\":\"o-1\",\"productId\":\"vip\"}"), Game.logs("AppActivity"));
    }

    @Test
    public void exitSdkFinishesTheActivity() {
        AppActivity activity = Game.launch().get();
        AresPlatformIter.exitSDK();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleCallbacksReachAresSdk() {
        ActivityController<AppActivity> controller = Game.launch();
        // restart() gives onRestart then onStart without a resume, and destroy follows directly,
        // so the list holds onStart twice and one onPause.
        controller.pause().stop().restart().destroy();
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onStart",
                "onDestroy"), Game.logs("AresSDK"));
    }

    @Test
    public void switchesReachTheGame() {
        AppActivity activity = Game.launch().get();
        assertFalse(AresPlatformIter.isShowRateEntery());
        assertFalse(AresPlatformIter.showAdTip(activity));
        assertEquals("uc", AresPlatformIter.getChangleName());
        // By default ads may show for any event type; adding one to SdkTools.adsOff turns them off
        // for that event type.
        assertTrue(AresPlatformIter.canShowAd(activity, "level_end"));

        // These statics outlive the test, so the finally puts back the defaults asserted above for
        // the tests that follow.
        SdkTools.marketSwitch = true;
        SdkTools.adTipSwitch = true;
        SdkTools.adsOff.add("level_end");
        try {
            assertTrue(AresPlatformIter.isShowRateEntery());
            assertTrue(AresPlatformIter.showAdTip(activity));
            assertFalse(AresPlatformIter.canShowAd(activity, "level_end"));
        } finally {
            SdkTools.marketSwitch = false;
            SdkTools.adTipSwitch = false;
            SdkTools.adsOff.clear();
        }
    }
}
