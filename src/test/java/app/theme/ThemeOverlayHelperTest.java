/*
 * Checks under Robolectric how ThemeOverlayHelper.wrapContext builds themed contexts. A
 * materialThemeOverlay attribute must produce a ContextThemeWrapper on that style, with
 * android:theme applied on top. An already wrapped context must come back unchanged. An attribute
 * set with no overlay must return the original context.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.daltatro.kids.pixel.art.maker.games.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {

    @Test
    public void wrapsOnceInTheOverlayTheme() {
        Context context = RuntimeEnvironment.getApplication();
        // A dark overlay and a light android:theme are set together, so the isLightTheme lookup
        // below shows which of the two was applied last.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark")
                .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.AppCompat.Light")
                .build();

        Context wrapped = ThemeOverlayHelper.wrapContext(context, attrs, 0, 0);
        assertTrue(wrapped instanceof ContextThemeWrapper);
        assertEquals(R.style.ThemeOverlay_AppCompat_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // android:theme is applied over the overlay: the light overlay's isLightTheme wins.
        TypedValue isLight = new TypedValue();
        // With resolveRefs true the boolean lands in isLight.data, where any nonzero value means
        // true.
        assertTrue(wrapped.getTheme().resolveAttribute(R.attr.isLightTheme, isLight, true));
        assertTrue(isLight.data != 0);
        // Passing the result back in with the same attributes must return that same instance, so
        // the overlay is applied once and not stacked.
        assertSame(wrapped, ThemeOverlayHelper.wrapContext(wrapped, attrs, 0, 0));

        AttributeSet noOverlay = Robolectric.buildAttributeSet().build();
        // An empty attribute set carries no overlay, so no wrapper is made.
        assertSame(context, ThemeOverlayHelper.wrapContext(context, noOverlay, 0, 0));
    }
}
