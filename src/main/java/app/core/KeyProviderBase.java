package app.core;

/**
 * The key sources that the string helpers are called with. Each of them hands back the same constant; the
 * names that callers use (KeyProviderB, SeedSource, ...) extend this class.
 */
public class KeyProviderBase {
    public static final int KEY = 0;

    public static int base() { return KEY; }

    public static int currentKey() { return KEY; }

    public static int get() { return KEY; }

    public static int getKey() { return KEY; }

    public static int getKeyValue() { return KEY; }

    public static int getMask() { return KEY; }

    public static int getSeed() { return KEY; }

    public static int getShift() { return KEY; }

    public static int getValue() { return KEY; }

    public static int key() { return KEY; }

    public static long keyLong() { return KEY; }

    public static int keyValue() { return KEY; }

    public static long longKey() { return KEY; }

    public static long longValue() { return KEY; }

    public static int mask() { return KEY; }

    public static long maskLong() { return KEY; }

    public static int mix() { return KEY; }

    public static int next() { return KEY; }

    public static int nextKey() { return KEY; }

    public static int offset() { return KEY; }

    public static int pad() { return KEY; }

    public static int salt() { return KEY; }

    public static int seed() { return KEY; }

    public static int shift() { return KEY; }

    public static int value() { return KEY; }

    public static int xor() { return KEY; }

    /** The key source that callers import as KeyHolder (app.core.KeyHolder is a key-set class of its own). */
    public static class KeyHolder extends KeyProviderBase {
    }
}
