// Stands for Tink's generated HmacParams.Builder for the app.core Tink proto copy ReportHeader: reads through the message
// being built and sets its fields through ReportHeader's static accessors.
package app.core;

public final class MessageBuilder2 extends AbstractMessageBuilder<ReportHeader, MessageBuilder2> implements ReportHeaderOrBuilder {
    public MessageBuilder2() {
        super(ReportHeader.getDefaultInstance());
    }

    public MessageBuilder2(Object marker) {
        this();
    }

    @Override
    public int getTypeValue() {
        return message.getTypeValue();
    }

    @Override
    public HashAlgorithm getType() {
        return message.getType();
    }

    @Override
    public int getValue() {
        return message.getValue();
    }

    public MessageBuilder2 setValue(int value) {
        ensureMutable();
        ReportHeader.setValue(message, value);
        return this;
    }
}
