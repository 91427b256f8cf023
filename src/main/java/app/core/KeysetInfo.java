/*
 * Snapshot of a keyset: its key info entries plus the id of the primary key. The constructor
 * copies the given list, so the caller's later changes to it do not affect the snapshot. Equality
 * and hashing look only at the entries, so two instances with different primary key ids compare
 * equal. toString wraps the entries' list text in a prefix and a suffix computed at runtime.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Contains information about a keyset. */
public final class KeysetInfo {
  public final List<KeyInfoProto> entries;
  public final int primaryKeyId;

  public KeysetInfo(List<KeyInfoProto> entries, int primaryKeyId) {
    // The copy is taken here, but getEntries hands out this copy itself.
    this.entries = new ArrayList<>(entries);
    this.primaryKeyId = primaryKeyId;
  }

  /** Returns information about all keys inside the keyset. */
  public List<KeyInfoProto> getEntries() {
    return entries;
  }

  /** Returns the key id of the primary key */
  public int getPrimaryKeyId() {
    return primaryKeyId;
  }

  /** Returns true if the entries in the KeyInfo objects are identical. */
  public boolean containsEntries(List<KeyInfoProto> entries) {
    // List equality is order-sensitive: the same entries in a different order do not match.
    return this.entries.equals(entries);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    short s = (short) (SeedZeta.value() ^ 0x4307);
    short s1 = (short) (SeedZeta.value() ^ 0xcc0);
    int[] prefixCodes = new int["".length()];
    CodePointIterator prefixIterator = new CodePointIterator("");
    int i = 0;
    while (prefixIterator.hasNext()) {
      int codePoint = prefixIterator.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Multiplication binds before XOR, so each code point is lowered by (i*s1) XOR s.
      prefixCodes[i] = codec.encode(codec.decode(codePoint) - (i * s1 ^ s));
      i++;
    }
    StringBuilder withEntries = builder.append(new String(prefixCodes, 0, i)).append(entries);
    short s2 = (short) (SeedEpsilon.value() ^ 0x73ab);
    int[] suffixCodes = new int["".length()];
    CodePointIterator suffixIterator = new CodePointIterator("");
    int j = 0;
    while (suffixIterator.hasNext()) {
      int codePoint = suffixIterator.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Each code point is lowered by 3*s2 plus its position.
      suffixCodes[j] = codec.encode(codec.decode(codePoint) - (s2 + s2 + s2 + j));
      j++;
    }
    return withEntries.append(new String(suffixCodes, 0, j)).toString();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof KeysetInfo)) {
      return false;
    }
    KeysetInfo ks = (KeysetInfo) o;
    // primaryKeyId is not compared, which keeps equals consistent with hashCode.
    return entries.equals(ks.entries);
  }

  @Override
  public int hashCode() {
    return entries.hashCode();
  }
}
