/*
 * Game-side receiver of the init result and of rewards for ads played to their end.
 */
package com.zeus.sdk.ad.base;

public interface IAdListener {
    void onInitResult(int errcode, String msg);

    void onAward(String eventType);
}
