/*
 * Handles a backward-style click in one of two modes picked at construction. Mode 0 whitens and
 * clears a MainPixelActivity board, then steps its counter back through
 * GameResources.numberImages, wrapping from 0 to 9; this is the reverse of
 * MainNextImageClickListener. Any other mode asks a SelectionScreen to show its exit dialog.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.core.GameResources;

import kotlin.jvm.internal.Intrinsics;

import com.daltatro.kids.pixel.art.maker.games.activities.MainPixelActivity;
import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;

public final class PreviousImageClickListener implements View.OnClickListener {
    /**
     * Must match the target's type: mode 0 needs a MainPixelActivity and any other mode a
     * SelectionScreen, or the cast in onClick throws ClassCastException.
     */
    public final int mode;
    public final AppCompatActivity target;

    public PreviousImageClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MainPixelActivity activity = (MainPixelActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setPaperColor(Color.WHITE);
                activity.clearBoard();
                int index = activity.counter;
                // Before the first image, jump to the last one
                if (index == 0) {
                    Integer[] images = GameResources.numberImages;
                    // Index 9 is the last picture slot, the same limit at which the forward
                    // listener wraps to 0.
                    activity.counter = 9;
                    activity.getSmallBoard().setImageResource(images[activity.counter].intValue());
                    return;
                }
                // Example: a counter of 3 becomes 2, and numberImages[2] is shown.
                activity.counter = index - 1;
                activity.getSmallBoard().setImageResource(GameResources.numberImages[activity.counter].intValue());
                return;
            }
            default: {
                SelectionScreen selectionScreen = (SelectionScreen) target;
                Intrinsics.checkNotNullParameter(selectionScreen, "this$0");
                selectionScreen.showExitDialog();
                return;
            }
        }
    }
}
