/*
 * Shows a splash sequence. onCreate inflates the layout, records sound as on, moves the first
 * image with a bounce, and schedules later steps on Handlers bound to the calling thread. The
 * second and third image tasks run after one and two splash delays. One more task follows, chosen
 * by the default preferences' "note" flag: EarlyMenuTask after 1000 ms when the flag is true or
 * absent, otherwise LateMenuTask after three delays.
 */
package com.daltatro.kids.pixel.art.maker.games.activities;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.daltatro.kids.pixel.art.maker.games.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivitySplashBinding;
import app.util.EarlyMenuTask;
import app.util.LateMenuTask;
import app.util.ShowSecondImageTask;
import app.util.ShowThirdImageTask;

public final class Splash extends AppCompatActivity {
    public ActivitySplashBinding binding;
    /**
     * Base step in milliseconds. The schedule uses 1800, 3600 and 5400, well within int range, and
     * each value widens to the long that postDelayed takes.
     */
    public final int splashDelayMs = 1800;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflate = getLayoutInflater();
        ActivitySplashBinding inflate2 = (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflate, R.layout.activity_splash);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");

        binding = inflate2;
        setContentView(inflate2.getRoot());

        // This preferences file is named by the app_name string, so it is a different file from
        // the default preferences read for "note" below. apply updates memory at once and saves in
        // the background. sound is reset to true on every launch.
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        edit.putBoolean("sound", true);
        edit.apply();

        ActivitySplashBinding threeImageBinding = this.binding;
        if (threeImageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView FUN = threeImageBinding.firstImage;
        Intrinsics.checkNotNullExpressionValue(FUN, "FUN");
        animateLogo(FUN);

        // A Handler built without a Looper binds to the current thread's looper, which is the main
        // thread in onCreate, so each task runs on the UI thread and receives this activity.
        new Handler()
                .postDelayed(
                        new ShowSecondImageTask(2, this),
                        splashDelayMs
                );

        new Handler()
                .postDelayed(
                        new ShowThirdImageTask(2, this),
                        splashDelayMs * 2
                );

        // The returned analytics instance is discarded.
        FirebaseAnalytics.getInstance(this);
        // A missing "note" key counts as true, so a fresh install takes the early branch at 1000
        // ms, before the second image at 1800 ms. Otherwise the late task runs at 5400 ms, after
        // both image tasks.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("note", true)) {
            new Handler()
                    .postDelayed(new EarlyMenuTask(4, this),
                            1000L
                    );
        } else {
            new Handler()
                    .postDelayed(
                            new LateMenuTask(3, this),
                            splashDelayMs * 3
                    );
        }
    }

    /**
     * Makes the icon visible first, then moves it down 150 px from its current offset over the
     * same 1800 ms as splashDelayMs, bouncing at the end. The movement therefore ends about when
     * the second image task is due.
     */
    public final void animateLogo(ImageView icon) {
        // The logo is shown before it starts moving.
        icon.setVisibility(View.VISIBLE);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(icon, View.TRANSLATION_Y, new float[]{150.0f});
        Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat(...)");
        ofFloat.setDuration(splashDelayMs);
        ofFloat.setInterpolator(new BounceInterpolator());
        ofFloat.start();
    }
}
