// Stand-in for the Leanplum SDK's application base class (no pre-AndroidX artifact is served).
package com.leanplum;

import android.app.Application;

public class LeanplumApplication extends Application {
}
