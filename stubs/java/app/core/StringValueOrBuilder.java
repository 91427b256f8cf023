// Stands for Tink's generated StringValueOrBuilder for the app.core Tink proto copy StringValue: the getters StringValue and its
// builder share.
package app.core;

public interface StringValueOrBuilder extends Base {
    String getValue();

    ByteString getValueBytes();
}
