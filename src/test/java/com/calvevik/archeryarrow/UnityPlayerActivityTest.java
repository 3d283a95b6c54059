/*
 * Launches UnityPlayerActivity under Robolectric through the package's launch intent. It checks
 * the player view, the permission request, the delayed analytics set-up, each kind of ad, the
 * back-key dialog and the calls passed on to the player. The SDK and player classes the activity
 * calls log each call under their TAG, so the tests compare exact log lines and clear ShadowLog
 * after launch when only later lines matter. Ad loads answer through the main looper, so a test
 * must run idle() or idleFor() before checking an answer. Settings must be stored before launch()
 * so that the new activity reads them.
 */
package com.calvevik.archeryarrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvevik.archeryarrow.util.SettingSp;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * Set by launch() and used later to drive configuration change, focus, new intent, pause, stop
     * and destroy; null until a test calls launch().
     */
    private ActivityController<UnityPlayerActivity> controller;

    /**
     * The Application Robolectric built from the manifest; its onCreate has already run, so
     * SettingSp is set up before any test body.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Writes a string into the file SettingSp reads; commit() stores it synchronously, and tests
     * call this before launch() so the activity reads it. Use it only for keys read as strings:
     * SharedPreferences.getInt on a key stored as a string throws ClassCastException, which is why
     * the banner test calls putInt itself.
     */
    private static void setting(String key, String value) {
        app().getSharedPreferences(SettingSp.NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    private UnityPlayerActivity launch() {
        // Resolves whichever activity the manifest marks as launcher; the first test asserts that
        // this is UnityPlayerActivity, and getIntent() returns this intent.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage("com.calvevik.archeryarrow");
        // setup() runs create, start, post-create, resume and visible, so the window is attached
        // and views added to it get onAttachedToWindow.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Runs every task already due on the main looper without moving its clock. Ad answers posted
     * by AdStub.load run, while delayed tasks such as the analytics set-up or a banner reload stay
     * queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Messages logged under tag, in the order they were logged since the test began or since the
     * last ShadowLog.clear().
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * The activity's content frame, which holds the player and every container the activity adds
     * for an ad.
     */
    private static ViewGroup content(UnityPlayerActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The child added last; tests take it as the container of the latest ad call, which holds only
     * right after a call that adds one.
     */
    private static ViewGroup lastContainer(UnityPlayerActivity activity) {
        ViewGroup content = content(activity);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void launchShowsThePlayerLogsInAsksForPermissionsAndSetsUpAnalytics() {
        UnityPlayerActivity activity = launch();

        assertTrue(app() instanceof ArcheryApplication);
        assertEquals(UnityPlayerActivity.class.getName(), activity.getIntent().getComponent().getClassName());
        ViewGroup content = content(activity);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.hasFocus());
        // Exactly two children after launch: the focused player first and the banner container the
        // banner test examines. Any other view added at launch breaks this count.
        assertEquals(2, content.getChildCount());
        assertTrue(logs(com.vivo.unionsdk.open.VivoUnionSDK.TAG).contains("initSdk YOUR_VIVO_APP_ID, privacy passed: false"));

        // A single request, code 101, for six permissions: the same six that the next test grants
        // before launch.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(6, request.requestedPermissions.length);

        // launch() has not run the analytics set-up yet. idleFor moves the looper clock three
        // seconds and runs every task due in that span, so the set-up is posted with a delay
        // greater than zero and no more than three seconds, and makes its three calls in the order
        // listed.
        assertFalse(logs(UMConfigure.TAG).contains("init YOUR_UMENG_APP_KEY Vivo"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList("init YOUR_UMENG_APP_KEY Vivo", "setPageCollectionMode LEGACY_MANUAL",
                "setProcessEvent true"), logs(UMConfigure.TAG));
    }

    @Test
    public void permissionsAlreadyGrantedAreNotAskedFor() {
        // These grants go to the application's shadow, so checkSelfPermission in the activity
        // reports all six as granted.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.WAKE_LOCK,
                Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.ACCESS_NETWORK_STATE);
        UnityPlayerActivity activity = launch();
        // Runs whatever the launch posted, so the null check would also see a request made from a
        // posted task.
        idle();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void bannerShowsAtTheBottomWhenReadyAndReloadsEveryThirtySeconds() {
        // Stored with putInt because this key is read as an int. The 20 reaches the banner's
        // refresh interval, as the load log shows, but the stub banner never reloads on its own,
        // so the replacement checked below comes from the activity.
        app().getSharedPreferences(SettingSp.NAME, Context.MODE_PRIVATE).edit().putInt("banner_ad_time", 20).commit();
        UnityPlayerActivity activity = launch();
        assertTrue(logs(AdStub.TAG).contains("banner refreshing every 20 s: load YOUR_BANNER_POSITION_ID"));
        ViewGroup first = lastContainer(activity);
        // The container is 120 px tall and centred horizontally at the bottom of the content
        // frame, and its one child is already there when launch() returns.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) first.getLayoutParams();
        assertEquals(120, params.height);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
        assertEquals(1, first.getChildCount());

        // Calling ShowBanner again empties and detaches the old container and adds a new one that
        // stays GONE until its load answers; idle() runs that answer, which makes it visible with
        // one child.
        activity.ShowBanner();
        ViewGroup second = lastContainer(activity);
        assertEquals(0, first.getChildCount());
        assertNull(first.getParent());
        assertEquals(View.GONE, second.getVisibility());
        idle();
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals(1, second.getChildCount());

        // Thirty seconds of looper time let the activity's reload run. The unchanged child count
        // proves that the reload swaps containers rather than adding one, so a count that grows
        // means old banners pile up. The newest container is already visible because answers
        // posted during idleFor run too.
        int before = content(activity).getChildCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(before, content(activity).getChildCount());
        assertEquals(0, second.getChildCount());
        assertNull(second.getParent());
        assertEquals(View.VISIBLE, lastContainer(activity).getVisibility());
    }

    @Test
    public void interstitialVideoLoadsWithItsSettingAndShows() {
        // The activity reads this id for the video interstitial; clearing the log after launch
        // leaves only the lines caused by ADShowNative.
        setting("interstitial_video_position_id", "video-7");
        UnityPlayerActivity activity = launch();
        ShadowLog.clear();
        activity.ADShowNative();
        idle();
        // Exactly one load, with the stored id. The events below require onAdReady to lead to
        // showVideoAd, and require a media listener to be set, since the stub's play does nothing
        // when it has none.
        assertEquals(Arrays.asList("interstitial video load video-7"), logs(AdStub.TAG));
        List<String> events = logs("InterstitialActivity");
        assertTrue(events.containsAll(Arrays.asList("onAdReady", "onAdShow", "onVideoStart", "onVideoCompletion")));
    }

    @Test
    public void nativeExpressAdShowsInACentredContainerAndCloses() {
        UnityPlayerActivity activity = launch();
        idle();
        // ShowPauseAD adds a container centred in the content frame and keeps it hidden until the
        // native express ad is ready.
        activity.ShowPauseAD();
        ViewGroup container = lastContainer(activity);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(View.GONE, container.getVisibility());

        // After the answer the container is visible with the ad view as child 0. Because the
        // window is attached, the view's onAttachedToWindow has already called onAdShow, so the
        // latest toast is the one for that event.
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        VivoNativeExpressView ad = (VivoNativeExpressView) container.getChildAt(0);
        assertEquals("广告曝光", ShadowToast.getTextOfLatestToast());
        // A tap on the view counts as a click. Child 1 is the close button, since the view adds
        // its placeholder first.
        ad.performClick();
        assertEquals("广告被点击", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) ad).getChildAt(1).performClick();
        assertEquals("广告被关闭", ShadowToast.getTextOfLatestToast());
        // Closing must empty the container. Four toasts in all are expected since launch, three of
        // them the ones checked here.
        assertEquals(0, container.getChildCount());
        assertEquals(4, shadowOf(app()).getShownToasts().size());
    }

    @Test
    public void tableAdLoadsOnEverySixthCallOnly() {
        UnityPlayerActivity activity = launch();
        int before = content(activity).getChildCount();
        // Calls one to five add nothing and the sixth adds a container. The count keeps running:
        // calls seven to eleven leave that container in place, and the twelfth detaches it and
        // adds another, so the total stays at before + 1.
        for (int i = 0; i < 5; i++) activity.ADShowTable();
        assertEquals(before, content(activity).getChildCount());
        activity.ADShowTable();
        assertEquals(before + 1, content(activity).getChildCount());
        ViewGroup sixth = lastContainer(activity);
        for (int i = 0; i < 5; i++) activity.ADShowTable();
        assertSame(sixth, lastContainer(activity));
        activity.ADShowTable();
        assertEquals(before + 1, content(activity).getChildCount());
        assertNull(sixth.getParent());
    }

    @Test
    public void rewardVideoTellsTheGameOnCompletion() {
        // ShowVideoAD1 and ShowVideoAD2 each load the reward video with this id, giving one log
        // line each.
        setting("video_position_id", "reward-9");
        UnityPlayerActivity activity = launch();
        ShadowLog.clear();
        activity.ShowVideoAD1();
        activity.ShowVideoAD2();
        idle();
        assertEquals(Arrays.asList("reward video load reward-9", "reward video load reward-9"), logs(AdStub.TAG));
        // Each load that answers ready sends VideoCallBack 0 and then 1 to CameraControlM. The two
        // pairs do not interleave because each posted answer runs to the end before the next one
        // starts.
        String zero = "UnitySendMessage CameraControlM VideoCallBack 0";
        String one = "UnitySendMessage CameraControlM VideoCallBack 1";
        assertEquals(Arrays.asList(zero, one, zero, one), logs(UnityPlayer.TAG));
    }

    @Test
    public void interstitialLoadsWithItsSettingAndShows() {
        // This id feeds the older VivoInterstitialAd, whose load logs as "interstitial". The stub
        // calls onAdShow only from showAd, so the logged onAdShow line means the activity showed
        // the ad once it was ready.
        setting("interstitial_position_id", "inter-3");
        UnityPlayerActivity activity = launch();
        ShadowLog.clear();
        activity.ShowChaPing();
        idle();
        assertEquals(Arrays.asList("interstitial load inter-3"), logs(AdStub.TAG));
        assertTrue(logs("InterstitialActivity").contains("onAdShow广告展示成功"));
    }

    @Test
    public void failedLoadsAreLoggedAndGiveNoReward() {
        // An empty reward id makes AdStub.load fail with code 402. The two failure lines may come
        // from either listener, and the absence of any UnityPlayer line means a failed load sends
        // nothing to the game.
        setting("video_position_id", "");
        UnityPlayerActivity activity = launch();
        ShadowLog.clear();
        activity.ShowChaPing();
        activity.ShowVideoAD1();
        idle();
        List<String> events = logs("InterstitialActivity");
        assertTrue(events.contains("reason: VivoAdError{code=402, msg=position id is empty}"));
        assertTrue(events.contains("onAdFailed:广告加载失败VivoAdError{code=402, msg=position id is empty}"));
        assertTrue(logs(UnityPlayer.TAG).isEmpty());
    }

    private static KeyEvent key(int action, int code) {
        return new KeyEvent(action, code);
    }

    @Test
    public void backKeyAsksBeforeExiting() {
        UnityPlayerActivity activity = launch();
        // A key other than back is consumed and opens no dialog; each back press opens a new
        // AlertDialog, reached through ShadowAlertDialog.
        assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // A dialog button's listener runs from a message on the main looper, so idle() must run
        // before isFinishing() is checked.
        idle();
        assertFalse(activity.isFinishing());

        assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playerGetsTheLifecycleAndInput() {
        UnityPlayerActivity activity = launch();
        // Clearing here drops every line that setup() produced, so the list below starts with the
        // first memory call.
        ShadowLog.clear();
        // Three memory calls give only two lowMemory lines, so one of them is not passed on to the
        // player.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onLowMemory();
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        // Flipping the orientation makes the new configuration differ from the current one. The
        // log then shows configurationChanged with no pause or destroy before it, so the activity
        // handles the change without being recreated.
        config.orientation = config.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        controller.windowFocusChanged(false);
        controller.newIntent(new Intent());
        // A key up, a key with ACTION_MULTIPLE, a touch down and a hover move each reach the
        // player once, giving two KeyEvent lines and two MotionEvent lines.
        activity.dispatchKeyEvent(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        activity.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 5, 5, 0));
        // Pause, stop and destroy must reach the player in that order, and they come last in the
        // list.
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("lowMemory", "lowMemory", "configurationChanged", "windowFocusChanged false",
                "newIntent", "injectEvent KeyEvent", "injectEvent KeyEvent", "injectEvent MotionEvent",
                "injectEvent MotionEvent", "pause", "stop", "destroy"), logs(UnityPlayer.TAG));
    }
}
