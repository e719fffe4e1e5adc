package com.facebook.ads.internal.view.f.b;

/**
 * Stand-in for the ad SDK, not served here: an event of the player view with no data.
 */
public class s extends com.facebook.ads.internal.j.d {
}
