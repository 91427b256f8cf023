package app.core;

/**
 * Runtime error that can collect additional detail messages.
 */
public class ReflectionError extends RuntimeException {
    public StringBuffer details;

    /**
     * Constructs a ReflectionError.
     */
    public ReflectionError() {
        super();
    }

    /**
     * Constructs a ReflectionError.
     *
     * @param message the error message
     * @param cause the initial cause
     */
    public ReflectionError(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a ReflectionError.
     *
     * @param message the error message
     */
    public ReflectionError(String message) {
        super(message);
    }

    /**
     * Constructs a ReflectionError.
     *
     * @param cause the initial cause
     */
    public ReflectionError(Throwable cause) {
        super(cause);
    }

    /**
     * Returns the message of this ReflectionError, followed by any details that were
     * added to it.
     *
     * @return the full message
     */
    @Override
    public String getMessage() {
        if (details == null) {
            return super.getMessage();
        } else {
            StringBuffer fullMessage = new StringBuffer(512);
            fullMessage.append(super.getMessage());

            if (fullMessage.length() > 0) {
                fullMessage.append('\n');
            }
            fullMessage.append(ByteCodec2.decodeWithOffset("", (short) (KeyProviderF.key() ^ 0x4410), (short) (KeyProviderF.key() ^ 0x60d2))).append(details);
            return fullMessage.toString();
        }
    }

    /**
     * Appends the given detail message to an internal message buffer. The getMessage
     * method returns the full buffered message.
     *
     * @param detailMessage the detail message
     * @throws IllegalArgumentException if detailMessage is null
     */
    public void appendDetail(String detailMessage) {
        if (detailMessage != null) {
            if (details == null) {
                details = new StringBuffer(512);
            }

            details.append('\n');
            details.append(detailMessage);
        } else {
            // Decode the error message.
            short key = (short) (KeySourceYz.key() ^ 0x2a3c);
            int[] codePoints = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int i = 0;
            while (it.hasNext()) {
                int cp = it.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(cp);
                int decoded = decoder.decode(cp);
                short[] table = TableDecoder.TABLE;
                codePoints[i] = decoder.encode((table[i % table.length] ^ key + key + i) + decoded);
                i++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, i));
        }
    }
}
