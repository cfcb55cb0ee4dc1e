/*
 * Click handler for the sound button on the image list screen. It flips the SoundManager's enabled
 * flag and keeps the button icon and the activity's MediaPlayer in step with it. Turning sound off
 * pauses playback and shows sound_off; turning it on starts playback and shows sound_on.
 * soundManager, mediaPlayer and mBinding must be set on the activity before a click, or the null
 * checks throw.
 */
package app.pixelart;

import android.media.MediaPlayer;
import android.view.View;

import com.daltatro.kids.pixel.art.maker.games.R;
import com.daltatro.kids.pixel.art.maker.games.pixelbynumber.ImagesActivity;

import kotlin.jvm.internal.Intrinsics;

import app.core.SoundManager;

public final class SoundToggleListener implements View.OnClickListener {

    public final ImagesActivity activity;

    public SoundToggleListener(ImagesActivity imagesActivity) {
        this.activity = imagesActivity;
    }

    @Override
    public final void onClick(View view) {
        ImagesActivity imagesActivity = this.activity;
        Intrinsics.checkNotNullParameter(imagesActivity, "this$0");
        SoundManager soundManager = imagesActivity.soundManager;
        Intrinsics.checkNotNull(soundManager);
        if (soundManager.isEnabled()) {
            Intrinsics.checkNotNull(soundManager);
            soundManager.setEnabled(false);
            if (imagesActivity.mBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            imagesActivity.mBinding.soundButton.setImageResource(R.drawable.sound_off);
            MediaPlayer mediaPlayer = imagesActivity.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.pause();
            return;
        }
        MediaPlayer mediaPlayer2 = imagesActivity.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer2);
        // MediaPlayer.start resumes from the point where pause stopped it.
        mediaPlayer2.start();
        Intrinsics.checkNotNull(soundManager);
        soundManager.setEnabled(true);
        if (imagesActivity.mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        imagesActivity.mBinding.soundButton.setImageResource(R.drawable.sound_on);
    }
}
