// Stands for Tink's generated EcdsaParams.Builder for the app.core Tink proto copy EcdsaParams: reads through the message
// being built and sets its fields through EcdsaParams's static accessors.
package app.core;

public final class EcdsaParamsBuilder extends AbstractMessageBuilder<EcdsaParams, EcdsaParamsBuilder> implements MatrixInfo {
    public EcdsaParamsBuilder() {
        super(EcdsaParams.getDefaultInstance());
    }

    public EcdsaParamsBuilder(Object marker) {
        this();
    }

    @Override
    public int getMargin() {
        return message.getMargin();
    }

    @Override
    public EllipticCurve2 getCharset() {
        return message.getCharset();
    }

    @Override
    public int getWidth() {
        return message.getWidth();
    }

    @Override
    public HashAlgorithm getMode() {
        return message.getMode();
    }

    @Override
    public ByteString getVersion() {
        return message.getVersion();
    }
}
