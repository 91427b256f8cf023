package app.core;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.List;

/**
 * DecryptingInputStream allows on-the-fly decryption when one does not know which key was used
 * for encryption. It will try to decrypt the ciphertext using all possible keys until it finds
 * the right key (or there is no encrypted key available, or all keys fail to decrypt).
 */
public final class DecryptingInputStream extends InputStream {
  /** The encrypted stream we are reading from. */
  public InputStream ciphertextStream;

  /** Includes all known streaming encryption primitives. */
  public PrimitiveSet<StreamingAead2> primitives;

  /** The (associated) data we use for the authentication. */
  public byte[] associatedData;
  
  /** If not null, then we know the key used to encrypt the stream. */
  public InputStream currentStream;

  /** This is true, if we've tested this stream once for a particular key. */
  public boolean retry;

  public DecryptingInputStream(
      PrimitiveSet<StreamingAead2> primitives,
      InputStream ciphertextStream,
      final byte[]associatedData) {
    retry = false;
    currentStream = null;
    this.primitives = primitives;
    if (!ciphertextStream.markSupported()) {
      this.ciphertextStream = new BufferedInputStream(ciphertextStream);
    } else {
      this.ciphertextStream = ciphertextStream;
    }
    this.ciphertextStream.mark(Integer.MAX_VALUE);
    this.associatedData = associatedData.clone();
  }

  private void resetStream() throws IOException {
    ciphertextStream.reset();
  }

  private void markStream() throws IOException {
    ciphertextStream.mark(0);
  }

  @Override
  public synchronized int available() throws IOException {
    if (currentStream == null) {
      return 0;
    }
    return currentStream.available();
  }

  @Override
  public synchronized int read() throws IOException {
    byte[] buf = new byte[1];
    if (read(buf) == 1) {
      return buf[0] & 0xff;
    }
    return -1;
  }

  @Override
  public synchronized int read(byte b[]) throws IOException {
    return read(b, 0, b.length);
  }

  /**
   * Tries to find an encryption primitive which can decrypt the current stream of bytes.
   *
   * <p>This method tries to read `len` bytes and writes them into `b` starting from `offset`.
   */
  @Override
  public synchronized int read(byte b[], int offset, int len) throws
      IOException {
    if (len == 0) {
      return 0;
    } else if (currentStream != null) {
      return currentStream.read(b, offset, len);
    } else if (!retry) {
      retry = true;

      // try to decrypt ciphertextStream using all available keys:
      List<PrimitiveEntry<StreamingAead2>> primitives2;
      try {
        primitives2 = primitives.getEntries();
      } catch (GeneralSecurityException e) {
        short shift = (short) (BaseSeed.value() ^ 0xffffa56d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharCodec codec = CharCodec.forChar(ch);
          codes[count] = codec.encode(codec.decode(ch) - (shift + shift + shift + count));
          count++;
        }
        String message = new String(codes, 0, count);
        throw new IOException(message, e);
      }
      for (PrimitiveEntry<StreamingAead2> entry : primitives2) {
        try {
          InputStream plaintextStream = entry.getPrimitive().newDecryptingStream(
              ciphertextStream, associatedData);
          int res = plaintextStream.read(b, offset, len);
          if (res == 0) {
            resetStream();
            retry = false;
          } else {
            currentStream = plaintextStream;
            markStream();
          }
          return res;
        } catch (IOException ex) {
          resetStream();
          // try next entry..
        } catch (GeneralSecurityException ex) {
          resetStream();
          // try next entry..
        }
      }
      String message = TextDecoder.decode("",
          (short) (BaseSeed.value() ^ 0xffffd04f), (short) (BaseSeed.value() ^ 0xffffa217));
      throw new IOException(message);
    } else {
      short shift = (short) (ShiftSeed.value() ^ 0x2bc4);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharCodec codec = CharCodec.forChar(ch);
        codes[count] = codec.encode(codec.decode(ch) - (shift + shift + count));
        count++;
      }
      String message = new String(codes, 0, count);
      throw new IOException(message);
    }
  }

  @Override
  public synchronized void close() throws IOException {
    ciphertextStream.close();
  }

  @Override
  public boolean markSupported() {
    return false;
  }
}
