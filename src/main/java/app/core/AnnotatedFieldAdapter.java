/*
 * Serializes objects field by field under a version number, where a field may carry a Since
 * annotation naming the version that added it. initFields fills sinceVersions in the same order as
 * getFieldDescriptors and tracks the largest value in maxSince. setNamePrefix and addField rerun
 * it so the two arrays stay aligned. write puts maxSince ahead of the field data. read takes that
 * stored version and skips any field whose Since value is larger; when lenientVersion is false, it
 * throws unless the version equals maxSince exactly.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class AnnotatedFieldAdapter<T> extends FieldAdapterBase<T> {
	/**
	 * Parallel to the descriptor array. A field with no Since annotation gets 0, so it is read
	 * from data of any version.
	 */
	public int[] sinceVersions;
	/**
	 * Starts at 0 and is raised by initFields to the largest Since value it sees.
	 */
	public int maxSince = 0;
	public boolean lenientVersion = true;

	@Override
	public void initFields() {
		final FieldDescriptor2[] descriptors = getFieldDescriptors();
		sinceVersions = new int[descriptors.length];
		int i = 0;
		for (final FieldDescriptor2 descriptor : descriptors) {
			Since sinceAnnotation = descriptor.getField().getAnnotation(Since.class);
			if (sinceAnnotation != null) {
				sinceVersions[i] = sinceAnnotation.value();
				maxSince = Math.max(sinceVersions[i], maxSince);
			} else {
				sinceVersions[i] = 0;
			}
			i++;
		}
		fieldCache.clear();

		if (LogSink.enabled) {
			StringBuilder builder = new StringBuilder()
					.append(StringDecoderD.decodeStringXor("", (short) (ShortKeySource.nextKey() ^ 0xffff8438),
							(short) (ShortKeySource.nextKey() ^ 0xffff8298)))
					.append(getTargetClass().getName());
			short key = (short) (ThirdKeySource.nextKey() ^ 0x3f17);
			int[] decoded = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int j = 0;
			while (cursor.hasNext()) {
				int ch = cursor.nextChar();
				CharCodec codec = CharCodec.of(ch);
				decoded[j] = codec.encode((key ^ j) + codec.decode(ch));
				j++;
			}
			LogSink.log(builder.append(new String(decoded, 0, j)).append(maxSince).toString());
		}
	}

	public AnnotatedFieldAdapter(final SerializerContext context, final Class type, boolean lenient) {
		// The two-argument constructor has already run initFields by the time the lenient flag is
		// stored.
		this(context, type);
		this.lenientVersion = lenient;
	}

	public AnnotatedFieldAdapter(final SerializerContext context, final Class type) {
		super(context, type);
		initFields();
	}

	/**
	 * Runtime retention lets initFields read the annotation through reflection.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public static @interface Since {
		/**
		 * A field annotated without a value gets 0 and behaves like an unannotated one.
		 */
		public int value() default 0;
	}

	@Override
	public void setNamePrefix(String namePrefix) {
		super.setNamePrefix(namePrefix);
		initFields();
	}

	@Override
	public void addField(FieldDescriptor2 descriptor) {
		super.addField(descriptor);
		initFields();
	}

	@Override
	public void write(final SerializerContext context, final FieldWriter writer, final T val) {
		FieldDescriptor2[] descriptors = getFieldDescriptors();
		// The version goes before any field so that read can check it first.
		writer.writeFieldCount(maxSince, true);

		for (FieldDescriptor2 descriptor : descriptors) {
			descriptor.writeTo(writer, val);
		}
	}

	@Override
	public T read(final SerializerContext context, final FieldReader reader, final Class<T> c) {
		final T val = createInstance(context, reader, c);
		// The instance is registered with the context before any of its fields are read.
		context.addReference(val);

		int version = reader.readFieldCount(true);

		if (!lenientVersion) {
			// Example: data written with maxSince 2 and read by a class whose maxSince is now 3
			// fails here when not lenient. The message carries both numbers.
			if (version != maxSince) {
				StringBuilder builder = new StringBuilder();
				short key = (short) (DecoderKeyD.nextKey() ^ 0xffff8bf7);
				int[] decoded = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int i = 0;
				while (cursor.hasNext()) {
					int ch = cursor.nextChar();
					CharCodec codec = CharCodec.of(ch);
					int value = codec.decode(ch);
					short[] keys = KeyTable.KEYS;
					decoded[i] = codec.encode((keys[i % keys.length] ^ key + key + i) + value);
					i++;
				}
				String message = builder.append(new String(decoded, 0, i)).append(version)
						.append(StringDecoderB.decodeWithOffset("", (short) (DecoderKeyA.nextKey() ^ 0x3c5b),
								(short) (DecoderKeyA.nextKey() ^ 0x31b3)))
						.append(maxSince).toString();
				throw new DetailedException(message);
			}
		}

		FieldDescriptor2[] descriptors = getFieldDescriptors();
		int index = 0;
		for (FieldDescriptor2 descriptor : descriptors) {
			// index walks sinceVersions alongside the descriptors. Example: with stored version 1,
			// a field with Since 2 is not read and keeps the value createInstance gave it, while
			// fields with Since 0 or 1 are read.
			if (sinceVersions[index] <= version) {
				descriptor.readFrom(reader, val);
			} else {
				// With logging on, each skipped field is reported by name.
				if (LogSink.enabled) {
					StringBuilder builder = new StringBuilder();
					short key = (short) (DecoderKeyD.nextKey() ^ 0xffffbe46);
					short step = (short) (DecoderKeyD.nextKey() ^ 0xffffa12d);
					int[] decoded = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int i = 0;
					while (cursor.hasNext()) {
						int ch = cursor.nextChar();
						CharCodec codec = CharCodec.of(ch);
						int value = codec.decode(ch);
						short[] keys = KeyTable.KEYS;
						decoded[i] = codec.encode(value - (keys[i % keys.length] ^ i * step + key));
						i++;
					}
					LogSink.log(builder.append(new String(decoded, 0, i))
							.append(descriptor.getField().getName()).toString());
				}
			}
			index++;
		}
		return val;
	}
}
