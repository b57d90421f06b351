package cn.sirius.nga.properties;

/** Stand-in for the UC ad SDK, an ad service that can't be had here. */
public interface NGAdListener {
    void onRequestAd();

    <T extends NGAdController> void onReadyAd(T controller);

    void onShowAd();

    void onClickAd();

    void onCloseAd();

    void onErrorAd(int code, String msg);
}
