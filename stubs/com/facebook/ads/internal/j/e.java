package com.facebook.ads.internal.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK, not served here: the event bus of a player view. An event goes to every listener subscribed to its exact
 * type, in the order they were subscribed.
 */
public class e {
    private final Map<Class<?>, List<f<?>>> listeners = new HashMap<>();

    public void a(f<?>... subscribers) {
        for (f<?> listener : subscribers) {
            if (!listeners.containsKey(listener.a())) {
                listeners.put(listener.a(), new ArrayList<f<?>>());
            }
            listeners.get(listener.a()).add(listener);
        }
    }

    public void b(f<?>... subscribers) {
        for (f<?> listener : subscribers) {
            List<f<?>> list = listeners.get(listener.a());
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends d> void c(T event) {
        List<f<?>> list = listeners.get(event.getClass());
        if (list == null) {
            return;
        }
        for (f<?> listener : new ArrayList<>(list)) {
            ((f<T>) listener).a(event);
        }
    }
}
