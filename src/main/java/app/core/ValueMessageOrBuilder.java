/*
 * Declares an initialization check, a descriptor lookup and a byte form.
 */
package app.core;

public interface ValueMessageOrBuilder extends Base {
    boolean isInitialized();
    ItemList getDescriptorForType();
    ByteSequence toByteString();
}
