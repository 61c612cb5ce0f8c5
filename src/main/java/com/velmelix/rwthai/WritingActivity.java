/*
 * Runs a letter-tracing screen: it reads a lesson number and a lesson type ('C' or 'V') from the
 * launching intent and lays out five bottom-aligned buttons, an optional strip of ad banners and a
 * DrawView where the current Letter is drawn and traced. The arrow buttons get the next or
 * previous Letter from the consonant or vowel list picked by LessonType, pass it to the DrawView
 * and call ShowLetterDialog, which shows the letter's details and plays its sound. Play uses
 * mpRunning to allow one clip at a time, and it locks the three sound and navigation buttons while
 * a clip plays. An InactivityTimer, restarted by every button press, shows a rotating series of
 * hint toasts when the drawing area goes untouched for ten seconds.
 */
package com.velmelix.rwthai;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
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

public class WritingActivity extends Activity {

	/**
	 * Created in InitAds; onPause stops its timer and onResume starts it again.
	 */
	AdHandler Ad;
	DrawView drawView;
	/**
	 * Both lists get the same lesson number in onCreate, and LessonType decides which one is read.
	 */
	CreateConsonantList cl = new CreateConsonantList();
	CreateVowelList vl = new CreateVowelList();
	Letter CurrentLetter;
	Dialog dialog = null;
	MediaPlayer mediaPlayer;
	/**
	 * 'C' selects the consonant list and 'V' the vowel list; any other value, including the
	 * default '\0' when there are no extras, falls back to the consonant list.
	 */
	char LessonType;
	int LessonNumber;
	/**
	 * True from the player's onPrepared until its onCompletion; Play won't start a new clip while
	 * it is set.
	 */
	Boolean mpRunning = false;
	RelativeLayout.LayoutParams bannerAlign;
	

	/**
	 * Width and Height are display pixels; bWidth and bHeight are the reference bitmap's size
	 * divided by 200.
	 */
	float Width,Height,bWidth,bHeight;
	InactivityTimer InactivityTimer;
	/**
	 * Selects the next hint in InactivityTimer.onFinish; it cycles from 0 to 5.
	 */
	int MessageCount = 0;
	/**
	 * Ratios of the screen to a 480 x 780 reference layout, used to scale margins and the DrawView
	 * height.
	 */
	float ScaleX,ScaleY;
	
	/**
	 * Kept as fields so Play's media listeners can switch their clickability.
	 */
	Button playButton, nextButton, prevButton;
	
	SOMABanner mBanner;
	private IMAdView mIMAdView;
	private IMAdRequest mAdRequest;
	private AdView adView;
	
	//********************************************************
	//
	//	Overide methods
	//
	//********************************************************
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	//Need to create button in onCreate so it can be disabled and enabled when music is playing
    	Button clearButton = new Button(this);
    	Button stopButton = new Button(this);
    	playButton = new Button(this);
    	nextButton = new Button(this);
    	prevButton = new Button(this);
    	
    	// Runs first because the FREEVERSION branches below set ids and layout params on the
    	// banner views that InitAds creates.
    	InitAds();
        super.onCreate(savedInstanceState);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        final Bundle extras = this.getIntent().getExtras();
        
        if (extras != null)
         {
            LessonNumber = extras.getInt("L");
            LessonType = extras.getChar("T");
         }

        // Must come before setContentView at the end of this method, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        drawView = new DrawView(this);
        //Make Relative Layout
        RelativeLayout relative = new RelativeLayout(this);
        
        //Create and setup layout parameters for buttons
        RelativeLayout.LayoutParams prevAlign = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    	RelativeLayout.LayoutParams nextAlign = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    	RelativeLayout.LayoutParams clearAlign = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    	RelativeLayout.LayoutParams stopAlign =  new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    	RelativeLayout.LayoutParams playAlign =  new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    	
    	prevButton.setText("");
    	prevButton.setBackgroundResource(R.drawable.arrow_left);
    	// The ids let the RIGHT_OF and LEFT_OF rules below refer to clearButton, which has id 3.
    	prevButton.setId(1);
    	
    	nextButton.setText("");
    	nextButton.setBackgroundResource(R.drawable.arrow_right);
    	nextButton.setId(2);
    	
