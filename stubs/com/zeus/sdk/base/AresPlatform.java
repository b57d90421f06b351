package com.zeus.sdk.base;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;

import java.util.UUID;

/**
 * Stand-in for the Zeus/Ares SDK's sign-in and billing channel, which can't be had here. Init
 * signs in a guest. Every purchase is answered unpaid, and nothing waits to be redelivered, unless
 * a test's own call to setNextPayResult or setOrderToRedeliver says otherwise.
 */
public class AresPlatform {
    public static final int PAY_SUCCESS = 10;
    public static final int PAY_FAILURE = 11;
    public static final int PAY_CANCEL = 33;

    private static final String TAG = "AresPlatform";
    private static final AresPlatform INSTANCE = new AresPlatform();

    private Activity mActivity;
    private AresInitListener mListener;
    private int mNextPayResult = PAY_FAILURE;
    private String mOrderToRedeliver;

    public static AresPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, AresInitListener listener) {
        mActivity = activity;
        mListener = listener;
        listener.onInitResult(1, "init success");
        listener.onLoginResult(4, new AresToken("guest-" + UUID.randomUUID()));
    }

    public void pay(Activity activity, PayParams params) {
        Log.d(TAG, "pay: " + params);
        int result = mNextPayResult;
        mNextPayResult = PAY_FAILURE;
        if (result == PAY_SUCCESS) {
            JSONObject order = new JSONObject();
            order.put("orderID", UUID.randomUUID().toString());
            order.put("productId", params.getProductId());
            mListener.onPayResult(result, order.toJSONString());
        } else {
            mListener.onPayResult(result, result == PAY_CANCEL ? "pay cancelled" : "unpaid");
        }
    }

    public void checkPay(AresPayListener listener) {
        String order = mOrderToRedeliver;
        mOrderToRedeliver = null;
        if (order == null) {
            listener.onResult(PAY_FAILURE, "no order to redeliver");
        } else {
            listener.onResult(PAY_SUCCESS, order);
        }
    }

    public void exitSDK() {
        mActivity.finish();
    }

    /** For tests only: the answer of the next pay, PAY_SUCCESS, PAY_FAILURE or PAY_CANCEL. */
    public void setNextPayResult(int result) {
        mNextPayResult = result;
    }

    /** For tests only: a paid order that the next checkPay redelivers. */
    public void setOrderToRedeliver(String order) {
        mOrderToRedeliver = order;
    }
}
