// Stand-in for androidx core's AccessibilityViewCommand (without its arguments): an action run on a view.
package accessibility;

import android.view.View;

public interface ViewCommand {

    /**
     * Returns whether the command was handled.
     */
    boolean perform(View view);
}
