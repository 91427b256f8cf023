package app.core;

public class StringBuilderAdapter extends ConfigurableElement<StringBuilder> {
	public StringBuilderAdapter() {
		super();
		setEnabled(true);
	}

	@Override
	public StringBuilder read(final AdapterContext context, final JsonReader2 reader, final Class<StringBuilder> type) {
		return reader.readStringBuilder();
	}

	@Override
	public StringBuilder copy(final AdapterContext context, final StringBuilder original) {
		return new StringBuilder(original);
	}

	@Override
	public void write(final AdapterContext context, final JsonWriter writer, final StringBuilder builder) {
		writer.writeCharSequence(builder);
	}
}
