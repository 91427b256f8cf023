// Stands for Retrofit 2's retrofit2.Utils (package-private in the library) in the app.core copies of
// Retrofit 2: the method and parameter errors, the fatal-throwable check and the type helpers; the type
// helpers hand on to ReflectTypes, the app.core copy of the type half of the same Utils.
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static RuntimeException methodError(Method method, String message, Object... args) {
        return methodError(method, null, message, args);
    }

    public static RuntimeException methodError(Method method, Throwable cause, String message, Object... args) {
        message = String.format(message, args);
        return new IllegalArgumentException(message + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName(), cause);
    }

    public static RuntimeException parameterError(Method method, int p, String message, Object... args) {
        return methodError(method, message + " (parameter #" + (p + 1) + ")", args);
    }

    /** A parameter error; a Throwable given last is its cause. */
    public static RuntimeException create(Method method, int p, String message, Object... args) {
        if (args.length > 0 && args[args.length - 1] instanceof Throwable) {
            return methodError(method, (Throwable) args[args.length - 1], message + " (parameter #" + (p + 1) + ")");
        }
        return parameterError(method, p, message, args);
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static void report(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static boolean containsAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    public static Class<?> getRawType(Type type) {
        return ReflectTypes.getRawType2(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return ReflectTypes.equalTypes(a, b);
    }

    public static String typeName(Type type) {
        return ReflectTypes.typeName(type);
    }

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    public static Type getTypeArgument(int index, ParameterizedType type) {
        Type paramType = type.getActualTypeArguments()[index];
        if (paramType instanceof WildcardType) {
            return ((WildcardType) paramType).getLowerBounds()[0];
        }
        return paramType;
    }
}
