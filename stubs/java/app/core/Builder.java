// Stands for Tink's generated Message.Builder for the app.core Tink proto copy ShapeMessage: reads through the message
// being built and sets its fields through ShapeMessage's static accessors.
package app.core;

public final class Builder extends AbstractMessageBuilder<ShapeMessage, Builder> implements SizedItems {
    public Builder() {
        super(ShapeMessage.getDefaultInstance());
    }

    public Builder(Object marker) {
        this();
    }

    @Override
    public int count() {
        return message.count();
    }

    public Builder setValue(int value) {
        ensureMutable();
        ShapeMessage.setValueOf(message, value);
        return this;
    }
}
