/*
 * Visit event for redeeming an item with points; it adds nothing beyond the visit.
 */
package com.lanlevan.events.visit.updateItem;

import com.lanlevan.events.visit.VisitEvent;
import com.lanlevan.models.Visit;

public class RedeemItemWithPointsEvent extends VisitEvent{
  public RedeemItemWithPointsEvent(Visit visit) {
    super(visit);
  }
}
