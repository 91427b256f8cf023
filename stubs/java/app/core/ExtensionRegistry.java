// Stands for protobuf-lite's ExtensionRegistryLite as the app.core messages name it (its copy is ExtensionCatalog);
// every registry handed to a message is one of these, so the messages' casts to the other names hold.
package app.core;

public class ExtensionRegistry extends ExtensionLookup {
    public static final ExtensionRegistry EMPTY_REGISTRY = new ExtensionRegistry(true);

    public ExtensionRegistry() {
        super();
    }

    public ExtensionRegistry(boolean empty) {
        super(empty);
    }

    public static ExtensionRegistry newInstance() {
        return new ExtensionRegistry();
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY_REGISTRY;
    }
}
