/*
 * Bridges a cocos2d-x game's AppActivity to the Ares platform, ad and tool SDKs through static
 * methods. initAresPlatform registers the listener that receives init, login and payment results.
 * buyPurchaseItem records the product in m_ProductId and starts payment, and the payment callback
 * later reports that product back to AppActivity with one of the Result_ codes. AresAd sets up the
 * ad SDK and routes finished videos and interstitial clicks to AppActivity on the GL thread. The
 * remaining methods forward Activity lifecycle events and simple queries to the SDK singletons, so
 * each must be called from the matching Activity callback.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

public class AresPlatformIter {
    public static String TAG = "AresPlatformIter";

    /**
     * Result codes passed to AppActivity._buyPurchaseItemComplete. The payment listener maps SDK
     * code 10 to Result_Success, 33 to Result_Cancel, and 11 or 34 to Result_Failure.
     */
    public static final int Result_Success = 0;
    public static final int Result_Failure = 1;
    public static final int Result_Cancel = 2;

    /**
     * Must run before buyPurchaseItem, because payment results only reach the game through the
     * listener registered here. Init and login codes are only logged, and codes outside the listed
     * cases are ignored.
     */
    public static void initAresPlatform(Activity activity) {
        AresPlatform.getInstance().init(activity, new AresInitListener() {

            @Override
            public void onInitResult(int errcode, String msg) {
                Log.d("MainActivity", "init result.code:" + errcode + ";msg:" + msg);
                switch (errcode) {
                    case 1:
                        Log.d("LoginResult", "初始化成功");
                        break;
                    case 2:
                        Log.d("LoginResult", "初始化失败");
                        break;
                }
            }

            @Override
            public void onLoginResult(int errcode, AresToken sessionId) {

                switch (errcode) {
                    case 4:
                        Log.d("LoginResult", "进入游戏服");
                        break;
                    case 5:
                        Log.d("LoginResult", "进入游戏服失败");
                        break;

                }
            }

            @Override
            public void onLogout() {
            }

            @Override
            public void onSwitchAccount(AresToken token) {

            }

            @Override
            public void onPayResult(int errcode, String orderId) {
                // Reports m_ProductId, the product stored by the latest buyPurchaseItem call,
                // rather than a value from the SDK payload. Any code other than 10, 11, 33 or 34
                // sends nothing to the game, so that purchase gets no answer.
                switch (errcode) {
                    case 10:
                        // On success the orderId argument is parsed as JSON text, and its orderID
                        // and productId fields go to SdkTools before the game is told.
                        JSONObject jsonObject = JSON.parseObject(orderId);
                        SdkTools.gameReceivePayResultEvent(jsonObject.getString("orderID"), jsonObject.getString("productId"));
                        AppActivity._buyPurchaseItemComplete(Result_Success, m_ProductId);
                        Log.d("PayResult", "支付成功");
                        break;
                    case 11:
                        AppActivity._buyPurchaseItemComplete(Result_Failure, m_ProductId);
                        Log.d("PayResult", "支付失败");
                        break;
                    case 33:
                        AppActivity._buyPurchaseItemComplete(Result_Cancel, m_ProductId);
                        Log.d("PayResult", "支付取消");
                        break;
                    case 34:
                        AppActivity._buyPurchaseItemComplete(Result_Failure, m_ProductId);
                        Log.d("PayResult", "未知错误");
                        break;

                }

            }
        });

    }

    /**
     * Groups the ad SDK calls; ADInit must run first so the callback listener is in place before
     * any show call.
     */
    public static class AresAd {
        public static void ADInit(Activity activity) {
            // The cast requires the passed Activity to be an AppActivity, otherwise a
            // ClassCastException is thrown before the ad SDK is initialised.
            final AppActivity appActivity = (AppActivity) activity;
            AresAdSdk.getInstance().init(activity, new IAdListener() {
                @Override
                public void onInitResult(int errcode, String msg) {
                }


                @Override
                public void onAward(String event) {

                }

            });
            AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
                @Override
                public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType) {
                    Log.d(AresPlatformIter.TAG, "onAdCallback: adType=" + adType + "," +
                            "adCallbackType=" + adCallbackType + "," +
                            "eventType=" + eventType);
                    // Only a video that played to the end grants the reward; other callback
                    // combinations are only logged. Rewards are posted with runOnGLThread so the
                    // game code runs on the cocos2d-x GL thread instead of the thread the SDK
                    // calls back on.
                    if (adType == AdType.VIDEO && adCallbackType == AdCallbackType.PLAY_FINISH) {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                AppActivity.onAdClickedfinshReward();
                            }
                        });
                    } else if (adType == AdType.INTERSTITIAL && adCallbackType == AdCallbackType.CLICK_AD) {

                        // An interstitial click grants a separate reward through onAdClickedReward
                        // rather than the video reward.
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                AppActivity.onAdClickedReward();
                            }
                        });
                    }
                }
            });


        }

        public static void ShowBanner(Activity activity, int level, String bannerId) {
            AresAdSdk.getInstance().showBanner(activity, level, bannerId);
        }

        public static void ShowVideo(Activity activity, String eventType, boolean isPreload) {
            AresAdSdk.getInstance().showVideo(activity, eventType, isPreload);
        }

        public static void showInterstitial(Activity activity, String eventType, boolean isPreload) {
            AresAdSdk.getInstance().showInterstitial(activity, eventType, isPreload);
        }

        public static void CloseAd(AdType adType) {
            AresAdSdk.getInstance().closeAd(adType);
        }

        /**
         * Shuts down the ad SDK only; the platform SDK is shut down separately by the outer
         * onDestroy.
         */
        public static void onDestroy() {
            AresAdSdk.getInstance().exit();
        }
    }

    /**
     * Holds one pending product. A second buyPurchaseItem before the first result arrives
     * overwrites it, so that result reports the later product. It starts empty, so a result with
     * no prior purchase reports an empty id.
     */
    private static String m_ProductId = "";

    /**
     * Only starts the payment; completion arrives asynchronously through onPayResult in the
     * listener from initAresPlatform. productPrice is handed to setPrice unchanged as an int.
     */
    public static void buyPurchaseItem(Activity activity, String productId, String productName, String productDesc, int productPrice) {
        Log.i("buyPurchaseItem___", "productId:" + productId + ", productName:" + productName);
        m_ProductId = productId;
        PayParams payParams = new PayParams();
        payParams.setProductId(productId);
        payParams.setProductName(productName);
        payParams.setProductDesc(productDesc);
        payParams.setPrice(productPrice);
        payParams.setBuyNum(1);//购买数量，固定为1
        AresPlatform.getInstance().pay(activity, payParams);
    }

    public static void exitSDK() {
        AresPlatform.getInstance().exitSDK();
    }

    /**
     * Asks the SDK about pending deliveries and collapses its answer to two codes for
     * AppActivity.onCheckPay: 10 when the SDK reports 10, otherwise 11, always with the SDK
     * message. The activity argument is not used.
     */
    public static void checkPay(Activity activity) {
        AresPlatform.getInstance().checkPay(new AresPayListener() {
            @Override
            public void onResult(int i, String s) {
                Log.d(AresPlatformIter.TAG, "code=" + i + ", msg=" + s);
                if (i == 10) {
                    AppActivity.onCheckPay(10, s);
                    Log.d("onResult", "发货成功");
                } else {
                    AppActivity.onCheckPay(11, s);
                    Log.d("onResult", "发货失败");
                }
            }
        });
    }

    /**
     * The forwards from here through onRequestPermissionsResult do no work of their own; each must
     * be called from the Activity callback of the same name so the SDK sees the full lifecycle.
     */
    public static void onResume() {
        AresSDK.getInstance().onResume();
    }

    public static void onPause() {
        AresSDK.getInstance().onPause();
    }

    public static void onStart() {
        AresSDK.getInstance().onStart();
    }

    public static void onStop() {
        AresSDK.getInstance().onStop();
    }

    public static void onDestroy() {
        AresSDK.getInstance().onDestroy();
    }

    public static void onRestart() {
        AresSDK.getInstance().onRestart();
    }

    public static void onNewIntent(Intent intent) {
        AresSDK.getInstance().onNewIntent(intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        AresSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public static void onCreate() {
        AresSDK.getInstance().onCreate();
    }

    public static void onConfigurationChanged(Configuration config) {
        AresSDK.getInstance().onConfigurationChanged(config);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The SDK method name is singular, onRequestPermissionResult, unlike the Android callback
        // forwarding to it.
        AresSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Thin queries whose results come entirely from SdkTools; nothing is cached here.
     */
    public static boolean isShowRateEntery() {
        return SdkTools.showMarket();
    }

    protected static String getChangleName() {
        return SdkTools.getChannelName();
    }

    public static boolean showAdTip(AppActivity appActivity) {
        return SdkTools.showAdTip(appActivity);
    }

    public static boolean canShowAd(Activity activity, String adId) {
        return SdkTools.canShowAd(activity, adId);
    }
}
