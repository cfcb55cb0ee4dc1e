/*
 * Lets a long press paint a cell the same way a tap does, by passing the pressed view to the
 * owning activity's changeColor.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daltatro.kids.pixel.art.maker.games.activities.MainPixelActivity;
import com.daltatro.kids.pixel.art.maker.games.activities.TenPixelActivity;

/**
 * A long press on a board cell paints it with the board's selected colour, as a tap does, and
 * consumes the press. activity is a MainPixelActivity or a TenPixelActivity.
 */
public final class ColorLongClickListener implements View.OnLongClickListener {
    public final AppCompatActivity activity;

    public ColorLongClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Anything that is not a MainPixelActivity is cast to TenPixelActivity, so any other
        // activity type throws ClassCastException here.
        if (activity instanceof MainPixelActivity) {
            ((MainPixelActivity) activity).changeColor(view);
        } else {
            ((TenPixelActivity) activity).changeColor(view);
        }
        // Returning true consumes the long press, so no ordinary click follows when the finger
        // lifts.
        return true;
    }
}
