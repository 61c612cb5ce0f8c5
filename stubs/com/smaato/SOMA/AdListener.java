/* Stand-in for the Smaato SOMA ad SDK's listener, written for this project from its callers. */
package com.smaato.SOMA;

public interface AdListener {
	void onReceiveAd(AdDownloader sender, SOMAReceivedBanner newAd);

	void onFailedToReceiveAd(AdDownloader sender, ErrorCode errorCode);
}
