package app.core;

import java.io.OutputStream;

/** Output stream that keeps a reference to the primitive it was created for. */
public class PrimitiveOutputStream extends FieldWriter {
  public final CipherSerializer primitive;

  public PrimitiveOutputStream(CipherSerializer primitive, OutputStream ciphertextChannel,
      int ciphertextChannelID) {
    super(ciphertextChannel, ciphertextChannelID);
    this.primitive = primitive;
  }

  // Closing is a no-op.
  @Override
  public void close() throws ReflectionError {

  }
}
