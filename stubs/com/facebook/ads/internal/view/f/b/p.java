package com.facebook.ads.internal.view.f.b;

/**
 * Stand-in for the ad SDK, not served here: an event of the player view with two values.
 */
public class p extends com.facebook.ads.internal.j.d {
    private final int a;
    private final int b;

    public p(int first, int second) {
        this.a = first;
        this.b = second;
    }

    public int a() {
        return a;
    }

    public int b() {
        return b;
    }
}
