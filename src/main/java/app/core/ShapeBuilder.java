/*
 * Builds a ShapeProto message that holds a version number and an optional ConfigValue. Reads go to
 * the wrapped message. Each mutator calls ensureMutable, then the matching static ShapeProto
 * method, and returns this for chaining.
 */
package app.core;

public final class ShapeBuilder extends AbstractMessageBuilder<ShapeProto, ShapeBuilder> implements ShapeOrBuilder {

    /**
     * The marker argument is ignored.
     */
    public ShapeBuilder(ShapeProtoMarker marker) {
        this();
    }

    public ShapeBuilder() {
        super(ShapeProto.getDefaultInstance());
    }

    @Override
    public int getVersion() {
        return message.getVersion();
    }

    public ShapeBuilder setVersion(int version) {
        ensureMutable();
        ShapeProto.setVersion(message, version);
        return this;
    }

    public ShapeBuilder clearVersion() {
        ensureMutable();
        ShapeProto.clearVersion(message);
        return this;
    }

    @Override
    public boolean hasConfig() {
        return message.hasConfig();
    }

    @Override
    public ConfigValue getConfig() {
        return message.getConfig();
    }

    /**
     * setValue, setValueBuilder, mergeValue and clearValue all act on the config field through
     * ShapeProto's config methods.
     */
    public ShapeBuilder setValue(ConfigValue config) {
        ensureMutable();
        ShapeProto.setConfig(message, config);
        return this;
    }

    public ShapeBuilder setValueBuilder(ValueBuilder configBuilder) {
        ensureMutable();
        ShapeProto.setConfigFromBuilder(message, configBuilder);
        return this;
    }

    public ShapeBuilder mergeValue(ConfigValue config) {
        ensureMutable();
        ShapeProto.mergeConfig(message, config);
        return this;
    }

    public ShapeBuilder clearValue() {
        ensureMutable();
        ShapeProto.clearConfig(message);
        return this;
    }
}
