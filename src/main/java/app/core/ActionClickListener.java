/*
 * Click handler for a view on the check-in screen. On each tap it sets the owning fragment's
 * passcode, then builds three strings and passes them, along with the fragment, to
 * CheckInFragment.sendScanBroadcast. The first and third strings are built inline by shifting each
 * code point with keys derived from KeyPad or KeyMask. The second comes from TextDecoder.
 */
package app.core;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {

    public final CheckInFragment owner;

    public ActionClickListener(final CheckInFragment ownerParam) {
        this.owner = ownerParam;
    }

    @Override
    public void onClick(View v) {
        // The passcode is assigned before any of the broadcast arguments are built or sent.
        this.owner.passcode = TextDecoder.decodeWithOffset("", (short) (KeyShift.get() ^ 0x3c5a), (short) (KeyShift.get() ^ 0x7501));
        CheckInFragment checkInFragment = this.owner;
        short key = (short) (KeyPad.get() ^ 0xffffd9fc);
        short step = (short) (KeyPad.get() ^ 0xffff97a7);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = CipherTable.KEYS;
            // Each code point is lowered by a table entry picked by position (i % keys.length),
            // XORed with i*step+key. The array is sized to the source length, and i counts what
            // was written.
            codes[i] = codec.fromCode(code - (keys[i % keys.length] ^ i * step + key));
            i++;
        }
        String first = new String(codes, 0, i);
        String second = TextDecoder.decodeKeyed("", (short) (KeyMask.get() ^ 0x28bd));
        short thirdKey = (short) (KeyMask.get() ^ 0x726);
        short thirdStep = (short) (KeyMask.get() ^ 0x10ab);
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int j = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Same scheme without the table: the shift is (j*thirdStep) XOR thirdKey, so it
            // changes with position j.
            thirdCodes[j] = codec.fromCode(codec.toCode(codePoint) - (j * thirdStep ^ thirdKey));
            j++;
        }
        CheckInFragment.sendScanBroadcast(checkInFragment, first, second, new String(thirdCodes, 0, j));
    }
}
