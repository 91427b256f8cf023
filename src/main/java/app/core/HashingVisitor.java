/*
 * Computes a hash code by being walked over a message's fields. Each visit folds one value into
 * the running hash as hash = 53 * hash + valueHash and returns its own value unchanged, so field
 * order changes the result. Only the "mine" arguments are used; presence flags and "other" values
 * are ignored except by checkNotPresent. The hash field, also reachable through the static getHash
 * and setHash, is the only state.
 */
package app.core;

public class HashingVisitor implements MessageVisitor {

  public HashingVisitor() {}

  /**
   * Static accessors that read or overwrite the running hash; setHash returns the value it stored.
   */
  public static int getHash(HashingVisitor instance) {
    return instance.hash;
  }

  public static int setHash(HashingVisitor instance, int value) {
    instance.hash = value;
    return value;
  }

  /**
   * Starts at 0. For example, visiting the ints 5 then 7 gives 53*0+5 = 5, then 53*5+7 = 272.
   */
  public int hash = 0;

    @Override
  public boolean visitBoolean(
      boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
    hash = (53 * hash) + Hashes.hashBoolean(mine);
    return mine;
  }

    @Override
  public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
    hash = (53 * hash) + mine;
    return mine;
  }

    @Override
  public double visitDouble(boolean minePresent, double mine, boolean otherPresent, double other) {
    // The double is mixed in through its raw long bit pattern, so values that compare equal but
    // have different bits, such as 0.0 and -0.0, hash differently.
    hash = (53 * hash) + Hashes.hashLong(Double.doubleToLongBits(mine));
    return mine;
  }

    @Override
  public float visitFloat(boolean minePresent, float mine, boolean otherPresent, float other) {
    // The float is mixed in through its raw int bits, with the same equal-but-different-bits
    // behaviour as doubles.
    hash = (53 * hash) + Float.floatToIntBits(mine);
    return mine;
  }

    @Override
  public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
    hash = (53 * hash) + Hashes.hashLong(mine);
    return mine;
  }

    @Override
  public String visitString(
      boolean minePresent, String mine, boolean otherPresent, String other) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public ByteString visitByteString(
      boolean minePresent, ByteString mine, boolean otherPresent, ByteString other) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public Object visitBooleanObject(boolean minePresent, Object mine, Object yours) {
    // The boxed variants unbox mine with a cast, so the object passed in must be of the matching
    // wrapper type.
    hash = (53 * hash) + Hashes.hashBoolean((Boolean) mine);
    return mine;
  }

    @Override
  public Object visitIntObject(boolean minePresent, Object mine, Object yours) {
    hash = (53 * hash) + ((Integer) mine);
    return mine;
  }

    @Override
  public Object visitDoubleObject(boolean minePresent, Object mine, Object yours) {
    hash = (53 * hash) + Hashes.hashLong(Double.doubleToLongBits((Double) mine));
    return mine;
  }

    @Override
  public Object visitFloatObject(boolean minePresent, Object mine, Object yours) {
    hash = (53 * hash) + Float.floatToIntBits((Float) mine);
    return mine;
  }

    @Override
  public Object visitLongObject(boolean minePresent, Object mine, Object yours) {
    hash = (53 * hash) + Hashes.hashLong((Long) mine);
    return mine;
  }

    @Override
  public Object visitObject(boolean minePresent, Object mine, Object yours) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public Object visitObjectList(boolean minePresent, Object mine, Object yours) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public Object visitObjectMap(boolean minePresent, Object mine, Object yours) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public Object visitMessageObject(boolean minePresent, Object mine, Object yours) {
    // A message stored as a plain object is routed through visitMessage, so it gets the same null
    // and AbstractMessage handling.
    return visitMessage((ProtoMessage) mine, (ProtoMessage) yours);
  }

    @Override
  public void checkNotPresent(boolean minePresent) {
    // Throws IllegalStateException if the field is marked present.
    if (minePresent) {
      throw new IllegalStateException();
    }
  }

    @Override
  public <T extends ProtoMessage> T visitMessage(T mine, T other) {
    int hashCode;
    if (mine != null) {
      // AbstractMessage instances are hashed by passing this visitor to hashUsing; other messages
      // fall back to their own hashCode.
      if (mine instanceof AbstractMessage) {
        hashCode = ((AbstractMessage) mine).hashUsing(this);
      } else {
        hashCode = mine.hashCode();
      }
    } else {
      // A null message contributes the constant 37, so an absent message still advances the hash
      // and stays distinguishable from a missing step.
      hashCode = 37;
    }
    this.hash = (53 * this.hash) + hashCode;
    return mine;
  }

    @Override
  public UnknownFields visitUnknownFields(
      UnknownFields mine, UnknownFields other) {
    int hashCode;
    if (mine != null) {
      hashCode = mine.hashCode();
    } else {
      // Absent unknown fields contribute 37, the same convention as a null message.
      hashCode = 37;
    }
    this.hash = (53 * this.hash) + hashCode;
    return mine;
  }

    @Override
  public <T> ProtoList<T> visitListField(ProtoList<T> mine, ProtoList<T> other) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public FieldSet visitFieldSet(FieldSet mine, FieldSet other) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public IntegerSequence
      visitIntegerSequence(IntegerSequence mine, IntegerSequence other) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public DoubleList
      visitDoubleList(DoubleList mine, DoubleList other) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public MapFieldValues visitMapFieldLite(MapFieldValues mine, MapFieldValues other) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public LongList visitLongList(LongList mine, LongList other) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public ElementList<FieldInfo> visitDescriptorList(
      ElementList<FieldInfo> mine, ElementList<FieldInfo> other) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public ExtensionSet visitExtensionSet(ExtensionSet mine, ExtensionSet other) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }

    @Override
  public <K, V> MapField<K, V> visitMapField(
      MapField<K, V> mine, MapField<K, V> other) {
    hash = (53 * hash) + mine.hashCode();
    return mine;
  }
}
