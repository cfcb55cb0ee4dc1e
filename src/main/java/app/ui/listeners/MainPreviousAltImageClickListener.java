/*
 * Moves the number board back one picture in four steps: paper to white, cells cleared, counter
 * stepped down with wrap, then the preview set from numberImagesAlt at the new counter. Only kind
 * 3 has a body; any other kind returns without touching the target.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import app.core.GameResources;

import com.daltatro.kids.pixel.art.maker.games.activities.MainPixelActivity;

/**
 * Click handler whose kind picks the body and whose target is what it acts on. Kind 3 steps the
 * number board of MainPixelActivity back one picture through numberImagesAlt: 3 goes to 2, 0 goes
 * to 9.
 */
public final class MainPreviousAltImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MainPreviousAltImageClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                MainPixelActivity activity = (MainPixelActivity) target;
                activity.setPaperColor(Color.WHITE);
                activity.clearBoard();
                // Wrapping to 9 means numberImagesAlt must hold at least ten entries.
                activity.counter = activity.counter == 0 ? 9 : activity.counter - 1;
                activity.getSmallBoard().setImageResource(GameResources.numberImagesAlt[activity.counter]);
                return;
            }
        }
    }
}
