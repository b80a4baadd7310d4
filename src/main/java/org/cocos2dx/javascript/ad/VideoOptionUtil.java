/*
 * Builds a fresh TTVideoOption on each call, with every setting left at the builder's default.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * The video options that the interstitial and rewarded-video holders put into their AdSlot.
 */
public class VideoOptionUtil {

    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder().build();
    }
}
