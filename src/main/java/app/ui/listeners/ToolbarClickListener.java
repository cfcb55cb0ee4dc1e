/*
 * Bundles three toolbar actions by mode. Mode 0 toggles sound on a SelectionScreen by flipping the
 * SoundManager flag, swapping the sound button icon, and pausing or starting the MediaPlayer. Mode
 * 1 clears a TenPixelActivity board to white and steps its lastIndex back through
 * GameResources.alphabetSmall, wrapping from 0 to 13. Any other mode saves the
 * PixelbynumberAcitvity canvas to the image store and shares it after a second, or requests
 * storage permissions if either is missing, following the same flow ShareClickListener uses for
 * MainPixelActivity.
 */
package app.ui.listeners;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import app.core.GameResources;
import app.core.SoundManager;
import app.pixelart.ShareImageTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.daltatro.kids.pixel.art.maker.games.R;
import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;
import com.daltatro.kids.pixel.art.maker.games.activities.TenPixelActivity;
import com.daltatro.kids.pixel.art.maker.games.pixelbynumber.PixelbynumberAcitvity;

import java.util.UUID;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Decides the target's expected type: 0 means SelectionScreen, 1 means TenPixelActivity, and
     * anything else means PixelbynumberAcitvity; a mismatch makes the cast throw
     * ClassCastException.
     */
    public final int mode;
    public final AppCompatActivity target;

    public ToolbarClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SelectionScreen activity = (SelectionScreen) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SoundManager soundManager = activity.soundManager;
                // The sound manager and the music player must already exist; checkNotNull throws a
                // NullPointerException if either is null.
                Intrinsics.checkNotNull(soundManager);
                // When sound is on, the click turns it off: it disables the flag, shows sound_off
                // and pauses the music. The code below does the reverse.
                if (soundManager.isEnabled()) {
                    SoundManager soundManager2 = activity.soundManager;
                    Intrinsics.checkNotNull(soundManager2);
                    soundManager2.setEnabled(false);
                    // Because the flag is cleared first, an unset binding throws after sound is
                    // disabled but while the music is still playing.
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    activity.binding.soundButton.setImageResource(R.drawable.sound_off);
                    MediaPlayer mediaPlayer = activity.musicPlayer;
                    Intrinsics.checkNotNull(mediaPlayer);
                    mediaPlayer.pause();
                    return;
                }
                MediaPlayer mediaPlayer2 = activity.musicPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                // The music starts before the flag and icon change, so an unset binding throws
                // with the music already running and sound re-enabled.
                mediaPlayer2.start();
                SoundManager soundManager3 = activity.soundManager;
                Intrinsics.checkNotNull(soundManager3);
                soundManager3.setEnabled(true);
                if (activity.binding != null) {
                    activity.binding.soundButton.setImageResource(R.drawable.sound_on);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            case 1: {
                TenPixelActivity activity2 = (TenPixelActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.setPaperColor(Color.WHITE);
                activity2.clearBoard();
                int index = activity2.lastIndex;
                // Before the first image, jump to the last one
                if (index == 0) {
                    Integer[] images = GameResources.alphabetSmall;
                    // Index 13 is treated as the last slot, so alphabetSmall must hold at least 14
                    // entries. SelectionClickListener advances this same lastIndex up to 25
                    // through alphabetImages.
                    activity2.lastIndex = 13;
                    activity2.getSmallBoard().setImageResource(images[activity2.lastIndex].intValue());
                    return;
                } else {
                    // Example: a lastIndex of 5 becomes 4, and alphabetSmall[4] is shown.
                    activity2.lastIndex = index - 1;
                    activity2.getSmallBoard().setImageResource(GameResources.alphabetSmall[activity2.lastIndex].intValue());
                    return;
                }
            }
            default: {
                PixelbynumberAcitvity activity3 = (PixelbynumberAcitvity) target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                boolean readGranted = activity3.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                boolean writeGranted = activity3.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                // Both permissions are required; if either one is missing, the else branch
                // requests them and nothing is saved.
                if (readGranted && writeGranted) {
                    if (activity3.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The customViewHolder view inside the binding is the snapshot source; its
                    // drawing cache must be enabled before it is read.
                    activity3.binding.customViewHolder.setDrawingCacheEnabled(true);
                    ContentResolver contentResolver = activity3.getContentResolver();
                    // The binding is checked again before the cached bitmap is read; if it is
                    // unset, an error named mBinding is thrown.
                    if (activity3.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The random UUID name gives each save its own title. A null result from
                    // insertImage makes the next line throw, so nothing is shared.
                    String insertImage = MediaStore.Images.Media.insertImage(contentResolver, activity3.binding.customViewHolder.getDrawingCache(), UUID.randomUUID().toString() + ".png", "drawing");
                    Intrinsics.checkNotNullExpressionValue(insertImage, "insertImage(...)");
                    Toast.makeText(activity3.getApplicationContext(), "Share your Drawing 🙂 ", Toast.LENGTH_SHORT).show();
                    // ShareImageTask receives the activity and the URI string, and runs one second
                    // later on this thread's looper.
                    new Handler().postDelayed(new ShareImageTask(activity3, insertImage), 1000L);
                } else {
                    try {
                        if (ContextCompat.checkSelfPermission(activity3, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity3, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            // The result of this request arrives in the activity's permission
                            // callback under request code 1; any exception is only printed.
                            ActivityCompat.requestPermissions(activity3, activity3.permissions, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
