package cn.sirius.nga.properties;

/** Stand-in for the UC ad SDK, an ad service that can't be had here. */
public interface NGAWelcomeListener extends NGAdListener {
    void onTimeTickAd(long millisUntilFinished);
}
