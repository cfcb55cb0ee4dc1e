/*
 * Abstract binding base that holds a single ImageView, stored as soundButton, which a generated
 * subclass supplies from its mapped layout slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that expose exactly one ImageView.
 */
public abstract class ActivityImagesBinding extends ViewDataBinding {
  public static final int NONE = 0;
  @NonNull public final ImageView soundButton;

  /**
   * The image view is kept as given and is expected non-null.
   */
  public ActivityImagesBinding(Object _bindingComponent, View _root, ImageView soundButton) {
    super(_bindingComponent, _root);
    // The field is final, so the view chosen here stays for the binding's whole lifetime.
    this.soundButton = soundButton;
  }

}
