/*
 * Runs the check-in screen. Broadcast receivers deliver scan intents, and processScanIntent reads
 * the source, data and label type from each intent. handleResult decrypts the data using a key
 * from PinPrefs, sends a kiosk broadcast through MainActivity, and compares the passcode field
 * with two strings built at run time; a match on the second opens a PinDialog. resultReceiver and
 * wedgeReceiver live from onCreate to onDestroy, while actionReceiver is added in onStart and
 * removed in onStop. The static helpers let receiver and listener classes that hold only a
 * fragment reference reach private members.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.taldedor.kioskui.main.MainActivity;
import com.zebra.ams.ui.R;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CheckInFragment  extends Fragment {

    /**
     * Assigned once, in the static initializer below.
     */
    public static final String logTag;
    /**
     * In the shown code this is written only through setScannedCode.
     */
    public String scannedCode;
    /**
     * handleResult calls equals on this field, so it must be non-null before a scan result is
     * handled.
     */
    public String passcode;
    /**
     * Created by handleResult only when the passcode matches the second built string; getDialog
     * returns whatever is here, possibly null.
     */
    public PinDialog dialog;
    /**
     * Starts from a decoded default and is replaced on each handled scan by decrypt's result,
     * which is null when decryption fails.
     */
    public String decryptedData = StringDecoder.decode("", (short) (KeyProviderF.value() ^ 0x42f1));
    /**
     * Both receivers are built with this fragment so they can call back through the static
     * helpers; they are registered in onCreate.
     */
    public BroadcastReceiver wedgeReceiver = new DismissReceiver(this);
    public BroadcastReceiver resultReceiver = new MessageReceiver(this);

    static {
        // The mask is derived from KeyProviderH and feeds only the first key argument of the
        // decode.
        int mask = KeyProviderH.value() ^ (0x4e35c125 ^ 0x6dac3864);
        logTag = Mathx.decodeMaskedString("", (short) (KeyProviderB.value() ^ mask),
                (short) (KeyProviderB.value() ^ (0x560a8c23 ^ 0xa9f53591)));
    }

    /**
     * The static helpers let callers outside the class run the private scan handler and broadcast
     * sender, and read or write fields.
     */
    public static void handleIntent(CheckInFragment fragment, Intent intent, String howDataReceived) {
        fragment.processScanIntent(intent, howDataReceived);
    }

    public static PinDialog getDialog(CheckInFragment fragment) {
        return fragment.dialog;
    }

    public static void sendScanBroadcast(CheckInFragment fragment, String action, String extraKey, String extraValue) {
        fragment.sendKioskBroadcast(action, extraKey, extraValue);
    }

    /**
     * Returns the stored code so a caller can use it in the same expression.
     */
    public static String setScannedCode(CheckInFragment fragment, String code) {
        fragment.scannedCode = code;
        return code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The single-action filter belongs to resultReceiver, which is registered not-exported, so
        // only broadcasts from this app reach it.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ByteCodec2.decodeWithOffset("", (short) (KeyProviderB.value() ^ 0xffffbe9f), (short) (KeyProviderB.value() ^ 0xffffbee8)));
        requireContext().registerReceiver(resultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // wedgeReceiver is exported so broadcasts from other apps, such as the scanning service,
        // can arrive; its action comes from a string resource.
        requireContext().registerReceiver(wedgeReceiver, new IntentFilter(getString(R.string.activity_action_from_service_nmc)), Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart registers actionReceiver and each onStop unregisters it, which keeps the
        // registration balanced across repeated start and stop cycles.
        registerReceivers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering both receivers here matches their registration in onCreate; a receiver
        // left registered would keep this context referenced.
        requireContext().unregisterReceiver(wedgeReceiver);
        requireContext().unregisterReceiver(resultReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_check_in, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button checkInButton = view.findViewById(R.id.btn_checkin_nmc);
        Button checkOutButton = view.findViewById(R.id.btn_checkout_nmc);
        // Each listener gets this fragment so it can reach its state through the static helpers.
        checkOutButton.setOnClickListener(new CheckoutClickListener(this));
        checkInButton.setOnClickListener(new ActionClickListener(this));
    }

    /**
     * Sends a broadcast with the given action and extra through the MainActivity.
     *
     * @param action     Action of the broadcast.
     * @param extraKey   Broadcast extra key.
     * @param extraValue Broadcast extra value.
     */
    private void sendKioskBroadcast(String action, String extraKey, String extraValue) {
        // Decode the log tag character by character.
        short tagKey = (short) (ShortKeySourceOne.value() ^ 0xfffffee5);
        // Each code point is moved into CharShifter's value space, reduced by tagKey XOR its
        // index, and mapped back, so the shift changes at each position.
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            tagChars[tagLength] = shifter.fromValue(shifter.toValue(codePoint) - (tagKey ^ tagLength));
            tagLength++;
        }
        Log.e(new String(tagChars, 0, tagLength), AppInfoLoader.decodeStringXor("", (short) (KeyProviderE.value() ^ 0xfffffacb), (short) (KeyProviderE.value() ^ 0xffffb83e)));
        // getActivity returns null once the fragment is detached, and in that case no broadcast is
        // sent.
        MainActivity mainActivity = (MainActivity) getActivity();
        Intent explicitIntent = new Intent();
        explicitIntent.setAction(action);
        explicitIntent.putExtra(extraKey, extraValue);
        // Every broadcast from this method also carries this fixed second extra, besides the
        // caller's pair.
        explicitIntent.putExtra(StringDecoderD.decodeFirst("", (short) (KeyProviderH.value() ^ 0x308c)), StringDecoderD.decodeSecond("", (short) (ShortKeySourceOne.value() ^ 0xffff847a)));
        if (mainActivity != null) {
            mainActivity.sendBroadcast(explicitIntent);
        }
    }

    /**
     * Registered in registerReceivers from onStart and removed in onStop.
     */
    public final BroadcastReceiver actionReceiver = new ActionReceiver2(this);


    /**
     * Retrieve the intent's data.
     *
     * @param initiatingIntent Intent coming from DataWedge.
     * @param howDataReceived  Text logged along with the source.
     */
    private void processScanIntent(Intent initiatingIntent, String howDataReceived) {
        // Obtain the intent extras.
        String source = initiatingIntent.getStringExtra(getResources().getString(R.string.datawedge_intent_key_source));
        // Each extra key is read from string resources; getStringExtra gives null for an absent
        // extra, and that null is passed on to handleResult.
        String data = initiatingIntent.getStringExtra(getResources().getString(R.string.datawedge_intent_key_data));
        String labelType = initiatingIntent.getStringExtra(getResources().getString(R.string.datawedge_intent_key_label_type));

        //print the data in the Logcat
        Log.e(source, howDataReceived);
        // This decode subtracts dataTagKey plus the index and then adds dataTagOffset back to each
        // code point.
        short dataTagKey = (short) (ShortKeySourceTwo.value() ^ 0x1386);
        short dataTagOffset = (short) (ShortKeySourceTwo.value() ^ 0x55fa);
        int[] dataTagChars = new int["".length()];
        CodePointIterator dataTagIterator = new CodePointIterator("");
        int dataTagLength = 0;
        while (dataTagIterator.hasNext()) {
            int codePoint = dataTagIterator.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            dataTagChars[dataTagLength] = shifter.fromValue(shifter.toValue(codePoint) - (dataTagKey + dataTagLength) + dataTagOffset);
            dataTagLength++;
        }
        Log.e(new String(dataTagChars, 0, dataTagLength), data);
        Log.e(StringDecoderA.decodeTag("", (short) (KeyProviderF.value() ^ 0x3c89)), labelType);
        // The result is handled, which means decrypt, broadcast and passcode checks, before the
        // final log line is written.
        handleResult(data);
        // Java string concatenation turns a null data value into the text "null" here instead of
        // failing.
        String message = Mathx.decodeMaskedString("", (short) (KeyProviderB.value() ^ 0xffff8da6), (short) (KeyProviderB.value() ^ 0xffff8556)) + data;
        short resultTagKey = (short) (ShortKeySourceOne.value() ^ 0xffffc7df);
        int[] resultTagChars = new int["".length()];
        CodePointIterator resultTagIterator = new CodePointIterator("");
        int resultTagLength = 0;
        while (resultTagIterator.hasNext()) {
            int codePoint = resultTagIterator.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            resultTagChars[resultTagLength] = shifter.fromValue(shifter.toValue(codePoint) - (resultTagKey + resultTagLength));
            resultTagLength++;
        }
        Log.e(new String(resultTagChars, 0, resultTagLength), message);
    }

    /**
     * Handles the scanned result.
     * @param resultText scanned text
     */
    private void handleResult(String resultText) {
        // A failed decrypt stores null; the steps after it do not depend on this value.
        decryptedData = decrypt(resultText);
        short actionKey = (short) (KeyProviderH.value() ^ 0x69b);
        short actionOffset = (short) (KeyProviderH.value() ^ 0x1480);
        int[] actionChars = new int["".length()];
        CodePointIterator actionIterator = new CodePointIterator("");
        int actionLength = 0;
        while (actionIterator.hasNext()) {
            int codePoint = actionIterator.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Each action code point is raised by actionKey plus its index plus actionOffset.
            actionChars[actionLength] = shifter.fromValue(actionKey + actionLength + shifter.toValue(codePoint) + actionOffset);
            actionLength++;
        }
        String action = new String(actionChars, 0, actionLength);
        String extraKey = AppInfoLoader.decodeStringShift("", (short) (KeyProviderH.value() ^ 0x38fe));
        short extraValueKey = (short) (KeyProviderH.value() ^ 0x67aa);
        int[] extraValueChars = new int["".length()];
        CodePointIterator extraValueIterator = new CodePointIterator("");
        int extraValueLength = 0;
        while (extraValueIterator.hasNext()) {
            int codePoint = extraValueIterator.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Here the key is added twice plus the index, e.g. at index 3 the shift is
            // 2·extraValueKey + 3.
            extraValueChars[extraValueLength] = shifter.fromValue(extraValueKey + extraValueKey + extraValueLength + shifter.toValue(codePoint));
            extraValueLength++;
        }
        // The broadcast goes out whether or not decryption succeeded.
        sendKioskBroadcast(action, extraKey, new String(extraValueChars, 0, extraValueLength));

        // Only the decoded prefix goes into this builder.
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (ShortKeySourceOne.value() ^ 0xffffc207);
        short prefixOffset = (short) (ShortKeySourceOne.value() ^ 0xffffabf3);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            prefixChars[prefixLength] = shifter.fromValue(shifter.toValue(codePoint) - (prefixKey + prefixLength) - prefixOffset);
            prefixLength++;
        }
        // The decrypted value is kept out of the log.
        String message = builder.append(new String(prefixChars, 0, prefixLength)).toString();
        // This tag is used again for the log in the second-passcode branch.
        String tag = Mathx.decodeXorString("", (short) (ShortKeySourceTwo.value() ^ 0x777a));
        Log.e(tag, message);

        short firstCodeKey = (short) (KeyProviderB.value() ^ 0xffff8c89);
        short firstCodeFactor = (short) (KeyProviderB.value() ^ 0xffffd499);
        int[] firstCodeChars = new int["".length()];
        CodePointIterator firstCodeIterator = new CodePointIterator("");
        int firstCodeLength = 0;
        while (firstCodeIterator.hasNext()) {
            int codePoint = firstCodeIterator.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Java's precedence makes the added amount (index * factor) XOR key; at index 2 it is
            // (2·firstCodeFactor) ^ firstCodeKey.
            firstCodeChars[firstCodeLength] = shifter.fromValue((firstCodeLength * firstCodeFactor ^ firstCodeKey) + shifter.toValue(codePoint));
            firstCodeLength++;
        }
        // The two candidate strings are checked in order, and the second is built and compared
        // only when the first does not match.
        if (passcode.equals(new String(firstCodeChars, 0, firstCodeLength))){
            ((MainActivity) getActivity()).getKioskCoreInterface();
        }else {
            short secondCodeKey = (short) (ShortKeySourceTwo.value() ^ 0xf37);
            int[] secondCodeChars = new int["".length()];
            CodePointIterator secondCodeIterator = new CodePointIterator("");
            int secondCodeLength = 0;
            while (secondCodeIterator.hasNext()) {
                int codePoint = secondCodeIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                secondCodeChars[secondCodeLength] = shifter.fromValue((secondCodeKey ^ secondCodeLength) + shifter.toValue(codePoint));
                secondCodeLength++;
            }
            // When neither string matches, no further action is taken for this scan.
            if (passcode.equals(new String(secondCodeChars, 0, secondCodeLength))){
                StringBuilder dialogMessage = new StringBuilder();
                short dialogPrefixKey = (short) (ShortKeySourceThree.value() ^ 0xffffd5b5);
                int[] dialogPrefixChars = new int["".length()];
                CodePointIterator dialogPrefixIterator = new CodePointIterator("");
                int dialogPrefixLength = 0;
                while (dialogPrefixIterator.hasNext()) {
                    int codePoint = dialogPrefixIterator.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int value = shifter.toValue(codePoint);
                    short[] keys = StringDecoder.keyTable;
                    // Addition binds tighter than XOR, so the shift is keys[i % length] ^
                    // (2·dialogPrefixKey + i); the key table repeats every keys.length characters.
                    dialogPrefixChars[dialogPrefixLength] = shifter.fromValue((keys[dialogPrefixLength % keys.length] ^ dialogPrefixKey + dialogPrefixKey + dialogPrefixLength) + value);
                    dialogPrefixLength++;
                }
                Log.e(tag, dialogMessage.append(new String(dialogPrefixChars, 0, dialogPrefixLength)).append(resultText).toString());
                // The dialog is kept in the field so getDialog can return it to other classes.
                dialog = new PinDialog(requireContext(), true, (MainActivity) getActivity());
                dialog.setActivity(requireActivity());
                dialog.show();
            }
        }
    }

    /**
     *  Decrypts the Base64-encoded scanned text.
     * @param encrypted Base64-encoded cipher text
     * @return decrypted text, or null if decryption fails
     */
    private String decrypt(String encrypted){
        // This decoded charset name is used to encode both the IV text and the key text.
        String charsetName = ByteCodec2.decodeWithOffset("", (short) (ShortKeySourceTwo.value() ^ 0x7e87), (short) (ShortKeySourceTwo.value() ^ 0x5e9));
        try {
            // The key string comes from PinPrefs for the current context; its encoded length must
            // suit the algorithm, or init throws and the catch returns null.
            String key = PinPrefs.getKey(getContext());
            short ivKey = (short) (KeyProviderE.value() ^ 0xffff808f);
            short ivFactor = (short) (KeyProviderE.value() ^ 0xffffbaba);
            int[] ivChars = new int["".length()];
            CodePointIterator ivIterator = new CodePointIterator("");
            int ivLength = 0;
            while (ivIterator.hasNext()) {
                int codePoint = ivIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int value = shifter.toValue(codePoint);
                short[] keys = StringDecoder.keyTable;
                // The IV shift is keys[i % length] ^ (i * ivFactor + ivKey), since multiplication
                // and addition bind tighter than XOR.
                ivChars[ivLength] = shifter.fromValue(value - (keys[ivLength % keys.length] ^ ivLength * ivFactor + ivKey));
                ivLength++;
            }
            String ivText = new String(ivChars, 0, ivLength);
            // The IV bytes are the charset-encoded IV text, and the cipher needs their length to
            // match its block size.
            IvParameterSpec iv = new IvParameterSpec(ivText.getBytes(charsetName));
            byte[] keyBytes = key.getBytes(charsetName);
            short algorithmKey = (short) (KeyProviderD2.value() ^ 0xd9b);
            int[] algorithmChars = new int["".length()];
            CodePointIterator algorithmIterator = new CodePointIterator("");
            int algorithmLength = 0;
            while (algorithmIterator.hasNext()) {
                int codePoint = algorithmIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int value = shifter.toValue(codePoint);
                short[] keys = StringDecoder.keyTable;
                // The shift is keys[i % length] ^ (algorithmKey + i), subtracted from each code
                // point.
                algorithmChars[algorithmLength] = shifter.fromValue(value - (keys[algorithmLength % keys.length] ^ algorithmKey + algorithmLength));
                algorithmLength++;
            }
            String algorithm = new String(algorithmChars, 0, algorithmLength);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
            short transformationKey = (short) (KeyProviderF.value() ^ 0x2080);
            short transformationFactor = (short) (KeyProviderF.value() ^ 0x431d);
            int[] transformationChars = new int["".length()];
            CodePointIterator transformationIterator = new CodePointIterator("");
            int transformationLength = 0;
            while (transformationIterator.hasNext()) {
                int codePoint = transformationIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                // The subtracted amount is (index * factor) XOR key, as in the passcode decode.
                transformationChars[transformationLength] = shifter.fromValue(shifter.toValue(codePoint) - (transformationLength * transformationFactor ^ transformationKey));
                transformationLength++;
            }
            String transformation = new String(transformationChars, 0, transformationLength);
            Cipher cipher = Cipher.getInstance(transformation);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, keySpec, iv);
            // Base64 flag 0 is DEFAULT; malformed input throws IllegalArgumentException, which the
            // catch below handles.
            byte[] decrypted = cipher.doFinal(Base64.decode(encrypted, 0));

            // The plaintext bytes are turned into a String with the platform default charset, not
            // charsetName.
            return new String(decrypted);
        } catch (Exception e) {

            // Any exception, whether from key lookup, encoding, cipher setup or Base64, is logged
            // with its message, and control falls through to the null return.
            String message = StringDecoder.decodeTriple("", (short)(KeyProviderD2.value() ^ 0x5608)) + e.getMessage();
            String tag = StringDecoder.decodeDouble("", (short)(KeyProviderD2.value() ^ 0x4b89));
            Log.e(tag, message);
        }

        // Null is the only failure signal callers receive.
        return null;
    }

    /**
     * Register for broadcasts.
     */
    private void registerReceivers() {
        // The filter collects several actions and one category. An intent that carries no category
        // still matches, because matching only needs each of the intent's categories to appear in
        // the filter.
        final IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoderD.decodeThird("", (short) (KeyProviderH.value() ^ 0x3f56), (short) (KeyProviderH.value() ^ 0x230e)));
        short firstActionKey = (short) (KeyProviderB.value() ^ 0xffffde53);
        int[] firstActionChars = new int["".length()];
        CodePointIterator firstActionIterator = new CodePointIterator("");
        int firstActionLength = 0;
        while (firstActionIterator.hasNext()) {
            int codePoint = firstActionIterator.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Three times the key plus the index is added to each code point.
            firstActionChars[firstActionLength] = shifter.fromValue(firstActionKey + firstActionKey + firstActionKey + firstActionLength + shifter.toValue(codePoint));
            firstActionLength++;
        }
        filter.addAction(new String(firstActionChars, 0, firstActionLength));
        short secondActionKey = (short) (ShortKeySourceOne.value() ^ 0xffffc653);
        int[] secondActionChars = new int["".length()];
        CodePointIterator secondActionIterator = new CodePointIterator("");
        int secondActionLength = 0;
        while (secondActionIterator.hasNext()) {
            int codePoint = secondActionIterator.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Twice the key plus the index is added here.
            secondActionChars[secondActionLength] = shifter.fromValue(secondActionKey + secondActionKey + secondActionLength + shifter.toValue(codePoint));
            secondActionLength++;
        }
        filter.addAction(new String(secondActionChars, 0, secondActionLength));
        filter.addCategory(AppInfoLoader.decodeStringOffset("", (short) (KeyProviderH.value() ^ 0x7273), (short) (KeyProviderH.value() ^ 0x55d)));
        filter.addAction(getResources().getString(R.string.activity_intent_filter_action_nmc));
        filter.addAction(getResources().getString(R.string.activity_action_from_service_nmc));
        // Registered as exported so actions sent from other apps, including the service action
        // from resources, are delivered.
        requireContext().registerReceiver(actionReceiver, filter, Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onStop() {
        // Balances the registration done in onStart.
        super.onStop();
        // Remove receiver.
        requireContext().unregisterReceiver(actionReceiver);
    }
}
