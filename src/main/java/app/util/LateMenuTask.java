/*
 * Posted to run after a delay. For kind 3 it replaces the splash with the mode menu; any other
 * kind is ignored.
 */
package app.util;

import android.content.Intent;

import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;
import com.daltatro.kids.pixel.art.maker.games.activities.Splash;

/**
 * Delayed task whose kind picks the body and whose target is what it acts on. Kind 3: the
 * splash's late timer opens the mode menu and closes the splash.
 */
public final class LateMenuTask implements Runnable {
    public final int kind;
    public final Object target;

    public LateMenuTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                Splash splash = (Splash) target;
                splash.startActivity(new Intent(splash, SelectionScreen.class));
                // Finishing the splash right after starting the menu keeps it off the back stack.
                splash.finish();
                return;
            }
        }
    }
}
