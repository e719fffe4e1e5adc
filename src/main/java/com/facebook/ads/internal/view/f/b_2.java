/*
 * Bridges a player view's event bus to playback callbacks inherited from c_2. Each full
 * constructor stores the player view and subscribes eleven listeners, one per event type. Ten of
 * them forward to an inherited method, some only after filtering, while the l listener just
 * records the duration in a. The field a is shared by the position and seek listeners, which use
 * it to drop end-of-video reports longer than that recorded duration. a() posts the matching
 * unsubscription onto the player's state handler, and the flag n turns the first j event into a
 * no-op.
 */
package com.facebook.ads.internal.view.f;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.facebook.ads.internal.j.f;
import com.facebook.ads.internal.m.c;
import com.facebook.ads.internal.view.f.b.h;
import com.facebook.ads.internal.view.f.b.j;
import com.facebook.ads.internal.view.f.b.l;
import com.facebook.ads.internal.view.f.b.m;
import com.facebook.ads.internal.view.f.b.n;
import com.facebook.ads.internal.view.f.b.p;
import com.facebook.ads.internal.view.f.b.r_2;
import com.facebook.ads.internal.view.f.b.s;
import com.facebook.ads.internal.view.f.b.v;
import com.facebook.ads.internal.view.f.b.w;
import com.facebook.ads.internal.view.f.b.x;
import com.facebook.ads.internal.view.f.b.y;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b_2 extends c_2 {
    /**
     * Starts at zero and is set by an l event from playerView.getDuration(); while it stays at or
     * below zero, the position and seek filters pass every event through.
     */
    public int a;
    private final w b = new w() {
        public void a(v event) {
            b_2.this.e();
        }
    };
    private final f<r_2> c = new f<r_2>() {
        public Class<r_2> a() {
            return r_2.class;
        }

        public void a(r_2 event) {
            b_2.this.f();
        }
    };
    private final f<h> d = new f<h>() {
        public Class<h> a() {
            return h.class;
        }

        public void a(h event) {
            b_2.this.h();
        }
    };
    private final f<j> e = new f<j>() {
        public Class<j> a() {
            return j.class;
        }

        public void a(j event) {
            // The first event is only recorded; later ones are forwarded.
            if (b_2.this.n) {
                b_2.this.i();
            } else {
                b_2.this.n = true;
            }
        }
    };
    private final f<n> f = new f<n>() {
        public Class<n> a() {
            return n.class;
        }

        public void a(n event) {
            int currentPositionInMillis = event.a();
            // Drops the report only when a duration was recorded (a > 0), the position equals the
            // current duration, and that duration has grown past a; e.g. a=10000, duration 12000,
            // position 12000 is dropped, while position 12000 with a=12000 passes.
            if (b_2.this.a <= 0 || currentPositionInMillis != b_2.this.playerView.getDuration() || b_2.this.playerView.getDuration() <= b_2.this.a) {
                b_2.this.a(currentPositionInMillis);
            }
        }
    };
    private final f<com.facebook.ads.internal.view.f.b.b> g = new f<com.facebook.ads.internal.view.f.b.b>() {
        public Class<com.facebook.ads.internal.view.f.b.b> a() {
            return com.facebook.ads.internal.view.f.b.b.class;
        }

        public void a(com.facebook.ads.internal.view.f.b.b event) {
            int from = event.a();
            int to = event.b();
            // Applies the same end-of-video filter as the position listener, this time when from
            // equals to and to exceeds the recorded duration a.
            if (b_2.this.a <= 0 || from != to || to <= b_2.this.a) {
                // A move backward or less than 500 ms forward reports the target, except that a
                // target of 0 reports a instead; larger forward jumps report the start. E.g.
                // from=3000,to=3200 gives b(3200); from=3000,to=0 gives b(a); from=1000,to=5000
                // gives b(1000).
                if (to < from + 500) {
                    if (to != 0) {
                        b_2.this.b(to);
                        return;
                    } else {
                        b_2.this.b(b_2.this.a);
                        return;
                    }
                }
                b_2.this.b(from);
            }
        }
    };
    private final f<p> h = new f<p>() {
        public Class<p> a() {
            return p.class;
        }

        public void a(p event) {
            b_2.this.a(event.a(), event.b());
        }
    };
    private final f<x> i = new f<x>() {
        public Class<x> a() {
            return x.class;
        }

        public void a(x event) {
            b_2.this.b();
        }
    };
    private final f<y> j = new f<y>() {
        public Class<y> a() {
            return y.class;
        }

        public void a(y event) {
            b_2.this.c();
        }
    };
    private final f<s> k = new f<s>() {
        public Class<s> a() {
            return s.class;
        }

        public void a(s event) {
            // Passes the same j() value as both arguments.
            b_2.this.a(b_2.this.j(), b_2.this.j());
        }
    };
    private final m l = new m() {
        public void a(l event) {
            // Captures the duration at the moment of the l event; the filters compare against it
            // and against a fresh playerView.getDuration() read.
            b_2.this.a = b_2.this.playerView.getDuration();
        }
    };
    /**
     * Set by the first j event and never cleared in this class, so each instance ignores at most
     * one j event.
     */
    private boolean n = false;
    /**
     * Kept here, as well as being passed to c_2, so the anonymous listeners can reach the event
     * bus, the duration and the state handler.
     */
    private final a_2 playerView;

    public b_2(Context context, c client, a_2 playerView, String id) {
        // Delegates with an empty list, so this path reaches the five-argument constructor and
        // gives c_2 no bundle or map.
        this(context, client, playerView, new ArrayList<>(), id);
    }

    /**
     * The bundle-only and map-only variants pass null for the other value and reach the
     * seven-argument constructor.
     */
    public b_2(Context context, c client, a_2 playerView, String id, @Nullable Bundle bundle) {
        this(context, client, playerView, new ArrayList<>(), id, bundle, null);
    }

    public b_2(Context context, c client, a_2 playerView, String id, @Nullable Map<String, String> map) {
        this(context, client, playerView, new ArrayList<>(), id, null, map);
    }

    public b_2(Context context, c client, a_2 playerView, List<com.facebook.ads.internal.b.b> list, String id) {
        super(context, client, playerView, list, id);
        this.playerView = playerView;
        // Both full constructors register the same eleven listeners, and a() removes exactly this
        // set, so a listener added here must also be added to the other constructor and to a().
        this.playerView.getEventBus().a(this.b, this.f, this.c, this.e, this.d, this.g, this.h, this.i, this.j, this.l, this.k);
    }

    public b_2(Context context, c client, a_2 playerView, List<com.facebook.ads.internal.b.b> list, String id, @Nullable Bundle bundle, @Nullable Map<String, String> map) {
        super(context, client, playerView, list, id, bundle, map);
        this.playerView = playerView;
        this.playerView.getEventBus().a(this.b, this.f, this.c, this.e, this.d, this.g, this.h, this.i, this.j, this.l, this.k);
    }

    public void a() {
        this.playerView.getStateHandler().post(new Runnable() {
            public void run() {
                // Because this is posted to the state handler, the listeners stay registered until
                // the handler runs this task, not merely until a() returns.
                b_2.this.playerView.getEventBus().b(b_2.this.b, b_2.this.f, b_2.this.c, b_2.this.e, b_2.this.d, b_2.this.g, b_2.this.h, b_2.this.i, b_2.this.j, b_2.this.l, b_2.this.k);
            }
        });
    }
}
