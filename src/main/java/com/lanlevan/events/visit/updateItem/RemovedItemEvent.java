/*
 * Visit event for a removed item; it carries only the visit.
 */
package com.lanlevan.events.visit.updateItem;

import com.lanlevan.events.visit.VisitEvent;
import com.lanlevan.models.Visit;

public class RemovedItemEvent extends VisitEvent {
  public RemovedItemEvent(Visit visit) {
    super(visit);
  }
}
