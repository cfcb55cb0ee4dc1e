package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewutil.ViewHelper;

/**
 * Holds a sheet behavior and an enabled flag for a ViewHelper callback, declaring no methods of
 * its own.
 */
public final class SheetCallbackWrapper implements ViewHelper.Callback {

    public final BottomSheetBehavior behavior;
    public final boolean enabled;

    public SheetCallbackWrapper(BottomSheetBehavior bottomSheetBehavior, boolean z) {
        this.behavior = bottomSheetBehavior;
        this.enabled = z;
    }
}
