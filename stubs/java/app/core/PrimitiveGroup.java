// Stands for com.google.crypto.tink.PrimitiveSet under the name PrefixedEncrypter takes: an app.core PrimitiveSet.
package app.core;

public class PrimitiveGroup<P> extends PrimitiveSet<P> {
    public PrimitiveGroup(com.google.crypto.tink.PrimitiveSet<P> set) {
        super(set);
    }
}
