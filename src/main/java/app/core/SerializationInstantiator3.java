/*
 * Creates instances of a type by calling its public no-argument constructor through reflection.
 * The constructor is looked up once, when this object is built, and reused by each newInstance
 * call. If no such constructor exists, construction fails with an InstantiationFailure wrapping a
 * NotSerializableException whose text starts with the type. Any exception during instantiation is
 * wrapped in the same failure type.
 */
package app.core;

import java.io.NotSerializableException;
import java.lang.reflect.Constructor;

import org.objenesis.instantiator.annotations.Instantiator;
import org.objenesis.instantiator.annotations.Typology;

@Instantiator(Typology.SERIALIZATION)
public class SerializationInstantiator3<T> implements Instantiator2<T> {
  public final Constructor<T> constructor;
  public SerializationInstantiator3(Class<T> type) {
    Class concreteClass = Types.getRawClass(type);
    Constructor constructor;
    try {
      // A null parameter array is treated as empty, and getConstructor finds only public
      // constructors, so this matches only a public no-argument constructor.
      constructor = concreteClass.getConstructor((Class[])null);
    } catch (NoSuchMethodException e) {
      InstantiationFailure werror = new InstantiationFailure(new NotSerializableException(type + StringDecoderB.decode("", (short) (InstantiatorKeySource.key() ^ 0x53a5), (short) (InstantiatorKeySource.key() ^ 0x1eb5))));
      throw werror;
    }
    this.constructor = xNr.Vr(type, constructor);
    // Access checks are switched off once here, so later newInstance calls skip them.
    this.constructor.setAccessible(true);
  }

  @Override
  public T newInstance() {
    try {
      return constructor.newInstance((Object[])null);
    } catch (Exception e) {
      InstantiationFailure werror = new InstantiationFailure(e);
      throw werror;
    }
  }
}
