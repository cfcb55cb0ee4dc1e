/*
 * Exercises the pixel-by-number flow under Robolectric. The menu opens ImagesActivity, and a
 * gallery card stores its position in SharedState and opens PixelbynumberAcitvity, whose
 * PixelGridView is painted by touch. The helpers follow that navigation as a user would and draw
 * the grid before touching it. The tests then check the gallery's list, sound toggle and exit,
 * filling restricted to each cell's numbered colour, erasing, pinch zoom, and a save that asks for
 * permission before sharing.
 */
package com.daltatro.kids.pixel.art.maker.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;
import com.daltatro.kids.pixel.art.maker.games.pixelbynumber.ImagesActivity;
import com.daltatro.kids.pixel.art.maker.games.pixelbynumber.PixelbynumberAcitvity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.core.GameResources;
import app.core.SoundManager;
import app.pixelart.PixelGridView;
import state.SharedState;

@RunWith(RobolectricTestRunner.class)
public class PixelByNumberTest {
    @Before
    public void setUp() {
        Host.playableMedia();
    }

    /** Opens the gallery from the mode menu's pixel-by-number button. */
    private static ImagesActivity gallery() {
        SelectionScreen menu = Robolectric.buildActivity(SelectionScreen.class).setup().get();
        menu.binding.pixelByNumberImage.performClick();
        return Host.start(Host.next(menu));
    }

