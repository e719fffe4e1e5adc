package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads, not served here: a request that asks for any ad.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
