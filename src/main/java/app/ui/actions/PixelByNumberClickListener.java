/*
 * Click handler that dispatches on kind. Kind 1 goes from the mode menu into the gallery. Kind 2
 * hands the close button to the activity's own back handling, so close and the system back take
 * the same path. The target is cast only inside its case, and any other kind is a no-op.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;
import com.daltatro.kids.pixel.art.maker.games.activities.TenPixelActivity;
import com.daltatro.kids.pixel.art.maker.games.pixelbynumber.ImagesActivity;

/**
 * Kind 1 opens the pixel-by-number gallery from SelectionScreen. Kind 2 closes TenPixelActivity
 * through its onBackPressed. target must match the kind or the cast throws.
 */
public final class PixelByNumberClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PixelByNumberClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                SelectionScreen selectionScreen = (SelectionScreen) target;
                // The menu is started over, not finished, so pressing back in the gallery returns
                // to it.
                selectionScreen.startActivity(new Intent(selectionScreen, ImagesActivity.class));
                return;
            }
            case 2: {
                ((TenPixelActivity) target).onBackPressed();
                return;
            }
        }
    }
}
