// Stands for com.google.crypto.tink.PrimitiveSet.Entry (final in the library) as the app.core keyset wrappers name
// it: hands on to the library entry it holds.
package app.core;

public final class PrimitiveEntry<P> {
    private final com.google.crypto.tink.PrimitiveSet.Entry<P> entry;

    public PrimitiveEntry(com.google.crypto.tink.PrimitiveSet.Entry<P> entry) {
        this.entry = entry;
    }

    public P getPrimitive() {
        return entry.getPrimitive();
    }

    public byte[] getIdentifier() {
        return entry.getIdentifier();
    }

    public com.google.crypto.tink.proto.KeyStatusType getStatus() {
        return entry.getStatus();
    }
}
