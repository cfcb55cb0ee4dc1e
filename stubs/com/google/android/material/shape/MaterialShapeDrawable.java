// Stand-in for Material's MaterialShapeDrawable: a filled rounded rectangle whose corners scale with an interpolation value.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {

    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();

    /**
     * Set when the path must be rebuilt before the next draw.
     */
    public boolean pathDirty = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public static final class MaterialShapeDrawableState {
        public float cornerRadius;
        /**
         * Scales cornerRadius: 0 gives square corners, 1 the full radius.
         */
        public float interpolation = 1f;
    }

    @Override
    public void draw(Canvas canvas) {
        // Bounds changes leave pathDirty unset in this stub, unlike Material, whose onBoundsChange
        // marks the path dirty, so a path built at one size outlives a resize.
        if (pathDirty) {
            float radius = drawableState.cornerRadius * drawableState.interpolation;
            path.reset();
            path.addRoundRect(new RectF(getBounds()), radius, radius, Path.Direction.CW);
            pathDirty = false;
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
