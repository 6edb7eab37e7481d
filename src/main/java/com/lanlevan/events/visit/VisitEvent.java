/*
 * Base class of the visit events: it holds one possibly null Visit, fixed at construction, for
 * subclasses and subscribers to read.
 */
package com.lanlevan.events.visit;

import android.support.annotation.Nullable;

import com.lanlevan.models.Visit;

public class VisitEvent {

  @Nullable
  private final Visit visit;

  public VisitEvent(@Nullable Visit visit) {
    this.visit = visit;
  }

  @Nullable
  public Visit getVisit() {
    return visit;
  }
}
