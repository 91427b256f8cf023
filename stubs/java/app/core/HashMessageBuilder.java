// Stands for Tink's generated HmacParams.Builder for the app.core Tink proto copy HashMessage: reads through the message
// being built and sets its fields through HashMessage's static accessors.
package app.core;

public final class HashMessageBuilder extends AbstractMessageBuilder<HashMessage, HashMessageBuilder> implements ImageInfo {
    public HashMessageBuilder() {
        super(HashMessage.getDefaultInstance());
    }

    public HashMessageBuilder(Object marker) {
        this();
    }

    @Override
    public int getHeight() {
        return message.getHeight();
    }

    @Override
    public int getStride() {
        return message.getStride();
    }

    @Override
    public int getWidth() {
        return message.getWidth();
    }

    @Override
    public HashAlgorithm getFormat() {
        return message.getFormat();
    }

    public HashMessageBuilder setFirst(int value) {
        ensureMutable();
        HashMessage.setFirstOf(message, value);
        return this;
    }

    public HashMessageBuilder clearFirst() {
        ensureMutable();
        HashMessage.clearFirstOf(message);
        return this;
    }

    public HashMessageBuilder setHashValue(int value) {
        ensureMutable();
        HashMessage.setHashValueOf(message, value);
        return this;
    }

    public HashMessageBuilder clearHash() {
        ensureMutable();
        HashMessage.clearHashOf(message);
        return this;
    }

    public HashMessageBuilder setSecond(int value) {
        ensureMutable();
        HashMessage.setSecondOf(message, value);
        return this;
    }

    public HashMessageBuilder clearSecond() {
        ensureMutable();
        HashMessage.clearSecondOf(message);
        return this;
    }

    public HashMessageBuilder setHash(HashAlgorithm value) {
        ensureMutable();
        HashMessage.setHashOf(message, value);
        return this;
    }
}
