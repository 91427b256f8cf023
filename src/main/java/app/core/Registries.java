package app.core;

public final class Registries {

    // Nothing is registered.
    public static void registerAll(ExtensionRegistry reg) {
    }
}
