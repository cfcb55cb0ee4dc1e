// Stand-in for Material's MaterialShapeDrawable: a filled rounded rectangle whose corners scale with a progress value.
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ShapedDrawable extends Drawable {

    public final DrawableState drawableState = new DrawableState();

    /**
     * Set when the path must be rebuilt before the next draw.
     */
    public boolean dirty = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public static final class DrawableState {
        public float cornerRadius;
        /**
         * Scales cornerRadius: 0 gives square corners, 1 the full radius.
         */
        public float progress = 1f;
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            float radius = drawableState.cornerRadius * drawableState.progress;
            path.reset();
            path.addRoundRect(new RectF(getBounds()), radius, radius, Path.Direction.CW);
            dirty = false;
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
