package com.facebook.ads.internal.view.f;

import android.content.Context;
import android.os.Bundle;

import com.facebook.ads.internal.m.c;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK, not served here: the base of b_2. Each method reports its name and values, with the id, to the client.
 */
public class c_2 {
    private final c client;
    private final a_2 playerView;
    private final String id;

    public c_2(Context context, c client, a_2 playerView, List<com.facebook.ads.internal.b.b> list, String id) {
        this(context, client, playerView, list, id, null, null);
    }

    public c_2(Context context, c client, a_2 playerView, List<com.facebook.ads.internal.b.b> list, String id, Bundle bundle, Map<String, String> map) {
        this.client = client;
        this.playerView = playerView;
        this.id = id;
    }

    private void report(String name, int... values) {
        client.a(id, name, values);
    }

    protected void e() {
        report("e");
    }

    protected void f() {
        report("f");
    }

    protected void h() {
        report("h");
    }

    protected void i() {
        report("i");
    }

    protected void a(int position) {
        report("a", position);
    }

    protected void b(int position) {
        report("b", position);
    }

    protected void a(int first, int second) {
        report("a", first, second);
    }

    protected void b() {
        report("b");
    }

    protected void c() {
        report("c");
    }

    protected int j() {
        return playerView.getCurrentPosition();
    }
}
