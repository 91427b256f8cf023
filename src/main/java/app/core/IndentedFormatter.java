package app.core;

import com.google.zxing.common.BitArray;
public final class IndentedFormatter extends FixedLengthEncoder {


    public IndentedFormatter(BitArray bitBuffer) {
        super(bitBuffer);
    }

    @Override
    public int mapIndex(int index) {
        return index;
    }

    @Override
    public void appendPrefix(StringBuilder output, int digit) {
        short key = (short) (TextSeed.value() ^ 0xffffcb7a);
        short step = (short) (TextSeed.value() ^ 0xffffa38e);
        // Decodes the text before appending it.
        int[] codes = new int["%zEMUS".length()];
        CodePointIterator reader = new CodePointIterator("%zEMUS");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (index * step ^ key));
            index++;
        }
        output.append(new String(codes, 0, index));
    }
}
