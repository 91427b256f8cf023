// Stands for Tink's generated Key.Builder for the app.core Tink proto copy SessionInfo: reads through the message
// being built and sets its fields through SessionInfo's static accessors.
package app.core;

public final class SessionInfoEditor extends AbstractMessageBuilder<SessionInfo, SessionInfoEditor> implements SessionInfoOrBuilder {
    public SessionInfoEditor() {
        super(SessionInfo.getDefaultInstance());
    }

    public SessionInfoEditor(Object marker) {
        this();
    }

    @Override
    public int getVersion() {
        return message.getVersion();
    }

    @Override
    public boolean hasPayload() {
        return message.hasPayload();
    }

    @Override
    public HashMessage getPayload() {
        return message.getPayload();
    }

    @Override
    public ByteString getData() {
        return message.getData();
    }

    public SessionInfoEditor mergePayload(HashMessage value) {
        ensureMutable();
        SessionInfo.mergePayload(message, value);
        return this;
    }

    public SessionInfoEditor clearData() {
        ensureMutable();
        SessionInfo.clearData(message);
        return this;
    }

    public SessionInfoEditor setData(ByteString value) {
        ensureMutable();
        SessionInfo.setData(message, value);
        return this;
    }

    public SessionInfoEditor clearPayload() {
        ensureMutable();
        SessionInfo.clearPayload(message);
        return this;
    }

    public SessionInfoEditor setVersion(int value) {
        ensureMutable();
        SessionInfo.setVersion(message, value);
        return this;
    }

    public SessionInfoEditor clearVersion() {
        ensureMutable();
        SessionInfo.clearVersion(message);
        return this;
    }

    public SessionInfoEditor setPayloadBuilder(HashMessageBuilder value) {
        ensureMutable();
        SessionInfo.setPayloadBuilder(message, value);
        return this;
    }

    public SessionInfoEditor setPayload(HashMessage value) {
        ensureMutable();
        SessionInfo.setPayload(message, value);
        return this;
    }
}
