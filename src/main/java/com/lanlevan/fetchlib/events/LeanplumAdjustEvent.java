/*
 * Holds a LeanplumEvent and an AdjustEvent for the same occurrence in one immutable object, so
 * both travel together; neither argument is checked for null.
 */
package com.lanlevan.fetchlib.events;

import com.adjust.sdk.AdjustEvent;

/**
 * One occurrence reported to both Leanplum and Adjust.
 */
public class LeanplumAdjustEvent {

    private final LeanplumEvent leanplumEvent;
    private final AdjustEvent adjustEvent;

    public LeanplumAdjustEvent(LeanplumEvent leanplumEvent, AdjustEvent adjustEvent) {
        this.leanplumEvent = leanplumEvent;
        this.adjustEvent = adjustEvent;
    }

    public LeanplumEvent getLeanplumEvent() {
        return leanplumEvent;
    }

    public AdjustEvent getAdjustEvent() {
        return adjustEvent;
    }
}
