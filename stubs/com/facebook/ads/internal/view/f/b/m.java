package com.facebook.ads.internal.view.f.b;

/**
 * Stand-in for the ad SDK, not served here: a listener for the event l.
 */
public abstract class m extends com.facebook.ads.internal.j.f<l> {
    public Class<l> a() {
        return l.class;
    }
}
