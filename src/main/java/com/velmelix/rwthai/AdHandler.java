/*
 * Rotates banner ads among three networks in the free build. SetupAds configures the Smaato and
 * InMobi views, attaches listeners, starts a 30-second countdown and then asks Smaato for a
 * banner. A Smaato failure requests AdMob, an AdMob failure requests InMobi, and an InMobi failure
 * only logs. A successful load restarts the countdown and shows that network's view while hiding
 * the other two. When the countdown ends it restarts itself and requests Smaato again, so the
 * chain repeats until StopAdTimer cancels it.
 */
package com.velmelix.rwthai;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.inmobi.androidsdk.IMAdListener;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;
import com.smaato.SOMA.AdDownloader;
import com.smaato.SOMA.ErrorCode;
import com.smaato.SOMA.SOMABanner;
import com.smaato.SOMA.SOMAReceivedBanner;

public class AdHandler {
	
	/**
	 * Only INIT, SMAATO_FINE and INMOBI_FINE are assigned in this class; an AdMob success leaves
	 * AdStatus unchanged.
	 */
	public enum AdStatus_E {
		INIT,
		SMAATO_FINE,
		SMAATO_FAILED,
		INMOBI_FINE,
		INMOBI_FAILED,	
		ADMOB_FINE,
		ADMOB_FAILED,
		THREE_DEAD,
	}
	
	AdStatus_E AdStatus;	
	/**
	 * Only SetupAds creates this, and only in the free build, so otherwise it stays null.
	 * StopAdTimer and StartAdTimer check for that, while the listeners rely on SetupAds having
	 * run.
	 */
	AdCountDownTimer AdTimer ;
	SOMABanner mBanner;
	IMAdView mIMAdView ;
	IMAdRequest mAdRequest;
	AdView madView;
	AdRequest MobRequest;
	
	/**
	 * Keeps the caller's views and requests; nothing is configured until SetupAds is called.
	 */
	AdHandler(SOMABanner Banner,IMAdView IMAdView,IMAdRequest AdRequest,AdView adView,AdRequest mobRequest) {
		mBanner = Banner;
		mIMAdView = IMAdView;
		mAdRequest = AdRequest;
		madView = adView;
		MobRequest = mobRequest;
	}
	
