package cn.sirius.nga.properties;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

/**
 * Stand-in for the UC ad SDK, an ad service that can't be had here: a video request. A ready
 * video is cached until it is shown or destroyed, and plays for PLAY_MILLIS.
 */
public class NGAVideoProperties extends NGAdProperties<NGAVideoListener> {
    public static final long PLAY_MILLIS = 5000;

    public NGAVideoProperties(Activity activity, String appId, String posId) {
        super(activity, appId, posId, Color.rgb(76, 175, 80));
    }

    @Override
    void ready() {
        mListener.onReadyAd(new NGAVideoController() {
            private final Runnable mCompleted = () -> mListener.onCompletedAd();
            private boolean mCached = true;
            private Dialog mDialog;

            @Override
            public boolean hasCacheAd() {
                return mCached;
            }

            @Override
            public void showAd() {
                if (mCached) {
                    mCached = false;
                    mDialog = showDialog();
                    mHandler.postDelayed(mCompleted, PLAY_MILLIS);
                }
            }

            @Override
            public void destroyAd() {
                mCached = false;
                mHandler.removeCallbacks(mCompleted);
                if (mDialog != null) {
                    mDialog.setOnDismissListener(null);
                    mDialog.dismiss();
                }
            }
        });
    }
}
