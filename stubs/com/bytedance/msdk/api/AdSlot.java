// Stand-in for the mediation ad SDK's ad request, which is not served here: the placeholder ads
// look the same whatever is asked, so the builder takes the settings and keeps none.
package com.bytedance.msdk.api;

import java.util.Map;

public class AdSlot {

    private AdSlot() {
    }

    public static class Builder {

        public Builder setAdStyleType(int adStyleType) {
            return this;
        }

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
