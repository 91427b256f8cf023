/*
 * Provides a static registration hook whose body leaves the given registry untouched.
 */
package app.core;

public final class  ComponentRegistrar {
    public static void register(ExtensionRegistry extensionregistry) {
    }
}
