/*
 * Builds the 34 vowel and tone-mark letters, at positions 101 to 134 and split into six lessons,
 * then points the inherited mConsonantList at them. The lesson and next/previous lookups that this
 * class inherits therefore walk these letters instead of the consonants. Within a lesson the
 * letters are walked in the order of the add calls below, wrapping at both ends, as lesson 6 does
 * from Mai Tri back to Reu.
 */
package com.velmelix.rwthai;

import java.util.ArrayList;
import java.util.List;

/**
 * The vowels and tone marks, walked lesson by lesson with the same lookups as the consonants. The
 * list is built here and then handed to mConsonantList, which the inherited lookups walk.
 */
public class CreateVowelList extends CreateConsonantList {

	/**
	 * No stroke data exists for the vowels: each path is one point, which DrawView needs for its
	 * start dot, closed by 0,0.
	 */
	private static float ani_placeholder[] = {240.0f,100.0f,0,0};

	/**
	 * The add order here is the walking order: the lesson walk test steps lesson 6 in exactly this
	 * sequence.
	 */
	List<Letter> mLetterList = new ArrayList<Letter>();

	/**
	 * Positions run from 101, so they never meet a consonant's; lessons 1 to 6 match the six vowel
	 * buttons. R.raw holds no vowel sounds or pictures, so those ids are 0.
	 */
	public CreateVowelList()
	{
		// Lesson 1 has six entries, 101 to 106, and every entry is passed the same ani_placeholder
		// array object.
		mLetterList.add(new Letter(101,R.drawable.saraa,"Sara A",0,1,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(102,R.drawable.saraaa,"Sara Aa",0,1,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(103,R.drawable.saraae,"Sara Ae",0,1,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(104,R.drawable.saraaeh,"Sara Aeh",0,1,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(105,R.drawable.saraaimaimalai,"Sara Ai Mai Malai",0,1,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(106,R.drawable.saraaimaimuan,"Sara Ai Mai Muan",0,1,ani_placeholder,0,0,0,"",0,"Vowel"));

		// Lesson 2 also holds six entries (107 to 112) while lessons 3, 4 and 5 hold five each, so
		// a lesson's size is set only by how many entries carry its number.
		mLetterList.add(new Letter(107,R.drawable.saraam,"Sara Am",0,2,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(108,R.drawable.saraaow,"Sara Aow",0,2,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(109,R.drawable.saraaw,"Sara Aw",0,2,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(110,R.drawable.saraeh,"Sara Eh",0,2,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(111,R.drawable.saraehh,"Sara Ehh",0,2,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(112,R.drawable.saraeu,"Sara Eu",0,2,ani_placeholder,0,0,0,"",0,"Vowel"));

		mLetterList.add(new Letter(113,R.drawable.saraeua,"Sara Eua",0,3,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(114,R.drawable.saraeur,"Sara Eur",0,3,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(115,R.drawable.saraeuua,"Sara Euua",0,3,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(116,R.drawable.sarai,"Sara I",0,3,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(117,R.drawable.saraia,"Sara Ia",0,3,ani_placeholder,0,0,0,"",0,"Vowel"));

		mLetterList.add(new Letter(118,R.drawable.saraii,"Sara Ii",0,4,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(119,R.drawable.saraiia,"Sara Iia",0,4,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(120,R.drawable.sarao2,"Sara O",0,4,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(121,R.drawable.saraoh,"Sara Oh",0,4,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(122,R.drawable.saraoh2,"Sara Oh 2",0,4,ani_placeholder,0,0,0,"",0,"Vowel"));

		mLetterList.add(new Letter(123,R.drawable.saraooh,"Sara Ooh",0,5,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(124,R.drawable.saraua,"Sara Ua",0,5,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(125,R.drawable.sarauaa,"Sara Uaa",0,5,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(126,R.drawable.sarauh,"Sara Uh",0,5,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(127,R.drawable.sarauuhr,"Sara Uuhr",0,5,ani_placeholder,0,0,0,"",0,"Vowel"));

		// Lesson 6 is the largest, with seven entries: two tagged Vowel and five tagged Tone Mark,
		// so the last argument is not the same for every entry of a lesson.
		mLetterList.add(new Letter(128,R.drawable.reu,"Reu",0,6,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(129,R.drawable.reuu,"Reuu",0,6,ani_placeholder,0,0,0,"",0,"Vowel"));
		mLetterList.add(new Letter(130,R.drawable.maichattawa,"Mai Chattawa",0,6,ani_placeholder,0,0,0,"",0,"Tone Mark"));
		mLetterList.add(new Letter(131,R.drawable.maiek,"Mai Ek",0,6,ani_placeholder,0,0,0,"",0,"Tone Mark"));
		mLetterList.add(new Letter(132,R.drawable.maihanakat,"Mai Hanakat",0,6,ani_placeholder,0,0,0,"",0,"Tone Mark"));
		mLetterList.add(new Letter(133,R.drawable.maitho,"Mai Tho",0,6,ani_placeholder,0,0,0,"",0,"Tone Mark"));
		mLetterList.add(new Letter(134,R.drawable.maitri,"Mai Tri",0,6,ani_placeholder,0,0,0,"",0,"Tone Mark"));

		// Runs after the superclass constructor has finished, so whatever that constructor left in
		// mConsonantList is replaced; the field then refers to this same list object.
		mConsonantList = mLetterList;
	}
}
