/*
 * Mutable pair of an int version and a value whose string form is the version, a separator built
 * at run time, then the value.
 */
package app.core;

public class VersionedValue2<V> {
    public int version;
    public V value;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(version);
        short key = (short) (KeySource.get() ^ 0x3e68);
        short step = (short) (KeySource.get() ^ 0x766a);
        // Decodes the separator placed between version and value.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Multiplication binds before XOR, so the amount subtracted at position i is (i *
            // step) XOR key.
            codePoints[i] = decoder.fromIndex(decoder.toIndex(codePoint) - (i * step ^ key));
            i++;
        }
        // A null value is appended as the text "null" by StringBuilder.append(Object).
        return builder.append(new String(codePoints, 0, i)).append(value).toString();
    }
}
