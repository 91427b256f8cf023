package app.core;

public interface KeysetView extends Base {

  KeyEntry getPrimary();
  ByteData getKeysetA();

  ByteData getKeysetB();

  int getVersion();

  boolean isEnabled();

}
