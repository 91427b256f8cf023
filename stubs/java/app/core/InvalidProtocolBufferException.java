// Stands for protobuf-lite's InvalidProtocolBufferException in the app.core protobuf-lite copy, whose own copy of
// that exception is ApiException (the unfinished message is an app.core ProtoMessage, so the library class can't
// carry it).
package app.core;

import java.io.IOException;

public class InvalidProtocolBufferException extends ApiException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException(IOException e) {
        super(e);
    }

    public InvalidProtocolBufferException setUnfinishedMessage(ProtoMessage unfinishedMessage) {
        setResponse(unfinishedMessage);
        return this;
    }
}
