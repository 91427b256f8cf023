// Stands for protobuf-lite's ByteString.LiteralByteString (package-private in the library): the ByteString of the
// app.core protobuf-lite copy over one byte array, written from what ByteString and its callers use.
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.util.Collections;
import java.util.List;

public class LiteralByteString extends ByteString implements ByteSequence {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[getOffsetIntoBytes() + index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public int size2() {
        return size();
    }

    public int getOffsetIntoBytes() {
        return 0;
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        for (int i = getOffsetIntoBytes() + offset; i < getOffsetIntoBytes() + offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public int partialHashOf(int h, int offset, int length) {
        return partialHash(h, offset, length);
    }

    @Override
    public InputStream newInput() {
        return new ByteArrayInputStream(bytes, getOffsetIntoBytes(), size());
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(toByteArray());
    }

    @Override
    public int getTreeDepth() {
        return 0;
    }

    @Override
    public void writeToOutput(ByteSink2 output) throws IOException {
        output.writeLazy(bytes, getOffsetIntoBytes(), size());
    }

    @Override
    public void writeSubsequence(OutputStream out, int offset, int length) throws IOException {
        out.write(bytes, getOffsetIntoBytes() + offset, length);
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        int length = checkRange(beginIndex, endIndex, size());
        if (length == 0) {
            return ByteString.EMPTY;
        }
        return new SlicedByteString(bytes, getOffsetIntoBytes() + beginIndex, length);
    }

    @Override
    public boolean isBalanced() {
        return true;
    }

    @Override
    public CodedInputStream newCodedInput() {
        return CodedInputStream.newInstance(bytes, getOffsetIntoBytes(), size());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString) || ((ByteString) other).size2() != size()) {
            return false;
        }
        ByteString that = (ByteString) other;
        for (int i = 0; i < size(); i++) {
            if (byteAt(i) != that.byteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void writeToBuffer(ByteBuffer target) {
        target.put(bytes, getOffsetIntoBytes(), size());
    }

    @Override
    public ByteBuffer asReadOnlyByteBuffer() {
        return ByteBuffer.wrap(bytes, getOffsetIntoBytes(), size()).slice().asReadOnlyBuffer();
    }

    @Override
    public String decodeUsing(Charset charset) {
        return new String(bytes, getOffsetIntoBytes(), size(), charset);
    }

    @Override
    public List<ByteBuffer> asReadOnlyByteBufferList() {
        return Collections.singletonList(asReadOnlyByteBuffer());
    }

    @Override
    public void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, getOffsetIntoBytes() + sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public boolean isValidUtf8() {
        try {
            ByteArrays.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes, getOffsetIntoBytes(), size()));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }
}
