// Stand-in for the ad network SDK (no ad service here): it lets the app run and never serves an ad.
package com.facebook.ads;

/**
 * The SDK's AdError also carries an error code.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
