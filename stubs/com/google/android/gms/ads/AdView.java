// Stand-in for Play services ads' banner view: ads are not rebuilt, so it takes its place in a
// layout and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads no ad. */
    public void loadAd(AdRequest request) {
    }
}
