/*
 * Registration hook whose register method adds nothing to the given extension registry.
 */
package app.core;

public final class ConfigRegistrar {
    public static void register(ExtensionRegistry extensionRegistry) {
    }
}
