// Stands for protobuf-lite's Parser under the name the app.core messages give their PARSER fields.
package app.core;

public interface MessageParser<MessageType> extends Parser<MessageType> {
}
