/*
 * Accepts only a bit row of exactly 60 bits and renders it as text with the base class's
 * appendStartGuard and appendCheck helpers. Any other length fails with ZXing's shared
 * NotFoundException.
 */
package app.core;

import com.google.zxing.common.BitArray;
import com.google.zxing.NotFoundException;

public abstract class FixedLengthEncoder extends AbstractEncoder {
   public static final int CHECK_WIDTH = 15;
   public static final int FIELD_WIDTH = 5;

   public FixedLengthEncoder(BitArray bits) {
      super(bits);
   }

   @Override
   public String encode() throws NotFoundException {
      // The size test runs first, so the append helpers never see a row of any other length.
      if(this.getBits().getSize() != 60) {
         throw NotFoundException.getNotFoundInstance();
      } else {
         StringBuilder builder = new StringBuilder();
         this.appendStartGuard(builder, 5);
         this.appendCheck(builder, 45, 15);
         return builder.toString();
      }
   }
}
