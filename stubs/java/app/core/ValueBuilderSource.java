// Stands for Tink's generated KeyFormat.Builder for the app.core Tink proto copy KeyFormatProto: reads through the message
// being built and sets its fields through KeyFormatProto's static accessors.
package app.core;

public final class ValueBuilderSource extends AbstractMessageBuilder<KeyFormatProto, ValueBuilderSource> implements MessageDescriptorView {
    public ValueBuilderSource() {
        super(KeyFormatProto.defaultInstance());
    }

    public ValueBuilderSource(Object marker) {
        this();
    }

    @Override
    public int getTagNumber() {
        return message.getTagNumber();
    }

    @Override
    public int getOrdinal() {
        return message.getOrdinal();
    }

    @Override
    public int getFieldCount() {
        return message.getFieldCount();
    }

    @Override
    public HashAlgorithm getFieldType() {
        return message.getFieldType();
    }

    @Override
    public boolean isPacked() {
        return message.isPacked();
    }

    @Override
    public ReportHeader getDefaultValue() {
        return message.getDefaultValue();
    }
}
