/*
 * Opens input as a BinaryReader or as an ItemBatch; both may throw IOException.
 */
package app.core;

import java.io.IOException;

public interface StreamSource {

  BinaryReader openStream() throws IOException;

  ItemBatch openBuffer() throws IOException;
}
