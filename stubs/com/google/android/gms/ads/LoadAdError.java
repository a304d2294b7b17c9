/* Stand-in for the Google Mobile Ads SDK: no ad network, no real ads. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
