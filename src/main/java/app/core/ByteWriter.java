/*
 * Collects big-endian binary output in a growable byte array, where position is both the next
 * write index and the count of bytes written. Each write checks capacity first, calls grow when
 * the bytes would pass the end of the array, then stores them and advances position, returning the
 * writer for chaining. writeUtf8 writes a two-byte length prefix and then the string data. When it
 * meets a char that needs more than one byte, it hands off to writeUtf8Range, which rewrites that
 * prefix with the true byte count.
 */
package app.core;

public class ByteWriter {
    /**
     * Only the first position bytes are meaningful, and any write may replace this array, so a
     * reference held across writes can go stale.
     */
    public byte[] buffer;
    public int position;

    public ByteWriter() {
        this.buffer = new byte[64];
    }

    public ByteWriter(int initialCapacity) {
        // A capacity of zero still works, because doubling keeps it at zero and grow falls back to
        // the exact size needed; writeInt then gives a 4-byte array.
        this.buffer = new byte[initialCapacity];
    }

    private void grow(int size) {
        byte[] oldBuffer = this.buffer;
        int pos = this.position;
        // Takes the larger of double the size and the exact need; e.g. length 64, position 60,
        // size 8 gives max(128, 68) = 128.
        int newCapacity = Math.max(oldBuffer.length * 2, pos + size);
        byte[] newBuffer = new byte[newCapacity];
        System.arraycopy(oldBuffer, 0, newBuffer, 0, pos);
        this.buffer = newBuffer;
    }

    public ByteWriter writeShort(int value) {
        int pos = this.position;
        if (pos + 2 > this.buffer.length) {
            grow(2);
        }
        byte[] data = this.buffer;
        int p1 = pos + 1;
        // Keeps the low 16 bits of value, high byte first: 0x1234 becomes 0x12 then 0x34.
        data[pos] = (byte) (value >>> 8);
        int p2 = p1 + 1;
        data[p1] = (byte) value;
        this.position = p2;
        return this;
    }

    public ByteWriter writeInt(int value) {
        int pos = this.position;
        if (pos + 4 > this.buffer.length) {
            grow(4);
        }
        byte[] data = this.buffer;
        int p1 = pos + 1;
        data[pos] = (byte) (value >>> 24);
        int p2 = p1 + 1;
        data[p1] = (byte) (value >>> 16);
        int p3 = p2 + 1;
        data[p2] = (byte) (value >>> 8);
        int p4 = p3 + 1;
        data[p3] = (byte) value;
        this.position = p4;
        return this;
    }

    public ByteWriter writeLong(long value) {
        int pos = this.position;
        if (pos + 8 > this.buffer.length) {
            grow(8);
        }
        byte[] data = this.buffer;
        int p1 = pos + 1;
        // Writes the high 32-bit half first and each half big-endian, so the eight bytes are the
        // whole long in big-endian order.
        int high = (int) (value >>> 32);
        data[pos] = (byte) (high >>> 24);
        int p2 = p1 + 1;
        data[p1] = (byte) (high >>> 16);
        int p3 = p2 + 1;
        data[p2] = (byte) (high >>> 8);
        int p4 = p3 + 1;
        data[p3] = (byte) high;
        int low = (int) value;
        int p5 = p4 + 1;
        data[p4] = (byte) (low >>> 24);
        int p6 = p5 + 1;
        data[p5] = (byte) (low >>> 16);
        int p7 = p6 + 1;
        data[p6] = (byte) (low >>> 8);
        data[p7] = (byte) low;
        this.position = p7 + 1;
        return this;
    }

    public ByteWriter writeByte(int value) {
        int pos = this.position;
        int next = pos + 1;
        if (next > this.buffer.length) {
            grow(1);
        }
        // The cast keeps only the low 8 bits, so 300 is stored as 0x2C.
        this.buffer[pos] = (byte) value;
        this.position = next;
        return this;
    }

    public ByteWriter writeTwoBytes(int first, int second) {
        int pos = this.position;
        if (pos + 2 > this.buffer.length) {
            grow(2);
        }
        byte[] data = this.buffer;
        int p1 = pos + 1;
        data[pos] = (byte) first;
        data[p1] = (byte) second;
        this.position = p1 + 1;
        return this;
    }

