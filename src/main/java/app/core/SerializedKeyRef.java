/*
 * Serializable holder for a ProtoMessage key that keeps the message's class name and its bytes,
 * and rebuilds the message from them in resolve. Rebuilding loads the class by name, reads a
 * static default-instance field by reflection, and merges the stored bytes into a builder of that
 * instance. If the first field name is absent, readResolveFallback repeats the same steps with a
 * second name. Every other failure becomes a RuntimeException that carries the cause.
 */
package app.core;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Serialized form of a specific key type.
 *
 * <p>This class does not require direct access to the specific key type class, but contains
 * its class name and serialized bytes. It can only be resolved in a Java environment where the
 * key type is available.
 *
 * <p>An instance of this class can be obtained using {@link SerializedKeyRef#of}.
 */
public final class SerializedKeyRef implements Serializable {
    public static final long FORMAT_VERSION = 0L;

    /**
     * keyBytes and className are the only instance fields, so they make up the serialized state;
     * both are set once in the constructor.
     */
    public final byte[] keyBytes;
    public final String className;

    public static SerializedKeyRef of(ProtoMessage key) {
        return new SerializedKeyRef(key);
    }

    /**
     * Records the runtime class of the given message, not a declared type, so resolve loads that
     * exact class; toByteArray captures the message content as it is now.
     */
    public SerializedKeyRef(ProtoMessage keyBytes) {
        this.className = keyBytes.getClass().getName();
        this.keyBytes = keyBytes.toByteArray();
    }

    /**
     * Rebuilds the key from the default instance held in a static field of the key class,
     * falling back to a second field name when the first one is missing.
     */
    public Object resolve() throws ObjectStreamException {
        try {
            // Class.forName with one argument uses the class loader of this class, so the key
            // class must be reachable from it.
            Class<?> supposedKeyProtoClass = Class.forName(className);
            Field defaultInstanceField = supposedKeyProtoClass
                    .getDeclaredField(StringDecoder.decodeDouble("", (short) (KeyProviderF.seed() ^ 0x4671)));
            // setAccessible allows a non-public field to be read; a security manager may refuse it
            // with the SecurityException handled below.
            defaultInstanceField.setAccessible(true);
            // get(null) reads a static field; if it does not hold a ProtoMessage, the
            // ClassCastException is not caught here and escapes.
            ProtoMessage defaultInstance = (ProtoMessage) defaultInstanceField.get(null);
            // The default instance supplies a builder of the right type to merge the stored bytes
            // into; an ApiException from merging or building is wrapped below.
            return defaultInstance.toBuilder()
                    .mergeFromBytes(keyBytes)
                    .build();
        } catch (ClassNotFoundException ex) {
            // A missing class is fatal, and the message ends with the class name to show which
            // one.
            throw new RuntimeException(StringDecoder.decode("", (short) (KeyProviderB.seed() ^ 0xfffff782)) + className, ex);
        } catch (NoSuchFieldException ex) {
            // Only a missing field name leads to the fallback; the other reflective failures are
            // thrown directly.
            return readResolveFallback();
        } catch (SecurityException ex) {
            throw new RuntimeException(Mathx.decodeMaskedString("", (short) (KeySource.seed() ^ 0xe03), (short) (KeySource.seed() ^ 0x2d1b)) + className, ex);
        } catch (IllegalAccessException ex) {
            short key = (short) (KeyProviderH.seed() ^ 0x35cd);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                codePoints[i] = codec.encode(key + i + codec.decode(codePoint));
                i++;
            }
            throw new RuntimeException(new String(codePoints, 0, i), ex);
        } catch (ApiException ex) {
            // An ApiException from the merge or build step is wrapped with the cause kept but
            // without the class name.
            throw new RuntimeException(Mathx.decodeShiftedString("", (short) (KeyProviderB.seed() ^ 0xffff8237), (short) (KeyProviderB.seed() ^ 0xffffbded)), ex);
        }
    }

    /**
     * Repeats the steps of resolve with a second field name and no further fallback, so every
     * failure here ends as a RuntimeException.
     */
    @Deprecated
    private Object readResolveFallback() throws ObjectStreamException {
        try {
            Class<?> supposedKeyProtoClass = Class.forName(className);
            Field defaultInstanceField = supposedKeyProtoClass.getDeclaredField(
                    StringDecoderD.decodeWithKey("", (short) (KeyTable.seed() ^ 0xffffcf7f)));
            defaultInstanceField.setAccessible(true);
            ProtoMessage defaultInstance = (ProtoMessage) defaultInstanceField.get(null);
            return defaultInstance.toBuilder()
                    .mergeFromBytes(keyBytes)
                    .build();
        } catch (ClassNotFoundException ex) {
            throw new RuntimeException(StringDecoder.decodeWithSeed("", (short) (KeySeed.seed() ^ 0x399b)) + className, ex);
        } catch (NoSuchFieldException ex) {
            // Reached when neither field name exists on the class; the message then ends with the
            // class name.
            StringBuilder builder = new StringBuilder();
            short key = (short) (KeyMask.seed() ^ 0xffff923f);
            short step = (short) (KeyMask.seed() ^ 0xfffff2a3);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                codePoints[i] = codec.encode(codec.decode(codePoint) - (i * step ^ key));
                i++;
            }
            throw new RuntimeException(builder.append(new String(codePoints, 0, i)).append(className).toString(), ex);
        } catch (SecurityException ex) {
            // Security failures add className to the message, as they do in resolve.
            throw new RuntimeException(StringDecoderB.decodeKeyed("", (short) (KeyTable.seed() ^ 0xffffdb0c)) + className, ex);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(CodecUtils.decodeString("", (short) (KeyProviderH.seed() ^ 0x35c0), (short) (KeyProviderH.seed() ^ 0x606d)), ex);
        } catch (ApiException ex) {
            // An ApiException from merging the bytes is wrapped with a message only, and the cause
            // is kept.
            short key = (short) (KeySeed.seed() ^ 0x2603);
            short offset = (short) (KeySeed.seed() ^ 0x781a);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                codePoints[i] = codec.encode(key + i + codec.decode(codePoint) - offset);
                i++;
            }
            throw new RuntimeException(new String(codePoints, 0, i), ex);
        }
    }
}
