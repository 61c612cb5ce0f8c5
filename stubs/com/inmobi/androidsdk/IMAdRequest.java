/* Stand-in for the InMobi ad SDK's request, written for this project from its callers. */
package com.inmobi.androidsdk;

public class IMAdRequest {

	public enum ErrorCode {
		NETWORK_ERROR
	}

	boolean mTestMode;

	public void setTestMode(boolean testMode) {
		mTestMode = testMode;
	}
}
