/*
 * Key listener on the first name field that clears the shown score whenever a key event arrives.
 */
package com.daltevex.lovetest;

import android.view.KeyEvent;
import android.view.View;

class ScoreResetKeyListener implements View.OnKeyListener {
  final MainActivity activity;

  ScoreResetKeyListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    activity.resetScore();

    // Returning false lets the field still handle the key, so typing works.
    return false;
  }
}
