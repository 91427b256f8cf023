/*
 * Builds a VersionedConfig holding a version number and an owner ReportHeader, starting from the
 * default instance. Getters read the builder's current message. Each mutator calls ensureMutable
 * first, then applies a static VersionedConfig setter, merger or clearer, and returns this for
 * chaining.
 */
package app.core;

public final class VersionBuilder extends AbstractMessageBuilder<VersionedConfig, VersionBuilder> implements ConfigOrBuilder {

	/**
	 * The registry argument is ignored, so this behaves like the no-argument constructor.
	 */
	public VersionBuilder(RegistryLite ignored) {
		this();
	}

	public VersionBuilder() {
		super(VersionedConfig.defaultInstance());
	}

	@Override
	public int getVersion() {
		return this.message.getVersion();
	}

	public VersionBuilder setVersion(int value) {
		super.ensureMutable();
		VersionedConfig.setVersion(this.message, value);
		return this;
	}

	public VersionBuilder clearVersion() {
		super.ensureMutable();
		VersionedConfig.clearVersion(this.message);
		return this;
	}

	@Override
	public boolean hasOwner() {
		return this.message.hasOwner();
	}

	@Override
	public ReportHeader getOwner() {
		return this.message.getOwner();
	}

	/**
	 * Stores value as the owner through VersionedConfig.setOwner.
	 */
	public VersionBuilder setValueBytes(ReportHeader value) {
		super.ensureMutable();
		VersionedConfig.setOwner(this.message, value);
		return this;
	}

	/**
	 * Uses the setOwner overload that takes a ReportHeaderBuilder.
	 */
	public VersionBuilder setValueBuilder(ReportHeaderBuilder value) {
		super.ensureMutable();
		VersionedConfig.setOwner(this.message, value);
		return this;
	}

	/**
	 * Calls mergeOwner instead of setOwner, handing the existing owner and value to the message's
	 * merge logic.
	 */
	public VersionBuilder mergeValue(ReportHeader value) {
		super.ensureMutable();
		VersionedConfig.mergeOwner(this.message, value);
		return this;
	}

	public VersionBuilder clearValue() {
		super.ensureMutable();
		VersionedConfig.clearOwner(this.message);
		return this;
	}

	@Override
	public ByteString getOwnerBytes() {
		return this.message.getOwnerBytes();
	}

	/**
	 * Sets the owner's byte form through setOwnerBytes; clearEnumValue undoes it through
	 * clearOwnerBytes.
	 */
	public VersionBuilder setValueEnum(ByteString value) {
		super.ensureMutable();
		VersionedConfig.setOwnerBytes(this.message, value);
		return this;
	}

	public VersionBuilder clearEnumValue() {
		super.ensureMutable();
		VersionedConfig.clearOwnerBytes(this.message);
		return this;
	}

}
