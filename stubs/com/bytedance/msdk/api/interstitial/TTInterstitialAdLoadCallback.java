// Stand-in for the mediation ad SDK's interstitial load callback, which is not served here.
package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.api.AdError;

public interface TTInterstitialAdLoadCallback {

    void onInterstitialLoadFail(AdError error);

    void onInterstitialLoad();
}
