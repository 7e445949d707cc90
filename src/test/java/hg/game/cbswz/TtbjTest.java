/*
 * Drives the game activity ttbj under Robolectric and checks its effects through what the stubbed
 * SDKs leave behind: log lines per tag, toasts, view visibility, wake locks and ttbj's static
 * fields. Each test builds the activity with setup(), calls ttbj's static entry points, then
 * drains the main looper, because the stubs and the engine's GL queue post their callbacks there
 * instead of running them at once.
 */
package hg.game.cbswz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;

import com.jirbo.adcolony.AdColonyVideoAd;
import com.ninegame.payment.sdk.SDKCore;
import com.ucweb.union.ads.BannerAdView;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TtbjTest {
	private static List<String> logs(String tag) {
		// Keeps only the message text of each entry logged under the tag, in logging order, so
		// tests can compare against exact strings.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static void runGameQueue() {
		// Runs every task queued on the main looper, including posted ad loads and work handed to
		// runOnGLThread; without it those callbacks and their log lines never happen.
		shadowOf(getMainLooper()).idle();
	}

	private static BannerAdView banner(ttbj game) {
		ViewGroup content = game.findViewById(android.R.id.content);
		// Relies on the content layout: child 0 is the game view and child 1 a container whose
		// first child is the banner, so reordering those views breaks this cast.
		return (BannerAdView) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
	}

	@Test
	public void startHoldsTheScreenAndLoadsTheGameAndItsAds() {
		ttbj game = Robolectric.buildActivity(ttbj.class).setup().get();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(View.GONE, banner(game).getVisibility());
		assertTrue(logs("FlurryAgent").contains("init YOUR_FLURRY_API_KEY"));
		assertTrue(logs("Crasheye").contains("init YOUR_CRASHEYE_APP_KEY"));
		assertTrue(ttbj.m_LoadedFullScene && ttbj.m_LoadedFullSceneForTimer);
	}

	@Test
	public void paidPurchaseOfAPropAbove12BuysProduct9AndReachesTheGame() {
		Robolectric.buildActivity(ttbj.class).setup();
		// The stub's paid flag is static, so the finally resets it and later tests again get
		// unpaid answers even if defray throws.
		SDKCore.setPaid(true);
		try {
			ttbj.defray(20);
		} finally {
			SDKCore.setPaid(false);
		}
		// The payment result reaches the game through the GL queue, so the cocos2dcpp log line
		// only exists after the queue runs.
		runGameQueue();
		assertEquals(List.of("pay " + ttbj.payPointID[9] + " paid"), logs("SDKCore"));
		assertTrue(logs("cocos2dcpp").contains("onPaySuccess 20"));
		assertTrue(logs("FlurryAgent").contains("40 diamonds 付费成功(ali)"));
		assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
		assertEquals(-1, ttbj.iD);
		assertEquals(-1, ttbj.C_PayIndex);
	}

	@Test
	public void unpaidPurchaseFailsInTheGame() {
		Robolectric.buildActivity(ttbj.class).setup();
		ttbj.defray(3);
		runGameQueue();
		assertEquals(List.of("pay " + ttbj.payPointID[3] + " unpaid"), logs("SDKCore"));
		assertTrue(logs("cocos2dcpp").contains("onPayFails 3"));
		assertEquals(-1, ttbj.iD);
		assertEquals(-1, ttbj.C_PayIndex);
	}

	@Test
	public void videoPlaysAdColonyWhenReadyElseVungleAndRewards() {
		Robolectric.buildActivity(ttbj.class).setup();
		ttbj.showVedioAD();
		// The first call uses AdColony, whose stub ad is ready once its zone is configured and not
		// ready after it plays, while Vungle stays playable; the second call therefore falls to
		// Vungle.
		assertFalse(ttbj.mAdClonyView.isReady());
		assertTrue(ttbj.mVungle.isAdPlayable());
		ttbj.showVedioAD();
		assertFalse(ttbj.mVungle.isAdPlayable());
		runGameQueue();
		assertEquals(List.of("getDiamondsFromADS", "getDiamondsFromADS"), logs("cocos2dcpp"));
		assertTrue(logs("FlurryAgent").contains("观看广告视频获得碎片(ali)"));
		assertEquals("+400 Golds", ShadowToast.getTextOfLatestToast());
		assertTrue(ttbj.mAdClonyView.isReady() && ttbj.mVungle.isAdPlayable());
	}

	@Test
	public void fullScreenAdShowsTheFirstReadyAndReloadsEachOneTried() {
		Robolectric.buildActivity(ttbj.class).setup();
		ttbj.showFullScreenAD(1, 2, 0, false);
		AdColonyVideoAd played = ttbj.mAdClonyView;
		assertFalse(played.isReady());
		ttbj.showFullScreenAD(1, 0, 2, false);
		// A played AdColony ad is expected to be replaced by a new object rather than reused,
		// which is why identity is checked as well as readiness.
		assertNotSame(played, ttbj.mAdClonyView);
		assertTrue(ttbj.mAdClonyView.isReady());
		assertTrue(ttbj.mVungle.isAdPlayable());
		runGameQueue();
		assertEquals(1, logs("FlurryAgent").stream().filter("观看全屏广告(ali)"::equals).count());

		ttbj.showFullScreenAD(2, 0, 1, true);
		assertFalse(ttbj.mVungle.isAdPlayable());
		runGameQueue();
		assertEquals(2, logs("FlurryAgent").stream().filter("观看全屏广告(ali)"::equals).count());
		assertTrue(ttbj.m_LoadedFullScene);
	}

	@Test
	public void bannerShowsAndHides() {
		ttbj game = Robolectric.buildActivity(ttbj.class).setup().get();
		ttbj.showBannerAD();
		assertEquals(View.VISIBLE, banner(game).getVisibility());
		ttbj.removeBannerAD();
		assertEquals(View.GONE, banner(game).getVisibility());
	}

	@Test
	public void timerInterstitialShowsWhenLoadedAndReloadsAfterItCloses() {
		Robolectric.buildActivity(ttbj.class).setup();
		ttbj.showUnionFullAdsForTimer();
		// Runs only the head of the queue, so the flag is checked before later posted work, such
		// as a stubbed load completing, can set it again.
		shadowOf(getMainLooper()).runOneTask();
		assertFalse(ttbj.m_LoadedFullSceneForTimer);
		assertTrue(logs("FlurryAgent").contains("观看全屏广告(ali)"));
		runGameQueue();
		assertTrue(ttbj.m_LoadedFullSceneForTimer);
	}

	@Test
	public void pauseReleasesTheWakeLockAndResumeTakesANewOne() {
		ActivityController<ttbj> controller = Robolectric.buildActivity(ttbj.class).setup();
		PowerManager.WakeLock first = ShadowPowerManager.getLatestWakeLock();
		controller.pause();
		assertFalse(first.isHeld());
		controller.resume();
		// Resume is expected to create a fresh wake lock, not re-acquire the one pause released.
		assertNotSame(first, ShadowPowerManager.getLatestWakeLock());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void levelEventAndQueries() {
		// No activity is built here; these static calls are expected to work without one.
		ttbj.SetFlurryEvent(7);
		assertEquals(List.of("通过关卡：7"), logs("FlurryAgent"));
		assertEquals(3, ttbj.getPaySDK());
		assertEquals(0, ttbj.getRandNum());
	}
}
