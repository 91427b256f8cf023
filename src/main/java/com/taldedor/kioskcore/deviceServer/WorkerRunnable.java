package com.taldedor.kioskcore.deviceServer;

import app.core.CharCursor;
import codec.CharDecoder;
import codec.SeedKey;
import app.core.StringDecoder;

public class WorkerRunnable {
    public static String decodedString;
    public static int pinLength = 4;
    // Decodes the obfuscated value when the class is loaded.
    static {
        String xorKey =  "";
        short base = (short) (SeedKey.value() ^ 0xffff8efc);
        short step = (short) (SeedKey.value() ^ 0xffffe659);
        int length = xorKey.length();
        int[] codes = new int[length];

        int index = 0;
        CharCursor cursor = new CharCursor(xorKey);

        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            int code = decoder.toCode(c);
            short tableValue = StringDecoder.table[index % StringDecoder.table.length];
            int offset = index * step;
            int doubled = base + base;
            int mask = tableValue ^ doubled + offset;
            codes[index] = decoder.fromCode(code + mask);
            ++index;
        }

        decodedString = new String(codes, 0, index);
    }
}
