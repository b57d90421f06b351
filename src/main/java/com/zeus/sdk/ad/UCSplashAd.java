/*
 * Requests a splash ad from the NGA SDK into a caller-supplied container and relays its click,
 * error, show and close events both to ChannelCallbackHelper and to an optional ISplashAdListener.
 * Channel callbacks always use the event type "splash" and state false. showAd builds new welcome
 * properties on each call and reports REQUEST_AD itself right after submitting the load, while the
 * ready, request and tick callbacks only log. initFailed sends a failure down the same two paths
 * without contacting the SDK.
 */
package com.zeus.sdk.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.ISplashAdListener;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.tools.LogUtils;

public class UCSplashAd
{
  public static final String TAG = UCSplashAd.class.getName();
  private String mAppId;
  private String mSplashPosId;
  private ViewGroup mContainer;
  private NGAWelcomeProperties mProperties;
  /**
   * May be null; each callback checks it before forwarding.
   */
  private ISplashAdListener mListener;
  private NGAWelcomeListener mAdListener = new NGAWelcomeListener()
  {
    public void onClickAd()
    {
      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD, AdCallbackType.CLICK_AD, 0,
        "splash ad click.", AdType.SPLASH, "splash", false);
      if (UCSplashAd.this.mListener != null)
      {
        UCSplashAd.this.mListener.onAdClick();
      }
    }

    public void onErrorAd(int code, String msg)
    {
      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD, AdCallbackType.ERROR_AD, 0,
        "splash ad error.", AdType.SPLASH, "splash", false);
      if (UCSplashAd.this.mListener != null)
      {
        // The listener gets the SDK code and message, so code 5 with "no fill" becomes
        // "onErrorAd:code=5,msg=no fill", while the channel callback gets code 0 and fixed text.
        UCSplashAd.this.mListener.onAdFailed(
          "onErrorAd:code=" + code + ",msg=" + msg);
      }
    }

    public void onShowAd()
    {
      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD, AdCallbackType.SHOW_AD, 0,
        "splash ad show.", AdType.SPLASH, "splash", false);
      if (UCSplashAd.this.mListener != null)
      {
        UCSplashAd.this.mListener.onAdShow(AdChannel.UC_AD);
      }
    }

    public void onCloseAd()
    {
      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD, AdCallbackType.CLOSE_AD, 0,
        "splash ad close.", AdType.SPLASH, "splash", false);
      if (UCSplashAd.this.mListener != null)
      {
        UCSplashAd.this.mListener.onAdClose();
      }
    }

    // No controller is kept from this callback, so this class has no way to show or close the
    // splash itself.
    public <T extends NGAdController> void onReadyAd(T controller)
    {
      LogUtils.d(UCSplashAd.TAG, "onReadyAd");
    }

    public void onRequestAd()
    {
      LogUtils.d(UCSplashAd.TAG, "onRequestAd");
    }

    public void onTimeTickAd(long millisUntilFinished)
    {
      LogUtils.d(UCSplashAd.TAG, "onTimeTickAd:" + millisUntilFinished);
    }
  };

  public UCSplashAd(Activity activity, ViewGroup container, String appId, String splashPosId, ISplashAdListener listener)
  {
    this.mAppId = appId;
    this.mSplashPosId = splashPosId;
    this.mContainer = container;
    this.mListener = listener;
  }

  public void showAd(Activity activity)
  {
    this.mProperties = new NGAWelcomeProperties(activity, this.mAppId, this.mSplashPosId, this.mContainer);
    this.mProperties.setListener(this.mAdListener);
    NGASDKFactory.getNGASDK().loadAd(this.mProperties);

    // REQUEST_AD is reported here once loadAd returns, not from onRequestAd, which only logs.
    ChannelCallbackHelper.getInstance().onAdCallback(
      AdChannel.UC_AD, AdCallbackType.REQUEST_AD, 0,
      "splash ad request.", AdType.SPLASH, "splash", false);
  }

  /**
   * Lets a caller report a failure that happened before any load, through the same channel
   * callback and listener paths as onErrorAd, passing msg unchanged.
   */
  public void initFailed(String msg)
  {
    ChannelCallbackHelper.getInstance().onAdCallback(
      AdChannel.UC_AD, AdCallbackType.ERROR_AD, 0,
      "splash ad error.", AdType.SPLASH, "splash", false);
    if (this.mListener != null)
    {
      this.mListener.onAdFailed(msg);
    }
  }

  public void destroyAd()
  {
  }
}
