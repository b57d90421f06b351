/*
 * Launcher activity that starts the platform and the ads, and forwards each Android callback to
 * AresPlatformIter, always after the super call. The static methods at the end are where results
 * reach the game. Each of them only logs under the AppActivity tag, which the tests read back to
 * check what the game was handed.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity. It starts the platform and the ads, and hands every Android
 * callback on to AresPlatformIter. The game's C++ side is not in these sources, so each call
 * into it logs what the game is handed.
 */
public class AppActivity extends Cocos2dxActivity {
    private static final String TAG = "AppActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AresPlatformIter.onCreate();
        AresPlatformIter.initAresPlatform(this);
        AresPlatformIter.AresAd.ADInit(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AresPlatformIter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AresPlatformIter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AresPlatformIter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AresPlatformIter.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AresPlatformIter.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AresPlatformIter.onDestroy();
        // Ad slots end after the platform's own hook; AresAdTest expects a playing video to close
        // with neither PLAY_FINISH nor CLOSE_AD once the activity is destroyed.
        AresPlatformIter.AresAd.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AresPlatformIter.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AresPlatformIter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AresPlatformIter.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AresPlatformIter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Per AresPlatformIterTest, result is 1 for a purchase with no preset result, 0 after
     * PAY_SUCCESS and 2 after PAY_CANCEL.
     */
    public static void _buyPurchaseItemComplete(int result, String productId) {
        Log.d(TAG, "_buyPurchaseItemComplete: result=" + result + ", productId=" + productId);
    }

    /**
     * AresAdTest expects this once a shown video has played for its five seconds.
     */
    public static void onAdClickedfinshReward() {
        Log.d(TAG, "onAdClickedfinshReward");
    }

    /**
     * AresAdTest expects this after a click on a shown interstitial.
     */
    public static void onAdClickedReward() {
        Log.d(TAG, "onAdClickedReward");
    }

    /**
     * Code 11 means no order is waiting; code 10 carries the order's JSON as msg, per
     * AresPlatformIterTest.
     */
    public static void onCheckPay(int code, String msg) {
        Log.d(TAG, "onCheckPay: code=" + code + ", msg=" + msg);
    }
}
