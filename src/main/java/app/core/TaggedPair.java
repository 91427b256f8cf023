/*
 * Holder whose final fields pair a key and a value, each with the FieldKind describing it.
 */
package app.core;

public class TaggedPair<K, V> {
  public final FieldKind keyMeta;
  public final K key;
  public final FieldKind valueMeta;
  public final V value;

  public TaggedPair(FieldKind keyMeta, K key, FieldKind valueMeta, V value) {
    this.keyMeta = keyMeta;
    this.key = key;
    this.valueMeta = valueMeta;
    this.value = value;
  }
}
