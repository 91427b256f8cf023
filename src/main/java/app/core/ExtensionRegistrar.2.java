package app.core;

public final class ExtensionRegistrar {
    public static void register(ExtensionRegistry registry) {}
}
