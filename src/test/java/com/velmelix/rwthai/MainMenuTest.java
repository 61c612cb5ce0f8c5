/*
 * Checks the launcher's main menu: its button and toggle labels and the selected language, in
 * English and in Thai. The spinner switches the static Language and every label, a tapped toggle
 * keeps its label, Help opens the help dialog, and Upgrade sends a store view intent.
 */
package com.velmelix.rwthai;

import static com.velmelix.rwthai.AppDriver.click;
import static com.velmelix.rwthai.AppDriver.dialog;
import static com.velmelix.rwthai.AppDriver.launch;
import static com.velmelix.rwthai.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * Read in this order by labels, so the expected strings list the labels in the same order,
	 * with the spinner's selection last.
	 */
	private static final int[] LABELLED = { R.id.WriteMenu, R.id.WriteExam, R.id.ReadExam, R.id.HelpButton,
			R.id.rateButton, R.id.toggleSound, R.id.toggleAnimation, R.id.togglePrompt };

	@Before
	public void newProcess() {
		AppDriver.newProcess();
	}

	private static String labels(Activity main) {
		StringBuilder labels = new StringBuilder();
		for (int id : LABELLED)
			labels.append(((TextView) main.findViewById(id)).getText()).append('|');
		// The spinner's selected item is the language name, English or its Thai name.
		return labels.append(((Spinner) main.findViewById(R.id.spinner1)).getSelectedItem()).toString();
	}

	@Test
	public void launcherShowsTheMainMenu() {
		assertEquals("Writing Lessons|Writing Exam|Reading Exam|Help|Upgrade to Pro|Sound|Animation|Prompt|English",
				labels(launch().get()));
	}

	@Test
	public void spinnerSwitchesTheMenuToThaiAndBack() {
		Activity main = launch().get();
		Spinner spinner = (Spinner) main.findViewById(R.id.spinner1);
		spinner.setSelection(1);
		// Runs the main looper so that the spinner's selection is handled before Language and the
		// labels are read.
		AppDriver.idle(0);
		assertEquals(1, ReadWriteThaiActivity.Language);
		assertEquals("บทเรียนการเขียน|แบบทดสอบการเขียน|แบบทดสอบการอ่าน|ช่วยเหลือ|เพิ่มระดับ|เสียง|แอนิเมชั่น|แบบแสดงตัวอักษร|ไทย",
				labels(main));
		spinner.setSelection(0);
		AppDriver.idle(0);
		assertEquals("Writing Lessons|Writing Exam|Reading Exam|Help|Upgrade to Pro|Sound|Animation|Prompt|English",
				labels(main));
	}

	@Test
	public void aTappedToggleKeepsItsLabel() {
		Activity main = launch().get();
		click(main, R.id.toggleSound);
		// A ToggleButton shows its on or off text after a tap, so this checks that the text stays
		// Sound.
		assertEquals("Sound", ((TextView) main.findViewById(R.id.toggleSound)).getText().toString());
	}

	@Test
	public void helpShowsTheHelpTextAndOkClosesIt() {
		Activity main = launch().get();
		click(main, R.id.HelpButton);
		Dialog help = dialog();
		assertEquals(main.getString(R.string.helptext), text(help, R.id.textView1));
		help.findViewById(R.id.buttonok).performClick();
		assertFalse(help.isShowing());
	}

	@Test
	public void helpInThaiHasTheThaiTitleAndText() {
		// Set before launch so the help dialog is built with the Thai title and helptextthai.
		ReadWriteThaiActivity.Language = 1;
		Activity main = launch().get();
		click(main, R.id.HelpButton);
		Dialog help = dialog();
		assertEquals(main.getString(R.string.helptextthai), text(help, R.id.textView1));
		assertEquals("คำแนะนำในการศึกษาการเขียนภาษาไทย ", shadowOf(help).getTitle().toString());
	}

	@Test
	public void upgradeOpensTheStoreListing() {
		Activity main = launch().get();
		click(main, R.id.rateButton);
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// Compared as the exact whole data string, so any change to the listing link fails here.
		assertEquals("https://play.google.com/store/apps/details?id=com.velmelix.rwthaipro&feature=more_from_developer#?t=W251bGwsMSwxLDEwMiwiY29tLnByYXBwcy5yd3RoYWlwcm8iXQ..",
				store.getDataString());
	}

	@Test
	public void readingMenuOpensFromAnIntent() {
		// Built from Robolectric's default intent rather than through the launcher; the test only
		// checks that the four views exist.
		Activity menu = Robolectric.buildActivity(ReadMenuActivity.class).setup().get();
		for (int id : new int[] { R.id.ReadLesson1, R.id.ReadLesson2, R.id.ReadLesson3, R.id.imageView2 })
			assertNotNull(menu.findViewById(id));
	}
}
