// Stand-in for Google Mobile Ads, an ad service that these machines can't reach: a request
// completes on the main looper, the ad is then loaded and the listener set at that moment is told;
// show() logs a loaded ad under its unit id, once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private String adUnitId;
  private AdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  /**
   * The request is ignored and the load always succeeds; the real SDK fetches an ad and can fail.
   */
  public void loadAd(AdRequest request) {
    handler.post(() -> {
      loaded = true;
      if (listener != null) {
        listener.onAdLoaded();
      }
    });
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    if (loaded) {
      loaded = false;
      Log.i("InterstitialAd", "shown " + adUnitId);
    }
  }
}
