package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.NonWritableChannelException;
import java.nio.channels.SeekableByteChannel;
import java.security.GeneralSecurityException;
import java.util.List;

public final class SeekableDecryptingChannel implements SeekableByteChannel {
  public PrimitiveSet<StreamingAead2> keysetHandle;
  public SeekableByteChannel ciphertextChannel;
  public byte[] associatedData;
  // initialPosition is the position of ciphertextChannel before attempting to decrypt anything.
  public long initialPosition;
  // position is requested position of the SeekableByteChannel.
  public long position;
  public boolean started = false;
  public SeekableByteChannel decryptingChannel = null;

  public SeekableDecryptingChannel(
      PrimitiveSet<StreamingAead2> keysetHandle,
      SeekableByteChannel ciphertextChannel,
      final byte[] associatedData)
      throws IOException {
    this.keysetHandle = keysetHandle;
    this.ciphertextChannel = ciphertextChannel;
    position = -1;
    initialPosition = ciphertextChannel.position();
    this.associatedData = associatedData.clone();
  }

  // Tries each primitive in turn until one decrypts the ciphertext; the channel of that
  // primitive is then used for all further reads.
  @Override
  public synchronized int read(ByteBuffer dst) throws IOException {
    if (dst.remaining() == 0) {
      return 0;
    }
    if (decryptingChannel != null) {
      return decryptingChannel.read(dst);
    }
    // Decryption was already attempted without finding a matching primitive.
    if (started) {
      short shift = (short) (ShiftKeys.key() ^ 0x7101);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codes[count] = decoder.decodeChar(decoder.encodeChar(codePoint) - (shift + shift + shift + count));
        count++;
      }
      throw new IOException(new String(codes, 0, count));
    }
    started = true;
    List<PrimitiveEntry<StreamingAead2>> items;
    try {
      items = keysetHandle.getRawPrimitives();
    } catch (GeneralSecurityException ex) {
      short mask = (short) (SaltKeys.key() ^ 0xffffcd57);
      short step = (short) (SaltKeys.key() ^ 0xffff8f64);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codes[count] = decoder.decodeChar(decoder.encodeChar(codePoint) - (count * step ^ mask));
        count++;
      }
      throw new IOException(new String(codes, 0, count), ex);
    }
    for (PrimitiveEntry<StreamingAead2> item : items) {
      try {
        SeekableByteChannel tryChannel =
            item.getPrimitive().newSeekableDecryptingChannel(ciphertextChannel, associatedData);
        if (position >= 0) {
          tryChannel.position(position);
        }
        int read = tryChannel.read(dst);
        if (read > 0) {
          decryptingChannel = tryChannel;
          return read;
        } else if (read == 0) {
          // Nothing was decrypted yet, so the read may be attempted again.
          ciphertextChannel.position(initialPosition);
          started = false;
        }
        decryptingChannel = tryChannel;
        return read;
      } catch (IOException ex) {
        // The decryption primitive may seek to arbitrary points in the channel, so the
        // position is set back before the next primitive is tried.
        ciphertextChannel.position(initialPosition);
      } catch (GeneralSecurityException e) {
        ciphertextChannel.position(initialPosition);
      }
    }
    throw new IOException(MessageDecoder.decode("", (short) (MaskKeys.key() ^ 0xffffa9a2)));
  }

  @Override
  public synchronized SeekableByteChannel position(long position) throws IOException {
    if (decryptingChannel != null) {
      decryptingChannel.position(position);
    } else {
      if (position < 0) {
        throw new IllegalArgumentException(ShiftDecoder.decode("",
            (short) (SeedKeys.key() ^ 0x170b), (short) (SeedKeys.key() ^ 0x5620)));
      }
      // Saves here and seeks when we can actually read from a primitive.
      this.position = position;
    }
    return this;
  }

  @Override
  public synchronized long position() throws IOException {
    return decryptingChannel != null
      ? decryptingChannel.position()
      : position;
  }

  @Override
  public synchronized long size() throws IOException {
    if (decryptingChannel == null) {
      // The size is only known once a primitive has matched.
      throw new IOException(StringDecoder.unscramble("", (short) (ShiftKeys.key() ^ 0x171c)));
    }
    return decryptingChannel.size();
  }

  @Override
  public SeekableByteChannel truncate(long size) throws IOException {
    throw new NonWritableChannelException();
  }

  @Override
  public int write(ByteBuffer src) throws IOException {
    throw new NonWritableChannelException();
  }

  @Override
  public synchronized void close() throws IOException {
    ciphertextChannel.close();
  }

  @Override
  public synchronized boolean isOpen() {
    return ciphertextChannel.isOpen();
  }
}
