/*
 * Analytics event whose parameter map holds one entry: the given visit id under the key visitId.
 */
package com.lanlevan.events.leanplum;

import com.lanlevan.fetchlib.events.LeanplumEvent;

import java.util.HashMap;

public class VisitLeanplumEvent extends LeanplumEvent {
  public VisitLeanplumEvent(final String visitEvent, final String visitId) {
    super(visitEvent, new HashMap<String, Object>() {{
      put("visitId", visitId);
    }});
  }
}
