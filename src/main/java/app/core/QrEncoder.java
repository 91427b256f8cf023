/*
 * Encodes bytes into a square two-dimensional symbol and returns it as a BitMatrix inside
 * RenderOptions. The symbol is built from concentric data layers around a central finder pattern.
 * Every public entry point funnels into buildSymbol, which segments the bytes, picks a layer count
 * and codeword width, and stuffs the bits. It then appends Reed-Solomon check words and draws the
 * data, format info, finder and reference lines. The third argument chooses the size: zero picks
 * the smallest fitting symbol, a negative value forces a compact one and a positive value a full
 * one. All methods are static and share no mutable state.
 */
package app.core;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class QrEncoder {
    public static final int DEFAULT_ECC_PERCENT = 33;
    public static final int DEFAULT_MASK = 0;
    public static final int MAX_ECC_PERCENT = 32;

    /**
     * Codeword width in bits, indexed by layer count: 6 for one or two layers, 8 for three to
     * eight, 10 for nine to 22 and 12 from 23 to 32.
     */
    public static final int[] CODEWORD_SIZES = {
        4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
        12, 12, 12, 12, 12, 12, 12, 12, 12, 12
    };

    public static final int BYTE_MODE = 4;

    public static RenderOptions encodeText(String str) {
        // ISO-8859-1 conversion replaces characters outside that charset. The default ECC percent
        // and automatic sizing are used.
        return encodeBytes(str.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static RenderOptions encodeTextWithEcc(String str, int ecc, int mask) {
        return buildSymbol(str.getBytes(StandardCharsets.ISO_8859_1), ecc, mask, null);
    }

    public static RenderOptions encodeTextWithCharset(String str, int ecc, int mask, Charset charset) {
        // A null charset falls back to ISO-8859-1 for the bytes, but ByteSegmenter still receives
        // null.
        return buildSymbol(str.getBytes(charset != null ? charset : StandardCharsets.ISO_8859_1), ecc, mask, charset);
    }

    public static RenderOptions encodeBytes(byte[] bytes) {
        return buildSymbol(bytes, DEFAULT_ECC_PERCENT, DEFAULT_MASK, null);
    }

    public static RenderOptions encodeBytesWithEcc(byte[] bytes, int ecc, int mask) {
        return buildSymbol(bytes, ecc, mask, null);
    }



    public static RenderOptions buildSymbol (byte[] raw, int eccPercent, int mask, Charset charset) {
        ByteSegmenter seg = new ByteSegmenter(raw, charset);
        BitArray bits = seg.toBitBuffer();
        // Check bits are a percentage of the data plus a fixed 11. Example: 100 data bits at 33
        // percent give 100*33/100 + 11 = 44, so at least 144 raw bits are required.
        int eccBits = (bits.getSize() * eccPercent / 100) + 11;
        int required = bits.getSize() + eccBits;
        boolean compact = false;
        BitArray stuffed = null;
        int wordSize = 0;
        int blockCount = 0;
        int capacity = 0;

        if (mask == 0) {
            // Pick the smallest symbol that holds the data.
            int version = 0;
            while (true) {
                if (version <= 32) {
                    // Versions 0 to 3 are compact symbols with one to four layers. From version 4
                    // on, full symbols use the version as their layer count, so this search never
                    // picks a full symbol with fewer than four layers. In the example, one compact
                    // layer holds 104 bits, which is too few; two layers hold 240 bits with 6-bit
                    // words.
                    compact = version <= 3;
                    blockCount = compact ? version + 1 : version;
                    capacity = rawCapacity(blockCount, compact);
                    if (required <= capacity) {
                        // Stuffing depends only on the bits and the word width, so it is redone
                        // only when the width changes.
                        if (stuffed == null || wordSize != CODEWORD_SIZES[blockCount]) {
                            wordSize = CODEWORD_SIZES[blockCount];
                            stuffed = stuffBits(bits, wordSize);
                        }
                        // Only whole codewords count; leftover bits that cannot fill a word become
                        // padding.
                        int aligned = capacity - (capacity % wordSize);
                        // Compact format info stores the data word count minus one in 6 bits,
                        // which caps compact symbols at 64 data words. Stuffing can lengthen the
                        // stream, so the stuffed length is what is tested. Example: the stuffed
                        // stream is at least 102 bits, and 102 + 44 = 146 fits in 240, so two
                        // compact layers are chosen.
                        if ((!compact || stuffed.getSize() <= wordSize * 64) && stuffed.getSize() + eccBits <= aligned) {
                            break;
                        }
                    }
                    version++;
                    continue;
                }
                // Reached only when no layer count up to 32 holds the data.
                throw new IllegalArgumentException(StringDecoderD.decodeByteXor("", (short)(KeySourceAlt.getKey() ^ 0xffffba67),(short)(KeySourceAlt.getKey() ^ 0xffffa5c0)));
            }
        } else {
            // A negative value asks for a compact symbol.
            compact = mask < 0;
            // Example: -3 requests a compact symbol with 3 layers and 10 a full symbol with 10
            // layers.
            blockCount = Math.abs(mask);
            int maxLayers = compact ? 4 : 32;
            // The limits of 4 and 32 match the 2-bit and 5-bit layer fields written by
            // makeFormatInfo.
            if (blockCount > maxLayers) {
                Object[] args = { Integer.valueOf(mask) };
                short key = (short) (KeySourceMain.getKey() ^ 0x7040);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(c);
                    chars[index] = mapper.fromValue(mapper.toValue(c) - (key + index));
                    index++;
                }
                throw new IllegalArgumentException(String.format(new String(chars, 0, index), args));
            }
            capacity = rawCapacity(blockCount, compact);
            wordSize = CODEWORD_SIZES[blockCount];
            int aligned = capacity - (capacity % wordSize);
            stuffed = stuffBits(bits, wordSize);
            String message = Mathx.decodeMaskedString("", (short)(KeyProviderF.getKey() ^ 0x257a), (short)(KeyProviderF.getKey() ^ 0x63c3));
            // Unlike automatic sizing, a requested size that is too small is an error rather than
            // a reason to grow.
            if (stuffed.getSize() + eccBits > aligned) {
                throw new IllegalArgumentException(message);
            }
            if (compact && stuffed.getSize() > wordSize * 64) {
                throw new IllegalArgumentException(message);
            }
        }

        // all holds exactly capacity bits: leading zero padding, the stuffed data words, then the
        // check words.
        BitArray all = appendErrorCorrection(stuffed, capacity, wordSize);
        // dataCount counts stuffed words, not input bytes; it goes into the format info and into
        // the result.
        int dataCount = stuffed.getSize() / wordSize;
        BitArray fmt = makeFormatInfo(compact, blockCount, dataCount);

        // The base side is 11 modules for compact and 14 for full, and each layer adds two modules
        // per side. Example: two compact layers give 11 + 8 = 19.
        int quiet = compact ? 11 : 14;
        int rings = blockCount * 4;
        int sideLen = quiet + rings;
        // ringCenters maps a logical coordinate to a matrix coordinate. The two are equal for
        // compact symbols but differ for full ones, where reference lines are inserted.
        int[] ringCenters = new int[sideLen];
        int size;
        if (compact) {
            for (int i = 0; i < sideLen; i++) {
                ringCenters[i] = i;
            }
            size = sideLen;
        } else {
            int half = sideLen / 2;
            // Two reference lines are added for every 15 logical modules from the center, plus the
            // center line. Example: four full layers give sideLen 30, half 15, margin 1, size 31
            // and center 15.
            int margin = 1 + ((half - 1) / 15) * 2;
            size = sideLen + margin;
            int center = size / 2;
            for (int j = 0; j < half; j++) {
                // One extra module is skipped after every 15, so data never lands on a reference
                // line at center ±16, ±32 and so on.
                int offset = j + (j / 15);
                ringCenters[half - j - 1] = center - offset - 1;
                ringCenters[half + j] = center + offset + 1;
            }
        }

        BitMatrix board = new BitMatrix(size);
        int bitIndex = 0;

        // Layer 0 is the outermost. Each layer fills two-module-wide strips on four sides, using
        // from*2 bits per side and from*8 bits in all.
        for (int ring = 0; ring < blockCount; ring++) {
            // from is the strip length. Summed over all layers, 8*from equals rawCapacity: a
            // one-layer compact symbol uses 8 * (4 + 9) = 104 bits.
            int from = (blockCount - ring) * 4 + (compact ? 9 : 12);
            for (int off = 0; off < from; off++) {
                int rowBase = off * 2;
                // dim picks the module across the strip. The four writes cover the left side going
                // down, the bottom going right, the right side going up and the top going left,
                // with x first and y growing downward.
                for (int dim = 0; dim < 2; dim++) {
                    if (all.get(bitIndex + rowBase + dim)) {
                        board.set(ringCenters[ring * 2 + dim], ringCenters[ring * 2 + off]);
                    }
                    if (all.get(from * 2 + bitIndex + rowBase + dim)) {
                        board.set(ringCenters[ring * 2 + off], ringCenters[sideLen - 1 - ring * 2 - dim]);
                    }
                    if (all.get(from * 4 + bitIndex + rowBase + dim)) {
                        board.set(ringCenters[sideLen - 1 - ring * 2 - dim], ringCenters[sideLen - 1 - ring * 2 - off]);
                    }
                    if (all.get(from * 6 + bitIndex + rowBase + dim)) {
                        board.set(ringCenters[sideLen - 1 - ring * 2 - off], ringCenters[ring * 2 + dim]);
                    }
                }
            }
            bitIndex += from * 8;
        }

        // BitMatrix.set only turns modules on, so nothing drawn later erases the data already
        // placed.
        embedFormatInfo(board, compact, size, fmt);
        if (compact) {
            // The finder radius, 5 for compact and 7 for full, matches the ring used by
            // embedFormatInfo.
            drawFinderPattern(board, size / 2, 5);
        } else {
            int center = size / 2;
            drawFinderPattern(board, center, 7);
            int shift = 0;
            // Draws dotted reference lines through the center and then every 16 modules outward.
            // In the 31-module example, 0 < 14 holds only once, so only the center lines are
            // drawn.
            for (int group = 0; group < sideLen / 2 - 1; group += 15) {
                // Starting at the center's parity makes the center module itself dark on every
                // line.
                for (int k = center & 1; k < size; k += 2) {
                    board.set(center - shift, k);
                    board.set(center + shift, k);
                    board.set(k, center - shift);
                    board.set(k, center + shift);
                }
                shift += 15 + 1;
            }
        }

        // Result fields: setEnabled holds the compact flag, setHeight the side length, setDepth
        // the layer count, setWidth the data word count and setListener the matrix.
        RenderOptions res = new RenderOptions();
        res.setEnabled(compact);
        res.setHeight(size);
        res.setDepth(blockCount);
        res.setWidth(dataCount);
        res.setListener(board);
        return res;
    }
    /**
     * Draws square outlines at distances 0, 2, 4 and so on below radius, leaving light rings
     * between them. It then adds orientation marks at the outer corners: three modules top-left,
     * two top-right and one bottom-right.
     */
    public static void drawFinderPattern(BitMatrix matrix, int center, int radius) {
        for (int step = 0; step < radius; step += 2) {
            int pos = center - step;
            while (true) {
                int end = center + step;
                if (pos > end) {
                    break;
                }
                matrix.set(pos, center - step);
                matrix.set(pos, end);
                matrix.set(center - step, pos);
                matrix.set(end, pos);
                pos++;
            }
        }
        matrix.set(center - radius, center - radius);
        matrix.set((center - radius) + 1, center - radius);
        matrix.set(center - radius, (center - radius) + 1);
        matrix.set(center + radius, center - radius);
        matrix.set(center + radius, (center - radius) + 1);
        matrix.set(center + radius, (center + radius) - 1);
    }

    /**
     * Compact format info is 2 + 6 = 8 bits, extended to 28 bits: two data and five check 4-bit
     * words. Full format info is 5 + 11 = 16 bits, extended to 40 bits: four data and six check
     * words.
     */
    public static BitArray makeFormatInfo(boolean compact, int layers, int dataCount) {
        BitArray bitBuffer = new BitArray();
        if (compact) {
            bitBuffer.appendBits(layers - 1, 2);
            bitBuffer.appendBits(dataCount - 1, 6);
            return appendErrorCorrection(bitBuffer, 28, 4);
        }
        bitBuffer.appendBits(layers - 1, 5);
        bitBuffer.appendBits(dataCount - 1, 11);
        return appendErrorCorrection(bitBuffer, 40, 4);
    }

    /**
     * Places the format bits on the ring at distance 5 for compact or 7 for full, going clockwise
     * from the top-left. The bottom and left sides read their bits in reverse index order.
     */
    public static void embedFormatInfo(BitMatrix matrix, boolean compact, int size, BitArray format) {
        int center = size / 2;
        if (compact) {
            for (int index = 0; index < 7; index++) {
                int pos = (center - 3) + index;
                if (format.get(index)) {
                    matrix.set(pos, center - 5);
                }
                if (format.get(index + 7)) {
                    matrix.set(center + 5, pos);
                }
                if (format.get(20 - index)) {
                    matrix.set(pos, center + 5);
                }
                if (format.get(27 - index)) {
                    matrix.set(center - 5, pos);
                }
            }
            return;
        }
        for (int index = 0; index < 10; index++) {
            // The index / 5 term skips the center module after five bits, leaving the center
            // reference line free.
            int pos = ((center - 5) + index) + (index / 5);
            if (format.get(index)) {
                matrix.set(pos, center - 7);
            }
            if (format.get(index + 10)) {
                matrix.set(center + 7, pos);
            }
            if (format.get(29 - index)) {
                matrix.set(pos, center + 7);
            }
            if (format.get(39 - index)) {
                matrix.set(center - 7, pos);
            }
        }
    }

    /**
     * Reads wordSize-bit chunks and pads past the end with 1 bits. When a chunk's top wordSize-1
     * bits are all equal, the last bit is forced opposite and start-- makes the next chunk reread
     * it. Example with wordSize 6 and wordMask 62: 111111 is emitted as 111110, and 000000 or
     * 000001 as 000001. The output can be longer than the input; empty input gives empty output.
     */
    public static BitArray stuffBits(BitArray input, int wordSize) {
        BitArray output = new BitArray();
        int size = input.getSize();
        int wordMask = (1 << wordSize) - 2;
        for (int start = 0; start < size; start += wordSize) {
            int word = 0;
            for (int bit = 0; bit < wordSize; bit++) {
                if (start + bit >= size || input.get(start + bit)) {
                    word |= 1 << ((wordSize - 1) - bit);
                }
            }
            if ((word & wordMask) == wordMask) {
                output.appendBits(word & wordMask, wordSize);
                start--;
            } else if ((word & wordMask) == 0) {
                output.appendBits(word | 1, wordSize);
                start--;
            } else {
                output.appendBits(word, wordSize);
            }
        }
        return output;
    }

    public static int rawCapacity(int layers, boolean compact) {
        // Examples: two compact layers give (88 + 32) * 2 = 240 bits, and four full layers give
        // (112 + 64) * 4 = 704 bits.
        return ((compact ? 88 : 112) + (layers * 16)) * layers;
    }

    /**
     * Data words fill the front of a totalBits/wordSize array, and the encoder writes check words
     * into the remaining slots. Leading zeros pad the output to exactly totalBits. Integer
     * division drops any trailing partial input word. Example: 240 bits with 6-bit words give 40
     * words and no padding; with 17 data words, 23 are check words.
     */
    public static BitArray appendErrorCorrection(BitArray input, int totalBits, int wordSize) {
        int dataWords = input.getSize() / wordSize;
        int totalWords = totalBits / wordSize;
        int[] codewords = toCodewords(input, wordSize, totalWords);
        new ReedSolomonEncoder(blockSizeFor(wordSize)).encode(codewords, totalWords - dataWords);
        BitArray output = new BitArray();
        output.appendBits(0, totalBits % wordSize);
        for (int codeword : codewords) {
            output.appendBits(codeword, wordSize);
        }
        return output;
    }

    /**
     * Picks the Galois field whose element size matches the codeword width. Any other width
     * throws, with the width appended to the message.
     */
    public static GaloisField blockSizeFor(int wordSize) {
        if (wordSize == 4) {
            return GaloisField.FIELD_16;
        }
        if (wordSize == 6) {
            return GaloisField.FIELD_64;
        }
        if (wordSize == 8) {
            return GaloisField.DEFAULT_FIELD;
        }
        if (wordSize == 10) {
            return GaloisField.FIELD_1024;
        }
        if (wordSize == 12) {
            return GaloisField.FIELD_4096;
        }
        StringBuilder sb = new StringBuilder();
        short key = (short) (KeySourceMain.getKey() ^ 0x2057);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(c);
            chars[index] = mapper.fromValue(key + key + key + index + mapper.toValue(c));
            index++;
        }
        sb.append(new String(chars, 0, index));
        sb.append(wordSize);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Packs each whole group of wordSize bits, most significant bit first, into one int. The slots
     * after the data stay zero for the check words.
     */
    public static int[] toCodewords(BitArray input, int wordSize, int totalWords) {
        int[] codewords = new int[totalWords];
        int count = input.getSize() / wordSize;
        for (int word = 0; word < count; word++) {
            int base = word * wordSize;
            int value = 0;
            for (int bit = 0; bit < wordSize; bit++) {
                value |= input.get(base + bit) ? 1 << ((wordSize - bit) - 1) : 0;
            }
            codewords[word] = value;
        }
        return codewords;
    }
}
