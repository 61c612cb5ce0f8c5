/* Stand-in for the Smaato SOMA ad SDK's received ad, written for this project from its callers. */
package com.smaato.SOMA;

public interface SOMAReceivedBanner {
	String getAdText();
}
