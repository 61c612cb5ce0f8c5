package com.velmelix.rwthai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: the launcher activity is resolved through the
 * package manager as Android does, started, and what its screen shows is printed. Not a test; the
 * test command leaves it out (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// resolveActivity names the activity the launcher intent actually reaches, so no screen
		// class is written here.
		ActivityInfo info = context.getPackageManager().resolveActivity(launch, 0).activityInfo;
		// asSubclass throws if the resolved class is not an Activity.
		Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();
		System.out.println("Started " + info.name);
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// A Spinner is a ViewGroup. Returning here skips its child views, so the selection prints
		// once.
		if (view instanceof Spinner) {
			System.out.println("[" + ((Spinner) view).getSelectedItem() + "]");
			return;
		}
		// Buttons are TextViews too, so their labels print. Empty texts are skipped.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
