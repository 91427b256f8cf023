/*
 * Handles a broadcast by logging and toasting a string extra of the intent. When a boolean extra
 * is set and the owning fragment's passcode equals a string built at run time, it also dismisses
 * that fragment's dialog. Every string it needs (log tag, message prefix, extra names, expected
 * code) is rebuilt from a literal by reading code points with CodePointReader and shifting each
 * value through CharCodec.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class DismissReceiver extends BroadcastReceiver {
	/**
	 * Set once in the constructor; the receiver reads this fragment's passcode field and dialog,
	 * so it must be built with the fragment it serves.
	 */
	public final CheckInFragment owner;

	public DismissReceiver(CheckInFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// decode the log prefix
		short prefixKey = (short) (KeyProviderD.key() ^ 59372);
		short prefixOffset = (short) (KeyProviderD.key() ^ 51157);
		// Sized to the literal's char count, which is never smaller than its code-point count, so
		// the array cannot overflow.
		int[] prefixChars = new int["".length()];
		CodePointReader prefixReader = new CodePointReader("");
		int prefixLength = 0;
		while (prefixReader.hasNext()) {
			int codePoint = prefixReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixLength) + prefixOffset);
			prefixLength++;
		}
		String prefix = new String(prefixChars, 0, prefixLength);
		// decode the extra's key
		short extraKey = (short) (MaskKeySource.key() ^ 33651);
		int[] extraChars = new int["".length()];
		CodePointReader extraReader = new CodePointReader("");
		int extraLength = 0;
		while (extraReader.hasNext()) {
			int codePoint = extraReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			extraChars[extraLength] = codec.encode(extraKey + extraLength + codec.decode(codePoint));
			extraLength++;
		}
		String extraName = new String(extraChars, 0, extraLength);
		// getStringExtra returns null when the extra is absent, and Java string concatenation then
		// appends the text "null" after the prefix.
		String message = prefix + intent.getStringExtra(extraName);
		Log.e(Mathx.decodeMaskedString("", (short) (KeyProviderE.key() ^ 53073), (short) (KeyProviderE.key() ^ 33677)), message);


		// The boolean extra defaults to false, so a broadcast without it only logs and toasts.
		if (intent.getBooleanExtra(StringDecoder.decode("", (short) (KeyProviderH.key() ^ 25102)), false)) {
			String passcode = owner.passcode;
			short codeKey = (short) (KeyProviderD.key() ^ 46380);
			short codeOffset = (short) (KeyProviderD.key() ^ 60185);
			int[] codeChars = new int["".length()];
			CodePointReader codeReader = new CodePointReader("");
			int codeLength = 0;
			while (codeReader.hasNext()) {
				int codePoint = codeReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				codeChars[codeLength] = codec.encode(codeKey + codeLength + codec.decode(codePoint) + codeOffset);
				codeLength++;
			}
			// Only an exact, case-sensitive match dismisses the dialog, which is fetched through
			// the static CheckInFragment.getDialog accessor.
			if (passcode.equals(new String(codeChars, 0, codeLength))) {
				CheckInFragment.getDialog(owner).dismiss();
			}
		}

		// The toast is shown whether or not the dialog was dismissed; requireContext throws if the
		// fragment is no longer attached.
		Toast.makeText(owner.requireContext(), "" + intent.getStringExtra(extraName), Toast.LENGTH_SHORT).show();
	}
}
