package com.facebook.ads.internal.view.f.b;

/**
 * Stand-in for the ad SDK, not served here: the player's position, in milliseconds.
 */
public class n extends com.facebook.ads.internal.j.d {
    private final int a;

    public n(int position) {
        this.a = position;
    }

    public int a() {
        return a;
    }
}
