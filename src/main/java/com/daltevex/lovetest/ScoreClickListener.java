/*
 * Click handler for the score button that shows or requests an interstitial and computes the score
 * from both fields. It then starts the count-up animation.
 */
package com.daltevex.lovetest;

import android.view.View;
import android.widget.EditText;

class ScoreClickListener implements View.OnClickListener {
  final MainActivity activity;
  final EditText name1Field;
  final EditText name2Field;

  ScoreClickListener(MainActivity activity, EditText name1Field, EditText name2Field) {
    this.activity = activity;
    this.name1Field = name1Field;
    this.name2Field = name2Field;
  }

  @Override
  public void onClick(View view) {
    if (activity.interstitialAd.isLoaded()) {
      activity.interstitialAd.show();
    } else {
      activity.interstitialAd.loadAd(activity.buildAdRequest());
      activity.interstitialAd.setAdListener(new InterstitialCloseListener(this));
    }

    activity.score = LoveCalculator.compatibilityScore(name1Field.getText().toString(), name2Field.getText().toString());

    // The score is passed as text because ScoreTask parses its first parameter as an int.
    new ScoreTask(activity).execute(new String[]{"" + activity.score});
  }
}
