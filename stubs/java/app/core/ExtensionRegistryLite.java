// Stands for protobuf-lite's ExtensionRegistryLite, whose app.core copy is ExtensionCatalog.
package app.core;

public class ExtensionRegistryLite extends ExtensionCatalog {
    public ExtensionRegistryLite() {
        super();
    }

    public ExtensionRegistryLite(boolean empty) {
        super(empty);
    }
}
