/*
 * Runs on a splash timer. For kind 2 it passes the splash's third image view to animateLogo; other
 * kinds do nothing.
 */
package app.util;

import com.daltatro.kids.pixel.art.maker.games.activities.Splash;

/**
 * Delayed task whose kind picks the body and whose target is what it acts on. Kind 2: the
 * splash's second timer shows and bounces the third splash image.
 */
public final class ShowThirdImageTask implements Runnable {
    public final int kind;
    public final Object target;

    public ShowThirdImageTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                Splash splash = (Splash) target;
                // The binding must already be set on the splash when this runs, or reading
                // thirdImage fails.
                splash.animateLogo(splash.binding.thirdImage);
                return;
            }
        }
    }
}
