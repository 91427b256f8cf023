/*
 * Asset file descriptor that first reports its source asset's descriptor, offset and length, and
 * after commit reports a temporary file instead. commit reads the asset through a stream returned
 * by a reflectively found static method that takes two byte arrays. It writes that stream to a
 * cache file and clears originalValid. From then on getLength, getStartOffset and
 * getParcelFileDescriptor describe the temp file, and createInputStream reads through those
 * getters. close deletes the temp file, while createOutputStream and writeToParcel always throw.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TempFileAssetDescriptor extends AssetFileDescriptor {

    /**
     * Set by commit to the temp file's absolute path, which the descriptor getters and close read.
     */
    public String tempFilePath;
    public FileDescriptor fileDescriptor;
    public FileInputStream inputStream;
    /**
     * Byte count of the temp file, reported by getLength once originalValid is false.
     */
    public long length;
    /**
     * Chooses between the source asset's values and the temp file's; commit sets it to false.
     */
    public boolean originalValid = true;

    /**
     * Copies the source's descriptor, start offset and length, so before commit every getter
     * matches the source asset.
     */
    public TempFileAssetDescriptor(AssetFileDescriptor source) {
        super(source.getParcelFileDescriptor(), source.getStartOffset(), source.getLength());
    }

    @Override
    public void close() throws IOException {
        // inputStream is only set when commit succeeded, so without a completed commit nothing is
        // closed or deleted here.
        if (inputStream != null) {
            inputStream.close();
            File f = new File(tempFilePath);
            f.delete();
        }
    }

    @Override
    public FileInputStream createInputStream() throws IOException {
        // A negative length reads the whole descriptor. Otherwise the asset stream reads the range
        // given by this object's getStartOffset and getLength, which after commit is the temp file
        // from 0 to its size.
        if (getLength() < 0) {
            return new ParcelFileDescriptor.AutoCloseInputStream(
                getParcelFileDescriptor());
        }
        return new AssetFileDescriptor.AutoCloseInputStream(this);
    }

    @Override
    public FileOutputStream createOutputStream() throws IOException {
        // The parent call runs first, so any exception it raises surfaces. Otherwise the computed
        // message is thrown, so this method never returns a stream.
        super.createOutputStream();
        int mask = KeySource.key() ^ (0x1f73b5e2 ^ 0xbbbecaef);
        short key = (short) (KeySource.key() ^ mask);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + count));
            count++;
        }
        throw new IOException(new String(codes, 0, count));
    }

    @Override
    public long getDeclaredLength() {
        long length = super.getDeclaredLength();
        // A declared length that differs from the LongKeySource-derived value is replaced by
        // getLength(); only an exact match passes through unchanged.
        if (length != (LongKeySource.longKey() ^ 0xf84e834642a1e46dL)) {
            return getLength();
        }
        return length;
    }

    @Override
    public FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    @Override
    public long getLength() {
        if (originalValid) {
            return super.getLength();
        } else {
            return length;
        }
    }

    @Override
    public ParcelFileDescriptor getParcelFileDescriptor() {
        if (originalValid) {
            return super.getParcelFileDescriptor();
        } else {
            // Returns null when the temp file is missing or opening it fails, because the
            // exception is swallowed. Each call opens a new descriptor in the computed mode.
            ParcelFileDescriptor fd = null;
            try {
                File f = new File(tempFilePath);
                if (f.exists()) {
                    fd = ParcelFileDescriptor.open(f, (0x5c7ad92e ^ 0x75805895) ^ 0x39fa81bb);
                }
            } catch (Exception ignored) {
            }
            return fd;
        }
    }

    @Override
    public long getStartOffset() {
        if (originalValid) {
            return super.getStartOffset();
        }
        // The temp file holds only the copied bytes, so reading starts at its beginning.
        return 0;
    }

    /**
     * Passes the asset through a stream created by reflection, writes the result to a
     * temporary file and serves that file from then on.
     */
    public void commit(byte[] key1, byte[] key2) throws IOException {
        try {
            FileOutputStream out = null;
            InputStream cipher = null;

            short prefixKey = (short) (LongKeySource.key() ^ (0x6b724554 ^ 0x843fdd ^ 0x6bf62618));
            short prefixStep = (short) (LongKeySource.key() ^ (0x5b2a8a79 ^ 0x4433c31f ^ 0x1f194f90));
            int[] prefixCodes = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                prefixCodes[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - (prefixLength * prefixStep ^ prefixKey));
                prefixLength++;
            }
            String prefix = new String(prefixCodes, 0, prefixLength);

            short contextKey = (short) (KeyProviderB.key() ^ (0x712fe895 ^ 0x8ed02fd8));
            int[] contextCodes = new int["".length()];
            CodePointIterator contextIterator = new CodePointIterator("");
            int contextLength = 0;
            while (contextIterator.hasNext()) {
                int codePoint = contextIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                contextCodes[contextLength] = codec.fromIndex(codec.toIndex(codePoint) - (contextKey + contextKey + contextKey + contextLength));
                contextLength++;
            }
            String contextClass = new String(contextCodes, 0, contextLength);

            try {
                // Resolves a class by name and calls its static no-argument method. The result
                // must be a Context, whose cache directory holds the temp file.
                Class<?> ctxCls = Class.forName(contextClass);
                Method contextGetter = ctxCls.getDeclaredMethod(
                    TableDecoder.decode("", (short) (KeyProviderB.key() ^ (0xc29b89b ^ 0x36749acc ^ 0xc5a2d247))), new Class<?>[0]);
                Object appContext;
                try {
                    contextGetter.setAccessible(true);
                    appContext = contextGetter.invoke(null, new Object[0]);
                } catch (InvocationTargetException ite) {
                    // Unwraps the reflective wrapper, so the catch below sees the exception raised
                    // by the called method itself.
                    throw ite.getCause();
                }
                File temp = File.createTempFile(prefix, null, ((Context) appContext).getCacheDir());
                temp.deleteOnExit();
                tempFilePath = temp.getAbsolutePath();
                out = new FileOutputStream(temp);
                // Reads the source asset's range, since originalValid is still true at this point.
                FileInputStream in = super.createInputStream();

                short targetKey = (short) (KeyProviderH.key() ^ (0x1af8ae7c ^ 0x1af8d54d));
                short targetOffset = (short) (KeyProviderH.key() ^ (0x6b661885 ^ 0x6b663697));
                int[] targetCodes = new int["".length()];
                CodePointIterator targetIterator = new CodePointIterator("");
                int targetLength = 0;
                while (targetIterator.hasNext()) {
                    int codePoint = targetIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    targetCodes[targetLength] = codec.fromIndex(codec.toIndex(codePoint) - (targetKey + targetLength) + targetOffset);
                    targetLength++;
                }
                String targetClass = new String(targetCodes, 0, targetLength);
                Class<?> targetCls = Class.forName(targetClass);

                // The factory must be static and take a class resolved by name that accepts the
                // FileInputStream, plus two byte arrays. It is called with the asset stream, key1
                // and key2, and its result must be an InputStream.
                Class<?>[] paramTypes = new Class<?>[3];
                paramTypes[0] = Class.forName(StringDecoder.decode("", (short) (KeyProviderB.key() ^ (0x4686f5b3 ^ 0x3ea55e2c ^ 0x87dc3c22))));
                paramTypes[1] = byte[].class;
                paramTypes[2] = byte[].class;
                Object[] args = new Object[]{in, key1, key2};

                short methodKey = (short) (LongKeySource.key() ^ (0x40966b25 ^ 0x2ea593a6 ^ 0x6e33897b));
                short methodStep = (short) (LongKeySource.key() ^ (0x27b8639 ^ 0x403e9e42 ^ 0x42454a0f));
                int[] methodCodes = new int["".length()];
                CodePointIterator methodIterator = new CodePointIterator("");
                int methodLength = 0;
                while (methodIterator.hasNext()) {
                    int codePoint = methodIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    short[] table = TableDecoder.keyTable;
                    methodCodes[methodLength] = codec.fromIndex((table[methodLength % table.length] ^ methodKey + methodKey + methodLength * methodStep) + index);
                    methodLength++;
                }
                String factoryMethod = new String(methodCodes, 0, methodLength);

                Method factory = targetCls.getDeclaredMethod(factoryMethod, paramTypes);
                Object result;
                try {
                    factory.setAccessible(true);
                    result = factory.invoke(null, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                cipher = (InputStream) result;
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until read returns -1. A read into a non-empty array
                // blocks rather than returning 0, so the > 0 test stops only at end of stream.
                while ((read = cipher.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                // FileOutputStream writes straight to the file, so temp.length() already counts
                // every copied byte before out is closed.
                length = temp.length();
                in.close();
                out.close();
                // Nulling out and cipher after closing keeps the finally block from closing them a
                // second time.
                out = null;
                cipher.close();
                cipher = null;
                // A fresh read stream on the finished file supplies the descriptor that
                // getFileDescriptor returns, and close closes it before deleting the file.
                inputStream = new FileInputStream(new File(tempFilePath));
                fileDescriptor = inputStream.getFD();
            } catch (Exception ex) {
                // Only the message carries over; the original exception type and stack trace are
                // dropped.
                throw new IOException(ex.getMessage());
            } finally {
                try {
                    if (out != null) out.close();
                    if (cipher != null) cipher.close();
                } catch (Exception ex) {
                    throw new IOException(ex.getMessage());
                }
                // Runs whether or not the copy succeeded, so after any call to commit the getters
                // report tempFilePath and length rather than the source.
                originalValid = false;
            }
        } catch (Throwable t) {
            // Rethrows anything left, including an Error raised by the reflected call, unchanged
            // and without declaring it.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parent writes first, and then the computed message is always thrown, so this
        // descriptor never completes writing to a Parcel.
        super.writeToParcel(parcel, flags);
        int mask = MaskSource.key() ^ (0xb7705 ^ 0xab24b901);
        short key = (short) (KeyProviderF.key() ^ (0x1dcfdf34 ^ 0x1dcfe462));
        short offset = (short) (KeyProviderF.key() ^ mask);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[count] = codec.fromIndex(key + count + codec.toIndex(codePoint) + offset);
            count++;
        }
        throw new RuntimeException(new String(codes, 0, count));
    }

    /**
     * Erasure makes the cast unchecked, so a checked Throwable escapes without a throws clause.
     * The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
