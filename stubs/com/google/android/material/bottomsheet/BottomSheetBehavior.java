// Stand-in for Material's BottomSheetBehavior: holds the sheet's shaped background drawable and its state.
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {

    /**
     * The sheet's background, or null when it has none.
     */
    public MaterialShapeDrawable materialShapeDrawable;

    public int state;

    /**
     * Sets the sheet's state.
     */
    public void setState(int state) {
        // Only stored here, while Material also settles the sheet.
        this.state = state;
    }
}
