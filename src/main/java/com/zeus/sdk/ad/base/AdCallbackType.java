/*
 * Kinds of ad event a channel reports, from request to play finish.
 */
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    REQUEST_AD, READY_AD, SHOW_AD, CLICK_AD, CLOSE_AD, ERROR_AD, PLAY_FINISH
}
