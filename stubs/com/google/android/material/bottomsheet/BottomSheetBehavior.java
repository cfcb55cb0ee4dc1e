// Stand-in for Material's BottomSheetBehavior: holds the sheet's shaped background drawable and its state.
package com.google.android.material.bottomsheet;

import shape.ShapedDrawable;

public class BottomSheetBehavior {

    /**
     * The sheet's background, or null when it has none.
     */
    public ShapedDrawable i;

    public int state;

    /**
     * Sets the sheet's state.
     */
    public void E(int state) {
        this.state = state;
    }
}
