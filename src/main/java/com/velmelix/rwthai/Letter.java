/*
 * Holds one letter's data: lesson position, resource IDs, romanization, dash offset and the flat
 * x,y array that DrawView turns into its stroke guide.
 */
package com.velmelix.rwthai;

public class Letter {

   int mPos, mID, mSoundID, mLessonNumber, mThaiWordID;
   /**
    * Dash image position; an mx of 0 means none.
    */
   float mx, my;
   String mRoman, mEnglish, mClass;
   float  mAni[];
   int  mPicId;

   // Constructor
   public Letter(int Pos, int ID, String Roman, int SoundID,
         int LessonNumber, float ani[], int ThaiWordID, float x, float y,
         String English, int PicId, String Class) {
      mPos = Pos;
      mID = ID;
      mRoman = Roman;
      mSoundID = SoundID;
      mThaiWordID = ThaiWordID;
      mLessonNumber = LessonNumber;
      mAni = ani;
      mx = x;
      my = y;
      mEnglish = English;
      mPicId = PicId;
      mClass = Class;
   }
}
