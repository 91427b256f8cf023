package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes keysets to a stream in a binary format.
 */
public final class KeysetWriter implements ResponseCallback2  {
  public final OutputStream stream;

  public KeysetWriter(OutputStream stream) {
    this.stream = stream;
  }

  /**
   * @return a KeysetWriter that writes to a stream in a binary format
   */
  public static ResponseCallback2 of(OutputStream stream) {
    return new KeysetWriter(stream);
  }

  /**
   * @return a KeysetWriter that binary-writes to a file
   */
  public static ResponseCallback2 ofFile(File destination) throws IOException {
    return KeysetWriter.of(new FileOutputStream(destination));
  }

  @Override
  public void onSuccess(final BinaryReader keyset) throws IOException {
    stream.write(keyset.toByteArray());
  }

  @Override
  public void onFailure(final ItemBatch keyset) throws IOException {
    stream.write(keyset.toByteArray());
  }
}
