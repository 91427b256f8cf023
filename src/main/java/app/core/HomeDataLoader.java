/*
 * Runs for a HomeFragment: it logs a message, increments a run counter kept in the default
 * EntryRegistry entry under PinPrefs.tokenPrefix, and asks the fragment to load server data only
 * when that counter was at most 1.
 */
package app.core;

import android.util.Log;

import com.taldedor.kioskui.home.HomeFragment;

public class HomeDataLoader implements Runnable {
	public final HomeFragment fragment;

	public HomeDataLoader(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		String tag = StringDecoderD.decodeStringOffset("", (short) (KeyProviderD2.key() ^ 8862), (short) (KeyProviderD2.key() ^ 16967));
		// decode the log message
		short messageKey = (short) (KeyProviderH.key() ^ 13684);
		int[] messageChars = new int["".length()];
		CodePointReader messageReader = new CodePointReader("");
		int messageLength = 0;
		while (messageReader.hasNext()) {
			int codePoint = messageReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			// Each value has (messageKey XOR its index) subtracted.
			messageChars[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey ^ messageLength));
			messageLength++;
		}
		Log.e(tag, new String(messageChars, 0, messageLength));
		int appInit;
		// A missing counter counts as 1: the first run reads 1, stores 2 and fetches; the next
		// reads 2, stores 3 and skips the fetch.
		if (EntryRegistry.getDefaultEntry().contains(PinPrefs.tokenPrefix)) {
			appInit = (int) EntryRegistry.getDefaultEntry().get(PinPrefs.tokenPrefix);
		} else {
			appInit = 1;
		}
		EntryRegistry.getDefaultEntry().put(PinPrefs.tokenPrefix, appInit + 1);
		if (appInit <= 1) {
			fragment.getDataFromServer();
		}
	}
}
