// Stand-in for Google Analytics, whose hits go to a server that these machines can't reach: the
// values of a hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {

  public static class ScreenViewBuilder {

    public Map<String, String> build() {
      Map<String, String> hit = new HashMap<>();
      hit.put("&t", "screenview");
      return hit;
    }
  }
}
