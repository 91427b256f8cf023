/*
 * Fluent builder for a KeyVersionMessage, starting from its default instance; each of the four
 * setters and clear methods calls ensureMutable before changing the message and returns this for
 * chaining.
 */
package app.core;

public final class KeyDataBuilder
    extends AbstractMessageBuilder<KeyVersionMessage, KeyDataBuilder>
    implements Versioned {

  /**
   * The marker is ignored; this only delegates to the no-argument constructor.
   */
  public KeyDataBuilder(AccessMarker marker) {
    this();
  }

  public KeyDataBuilder() {
    super(KeyVersionMessage.getDefaultInstance());
  }

  @Override
  public int getVersion() {
    return message.getVersion();
  }

  public KeyDataBuilder setVersion(int version) {
    ensureMutable();
    KeyVersionMessage.setVersionOf(message, version);
    return this;
  }

  public KeyDataBuilder clearVersion() {
    ensureMutable();
    KeyVersionMessage.resetVersionOf(message);
    return this;
  }

  @Override
  public ByteString getSource() {
    return message.getSource();
  }

  public KeyDataBuilder setKeyData(ByteString keyData) {
    ensureMutable();
    KeyVersionMessage.setKeyOf(message, keyData);
    return this;
  }

  public KeyDataBuilder clearKeyData() {
    ensureMutable();
    KeyVersionMessage.resetKeyOf(message);
    return this;
  }

}