    /** Opens the picture at position from the gallery's cards. */
    private static PixelbynumberAcitvity picture(int position) {
        ImagesActivity gallery = gallery();
        RecyclerView cards = gallery.findViewById(R.id.recycler_view);
        // A ViewHolder exists only for positions the RecyclerView has laid out; the click on the
        // card's image is what records the selection.
        cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_gallery).performClick();
        // The position must already sit in SharedState.selectedImage when the click returns,
        // before the picture screen is started.
        assertEquals(position, SharedState.selectedImage);
        return Host.start(Host.next(gallery));
    }

    /** Draws the grid once, as the screen does before any touch. */
    private static PixelGridView drawn(PixelGridView grid) {
        // The grid needs a laid-out size: Bitmap.createBitmap throws on zero width or height.
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
        return grid;
    }

    /** Taps the grid cell at column x, row y. */
    private static void tap(PixelGridView grid, int x, int y) {
        drawn(grid);
        // Cell size is view width over imageWidth columns, and touching at (index + 0.5) * size
        // hits a cell's centre; for example, 800 px over 8 columns gives 100 px cells, so column 2
        // is touched at x = 250.
        float size = (float) grid.getWidth() / grid.imageWidth;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (x + 0.5f) * size, (y + 0.5f) * size, 0));
        // DOWN and UP share time and position, making a tap with no movement.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, (x + 0.5f) * size, (y + 0.5f) * size, 0));
    }

    @Test
    public void galleryListsThePicturesTogglesSoundAndExits() {
        ImagesActivity gallery = gallery();
        RecyclerView cards = gallery.findViewById(R.id.recycler_view);
        assertEquals(GameResources.pictures.length, cards.getAdapter().getItemCount());
        // Every card is a child of the list at once, so all of them were laid out together, not
        // just those on screen.
        assertEquals(GameResources.pictures.length, cards.getChildCount());
        assertTrue(gallery.mediaPlayer.isPlaying());

        // One toggle pauses the music, saves the choice and swaps the icon.
        gallery.mBinding.soundButton.performClick();
        assertFalse(gallery.mediaPlayer.isPlaying());
        assertFalse(new SoundManager(gallery).isEnabled());
        assertEquals(R.drawable.sound_off, shadowOf(gallery.mBinding.soundButton.getDrawable()).getCreatedFromResId());
        gallery.mBinding.soundButton.performClick();
        assertTrue(gallery.mediaPlayer.isPlaying());
        assertEquals(R.drawable.sound_on, shadowOf(gallery.mBinding.soundButton.getDrawable()).getCreatedFromResId());

        MediaPlayer left = gallery.mediaPlayer;
        // Pause releases the gallery's player and resume creates a new one, which plays because
        // sound was switched back on.
        Host.leaveAndReturn(gallery);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(left).getState());
        assertTrue(gallery.mediaPlayer.isPlaying());

        gallery.findViewById(R.id.bt_exit).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void gridFillsACellOnlyWithItsOwnNumberedColourAndTheEraserClearsIt() {
        PixelbynumberAcitvity screen = picture(1);
        PixelGridView grid = screen.pixelGridView;
        ViewGroup palette = screen.findViewById(R.id.palette);
        // Two colours at least, so a wrong choice and the right one can both be tried on the same
        // cell.
        assertTrue(grid.colorList.size() >= 2);
        assertEquals(grid.colorList.size(), palette.getChildCount());
        // Palette buttons are numbered from 1: the one at index 1 reads "2".
        assertEquals("2", ((Button) palette.getChildAt(1)).getText().toString());
        assertEquals(grid.getParent(), screen.binding.customViewHolder);

        // The source bitmap's pixel at (0, 0) is the colour cell (0, 0) is numbered with.
        int corner = grid.bitmap.getPixel(0, 0);
        int cornerNumber = grid.colorList.indexOf(corner);
        // 1 - cornerNumber picks the other of the first two palette entries: a corner of colour 0
        // clicks button 1, a corner of colour 1 clicks button 0.
        palette.getChildAt(1 - cornerNumber).performClick();
        tap(grid, 0, 0);
        // A wrong colour leaves the cell unfilled; filledColors is indexed [x][y].
        assertEquals(0, grid.filledColors[0][0]);

        palette.getChildAt(cornerNumber).performClick();
        assertEquals(corner, grid.selectedColor);
        tap(grid, 0, 0);
        // A filled cell stores the colour value itself, not its palette number.
        assertEquals(corner, grid.filledColors[0][0]);

        // del selects the eraser, and the next tap returns the filled cell to Color.TRANSPARENT.
        screen.findViewById(R.id.del).performClick();
        tap(grid, 0, 0);
        assertEquals(Color.TRANSPARENT, grid.filledColors[0][0]);

        // 100 px over 8 columns draws 12 px cells; a touch at x = 85 is in the last one drawn.
        grid.layout(0, 0, 100, 100);
        // The palette button holding the colour of column 7, row 0 is selected, so the touch there
        // may fill.
        int last = grid.bitmap.getPixel(7, 0);
        palette.getChildAt(grid.colorList.indexOf(last)).performClick();
        // Drawn again so cell sizes come from the new 100 px layout.
        drawn(grid);
        long now = SystemClock.uptimeMillis();
        // A DOWN alone fills, without any UP; y = 1 keeps the touch in row 0.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 85, 1, 0));
        assertEquals(last, grid.filledColors[7][0]);
        // Column 6 stays empty: 85 / 12 is 7, while a 12.5 px cell would give 6.8 and land in
        // column 6.
        assertEquals(0, grid.filledColors[6][0]);
    }

    @Test
    public void pinchZoomsTheGrid() {
        PixelGridView grid = drawn(picture(0).pixelGridView);
        long now = SystemClock.uptimeMillis();
        // Pointer ids 0 and 1; a new PointerProperties starts with id 0.
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        // Two fingers move apart from 40 px to 300 px.
        float[][] spans = {{100, 140}, {100, 140}, {60, 180}, {20, 220}, {0, 260}, {0, 300}};
        for (int i = 0; i < spans.length; i++) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = spans[i][0];
            at[1].x = spans[i][1];
            at[0].y = at[1].y = 100;
            // The first event is a one-finger DOWN, the second a POINTER_DOWN for pointer index 1,
            // and the rest are two-finger MOVEs.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == 1 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            // Events are 20 ms apart, and onTouchEvent is called directly rather than through
            // dispatch.
            grid.onTouchEvent(MotionEvent.obtain(now, now + i * 20, action, i == 0 ? 1 : 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // A growing span must zoom in past the initial scale of 1.
        assertTrue(grid.scale > 1.0f);
    }

    @Test
    public void saveAsksForStorageThenSharesTheGridAndCloseLeaves() {
        PixelbynumberAcitvity screen = picture(0);
        screen.binding.saveButton.performClick();
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        // Consumes the recorded permission request so the null check below sees only what the
        // granted save starts.
        Host.next(screen);

        // Grants exactly the permissions the screen requests, read from its own array.
        shadowOf(screen.getApplication()).grantPermissions(screen.permissions);
        screen.binding.saveButton.performClick();
        assertEquals("Share your Drawing 🙂 ", ShadowToast.getTextOfLatestToast());
        // Sharing is delayed: nothing is started right after the click, and the chooser appears
        // once 1000 ms have run.
        assertNull(Host.next(screen));
        Host.wait(1000);
        Intent chooser = Host.next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }
}
