/*
 * Dispatches broadcasts for a SiteAdminPinDialog by comparing the Intent action with strings built
 * at runtime and with two string resources read through the dialog's context. The first branch
 * collects a string-array extra, the second passes the Intent to
 * SiteAdminPinDialog.forwardScanIntent, and the third, taken for any other action except the
 * from-service resource action, reads a nested Bundle and logs its values at info level. Each
 * extra key and log fragment comes from a CharMapper loop or a codec call keyed off a value such
 * as KeySeed or KeyBase.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zebra.ams.ui.R;

/**
 * BroadcastReceiver that handles the Intents delivered to a SiteAdminPinDialog.
 *
 */
public class IntentActionReceiver extends BroadcastReceiver {
	/**
	 * Only the dialog's log tag and its context's resources are read from it; the second and third
	 * branches dereference service.context, so it must be set by then.
	 */
	public final SiteAdminPinDialog service;

	public IntentActionReceiver(final SiteAdminPinDialog service) {
		super();
		this.service = service;
	}

	/**
	 * Handles the received Intent according to its action.
	 *
	 * @param context The Context in which the receiver is running.
	 * @param intent  The Intent being received.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// Each branch calls equals on the action, so an Intent without an action ends in a
		// NullPointerException at the first comparison.
		String action = intent.getAction();
		Bundle bundle = intent.getExtras();

		Log.e(SiteAdminPinDialog.getLogTag(service), StringCodec.decode("", (short) (KeySeed.get() ^ 0x42b0)));
		// The first action to match shifts the code point at index i by (i * actionStep) ^
		// actionSeed, so index 0 gets actionSeed and index 1 gets actionStep ^ actionSeed.
		short actionSeed = (short) (KeySeed.get() ^ 0x5463);
		short actionStep = (short) (KeySeed.get() ^ 0x6648);
		// One slot per char of the source is enough, since CodePointReader yields at most that
		// many code points; actionLength counts the filled slots.
		int[] actionCodes = new int["".length()];
		CodePointReader actionReader = new CodePointReader("");
		int actionLength = 0;
		while (actionReader.hasNext()) {
			int codePoint = actionReader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			actionCodes[actionLength] = mapper.fromCode((actionLength * actionStep ^ actionSeed) + mapper.toCode(codePoint));
			actionLength++;
		}
		if(action.equals(new String(actionCodes, 0, actionLength))){
			// The extra key shifts each code point by keySeed ^ index, e.g. index 3 adds keySeed ^
			// 3.
			short keySeed = (short) (KeyBase.get() ^ 0x7664);
			int[] keyCodes = new int["".length()];
			CodePointReader keyReader = new CodePointReader("");
			int keyLength = 0;
			while (keyReader.hasNext()) {
				int codePoint = keyReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				keyCodes[keyLength] = mapper.fromCode((keySeed ^ keyLength) + mapper.toCode(codePoint));
				keyLength++;
			}
			// Precondition: the Intent carries extras holding a string array under this key.
			String requestID_s[] = bundle.getStringArray(new String(keyCodes, 0, keyLength));
			String fullID = "";
			for(int i=0; i< requestID_s.length; i++) {
				// Because + binds tighter than ^, each prefix code point is shifted by table[i %
				// table.length] ^ (2 * prefixSeed + i); the index wraps, so a prefix longer than
				// KeyCodec.TABLE reuses its entries.
				short prefixSeed = (short) (KeyMask.get() ^ 0x38fe);
				int[] prefixCodes = new int["".length()];
				CodePointReader prefixReader = new CodePointReader("");
				int prefixLength = 0;
				while (prefixReader.hasNext()) {
					int codePoint = prefixReader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					int code = mapper.toCode(codePoint);
					short[] table = KeyCodec.TABLE;
					prefixCodes[prefixLength] = mapper.fromCode((table[prefixLength % table.length] ^ prefixSeed + prefixSeed + prefixLength) + code);
					prefixLength++;
				}
				String prefix = new String(prefixCodes, 0, prefixLength);
				short suffixSeed = (short) (KeySeed.get() ^ 0x252a);
				short suffixOffset = (short) (KeySeed.get() ^ 0x7cc5);
				int[] suffixCodes = new int["".length()];
				CodePointReader suffixReader = new CodePointReader("");
				int suffixLength = 0;
				while (suffixReader.hasNext()) {
					int codePoint = suffixReader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					suffixCodes[suffixLength] = mapper.fromCode(suffixSeed + suffixLength + mapper.toCode(codePoint) - suffixOffset);
					suffixLength++;
				}
				fullID += prefix + requestID_s[i] + new String(suffixCodes, 0, suffixLength);
			}
		}
		else if (action.equals(service.context.getResources().getString(R.string.activity_intent_filter_action_nmc))) {
			// Built by TextCodec from two KeyBase-derived shorts and passed as the extra key to
			// forwardScanIntent.
			String extraKey = TextCodec.decode("", (short) (KeyBase.get() ^ 0x21db),
					(short) (KeyBase.get() ^ 0x3d82));
			try {
				SiteAdminPinDialog.forwardScanIntent(service, intent, extraKey);
			} catch (Exception e) {
				// Failures are ignored.
			}
		}
		else if(!action.equals(service.context.getResources().getString(R.string.activity_action_from_service_nmc))){
			// Reached for any action that is neither of the first two nor the from-service
			// resource action; intentParm names the nested Bundle extra.
			String intentParm = NameCodec.decode("", (short) (KeySeed.get() ^ 0x31d6));

			// Without that extra the broadcast is ignored and nothing is logged.
			if (intent.hasExtra(intentParm)) {
				// The default response list holds one string whose code points are each reduced by
				// (i * defaultStep) ^ defaultSeed; the short casts keep only the low 16 bits of
				// each XOR.
				short defaultSeed = (short) (KeySalt.get() ^ 0xffff8487);
				short defaultStep = (short) (KeySalt.get() ^ 0xfffff639);
				int[] defaultCodes = new int["".length()];
				CodePointReader defaultReader = new CodePointReader("");
				int defaultLength = 0;
				while (defaultReader.hasNext()) {
					int codePoint = defaultReader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					defaultCodes[defaultLength] = mapper.fromCode(mapper.toCode(codePoint) - (defaultLength * defaultStep ^ defaultSeed));
					defaultLength++;
				}
				String responses[] = {new String(defaultCodes, 0, defaultLength)};

				Bundle extras = intent.getBundleExtra(intentParm);

				// A missing key yields null here, which StringBuilder later appends as the text
				// null rather than failing.
				String strippedUrl = extras.getString(KeyCodec.decode("", (short) (KeyBase.get() ^ 0x6db1)));
				String fqdn = extras.getString(KeyCodec.decodeShifted("", (short) (KeyShift.get() ^ 0xffffceed)));
				String ui = extras.getString(StringCodec.decode("", (short) (KeySeed.get() ^ 0x5380),
						(short) (KeySeed.get() ^ 0x60a2)));

				// The bundle may carry its own list of response entries.
				short arraySeed = (short) (KeyOffset.get() ^ 0x50b2);
				int[] arrayCodes = new int["".length()];
				CodePointReader arrayReader = new CodePointReader("");
				int arrayLength = 0;
				while (arrayReader.hasNext()) {
					int codePoint = arrayReader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					arrayCodes[arrayLength] = mapper.fromCode(arraySeed + arrayLength + mapper.toCode(codePoint));
					arrayLength++;
				}
				String boolResponse = new String(arrayCodes, 0, arrayLength);
				// When present, the bundle's array replaces the one-element default entirely
				// instead of being merged with it.
				if (extras.containsKey(boolResponse))
					responses = extras.getStringArray(boolResponse);

				// Same table pattern as the prefix, but the index term is scaled: table[i %
				// length] ^ (2 * detailSeed + i * detailStep).
				short detailSeed = (short) (KeySeed.get() ^ 0x7ab);
				short detailStep = (short) (KeySeed.get() ^ 0x3a9c);
				int[] detailKeyCodes = new int["".length()];
				CodePointReader detailKeyReader = new CodePointReader("");
				int detailKeyLength = 0;
				while (detailKeyReader.hasNext()) {
					int codePoint = detailKeyReader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					int code = mapper.toCode(codePoint);
					short[] table = KeyCodec.TABLE;
					detailKeyCodes[detailKeyLength] = mapper.fromCode((table[detailKeyLength % table.length] ^ detailSeed + detailSeed + detailKeyLength * detailStep) + code);
					detailKeyLength++;
				}
				String detailKey = new String(detailKeyCodes, 0, detailKeyLength);
				String detail;
				// If the bundle lacks the detail key, a fallback is built by subtracting
				// fallbackSeed + i from each code point.
				if (extras.containsKey(detailKey)) {
					detail = extras.getString(detailKey);
				} else {
					short fallbackSeed = (short) (KeySalt.get() ^ 0xffffc643);
					int[] fallbackCodes = new int["".length()];
					CodePointReader fallbackReader = new CodePointReader("");
					int fallbackLength = 0;
					while (fallbackReader.hasNext()) {
						int codePoint = fallbackReader.next();
						CharMapper mapper = CharMapper.of(codePoint);
						fallbackCodes[fallbackLength] = mapper.fromCode(mapper.toCode(codePoint) - (fallbackSeed + fallbackLength));
						fallbackLength++;
					}
					detail = new String(fallbackCodes, 0, fallbackLength);
				}

				// Log the bundle's values followed by every response entry.
				StringBuilder builder = new StringBuilder()
						.append(MessageCodec.decode("", (short) (KeyBias.get() ^ 0xfffff3cf),
						(short) (KeyBias.get() ^ 0xffffae50))).append(strippedUrl);
				// Separator code points are shifted by three times separatorSeed plus the index,
				// e.g. index 2 adds 3 * separatorSeed + 2.
				short separatorSeed = (short) (KeyPad.get() ^ 0xffff983a);
				int[] separatorCodes = new int["".length()];
				CodePointReader separatorReader = new CodePointReader("");
				int separatorLength = 0;
				while (separatorReader.hasNext()) {
					int codePoint = separatorReader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					separatorCodes[separatorLength] = mapper.fromCode(separatorSeed + separatorSeed + separatorSeed + separatorLength + mapper.toCode(codePoint));
					separatorLength++;
				}
				// Order of the log line: fragment, strippedUrl, separator, fqdn, fragment, ui,
				// fragment, detail, closing fragment.
				String message = builder.append(new String(separatorCodes, 0, separatorLength)).append(fqdn)
						.append(LabelCodec.decode("", (short) (KeyPad.get() ^ 0xfffff54a)))
						.append(ui)
						.append(ValueCodec.decode("", (short) (KeySalt.get() ^ 0xffff93d2),
						(short) (KeySalt.get() ^ 0xffffc8c4))).append(detail)
						.append(StringCodec.decode("",
						(short) (KeyPad.get() ^ 0xffff9a96))).toString();
				// Every response entry, the last included, is followed by the same ValueCodec
				// fragment.
				for (int i = 0; i < responses.length; i++) {
					message = message + responses[i] + ValueCodec.decodeShifted("", (short) (KeyBias.get() ^ 0xffffbc70), (short) (KeyBias.get() ^ 0xffffd8e2));
				}
				String logMessage = MessageCodec.decode("", (short) (KeyBias.get() ^ 0xffff8776)) + message;
				// The tag uses the prefix's pattern, table[i % length] ^ (2 * tagSeed + i), with
				// tagSeed taken from KeyShift.
				short tagSeed = (short) (KeyShift.get() ^ 0xffff8533);
				int[] tagCodes = new int["".length()];
				CodePointReader tagReader = new CodePointReader("");
				int tagLength = 0;
				while (tagReader.hasNext()) {
					int codePoint = tagReader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					int code = mapper.toCode(codePoint);
					short[] table = KeyCodec.TABLE;
					tagCodes[tagLength] = mapper.fromCode((table[tagLength % table.length] ^ tagSeed + tagSeed + tagLength) + code);
					tagLength++;
				}
				Log.i(new String(tagCodes, 0, tagLength), logMessage);
			}
		}
	}
}
