/*
 * Loads one mediation interstitial ad at a time, shows it on AppActivity.activity, and reports
 * each stage to AppActivity.listenerMSDK_InsertAd as an event name plus an optional quoted-JSON
 * payload. loadView loads at once if the SDK config is ready; otherwise it registers a callback
 * that loads once the config arrives. The load callback sets isLoadSuccess and, when autoShow is
 * true, shows immediately. The fields mInterstitialAd, isLoadSuccess and autoShow are shared by
 * the load callback, showView and the display listener.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {

    /**
     * Replaced on every load, so listeners and showView always act on the most recently requested
     * ad.
     */
    private TTInterstitialAd mInterstitialAd;
    /**
     * Set only by the load callbacks and never cleared by show or close, which is why showView
     * also checks isReady.
     */
    private boolean isLoadSuccess = false;
    /**
     * Overwritten by each loadView call, so the most recent call decides whether the next
     * successful load is shown.
     */
    public boolean autoShow = true;

    /**
     * isAutoShow must not be null, because it is unboxed into the primitive autoShow.
     */
    public void loadView(Boolean isAutoShow) {
        autoShow = isAutoShow;
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            // The load is deferred to mSettingConfigCallback.configLoad.
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public void showView() {
        if (mInterstitialAd != null) {
            Log.e(AppConfig.TAG, "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());
        }
        // The flag alone is not enough, because it stays true after a show; isReady tells whether
        // the cached ad can still be displayed.
        if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
            // The listener is attached just before each show, so show, click and close events come
            // from the ad being displayed.
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            mInterstitialAd.showAd(AppActivity.activity);
        } else {
            Log.d(AppConfig.TAG, "显示插屏失败");
        }
    }

    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");
            // These values are read at show time, since the serving network is known only after
            // mediation picks it.
            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: " + adNetworkPlatformId +
                    "   adNetworkRitId：" + adNetworkRitId +
                    "   preEcpm: " + preEcpm);
            // The platform id is sent unquoted and the other values are quoted; for example, rit
            // "r1", ecpm "2.5" and id 3 give {'adId':'r1','ecpm':'2.5','platformId':3}.
            AppActivity.listenerMSDK_InsertAd("show", "{'adId':'" + adNetworkRitId + "','ecpm':'" + preEcpm + "','platformId':" + adNetworkPlatformId + "}");
        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            AppActivity.listenerMSDK_InsertAd("close");
        }

        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }
    };

    private void loadInteractionAd() {

        // A new instance is created per load, so any ad loaded earlier but not shown is dropped.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        // The image size comes from AppConfig (600 by 900).
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(ttVideoOption)
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
                .build();
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError error) {
                // Clearing the flag makes showView refuse until a later load succeeds.
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + error.code + ", " + error.message);
                AppActivity.listenerMSDK_InsertAd("loadFail", "{'code':'" + error.code + "','message':'" + error.message + "'}");
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                Log.e(AppConfig.TAG, "缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有"));
                // The load can report success while nothing is cached; that case is sent as
                // loadFail with no payload.
                if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    // autoShow is read when the load finishes, not when it starts, so a loadView
                    // call made in between changes the outcome.
                    if (autoShow) {
                        showView();
                    }
                } else {
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }


}
