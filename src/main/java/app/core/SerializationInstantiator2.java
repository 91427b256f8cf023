/*
 * Creates instances of a type through its ObjectStreamClass descriptor by reflectively calling a
 * declared no-argument method of ObjectStreamClass. The constructor first runs
 * initNewInstanceMethod, which resolves that method once into a shared static field, then caches
 * the descriptor; create invokes the method on the cached descriptor. Every lookup or invocation
 * failure is rethrown as InstantiationFailure.
 */
package app.core;

import java.io.ObjectStreamClass;
import java.lang.reflect.Method;

import org.objenesis.instantiator.annotations.Instantiator;
import org.objenesis.instantiator.annotations.Typology;

@Instantiator(Typology.SERIALIZATION)
public class SerializationInstantiator2<T> implements Instantiator2<T> {

    public static Method newInstanceMethod;

    public static void initNewInstanceMethod() {
        // The lookup runs only while the field is null; later instances reuse the resolved Method.
        if (newInstanceMethod == null) {
            // The method name is decoded per code point using a seed from KeyProviderH plus each
            // index.
            final short seed = (short) (KeyProviderH.value() ^ 0x2ec0);
            final int[] codes = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.fromValue(seed + length + mapper.toValue(codePoint));
                length++;
            }
            final String methodName = new String(codes, 0, length);
            try {
                newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod(methodName);
                // setAccessible lets invoke skip Java access checks; on runtimes that deny this it
                // throws a RuntimeException, which the second catch wraps.
                newInstanceMethod.setAccessible(true);
            } catch (final NoSuchMethodException e) {
                throw new InstantiationFailure(e);
            } catch (final RuntimeException e) {
                throw new InstantiationFailure(e);
            }
        }
    }

    public final ObjectStreamClass streamClass;

    public SerializationInstantiator2(final Class<T> type) {
        initNewInstanceMethod();

        // ObjectStreamClass.lookup returns null for a type that is not Serializable, and create
        // then fails with InstantiationFailure.
        this.streamClass = ObjectStreamClass.lookup(type);
    }

    @Override
    public T create() {
        try {
            // The result is cast to T without a check; any exception from invoke, including
            // InvocationTargetException, is wrapped in InstantiationFailure.
            return (T) newInstanceMethod.invoke(streamClass);
        } catch (final Exception e) {
            throw new InstantiationFailure(e);
        }
    }
}
