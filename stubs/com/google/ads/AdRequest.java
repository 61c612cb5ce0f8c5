/* Stand-in for the AdMob ad SDK's request, written for this project from its callers. */
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
		NETWORK_ERROR
	}
}
