/*
 * Main screen that takes two names and shows their compatibility percentage. A click runs
 * ScoreClickListener, which computes the score and starts a ScoreTask that counts the display up
 * through updateScore. Typing in either name field clears the result through resetScore. The
 * screen also logs a screen view and preloads an interstitial ad that the click listener shows.
 */
package com.daltevex.lovetest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

  InterstitialAd interstitialAd;
  /**
   * Target score of the latest click, written by ScoreClickListener and read by ScoreTask for its
   * final update.
   */
  int score;
  private TextView scoreView;
  private LinearLayout resultLayout;

  final AdRequest buildAdRequest() { return new AdRequest.Builder().addTestDevice("9E088A3A67CC225C84B299A37060CB2A").build(); }

  /**
   * Larger scores get larger text. For example, 72 falls in the below-75 band and gets size 30.
   * Scores of 85 and above all get 40.
   */
  public void updateScore(int score) {
    scoreView.setText(String.valueOf(score) + "%");
    if (score < 20) {
      scoreView.setTextSize(16);
    }
    else if (score < 30) {
      scoreView.setTextSize(18);
    }
    else if (score < 40) {
      scoreView.setTextSize(20);
    }
    else if (score < 50) {
      scoreView.setTextSize(22);
    }
    else if (score < 60) {
      scoreView.setTextSize(24);
    }
    else if (score < 70) {
      scoreView.setTextSize(26);
    }
    else if (score < 75) {
      scoreView.setTextSize(30);
    }
    else if (score < 80) {
      scoreView.setTextSize(34);
    }
    else if (score < 85) {
      scoreView.setTextSize(38);
    }
    else if (score < 90) {
      scoreView.setTextSize(40);
    }
    else {
      scoreView.setTextSize(40);
    }
  }

  /**
   * Restores the text size that updateScore uses for top scores and replaces the number with "?".
   */
  public void resetScore() {
    scoreView.setTextSize(40);
    scoreView.setText("?");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ((App)getApplicationContext()).sendEvent(MainActivity.class.getName());
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
    // Loaded without a listener, so an ad that is ready in time is shown only on a later click.
    interstitialAd.loadAd(buildAdRequest());

    resultLayout = findViewById(R.id.result);
    EditText name1Field = findViewById(R.id.name1);
    // Each name field has its own listener, and both clear the score on any key.
    name1Field.setOnKeyListener(new ScoreResetKeyListener(this));

    EditText name2Field = findViewById(R.id.name2);
    name2Field.setOnKeyListener(new ScoreResetKeyListenerTwo(this));

    scoreView = findViewById(R.id.score);

    View.OnClickListener listener = new ScoreClickListener(this, name1Field, name2Field);
    Button scoreButton = findViewById(R.id.button_score);
    scoreButton.setOnClickListener(listener);
  }

}
