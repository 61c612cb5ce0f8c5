/*
 * Shows a letter bitmap, its romanization and an optional dash image, records the user's finger
 * strokes as red lines, and animates a stroke guide as green and red dots. SetScale must run
 * before SetLetter, which turns the letter's coordinate pairs into screen points. A 50 ms
 * AniCountDownTimer drives both the hint countdown and the guide, and the guide only advances
 * while a finger is down. Several flags and the exam counters are static, so every DrawView shares
 * them.
 */
package com.velmelix.rwthai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DrawView extends View implements View.OnTouchListener {

	public Boolean ExamMode = false;
	public Boolean mShowEnglish = true;


	static int mCorrect, mIncorrect, mAllCorrect;
	public static Boolean AnimationEnabled = true; 
	private static Boolean DrawAni = false;
	
	/**
	 * Touch samples in order; the (0,0) point added on finger-up separates strokes so onDraw does
	 * not join them.
	 */
	List<Point> points = new ArrayList<Point>();
	Paint paint = new Paint();
	Paint paintRed = new Paint();
	Paint paintGreen = new Paint();
	Letter mLetter;

	float mWidth, mHeight, mCenter, mScaleX, mScaleY, mTextScaleX, mTextScaleY,mOffsetX;
	Boolean Release = false;
	float CurrX = 0, CurrY = 0;

	int HintCount;
	private static Boolean mShowLetter = true;
	Bitmap b ;
	/**
	 * Screen positions of the guide, filled by SetLetter; AniCount is how many of them onDraw
	 * currently shows.
	 */
	List<Point> AniPoints = new ArrayList<Point>();
	Boolean Touched = false;

	AniCountDownTimer AniTimer;
	//----------------------
	//CountDownTimer
	//----------------------		
	public class AniCountDownTimer extends CountDownTimer {
	public AniCountDownTimer (long startTime,
	                     long interval) {
		    super (startTime,interval);
	    				
	}
	   	   
	@Override
	public void onFinish() {
	   
		AniTimer.start();
	}
	    	   
	@Override
	public void onTick(long millisUntilFinished) {
		//Hint Timer
			if (HintCount>0) {
				// At one tick per 50 ms, a HintCount of 40 keeps the hint letter up for about 2 s,
				// and the redraw at zero lets it disappear.
				HintCount--;
				if (HintCount==0) {		
					invalidate();
				}
			}
			
		// Advances the guide two points per tick only while a finger is down; the bound keeps
		// AniCount at most AniPoints.size(), the largest count onDraw can index.
		if (AniCount<=AniPoints.size()-2)
			if (DrawAni) {
	    	   AniCount=AniCount+2;
	    	   invalidate();
		}		
	}    	   
	}


	int AniCount;


	public DrawView(Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		this.setOnTouchListener(this);
		paint.setColor(Color.WHITE);			
		paint.setAntiAlias(true);	
		paintRed.setColor(Color.RED);
		paintRed.setStrokeWidth(7.0f);	
		paintRed.setAntiAlias(true);
		paintGreen.setColor(Color.GREEN);
		paintGreen.setStrokeWidth(5.0f);
		paintGreen.setAntiAlias(true);	
		// Runs for 100 s with a 50 ms tick and restarts itself in onFinish, so ticks go on until the
		// view is detached; each tick drives both the hint countdown and the animation.
		AniTimer = new AniCountDownTimer(1000*100,50);
		AniTimer.start();
		AniCount = 0;
	}

	/**
	 * Only the one-argument constructor sets up the paints, the touch listener and the timer; this
	 * constructor and the next leave them unset.
	 */
	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** The animation timer restarts itself, so it is cancelled once the view leaves its window. */
	@Override
	protected void onDetachedFromWindow() {
		if (AniTimer != null)
			AniTimer.cancel();
		super.onDetachedFromWindow();
	}

	/**
	 * Uses mCenter and the scales from SetScale. Each x,y pair maps to the screen as mCenter -
	 * (240 - x) * mScaleX and (y + 15) * mScaleY, and points with both coordinates under 16 are
	 * dropped. Between two kept neighbours, ten evenly spaced points are inserted; for example,
	 * from (100,50) to (120,50) on screen, DiffX is 2 and the inserted points run 102, 104, up to
	 * 120.
	 */
	public void SetLetter(Letter Letter1) {
		points.clear();
		AniPoints.clear();

		this.mLetter = Letter1;
		
		AniCount=0;
		
		//Calculate virtual points via comparison
		while (AniCount<mLetter.mAni.length-2) {
			Point point = new Point();
			point.x = mCenter - ((240-mLetter.mAni[AniCount]) * mScaleX);			
			point.y = (mLetter.mAni[AniCount+1] + 15) * mScaleY;			
			if (!(point.x < 16 && point.y < 16))
				AniPoints.add(point);

			int IntervalCount;
			if (AniCount < mLetter.mAni.length-4) {					
				float StartX = mCenter - ((240-mLetter.mAni[AniCount]) * mScaleX);
				float StartY = (mLetter.mAni[AniCount+1] + 15) * mScaleY;	

				if (!(StartX < 16 && StartY < 16)) {
					float TargetX = mCenter - ((240-mLetter.mAni[AniCount+2]) * mScaleX);					
					float TargetY= (mLetter.mAni[AniCount+3] + 15 )* mScaleY;
					if (!(TargetX < 16 && TargetY < 16)) {
						float DiffX = (TargetX - StartX)/10;
						float DiffY = (TargetY - StartY)/10;
						for (IntervalCount = 0;IntervalCount<10;IntervalCount++) {
							Point point1 = new Point();
							StartX+=DiffX;	
							StartY+=DiffY;	
							point1.x = StartX;
							point1.y = StartY;		
							AniPoints.add(point1);
						}
					}
				}
			}		
			AniCount=AniCount+2;			
		}	    
		// Starting at 1 makes onDraw show just the first guide point.
		AniCount = 1;
		invalidate();
	}

	public void SetCorrect(int Correct) {
		mCorrect = Correct;
	}

	public void SetIncorrect(int Incorrect) {
		mIncorrect = Incorrect;
	}

	public void SetAllCorrect(int Correct) {
		mAllCorrect = Correct;
	}

	public void ClearPoints() {
		points.clear();
		AniCount = 1;
		invalidate();
	}

	public void ShowLetter(Boolean show) {
		mShowLetter = show;
	}

	/**
	 * ScaleX and ScaleY position the exam counters; x and y scale the letter, guide and dash
	 * coordinates.
	 */
	public void SetScale(float ScreenSizeX, float ScreenSizeY, float ScaleX,
	float ScaleY, float x, float y) {
		mWidth = ScreenSizeX; //Size of Screen
		mHeight = ScreenSizeY;
		mCenter = ScreenSizeX/2;
		mTextScaleX = ScaleX;
		mTextScaleY = ScaleY;
		mScaleX = x;
		mScaleY = y;
	}

	public void ToggleAnimation() {
		if (AnimationEnabled) {
			AnimationEnabled = false;
			AniCount=0;
		}
		else {
			AnimationEnabled = true;		   
			AniCount = 1;
		}
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		paint.setTextSize(32 * mScaleY);
		paint.setStrokeWidth(5);
		paint.setStyle(Paint.Style.FILL);

		if (ExamMode) {
			//Hardcoded values

			String s = Integer.toString(mCorrect);
			
			canvas.drawText(s+"\\5", 17 * mTextScaleX,
			35 * mTextScaleY, paint);
			s = Integer.toString(mIncorrect);
			if (mIncorrect > 99) mIncorrect = 99;
			// Two-digit counts start 7 units further left so they end at about the same place.
			if (mIncorrect< 10)
				canvas.drawText(s, 427 * mTextScaleX,
				35 * mTextScaleY, paint);
			else
				canvas.drawText(s, 420 * mTextScaleX,
				35 * mTextScaleY, paint);
		}

		if (mShowLetter || HintCount>0 || mShowEnglish)
		{
			b = BitmapFactory.decodeResource(getResources(),mLetter.mID);

			if (mShowLetter || HintCount>0)
			{
				canvas.drawBitmap(b, (mWidth / 2) - (b.getWidth() / 2),				
				35 * mScaleY, paintRed);
			}

			if (mShowEnglish && ReadWriteThaiActivity.Language != 1) {
				// The x offset allows 8 * mScaleY per character on each side of the centre,
				// roughly centring the text.
				canvas.drawText(mLetter.mRoman, getWidth()/2 - ((mLetter.mRoman.length())*(8*mScaleY)),
				25 * mScaleY, paint);
			}

			// An mx of 0 means the letter has no dash image.
			if (mLetter.mx != 0) {
				b = BitmapFactory.decodeResource(getResources(),
				R.drawable.dash);
				
				canvas.drawBitmap(b, mLetter.mx * mScaleX, mLetter.my
				* mScaleY, paintRed);
			}
		}

		int Count;		

		for (Count = 0; Count < points.size(); Count++) {
			if (Count > 0) {			
				// A line is drawn only when neither end is a stroke separator, so strokes stay
				// disconnected.
				if (!((points.get(Count).x < 1) && (points.get(Count).y < 1)))
				if (points.get(Count-1).x!=0 && points.get(Count-1).y!=0)
				{
					canvas.drawLine(points.get(Count).x, points.get(Count).y,
						points.get(Count - 1).x, points.get(Count - 1).y, paintRed);
				}
			}			
		}


		if (AnimationEnabled) {
			// AniPoints must hold at least one point here. With AniCount n above 1, each pass
			// paints the previous point red over its green dot, so the trail ends red with only
			// point n-1 green.
			if (AniCount == 1) {
				canvas.drawCircle(AniPoints.get(0).x, AniPoints.get(0).y,5,paintGreen);				
			}
			else
				for (Count = 0;Count<AniCount;Count++){
					if (Count > 0) {
						canvas.drawCircle(AniPoints.get(Count-1).x, AniPoints.get(Count-1).y,6,paintRed);              		    
						canvas.drawCircle(AniPoints.get(Count).x, AniPoints.get(Count).y,5,paintGreen);
					}
					else {
						canvas.drawCircle(AniPoints.get(Count).x, AniPoints.get(Count).y,5,paintRed);
					}
				}
			
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Finger-up ends a stroke and pauses the guide, and if the guide had reached its end it
		// restarts from the first point.
		if (event.getAction() == MotionEvent.ACTION_UP) {
		   Point point = new Point();        
		   point.x = 0;
		   point.y = 0;
		   points.add(point);
		   CurrX = event.getX();           
		   CurrY = event.getY();
		   DrawAni = false;
		   if (AniCount>AniPoints.size()-2)
			   AniCount=1;
		   invalidate();	
		}
		else {        	
		   Point point = new Point();        
		   point.x = event.getX();
		   point.y = event.getY();
		   points.add(point);
		   DrawAni = true;
		   invalidate();
		   Touched = true;
		}
		// Returning true consumes the event so the view keeps receiving the rest of the gesture.
		return true;
	}
}
