// Stand-in for the mediation ad SDK's rewarded-video events, which is not served here.
package com.bytedance.msdk.api.reward;

public interface TTRewardedAdListener {

    void onRewardedAdShow();

    void onRewardClick();

    void onRewardedAdClosed();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(RewardItem rewardItem);

    void onSkippedVideo();
}
