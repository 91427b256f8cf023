/*
 * Computes and checks truncated HMAC tags with a javax.crypto Mac obtained from Tink's
 * EngineFactory. The constructor checks that the tag size is at least 10 and no larger than a
 * per-algorithm maximum, then creates and keys a shared Mac. computeMac works on a clone of that
 * Mac. verifyMac recomputes the tag and compares it with ByteArrays.constantTimeEquals.
 */
package app.core;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

public final class HmacPrimitive implements MacPrimitive {
  public static final int MIN_TAG_SIZE = 10;
  public static final int DEFAULT_TAG_SIZE = 16;

  public final String algorithm;
  public final Key key;
  public Mac mac;
  public final int tagSize;

  public HmacPrimitive(final String algorithm, final Key key, int tagSize) throws GeneralSecurityException {
    // A tag size below 10 fails before the algorithm name is examined.
    if (tagSize < MIN_TAG_SIZE) {
      throw new InvalidAlgorithmParameterException(AppInfoLoader.decodeStringXor("", (short) (SeedKeySource.value() ^ 0xffffe227), (short) (SeedKeySource.value() ^ 0xfffffc43)));
    }
    // The supported algorithm names are decoded at runtime, so the switch goes by hash code.
    int maxSize = -1;
    switch (algorithm.hashCode()) {
      // Each case is confirmed with equals, so a matching hash alone never selects a size.
      case -1823053428:
        if (algorithm.equals(ShortKeyDecoder.decode("", (short) (SaltKeySource.value() ^ 0x502f)))) {
          maxSize = 20;
        }
        break;
      case 392315118:
        if (algorithm.equals(AppInfoLoader.decodeStringShift("", (short) (HashKeySource.value() ^ 0xffffe10e)))) {
          maxSize = 32;
        }
        break;
      case 392317873:
        if (algorithm.equals(StringDecoderD.decodeSplit("", (short) (SaltKeySource.value() ^ 0x5708), (short) (SaltKeySource.value() ^ 0x64a8)))) {
          maxSize = 64;
        }
        break;
      default:
        break;
    }
    short offset = (short) (SeedKeySource.value() ^ 0xffffd931);
    short shift = (short) (SeedKeySource.value() ^ 0xffffc84c);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int c = cursor.nextChar();
      CodePointMapper mapper = CodePointMapper.of(c);
      codes[index] = mapper.fromValue(mapper.toValue(c) - (offset + index) - shift);
      index++;
    }
    // The too-large message is built before the checks below, even on paths that never use it.
    String tooLargeMessage = new String(codes, 0, index);
    // Any unmatched name leaves maxSize at -1. For a matched name, a tag size of 16 with a maximum
    // of 20 passes, while 24 is rejected.
    if (maxSize < 0) {
      throw new NoSuchAlgorithmException(Mathx.decodeXorString("", (short) (KeyProviderH.value() ^ 0x14d1)) + algorithm);
    }
    if (tagSize > maxSize) {
      throw new InvalidAlgorithmParameterException(tooLargeMessage);
    }
    this.algorithm = algorithm;
    this.tagSize = tagSize;
    this.key = key;
    // The key is bound once here, and clones made in computeMac inherit this initialized state.
    this.mac = EngineFactory.MAC.getInstance(algorithm);
    this.mac.init(key);
  }

  @Override
  public byte[] computeMac(final byte[] data) throws GeneralSecurityException {
    Mac clonedMac;
    try {
      // Cloning keeps the shared Mac untouched between calls; if the provider refuses to clone, a
      // fresh Mac is created and keyed the same way.
      clonedMac = (Mac) this.mac.clone();
    } catch (CloneNotSupportedException e) {
      clonedMac = EngineFactory.MAC.getInstance(this.algorithm);
      clonedMac.init(this.key);
    }
    clonedMac.update(data);
    byte[] tag = new byte[this.tagSize];
    // Only the first tagSize bytes of the full MAC output are kept; with tagSize 16 and a 32-byte
    // output, bytes 16 to 31 are dropped.
    System.arraycopy(clonedMac.doFinal(), 0, tag, 0, this.tagSize);
    return tag;
  }

  @Override
  public void verifyMac(final byte[] tag, final byte[] data) throws GeneralSecurityException {
    // A match returns silently, and any mismatch falls through to the exception below.
    if (ByteArrays.constantTimeEquals(computeMac(data), tag)) {
        return;
    }
    short mask = (short) (SaltKeySource.value() ^ 0x12cd);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
        int c = cursor.nextChar();
        CodePointMapper mapper = CodePointMapper.of(c);
        codes[index] = mapper.fromValue((mask ^ index) + mapper.toValue(c));
        index++;
    }
    throw new GeneralSecurityException(new String(codes, 0, index));
  }
}
