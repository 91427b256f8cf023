/*
 * Property reference whose reflected form is built lazily by ReflectionHelper. The getter, setter
 * and reflected invocation all cast that result to Reflectable and forward to it, while invoke
 * goes through invokeDirect instead.
 */
package app.core;

public abstract class ReflectedProperty extends AbstractInvocationBase implements Reflectable {
    public ReflectedProperty() { }

    public ReflectedProperty(Class owner, String name, String descriptor, int resultOrdinal) {
        // The property is bound to no receiver object, so the object is supplied on each invoke
        // call.
        super(NO_RECEIVER, owner, name, descriptor, resultOrdinal);
    }

    @Override
    public ReflectedMember computeReflected() {
        return ReflectionHelper.reflect(this);
    }

    @Override
    public Object invoke(Object obj, Object arg) {
        return invokeDirect(obj, arg);
    }

    @Override
    public Getter getGetter() {
        return ((Reflectable)getReflected()).getGetter();
    }

    @Override
    public Setter getSetter() {
        return ((Reflectable)getReflected()).getSetter();
    }

    @Override
    public Object invokeReflected(Object obj, Object arg) {
        return ((Reflectable)getReflected()).invokeReflected(obj, arg);
    }
}
