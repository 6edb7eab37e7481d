/*
 * Forwards event-bus posts to two analytics services. A combined event is split into its Leanplum
 * and Adjust halves, and each half goes to the subscriber for its type. A Leanplum event has the
 * subclass's default parameters merged into its message and is logged, then goes to track, which
 * subclasses may override.
 */
package com.lanlevan.fetchlib.tracking;

import android.support.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.lanlevan.fetchlib.events.LeanplumAdjustEvent;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.leanplum.Leanplum;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public abstract class LeanplumAdjustEventHandler {
    @Subscribe
    public void recordEvent(LeanplumAdjustEvent event) {
        recordEvent(event.getLeanplumEvent());
        recordEvent(event.getAdjustEvent());
    }

    @Subscribe
    public void recordEvent(AdjustEvent event) {
        Adjust.trackEvent(event);
    }

    @Subscribe
    public void recordEvent(LeanplumEvent event) {
        // putAll writes into the map that getMessage returns, so a default parameter overwrites
        // any same-named key the event already carried.
        event.getMessage().putAll(getDefaultParams());
        Timber.v("Event: %s", event);
        track(event);
    }

    protected void track(LeanplumEvent event) {
        Leanplum.track(event.getEventName(), event.getMessage());
    }



    @NonNull
    protected abstract Map<String, String> getDefaultParams();
}