	public void SetupAds () {
		
		if (ReadWriteThaiActivity.FREEVERSION) {
	       	AdStatus = AdStatus_E.INIT;
	       	//-------------------
	       	// Smaato Setup
	       	//-------------------
			mBanner.setPublisherId(0);
			mBanner.setAdSpaceId(0);
			mBanner.setHideWhenError(false);
			mBanner.setAnimationType(SOMABanner.AnimationType.RANDOM_ANIMATION);
			mBanner.setVisibility(View.INVISIBLE);
		       
			//-------------------
		       // InMobi Setup
		       //-------------------
	       	mIMAdView.setVisibility(View.INVISIBLE);
	       	mIMAdView.setRefreshInterval(-1);
	       	mAdRequest.setTestMode(false);
	 		mIMAdView.setIMAdRequest(mAdRequest);		       
			mIMAdView.setIMAdListener(mIMAdListener);
			mIMAdView.setAnimationType(IMAdView.AnimationType.ANIMATION_OFF);
			
		   //-------------------
	       //AdCountDownTimer Setup - reloads every 30 seconds
		   //-------------------
		   AdTimer = new AdCountDownTimer(1000*30 ,1000*5); 
		   AdTimer.start();
		   
		   //Try AdMob after SOMA
		   mBanner.asyncLoadNewBanner();
		   
		   //AdMob set with listener for errors
			madView.setAdListener(new AdListener() {
				//----------------------
				 // AdMob Succesful
				 //----------------------
					@Override
					public void onReceiveAd(Ad AdMobView) {
						// Cancel then start restarts the full 30 s, so the next rotation is
						// measured from this successful load.
						AdTimer.cancel();
						AdTimer.start();			
						SetAdMobVisible();
						Log.i("ADS", "AdMob-> Passed, adView:  ,Text "+ AdMobView.toString());				
					}
					 //----------------------
					 // AdMob Failure
					 //----------------------
					@Override
					public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
						// InMobi is the third and last network in the chain; if it fails too, the
						// current view stays as it is until the countdown triggers a new Smaato
						// request.
						mIMAdView.loadNewAd(); //try InMobi
						Log.i("ADS", "AdMob-> Failed, Loading InMobi");
					}
					
					@Override
					public void onDismissScreen(Ad arg0) { }
					@Override
					public void onLeaveApplication(Ad arg0) {}
					@Override
					public void onPresentScreen(Ad arg0) {}
			});    
			//AdMob Failure-------------------------------------------------
			
		       //-------------------
		       // Smaato Listener
		       //-------------------
			mBanner.addAdListener(new com.smaato.SOMA.AdListener() {						 
				 //----------------------
				 // Smaato Succesful
				 //----------------------
				@Override
				public void onReceiveAd(AdDownloader sender, SOMAReceivedBanner newAd) {
					AdTimer.cancel();
					AdTimer.start();						
					SetSomaVisible();
					AdStatus = AdStatus_E.SMAATO_FINE;
					Log.i("ADS", "Soma-> Passed, adView:  ,Text "+ newAd.getAdText());			
				}							
				 //----------------------
				 // Smaato Failure
				 //----------------------
				@Override
				public void onFailedToReceiveAd(AdDownloader sender, ErrorCode errorCode) {					
					madView.loadAd(MobRequest); //Try AdMob
					Log.i("ADS", "Soma-> FAILED Requesting AdMob  ,errorCode: "+errorCode);
				}						
			});
		}
	}
	
	   //Try reloading SOMA again
	   void LoadNewAd () {
		   if (ReadWriteThaiActivity.FREEVERSION) {
			   mBanner.asyncLoadNewBanner();
			   Log.i("ADS", "Main Reload SOMA");				   
		   }
	   }
       /**
        * Each Set*Visible method hides the other two ad views and raises the chosen one above its
        * siblings, so the three views can overlap and only the chosen one stays shown.
        */
       private void SetSomaVisible () {	       
    	   mIMAdView.setVisibility(View.INVISIBLE);
    	   madView.setVisibility(View.INVISIBLE);
    	   mBanner.setVisibility(View.VISIBLE);
    	   mBanner.bringToFront();
       }
       
       private void SetInMobiVisible () {    	   
    	   mBanner.setVisibility(View.INVISIBLE);
    	   madView.setVisibility(View.INVISIBLE);
    	   mIMAdView.setVisibility(View.VISIBLE);
    	   mIMAdView.bringToFront();
       }
       
       private void SetAdMobVisible () {
    	   mBanner.setVisibility(View.INVISIBLE);
    	   mIMAdView.setVisibility(View.INVISIBLE);
    	   madView.setVisibility(View.VISIBLE);
    	   madView.bringToFront();
       }	
       
       //-------------------
       // InMobi Listener
       //-------------------
       public IMAdListener  mIMAdListener = new IMAdListener(){
         
	  	   //--------------
	  	   // In-Mobi Passed
	  	   //--------------
		   @Override
		   public void onAdRequestCompleted(IMAdView adView) {
			   // This listener is registered on the InMobi view in SetupAds, so AdTimer already
			   // exists when it runs.
			   AdTimer.cancel();
			   AdTimer.start();			
			   AdStatus = AdStatus_E.INMOBI_FINE;
			   SetInMobiVisible();
			   Log.i("ADS", "InMobi PASSED"+adView);				
		   }
		
           //--------------
  	       // In-Mobi Failure
  	       //--------------
	       @Override
		   public void onAdRequestFailed(IMAdView adView, IMAdRequest.ErrorCode errorCode) {		
			   // Unlike the other failure handlers this requests nothing further; the running
			   // countdown triggers the next Smaato attempt.
			   Log.i("ADS", "InMob FAILED Requesting Smaato" + adView+" ,errorCode: "+errorCode);
		   }

		@Override
		public void onLeaveApplication(IMAdView arg0) {				
			
		}
		@Override
		public void onDismissAdScreen(IMAdView arg0) {
		}

		@Override
		public void onShowAdScreen(IMAdView arg0) {
		}
		
       };

       //----------------------
       //AdCountDownTimer
       //----------------------		   
       public class AdCountDownTimer extends CountDownTimer
       {

    	   public AdCountDownTimer (long startTime,
                                long interval) {
    		   super (startTime,interval);    	   			
    	   }
    	   
		@Override
		public void onFinish() {
			
			// Restarting here keeps the rotation periodic without any outside call.
			AdTimer.cancel();
			AdTimer.start();
			
			LoadNewAd();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			
		}    	   
       }
       
       /**
        * Cancels the countdown so it triggers no more Smaato reloads; a successful ad load still
        * restarts it through the listeners.
        */
       public void StopAdTimer() {
    	   Log.i("ADS", "Trying to Stop Ads");
    	   if (AdTimer!=null) {
    		   Log.i("ADS", "Ads Stopped");
    		   AdTimer.cancel(); 
    	   }
       }    
       
       /**
        * Restarts the countdown from its full 30 s; does nothing if SetupAds never created the
        * timer.
        */
       public void StartAdTimer() {
    	   Log.i("ADS", "Trying to Start Ads");
    	   if (AdTimer!=null) {
    		   Log.i("ADS", "Ads Started");
    		   AdTimer.cancel();
    		   AdTimer.start();
    	   }
       }
}
