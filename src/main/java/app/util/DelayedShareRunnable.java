/*
 * Finishes a save that a click handler started. Once posted with a delay, it picks the board view
 * by mode, frees that view's drawing cache, and starts the chooser that ShareImageTask builds from
 * the saved image's string.
 */
package app.util;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.pixelart.ShareImageTask;

import com.daltatro.kids.pixel.art.maker.games.activities.MainPixelActivity;
import com.daltatro.kids.pixel.art.maker.games.activities.TenPixelActivity;

/**
 * Runs a second after a board's drawing was saved: releases the board's drawing cache and opens
 * the share chooser for the saved image. Mode 2 shares MainPixelActivity's board, any other mode
 * TenPixelActivity's; activity must match the mode or the cast throws.
 */
public final class DelayedShareRunnable implements Runnable {
    public final AppCompatActivity activity;
    public final int mode;
    public final String savedImage;

    public DelayedShareRunnable(AppCompatActivity activity, int mode, String savedImage) {
        this.activity = activity;
        this.mode = mode;
        this.savedImage = savedImage;
    }

    @Override
    public final void run() {
        // Only mode 2 means MainPixelActivity; ImageClickListener posts mode 1 for
        // TenPixelActivity.
        View board = mode == 2 ? ((MainPixelActivity) activity).boardLayout : ((TenPixelActivity) activity).board;
        // The cache was switched on to capture the drawing for the save; destroying it here drops
        // the cached bitmap once the image is stored.
        board.destroyDrawingCache();
        activity.startActivity(ShareImageTask.chooser(savedImage));
    }
}
