/*
 * Serializes StringBuilder values as character sequences and reads them back through the reader's
 * builder method. copy builds a new builder with the same characters, so later edits to one do not
 * show in the other.
 */
package app.core;

public class StringBuilderAdapter extends ConfigurableElement<StringBuilder> {
	public StringBuilderAdapter() {
		super();
		setEnabled(true);
	}

	@Override
	public StringBuilder read(final SerializerContext context, final FieldReader reader, final Class<StringBuilder> type) {
		return reader.readStringBuilder();
	}

	@Override
	public StringBuilder copy(final SerializerContext context, final StringBuilder original) {
		return new StringBuilder(original);
	}

	@Override
	public void write(final SerializerContext context, final FieldWriter writer, final StringBuilder builder) {
		writer.writeCharSequence(builder);
	}
}
