/*
 * Creates instances of a class without calling its own constructors, by reflecting into an
 * ObjectInputStream method. The constructor does all the reflection once. It finds the nearest
 * superclass that is not Serializable and resolves the factory method. It also gathers a third
 * argument through two more reflective calls. newInstance only invokes the stored method with the
 * stored arguments. The class and method names are built at runtime by character-shifting loops,
 * and every reflection error is wrapped in InstantiationFailure.
 */
package app.core;

import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.objenesis.instantiator.annotations.Instantiator;
import org.objenesis.instantiator.annotations.Typology;

@Instantiator(Typology.SERIALIZATION)
public class ReflectiveInstantiator<T> implements Instantiator2<T> {
    /**
     * Order must match the factory's parameter types: the non-serializable superclass as the
     * Class, the target type as the Object, then the gathered value.
     */
    public Object[] factoryArgs;
    public final Method factoryMethod;

    public ReflectiveInstantiator(Class<T> targetType) {
        Class<?> firstNonSerializableClass = targetType;
        // Stops at Object at the latest, because Object does not implement Serializable.
        while (Serializable.class.isAssignableFrom(firstNonSerializableClass)) {
            firstNonSerializableClass = firstNonSerializableClass.getSuperclass();
        }
        try {
            short baseKey = (short) (KeyProviderE.key() ^ 0xffffafc0);
            short stepKey = (short) (KeyProviderE.key() ^ 0xffffa052);
            int[] codes = new int["".length()];
            CharCursor descend = new CharCursor("");
            int k = 0;
            while (descend.hasNext()) {
                int ch = descend.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                // The shift for each character mixes an entry of StringDecoder.table, cycled by
                // index, with the index times stepKey plus baseKey.
                codes[k] = decoder.fromCode(code - (table[k % table.length] ^ k * stepKey + baseKey));
                k++;
            }
            Class<?> serializationTargetClass = Class.forName(new String(codes, 0, k));
            Method declaredMethod = ObjectInputStream.class.getDeclaredMethod(KeyedStringDecoder.decode("", (short) (CipherKeySource.key() ^ 0x1f34)), Class.class, Object.class, serializationTargetClass);
            this.factoryMethod = declaredMethod;
            // Allows the method to be invoked whatever its declared access.
            declaredMethod.setAccessible(true);
            short xorKey = (short) (StringKeySource.key() ^ 0xffffc0eb);
            short factorKey = (short) (StringKeySource.key() ^ 0xffffcf08);
            int[] codes3 = new int["".length()];
            CharCursor descend3 = new CharCursor("");
            int k3 = 0;
            while (descend3.hasNext()) {
                int ch3 = descend3.nextChar();
                CharDecoder decoder3 = CharDecoder.forChar(ch3);
                codes3[k3] = decoder3.fromCode(decoder3.toCode(ch3) - (k3 * factorKey ^ xorKey));
                k3++;
            }
            Class<?> cls = Class.forName(new String(codes3, 0, k3));
            short shiftKey = (short) (StringKeySource.key() ^ 0xffffa8e6);
            int[] codes4 = new int["".length()];
            CharCursor descend4 = new CharCursor("");
            int k4 = 0;
            while (descend4.hasNext()) {
                int ch4 = descend4.nextChar();
                CharDecoder decoder4 = CharDecoder.forChar(ch4);
                codes4[k4] = decoder4.fromCode(decoder4.toCode(ch4) - (shiftKey + shiftKey + shiftKey + k4));
                k4++;
            }
            // A static method taking a Class is called with the superclass; then a String-argument
            // method declared on the exact runtime class of its result supplies the third factory
            // argument.
            Method declaredMethod2 = cls.getDeclaredMethod(new String(codes4, 0, k4), Class.class);
            Object invoke = declaredMethod2.invoke(null, firstNonSerializableClass);
            Class<?> cls2 = invoke.getClass();
            // getDeclaredMethod sees only methods declared on cls2 itself, not inherited ones.
            Method method = cls2.getDeclaredMethod(StringDecoder.decode("", (short) (KeyProviderD.key() ^ 0xffffb18e)), String.class);
            short subtractKey = (short) (MaskKeySource.key() ^ 0xffffe005);
            short addKey = (short) (MaskKeySource.key() ^ 0xffffa2ff);
            int[] codes5 = new int["".length()];
            CharCursor descend5 = new CharCursor("");
            int k5 = 0;
            while (descend5.hasNext()) {
                int ch5 = descend5.nextChar();
                CharDecoder decoder5 = CharDecoder.forChar(ch5);
                codes5[k5] = decoder5.fromCode(decoder5.toCode(ch5) - (subtractKey + k5) + addKey);
                k5++;
            }
            String decoded = new String(codes5, 0, k5);

            this.factoryArgs = new Object[] {firstNonSerializableClass, targetType, method.invoke(invoke, decoded)};
        } catch (ClassNotFoundException e) {
            throw new InstantiationFailure(e);
        } catch (NoSuchMethodException e2) {
            throw new InstantiationFailure(e2);
        } catch (InvocationTargetException e3) {
            throw new InstantiationFailure(e3);
        } catch (IllegalAccessException e4) {
            throw new InstantiationFailure(e4);
        }
    }

    @Override
    public T newInstance() {
        try {
            // Passes null as the receiver, so the stored method must be static; the cast to T is
            // unchecked.
            return (T) this.factoryMethod.invoke(null, this.factoryArgs);
        } catch (IllegalAccessException e) {
            throw new InstantiationFailure(e);
        } catch (InvocationTargetException e2) {
            throw new InstantiationFailure(e2);
        }
    }
}
