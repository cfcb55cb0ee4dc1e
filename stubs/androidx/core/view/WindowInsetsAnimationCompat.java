// Stand-in for androidx core's WindowInsetsAnimationCompat: one running window insets animation and its callback.
package androidx.core.view;

import android.view.animation.Interpolator;

import java.util.List;

public final class WindowInsetsAnimationCompat {

    public final Impl mImpl;

    /**
     * typeMask holds the inset type bits being animated (8 is the IME); a null interpolator
     * leaves the fraction linear.
     */
    public WindowInsetsAnimationCompat(int typeMask, Interpolator interpolator) {
        this.mImpl = new Impl(typeMask, interpolator);
    }

    public static final class Impl {
        private final int typeMask;
        private final Interpolator interpolator;
        private float fraction;

        Impl(int typeMask, Interpolator interpolator) {
            this.typeMask = typeMask;
            this.interpolator = interpolator;
        }

        public int getTypeMask() {
            return typeMask;
        }

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }

        public float getInterpolatedFraction() {
            return interpolator == null ? fraction : interpolator.getInterpolation(fraction);
        }
    }

    public abstract static class Callback {

        /**
         * Called on each frame with the current insets and the animations running; returns the
         * insets to pass on.
         */
        public abstract WindowInsetsCompat onProgress(WindowInsetsCompat windowInsets, List<WindowInsetsAnimationCompat> runningAnimations);
    }
}
