/* Stand-in for the Smaato SOMA ad SDK's error codes, written for this project from its callers. */
package com.smaato.SOMA;

public enum ErrorCode {
	NO_CONNECTION
}
