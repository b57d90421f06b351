package cn.sirius.nga.properties;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;

/** Stand-in for the UC ad SDK, an ad service that can't be had here: an interstitial request. */
public class NGAInsertProperties extends NGAdProperties<NGAInsertListener> {
    public NGAInsertProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(activity, appId, posId, Color.rgb(33, 150, 243));
    }

    @Override
    void ready() {
        mListener.onReadyAd(new NGAInsertController() {
            private Dialog mDialog;
            private boolean mCancelled;

            @Override
            public void showAd() {
                if (!mCancelled && mDialog == null) {
                    mDialog = showDialog();
                }
            }

            @Override
            public void cancelAd() {
                mCancelled = true;
            }

            @Override
            public void closeAd() {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }
}
