// Stand-in for the mediation ad SDK's interstitial events, which is not served here.
package com.bytedance.msdk.api.interstitial;

public interface TTInterstitialAdListener {

    void onInterstitialShow();

    void onInterstitialAdClick();

    void onInterstitialClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
