/*
 * Reports whether keys exist and exposes the keyset bytes, type URL and key template.
 */
package app.core;


public interface KeysetSource extends Base {
   boolean hasKeys();

   ByteString getKeyset();

   String getTypeUrl();

   KeyTemplate getKeyData();
}
