/*
 * Opens writing lesson 1 and checks the ad chain by counting ADS log lines. On failure each load
 * asks Smaato, then AdMob, then InMobi. A 30 s timer reloads while the screen is resumed but not
 * while it is paused. A delivered InMobi ad shows only its own view and restarts that timer.
 */
package com.velmelix.rwthai;

import static com.velmelix.rwthai.AppDriver.idle;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	private ActivityController<WritingActivity> screen;
	private AdHandler ads;

	@Before
	public void openAWritingLesson() {
		AppDriver.newProcess();
		screen = AppDriver.lesson(R.id.WriteMenu, 1, WritingActivity.class);
		ads = screen.get().Ad;
	}

	/** How many ADS log lines start with the given text. */
	private static int logged(String start) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADS"))
			if (item.msg.startsWith(start))
				count++;
		return count;
	}

	/**
	 * Puts all four counts in one string, so a failed assert shows the whole chain at once.
	 */
	private static String chain() {
		return logged("Main Reload SOMA") + " reloads, " + logged("Soma-> FAILED") + " Smaato, "
				+ logged("AdMob-> Failed") + " AdMob, " + logged("InMob FAILED") + " InMobi";
	}

	@Test
	public void eachFailureAsksTheNextNetworkAndTheTimerReloads() {
		// SetupAds loads once and the screen's LoadNewAd once more: each load runs the whole chain
		assertEquals("1 reloads, 2 Smaato, 2 AdMob, 2 InMobi", chain());
		idle(30000);
		assertEquals("2 reloads, 3 Smaato, 3 AdMob, 3 InMobi", chain());
		screen.pause();
		idle(60000);
		assertEquals("2 reloads, 3 Smaato, 3 AdMob, 3 InMobi", chain());
		screen.resume();
		idle(30000);
		assertEquals("3 reloads, 4 Smaato, 4 AdMob, 4 InMobi", chain());
	}

	@Test
	public void aDeliveredAdShowsOnlyItsBannerAndRestartsTheTimer() {
		assertEquals(View.INVISIBLE, ads.mIMAdView.getVisibility());
		// Worked timing: the ad arrives at 20 s, so the restarted timer fires at 50 s; at 40 s
		// only the setup reload is logged, and the second reload appears by 50 s.
		idle(20000);
		ads.mIMAdListener.onAdRequestCompleted(ads.mIMAdView);
		assertEquals(AdHandler.AdStatus_E.INMOBI_FINE, ads.AdStatus);
		assertEquals(View.VISIBLE, ads.mIMAdView.getVisibility());
		assertEquals(View.INVISIBLE, ads.mBanner.getVisibility());
		assertEquals(View.INVISIBLE, ads.madView.getVisibility());
		idle(20000);
		assertEquals(1, logged("Main Reload SOMA"));
		idle(10000);
		assertEquals(2, logged("Main Reload SOMA"));
	}
}
