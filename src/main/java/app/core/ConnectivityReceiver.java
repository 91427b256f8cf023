/*
 * Reacts to connectivity broadcasts by changing MainActivity's setup layout and server-status
 * text. On a Wi-Fi-only connection it logs an error whose tag and message are built at run time,
 * and hides the setup layout. Otherwise, if the status text exists and Ethernet is down, it shows
 * the setup layout and a white "unable to communicate with server" message. When neither condition
 * holds, nothing changes.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.taldedor.kioskui.main.MainActivity;
import com.zebra.ams.ui.R;

public class ConnectivityReceiver extends BroadcastReceiver {
   public final MainActivity activity;

   public ConnectivityReceiver(final MainActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      if(MainActivity.isWifiOnlyConnected(this.activity)) {
         // The tag and the message key both come from seed providers XORed with constants. The
         // loop below turns each code point through its CharDecoder, minus the key plus the
         // character index.
         String tag = Mathx.decodeMaskedString("", (short)(KeyProviderD.seed() ^ 0xffffc5ce), (short)(KeyProviderD.seed() ^ 0xffff994e));
         short key = (short)(KeyProviderH.seed() ^ 0x7ecd);
         int[] codePoints = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;

         while (cursor.hasNext()) {
            int encoded = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(encoded);
            codePoints[index] = decoder.decodeChar(decoder.encodedValue(encoded) - (key + index));
            ++index;
         }

         Log.e(tag, new String(codePoints, 0, index));
         if(MainActivity.getSetupLayout(this.activity) != null) {
            // 8 is View.GONE. The null check handles an activity that has no setup layout.
            MainActivity.getSetupLayout(this.activity).setVisibility(8);
         }
      } else if(MainActivity.getServerStatusTextFor(this.activity) != null && !this.activity.isEthernetConnected()) {
         if(MainActivity.getSetupLayout(this.activity) != null) {
            // 0 is View.VISIBLE.
            MainActivity.getSetupLayout(this.activity).setVisibility(0);
         }

         MainActivity.getServerStatusTextFor(this.activity).setVisibility(0);
         MainActivity.getServerStatusTextFor(this.activity).setTextColor(this.activity.getResources().getColor(R.color.colorWhite));
         MainActivity.getServerStatusTextFor(this.activity).setText(R.string.unable_to_communicate_with_server);
      }

   }
}
