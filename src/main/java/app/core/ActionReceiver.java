/*
 * Handles broadcasts for a PinDialog by branching on the intent's action, after first writing an
 * error-level log line under the dialog's log tag. One action builds a text from a string-array
 * extra. The scan action is passed to PinDialog.handleScanIntent. Any other action except the
 * service action reads a nested bundle, assembles its fields into one line and logs it at info
 * level. Each label, key and message text is produced by the decoder helpers or by inline
 * character loops, all keyed by the shared key values XORed with constants.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zebra.ams.ui.R;

public class ActionReceiver extends BroadcastReceiver {
    /**
     * Supplies the log tag, the context whose resources hold the two action strings, and the
     * target passed to handleScanIntent.
     */
    public final PinDialog service;

    public ActionReceiver(PinDialog service) {
        this.service = service;
    }

    /**
     * Expects a non-null action, because every branch calls action.equals. The first branch also
     * needs extras and the array inside them, since both are dereferenced without a null check.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        final Bundle extras = intent.getExtras();

        String logTag = PinDialog.getLogTag(service);
        // the log text is decoded at runtime
        short logKey = (short) (BetaKey.getValue() ^ 0x447b);
        // The same loop pattern recurs throughout: each char is mapped to a code by the
        // CharTransform chosen for it, shifted by a key-dependent amount, and mapped back. Here
        // the shift is (logKey ^ index) added to the code; for example, with key 5 at index 2 the
        // shift is 5 ^ 2 = 7.
        int[] logCodes = new int["".length()];
        CharCursor logChars = new CharCursor("");
        int logLength = 0;
        while (logChars.hasNext()) {
            int c = logChars.next();
            CharTransform transform = CharTransform.of(c);
            logCodes[logLength] = transform.fromCode((logKey ^ logLength) + transform.toCode(c));
            logLength++;
        }
        Log.e(logTag, new String(logCodes, 0, logLength));
        if (action.equals(StringDecoder.decode("", (short) (AlphaKey.getValue() ^ 0x2e54)))) {
            String paramsStr = "";
            // getStringArray returns null when the key is absent, and params.length would then
            // throw.
            String[] params = extras.getStringArray(TextDecoder.decodeWithKeys("",
                    (short) (GammaKey.getValue() ^ 0x26e1), (short) (GammaKey.getValue() ^ 0x5ba5)));
            for (int i = 0; i < params.length; i++) {
                short base = (short) (BetaKey.getValue() ^ 0x69f3);
                short step = (short) (BetaKey.getValue() ^ 0x1e1c);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixChars = new CharCursor("");
                int prefixLength = 0;
                while (prefixChars.hasNext()) {
                    int c = prefixChars.next();
                    CharTransform transform = CharTransform.of(c);
                    int code = transform.toCode(c);
                    short[] keys = KeyTable.KEYS;
                    // Java gives + and * higher precedence than ^, so the amount subtracted is
                    // keys[i % keys.length] ^ (i * step + base). For example, with i = 1, step 2
                    // and base 3 this is keys[1] ^ 5.
                    prefixCodes[prefixLength] = transform.fromCode(code
                            - (keys[prefixLength % keys.length] ^ prefixLength * step + base));
                    prefixLength++;
                }
                // For each element, paramsStr gets the built prefix, the element itself, and a
                // separator.
                paramsStr += new String(prefixCodes, 0, prefixLength) + params[i]
                        + TextDecoder.decode("", (short) (DeltaKey.getValue() ^ 0xffffd8be));
            }
        } else if (action.equals(service.context.getResources().getString(R.string.activity_intent_filter_action_nmc))) {
            // Scan-action branch: the argument is built before the call, and any exception from
            // dispatching stops here so onReceive returns normally.
            String dispatchArgument = LiteralDecoder.decodeWithKeys("", (short) (EpsilonKey.getValue() ^ 0xffffcd82),
                    (short) (EpsilonKey.getValue() ^ 0xffff885d));
            try {
                PinDialog.handleScanIntent(service, intent, dispatchArgument);
            } catch (Exception ex) {
                // failures while dispatching are ignored
            }
        } else if (!action.equals(service.context.getResources().getString(R.string.activity_action_from_service_nmc))) {
            // Last branch, reached for any action other than the first, the scan and the service
            // action. The bundle key's chars are each shifted down by 3 * bundleKeyBase + index.
            short bundleKeyBase = (short) (ZetaKey.getValue() ^ 0xffffa058);
            int[] bundleKeyCodes = new int["".length()];
            CharCursor bundleKeyChars = new CharCursor("");
            int bundleKeyLength = 0;
            while (bundleKeyChars.hasNext()) {
                int c = bundleKeyChars.next();
                CharTransform transform = CharTransform.of(c);
                bundleKeyCodes[bundleKeyLength] = transform.fromCode(transform.toCode(c)
                        - (bundleKeyBase + bundleKeyBase + bundleKeyBase + bundleKeyLength));
                bundleKeyLength++;
            }
            String bundleKey = new String(bundleKeyCodes, 0, bundleKeyLength);
            // Nothing is logged unless the intent carries the nested bundle under that key.
            if (intent.hasExtra(bundleKey)) {
                // Defaults to a one-element array and is replaced only when the bundle holds the
                // array key. A null array stored under that key would make the later loop throw.
                String result[] = new String[]{KeyTable.decode("", (short) (BetaKey.getValue() ^ 0x7e6e))};
                Bundle bundle = intent.getBundleExtra(bundleKey);
                // Missing fields come back as null, and string concatenation then writes them as
                // "null".
                String firstField = bundle.getString(LabelDecoder.decodeWithKeys("",
                        (short) (EpsilonKey.getValue() ^ 0xffffaa83), (short) (EpsilonKey.getValue() ^ 0xffffc1d8)));
                String secondField = bundle.getString(LiteralDecoder.decode("", (short) (BetaKey.getValue() ^ 0x4057)));
                String thirdField = bundle.getString(LabelDecoder.decodePair("",
                        (short) (EpsilonKey.getValue() ^ 0xfffffbe9), (short) (EpsilonKey.getValue() ^ 0xffffee0b)));
                String arrayKey = KeyTable.decodeText("", (short) (EtaKey.getValue() ^ 0x4390));
                if (bundle.containsKey(arrayKey))
                    result = bundle.getStringArray(arrayKey);

                String optionalKey = StringDecoder.decodeWithKeys("", (short) (ThetaKey.getValue() ^ 0xffffc3bc),
                        (short) (ThetaKey.getValue() ^ 0xffffea87));
                String optionalValue;
                // Uses the bundle's value when present. Otherwise a fallback is built whose chars
                // are each shifted up by 3 * fallbackKey + index.
                if (bundle.containsKey(optionalKey)) {
                    optionalValue = bundle.getString(optionalKey);
                } else {
                    short fallbackKey = (short) (DeltaKey.getValue() ^ 0xffffd48e);
                    int[] fallbackCodes = new int["".length()];
                    CharCursor fallbackChars = new CharCursor("");
                    int fallbackLength = 0;
                    while (fallbackChars.hasNext()) {
                        int c = fallbackChars.next();
                        CharTransform transform = CharTransform.of(c);
                        fallbackCodes[fallbackLength] = transform.fromCode(fallbackKey + fallbackKey + fallbackKey
                                + fallbackLength + transform.toCode(c));
                        fallbackLength++;
                    }
                    optionalValue = new String(fallbackCodes, 0, fallbackLength);
                }
                short headKey = (short) (EtaKey.getValue() ^ 0x7f8a);
                int[] headCodes = new int["".length()];
                CharCursor headChars = new CharCursor("");
                int headLength = 0;
                while (headChars.hasNext()) {
                    int c = headChars.next();
                    CharTransform transform = CharTransform.of(c);
                    // Each char is shifted up by 2 * headKey + index.
                    headCodes[headLength] = transform.fromCode(headKey + headKey + headLength + transform.toCode(c));
                    headLength++;
                }
                // The line is assembled in a fixed order: head text, first field, separator,
                // second field, middle text, third field, separator, optional value, tail text,
                // then each result element.
                String log = new String(headCodes, 0, headLength);
                log += firstField;
                log += CodecUtils.decodeWithKeys("", (short) (DeltaKey.getValue() ^ 0xffffdcdd),
                        (short) (DeltaKey.getValue() ^ 0xffffeb75));
                log += secondField;
                short middleKey = (short) (ZetaKey.getValue() ^ 0xffff823e);
                int[] middleCodes = new int["".length()];
                CharCursor middleChars = new CharCursor("");
                int middleLength = 0;
                while (middleChars.hasNext()) {
                    int c = middleChars.next();
                    CharTransform transform = CharTransform.of(c);
                    // Each char is shifted down by middleKey ^ index.
                    middleCodes[middleLength] = transform.fromCode(transform.toCode(c) - (middleKey ^ middleLength));
                    middleLength++;
                }
                log += new String(middleCodes, 0, middleLength);
                log += thirdField;
                log += CodecUtils.decode("", (short) (EpsilonKey.getValue() ^ 0xffff81e4),
                        (short) (EpsilonKey.getValue() ^ 0xfffff884));
                log += optionalValue;
                short tailKey = (short) (BetaKey.getValue() ^ 0x324d);
                int[] tailCodes = new int["".length()];
                CharCursor tailChars = new CharCursor("");
                int tailLength = 0;
                while (tailChars.hasNext()) {
                    int c = tailChars.next();
                    CharTransform transform = CharTransform.of(c);
                    tailCodes[tailLength] = transform.fromCode((tailKey ^ tailLength) + transform.toCode(c));
                    tailLength++;
                }
                log += new String(tailCodes, 0, tailLength);
                // Every element of result is followed by its own separator, including the last.
                for (int i = 0; i < result.length; i++)
                    log += result[i] + StringDecoder.decode("", (short) (DeltaKey.getValue() ^ 0xffff8a88));
                // This prefix is prepended only after all parts are appended, so it leads the
                // logged line.
                log = TextDecoder.decodeWithKeys("", (short) (GammaKey.getValue() ^ 0x121),
                        (short) (GammaKey.getValue() ^ 0x6432)) + log;
                Log.i(MessageDecoder.decodeWithKeys("", (short) (ThetaKey.getValue() ^ 0xffffc538),
                        (short) (ThetaKey.getValue() ^ 0xffffe3f5)), log);
            }
        }
    }
}
