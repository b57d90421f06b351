package cn.sirius.nga;

/** Stand-in for the UC ad SDK, an ad service that can't be had here. */
public class NGASDKFactory {
    private static final NGASDK SDK = new NGASDK();

    public static NGASDK getNGASDK() {
        return SDK;
    }
}
