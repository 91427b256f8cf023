// Stands for protobuf-lite 3.0's GeneratedMessageLite.Visitor as FieldMerger and HashingVisitor implement it: every
// name the app.core messages cast a visitor to (Visitor2, ProtoVisitor, AbstractMessage.Visitor).
package app.core;

public interface MessageVisitor extends ProtoVisitor, AbstractMessage.Visitor {
}
