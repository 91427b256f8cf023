/*
 * Reacts to the kiosk core service being bound and unbound for the main activity. On connect it
 * sets shared MainActivity statics and stores the binder as the core interface. It then fills the
 * cabinet, site and company labels, switches between the setup and about layouts, takes host and
 * port from a QR code URL into HostConnector, may show the credentials dialog, and reports the UI
 * build tag to the core. On disconnect it clears those statics and a registry entry, blanks the
 * labels, sends a broadcast and dismisses the credentials dialog. Log text, bundle keys and intent
 * strings are built at run time by per-character loops, each keyed from a provider class.
 */
package app.core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.taldedor.common.QrCode;
import com.taldedor.common.Response;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;
import com.zebra.ams.ui.R;

public class KioskServiceConnection implements ServiceConnection {

    /**
     * Activity whose views and helpers both callbacks update; it is set once in the constructor.
     */
    public final MainActivity activity;

    public KioskServiceConnection(final MainActivity mainActivity){
        activity = mainActivity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Key of the QR code parcelable in the cabinet info bundle
        short qrKeySeed = (short) (KeyProviderF.getKey() ^ 0x17b);
        // Each code array is sized to its input string's length, so a loop can write one code per
        // input character.
        int[] qrKeyCodes = new int["".length()];
        CharCursor qrKeyCursor = new CharCursor("");
        int qrKeyLength = 0;
        // Each pass maps one character through its CharCodec and subtracts a key table entry XORed
        // with seed plus position. Because + binds tighter than ^, a seed of 5 at position 2 uses
        // entry ^ 7.
        while (qrKeyCursor.hasNext()) {
            int c = qrKeyCursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            short[] keys = DecodeTable.keys;
            qrKeyCodes[qrKeyLength] = codec.fromCode(code - (keys[qrKeyLength % keys.length] ^ qrKeySeed + qrKeyLength));
            qrKeyLength++;
        }
        String qrCodeKey = new String(qrKeyCodes, 0, qrKeyLength);

        // Tag of the error logs
        short tagSeed = (short) (KeyProviderD.getKey() ^ 0xffffa09e);
        short tagStep = (short) (KeyProviderD.getKey() ^ 0xffffcf5f);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.next();
            CharCodec codec = CharCodec.of(c);
            tagCodes[tagLength] = codec.fromCode(codec.toCode(c) - (tagLength * tagStep ^ tagSeed));
            tagLength++;
        }
        String errorTag = new String(tagCodes, 0, tagLength);

        // Logs the connection under the activity's tag before any shared state changes.
        Log.e(MainActivity.getTag(activity), DecodeTable.decode("", (short) (KeyProviderH.getKey() ^ 0x7d86)));
        // Builds a tag and message for a debug log. The message loop subtracts seed plus position
        // from each code and then adds the fixed offset back.
        String connectTag = DecodeTable.decodeLabel("", (short) (DecoderKeyG.getKey() ^ 0x129d));
        short connectSeed = (short) (DecoderKeyG.getKey() ^ 0x71a0);
        short connectOffset = (short) (DecoderKeyG.getKey() ^ 0xbb9);
        int[] connectCodes = new int["".length()];
        CharCursor connectCursor = new CharCursor("");
        int connectLength = 0;
        while (connectCursor.hasNext()) {
            int c = connectCursor.next();
            CharCodec codec = CharCodec.of(c);
            connectCodes[connectLength] = codec.fromCode(codec.toCode(c) - (connectSeed + connectLength) + connectOffset);
            connectLength++;
        }
        Log.d(connectTag, new String(connectCodes, 0, connectLength));

        // Shared static flag; onServiceDisconnected sets it back to false.
        MainActivity.serviceConnected = true;

        // The home tab is highlighted only when PinPrefs.retryLimit is 1 on Lollipop or later. The
        // icon and text change only while MainActivity.activity is set.
        if(PinPrefs.retryLimit == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            MainActivity.resetTabColorsFor(activity);
            if (MainActivity.activity != null) {
                activity.homeIcon.setImageResource(R.drawable.home_selected);
                activity.homeText.setTextColor(activity.getResources().getColor(R.color.colorBlue));
            }
        }

        // The binder is cast to KioskCoreInterface. Every later core call in this method goes
        // through this stored static.
        MainActivity.setKioskCoreInterfaceStatic((KioskCoreInterface) service);

