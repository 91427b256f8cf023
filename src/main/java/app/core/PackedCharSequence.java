/*
 * Turns a string into integer codes for a given charset and delimiter, then serves those codes as
 * a character sequence. With a single encoder the characters are copied straight in. Otherwise
 * encodeBest runs a position-by-position search that keeps, for each encoder, the candidate
 * CodeNode with the smallest total length. It then walks the winner back to emit bytes, switch
 * codes and delimiter codes. All accessors read the one codes array: codes 256 to 999 count as
 * switches holding an ECI value plus 256, code 1000 is the delimiter, and anything else is a plain
 * character.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Character sequence stored as code words. Each code is a character or byte, a character set switch (256 to 999,
 * offset by 256) or the delimiter character (1000).
 */
public class PackedCharSequence implements CharSequenceSource {

    public static final int FORMAT_VERSION = 3;

    /**
     * Set once in a constructor branch and read by every accessor; its length is the sequence
     * length.
     */
    public final int[] codes;


    public final int radix;

    public PackedCharSequence(String text, Charset cs, int eciDelim) {
        this.radix = eciDelim;

        EncoderSet encoderSet = new EncoderSet(text, cs, eciDelim);

        // With one encoder no switches are needed, so each char is stored as is and only the
        // delimiter becomes 1000; text "a|b" with delimiter '|' gives {97, 1000, 98}.
        if (encoderSet.getEncoderCount() == 1) {
            codes = new int[text.length()];

            for (int i = 0; i < codes.length; ++i) {
                char chr = text.charAt(i);
                codes[i] = (chr == eciDelim ? 1000 : chr);
            }

        } else {
            codes = encodeBest(text, encoderSet, eciDelim);
        }
    }

    /**
     * Returns the delimiter character that is stored as code 1000
     */
    public int getRadix() {
        return radix;
    }

    /**
     * Returns how many virtual characters constitute this character sequence
     */
    @Override
    public int length() {
        return codes.length;
    }

