/*
 * Visit event for a cancelled visit; it adds nothing to VisitEvent.
 */
package com.lanlevan.events.visit;

import com.lanlevan.models.Visit;

public class CancelVisitEvent extends VisitEvent {
  public CancelVisitEvent(Visit visit) {
    super(visit);
  }
}
