/*
 * A paint-by-number view. The constructor decodes a drawable, numbers its distinct non-transparent
 * colors in scan order, and allocates a fill grid of the same size. onDraw lays the image out as
 * square cells sized from the view width, draws each cell's number and outline, then paints filled
 * colors on top, all under the current pinch zoom. Touches are mapped back to cells, and fillCell
 * records selectedColor only where it matches the pixel or is fully transparent. ScaleListener
 * updates the shared scale and focus fields that both drawing and touch mapping read.
 */
package app.pixelart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;

public final class PixelGridView extends View {

    /**
     * Pinch zoom factor, which ScaleListener keeps between 0.5 and 5. focusX and focusY are the
     * pivot for both canvas scaling and touch mapping.
     */
    public float scale = 1.0f;
    public float focusX;
    public float focusY;

    public Paint paint = new Paint();
    public Bitmap bitmap;
    public int imageWidth;
    public int imageHeight;
    /**
     * Indexed [column][row]. Entries start at 0, which is transparent and means unfilled.
     */
    public int[][] filledColors;
    /**
     * Color.WHITE is opaque, so until this changes fillCell only fills pixels that are exactly
     * white.
     */
    public int selectedColor = Color.WHITE;

    /**
     * The order of first appearance sets each color's number: index 0 is shown as 1.
     */
    public ArrayList<Integer> colorList = new ArrayList<>();
    public int cellWidth;
    public int cellHeight;
    public int viewWidth;

    /**
     * When true, a press does not fill on ACTION_DOWN; a move still fills while a scale gesture is
     * in progress.
     */
    public static boolean fillOnRelease = false;
    public int touchColumn;
    public int touchRow;

    public ScaleGestureDetector scaleDetector;
    public PixelGridView(Context context, int imageResId) {
        super(context);


        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        bitmap = BitmapFactory.decodeResource(getResources(), imageResId);
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();

        // Scan through bitmap and make list of different colors used
        for (int i = 0; i < imageWidth; i++) {
            for (int j = 0; j < imageHeight; j++) {
                int c = bitmap.getPixel(i, j);

                if (Color.alpha(c) != 0x0){
                    if (!colorList.contains(c)) {
                        colorList.add(c);
                    }
                }
            }
        }

        filledColors = new int[imageWidth][imageHeight];

    }

    /**
     * Coordinates outside the grid, including negative ones, are ignored. A fully transparent
     * selectedColor is written over any non-transparent pixel and draws as nothing. Any other
     * color must equal the pixel exactly, so a wrong color leaves the cell unchanged.
     */
    public final void fillCell(int x, int y) {
        if (x >= 0 && y >= 0 && x <= imageWidth - 1 && y <= imageHeight - 1) {
            if (bitmap.getPixel(x, y) != Color.TRANSPARENT && (bitmap.getPixel(x,y) == selectedColor || Color.alpha(selectedColor) == 0x0)) {

                filledColors[x][y] = selectedColor;
            }
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClipBounds();

        canvas.save();

        // Scales about the pinch focus. Everything below is drawn in unscaled cell coordinates.
        canvas.scale(scale, scale, focusX, focusY);

        int excessWidth =0;
        int excessHeight = 0;

        canvas.translate(excessWidth/2, excessHeight/2);

        Paint textPaint = paint;
        paint.setColor(Color.WHITE);
        canvas.drawRect(0,0,getWidth(),getHeight(),paint);

        viewWidth = getWidth();
        getHeight();


        // Integer division sizes the cells from width alone: a 1080 px view over 32 columns gives
        // 33 px cells and leaves 24 px unused on the right.
        cellWidth = cellHeight = viewWidth / imageWidth;

        // Draw the bounding rectangles showing number and color
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < imageWidth; i++) {
            for (int j = 0; j < imageHeight; j++) {
                int currentColor = bitmap.getPixel(i,j);
                if (Color.alpha(currentColor) >= 0) {
                    // The cast makes indexOf search for the color value rather than call the
                    // remove-by-index overload. Colors not in colorList give -1, which prints as 0
                    // at full cell size.
                    int currentColorNo = colorList.indexOf((Integer) currentColor);

                    int textSize = cellWidth;
                    if (currentColorNo >= 0){
                        // The compound assignment narrows back to int: 33 × 0.7 = 23.1 becomes 23.
                        // Numbers of 100 and above shrink again: 23 × 0.73 = 16.79 becomes 16.
                        textSize *= 0.7;
                    }
                    if (currentColorNo >= 99){
                        textSize *= 0.73;
                    }
                    textPaint.setTextSize(textSize);
                    String num = String.valueOf(currentColorNo + 1);

                    // The text baseline sits textSize below the cell top, inset from the left by a
                    // quarter of textSize.
                    canvas.drawText(num, i*cellWidth + textSize/4, j*cellHeight + textSize, textPaint);

                    canvas.drawRect(i*cellWidth, j*cellHeight,
                            i*cellWidth + cellWidth, j*cellHeight + cellHeight,
                            paint);

                }
            }
        }

        // Draw the filled colors
        paint.setStyle(Paint.Style.FILL);
        // Fills are solid rectangles drawn after the numbers, so a filled cell covers its number
        // and outline. Unfilled zero entries are transparent and leave them visible.
        for (int i = 0; i < imageWidth; i++) {
            for (int j = 0; j < imageHeight; j++) {
                int currentColor = filledColors[i][j];
                if (Color.alpha(currentColor) >= 0) {
                        paint.setColor(currentColor);
                        canvas.drawRect(i*cellWidth, j*cellHeight, i*cellWidth + cellWidth, j*cellHeight + cellHeight, paint);

                }
            }
        }
        canvas.restore();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, so isInProgress is current when ACTION_MOVE
        // checks it.
        scaleDetector.onTouchEvent(event);

        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // cellWidth is set only in onDraw, so this mapping assumes at least one draw has
                // happened. At scale 1, x = 500 on a 1080 px view over 32 columns (33 px cells)
                // gives column 15, the cell drawn there.
                float imageX = (event.getX() - focusX) / scale;
                float imageY = (event.getY() - focusY) / scale;
                // Dividing by scale and adding focusX back inverts the canvas transform x = focusX
                // + scale × (p − focusX). The result p is an unscaled coordinate that can be
                // divided by cellWidth.
                int xFocus = (int) (imageX - 0 + focusX);
                touchColumn = xFocus / cellWidth;
                touchRow = (int) (imageY - 0 + focusY) / cellHeight;
                if (!fillOnRelease) {
                    fillCell(touchColumn, touchRow);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                imageX = (event.getX() - focusX) / scale;
                imageY = (event.getY() - focusY) / scale;
                xFocus = (int) (imageX - 0 + focusX);
                touchColumn = xFocus / cellWidth;
                touchRow = (int) (imageY - 0 + focusY) / cellHeight;
                // During a pinch, moves fill even when fillOnRelease is set.
                if (scaleDetector.isInProgress() || !fillOnRelease) {
                    fillCell(touchColumn, touchRow);
                }
                break;
            case MotionEvent.ACTION_UP:
                invalidate();
                break;
        }

        invalidate();  // sure invalidate() is called last

        return true;
    }

    public final class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public final boolean onScale(ScaleGestureDetector detector) {
            // The factor accumulates by multiplication and is then clamped, so 4.0 × 1.5 = 6.0 is
            // held at 5.0.
            scale *= detector.getScaleFactor();
            focusX = detector.getFocusX();
            focusY = detector.getFocusY();
            scale = Math.max(0.5f, Math.min(scale, 5.0f));
            invalidate();
            return true;
        }
    }
}
