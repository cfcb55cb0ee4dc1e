/*
 * Binds the splash layout. viewIds maps four ids to slots 1 to 4, and the public constructor has
 * mapBindings fill a five-slot array. The private constructor passes three image slots to the base
 * out of numeric order, keeps slot 1 only as a local, stores itself on the root view and requests
 * a rebind. executeBindings() only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltatro.kids.pixel.art.maker.games.R;

/**
 * Slots 1 to 4 come from viewIds, and slot 0 is the root layout.
 */
public final class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Non-zero from the start, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long pendingFlags = -1L;

    public ActivitySplashBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The count 5 is the highest slot in viewIds, 4, plus one.
        this(component, root, mapBindings(root, 5, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] data) {
        // The order is slot 2 (FUN), slot 4 (pixelArt), then slot 3 (with_us), not ascending. Slot
        // 1 is not passed to the base class.
        super(component, root,
                (ImageView) data[2],
                (ImageView) data[4],
                (ImageView) data[3]);

        // fun is slot 2, the same view the base holds as firstImage.
        final ImageView fun = (ImageView) data[2];
        // imageView4 is slot 1, the imageView id; the cast still throws ClassCastException if that
        // view is not an ImageView.
        final ImageView imageView4 = (ImageView) data[1];
        final ConstraintLayout viewRoot = (ConstraintLayout) data[0];
        // Clears the root's plain tag; the keyed dataBinding tag set below is separate.
        viewRoot.setTag(null);

        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);

        // Written under the same lock that hasPendingBindings() and executeBindings() take.
        synchronized (this) {
            // Set before requestRebind() so the request finds a pending bit.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    // Whether a rebind is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    // Clears the pending rebind flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    static {
        // Runs at class load, before any constructor hands viewIds to mapBindings.
        viewIds.put(R.id.imageView, 1);
        viewIds.put(R.id.FUN, 2);
        viewIds.put(R.id.with_us, 3);
        viewIds.put(R.id.pixelArt, 4);
    }
}
