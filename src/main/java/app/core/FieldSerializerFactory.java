/*
 * Picks a field serializer from the field's declared class: primitive types each get their own
 * adapter, and everything else gets the generic FieldBinding. Every returned object wraps the same
 * fieldAccess passed in, and the Field argument is not consulted.
 */
package app.core;

import java.lang.reflect.Field;

public class FieldSerializerFactory implements FieldDescriptorFactory {
    @Override
    public FieldDescriptor2 createFieldSerializer(Class cls, Field field, FieldAdapterBase fieldAccess) {
        Class cls2 = cls;
        // Reference types, including boxed wrappers such as Integer, take the generic path here.
        // Only the eight primitive TYPE tokens reach the checks below.
        if (!cls.isPrimitive()) {
            return new FieldBinding(fieldAccess);
        }
        if (cls2 == Boolean.TYPE) {
            return new BooleanBoundField(fieldAccess);
        }
        if (cls2 == Byte.TYPE) {
            return new ReflectiveFieldAdapter(fieldAccess);
        }
        if (cls2 == Character.TYPE) {
            return new CharFieldAdapter(fieldAccess);
        }
        if (cls2 == Short.TYPE) {
            return new ShortFieldAdapter(fieldAccess);
        }
        if (cls2 == Integer.TYPE) {
            return new IntFieldAdapter(fieldAccess);
        }
        if (cls2 == Long.TYPE) {
            return new LongFieldAdapter(fieldAccess);
        }
        if (cls2 == Float.TYPE) {
            return new FloatFieldAdapter(fieldAccess);
        }
        if (cls2 == Double.TYPE) {
            return new DoubleFieldAccessor(fieldAccess);
        }
        // Only a primitive class not matched above reaches this line. Among Java's primitive TYPE
        // tokens that leaves void.
        return new FieldBinding(fieldAccess);
    }
}
