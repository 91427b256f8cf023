/*
 * Mutable builder for VersionMessage that starts from the default instance. Each setter and
 * clearer calls ensureMutable before changing the version or data field through VersionMessage's
 * static helpers, and returns the builder so calls chain.
 */
package app.core;

/** Builder for {@link VersionMessage}. */
public final class KeyBuilder extends AbstractMessageBuilder<VersionMessage, KeyBuilder> implements KeyBuilderInterface {
  @Override
  public int getVersion() {
    return message.getVersion();
  }
  public KeyBuilder setVersion(int value) {
    ensureMutable();
    VersionMessage.setVersionOf(message, value);
    return this;
  }
  public KeyBuilder clearVersion() {
    ensureMutable();
    VersionMessage.clearVersionOf(message);
    return this;
  }

  @Override
  public ByteString getData() {
    return message.getData();
  }
  public KeyBuilder setKeyData(ByteString value) {
    ensureMutable();
    VersionMessage.setDataOf(message, value);
    return this;
  }
  public KeyBuilder clearKeyData() {
    ensureMutable();
    VersionMessage.clearDataOf(message);
    return this;
  }

  /**
   * The marker argument is ignored; this only delegates to the no-argument constructor.
   */
  public KeyBuilder(Dcr marker) {
    this();
  }

  public KeyBuilder() {
    super(VersionMessage.getDefaultInstance());
  }
}
