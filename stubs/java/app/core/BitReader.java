// Stands for ZXing's GeneralAppIdDecoder (com.google.zxing.oned.rss.expanded.decoders, package-private in the
// library) as the app.core expanded-RSS decoder copies (SegmentParser and its subclasses) use it: numeric values read
// from the bits, and the general-purpose field decoding (finish = decodeAllCodes), which hands on to the library's own.
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BitReader {
    private static final String LIBRARY_CLASS = "com.google.zxing.oned.rss.expanded.decoders.GeneralAppIdDecoder";

    public final BitArray information;

    public BitReader(BitArray information) {
        this.information = information;
    }

    /** The value of the bits bits starting at pos, most significant first. */
    public int readBits(int pos, int bits) {
        return readBits(information, pos, bits);
    }

    public static int readBits(BitArray information, int pos, int bits) {
        int value = 0;
        for (int i = 0; i < bits; ++i) {
            if (information.get(pos + i)) {
                value |= 1 << (bits - i - 1);
            }
        }
        return value;
    }

    /** Appends the general-purpose fields that start at initialPosition to buff and returns the whole text. */
    public String finish(StringBuilder buff, int initialPosition) throws NotFoundException, FormatException {
        try {
            Class<?> decoderClass = Class.forName(LIBRARY_CLASS);
            Constructor<?> constructor = decoderClass.getDeclaredConstructor(BitArray.class);
            constructor.setAccessible(true);
            Object decoder = constructor.newInstance(information);
            Method method = decoderClass.getDeclaredMethod("decodeAllCodes", StringBuilder.class, int.class);
            method.setAccessible(true);
            return (String) method.invoke(decoder, buff, initialPosition);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof NotFoundException) {
                throw (NotFoundException) cause;
            }
            if (cause instanceof FormatException) {
                throw (FormatException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
