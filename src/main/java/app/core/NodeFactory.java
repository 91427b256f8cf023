/*
 * Creates Node instances backed by NodeImpl and holds one text constant, label, which the static
 * initializer builds once from seed values. newNode pairs the given label with a fixed default
 * type produced by TextCipher.decode. newNodeWithType passes the caller's type through unchanged.
 */
package app.core;

public final class NodeFactory {

    public static final String label;

    static {
        int mask = OffsetSeed.value() ^ (0x55f0ebce ^ 0x766903cc);
        short key = (short) (BaseSeed.value() ^ mask);
        short step = (short) (BaseSeed.value() ^ (0x7b20400b ^ 0x6e7e171c ^ 0xeaa18daa));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[count] = decoder.toCodePoint(key + count + decoder.toValue(codePoint) + step);
            count++;
        }
        label = new String(chars, 0, count);
    }

    public static Node newNode(String nodeLabel) {
        return new NodeImpl(nodeLabel, TextCipher.decode("", (short) (SaltSeed.value() ^ 0xffffd129)));
    }

    public static Node newNodeWithType(String nodeLabel, String type) {
        return new NodeImpl(nodeLabel, type);
    }
}
