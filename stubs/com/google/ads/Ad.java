/* Stand-in for the AdMob ad SDK's ad type, written for this project from its callers. */
package com.google.ads;

public interface Ad {
}
