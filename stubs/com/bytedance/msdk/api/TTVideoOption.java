// Stand-in for the mediation ad SDK's video options, which is not served here: the placeholder
// ads play no video, so it holds nothing.
package com.bytedance.msdk.api;

public class TTVideoOption {

    private TTVideoOption() {
    }

    public static class Builder {

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