    public ByteWriter writeByteAndShort(int byteValue, int shortValue) {
        int pos = this.position;
        if (pos + 3 > this.buffer.length) {
            grow(3);
        }
        byte[] data = this.buffer;
        int p1 = pos + 1;
        data[pos] = (byte) byteValue;
        int p2 = p1 + 1;
        data[p1] = (byte) (shortValue >>> 8);
        data[p2] = (byte) shortValue;
        this.position = p2 + 1;
        return this;
    }

    // Encodes the remainder of str starting at offset; the chars before offset were already written as single bytes.
    public ByteWriter writeUtf8Range(String str, int offset, int maxByteLength) {
        int length = str.length();
        int charIndex = offset;
        // Starts at offset because each char before offset took exactly one byte.
        int byteLength = charIndex;
        while (charIndex < length) {
            char ch = str.charAt(charIndex);
            // Char zero and chars above 127 take two bytes, and chars above 2047 take three; from
            // offset 1 in "aé€" the count is 1 + 2 + 3 = 6. Each surrogate char is counted, and
            // later encoded, as three bytes on its own.
            if (ch < 1 || ch > 127) {
                byteLength = ch > 2047 ? byteLength + 3 : byteLength + 2;
            } else {
                byteLength++;
            }
            charIndex++;
        }
        // Over the limit, nothing more is written and IllegalArgumentException is thrown.
        if (byteLength <= maxByteLength) {
            int pos = this.position;
            // Steps back over the offset single-byte chars already written to find where the
            // string began; the prefix is the two bytes before that.
            int start = pos - offset;
            int lengthOffset = start - 2;
            // Patch the two-byte length prefix written before the string data
            if (lengthOffset >= 0) {
                byte[] data = this.buffer;
                data[lengthOffset] = (byte) (byteLength >>> 8);
                data[start - 1] = (byte) byteLength;
            }
            if (pos + byteLength - offset > this.buffer.length) {
                grow(byteLength - offset);
            }
            int out = this.position;
            while (offset < length) {
                char ch = str.charAt(offset);
                if (ch < 1 || ch > 127) {
                    byte[] data = this.buffer;
                    int next = out + 1;
                    if (ch <= 2047) {
                        // '?' is 63, masking the low 6 bits. é (233) becomes 0xC3 0xA9, and char
                        // zero becomes 0xC0 0x80, so the output holds no zero byte.
                        data[out] = (byte) ((ch >> 6) | 192);
                        out = next + 1;
                        data[next] = (byte) ((ch & '?') | 128);
                    } else {
                        // '\f' is 12, so the first byte carries the top 4 bits; € (8364) becomes
                        // 0xE2 0x82 0xAC.
                        data[out] = (byte) ((ch >> '\f') | 224);
                        int last = next + 1;
                        data[next] = (byte) (((ch >> 6) & 63) | 128);
                        data[last] = (byte) ((ch & '?') | 128);
                        out = last + 1;
                    }
                } else {
                    byte[] data = this.buffer;
                    int next = out + 1;
                    data[out] = (byte) ch;
                    out = next;
                }
                offset++;
            }
            this.position = out;
            return this;
        }
        throw new IllegalArgumentException();
    }

    public ByteWriter writeUtf8(String str) {
        int length = str.length();
        // The limit counts chars; writeUtf8Range checks the encoded byte count against 65535
        // separately.
        if (length <= 65535) {
            int pos = this.position;
            if (pos + 2 + length > this.buffer.length) {
                grow(length + 2);
            }
            byte[] data = this.buffer;
            int p1 = pos + 1;
            // Provisional prefix holding the char count, which is right only if every char fits in
            // one byte.
            data[pos] = (byte) (length >>> 8);
            int p2 = p1 + 1;
            data[p1] = (byte) length;
            int out = p2;
            for (int charIndex = 0; charIndex < length; charIndex++) {
                char ch = str.charAt(charIndex);
                if (ch < 1 || ch > 127) {
                    // position must be saved first, because writeUtf8Range finds the string's
                    // start as position minus charIndex.
                    this.position = out;
                    return writeUtf8Range(str, charIndex, 65535);
                }
                data[out] = (byte) ch;
                out++;
            }
            this.position = out;
            return this;
        }
        throw new IllegalArgumentException();
    }

    public ByteWriter writeBytes(byte[] bytes, int offset, int count) {
        if (this.position + count > this.buffer.length) {
            grow(count);
        }
        // With null bytes nothing is copied, but position still advances by count and those bytes
        // keep whatever the buffer held.
        if (bytes != null) {
            System.arraycopy(bytes, offset, this.buffer, this.position, count);
        }
        this.position += count;
        return this;
    }
}
