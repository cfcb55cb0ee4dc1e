/*
 * Binds activity_ten_pixel using three slots. The public constructor has mapBindings fill them,
 * and the private constructor passes the save button and container to the base, clears the root
 * and container tags, stores itself on the root and requests a rebind. executeBindings() only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltatro.kids.pixel.art.maker.games.R;

/**
 * Binding of activity_ten_pixel. Slot 0 is the root layout, slot 1 the container tagged
 * binding_1, slot 2 the save button.
 */
public final class ActivityTenPixelBindingImpl extends ActivityTenPixelBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long pendingFlags = -1L;

    public ActivityTenPixelBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The count 3 is the highest slot, 2, plus one.
        this(component, root, mapBindings(root, 3, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private ActivityTenPixelBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] data) {
        // Slot 2 goes first as saveButton and slot 1 second as container, following the base
        // parameter order rather than slot order.
        super(component, root,
                (ImageView) data[2],
                (LinearLayout) data[1]);

        final ConstraintLayout viewRoot = (ConstraintLayout) data[0];
        viewRoot.setTag(null);
        // container is the inherited field that super has just set, so this clears the tag on the
        // slot-1 view.
        container.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);

        // Set before requestRebind() so the request already sees a pending bit.
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    // Whether a rebind is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only 0 means no rebind is pending; the initial -1 counts as pending.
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
        // Only the save button has an entry here; the container in slot 1 has none.
        viewIds.put(R.id.ivmSave, 2);
    }
}
