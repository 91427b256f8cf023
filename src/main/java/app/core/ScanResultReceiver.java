/*
 * Receives broadcast intents for the host fragment and routes them by action. Most strings it
 * compares or logs are built at run time from a literal, a key from one of the KeyProvider classes
 * and a per-character decoder. Each broadcast is first logged at error level. After that, one
 * action joins a string array from the extras, one hands the intent to the fragment for display,
 * and one is ignored. For any other action whose intent holds a bundle under a computed key, that
 * bundle's fields are assembled into one info-level log line.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.taldedor.kioskui.home.HomeFragment;
import com.zebra.ams.ui.R;

/**
 * Receiver class for getting back the result from the scanner via broadcast
 * intent.
 */
public class ScanResultReceiver extends BroadcastReceiver {

	/**
	 * The fragment that receives results through displayScanResult and whose resources supply one
	 * of the action names; the receiver keeps it for its whole lifetime.
	 */
	public final HomeFragment hostActivity;

	public ScanResultReceiver(HomeFragment activity) {
		hostActivity = activity;
	}

	/**
	 * Expects every intent to carry an action, because each branch calls equals on it.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();

		Bundle bundle = intent.getExtras();

		// Both key arguments come from the same KeyProviderA key XORed with different constants,
		// so a change to that provider changes both.
		String logTag = AppInfoLoader.decodeStringXor("", (short) (KeyProviderA.getKey() ^ 0xffffab4a), (short) (KeyProviderA.getKey() ^ 0xffffe88e));
		short s_LOG_MESSAGE = (short) (KeyProviderB.getKey() ^ 0xffff9fbf);
		// The output buffer holds one slot per source character, and the index counts the filled
		// slots so the string is built from exactly that many.
		int[] c_LOG_MESSAGE = new int["".length()];
		CharCursor t_LOG_MESSAGE = new CharCursor("");
		int i_LOG_MESSAGE = 0;
		// The position index is mixed into the key, so the same source character can decode
		// differently at different positions.
		while (t_LOG_MESSAGE.hasNext()) {
			int nm = t_LOG_MESSAGE.nextChar();
			CharDecoder decoder = CharDecoder.of(nm);
			c_LOG_MESSAGE[i_LOG_MESSAGE] = decoder.toChar((s_LOG_MESSAGE ^ i_LOG_MESSAGE) + decoder.offsetOf(nm));
			i_LOG_MESSAGE++;
		}
		// Logged on every broadcast before any action is checked.
		Log.e(logTag, new String(c_LOG_MESSAGE, 0, i_LOG_MESSAGE));

		// Action whose extras carry a string array
		short s_LIST_ACTION = (short) (KeyProviderF.getKey() ^ 0x326f);
		int[] c_LIST_ACTION = new int["".length()];
		CharCursor t_LIST_ACTION = new CharCursor("");
		int i_LIST_ACTION = 0;
		while (t_LIST_ACTION.hasNext()) {
			int nm = t_LIST_ACTION.nextChar();
			CharDecoder decoder = CharDecoder.of(nm);
			int offset = decoder.offsetOf(nm);
			short[] key = StringDecoder.KEY;
			// Java gives + higher precedence than ^, so this is key[i % len] ^ (s + s + i); the
			// key entry cycles through StringDecoder.KEY by index.
			c_LIST_ACTION[i_LIST_ACTION] = decoder.toChar((key[i_LIST_ACTION % key.length] ^ s_LIST_ACTION + s_LIST_ACTION + i_LIST_ACTION) + offset);
			i_LIST_ACTION++;
		}

		// The incoming action is compared with the freshly built string rather than with a
		// resource value.
		if (action.equals(new String(c_LIST_ACTION, 0, i_LIST_ACTION))) {
			// Expects both the extras bundle and the named array to exist; a missing array leaves
			// entries null and the loop's length check throws.
			String[] entries = bundle.getStringArray(TextDecoder.decode("",
					(short) (KeyProviderC.getKey() ^ 0x7fad), (short) (KeyProviderC.getKey() ^ 0x7f9f)));
			// Built by repeated concatenation: for entries ["a","b"] with computed prefix P and
			// suffix S, joined ends as P a S P b S.
			String joined = "";
			for (int i = 0; i < entries.length; i++) {
				StringBuilder builder = new StringBuilder().append(joined);
				// The prefix is rebuilt on every pass with the same keys, so each pass yields the
				// same prefix.
				short s_PREFIX = (short) (KeyProviderA.getKey() ^ 0xfffff5d9);
				short s1_PREFIX = (short) (KeyProviderA.getKey() ^ 0xffffedf5);
				int[] c_PREFIX = new int["".length()];
				CharCursor t_PREFIX = new CharCursor("");
				int i_PREFIX = 0;
				while (t_PREFIX.hasNext()) {
					int nm = t_PREFIX.nextChar();
					CharDecoder decoder = CharDecoder.of(nm);
					int offset = decoder.offsetOf(nm);
					short[] key = StringDecoder.KEY;
					// Evaluated as offset - (key[i % len] ^ (i * s1 + s)), because * and + both
					// bind tighter than ^.
					c_PREFIX[i_PREFIX] = decoder.toChar(offset - (key[i_PREFIX % key.length] ^ i_PREFIX * s1_PREFIX + s_PREFIX));
					i_PREFIX++;
				}
				StringBuilder builder1 = builder.append(new String(c_PREFIX, 0, i_PREFIX)).append(entries[i]);
				short s_SUFFIX = (short) (KeyProviderE.getKey() ^ 0xffff8912);
				int[] c_SUFFIX = new int["".length()];
				CharCursor t_SUFFIX = new CharCursor("");
				int i_SUFFIX = 0;
				while (t_SUFFIX.hasNext()) {
					int nm = t_SUFFIX.nextChar();
					CharDecoder decoder = CharDecoder.of(nm);
					int offset = decoder.offsetOf(nm);
					short[] key = StringDecoder.KEY;
					// Evaluated as offset - (key[i % len] ^ (s + i)).
					c_SUFFIX[i_SUFFIX] = decoder.toChar(offset - (key[i_SUFFIX % key.length] ^ s_SUFFIX + i_SUFFIX));
					i_SUFFIX++;
				}
				joined = builder1.append(new String(c_SUFFIX, 0, i_SUFFIX)).toString();
			}
		} else if(action.equals(context.getResources().getString(R.string.activity_intent_filter_action_nmc)))
        {
            // The label passed to the fragment comes from LabelDecoder, using two keys derived
            // from KeyProviderK.
            String resultLabel = LabelDecoder.decode("", (short) (KeyProviderK.getKey() ^ 0xffff9b28), (short) (KeyProviderK.getKey() ^ 0xffffc818));
            try{
                // Any exception thrown while the fragment shows the result is caught and dropped,
                // so it never escapes onReceive.
                hostActivity.displayScanResult(intent, resultLabel);
            }catch(Exception uiException){
                // Failures while showing the result are ignored
            }
        }
        else if (action.equals(hostActivity.getResources().getString(R.string.activity_action_from_service_nmc))) {
			// Nothing to do for this action
		} else {

			// Builds the name of the bundle extra that the last branch looks for.
			short s_XML_RESULT = (short) (KeyProviderD.getKey() ^ 0x7922);
			int[] c_XML_RESULT = new int["".length()];
			CharCursor t_XML_RESULT = new CharCursor("");
			int i_XML_RESULT = 0;
			while (t_XML_RESULT.hasNext()) {
				int nm = t_XML_RESULT.nextChar();
				CharDecoder decoder = CharDecoder.of(nm);
				// Each character is shifted back by three times the key plus its position.
				c_XML_RESULT[i_XML_RESULT] = decoder.toChar(decoder.offsetOf(nm) - (s_XML_RESULT + s_XML_RESULT + s_XML_RESULT + i_XML_RESULT));
				i_XML_RESULT++;
			}
			String XML_RESULT = new String(c_XML_RESULT, 0, i_XML_RESULT);
			// Without this extra the branch does nothing, so intents with unknown actions are
			// otherwise dropped.
			if (intent.hasExtra(XML_RESULT)) {

				// Default list holding one computed entry, used unless the bundle supplies its own
				// list.
				String[] strRawTemplateList = new String[]{StringDecoder.decodeDouble("", (short)(KeyProviderK.getKey() ^ 0xffffc7af))};

				Bundle b = intent.getBundleExtra(XML_RESULT);

				// For a missing key getString returns null, and StringBuilder.append later writes
				// that as the text "null".
				String strFormat = b.getString(Mathx.decodeShiftedString("", (short)(KeyProviderF.getKey() ^ 0x639), (short)(KeyProviderF.getKey() ^ 0xd54)));

                short s_TAG_IMG_DATA = (short) (KeyProviderF.getKey() ^ 0x9d2);
                int[] c_TAG_IMG_DATA = new int["".length()];
                CharCursor t_TAG_IMG_DATA = new CharCursor("");
                int i_TAG_IMG_DATA = 0;
                while (t_TAG_IMG_DATA.hasNext()) {
                    int nm = t_TAG_IMG_DATA.nextChar();
                    CharDecoder decoder = CharDecoder.of(nm);
                    c_TAG_IMG_DATA[i_TAG_IMG_DATA] = decoder.toChar(s_TAG_IMG_DATA + i_TAG_IMG_DATA + decoder.offsetOf(nm));
                    i_TAG_IMG_DATA++;
                }
				String strIMG = b.getString(new String(c_TAG_IMG_DATA, 0, i_TAG_IMG_DATA));

				String strRawTemplateInfo = b.getString(Mathx.decodeMaskedString("", (short)(KeyProviderE.getKey() ^ 0xffffd9b5), (short)(KeyProviderE.getKey() ^ 0xffffe4b1)));

				String TAG_RAW_TEMPLATE_LIST = StringDecoder.decode("", (short)(KeyProviderE.getKey() ^ 0xffff89eb));
                // The containsKey check keeps the one-entry default when the bundle has no list.
                if (b.containsKey(TAG_RAW_TEMPLATE_LIST)) {
                    strRawTemplateList = b.getStringArray(TAG_RAW_TEMPLATE_LIST);
                }

                short s_TAG_RAW_TEMPLATE_LENGTH = (short) (KeyProviderF.getKey() ^ 0xa1);
                short s1_TAG_RAW_TEMPLATE_LENGTH = (short) (KeyProviderF.getKey() ^ 0x49d4);
                int[] c_TAG_RAW_TEMPLATE_LENGTH = new int["".length()];
                CharCursor t_TAG_RAW_TEMPLATE_LENGTH = new CharCursor("");
                int i_TAG_RAW_TEMPLATE_LENGTH = 0;
                while (t_TAG_RAW_TEMPLATE_LENGTH.hasNext()) {
                    int nm = t_TAG_RAW_TEMPLATE_LENGTH.nextChar();
                    CharDecoder decoder = CharDecoder.of(nm);
                    // Adds both keys, the index and the offset for each character.
                    c_TAG_RAW_TEMPLATE_LENGTH[i_TAG_RAW_TEMPLATE_LENGTH] = decoder.toChar(s_TAG_RAW_TEMPLATE_LENGTH + i_TAG_RAW_TEMPLATE_LENGTH + decoder.offsetOf(nm) + s1_TAG_RAW_TEMPLATE_LENGTH);
                    i_TAG_RAW_TEMPLATE_LENGTH++;
                }
                String TAG_RAW_TEMPLATE_LENGTH = new String(c_TAG_RAW_TEMPLATE_LENGTH, 0, i_TAG_RAW_TEMPLATE_LENGTH);
				// When the length key is absent, a computed default string is used instead of
				// null.
				String strRawTemplateLength = (b.containsKey(TAG_RAW_TEMPLATE_LENGTH))? b.getString(TAG_RAW_TEMPLATE_LENGTH):AppInfoLoader.decodeStringShift("", (short)(KeyProviderB.getKey() ^ 0xffffbd47));

				// Join the bundle values into one log line
				StringBuilder builder = new StringBuilder();
				short s_FORMAT_LABEL = (short) (KeyProviderG.getKey() ^ 0xb0a);
				int[] c_FORMAT_LABEL = new int["".length()];
				CharCursor t_FORMAT_LABEL = new CharCursor("");
				int i_FORMAT_LABEL = 0;
				while (t_FORMAT_LABEL.hasNext()) {
					int nm = t_FORMAT_LABEL.nextChar();
					CharDecoder decoder = CharDecoder.of(nm);
					c_FORMAT_LABEL[i_FORMAT_LABEL] = decoder.toChar(s_FORMAT_LABEL + s_FORMAT_LABEL + i_FORMAT_LABEL + decoder.offsetOf(nm));
					i_FORMAT_LABEL++;
				}
				// Each append returns the same builder, so builder through builder3 all name one
				// object that grows label by label.
				StringBuilder builder1 = builder.append(new String(c_FORMAT_LABEL, 0, i_FORMAT_LABEL)).append(strFormat);

				short s_IMG_LABEL = (short) (KeyProviderC.getKey() ^ 0x6ff3);
				short s1_IMG_LABEL = (short) (KeyProviderC.getKey() ^ 0x5d2e);
				int[] c_IMG_LABEL = new int["".length()];
				CharCursor t_IMG_LABEL = new CharCursor("");
				int i_IMG_LABEL = 0;
				while (t_IMG_LABEL.hasNext()) {
					int nm = t_IMG_LABEL.nextChar();
					CharDecoder decoder = CharDecoder.of(nm);
					c_IMG_LABEL[i_IMG_LABEL] = decoder.toChar(decoder.offsetOf(nm) - (s_IMG_LABEL + i_IMG_LABEL) - s1_IMG_LABEL);
					i_IMG_LABEL++;
				}
				StringBuilder builder2 = builder1.append(new String(c_IMG_LABEL, 0, i_IMG_LABEL)).append(strIMG);

				short s_INFO_LABEL = (short) (KeyProviderE.getKey() ^ 0xffffdca1);
				int[] c_INFO_LABEL = new int["".length()];
				CharCursor t_INFO_LABEL = new CharCursor("");
				int i_INFO_LABEL = 0;
				while (t_INFO_LABEL.hasNext()) {
					int nm = t_INFO_LABEL.nextChar();
					CharDecoder decoder = CharDecoder.of(nm);
					c_INFO_LABEL[i_INFO_LABEL] = decoder.toChar(decoder.offsetOf(nm) - (s_INFO_LABEL ^ i_INFO_LABEL));
					i_INFO_LABEL++;
				}
				StringBuilder builder3 = builder2.append(new String(c_INFO_LABEL, 0, i_INFO_LABEL)).append(strRawTemplateInfo);

				short s_LENGTH_LABEL = (short) (KeyProviderA.getKey() ^ 0xffffce08);
				short s1_LENGTH_LABEL = (short) (KeyProviderA.getKey() ^ 0xffffdb24);
				int[] c_LENGTH_LABEL = new int["".length()];
				CharCursor t_LENGTH_LABEL = new CharCursor("");
				int i_LENGTH_LABEL = 0;
				while (t_LENGTH_LABEL.hasNext()) {
					int nm = t_LENGTH_LABEL.nextChar();
					CharDecoder decoder = CharDecoder.of(nm);
					c_LENGTH_LABEL[i_LENGTH_LABEL] = decoder.toChar((i_LENGTH_LABEL * s1_LENGTH_LABEL ^ s_LENGTH_LABEL) + decoder.offsetOf(nm));
					i_LENGTH_LABEL++;
				}
				// The message becomes: format label, format, image label, image, info label, info,
				// length label, length, and then a computed suffix.
				String message = builder3.append(new String(c_LENGTH_LABEL, 0, i_LENGTH_LABEL)).append(strRawTemplateLength)
						.append(StringDecoderD.decodeSuffix("", (short)(KeyProviderD.getKey() ^ 0xcf9))).toString();

				// Each template entry is appended with a separator; for message M and list
				// ["x","y"] the result is M x sep y sep.
				for (int i = 0; i < strRawTemplateList.length; i++)
				{
					StringBuilder builder4 = new StringBuilder().append(message).append(strRawTemplateList[i]);
					short s_SEPARATOR = (short) (KeyProviderG.getKey() ^ 0xb10);
					int[] c_SEPARATOR = new int["".length()];
					CharCursor t_SEPARATOR = new CharCursor("");
					int i_SEPARATOR = 0;
					while (t_SEPARATOR.hasNext()) {
						int nm = t_SEPARATOR.nextChar();
						CharDecoder decoder = CharDecoder.of(nm);
						int offset = decoder.offsetOf(nm);
						short[] key = StringDecoder.KEY;
						c_SEPARATOR[i_SEPARATOR] = decoder.toChar((key[i_SEPARATOR % key.length] ^ s_SEPARATOR + s_SEPARATOR + i_SEPARATOR) + offset);
						i_SEPARATOR++;
					}
					message = builder4.append(new String(c_SEPARATOR, 0, i_SEPARATOR)).toString();
				}

				// A computed prefix is placed before the assembled message.
				String logMessage = TextDecoder.decode("",
						(short)(KeyProviderF.getKey() ^ 0x832), (short)(KeyProviderF.getKey() ^ 0x4746)) + message;
				// Unlike the first log line, this one uses info level and a tag from TagDecoder.
				Log.i(TagDecoder.decode("", (short)(KeyProviderE.getKey() ^ 0xffff9604),
						(short)(KeyProviderE.getKey() ^ 0xffffc41c)), logMessage);
			}

		}
	}
}
