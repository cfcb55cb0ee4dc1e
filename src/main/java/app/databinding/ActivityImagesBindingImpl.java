/*
 * Binds a layout with an exit button, a sound button and a recycler view. The static block fills
 * viewIds when the class loads. The public constructor has mapBindings fill a four-slot array from
 * the root, and the private one casts the slots, passes slot 2 up as soundButton, tags the root
 * with this binding and marks one rebind pending. executeBindings() only clears the flags, so a
 * rebind changes no view, and hasPendingBindings() reports true until it has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daltatro.kids.pixel.art.maker.games.R;

/**
 * viewIds maps each layout id to its slot in data. Slot 0 is the root layout and has no entry.
 */
public final class ActivityImagesBindingImpl extends ActivityImagesBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings() reports a pending rebind even before the
   * constructor resets it.
   */
  public long pendingFlags = -1L;

  public ActivityImagesBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // The count 4 is the highest slot in viewIds, 3, plus one.
    this(component, root, mapBindings(root, 4, viewIds));
  }

  // Takes the views mapped once by the public constructor.
  private ActivityImagesBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] data) {
    // Slot 2 is the btn_sound view. Each cast throws ClassCastException if the layout holds a
    // different view type there.
    super(component, root, (ImageView) data[2]);

    final ImageView exitButton = (ImageView) data[1];
    final RecyclerView recyclerView = (RecyclerView) data[3];
    final ConstraintLayout viewRoot = (ConstraintLayout) data[0];
    // Clears the root's plain tag after mapBindings has read the layout; the keyed dataBinding tag
    // set next is a separate slot and is not affected.
    viewRoot.setTag(null);

    // Stores this binding on the root view under the dataBinding key, so it can be found from the
    // view.
    root.setTag(R.id.dataBinding, this);

    // The flags are written under the instance lock that hasPendingBindings() and
    // executeBindings() also take, so threads see a consistent value.
    synchronized (this) {
      // Set before requestRebind() so the request already sees a pending bit.
      this.pendingFlags = 1L;
    }
    requestRebind();
  }

  // Whether a rebind is still pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Both the initial -1 and the constructor's 1 count as pending; only 0 means done.
      return this.pendingFlags != 0L;
    }
  }

  // Clears the pending rebind flags.
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.pendingFlags = 0L;
    }
  }

  static {
    // Runs once at class load, before any constructor can call mapBindings with this map.
    viewIds.put(R.id.bt_exit, 1);
    viewIds.put(R.id.btn_sound, 2);
    viewIds.put(R.id.recycler_view, 3);
  }
}
