/*
 * Runs the app once with no assertions. It uses the same paused-executor setup as
 * MainActivityTest, then flushes the click's background work and main-looper posts before
 * printing.
 */
package com.daltevex.lovetest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start, not a test: Robolectric, as the host, creates App and launches MainActivity; this
 * types -Dname1 and -Dname2, clicks the score button and prints the version text and the score.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

  @Test
  public void start() {
    PausedExecutorService background = new PausedExecutorService();
    // This must come before the activity is built, so that its AsyncTasks wait on this executor.
    ShadowPausedAsyncTask.overrideExecutor(background);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((TextView) activity.findViewById(R.id.name1)).setText(System.getProperty("name1", ""));
    ((TextView) activity.findViewById(R.id.name2)).setText(System.getProperty("name2", ""));
    activity.findViewById(R.id.button_score).performClick();
    // runAll() comes before idle(), so that whatever the background work posts is already queued
    // when the looper is drained.
    background.runAll();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println(App.versionInfo);
    System.out.println(((TextView) activity.findViewById(R.id.score)).getText());
  }
}
