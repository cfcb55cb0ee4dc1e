/*
 * Abstract binding base for the mode menu, holding twelve final ImageView references that a
 * generated subclass passes in the constructor's fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the mode menu layout with twelve ImageViews.
 */
public abstract class ActivitySelectionScreenBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Listed first but filled from slot 13, the last slot of the Impl's map.
     */
    @NonNull
    public final ImageView alphabetImage;

    /**
     * exitButton and soundButton come from slots 1 and 2, the bt_exit and btn_sound ids.
     */
    @NonNull
    public final ImageView exitButton;

    @NonNull
    public final ImageView soundButton;

    @NonNull
    public final ImageView easyImage;

    /**
     * featherImage is slot 6; the four feather views after it are slots 12, 8, 10 and 4, in field
     * order.
     */
    @NonNull
    public final ImageView featherImage;

    @NonNull
    public final ImageView featherAlphabetImage;

    @NonNull
    public final ImageView featherMediumImage;

    @NonNull
    public final ImageView featherNumberImage;

    @NonNull
    public final ImageView featherPixelNumberImage;

    /**
     * mediumImage, numberImage and pixelByNumberImage are slots 9, 11 and 5.
     */
    @NonNull
    public final ImageView mediumImage;

    @NonNull
    public final ImageView numberImage;

    @NonNull
    public final ImageView pixelByNumberImage;

    /**
     * All twelve parameters are ImageViews, so passing two of them in swapped positions compiles
     * but binds the wrong views. Subclasses must follow this order exactly.
     */
    public ActivitySelectionScreenBinding(Object component, View root, ImageView alphabetImage, ImageView exitButton, ImageView soundButton, ImageView easyImage, ImageView featherImage, ImageView featherAlphabetImage, ImageView featherMediumImage, ImageView featherNumberImage, ImageView featherPixelNumberImage, ImageView mediumImage, ImageView numberImage, ImageView pixelByNumberImage) {
        // The fields are assigned in parameter order after super, and because they are final they
        // cannot be rebound later.
        super(component, root);
        this.alphabetImage = alphabetImage;
        this.exitButton = exitButton;
        this.soundButton = soundButton;
        this.easyImage = easyImage;
        this.featherImage = featherImage;
        this.featherAlphabetImage = featherAlphabetImage;
        this.featherMediumImage = featherMediumImage;
        this.featherNumberImage = featherNumberImage;
        this.featherPixelNumberImage = featherPixelNumberImage;
        this.mediumImage = mediumImage;
        this.numberImage = numberImage;
        this.pixelByNumberImage = pixelByNumberImage;
    }

}
