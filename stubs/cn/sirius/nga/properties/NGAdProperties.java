package cn.sirius.nga.properties;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

/**
 * Stand-in for the UC ad SDK, an ad service that can't be had here: one ad request. It fails
 * when the app id or the position id is empty, else the ad is ready; each kind of ad shows itself
 * as a plain view of its own colour.
 */
public abstract class NGAdProperties<L extends NGAdListener> {
    public static final int ERROR_NO_ID = 4001;

    protected final Activity mActivity;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected L mListener;
    private final String mAppId;
    private final String mPosId;
    private final int mColor;

    NGAdProperties(Activity activity, String appId, String posId, int color) {
        mActivity = activity;
        mAppId = appId;
        mPosId = posId;
        mColor = color;
    }

    public void setListener(L listener) {
        mListener = listener;
    }

    /** Answers the request: what NGASDK.loadAd runs on the main looper. */
    public void load() {
        mListener.onRequestAd();
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mPosId)) {
            mListener.onErrorAd(ERROR_NO_ID, "app id or position id is empty");
        } else {
            ready();
        }
    }

    abstract void ready();

    /** The ad itself: a click on it is a click on the ad. */
    View adView() {
        View view = new View(mActivity);
        view.setBackgroundColor(mColor);
        view.setOnClickListener(v -> mListener.onClickAd());
        return view;
    }

    /** Shows the ad in a dialog over the activity; its dismissal closes the ad. */
    Dialog showDialog() {
        Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(adView());
        dialog.setOnDismissListener(d -> mListener.onCloseAd());
        dialog.show();
        mListener.onShowAd();
        return dialog;
    }
}
