package com.velmelix.rwthai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class ReadWriteThaiActivity extends Activity implements View.OnClickListener
{
	// Global settings flags
	static Boolean MasterSound    = true;
	static Boolean MasterAnimation= true;
	static Boolean MasterPrompt   = true;
	public static final Boolean FREEVERSION = true;
	public  static int Language = 0;
	ToggleButton sndtog,anitog,prompttog;
	Button mButtonWriteMenu,mButtonWriteExam,mButtonReadExam,mButtonHelp,mButtonUpgrade;
	Dialog dialog = null;

	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        mButtonWriteMenu = (Button)findViewById(R.id.WriteMenu);
        mButtonWriteMenu.setOnClickListener(this);

        mButtonWriteExam = (Button)findViewById(R.id.WriteExam);
        mButtonWriteExam.setOnClickListener(this);

        mButtonReadExam = (Button)findViewById(R.id.ReadExam);
        mButtonReadExam.setOnClickListener(this);

        mButtonHelp = (Button)findViewById(R.id.HelpButton);
        mButtonHelp.setOnClickListener(this);

        mButtonUpgrade = (Button)findViewById(R.id.rateButton);
        mButtonUpgrade.setOnClickListener(this);

		sndtog = (ToggleButton) findViewById(R.id.toggleSound);
		anitog = (ToggleButton) findViewById(R.id.toggleAnimation);
		prompttog = (ToggleButton) findViewById(R.id.togglePrompt);

		// Settings must be read before the toggles and the spinner are set up, because both take
		// their start values from the static fields this call fills.
		GetSettings(); // Read stored settings


		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>
		(this, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		adapter.add("English");
		adapter.add("ไทย");

		Spinner languageSpinner = (Spinner) findViewById(R.id.spinner1);
		languageSpinner.setAdapter(adapter);
        // Language is 0 or 1 and indexes the adapter entries added above: 0 for English, 1 for
        // Thai. Adding the entries in another order would swap the meaning of the stored value.
        languageSpinner.setSelection(Language);
		languageSpinner.setOnItemSelectedListener(new MyOnItemSelectedListener());

		// Set toggles based on read settings
		sndtog.setChecked(MasterSound);
		anitog.setChecked(MasterAnimation);
		prompttog.setChecked(MasterPrompt);
		
		// The change listeners are attached after the initial setChecked calls, so restoring the
		// saved state does not pass through them.
		sndtog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        // isChecked is true if the switch is in the On position
		    	MasterSound = false;
		    	if (isChecked)
		    	{MasterSound = true;}
		    }
		});
		
		anitog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        // isChecked is true if the switch is in the On position
		    	MasterAnimation = false;
		    	if (isChecked)
		    	{MasterAnimation = true;}
		    }
		});
		
		prompttog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        // isChecked is true if the switch is in the On position
		    	MasterPrompt = false;
		    	if (isChecked)
		    	{MasterPrompt = true;}
		    }
		});
    }

	@Override
	public void onPause() 
	{
		// Storing on every pause means the toggle and language choices are saved whenever this
		// screen is left, not only when the app closes.
		StoreSettings(); // Store user settings
		super.onPause();
	} // end onPause()
    
	public void onClick(View target)
    {
		// The checks are separate ifs, not else-ifs. Because target matches at most one button, at
		// most one action runs per click.
		if(target == mButtonWriteMenu)
        {
            Intent i = new Intent(this, WriteMenuActivity.class);
            startActivity(i);
        }
        if(target == mButtonWriteExam)
        // Go to Writing Exam Activity
        {
            Intent i = new Intent(this, WriteExamMenuActivity.class);
            startActivity(i);
        }
        if(target == mButtonReadExam)
        // Go to Reading Exam Activity
        {
            Intent i = new Intent(this, ReadExamMenuActivity.class);
            startActivity(i);
        }
        if(target == mButtonHelp)
        {
        	ShowHelpDialog();
        }
		if(target == mButtonUpgrade)
		// Go to store
		{
			ShowUpgradeDialog();
		}
    }
	
	private void ShowHelpDialog()
	{
		dialog = new Dialog(this); // Create new dialog
		dialog.setContentView(R.layout.helpdialog); // Set dialog xml layout
		dialog.setTitle("Learn to Write Thai Help");
		dialog.setCancelable(true);
	
		// set up button 
	    Button button = (Button) dialog.findViewById(R.id.buttonok);
	    
	    // Language 1 replaces the English help text and title with the Thai ones. Any other value
	    // keeps the layout's text and the English title.
	    if (Language==1)
	    {
	    	TextView t = (TextView)dialog.findViewById(R.id.textView1);
	    	t.setText(R.string.helptextthai);
	    	dialog.setTitle("คำแนะนำในการศึกษาการเขียนภาษาไทย ");
	    }
	    
	    // Cancel on button press
	    button.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	          // This uses the dialog field, which always refers to the dialog built most recently
	          // by ShowHelpDialog.
	          dialog.cancel();
	        }
	    });
	    // now show the dialog to the user
	    dialog.show();
	    return;
	} // end Show Help Dialog
	
	private void ShowUpgradeDialog()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.velmelix.rwthaipro&feature=more_from_developer#?t=W251bGwsMSwxLDEwMiwiY29tLnByYXBwcy5yd3RoYWlwcm8iXQ.."));
		startActivity(intent);
		return;
	} // end Show Upgrade Dialog
	
    public void GetSettings() 
    {    	
    	BufferedReader SettingsIn = null;
    	
    	// A missing file is not an error here. It leads to a default file being written for the
    	// next start.
    	try
		{
    		// Open file for reading
    		SettingsIn = new BufferedReader(new InputStreamReader(openFileInput("settings")));  
    		String Line;
    		// Read entire file and process strings
    		while ((Line = SettingsIn.readLine()) != null)
    		{
    			ProcessLine(Line);
    		}     		    					
    	} 
		catch (FileNotFoundException e) 
		{
			// Create new settings if not found
			CreateSettings();
			e.printStackTrace();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		finally 
		{
            // Close the file when done
            try {
                if (SettingsIn != null)
                    SettingsIn.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    	
    	return;
    } // end Read Settings
    
	private void CreateSettings() {
		BufferedWriter SettingsOut = null;		
		String LineSep = System.getProperty("line.separator");
        String Line;
        
        // Create new file in case it doesnt exist
		try
		{        
		// The default file has no Lng line, so reading it leaves Language unchanged.
		SettingsOut = new BufferedWriter(new OutputStreamWriter(openFileOutput("settings", MODE_PRIVATE)));
		// Write default settings
		
		// Write animation setting to file
			Line = "Ani, 0";
			Line = Line.concat(LineSep);
			SettingsOut.write(Line);
		
		// Write sound setting to file
			Line = "Aud, 1";
			Line = Line.concat(LineSep);
			SettingsOut.write(Line);
		
		// Write prompt setting to file
			Line = "Prm, 1";
			Line = Line.concat(LineSep);
			SettingsOut.write(Line);
		
        } 
		catch (Exception e) 
		{
			e.printStackTrace();
		} 
		finally 
		{
            // Close the file when done
            try {
                if (SettingsOut != null)
                	SettingsOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }    	
		
		return;
	} // end create settings
	
	private void StoreSettings() 
	{
		BufferedWriter SettingsOut = null;		
		String LineSep = System.getProperty("line.separator");
        String Line;
        
		try
		{
		// openFileOutput replaces the whole file, so all four keys are written on every store. A
		// key left out here would be missing on the next read.
		SettingsOut = new BufferedWriter(new OutputStreamWriter(openFileOutput("settings", MODE_PRIVATE)));
		// Write Settings, overwriting any existing file
		
		// Write animation setting to file
		if(MasterAnimation)
		{
			Line = "Ani, 1";
			Line = Line.concat(LineSep);
			SettingsOut.write(Line);
		}
		else
		{
			Line = "Ani, 0";
			Line = Line.concat(LineSep);
			SettingsOut.write(Line);
		}
		
		// Write sound setting to file
		if(MasterSound)
		{
			Line = "Aud, 1";
			Line = Line.concat(LineSep);
			SettingsOut.write(Line);
		}
		else
		{
			Line = "Aud, 0";
			Line = Line.concat(LineSep);
			SettingsOut.write(Line);
		}
		
		// Write prompt setting to file
		if(MasterPrompt)
		{
			Line = "Prm, 1";
			Line = Line.concat(LineSep);
			SettingsOut.write(Line);
		}
		else
		{
			Line = "Prm, 0";
			Line = Line.concat(LineSep);
			SettingsOut.write(Line);
		}
		
		// Write language setting to file
		if(Language==0)
		{
			Line = "Lng, 0";
			Line = Line.concat(LineSep);
			SettingsOut.write(Line);
		}
		else
		{
			Line = "Lng, 1";
			Line = Line.concat(LineSep);
			SettingsOut.write(Line);
		}
		
        } 
		catch (Exception e) 
		{
			e.printStackTrace();
		} 
		finally 
		{
            // Close the file when done
            try {
                if (SettingsOut != null)
                	SettingsOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
		
		return;
	} 
	
	/**
	 * This is called once for each line of the settings file. A line with no known key changes
	 * nothing.
	 */
	private void ProcessLine(String Line) // process strings for settings.
	{
		// Keys are matched with contains, not parsed. A line holding both "1" and "0" counts as
		// on, since the "1" test runs first. Each line is tested against every key, so the order
		// of lines in the file does not matter.
		if(Line.contains("Ani") && Line.contains("1")) // If animation settings line
		{
			MasterAnimation=true;
		}
		else if(Line.contains("Ani") && Line.contains("0"))
		{
			MasterAnimation=false;
		}
		
		if(Line.contains("Aud") && Line.contains("1")) // If sound settings line
		{
			MasterSound=true;
		}
		else if(Line.contains("Aud") && Line.contains("0"))
		{
			MasterSound=false;
		}

		if(Line.contains("Prm") && Line.contains("1")) // If prompt settings line
		{
			MasterPrompt=true;
		}
		else if(Line.contains("Prm") && Line.contains("0"))
		{
			MasterPrompt=false;
		}

		// Only a "1" changes Language. "Lng, 0", or a file with no Lng line, leaves the current
		// value, which starts at 0 in a new process.
		if(Line.contains("Lng") && Line.contains("1")) // If language settings line
		{
			Language=1;
		}
		return;
	} // end process line
	
	// Listener for the language spinner
	public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener
	{
	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
	    {
	  	  // The spinner also reports its first selection through this method, so the labels for
	  	  // the restored language are applied at start-up and not only when the user changes it.
	  	  Language=pos;
	  	  if(Language==0)
	  	  {  
	  		 mButtonWriteMenu.setText("Writing Lessons");
	  		 mButtonWriteExam.setText("Writing Exam");
	  		 mButtonReadExam.setText("Reading Exam");
	  		 mButtonHelp.setText("Help");
	  		 mButtonUpgrade.setText("Upgrade to Pro");
	  		 sndtog.setText("Sound");
	  		 anitog.setText("Animation");
	  		 prompttog.setText("Prompt");

	  		 mButtonWriteMenu.setTextSize(18);
	  		 mButtonWriteExam.setTextSize(18);
	  		 mButtonReadExam.setTextSize(18);
	  		 mButtonHelp.setTextSize(18);
	  		 mButtonUpgrade.setTextSize(18);
	  		 sndtog.setTextSize(18);
	  		 anitog.setTextSize(18);
	  		 prompttog.setTextSize(18);
	  	  }
	  	  // For Thai, the sizes are set per control, from 14 up to 20, where the English branch
	  	  // uses 18 for all of them.
	  	  if(Language==1)
	  	  {
	  		  mButtonWriteMenu.setText("บทเรียนการเขียน");
	  		  mButtonWriteMenu.setTextSize(20);
	  		  mButtonWriteExam.setText("แบบทดสอบการเขียน");
	  		  mButtonWriteExam.setTextSize(18);
	  		  mButtonReadExam.setText("แบบทดสอบการอ่าน");
	  		  mButtonReadExam.setTextSize(18);
	  		  mButtonHelp.setText("ช่วยเหลือ");
	  		  mButtonHelp.setTextSize(20);
	  		  mButtonUpgrade.setText("เพิ่มระดับ");
	  		  mButtonUpgrade.setTextSize(20);
	  		  sndtog.setText("เสียง");
	  		  sndtog.setTextSize(20);
	  		  anitog.setText("แอนิเมชั่น");
	  		  anitog.setTextSize(18);
	  		  prompttog.setText("แบบแสดงตัวอักษร");
	  		  prompttog.setTextSize(14);
	  	  }
	    }

	    public void onNothingSelected(AdapterView parent) 
	    {
	      // Do nothing.
	    }
	} // end spinner listener
}
