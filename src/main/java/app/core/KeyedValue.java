/*
 * A lazily held message value bound to a key message. getValue resolves it through the base
 * class's valueFor using that key, and hashCode, equals and toString all delegate to that resolved
 * value.
 */
package app.core;

public class KeyedValue extends LazyValue {
    public final ProtoMessage key;

    public KeyedValue(ProtoMessage key, ExtensionRegistry extensionRegistry, ByteString bytes) {
        super(extensionRegistry, bytes);
        this.key = key;
    }

    @Override
    public boolean isRelated() {
        // It also counts as related when the stored value is the key object itself, compared by
        // identity.
        return super.isRelated() || this.value == this.key;
    }

    public ProtoMessage getValue() {
        return valueFor(this.key);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return getValue().equals(obj);
    }

    @Override // java.lang.Object
    public String toString() {
        return getValue().toString();
    }
}
