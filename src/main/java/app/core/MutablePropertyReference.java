/*
 * Mutable property reference taking a receiver and a value: invoke goes through callWithArgs,
 * while getGetter and set are forwarded to the reflected object that computeReflected gets from
 * ReflectionHelper.
 */
package app.core;

public abstract class MutablePropertyReference extends PropertyReferenceBase implements KMutableProperty2 {
    public MutablePropertyReference() {
    }

    /**
     * Passes NO_RECEIVER, so each call supplies the receiver itself.
     */
    public MutablePropertyReference(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public KCallable computeReflected() {
        return ReflectionHelper.mutableProperty(this);
    }

    @Override
    public Object invoke(Object receiver, Object value) {
        return callWithArgs(receiver, value);
    }

    @Override
    public KMutableProperty2.PropertyGetter getGetter() {
        // getReflected's result must implement KMutableProperty2, or this cast throws
        // ClassCastException.
        return ((KMutableProperty2) getReflected()).getGetter();
    }

    @Override
    public Object set(Object receiver, Object value) {
        return ((KMutableProperty2) getReflected()).set(receiver, value);
    }

}