    /**
     * Returns <code>true</code> if a range can be represented by ordinary non-encoded characters
     * 
     * @param start
     *            start of range (inclusive)
     * @param charCount
     *            length in characters
     * @return <code>true</code> if the range lies within the sequence and holds no character set switch
     */
    @Override
    public boolean hasPlainRange(int start, int charCount) {

        // Checks that the last index of the range is inside the array: start 3 and charCount 2 on
        // length 4 needs index 4 and returns false. A zero charCount skips the loop and returns
        // true.
        if (start + charCount - 1 >= codes.length) {
            return false;
        }

        for (int i = 0; i < charCount; ++i) {
            if (isExtended(start + i)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the virtual character at the specified location. The delimiter code is returned as the delimiter
     * character; an index that holds a character set switch is rejected.
     * 
     * @param index
     *            the virtual index of the character to return
     * @return the character at the virtual index
     */
    @Override
    public char charAt(int index) {
        if (index < 0 || index >= length()) {
            throw new IndexOutOfBoundsException(index + "");
        }

        if (!isExtended(index)) {
            // Code 1000 maps back to the delimiter character; every other plain code is cast to
            // char.
            return (char) (isEndMarker(index) ? radix : codes[index]);
        }

        // Reaching this point means the index holds a switch, which stands for no character, so
        // the call throws.
        StringBuilder message = new StringBuilder();
        short key = (short) (KeyBase.get() ^ 0x3b9b);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[count] = mapper.fromValue(key + count + mapper.toValue(codePoint));
            count++;
        }
        String text = message.append(new String(codePoints, 0, count)).append(index)
                .append(StringDecoder.unmask("",
                (short) (KeyMask.get() ^ 0xffffc05c), (short) (KeyMask.get() ^ 0xffff9ec8))).toString();
        throw new IllegalArgumentException(text);
    }

    /**
     * Returns the characters of a range
     * 
     * @param start
     *            First character (inclusive)
     * @param end
     *            Last character (exclusive)
     */
    @Override
    public CharSequence subSequence(int start, int end) {
        if (start < 0 || start > end || end > length()) {
            throw new IndexOutOfBoundsException(start + "");
        }
        StringBuilder result = new StringBuilder();

        // Copies plain characters one at a time through charAt, so delimiter codes come back as
        // the delimiter; the first switch found aborts the whole call with its index in the
        // message.
        while (start < end) {
            if (!isExtended(start)) {
                result.append(charAt(start));
                ++start;
            } else {
                StringBuilder message = new StringBuilder()
                        .append(ShortKeyDecoder.decode("", (short) (KeyOffset.get() ^ 0xffffe0c8))).append(start);
                short key = (short) (KeyShift.get() ^ 0x407a);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    codePoints[count] = mapper.fromValue(key + key + count + mapper.toValue(codePoint));
                    count++;
                }
                String text = message.append(new String(codePoints, 0, count)).toString();
                throw new IllegalArgumentException(text);
            }
        }

        return result;
    }

    /**
     * Determines if a character is represented by an extended ECI value
     */
    @Override
    public boolean isExtended(int index) {
        if (index < 0 || index >= length()) {
            throw new IndexOutOfBoundsException(index + "");
        }

        // 255 is still a byte and 1000 is the delimiter, so only 256 through 999 count as
        // switches.
        return codes[index] > 255 && codes[index] <= 999;
    }

    /**
     * Returns if the delimiter occurs at an index
     */
    public boolean isEndMarker(int index) {

        if (index < 0 || index >= length()) {
            throw new IndexOutOfBoundsException(index + "");
        }

        return codes[index] == 1000;
    }

    /**
     * Returns the ECI value at a character index. Throws if the index does not hold an ECI value.
     */
    @Override
    public int getEciValueAt(int index) {
        if (index < 0 || index >= length()) {
            throw new IndexOutOfBoundsException(index + "");
        }

        if (isExtended(index)) {
            // Removes the 256 offset: code 259 gives ECI value 3.
            return codes[index] - 256;
        }

        StringBuilder message = new StringBuilder();
        short key = (short) (KeyMask.get() ^ 0xffff9737);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + count));
            count++;
        }
        String text = message.append(new String(codePoints, 0, count)).append(index)
                .append(PairKeyDecoder.decode("",
                (short) (KeyShift.get() ^ 0x4453), (short) (KeyShift.get() ^ 0x64d4))).toString();
        throw new IllegalArgumentException(text);
    }

    /**
     * iterators[i][k] holds the shortest path that has encoded the first i characters and ends in
     * encoder k. Row 0 is never filled and row n holds complete paths. The text must be non-empty,
     * since charAt(0) is read by the first fillCandidates call.
     */
    public static int[] encodeBest(String text, EncoderSet encoderSet, int eciDelim) {
        final int n = text.length();

        CodeNode[][] iterators = new CodeNode[n + 1][encoderSet.getEncoderCount()];
        // Seeds row 1 from character 0 with no parent.
        fillCandidates(text, encoderSet, iterators, 0, null, eciDelim);

        for (int i = 1; i <= n; i++) {

            for (int k = 0; k < encoderSet.getEncoderCount(); ++k) {
                // Each path that reached row i is extended by character i; the i < n test stops
                // extension at the last row.
                if (iterators[i][k] != null && i < n) {
                    fillCandidates(text, encoderSet, iterators, i, iterators[i][k], eciDelim);
                }
            }

            // Row i - 1 is not read again once row i exists, so its slots are cleared; nodes still
            // referenced as parents stay reachable through the chain.
            for (int index = 0; index < encoderSet.getEncoderCount(); ++index) {
                iterators[i - 1][index] = null;
            }
        }

        int minWeight = Integer.MAX_VALUE;
        int index = -1;

        // Picks the complete path with the smallest total length; because the test is strict, a
        // tie keeps the lower encoder index.
        for (int k = 0; k < encoderSet.getEncoderCount(); ++k) {
            if (iterators[n][k] != null) {
                CodeNode iter = iterators[n][k];

                if (CodeNode.getTotalLength(iter) < minWeight) {
                    minWeight = CodeNode.getTotalLength(iter);
                    index = k;
                }
            }
        }

        // No encoder reached the end, for example when some character cannot be encoded by any
        // encoder, so the call fails with a RuntimeException that includes the text.
        if (index < 0) {
            throw new RuntimeException(ShiftTable.decode("", (short) (KeySalt.get() ^ 0x19ab)) + text
                    + StringDecoder.unscramble("", (short) (KeyMask.get() ^ 0xffffffd1), (short) (KeyMask.get() ^ 0xffffc61b)));
        }

        final CodeNode winner = iterators[n][index];

        // Walk back from the cheapest final node, prepending its bytes and any character set switch
        List<Integer> codeArray = new ArrayList<>();
        CodeNode node = winner;

        // Each node is inserted at the front, so the list ends up in text order. A node's bytes go
        // in last to first so they keep their own order, and a switch code goes before them when
        // the node's encoder index differs from its parent's. A path that uses encoder 0 and then
        // encoder 2 gives the first byte, then 256 plus the ECI value for 2, then the second byte.
        while (node != null) {

            if (node.isSentinel()) {
                // Delimiter nodes add code 1000 instead of encoded bytes.
                codeArray.add(0, 1000);
            } else {
                byte[] bytes = encoderSet.encodeChar(CodeNode.getSymbol(node), CodeNode.getWeight(node));

                for (int k = bytes.length - 1; k >= 0; --k) {
                    // Masking with 0xff turns negative bytes into 0 to 255, which keeps them below
                    // the switch range.
                    codeArray.add(0, Integer.valueOf(bytes[k] & 0xff));
                }
            }

            // A null parent counts as encoder index 0, so the first node gets a switch code unless
            // its encoder index is 0.
            int eciWeight = CodeNode.getParent(node) == null ? 0 : CodeNode.getWeight(CodeNode.getParent(node));

            if (eciWeight != CodeNode.getWeight(node)) {
                int eci = encoderSet.getEciValue(CodeNode.getWeight(node));
                codeArray.add(0, eci + 256);
            }

            node = CodeNode.getParent(node);
        }

        int[] codes = new int[codeArray.size()];
        for (int k = 0; k < codes.length; ++k) {
            codes[k] = codeArray.get(k);
        }

        return codes;
    }

    public static void fillCandidates(String text, EncoderSet encoderSet, CodeNode[][] iterators, int index, CodeNode parent,
        int eciDelim) {
        // Adds to row index + 1 one node for each encoder that can take character index, each node
        // linked to parent.
        final char symbol = text.charAt(index);

        // Only process a single character set if it's a delimiter or a preferred character set
        int indexEnd = encoderSet.getEncoderCount();
        int indexBegin = 0;

        // A preferred encoder that can take the character, or the character being the delimiter,
        // narrows the loop to that single index; otherwise every encoder is tried.
        if (encoderSet.getPreferredIndex() >= 0) {
            if (symbol == eciDelim || encoderSet.canEncode(symbol, encoderSet.getPreferredIndex())) {
                indexBegin = encoderSet.getPreferredIndex();
                indexEnd = indexBegin + 1;
            }
        }

        for (int k = indexBegin; k < indexEnd; ++k) {
            // The delimiter skips the canEncode test because it is stored as code 1000, not as
            // encoded bytes.
            if (symbol != eciDelim) {
                if (!encoderSet.canEncode(symbol, k)) {
                    continue;
                }
            }

            CodeNode n = new CodeNode(symbol, encoderSet, k, parent, eciDelim);
            putBestCandidate(iterators, index + 1, n);
        }
    }

    /**
     * A new node replaces the slot only if the slot is empty or the new node is strictly shorter
     * in total length, so an equal-length later candidate keeps the earlier one.
     */
    public static void putBestCandidate(CodeNode[][] iterators, int index, CodeNode ins) {
        boolean add = false;

        if (iterators[index][CodeNode.getWeight(ins)] == null) {
            add = true;
        } else {
            CodeNode v = iterators[index][CodeNode.getWeight(ins)];

            if (CodeNode.getTotalLength(v) > CodeNode.getTotalLength(ins)) {
                add = true;
            }
        }

        if (add) {
            iterators[index][CodeNode.getWeight(ins)] = ins;
        }
    }

    @Override
    public String toString() {
        // Produces a debug listing with separator text before every entry but the first: switches
        // as prefix text, the ECI value and ')', characters below 128 in single quotes, and other
        // characters as their decimal value.
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < length(); ++i) {
            if (i > 0) {
                short key = (short) (KeyPad.get() ^ 0xffff8076);
                short offset = (short) (KeyPad.get() ^ 0xffffed46);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + count) - offset);
                    count++;
                }
                result.append(new String(codePoints, 0, count));
            }

            if (isExtended(i)) {
                short key = (short) (KeyShift.get() ^ 0x377c);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ count));
                    count++;
                }
                result.append(new String(codePoints, 0, count));
                result.append(getEciValueAt(i));
                result.append(')');
            } else {
                if (charAt(i) < 128) {
                    result.append('\'');
                    result.append(charAt(i));
                    result.append('\'');
                } else {
                    result.append((int) charAt(i));
                }
            }
        }

        return result.toString();
    }
}
