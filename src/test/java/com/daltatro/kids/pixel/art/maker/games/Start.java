/*
 * Launches the app under Robolectric from the launcher intent its package manager resolves, then
 * lets 6000 ms of main-looper time pass. It then starts every intent each screen records, in turn,
 * until one starts nothing. Finally it walks the last screen's view tree depth first and prints
 * its clickable views by id name, with the drawable each ImageView shows.
 */
package com.daltatro.kids.pixel.art.maker.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric from the manifest's launcher activity, lets the splash timers
 * run, launches what the splash opens and prints the screen then showing: its activity and its
 * buttons. Run it with the README's start command; it is no test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Host.playableMedia();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Host.start(launch);
        System.out.println("Started " + screen.getClass().getName());
        // 6000 ms passes both splash delays the tests check: 1000 ms on a first run and at most
        // 5450 ms once note is off.
        Host.wait(6000);
        // The loop stops at the first screen whose queue of started intents is empty; a finishing
        // splash does not stop it.
        for (Intent next = Host.next(screen); next != null; next = Host.next(screen)) {
            screen = Host.start(next);
        }
        System.out.println("Showing " + screen.getClass().getName() + ", buttons:");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only views with both a click listener and an id are printed, since the id's entry name
        // is the label; children are walked either way.
        if (view.hasOnClickListeners() && view.getId() != View.NO_ID) {
            String art = "";
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                int resId = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
                // A recorded id of 0 or less means the drawable came from no resource, so no name
                // is added.
                art = resId > 0 ? " showing " + view.getResources().getResourceEntryName(resId) : "";
            }
            // getResourceEntryName throws Resources.NotFoundException for an id that is not a
            // resource, such as one from View.generateViewId.
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + art);
        }
        if (view instanceof ViewGroup) {
            // Recursion from the decor view covers every window child, content and bars alike.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
