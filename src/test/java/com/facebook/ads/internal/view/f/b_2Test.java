/*
 * Checks which reports a b_2 sends for the events of a player's bus. Each test posts events with
 * e.c, which hands each one straight to the listeners of its exact class, then compares the client
 * c's list of "id name(values)" strings, in order. JUnit builds a new instance per test, so
 * player, bus, client and reporting start fresh each time. The player's duration and position
 * start at 0.
 */
package com.facebook.ads.internal.view.f;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.facebook.ads.internal.j.e;
import com.facebook.ads.internal.m.c;
import com.facebook.ads.internal.view.f.b.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class b_2Test {
    private final a_2 player = new a_2(RuntimeEnvironment.getApplication());
    private final e bus = player.getEventBus();
    private final c client = new c();
    private final b_2 reporting = new b_2(RuntimeEnvironment.getApplication(), client, player, "v");

    /**
     * Compares every report since the previous call, in order, then empties the list. Called with
     * no arguments, it asserts that nothing was reported.
     */
    private void assertReports(String... reports) {
        assertEquals(Arrays.asList(reports), client.a());
        client.a().clear();
    }

    @Test
    public void eachEventReachesItsMethodAndTheFirstJIsOnlyRecorded() {
        // 700 comes back as both values of the last expected report, a(700, 700).
        player.setCurrentPosition(700);
        bus.c(new v());
        bus.c(new r_2());
        bus.c(new h());
        bus.c(new j());
        bus.c(new j());
        bus.c(new n(1000));
        bus.c(new b(3000, 3200));
        bus.c(new p(1, 2));
        bus.c(new x());
        bus.c(new y());
        bus.c(new s());
        bus.c(new l());
        // Twelve events give ten reports. n(1000) gives a(1000), the seek from 3000 to 3200 gives
        // its target b(3200), and p(1, 2) keeps both values.
        assertReports("v e()", "v f()", "v h()", "v i()", "v a(1000)", "v b(3200)", "v a(1, 2)", "v b()", "v c()", "v a(700, 700)");
    }

    @Test
    public void aPositionAtADurationGrownPastTheSnapshotIsDroppedInTheBundleFormToo() {
        // As the last test shows, after a() and the idle that follows, the field's instance
        // forwards nothing, so only the instance built on the next line reports.
        reporting.a();
        shadowOf(Looper.getMainLooper()).idle();
        new b_2(RuntimeEnvironment.getApplication(), client, player, "v", (Bundle) null);
        player.setDuration(12000);
        bus.c(new n(12000));
        player.setDuration(10000);
        bus.c(new l());
        bus.c(new n(10000));
        player.setDuration(12000);
        // Here the duration is back to 12000 after l was sent at 10000. Position 12000 and the
        // seek to 12000 now give no report, while 11000 below still does.
        bus.c(new n(12000));
        bus.c(new b(12000, 12000));
        bus.c(new n(11000));
        assertReports("v a(12000)", "v a(10000)", "v a(11000)");
    }

    @Test
    public void seeksReportTheTargetUnlessTheyJumpFarAhead() {
        // The seeks from 3000 to 2000 and to 3499 report their targets. The one to 3500, 500
        // ahead, reports the start, 3000, instead.
        bus.c(new b(3000, 2000));
        bus.c(new b(3000, 3499));
        bus.c(new b(3000, 3500));
        player.setDuration(10000);
        bus.c(new l());
        // After l at duration 10000, a seek to 0 is reported as b(10000).
        bus.c(new b(3000, 0));
        assertReports("v b(2000)", "v b(3499)", "v b(3000)", "v b(10000)");
    }

    @Test
    public void nothingIsForwardedOnceTheRemovalHasRun() {
        reporting.a();
        bus.c(new v());
        // An event sent before the main looper runs is still reported; events stop reaching this
        // instance only after the idle.
        assertReports("v e()");
        shadowOf(Looper.getMainLooper()).idle();
        bus.c(new v());
        bus.c(new n(5));
        assertReports();
    }
}
