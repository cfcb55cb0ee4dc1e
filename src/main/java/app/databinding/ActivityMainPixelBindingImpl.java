/*
 * Binds the drawing board layout. viewIds maps 22 ids to slots 17 to 38, and the public
 * constructor has mapBindings fill a 39-slot array that the private constructor unpacks. Slots 18
 * and 1 go to the base as saveButton and container, the other slots are cast to their view types,
 * and each non-null view in slots 2 to 16 is handed to ViewHelper.bind. The constructor then
 * clears the root and container tags, stores itself on the root, marks a rebind pending and
 * requests it. executeBindings() only clears the flags, so nothing is bound from variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.daltatro.kids.pixel.art.maker.games.R;

import app.ui.ViewHelper;

/**
 * Slots 17 to 38 come from viewIds. Slot 0 is the root layout and slots 1 to 16 have no viewIds
 * entry.
 */
public final class ActivityMainPixelBindingImpl extends ActivityMainPixelBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * -1 is non-zero, so hasPendingBindings() is true from field initialisation until
     * executeBindings() runs; the constructor narrows it to 1.
     */
    public long pendingFlags = -1L;

    public ActivityMainPixelBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The count 39 is the highest slot in viewIds, 38, plus one. Adding an id above 38 needs
        // this count raised.
        this(component, root, mapBindings(root, 39, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private ActivityMainPixelBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] data) {
        // Slot 18 (ivmSave) becomes saveButton and slot 1 becomes container. Slot 18 is also read
        // below as saveImage, so both names refer to the same view.
        super(component, root,
                (ImageView) data[18],
                (LinearLayout) data[1]);

        // Each cast throws ClassCastException if the layout holds another view type in that slot.
        // For example, slot 24 must be an AdView.
        final AdView bannerView = (AdView) data[24];
        // The colour names do not follow the slot order: color1 is slot 37 (blackcolorr), color4
        // to color6 are 27 to 29, and color7 to color11 are 34, 32, 30, 33 and 31.
        final ImageView color1 = (ImageView) data[37];
        final ImageView close = (ImageView) data[17];
        final ConstraintLayout board = (ConstraintLayout) data[23];
        final ImageView color4 = (ImageView) data[27];
        final ImageView color5 = (ImageView) data[28];
        final ImageView color6 = (ImageView) data[29];
        final ImageView color7 = (ImageView) data[34];
        final ImageView color8 = (ImageView) data[32];
        final ImageView color9 = (ImageView) data[30];
        final ImageView color10 = (ImageView) data[33];
        final ImageView color11 = (ImageView) data[31];
        // forward, less and smallBoard are slots 22, 20 and 21, matching the iv_forward, iv_less
        // and iv_small_board ids, and refresh below is slot 19.
        final ImageView forward = (ImageView) data[22];
        final ImageView less = (ImageView) data[20];
        final ImageView smallBoard = (ImageView) data[21];
        final ImageView saveImage = (ImageView) data[18];
        final ConstraintLayout mainPaletteLayout = (ConstraintLayout) data[25];
        // layout is slot 1, the same LinearLayout the base holds as container.
        final LinearLayout layout = (LinearLayout) data[1];
        final ImageView color18 = (ImageView) data[35];
        final ImageView color19 = (ImageView) data[38];
        final ImageView refresh = (ImageView) data[19];
        // refreshhh is slot 26, the refreshh id, a different view from refresh in slot 19.
        final ImageView refreshhh = (ImageView) data[26];
        // color18, color19 and color20 are slots 35, 38 and 36, the peach, pink and white ids.
        final ImageView color20 = (ImageView) data[36];
        final ConstraintLayout viewRoot = (ConstraintLayout) data[0];
        // Clears the root's plain tag; the keyed dataBinding tag set below is stored separately.
        viewRoot.setTag(null);
        // Slots 2 to 16 may be null and are bound only when present. The order is 2, 3, 12 to 16,
        // then 4 to 11.
        if (data[2] != null) {
            // A null slot is skipped without error, so the constructor still completes when the
            // layout lacks one of these views.
            ViewHelper.bind((View) data[2]);
        }
        if (data[3] != null) {
            ViewHelper.bind((View) data[3]);
        }
        if (data[12] != null) {
            ViewHelper.bind((View) data[12]);
        }
        if (data[13] != null) {
            ViewHelper.bind((View) data[13]);
        }
        if (data[14] != null) {
            ViewHelper.bind((View) data[14]);
        }
        if (data[15] != null) {
            ViewHelper.bind((View) data[15]);
        }
        if (data[16] != null) {
            ViewHelper.bind((View) data[16]);
        }
        // Moving these calls changes the order in which ViewHelper.bind receives the views; here
        // slots 4 to 11 come after 12 to 16.
        if (data[4] != null) {
            ViewHelper.bind((View) data[4]);
        }
        if (data[5] != null) {
            ViewHelper.bind((View) data[5]);
        }
        if (data[6] != null) {
            ViewHelper.bind((View) data[6]);
        }
        if (data[7] != null) {
            ViewHelper.bind((View) data[7]);
        }
        if (data[8] != null) {
            ViewHelper.bind((View) data[8]);
        }
        if (data[9] != null) {
            ViewHelper.bind((View) data[9]);
        }
        if (data[10] != null) {
            ViewHelper.bind((View) data[10]);
        }
        if (data[11] != null) {
            ViewHelper.bind((View) data[11]);
        }

        // Clears the tag on the container, slot 1, the same way the root layout's tag is cleared.
        container.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);

        // Written under the same lock that hasPendingBindings() and executeBindings() take.
        synchronized (this) {
            // Set before requestRebind() so the request already finds a pending bit.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    // Whether a rebind is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only 0 means no rebind is pending.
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
        // Runs at class load, so viewIds is complete before any constructor passes it to
        // mapBindings.
        viewIds.put(R.id.btn_close, 17);
        viewIds.put(R.id.ivmSave, 18);
        viewIds.put(R.id.refresh, 19);
        viewIds.put(R.id.iv_less, 20);
        viewIds.put(R.id.iv_small_board, 21);
        viewIds.put(R.id.iv_forward, 22);
        viewIds.put(R.id.cl_board, 23);
        // adView sits at slot 24 here, while ActivityPixelbynumberBindingImpl maps the same id to
        // slot 13 in its own map.
        viewIds.put(R.id.adView, 24);
        viewIds.put(R.id.main_palette_linear_layout, 25);
        viewIds.put(R.id.refreshh, 26);
        viewIds.put(R.id.color_button_black, 27);
        viewIds.put(R.id.color_button_eclipse, 28);
        viewIds.put(R.id.color_button_grey, 29);
        viewIds.put(R.id.color_button_silver, 30);
        viewIds.put(R.id.color_button_white, 31);
        viewIds.put(R.id.color_button_red, 32);
        viewIds.put(R.id.color_button_vermilion, 33);
        viewIds.put(R.id.color_button_purp, 34);
        viewIds.put(R.id.peach, 35);
        viewIds.put(R.id.white, 36);
        viewIds.put(R.id.blackcolorr, 37);
        viewIds.put(R.id.pink, 38);
    }
}
