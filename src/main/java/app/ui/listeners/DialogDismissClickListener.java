/*
 * Serves two click actions from one listener, chosen by the kind given at construction. Kind 0
 * treats the target as a Dialog and dismisses it. Any other kind treats the target as a
 * TenPixelActivity and resets its drawing to a white, cleared board.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.daltatro.kids.pixel.art.maker.games.activities.TenPixelActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Selects the action, and the target's runtime type must match it: kind 0 needs a Dialog, any
     * other kind a TenPixelActivity, or the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DialogDismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                TenPixelActivity activity = (TenPixelActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setPaperColor(Color.WHITE);
                activity.clearBoard();
                return;
            }
        }
    }
}
