package app.pixelart;

import android.content.Intent;
import android.view.View;

import com.daltatro.kids.pixel.art.maker.games.pixelbynumber.PixelbynumberAcitvity;

import kotlin.jvm.internal.Intrinsics;

import state.SharedState;

/**
 * Opens the pixel-by-number activity for a tapped gallery card. The card's adapter position
 * travels through the static SharedState.selectedImage field, not an Intent extra, and that field
 * is written before startActivity is called.
 */
public final class ImageCardClickListener implements View.OnClickListener {
    public final ImageGalleryAdapter adapter;
    public final int position;

    public ImageCardClickListener(ImageGalleryAdapter imageGalleryAdapter, int i) {
        this.adapter = imageGalleryAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ImageGalleryAdapter imageGalleryAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(imageGalleryAdapter, "this$0");
        Intent intent = new Intent(imageGalleryAdapter.context, PixelbynumberAcitvity.class);
        SharedState.selectedImage = i;
        imageGalleryAdapter.context.startActivity(intent);
    }
}
