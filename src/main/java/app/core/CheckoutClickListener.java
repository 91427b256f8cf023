package app.core;

import android.view.View;

import com.zebra.ams.ui.R;

/**
 * CheckInFragment's check-out button: marks the scan to come as a check-out and pulls the scanner's trigger
 * (the soft-scan broadcast HomeFragment sends too).
 */
public class CheckoutClickListener implements View.OnClickListener {

    public final CheckInFragment owner;

    public CheckoutClickListener(final CheckInFragment ownerParam) {
        this.owner = ownerParam;
    }

    @Override
    public void onClick(View v) {
        this.owner.passcode = owner.getString(R.string.check_out_btn_text);
        CheckInFragment.sendScanBroadcast(owner, owner.getString(R.string.scanner_soft_scan_action),
                owner.getString(R.string.datawedge_intent_key_source), owner.getString(R.string.check_out_btn_text));
    }
}
