// Stand-in for the mediation ad SDK's rewarded video, which is not served here: a green
// placeholder (PlaceholderAd) that plays no video. Closing it counts as watched through, and the
// reward names the stand-in's network under "adnName".
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.PlaceholderAd;

import java.util.Collections;

public class TTRewardAd extends PlaceholderAd {

    private TTRewardedAdLoadCallback loadCallback;
    private TTRewardedAdListener listener;

    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, 0xFF2E7D32);
    }

    /**
     * The slot is ignored in this stub, unlike the SDK.
     */
    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        loadCallback = callback;
        load();
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        this.listener = listener;
        show(activity);
        listener.onRewardedAdShow();
    }

    @Override
    protected void loaded() {
        loadCallback.onRewardVideoAdLoad();
        loadCallback.onRewardVideoCached();
    }

    @Override
    protected void failed(AdError error) {
        loadCallback.onRewardVideoLoadFail(error);
    }

    @Override
    protected void clicked() {
        listener.onRewardClick();
    }

    @Override
    protected void closed() {
        listener.onVideoComplete();
        listener.onRewardVerify(new RewardItem(Collections.<String, Object>singletonMap("adnName", NETWORK_NAME)));
        listener.onRewardedAdClosed();
    }
}
