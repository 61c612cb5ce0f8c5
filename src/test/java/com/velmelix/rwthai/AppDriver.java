package com.velmelix.rwthai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Drives the app as a person would: the launcher, clicks, the screens they open, time passing. */
final class AppDriver {

	private AppDriver() {
	}

	/** The app's static settings as a new process has them; Robolectric keeps them between tests. */
	static void newProcess() {
		ReadWriteThaiActivity.Language = 0;
		ReadWriteThaiActivity.MasterSound = true;
		ReadWriteThaiActivity.MasterAnimation = true;
		ReadWriteThaiActivity.MasterPrompt = true;
		DrawView.AnimationEnabled = true;
	}

	/** The launcher intent, as the home screen sends it. */
	static ActivityController<ReadWriteThaiActivity> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.velmelix.rwthai");
		return Robolectric.buildActivity(ReadWriteThaiActivity.class, intent).setup();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle(0);
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
	}

	/** Opens the screen that the last click asked for, with the intent it was asked with. */
	static <T extends Activity> T open(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Lesson n of a menu, opened by its button. */
	static <T extends Activity> T lesson(int menuButton, int n, Class<T> screen) {
		Activity main = launch().get();
		click(main, menuButton);
		Activity menu = open(main, menuOf(screen));
		click(menu, R.id.WriteLesson1 + n - 1);
		return open(menu, screen);
	}

	private static Class<? extends Activity> menuOf(Class<? extends Activity> screen) {
		if (screen == WritingActivity.class)
			return WriteMenuActivity.class;
		return screen == WriteExamActivity.class ? WriteExamMenuActivity.class : ReadExamMenuActivity.class;
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** Gives a raw sound the media info that Robolectric's player needs to play it. */
	static void playable(int rawId) {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.velmelix.rwthai/" + rawId),
				new ShadowMediaPlayer.MediaInfo(500, 0));
	}
}
