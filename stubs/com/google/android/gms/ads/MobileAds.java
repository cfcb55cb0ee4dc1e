// Stand-in for Play services ads' MobileAds: ads are not rebuilt, so initialising starts nothing and
// no completion is reported to the listener.
package com.google.android.gms.ads;

import android.content.Context;

import app.core.ActivityCallback;
import startup.InitListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, ActivityCallback listener) {
    }

    public static void initialize(Context context, InitListener listener) {
    }
}
