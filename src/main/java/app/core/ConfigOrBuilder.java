/*
 * Read accessors for version, owner bytes and an owner header; check hasOwner before getOwner.
 */
package app.core;

public interface ConfigOrBuilder extends Base {
  int getVersion();

  ByteString getOwnerBytes();

  boolean hasOwner();

  ReportHeader getOwner();
}
