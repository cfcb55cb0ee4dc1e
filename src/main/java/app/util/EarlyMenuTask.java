/*
 * Posted to run after a delay. For kind 4 it moves from the splash to the mode menu; for any other
 * kind it does nothing.
 */
package app.util;

import android.content.Intent;

import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;
import com.daltatro.kids.pixel.art.maker.games.activities.Splash;

/**
 * Delayed task whose kind picks the body and whose target is what it acts on. Kind 4: the
 * splash's early timer, on a first run, opens the mode menu and closes the splash.
 */
public final class EarlyMenuTask implements Runnable {
    public final int kind;
    public final Object target;

    public EarlyMenuTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                Splash splash = (Splash) target;
                splash.startActivity(new Intent(splash, SelectionScreen.class));
                // The splash is finished after the menu starts, which takes it off the back stack,
                // so back from the menu does not return to it.
                splash.finish();
                return;
            }
        }
    }
}
