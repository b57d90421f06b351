package cn.sirius.nga.properties;

/** Stand-in for the UC ad SDK, an ad service that can't be had here. */
public interface NGAInsertController extends NGAdController {
    void showAd();

    void cancelAd();

    void closeAd();
}
