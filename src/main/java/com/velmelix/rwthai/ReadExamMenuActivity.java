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

import com.smaato.SOMA.SOMABanner;

/**
 * Menu that opens ReadExamActivity for a chosen lesson; consonant lessons 1-9 always open, vowel
 * lessons 1-6 open only when ReadWriteThaiActivity.FREEVERSION is false.
 */
public class ReadExamMenuActivity extends Activity implements OnClickListener
{
	
	Button mButtonLesson1;
	Button mButtonLesson2;
	Button mButtonLesson3;
	Button mButtonLesson4;
	Button mButtonLesson5;
	Button mButtonLesson6;
	Button mButtonLesson7;
	Button mButtonLesson8;
	Button mButtonLesson9;
	
	Button mButtonVowel1;
	Button mButtonVowel2;
	Button mButtonVowel3;
	Button mButtonVowel4;
	Button mButtonVowel5;
	Button mButtonVowel6;
    
	 @Override
     public void onCreate(Bundle savedInstanceState)
     {
         super.onCreate(savedInstanceState);
         // Must run before setContentView, since window features cannot be requested once content
         // has been added.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
         setContentView(R.layout.writingmenu);
         
         // Ids come from the writingmenu layout set above; if any id is missing there,
         // findViewById returns null and the setOnClickListener call after it throws.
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
         
         mButtonVowel1 = (Button)findViewById(R.id.VowelsLesson1);
         mButtonVowel1.setOnClickListener(this);	
         mButtonVowel2 = (Button)findViewById(R.id.VowelsLesson2);
         mButtonVowel2.setOnClickListener(this);	
         mButtonVowel3 = (Button)findViewById(R.id.VowelsLesson3);
         mButtonVowel3.setOnClickListener(this);	
         mButtonVowel4 = (Button)findViewById(R.id.VowelsLesson4);
         mButtonVowel4.setOnClickListener(this);	
         mButtonVowel5 = (Button)findViewById(R.id.VowelsLesson5);
         mButtonVowel5.setOnClickListener(this);	
         mButtonVowel6 = (Button)findViewById(R.id.VowelsLesson6);
         mButtonVowel6.setOnClickListener(this);	
         
         //Smaato Ad
         SOMABanner mBanner = new SOMABanner(this);
         // With both ids left at 0 the banner has no real publisher or ad space to request for.
         mBanner.setPublisherId(0); //TODO Replace with your own Publisher ID
         mBanner.setAdSpaceId(0); //TODO Replace with your own Ad Space ID
         // The banner is created and configured here but never added to the view hierarchy, so
         // nothing from it is shown by this method.
         mBanner.setHideWhenError(false);

         
         
     }
	
