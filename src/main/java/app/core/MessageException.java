/*
 * Runtime exception that carries a list of message strings and uses their joined text as its
 * message; a second constructor takes a ProtoMessage and uses a fixed message with no list. The
 * joined text can be rewrapped as an ApiException.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class MessageException extends RuntimeException {
    public static final long serialVersionUID = -7466929953374883507L;

    public final List<String> messages;


    public MessageException(ProtoMessage proto) {
        super(Mathx.decodeXorString("", (short) (KeyProviderH.key() ^ 0x3488)));
        this.messages = null;
    }

    public MessageException(List<String> messages) {
        super(joinMessages(messages));
        // The caller's list is stored as given, not copied, so later changes to it show through
        // getMessages.
        this.messages = messages;
    }

    public List<String> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    /**
     * Only the message text is carried over; the list itself is not passed on.
     */
    public ApiException toBundleException() {
        return new ApiException(getMessage());
    }

    /**
     * Begins with a fixed prefix and inserts a separator before every message except the first, so
     * ["a", "b"] gives prefix + "a" + separator + "b", and an empty list gives just the prefix.
     */
    public static String joinMessages(List<String> messages) {
        final StringBuilder result = new StringBuilder(AppInfoLoader.decodeStringXor("", (short) (KeyProviderH.key() ^ 0x58a7), (short) (KeyProviderH.key() ^ 0x3701)));
        boolean allowAppend = true;
        for (String message : messages) {
            if (allowAppend) {
                allowAppend = false;
            } else {
                short key = (short) (KeyProviderE.key() ^ 0xffffc4e6);
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Each separator code point is shifted up by key XOR its index.
                    decoded[index] = mapper.fromValue((key ^ index) + mapper.toValue(codePoint));
                    index++;
                }
                result.append(new String(decoded, 0, index));
            }
            result.append(message);
        }
        return result.toString();
    }

}
