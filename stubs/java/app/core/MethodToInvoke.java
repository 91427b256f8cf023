// Stands for protobuf-lite 3.0's GeneratedMessageLite.MethodToInvoke (same constants, same order) for the app.core
// message copies, whose dynamicMethod takes it.
package app.core;

public enum MethodToInvoke {
    IS_INITIALIZED,
    VISIT,
    MERGE_FROM_STREAM,
    MAKE_IMMUTABLE,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
