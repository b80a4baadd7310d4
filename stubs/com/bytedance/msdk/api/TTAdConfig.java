// Stand-in for the mediation ad SDK's configuration, which is not served here.
package com.bytedance.msdk.api;

public class TTAdConfig {

    private TTAdConfig() {
    }

    public static class Builder {

        /**
         * Dropped in this stub; the SDK keeps the app id.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
