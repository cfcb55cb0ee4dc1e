package app.pixelart;

import com.daltatro.kids.pixel.art.maker.games.pixelbynumber.PixelbynumberAcitvity;

import startup.InitListener;
import startup.InitStatus;

/**
 * Initialization listener that ignores the status it is given.
 */
public final class NoOpCallback implements InitListener {

    @Override
    public final void onInitialized(InitStatus status) {
        int i = PixelbynumberAcitvity.classInit;
    }
}
