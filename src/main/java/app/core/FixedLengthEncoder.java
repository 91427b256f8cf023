package app.core;

import app.core.IQr;

public abstract class FixedLengthEncoder extends AbstractEncoder {
   public static final int CHECK_WIDTH = 15;
   public static final int FIELD_WIDTH = 5;

   public FixedLengthEncoder(BitBuffer bits) {
      super(bits);
   }

   @Override
   public String encode() throws IQr {
      if(this.getBits().getSize() != 60) {
         throw IQr.create();
      } else {
         StringBuilder builder = new StringBuilder();
         this.appendFields(builder, 5);
         this.appendCheck(builder, 45, 15);
         return builder.toString();
      }
   }
}
