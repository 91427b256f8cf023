// Stands for com.google.crypto.tink.PrimitiveSet under the name FallbackHybridDecrypt takes: an app.core PrimitiveSet.
package app.core;

public class PrimitiveRegistry<P> extends PrimitiveSet<P> {
    public PrimitiveRegistry(com.google.crypto.tink.PrimitiveSet<P> set) {
        super(set);
    }
}
