/*
 * Handles a broadcast by reading a string extra, logging it at error level under a computed tag
 * and prefix, and starting the service's automated registration when the extra equals a computed
 * command value. The service given at construction is called only in that matching case.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.taldedor.kioskcore.Server.KioskCoreService;

public class KioskBroadcastReceiver extends BroadcastReceiver {
    public final KioskCoreService service;

    public KioskBroadcastReceiver(final KioskCoreService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra's name is rebuilt on each broadcast with the same table-based shift used
        // elsewhere.
        short extraKey = (short) (ShortKeySourceExtra.value() ^ 0xffff854f);
        short extraStep = (short) (ShortKeySourceExtra.value() ^ 0xfffff3e0);
        int[] extraCodes = new int["".length()];
        CharIterator extraChars = new CharIterator("");
        int i = 0;
        while (extraChars.hasNext()) {
            int ch = extraChars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.TABLE;
            extraCodes[i] = codec.fromCode((table[i % table.length] ^ extraKey + extraKey + i * extraStep) + code);
            i++;
        }
        // getStringExtra returns null when the extra is absent, and the concatenation then logs
        // the text "null".
        String broadcastMessage =
                intent.getStringExtra(new String(extraCodes, 0, i));

        short prefixKey = (short) (ShortKeySourceSpare.value() ^ 0xffff8f6d);
        int[] prefixCodes = new int["".length()];
        CharIterator prefixChars = new CharIterator("");
        int j = 0;
        while (prefixChars.hasNext()) {
            int ch = prefixChars.next();
            CharCodec codec = CharCodec.of(ch);
            prefixCodes[j] = codec.fromCode(codec.toCode(ch) - (prefixKey + j));
            j++;
        }
        String logMessage = new String(prefixCodes, 0, j)
                + broadcastMessage;

        short tagKey = (short) (ShortKeySourceSpare.value() ^ 0xffff986c);
        short tagOffset = (short) (ShortKeySourceSpare.value() ^ 0xffff979a);
        int[] tagCodes = new int["".length()];
        CharIterator tagChars = new CharIterator("");
        int k = 0;
        while (tagChars.hasNext()) {
            int ch = tagChars.next();
            CharCodec codec = CharCodec.of(ch);
            tagCodes[k] = codec.fromCode(tagKey + k + codec.toCode(ch) + tagOffset);
            k++;
        }
        Log.e(
                new String(tagCodes, 0, k),
                logMessage);

        // The null check comes first, so a broadcast without the extra is only logged.
        if (broadcastMessage != null
                && broadcastMessage.equals(
                        StringDecoderD.decode("",
                                (short) (DecoderKeyD.value() ^ 0xffffa484)))) {
            service.startAutomatedRegistrationProcess();
        }
    }
}
