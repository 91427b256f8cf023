// Stands for ZXing's QR DataBlock (com.google.zxing.qrcode.decoder.DataBlock, package-private in the library) as the
// app.core QR decoder copy MatrixDecoder uses it: fromCodewords is the library's getDataBlocks, reached by
// reflection, and each block keeps the library block's data count (getNumDataCodewords) and codeword array.
package app.core;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CodewordBlock {
    private final int dataCount;
    private final byte[] codewords;

    private CodewordBlock(int dataCount, byte[] codewords) {
        this.dataCount = dataCount;
        this.codewords = codewords;
    }

    public static CodewordBlock[] fromCodewords(byte[] rawCodewords, Version version, ErrorCorrectionLevel ecLevel) {
        try {
            Class<?> dataBlock = Class.forName("com.google.zxing.qrcode.decoder.DataBlock");
            Method getDataBlocks = dataBlock.getDeclaredMethod("getDataBlocks", byte[].class, Version.class,
                    ErrorCorrectionLevel.class);
            Method getNumDataCodewords = dataBlock.getDeclaredMethod("getNumDataCodewords");
            Method getCodewords = dataBlock.getDeclaredMethod("getCodewords");
            getDataBlocks.setAccessible(true);
            getNumDataCodewords.setAccessible(true);
            getCodewords.setAccessible(true);
            Object[] blocks = (Object[]) getDataBlocks.invoke(null, rawCodewords, version, ecLevel);
            CodewordBlock[] result = new CodewordBlock[blocks.length];
            for (int i = 0; i < blocks.length; i++) {
                result[i] = new CodewordBlock((Integer) getNumDataCodewords.invoke(blocks[i]),
                        (byte[]) getCodewords.invoke(blocks[i]));
            }
            return result;
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getDataCount() {
        return dataCount;
    }

    public byte[] getCodewords() {
        return codewords;
    }
}
