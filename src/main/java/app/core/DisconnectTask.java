/*
 * Runnable that reacts to one component's service disconnecting. In debug builds it first logs the
 * component, the task itself and the manager's label, then dumps the manager. If the holder's
 * isConnecting check passes, it tears down the manager's connection fields and reports a
 * suspension to the listener.
 */
package app.core;

import android.content.ComponentName;
import android.util.Log;

public class DisconnectTask implements Runnable {
   public final ConnectionHolder holder;
   public final ComponentName componentName;

   @Override
   public void run() {
      if (DebugFlags2.DEBUG) {
         StringBuilder builder = new StringBuilder()
                 .append(StringPool.decodeSingle("", (short)(TagSeed.get() ^ 0xffffd364))).append(this.componentName);
         short shift = (short)(ShiftSeed.get() ^ 0xffff82ca);
         // decodes a part of the log message
         int[] chars = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int index = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            chars[index] = codec.fromValue(shift + shift + index + codec.toValue(codePoint));
            index++;
         }
         String message = builder.append(new String(chars, 0, index)).append(this)
                 .append(StringPool.decodeAlternate("", (short)(OffsetSeed.get() ^ 0x6423), (short)(OffsetSeed.get() ^ 0x66be))).append(this.holder.manager.label).toString();
         Log.d(StringStore.decode("", (short)(OffsetSeed.get() ^ 0x253f)), message);
         // dump runs only under DebugFlags2.DEBUG, so it has no effect on normal runs.
         this.holder.manager.dump();
      }

      // The manager is touched only when this check passes; otherwise the task does nothing beyond
      // the optional logging.
      if (this.holder.isConnecting(StringPool.decode("", (short)(MaskSeed.get() ^ 0xffffe9f7), (short)(MaskSeed.get() ^ 0xfffff4a2)))) {
         // Service, reply messenger and callback messenger are cleared before the state changes
         // and the listener is called, so onConnectionSuspended already sees a manager with no
         // live connection.
         this.holder.manager.service = null;
         this.holder.manager.replyMessenger = null;
         this.holder.manager.callbacks.setMessenger(null);
         // suspended state
         this.holder.manager.state = 4;
         this.holder.manager.listener.onConnectionSuspended();
      }
   }

   public DisconnectTask(ConnectionHolder holder, ComponentName componentName) {
      this.holder = holder;
      this.componentName = componentName;
   }
}
