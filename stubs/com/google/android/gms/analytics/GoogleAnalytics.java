// Stand-in for Google Analytics, whose hits go to a server that these machines can't reach: makes
// trackers from a tracker configuration in res/xml.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

public final class GoogleAnalytics {
  private final Context context;

  private GoogleAnalytics(Context context) {
    this.context = context;
  }

  /**
   * Each call builds a new instance, unlike Google Analytics, whose getInstance returns one shared
   * instance.
   */
  public static GoogleAnalytics getInstance(Context context) {
    return new GoogleAnalytics(context.getApplicationContext());
  }

  /** Reads the configuration's ga_trackingId string. */
  public Tracker newTracker(int configResId) {
    try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
      while (parser.next() != XmlResourceParser.END_DOCUMENT) {
        if ("ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
          return new Tracker(parser.nextText());
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("unreadable tracker configuration", e);
    }
    throw new IllegalStateException("no ga_trackingId in the tracker configuration");
  }
}
