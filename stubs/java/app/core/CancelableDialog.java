// Stands for Material's bottomsheet.BottomSheetDialog, whose cancelable flag the library keeps package-private;
// the library's dialog, keeping the flag that setCancelable last set.
package app.core;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CancelableDialog extends BottomSheetDialog {
  public boolean cancelable = true;

  public CancelableDialog(Context context) {
    super(context);
  }

  @Override
  public void setCancelable(boolean cancelable) {
    super.setCancelable(cancelable);
    this.cancelable = cancelable;
  }
}
