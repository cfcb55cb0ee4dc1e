/*
 * Slides a view vertically while a window-insets animation runs. On each progress frame it takes
 * the first running animation whose type mask has bit 8 set. It then moves translationY from
 * offset toward zero by that animation's interpolated fraction, and returns the insets unchanged.
 */
package app.sheet;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

public final class BottomInsetTranslator extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public int baseOffset;
    public int offset;
    public final int[] location;

    public BottomInsetTranslator(View view) {
        this.view = view;
        this.location = new int[2];
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsets, List<WindowInsetsAnimationCompat> list) {
        Iterator<WindowInsetsAnimationCompat> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                WindowInsetsAnimationCompat next = it.next();
                // Only the first animation whose type mask has bit 8 moves the view
                if ((next.mImpl.getTypeMask() & 8) != 0) {
                    int i = this.offset;
                    float fraction = next.mImpl.getInterpolatedFraction();
                    // Linear interpolation from offset to 0: with offset 300 and fraction 0.25,
                    // round(0.25 × −300) = −75, giving a translation of 225.
                    float round = Math.round(fraction * (0 - i)) + i;
                    View view = this.view;
                    view.setTranslationY(round);
                    break;
                }
            } else {
                break;
            }
        }
        return windowInsets;
    }
}
