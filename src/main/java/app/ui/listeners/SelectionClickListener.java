/*
 * Groups three click actions by mode. Mode 0 whitens and clears a MainPixelActivity board. Mode 1
 * sets the shared GameResources.gameType to "number" and opens MainPixelActivity from a
 * SelectionScreen. Any other mode clears a TenPixelActivity board and advances its lastIndex
 * through GameResources.alphabetImages.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.core.GameResources;

import kotlin.jvm.internal.Intrinsics;

import com.daltatro.kids.pixel.art.maker.games.activities.MainPixelActivity;
import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;
import com.daltatro.kids.pixel.art.maker.games.activities.TenPixelActivity;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Decides the target's expected type: 0 means MainPixelActivity, 1 means SelectionScreen, and
     * anything else means TenPixelActivity; a mismatch makes the cast throw ClassCastException.
     */
    public final int mode;
    public final AppCompatActivity target;

    public SelectionClickListener(AppCompatActivity target, int mode) {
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
                return;
            }
            case 1: {
                SelectionScreen selectionScreen = (SelectionScreen) target;
                Intrinsics.checkNotNullParameter(selectionScreen, "this$0");
                // The game type is stored before startActivity is called, so it already reads
                // "number" when the launch is requested.
                GameResources.gameType = "number";
                selectionScreen.startActivity(new Intent(selectionScreen, MainPixelActivity.class));
                return;
            }
            default: {
                TenPixelActivity activity2 = (TenPixelActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.setPaperColor(Color.WHITE);
                activity2.clearBoard();
                int index = activity2.lastIndex;
                // A negative lastIndex leaves the letter unchanged once the board is cleared.
                if (index >= 0) {
                    Integer[] images = GameResources.alphabetImages;
                    // After the last letter, start again at the first one
                    if (index == 25) {
                        // Index 25 is the last of 26 letters, so alphabetImages must hold at least
                        // 26 entries.
                        activity2.lastIndex = 0;
                        activity2.getSmallBoard().setImageResource(images[activity2.lastIndex].intValue());
                        return;
                    }
                    // Example: a lastIndex of 7 becomes 8, and alphabetImages[8] is shown.
                    // ToolbarClickListener in mode 1 steps this same lastIndex backwards through a
                    // different array.
                    int nextIndex = index + 1;
                    activity2.lastIndex = nextIndex;
                    activity2.getSmallBoard().setImageResource(images[nextIndex].intValue());
                    return;
                }
                return;
            }
        }
    }
}
