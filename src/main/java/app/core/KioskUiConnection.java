/*
 * Bridges the kiosk core service to the UI companion: when the binding connects, the binder is
 * stored in the static KioskCoreService.kioskUiInterface and one UI update is sent, chosen by
 * KioskCoreService.fragmentToNotify. Most branches first read a Response from EntryRegistry's
 * default entry under CoreUtils.ipcResponse, falling back to CoreUtils.response in some cases,
 * then hand it to the matching interface method. On disconnect the static reference is cleared.
 * Every branch relies on the reference being assigned before the switch runs. Log tags and
 * messages are built at runtime from key-provider values by character-mapping loops or decoder
 * helpers.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.taldedor.common.Response;
import com.taldedor.common.Utils;
import com.taldedor.kioskcore.Server.KioskCoreService;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskui.Server.KioskUiInterface;

public class KioskUiConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) { //Me quedo "linkado" al service
        // One tag is decoded here and reused by every Log.e call in this method.
        String TAG = Mathx.decodeXorString("", (short) (KeyProviderE.key() ^ -16212));
        Log.e(TAG, AppInfoLoader.decodeStringXor("", (short) (KeyProviderF.key() ^ 27277), (short) (KeyProviderF.key() ^ 4189)));
        Log.e(TAG, StringDecoderD.decodeText("", (short) (KeyProviderG.key() ^ 20607)) + KioskCoreService.fragmentToNotify);
        // This must happen before the switch, because every case calls through this static field.
        // A binder that does not implement KioskUiInterface throws ClassCastException here, and no
        // update is sent.
        KioskCoreService.kioskUiInterface = (KioskUiInterface) binder;//Save the companion reference
        String connectedMessage = StringDecoderD.decodeLabel("", (short) (KeyProviderB.key() ^ -4461)) + KioskCoreService.kioskUiInterface;
        // decode the debug log tag
        short connectedTagKey = (short) (KeyProviderC.key() ^ 2346);
        short connectedTagOffset = (short) (KeyProviderC.key() ^ 11117);
        // The array is sized by the source's char count. A string never has more code points than
        // chars, so the loop cannot overrun it, and new String keeps only the filled length.
        int[] connectedTagChars = new int["".length()];
        CodePointReader connectedTagReader = new CodePointReader("");
        int connectedTagLength = 0;
        while (connectedTagReader.hasNext()) {
            int codePoint = connectedTagReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each output character is the input ordinal plus the key plus its position, minus the
            // offset. The position term shifts each character by one more than the one before it:
            // index 3 moves three further than index 0.
            connectedTagChars[connectedTagLength] = mapper.fromOrdinal(connectedTagKey + connectedTagLength + mapper.toOrdinal(codePoint) - connectedTagOffset);
            connectedTagLength++;
        }
        Log.d(new String(connectedTagChars, 0, connectedTagLength), connectedMessage);
        KioskCoreService.appVersion();
        // The switch works on this snapshot, but cases 3, 4 and the default re-read the static
        // field for their inner checks.
        int fragment = KioskCoreService.fragmentToNotify;
        // decode the prefix logged before the response result
        short resultKey = (short) (KeyProviderE.key() ^ -8500);
        short resultStep = (short) (KeyProviderE.key() ^ -13981);
        int[] resultChars = new int["".length()];
        CodePointReader resultReader = new CodePointReader("");
        int resultLength = 0;
        while (resultReader.hasNext()) {
            int codePoint = resultReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            short[] keyTable = StringDecoder.KEY_TABLE;
            // Java binds * and + tighter than ^, so each table entry is XORed with (index * step +
            // key). The index wraps modulo the table length: with a table of 4 entries, index 5
            // uses entry 1.
            resultChars[resultLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (keyTable[resultLength % keyTable.length] ^ resultLength * resultStep + resultKey));
            resultLength++;
        }
        // This decoded prefix is logged before response.isSuccess() in cases 0, 3, 4 and the
        // default.
        String string = new String(resultChars, 0, resultLength);
        // If the registry lacks the key, response stays null. The later isSuccess() call then
        // throws NullPointerException, and the surrounding catch logs it.
        Response response = null;
        switch (fragment) {
            case 0: {
                Exception failure;
                // Within the labeled block, success paths return, and break attempt jumps straight
                // to the failure log. Every path that leaves the block normally has assigned
                // failure, which the compiler requires before it is read.
                attempt: {
                    try {
                        if (EntryRegistry.getDefaultEntry().contains(CoreUtils.ipcResponse))
                            response = (Response) EntryRegistry.getDefaultEntry().get(CoreUtils.ipcResponse);
                    } catch (Exception e) {
                        // decode the prefix for the lookup error
                        short prefixKey = (short) (KeyProviderH.key() ^ 27093);
                        int[] prefixChars = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int codePoint = prefixReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            short[] keyTable = StringDecoder.KEY_TABLE;
                            // Each table entry is XORed with (prefixKey + index) before being
                            // subtracted.
                            prefixChars[prefixLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (keyTable[prefixLength % keyTable.length] ^ prefixKey + prefixLength));
                            prefixLength++;
                        }
                        String prefix = new String(prefixChars, 0, prefixLength);
                        try {
                            Log.e(TAG, (new StringBuilder()).append(prefix).append(e.getLocalizedMessage()).toString());
                            // If the registry lookup throws, this case falls back to the shared
                            // CoreUtils.response.
                            response= CoreUtils.response;
                        } catch (Exception e2) {
                            // The update is skipped only if logging or the fallback itself fails.
                            failure = e2;
                            break attempt;
                        }
                    }
                    try {
                        Log.e(TAG, (new StringBuilder()).append(string).append(response.isSuccess()).toString());
                        KioskCoreService.kioskUiInterface.updateCredentialsResponse(response);
                        // Returning here keeps the failure log below from running after a
                        // successful update.
                        return;
                    } catch (Exception e3) {
                        failure = e3;
                    }
                }
                // decode the prefix for the update error
                short failureKey = (short) (KeyProviderG.key() ^ 20377);
                short failureStep = (short) (KeyProviderG.key() ^ 18083);
                int[] failureChars = new int["".length()];
                CodePointReader failureReader = new CodePointReader("");
                int failureLength = 0;
                while (failureReader.hasNext()) {
                    int codePoint = failureReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // The parentheses make each character subtract (index * step) XOR key: at
                    // index 0 this is just the key.
                    failureChars[failureLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (failureLength * failureStep ^ failureKey));
                    failureLength++;
                }
                // StringBuilder appends the text "null" when the exception has no localized
                // message.
                Log.e(TAG, (new StringBuilder()).append(new String(failureChars, 0, failureLength)).append(failure.getLocalizedMessage()).toString());
                break;
            }
            case 1:
            case 2: {
                // The static field is passed rather than the local copy; under this case both hold
                // 1 or 2.
                Utils.notifyKioskUi(KioskCoreService.fragmentToNotify);
                break;
            }
            // This case reads no response; it only asks the interface to show its dialog, and any
            // exception is logged.
            case 6: {
                try {
                    KioskCoreService.kioskUiInterface.showCredentialsDialog();
                } catch (Exception e2) {
                    Log.e(TAG, Mathx.decodeShiftedString("", (short) (KeyProviderH.key() ^ 2783), (short) (KeyProviderH.key() ^ 10206)) + e2.getLocalizedMessage());
                }
                break;
            }
            case -99: {  // nothing to notify
                break;
            }
            // Unlike case 0, a failing registry lookup here has no fallback and goes straight to
            // the error log. If the key is absent, showMessage receives null.
            case -2: {
                Exception failure;
                attempt: {
                    try {
                        if (EntryRegistry.getDefaultEntry().contains(CoreUtils.ipcResponse))
                            response = (Response) EntryRegistry.getDefaultEntry().get(CoreUtils.ipcResponse);
                    } catch (Exception e2) {
                        failure = e2;
                        break attempt;
                    }
                    String message = StringDecoder.decodeText("", (short) (KeyProviderE.key() ^ -12112));
                    try {
                        Log.e(TAG, message);
                        KioskCoreService.kioskUiInterface.showMessage(response);
                        return;
                    } catch (Exception e2) {
                        failure = e2;
                    }
                }
                // decode the prefix for the error
                short failureKey = (short) (KeyProviderH.key() ^ 2409);
                int[] failureChars = new int["".length()];
                CodePointReader failureReader = new CodePointReader("");
                int failureLength = 0;
                while (failureReader.hasNext()) {
                    int codePoint = failureReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // The key is added twice, plus the index, then subtracted from each ordinal.
                    failureChars[failureLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (failureKey + failureKey + failureLength));
                    failureLength++;
                }
                Log.e(TAG, (new StringBuilder()).append(new String(failureChars, 0, failureLength)).append(failure.getLocalizedMessage()).toString());
                break;
            }

            case 3:
            case 4: {  // notify QR code or proximity changed
                try {
                    if (EntryRegistry.getDefaultEntry().contains(CoreUtils.ipcResponse))
                        response = (Response) EntryRegistry.getDefaultEntry().get(CoreUtils.ipcResponse);
                } catch (Exception e) {
                    Log.e(TAG, StringDecoder.decode("", (short) (KeyProviderD.key() ^ -21904)) + e.getLocalizedMessage());
                    // This fallback lets the update below still run after a lookup failure.
                    response = CoreUtils.response;
                }
                try {
                    Log.e(TAG, string+response.isSuccess());
                    // Whether anything is sent depends on the static field at this moment. If it
                    // is no longer 3 or 4, neither method is called and no error is logged.
                    if (KioskCoreService.fragmentToNotify == 3)
                        KioskCoreService.kioskUiInterface.updateQRCode(response);
                    if (KioskCoreService.fragmentToNotify == 4)
                        KioskCoreService.kioskUiInterface.updateBluetoothProximity(response);
                } catch (Exception e2) {
                    // decode the prefix for the update error
                    short failureKey = (short) (KeyProviderK.key() ^ -28892);
                    short failureOffset = (short) (KeyProviderK.key() ^ -12178);
                    int[] failureChars = new int["".length()];
                    CodePointReader failureReader = new CodePointReader("");
                    int failureLength = 0;
                    while (failureReader.hasNext()) {
                        int codePoint = failureReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Unlike the other loops, both key and offset are added here.
                        failureChars[failureLength] = mapper.fromOrdinal(failureKey + failureLength + mapper.toOrdinal(codePoint) + failureOffset);
                        failureLength++;
                    }
                    Log.e(TAG, (new StringBuilder()).append(new String(failureChars, 0, failureLength)).append(e2.getLocalizedMessage()).toString());
                }
                break; }

            // Every value not matched above lands here, but only 41 and 42 reach the interface.
            // Any other value logs the success flag and returns.
            default: {  //Company admin creation and Cabinet device creation
                Exception failure;
                attempt: {
                    try {
                        if (EntryRegistry.getDefaultEntry().contains(CoreUtils.ipcResponse))
                            response = (Response) EntryRegistry.getDefaultEntry().get(CoreUtils.ipcResponse);
                    } catch (Exception e) {
                        String prefix = StringDecoderA.decode("", (short) (KeyProviderH.key() ^ 7983));
                        try {
                            Log.e(TAG, (new StringBuilder()).append(prefix).append(e.getLocalizedMessage()).toString());
                            response = CoreUtils.response;
                        } catch (Exception e2) {
                            failure = e2;
                            break attempt;
                        }
                    }
                    try {
                        Log.e(TAG, string+response.isSuccess());
                        if (KioskCoreService.fragmentToNotify==41) {
                            KioskCoreService.kioskUiInterface.registerCompanyAdmin(response);
                            return;
                        }
                        if (KioskCoreService.fragmentToNotify==42)
                            KioskCoreService.kioskUiInterface.registerCabinet(response);
                        // This return also covers values other than 41 and 42, so they skip the
                        // failure log.
                        return;
                    } catch (Exception e2) {
                        failure = e2;
                    }
                }
                // This is reached only when an exception was captured in the block above.
                Log.e(TAG, Mathx.decodeMaskedString("", (short) (KeyProviderB.key() ^ -9711), (short) (KeyProviderB.key() ^ -12389)) + failure.getLocalizedMessage());
                break;
            }

        }
    }

            /**
             * Clears the static interface reference so later callers see null, then logs the field
             * as read right after being set to null.
             */
            @Override
            public void onServiceDisconnected (ComponentName name){
                // decode the error log tag
                short tagKey = (short) (KeyProviderE.key() ^ -22418);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // The key is added three times plus the index and the input ordinal.
                    tagChars[tagLength] = mapper.fromOrdinal(tagKey + tagKey + tagKey + tagLength + mapper.toOrdinal(codePoint));
                    tagLength++;
                }
                Log.e(new String(tagChars, 0, tagLength), HashUtils.decryptString("", (short) (KeyProviderF.key() ^ 24577)));
                KioskCoreService.kioskUiInterface = null;
                String disconnectedMessage = AppInfoLoader.decodeStringOffset("", (short) (KeyProviderK.key() ^ -24915), (short) (KeyProviderK.key() ^ -23467))
                        + KioskCoreService.kioskUiInterface;
                // decode the debug log tag
                short debugTagKey = (short) (KeyProviderF.key() ^ 1127);
                int[] debugTagChars = new int["".length()];
                CodePointReader debugTagReader = new CodePointReader("");
                int debugTagLength = 0;
                while (debugTagReader.hasNext()) {
                    int codePoint = debugTagReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // Each ordinal has the key XOR index subtracted, so the amount changes in low
                    // bits from one character to the next.
                    debugTagChars[debugTagLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (debugTagKey ^ debugTagLength));
                    debugTagLength++;
                }
                Log.d(new String(debugTagChars, 0, debugTagLength), disconnectedMessage);
            }
        }
