/*
 * Ad listener that shows the activity's interstitial as soon as an ad finishes loading, used when
 * a click found no ad ready.
 */
package com.daltevex.lovetest;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
  final ScoreClickListener clickListener;

  InterstitialCloseListener(ScoreClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onAdLoaded() {
    clickListener.activity.interstitialAd.show();
  }
}
