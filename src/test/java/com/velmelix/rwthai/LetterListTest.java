/*
 * Walks vowel lesson 6 with the inherited lookups: seven next steps from Reu pass all seven
 * entries and wrap back to Reu, two previous steps wrap to Mai Tri and then Mai Tho, and the first
 * letter is still position 128.
 */
package com.velmelix.rwthai;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LetterListTest {

	@Test
	public void aVowelLessonWalksItsOwnLettersInOrderAndWrapsBothWays() {
		CreateVowelList vowels = new CreateVowelList();
		vowels.SetLesson(6);
		StringBuilder walked = new StringBuilder(vowels.GetFirstLetter().mRoman);
		for (int step = 0; step < 7; step++)
			walked.append(", ").append(vowels.GetNextLetter().mRoman);
		for (int step = 0; step < 2; step++)
			walked.append(", ").append(vowels.GetPrevLetter().mRoman);
		assertEquals("Reu, Reuu, Mai Chattawa, Mai Ek, Mai Hanakat, Mai Tho, Mai Tri, Reu, Mai Tri, Mai Tho",
				walked.toString());
		assertEquals(128, vowels.GetFirstLetter().mPos);
	}
}
