/*
 * Produces instances of a given type through a static ObjectStreamClass method that takes a Class
 * and an int. That method is looked up by a name worked out at run time and made accessible. The
 * constructor resolves the method and a constructor id eagerly, so lookup failures surface when
 * the instantiator is built. newInstance then only invokes the cached method with the type and the
 * id.
 */
package app.core;

import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.objenesis.instantiator.annotations.Instantiator;
import org.objenesis.instantiator.annotations.Typology;

/**
 * Uses internal java API to instantiate your objects.
 *
 */
@Instantiator(Typology.STANDARD)
public class ReflectionInstantiator2<T> implements Instantiator2<T> {
   public final Class<T> type;
   public final Method newInstanceMethod;
   public final Integer constructorId;

   public ReflectionInstantiator2(Class<T> type) {
      // Neither lookup reads type; both are static and give the same result for every type.
      this.type = type;
      newInstanceMethod = findNewInstanceMethod();
      // The id comes from a second static ObjectStreamClass method that takes a Class, and it is
      // invoked for Object.class. As a result every instance passes the same id whatever its type.
      constructorId = findConstructorId();
   }

   @Override
   public T newInstance() {
      try {
         // type.cast checks the result at run time. Any failure, including a result of the wrong
         // type or an exception inside the invoked method, becomes InstantiationFailure.
         return type.cast(newInstanceMethod.invoke(null, type, constructorId));
      } catch (Exception e) {
        throw new InstantiationFailure(e);
      }
   }

   public static Method findNewInstanceMethod() {
      short shift = (short) (OffsetSeed.value() ^ 0x216);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         codes[count] = codec.encode((shift ^ count) + codec.decode(ch));
         count++;
      }
      String methodName = new String(codes, 0, count);
      try {
         Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod(methodName, Class.class, int.class);
         // getDeclaredMethod can return non-public methods, so access must be granted before
         // invoking. A refusal is a RuntimeException and is wrapped the same way as a missing
         // method.
         newInstanceMethod.setAccessible(true);
         return newInstanceMethod;
      } catch (RuntimeException e) {
         throw new InstantiationFailure(e);
      } catch (NoSuchMethodException e) {
         throw new InstantiationFailure(e);
      }
   }

   public static Integer findConstructorId() {
      String methodName = LabelDecoder.decode("", (short) (ShiftSeed.value() ^ 0x39f9), (short) (ShiftSeed.value() ^ 0x4227));
      try {
         Method getConstructorIdMethod = ObjectStreamClass.class.getDeclaredMethod(methodName, Class.class);
         getConstructorIdMethod.setAccessible(true);
         // The cast requires the method to return an Integer, or an int that gets boxed; any other
         // type throws ClassCastException, which is wrapped like the other failures.
         return (Integer) getConstructorIdMethod.invoke(null, Object.class);
      } catch (RuntimeException e) {
         throw new InstantiationFailure(e);
      } catch (NoSuchMethodException e) {
         throw new InstantiationFailure(e);
      } catch (IllegalAccessException e) {
         throw new InstantiationFailure(e);
      } catch (InvocationTargetException e) {
         throw new InstantiationFailure(e);
      }
   }
}
