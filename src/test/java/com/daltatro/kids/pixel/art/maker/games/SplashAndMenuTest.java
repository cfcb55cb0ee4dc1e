/*
 * Tests the splash screen and mode menu under Robolectric. The splash is driven with the
 * choreographer paused and the looper advanced by Host.wait, so its image reveals and its delayed
 * start of SelectionScreen can be checked at set times. Preferences written before setup choose
 * the delay and the sound state. Menu tests check each button's target and the
 * GameResources.gameType it sets, the sound toggle seen by SoundManager and by later screens, and
 * the exit dialog.
 */
package com.daltatro.kids.pixel.art.maker.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.daltatro.kids.pixel.art.maker.games.activities.MainPixelActivity;
import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;
import com.daltatro.kids.pixel.art.maker.games.activities.Splash;
import com.daltatro.kids.pixel.art.maker.games.activities.TenPixelActivity;
import com.daltatro.kids.pixel.art.maker.games.pixelbynumber.ImagesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.core.GameResources;
import app.core.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class SplashAndMenuTest {
    /**
     * The application context writes preferences and builds SoundManager instances outside any
     * activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.playableMedia();
    }

    @Test
    public void splashSetsSoundOnAnimatesItsImagesAndOpensTheMenu() {
        // Stores sound = false in the preferences named by app_name, so the following check shows
        // that starting the splash switches sound back on.
        context.getSharedPreferences(context.getString(R.string.app_name), 0).edit().putBoolean("sound", false).commit();
        // Paused before setup, so animations the splash starts wait for the looper clock instead
        // of finishing at once.
        ShadowChoreographer.setPaused(true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(new SoundManager(context).isEnabled());
        // The first image is visible as soon as the splash is set up.
        assertEquals(View.VISIBLE, splash.binding.firstImage.getVisibility());

        // A first run ("note" missing) opens the menu after 1000 ms.
        Host.wait(1000);
        // At 1000 ms the menu is started and the splash finishes itself.
        assertEquals(SelectionScreen.class.getName(), Host.next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Images appear in turn: the second is still invisible at 1000 ms and shown by 1800 ms;
        // the third by 1800 + 1800 = 3600 ms.
        assertEquals(View.INVISIBLE, splash.binding.secondImage.getVisibility());
        Host.wait(800);
        assertEquals(View.VISIBLE, splash.binding.secondImage.getVisibility());
        assertEquals(View.INVISIBLE, splash.binding.thirdImage.getVisibility());
        Host.wait(1800);
        assertEquals(View.VISIBLE, splash.binding.thirdImage.getVisibility());
    }

    @Test
    public void splashWaitsLongerOnceNoteIsOff() {
        // "note" is written to the default shared preferences, a different file from the app_name
        // preferences used above.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("note", false).commit();
        ShadowChoreographer.setPaused(true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing is started at 5350 ms and the menu is by 5450 ms, so this path's delay lies
        // between the two.
        Host.wait(5350);
        assertNull(Host.next(splash));
        Host.wait(100);
        assertEquals(SelectionScreen.class.getName(), Host.next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void modeButtonsOpenTheirBoardsWithTheirGameType() {
        SelectionScreen menu = Robolectric.buildActivity(SelectionScreen.class).setup().get();
        Object[][] cases = {
                {menu.binding.easyImage, "easy", TenPixelActivity.class},
                {menu.binding.mediumImage, "medium", MainPixelActivity.class},
                {menu.binding.numberImage, "number", MainPixelActivity.class},
                {menu.binding.alphabetImage, "alphabet", TenPixelActivity.class},
        };
        // Host.next consumes each recorded intent, so every loop pass reads the one its own click
        // started.
        for (Object[] c : cases) {
            ((View) c[0]).performClick();
            assertEquals(c[1], GameResources.gameType);
            assertEquals(((Class<?>) c[2]).getName(), Host.next(menu).getComponent().getClassName());
        }
        // The pixel-by-number button opens the gallery; its gameType is not checked.
        menu.binding.pixelByNumberImage.performClick();
        assertEquals(ImagesActivity.class.getName(), Host.next(menu).getComponent().getClassName());
    }

    @Test
    public void soundButtonTogglesIconFlagAndMusic() {
        SelectionScreen menu = Robolectric.buildActivity(SelectionScreen.class).setup().get();
        // Sound is enabled in a fresh test application, so the menu starts playing.
        assertTrue(menu.musicPlayer.isPlaying());
        assertEquals(R.drawable.sound_on, shadowOf(menu.binding.soundButton.getDrawable()).getCreatedFromResId());

        menu.binding.soundButton.performClick();
        assertFalse(menu.musicPlayer.isPlaying());
        // The toggle saves the choice, as a SoundManager built on the application context reads
        // it.
        assertFalse(new SoundManager(context).isEnabled());
        assertEquals(R.drawable.sound_off, shadowOf(menu.binding.soundButton.getDrawable()).getCreatedFromResId());

        // A screen opened later sees the choice and keeps its music paused.
        SelectionScreen next = Robolectric.buildActivity(SelectionScreen.class).setup().get();
        assertFalse(next.musicPlayer.isPlaying());
        assertEquals(R.drawable.sound_off, shadowOf(next.binding.soundButton.getDrawable()).getCreatedFromResId());

        menu.binding.soundButton.performClick();
        assertTrue(menu.musicPlayer.isPlaying());
        assertTrue(new SoundManager(context).isEnabled());
        assertEquals(R.drawable.sound_on, shadowOf(menu.binding.soundButton.getDrawable()).getCreatedFromResId());

        // Leaving the menu releases its player; coming back plays a new one.
        MediaPlayer left = menu.musicPlayer;
        // Pause releases the menu's player and resume creates a new one, which plays since sound
        // was switched back on.
        Host.leaveAndReturn(menu);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(left).getState());
        assertTrue(menu.musicPlayer.isPlaying());
    }

    @Test
    public void exitDialogNoDismissesAndYesClosesTheMenu() {
        SelectionScreen menu = Robolectric.buildActivity(SelectionScreen.class).setup().get();
        // The exit button shows a confirmation dialog instead of finishing.
        menu.binding.exitButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No closes the dialog and the menu stays open.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        // Back raises the same confirmation, so the menu is still not finishing until Yes.
        menu.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        assertFalse(menu.isFinishing());
        second.findViewById(R.id.btn_yes).performClick();
        assertFalse(second.isShowing());
        assertTrue(menu.isFinishing());
    }
}
