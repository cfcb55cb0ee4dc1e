/*
 * Shares a saved image from the pixel-by-number activity. run releases the drawing cache of the
 * binding's customViewHolder view, then starts a system chooser for the ACTION_SEND intent built
 * by chooser. The activity's binding must be set before run executes, or an uninitialized-property
 * exception is thrown.
 */
package app.pixelart;

import android.content.Intent;
import android.net.Uri;

import com.daltatro.kids.pixel.art.maker.games.pixelbynumber.PixelbynumberAcitvity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareImageTask implements Runnable {
    public final PixelbynumberAcitvity activity;
    public final String savedImage;

    public ShareImageTask(PixelbynumberAcitvity pixelbynumberAcitvity, String str) {
        this.activity = pixelbynumberAcitvity;
        this.savedImage = str;
    }

    @Override
    public final void run() {
        PixelbynumberAcitvity pixelbynumberAcitvity = this.activity;
        String img_svd = this.savedImage;
        Intrinsics.checkNotNullParameter(pixelbynumberAcitvity, "this$0");
        Intrinsics.checkNotNullParameter(img_svd, "$img_svd");
        if (pixelbynumberAcitvity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The view's cached bitmap is released before the chooser starts.
        pixelbynumberAcitvity.binding.customViewHolder.destroyDrawingCache();
        pixelbynumberAcitvity.startActivity(chooser(img_svd));
    }

    /**
     * The share chooser for a saved image: an ACTION_SEND of it as a stream with the message text.
     */
    public static Intent chooser(String img_svd) {
        Intent intent = new Intent("android.intent.action.SEND");
        Uri parse = Uri.parse(img_svd);
        // The wildcard type lets any app that accepts an ACTION_SEND stream appear in the list,
        // and the empty title passed to createChooser leaves the chooser heading blank.
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.TEXT", "Yohooo! I am making drawings on Kids Art Board. You can make yours as well.\nApp name: 'Pixel Art Coloring Games '\nBrand name: 'Bright Sprout Studio'");
        intent.putExtra("android.intent.extra.STREAM", parse);
        return Intent.createChooser(intent, "");
    }
}
