/*
 * Shows the pixel-by-number pictures in a three-column grid and ties the background music to the
 * time the activity is in front. Each onResume creates and starts a fresh looping player, and each
 * onPause stops and releases it, so the two callbacks must stay paired. Right after the start, the
 * SoundManager setting decides whether the player is paused and which icon the sound button shows.
 */
package com.daltatro.kids.pixel.art.maker.games.pixelbynumber;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltatro.kids.pixel.art.maker.games.R;

import app.core.GameResources;
import app.core.SoundManager;
import app.databinding.ActivityImagesBinding;
import app.pixelart.ImageGalleryAdapter;
import app.pixelart.SoundToggleListener;

/**
 * The pixel-by-number gallery, built from activity_images: a grid of the pictures, a sound button
 * and an exit button. Music plays while it is resumed, as on the mode menu.
 */
public final class ImagesActivity extends AppCompatActivity {
    public ActivityImagesBinding mBinding;
    public SoundManager soundManager;
    /** Made in every onResume and stopped and released in onPause. */
    public MediaPlayer mediaPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_images and sets its root as the content view, so the findViewById
        // calls below search that same tree.
        mBinding = (ActivityImagesBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_images);
        setContentView(mBinding.getRoot());
        soundManager = new SoundManager(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid shows GameResources.pictures, the same array PixelbynumberAcitvity indexes with
        // SharedState.selectedImage, so a grid position and that index must refer to the same
        // picture.
        recyclerView.setAdapter(new ImageGalleryAdapter(this, GameResources.pictures));
        mBinding.soundButton.setOnClickListener(new SoundToggleListener(this));
        // Exit only finishes the activity; onPause then stops the music.
        findViewById(R.id.bt_exit).setOnClickListener(view -> finish());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new player is needed on every resume because onPause released the previous one, and a
        // released MediaPlayer cannot be started again.
        mediaPlayer = MediaPlayer.create(this, R.raw.main_music);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        if (soundManager.isEnabled()) {
            mBinding.soundButton.setImageResource(R.drawable.sound_on);
        } else {
            // With sound off the player is started and then paused at once, so it exists but stays
            // silent.
            mediaPlayer.pause();
            mBinding.soundButton.setImageResource(R.drawable.sound_off);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stop comes before release; after this the field still refers to the released player
        // until the next onResume replaces it.
        mediaPlayer.stop();
        mediaPlayer.release();
    }
}
