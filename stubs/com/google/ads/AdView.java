/*
 * Stand-in for the AdMob ad SDK's banner, written for this project from its callers. No ad server
 * can be reached here, so every load reports a failure and no ad is ever shown.
 */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {

	AdSize mAdSize;
	String mPublisherId;
	AdListener mListener;

	public AdView(Activity activity, AdSize adSize, String publisherId) {
		super(activity);
		mAdSize = adSize;
		mPublisherId = publisherId;
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	/** Reports the failed request on the main thread to the listener set by then. */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (mListener != null)
					mListener.onFailedToReceiveAd(AdView.this, AdRequest.ErrorCode.NETWORK_ERROR);
			}
		});
	}

	/** Nothing is held that needs releasing. */
	public void destroy() {
	}
}
