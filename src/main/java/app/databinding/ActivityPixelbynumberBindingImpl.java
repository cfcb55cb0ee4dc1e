/*
 * Binds the pixel-by-number layout. The static block maps 13 ids to slots 1 to 13. The public
 * constructor has mapBindings fill a 14-slot array, and the private one passes slots 3, 10, 2 and
 * 11 to the base, casts the rest, stores itself on the root and requests a rebind. Unlike the
 * drawing board binding, no slot here is optional and no ViewHelper call is made.
 * executeBindings() only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.daltatro.kids.pixel.art.maker.games.R;

/**
 * Every slot from 1 to 13 has a viewIds entry, and slot 0 is the root layout.
 */
public final class ActivityPixelbynumberBindingImpl extends ActivityPixelbynumberBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Non-zero from the start, so a rebind counts as pending until executeBindings() runs.
     */
    public long pendingFlags = -1L;

    public ActivityPixelbynumberBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The count 14 is the highest slot in viewIds, 13, plus one.
        this(component, root, mapBindings(root, 14, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private ActivityPixelbynumberBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] data) {
        // Slots 3, 10, 2 and 11 fill customViewHolder, saveButton, viewPanel and viewSmall in that
        // order. Slots 3 and 10 are also read below under the same names.
        super(component, root,
                (ConstraintLayout) data[3],
                (ImageView) data[10],
                (View) data[2],
                (View) data[11]);

        // The casts must match the layout. Slots 1, 5, 8 and 9 must be ImageButtons and slot 13 an
        // AdView, or a ClassCastException is thrown.
        final AdView bannerView = (AdView) data[13];
        // buttonA is slot 5, the button id; close, del and hint are slots 1, 9 and 8.
        final ImageButton buttonA = (ImageButton) data[5];
        final ImageButton close = (ImageButton) data[1];
        // This local has the same name as the inherited field and refers to the same slot-3 view;
        // inside the constructor the name means the local.
        final ConstraintLayout customViewHolder = (ConstraintLayout) data[3];
        final ImageButton del = (ImageButton) data[9];
        // hand is slot 4 and samplePixel is slot 12, both ImageViews.
        final ImageView hand = (ImageView) data[4];
        final ImageButton hint = (ImageButton) data[8];
        final ImageView saveButton = (ImageView) data[10];
        // palette (slot 7) is a LinearLayout, while paletteButtons (slot 6, the palette_pack id)
        // is a ConstraintLayout.
        final LinearLayout palette = (LinearLayout) data[7];
        final ConstraintLayout paletteButtons = (ConstraintLayout) data[6];
        final ImageView samplePixel = (ImageView) data[12];
        final ConstraintLayout viewRoot = (ConstraintLayout) data[0];
        // Clears the root's plain tag; the keyed dataBinding tag set next is separate.
        viewRoot.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);

        // Written under the same lock that hasPendingBindings() and executeBindings() take.
        synchronized (this) {
            // Set before requestRebind() so the request sees a pending bit.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    // Whether a rebind is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the constructor's 1 count as pending.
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
        // Runs at class load, before any constructor passes viewIds to mapBindings.
        viewIds.put(R.id.close, 1);
        viewIds.put(R.id.view, 2);
        viewIds.put(R.id.custom_view_holder, 3);
        viewIds.put(R.id.hand, 4);
        viewIds.put(R.id.button, 5);
        viewIds.put(R.id.palette_pack, 6);
        viewIds.put(R.id.palette, 7);
        viewIds.put(R.id.hint, 8);
        viewIds.put(R.id.del, 9);
        viewIds.put(R.id.ivmSavePixel, 10);
        viewIds.put(R.id.view_small, 11);
        viewIds.put(R.id.sample, 12);
        viewIds.put(R.id.adView, 13);
    }
}
