package app.pixelart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltatro.kids.pixel.art.maker.games.R;

import intrinsics.Preconditions;

/**
 * Card grid over drawable resource IDs. The images array must be non-null, since the item count
 * reads its length.
 */
public final class ImageGalleryAdapter extends RecyclerView.d_2 {
    public final Context context;
    public final Integer[] images;

    public ImageGalleryAdapter(Context context, Integer[] images) {
        Preconditions.checkParameter(context, "mContext");
        this.context = context;
        this.images = images;
    }

    @Override
    public final RecyclerView.z d(RecyclerView parent) {
        Preconditions.checkParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_card_picture, parent, false);
        Preconditions.checkExpression(inflate, "inflate(...)");
        return new ImageViewHolder(inflate);
    }

    @Override
    public final void c(RecyclerView.z holder, int position) {
        ImageViewHolder holder2 = (ImageViewHolder) holder;
        // The full resource is decoded again on every bind, with no caching.
        Bitmap decodeResource = BitmapFactory.decodeResource(holder2.a.getResources(), this.images[position].intValue());
        ImageView imageView = holder2.imageView;
        imageView.setImageBitmap(decodeResource);
        // A fresh listener on each bind keeps a recycled card tied to its current position.
        imageView.setOnClickListener(new ImageCardClickListener(this, position));
    }

    @Override
    public final int a() {
        return this.images.length;
    }


    public static final class ImageViewHolder extends RecyclerView.z {
        public ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            // The item layout must contain image_gallery as an ImageView, or this cast throws.
            View findViewById = view.findViewById(R.id.image_gallery);
            Preconditions.checkExpression(findViewById, "findViewById(...)");
            this.imageView = (ImageView) findViewById;
        }
    }
}
