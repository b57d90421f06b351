package cn.sirius.nga.properties;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the UC ad SDK, an ad service that can't be had here: a splash request. A ready
 * splash shows in its container for SHOW_MILLIS, ticking each second, then goes.
 */
public class NGAWelcomeProperties extends NGAdProperties<NGAWelcomeListener> {
    public static final long SHOW_MILLIS = 3000;
    private static final long TICK_MILLIS = 1000;

    private final ViewGroup mContainer;

    public NGAWelcomeProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(activity, appId, posId, Color.rgb(255, 152, 0));
        mContainer = container;
    }

    @Override
    void ready() {
        mListener.onReadyAd(new NGAdController() {
        });
        View view = adView();
        mContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mListener.onShowAd();
        tick(view, SHOW_MILLIS);
    }

    private void tick(View view, long millisUntilFinished) {
        if (millisUntilFinished <= 0) {
            mContainer.removeView(view);
            mListener.onCloseAd();
        } else {
            mListener.onTimeTickAd(millisUntilFinished);
            mHandler.postDelayed(() -> tick(view, millisUntilFinished - TICK_MILLIS), TICK_MILLIS);
        }
    }
}
