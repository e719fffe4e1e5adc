package com.facebook.ads.internal.view.f.b;

/**
 * Stand-in for the ad SDK, not served here: a seek, from a() to b(), in milliseconds.
 */
public class b extends com.facebook.ads.internal.j.d {
    private final int a;
    private final int b;

    public b(int from, int to) {
        this.a = from;
        this.b = to;
    }

    public int a() {
        return a;
    }

    public int b() {
        return b;
    }
}
