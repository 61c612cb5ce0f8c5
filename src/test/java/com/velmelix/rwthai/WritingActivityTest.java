/*
 * Robolectric tests of a writing lesson opened from the launcher's writing menu. They cover the
 * letter dialog, the bottom row's fit, walking the letters, drawing and erasing strokes, and the
 * animation toggle. They also cover sound playback locking the buttons, the rotating idle hints,
 * and the letter timer stopping on close. Buttons are found by the small fixed ids that
 * WritingActivity gives them, and touches are sent straight to the drawing view.
 */
package com.velmelix.rwthai;

import static com.velmelix.rwthai.AppDriver.click;
import static com.velmelix.rwthai.AppDriver.dialog;
import static com.velmelix.rwthai.AppDriver.idle;
import static com.velmelix.rwthai.AppDriver.lesson;
import static com.velmelix.rwthai.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WritingActivityTest {

	// the button ids WritingActivity gives its views
	private static final int PREV = 1, NEXT = 2, ERASER = 3, FILM = 4, SPEAKER = 5, DRAWING = 6;

	@Before
	public void newProcess() {
		AppDriver.newProcess();
	}

	private static WritingActivity lessonOne() {
		return lesson(R.id.WriteMenu, 1, WritingActivity.class).get();
	}

	private static void touch(View view, int action, float x, float y) {
		// dispatchTouchEvent sends the event through the view's own touch handling, as a finger
		// would.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void aLessonShowsItsFirstLetterWithItsInfo() {
		WritingActivity writing = lessonOne();
		assertEquals("Gor Gai", writing.CurrentLetter.mRoman);
		assertEquals(R.drawable.gorgai, writing.drawView.mLetter.mID);
		// Lesson 1's prompt dialog joins the name, the meaning and the class with line breaks.
		assertEquals("Gor Gai\nChicken\nClass:- Mid", text(dialog(), R.id.DialogText));
		ImageView image = (ImageView) dialog().findViewById(R.id.image);
		assertEquals(R.drawable.gorgai, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void theBottomRowFitsTheReferenceWidth() {
		AppDriver.assertRowFits(lessonOne(), PREV, NEXT, ERASER, FILM, SPEAKER);
	}

	@Test
	public void promptOffShowsNoLetterDialog() {
		ReadWriteThaiActivity.MasterPrompt = false;
		lessonOne();
		assertNull(dialog());
	}

	@Test
	public void nextAndPreviousWalkTheLessonAndWrap() {
		WritingActivity writing = lessonOne();
		StringBuilder walked = new StringBuilder();
		for (int step = 0; step < 4; step++) {
			click(writing, NEXT);
			walked.append(writing.CurrentLetter.mPos).append(' ');
		}
		for (int step = 0; step < 2; step++) {
			click(writing, PREV);
			walked.append(writing.CurrentLetter.mPos).append(' ');
		}
		// Lesson 1 holds positions 1, 7, 26 and 37: four next steps reach 37 and wrap to 1, and
		// two previous steps wrap back to 37 and then 26.
		assertEquals("7 26 37 1 37 26 ", walked.toString());
		// After every step the drawing view holds a Letter equal to the current one.
		assertEquals(writing.CurrentLetter, writing.drawView.mLetter);
	}

	@Test
	public void touchesDrawStrokesAndTheEraserClearsThem() {
		WritingActivity writing = lessonOne();
		View drawing = writing.findViewById(DRAWING);
		touch(drawing, MotionEvent.ACTION_DOWN, 100, 200);
		touch(drawing, MotionEvent.ACTION_MOVE, 120, 220);
		touch(drawing, MotionEvent.ACTION_UP, 120, 220);
		// One point per event, three in all; the points are drawn as one line, and the only text
		// drawn is the letter's name.
		assertEquals(3, writing.drawView.points.size());
		assertTrue(writing.drawView.Touched);
		assertEquals(1, AppDriver.drawn(writing.drawView).getLinePaintHistoryCount());
		assertEquals("Gor Gai|", AppDriver.drawnTexts(writing.drawView));
		click(writing, ERASER);
		assertEquals(0, writing.drawView.points.size());
	}

	@Test
	public void filmButtonTogglesTheAnimationWithItsIconAndAToast() {
		WritingActivity writing = lessonOne();
		View film = writing.findViewById(FILM);
		assertEquals(R.drawable.filmroll, shadowOf(film.getBackground()).getCreatedFromResId());
		click(writing, FILM);
		assertFalse(DrawView.AnimationEnabled);
		assertEquals(R.drawable.filmrolloff, shadowOf(film.getBackground()).getCreatedFromResId());
		assertEquals("Animation Off", ShadowToast.getTextOfLatestToast());
		click(writing, FILM);
		assertTrue(DrawView.AnimationEnabled);
		assertEquals(R.drawable.filmroll, shadowOf(film.getBackground()).getCreatedFromResId());
		assertEquals("Animation On", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theSoundLocksTheButtonsUntilItCompletes() {
		// The registered 500 ms duration is what lets the player complete after idle(500).
		AppDriver.playable(R.raw.gorgai);
		WritingActivity writing = lessonOne();
		MediaPlayer first = writing.mediaPlayer;
		ShadowMediaPlayer player = shadowOf(first);
		// Preparing starts playback, and while it plays the speaker and both arrows ignore taps.
		player.invokePreparedListener();
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
		assertFalse(writing.findViewById(SPEAKER).isClickable());
		assertFalse(writing.findViewById(NEXT).isClickable());
		assertFalse(writing.findViewById(PREV).isClickable());
		idle(500);
		assertTrue(writing.findViewById(SPEAKER).isClickable());
		assertTrue(writing.findViewById(NEXT).isClickable());
		assertFalse(writing.mpRunning);
		click(writing, SPEAKER);
		// Each speaker tap builds a fresh MediaPlayer rather than replaying the first one.
		assertNotSame(first, writing.mediaPlayer);
	}

	@Test
	public void theSpeakerPlaysEvenWithSoundOff() {
		ReadWriteThaiActivity.MasterSound = false;
		AppDriver.playable(R.raw.gorgai);
		WritingActivity writing = lessonOne();
		// With sound off no player is made when the lesson opens, yet the speaker still builds one
		// and plays.
		assertNull(writing.mediaPlayer);
		click(writing, SPEAKER);
		shadowOf(writing.mediaPlayer).invokePreparedListener();
		assertTrue(writing.mpRunning);
	}

	@Test
	public void idleHintsRotateWithOneQuietPeriod() {
		WritingActivity writing = lessonOne();
		String[] hints = { "Touch the screen in the green area to see the animation and start drawing",
				"Tap the green arrows to navigate through the letters", "Tap the speaker button to hear the sound",
				"Try to follow the green dot in the animation",
				"If you make a mistake, tap the eraser button to start again" };
		// One hint every 10 s, in this order, then a 10 s period with no toast.
		for (String hint : hints) {
			idle(10000);
			assertEquals(hint, ShadowToast.getTextOfLatestToast());
		}
		int shown = ShadowToast.shownToastCount();
		idle(10000);
		assertEquals(shown, ShadowToast.shownToastCount());
		// After the touch no toast comes in the next 10 s, and the first hint is shown again by 20
		// s.
		touch(writing.findViewById(DRAWING), MotionEvent.ACTION_DOWN, 100, 200);
		idle(10000);
		assertEquals(shown, ShadowToast.shownToastCount());
		idle(10000);
		assertEquals(hints[0], ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closingTheLessonStopsTheLetterTimer() {
		ActivityController<WritingActivity> lesson = lesson(R.id.WriteMenu, 1, WritingActivity.class);
		DrawView view = lesson.get().drawView;
		lesson.pause().stop().destroy();
		// The letter timer counts HintCount down (10 to 0 within a second in the exam test), so
		// after destroy a value of 5 must stay.
		view.HintCount = 5;
		idle(1000);
		assertEquals(5, view.HintCount);
	}

	@Test
	public void thaiHintsAndNoEnglishInTheLetterDialog() {
		ReadWriteThaiActivity.Language = 1;
		lessonOne();
		// In Thai the letter dialog's text is empty, and the first idle hint after 10 s is the
		// Thai one.
		assertEquals("", text(dialog(), R.id.DialogText));
		idle(10000);
		assertEquals("แตะหรือสัมผัสตรงบริเวณสีเขียวเพื่อเริ่มการเขียนและแสดงแอนิเมชั่น", ShadowToast.getTextOfLatestToast());
	}
}
