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

    public ValueBuilderSource resetKeyLength() {
        ensureMutable();
        KeyFormatProto.resetKeyLengthOf(message);
        return this;
    }

    public ValueBuilderSource mergeParams(ReportHeader value) {
        ensureMutable();
        KeyFormatProto.mergeParamsOf(message, value);
        return this;
    }

    public ValueBuilderSource setHashTypeValue(int value) {
        ensureMutable();
        KeyFormatProto.setHashTypeValueOf(message, value);
        return this;
    }

    public ValueBuilderSource setVersionValue(int value) {
        ensureMutable();
        KeyFormatProto.setVersionValueOf(message, value);
        return this;
    }

    public ValueBuilderSource resetParams() {
        ensureMutable();
        KeyFormatProto.resetParamsOf(message);
        return this;
    }

    public ValueBuilderSource resetHashType() {
        ensureMutable();
        KeyFormatProto.resetHashTypeOf(message);
        return this;
    }

    public ValueBuilderSource setKeyLengthValue(int value) {
        ensureMutable();
        KeyFormatProto.setKeyLengthValueOf(message, value);
        return this;
    }

    public ValueBuilderSource resetVersion() {
        ensureMutable();
        KeyFormatProto.resetVersionOf(message);
        return this;
    }

    public ValueBuilderSource setHashTypeField(HashAlgorithm value) {
        ensureMutable();
        KeyFormatProto.setHashTypeFieldOf(message, value);
        return this;
    }

    public ValueBuilderSource setParams(ReportHeader value) {
        ensureMutable();
        KeyFormatProto.setParamsOf(message, value);
        return this;
    }
}
