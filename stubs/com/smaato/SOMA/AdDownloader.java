/* Stand-in for the Smaato SOMA ad SDK's downloader type, written for this project from its callers. */
package com.smaato.SOMA;

public interface AdDownloader {
}
