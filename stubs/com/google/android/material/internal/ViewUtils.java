// Stand-in for Material's ViewUtils, for its callback type only.
package com.google.android.material.internal;

public final class ViewUtils {

    private ViewUtils() {
    }

    public interface OnApplyWindowInsetsListener {
    }
}
