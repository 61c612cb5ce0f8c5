/*
 * Checks the three lesson menus, each opened from the launcher. Each menu's buttons for lessons 1
 * to 9 start its own screen with L set to the lesson number and T to 'C'. In this build every
 * vowel button shows the upgrade dialog instead of starting a lesson.
 */
package com.velmelix.rwthai;

import static com.velmelix.rwthai.AppDriver.click;
import static com.velmelix.rwthai.AppDriver.dialog;
import static com.velmelix.rwthai.AppDriver.launch;
import static com.velmelix.rwthai.AppDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonMenusTest {

	@Before
	public void newProcess() {
		AppDriver.newProcess();
	}

	/** Each of the nine lesson buttons opens the menu's screen with L = n and T = 'C'. */
	private static void lessonsOpen(int menuButton, Class<? extends Activity> menuScreen,
			Class<? extends Activity> lessonScreen) {
		Activity main = launch().get();
		click(main, menuButton);
		Activity menu = open(main, menuScreen);
		for (int n = 1; n <= 9; n++) {
			// The nine lesson buttons are addressed as consecutive ids from WriteLesson1 in all
			// three menus; getNextStartedActivity removes the intent it returns, so each pass
			// checks only this click.
			click(menu, R.id.WriteLesson1 + n - 1);
			Intent lesson = shadowOf(menu).getNextStartedActivity();
			assertEquals(lessonScreen.getName(), lesson.getComponent().getClassName());
			assertEquals(n, lesson.getIntExtra("L", 0));
			assertEquals('C', lesson.getCharExtra("T", ' '));
		}
		vowelsStayGated(menu);
	}

	/** In this free build each vowel button shows the upgrade dialog, whose button opens the store. */
	private static void vowelsStayGated(Activity menu) {
		for (int id = R.id.VowelsLesson1; id <= R.id.VowelsLesson6; id++) {
			click(menu, id);
			Dialog upgrade = dialog();
			assertEquals("Feature not Supported", shadowOf(upgrade).getTitle().toString());
			// Before OK no intent has been sent, so the vowel button itself starts nothing.
			assertNull(shadowOf(menu).getNextStartedActivity());
			upgrade.findViewById(R.id.buttonok).performClick();
			Intent store = shadowOf(menu).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals("play.google.com", store.getData().getHost());
			// The store view is the only intent that OK sends.
			assertNull(shadowOf(menu).getNextStartedActivity());
		}
	}

	@Test
	public void writingLessonsMenu() {
		lessonsOpen(R.id.WriteMenu, WriteMenuActivity.class, WritingActivity.class);
	}

	@Test
	public void writingExamMenu() {
		lessonsOpen(R.id.WriteExam, WriteExamMenuActivity.class, WriteExamActivity.class);
	}

	@Test
	public void readingExamMenu() {
		lessonsOpen(R.id.ReadExam, ReadExamMenuActivity.class, ReadExamActivity.class);
	}
}
