/*
 * Mutable builder for ConfigMessage that starts from the message's default instance and edits the
 * inherited instance field. Getters read instance directly. Each mutator calls copyOnWrite()
 * first, then hands instance to a static ConfigMessage helper, and returns this so calls can be
 * chained.
 */
package app.core;

import app.core.ByteString;

public final class ConfigBuilder3 extends AbstractMessageBuilder<ConfigMessage, ConfigBuilder3> 
    implements ConfigMessageOrBuilder {
  // Construct using ConfigMessage.getDefaultInstance()
  public ConfigBuilder3() {
    super(ConfigMessage.getDefaultInstance());
  }


  @Override public String getTypeUrl() {
    return instance.getTypeUrl();
  }
  @Override public ByteString getKeyData() {
    return instance.getKeyData();
  }

  public ConfigBuilder3 setTitle(String value) {
    // copyOnWrite() has to run before instance is touched, and every mutator below keeps that same
    // order.
    copyOnWrite();
    ConfigMessage.setTitle(instance, value);
    return this;
  }
  public ConfigBuilder3 clearTitle() {
    copyOnWrite();
    ConfigMessage.clearTitle(instance);
    return this;
  }
  public ConfigBuilder3 setTitleBytes(ByteString value) {
    copyOnWrite();
    ConfigMessage.setTitleBytes(instance, value);
    return this;
  }

  @Override
  public boolean hasKeys() {
    return instance.hasKeys();
  }
  @Override
  public Author getKeyset() {
    return instance.getKeyset();
  }
  public ConfigBuilder3 setAuthor(Author value) {
    copyOnWrite();
    ConfigMessage.setAuthor(instance, value);
    return this;
  }
  /**
   * The TemplateBuilder is passed through to ConfigMessage.setAuthor as is, instead of a built
   * Author.
   */
  public ConfigBuilder3 setAuthor(TemplateBuilder builderForValue) {
    copyOnWrite();
    ConfigMessage.setAuthor(instance, builderForValue);
    return this;
  }
  public ConfigBuilder3 mergeAuthor(Author value) {
    copyOnWrite();
    ConfigMessage.mergeAuthor(instance, value);
    return this;
  }
  /**
   * Uses the same copyOnWrite-then-delegate pattern as the other mutators, with nothing passed but
   * instance.
   */
  public ConfigBuilder3 clearAuthor() {  copyOnWrite();
    ConfigMessage.clearAuthor(instance);
    return this;
  }

}
