/*
 * Abstract binding base for the splash layout, holding three final ImageView references that are
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts exposing three ImageViews in a fixed order.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * The Impl fills firstImage, secondImage and thirdImage from slots 2, 4 and 3.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    /**
     * The three parameters share one type, so their order is not checked by the compiler.
     */
    public ActivitySplashBinding(Object component, View root, ImageView firstImage,
                             ImageView secondImage, ImageView thirdImage) {
        super(component, root);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

}
