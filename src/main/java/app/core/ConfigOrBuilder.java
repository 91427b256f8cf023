package app.core;

import app.core.Qcr;

public interface ConfigOrBuilder extends BaseItem {
  int getVersion();

  Qcr getOwnerBytes();

  boolean hasOwner();

  Owner getOwner();
}
