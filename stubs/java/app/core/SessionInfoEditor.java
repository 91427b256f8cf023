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
}
