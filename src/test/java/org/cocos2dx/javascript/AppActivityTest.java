/*
 * Launches the app under Robolectric and checks, in order, the scripts that each ad flow sends to
 * the game. Each test gets a fresh activity, so the SDK config stays pending until the main looper
 * is advanced. idle moves the looper one second, past the 500 ms fetch and any posted load. A
 * shown ad is the latest dialog, which tapAd clicks and closeAd dismisses.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Launches the app as Android does and plays the game's part: the game's calls into AppActivity,
 * and the scripts that reach the game through evalString. The job tests are the README's start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Expected scripts: eCPM 12.5 and platform id 1 are the fixed values the placeholder ads
     * report, and adId must equal the configured unit id.
     */
    private static final String INSERT_LOADED = "listenerMSDK_InsertAd('loadSuccess')";
    private static final String INSERT_SHOW = "listenerMSDK_InsertAd('show',{'adId':'"
            + AppConfig.AInterstitialID + "','ecpm':'12.5','platformId':1})";
    private static final String VIDEO_LOADED = "listenerMSDK_Video('loadSuccess')";
    private static final String VIDEO_SHOW = "listenerMSDK_Video('show',{'adId':'"
            + AppConfig.ARewardedVideoID + "','ecpm':'12.5','platformId':1})";

    private Activity launched;

    @Before
    public void launchFromTheLauncherIntent() throws Exception {
        // Takes the launcher intent from the package manager, so the activity started is whatever
        // the manifest names; setup drives it through onCreate to resume.
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        launched = Robolectric.buildActivity(type, launcher).setup().get();
    }

    private static List<String> gameCalls() {
        List<String> calls = new ArrayList<>();
        // In the test build the bridge logs each script under its TAG instead of running it, so
        // this list is every game call in the order sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            calls.add(item.msg);
        }
        return calls;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tapAd() {
        // The dialog's content frame holds the ad view as child 0, so this click reaches the ad's
        // click listener.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        content.getChildAt(0).performClick();
    }

    private static void closeAd() {
        // Dialog delivers its dismiss listener through a handler message, so the close scripts
        // appear only after the looper idles.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    @Test
    public void jobStart() {
        assertSame(launched, AppActivity.activity);
        // configLoadSuccess stays false until the looper moves past the 500 ms config delay.
        idle();
        assertTrue(TTMediationAdSdk.configLoadSuccess());
    }

    @Test
    public void jobInterstitial() {
        idle();
        AppActivity.loadMSDK_InsertAd(true);
        idle();
        tapAd();
        closeAd();
        assertEquals(Arrays.asList(INSERT_LOADED, INSERT_SHOW,
                "listenerMSDK_InsertAd('click')", "listenerMSDK_InsertAd('close')"), gameCalls());
    }

    @Test
    public void jobRewardedVideoThenTheNextFromCache() {
        idle();
        AppActivity.showMSDK_Video("user1", "extra");
        idle();
        closeAd();
        // There is no idle before this show, so its loadSuccess and show scripts must come from an
        // ad already loaded, not from a new load.
        AppActivity.showMSDK_Video("user1", "extra");
        assertEquals(Arrays.asList(VIDEO_LOADED, VIDEO_SHOW, "listenerMSDK_Video('finish')",
                "listenerMSDK_Video('reward')", "listenerMSDK_Video('close')", VIDEO_LOADED, VIDEO_SHOW),
                gameCalls());
    }

    @Test
    public void rewardVerifiedWithoutAnAdNetworkNameStillSendsTheReward() throws Exception {
        // Reflection reaches the private holder's listener to send a reward whose custom data
        // lacks the adnName key that the placeholder ad always sets.
        Field video = AppActivity.class.getDeclaredField("rewardVideo");
        video.setAccessible(true);
        Object rewardVideo = video.get(null);
        Field listener = rewardVideo.getClass().getDeclaredField("mTTRewardedAdListener");
        listener.setAccessible(true);
        ((TTRewardedAdListener) listener.get(rewardVideo))
                .onRewardVerify(new RewardItem(Collections.<String, Object>emptyMap()));
        assertEquals(Collections.singletonList("listenerMSDK_Video('reward')"), gameCalls());
    }

    @Test
    public void adsAskedBeforeTheConfigArrivesLoadOnceItDoes() {
        // Nothing reaches the game before the config arrives; one idle then lets the interstitial,
        // auto-shown, and the video both load and show.
        AppActivity.loadMSDK_InsertAd(true);
        AppActivity.showMSDK_Video("user1", "extra");
        assertEquals(Collections.emptyList(), gameCalls());
        idle();
        assertEquals(Arrays.asList(INSERT_LOADED, INSERT_SHOW, VIDEO_LOADED, VIDEO_SHOW), gameCalls());
    }

    @Test
    public void interstitialShowBeforeAnyLoadSendsNothing() {
        idle();
        AppActivity.showMSDK_InsertAd();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Collections.emptyList(), gameCalls());
    }

    @Test
    public void interstitialLoadedWithoutAutoShowShowsOnlyWhenAsked() {
        idle();
        AppActivity.loadMSDK_InsertAd(false);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Collections.singletonList(INSERT_LOADED), gameCalls());
        // No idle is needed here: on the main thread the show runs at once, and the interstitial
        // reports its show synchronously.
        AppActivity.showMSDK_InsertAd();
        assertEquals(Arrays.asList(INSERT_LOADED, INSERT_SHOW), gameCalls());
    }

    @Test
    public void withNoNetworkLoadsReportLoadFailWithTheError() {
        // With no active network, each placeholder load fails with code 40001; the error reaches
        // the game as an object literal, and no dialog opens.
        shadowOf(launched.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        idle();
        AppActivity.loadMSDK_InsertAd(true);
        AppActivity.showMSDK_Video("user1", "extra");
        idle();
        String error = "{'code':'40001','message':'no active network connection'}";
        assertEquals(Arrays.asList("listenerMSDK_InsertAd('loadFail'," + error + ")",
                "listenerMSDK_Video('loadFail'," + error + ")"), gameCalls());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
