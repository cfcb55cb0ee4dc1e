/*
 * Satisfies ActivityCallback with an empty onResult, so a caller can pass a callback without
 * reacting to the result.
 */
package app.ui.listeners;

import app.core.ActivityCallback;
import app.core.ActivityEvent;

/**
 * TenPixelActivity's ad initialisation callback: it ignores every event it receives.
 */
public final class InitializationListener implements ActivityCallback {
    @Override
    public final void onResult(ActivityEvent activityEvent) {
    }
}
