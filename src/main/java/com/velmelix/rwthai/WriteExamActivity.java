/*
 * Runs a writing exam for one lesson of consonants or vowels. Each letter's sound is played, the
 * learner draws the letter in a DrawView, reveals the model letter, then marks the answer right or
 * wrong. onCreate reads the lesson number and type from the intent, sizes the screen from the
 * display and a reference image, and builds one zero-filled ExamResult per letter. It then lays
 * out six buttons, the draw view and, in the free version, three ad banners. The right and wrong
 * handlers update the shared result list and CurrentLetter, stepping past letters that already
 * have five correct answers, until every letter in the lesson reaches five and a passed dialog can
 * close the activity.
 */
package com.velmelix.rwthai;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;
import com.smaato.SOMA.SOMABanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Holds the exam state shared by onCreate, the button listeners and InactivityTimer: the current
 * letter, the per-letter results and the show-letter flag.
 */
public class WriteExamActivity extends Activity
{
	RelativeLayout.LayoutParams 		clearAlign, hintAlign, wrongAlign, playAlign, rightAlign, showAlign;			// Button Layouts
	Button								clearButton, hintButton, playButton, wrongButton, rightButton, showButton;		// Buttons
	/**
	 * Set true when a player starts and false when it completes; while true, Play ignores new
	 * requests, so only one sound plays at a time.
	 */
	Boolean								mpRunning   = false;															// Is Sound Player Running
	MediaPlayer							mediaPlayer;																	// For Playing Sounds
	Timer								mpTimer;																		// Media Player Timer
	/**
	 * ScaleX and ScaleY map a 480 by 780 design layout onto the real display; a 720 by 1170 screen
	 * gives 1.5 for both.
	 */
	float								Height, Width, ScaleX, ScaleY;													// Device Specific Scales
	/**
	 * Reference image size divided by 200, handed to the draw view together with the screen
	 * scales.
	 */
	float								bHeight, bWidth;																// Image Specific Scales
	DrawView							drawView;																		// Drawing Area
	CreateConsonantList					cl;																				// Consonant List
	CreateVowelList						vl;																				// Vowel List
	Letter								CurrentLetter;																	// Current Letter
	/**
	 * One result per letter of the active list, in list order; a letter's entry is at index
	 * mPos%100-1, so consonant mPos 3 and vowel mPos 103 both map to index 2.
	 */
	List<ExamResult>					mExamList    = new ArrayList<ExamResult>();	
	/**
	 * True while the model letter is revealed; every move to a new letter resets it to false.
	 */
	Boolean								ShowLetter;																		// Flag for Showing the letter
	private AdView 						adView;			
	private IMAdView 					mIMAdView;
	private IMAdRequest 				mAdRequest;
	SOMABanner							mBanner;
	Dialog 								dialog = null;
	int									LessonNumber;
	/**
	 * 'C' selects consonants and 'V' vowels; any other value still navigates the consonant list
	 * but leaves mExamList empty.
	 */
	char								LessonType;
	AdHandler							Ad;
	InactivityTimer						InactivityTimer;																// Inactivity Timer
	/**
	 * Index of the next help toast. It counts 0 to 5 and wraps at 6, and a value of 5 shows no
	 * toast, so every sixth idle period is silent.
	 */
	int 								MessageCount = 0;
	
