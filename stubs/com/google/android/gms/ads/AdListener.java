// Stand-in for Google Mobile Ads, an ad service that these machines can't reach: the listener
// that InterstitialAd tells when an ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

  public void onAdLoaded() {
  }
}
