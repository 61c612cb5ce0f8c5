/*
 * Stand-in for the Smaato SOMA ad SDK's banner, written for this project from its callers. No ad
 * server can be reached here, so every load reports a failure and no ad is ever shown.
 */
package com.smaato.SOMA;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SOMABanner extends View implements AdDownloader {

	public enum AnimationType {
		RANDOM_ANIMATION
	}

	long mPublisherId;
	long mAdSpaceId;
	boolean mHideWhenError;
	AnimationType mAnimationType;
	final List<AdListener> mListeners = new ArrayList<AdListener>();

	public SOMABanner(Context context) {
		super(context);
	}

	public void setPublisherId(long publisherId) {
		mPublisherId = publisherId;
	}

	public void setAdSpaceId(long adSpaceId) {
		mAdSpaceId = adSpaceId;
	}

	public void setHideWhenError(boolean hideWhenError) {
		mHideWhenError = hideWhenError;
	}

	public void setAnimationType(AnimationType animationType) {
		mAnimationType = animationType;
	}

	public void addAdListener(AdListener listener) {
		mListeners.add(listener);
	}

	/** Reports the failed download on the main thread to the listeners added by then. */
	public void asyncLoadNewBanner() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (AdListener listener : new ArrayList<AdListener>(mListeners))
					listener.onFailedToReceiveAd(SOMABanner.this, ErrorCode.NO_CONNECTION);
			}
		});
	}
}
