package com.zeus.sdk.param;

/** Stand-in for the Zeus/Ares SDK's sign-in and billing channel, which can't be had here. */
public class AresToken {
    private final String mUserId;

    public AresToken(String userId) {
        mUserId = userId;
    }
}
