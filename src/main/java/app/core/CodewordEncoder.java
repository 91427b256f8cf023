/*
 * Builds the final codeword bytes for an encoding path held as EncodingEdge objects linked
 * backwards by previousOf. Walking from the last edge to the first, it prepends each edge's data
 * so the list ends in message order, inserting length prefixes and latch bytes where the mode
 * changes. Header bytes are prepended last, base-256 runs are then scrambled, and pads fill the
 * list up to the capacity the message reports.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class CodewordEncoder {

    public final byte[] codewords;

    public CodewordEncoder(EncodingEdge message) {

        EncoderInput shape=EncodingEdge.inputOf(message);

        List<Byte> codewordList = new ArrayList<Byte>();
        List<Integer> randomizePositions = new ArrayList<Integer>();
        List<Integer> randomizeLengths = new ArrayList<Integer>();

        int currentSize = 0;

        if ((EncodingEdge.modeOf(message) == EncodingMode.C40 ||
                EncodingEdge.modeOf(message) == EncodingMode.TEXT ||
                EncodingEdge.modeOf(message) == EncodingMode.X12) &&
                (message.getEndMode() != EncodingMode.ASCII)) {

            // Prepended before the walk, so every later prepend pushes 254 further back until it
            // is the last codeword.
            currentSize += prependReversed(EncodingEdge.toBytes((char) 254),codewordList);
        }

        for (EncodingEdge current = message; current != null; current = EncodingEdge.previousOf(current)) {

            currentSize += prependReversed(current.getDataBytes(),codewordList);

            if (EncodingEdge.previousOf(current) == null || current.getPreviousMode() != current.getMode()) {

                if (current.getMode() == EncodingMode.B256) {

                    // A run of up to 249 bytes takes one length byte; a run of 300 takes two, 250
                    // (300/250+249) then 50 (300%250).
                    if (currentSize <= 249) {

                        codewordList.add(0, (byte) currentSize);
                        currentSize++;
                    }else{

                        codewordList.add(0, (byte) (currentSize % 250));
                        codewordList.add(0, (byte) (currentSize / 250 + 249));
                        currentSize += 2;
                    }
                    // Stored as the list size, a distance from the end, because later prepends
                    // shift every index; the scramble loop turns it back into an index. The
                    // recorded length includes the prefix bytes.
                    randomizePositions.add(codewordList.size());
                    randomizeLengths.add(currentSize);
                }
                prependReversed(current.getLatchBytes(),codewordList);
                currentSize = 0;
            }
        }

        if (EncoderInput.macroIdOf(shape)==5) {

            currentSize += prependReversed(EncodingEdge.toBytes((char) 236),codewordList);
        } else if (EncoderInput.macroIdOf(shape)==6) {

            currentSize += prependReversed(EncodingEdge.toBytes((char) 237),codewordList);
        }

        // Prepended after the macro byte, so 232 ends up in front of it.
        if (shape.getFnc1Character() > 0) {

            currentSize += prependReversed(EncodingEdge.toBytes((char) 232),codewordList);
        }

        for (int i = 0; i < randomizePositions.size(); i++) {

            int pos = randomizePositions.get(i);
            scrambleRange(codewordList,codewordList.size() - pos, randomizeLengths.get(i));
        }

        int fill=message.getCapacity(codewordList.size());

        if (codewordList.size() < fill) {

            // The first pad is always 129; any further pads come from padCodeword.
            codewordList.add((byte) 0x81);
        }
        while (codewordList.size() < fill) {

            codewordList.add((byte) padCodeword(codewordList.size()+1));
        }

        codewords = new byte[codewordList.size()];
        for (int i = 0; i < codewords.length; i++) {

            codewords[i] = codewordList.get(i);
        }
    }

    public static int prependReversed(final byte[] list, final List<Byte> result) {

        for (int i = list.length-1; i >= 0; i--) {

            result.add(0, list[i]);
        }
        return list.length;
    }

    /**
     * Takes a 1-based position k; for k 2, 149*2 mod 253 + 1 = 46, and 129+46 = 175 is kept since
     * it does not exceed 254.
     */
    public static int padCodeword(int k) {

        int R = 149 * k % 253 + 1;
        int tempVariable = 129 + R;
        return tempVariable <= 254 ? tempVariable : tempVariable - 254;
    }

    /**
     * Adds a position-based value to each byte in the range, wrapping past 255; at position 1, R
     * is 150, so a byte of 200 becomes 94.
     */
    public static void scrambleRange(List<Byte> codewordList,int offset,int length) {

        for (int i = 0; i < length; i++) {

            int R = 149 * (offset + i + 1) % 255 + 1;
            int tempVariable = (codewordList.get(offset + i) &0xFF)+ R;
            codewordList.set(offset + i, tempVariable <= 255 ? (byte) tempVariable : (byte) (tempVariable - 256));
        }
    }

    public byte[] getCodewords() {
        return codewords;
    }
}
