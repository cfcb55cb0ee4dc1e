/*
 * Routes one click to one of two screens by kind, casting the stored target only inside the
 * matching case. Kind 1 writes the shared game type before starting the next screen. Kind 2 resets
 * the board before it loads the previous pattern into the small preview. Any other kind does
 * nothing.
 */
package app.ui.actions;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import app.core.GameResources;

import com.daltatro.kids.pixel.art.maker.games.activities.MainPixelActivity;
import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;
import com.daltatro.kids.pixel.art.maker.games.activities.TenPixelActivity;

/**
 * Kind 1 sets gameType to "medium" and opens MainPixelActivity from SelectionScreen. Kind 2 steps
 * TenPixelActivity back one pattern through alphabetImages: 3 goes to 2, 0 goes to 25. target
 * must match the kind or the cast throws.
 */
public final class MediumModeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MediumModeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                SelectionScreen selectionScreen = (SelectionScreen) target;
                GameResources.gameType = "medium";
                selectionScreen.startActivity(new Intent(selectionScreen, MainPixelActivity.class));
                return;
            }
            case 2: {
                TenPixelActivity activity = (TenPixelActivity) target;
                // Paper goes back to white and the cells are cleared before the index moves, so
                // the new pattern starts on an empty board.
                activity.setPaperColor(Color.WHITE);
                activity.clearBoard();
                // Wrapping below 0 to 25 means alphabetImages must hold at least 26 entries for
                // that index to be valid.
                activity.lastIndex = activity.lastIndex == 0 ? 25 : activity.lastIndex - 1;
                activity.getSmallBoard().setImageResource(GameResources.alphabetImages[activity.lastIndex]);
                return;
            }
        }
    }
}
