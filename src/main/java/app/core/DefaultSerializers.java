/*
 * Registers adapters for Optional, OptionalInt, OptionalLong and OptionalDouble on a
 * SerializerContext. Each adapter is added only when ReflectionUtils reports that a runtime-built
 * class name is available. The four checks are independent, so any subset of the adapters may end
 * up registered.
 */
package app.core;

import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

public final class DefaultSerializers {
  /**
   * Adds default serializers to the given {@link SerializerContext}.
   */
  public static void addDefaultSerializers(SerializerContext context) {
    if (ReflectionUtils.isClassAvailable(StringDecoderA.decodeCombined("", (short) (KeyProviderB.value() ^ 0xffffef0e), (short) (KeyProviderB.value() ^ 0xffffc55a)))) {
      context.addSerializer(Optional.class, new OptionalAdapter(null));
    }

    if (ReflectionUtils.isClassAvailable(StringDecoder.decodeTriple("", (short) (KeyProviderD2.value() ^ 0x6ea4)))) {
      context.addSerializer(OptionalInt.class, new OptionalIntAdapter(null));
    }

    // This class name is built inline, with each code point lowered by twice the key plus its
    // index.
    short offset = (short) (KeyProviderB.value() ^ 0xffff8343);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int c = cursor.nextChar();
      CodePointMapper mapper = CodePointMapper.of(c);
      codes[index] = mapper.fromValue(mapper.toValue(c) - (offset + offset + index));
      index++;
    }
    if (ReflectionUtils.isClassAvailable(new String(codes, 0, index))) {
      context.addSerializer(OptionalLong.class, new OptionalLongAdapter(null));
    }

    if (ReflectionUtils.isClassAvailable(Mathx.decodeShiftedString("", (short) (KeyProviderF.value() ^ 0x2059), (short) (KeyProviderF.value() ^ 0x60e0)))) {
      context.addSerializer(OptionalDouble.class, new OptionalDoubleAdapter(null));
    }
  }
}
