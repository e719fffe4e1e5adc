package com.facebook.ads.internal.b;

/**
 * Stand-in for the ad SDK, not served here: the element type of the list that c_2 takes.
 */
public class b {
}
