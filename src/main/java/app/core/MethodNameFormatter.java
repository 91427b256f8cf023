/*
 * Names a property as its member's declaring class simple name, a separator string, then the
 * member name.
 */
package app.core;

public final class MethodNameFormatter implements NameResolver {

    @Override
    public String resolveName(final FieldDescriptor2 property) {

        return property.member.getDeclaringClass().getSimpleName()+TextDecoder.decode("}", (short) (SaltSeed.seed() ^ 0x4d79))+property.member.getName();
    }
}
