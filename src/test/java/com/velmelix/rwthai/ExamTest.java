/*
 * Robolectric tests of the writing and reading exams, opened from the launcher menus. Each answer
 * button adds to the current letter's right or wrong count and moves on, a letter with five right
 * answers is skipped, and the passed dialog appears once every letter of the lesson has five. The
 * helpers answer until the latest dialog exists, close that dialog through its OK button, and tap
 * on a separate thread so that a tap which never returns fails instead of hanging.
 */
package com.velmelix.rwthai;

import static com.velmelix.rwthai.AppDriver.click;
import static com.velmelix.rwthai.AppDriver.dialog;
import static com.velmelix.rwthai.AppDriver.idle;
import static com.velmelix.rwthai.AppDriver.lesson;
import static com.velmelix.rwthai.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

	// the button ids the two exam screens give their views
	private static final int WRITE_CLEAR = 1, WRITE_HINT = 2, WRITE_PLAY = 3, WRITE_WRONG = 4, WRITE_RIGHT = 5, WRITE_SHOW = 6;
	/**
	 * The reading exam has no hint button, so its ids from play onwards sit one lower than the
	 * writing exam's.
	 */
	private static final int READ_CLEAR = 1, READ_PLAY = 2, READ_WRONG = 3, READ_RIGHT = 4, READ_SHOW = 5;

	@Before
	public void newProcess() {
		AppDriver.newProcess();
	}

	/** Answers right until the passed dialog shows; returns how many answers that took. */
	private static int passByRightAnswers(Activity exam, int right) {
		// dialog() returns the latest dialog of the whole test, so this only works while no dialog
		// has been shown yet; with lesson 1's four letters it loops 4 × 5 = 20 times.
		int answers = 0;
		while (dialog() == null) {
			click(exam, right);
			answers++;
		}
		return answers;
	}

	/** The passed dialog's OK closes the exam. */
	private static void okCloses(Activity exam) {
		Dialog passed = dialog();
		passed.findViewById(R.id.buttonok).performClick();
		assertFalse(passed.isShowing());
		assertTrue(exam.isFinishing());
	}

	@Test
	public void writeExamHidesTheLetterAndAsksForItsSound() {
		AppDriver.playable(R.raw.gorgai);
		WriteExamActivity exam = lesson(R.id.WriteExam, 1, WriteExamActivity.class).get();
		assertEquals("Gor Gai", exam.CurrentLetter.mRoman);
		assertFalse(exam.ShowLetter);
		assertTrue(exam.drawView.ExamMode);
		assertEquals(R.raw.gorgai, shadowOf(exam.mediaPlayer).getSourceResId());
		click(exam, WRITE_SHOW);
		assertTrue(exam.ShowLetter);
		click(exam, WRITE_SHOW);
		assertFalse(exam.ShowLetter);
		click(exam, WRITE_HINT);
		assertEquals(10, exam.drawView.HintCount);
		idle(1000);
		assertEquals(0, exam.drawView.HintCount);
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void bothExamRowsFitTheReferenceWidth() {
		AppDriver.assertRowFits(lesson(R.id.WriteExam, 1, WriteExamActivity.class).get(), WRITE_CLEAR, WRITE_HINT,
				WRITE_PLAY, WRITE_WRONG, WRITE_RIGHT, WRITE_SHOW);
		AppDriver.assertRowFits(lesson(R.id.ReadExam, 1, ReadExamActivity.class).get(), READ_CLEAR, READ_PLAY,
				READ_WRONG, READ_RIGHT, READ_SHOW);
	}

	@Test
	public void writeExamCountsAnswersAndSkipsLettersWithFiveRight() {
		WriteExamActivity exam = lesson(R.id.WriteExam, 1, WriteExamActivity.class).get();
		List<ExamResult> results = exam.mExamList;
		// Lesson 1 walks positions 1, 7, 26 and 37 and wraps; a right answer on position 1 moves
		// to 7, and the two wrong answers pass 7 and 26 to land on 37.
		click(exam, WRITE_RIGHT);
		assertEquals(1, results.get(0).mCorrectCount);
		assertEquals(7, exam.CurrentLetter.mPos);
		click(exam, WRITE_WRONG);
		click(exam, WRITE_WRONG);
		assertEquals(1, results.get(6).mIncorrectCount);
		assertEquals(1, results.get(25).mIncorrectCount);
		assertEquals(37, exam.CurrentLetter.mPos);
		// DrawView's static counts follow the current letter: 0 and 0 on 37, then 1 right after
		// wrapping to Gor Gai, which the drawn text shows as 1\5, then 0, then the name.
		assertEquals(0, DrawView.mCorrect);
		assertEquals(0, DrawView.mIncorrect);
		click(exam, WRITE_WRONG);
		assertEquals(1, DrawView.mCorrect);
		assertEquals("1\\5|0|Gor Gai|", AppDriver.drawnTexts(exam.drawView));
		// Gor Gai (position 1) answered right until it has 5, the others always wrong
		while (results.get(0).mCorrectCount < 5)
			click(exam, exam.CurrentLetter.mPos == 1 ? WRITE_RIGHT : WRITE_WRONG);
		// With Gor Gai at five right answers the walk cycles only through 7, 26 and 37, so twelve
		// wrong answers never reach position 1, and no dialog shows because those letters have
		// none right.
		for (int answer = 0; answer < 12; answer++) {
			assertNotEquals(1, exam.CurrentLetter.mPos);
			click(exam, WRITE_WRONG);
		}
		assertEquals(5, results.get(0).mCorrectCount);
		assertEquals(DrawView.mIncorrect, results.get(exam.CurrentLetter.mPos - 1).mIncorrectCount);
		assertNull(dialog());
	}

	@Test
	public void writeExamPassesWhenEveryLetterHasFiveRight() {
		WriteExamActivity exam = lesson(R.id.WriteExam, 1, WriteExamActivity.class).get();
		// Four letters times five right answers gives the 20.
		assertEquals(20, passByRightAnswers(exam, WRITE_RIGHT));
		assertEquals("Exam Passed!", shadowOf(dialog()).getTitle().toString());
		assertTrue(text(dialog(), R.id.DialogText).contains("You have passed\n\nLesson: 1"));
		// Back leaves the exam open; another right answer stays capped at 5 and passes again
		Dialog first = dialog();
		first.cancel();
		// After Back cancels the dialog the exam stays open; the extra right answer keeps the
		// count at 5 and opens a new dialog, since every letter still has five.
		click(exam, WRITE_RIGHT);
		assertEquals(5, exam.mExamList.get(exam.CurrentLetter.mPos - 1).mCorrectCount);
		assertNotSame(first, dialog());
		okCloses(exam);
	}

	/** Taps on another thread, so that a tap that never returns fails the test and does not hang it. */
	private static void tapReturns(Activity exam, int id) throws InterruptedException {
		Thread tap = new Thread(() -> exam.findViewById(id).performClick());
		// A daemon thread, so a thread still stuck after the five-second join does not keep the
		// test JVM alive.
		tap.setDaemon(true);
		tap.start();
		tap.join(5000);
		assertFalse(id + " did not return", tap.isAlive());
	}

	@Test
	public void aCrossAfterThePassedDialogIsDismissedStaysOnTheLetter() throws InterruptedException {
		WriteExamActivity write = lesson(R.id.WriteExam, 1, WriteExamActivity.class).get();
		passByRightAnswers(write, WRITE_RIGHT);
		dialog().cancel();
		int answered = write.CurrentLetter.mPos;
		tapReturns(write, WRITE_WRONG);
		assertEquals(answered, write.CurrentLetter.mPos);
		ReadExamActivity read = lesson(R.id.ReadExam, 1, ReadExamActivity.class).get();
		// Uses a fixed 20 answers instead of passByRightAnswers, because the write exam's
		// cancelled dialog is still the latest one and that helper's loop would not run.
		for (int answer = 0; answer < 20; answer++)
			click(read, READ_RIGHT);
		dialog().cancel();
		answered = read.CurrentLetter.mPos;
		tapReturns(read, READ_WRONG);
		assertEquals(answered, read.CurrentLetter.mPos);
	}

	/** A vowel lesson, started with the extras that a vowel button gives where vowels are offered. */
	private static <T extends Activity> T vowelLesson(Class<T> screen) {
		// L is the lesson number and T the letter type: 'V' here, against the 'C' that the
		// consonant menus send.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("L", 1).putExtra("T", 'V');
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void vowelLessonsCountAnswers() {
		ReadExamActivity read = vowelLesson(ReadExamActivity.class);
		click(read, READ_RIGHT);
		click(read, READ_WRONG);
		assertEquals(1, read.mReadExamList.get(0).mCorrectCount);
		assertEquals(1, read.mReadExamList.get(1).mIncorrectCount);
		WriteExamActivity write = vowelLesson(WriteExamActivity.class);
		// Vowel lesson 1 holds six letters, so passing takes 6 × 5 = 30 right answers.
		assertEquals(30, passByRightAnswers(write, WRITE_RIGHT));
	}

	@Test
	public void readExamShowsTheLetterAndShowRevealsItsName() {
		ReadExamActivity exam = lesson(R.id.ReadExam, 2, ReadExamActivity.class).get();
		assertEquals("Kor Kai", exam.CurrentLetter.mRoman);
		assertTrue(exam.ShowLetter);
		assertFalse(exam.drawView.mShowEnglish);
		click(exam, READ_SHOW);
		assertTrue(exam.drawView.mShowEnglish);
		// A wrong answer clears the shown name and is counted in entry 1 of mReadExamList.
		click(exam, READ_WRONG);
		assertFalse(exam.drawView.mShowEnglish);
		assertEquals(1, exam.mReadExamList.get(1).mIncorrectCount);
	}

	@Test
	public void readExamPassedInThai() {
		// Set after the @Before reset and before launch, so the exam is built in Thai.
		ReadWriteThaiActivity.Language = 1;
		ReadExamActivity exam = lesson(R.id.ReadExam, 1, ReadExamActivity.class).get();
		assertEquals(20, passByRightAnswers(exam, READ_RIGHT));
		assertEquals("ผ่านการทดสอบ", shadowOf(dialog()).getTitle().toString());
		assertTrue(text(dialog(), R.id.DialogText).startsWith("ทำได้ดีมาก"));
		okCloses(exam);
	}
}
