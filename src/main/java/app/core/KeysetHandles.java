/*
 * Converts keyset handles to and from their ItemBatch form: from raw bytes, from a StreamSource
 * buffer, or written through a HandleWriter.
 */
package app.core;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class KeysetHandles {

  @Deprecated
  public static final KeysetHandle readFromBytes(final byte[] in)
      throws GeneralSecurityException {

    try {
      return KeysetHandle.fromProto(ItemBatch.parseFrom(in));
    } catch (ApiException ex1) {
      // Parse failures become GeneralSecurityException, without the ApiException attached as
      // cause.
      throw new GeneralSecurityException(StringDecoder.decode("", (short) (KeySeeds.key() ^ 0x559)));
    }
  }

  public static KeysetHandle readFromReader(final StreamSource reader)
      throws GeneralSecurityException, IOException {
	return KeysetHandle.fromProto(reader.openBuffer());
  }

  public static void writeToWriter(final KeysetHandle handle, final HandleWriter writer)
      throws IOException {
    ItemBatch proto = handle.toProto();
    writer.write(proto);
  }
}
