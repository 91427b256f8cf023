/*
 * Handles a broadcast whose action must equal a string rebuilt character by character through
 * CharCursor and CharDecoder from keys returned by ActionKey.get(). When the action matches, a
 * second string is rebuilt the same way from ExtraKey.get() and StringDecoder.table and used as
 * the name of an int extra. The extra's value becomes a boolean that is handed to the host timer
 * on its handler.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ExtraFlagReceiver extends BroadcastReceiver {
   public final ScreenOffTimer host;

   public ExtraFlagReceiver(ScreenOffTimer host) {
      super();
      this.host = host;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // Both shorts come from ActionKey.get(), so the text rebuilt below depends on that call's
      // value, and each character is mapped through CharDecoder with its own index.
      short key = (short) (ActionKey.get() ^ 0x769b);
      short offset = (short) (ActionKey.get() ^ 0x3e5f);
      int[] data = new int[""
              .length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int c = cursor.nextChar();
         CharDecoder decoder = CharDecoder.of(c);
         data[index] = decoder.charFor(key + index + decoder.codeOf(c) - offset);
         index++;
      }

      // Only an intent whose action equals the rebuilt text is handled; any other action is
      // ignored without effect.
      if (new String(data, 0, index).equals(action)) {
         short base = (short) (ExtraKey.get() ^ 0xffff908c);
         short step = (short) (ExtraKey.get() ^ 0xffff8573);
         int[] extraData = new int["".length()];
         CharCursor extraCursor = new CharCursor("");
         int extraIndex = 0;

         while (extraCursor.hasNext()) {
            int c = extraCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(c);
            int code = decoder.codeOf(c);
            short[] table = StringDecoder.table;
            extraData[extraIndex] = decoder.charFor(code - (table[extraIndex % table.length] ^ extraIndex * step + base));
            extraIndex++;
         }

         // A missing extra reads as -1, so an absent, zero or negative value gives true and only a
         // positive value gives false.
         boolean flag = intent.getIntExtra(new String(extraData, 0, extraIndex), -1) <= 0;
         // The change is posted to the host's handler rather than applied here, so setEnabled runs
         // on that handler's thread.
         ScreenOffTimer.getHandler(host).post(() -> ScreenOffTimer.setEnabled(host, flag));
      }

   }

}
