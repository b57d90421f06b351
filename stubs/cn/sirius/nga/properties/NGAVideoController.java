package cn.sirius.nga.properties;

/** Stand-in for the UC ad SDK, an ad service that can't be had here. */
public interface NGAVideoController extends NGAdController {
    boolean hasCacheAd();

    void showAd();

    void destroyAd();
}
