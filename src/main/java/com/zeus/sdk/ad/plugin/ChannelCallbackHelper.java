/*
 * Logs each ad event in full, then passes it on to the two game listeners that AresAdSdk
 * registers. The callback listener hears every event, the award listener only PLAY_FINISH, and
 * either is skipped while null.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.tools.LogUtils;

/**
 * Where every ad channel reports its events: each is logged, then handed to the game's listeners
 * that AresAdSdk registered.
 */
public class ChannelCallbackHelper {
    private static final String TAG = "ChannelCallbackHelper";
    private static final ChannelCallbackHelper INSTANCE = new ChannelCallbackHelper();

    private IAdListener mAdListener;
    private IAdCallbackListener mAdCallbackListener;

    public static ChannelCallbackHelper getInstance() {
        return INSTANCE;
    }

    public void setAdListener(IAdListener listener) {
        mAdListener = listener;
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        mAdCallbackListener = listener;
    }

    public void onAdCallback(AdChannel channel, AdCallbackType type, int code, String msg,
                             AdType adType, String eventType, boolean state) {
        // The channel, code, message and state reach only this log line; the listeners below never
        // see them.
        LogUtils.d(TAG, "channel=" + channel + ", type=" + type + ", code=" + code + ", msg=" + msg
                + ", adType=" + adType + ", eventType=" + eventType + ", state=" + state);
        if (mAdCallbackListener != null) {
            mAdCallbackListener.onAdCallback(adType, type, eventType);
        }
        // A finished play is the only event that grants a reward, e.g. a VIDEO PLAY_FINISH with
        // eventType "revive" calls onAward("revive").
        if (type == AdCallbackType.PLAY_FINISH && mAdListener != null) {
            mAdListener.onAward(eventType);
        }
    }
}