		clearButton.setText("");
		clearButton.setBackgroundResource(R.drawable.eraser);
		clearButton.setId(3);
		
		stopButton.setText("");
		
		// The stop button's background is picked later, once MasterAnimation has been read.
		stopButton.setId(4);
		
		playButton.setText("");
		playButton.setBackgroundResource(R.drawable.music);
		playButton.setId(5);
		
		drawView.setId(6);
		if(ReadWriteThaiActivity.FREEVERSION)
		{
			mBanner.setId(7);
			mIMAdView.setId(8);
			adView.setId(9);
		}
		
		prevButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				// ShowLetterDialog also plays the new letter's sound, and restarting the timer
				// makes the hint countdown run from this press.
				CurrentLetter = GetPrevLetter();
				drawView.SetLetter(CurrentLetter);
				ShowLetterDialog();
				InactivityTimer.cancel();
				InactivityTimer.start();
			}
		});
		nextButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				CurrentLetter = GetNextLetter();
				drawView.SetLetter(CurrentLetter);
				ShowLetterDialog();
				InactivityTimer.cancel();
				InactivityTimer.start();
			}
		});
		
		clearButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				drawView.ClearPoints();
				InactivityTimer.cancel();
				InactivityTimer.start();
			}
		});

		stopButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{		
				// ToggleAnimation flips AnimationEnabled, and the next line reads it to pick the
				// icon and the toast text for the current Language.
				drawView.ToggleAnimation(); //Toggle the Animation
				if(!drawView.AnimationEnabled)
				{	
					stopButton.setBackgroundResource(R.drawable.filmrolloff);
					if(ReadWriteThaiActivity.Language==0)
					{
						Toast.makeText(WritingActivity.this, "Animation Off", Toast.LENGTH_LONG).show();
					}
					else
					{
						Toast.makeText(WritingActivity.this, "แอนิเมชั่นปิด", Toast.LENGTH_LONG).show();
					}
				}
				else
				{	
					if(ReadWriteThaiActivity.Language==0)
					{
						Toast.makeText(WritingActivity.this, "Animation On", Toast.LENGTH_LONG).show();
					}
					else
					{
						Toast.makeText(WritingActivity.this, "แอนิเมชั่นกำลังทำงาน", Toast.LENGTH_LONG).show();
					}
					stopButton.setBackgroundResource(R.drawable.filmroll);
				}
				
				InactivityTimer.cancel();
				InactivityTimer.start();
			}
		});
		
		playButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				InactivityTimer.cancel();
				InactivityTimer.start();
				// Force is true, so the sound plays even when MasterSound is off, but it is still
				// skipped while a clip is running.
				Play(CurrentLetter.mSoundID,true);
			}
		});
		
		
		Display display = getWindowManager().getDefaultDisplay(); 
		Width= display.getWidth();
		Height = display.getHeight();
		
		
		Bitmap b = BitmapFactory.decodeResource(getResources(),R.drawable.gorgai);
		
		// For example, a 400 x 300 bitmap gives bWidth 2.0 and bHeight 1.5.
		bWidth = (float)b.getWidth() / 200;
		bHeight = (float)b.getHeight() / 200;
		
		// For example, a 480 x 800 display gives ScaleX 1.0 and ScaleY about 1.026.
		ScaleY = Height / 780f;
		ScaleX = Width / 480f;
		drawView.SetScale(Width,Height,ScaleX,ScaleY,bWidth,bHeight);
		
		//Set ad size
		DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
		if(ReadWriteThaiActivity.FREEVERSION)
		{
			// Converts a 50 dp banner height to pixels; density 1.5 gives 75 px.
			bannerAlign = new LayoutParams(LayoutParams.FILL_PARENT, (int)(50*displayMetrics.density));
			mBanner.setLayoutParams(bannerAlign);
			mIMAdView.setLayoutParams(bannerAlign);
			adView.setLayoutParams(bannerAlign);
			
		}
		
		// The DrawView takes 575 of the 780 reference units, so an 800 px tall screen gives it
		// about 589 px.
		RelativeLayout.LayoutParams dvAlign = new LayoutParams(LayoutParams.FILL_PARENT, (int)(575*ScaleY));
		
		//Create and initialise the vowel list
		vl.SetLesson(LessonNumber);
		//Create and initialise the consonant list
		cl.SetLesson(LessonNumber);
		//Get the first letter from the current list
		CurrentLetter =  GetFirstLetter();
		// The first letter is set before the DrawView is added, so its first draw already has a
		// letter.
		drawView.SetLetter(CurrentLetter);
		
		//setup the layots
		prevAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		nextAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		nextAlign.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		clearAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		clearAlign.addRule(RelativeLayout.CENTER_HORIZONTAL);
		stopAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		stopAlign.addRule(RelativeLayout.RIGHT_OF, clearButton.getId());
		// The play and stop buttons sit 24 scaled pixels either side of the centred clear button.
		stopAlign.setMargins((int)(24*ScaleX), 0, 0, 0);
		playAlign.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		playAlign.addRule(RelativeLayout.LEFT_OF, clearButton.getId());
		playAlign.setMargins(0, 0, (int)(24*ScaleX), 0);
		
		if(ReadWriteThaiActivity.FREEVERSION)
		{
			dvAlign.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			// Moves the DrawView down by the banner height; this margin applies in the free
			// version even when the banners are not added because the screen is 350 px tall or
			// less.
			dvAlign.setMargins(0,(int)(50*displayMetrics.density),0,0);
		}
	
		//Add views to the relative layout
		//The order that they are added is important in how they are rendered on the screen so don't change it!
		relative.addView(prevButton,prevAlign);
		relative.addView(nextButton,nextAlign);
		relative.addView(clearButton,clearAlign);
		relative.addView(stopButton,stopAlign);
		relative.addView(playButton,playAlign);
		
		//Ads are only added when the screen is tall enough
		if(ReadWriteThaiActivity.FREEVERSION && Height > 350)
		{
				// All three banners share bannerAlign, so they fill the same top slot; a view
				// added later is drawn on top of an earlier one.
				relative.addView(mBanner,bannerAlign);
				relative.addView(mIMAdView, bannerAlign);
				relative.addView(adView, bannerAlign);
		}
		// The DrawView is added last, so it is drawn above the buttons wherever they overlap.
		relative.addView(drawView,dvAlign);
		
        relative.requestFocus();
		setContentView(relative);
		
		drawView.ShowLetter(true);
		// Sets practice mode: the letter and its English text are shown, and animation follows the
		// global MasterAnimation setting.
		drawView.ExamMode = false;
		drawView.mShowEnglish = true;
		drawView.AnimationEnabled = ReadWriteThaiActivity.MasterAnimation;
		if(!drawView.AnimationEnabled)
		{
			stopButton.setBackgroundResource(R.drawable.filmrolloff);
		}
		else
		{
			stopButton.setBackgroundResource(R.drawable.filmroll);
		}
		drawView.setBackgroundResource(R.raw.backgroundnorm);
		drawView.invalidate();
		// The first letter gets the same dialog and sound that navigation gives, before the ad
		// loads and the hint timer starts.
		ShowLetterDialog();
		Ad.LoadNewAd();
		
		// Started last, after the layout is complete; onTick does nothing, so only onFinish
		// matters.
		InactivityTimer = new InactivityTimer(10000, 1000); //10 sec timer with ticks every second
		InactivityTimer.start();
    }
    
    public void onDestroy()
    {
        if (adView != null)
        		adView.destroy();
        super.onDestroy();
    }
    public void onPause(){
        // Pauses ad rotation and the hint countdown while the screen is hidden; onResume restarts
        // both.
        Ad.StopAdTimer();
        InactivityTimer.cancel();
        super.onPause();
        
    }

    public void onResume(){
        Ad.StartAdTimer();
        InactivityTimer.start();
    	super.onResume();
    }
    
    
    
    private void ShowLetterDialog()
    {
    	// MasterPrompt controls only the dialog; the sound below is still tried through Play(…,
    	// false), which obeys MasterSound.
    	if(ReadWriteThaiActivity.MasterPrompt)
		{
    		dialog = new Dialog(this);
    		dialog.setContentView(R.layout.letterdialog);
    		dialog.setTitle("Letter Info");
    		dialog.setCancelable(true);
    		TextView text = (TextView) dialog.findViewById(R.id.DialogText);
    		text.setTextSize(24);
    		if(ReadWriteThaiActivity.Language==0)
    		{	
    			// The English text joins the romanisation, the meaning and the letter class on
    			// separate lines; for any other Language the text stays empty while both images
    			// are still shown.
    			text.setText(CurrentLetter.mRoman + "\n" + CurrentLetter.mEnglish + "\nClass:- " + CurrentLetter.mClass);
    		}
    		else
    		{
    			text.setText("");
    		}
    		ImageView image = (ImageView) dialog.findViewById(R.id.image);
    		ImageView picture = (ImageView) dialog.findViewById(R.id.imageView1);
    		image.setImageResource(CurrentLetter.mID);
    		picture.setImageResource(CurrentLetter.mPicId);
    		Button button = (Button) dialog.findViewById(R.id.buttonok);
    		// The OK button cancels the dialog, and setCancelable(true) also lets the back key
    		// close it.
    		button.setOnClickListener(new View.OnClickListener(){ public void onClick(View v){dialog.cancel();}});
    		dialog.show();
		
		}
    	//Play the audio for the letter
		Play(CurrentLetter.mSoundID,false);
    }
    
    /**
     * The chosen list keeps track of its own position; this method only picks the list from
     * LessonType.
     */
    public Letter GetNextLetter()
    {
    	Letter NewLetter;
    	//Consonant letter
    	if(LessonType == 'C')
    	{
    		NewLetter = cl.GetNextLetter();
    	}
    	else if(LessonType == 'V') //Vowel or tone letter
    	{
    		NewLetter = vl.GetNextLetter();
    	}
    	else
    	{//Initial state
    		NewLetter = cl.GetNextLetter();
    	}
    	return NewLetter;
    }
    
    public Letter GetPrevLetter()
    {
    	Letter NewLetter;
    	//Consonant letter
    	if(LessonType == 'C')
    	{
    		NewLetter = cl.GetPrevLetter();
    	}
    	else if(LessonType == 'V') //Vowel or tone letter
    	{
    		NewLetter = vl.GetPrevLetter();
    	}
    	else
    	{//Initial state
    		NewLetter = cl.GetPrevLetter();
    	}
    	return NewLetter;
    }
    
    /**
     * Used once in onCreate, after both lists have been given LessonNumber.
     */
    public Letter GetFirstLetter()
    {
    	Letter NewLetter;
    	//Consonant letter
    	if(LessonType == 'C')
    	{
    		NewLetter = cl.GetFirstLetter();
    	}
    	else if(LessonType == 'V') //Vowel or tone letter
    	{
    		NewLetter = vl.GetFirstLetter();
    	}
    	else
    	{//Initial state
    		NewLetter = cl.GetFirstLetter();
    	}
    	return NewLetter;
    }
    
	/**
	 * Creates a player for the sound resource ID, sets listeners that lock the buttons when it is
	 * prepared and unlock them and release the player when it completes, and catches and ignores
	 * any exception thrown along the way.
	 */
	private void Play(int ID, Boolean Force)
	{
		try
		{
			// For example, with MasterSound false and Force false nothing plays, and with
			// mpRunning true nothing plays even when Force is true.
			if((ReadWriteThaiActivity.MasterSound || Force) && !mpRunning)
			{
	            mediaPlayer = MediaPlayer.create(this, ID); 
		    	mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
		    	    public void onPrepared(MediaPlayer player)
		    	    {
		    	        player.start();
		    	        //Disable player controlls
		    	        playButton.setClickable(false);
		    	        nextButton.setClickable(false);
		    	        prevButton.setClickable(false);
		    	        mpRunning = true;
		    	    }
		    	});
				
				//When mediaplayer complete this function is called enabling controls again
		    	mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		    		public void onCompletion(MediaPlayer mp) {
		                playButton.setClickable(true);
		    	        nextButton.setClickable(true);
		    	        prevButton.setClickable(true);
		    	        mp.release(); 
		    	        mpRunning = false;
		    	        
		    	    } 
		    	});
			}
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Counts down from the time given in its constructor and restarts itself in onFinish, so it
	 * fires every period until cancelled in onPause or a button handler.
	 */
	public class InactivityTimer extends CountDownTimer
	{
		public InactivityTimer(long startTime, long interval)
		{
			super(startTime, interval);
		}
		
		@Override
		public void onFinish()
		{
			// If the DrawView has seen no touch since the last check, a hint is shown; otherwise
			// the flag is cleared so the next period is judged on its own.
			if(!drawView.Touched)
			{
				if(MessageCount == 0 )
				{
					if(ReadWriteThaiActivity.Language==0)
					{
						Toast.makeText(WritingActivity.this, "Touch the screen in the green area to see the animation and start drawing", Toast.LENGTH_LONG).show();
					}
					else
					{
						Toast.makeText(WritingActivity.this, "แตะหรือสัมผัสตรงบริเวณสีเขียวเพื่อเริ่มการเขียนและแสดงแอนิเมชั่น", Toast.LENGTH_LONG).show();
					}
				}
				if(MessageCount == 1)
				{
					if(ReadWriteThaiActivity.Language==0)
					{
						Toast.makeText(WritingActivity.this, "Tap the green arrows to navigate through the letters", Toast.LENGTH_LONG).show();
					}
					else
					{
						Toast.makeText(WritingActivity.this, "แตะหรือสัมผัสตรงลูกศรสีเขียวเพื่อหาตัวอักษร", Toast.LENGTH_LONG).show();
					}
				}
				if(MessageCount == 2)
				{
					if(ReadWriteThaiActivity.Language==0)
					{
						Toast.makeText(WritingActivity.this, "Tap the speaker button to hear the sound", Toast.LENGTH_LONG).show();
					}
					else
					{
						Toast.makeText(WritingActivity.this, "แตะหรือสัมผัสปุ่มลำโพงเพื่อฟังเสียง", Toast.LENGTH_LONG).show();
					}
				}
				if(MessageCount == 3)
				{
					if(ReadWriteThaiActivity.Language==0)
					{
						Toast.makeText(WritingActivity.this, "Try to follow the green dot in the animation", Toast.LENGTH_LONG).show();
					}
					else
					{
						Toast.makeText(WritingActivity.this, "พยายามลากตามจุดสีเขียวในแอนิเมชั่น", Toast.LENGTH_LONG).show();
					}
				}
				if(MessageCount == 4)
				{
					if(ReadWriteThaiActivity.Language==0)
					{
						Toast.makeText(WritingActivity.this, "If you make a mistake, tap the eraser button to start again", Toast.LENGTH_LONG).show();
					}
					else
					{
						Toast.makeText(WritingActivity.this, "หากทำผิด แตะหรือสัมผัสที่ปุ่มยางลบเพื่อเริ่มใหม่อีกครั้ง", Toast.LENGTH_LONG).show();
					}
				}
				// Post-increment: values 0 to 4 each show one hint, and at 5 the comparison is
				// true, so that period is silent and the count goes back to 0; the cycle is six
				// periods long.
				if (MessageCount++ == 5)
						MessageCount = 0;
			}
			else
			{
				drawView.Touched = false;
			}
			
			// Restarts the countdown through the activity's field, which holds this same timer.
			InactivityTimer.cancel();
			InactivityTimer.start();
		}
		
		@Override
		public void onTick(long millisUntilFinished){}
	}
    
    /**
     * Builds the three banner views and two ad requests, hands them to AdHandler and runs SetupAds
     * straight away; onCreate depends on these views existing before it lays them out.
     */
    public void InitAds()
    {
    	mBanner = new SOMABanner(WritingActivity.this);
		
		//15 is the 320x50 banner unit
		mIMAdView = new IMAdView(WritingActivity.this,
				15, "YOUR_INMOBI_APP_ID");
		mAdRequest = new IMAdRequest();
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		AdRequest adRequest = new AdRequest();
	
		Ad = new AdHandler(mBanner,mIMAdView,mAdRequest,adView,adRequest);
		Ad.SetupAds();
    }
    
}
