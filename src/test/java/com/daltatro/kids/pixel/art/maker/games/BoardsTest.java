/*
 * Drives the free-drawing boards, MainPixelActivity and TenPixelActivity, under Robolectric,
 * always opening them as a user does. A SelectionScreen button click records an intent, and
 * Host.start then builds and resumes the activity it names. The tests cover painting cells from a
 * colour swatch, clearing with refresh, and stepping through each mode's pictures with
 * wrap-around. They also cover saving behind a storage permission request and then sharing,
 * leaving through close or Up, and music that follows the saved sound choice. setUp makes raw
 * media playable before any activity is built.
 */
package com.daltatro.kids.pixel.art.maker.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daltatro.kids.pixel.art.maker.games.activities.MainPixelActivity;
import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;
import com.daltatro.kids.pixel.art.maker.games.activities.TenPixelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;

import app.core.GameResources;
import app.core.SoundManager;
import app.databinding.ActivitySelectionScreenBinding;

@RunWith(RobolectricTestRunner.class)
public class BoardsTest {
    /**
     * Named as plain strings so the save test can grant and later deny both together.
     */
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Before
    public void setUp() {
        Host.playableMedia();
    }

    /** Opens a board the way the mode menu does, through one of its buttons. */
    private static <T extends Activity> T open(Function<ActivitySelectionScreenBinding, View> button) {
        // setup() takes the menu through create, start and resume, so its binding and click
        // listeners are in place.
        SelectionScreen menu = Robolectric.buildActivity(SelectionScreen.class).setup().get();
        button.apply(menu.binding).performClick();
        // The click only records an intent on the menu's shadow; Host.start launches it and
        // returns it as whatever board type the caller expects.
        return Host.start(Host.next(menu));
    }

    /**
     * The paper layout holds one ViewGroup per row with one child per cell, so a cell is found by
     * indexing children twice.
     */
    private static View cell(Activity board, int row, int column) {
        ViewGroup paper = board.findViewById(R.id.paper_linear_layout);
        return ((ViewGroup) paper.getChildAt(row)).getChildAt(column);
    }

