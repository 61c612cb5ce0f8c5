/*
 * Holds one exam entry: its position and its correct and incorrect counts.
 */
package com.velmelix.rwthai;

public class ExamResult {
   int mCorrectCount, mIncorrectCount, mPos;

   public ExamResult(int Pos, int Correct, int Incorrect) {
      this.mPos = Pos;
      mCorrectCount = Correct;
      mIncorrectCount = Incorrect;
   }
}
