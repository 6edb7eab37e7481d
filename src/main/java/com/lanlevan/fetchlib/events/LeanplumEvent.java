/*
 * Holds an event name and a parameter map, and renders both as a JSON-like string for logging.
 * TimingEvent takes its name and its time parameter key from string resources.
 */
package com.lanlevan.fetchlib.events;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.lanlevan.fetchlib.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Base event that send logging data to leanplum.
 */
public class LeanplumEvent {
  private final String name;
  private final Map<String, Object> message;

  public LeanplumEvent(@NonNull String name) {
    this(name, null);
  }

  public LeanplumEvent(@NonNull String name, Map<String, Object> message) {
    this.name = name;
    // A null map becomes an empty HashMap, so getMessage never returns null and toString can
    // always iterate it. A non-null map is stored by reference as given.
    this.message = message == null ? new HashMap<>() : message;
  }

  public String getEventName() {
    return name;
  }

  public Map<String, Object> getMessage() {
    return message;
  }

  @Override
  public String toString() {
    StringBuilder output = new StringBuilder();
    output.append(LeanplumEvent.class.getSimpleName())
          .append("={\"name\":\"").append(getEventName()).append("\",")
          .append("\"params\":{");
    // This is the length right after the opening brace. Any growth past it means a parameter was
    // already written, so the next one needs a comma first.
    int paramsStart = output.length();
    for (Map.Entry<String, Object> entry : getMessage().entrySet()) {
      if (output.length() > paramsStart) {
        output.append(",");
      }

      // Every value is written in quotes using its string form; for example, name "open" with
      // {ms=5} gives LeanplumEvent={"name":"open","params":{"ms":"5"}}.
      output.append("\"").append(entry.getKey()).append("\":")
            .append("\"").append(entry.getValue()).append("\"");
    }
    output.append("}}");
    return output.toString();
  }

  /**
   * Logs timing data to leanplum.
   */
  public static class TimingEvent extends LeanplumEvent {
    public TimingEvent(@StringRes int name, long time, Resources resources) {
      this(name, time, new HashMap<>(), resources);
    }

    public TimingEvent(@StringRes int name, long time, Map<String, Object> map, Resources resources) {
      // The time is put first under the resource-named key, then putAll copies the extra map, so
      // an entry in map with the same key replaces the time.
      super(resources.getString(name), new HashMap<String, Object>() {{
        put(resources.getString(R.string.leanplum_timing_time), time);
        if (map != null) putAll(map);
      }});
    }
  }
}
