/*
 * Immutable pair of two optional strings. It has null-safe equality and hashing, and a text form
 * that joins name and value with a computed separator.
 */
package app.core;

public final class NameValuePair {

    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NameValuePair that = (NameValuePair) o;

        // Two nulls count as equal, so new NameValuePair(null, "x") equals another
        // NameValuePair(null, "x").
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, which matches the null handling in equals.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        short key = (short) (KeyProviderD.key() ^ 0xfffff406);
        int[] codes = new int["@'".length()];
        CodePointIterator iterator = new CodePointIterator("@'");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + count));
            count++;
        }
        // A null name or value prints as empty text, so a pair with both fields null prints only
        // the separator.
        return (name == null ? "" : name) + new String(codes, 0, count) + (value != null ? value : "");
    }
}
