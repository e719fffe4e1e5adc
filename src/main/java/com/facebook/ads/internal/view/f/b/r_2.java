/*
 * Declares an empty subclass of d with no members of its own; b_2 subscribes to it by class.
 */
package com.facebook.ads.internal.view.f.b;

public class r_2 extends com.facebook.ads.internal.j.d {

}
