// Stands for Tink's generated AesGcmKeyFormatOrBuilder for the app.core Tink proto copy IntValueProto: the getters IntValueProto and its
// builder share.
package app.core;

public interface IntValueProtoOrBuilder extends Base {
    int getValue();
}
