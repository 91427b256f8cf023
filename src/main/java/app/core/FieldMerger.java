/*
 * Supplies the per-kind rules for combining a local value with a remote one, shared through the
 * single INSTANCE. Nested messages merge through a builder, repeated lists append remote after
 * local, and maps and extension sets merge into a mutable local. Unknown fields go through
 * UnknownFieldSet.merge. Scalar, string and byte fields are chosen by the remoteIsDefaultInstance
 * flag, while every object-typed pick method returns the remote value.
 */
package app.core;

/** A {@link MessageVisitor} that merges two messages. */
public class FieldMerger implements MessageVisitor {

  /**
   * Stateless shared instance; the class holds no fields, so one object serves every caller.
   */
  public static final FieldMerger INSTANCE = new FieldMerger();

  @Override
  public Object mergeObject(boolean minimumLiteProtoVersion, Object local, Object remote) {
    // With minimumLiteProtoVersion false, local is ignored and remote is merged into a fresh
    // FieldSet; when true, local is cast and modified in place.
    FieldSet first =
          minimumLiteProtoVersion ? (FieldSet) local : new FieldSet();
    first.mergeFrom((FieldSet) remote);
    return first;
  }

  @Override
  public Object mergeMessageObject(boolean minimumLiteProtoVersion, Object local, Object remote) {
    // When the flag is false the remote object replaces local outright instead of being merged.
    if (minimumLiteProtoVersion) {
      return mergeMessage(
          (ProtoMessage) local,(ProtoMessage) remote);
    }
    return remote;
  }

  @Override
  public <T extends ProtoMessage> T mergeMessage(T local, T remote) {
    // A null side yields the other unchanged; if both are null, null is returned.
    if (local == null || remote == null) {
      return local == null ? remote : local;
    }
    // The result is the newly built message from local's builder after remote has been merged into
    // it.
    MessageBuilder builder = local.toBuilder().mergeFromMessage(remote);
    return (T) builder.build();
  }

  @Override
  public FieldSet mergeFieldSet(
      FieldSet local, FieldSet remote) {
    // A null remote returns local as is, possibly null; otherwise a missing local is created so
    // remote always has a target to merge into.
    if (remote != null) {
      if (local == null) {
        local = new FieldSet();
      }
      local.mergeFrom(remote);
    }
    return local;
  }

  @Override
  public <T> ProtoList<T> mergeList(
      ProtoList<T> local, ProtoList<T> remote) {
    // Either list may be returned directly: with local empty the result is remote itself, and with
    // remote empty it is local. Only when both have elements is remote appended to local, e.g.
    // sizes 3 and 2 give one list of 5.
    int localSize = local.size();
    int remoteSize = remote.size();
    if (localSize > 0 && remoteSize > 0) {
      // An immutable local is first copied with room for both lists, so the append goes into the
      // copy and the caller receives that copy.
      if (!local.isMutable()) {
        local = local.mutableCopyWithCapacity(remoteSize + localSize);
      }
      local.addAll(remote);
    }
    return localSize > 0 ? local : remote;
  }

  @Override
  public IntList mergeIntList(IntList local, IntList remote) {
    // Same size-based rule as mergeList, applied to int lists.
    int localSize = local.size();
    int remoteSize = remote.size();
    if (localSize > 0 && remoteSize > 0) {
      if (!local.isMutable()) {
        local = local.mutableCopyWithCapacity(remoteSize + localSize);
      }
      local.addAll(remote);
    }
    return localSize > 0 ? local : remote;
  }

  @Override
  public IntegerSequence mergeLongList(
      IntegerSequence local, IntegerSequence remote) {
    int localSize = local.size();
    int remoteSize = remote.size();
    if (localSize > 0 && remoteSize > 0) {
      if (!local.isMutable()) {
        local = local.mutableCopyWithCapacity(remoteSize + localSize);
      }
      local.addAll(remote);
    }
    return localSize > 0 ? local : remote;
  }

  @Override
  public DoubleList mergeDoubleList(DoubleList local, DoubleList remote) {
    int localSize = local.size();
    int remoteSize = remote.size();
    if (localSize > 0 && remoteSize > 0) {
      if (!local.isMutable()) {
        local = local.mutableCopyWithCapacity(remoteSize + localSize);
      }
      local.addAll(remote);
    }
    return localSize > 0 ? local : remote;
  }

