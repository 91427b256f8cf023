// Stands for protobuf-lite 3.0's GeneratedMessageLite.Visitor under the name some app.core messages cast to.
package app.core;

public interface ProtoVisitor extends Visitor2 {
}
