/*
 * Visit event for a created visit, whose visit may be null.
 */
package com.lanlevan.events.visit;

import android.support.annotation.Nullable;

import com.lanlevan.models.Visit;

public class CreateVisitEvent extends VisitEvent {
  public CreateVisitEvent(@Nullable Visit visit) {
    super(visit);
  }
}