        // An exception in this block skips every remaining step, including the credentials check
        // and uiVersion, and is logged with its message in the catch at the end.
        try {
            MainActivity.updateVersionTextFor(activity);
            Response response = MainActivity.getKioskCoreInterfaceStatic().getCabinetInfo();

            // Registry key of the show-dialog flag, used below both to write the flag and to read
            // it.
            String showDialog = TextDecoder.decode("", (short) (KeyProviderE.getKey() ^ 0xffffeea5));
            // A null cabinet-info response skips the labels, the layout switch and QR handling,
            // but the credentials check still runs.
            if (response != null) {
                Bundle bundle = response.getBundle();
                // Each of the cabinet, site and company bundle keys is built at run time. A key
                // missing from the bundle gives a null name, which is passed on to setCabinetInfo.
                String cabinetNameKey = Mathx.decodeMaskedString("", (short) (KeySource.getKey() ^ 0xfffff1d4), (short) (KeySource.getKey() ^ 0xffffadf0));
                String cabinetName = bundle.getString(cabinetNameKey);

                short siteKeySeed = (short) (KeyProviderE.getKey() ^ 0xffff9738);
                int[] siteKeyCodes = new int["".length()];
                CharCursor siteKeyCursor = new CharCursor("");
                int siteKeyLength = 0;
                while (siteKeyCursor.hasNext()) {
                    int c = siteKeyCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // The site key loop subtracts seed plus position from each code.
                    siteKeyCodes[siteKeyLength] = codec.fromCode(codec.toCode(c) - (siteKeySeed + siteKeyLength));
                    siteKeyLength++;
                }
                String siteNameKey = new String(siteKeyCodes, 0, siteKeyLength);
                String siteName = bundle.getString(siteNameKey);

                short companyKeySeed = (short) (KeyProviderF.getKey() ^ 0x5f01);
                short companyKeyOffset = (short) (KeyProviderF.getKey() ^ 0x7a3f);
                int[] companyKeyCodes = new int["".length()];
                CharCursor companyKeyCursor = new CharCursor("");
                int companyKeyLength = 0;
                while (companyKeyCursor.hasNext()) {
                    int c = companyKeyCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // The company key loop adds seed, position and offset to each code instead of
                    // subtracting.
                    companyKeyCodes[companyKeyLength] = codec.fromCode(companyKeySeed + companyKeyLength + codec.toCode(c) + companyKeyOffset);
                    companyKeyLength++;
                }
                String companyNameKey = new String(companyKeyCodes, 0, companyKeyLength);
                activity.setCabinetInfo(cabinetName, siteName, bundle.getString(companyNameKey));

                short showQrKeySeed = (short) (KeyProviderD2.getKey() ^ 0x5a79);
                int[] showQrKeyCodes = new int["".length()];
                CharCursor showQrKeyCursor = new CharCursor("");
                int showQrKeyLength = 0;
                while (showQrKeyCursor.hasNext()) {
                    int c = showQrKeyCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // This loop adds three times the seed plus the position to each code.
                    showQrKeyCodes[showQrKeyLength] = codec.fromCode(showQrKeySeed + showQrKeySeed + showQrKeySeed + showQrKeyLength + codec.toCode(c));
                    showQrKeyLength++;
                }
                String showQrCodeKey = new String(showQrKeyCodes, 0, showQrKeyLength);
                String showQrCode = bundle.getString(showQrCodeKey);

                // If hasCabinetInfoFor returns true, the show-dialog flag is set and the setup
                // layout is shown. Otherwise both dialog flags are removed, the credentials dialog
                // is dismissed and the about layout is hidden.
                if (MainActivity.hasCabinetInfoFor(activity, bundle)) {
                    EntryRegistry.getDefaultEntry().putFlag(showDialog, true);
                    MainActivity.showSetupLayoutFor(activity);
                } else {
                    EntryRegistry.getDefaultEntry().remove(showDialog);
                    EntryRegistry.getDefaultEntry().remove(CoreUtils.showDialog);
                    if (MainActivity.getCredentialsDialog() != null) {
                        MainActivity.getCredentialsDialog().dismiss();
                    }
                    MainActivity.hideAboutLayoutFor(activity);
                }

                // The interface is checked again because it is a shared static that
                // onServiceDisconnected sets to null.
                if (MainActivity.getKioskCoreInterfaceStatic() != null) {
                    Response qrCode = MainActivity.getKioskCoreInterfaceStatic().getQrCode();

                    // Exceptions raised while handling the QR code are logged here and do not stop
                    // the credentials check or uiVersion. One example is Integer.parseInt failing
                    // on a non-numeric last token.
                    try {
                        // The QR parcelable is read from the cabinet-info bundle, not from the
                        // qrCode response; that response only gates this step through isSuccess.
                        if (qrCode.isSuccess() && response.getBundle().getParcelable(qrCodeKey) != null) {
                            String url = ((QrCode) response.getBundle().getParcelable(qrCodeKey)).getUrl();
                            if (url != null) {
                                // Removes every occurrence of a substring built at run time from
                                // the URL before the URL becomes the host.
                                url = url.replace(StringCipher.decryptString("", (short) (KeyProviderB.getKey() ^ 0xffff849a)), "");
                            }

                            HostConnector.host = url;

                            short delimiterSeed = (short) (KeySource.getKey() ^ 0xffff8610);
                            short delimiterOffset = (short) (KeySource.getKey() ^ 0xffffc409);
                            int[] delimiterCodes = new int["".length()];
                            CharCursor delimiterCursor = new CharCursor("");
                            int delimiterLength = 0;
                            while (delimiterCursor.hasNext()) {
                                int c = delimiterCursor.next();
                                CharCodec codec = CharCodec.of(c);
                                delimiterCodes[delimiterLength] = codec.fromCode(codec.toCode(c) - (delimiterSeed + delimiterLength) - delimiterOffset);
                                delimiterLength++;
                            }
                            String delimiter = new String(delimiterCodes, 0, delimiterLength);
                            // String.split takes a regular expression, so the delimiter is matched
                            // as a pattern, not as literal text.
                            String[] tokens = url.split(delimiter);

                            // With at least three tokens, the last one is parsed as the port, so
                            // tokens [a, b, 8080] set port 8080. With fewer tokens,
                            // HostConnector.port keeps its previous value.
                            if (tokens.length >= 3) {
                                int port = Integer.parseInt(tokens[(tokens.length - 1)]);

                                HostConnector.port = port;
                            }

                            // Runs only after host and port are stored.
                            KioskUiService.isKioskCoreRunning(activity);
                        }
                    } catch (Exception ex) {
                        short qrErrorSeed = (short) (KeyProviderD2.getKey() ^ 0x39e7);
                        int[] qrErrorCodes = new int["".length()];
                        CharCursor qrErrorCursor = new CharCursor("");
                        int qrErrorLength = 0;
                        while (qrErrorCursor.hasNext()) {
                            int c = qrErrorCursor.next();
                            CharCodec codec = CharCodec.of(c);
                            // The error-message loop subtracts seed XOR position from each code.
                            qrErrorCodes[qrErrorLength] = codec.fromCode(codec.toCode(c) - (qrErrorSeed ^ qrErrorLength));
                            qrErrorLength++;
                        }
                        Log.e(errorTag, new String(qrErrorCodes, 0, qrErrorLength) + ex.getLocalizedMessage());
                    }
                }
            }

            try {
                // Runs even when the cabinet response was null. The dialog appears only when the
                // flag is set, the core's showCredentialsDialog returns true and a dialog exists.
                if (EntryRegistry.getDefaultEntry().isFlagSet(showDialog)) {
                    short credentialsSeed = (short) (DecoderKeyG.getKey() ^ 0x2835);
                    short credentialsStep = (short) (DecoderKeyG.getKey() ^ 0x5649);
                    int[] credentialsCodes = new int["".length()];
                    CharCursor credentialsCursor = new CharCursor("");
                    int credentialsLength = 0;
                    while (credentialsCursor.hasNext()) {
                        int c = credentialsCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // Adds (position * step) ^ seed to each code.
                        credentialsCodes[credentialsLength] = codec.fromCode((credentialsLength * credentialsStep ^ credentialsSeed) + codec.toCode(c));
                        credentialsLength++;
                    }
                    Log.e(errorTag, new String(credentialsCodes, 0, credentialsLength));
                    if (MainActivity.getKioskCoreInterfaceStatic() != null && MainActivity.getKioskCoreInterfaceStatic().showCredentialsDialog()) {
                        if(MainActivity.getCredentialsDialog()!=null) {
                            MainActivity.getCredentialsDialog().show();
                        }
                    }
                }
            } catch (Exception ex) {
                // Failures here are caught apart from the outer block, so the uiVersion report
                // below still runs.
                Log.e(errorTag, MessageDecoder.decode("", (short) (KeyProviderD2.getKey() ^ 0x402f)) + ex.getLocalizedMessage());
            }

            // Sends the activity's build tag to the core as the last step of connecting.
            if (MainActivity.getKioskCoreInterfaceStatic() != null) {
                String buildTag = MainActivity.getBuildTagFor(activity);
                MainActivity.getKioskCoreInterfaceStatic().uiVersion(buildTag);
            }

        } catch (Exception ex) {
            short failureSeed = (short) (DecoderKeyG.getKey() ^ 0x3d80);
            int[] failureCodes = new int["".length()];
            CharCursor failureCursor = new CharCursor("");
            int failureLength = 0;
            while (failureCursor.hasNext()) {
                int c = failureCursor.next();
                CharCodec codec = CharCodec.of(c);
                int code = codec.toCode(c);
                short[] keys = DecodeTable.keys;
                // Adds key entry ^ (2 * seed + position) to each code, since + binds before ^.
                failureCodes[failureLength] = codec.fromCode((keys[failureLength % keys.length] ^ failureSeed + failureSeed + failureLength) + code);
                failureLength++;
            }
            Log.e(errorTag, new String(failureCodes, 0, failureLength) + ex.getLocalizedMessage());
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

        // Logs the disconnect under the activity's tag.
        Log.e(MainActivity.getTag(activity),
                LogTextDecoder.decodeWithKeys("", (short) (KeyProviderH.getKey() ^ 0x3560),
                        (short) (KeyProviderH.getKey() ^ 0x211a)));
        // Clears the bind and connection flags and the stored interface, so the null checks on
        // getKioskCoreInterfaceStatic see the service as gone.
        MainActivity.isBind = false;
        MainActivity.serviceConnected = false;
        MainActivity.setKioskCoreInterfaceStatic(null);

        // Removes the registry entry whose key is built at run time.
        EntryRegistry.getDefaultEntry().remove(KeyDecoder.decode("", (short) (KeySource.getKey() ^ 0xffffadf4), (short) (KeySource.getKey() ^ 0xffffcc62)));

        // Each label is blanked only when its view exists.
        if(activity.companyNameText != null){
            activity.companyNameText.setText("");
        }

        if(activity.siteNameText != null){
            activity.siteNameText.setText("");
        }

        if(activity.cabinetNameText != null) {
            activity.cabinetNameText.setText("");
        }

        // The broadcast's action and its single string extra are built at run time before the
        // intent is sent from the activity.
        Intent intent = new Intent();
        intent.setAction(LogTextDecoder.decodeWithKey("", (short) (KeyProviderH.getKey() ^ 0x44f3)));

        short extraKeySeed = (short) (KeyProviderB.getKey() ^ 0xffffa6e3);
        short extraKeyStep = (short) (KeyProviderB.getKey() ^ 0xffffc5bb);
        int[] extraKeyCodes = new int["".length()];
        CharCursor extraKeyCursor = new CharCursor("");
        int extraKeyLength = 0;
        while (extraKeyCursor.hasNext()) {
            int c = extraKeyCursor.next();
            CharCodec codec = CharCodec.of(c);
            // The extra key loop subtracts (position * step) ^ seed from each code.
            extraKeyCodes[extraKeyLength] = codec.fromCode(codec.toCode(c) - (extraKeyLength * extraKeyStep ^ extraKeySeed));
            extraKeyLength++;
        }
        String extraKey = new String(extraKeyCodes, 0, extraKeyLength);

        short extraValueSeed = (short) (KeyProviderH.getKey() ^ 0x3f2e);
        int[] extraValueCodes = new int["".length()];
        CharCursor extraValueCursor = new CharCursor("");
        int extraValueLength = 0;
        while (extraValueCursor.hasNext()) {
            int c = extraValueCursor.next();
            CharCodec codec = CharCodec.of(c);
            // The extra value loop subtracts three times the seed plus the position from each
            // code.
            extraValueCodes[extraValueLength] = codec.fromCode(codec.toCode(c) - (extraValueSeed + extraValueSeed + extraValueSeed + extraValueLength));
            extraValueLength++;
        }
        intent.putExtra(extraKey, new String(extraValueCodes, 0, extraValueLength));
        activity.sendBroadcast(intent);
        // The dialog is dismissed and the setup fields are cleared only after the broadcast has
        // been sent.
        if(MainActivity.getCredentialsDialog()!=null) {
            MainActivity.getCredentialsDialog().dismiss();
        }
        MainActivity.clearSetupFields(activity);
     }
}
