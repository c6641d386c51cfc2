/*
 * Key listener on the second name field that clears the shown score whenever a key event arrives.
 */
package com.daltevex.lovetest;

import android.view.KeyEvent;
import android.view.View;

class ScoreResetKeyListenerTwo implements View.OnKeyListener {
  final MainActivity activity;

  ScoreResetKeyListenerTwo(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    activity.resetScore();

    // Returning false leaves the key for the field, so the typed character appears.
    return false;
  }
}
