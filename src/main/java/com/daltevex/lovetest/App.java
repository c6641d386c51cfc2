/*
 * Application class that lazily builds one shared analytics tracker, which activities use to log
 * screen views through sendEvent, and that builds a version label at startup. The label is kept in
 * a static field that other code can read once onCreate has run.
 */
package com.daltevex.lovetest;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Locale;

public class App extends Application {

  private Tracker tracker;
  public static String versionInfo;

  /**
   * Synchronized so that concurrent first calls still create only one tracker.
   */
  synchronized Tracker getTracker() {
    if (tracker==null) {
      tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
    }
    return tracker;
  }

  public void sendEvent (String className) {
    getTracker().setScreenName(className);
    getTracker().send(new HitBuilders.ScreenViewBuilder().build());
  }


  @Override
  public void onCreate() {
    try {
      PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      String version = pInfo.versionName;
      int versionCode = pInfo.versionCode;
      // For example, versionName "1.2", versionCode 7, store AMAZON and country US give "Version
      // 1.2.7 (amazon us)". If lookup fails, versionInfo stays null.
      versionInfo =  "Version " + version + "." + versionCode + " (" + StoreConfig.store.name().toLowerCase() + " " + Locale.getDefault().getCountry().toLowerCase() + ")";

    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }


  @Override
  public void onTerminate() {
  }

}
