/*
 * Static helpers shared by the Robolectric tests and Start. playableMedia must run before any
 * activity creates a player. next consumes a recorded started intent and returns null once none is
 * left, and start turns such an intent into a resumed activity. Callers chain next then start to
 * follow navigation screen by screen. leaveAndReturn and wait drive the lifecycle and the clock of
 * an activity already started.
 */
package com.daltatro.kids.pixel.art.maker.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Sets up the Robolectric host as a device would be: playable media, activities started by intent. */
public final class Host {
    private Host() {
    }

    /** Lets MediaPlayer.create open the app's raw sounds, which the host has no codec for. */
    public static void playableMedia() {
        // Every data source reports a 1000 ms duration and no preparation delay, so prepare and
        // start succeed at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Starts the activity the intent names and brings it to the resumed state. */
    public static <T extends Activity> T start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Leaves the resumed activity and comes back to it, as a user does through another app. */
    public static void leaveAndReturn(Activity activity) {
        // Only onPause and onResume are called, with no stop in between; tests use this pair to
        // check that players are released and recreated.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** The intent the activity last started. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs the main looper's tasks due within the given time. Animation frames wait for the clock
     * too, rather than running the animations to their end at once.
     */
    public static void wait(int millis) {
        // The choreographer stays paused after this call, so later frame callbacks also wait for
        // the looper's clock.
        ShadowChoreographer.setPaused(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
