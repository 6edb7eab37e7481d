/*
 * Analytics event whose parameter map holds one entry: the given deal id under the key dealId.
 */
package com.lanlevan.events.leanplum;

import com.lanlevan.fetchlib.events.LeanplumEvent;

import java.util.HashMap;

public class DealLeanplumEvent extends LeanplumEvent {
  public DealLeanplumEvent(final String dealEvent, final String dealId) {
    super(dealEvent, new HashMap<String, Object>() {{
      put("dealId", dealId);
    }});
  }
}
