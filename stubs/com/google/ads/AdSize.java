/* Stand-in for the AdMob ad SDK's banner sizes, written for this project from its callers. */
package com.google.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