  @Override
  public FloatList mergeFloatList(
      FloatList local, FloatList remote) {
    int localSize = local.size();
    int remoteSize = remote.size();
    if (localSize > 0 && remoteSize > 0) {
      if (!local.isMutable()) {
        local = local.mutableCopyWithCapacity(remoteSize + localSize);
      }
      local.addAll(remote);
    }
    return localSize > 0 ? local : remote;
  }

  @Override
  public BooleanList mergeBooleanList(
      BooleanList local, BooleanList remote) {
    int localSize = local.size();
    int remoteSize = remote.size();
    if (localSize > 0 && remoteSize > 0) {
      if (!local.isMutable()) {
        local = local.mutableCopyWithCapacity(remoteSize + localSize);
      }
      local.addAll(remote);
    }
    return localSize > 0 ? local : remote;
  }

  @Override
  public ExtensionSet<FieldDescriptorLite> mergeExtensions(
      ExtensionSet<FieldDescriptorLite> local, ExtensionSet<FieldDescriptorLite> remote) {
    // Immutable extension sets are cloned before merging so the remote extensions land in a copy;
    // a mutable local is merged in place and returned.
    if (local.isImmutable()) {
      local = local.clone();
    }
    local.mergeFrom(remote);
    return local;
  }

  @Override
  public UnknownFieldSet mergeUnknownFields(UnknownFieldSet local, UnknownFieldSet remote) {
    // When remote is the shared default instance the merge is skipped and local is returned as is.
    return remote == UnknownFieldSet.getDefaultInstance()
        ? local
        : UnknownFieldSet.merge(local, remote);
  }

  @Override
  public <K, V> MapField<K, V> mergeMap(MapField<K, V> local, MapField<K, V> remote) {
    // An empty remote map leaves local untouched, so no mutable copy is made for it.
    if (!remote.isEmpty()) {
      if (!local.isMutable()) {
        local = local.mutableCopy();
      }
      local.mergeFrom(remote);
    }
    return local;
  }

  @Override
  public Object pickObject(boolean minimumLiteProtoVersion, Object local, Object remote) {
    return remote;
  }

  @Override
  public String mergeString(
      boolean minimumLiteProtoVersion,
      String local,
      boolean remoteIsDefaultInstance,
      String remote) {
    // Returns remote when remoteIsDefaultInstance is true and local otherwise; the
    // minimumLiteProtoVersion flag plays no part.
    return remoteIsDefaultInstance ? remote : local;
  }

  @Override
  public ByteString pickBytes(
      boolean minimumLiteProtoVersion,
      ByteString local,
      boolean remoteIsDefaultInstance,
      ByteString remote) {
    return remoteIsDefaultInstance ? remote : local;
  }

  @Override
  public Object pickLazy(boolean minimumLiteProtoVersion, Object local, Object remote) {
    return remote;
  }

  @Override
  public int pickInt(
      boolean minimumLiteProtoVersion, int local, boolean remoteIsDefaultInstance, int remote) {
    return remoteIsDefaultInstance ? remote : local;
  }

  @Override
  public Object pickEnum(boolean minimumLiteProtoVersion, Object local, Object remote) {
    return remote;
  }

  @Override
  public double pickDouble(
      boolean minimumLiteProtoVersion,
      double local,
      boolean remoteIsDefaultInstance,
      double remote) {
    return remoteIsDefaultInstance ? remote : local;
  }

  @Override
  public Object pickBytesObject(boolean minimumLiteProtoVersion, Object local, Object remote) {
    return remote;
  }

  @Override
  public Object pickGroup(boolean minimumLiteProtoVersion, Object local, Object remote) {
    return remote;
  }

  @Override
  public boolean pickBoolean(
      boolean minimumLiteProtoVersion,
      boolean local,
      boolean remoteIsDefaultInstance,
      boolean remote) {
    return remoteIsDefaultInstance ? remote : local;
  }

  @Override
  public long pickLong(
      boolean minimumLiteProtoVersion, long local, boolean remoteIsDefaultInstance, long remote) {
    return remoteIsDefaultInstance ? remote : local;
  }

  @Override
  public void noOp(boolean minimumLiteProtoVersion) {}

  @Override
  public Object pickOneof(boolean minimumLiteProtoVersion, Object local, Object remote) {
    return remote;
  }

  @Override
  public float pickFloat(
      boolean minimumLiteProtoVersion,
      float local,
      boolean remoteIsDefaultInstance,
      float remote) {
    return remoteIsDefaultInstance ? remote : local;
  }

  @Override
  public Object pickSchema(boolean minimumLiteProtoVersion, Object local, Object remote) {
    return remote;
  }
}
