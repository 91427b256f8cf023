/*
 * Handles clicks for the device-serial field on the home fragment. When the field is not empty, it
 * removes the string returned by CodecUtils.decodeString from the text, stores the result as the
 * serial and checks its length. A bad length shows an error on the field and closes the keyboard.
 * Otherwise, the fragment's current button label chooses between check-in and the PIN dialog for
 * check-out, and afterwards the scan prompt is hidden and the dialog dismissed.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.taldedor.kioskui.home.HomeFragment;
import com.zebra.ams.ui.R;

public class SerialInputClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public SerialInputClickListener(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {


        if (!homeFragment.et_deviceSerial.getText().toString().equals("")) {

            if (homeFragment.et_deviceSerial != null) {
                homeFragment.deviceSerial = (homeFragment.et_deviceSerial.getText().toString().replace(CodecUtils.decodeString("", (short) (KeyProviderD2.getKey() ^ 0x4267), (short) (KeyProviderD2.getKey() ^ 0x4032)), ""));
                // The length is checked after the removal, and 8 to 29 characters are accepted: 7
                // is rejected, 29 passes.
                if (homeFragment.deviceSerial.length() < 8 || homeFragment.deviceSerial.length() >= 30) {
                    EditText editText = homeFragment.et_deviceSerial;
                    short key = (short) (SerialKeyProvider.getKey() ^ 0x519d);
                    // The error text is built one code point at a time from a key-dependent shift
                    // plus the position; i ends at the number of code points written.
                    int[] codePoints = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(nextChar);
                        codePoints[i] = decoder.toChar(decoder.getIndex(nextChar) - (i + (key + key + key)));
                        i++;
                    }
                    editText.setError(new String(codePoints, 0, i));
                    homeFragment.closeInputKeyboard();
                } else {
                    // Labels are compared with the localized button strings. A label that matches
                    // neither runs no action but still hides the scan prompt and dismisses the
                    // dialog.
                    if (homeFragment.ButtonClick.equals(homeFragment.getString(R.string.check_in_btn_text))) {
                        homeFragment.checkInNMCDevice();
                    } else if (homeFragment.ButtonClick.equals(homeFragment.getString(R.string.check_out_btn_text))) {
                        // Check-out logs the serial at error level before it opens the PIN dialog.
                        String message = ByteCodec2.decodeKeyed("", (short) (SerialKeyProvider.getKey() ^ 0x1901)) + homeFragment.deviceSerial;
                        Log.e(StringDecoderA.decodeXored("", (short) (KeyProviderB.getKey() ^ 0xffffae4c), (short) (KeyProviderB.getKey() ^ 0xffff976f)), message);
                        homeFragment.showPinDialogue();
                    }

                    homeFragment.showScanHere(false);
                    homeFragment.dismissDialog();
                }
            }
        }
    }
}
