/*
 * Presents a map entry whose values are KeyedValue holders as an entry of plain objects. Reads
 * unwrap the holder; writes accept only ProtoMessage and store the value through the holder.
 */
package app.core;

import java.util.Map;

public class EntryAdapter<K> implements Map.Entry<K, Object> {

  /**
   * The wrapped entry; getRawValue exposes its holder unchanged for callers that need it.
   */
  public Map.Entry<K, KeyedValue> entry;

  public EntryAdapter(final Map.Entry<K, KeyedValue> entry) {
    this.entry = entry;
  }

  @Override
  public K getKey() {
    return entry.getKey();
  }

  @Override
  public Object getValue() {
    final KeyedValue keyedValue = entry.getValue();
    // A missing holder reads as null instead of failing.
    return keyedValue == null ? null : keyedValue.getValue();
  }

  public KeyedValue getRawValue() {
    return entry.getValue();
  }

  @Override
  public Object setValue(final Object proto) {
    // Only ProtoMessage values can be stored; anything else, including null, raises
    // IllegalArgumentException before the holder is touched.
    if (!(proto instanceof ProtoMessage)) {
      throw new IllegalArgumentException(
          Mathx.decodeMaskedString("",
                  ((short) (BiasSource.mask() ^ 0xffffb83d)),
                  ((short) (BiasSource.mask() ^ 0xfffff5a3))));
    }
    return entry.getValue().setValue((ProtoMessage) proto);
  }

}
