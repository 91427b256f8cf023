package app.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;

/**
 * Base of the instantiators that make objects through ObjectInputStream's private newObject(Class, Class), a method
 * only some VMs have; the method and a stream to call it on are looked up once.
 */
public abstract class ReflectiveInstantiatorBase<T> implements Instantiator2<T> {
    public static Method creatorMethod = null;
    public static ObjectInputStream creatorTarget;

    public final Class<T> type;

    public static class CreatorStream extends ObjectInputStream {
        public CreatorStream() throws IOException {
        }
    }

    public static synchronized void initialize() {
        if (creatorMethod == null) {
            try {
                creatorMethod = ObjectInputStream.class.getDeclaredMethod("newObject", Class.class, Class.class);
                creatorMethod.setAccessible(true);
                creatorTarget = new CreatorStream();
            } catch (RuntimeException | NoSuchMethodException | IOException e) {
                throw new InstantiationFailure(e);
            }
        }
    }

    public ReflectiveInstantiatorBase(Class<T> type) {
        this.type = type;
        initialize();
    }

    public abstract T instantiate();

    @Override
    public T newInstance() {
        return instantiate();
    }
}
