/*
 * A registration hook whose register method leaves the given ExtensionCatalog untouched.
 */
package app.core;

public final class ModuleRegistrar {

    public static void register(final ExtensionCatalog registry) {
    }
}
