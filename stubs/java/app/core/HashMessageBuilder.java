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
}
