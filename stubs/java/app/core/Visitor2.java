// Stands for protobuf-lite 3.0's GeneratedMessageLite.Visitor in the app.core protobuf-lite copy. The copy's two
// visitors name their methods differently (FieldMerger: merge*/pick*, HashingVisitor: visit*) and the messages call
// both sets, so each pair of names hands on to the other: an implementation overrides one name of each pair. A
// method that one visitor alone has and that the other can't stand in for throws UnsupportedOperationException.
package app.core;

public interface Visitor2 {
    default boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
        return pickBoolean(minePresent, mine, otherPresent, other);
    }

    default boolean pickBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
        return visitBoolean(minePresent, mine, otherPresent, other);
    }

    default int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
        return pickInt(minePresent, mine, otherPresent, other);
    }

    default int pickInt(boolean minePresent, int mine, boolean otherPresent, int other) {
        return visitInt(minePresent, mine, otherPresent, other);
    }

    default double visitDouble(boolean minePresent, double mine, boolean otherPresent, double other) {
        return pickDouble(minePresent, mine, otherPresent, other);
    }

    default double pickDouble(boolean minePresent, double mine, boolean otherPresent, double other) {
        return visitDouble(minePresent, mine, otherPresent, other);
    }

    default float visitFloat(boolean minePresent, float mine, boolean otherPresent, float other) {
        return pickFloat(minePresent, mine, otherPresent, other);
    }

    default float pickFloat(boolean minePresent, float mine, boolean otherPresent, float other) {
        return visitFloat(minePresent, mine, otherPresent, other);
    }

    default long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
        return pickLong(minePresent, mine, otherPresent, other);
    }

    default long pickLong(boolean minePresent, long mine, boolean otherPresent, long other) {
        return visitLong(minePresent, mine, otherPresent, other);
    }

    default String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
        return mergeString(minePresent, mine, otherPresent, other);
    }

    default String mergeString(boolean minePresent, String mine, boolean otherPresent, String other) {
        return visitString(minePresent, mine, otherPresent, other);
    }

    default ByteString visitByteString(boolean minePresent, ByteString mine, boolean otherPresent, ByteString other) {
        return pickBytes(minePresent, mine, otherPresent, other);
    }

    default ByteString pickBytes(boolean minePresent, ByteString mine, boolean otherPresent, ByteString other) {
        return visitByteString(minePresent, mine, otherPresent, other);
    }

    default <T extends ProtoMessage> T visitMessage(T mine, T other) {
        return mergeMessage(mine, other);
    }

    default <T extends ProtoMessage> T mergeMessage(T mine, T other) {
        return visitMessage(mine, other);
    }

    default <T> ProtoList<T> visitListField(ProtoList<T> mine, ProtoList<T> other) {
        return mergeList(mine, other);
    }

    default <T> ProtoList<T> mergeList(ProtoList<T> mine, ProtoList<T> other) {
        return visitListField(mine, other);
    }

    default FieldSet visitFieldSet(FieldSet mine, FieldSet other) {
        return mergeFieldSet(mine, other);
    }

    default FieldSet mergeFieldSet(FieldSet mine, FieldSet other) {
        return visitFieldSet(mine, other);
    }

    default IntegerSequence visitIntegerSequence(IntegerSequence mine, IntegerSequence other) {
        return mergeLongList(mine, other);
    }

    default IntegerSequence mergeLongList(IntegerSequence mine, IntegerSequence other) {
        return visitIntegerSequence(mine, other);
    }

    default DoubleList visitDoubleList(DoubleList mine, DoubleList other) {
        return mergeDoubleList(mine, other);
    }

    default DoubleList mergeDoubleList(DoubleList mine, DoubleList other) {
        return visitDoubleList(mine, other);
    }

    default <K, V> MapField<K, V> visitMapField(MapField<K, V> mine, MapField<K, V> other) {
        return mergeMap(mine, other);
    }

    default <K, V> MapField<K, V> mergeMap(MapField<K, V> mine, MapField<K, V> other) {
        return visitMapField(mine, other);
    }

    default ByteString mergeByteString(boolean minePresent, ByteString mine, boolean otherPresent, ByteString other) {
        return visitByteString(minePresent, mine, otherPresent, other);
    }

    default <T> ProtoList<T> visitList(ProtoList<T> mine, ProtoList<T> other) {
        return visitListField(mine, other);
    }

    default Object mergeObject(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object mergeMessageObject(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default IntList mergeIntList(IntList mine, IntList other) {
        throw new UnsupportedOperationException();
    }

    default FloatList mergeFloatList(FloatList mine, FloatList other) {
        throw new UnsupportedOperationException();
    }

    default BooleanList mergeBooleanList(BooleanList mine, BooleanList other) {
        throw new UnsupportedOperationException();
    }

    default ExtensionSet<FieldDescriptorLite> mergeExtensions(ExtensionSet<FieldDescriptorLite> mine, ExtensionSet<FieldDescriptorLite> other) {
        throw new UnsupportedOperationException();
    }

    default UnknownFieldSet mergeUnknownFields(UnknownFieldSet mine, UnknownFieldSet other) {
        throw new UnsupportedOperationException();
    }

    default Object pickObject(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object pickLazy(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object pickEnum(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object pickBytesObject(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object pickGroup(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default void noOp(boolean present) {
        throw new UnsupportedOperationException();
    }

    default Object pickOneof(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object pickSchema(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object visitBooleanObject(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object visitIntObject(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object visitDoubleObject(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object visitFloatObject(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object visitLongObject(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object visitObject(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object visitObjectList(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object visitObjectMap(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default Object visitMessageObject(boolean present, Object mine, Object other) {
        throw new UnsupportedOperationException();
    }

    default void checkNotPresent(boolean present) {
        throw new UnsupportedOperationException();
    }

    default UnknownFields visitUnknownFields(UnknownFields mine, UnknownFields other) {
        throw new UnsupportedOperationException();
    }

    default MapFieldValues visitMapFieldLite(MapFieldValues mine, MapFieldValues other) {
        throw new UnsupportedOperationException();
    }

    default LongList visitLongList(LongList mine, LongList other) {
        throw new UnsupportedOperationException();
    }

    default ElementList<FieldInfo> visitDescriptorList(ElementList<FieldInfo> mine, ElementList<FieldInfo> other) {
        throw new UnsupportedOperationException();
    }

    default ExtensionSet visitExtensionSet(ExtensionSet mine, ExtensionSet other) {
        throw new UnsupportedOperationException();
    }

}
