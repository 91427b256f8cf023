// Stands for com.google.crypto.tink.PrimitiveSet under the name KeysetAead takes: an app.core PrimitiveSet.
package app.core;

public class KeyedPrimitiveSet<P> extends PrimitiveSet<P> {
    public KeyedPrimitiveSet(com.google.crypto.tink.PrimitiveSet<P> set) {
        super(set);
    }
}
