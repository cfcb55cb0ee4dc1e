/*
 * Runs on a splash timer. For kind 2 it passes the splash's second image view to animateLogo; any
 * other kind does nothing.
 */
package app.util;

import com.daltatro.kids.pixel.art.maker.games.activities.Splash;

/**
 * Delayed task whose kind picks the body and whose target is what it acts on. Kind 2: the
 * splash's first timer shows and bounces the second splash image.
 */
public final class ShowSecondImageTask implements Runnable {
    public final int kind;
    public final Object target;

    public ShowSecondImageTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                Splash splash = (Splash) target;
                // The view is read from the splash's binding, so the splash must have set binding
                // before this task runs.
                splash.animateLogo(splash.binding.secondImage);
                return;
            }
        }
    }
}
