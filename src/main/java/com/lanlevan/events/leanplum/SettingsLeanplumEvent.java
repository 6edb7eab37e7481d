/*
 * Analytics event for a settings toggle, recording the enabled flag under a key chosen by the
 * event name.
 */
package com.lanlevan.events.leanplum;

import com.lanlevan.fetchlib.events.LeanplumEvent;

import java.util.HashMap;

public class SettingsLeanplumEvent extends LeanplumEvent {
  public SettingsLeanplumEvent(final String settingsEvent, final boolean enabled) {
    super(settingsEvent, new HashMap<String, Object>() {{
      // Only the two names below add a parameter; any other name sends an empty map, and a null
      // name throws NullPointerException from the string switch.
      switch (settingsEvent) {
        case "settings_scannerbeep":
          put("beepOn", enabled);
          break;
        case "settings_batterysaver":
          put("saverOn", enabled);
          break;
      }
    }});
  }
}
