/*
 * Shows the reading menu layout without a title bar, and defines no click handlers or state of its
 * own.
 */
package com.velmelix.rwthai;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class ReadMenuActivity extends Activity 
{	 	
	 @Override
     public void onCreate(Bundle savedInstanceState)
     {
         super.onCreate(savedInstanceState);
         // Must run before setContentView, because Android rejects window feature requests once
         // content has been set.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
         setContentView(R.layout.readingmenu);
         
         
     }
}
