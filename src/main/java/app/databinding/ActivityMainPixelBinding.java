/*
 * Abstract binding base for the activity_main_pixel layout: it keeps the save ImageView and the
 * LinearLayout container as final fields and offers inflate() to build the binding from a
 * LayoutInflater.
 */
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
public abstract class ActivityMainPixelBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final LinearLayout container;

    /**
     * Arguments are kept in the given order, and both are expected non-null.
     */
    public ActivityMainPixelBinding(Object component, View root, ImageView saveButton, LinearLayout container) {
        super(component, root);
        this.saveButton = saveButton;
        this.container = container;
    }

    /** Inflates activity_main_pixel and returns its binding. */
    public static ActivityMainPixelBinding inflate(LayoutInflater inflater) {
        // The cast assumes the binding made for activity_main_pixel is of this type; any other
        // type throws ClassCastException.
        return (ActivityMainPixelBinding) inflateInternal(inflater, R.layout.activity_main_pixel);
    }

}
