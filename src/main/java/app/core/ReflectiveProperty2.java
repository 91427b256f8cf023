/*
 * Property reference with one receiver: invoke forwards to get, while getGetter and getDelegate
 * cast the reflected form from ReflectionHelper.toProperty to ReceiverProperty, so that form must
 * implement it or they throw ClassCastException.
 */
package app.core;

public abstract class ReflectiveProperty2 extends PropertyReferenceBase implements ReceiverProperty {
    public ReflectiveProperty2() {
    }

    public ReflectiveProperty2(Object receiver) {
        super(receiver);
    }

    public ReflectiveProperty2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override // app.core.PropertyReferenceBase
    public ReflectedCallable computeReflected() {
        return ReflectionHelper.toProperty(this);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override // app.core.ReceiverProperty
    public PropertyGetter getGetter() {
        return ((ReceiverProperty) getReflected()).getGetter();
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((ReceiverProperty) getReflected()).getDelegate(receiver);
    }
}
