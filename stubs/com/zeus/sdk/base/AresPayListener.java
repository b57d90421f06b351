package com.zeus.sdk.base;

/** Stand-in for the Zeus/Ares SDK's sign-in and billing channel, which can't be had here. */
public interface AresPayListener {
    void onResult(int code, String msg);
}
