package app.ui.listeners;

import app.core.ActivityCallback;
import app.core.ActivityEvent;

import com.daltatro.kids.pixel.art.maker.games.activities.MainPixelActivity;

/**
 * Callback whose onResult ignores every event it receives.
 */
public final class ActivityCallbackStub implements ActivityCallback {
    @Override
    public final void onResult(ActivityEvent activityEvent) {
        int defaultIndex = MainPixelActivity.DEFAULT_INDEX;
    }
}
