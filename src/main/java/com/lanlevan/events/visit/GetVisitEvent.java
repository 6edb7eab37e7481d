/*
 * Visit event for a fetched visit, adding nothing to VisitEvent.
 */
package com.lanlevan.events.visit;

import com.lanlevan.models.Visit;

public class GetVisitEvent extends VisitEvent {
  public GetVisitEvent(Visit visit) {
    super(visit);
  }
}
