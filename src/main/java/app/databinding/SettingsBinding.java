package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with one ImageView and one LinearLayout container.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout container;

    /**
     * Arguments are kept in the given order, and both are expected non-null.
     */
    public SettingsBinding(Object component, View root, ImageView imageView, LinearLayout container) {
        super(component, root);
        this.imageView = imageView;
        this.container = container;
    }

}
