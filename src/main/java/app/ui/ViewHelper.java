/*
 * Stores an already inflated view as a binding's root and does nothing else; the constructor is
 * private, so bind is the only way to make one, and it passes the view through unchecked.
 */
package app.ui;

import android.view.View;

/**
 * Binding for a sub-view that a layout binding takes by slot and binds as a whole, with no
 * views of its own to look up.
 */
public final class ViewHelper {
    public final View root;

    private ViewHelper(View root) {
        this.root = root;
    }

    /**
     * Binds the given view as the root of a new binding.
     */
    public static ViewHelper bind(View view) {
        return new ViewHelper(view);
    }
}
