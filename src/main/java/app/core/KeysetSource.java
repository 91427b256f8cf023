package app.core;

import app.core.Qcr;
import app.core.Upr;

public interface KeysetSource extends Base {
   boolean hasKeys();

   ByteString getKeyset();

   String getTypeUrl();

   Upr getKeyData();
}
