/*
 * Starts the mediation ad SDK when the activity is created. It keeps one interstitial holder and
 * one rewarded-video holder in static fields, next to the activity itself, so the static entry
 * points can reach them. Requests from the game are moved onto the UI thread before any holder is
 * touched. Events going back are built into a script string and moved onto the GL thread, where
 * evalString runs it.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's JavaScript calls the public static load and show methods on its
 * GL thread; every ad event goes back to it through the listenerMSDK_ methods, as a call of the
 * JavaScript function of the same name.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Set in onCreate; every static method posts through it, so none of them may run before the
     * activity has been created.
     */
    public static AppActivity activity;
    private static MInterstitialView interstitialView;
    private static MRewardVideo rewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.AppId)
                .appName(AppConfig.AppName)
                .build());
        interstitialView = new MInterstitialView();
        rewardVideo = new MRewardVideo();
        rewardVideo.init();
    }

    public static void loadMSDK_InsertAd(final boolean isAutoShow) {
        activity.runOnUiThread(() -> interstitialView.loadView(isAutoShow));
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(() -> interstitialView.showView());
    }

    public static void showMSDK_Video(final String userId, final String mediaExtra) {
        activity.runOnUiThread(() -> rewardVideo.showView(userId, mediaExtra));
    }

    public static void listenerMSDK_InsertAd(String type) {
        callGame("listenerMSDK_InsertAd('" + type + "')");
    }

    /**
     * data goes in without quotes, so it must already be a JavaScript literal: type show with data
     * {'ecpm':'12.5'} gives listenerMSDK_InsertAd('show',{'ecpm':'12.5'}).
     */
    public static void listenerMSDK_InsertAd(String type, String data) {
        callGame("listenerMSDK_InsertAd('" + type + "'," + data + ")");
    }

    public static void listenerMSDK_Video(String type) {
        callGame("listenerMSDK_Video('" + type + "')");
    }

    public static void listenerMSDK_Video(String type, String data) {
        callGame("listenerMSDK_Video('" + type + "'," + data + ")");
    }

    private static void callGame(final String script) {
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
