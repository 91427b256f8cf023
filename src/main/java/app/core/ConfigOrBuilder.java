package app.core;

import app.core.Qcr;

public interface ConfigOrBuilder extends BaseItem {
  int getVersion();

  ByteString getOwnerBytes();

  boolean hasOwner();

  Owner getOwner();
}
