// Stand-in for Google Analytics, whose hits go to a server that these machines can't reach: logs
// each hit, with the screen name set, instead of sending it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class Tracker {
  private final String trackingId;
  private String screenName;

  Tracker(String trackingId) {
    this.trackingId = trackingId;
  }

  public void setScreenName(String screenName) {
    this.screenName = screenName;
  }

  public void send(Map<String, String> hit) {
    Map<String, String> values = new TreeMap<>(hit);
    values.put("&cd", screenName);
    Log.i("Tracker", trackingId + " " + values);
  }
}
