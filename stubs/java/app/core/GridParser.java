// Stands for ZXing's QR BitMatrixParser (com.google.zxing.qrcode.decoder.BitMatrixParser, package-private in the
// library) as the app.core QR decoder copy MatrixDecoder uses it: it hands on to a library parser, reached by
// reflection. readFormatInfo is readFormatInformation, given as the app.core FormatInformation copy; restoreMask is
// remask and setMirrored is setMirror.
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class GridParser {
    private static final String PACKAGE = "com.google.zxing.qrcode.decoder.";

    private final Object parser;

    public GridParser(BitMatrix bitMatrix) throws FormatException {
        try {
            Constructor<?> constructor = Class.forName(PACKAGE + "BitMatrixParser").getDeclaredConstructor(BitMatrix.class);
            constructor.setAccessible(true);
            parser = constructor.newInstance(bitMatrix);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Version readVersion() throws FormatException {
        return (Version) call(parser, "readVersion");
    }

    public FormatInformation readFormatInfo() throws FormatException {
        Object info = call(parser, "readFormatInformation");
        ErrorCorrectionLevel level = (ErrorCorrectionLevel) call(info, "getErrorCorrectionLevel");
        byte dataMask = (Byte) call(info, "getDataMask");
        return new FormatInformation(level.getBits() << 3 | dataMask);
    }

    public byte[] readCodewords() throws FormatException {
        return (byte[]) call(parser, "readCodewords");
    }

    public void restoreMask() throws FormatException {
        call(parser, "remask");
    }

    public void setMirrored(boolean mirror) throws FormatException {
        call(parser, "setMirror", mirror);
    }

    public void mirror() throws FormatException {
        call(parser, "mirror");
    }

    private static Object call(Object target, String name, Object... args) throws FormatException {
        try {
            Class<?>[] types = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                types[i] = args[i] instanceof Boolean ? boolean.class : args[i].getClass();
            }
            Method method = target.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The library's FormatException or runtime exception as it was thrown. */
    static FormatException rethrow(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof FormatException) {
            return (FormatException) cause;
        }
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        throw new IllegalStateException(cause);
    }
}
