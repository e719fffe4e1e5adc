package com.facebook.ads.internal.j;

/**
 * Stand-in for the ad SDK, not served here: a listener for one event type, a(), on the event bus e.
 */
public abstract class f<T extends d> {
    public abstract Class<T> a();

    public abstract void a(T event);
}
