/*
 * Drives MainActivity under Robolectric and checks its fields, ad, analytics hit and score
 * display. launch() routes every AsyncTask onto a paused executor before the activity is built, so
 * background work runs only when a test calls background.runAll(). idle() then drains the main
 * looper, where work posted back to the UI and the stub ad's load are delivered. Each test gets a
 * fresh activity and executor, and the log counts assume the log holds only this test's entries.
 */
package com.daltevex.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final PausedExecutorService background = new PausedExecutorService();
  private MainActivity activity;
  private TextView score;

  @Before
  public void launch() {
    // This must come before building the activity, so that any AsyncTask it starts lands on this
    // executor and waits.
    ShadowPausedAsyncTask.overrideExecutor(background);
    // setup() takes the activity through create, start and resume, so the screen view and ad
    // request have already been made when a test begins.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    score = activity.findViewById(R.id.score);
  }

  private void idle() {
    // Runs everything queued on the main looper, such as the stub InterstitialAd's posted load.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void versionTextIsBuiltAtStart() {
    assertEquals("Version 1.0.1 (amazon us)", App.versionInfo);
  }

  @Test
  public void mainScreenOpensAndRequestsAnAd() {
    assertTrue(activity.findViewById(R.id.name1) instanceof EditText);
    assertTrue(activity.findViewById(R.id.name2) instanceof EditText);
    assertEquals("Score", ((TextView) activity.findViewById(R.id.button_score)).getText());
    assertEquals("?", score.getText().toString());
    // 40 is the placeholder's size, the same as the table in scoreTextGrowsWithTheScore gives for
    // scores of 85 and up.
    assertEquals(40f, score.getTextSize(), 0);
    // Until the looper runs, the ad load is only posted and isLoaded() is still false.
    idle();
    assertTrue(activity.interstitialAd.isLoaded());
  }

  @Test
  public void screenViewReachesAnalytics() {
    // The stub Tracker logs the tracking id plus the hit as a sorted map, e.g.
    // "{&cd=com.daltevex.lovetest.MainActivity, &t=screenview}", so both keys appear as key=value.
    List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("Tracker");
    assertEquals(1, hits.size());
    assertTrue(hits.get(0).msg.contains("&cd=com.daltevex.lovetest.MainActivity"));
    assertTrue(hits.get(0).msg.contains("&t=screenview"));
  }

  @Test
  public void scoreCountsUpToTheCompatibilityScore() {
    List<String> shown = new ArrayList<>();
    // Records every text the score shows, in order, so that the test sees each step of the count
    // and not only the last one.
    score.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      public void onTextChanged(CharSequence s, int start, int before, int count) {}
      public void afterTextChanged(Editable s) { shown.add(s.toString()); }
    });
    ((TextView) activity.findViewById(R.id.name1)).setText("Anna");
    ((TextView) activity.findViewById(R.id.name2)).setText("Bob");
    activity.findViewById(R.id.button_score).performClick();
    // The click only queues work on the paused executor. runAll() runs it, and idle() then
    // delivers what it posted to the UI thread.
    background.runAll();
    idle();
    List<String> expected = new ArrayList<>();
    // 84 entries, "0%" through "83%" with no gaps, ending at compatibilityScore("Anna", "Bob") =
    // 83.
    for (int i = 0; i <= 83; i++) {
      expected.add(i + "%");
    }
    assertEquals(expected, shown);
    // 83 gets 38, the same size the table below gives for 84.
    assertEquals(38f, score.getTextSize(), 0);
  }

  @Test
  public void scoreTextGrowsWithTheScore() {
    // Pairs of {score, expected text size}, placed on both sides of each step (19/20, 69/70,
    // 84/85) plus the ends 0 and 100.
    int[][] sizes = {{0, 16}, {19, 16}, {20, 18}, {69, 26}, {70, 30}, {84, 38}, {85, 40}, {100, 40}};
    for (int[] size : sizes) {
      activity.updateScore(size[0]);
      assertEquals(size[0] + "%", score.getText().toString());
      // The message names the score whose size failed.
      assertEquals("score " + size[0], size[1], score.getTextSize(), 0);
    }
  }

  @Test
  public void eachClickShowsAnInterstitial() {
    String unit = activity.getString(R.string.banner_ad_unit_id);
    ((TextView) activity.findViewById(R.id.name1)).setText("Anna");
    ((TextView) activity.findViewById(R.id.name2)).setText("Bob");
    // Lets the stub ad finish loading first; show() logs only a loaded ad.
    idle();
    activity.findViewById(R.id.button_score).performClick();
    assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    // show() clears loaded, so a second click before the looper runs logs nothing new.
    activity.findViewById(R.id.button_score).performClick();
    assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    // The second "shown" entry appears only after the looper runs what the clicks posted.
    idle();
    List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("InterstitialAd");
    assertEquals(2, shown.size());
    assertEquals("shown " + unit, shown.get(1).msg);
  }

  @Test
  public void typingInEitherNameClearsTheScore() {
    for (int id : new int[] {R.id.name1, R.id.name2}) {
      EditText field = activity.findViewById(id);
      // Set for each field, so that the reset is checked separately for name1 and name2.
      activity.updateScore(50);
      // A key press changes the field's text, which must put the score back to "?" at size 40, as
      // at launch.
      field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
      assertEquals("?", score.getText().toString());
      assertEquals(40f, score.getTextSize(), 0);
      assertEquals("a", field.getText().toString());
    }
  }
}
