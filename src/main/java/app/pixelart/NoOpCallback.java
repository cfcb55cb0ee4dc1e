/*
 * Initialization listener that ignores the reported status.
 */
package app.pixelart;

import startup.InitListener;
import startup.InitStatus;

public final class NoOpCallback implements InitListener {

    @Override
    public final void onInitialized(InitStatus status) {
    }
}
