/*
 * Runs a reading exam for one lesson, in which the learner sees a Thai letter, can hear its sound
 * or reveal its English, and marks their own answer right or wrong. onCreate reads the lesson
 * number and type ('C' or 'V') from the intent, builds ads, buttons and the drawing surface, and
 * creates one ExamResult per letter in mReadExamList. The right and wrong handlers update that
 * list through the index mPos%100-1 and move to the next letter still below 5 correct. When every
 * letter of the lesson reaches 5, a dialog closes the activity. A self-restarting InactivityTimer
 * shows rotating hints while the screen goes untouched.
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
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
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

public class ReadExamActivity extends Activity
{
	/**
	 * Ratios of the display to a 480 by 780 reference layout; positions and margins are multiplied
	 * by these, so a 480x800 screen gives ScaleX 1.0 and ScaleY about 1.026.
	 */
	float ScaleX;
    float ScaleY;
	float Width;
	float Height;
	/**
	 * The size of the gorgai bitmap divided by 200, passed to DrawView with the scales.
	 */
	float bWidth;
	float bHeight;
	
	Button clearButton;
	Button playButton;
	Button wrongButton;
	Button rightButton;
	Button showButton;
	
	LayoutParams clearAlign;
	LayoutParams playAlign;
	LayoutParams wrongAlign;
	LayoutParams rightAlign;
	LayoutParams showAlign;
	
	/**
	 * The letter currently shown; the right, wrong and play handlers all read it, and the first
	 * two replace it.
	 */
	Letter CurrentLetter;
	
	DrawView drawView;
	
	/**
	 * Set in onPrepared and cleared in onCompletion, so Play starts no second player while one
	 * sound is running.
	 */
	Boolean mpRunning = false;
	
	// *** Read Exam ***
	MediaPlayer mediaPlayer;
	Timer mpTimer;
	CreateConsonantList cl;
	CreateVowelList vl;
	
	/**
	 * Both values come from intent extras "L" and "T"; without extras they keep 0 and '\0', and
	 * the letter getters then fall back to the consonant list.
	 */
	int LessonNumber;
	char LessonType;

	/**
	 * Every handler that changes the letter sets this to true before passing it to drawView.
	 */
	Boolean ShowLetter;
	
	
	// *** Ads ***
    SOMABanner mBanner;
    private IMAdView mIMAdView;
    private IMAdRequest mAdRequest;
    private AdView adView;
	/**
	 * Built in InitAds from all three ad views; onCreate loads the first ad, and onPause and
	 * onResume stop and start its ad timer.
	 */
	AdHandler Ad;
		
	// ****************************************************************************************
	List<ExamResult> mReadExamList = new ArrayList<ExamResult>();
	
	/**
	 * The field shares its name with its class, so calls such as InactivityTimer.start() inside
	 * the activity act on this single instance.
	 */
	InactivityTimer InactivityTimer;
	
	/**
	 * Held in a field so the OK handler inside ShowPassedDialog can cancel it.
	 */
	Dialog dialog = null;
	
	/**
	 * Selects which hint onFinish shows; values 0 to 3 pick a message and 4 shows none, then it
	 * wraps to 0.
	 */
	int MessageCount = 0;
	// ****************************************************************************************
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		
		
		// get extras - Lesson Number and Type
		Bundle extras = getIntent().getExtras();
		if(extras != null)
		{
			LessonNumber = extras.getInt("L");
			LessonType = extras.getChar("T");
		}
		
		
		// init ads
		InitAds();
		
		// init buttons
		
		clearButton = new Button(this);
		playButton = new Button(this);
		// All five buttons must exist before SetupButtons, which sets their ids and listeners.
		showButton = new Button(this);
		rightButton = new Button(this);
		wrongButton = new Button(this);
		
		RelativeLayout relative = new RelativeLayout(this);
		
		// SET UP DRAWING SURFACE
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		drawView = new DrawView(this);
		
		// getWidth and getHeight give the raw display size in pixels, which feeds the scale
		// factors below.
		Display display = getWindowManager().getDefaultDisplay();
		
		Width  = display.getWidth();
		Height = display.getHeight();
		
		// Only the bitmap's dimensions are used here; the decoded image itself is not kept.
		Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.gorgai);
		bWidth = b.getWidth() / 200.0f;
		bHeight = b.getHeight() / 200.0f;

		ScaleY = Height / 780;
		ScaleX = Width / 480.0f;
		
		drawView.SetScale(Width, Height, ScaleX, ScaleY, bWidth, bHeight);
		

		// SETUP BUTTONS AND BUTTON LAYOUT
		SetupButtons();

		
		// AD LAYOUT
		
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		float density = metrics.density;
		// Fifty density-independent pixels converted to pixels, for example 75 at density 1.5; the
		// same value is the drawing surface's top margin, leaving room for the banner.
		int height = (int)(50 * density);
		LayoutParams adparams = new LayoutParams(LayoutParams.FILL_PARENT, height);
		
		mBanner.setLayoutParams(adparams);
	    mIMAdView.setLayoutParams(adparams);
	    adView.setLayoutParams(adparams);
	    
	    
	    // *******************************************************************
	    // drawing layout
	    // *******************************************************************
	    LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, (int)(575 * ScaleY)); 

	    
	    // *******************************************************************
	    // set up letter lists
	    // *******************************************************************
	    
	    cl = new CreateConsonantList();
	    // Both lists are built and given the lesson, but only the one matching LessonType is read
	    // afterwards.
	    vl = new CreateVowelList();
	    
	    vl.SetLesson(LessonNumber);
	    cl.SetLesson(LessonNumber);
	    
	    // GetFirstLetter depends on cl and vl having been set to the lesson just above.
	    CurrentLetter = GetFirstLetter();
	    
	    drawView.SetLetter(CurrentLetter);
	    drawView.SetCorrect(0);
	    drawView.SetAllCorrect(0);
	    drawView.SetIncorrect(0);
	    
	    // There is one entry per letter of the lesson's list across all lessons. Vowel positions
	    // start at 101, so index mPos%100-1 serves consonants and vowels alike.
	    if(LessonType == 'C')
	    {
	    	// Entries are added in list order, so entry k belongs to the k-th letter, the order
	    	// the pass check in the right handler depends on.
	    	for(int Count = 0; Count < cl.mConsonantList.size(); Count++)
	    	{
	    		ExamResult Result = new ExamResult(cl.mConsonantList.get(Count).mPos, 0,0);
	    		mReadExamList.add(Result);
	    	}
	    }
	    else if(LessonType == 'V')
	    {
	    	for(int Count = 0; Count < vl.mLetterList.size(); Count++)
	    	{
	    		// Vowel positions are offset by 100, so a vowel at mPos 103 is stored as position
	    		// 3, in line with the index rule the handlers use.
	    		ExamResult Result = new ExamResult(vl.mLetterList.get(Count).mPos - 100, 0,0);
	    		mReadExamList.add(Result);
	    	}
	    }
	    
	    // *******************************************************************
	    // Add them all to the relative view
	    // *******************************************************************
	    
	    
	    
	    	adparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    	// Ads and drawing surface both sit at the top; the 50dp top margin below pushes the
	    	// drawing under the ad strip, and that margin is applied even when no ads are added.
	    	params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    	
	    	
	    	
	    	
	    	// Drawing height is 575*ScaleY, so on a 780-pixel-high screen it takes 575 pixels
	    	// under the margin, leaving the bottom for the button row.
	    	params.setMargins(0, (int)(50 * density), 0, 0);
	    	
	    	
	    	
	    	
	    	// Each button's layout params were built in SetupButtons and refer to sibling ids,
	    	// which RelativeLayout resolves among children of the same parent.
	    	relative.addView(clearButton, clearAlign);
		relative.addView(playButton, playAlign);
		relative.addView(rightButton, rightAlign);
		relative.addView(wrongButton, wrongAlign);
		relative.addView(showButton, showAlign);
			
		
		// ****************************************************************************
		// display ads only when the display is taller than 350
		// ****************************************************************************
	
		
	    if(Height > 350)
	    {
	    	// All three ad views share the same params, so they overlap in one strip at the top.
	    	relative.addView(mBanner, adparams);
	    	relative.addView(mIMAdView, adparams);
	    	relative.addView(adView, adparams);
	    }
	    
	    
	    // ****************************************************************************
	    // add drawing surface
	    // ****************************************************************************
	    
		relative.addView(drawView, params);
		// drawView is added after the buttons and ads, so it is drawn above them where they
		// overlap.
		relative.requestFocus();
		
		
		
		
		// requestWindowFeature earlier in onCreate must come before this call; Android rejects
		// window features once content is set.
		setContentView(relative);
		
		// A static flag on DrawView, so the setting affects every DrawView, not only this one.
		DrawView.AnimationEnabled = false;
		
		ShowLetter = true;
		drawView.ShowLetter(ShowLetter);
		
		// ExamMode and mShowEnglish are set after the letter, and invalidate then redraws with all
		// of them.
		drawView.setBackgroundResource(R.raw.background);
		
		drawView.ExamMode = true;
		drawView.mShowEnglish = false;
		
		drawView.invalidate();
		
		Ad.LoadNewAd();
		
		// init the inactivity timer
		InactivityTimer = new InactivityTimer(10000, 1000); // 10 secs
		// A 10 second countdown with 1 second ticks; onTick does nothing, so only onFinish
		// matters.
		InactivityTimer.start();
	}
	
	// ****************************************************************************************
	// Class Inactivity Timer
	// controls the hints and nudges in this mode
	// ****************************************************************************************
	
	public class InactivityTimer extends CountDownTimer 
	{        
	    /**
	     * Both times are in milliseconds and passed unchanged to CountDownTimer.
	     */
	    public InactivityTimer(long startTime, long interval)
	    {
	    	super(startTime, interval);
	    }
		
	    /**
	     * Runs each time the 10 seconds run out; drawView.Touched acts as a flag that any touch
	     * during the period suppresses one hint.
	     */
	    public void onFinish()
	    {
	    	if(drawView.Touched == false)
	    	{
	    		// The hint text follows ReadWriteThaiActivity.Language, where 0 gives English and
	    		// any other value gives Thai.
	    		if(MessageCount == 0)
	    		{
	    			if(ReadWriteThaiActivity.Language == 0)
	    			{
	    				Toast.makeText(ReadExamActivity.this, "Try to read the letter", Toast.LENGTH_LONG).show();
	    			}
	    			else
	    			{
	    				Toast.makeText(ReadExamActivity.this, "ลองอ่านตัวอักษร", Toast.LENGTH_LONG).show();
	    			}
	    		}
	    		
	    		if(MessageCount == 1)
	    		{
	    			if(ReadWriteThaiActivity.Language == 0)
	    			{
	    				Toast.makeText(ReadExamActivity.this, "Tap the speaker to hear the sound", Toast.LENGTH_LONG).show();
	    			}
	    			else
	    			{
	    				Toast.makeText(ReadExamActivity.this, "แตะหรือสัมผัสที่ปุ่มลำโพงเมื่อต้องการฟังเสียงอีกครั้ง", Toast.LENGTH_LONG).show();
	    			}
	    		}
	    		if(MessageCount == 2)
	    		{
	    			if(ReadWriteThaiActivity.Language == 0)
	    			{
	    				Toast.makeText(ReadExamActivity.this, "If you were correct, tap the green tick, if not, tap the red cross", Toast.LENGTH_LONG).show();
	    			}
	    			else
	    			{
	    				Toast.makeText(ReadExamActivity.this, "หากเขียนถูก แตะหรือสัมผัสที่เครื่องหมายถูกสีเขียว ถ้าผิดให้แตะหรือสัมผัสที่กากบาทสีแดง", Toast.LENGTH_LONG).show();
	    			}
	    		}
	    		if(MessageCount == 3)
	    		{
	    			if(ReadWriteThaiActivity.Language == 0)
	    			{
	    				Toast.makeText(ReadExamActivity.this, "Read each letter correctly 5 times to finish the exam, or click Back to go back to the menu", Toast.LENGTH_LONG).show();
	    			}
	    			else
	    			{
	    				Toast.makeText(ReadExamActivity.this, "อ่านแต่ละตัวอักษรให้ถูกต้องทั้งหมด 5 ครั้ง จึงจะเป็นการสิ้นสุดแบบทดสอบ หรือกดปุ่มกลับเพื่อกลับไปยังเมนู", Toast.LENGTH_LONG).show();
	    			}
	    		}
	    		
	    			    		
	    		// Counting on to 5 before wrapping makes the cycle five periods long, with the
	    		// fifth period silent, so hints show as 0,1,2,3,none,0.
	    		MessageCount++;
	    		if(MessageCount == 5)
	    		{
	    			MessageCount = 0;
	    		}
	    	}
	    	else
	    	{
	    		// A touched period shows no hint and leaves MessageCount unchanged, so the next
	    		// idle period shows the same hint the skipped one would have.
	    		drawView.Touched = false;
	    	}
	    	
	    	// Starting again inside onFinish keeps the timer repeating until onPause cancels it.
	    	InactivityTimer.start();
	    }
	   
	    public void onTick(long millisUntilFinished)
	    {
	    	
	    }
	}
	
	//*****************************************************************************************
	// function: 	GetNextLetter
	// description: return the next letter
	//*****************************************************************************************
	public Letter GetNextLetter()
	{
		// Delegates to the list matching LessonType; GetPrevLetter and GetFirstLetter below follow
		// the same rule.
		Letter NewLetter;
		
		if(LessonType == 'C')
		{
			NewLetter = cl.GetNextLetter();
		}
		else if(LessonType == 'V')
		{
			NewLetter = vl.GetNextLetter();
		}
		else
		{
			// assume consonant
			NewLetter = cl.GetNextLetter();
		}
		
		return NewLetter;
	}
	
	
	//*****************************************************************************************
	// function: 	GetPrevLetter
	// description: return the prev letter
	//*****************************************************************************************
	public Letter GetPrevLetter()
	{
		Letter NewLetter;
		
		if(LessonType == 'C')
		{
			NewLetter = cl.GetPrevLetter();
		}
		else if(LessonType == 'V')
		{
			NewLetter = vl.GetPrevLetter();
		}
		else
		{
			// assume consonant
			NewLetter = cl.GetPrevLetter();
		}
		
		return NewLetter;
	}
	
	//*****************************************************************************************
	// function: 	GetFirstLetter
	// description: return the first letter
	//*****************************************************************************************
	public Letter GetFirstLetter()
	{
		Letter NewLetter;
		
		if(LessonType == 'C')
		{
			NewLetter = cl.GetFirstLetter();
		}
		else if(LessonType == 'V')
		{
			NewLetter = vl.GetFirstLetter();
		}
		else
		{
			// assume consonant
			NewLetter = cl.GetFirstLetter();
		}
		
		return NewLetter;
	}
	
	
	// ****************************************************************************************
	// Function: 	Play
	// Description: Plays the sound resource with the given ID
	// ****************************************************************************************
	private void Play(int ID, Boolean Force)
	{
		try
		{
			// Force lets a caller play the sound even with ReadWriteThaiActivity.MasterSound off;
			// the play button always passes true.
			if((ReadWriteThaiActivity.MasterSound == true) || (Force == true))
			{			
				// While a sound is running the call does nothing, so rapid taps do not stack
				// players.
				if(mpRunning == false)
				{
					// MediaPlayer.create takes a raw resource id; the media player is held in a
					// field, and the listeners below work on the player they receive.
					mediaPlayer = MediaPlayer.create(this, ID);
					// Starting playback and locking play, right and wrong live in this listener;
					// answers cannot be marked while the sound plays.
					mediaPlayer.setOnPreparedListener(new OnPreparedListener()
					{
						public void onPrepared(MediaPlayer mp)
						{
				            mp.start();
				            
				            
				            // Clear and show stay clickable during playback; only the three
				            // buttons that change or repeat the letter are locked.
				            playButton.setClickable(false);
				            rightButton.setClickable(false);
				            wrongButton.setClickable(false);
				            mpRunning = true;
				            
				        }
				    });
				
					// Completion undoes each change made in onPrepared, in the same order, before
					// freeing the player.
					mediaPlayer.setOnCompletionListener(new OnCompletionListener()
					{
						public void onCompletion(MediaPlayer mp)
						{
				            playButton.setClickable(true);
				            rightButton.setClickable(true);
				            wrongButton.setClickable(true);
				            
				            // The player is freed here, so each Play call builds a new one with
				            // create.
				            mp.release();
				            
				            
				            
				            mpRunning = false;
				            
				        }
				    });
				}
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	
	
	
	// ****************************************************************************************
	// Function: 	onPause
	// Description: Stop the Ad timer so ads will not be displayed when game is minimised
	// ****************************************************************************************
		
	public void onPause()
	{
		// The inactivity timer is cancelled so no hints appear while the activity is not in front.
		Ad.StopAdTimer();
		InactivityTimer.cancel();
		super.onPause();
	}
	
	
	// ****************************************************************************************
	// Function: 	onResume
	// Description: Start the Ad timer so ads will be displayed when game is restarted
	// ****************************************************************************************

	public void onResume()
	{
		// Also runs right after onCreate, which has already started this timer once.
		InactivityTimer.start();
		Ad.StartAdTimer();
		super.onResume();
	}
	
	// ****************************************************************************************
	// SetupButtons
	// ****************************************************************************************
	    
	private void SetupButtons()
	{
		// Each button gets its own params because each carries different alignment rules.
		clearAlign = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		playAlign = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		wrongAlign = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rightAlign = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		showAlign = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		clearButton.setText("");
		clearButton.setBackgroundResource(R.drawable.eraser);
		clearButton.setId(1);
	    
		playButton.setText("");
		playButton.setBackgroundResource(R.drawable.music);
		playButton.setId(2);
		
		wrongButton.setText("");
		wrongButton.setBackgroundResource(R.drawable.wrong);
		wrongButton.setId(3);
	    
		rightButton.setText("");
	    rightButton.setBackgroundResource(R.drawable.correct);
	    rightButton.setId(4);
	    
	    showButton.setText("");
		showButton.setBackgroundResource(R.drawable.show);
		showButton.setId(5);
		
		// Ids must be set before the rules below read them through getId; the row is wrong, play,
		// ..., clear, show, right from left to right.
		drawView.setId(6);
		
		// Ids 7 and 8 are given to the two ad views only in the free version; no rule here refers
		// to them.
		if(ReadWriteThaiActivity.FREEVERSION == true)
		{
			mBanner.setId(7);
			mIMAdView.setId(8);
		}
	    
		// Set alignment properties
		
		wrongAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The wrong button anchors the left end of the bottom row.
		wrongAlign.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		
		// Play sits right of wrong with a left gap of 24*ScaleX, for example 24 pixels at ScaleX
		// 1.0.
		playAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		playAlign.addRule(RelativeLayout.RIGHT_OF, wrongButton.getId());
		playAlign.setMargins((int)(24 * ScaleX), 0, 0, 0);
		
		// Clear and show chain leftward from the right button, each with a right margin of
		// 24*ScaleX.
		clearAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		clearAlign.addRule(RelativeLayout.LEFT_OF, showButton.getId());
		clearAlign.setMargins(0, 0, (int)(24 * ScaleX), 0);
		
		showAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		showAlign.addRule(RelativeLayout.LEFT_OF, rightButton.getId());
		showAlign.setMargins(0, 0, (int)(24 * ScaleX), 0);
		
		// The right button anchors the right end, so clear and show position themselves relative
		// to it.
		rightAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rightAlign.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		
		
		// **************************************************************************************
		// set click listeners
		// **************************************************************************************
		
		
		clearButton.setOnClickListener
		(
			new OnClickListener()
			{
				public void onClick(View v)
				{
					InactivityTimer.start();
					drawView.ClearPoints();
				}
			}
		);
		
	    playButton.setOnClickListener
		(
			new OnClickListener()
			{
		        public void onClick(View v)
		        {
		        	InactivityTimer.start();
		        	// Passes true to skip the master sound check; Play does nothing while a sound
		        	// is still running.
		        	Play(CurrentLetter.mSoundID, true);
		           
		        }
		    }
		);
	    
	    rightButton.setOnClickListener
	    
		(
			new OnClickListener()
			{
		        public void onClick(View v)
		        {
		        	int Count;
		        	Boolean ExamPassed = true;
		        	Boolean NextFound = false;
		        	
		        	// Each button tap starts the inactivity countdown again through the shared
		        	// timer.
		        	InactivityTimer.start();
		        	
		        	
		        	// mPos is 1-based: the letter at mPos n is tracked at index n%100-1 of
		        	// mReadExamList, as vowel positions start at 101.
		        	if(mReadExamList.get(CurrentLetter.mPos%100-1).mCorrectCount < 5)
		        	{
		        		// Correct counts cap at 5; a sixth right answer on the same letter leaves
		        		// it at 5.
		        		mReadExamList.get(CurrentLetter.mPos%100-1).mCorrectCount++;
		        	}
		        	
		        	// check for exam complete
		        	
		        	CreateConsonantList Letters = (LessonType == 'V') ? vl : cl;
		        	// A letter that passes the lesson-number check but has fewer than 5 correct
		        	// fails the exam; letters of other lessons in the list are skipped.
		        	for(Count = 0; Count < Letters.mConsonantList.size(); Count++)
		        	{
		        		// Only letters of the current lesson count toward a pass. Index Count is
		        		// used for both lists, so mReadExamList must stay in the same order as
		        		// the lesson's letter list.
		        		if(Letters.mConsonantList.get(Count).mLessonNumber == LessonNumber)
		        		{
		        			// For example, with lesson letters at indexes 0 to 2 holding 5, 5 and
		        			// 4, index 2 clears ExamPassed and the exam goes on.
		        			if(mReadExamList.get(Count).mCorrectCount < 5)
		        			{
		        				ExamPassed = false;
		        			}
		        		}
		        	}
		        	
		        	
		        	// When the check fails, at least one lesson letter is still below 5, and the
		        	// loop stops on the first one GetNextLetter returns.
		        	if(ExamPassed == false)
		        	{
		        		// get the next letter
		        		do
			        	{
				        	// Letters already at 5 correct are stepped over, so only unfinished
				        	// letters are asked again.
				        	CurrentLetter = GetNextLetter();
				        	
				        	if(mReadExamList.get(CurrentLetter.mPos%100-1).mCorrectCount < 5)
				        	{
				        		NextFound = true;
				        	}
			        									    
			        	} while(NextFound == false);
		        	}
		        	else
		        	{
		        		// if exam passed, show dialog box
		        		ShowPassedDialog();
		        		
		        	}
		        	
		        	// show the current letter
		        	
	        		ShowLetter = true;
				    
	        		drawView.ShowLetter(ShowLetter);
	        		drawView.SetLetter(CurrentLetter);
		        	drawView.mShowEnglish = false;
			        // When the exam has passed, CurrentLetter is unchanged and its count of 5 is
			        // shown behind the dialog.
			        drawView.SetCorrect(mReadExamList.get(CurrentLetter.mPos%100-1).mCorrectCount);
			        drawView.SetIncorrect(mReadExamList.get(CurrentLetter.mPos%100-1).mIncorrectCount);
			        
			        drawView.invalidate();
		        }
		    }
		);
	    
	    wrongButton.setOnClickListener
		(
			new OnClickListener()
			{
		        public void onClick(View v)
		        {
		        	Boolean NextFound = false;
		        	// Records where the search started, so the loop below stops after a full pass
		        	// if no letter is below 5.
		        	int mPos = CurrentLetter.mPos;
		        	
		        	InactivityTimer.start();
		         
		        	// Wrong answers are counted without a cap and do not lower the correct count.
		        	mReadExamList.get(CurrentLetter.mPos%100-1).mIncorrectCount++;
		        	
		        	
		        	// getnextletter; once every letter has 5 correct (the passed dialog was
		        	// dismissed with Back) it stops back at the letter just answered
		        	
		        	do
		        	{
			        	// Starting from the letter just answered, the first letter below 5 correct
			        	// is chosen, which may be that same letter if it is the only unfinished
			        	// one.
			        	CurrentLetter = GetNextLetter();
			        	
			        	if(mReadExamList.get(CurrentLetter.mPos%100-1).mCorrectCount < 5)
			        	{
			        		NextFound = true;
			        	}
		        									    
		        	} while(NextFound == false && CurrentLetter.mPos != mPos);
		        	
		        	
		        	// show the current letter
		        	
	        		ShowLetter = true;
				    
	        		drawView.ShowLetter(ShowLetter);
	        		drawView.SetLetter(CurrentLetter);
		        	drawView.mShowEnglish = false;
			        drawView.SetCorrect(mReadExamList.get(CurrentLetter.mPos%100-1).mCorrectCount);
			        drawView.SetIncorrect(mReadExamList.get(CurrentLetter.mPos%100-1).mIncorrectCount);
			        

			        drawView.invalidate();
		        }
		    }
		);
	    
	    
	    showButton.setOnClickListener
		(
			new OnClickListener()
			{
		        public void onClick(View v)
		        {
		        	InactivityTimer.start();
		        	
		        	// Only sets the flag and redraws; the flag stays true until the next right or
		        	// wrong answer clears it.
		        	drawView.mShowEnglish = true;
		        			        
				    drawView.invalidate();
				                   
		        }
		    }
		);
	    

	}	    
	
	
	// ****************************************************************************************
	// Show Passed Dialog
	// ****************************************************************************************
	private void ShowPassedDialog()
	{
			// A new dialog is built on each call from the letterdialog layout, which must contain
			// DialogText and buttonok.
			dialog = new Dialog(this);
			dialog.setContentView(R.layout.letterdialog);
			
		
			if(ReadWriteThaiActivity.Language == 0)
			{
				dialog.setTitle("Exam Passed!");
			}
			else
			{
				dialog.setTitle("ผ่านการทดสอบ");
			}
			
						
			// Being cancelable lets Back dismiss the dialog without finishing, leaving the exam
			// open with all letters at 5.
			dialog.setCancelable(true);
	
			// The message includes LessonNumber; the Thai text is set to size 24 first.
			TextView text = (TextView) dialog.findViewById(R.id.DialogText);
			
			if(ReadWriteThaiActivity.Language == 0)
			{
				text.setText("Well Done\n You have passed\n\nLesson: " + Integer.toString(LessonNumber) + "\n\nTap OK to return \nto the \nExam Menu Screen");
			}
			else
			{
				text.setTextSize(24);
				text.setText("ทำได้ดีมาก\n\n\nคุณได้สอบผ่านบทเรียนที่ : " + Integer.toString(LessonNumber) + "\n\nแตะหรือสัมผัส OK เพื่อกลับสู่หน้าจอเมนูแบบทดสอบ");
			}
			
					
			Button button = (Button) dialog.findViewById(R.id.buttonok);
			
			
			button.setOnClickListener
			(
				new OnClickListener()
				{			
					@Override
					public void onClick(View v)
					{					
						// The dialog is cancelled before finish so it is not left attached to the
						// finishing activity.
						dialog.cancel();
						// Finishing closes the exam screen, returning to whichever screen started
						// it.
						finish();
					}
				}
			);
	
			dialog.show();
	}
	
	 // ****************************************************************************************
    // InitAds
    // ****************************************************************************************
    public void InitAds()
	{
		 	// These views are created here because SetupButtons and onCreate set ids and layout
		 	// params on them, so InitAds must run first.
		 	mBanner = new SOMABanner(this);
		 	
		 	mIMAdView = new IMAdView(this, 15, "YOUR_INMOBI_APP_ID");
		    mAdRequest = new IMAdRequest(); 
		    
		    // Create the adView.
		    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		 			    
		    // Initiate a generic request to load it with an ad
		    AdRequest adRequest = new AdRequest();
		    
		    // AdHandler receives all views and requests, and SetupAds runs before onCreate adds
		    // the views to the layout.
		    Ad = new AdHandler(mBanner, mIMAdView, mAdRequest, adView, adRequest);
		    Ad.SetupAds();
	}   
}
