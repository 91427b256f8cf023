/*
 * Static methods that ignore all their arguments and return a fixed default: zero for int results,
 * null for object results, and nothing for void ones.
 */
package app.core;

/**
 * Placeholder methods that return default values.
 */
public class ReflectionStubs {
    public static int zeroInt(int key) {
        return 0;
    }

    public static int pickInt(int key, Object first, Object second, Object third, Object fourth) {
        return 0;
    }

    /**
     * The generic return type lets callers assign the null to any reference type without a cast;
     * unboxing it into a primitive would throw NullPointerException.
     */
    public static <T> T pickObject(int key, Object first, Object second, Object third, Object fourth) {
        return null;
    }

    public static <T> T rangeObject(int key, long start, long end, Object target) {
        return null;
    }

    public static void consume(Object target) {}

    public static int compareInt(int key, Object first, Object second) {
        return 0;
    }

    public static <T> T timedObject(int key, long value, Object target) {
        return null;
    }

    public static <T> T nullOf(int key) {
        return null;
    }

    public static int rangeInt(int key, long start, long end, Object target) {
        return 0;
    }

    public static void skip(int key) {}

    public static <T> T pickTyped(int key, Object first, Object second) {
        return null;
    }

    /**
     * Although a target is passed in, the result is never the target itself; it is always null.
     */
    public static <T> T castObject(Object target) {
        return null;
    }

    public static int hashOf(int key, long value, Object target) {
        return 0;
    }

    public static int countOf(Object target) {
        return 0;
    }
}
