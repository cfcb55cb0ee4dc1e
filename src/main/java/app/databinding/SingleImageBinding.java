package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that expose exactly one ImageView.
 */
public abstract class SingleImageBinding extends ViewDataBinding {
  public static final int NONE = 0;
  @NonNull public final ImageView imageView;

  /**
   * The image view is kept as given and is expected non-null.
   */
  public SingleImageBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root);
    this.imageView = imageView;
  }

}
