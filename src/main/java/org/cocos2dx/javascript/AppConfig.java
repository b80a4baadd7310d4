/*
 * Compile-time settings for the game build: display names and version, SDK and ad-slot
 * identifiers, a log tag, and ad sizes. The ad classes read TAG, VERTICAL, AInterstitialID,
 * ARewardedVideoID and the interstitial size from here. Every field is static, so values are
 * shared process-wide, and the few non-final ones can be reassigned at runtime.
 */
package org.cocos2dx.javascript;

public class AppConfig {

    public static final String Organization = "YOUR_ORGANIZATION";
    public static final String AppName = "灭火小英雄";//APP名称
    public static final String GameName = "灭火小英雄";//游戏名称
    public static final String GameCode = "3";//游戏版本号
    public static final String GameCodeName = "1.0.3";//游戏版本名称

    public static final String GamePackageName = "conm.zenvezo.mhxyx";

    /**
     * Log tag passed to every Log call in the ad classes, so one filter shows the whole ad flow.
     */
    public static final String TAG = "AD_TAG";
    public static final Boolean isDebugLog = false;
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";

    public static final String ASplash_CSJ_AD_ID = "YOUR_CSJ_AD_ID";
    public static final String ASplash_CSJ_Code_ID = "";
    public static final String AppId = "YOUR_APP_ID";
    public static final String AppKey = "";
    public static final String PublicKey = "";

    public static final String JLChannel = "miehuoxiaoyingxiong";
    public static final String JLInitId = "YOUR_JL_INIT_ID";

    public static final String UMInitId = "YOUR_UMENG_APP_KEY";
    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";

    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";
    /**
     * Not final, so it can be reassigned at runtime; readers see whatever value was last set.
     */
    public static String wxAppId = "YOUR_WX_APP_ID";//微信的appid

    /**
     * MRewardVideo.init maps true to orientation 1 (portrait) and false to 2 (landscape). It is
     * read only when init runs, so a later change needs another init call.
     */
    public static boolean VERTICAL = true;//横竖屏设置
    /**
     * Passed as width and height to setImageAdSize when MInterstitialView builds its ad slot (600
     * by 900).
     */
    public static final int AInsertWidth = 600;
    public static final int AInsertHeight = 900;

    public static final int ABannerWidth = 600;
    public static final int ABannerHeight = 90;

    public static final String ASplashID = "YOUR_SPLASH_ID";
    /**
     * Slot id for each new TTRewardAd created in MRewardVideo.loadAd.
     */
    public static final String ARewardedVideoID = "YOUR_REWARDED_VIDEO_ID";
    /**
     * Slot id for each new TTInterstitialAd created in MInterstitialView.loadInteractionAd.
     */
    public static final String AInterstitialID = "YOUR_INTERSTITIAL_ID";
    public static final String ABannerID = "YOUR_BANNER_ID";
    public static final String ANativeID = "";


    public static final String FullvideoID = "YOUR_FULL_VIDEO_ID";


}
