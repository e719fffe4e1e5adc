package com.facebook.ads.internal.m;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the ad SDK, not served here: the client that takes the reports of c_2 in place of the ad server, and keeps them in
 * order, each as "id name(values)", for its caller to read.
 */
public class c {
    private final List<String> reports = new ArrayList<>();

    public void a(String id, String name, int... values) {
        reports.add(id + " " + name + Arrays.toString(values).replace('[', '(').replace(']', ')'));
    }

    public List<String> a() {
        return reports;
    }
}
