/*
 * Read accessors: a primary key entry, two byte strings, a version and an enabled flag.
 */
package app.core;

public interface KeysetView extends Base {

  KeyEntry getPrimary();
  ByteString getKeysetA();

  ByteString getKeysetB();

  int getVersion();

  boolean isEnabled();

}
