package com.zeus.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the Zeus/Ares SDK's lifecycle entry, which can't be had here: each Activity
 * callback that the game forwards is logged.
 */
public class AresSDK {
    private static final String TAG = "AresSDK";
    private static final AresSDK INSTANCE = new AresSDK();

    public static AresSDK getInstance() {
        return INSTANCE;
    }

    public void onCreate() {
        Log.d(TAG, "onCreate");
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent: " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
    }

    public void onConfigurationChanged(Configuration config) {
        Log.d(TAG, "onConfigurationChanged: " + config);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionResult: requestCode=" + requestCode + ", permissions="
                + Arrays.toString(permissions) + ", grantResults=" + Arrays.toString(grantResults));
    }
}
