/*
 * Offers the same fifteen-button menu as the exam menu, but each tap starts WritingActivity. The
 * extras are an int "L" holding the lesson number and a char "T" that is 'C' for the nine lesson
 * buttons or 'V' for the six vowel buttons. The buttons are found and wired in onCreate, and every
 * tap then reaches onClick. Vowel taps are gated by the static ReadWriteThaiActivity.FREEVERSION
 * flag: when it is set, a dialog linking to a store page appears instead of the writing screen.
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
 * One listener instance, the activity itself, serves all fifteen buttons, so routing depends only
 * on which view was passed to onClick.
 */
public class WriteMenuActivity extends Activity implements OnClickListener
{

	/**
	 * Each field is assigned once in onCreate and used afterwards only as an identity target for
	 * comparison in onClick.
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
	 * The six vowel buttons are the subset that is blocked when FREEVERSION is true.
	 */
	Button mButtonVowel1;
	Button mButtonVowel2;
	Button mButtonVowel3;
	Button mButtonVowel4;
	Button mButtonVowel5;
	Button mButtonVowel6;
	/**
	 * Holds the latest upgrade dialog created. It is reassigned on every ShowUpgradeDialog call
	 * and stays null until the first one.
	 */
	Dialog dialog=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature is only accepted before content is added, so it must stay ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// findViewById searches this layout, so every id used below must exist in it as a Button.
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
		
		// The vowel buttons share the activity as their listener, just like the lesson buttons
		// above.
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
     * Runs each comparison in turn with no else between them; since the fields are distinct views,
     * at most one branch starts anything. For example, a tap on mButtonLesson7 sends L=7 and T='C'
     * to WritingActivity.
     */
    public void onClick(View target)
    {
        if(target == mButtonLesson1)
        {
            Intent i = new Intent(this, WritingActivity.class);            
            i.putExtra("L",1);
            // The char literal makes this a char extra, so WritingActivity has to use getCharExtra
            // to read it.
            i.putExtra("T",'C');            
            startActivity(i);
        }
        if(target == mButtonLesson2)
        {
            Intent i = new Intent(this, WritingActivity.class);            
            i.putExtra("L",2);
            i.putExtra("T",'C');            
            startActivity(i);
        }
        if(target == mButtonLesson3)
        {
            Intent i = new Intent(this, WritingActivity.class);
            i.putExtra("L",3);
            i.putExtra("T",'C');            
            startActivity(i);
        }
        if(target == mButtonLesson4)
        {
            Intent i = new Intent(this, WritingActivity.class);            
            i.putExtra("L",4);
            i.putExtra("T",'C');            
            startActivity(i);
        } 
        if(target == mButtonLesson5)
        {
            Intent i = new Intent(this, WritingActivity.class);            
            i.putExtra("L",5);
            i.putExtra("T",'C');            
            startActivity(i);
        }
        if(target == mButtonLesson6)
        {
            Intent i = new Intent(this, WritingActivity.class);
            i.putExtra("L",6);
            i.putExtra("T",'C');            
            startActivity(i);
        }
        if(target == mButtonLesson7)
        {
            Intent i = new Intent(this, WritingActivity.class);            
            i.putExtra("L",7);
            i.putExtra("T",'C');            
            startActivity(i);
        }
        if(target == mButtonLesson8)
        {
            Intent i = new Intent(this, WritingActivity.class);            
            i.putExtra("L",8);
            i.putExtra("T",'C');
            startActivity(i);
        } 
        if(target == mButtonLesson9)
        {
            Intent i = new Intent(this, WritingActivity.class);            
            i.putExtra("L",9);
            i.putExtra("T",'C');            
            startActivity(i);
        } 
        if(target == mButtonVowel1)
        {        	
        	// The flag is checked when the tap happens rather than in onCreate, so it always
        	// reflects its current value.
        	if(ReadWriteThaiActivity.FREEVERSION)
        	{
        		ShowUpgradeDialog();
        	}
        	else
        	{
        		// Vowel lessons number from 1 to 6 and share L values with lessons 1 to 6, so
        		// T='V' is what distinguishes them. For example, vowel button 5 sends L=5 and
        		// T='V'.
        		Intent i = new Intent(this, WritingActivity.class);            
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
        		Intent i = new Intent(this, WritingActivity.class);            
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
        		Intent i = new Intent(this, WritingActivity.class);            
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
        		Intent i = new Intent(this, WritingActivity.class);            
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
        		Intent i = new Intent(this, WritingActivity.class);            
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
        		Intent i = new Intent(this, WritingActivity.class);            
        		i.putExtra("L",6);      		
        		i.putExtra("T",'V');
        		startActivity(i);
        	}
        }		
    }
    
    /**
     * Creates a new dialog each time, fills in the explanatory text, and restyles the dialog's
     * button as a logo that opens the store page. The button's listener never dismisses the
     * dialog, so it is still showing when the user comes back.
     */
    private void ShowUpgradeDialog()
    {
  
    	 dialog = new Dialog(this);
    	 dialog.setContentView(R.layout.letterdialog);
    	 dialog.setTitle("Feature not Supported");
    	 // With cancelable set, the Back key dismisses the dialog and nothing else happens.
    	 dialog.setCancelable(true);	
    	 TextView Intro = (TextView)dialog.findViewById (R.id.DialogText);
    	 Intro.setTextSize(20);
    	 Intro.setText("The Vowels, Tones and Numbers are only available in the paid version of the App, \nClick the Google Play button to visit the Play store, click the BACK button to return to the App.");
    	
    	 Button go = (Button)dialog.findViewById(R.id.buttonok);
    	 // The empty label lets the play_logo_large drawable show alone as the button face.
    	 go.setText("");
    	 go.setBackgroundResource(R.drawable.play_logo_large);
    	 go.setOnClickListener(new OnClickListener(){
    		public void onClick(View v)
    		{
    			// The intent names no component, only an action and a URI, so the system chooses
    			// the app that opens the link.
    			Intent intent = new Intent(Intent.ACTION_VIEW);
	 			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.velmelix.rwthaipro&feature=more_from_developer#?t=W251bGwsMSwxLDEwMiwiY29tLnByYXBwcy5yd3RoYWlwcm8iXQ.."));
			 	startActivity(intent);
    			
    		}
    		 
    	 });
    	
    	 // The dialog appears after onClick returns, and no writing activity is started for this
    	 // tap.
    	 dialog.show();
    	
    }
   
}
