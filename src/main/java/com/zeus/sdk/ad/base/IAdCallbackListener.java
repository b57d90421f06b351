/*
 * Game-side receiver of each ad event, keyed by format and event type.
 */
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {
    void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType);
}
