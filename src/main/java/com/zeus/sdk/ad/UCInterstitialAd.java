/*
 * Wraps one interstitial placement of the NGA ad SDK and reports every lifecycle event to
 * ChannelCallbackHelper, tagged with the event type and state last given to setParams. loadAd
 * either shows an ad that is already ready or builds fresh insert properties and asks the SDK to
 * load. The listener's onReadyAd then stores the controller, marks it ready and shows it at once
 * only when the load was not a cached one. Closing an ad destroys the controller and immediately
 * starts a cached reload, so a new ad is kept waiting. The ready flag, controller and cache flag
 * are shared by the listener callbacks, the posted reload task and the public methods.
 */
package com.zeus.sdk.ad;

import android.app.Activity;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAdController;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.ad.tool.PluginTools;
import com.zeus.sdk.tools.LogUtils;

public class UCInterstitialAd
{
  private static final String TAG = UCInterstitialAd.class.getName();

  /**
   * Set only by onReadyAd and cleared by a new request, a close, an error or destroyAd;
   * hasInterstitial needs it together with a non-null controller.
   */
  private boolean mReady = false;
  private String mAppId;
  private String mInterstitialPosId;
  private NGAInsertController mController;
  private NGAInsertProperties mProperties;
  private String mEventType;
  private boolean mState;
  // when set, a loaded ad is kept for later instead of being shown right away; it is clear only
  // while a display request waits for its ad
  private boolean mCache = true;
  private NGAInsertListener mAdListener = new NGAInsertListener()
  {
    public void onShowAd()
    {
      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD, AdCallbackType.SHOW_AD,
        0, "interstitial ad show.", AdType.INTERSTITIAL, UCInterstitialAd.this.mEventType,
        UCInterstitialAd.this.mState);
    }

    public void onRequestAd()
    {
      // Clearing the flag here stops hasInterstitial from reporting the previous ad as available
      // while a new one loads.
      UCInterstitialAd.this.mReady = false;
      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD,
        AdCallbackType.REQUEST_AD, 0,
        "interstitial ad request.", AdType.INTERSTITIAL, UCInterstitialAd.this.mEventType, UCInterstitialAd.this.mState);
    }

    public <T extends NGAdController> void onReadyAd(T controller)
    {
      UCInterstitialAd.this.mController = ((NGAInsertController)controller);
      UCInterstitialAd.this.mReady = true;
      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD,
        AdCallbackType.READY_AD, 0,
        "interstitial ad ready.", AdType.INTERSTITIAL, UCInterstitialAd.this.mEventType, UCInterstitialAd.this.mState);
      // For example, loadAd(activity) passes isCache false, so the arriving ad is shown at once,
      // while the reload after a close passes true and the ad is only kept.
      if (!UCInterstitialAd.this.mCache) {
        UCInterstitialAd.this.showAd();
      }
    }

    public void onCloseAd()
    {
      UCInterstitialAd.this.mReady = false;

      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD,
        AdCallbackType.CLOSE_AD, 0,
        "interstitial ad close.", AdType.INTERSTITIAL, UCInterstitialAd.this.mEventType, UCInterstitialAd.this.mState);

      // destroyAd cancels, closes and nulls the controller before the cached reload, so
      // hasInterstitial returns false until the next onReadyAd.
      UCInterstitialAd.this.destroyAd();
      UCInterstitialAd.this.loadAd(AresAdSdk.getInstance().getActivity(), true);
    }

    public void onClickAd()
    {
      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD,
        AdCallbackType.CLICK_AD, 0,
        "interstitial ad click.", AdType.INTERSTITIAL, UCInterstitialAd.this.mEventType, UCInterstitialAd.this.mState);
    }

    public void onErrorAd(int code, String msg)
    {
      UCInterstitialAd.this.mReady = false;
      // Restoring the cache flag lets a later hasInterstitial check post another load, because the
      // posted task loads only while mCache is set.
      UCInterstitialAd.this.mCache = true;

      // The channel callback carries the fixed code 1402 rather than the SDK code; the SDK message
      // is appended to the text instead.
      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD,
        AdCallbackType.ERROR_AD, 1402,
        "interstitial ad error," + msg, AdType.INTERSTITIAL, UCInterstitialAd.this.mEventType, UCInterstitialAd.this.mState);
    }
  };

  public UCInterstitialAd(Activity activity, String appId, String interstitialPosId)
  {
    init(activity, appId, interstitialPosId);
  }

  private void init(Activity activity, String appId, String interstitialPosId)
  {
    this.mAppId = appId;
    this.mInterstitialPosId = interstitialPosId;
  }

  /**
   * This returns true only when a controller exists and is ready. Otherwise it posts a cached load
   * and returns false, so each failed check starts another request, unless a display request is
   * still waiting for its ad.
   */
  public boolean hasInterstitial()
  {
    if ((this.mController != null) && (this.mReady)) {
      return true;
    }

    PluginTools.post(new Runnable()
    {
      public void run() {
        if (UCInterstitialAd.this.mCache) {
          UCInterstitialAd.this.loadAd(AresAdSdk.getInstance().getActivity(), true);
        }
      }
    });
    return false;
  }

  public void setParams(String eventType, boolean state)
  {
    this.mEventType = eventType;
    this.mState = state;
  }

  public void loadAd(Activity activity)
  {
    loadAd(activity, false);
  }

  public void loadAd(Activity activity, boolean isCache)
  {
    LogUtils.d(TAG, "isCache:" + isCache);
    // The flag is stored before branching because onReadyAd reads it later to decide whether to
    // show the loaded ad.
    this.mCache = isCache;
    if (this.mReady) {
      if (!isCache) {
        showAd();
      }
    } else {
      // A new properties object is built for each load with no container, and the listener is
      // attached before the SDK call so all callbacks reach this instance.
      this.mProperties = new NGAInsertProperties(activity, this.mAppId, this.mInterstitialPosId, null);
      this.mProperties.setListener(this.mAdListener);
      NGASDKFactory.getNGASDK().loadAd(this.mProperties);
    }
  }

  public void destroyAd()
  {
    if (this.mController != null) {
      this.mController.cancelAd();
      this.mController.closeAd();
      this.mController = null;
    }
    this.mReady = false;
  }

  private void showAd()
  {
    if (this.mController != null) {
      this.mController.showAd();
    }
  }

  /**
   * Unlike destroyAd, this keeps the controller reference while clearing the ready flag.
   */
  private void closeAd() {
    if (this.mController != null) {
      this.mController.cancelAd();
      this.mController.closeAd();
    }
    this.mReady = false;
  }
}
