/*
 * Checks VIVOADSDK's ad flows under Robolectric: banner placement and replacement, how the native
 * interstitial ends and falls back, rewarded video, and the float icon. The ad classes here answer
 * a request by posting to the main looper, so each test runs idle() after a show call before it
 * asserts anything. VIVOADSDK keeps its state in static fields, so start() resets them and then
 * builds a fresh activity, whose onCreate creates the helper. Script events are read back from the
 * log lines that the bridge writes.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    private AppActivity activity;

    @Before
    public void start() {
        // These fields are static and outlive each test's activity, so they are cleared here. The
        // native position id is set back to a non-empty value because one test empties it, and an
        // empty id makes every request fail.
        VIVOADSDK.vivoBannerAd = null;
        VIVOADSDK.unifiedVivoFloaticonAd = null;
        VIVOADSDK.yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSID";
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    private static void idle() {
        // Runs the Runnables that AdParams.request posted, which is where fills and failures are
        // delivered; until this runs, no ad callback has fired.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<String> scriptEvents() {
        // The bridge logs each script under its class name, so these entries are the events sent
        // to the scripts, in the order they were sent.
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void startAddsBannerRootAtBottomCentre() {
        assertSame(content(), VIVOADSDK.view_root_banner.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
    }

    @Test
    public void showBannerReplacesTheLastBanner() {
        VIVOADSDK.ShowBanner();
        idle();
        // The banner view turns VISIBLE only when the posted fill runs, which is why idle() comes
        // before this check.
        View first = VIVOADSDK.vivoBannerAd.getAdView();
        assertSame(first, VIVOADSDK.view_root_banner.getChildAt(0));
        assertEquals(View.VISIBLE, first.getVisibility());

        // A second show must take the first view out of the root, leaving exactly one child that
        // is a new view.
        VIVOADSDK.ShowBanner();
        idle();
        assertNull(first.getParent());
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertNotSame(first, VIVOADSDK.view_root_banner.getChildAt(0));
    }

    @Test
    public void closeBannerEmptiesTheRoot() {
        VIVOADSDK.ShowBanner();
        idle();
        // No idle() comes before the assertion, so CloseBanner has to empty the root without
        // waiting for the looper.
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void nativeInterstitialEndsOnClickOrClose() {
        int before = content().getChildCount();
        // The interstitial is shown twice, so the second pass also checks that showing it again
        // works after the first one ended.
        for (int control = 0; control < 2; control++) {
            VIVOADSDK.showChaPing();
            idle();
            FrameLayout container = VIVOADSDK.container;
            assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
            assertSame(VIVOADSDK.nativeExpressView, container.getChildAt(0));
            assertTrue(VIVOADSDK.isPlaying);

            // 0: 点击广告, 1: 关闭按钮
            VIVOADSDK.nativeExpressView.getChildAt(control).performClick();
            assertEquals(0, container.getChildCount());
            assertFalse(VIVOADSDK.isPlaying);
            // Each pass adds exactly one event: one line after pass 0, two lines after pass 1.
            assertEquals(control + 1, scriptEvents().size());
            assertEquals("cc.game.emit(\"chapingEnd\");", scriptEvents().get(control));
        }
        // 再次显示时, 上一个容器被移除
        assertEquals(before + 1, content().getChildCount());
    }

    @Test
    public void failedNativeInterstitialFallsBackToStandard() {
        // An empty id makes the posted native request fail; the test then expects one chapingEnd
        // event, no ad in the container, and the success line from the standard interstitial.
        VIVOADSDK.yuansheng_cp_posid = "";
        VIVOADSDK.showChaPing();
        idle();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(List.of("cc.game.emit(\"chapingEnd\");"), scriptEvents());
        assertTrue(logs("VIVOADSDK").contains("插屏:显示成功"));
    }

    @Test
    public void standardInterstitialLoadsAndShows() {
        VIVOADSDK.showChaPing2();
        idle();
        assertTrue(logs("VIVOADSDK").contains("插屏:显示成功"));
    }

    @Test
    public void videoRewardsTheScripts() {
        // The video fires all its callbacks as soon as it is shown, and only playADSuccess may
        // reach the scripts.
        VIVOADSDK.ShowVideo();
        idle();
        assertEquals(List.of("cc.game.emit(\"playADSuccess\");"), scriptEvents());
    }

    @Test
    public void failedVideoShowsToast() throws Exception {
        // video_posid is private, so reflection empties it, and the finally block restores it;
        // because it is static, leaving it empty would make the later tests' videos fail.
        Field posId = VIVOADSDK.class.getDeclaredField("video_posid");
        posId.setAccessible(true);
        Object given = posId.get(null);
        posId.set(null, "");
        try {
            VIVOADSDK.ShowVideo();
            idle();
        } finally {
            posId.set(null, given);
        }
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        // A failed load must show the toast and send no event to the scripts.
        assertTrue(scriptEvents().isEmpty());
    }

    @Test
    public void iconShowsOnceAndCloses() {
        // Closes any icon left over first, so the count taken next is a clean baseline.
        VIVOADSDK.CloseIcon();
        int before = content().getChildCount();
        VIVOADSDK.showIcon();
        idle();
        // A second show must not add a second icon; the child count grows by exactly one.
        VIVOADSDK.showIcon();
        idle();
        assertEquals(before + 1, content().getChildCount());
        VIVOADSDK.CloseIcon();
        assertEquals(before, content().getChildCount());
    }
}
