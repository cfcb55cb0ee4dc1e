/*
 * Closes a dialog and then finishes the SelectionScreen activity, both held from construction,
 * when the bound view is clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.daltatro.kids.pixel.art.maker.games.activities.SelectionScreen;

public final class DialogFinishClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SelectionScreen activity;

    public DialogFinishClickListener(Dialog dialog, SelectionScreen selectionScreen) {
        this.dialog = dialog;
        this.activity = selectionScreen;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        SelectionScreen activity = this.activity;
        // Both references are checked before either action runs, so a null one stops the click
        // before the dialog is touched.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        activity.finish();
    }
}
