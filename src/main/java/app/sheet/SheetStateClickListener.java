/*
 * Accessibility action that moves a bottom sheet to a state fixed at construction. perform ignores
 * the view and the arguments and always reports the action as handled.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SheetStateClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View it, AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.state);
        return true;
    }
}
