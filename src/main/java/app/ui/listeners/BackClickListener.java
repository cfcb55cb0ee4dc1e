/*
 * Forwards a click on any view carrying this listener to the held MainPixelActivity's
 * onBackPressed, so that view acts like the system back button.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.daltatro.kids.pixel.art.maker.games.activities.MainPixelActivity;

public final class BackClickListener implements View.OnClickListener {
    public final MainPixelActivity activity;

    public BackClickListener(MainPixelActivity mainPixelActivity) {
        this.activity = mainPixelActivity;
    }

    @Override
    public final void onClick(View view) {
        MainPixelActivity mainPixelActivity = this.activity;
        // Throws at once if the activity reference is null, rather than failing later inside
        // onBackPressed.
        Intrinsics.checkNotNullParameter(mainPixelActivity, "this$0");
        mainPixelActivity.onBackPressed();
    }
}