	 /**
	  * Matches the clicked view by reference against each button field; every button must be
	  * assigned in onCreate for its branch to be reachable.
	  */
	 public void onClick(View target) 
     { 
    	 //Lesson selection for consonants
    	 //Lesson 1
         if (target == mButtonLesson1) 
         {   
        	// ReadExamActivity reads "L" as an int lesson number and "T" as a char type, 'C' for
        	// consonants and 'V' for vowels; both keys and types must stay in step with that
        	// activity.
        	Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        	i.putExtra("L", 1);	//Set the first data
 			// The literal 'C' is a char, so this uses the char overload of putExtra and must be
 			// read back with getCharExtra.
 			i.putExtra("T", 'C');	//Set the second data
        	startActivity(i);					// Open the activity
         }
         //Lesson 2
         if (target == mButtonLesson2) 
         {   
        	Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        	i.putExtra("L", 2);	//Set the first data
			i.putExtra("T", 'C');	//Set the second data
        	startActivity(i);					// Open the activity
         }	
         
         if (target == mButtonLesson3) 
         {   
        	 	Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        		i.putExtra("L", 3);	//Set the first data
				i.putExtra("T", 'C');	//Set the second data
        		startActivity(i);					// Open the activity
         }
         
         if (target == mButtonLesson4) 
         {   
        	 	Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        		i.putExtra("L", 4);	//Set the first data
				i.putExtra("T", 'C');	//Set the second data
        		startActivity(i);					// Open the activity
         }
         
         if (target == mButtonLesson5) 
         {   
        		Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        		i.putExtra("L", 5);	//Set the first data
				i.putExtra("T", 'C');	//Set the second data
				startActivity(i);					// Open the activity
         }
         
         if (target == mButtonLesson6) 
         {   
        	 	Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        		i.putExtra("L", 6);	//Set the first data
				i.putExtra("T", 'C');	//Set the second data
        		startActivity(i);					// Open the activity
         }
         
         if (target == mButtonLesson7) 
         {   
        	 	Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
				i.putExtra("L", 7);	//Set the first data
				i.putExtra("T", 'C');	//Set the second data
        		startActivity(i);					// Open the activity
         }
         
         if (target == mButtonLesson8) 
         {   
        	 	Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        		i.putExtra("L", 8);	//Set the first data
				i.putExtra("T", 'C');	//Set the second data
        		startActivity(i);					// Open the activity
         }
         
         if (target == mButtonLesson9) 
         {   
        	 	Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        		i.putExtra("L", 9);	//Set the first data
				i.putExtra("T", 'C');	//Set the second data
        		startActivity(i);					// Open the activity
         }
         
         //Lessons for Vowels
         if (target == mButtonVowel1) 
         {   
       	 	// Free builds get the upgrade dialog instead of the exam; only when FREEVERSION is
       	 	// false is the intent started.
       	 	if(ReadWriteThaiActivity.FREEVERSION)
       	 	{
       	 		ShowUpgradeDialog();
       	 	}
       	 	else
       	 	{
       	 		Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
       	 		// Vowel lessons reuse numbers 1-6, so "T" alone tells them apart from consonant
       	 		// lessons with the same number.
       	 		i.putExtra("L", 1);	//Set the first data
				i.putExtra("T", 'V');	//Set the second data
		       	startActivity(i);	
       	 	}
         }
         if (target == mButtonVowel2) 
         {   
        		if(ReadWriteThaiActivity.FREEVERSION)
        	 	{
        	 		ShowUpgradeDialog();
        	 	}
        	 	else
        	 	{
        	 		Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        	 		i.putExtra("L", 2);	//Set the first data
					i.putExtra("T", 'V');	//Set the second data
        	 		startActivity(i);					// Open the activity
        	 	}
         }
         
         if (target == mButtonVowel3) 
         {   
        		if(ReadWriteThaiActivity.FREEVERSION)
        	 	{
        	 		ShowUpgradeDialog();
        	 	}
        	 	else
        	 	{
        	 		Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        	 		i.putExtra("L", 3);	//Set the first data
					i.putExtra("T", 'V');	//Set the second data
        	 		startActivity(i);					// Open the activity
        	 	}
         }
         
         if (target == mButtonVowel4) 
         {   
        		if(ReadWriteThaiActivity.FREEVERSION)
        	 	{
        	 		ShowUpgradeDialog();
        	 	}
        	 	else
        	 	{
        	 		Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        	 		i.putExtra("L", 4);	//Set the first data
					i.putExtra("T", 'V');	//Set the second data
        	 		startActivity(i);					// Open the activity
        	 	}
         }
         
         if (target == mButtonVowel5) 
         {   
        		if(ReadWriteThaiActivity.FREEVERSION)
        	 	{
        	 		ShowUpgradeDialog();
        	 	}
        	 	else
        	 	{
        	 		Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        	 		i.putExtra("L", 5);	//Set the first data
					i.putExtra("T", 'V');	//Set the second data
        	 		startActivity(i);					// Open the activity
        	 	}
         }
         
         if (target == mButtonVowel6) 
         {   
        	 	if(ReadWriteThaiActivity.FREEVERSION)
        	 	{
        	 		ShowUpgradeDialog();
        	 	}
        	 	else
        	 	{
        	 		Intent i = new Intent(this, ReadExamActivity.class);	// Create a new window activity
        	 		i.putExtra("L", 6);	//Set the first data
					i.putExtra("T", 'V');	//Set the second data
        	 		startActivity(i);					// Open the activity
        	 	}
         }
     }
	 
	 /**
	  * Holds the most recent dialog; each call replaces it with a new instance rather than reusing
	  * the old one.
	  */
	 Dialog dialog = null; //Upgrade dialog
	 /**
	  * Builds and shows a cancelable dialog pointing to the paid version in the Play store.
	  */
	 private void ShowUpgradeDialog()
		{
			dialog = new Dialog(this);
	        // R.id.DialogText and R.id.buttonok must exist in letterdialog, otherwise the lookups
	        // below return null and the calls on them throw.
	        dialog.setContentView(R.layout.letterdialog);
	        dialog.setTitle("Feature not Supported");
	        dialog.setCancelable(true);
	        
	        TextView text = (TextView) dialog.findViewById(R.id.DialogText);
	        text.setTextSize(20);
	        text.setText("The Vowels, Tones and Numbers are only available in the paid version of the App, \nClick the Google Play button to visit the Play store, click the BACK button to return to the App.");
	         
	        Button button = (Button) dialog.findViewById(R.id.buttonok);
	        // Text is cleared so that only the background image set next shows on the button.
	        button.setText("");
	        button.setBackgroundResource(R.drawable.play_logo_large);
	        button.setOnClickListener(new android.view.View.OnClickListener()
	        {
				public void onClick(View v) 
				{
					// ACTION_VIEW with an https Uri lets the system choose a handler, such as the
					// Play store app or a browser; if none is installed, startActivity throws
					// ActivityNotFoundException.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.velmelix.rwthaipro&feature=more_from_developer#?t=W251bGwsMSwxLDEwMiwiY29tLnByYXBwcy5yd3RoYWlwcm8iXQ.."));
					startActivity(intent);
				}
	        }); 
			// The dialog stays open after the store is launched; BACK returns to it, and it can be
			// cancelled since setCancelable is true.
			dialog.show();  
		}
}
