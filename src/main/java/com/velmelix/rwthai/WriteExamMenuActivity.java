/*
 * Shows a menu of fifteen buttons, nine lesson buttons and six vowel buttons, and turns each tap
 * into a start of WriteExamActivity with two extras: an int under "L" for the lesson number and a
 * char under "T". The lesson buttons send 'C' and the vowel buttons send 'V'. onCreate must run
 * first so that the button fields are set before onClick compares the tapped view against them.
 * Vowel taps first read ReadWriteThaiActivity.FREEVERSION, and when it is true they show an
 * upgrade dialog instead of starting the exam.
 */
package com.velmelix.rwthai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * The activity is itself the click listener for every button, so the single onClick method routes
 * all taps by checking which view was tapped.
 */
public class WriteExamMenuActivity extends Activity implements OnClickListener
{

	/**
	 * These fields are null until onCreate looks them up, and onClick matches the tapped view
	 * against them by reference.
	 */
	Button mButtonLesson1;
	Button mButtonLesson2;
	Button mButtonLesson3;
	Button mButtonLesson4;
	Button mButtonLesson5;
	Button mButtonLesson6;	
	Button mButtonLesson7;
	Button mButtonLesson8;
	Button mButtonLesson9;
	
	/**
	 * Vowel buttons are the only ones that onClick checks against the free-version flag.
	 */
	Button mButtonVowel1;
	Button mButtonVowel2;
	Button mButtonVowel3;
	Button mButtonVowel4;
	Button mButtonVowel5;
	Button mButtonVowel6;
	
	/**
	 * Holds the most recent upgrade dialog. It stays null until the first ShowUpgradeDialog call,
	 * and each later call replaces it with a new instance.
	 */
	Dialog dialog=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This call has to come before setContentView, because Android rejects window features
		// that are requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout must define all fifteen ids below as Buttons. Otherwise the cast fails, or
		// setOnClickListener is called on null.
		setContentView(R.layout.writingmenu);	
		mButtonLesson1 = (Button)findViewById(R.id.WriteLesson1);
		mButtonLesson1.setOnClickListener(this);	
		mButtonLesson2 = (Button)findViewById(R.id.WriteLesson2);
		mButtonLesson2.setOnClickListener(this);		
		mButtonLesson3 = (Button)findViewById(R.id.WriteLesson3);
		mButtonLesson3.setOnClickListener(this);		
		mButtonLesson4 = (Button)findViewById(R.id.WriteLesson4);
		mButtonLesson4.setOnClickListener(this);		
		mButtonLesson5 = (Button)findViewById(R.id.WriteLesson5);
		mButtonLesson5.setOnClickListener(this);			
		mButtonLesson6 = (Button)findViewById(R.id.WriteLesson6);
		mButtonLesson6.setOnClickListener(this);		
		mButtonLesson7 = (Button)findViewById(R.id.WriteLesson7);
		mButtonLesson7.setOnClickListener(this);		
		mButtonLesson8 = (Button)findViewById(R.id.WriteLesson8);
		mButtonLesson8.setOnClickListener(this);	
		mButtonLesson9 = (Button)findViewById(R.id.WriteLesson9);
		mButtonLesson9.setOnClickListener(this);
		
