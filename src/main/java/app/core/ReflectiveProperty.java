/*
 * Property whose reads and writes go through the getter and setter callables of ReflectedProperty.
 */
package app.core;

public class ReflectiveProperty extends ReflectedProperty {
    public ReflectiveProperty(PropertyContainer owner, String str, String str2) {
        // Passes 1 as the last argument, or 0 when the owner is a MutableProperty; an owner that
        // is not a JavaClassOwner makes the cast throw.
        super(((JavaClassOwner) owner).getJavaClass(), str, str2, !(owner instanceof MutableProperty) ? 1 : 0);
    }

    public ReflectiveProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public Object get(Object receiver, Object oArguments) {
        return getGetter().call(receiver, oArguments);
    }

    @Override
    public void set(Object obj, Object obj2, Object value) {
        getSetter().call(obj, obj2, value);
    }
}
