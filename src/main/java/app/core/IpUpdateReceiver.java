/*
 * Broadcast receiver that asks the kiosk service to push its IP address to the portal. It builds
 * the name of an integer extra at run time, reads that extra from the incoming intent, and calls
 * the service only when the value is 3. The service reference is fixed at construction, so one
 * receiver serves one service.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taldedor.kioskcore.Server.KioskCoreService;

public class IpUpdateReceiver extends BroadcastReceiver {

    public final KioskCoreService service;

    public IpUpdateReceiver(final KioskCoreService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        short key = (short) (SeedSource.get() ^ 0x13cb);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Each code point is shifted by the key XORed with its position, so the extra's name
            // depends on the value SeedSource returns.
            codePoints[i] = decoder.fromIndex((key ^ i) + decoder.toIndex(codePoint));
            i++;
        }
        // The extra defaults to 4 when missing; only state 3 triggers the update.
        int type = intent.getIntExtra(new String(codePoints, 0, i), 4);
        if (type == 3)
            service.updateIpAddressOnPortal();
    }
}
