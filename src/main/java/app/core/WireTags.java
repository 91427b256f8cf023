/*
 * Packs and unpacks protocol-buffer style tags, with the field number in the high bits and a
 * three-bit wire type in the low bits. It also reads one value of a given FieldKind from a
 * CodedInputStream. Scalar kinds map to the matching reader call and strings go to the
 * StringReadMode. GROUP, MESSAGE, ENUM and any other kind are refused with an exception.
 */
package app.core;

import java.io.IOException;

public final class WireTags {
   /**
    * makeTag(1, 4) = (1 << 3) | 4 = 12.
    */
   public static final int TAG_END_GROUP_FIELD = makeTag(1, 4);
   /**
    * makeTag(3, 2) = 24 | 2 = 26.
    */
   public static final int TAG_GROUP_FIELD = makeTag(3, 2);
   /**
    * makeTag(1, 3) = 8 | 3 = 11.
    */
   public static final int TAG_START_GROUP_FIELD = makeTag(1, 3);
   /**
    * Selects the low three bits, where the wire type sits.
    */
   public static final int TAG_TYPE_MASK = 7;
   /**
    * makeTag(2, 0) = 16.
    */
   public static final int TAG_VARINT_FIELD = makeTag(2, 0);
   public static final int WIRE_TYPE_END_GROUP = 4;
   public static final int WIRE_TYPE_FIXED32 = 5;
   public static final int WIRE_TYPE_FIXED64 = 1;
   /**
    * WIRE_TYPE_GROUP_ALT, WIRE_TYPE_GROUP_ALT2 and WIRE_TYPE_START_GROUP all equal 3, and
    * WIRE_TYPE_VARINT_ALT equals WIRE_TYPE_FIXED64, so these names cannot be told apart by value.
    */
   public static final int WIRE_TYPE_GROUP_ALT = 3;
   public static final int WIRE_TYPE_GROUP_ALT2 = 3;
   public static final int WIRE_TYPE_LENGTH_DELIMITED = 2;
   public static final int WIRE_TYPE_LENGTH_DELIMITED_ALT = 2;
   public static final int WIRE_TYPE_START_GROUP = 3;
   public static final int WIRE_TYPE_VARINT = 0;
   public static final int WIRE_TYPE_VARINT_ALT = 1;

   /**
    * Shifts the field number left by three and ORs in the wire type; e.g. (5, 2) gives 40 | 2 =
    * 42. A wire type above 7 would spill into the field-number bits.
    */
   public static int makeTag(int i, int i2) {
      return (i << 3) | i2;
   }

   /**
    * Same as masking with TAG_TYPE_MASK; e.g. 42 & 7 = 2.
    */
   public static int getTagWireType(int i) {
      return i & 7;
   }

   /**
    * The unsigned shift keeps the field number non-negative even when the tag's top bit is set;
    * e.g. 42 >>> 3 = 5.
    */
   public static int getTagFieldNumber(int i) {
      return i >>> 3;
   }

   /**
    * Primitive results come back boxed as Object, so callers cast to the type that matches kind.
    */
   public static Object readField(CodedInputStream reader, FieldKind kind, StringReadMode mode) throws IOException {
      switch (kind) {
         case DOUBLE:
            return reader.readDouble();
         case FLOAT:
            return reader.readFloat();
         case INT64:
            return reader.readInt64();
         case UINT64:
            return reader.readUInt64();
         case INT32:
            return reader.readInt32();
         case FIXED64:
            return reader.readFixed64();
         case FIXED32:
            return reader.readFixed32();
         case BOOL:
            return reader.readBool();
         case BYTES:
            return reader.readBytes();
         case UINT32:
            return reader.readUInt32();
         case SFIXED32:
            return reader.readSFixed32();
         case SFIXED64:
            return reader.readSFixed64();
         case SINT32:
            return reader.readSInt32();
         case SINT64:
            return reader.readSInt64();
         case STRING:
            // String decoding is left to mode, so the caller decides how bytes become a String.
            return mode.readString(reader);
         // Groups are not read here; the message is built at run time and thrown as
         // IllegalArgumentException.
         case GROUP: {
            short key = (short) (DecoderKeyG.value() ^ 0xaa5);
            int[] chars = new int["".length()];
            CodePointReader source = new CodePointReader("");
            int count = 0;
            while (source.hasNext()) {
               int codePoint = source.next();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int value = codec.toValue(codePoint);
               short[] table = StringDecoder.table;
               chars[count] = codec.fromValue(value - (table[count % table.length] ^ key + count));
               count++;
            }
            String message = new String(chars, 0, count);
            throw new IllegalArgumentException(message);
         }
         // Messages are refused the same way, with a message built from a base and a per-index
         // step.
         case MESSAGE: {
            short base = (short) (DecoderKeyH.value() ^ 0x5e51);
            short step = (short) (DecoderKeyH.value() ^ 0x63dc);
            int[] chars = new int["".length()];
            CodePointReader source = new CodePointReader("");
            int count = 0;
            while (source.hasNext()) {
               int codePoint = source.next();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int value = codec.toValue(codePoint);
               short[] table = StringDecoder.table;
               chars[count] = codec.fromValue(value - (table[count % table.length] ^ count * step + base));
               count++;
            }
            String message = new String(chars, 0, count);
            throw new IllegalArgumentException(message);
         }
         // Enums are refused too, so they have to be read by some other path.
         case ENUM: {
            String message = StringDecoderB.decodePair("", (short) (DecoderKeyA.value() ^ 0x3367), (short) (DecoderKeyA.value() ^ 0x1e01));
            throw new IllegalArgumentException(message);
         }
         // Any other kind throws a plain RuntimeException rather than IllegalArgumentException, so
         // a handler catching only the latter will miss it.
         default: {
            short key = (short) (OffsetKey.value() ^ 0xffffbb48);
            int[] chars = new int["".length()];
            CodePointReader source = new CodePointReader("");
            int count = 0;
            while (source.hasNext()) {
               int codePoint = source.next();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int value = codec.toValue(codePoint);
               short[] table = StringDecoder.table;
               chars[count] = codec.fromValue((table[count % table.length] ^ key + key + count) + value);
               count++;
            }
            String message = new String(chars, 0, count);
            throw new RuntimeException(message);
         }
      }
   }
}
