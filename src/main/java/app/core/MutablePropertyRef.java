package app.core;

public class MutablePropertyRef extends MutablePropertyBase {
    public MutablePropertyRef(PropertyOwner owner, String name, String signature) {
        super(
                MutablePropertyBase.NO_RECEIVER,
                ((ClassBackedOwner) owner).ownerClass(),
                name,
                signature,
                !(owner instanceof ClassOwner) ? 1 : 0);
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
