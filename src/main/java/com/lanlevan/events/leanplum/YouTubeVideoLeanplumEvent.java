/*
 * Analytics event with the fixed name viewed_video_tutorial and one parameter, the given video id,
 * stored under the key dealId.
 */
package com.lanlevan.events.leanplum;

import com.lanlevan.fetchlib.events.LeanplumEvent;

import java.util.HashMap;

public class YouTubeVideoLeanplumEvent extends LeanplumEvent {
  public YouTubeVideoLeanplumEvent(final String youtubeId) {
    super("viewed_video_tutorial", new HashMap<String, Object>() {{
      put("dealId", youtubeId);
    }});
  }
}
