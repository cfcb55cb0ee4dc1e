/*
 * Binds the mode menu. The static block maps 13 ids to slots 1 to 13, and the public constructor
 * has mapBindings fill a 14-slot array. The private constructor passes twelve ImageView slots to
 * the base in its parameter order, casts slot 3 to a HorizontalScrollView, stores itself on the
 * root view and requests a rebind. executeBindings() only clears the pending flags, so a rebind
 * sets nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltatro.kids.pixel.art.maker.games.R;

/**
 * Slots 1 to 13 come from viewIds. Slot 3 is the only one that is not an ImageView and is not
 * passed to the base class.
 */
public final class ActivitySelectionScreenBindingImpl extends ActivitySelectionScreenBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts non-zero, so a rebind is pending from the outset until executeBindings() clears it.
     */
    public long pendingFlags = -1L;

    public ActivitySelectionScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The count 14 is the highest slot in viewIds, 13, plus one.
        this(component, root, mapBindings(root, 14, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private ActivitySelectionScreenBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] data) {
        // The order follows the base constructor, not the slot numbers. Alphabet is slot 13, exit
        // 1, sound 2, easy 7, feather 6, featherAlp 12, featherMed 8, featherNum 10,
        // featherPixelNumber 4, medium 9, number 11 and pixelByNumber 5.
        super(component, root,
                (ImageView) data[13],
                (ImageView) data[1],
                (ImageView) data[2],
                (ImageView) data[7],
                (ImageView) data[6],
                (ImageView) data[12],
                (ImageView) data[8],
                (ImageView) data[10],
                (ImageView) data[4],
                (ImageView) data[9],
                (ImageView) data[11],
                (ImageView) data[5]);

        // These locals re-read slots already passed to super; slots 9, 11 and 5 (medium, number,
        // pixelByNumber) are not re-read.
        final ImageView alphabet = (ImageView) data[13];
        final ImageView exit = (ImageView) data[1];
        final ImageView soundButton = (ImageView) data[2];
        final ImageView easy = (ImageView) data[7];
        final ImageView feather = (ImageView) data[6];
        final ImageView featherAlp = (ImageView) data[12];
        final ImageView featherMed = (ImageView) data[8];
        final ImageView featherNum = (ImageView) data[10];
        // featherPixelNumber is slot 4, the feather_pixelNumber id.
        final ImageView featherPixelNumber = (ImageView) data[4];
        // Slot 3 must be a HorizontalScrollView, or the cast throws ClassCastException.
        final HorizontalScrollView horizontalScrollView = (HorizontalScrollView) data[3];
        final ConstraintLayout viewRoot = (ConstraintLayout) data[0];
        // Clears the root's plain tag; the keyed dataBinding tag set next is separate.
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
            // Only 0 means nothing is pending.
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
        // bt_exit and btn_sound take slots 1 and 2 here, as in ActivityImagesBindingImpl's map;
        // each class keeps its own SparseIntArray.
        viewIds.put(R.id.bt_exit, 1);
        viewIds.put(R.id.btn_sound, 2);
        // horizontal_only is slot 3, the only slot that is not an ImageView.
        viewIds.put(R.id.horizontal_only, 3);
        viewIds.put(R.id.feather_pixelNumber, 4);
        viewIds.put(R.id.pixelByNumber, 5);
        viewIds.put(R.id.feather, 6);
        viewIds.put(R.id.easy, 7);
        viewIds.put(R.id.feather_med, 8);
        viewIds.put(R.id.medium, 9);
        viewIds.put(R.id.feather_num, 10);
        viewIds.put(R.id.number, 11);
        viewIds.put(R.id.feather_alp, 12);
        viewIds.put(R.id.alphabet, 13);
    }
}
