/*
 * Offers a static register hook for an ExtensionRegistry; its body registers nothing.
 */
package app.core;

public final class RegistryLoader {
    public static void register(ExtensionRegistry extensionRegistry) {
    }
}
