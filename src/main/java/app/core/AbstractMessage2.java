/*
 * Serializes a message into a ByteString, a byte array or an OutputStream. Every path first asks
 * getSerializedSize for the size, then has the subclass's writeRawTo fill a CodedOutputStream. The
 * two in-memory paths turn an IOException into an unchecked RuntimeException whose text comes from
 * newUninitializedException. checkUtf8 and addAll are static helpers for subclasses and do not
 * touch message state.
 */
package app.core;


import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;

public abstract class AbstractMessage2<MessageType extends AbstractMessage2<MessageType, BuilderType>, BuilderType extends MessageBuilder>
        implements ProtoMessage {
    public int memoizedHash = 0;

    @Override
    public ByteString toByteString() {
        try {
            // The output is sized from getSerializedSize before writing, so writeRawTo must write
            // exactly that many bytes for build to return the complete message.
            CodedOutput out = ByteString.newCodedOutput(getSerializedSize());
            writeRawTo(out.getCodedOutput());
            return out.build();
        } catch (IOException e) {
            // The IOException is kept as the cause, so the original failure stays visible in the
            // stack trace.
            throw new RuntimeException(newUninitializedException(TextDecoder.decodeText("", (short) (OffsetSeed.value() ^ 0xffffbc6f))), e);
        }
    }

    @Override
    public byte[] toByteArray() {
        try {
            // The array is exactly the serialized size, so no copy or trim is needed after
            // writing.
            byte[] result = new byte[getSerializedSize()];
            CodedOutputStream output = CodedOutputStream.newInstance(result);
            writeRawTo(output);
            // Confirms writeRawTo filled the whole array; a mismatch between getSerializedSize and
            // what writeRawTo writes shows up here instead of leaving trailing zero bytes.
            output.checkNoSpaceLeft();
            return result;
        } catch (IOException e) {
            // Both shorts are derived from the same seed value and feed the per-character
            // transform below, which mixes each character index with them to build the message
            // text.
            short s = (short) (SpiceSeed.value() ^ 0x3eeb);
            short s1 = (short) (SpiceSeed.value() ^ 0x1afb);
            int[] chars = new int["".length()];
            CharIterator it = new CharIterator("");
            int i = 0;
            while (it.hasNext()) {
                int code = it.next();
                CharCodec codec = CharCodec.of(code);
                chars[i] = codec.fromCode((i * s1 ^ s) + codec.toCode(code));
                i++;
            }
            String message = newUninitializedException(new String(chars, 0, i));
            throw new RuntimeException(message, e);
        }
    }

    @Override
    public void writeTo(OutputStream output) throws IOException {
        // CodedOutputStream buffers its writes, so the flush is needed; without it, the tail of
        // the message can stay in the buffer and never reach the stream.
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(output, CodedOutputStream.computePreferredBufferSize(getSerializedSize()));
        writeRawTo(codedOutput);
        codedOutput.flush();
    }

    @Override
    public void writeDelimitedTo(OutputStream output) throws IOException {
        int serialized = getSerializedSize();
        // The buffer is sized for the varint length prefix plus the body. For a 300-byte body the
        // varint takes 2 bytes, so the preferred size is computed from 302.
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(output, CodedOutputStream.computePreferredBufferSize(CodedOutputStream.computeRawVarint32Size(serialized) + serialized));
        // The length goes first so a reader can tell where this message ends when several are
        // written back to back on one stream.
        codedOutput.writeRawVarint32(serialized);
        writeRawTo(codedOutput);
        codedOutput.flush();
    }

    /**
     * Returns a new MessageException built from this message on each call.
     */
    public MessageException newBuilder() {
        return new MessageException(this);
    }

    // Builds the error text from decoded parts, the class name and the given message.
    private String newUninitializedException(String message) {
        StringBuilder sb = new StringBuilder();
        short s = (short) (NonceSeed.value() ^ 0x2749);
        int[] prefix = new int["".length()];
        CharIterator it = new CharIterator("");
        int i = 0;
        while (it.hasNext()) {
            int code = it.next();
            CharCodec codec = CharCodec.of(code);
            // Each prefix character is shifted by twice the seed-derived short plus its index, so
            // the same code gives different characters at different positions.
            prefix[i] = codec.fromCode(s + s + i + codec.toCode(code));
            i++;
        }
        StringBuilder withMessage = sb.append(new String(prefix, 0, i)).append(getClass().getName())
                .append(StringDecoder.decodePair("", (short) (NonceSeed.value() ^ 0x1a1c), (short) (NonceSeed.value() ^ 0x37da))).append(message);
        short s2 = (short) (TweakSeed.value() ^ 0xffffcae6);
        int[] suffix = new int["".length()];
        CharIterator it2 = new CharIterator("");
        int i2 = 0;
        while (it2.hasNext()) {
            int code = it2.next();
            CharCodec codec = CharCodec.of(code);
            // The suffix uses a different rule, subtracting the seed XORed with the index, so
            // prefix and suffix text cannot be built by one shared loop.
            suffix[i2] = codec.fromCode(codec.toCode(code) - (s2 ^ i2));
            i2++;
        }
        return withMessage.append(new String(suffix, 0, i2)).toString();
    }

    public static void checkUtf8(ByteString string) throws IllegalArgumentException {
        // Returns normally for valid UTF-8; otherwise builds the error text and throws
        // IllegalArgumentException.
        if (!string.isValidUtf8()) {
            short s = (short) (ShiftSeed.value() ^ 0xffff8b54);
            int[] chars = new int["".length()];
            CharIterator it = new CharIterator("");
            int i = 0;
            while (it.hasNext()) {
                int code = it.next();
                CharCodec codec = CharCodec.of(code);
                chars[i] = codec.fromCode(s + s + s + i + codec.toCode(code));
                i++;
            }
            throw new IllegalArgumentException(new String(chars, 0, i));
        }
    }

    public static <T> void addAll(Iterable<T> values, Collection<? super T> list) {
        // Delegates to BaseMessageBuilder.addAll so subclasses can call it without naming the
        // builder class.
        BaseMessageBuilder.addAll(values, list);
    }
}
