package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.internal.ViewUtils;

/**
 * Holds a sheet behavior and an enabled flag for a ViewUtils listener, declaring no methods of
 * its own.
 */
public final class SheetCallbackWrapper implements ViewUtils.OnApplyWindowInsetsListener {

    public final BottomSheetBehavior behavior;
    public final boolean enabled;

    public SheetCallbackWrapper(BottomSheetBehavior bottomSheetBehavior, boolean z) {
        this.behavior = bottomSheetBehavior;
        this.enabled = z;
    }
}
