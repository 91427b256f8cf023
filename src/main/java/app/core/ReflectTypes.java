/*
 * Helpers for java.lang.reflect Type values: turning a Type into its raw Class, comparing Types by
 * structure, and resolving type variables against a concrete context type. resolveType ties these
 * together. getGenericSupertype finds how a context type names an ancestor, still written in the
 * declaring class's own variables. resolveTypeIn then replaces those variables by calling
 * resolveTypeVariable, which in turn calls getGenericSupertype. Resolution builds a new
 * GenericArrayTypeImpl, ParameterizedTypeImpl or WildcardTypeImpl only when some part changed and
 * otherwise returns the same instance, so callers can test for change with ==.
 */
package app.core;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.NoSuchElementException;

public final class ReflectTypes {
    /**
     * Shared zero-length array, returned by getEmptyTypes and used as the lower bounds of a
     * rebuilt ? extends wildcard.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];

    public static Type[] getEmptyTypes() {
        return EMPTY_TYPES;
    }

    public static int hashCodeOf(Object o) {
        return safeHashCode(o);
    }

    public static void ensureNotPrimitive(Type type) {
        throwIfPrimitive(type);
    }

    /**
     * Returns the erased Class for a Type. A Class is returned as is, a parameterized type gives
     * its raw type, and a type variable gives Object. A wildcard gives its first upper bound,
     * erased, so ? super Integer gives Object. A generic array is rebuilt from its erased
     * component: List<String>[] yields the class of a zero-length List array, which is List[].
     */
    public static Class<?> getRawType2(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (!(rawType instanceof Class)) {
                // A raw type that is not a Class throws with no message.
                throw new IllegalArgumentException();
            }
            return (Class) rawType;
        } else if (type instanceof GenericArrayType) {
            return Array.newInstance(getRawType2(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else {
            if (type instanceof TypeVariable) {
                return Object.class;
            }
            if (type instanceof WildcardType) {
                return getRawType2(((WildcardType) type).getUpperBounds()[0]);
            }
            // Reached for null or for a Type of none of the five handled kinds. The message ends
            // with the runtime class name of the Type object, or with a fixed text when type is
            // null.
            String name = type == null ? StringCodec.decode("", (short) (KeySeed.value() ^ 0x1cc5), (short) (KeySeed.value() ^ 0x3bd3)) : type.getClass().getName();
            StringBuilder sb = new StringBuilder();
            // Decode the text placed before the type.
            short prefixKey = (short) (MaskSeed.value() ^ 0x3c1e);
            short prefixStep = (short) (MaskSeed.value() ^ 0x6ef2);
            int[] prefixChars = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                prefixChars[prefixLength] = decoder.toCodePoint(value - (keys[prefixLength % keys.length] ^ prefixLength * prefixStep + prefixKey));
                prefixLength++;
            }
            StringBuilder withType = sb.append(new String(prefixChars, 0, prefixLength)).append(type);
            // Decode the text placed before the type's class name.
            short suffixKey = (short) (ScrambleSeed.value() ^ 0xffffed39);
            int[] suffixChars = new int["".length()];
            CharCursor suffixCursor = new CharCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int codePoint = suffixCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                suffixChars[suffixLength] = decoder.toCodePoint(value - (keys[suffixLength % keys.length] ^ suffixKey + suffixLength));
                suffixLength++;
            }
            String message = withType.append(new String(suffixChars, 0, suffixLength)).append(name).toString();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Compares two Types by structure rather than identity. A Class uses equals. A parameterized
     * type needs equal owners (both may be null), equal raw types and equal argument arrays.
     * Generic arrays compare their components recursively, and wildcards compare both bound
     * arrays. Type variables need the same declaration object and the same name. Mixed kinds, such
     * as a Class against a parameterized type, are unequal.
     */
    public static boolean equalTypes(Type a, Type b) {
        if (a == b) {
            return true;
        }
        if (a instanceof Class) {
            return a.equals(b);
        }
        if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            return equalsNullable(pa.getOwnerType(), pb.getOwnerType()) && pa.getRawType().equals(pb.getRawType()) && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType ga = (GenericArrayType) a;
            GenericArrayType gb = (GenericArrayType) b;
            return equalTypes(ga.getGenericComponentType(), gb.getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds()) && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (!(a instanceof TypeVariable) || !(b instanceof TypeVariable)) {
            return false;
        } else {
            TypeVariable<?> va = (TypeVariable) a;
            TypeVariable<?> vb = (TypeVariable) b;
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
    }

    /**
     * Finds toResolve as it is written in the declaration of rawType or one of its ancestors, or
     * returns context itself when toResolve is rawType. For ArrayList and List it returns List<E>,
     * with E still ArrayList's own variable. Interfaces are searched only when toResolve is an
     * interface; the first directly declared interface that is or extends it is taken, recursing
     * into it. Classes then walk the superclass chain up to Object. If nothing matches, the raw
     * toResolve class is returned.
     */
    public static Type getGenericSupertype(Type context, Class<?> rawType, Class<?> toResolve) {
        if (toResolve == rawType) {
            return context;
        }
        if (toResolve.isInterface()) {
            Class<?>[] interfaces = rawType.getInterfaces();
            int length = interfaces.length;
            for (int i = 0; i < length; i++) {
                if (interfaces[i] == toResolve) {
                    return rawType.getGenericInterfaces()[i];
                }
                if (toResolve.isAssignableFrom(interfaces[i])) {
                    return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], toResolve);
                }
            }
        }
        if (!rawType.isInterface()) {
            while (rawType != Object.class) {
                Class<?> rawSupertype = rawType.getSuperclass();
                if (rawSupertype == toResolve) {
                    return rawType.getGenericSuperclass();
                }
                if (toResolve.isAssignableFrom(rawSupertype)) {
                    return getGenericSupertype(rawType.getGenericSuperclass(), rawSupertype, toResolve);
                }
                rawType = rawSupertype;
            }
        }
        return toResolve;
    }

    /**
     * Returns the position of the first element equal to target, compared with target.equals, so
     * target must not be null. Throws NoSuchElementException when no element matches.
     * resolveTypeVariable uses it to find a type variable's slot among its class's type
     * parameters.
     */
    public static int indexOf(Object[] array, Object target) {
        for (int i = 0; i < array.length; i++) {
            if (target.equals(array[i])) {
                return i;
            }
        }
        throw new NoSuchElementException();
    }

    /**
     * True when both are the same reference, including both null, or when a is non-null and equals
     * b.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Returns the hash of o, or 0 for null, so two nulls hash alike, as equalsNullable treats them
     * as equal.
     */
    public static int safeHashCode(Object o) {
        if (o != null) {
            return o.hashCode();
        }
        return 0;
    }

    /**
     * A Class gives its getName form, so an array of String shows as [Ljava.lang.String; and a
     * nested class uses $. Every other Type uses its own toString.
     */
    public static String typeName(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * Expresses the ancestor resolveRawType in terms of the actual arguments of context, and
     * throws with no message when it is not an ancestor of contextRawType. Example: with context
     * ArrayList<String>, contextRawType ArrayList and resolveRawType Collection, the first step
     * gives Collection<E> written with List's E. resolveTypeIn then maps List's E to ArrayList's E
     * and that to String, returning Collection<String>.
     */
    public static Type resolveType(Type context, Class<?> contextRawType, Class<?> resolveRawType) {
        if (!resolveRawType.isAssignableFrom(contextRawType)) {
            throw new IllegalArgumentException();
        }
        return resolveTypeIn(context, contextRawType, getGenericSupertype(context, contextRawType, resolveRawType));
    }

    /**
     * Replaces type variables in toResolve with what context supplies, descending into array
     * components, parameterized owners and arguments, and single wildcard bounds. Only the
     * type-variable branch loops, because a variable can resolve to another variable, as List's E
     * becomes ArrayList's E and then String. The loop ends when a variable resolves to itself;
     * otherwise the next pass sends the new type through the matching branch, which returns.
     */
    public static Type resolveTypeIn(Type context, Class<?> contextRawType, Type toResolve) {
        while (true) {
            boolean changed = false;
            if (toResolve instanceof TypeVariable) {
                Type previous = toResolve;
                toResolve = resolveTypeVariable(context, contextRawType, (TypeVariable) toResolve);
                if (toResolve == previous) {
                    return toResolve;
                }
            } else if (!(toResolve instanceof Class) || !((Class) toResolve).isArray()) {
                if (toResolve instanceof GenericArrayType) {
                    GenericArrayType original = (GenericArrayType) toResolve;
                    Type componentType = original.getGenericComponentType();
                    Type newComponentType = resolveTypeIn(context, contextRawType, componentType);
                    return componentType == newComponentType ? original : new GenericArrayTypeImpl(newComponentType);
                }
                if (toResolve instanceof ParameterizedType) {
                    ParameterizedType original2 = (ParameterizedType) toResolve;
                    Type ownerType = original2.getOwnerType();
                    Type newOwnerType = resolveTypeIn(context, contextRawType, ownerType);
                    if (newOwnerType != ownerType) {
                        changed = true;
                    }
                    Type[] args = original2.getActualTypeArguments();
                    int length = args.length;
                    // args is cloned at most once, at the first changed argument when no earlier
                    // change was recorded. A new ParameterizedTypeImpl is built only when the
                    // owner or an argument changed.
                    for (int t = 0; t < length; t++) {
                        Type resolvedTypeArgument = resolveTypeIn(context, contextRawType, args[t]);
                        if (resolvedTypeArgument != args[t]) {
                            if (!changed) {
                                args = (Type[]) args.clone();
                                changed = true;
                            }
                            args[t] = resolvedTypeArgument;
                        }
                    }
                    return changed ? new ParameterizedTypeImpl(newOwnerType, original2.getRawType(), args) : original2;
                } else if (!(toResolve instanceof WildcardType)) {
                    return toResolve;
                } else {
                    WildcardType original3 = (WildcardType) toResolve;
                    Type[] originalLowerBound = original3.getLowerBounds();
                    Type[] originalUpperBound = original3.getUpperBounds();
                    // Exactly one lower bound (? super X) is resolved and rebuilt with Object as
                    // the upper bound. Otherwise exactly one upper bound is resolved. Any other
                    // bound count returns the wildcard unchanged.
                    if (originalLowerBound.length != 1) {
                        if (originalUpperBound.length != 1) {
                            return original3;
                        }
                        Type upperBound = resolveTypeIn(context, contextRawType, originalUpperBound[0]);
                        return upperBound != originalUpperBound[0] ? new WildcardTypeImpl(new Type[]{upperBound}, EMPTY_TYPES) : original3;
                    }
                    Type lowerBound = resolveTypeIn(context, contextRawType, originalLowerBound[0]);
                    return lowerBound != originalLowerBound[0] ? new WildcardTypeImpl(new Type[]{Object.class}, new Type[]{lowerBound}) : original3;
                }
            } else {
                // A Class array such as String[] is resolved through its component. A plain Class
                // component resolves to itself, so the same Class comes back.
                Class<?> original4 = (Class) toResolve;
                Class<?> componentType2 = original4.getComponentType();
                Type newComponentType2 = resolveTypeIn(context, contextRawType, componentType2);
                return componentType2 == newComponentType2 ? original4 : new GenericArrayTypeImpl(newComponentType2);
            }
        }
    }

    /**
     * Finds the actual argument for typeVariable in context: it looks up how context names the
     * variable's declaring class, then picks the argument at the variable's position among that
     * class's type parameters. A variable declared by a method or constructor, or a declaring
     * class reached only in raw form, is returned unchanged, which stops the loop in
     * resolveTypeIn.
     */
    public static Type resolveTypeVariable(Type context, Class<?> contextRawType, TypeVariable<?> typeVariable) {
        Class<?> declaredByRaw = declaringClassOf(typeVariable);
        if (declaredByRaw == null) {
            return typeVariable;
        }
        Type declaredBy = getGenericSupertype(context, contextRawType, declaredByRaw);
        if (declaredBy instanceof ParameterizedType) {
            return ((ParameterizedType) declaredBy).getActualTypeArguments()[indexOf(declaredByRaw.getTypeParameters(), typeVariable)];
        }
        return typeVariable;
    }

    /**
     * Returns the Class that declares the variable, or null when a method or constructor declares
     * it.
     */
    public static Class<?> declaringClassOf(TypeVariable<?> typeVariable) {
        GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
        if (genericDeclaration instanceof Class) {
            return (Class) genericDeclaration;
        }
        return null;
    }

    /**
     * Rejects primitive classes such as int.class, and void.class, which also reports itself as
     * primitive, with a message-less IllegalArgumentException. Arrays such as int[] and all
     * non-Class types pass.
     */
    public static void throwIfPrimitive(Type type) {
        if ((type instanceof Class) && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }
}
