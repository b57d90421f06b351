package cn.sirius.nga;

import android.os.Handler;
import android.os.Looper;

import cn.sirius.nga.properties.NGAdProperties;

/**
 * Stand-in for the UC ad SDK, an ad service that can't be had here. As a network SDK would, it
 * answers a request later, on the main looper.
 */
public class NGASDK {
    public void loadAd(NGAdProperties<?> properties) {
        new Handler(Looper.getMainLooper()).post(properties::load);
    }
}