		// The vowel buttons get the same listener as the lesson buttons, so their taps also arrive
		// in onClick.
		mButtonVowel1 = (Button)findViewById(R.id.VowelsLesson1);
		mButtonVowel1.setOnClickListener(this);		
		mButtonVowel2 = (Button)findViewById(R.id.VowelsLesson2);
		mButtonVowel2.setOnClickListener(this);		
		mButtonVowel3= (Button)findViewById(R.id.VowelsLesson3);
		mButtonVowel3.setOnClickListener(this);	
		mButtonVowel4 = (Button)findViewById(R.id.VowelsLesson4);
		mButtonVowel4.setOnClickListener(this);	
		mButtonVowel5= (Button)findViewById(R.id.VowelsLesson5);
		mButtonVowel5.setOnClickListener(this);		
		mButtonVowel6 = (Button)findViewById(R.id.VowelsLesson6);
		mButtonVowel6.setOnClickListener(this);		
		
	}
	
    /**
     * The tapped view is tested against every field with separate if statements. Each field is a
     * different view, so at most one branch acts. For example, tapping mButtonLesson4 starts
     * WriteExamActivity with L=4 and T='C'.
     */
    public void onClick(View target)
    {
        if(target == mButtonLesson1)
        {
            Intent i = new Intent(this, WriteExamActivity.class);            
            i.putExtra("L",1);
            // 'C' is a char literal, so it is stored as a char extra. The receiver must read it
            // with getCharExtra, because getStringExtra would not find it.
            i.putExtra("T",'C');            
            startActivity(i);
        }
        if(target == mButtonLesson2)
        {
            Intent i = new Intent(this, WriteExamActivity.class);            
            i.putExtra("L",2);
            i.putExtra("T",'C');            
            startActivity(i);
        }
        if(target == mButtonLesson3)
        {
            Intent i = new Intent(this, WriteExamActivity.class);
            i.putExtra("L",3);
            i.putExtra("T",'C');            
            startActivity(i);
        }
        if(target == mButtonLesson4)
        {
            Intent i = new Intent(this, WriteExamActivity.class);            
            i.putExtra("L",4);
            i.putExtra("T",'C');            
            startActivity(i);
        } 
        if(target == mButtonLesson5)
        {
            Intent i = new Intent(this, WriteExamActivity.class);            
            i.putExtra("L",5);
            i.putExtra("T",'C');            
            startActivity(i);
        }
        if(target == mButtonLesson6)
        {
            Intent i = new Intent(this, WriteExamActivity.class);
            i.putExtra("L",6);
            i.putExtra("T",'C');            
            startActivity(i);
        }
        if(target == mButtonLesson7)
        {
            Intent i = new Intent(this, WriteExamActivity.class);            
            i.putExtra("L",7);
            i.putExtra("T",'C');            
            startActivity(i);
        }
        if(target == mButtonLesson8)
        {
            Intent i = new Intent(this, WriteExamActivity.class);            
            i.putExtra("L",8);
            i.putExtra("T",'C');
            startActivity(i);
        } 
        if(target == mButtonLesson9)
        {
            Intent i = new Intent(this, WriteExamActivity.class);            
            i.putExtra("L",9);
            i.putExtra("T",'C');            
            startActivity(i);
        } 
        if(target == mButtonVowel1)
        {        	
        	// The static flag is read on every tap, so a change to it takes effect without
        	// recreating this menu.
        	if(ReadWriteThaiActivity.FREEVERSION)
        	{
        		ShowUpgradeDialog();
        	}
        	else
        	{
        		// Vowel exams reuse lesson numbers starting at 1 and differ from the lesson
        		// buttons only by T='V'. For example, vowel button 3 sends L=3 and T='V'.
        		Intent i = new Intent(this, WriteExamActivity.class);            
        		i.putExtra("L",1);
        		i.putExtra("T",'V');
        		startActivity(i);
        	}
        }
        if(target == mButtonVowel2)
        {       	
        	if(ReadWriteThaiActivity.FREEVERSION)
        	{
        		ShowUpgradeDialog();
        	}
        	else
        	{
        		Intent i = new Intent(this, WriteExamActivity.class);            
        		i.putExtra("L",2);
        		i.putExtra("T",'V');
        		startActivity(i);
        	}       		
        }
        if(target == mButtonVowel3)
        {       	
        	if(ReadWriteThaiActivity.FREEVERSION)
        	{
        		ShowUpgradeDialog();
        	}
        	else
        	{
        		Intent i = new Intent(this, WriteExamActivity.class);            
        		i.putExtra("L",3);
        		i.putExtra("T",'V');
        		startActivity(i);
        	}
        }
        if(target == mButtonVowel4)
        {        	
        	if(ReadWriteThaiActivity.FREEVERSION)
        	{
        		ShowUpgradeDialog();
        	}
        	else
        	{
        		Intent i = new Intent(this, WriteExamActivity.class);            
        		i.putExtra("L",4);     		
        		i.putExtra("T",'V');
        		startActivity(i);
        	}
        }
        if(target == mButtonVowel5)
        {        	
        	if(ReadWriteThaiActivity.FREEVERSION)
        	{
        		ShowUpgradeDialog();
        	}
        	else
        	{
        		Intent i = new Intent(this, WriteExamActivity.class);            
        		i.putExtra("L",5);     		
        		i.putExtra("T",'V');
        		startActivity(i);
        	}
        }
        if(target == mButtonVowel6)
        {        	
        	if(ReadWriteThaiActivity.FREEVERSION)
        	{
        		ShowUpgradeDialog();
        	}
        	else
        	{
        		Intent i = new Intent(this, WriteExamActivity.class);            
        		i.putExtra("L",6);      		
        		i.putExtra("T",'V');
        		startActivity(i);
        	}
        }		
    }
    
    /**
     * Builds a fresh dialog from the letterdialog layout, turns its OK button into a store link,
     * and shows it. The dialog is not dismissed when the store opens, so pressing Back from the
     * store returns to it.
     */
    private void ShowUpgradeDialog()
    {
  
    	 dialog = new Dialog(this);
    	 dialog.setContentView(R.layout.letterdialog);
    	 dialog.setTitle("Feature not Supported");
    	 // Because the dialog is cancelable, Back closes it without starting anything.
    	 dialog.setCancelable(true);	
    	 TextView Intro = (TextView)dialog.findViewById (R.id.DialogText);
    	 Intro.setTextSize(20);
    	 Intro.setText("The Vowels, Tones and Numbers are only available in the paid version of the App, \nClick the Google Play button to visit the Play store, click the BACK button to return to the App.");
    	
    	 Button go = (Button)dialog.findViewById(R.id.buttonok);
    	 // The label is cleared so that only the drawable background shows on the button.
    	 go.setText("");
    	 go.setBackgroundResource(R.drawable.play_logo_large);
    	 go.setOnClickListener(new OnClickListener(){
    		public void onClick(View v)
    		{
    			// An implicit ACTION_VIEW intent with an https URI lets the system pick the
    			// handler, such as a store app or a browser.
    			Intent intent = new Intent(Intent.ACTION_VIEW);
	 			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.velmelix.rwthaipro&feature=more_from_developer#?t=W251bGwsMSwxLDEwMiwiY29tLnByYXBwcy5yd3RoYWlwcm8iXQ.."));
			 	startActivity(intent);
    			
    		}
    		 
    	 });
    	
    	 // show() returns at once, so the vowel tap that led here starts no exam activity.
    	 dialog.show();
    	
    }
   
}
