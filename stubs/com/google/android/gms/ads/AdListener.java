package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads, not served here: the callbacks an interstitial reports.
 * They do nothing until overridden.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
