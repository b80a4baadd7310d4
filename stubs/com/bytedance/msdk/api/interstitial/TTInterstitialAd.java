// Stand-in for the mediation ad SDK's interstitial ad, which is not served here: a blue
// placeholder (PlaceholderAd).
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.PlaceholderAd;

public class TTInterstitialAd extends PlaceholderAd {

    private TTInterstitialAdLoadCallback loadCallback;
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, 0xFF1565C0);
    }

    /**
     * The slot is ignored in this stub; the SDK requests the ad with its settings.
     */
    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        loadCallback = callback;
        load();
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        show(activity);
        listener.onInterstitialShow();
    }

    @Override
    protected void loaded() {
        loadCallback.onInterstitialLoad();
    }

    @Override
    protected void failed(AdError error) {
        loadCallback.onInterstitialLoadFail(error);
    }

    @Override
    protected void clicked() {
        listener.onInterstitialAdClick();
    }

    @Override
    protected void closed() {
        listener.onInterstitialClosed();
    }
}
