package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

/** Stand-in for the Zeus/Ares SDK's sign-in and billing channel, which can't be had here. */
public interface AresInitListener {
    void onInitResult(int errcode, String msg);

    void onLoginResult(int errcode, AresToken token);

    void onLogout();

    void onSwitchAccount(AresToken token);

    void onPayResult(int errcode, String msg);
}
