/*
 * Robolectric tests for three small bottom-sheet helpers. The first is a translator that moves a
 * view while the keyboard inset animates. The second is an animator listener that feeds animation
 * progress into the sheet's shape drawable. The third is a click command that sets the sheet's
 * state. Each test builds the helper around a real view or behavior and reads back the field or
 * property it should change.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SheetHelpersTest {

    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void insetTranslatorMovesViewForImeAnimationOnly() {
        BottomInsetTranslator translator = new BottomInsetTranslator(view);
        // With offset 300 the expected translation is 300 × (1 − fraction) of the IME animation.
        translator.offset = 300;
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().build();
        WindowInsetsAnimationCompat other = new WindowInsetsAnimationCompat(1, null);
        // A non-IME animation, even near its end, must leave the view where it is.
        other.mImpl.setFraction(0.9f);
        assertSame(insets, translator.onProgress(insets, Collections.singletonList(other)));
        assertEquals(0f, view.getTranslationY(), 0f);

        WindowInsetsAnimationCompat ime = new WindowInsetsAnimationCompat(8, null);
        ime.mImpl.setFraction(0.25f);
        // The IME animation (type 8, the value WindowInsetsCompat.Type.ime() returns) comes second
        // in the list, so the translator has to search for it: 300 × (1 − 0.25) gives 225. Both
        // calls return the same insets object, so the translator never consumes them.
        assertSame(insets, translator.onProgress(insets, Arrays.asList(other, ime)));
        assertEquals(225f, view.getTranslationY(), 0f);
    }

    @Test
    public void animatorUpdatesSheetDrawableProgress() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The listener is attached before the behavior has a drawable, so the first update shows
        // it tolerates a missing drawable.
        animator.addUpdateListener(new SheetAnimatorUpdateListener(behavior));
        animator.setCurrentFraction(0.5f);

        MaterialShapeDrawable drawable = new MaterialShapeDrawable();
        int[] invalidations = {0};
        Drawable.Callback callback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidations[0]++;
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        };
        drawable.setCallback(callback);
        // pathDirty is cleared here so the assertion below can show that the update set it.
        drawable.pathDirty = false;
        behavior.materialShapeDrawable = drawable;
        animator.setCurrentFraction(0.5f);
        // The animated fraction becomes the drawable's interpolation, which marks its path dirty
        // and invalidates it once through the callback.
        assertEquals(0.5f, drawable.drawableState.interpolation, 0f);
        assertTrue(drawable.pathDirty);
        assertEquals(1, invalidations[0]);

        drawable.pathDirty = false;
        // Setting the same fraction again changes nothing: the path stays clean and no second
        // invalidation arrives.
        animator.setCurrentFraction(0.5f);
        assertFalse(drawable.pathDirty);
        assertEquals(1, invalidations[0]);
    }

    @Test
    public void stateCommandSetsTheSheetState() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // perform reports the action handled and sets the behavior's state to the one given to the
        // constructor; it needs no arguments.
        assertTrue(new SheetStateClickListener(behavior, 3).perform(view, null));
        assertEquals(3, behavior.state);
    }
}
