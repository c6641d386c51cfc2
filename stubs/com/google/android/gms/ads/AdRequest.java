// Stand-in for Google Mobile Ads, an ad service that these machines can't reach: one ad request.
// There are no devices here to get test ads, so the builder keeps none.
package com.google.android.gms.ads;

public final class AdRequest {

  public static final class Builder {

    public Builder addTestDevice(String deviceId) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
