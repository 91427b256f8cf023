/*
 * A static facade that forwards reflection requests to one ReflectionProvider chosen at class
 * load. The static block first decodes TAG, then loads the class named by a decoded string and
 * creates it through its no-argument constructor. If the class is missing, cannot be created or
 * accessed, or is not a ReflectionProvider, a plain ReflectionProvider is used instead. Every
 * other method delegates to IMPL. The createType and createNullableType overloads differ only in
 * how they package type arguments and in the nullable flag they pass.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;

public class ReflectionHelper {

    public static final String TAG;

    /**
     * Set exactly once in the static block and never null afterwards.
     */
    public static final ReflectionProvider IMPL;

    static {
        // The message is stored encoded and decoded code point by code point.
        short shift = (short) (KeySeed.key() ^ 0xffff93d2);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTable table = CharTable.forCodePoint(codePoint);
            // The position is XORed with the shift and the result added to each index.
            codePoints[count] = table.charAt((shift ^ count) + table.indexOf(codePoint));
            count++;
        }
        TAG = new String(codePoints, 0, count);

        String implClassName = MessageDecoder.decode("", (short) (KeySource.key() ^ 0x6e73));
        ReflectionProvider rFImpl = null;
        try {
            // forName also runs the loaded class's static initialization.
            Class<?> rFImplClazz = Class.forName(implClassName);
            // Only the four caught exceptions trigger the fallback; errors such as a failed static
            // initializer or an exception thrown by the constructor escape the static block and
            // fail loading of this class.
            rFImpl = (ReflectionProvider) rFImplClazz.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // Falls back when nothing was assigned because one of the caught exceptions was thrown.
        IMPL = rFImpl == null ? new ReflectionProvider() : rFImpl;
    }

    /**
     * Shared zero-length result, so types returns the same array for every empty input.
     */
    public static final TypeHandle[] EMPTY_TYPES = new TypeHandle[0];

    public static TypeHandle rawType(Class<?> clazz) {
        return IMPL.rawType(clazz);
    }

    public static TypeHandle rawType(Class<?> clazz, String name) {
        return IMPL.rawType(clazz, name);
    }

    public static ClassHandle kClass(Class<?> klass) {
        return IMPL.kClass(klass, "");
    }

    public static ClassHandle kClass(Class<?> klass, String name) {
        return IMPL.kClass(klass, name);
    }


    public static TypeHandle type(Class<?> clazz) {
        return IMPL.type(clazz);
    }

    public static TypeHandle type(Class<?> clazz, String name) {
        return IMPL.type(clazz, name);
    }

    /**
     * A null array throws NullPointerException at the length read; otherwise each class is
     * converted through type, in order.
     */
    public static TypeHandle[] types(Class<?>[] classes) {
        int length = classes.length;
        if(length == 0){
            return EMPTY_TYPES;
        }

        TypeHandle[] result = new TypeHandle[length];
        for (int i = 0;i < length;i++){
            result[i] = type(classes[i]);
        }
        return result;
    }

    public static String nameOf(FunctionDescriptor function) {
        return IMPL.nameOf(function);
    }

    public static String nameOf(LambdaDescriptor lambda) {
        return IMPL.nameOf(lambda);
    }

    public static ReflectedFunction reflectFunction(FunctionRef function) {
        return IMPL.reflectFunction(function);
    }

    public static ReflectedProperty reflectProperty(PropertyRef property) {
        return IMPL.reflectProperty(property);
    }

    public static ReflectedParameter reflectParameter(ParameterRef parameter) {
        return IMPL.reflectParameter(parameter);
    }

    public static ReflectedMutableField reflectMutableField(MutableFieldRef field) {
        return IMPL.reflectMutableField(field);
    }

    public static ReflectedMutableProperty reflectMutableProperty(MutablePropertyRef property) {
        return IMPL.reflectMutableProperty(property);
    }

    public static ReflectedPropertyReference reflectMutablePropertyRef(PropertyReference reference) {
        return IMPL.reflectMutablePropertyRef(reference);
    }

    public static ReflectedPropertyView reflectReflectedProperty(ReflectablePropertyRef property) {
        return IMPL.reflectReflectedProperty(property);
    }

    public static TypeDescriptor createType(TypeBase base) {
        // No type arguments and not nullable; the Class overloads below first convert the class
        // with type.
        return IMPL.createType(base, Collections.emptyList(),false);
    }

    public static TypeDescriptor createType(Class<?> clazz) {
        return IMPL.createType(type(clazz), Collections.emptyList(),false);
    }

    public static TypeDescriptor createType(Class<?> clazz, TypeArgument argument) {
        return IMPL.createType(type(clazz), Collections.singletonList(argument),false);
    }

    public static TypeDescriptor createType(Class<?> clazz, TypeArgument first, TypeArgument second) {
        return IMPL.createType(type(clazz), Arrays.asList(first, second),false);
    }

    /**
     * The varargs form turns the array into a list through ArrayUtil.
     */
    public static TypeDescriptor createType(Class<?> clazz, TypeArgument... arguments) {
        return IMPL.createType(type(clazz), ArrayUtil.toList(arguments),false);
    }

    /**
     * Same as the createType overloads except the last argument is true, marking the type
     * nullable.
     */
    public static TypeDescriptor createNullableType(TypeBase base) {
        return IMPL.createType(base, Collections.emptyList(),true);
    }

    public static TypeDescriptor createNullableType(Class<?> clazz) {
        return IMPL.createType(type(clazz), Collections.emptyList(),true);
    }

    public static TypeDescriptor createNullableType(Class<?> clazz, TypeArgument argument) {
        return IMPL.createType(type(clazz), Collections.singletonList(argument),true);
    }

    public static TypeDescriptor createNullableType(Class<?> clazz, TypeArgument first, TypeArgument second) {
        return IMPL.createType(type(clazz), Arrays.asList(first, second),true);
    }

    public static TypeDescriptor createNullableType(Class<?> clazz, TypeArgument... arguments) {
        return IMPL.createType(type(clazz), ArrayUtil.toList(arguments),true);
    }

    public static CallableHandle makeCallable(Object owner, String name, CallableKind kind, boolean flag) {
        return IMPL.makeCallable(owner, name, kind, flag);
    }

    public static void addHandler(CallableHandle callable, TypeDescriptor handler) {
        // A single handler is wrapped in a one-element list so the provider takes one list-based
        // call.
        IMPL.addHandlers(callable, Collections.singletonList(handler));
    }

    public static void addHandlers(CallableHandle callable, TypeDescriptor... handlers) {
        IMPL.addHandlers(callable, ArrayUtil.toList(handlers));
    }

    public static TypeDescriptor combine(TypeDescriptor first, TypeDescriptor second) {
        return IMPL.combine(first, second);
    }

    public static TypeDescriptor normalize(TypeDescriptor type) {
        return IMPL.normalize(type);
    }

    public static TypeDescriptor unwrap(TypeDescriptor type) {
        return IMPL.unwrap(type);
    }
}
