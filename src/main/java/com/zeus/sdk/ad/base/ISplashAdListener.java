/*
 * Receiver for one splash ad's click, failure, show and close.
 */
package com.zeus.sdk.ad.base;

public interface ISplashAdListener {
    void onAdClick();

    void onAdFailed(String msg);

    void onAdShow(AdChannel channel);

    void onAdClose();
}
