/*
 * Stand-in for Google Analytics v3's EasyTracker, which no package registry serves. It sends
 * nothing: each hit is written to the log together with the fields given through set.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Only writes each hit to the log, with fields from set merged under the per-call params, instead
 * of sending it to Google Analytics.
 */
public class EasyTracker {

  public static final String TAG = "EasyTracker";
  private static EasyTracker instance;
  private final Map<String, String> fields = new TreeMap<String, String>();

  public static synchronized EasyTracker getInstance(Context context) {
    if (instance == null) {
      instance = new EasyTracker();
    }
    return instance;
  }

  public void activityStart(Activity activity) {
    Log.i(TAG, "activityStart: " + activity.getClass().getName());
  }

  public void activityStop(Activity activity) {
    Log.i(TAG, "activityStop: " + activity.getClass().getName());
  }

  public void set(String key, String value) {
    fields.put(key, value);
  }

  public void send(Map<String, String> params) {
    Map<String, String> hit = new TreeMap<String, String>(fields);
    hit.putAll(params);
    Log.i(TAG, "send: " + hit);
  }
}
