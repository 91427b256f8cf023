/*
 * Base for property references whose reflected counterpart comes from
 * ReflectionFactory.reflectProperty. invoke reads the value through get. getGetter and
 * getReflectedValue cast getReflected's result to ValueProperty and forward to it, so that object
 * must implement ValueProperty or they throw ClassCastException.
 */
package app.core;

public abstract class ReflectiveCallable extends CallableProperty implements ValueProperty {
    public ReflectiveCallable() {
    }

    public ReflectiveCallable(Object obj) {
        super(obj);
    }

    public ReflectiveCallable(Object obj, Class owner, String name, String signature, int flags) {
        super(obj, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        return ReflectionFactory.reflectProperty(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public PropertyGetter getGetter() {
        return ((ValueProperty) getReflected()).getGetter();
    }

    @Override
    public Object getReflectedValue() {
        return ((ValueProperty) getReflected()).getReflectedValue();
    }
}
