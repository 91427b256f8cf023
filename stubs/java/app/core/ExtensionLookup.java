// Stands for protobuf-lite's ExtensionRegistryLite under another name the app.core messages cast to.
package app.core;

public class ExtensionLookup extends ExtensionRegistryLite {
    public ExtensionLookup() {
        super();
    }

    public ExtensionLookup(boolean empty) {
        super(empty);
    }
}
