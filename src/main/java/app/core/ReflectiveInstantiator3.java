/*
 * Creates instances of a target class by calling ObjectStreamClass methods found through
 * reflection. The constructor first resolves a declared instance-creating method. It then builds a
 * second method name, calls that static method with the target class to get a descriptor, and
 * keeps both results. Each newInstance call invokes the stored method on that descriptor, passing
 * the target class, and casts the result. Every reflective failure is rethrown as
 * InstantiationFailure.
 */
package app.core;

import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.objenesis.instantiator.annotations.Instantiator;
import org.objenesis.instantiator.annotations.Typology;

/**
 * Creates instances through reflective calls on {@link ObjectStreamClass}.
 */
@Instantiator(Typology.SERIALIZATION)
public class ReflectiveInstantiator3<T> implements Instantiator2<T> {
  public final Class<T> targetClass;
  /**
   * Resolved once per object by findNewInstanceMethod and reused by every newInstance call.
   */
  public final Method newInstanceMethod;
  /**
   * Descriptor for targetClass, fetched once in the constructor; newInstance uses it as the
   * receiver.
   */
  public final ObjectStreamClass objectStreamClass;

  public ReflectiveInstantiator3(Class<T> targetClass) {
    this.targetClass = targetClass;
    newInstanceMethod = findNewInstanceMethod();
    // Decode the name of the lookup method
    short seed = (short) (KeyProviderB.key() ^ 0xffffbaf2);
    // Both seed and step are mixed from KeyProviderB.key(), so the name built below depends on
    // that key.
    short step = (short) (KeyProviderB.key() ^ 0xffffd5ae);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int i = 0;
    while (reader.hasMore()) {
      int codePoint = reader.nextCodePoint();
      CharShifter shifter = CharShifter.of(codePoint);
      int offset = shifter.decode(codePoint);
      short[] table = StringDecoder.table;
      // Each code point is shifted by a table entry chosen by index modulo the table length,
      // combined with the index, step and seed. The array is sized to the input's char length,
      // which is never less than its code point count, so it cannot overflow.
      codePoints[i] = shifter.encode(offset - (table[i % table.length] ^ i * step + seed));
      i++;
    }
    String methodName = new String(codePoints, 0, i);
    Method lookupMethod;
    try {
      // getMethod finds only public methods, and the invoke below passes null as the receiver. The
      // method found must therefore be static and take a single Class parameter.
      lookupMethod = ObjectStreamClass.class.getMethod(methodName, Class.class);
    } catch (NoSuchMethodException e) {
      throw new InstantiationFailure(e);
    }
    try {
      objectStreamClass = (ObjectStreamClass) lookupMethod.invoke(null, targetClass);
    } catch (IllegalAccessException e) {
      throw new InstantiationFailure(e);
    } catch (InvocationTargetException e) {
      throw new InstantiationFailure(e);
    }
  }

  @Override
  public T newInstance() {
    try {
      // The target class is passed as the single argument. Checked reflection failures and bad
      // arguments all surface as InstantiationFailure.
      return targetClass
          .cast(newInstanceMethod.invoke(objectStreamClass, new Object[] { targetClass }));
    } catch (IllegalAccessException e) {
      throw new InstantiationFailure(e);
    } catch (IllegalArgumentException e) {
      throw new InstantiationFailure(e);
    } catch (InvocationTargetException e) {
      throw new InstantiationFailure(e);
    }
  }

  public static Method findNewInstanceMethod() {
    // Decode the name of the instance-creating method
    short seed = (short) (KeyProviderB.key() ^ 0xffffa034);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int i = 0;
    while (reader.hasMore()) {
      int codePoint = reader.nextCodePoint();
      CharShifter shifter = CharShifter.of(codePoint);
      int offset = shifter.decode(codePoint);
      short[] table = StringDecoder.table;
      codePoints[i] = shifter.encode(offset - (table[i % table.length] ^ seed + i));
      i++;
    }
    String methodName = new String(codePoints, 0, i);
    try {
      // getDeclaredMethod can return a non-public method, so setAccessible is called before any
      // invoke. A refusal there is a RuntimeException and is wrapped as well.
      Method method = ObjectStreamClass.class.getDeclaredMethod(methodName, Class.class);
      method.setAccessible(true);
      return method;
    } catch (RuntimeException e) {
      throw new InstantiationFailure(e);
    } catch (NoSuchMethodException e) {
      throw new InstantiationFailure(e);
    }
  }
}
