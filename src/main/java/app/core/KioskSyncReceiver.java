/*
 * On each broadcast, reads managed app restrictions for two sync intervals, converts them to
 * milliseconds, stores them through CoreUtils and logs the result. The log tag and texts are
 * decoded from keyed strings on every call. The service given at construction supplies system
 * services and string resources, while CoreUtils receives the static KioskCoreService.context.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.util.Log;

import com.taldedor.kioskcore.Server.KioskCoreService;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.zebra.ams.ui.R;

public class KioskSyncReceiver extends BroadcastReceiver {

    /**
     * Set once in the constructor and used for getSystemService and getString.
     */
    public final KioskCoreService service;

    public KioskSyncReceiver(KioskCoreService article) {
        service = article;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        short tagKey = (short) (KeyProviderF.key() ^ 0x103);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Subtracts tagKey plus position from each value.
            tagChars[tagIndex] = decoder.fromValue(decoder.toValue(codePoint) - (tagKey + tagIndex));
            tagIndex++;
        }
        String tag = new String(tagChars, 0, tagIndex);

        short messageKey1 = (short) (KeyProviderH.key() ^ 0x15f8);
        short messageKey2 = (short) (KeyProviderH.key() ^ 0x326d);
        int[] messageChars = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Adds both keys and the position to each value.
            messageChars[messageIndex] = decoder.fromValue(messageKey1 + messageIndex + decoder.toValue(codePoint) + messageKey2);
            messageIndex++;
        }
        Log.d(tag, new String(messageChars, 0, messageIndex));

        // The name passed to getSystemService is decoded here, and the result is cast to
        // RestrictionsManager.
        RestrictionsManager restrictionsManager = (RestrictionsManager) service.getSystemService(AppInfoLoader.decodeStringShift("", (short) (KeyProviderH.key() ^ 0x143)));

        Bundle appRestrictions = restrictionsManager.getApplicationRestrictions();


        // The setting is in minutes, so the default 15 gives 900000 ms. The long literal makes the
        // product long, so large settings cannot overflow int.
        long userAndDeviceListMillis = appRestrictions.getInt(service.getString(R.string.sync_user_and_device_list_interval_key), 15) * 60000L;
        // The setting is in seconds, so the default 60 gives 60000 ms.
        long cabinetAndDeviceStatusMillis = appRestrictions.getInt(service.getString(R.string.sync_cabinet_and_device_status_interval_key), 60) * 1000L;

        // Both intervals go to the static context rather than the context passed to onReceive.
        CoreUtils.setSyncCabinetAndDeviceStatusInterval(KioskCoreService.context, cabinetAndDeviceStatusMillis);
        CoreUtils.setSyncUserAndDeviceListInterval(KioskCoreService.context, userAndDeviceListMillis);

        String statusPrefix = HashUtils.decryptString("", (short) (ShortKeyProvider.key() ^ 0x4900));
        short separatorKey1 = (short) (KeyProviderD2.key() ^ 0x3c42);
        short separatorKey2 = (short) (KeyProviderD2.key() ^ 0x2717);
        int[] separatorChars = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Subtracts separatorKey1 plus position, then separatorKey2.
            separatorChars[separatorIndex] = decoder.fromValue(decoder.toValue(codePoint) - (separatorKey1 + separatorIndex) - separatorKey2);
            separatorIndex++;
        }

        // Logs at error level the prefix, the status interval, the separator and the list
        // interval, both intervals in milliseconds.
        Log.e(tag, statusPrefix
                + cabinetAndDeviceStatusMillis
                + new String(separatorChars, 0, separatorIndex)
                + userAndDeviceListMillis);
    }
}
