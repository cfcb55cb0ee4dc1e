/*
 * Saves TenPixelActivity's board to the device gallery and then shares it, or asks for storage
 * access first. The drawing cache is switched on here, and DelayedShareRunnable destroys it a
 * second later, so those two steps must run in that order. Mode 1 tells that runnable to use
 * TenPixelActivity's board.
 */
package app.ui.listeners;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.util.DelayedShareRunnable;

import kotlin.jvm.internal.Intrinsics;

import com.daltatro.kids.pixel.art.maker.games.activities.TenPixelActivity;

import java.util.UUID;

/**
 * TenPixelActivity's save button: with read and write storage granted, the board's drawing goes
 * into MediaStore and is shared a second later; otherwise both permissions are requested with
 * request code 1.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final TenPixelActivity activity;

    public ImageClickListener(TenPixelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both permissions must be granted. If either is missing, nothing is saved and the request
        // goes out instead, so the user has to tap again after granting.
        if (activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            activity.board.setDrawingCacheEnabled(true);
            // The random UUID gives every save its own title, so repeated saves don't clash.
            String insertImage = MediaStore.Images.Media.insertImage(activity.getContentResolver(), activity.board.getDrawingCache(), UUID.randomUUID().toString() + ".png", "drawing");
            // A failed insert returns null and throws here, so neither the toast nor the share
            // follows.
            Intrinsics.checkNotNullExpressionValue(insertImage, "insertImage(...)");
            Toast.makeText(activity.getApplicationContext(), "Share your Drawing 🙂 ", Toast.LENGTH_SHORT).show();
            // The Handler uses the calling thread's looper, which is the main thread for a click,
            // and the share chooser opens one second later.
            new Handler().postDelayed(new DelayedShareRunnable(activity, 1, insertImage), 1000L);
        } else {
            // The permission result comes back to the activity under request code 1.
            ActivityCompat.requestPermissions(activity, activity.getStoragePermissions(), 1);
        }
    }
}
