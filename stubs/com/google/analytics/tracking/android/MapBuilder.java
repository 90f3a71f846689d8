/*
 * Stand-in for Google Analytics v3's MapBuilder, which no package registry serves: it builds the
 * parameter map of one hit for the EasyTracker stand-in beside it.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds one hit's parameter map under "&"-prefixed keys, leaving out any argument given as null.
 */
public class MapBuilder {

  private final Map<String, String> map = new HashMap<String, String>();

  private MapBuilder put(String key, String value) {
    if (value != null) {
      map.put(key, value);
    }
    return this;
  }

  public static MapBuilder createAppView() {
    return new MapBuilder().put("&t", "appview");
  }

  public static MapBuilder createEvent(String category, String action, String label, Long value) {
    return new MapBuilder().put("&t", "event").put("&ec", category).put("&ea", action)
        .put("&el", label).put("&ev", value == null ? null : value.toString());
  }

  public Map<String, String> build() {
    return new HashMap<String, String>(map);
  }
}
