package com.facebook.ads.internal.j;

/**
 * Stand-in for the ad SDK, not served here: the base of all events. It carries no data.
 */
public abstract class d {
}
