/*
 * Loads video ads through the NGA SDK and reports request, ready, show, click, completion, close
 * and error events to ChannelCallbackHelper with the event type and state from setParams. loadAd
 * plays at once when a controller holds a cached ad and is marked ready; otherwise it starts a new
 * load. onReadyAd only stores the controller, so an ad loaded from loadAd waits for another loadAd
 * or show call. Closing destroys the controller and calls loadAd, which then always starts a fresh
 * load because the controller is gone.
 */
package com.zeus.sdk.ad;

import android.app.Activity;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.ad.tool.PluginTools;
import com.zeus.sdk.tools.LogUtils;

public class UCVideoAd
{
  private static final String TAG = UCVideoAd.class.getName();

  private String mAppId;
  private String mVideoPosId;
  private NGAVideoController mController;
  /**
   * Set by onReadyAd and cleared by request, error, completion and close callbacks.
   */
  private boolean mReady = false;

  private boolean mCache = false;
  private String mEventType;
  private boolean mState;
  private NGAVideoListener mAdListener = new NGAVideoListener()
  {
    public void onShowAd()
    {
      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD, AdCallbackType.SHOW_AD,
        0, "video ad show.", AdType.VIDEO, UCVideoAd.this.mEventType,
        UCVideoAd.this.mState);
    }

    public void onClickAd()
    {
      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD, AdCallbackType.CLICK_AD, 0,
        "video ad click.", AdType.VIDEO, UCVideoAd.this.mEventType, UCVideoAd.this.mState);
    }

    public void onCloseAd()
    {
      // destroyAd nulls the controller first, so the loadAd below takes the load branch instead of
      // replaying.
      UCVideoAd.this.destroyAd();
      UCVideoAd.this.mReady = false;

      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD, AdCallbackType.CLOSE_AD, 0,
        "video ad close.", AdType.VIDEO, UCVideoAd.this.mEventType, UCVideoAd.this.mState);

      UCVideoAd.this.loadAd(AresAdSdk.getInstance().getActivity());
    }

    public void onErrorAd(int code, String msg)
    {
      UCVideoAd.this.mReady = false;

      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD, AdCallbackType.ERROR_AD, 0,
        "video ad error.", AdType.VIDEO, UCVideoAd.this.mEventType, UCVideoAd.this.mState);
    }

    public void onRequestAd()
    {
      UCVideoAd.this.mReady = false;

      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD,
        AdCallbackType.REQUEST_AD, 0,
        "video ad request.", AdType.VIDEO, UCVideoAd.this.mEventType, UCVideoAd.this.mState);
    }

    public <T extends NGAdController> void onReadyAd(T controller)
    {
      // The ad is stored without being played.
      UCVideoAd.this.mController = ((NGAVideoController)controller);
      UCVideoAd.this.mReady = true;

      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD,
        AdCallbackType.READY_AD, 0,
        "video ad ready.", AdType.VIDEO, UCVideoAd.this.mEventType, UCVideoAd.this.mState);
    }

    public void onCompletedAd()
    {
      // Clearing readiness on completion means hasVideo returns false after playback, even though
      // the controller remains until onCloseAd.
      UCVideoAd.this.mReady = false;

      ChannelCallbackHelper.getInstance().onAdCallback(
        AdChannel.UC_AD,
        AdCallbackType.PLAY_FINISH, 0,
        "video ad finish.", AdType.VIDEO, UCVideoAd.this.mEventType, UCVideoAd.this.mState);
    }
  };

  public UCVideoAd(Activity activity, String appId, String videoPosId)
  {
    this.mAppId = appId;
    this.mVideoPosId = videoPosId;
  }

  public void loadAd(Activity activity)
  {
    LogUtils.d(TAG, "call loadAd: mReady=" + this.mReady);
    // All three must hold; after onCompletedAd, for example, mReady is false, so a call before the
    // close starts a new request instead of showing.
    if ((this.mController != null) && (this.mController.hasCacheAd()) && (this.mReady)) {
      show();
    } else {
      NGAVideoProperties properties = new NGAVideoProperties(activity, this.mAppId, this.mVideoPosId);
      properties.setListener(this.mAdListener);
      NGASDKFactory.getNGASDK().loadAd(properties);
    }
  }

  public void setParams(String eventType, boolean state)
  {
    this.mEventType = eventType;
    this.mState = state;
  }

  public boolean hasVideo()
  {
    if ((this.mController != null) && (this.mController.hasCacheAd()) && (this.mReady)) {
      return true;
    }

    // Only a request: an ad that becomes ready before this posted task runs is kept, not played.
    PluginTools.post(new Runnable()
    {
      public void run()
      {
        // The state is checked again when the task runs, so no extra load is started if an ad
        // became ready after hasVideo returned.
        if ((UCVideoAd.this.mController == null) || (!UCVideoAd.this.mController.hasCacheAd()) || (!UCVideoAd.this.mReady)) {
          UCVideoAd.this.loadAd(AresAdSdk.getInstance().getActivity());
        }
      }

    });
    return false;
  }

  public void show()
  {
    // Only the SDK's cached-ad check guards playback here; mReady is not consulted.
    if ((this.mController != null) && (this.mController.hasCacheAd())) {
      this.mController.showAd();
    }
  }

  public void destroyAd() {
    // mReady is left as it is; onCloseAd clears it right after calling this.
    if (this.mController != null) {
      this.mController.destroyAd();
      this.mController = null;
    }
  }
}
