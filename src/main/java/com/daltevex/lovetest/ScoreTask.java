/*
 * Background task that animates the score display. It publishes each value from 0 up to the
 * target, sleeping longer each step, and the progress callbacks pass each value to
 * MainActivity.updateScore.
 */
package com.daltevex.lovetest;

import android.os.AsyncTask;

class ScoreTask extends AsyncTask {
  final MainActivity activity;

  ScoreTask(MainActivity activity) {
    this.activity = activity;
  }

  // counts the displayed score up to the target, slowing down as it goes
  protected String runProgress(String... count) {
    // A target of 50 sleeps 2×(0+…+49) = 2450 ms in total before the final update.
    int max = Integer.valueOf(count[0]);
    for ( int i = 0; i < max; i++ ) {
      try {
        Thread.sleep(2 * i);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      publishProgress(new Integer[]{i});
    }
    // The last update sends activity.score instead of max. It also covers a target of 0, where the
    // loop never runs.
    publishProgress(new Integer[]{activity.score});
    return "All Done!";
  }

  protected void updateProgress(Integer... progress) {
    super.onProgressUpdate(progress);
    activity.updateScore(progress[0]);
  }

  @Override
  protected Object doInBackground(Object[] params) {
    // The casts hold because execute and publishProgress get the typed arrays themselves.
    return runProgress((String[])params);
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }

  @Override
  protected void onProgressUpdate(Object[] values) {
    updateProgress((Integer[])values);
  }
}
