package app.core;

/** Builder for {@link VersionMessage}. */
public final class KeyBuilder extends AbstractMessageBuilder<VersionMessage, KeyBuilder> implements KeyBuilderInterface {
  @Override
  public int getVersion() {
    return delegate.getVersion();
  }
  public KeyBuilder setVersion(int value) {
    ensureMutable();
    VersionMessage.setVersionOf(delegate, value);
    return this;
  }
  public KeyBuilder clearVersion() {
    ensureMutable();
    VersionMessage.clearVersion(delegate);
    return this;
  }

  @Override
  public ByteString getData() {
    return delegate.getData();
  }
  public KeyBuilder setKeyData(ByteString value) {
    ensureMutable();
    VersionMessage.setDataFrom(delegate, value);
    return this;
  }
  public KeyBuilder clearKeyData() {
    ensureMutable();
    VersionMessage.clearVersionAndData(delegate);
    return this;
  }

  public KeyBuilder(Dcr marker) {
    this();
  }

  public KeyBuilder() {
    super(VersionMessage.getDefaultInstance());
  }
}
