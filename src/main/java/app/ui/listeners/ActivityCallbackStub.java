/*
 * Provides an ActivityCallback whose onResult ignores every event it receives.
 */
package app.ui.listeners;

import app.core.ActivityCallback;
import app.core.ActivityEvent;

public final class ActivityCallbackStub implements ActivityCallback {
    @Override
    public final void onResult(ActivityEvent activityEvent) {
    }
}
