/*
 * Handles the check-in button on the home screen: unless a dialog is already open, it records the
 * button text, shows the scan prompt, starts scanning and opens a dialog whose text is built at
 * run time.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.taldedor.kioskui.home.HomeFragment;
import com.zebra.ams.ui.R;

public class CheckInClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public CheckInClickListener(HomeFragment parent) {
        this.fragment = parent;
    }

    @Override
    public void onClick(View v) {
        // The whole sequence is skipped while the fragment reports a dialog showing.
        if (!fragment.isDialogShowing) {
            fragment.ButtonClick = fragment.getString(R.string.check_in_btn_text);
            fragment.showScanHere(true);
            fragment.startScanning();
            FragmentActivity activity = fragment.requireActivity();
            // Decode the obfuscated dialog text
            short key = (short) (KeyProviderD.getKey() ^ 0xffff917d);
            short step = (short) (KeyProviderD.getKey() ^ 0xffffee23);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                codes[index] = mapper.fromCode((index * step ^ key) + mapper.toCode(ch));
                index++;
            }
            fragment.showDialogue(activity, new String(codes, 0, index));
        }
    }
}