	/**
	 * Order matters here: the ads must exist before SetupButtons gives them ids, and the scales
	 * must exist before the buttons get margins and the draw view gets its height.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    
	    // Makes the hardware volume keys adjust the music stream, which is the stream MediaPlayer
	    // uses by default for the letter sounds.
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);

	    Bundle extras     = getIntent().getExtras();
        
	    InitAds();
	    
	    // With no extras, LessonNumber stays 0 and LessonType stays the zero char, so the result
	    // list is left empty.
	    if (extras != null) 
	    {
	    	//Get Stuff from Intent
	      LessonNumber       = extras.getInt("L");
		  LessonType         = extras.getChar("T");
	    }		    
		    
		// Setup Buttons
	    clearButton  		= new Button(this);
	    hintButton			= new Button(this);
	    playButton   		= new Button(this);
	    showButton			= new Button(this);
	    rightButton  		= new Button(this);
	    wrongButton  	 	= new Button(this);
	    		    
	    RelativeLayout		mainLayout   = new RelativeLayout(this);
	    
	    // Must come before setContentView, because Android rejects window features requested after
	    // content has been added.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);

	    // Create Draw Area
	    drawView = new DrawView(this);	    

	    Display display = getWindowManager().getDefaultDisplay();
        Width = display.getWidth();
        Height = display.getHeight(); 
	    
	    // Get Display Scales
	    Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.gorgai);		// The Gorgai image is used to calculate the image scales
	    // A reference image decoded 300 pixels wide gives bWidth 1.5.
	    bWidth = b.getWidth() / 200f;
	    bHeight = b.getHeight() / 200f;
	    
	    ScaleY = Height / 780f;
	    ScaleX = Width / 480f;
	    
	    drawView.SetScale(Width, Height, ScaleX, ScaleY, bWidth, bHeight);
	    
	    // Needs drawView and the ad views to exist already, since it gives them layout ids and
	    // anchors the buttons to each other by id.
	    SetupButtons();
	    
	    DisplayMetrics mDisplayMetrics = new DisplayMetrics();
	    display.getMetrics(mDisplayMetrics);
	    
	    // The banner strip is 50 dp tall, so at density 2.0 it is 100 pixels. The same value
	    // becomes the draw view's top margin, keeping the two from overlapping.
	    RelativeLayout.LayoutParams bannerAlign = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, (int)(50f*mDisplayMetrics.density));
	    mBanner.setLayoutParams(bannerAlign);
	    mIMAdView.setLayoutParams(bannerAlign);
	    adView.setLayoutParams(bannerAlign);	    
	    
	    // The draw area is 575 design units tall; with ScaleY 1.5 that is 862 pixels, which leaves
	    // the bottom of the 780-unit screen for the button row.
	    RelativeLayout.LayoutParams dvAlign = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, (int) (575*ScaleY));	    
	    
	    
	    cl = new CreateConsonantList();
	    vl = new CreateVowelList();	
	    
	    // Setup Lists
	    vl.SetLesson(LessonNumber);
	    // Both lists get the lesson number, but only the list chosen by LessonType supplies
	    // letters and results.
	    cl.SetLesson(LessonNumber);	   
	    CurrentLetter = GetFirstLetter();	    	    
	  	drawView.SetLetter(CurrentLetter);	
	  	// The draw view's counters start at zero for the first letter, matching the fresh results
	  	// built below.
	  	drawView.SetCorrect(0);
  		drawView.SetAllCorrect(0);
	  	drawView.SetIncorrect(0);
	  	
	  	// Create an empty exam result for each letter
		if (LessonType == 'C')
		{
			// Results follow consonant list order, so index Count here has to line up with the
			// mPos%100-1 lookup used by the listeners.
			for (int Count = 0; Count < cl.mConsonantList.size(); Count++)
			{
				ExamResult Result = new ExamResult(cl.mConsonantList.get(Count).mPos, 0, 0 );
				mExamList.add(Result);
			}
		}
		else if (LessonType == 'V')
		{
			for (int Count = 0; Count < vl.mLetterList.size(); Count++)
			{
				// Vowel positions are stored less 100, so the stored position for a vowel is 100
				// below its mPos, and its result is found at index mPos%100-1.
				ExamResult Result = new ExamResult(vl.mLetterList.get(Count).mPos - 100, 0, 0 );
				mExamList.add(Result);
			}
		}		
		
		// Banners sit at the top of the screen; in the free version the draw view is pushed down
		// by the banner height.
		bannerAlign.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		
		if (ReadWriteThaiActivity.FREEVERSION)
		{
			dvAlign.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			dvAlign.setMargins(0, (int)(50f*mDisplayMetrics.density), 0, 0);
		}
		
		// Add to Main Layout
		mainLayout.addView(clearButton, clearAlign);
		mainLayout.addView(hintButton, hintAlign);
		mainLayout.addView(playButton, playAlign);
		mainLayout.addView(rightButton, rightAlign);
		mainLayout.addView(wrongButton, wrongAlign);
		mainLayout.addView(showButton, showAlign);
		// Banners are added only on displays taller than 350 pixels, and all three share one
		// position.
		if (Height > 350 && ReadWriteThaiActivity.FREEVERSION)
		{
			mainLayout.addView(mBanner, bannerAlign);
			mainLayout.addView(mIMAdView, bannerAlign);
			mainLayout.addView(adView, bannerAlign);			
		}
		// Added after the buttons and banners, so it draws over them wherever they overlap.
		mainLayout.addView(drawView, dvAlign);
		mainLayout.requestFocus();
		setContentView(mainLayout);	
		    
	    // AnimationEnabled is static on DrawView, so this setting applies to every DrawView
	    // instance.
	    DrawView.AnimationEnabled = false;
	    ShowLetter                = false;		    
	    drawView.ShowLetter(ShowLetter);
	    drawView.setBackgroundResource(R.raw.background);
	    drawView.ExamMode = true;
	    
	    // The first sound obeys the master sound switch; only the play button forces a sound.
	    Play(CurrentLetter.mSoundID, false);
	    
	    drawView.invalidate();	  
	    
	    Ad.LoadNewAd();
	    
	    // onFinish fires after 10 seconds and the one-second ticks do nothing. Each button press
	    // calls start again, so the wait is counted from the latest press.
	    InactivityTimer = new InactivityTimer(10000, 1000);
		InactivityTimer.start();		
	}
	
	// Get the next letter to write
	public Letter GetNextLetter()
	{
		// Delegates to the list chosen by LessonType, with the consonant list as the default; the
		// right and wrong handlers call this repeatedly to pass over finished letters.
		Letter NewLetter;
		
		if (LessonType == 'C')
			NewLetter = cl.GetNextLetter();
		else if (LessonType == 'V')
			NewLetter = vl.GetNextLetter();
		else
			NewLetter = cl.GetNextLetter();
		
		return NewLetter;
	}

	// Get the previous letter
	public Letter GetPrevLetter()
	{
		// Same dispatch as GetNextLetter, but it steps backwards.
		Letter NewLetter;
		
		if (LessonType == 'C')
			NewLetter = cl.GetPrevLetter();
		else if (LessonType == 'V')
			NewLetter = vl.GetPrevLetter();
		else
			NewLetter = cl.GetPrevLetter();
		
		return NewLetter;
	}	
	
	// Get the first letter of the list
	public Letter GetFirstLetter()
	{
		// Same dispatch, used by onCreate to choose the starting letter.
		Letter NewLetter;
		
		if (LessonType == 'C')
			NewLetter = cl.GetFirstLetter();
		else if (LessonType == 'V')
			NewLetter = vl.GetFirstLetter();
		else
			NewLetter = cl.GetFirstLetter();
		
		return NewLetter;
	}		
	
	// Play a sound
	private void Play(int ID, Boolean Force)
	{	
		// Plays only when the global sound switch is on or Force is set, and does nothing while a
		// previous sound is running. During playback the play, right and wrong buttons are not
		// clickable, so the learner cannot move on mid-sound. Completion re-enables them and
		// releases the player. Any exception, such as one from a null player, is swallowed and
		// leaves the buttons unchanged.
		try
		{		
			if (ReadWriteThaiActivity.MasterSound || Force)		// Master sound switch
			{
				if (!mpRunning)
				{
					mediaPlayer = MediaPlayer.create(this, ID);					
											
					mediaPlayer.setOnPreparedListener(new OnPreparedListener() { 
				
						@Override 
						public void onPrepared(MediaPlayer mp) {
						mp.start();				
						playButton.setClickable(false);						
						rightButton.setClickable(false);
						wrongButton.setClickable(false);
						mpRunning         = true;
						} 		
					});
					
				
					mediaPlayer.setOnCompletionListener(new OnCompletionListener() { 
						
						@Override 
						public void onCompletion(MediaPlayer mp) 
						{	
							playButton.setClickable(true);
							rightButton.setClickable(true);
							wrongButton.setClickable(true);
							mp.release();
							mpRunning = false;
						}	
					});
				}
			}
		}
		catch (Exception e)
		{}
	}		
	
	@Override
	public void onPause()
	{		
		// Stops the ad rotation and the idle countdown so that no toast appears while the screen
		// is hidden; onResume starts both again.
		Ad.StopAdTimer();		
		InactivityTimer.cancel();
		super.onPause();		
	}
	
	@Override
	public void onResume() 
	{
		// Also runs right after onCreate, starting again the countdown that onCreate already
		// started.
		InactivityTimer.start();		
		
		Ad.StartAdTimer();
		
		super.onResume();
	}
	
	// Exam Passed Dialog
	private void ShowPassedDialog()
	{
		// The dialog uses English when Language is 0 and Thai otherwise.
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.letterdialog);
		if (ReadWriteThaiActivity.Language == 0)
			dialog.setTitle("Exam Passed!");
		else
			dialog.setTitle("ผ่านการทดสอบ");
		// Because the dialog is cancelable, Back only dismisses it and leaves the exam running;
		// only OK finishes the activity.
		dialog.setCancelable(true);
		
		TextView text = (TextView) dialog.findViewById(R.id.DialogText);
		if (ReadWriteThaiActivity.Language == 0)
	    	text.setText("Well Done\n You have passed\n\nLesson: " + Integer.toString(LessonNumber) + "\n\nTap OK to return \nto the \nExam Menu Screen");	
		else
		{
			// The Thai text is set to size 24, while the English text keeps the size from the
			// layout.
			text.setTextSize(24);
			text.setText("ทำได้ดีมาก\n\n\nคุณได้สอบผ่านบทเรียนที่ : " + Integer.toString(LessonNumber) + "\n\nแตะหรือสัมผัส OK เพื่อกลับสู่หน้าจอเมนูแบบทดสอบ");
		}
	    Button button = (Button) dialog.findViewById(R.id.buttonok);
	    
	    button.setOnClickListener(new OnClickListener() 
	    {
        	@Override
        	public void onClick(View v) 
        	{	
        		dialog.cancel();				        		
        		finish();
        	}
        });
		
		dialog.show();	    			
	}
	
	// Setup the Buttons for the view
	private void SetupButtons()
	{
		// Each button is sized by its own background image, and the rules below place it.
		clearAlign = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    hintAlign  = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    playAlign  = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    wrongAlign  = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    rightAlign  = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    showAlign  = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    	    
	    clearButton.setText("");
	    clearButton.setBackgroundResource(R.drawable.eraser);
	    // Ids 1 to 7 exist so that RIGHT_OF and LEFT_OF rules can name a sibling view.
	    clearButton.setId(1);
	    	    
	    hintButton.setText("");
	    hintButton.setBackgroundResource(R.drawable.hint);
	    hintButton.setId(2);
	    
	    playButton.setText("");
	    playButton.setBackgroundResource(R.drawable.music);
	    playButton.setId(3);
	    
	    wrongButton.setText("");
	    wrongButton.setBackgroundResource(R.drawable.wrong);
	    wrongButton.setId(4);
	    
	    rightButton.setText("");
	    rightButton.setBackgroundResource(R.drawable.correct);
	    rightButton.setId(5);

	    showButton.setText("");
	    showButton.setBackgroundResource(R.drawable.show);
	    showButton.setId(6);
	    
	    drawView.setId(7);
	    
	    if (ReadWriteThaiActivity.FREEVERSION)
		{
	    	mBanner.setId(8);
			mIMAdView.setId(9);	
			adView.setId(10);
		}
	    
	    // The bottom row reads wrong, play, clear from the left edge and right, hint, show from
	    // the right edge. The gaps are 8 design units, which is 12 pixels at ScaleX 1.5.
	    wrongAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    wrongAlign.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	    
	    playAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    playAlign.addRule(RelativeLayout.RIGHT_OF, wrongButton.getId());
	    playAlign.setMargins((int)(8*ScaleX), 0, 0, 0);

	    clearAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    clearAlign.addRule(RelativeLayout.RIGHT_OF, playButton.getId());
	    clearAlign.setMargins((int)(8*ScaleX), 0, 0, 0);
	    
	    hintAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    hintAlign.addRule(RelativeLayout.LEFT_OF, rightButton.getId());
	    hintAlign.setMargins(0, 0, (int)(8*ScaleX), 0);
	    
	    showAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    showAlign.addRule(RelativeLayout.LEFT_OF, hintButton.getId());
	    showAlign.setMargins(0, 0, (int)(8*ScaleX), 0);
	    
	    rightAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    rightAlign.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);	
	    	    	    	    
	    clearButton.setOnClickListener(new OnClickListener() 
	    {
        	@Override
        	public void onClick(View v) 
        	{	        		
        		// Erases only the drawing; the results and the current letter stay as they are.
        		drawView.ClearPoints();
        		InactivityTimer.start();	
        	}
        });	  	    		    

	    hintButton.setOnClickListener(new OnClickListener() 
	    {
        	@Override
        	public void onClick(View v) 
        	{	        		
        		// Sets HintCount to 10 and redraws the view.
        		drawView.HintCount = 10;
        		drawView.invalidate();
        		InactivityTimer.start();	        		
        	}
        });	  	    		  	    		    	    	    
	    
	    playButton.setOnClickListener(new OnClickListener() 
	    {
        	@Override
        	public void onClick(View v) 
        	{	        		        		        		
        		InactivityTimer.start();	
        		// Force plays the sound even when the master switch is off.
        		Play(CurrentLetter.mSoundID, true);	        			        		
        	}
        });	  	    		    
	    
	    rightButton.setOnClickListener(new OnClickListener() 
	    {
        	@Override
        	public void onClick(View v) 
        	{	   	    		
        		// Starts as passed and becomes false if any letter in the lesson is still below 5
        		// correct after this answer is counted. The correct count is capped at 5, so
        		// further right answers on a finished letter change nothing.
        		Boolean ExamPassed      = true;
        		Boolean NextFound       = false;
        		InactivityTimer.start();	
        		
        		// Take care of adding to the Exam Result
        		if (mExamList.get(CurrentLetter.mPos%100-1).mCorrectCount < 5)
        			mExamList.get(CurrentLetter.mPos%100-1).mCorrectCount++;  				        			
        		        		
        		// Checks only letters whose mLessonNumber matches, reading the result at the same
        		// index Count; a lesson of letters at indexes 4 to 7 needs all four entries at 5.
        		if (LessonType == 'C')
    			{
        			for (int Count = 0; Count < cl.mConsonantList.size(); Count++)
    				{
    					if (cl.mConsonantList.get(Count).mLessonNumber == LessonNumber)
    					{
    						if (mExamList.get(Count).mCorrectCount < 5)
        			    		ExamPassed = false;		 
    					}
    				}	        			
    			}
        		        		
        		if (LessonType == 'V')
    			{
        			for (int Count = 0; Count < vl.mLetterList.size(); Count++)
        			{
    					if (vl.mLetterList.get(Count).mLessonNumber == LessonNumber)
    					{
    						if (mExamList.get(Count).mCorrectCount < 5)
        			    		ExamPassed = false;		 
    					}
    				}	        			
    			}
        		
        		if (ExamPassed == false)
        		{
        			// Steps forward, passing over letters that already have 5 correct, until one
        			// with fewer is reached.
        			do
        			{
        				CurrentLetter = GetNextLetter();	
        				if (mExamList.get(CurrentLetter.mPos%100-1).mCorrectCount < 5)
        					NextFound = true;
        				else
        					NextFound = false;
        			}
        			while (NextFound == false);
        		}
        		else
        		{
        			// Passed Exam
        			ShowPassedDialog();
        		}
    			
        		// After a pass, CurrentLetter is left unchanged, so the view under the dialog
        		// shows the same letter again and no sound plays.
        		ShowLetter = false;
        		drawView.ShowLetter(ShowLetter);       		
	    		drawView.SetLetter(CurrentLetter);
	    		
	    		if (ExamPassed == false)
	    			Play(CurrentLetter.mSoundID, false);
	    		
	    		// The draw view now shows the counts for the new letter, not the one just marked.
	    		drawView.SetCorrect(mExamList.get(CurrentLetter.mPos%100-1).mCorrectCount);
	    		drawView.SetIncorrect(mExamList.get(CurrentLetter.mPos%100-1).mIncorrectCount);	    		
	    		drawView.invalidate();
	    		
	    		Ad.LoadNewAd();
        	}
        });

	    wrongButton.setOnClickListener(new OnClickListener() 
	    {
        	@Override
        	public void onClick(View v) 
        	{
        		// mPos records where the search starts, so the loop below can stop after one full
        		// cycle.
        		Boolean NextFound = false;
        		int mPos = CurrentLetter.mPos;
        		
        		// Incorrect answers are counted without limit and are never part of the pass
        		// check.
        		InactivityTimer.start();	
        		
        		// Take care of adding to the Exam Result
        		mExamList.get(CurrentLetter.mPos%100-1).mIncorrectCount++;        		
        		
    			// Same skip as after a right answer. When every letter has 5 correct (the passed
    			// dialog was dismissed with Back) it stops back at the letter just answered.
    			do
    			{
    				// Unlike the right handler, this loop can end on a letter that already has 5
    				// correct.
    				CurrentLetter = GetNextLetter();	
    				if (mExamList.get(CurrentLetter.mPos%100-1).mCorrectCount < 5)
    					NextFound = true;
    				else
    					NextFound = false;
    			}
    			while (NextFound == false && CurrentLetter.mPos != mPos);
    			
        		ShowLetter = false;
        		drawView.ShowLetter(ShowLetter);
        		drawView.SetLetter(CurrentLetter);
	    		Play(CurrentLetter.mSoundID, false);
	    		drawView.SetCorrect(mExamList.get(CurrentLetter.mPos%100-1).mCorrectCount);
	    		drawView.SetIncorrect(mExamList.get(CurrentLetter.mPos%100-1).mIncorrectCount);	    		
	    		drawView.invalidate();
	    		
	    		Ad.LoadNewAd();
        	}
        });	
	    
	    showButton.setOnClickListener(new OnClickListener() 
	    {
        	@Override
        	public void onClick(View v) 
        	{	        		        		        		
        		// Toggles the model letter on and off; the right and wrong handlers hide it again
        		// for each new letter.
        		if (ShowLetter == true)
        			ShowLetter = false;
        		else
        			ShowLetter = true;

        		drawView.ShowLetter(ShowLetter);
        		
        		InactivityTimer.start();
        		
        		drawView.invalidate();	        			        		        			        		
        	}
        });	  
	    
	}	
	
	/**
	 * Creates the three banner views and their requests and hands them all to AdHandler. onCreate,
	 * onPause and onResume then drive it through LoadNewAd, StopAdTimer and StartAdTimer, as do
	 * the right and wrong handlers through LoadNewAd.
	 */
	public void InitAds()
	{
		mBanner     = new SOMABanner(this);
	    
	    mIMAdView   = new IMAdView(this, 
							   	  15, 
							   	  "YOUR_INMOBI_APP_ID");
        
	    mAdRequest  = new IMAdRequest();     
	    
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    
	    AdRequest mAdMobRequest = new AdRequest();
	    
	    Ad = new AdHandler(mBanner, mIMAdView, mAdRequest, adView, mAdMobRequest);
	    	   
	    Ad.SetupAds();	    	   
	    
	}	
	
