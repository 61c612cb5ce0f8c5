package com.velmelix.rwthai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Drives the app as a person would: the launcher, clicks, the screens they open, time passing. */
final class AppDriver {

	private AppDriver() {
	}

	/** The app's static settings as a new process has them; Robolectric keeps them between tests. */
	static void newProcess() {
		// These statics outlive a test in the same JVM. Every test class resets them before each
		// test so that no choice carries over.
		ReadWriteThaiActivity.Language = 0;
		ReadWriteThaiActivity.MasterSound = true;
		ReadWriteThaiActivity.MasterAnimation = true;
		ReadWriteThaiActivity.MasterPrompt = true;
		DrawView.AnimationEnabled = true;
	}

	/** The launcher intent, as the home screen sends it. */
	static ActivityController<ReadWriteThaiActivity> launch() {
		// The intent comes from the manifest, so a change to the launcher entry is picked up here.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.velmelix.rwthai");
		// setup() takes the screen through create, start and resume and makes it visible.
		return Robolectric.buildActivity(ReadWriteThaiActivity.class, intent).setup();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Runs whatever the click posted for now, so the assertion that follows sees its effect.
		idle(0);
	}

	static void idle(long millis) {
		// Moves the main looper's clock forward and runs every task due within that span. Timers
		// in the app fire only through this.
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
	}

	/** Opens the screen that the last click asked for, with the intent it was asked with. */
	static <T extends Activity> T open(Activity from, Class<T> screen) {
		return start(from, screen).get();
	}

	static <T extends Activity> ActivityController<T> start(Activity from, Class<T> screen) {
		// Taking the intent uses it up. It is null when nothing was started, which fails on
		// getComponent().
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup();
	}

	/** Lesson n of a menu, opened from the launcher by the menu's button and the lesson's. */
	static <T extends Activity> ActivityController<T> lesson(int menuButton, int n, Class<T> screen) {
		Activity main = launch().get();
		click(main, menuButton);
		Activity menu = open(main, menuOf(screen));
		// Lesson buttons are taken as consecutive ids starting at WriteLesson1, so n = 1 clicks
		// WriteLesson1. All three menus use these ids.
		click(menu, R.id.WriteLesson1 + n - 1);
		return start(menu, screen);
	}

	private static Class<? extends Activity> menuOf(Class<? extends Activity> screen) {
		if (screen == WritingActivity.class)
			return WriteMenuActivity.class;
		// Any screen not listed is taken as the reading exam.
		return screen == WriteExamActivity.class ? WriteExamMenuActivity.class : ReadExamMenuActivity.class;
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** What the view draws on a screen-sized canvas. */
	static ShadowCanvas drawn(View view) {
		// 480 × 800 matches the w480dp-h800dp qualifiers the layout tests use.
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		view.draw(canvas);
		return shadowOf(canvas);
	}

	static String drawnTexts(View view) {
		ShadowCanvas canvas = drawn(view);
		StringBuilder texts = new StringBuilder();
		for (int i = 0; i < canvas.getTextHistoryCount(); i++)
			texts.append(canvas.getDrawnTextEvent(i).text).append('|');
		return texts.toString();
	}

	/** Fails when a button of the bottom row leaves the screen's width or covers another. */
	static void assertRowFits(Activity screen, int... buttons) {
		// Layout has to run before left, right and width are read.
		idle(0);
		int width = screen.getWindow().getDecorView().getWidth();
		for (int a : buttons) {
			View one = screen.findViewById(a);
			assertTrue(a + " leaves the screen", one.getLeft() >= 0 && one.getRight() <= width);
			for (int b : buttons) {
				View other = screen.findViewById(b);
				// Buttons may touch edge to edge. They overlap only when neither ends at or before
				// the other's start; a == b skips comparing a button with itself.
				assertTrue(a + " covers " + b, a == b || one.getRight() <= other.getLeft() || other.getRight() <= one.getLeft());
			}
		}
	}

	/** Gives a raw sound the media info that Robolectric's player needs to play it. */
	static void playable(int rawId) {
		// MediaInfo(500, 0) is a 500 ms sound with no preparation delay. The 500 ms idle in the
		// sound test lets it complete.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.velmelix.rwthai/" + rawId),
				new ShadowMediaPlayer.MediaInfo(500, 0));
	}
}
