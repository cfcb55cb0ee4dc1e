/*
 * Either saves and shares a MainPixelActivity drawing or starts the alphabet game, depending on
 * the mode. In mode 0, when both storage permissions are granted, it snapshots the board view's
 * drawing cache and inserts it into the device image store under a random .png name. It then shows
 * a toast and, one second later, hands the returned image URI string to a DelayedShareRunnable. If
 * either permission is missing, it requests the activity's permissions with request code 1
 * instead. Any other mode sets GameResources.gameType to "alphabet" and opens TenPixelActivity
 * from a SelectionScreen.
 */
package app.ui.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.GameResources;
import app.util.DelayedShareRunnable;

import kotlin.jvm.internal.Intrinsics;

import com.daltatro.kids.pixel.art.maker.games.activities.MainPixelActivity;
import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;
import com.daltatro.kids.pixel.art.maker.games.activities.TenPixelActivity;

import java.util.UUID;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity target;

    public ShareClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MainPixelActivity activity = (MainPixelActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean readGranted = activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                boolean writeGranted = activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                // Both permissions are required; if either one is missing, the else branch asks
                // for them and nothing is saved on this click.
                if (readGranted && writeGranted) {
                    View boardView = activity.boardLayout;
                    // An unset board throws an uninitialized-property error named "board" instead
                    // of a plain null pointer error.
                    if (boardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("board");
                        throw null;
                    }
                    // The drawing cache is enabled before getDrawingCache is called, so a bitmap
                    // of the board is available to save.
                    boardView.setDrawingCacheEnabled(true);
                    ContentResolver contentResolver = activity.getContentResolver();
                    View drawnBoard = activity.boardLayout;
                    if (drawnBoard == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("board");
                        throw null;
                    }
                    // The random UUID file name gives each saved drawing its own title.
                    // insertImage returns the stored image's URI as a string, or null if the
                    // insert fails.
                    String insertImage = MediaStore.Images.Media.insertImage(contentResolver, drawnBoard.getDrawingCache(), UUID.randomUUID().toString() + ".png", "drawing");
                    // On a null result this check throws, so no toast is shown and nothing is
                    // shared.
                    Intrinsics.checkNotNullExpressionValue(insertImage, "insertImage(...)");
                    Toast.makeText(activity.getApplicationContext(), "Share your Drawing 🙂 ", Toast.LENGTH_SHORT).show();
                    // The Handler is bound to the current thread's looper. The runnable receives
                    // the activity, the constant 2 and the URI string, and runs after 1000 ms.
                    new Handler().postDelayed(new DelayedShareRunnable(activity, 2, insertImage), 1000L);
                } else {
                    try {
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            // The result of this request arrives in the activity's permission
                            // callback under request code 1.
                            ActivityCompat.requestPermissions(activity, activity.permissions, 1);
                        }
                    } catch (Exception e) {
                        // A failure during the request is printed and otherwise ignored, so the
                        // click has no visible effect.
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                SelectionScreen selectionScreen = (SelectionScreen) target;
                Intrinsics.checkNotNullParameter(selectionScreen, "this$0");
                // The game type is stored before the alphabet screen is launched.
                GameResources.gameType = "alphabet";
                selectionScreen.startActivity(new Intent(selectionScreen, TenPixelActivity.class));
                return;
            }
        }
    }
}
