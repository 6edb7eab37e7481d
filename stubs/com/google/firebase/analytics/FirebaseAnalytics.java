// Stand-in for Firebase Analytics (only AndroidX-based versions are served): screens are logged
// with android.util.Log, nothing is recorded remotely.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.v("FirebaseAnalytics", "screen " + screenName);
    }
}
