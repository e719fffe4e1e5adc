package com.facebook.ads.internal.view.f;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.ads.internal.j.e;

/**
 * Stand-in for the ad SDK, not served here: the video player view. It holds the event bus and the state handler, on the main
 * looper; whoever drives the player sets its duration and position.
 */
public class a_2 extends View {
    private final e eventBus = new e();
    private final Handler stateHandler = new Handler(Looper.getMainLooper());
    private int duration;
    private int currentPosition;

    public a_2(Context context) {
        super(context);
    }

    public e getEventBus() {
        return eventBus;
    }

    public Handler getStateHandler() {
        return stateHandler;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
