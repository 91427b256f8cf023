/*
 * Delegates reads and writes of a mutable property reference to the getter and setter objects from
 * MutablePropertyBase; the constructors differ only in the receiver, owner class and flags they
 * pass up.
 */
package app.core;

public class MutablePropertyRef extends MutablePropertyBase {
    /**
     * The owner must be a ClassBasedDeclarationContainer or the cast throws ClassCastException;
     * flags are 0 for a KClass owner and 1 otherwise, and no receiver is bound.
     */
    public MutablePropertyRef(kotlin.reflect.KDeclarationContainer owner, String name, String signature) {
        super(
                MutablePropertyBase.NO_RECEIVER,
                ((kotlin.jvm.internal.ClassBasedDeclarationContainer) owner).getJClass(),
                name,
                signature,
                !(owner instanceof kotlin.reflect.KClass) ? 1 : 0);
    }

    public MutablePropertyRef(Class owner, String name, String signature, int flags) {
        super(MutablePropertyBase.NO_RECEIVER, owner, name, signature, flags);
    }

    public MutablePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    @Override
    public void set(Object value) {
        getSetter().call(value);
    }
}
