/*
 * Checks the settings file that the main screen reads at start and writes when paused, with one
 * "Key, value" line each for Ani, Aud, Prm and, after a pause, Lng. The tests write or read the
 * file directly. They reset the static settings between launches so that only the file can restore
 * them. They also cover a platform that refuses world-writable files, and lines that are unknown
 * or missing.
 */
package com.velmelix.rwthai;

import static com.velmelix.rwthai.AppDriver.click;
import static com.velmelix.rwthai.AppDriver.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.ToggleButton;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * The file's lines end with the platform separator, so the expected text is built with it
	 * rather than with \n.
	 */
	private final String sep = System.getProperty("line.separator");

	@Before
	public void newProcess() {
		AppDriver.newProcess();
	}

	private static File settings() {
		return RuntimeEnvironment.getApplication().getFileStreamPath("settings");
	}

	private static String read() throws IOException {
		return new String(Files.readAllBytes(settings().toPath()), "UTF-8");
	}

	private static void write(String text) throws IOException {
		// The files directory may not exist yet before the app's first start.
		settings().getParentFile().mkdirs();
		FileWriter out = new FileWriter(settings());
		out.write(text);
		out.close();
	}

	private static boolean checked(Activity main, int id) {
		return ((ToggleButton) main.findViewById(id)).isChecked();
	}

	@Test
	public void firstStartWritesTheDefaults() throws IOException {
		assertFalse(settings().exists());
		launch();
		// First start writes three lines and no Lng line; Lng appears only after a pause.
		assertEquals("Ani, 0" + sep + "Aud, 1" + sep + "Prm, 1" + sep, read());
	}

	@Test
	public void leavingTheScreenStoresTheChoicesAndTheNextStartRestoresThem() throws IOException {
		ActivityController<ReadWriteThaiActivity> first = launch();
		Activity main = first.get();
		click(main, R.id.toggleSound);
		click(main, R.id.togglePrompt);
		((Spinner) main.findViewById(R.id.spinner1)).setSelection(1);
		AppDriver.idle(0);
		first.pause();
		// Each toggle is tapped once: Aud and Prm go from 1 to 0, Ani reads 1 though the animation
		// toggle was not tapped, and the Thai selection writes Lng, 1.
		assertEquals("Ani, 1" + sep + "Aud, 0" + sep + "Prm, 0" + sep + "Lng, 1" + sep, read());

		// Clears the statics so the second launch can only get these choices from the file.
		AppDriver.newProcess();
		Activity next = launch().get();
		assertFalse(checked(next, R.id.toggleSound));
		assertTrue(checked(next, R.id.toggleAnimation));
		assertFalse(checked(next, R.id.togglePrompt));
		assertEquals(1, ((Spinner) next.findViewById(R.id.spinner1)).getSelectedItemPosition());
		assertEquals("บทเรียนการเขียน", ((Button) next.findViewById(R.id.WriteMenu)).getText().toString());
	}

	@Test
	public void aPlatformThatRefusesWorldWritableFilesStillGetsTheSettings() throws IOException {
		// openFileOutput throws for MODE_WORLD_WRITEABLE from targetSdkVersion 24 on
		ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
		int target = app.targetSdkVersion;
		// Restored in finally, so a failed assert still puts the original target back.
		app.targetSdkVersion = 34;
		try {
			ActivityController<ReadWriteThaiActivity> main = launch();
			assertEquals("Ani, 0" + sep + "Aud, 1" + sep + "Prm, 1" + sep, read());
			click(main.get(), R.id.toggleSound);
			main.pause();
			assertEquals("Ani, 1" + sep + "Aud, 0" + sep + "Prm, 1" + sep + "Lng, 0" + sep, read());
		} finally {
			app.targetSdkVersion = target;
		}
	}

	@Test
	public void eachLineSetsOnlyItsOwnKey() throws IOException {
		// The unknown middle line is skipped, Prm keeps its default on, and Language stays 0 since
		// there is no Lng line.
		write("Aud, 0\nsomething else\nAni, 1\n");
		Activity main = launch().get();
		assertFalse(checked(main, R.id.toggleSound));
		assertTrue(checked(main, R.id.toggleAnimation));
		assertTrue(checked(main, R.id.togglePrompt));
		assertEquals(0, ReadWriteThaiActivity.Language);
	}

	@Test
	public void onlyLngOneChangesTheLanguage() throws IOException {
		write("Lng, 0\n");
		// Preset to 1 so the test can see that a Lng, 0 line does not set it back to 0.
		ReadWriteThaiActivity.Language = 1;
		launch();
		assertEquals(1, ReadWriteThaiActivity.Language);
	}
}
