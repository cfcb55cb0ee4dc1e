/*
 * Feeds a RecyclerView one card per drawable resource id in images, and the item count equals the
 * array length. onCreateViewHolder inflates item_card_picture, and the holder caches its
 * image_gallery ImageView. onBindViewHolder decodes the resource at that position into a bitmap
 * and attaches an ImageCardClickListener carrying the same position. A tap on a card therefore
 * opens the coloring screen with that card's index.
 */
package app.pixelart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltatro.kids.pixel.art.maker.games.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageGalleryAdapter extends RecyclerView.Adapter<ImageGalleryAdapter.ImageViewHolder> {
    public final Context context;
    public final Integer[] images;

    public ImageGalleryAdapter(Context context, Integer[] images) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.images = images;
    }

    @Override
    public final ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_card_picture, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ImageViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(ImageViewHolder holder, int position) {
        ImageViewHolder holder2 = (ImageViewHolder) holder;
        // The resource is decoded at full size on every bind, on the calling thread. A null array
        // entry would throw at intValue.
        Bitmap decodeResource = BitmapFactory.decodeResource(holder2.itemView.getResources(), this.images[position].intValue());
        ImageView imageView = holder2.imageView;
        imageView.setImageBitmap(decodeResource);
        // A new listener replaces the old one on each bind, so a recycled holder reports the
        // position it currently shows.
        imageView.setOnClickListener(new ImageCardClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.images.length;
    }


    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the holder is created, so binding does no view search.
         */
        public ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.image_gallery);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.imageView = (ImageView) findViewById;
        }
    }
}