	// Inactivity Timer
	public class InactivityTimer extends CountDownTimer 
	{
		
	    /**
	     * startTime is the idle period and interval the tick spacing, both in milliseconds.
	     */
	    public InactivityTimer(long startTime, long interval)
	    {
	    	super(startTime, interval);
	    }
	    
	    /**
	     * Works as a repeating idle check: every finish calls start again, so it runs every ten
	     * seconds until onPause cancels it.
	     */
	    @Override
	    public void onFinish() 
	    {	    
	    	// Touched records whether the learner drew during the last period. Clearing it starts
	    	// the next period untouched, and no toast is shown while the learner is drawing.
	    	if (drawView.Touched == false)
	    	{
	    	
				if (MessageCount == 0)
				{
					if (ReadWriteThaiActivity.Language == 0)
						Toast.makeText(WriteExamActivity.this, "Listen to the sound and draw the letter, to see if you are correct, tap the magnifying glass", Toast.LENGTH_LONG).show();
					else
						Toast.makeText(WriteExamActivity.this, "ฟังเสียงและเขียนตัวอักษรที่ได้ยิน จากนั้นแตะหรือสัมผัสสัญลักษณ์แว่นขยาย", Toast.LENGTH_LONG).show();
				}
				
				if (MessageCount == 1)
				{
					if (ReadWriteThaiActivity.Language == 0)
						Toast.makeText(WriteExamActivity.this, "If you were correct, tap the green tick, if not, tap the red cross", Toast.LENGTH_LONG).show();
					else
						Toast.makeText(WriteExamActivity.this, "หากเขียนถูก แตะหรือสัมผัสที่เครื่องหมายถูกสีเขียว ถ้าผิดให้แตะหรือสัมผัสที่กากบาทสีแดง", Toast.LENGTH_LONG).show();
				}
				
				if (MessageCount == 2)
				{
					if (ReadWriteThaiActivity.Language == 0)
						Toast.makeText(WriteExamActivity.this, "If you're a bit stuck, tap the question mark and you'll get a quick hint", Toast.LENGTH_LONG).show();
					else
						Toast.makeText(WriteExamActivity.this, "หากไม่แน่ใจให้แตะหรือสัมผัสที่เครื่องหมายคำถามเพื่อใบ้", Toast.LENGTH_LONG).show();
					
				}
				
				if (MessageCount == 3)
				{
					if (ReadWriteThaiActivity.Language == 0)
						Toast.makeText(WriteExamActivity.this, "Tap the speaker to hear the sound again", Toast.LENGTH_LONG).show();
					else
						Toast.makeText(WriteExamActivity.this, "แตะหรือสัมผัสที่ปุ่มลำโพงเมื่อต้องการฟังเสียงอีกครั้ง", Toast.LENGTH_LONG).show();
				}
				
				if (MessageCount == 4)
				{
					if (ReadWriteThaiActivity.Language == 0)
						Toast.makeText(WriteExamActivity.this, "Draw each letter correctly 5 times to finish the exam, or click Back to go back to the menu", Toast.LENGTH_LONG).show();
					else
						Toast.makeText(WriteExamActivity.this, "เขียนแต่ละตัวอักษรให้ถูกต้องทั้งหมด 5 ครั้ง จึงจะเป็นการสิ้นสุดแบบทดสอบ หรือกดปุ่มกลับเพื่อกลับไปยังเมนู", Toast.LENGTH_LONG).show();
				}
				
				MessageCount++;
				
				if (MessageCount == 6)
					MessageCount = 0;
	    	}
	    	else
	    	{
	    		drawView.Touched = false;
	    	}
	    	
	    	// Resolves to the outer InactivityTimer field, which is this same instance created in
	    	// onCreate.
	    	InactivityTimer.start();
	    }

	    @Override
	    public void onTick(long millisUntilFinished) 
	    {	        
	    }

	}	
	
}