    private static int colorOf(View view) {
        // Cells must have a ColorDrawable background; any other kind throws ClassCastException
        // here.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static int shown(ImageView picture) {
        // Reads the resource id Robolectric recorded when the drawable was loaded, so it can be
        // compared with GameResources ids.
        return shadowOf(picture.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void swatchesPaintCellsByTapAndLongPressAndRefreshClearsTheBoard() {
        // numberImage opens a MainPixelActivity and easyImage a TenPixelActivity, so both board
        // layouts are exercised.
        for (Activity board : new Activity[] {open(b -> b.numberImage), open(b -> b.easyImage)}) {
            int red = ContextCompat.getColor(board, R.color.red);
            board.findViewById(R.id.color_button_red).performClick();
            cell(board, 2, 3).performClick();
            // performLongClick returns true only when a long-click listener consumed it, so this
            // also proves long press paints.
            assertTrue(cell(board, 4, 5).performLongClick());
            assertEquals(red, colorOf(cell(board, 2, 3)));
            assertEquals(red, colorOf(cell(board, 4, 5)));
            // An untouched cell keeps the opaque white blank colour.
            assertEquals(0xFFFFFFFF, colorOf(cell(board, 0, 0)));

            board.findViewById(R.id.refresh).performClick();
            assertEquals(0xFFFFFFFF, colorOf(cell(board, 2, 3)));
            assertEquals(0xFFFFFFFF, colorOf(cell(board, 4, 5)));
        }
    }

    @Test
    public void eachModeStepsThroughItsOwnPicturesWrappingAtBothEnds() {
        // Each row pairs a board opened from a menu button with the GameResources array of picture
        // ids that mode steps through.
        Object[][] modes = {
                {open(b -> b.mediumImage), GameResources.numberImages},
                {open(b -> b.numberImage), GameResources.numberImagesAlt},
                {open(b -> b.easyImage), GameResources.alphabetSmall},
                {open(b -> b.alphabetImage), GameResources.alphabetImages},
        };
        for (Object[] mode : modes) {
            Activity board = (Activity) mode[0];
            Integer[] pictures = (Integer[]) mode[1];
            int last = pictures.length - 1;
            ImageView picture = board.findViewById(R.id.iv_small_board);
            View back = board.findViewById(R.id.iv_less);
            View forward = board.findViewById(R.id.iv_forward);
            // A freshly opened board shows picture 0.
            assertEquals((int) pictures[0], shown(picture));

            cell(board, 0, 0).performClick();
            // Back from index 0 wraps to the last picture, and the change of picture also blanks
            // the cell painted just before.
            back.performClick();
            assertEquals((int) pictures[last], shown(picture));
            assertEquals(0xFFFFFFFF, colorOf(cell(board, 0, 0)));
            back.performClick();
            assertEquals((int) pictures[last - 1], shown(picture));
            forward.performClick();
            // Two steps forward go from last - 1 to last, then wrap to 0; one more reaches 1.
            forward.performClick();
            assertEquals((int) pictures[0], shown(picture));
            forward.performClick();
            assertEquals((int) pictures[1], shown(picture));
        }
    }

    @Test
    public void saveAsksForStorageThenSharesTheDrawing() {
        for (Activity board : new Activity[] {open(b -> b.mediumImage), open(b -> b.alphabetImage)}) {
            View save = board.findViewById(R.id.ivmSave);
            save.performClick();
            // Without storage permission, save only requests it, with request code 1.
            assertEquals(1, shadowOf(board).getLastRequestedPermission().requestCode);
            // The permission request is itself recorded as a started intent; taking it off leaves
            // the queue empty for the null check below.
            Host.next(board);

            shadowOf(board.getApplication()).grantPermissions(READ, WRITE);
            save.performClick();
            assertEquals("Share your Drawing 🙂 ", ShadowToast.getTextOfLatestToast());
            // The looper is advanced 999 ms and then 1 ms more: no chooser exists at 999 ms and
            // one does at 1000 ms, which pins the share delay.
            Host.wait(999);
            assertNull(Host.next(board));
            Host.wait(1);
            Intent chooser = Host.next(board);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The shared stream is a MediaStore content Uri, so the drawing is stored as media
            // before it is shared.
            assertTrue(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://media/"));
            // Revoked so the next board in the loop starts without permission and its first save
            // asks again.
            shadowOf(board.getApplication()).denyPermissions(READ, WRITE);
        }
    }

    @Test
    public void closeAndUpLeaveTheBoard() {
        for (Activity board : new Activity[] {open(b -> b.numberImage), open(b -> b.easyImage)}) {
            board.findViewById(R.id.btn_close).performClick();
            // The close button finishes the board.
            assertTrue(board.isFinishing());
        }
        // The Up arrow is handled and leads to the mode menu; the host does the navigation.
        for (AppCompatActivity board : new AppCompatActivity[] {open(b -> b.numberImage), open(b -> b.easyImage)}) {
            // clickMenuItem returns true only if the activity handled the home item.
            assertTrue(shadowOf(board).clickMenuItem(android.R.id.home));
            assertEquals(SelectionScreen.class.getName(), board.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }

    @Test
    public void boardMusicFollowsTheSoundChoice() {
        MainPixelActivity main = open(b -> b.numberImage);
        // Sound is enabled in a fresh test application, so the first board plays.
        assertTrue(main.getMusicPlayer().isPlaying());
        // The disabled choice is saved, so a board opened afterwards creates its player without
        // starting it.
        new SoundManager(main).setEnabled(false);
        TenPixelActivity ten = open(b -> b.easyImage);
        assertFalse(ten.getMusicPlayer().isPlaying());

        // Leaving a board releases its player; coming back makes a new one.
        MediaPlayer mainLeft = main.getMusicPlayer();
        MediaPlayer tenLeft = ten.getMusicPlayer();
        // Pause releases each player and resume creates a new one, so getMusicPlayer returns a
        // different instance afterwards.
        Host.leaveAndReturn(main);
        Host.leaveAndReturn(ten);
        // END is the shadow player's state after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mainLeft).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tenLeft).getState());
        // The recreated player still honours the disabled sound choice.
        assertFalse(ten.getMusicPlayer().isPlaying());
    }
}
