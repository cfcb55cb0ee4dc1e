/*
 * Advances a MainPixelActivity to the next picture in GameResources.numberImagesAlt on each click.
 * It whitens and clears the board, steps the activity's counter forward, and shows the matching
 * resource on the small board. Because the counter wraps from 9 back to 0, the array must hold at
 * least ten entries.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import app.core.GameResources;

import kotlin.jvm.internal.Intrinsics;

import com.daltatro.kids.pixel.art.maker.games.activities.MainPixelActivity;

public final class MainNextAltImageClickListener implements View.OnClickListener {
    public final MainPixelActivity activity;

    public MainNextAltImageClickListener(MainPixelActivity mainPixelActivity) {
        this.activity = mainPixelActivity;
    }

    @Override
    public final void onClick(View view) {
        MainPixelActivity mainPixelActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainPixelActivity, "this$0");
        // The board is reset before the picture changes, so each new picture starts on an empty
        // white board.
        mainPixelActivity.setPaperColor(Color.WHITE);
        mainPixelActivity.clearBoard();
        int index = mainPixelActivity.counter;
        // A negative counter leaves the picture unchanged, though the board has already been
        // cleared.
        if (index >= 0) {
            Integer[] images = GameResources.numberImagesAlt;
            // After the last image, start again at the first one
            if (index == 9) {
                mainPixelActivity.counter = 0;
                mainPixelActivity.getSmallBoard().setImageResource(images[mainPixelActivity.counter].intValue());
                return;
            }
            // Example: a counter of 4 becomes 5, and images[5] is shown.
            int nextIndex = index + 1;
            mainPixelActivity.counter = nextIndex;
            mainPixelActivity.getSmallBoard().setImageResource(images[nextIndex].intValue());
        }
    }
}
