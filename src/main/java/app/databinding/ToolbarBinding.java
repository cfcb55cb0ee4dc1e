package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltatro.kids.pixel.art.maker.games.R;

/**
 * Base for layouts with one ImageView and one LinearLayout container.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout container;

    /**
     * Arguments are kept in the given order, and both are expected non-null.
     */
    public ToolbarBinding(Object component, View root, ImageView imageView, LinearLayout container) {
        super(component, root);
        this.imageView = imageView;
        this.container = container;
    }

    /** Inflates activity_main_pixel and returns its binding. */
    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return (ToolbarBinding) q(inflater, R.layout.activity_main_pixel);
    }

}
