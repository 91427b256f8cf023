package app.core;

public final class FrameEncoder implements SymbolEncoder {
   @Override
   public int getEncodingMode() {
      return 5;
   }

   @Override
   public void encode(SymbolContext context) {
      StringBuilder buffer = new StringBuilder();
      int index = 0;
      // Placeholder for the length field, filled in below.
      buffer.append('\u0000');

      while(context.hasMore()) {
         buffer.append(context.readChar());
         ++context.pos;
         int nextMode = EncodingLookup.lookAhead(context.getMessage(), context.pos, this.getEncodingMode());
         if(nextMode != this.getEncodingMode()) {
            context.setEncoding(0);
            break;
         }
      }

      int dataCount = buffer.length() - 1;
      int currentSize = context.getCodewordCount() + dataCount + 1;
      context.setCodewordCount(currentSize);
      boolean mustPad = context.getSymbolInfo().getDataCapacity() - currentSize > 0;

      if(context.hasMore() || mustPad) {
         if(dataCount <= 249) {
            buffer.setCharAt(0, (char)dataCount);
         } else {
            if(dataCount > 1555) {
               StringBuilder message = new StringBuilder();
               short key = (short)(KeySeedProvider.seed() ^ 0xffffaf4b);
               short offset = (short)(KeySeedProvider.seed() ^ 0xffffc1cc);
               int[] codePoints = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int count = 0;

               while(cursor.hasNext()) {
                  int encoded = cursor.nextChar();
                  CharDecoder decoder = CharDecoder.forCodePoint(encoded);
                  codePoints[count] = decoder.decodeChar(decoder.encodedValue(encoded) - (key + count) + offset);
                  ++count;
               }

               String text = message.append(new String(codePoints, 0, count)).append(dataCount).toString();
               throw new IllegalStateException(text);
            }

            buffer.setCharAt(0, (char)(dataCount / 250 + 249));
            buffer.insert(1, (char)(dataCount % 250));
         }
      }

      int length = buffer.length();

      for(; index < length; ++index) {
         context.writeCodeword(shiftChar(buffer.charAt(index), context.getCodewordCount() + 1));
      }
   }

   public static char shiftChar(char value, int position) {
      int shifted = value + (position * 149 % 255 + 1);
      if(shifted <= 255) {
         return (char)shifted;
      } else {
         return (char)(shifted - 256);
      }
   }
}
