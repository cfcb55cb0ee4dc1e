/*
 * Abstract binding base for the pixel-by-number layout; it keeps four final view references that a
 * generated subclass supplies in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the pixel-by-number layout, with a holder, a save button and two plain view panels.
 */
public abstract class ActivityPixelbynumberBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final ConstraintLayout customViewHolder;

    @NonNull
    public final ImageView saveButton;

    /**
     * Typed as plain View, so any view class fits here without a cast.
     */
    @NonNull
    public final View viewPanel;

    @NonNull
    public final View smallViewPanel;

    /**
     * The constructor parameter order must match the slots a subclass passes. The two View
     * parameters accept any view type, so a swap compiles without error.
     */
    public ActivityPixelbynumberBinding(Object component, View root, ConstraintLayout customViewHolder, ImageView saveButton, View viewPanel, View smallViewPanel) {
        // The four fields are final and set once here, so none of them can later point at another
        // view.
        super(component, root);
        this.customViewHolder = customViewHolder;
        this.saveButton = saveButton;
        this.viewPanel = viewPanel;
        this.smallViewPanel = smallViewPanel;
    }

}
