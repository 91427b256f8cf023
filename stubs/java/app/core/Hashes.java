// Stands for the hash helpers of protobuf-lite's Internal (hashBoolean, hashLong) as HashingVisitor names them;
// hands on to com.google.protobuf.Internal.
package app.core;

public final class Hashes {
    private Hashes() {
    }

    public static int hashBoolean(boolean b) {
        return com.google.protobuf.Internal.hashBoolean(b);
    }

    public static int hashLong(long n) {
        return com.google.protobuf.Internal.hashLong(n);
    }
}
