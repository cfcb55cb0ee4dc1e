/*
 * Click handler keyed by mode. Mode 0 records the easy game type in shared state and starts the
 * ten-pixel board. Every other mode advances that board to its next pattern. Because the step sits
 * in default, any non-zero mode runs it, not just 1.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.core.GameResources;

import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;
import com.daltatro.kids.pixel.art.maker.games.activities.TenPixelActivity;

/**
 * Mode 0 sets gameType to "easy" and opens TenPixelActivity from SelectionScreen. Mode 1 steps
 * TenPixelActivity forward one pattern through alphabetSmall: 5 goes to 6, 13 goes to 0. target
 * must match the mode or the cast throws.
 */
public final class EasyModeClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity target;

    /**
     * Takes the target before the mode, the reverse of the argument order the kind-based handlers
     * use.
     */
    public EasyModeClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SelectionScreen selectionScreen = (SelectionScreen) target;
                GameResources.gameType = "easy";
                selectionScreen.startActivity(new Intent(selectionScreen, TenPixelActivity.class));
                return;
            }
            default: {
                TenPixelActivity activity = (TenPixelActivity) target;
                // Paper and cells are reset before the preview changes, so nothing drawn on the
                // previous pattern stays on the board.
                activity.setPaperColor(Color.WHITE);
                activity.clearBoard();
                // Wrapping after 13 means alphabetSmall must hold at least 14 entries.
                activity.lastIndex = activity.lastIndex == 13 ? 0 : activity.lastIndex + 1;
                activity.getSmallBoard().setImageResource(GameResources.alphabetSmall[activity.lastIndex]);
                return;
            }
        }
    }
}
