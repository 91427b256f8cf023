/*
 * On a click, calls every listener registered on the BottomSheetDialog in the set's insertion
 * order, and only then dismisses the dialog. The cast requires clickListenersOf to return a
 * LinkedHashSet.
 */
package app.core;

import android.view.View;

import java.util.LinkedHashSet;

public class DialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DialogClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        for (View.OnClickListener listener : (LinkedHashSet<View.OnClickListener>) BottomSheetDialog.clickListenersOf(dialog)) {
            listener.onClick(v);
        }
        dialog.dismiss();
    }


}
