/*
 * Stand-in for the InMobi ad SDK's banner, written for this project from its callers. No ad server
 * can be reached here, so every load reports a failure and no ad is ever shown.
 */
package com.inmobi.androidsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class IMAdView extends View {

	public enum AnimationType {
		ANIMATION_OFF
	}

	int mAdSize;
	String mAppId;
	int mRefreshInterval;
	IMAdRequest mRequest;
	IMAdListener mListener;
	AnimationType mAnimationType;

	public IMAdView(Context context, int adSize, String appId) {
		super(context);
		mAdSize = adSize;
		mAppId = appId;
	}

	public void setRefreshInterval(int refreshInterval) {
		mRefreshInterval = refreshInterval;
	}

	public void setIMAdRequest(IMAdRequest request) {
		mRequest = request;
	}

	public void setIMAdListener(IMAdListener listener) {
		mListener = listener;
	}

	public void setAnimationType(AnimationType animationType) {
		mAnimationType = animationType;
	}

	/** Reports the failed request on the main thread to the listener set by then. */
	public void loadNewAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (mListener != null)
					mListener.onAdRequestFailed(IMAdView.this, IMAdRequest.ErrorCode.NETWORK_ERROR);
			}
		});
	}
}
