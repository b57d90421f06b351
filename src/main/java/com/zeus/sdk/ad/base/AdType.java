/*
 * Ad formats the game can ask for or close.
 */
package com.zeus.sdk.ad.base;

public enum AdType {
    SPLASH, INTERSTITIAL, VIDEO, BANNER
}
