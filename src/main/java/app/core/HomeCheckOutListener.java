/*
 * Handles the check-out button on the home screen. Unless a dialog is already showing, it records
 * the button label on the fragment, shows the scan prompt, starts scanning and opens a dialog.
 */
package app.core;

import android.view.View;

import com.taldedor.kioskui.home.HomeFragment;
import com.zebra.ams.ui.R;

public class HomeCheckOutListener implements View.OnClickListener {
   public final HomeFragment fragment;

   public HomeCheckOutListener(final HomeFragment homeFragment) {
      this.fragment = homeFragment;
   }

   @Override
   public void onClick(View view) {
      // Skips the whole sequence while a dialog is up, so repeated taps do not stack dialogs or
      // restart scanning.
      if (!this.fragment.isDialogShowing) {
         this.fragment.ButtonClick = this.fragment.getString(R.string.check_out_btn_text);
         this.fragment.showScanHere(true);
         this.fragment.startScanning();
         this.fragment.showDialogue(this.fragment.requireActivity(), MaskedStringDecoder.decodeMaskedString("", (short) (MaskKey.value() ^ 0xffff9792), (short) (MaskKey.value() ^ 0xffffcd09)));
      }
   }
}
