package com.facebook.ads.internal.view.f.b;

/**
 * Stand-in for the ad SDK, not served here: a listener for the event v.
 */
public abstract class w extends com.facebook.ads.internal.j.f<v> {
    public Class<v> a() {
        return v.class;
    }
}
