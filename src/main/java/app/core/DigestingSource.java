package app.core;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okio.Buffer;
import okio.ByteString;
import okio.Source;

/**
 * A source that digests all bytes that pass through it.
 */
public final class DigestingSource extends ForwardingSource {
    public final MessageDigest digest;
    public final Mac mac;

    public static DigestingSource newDigest(Source delegate) {
        return new DigestingSource(delegate, Mathx.decodeXorString("\u0012\nw", (short) (KeyProvider.value() ^ 0xffff9ea9)));
    }

    public static DigestingSource newDigestFromName(Source delegate) {
        short key = (short) (KeyProvider.value() ^ 0xfffff931);
        short step = (short) (KeyProvider.value() ^ 0xffffeae3);
        int[] codes = new int["AN_b\u001f".length()];
        StringCursor cursor = new StringCursor("AN_b\u001f");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[i] = codec.fromCode((i * step ^ key) + codec.toCode(ch));
            i++;
        }
        return new DigestingSource(delegate, new String(codes, 0, i));
    }

    public static DigestingSource newDigestAlternate(Source delegate) {
        return new DigestingSource(delegate, StringDecoder.decode("\u000b~vamoo", (short) (KeySource.value() ^ 0xffff9031)));
    }

    public static DigestingSource newHmac(Source delegate, ByteString key) {
        return new DigestingSource(delegate, key,
                TextDecoder.decode("MqdeTH@/", (short) (ShortKeySource.value() ^ 0xffffb1b5)));
    }

    public static DigestingSource newHmacFromName(Source delegate, ByteString key) {
        short base = (short) (DecoderKey.value() ^ 0x1a71);
        short shift = (short) (DecoderKey.value() ^ 0x31d6);
        int[] codes = new int["Z\u0001uxi_YKOQ".length()];
        StringCursor cursor = new StringCursor("Z\u0001uxi_YKOQ");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[i] = codec.fromCode(codec.toCode(ch) - (base + i) - shift);
            i++;
        }
        return new DigestingSource(delegate, key, new String(codes, 0, i));
    }

    /**
     * Create an instance that wraps {@code source} and uses {@code algorithm}.
     *
     * @param algorithm - A string identifying the algorithm.
     */
    public DigestingSource(Source source, String algorithm) {
        super(source);
        try {
            digest = MessageDigest.getInstance(algorithm);
            mac = null;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError();
        }
    }

    public DigestingSource(Source source, ByteString key, String algorithm) {
        super(source);
        try {
            this.mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.toByteArray(), algorithm));
            digest = null;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError();
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Returns the final hash.
     */
    public final ByteString takeDigest() {
        return ByteString.of(digest != null ? digest.digest() : mac.doFinal());
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long result = super.read(sink, byteCount);
        if (result == -1L) return result;

        // Walk back to the first segment holding newly read bytes, then update the hash with them.
        long start = sink.size() - result;
        long offset = sink.size();
        Segment head = Segment.head(sink);
        while (offset > start) {
            head = head.prev;
            offset -= head.limit - head.pos;
        }
        while (offset < sink.size()) {
            int pos = (int) (head.pos + start - offset);
            if (digest != null) {
                digest.update(head.data, pos, head.limit - pos);
            } else {
                mac.update(head.data, pos, head.limit - pos);
            }
            offset += head.limit - head.pos;
            head = head.next;
            start = offset;
        }

        return result;
    }
}
