/*
 * Serializes objects through an ObjectHandler when handlerFor finds or creates one, and otherwise
 * through the object's own Externalizable writeExternal and readExternal. handlerFor looks in a
 * lazily created map. It falls back to a fresh ObjectHandler for types that declare one of two
 * no-arg methods returning Object. The Externalizable path reuses a single DelegatingObjectOutput
 * and a single DelegatingObjectInput, rebinding them to each new writer or reader, so concurrent
 * calls on one adapter share these streams.
 */
package app.core;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;

public class ExternalizableAdapter extends ConfigurableElement {

    /**
     * Created empty on the first lookup. Nothing in this class adds entries, so lookups find only
     * handlers put in from elsewhere.
     */
    public HandlerMap<Class, ObjectHandler> handlers;
    /**
     * These wrappers are created on first use and afterwards reset to the current writer or reader
     * rather than reallocated.
     */
    public DelegatingObjectOutput objectOutput = null;
    public DelegatingObjectInput objectInput = null;


    @Override
    public void write(SerializerContext ctx, FieldWriter writer, Object obj) {
        // Dispatch uses the runtime class of obj, so a null obj throws a NullPointerException
        // here.
        ObjectHandler handler = handlerFor(obj.getClass());
        if (handler == null) {
            writeExternal2(ctx, writer, obj);
        } else {
            handler.write(ctx, writer, obj);
        }

    }


    @Override
    public Object read(SerializerContext ctx, FieldReader reader, Class type) {
        // Reading dispatches on the requested type, because no instance exists yet.
        ObjectHandler handler = handlerFor(type);
        if (handler == null) {
            return readExternal(ctx, reader, type);
        } else {
            return handler.read(ctx, reader, type);
        }
    }

    private void writeExternal2(SerializerContext ctx, FieldWriter writer, Object obj) {
        // An object that is not Externalizable fails the cast, and that failure is rethrown as a
        // ReflectionError, as are I/O failures.
        try {
            ((Externalizable) obj).writeExternal(getObjectOutput(ctx, writer));
        } catch (ClassCastException e) {
            throw new ReflectionError(e);
        } catch (IOException e) {
            throw new ReflectionError(e);
        }
    }

    private Object readExternal(SerializerContext ctx, FieldReader reader, Class type) {
        try {
            // The instance comes from ctx and is then filled by readExternal. Cast failures,
            // missing classes and I/O errors are all wrapped in a ReflectionError.
            Externalizable externalizable = (Externalizable) ctx.newInstance(type);
            externalizable.readExternal(getObjectInput(ctx, reader));
            return externalizable;
        } catch (ClassCastException e) {
            throw new ReflectionError(e);
        } catch (ClassNotFoundException e) {
            throw new ReflectionError(e);
        } catch (IOException e) {
            throw new ReflectionError(e);
        }
    }


    private ObjectOutput getObjectOutput(SerializerContext ctx, FieldWriter writer) {
        if (objectOutput == null) {
            objectOutput = new DelegatingObjectOutput(ctx, writer);
        } else {
            objectOutput.reset(writer);
        }
        return objectOutput;
    }

    private ObjectInput getObjectInput(SerializerContext ctx, FieldReader reader) {
        if (objectInput == null) {
            objectInput = new DelegatingObjectInput(ctx, reader);
        } else {
            objectInput.reset(reader);
        }
        return objectInput;
    }

    private ObjectHandler handlerFor(Class type) {
        ObjectHandler objectHandler = findHandler(type);
        // A supported type with no registered handler gets a new ObjectHandler on every call, and
        // that handler is never stored in handlers.
        if (objectHandler == null && isSupported(type)) {
            objectHandler = new ObjectHandler();
        }
        return objectHandler;
    }

    private ObjectHandler findHandler(Class type) {
        // The first call only creates the map and reports no handler, which is the same result an
        // empty map would give.
        if (handlers == null) {
            handlers = new HandlerMap<Class, ObjectHandler>();
            return null;
        }
        return handlers.get(type);
    }

    // A type is supported when it declares either of two no-arg methods returning Object.
    private boolean isSupported(Class type) {
        // The first method name is built at run time by offsetting each code point with values
        // derived from AdapterKey.
        short seed = (short) (AdapterKey.value() ^ 0x6440);
        short offset = (short) (AdapterKey.value() ^ 0x357c);
        int[] codePoints = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[i] = codec.encode(seed + i + codec.decode(codePoint) - offset);
            i++;
        }
        if (!declaresObjectMethod(type, new String(codePoints, 0, i))) {
            // The second name is built and tested only when the first name is not found.
            short base = (short) (AdapterKey.value() ^ 0x5488);
            short step = (short) (AdapterKey.value() ^ 0x5523);
            int[] otherCodePoints = new int["".length()];
            CodePointReader otherCursor = new CodePointReader("");
            int j = 0;
            while (otherCursor.hasNext()) {
                int codePoint = otherCursor.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short[] keys = CipherTable.KEYS;
                otherCodePoints[j] = codec.encode(value - (keys[j % keys.length] ^ j * step + base));
                j++;
            }
            if (!declaresObjectMethod(type, new String(otherCodePoints, 0, j))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks from type up through its superclasses and stops at the first class that declares a
     * no-arg method with this name, at any visibility. Only that method's return type is tested,
     * so a nearer declaration returning a narrower type hides an ancestor's method that returns
     * Object.
     */
    public static boolean declaresObjectMethod(Class type, String name) {
        Method method = null;
        while (type != null) {
            try {
                method = type.getDeclaredMethod(name);
                break;
            } catch (NoSuchMethodException e) {
                type = type.getSuperclass();
            }
        }
        // A null type, or no match anywhere in the chain, gives false.
        return method != null && method.getReturnType() == Object.class;
    }
}
