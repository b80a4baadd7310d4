/*
 * Loads and plays a mediation rewarded video and forwards its events to
 * AppActivity.listenerMSDK_Video as string names. showView plays a ready ad at once; otherwise it
 * starts a load and sets isAutoPlayer, so onRewardVideoCached plays the ad when its media is
 * cached. Closing an ad clears isAutoPlayer and preloads the next ad, which is then ready for the
 * following showView. init should run first so orientation follows AppConfig.VERTICAL.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {

    /**
     * Replaced on every loadAd call, so callbacks and listeners always query the latest instance.
     */
    private TTRewardAd mttRewardAd;
    // 1 = 竖屏, 2 = 横屏
    private int orientation = 1;
    /**
     * Both values are read only when loadAd builds the slot, so an ad already cached plays with
     * the values it was loaded with, not the ones passed to the showView that plays it.
     */
    public String userId = "";
    public String media_extra = "";
    /**
     * Set true by both the load and the cache callbacks, and false only on load failure.
     */
    private boolean loadSuccess = false;
    /**
     * True from a showView call until the ad closes; it gates auto-play after caching and error
     * reporting.
     */
    private boolean isAutoPlayer = false;

    /**
     * Resets the request state and orientation but leaves any loaded ad in place.
     */
    public void init() {
        userId = "";
        media_extra = "";
        isAutoPlayer = false;
        if (AppConfig.VERTICAL) {
            orientation = 1;
        } else {
            orientation = 2;
        }
    }

    /**
     * The flag is set before the ready check, so a load started here plays itself when its media
     * is cached.
     */
    public void showView(String _userId, String _media_extra) {
        isAutoPlayer = true;
        userId = _userId;
        media_extra = _media_extra;
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG, "有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "无缓存，加载");
            loadAdWithCallback();
        }
    }

    /**
     * isCache is true only when called from the cache callback; in that case an ad that is still
     * not ready does not start another load, which prevents a reload loop.
     */
    private void showAd(boolean isCache) {
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "请先加载广告 loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
            if (!isCache) {
                loadAdWithCallback();
            }
        }
    }

    /**
     * The load is deferred to mSettingConfigCallback if the SDK config has not arrived yet.
     */
    private void loadAdWithCallback() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd() {
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);

        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        // The same media_extra value is passed under both network keys, "pangle" and "gdt".
        Map<String, String> localExtra = new HashMap<String, String>();
        localExtra.put("pangle", media_extra);
        localExtra.put("gdt", media_extra);
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setRewardName("金币")//奖励的名称
                .setRewardAmount(1)//奖励的数量
                .setUserID(userId)//用户id
                .setCustomData(localExtra)  //自定义媒体透传字段
                .setOrientation(orientation)//期望视频的播放方向
                .build();
        mttRewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError error) {
                loadSuccess = false;
                Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + error.code + ", " + error.message);
                AppActivity.listenerMSDK_Video("loadFail", "{'code':'" + error.code + "','message':'" + error.message + "'}");
            }

            @Override
            public void onRewardVideoAdLoad() {
                // The ad is not played here; playback waits for onRewardVideoCached.
                loadSuccess = true;
                Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());
                // The load can report success while nothing is ready; that case is sent as
                // loadFail with no payload.
                if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                    AppActivity.listenerMSDK_Video("loadSuccess");
                } else {
                    Log.e(AppConfig.TAG, "视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                // Setting the flag again lets showAd succeed even if only the cache callback
                // signalled success.
                loadSuccess = true;
                //在视频缓存成功的回调后调用播放
                if (isAutoPlayer) {
                    // Passing true keeps a not-yet-ready ad from triggering a fresh load.
                    showAd(true);
                }
            }
        });
    }

    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {

        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");
            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: " + adNetworkPlatformId +
                    "   adNetworkRitId：" + adNetworkRitId +
                    "   preEcpm: " + preEcpm);
            // Same payload shape as the interstitial show event, with the platform id sent
            // unquoted.
            AppActivity.listenerMSDK_Video("show", "{'adId':'" + adNetworkRitId + "','ecpm':'" + preEcpm + "','platformId':" + adNetworkPlatformId + "}");
        }

        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // The flag is cleared before preloading, so the next ad is cached without playing and
            // the following showView finds it ready.
            isAutoPlayer = false;
            loadAd();
        }

        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            // Errors are reported only while a requested show is in progress.
            if (isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                // String.valueOf turns a missing adnName into "null", so the switch does not throw
                // when the key is absent.
                switch (String.valueOf(customData.get("adnName"))) {
                    case "gdt":
                        Object transId = customData.get("transId");
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + transId);
                        break;
                }
            }

            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            // The reward event is sent for every network, whatever adnName holds.
            AppActivity.listenerMSDK_Video("reward");
        }

        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }
    };

    /**
     * Runs loadAd once the SDK config arrives after loadAdWithCallback found it missing.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };

}
