// Stands for Tink 1.2's proto interface Keyset.KeyOrBuilder for the app.core Keyset.Key copy (Item).
package app.core;

public interface ItemOrBuilder extends Base {
    KeyData getKeyData();

    KeyStatusType getStatus();
}
