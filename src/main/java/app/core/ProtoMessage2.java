/*
 * Extends Base with accessors for message metadata and an initialization check.
 */
package app.core;

public interface ProtoMessage2 extends Base {

    IntValueProto getUnknownFields();

    int getVersion();
    ByteString getDefaultInstance();

    boolean isInitialized2();
}
