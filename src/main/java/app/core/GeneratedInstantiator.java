/*
 * Creates instances of a class without running any of its constructors. The constructor writes a
 * small subclass as raw class-file bytes and defines it in the target's class loader under the
 * target name plus a suffix. Its only constructor loads this and returns without calling a
 * superclass constructor. newInstance then asks that generated class for each new object. The
 * static initializer must finish first, because buildClassBytes reads attributeData,
 * attributeLength and classVersion.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.objenesis.instantiator.annotations.Instantiator;
import org.objenesis.instantiator.annotations.Typology;

@Instantiator(Typology.STANDARD)
public class GeneratedInstantiator<T> implements Instantiator2<T> {
	/**
	 * TAG_1 and TAG_7 are written as the class-file constant tags for Utf8 and Class entries;
	 * TAG_7 and TAG_8 are also reused as the pool indices of the proxy and target name entries.
	 */
	public static final int TAG_1 = 1;
	public static final int TAG_2 = 2;
	public static final int TAG_3 = 3;
	public static final int TAG_4 = 4;
	public static final int TAG_5 = 5;
	public static final int TAG_7 = 7;
	public static final int TAG_8 = 8;
	public static final String proxySuffix;
	public static final String initPrefix;
	public static final String resultFieldName;
	/**
	 * Written in the slot the class-file format uses for the constant-pool count: 9 is eight
	 * entries plus one, matching entries #1 to #8 below, so adding an entry means raising it.
	 */
	public static int classVersion = 9;
	public static final byte[] attributeData;
	public static final int attributeLength;

	public final Class<?> proxyClass;

	/**
	 * This local suffix shadows the static proxySuffix and is decoded separately; it is used both
	 * inside the bytes and in the defined name, and the two must agree or defining the class
	 * fails.
	 */
	public GeneratedInstantiator(Class<T> type) {
		String proxySuffix = StringDecoderD.decodeStringShift("", (short) (KeyProviderB.key() ^ 64511));

		byte proxyBytes[] = buildClassBytes(type, proxySuffix);
		try {
			// Defined in the target's own loader so the proxy can resolve its superclass; any
			// failure is rethrown as InstantiationFailure.
			proxyClass = ClassDefiner.defineClass(type.getName() + proxySuffix, proxyBytes, type.getClassLoader());
		} catch (Exception e) {
			throw new InstantiationFailure(e);
		}
	}

	@Override
	public T newInstance() {
		try {
			//noinspection unchecked
			return (T) proxyClass.newInstance();
		} catch (InstantiationException e) {
			throw new InstantiationFailure(e);
		} catch (IllegalAccessException e) {
			throw new InstantiationFailure(e);
		}
	}

	/**
	 * Both names are in the form ClassDefiner.toResourcePath returns, and the proxy name is that
	 * form plus the suffix.
	 */
	public static byte[] buildClassBytes(Class<?> type, String proxySuffix) {
		String classNameEntry = ClassDefiner.toResourcePath(type.getName());
		String classNameProxy = classNameEntry + proxySuffix;

		// The 1000 is only an initial capacity; the stream grows if the class is larger.
		ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream(/* size */1000);
		DataOutputStream out = null;
		try {
			out = new DataOutputStream(byteOutStream);
			out.write(ClassDefiner.MAGIC_BYTES);
			out.write(ClassDefiner.VERSION_BYTES);
			out.writeShort(classVersion);

			// constant pool:
			out.writeByte(TAG_7);
			// A Class entry whose name index is 7, the proxy name written last but one; entry #2
			// points the same way at index 8, the target name.
			out.writeShort(TAG_7); // pool entry #1

			out.writeByte(TAG_7);
			out.writeShort(TAG_8); // pool entry #2

			out.writeByte(TAG_1);
			// decode pool entry #3
			short nameKey = (short) (KeyProviderD.key() ^ 49359);
			int[] nameChars = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int nameLength = 0;
			while (nameReader.hasNext()) {
				int codePoint = nameReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// The key is added twice plus the character's index before re-encoding.
				nameChars[nameLength] = codec.encode(nameKey + nameKey + nameLength + codec.decode(codePoint));
				nameLength++;
			}
			out.writeUTF(new String(nameChars, 0, nameLength));
			out.writeByte(TAG_1);
			// decode pool entry #4
			short signatureKey = (short) (SeedKeySource.key() ^ 16676);
			short signatureOffset = (short) (SeedKeySource.key() ^ 831);
			int[] signatureChars = new int["".length()];
			CodePointReader signatureReader = new CodePointReader("");
			int signatureLength = 0;
			while (signatureReader.hasNext()) {
				int codePoint = signatureReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// The key plus index and the offset are both subtracted from each value.
				signatureChars[signatureLength] = codec.encode(codec.decode(codePoint) - (signatureKey + signatureLength) - signatureOffset);
				signatureLength++;
			}
			out.writeUTF(new String(signatureChars, 0, signatureLength));
			out.writeByte(TAG_1);
			out.writeUTF(Mathx.decodeXorString("", (short) (KeyProviderB.key() ^ 38668)));
			out.writeByte(TAG_1);
			// Entry #6 is the decoded head, the proxy's name and the decoded tail joined into one
			// Utf8 entry.
			StringBuilder descriptor = new StringBuilder().append(StringDecoderD.decodeStringXor("", (short) (KeyProviderH.key() ^ 27587), (short) (KeyProviderH.key() ^ 28917))).append(classNameProxy);
			// decode the tail of pool entry #6
			short tailKey = (short) (KeyProviderD2.key() ^ 21971);
			int[] tailChars = new int["".length()];
			CodePointReader tailReader = new CodePointReader("");
			int tailLength = 0;
			while (tailReader.hasNext()) {
				int codePoint = tailReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				tailChars[tailLength] = codec.encode((tailKey ^ tailLength) + codec.decode(codePoint));
				tailLength++;
			}
			out.writeUTF(descriptor.append(new String(tailChars, 0, tailLength)).toString());
			out.writeByte(TAG_1);
			out.writeUTF(classNameProxy);
			out.writeByte(TAG_1);
			out.writeUTF(classNameEntry);

			// class descriptor:
			out.writeShort(33); // public, super
			// Entries #1 and #2 are the Class entries, so the proxy's superclass is the target
			// type.
			out.writeShort(1); // this
			out.writeShort(2); // super
			out.writeShort(0); // no interfaces
			out.writeShort(0); // no fields

			// methods:
			out.writeShort(1); // only a constructor
			out.writeShort(1); // constructor access: public

			out.writeShort(3); // constructor name - entry #3
			out.writeShort(4); // signature - entry #4
			out.writeShort(1); // # attributes

			// constructor attribute:
			out.writeShort(5); // attribute name - entry #5
			out.writeInt(attributeLength); // attribute length
			// One stack slot and one local are enough, since the code only pushes this from local
			// 0.
			out.writeShort(1); // max stack
			out.writeShort(1); // max local vars
			out.writeInt(attributeData.length); // byte code length
			out.write(attributeData); // byte code
			out.writeShort(0); // # exception handlers
			out.writeShort(0); // # attributes for code
			out.writeShort(0); // # class attributes

		} catch (IOException e) {
			throw new InstantiationFailure(e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					throw new InstantiationFailure(e);
				}
			}
		}
		// Closing the DataOutputStream does not empty the ByteArrayOutputStream, so its bytes can
		// still be copied out here.
		return byteOutStream.toByteArray();
	}

	static {
		short suffixKey = (short) (KeyProviderF.key() ^ 16449);
		short suffixStep = (short) (KeyProviderF.key() ^ 24675);
		int[] suffixChars = new int["".length()];
		CodePointReader suffixReader = new CodePointReader("");
		int suffixLength = 0;
		while (suffixReader.hasNext()) {
			int codePoint = suffixReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.decode(codePoint);
			short[] keys = StringDecoder.KEYS;
			// Because + binds tighter than ^, each value gets keys[i % keys.length] XOR (2 *
			// suffixKey + i * suffixStep) added; the key table repeats once i passes its length.
			suffixChars[suffixLength] = codec.encode((keys[suffixLength % keys.length] ^ suffixKey + suffixKey + suffixLength * suffixStep) + value);
			suffixLength++;
		}
		proxySuffix = new String(suffixChars, 0, suffixLength);
		initPrefix = StringDecoder.decode("", (short) (SeedKeySource.key() ^ 19162));
		short fieldKey = (short) (SeedKeySource.key() ^ 23361);
		short fieldOffset = (short) (SeedKeySource.key() ^ 18570);
		int[] fieldChars = new int["".length()];
		CodePointReader fieldReader = new CodePointReader("");
		int fieldLength = 0;
		while (fieldReader.hasNext()) {
			int codePoint = fieldReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			// The key, the index and the offset are all added to each value.
			fieldChars[fieldLength] = codec.encode(fieldKey + fieldLength + codec.decode(codePoint) + fieldOffset);
			fieldLength++;
		}
		resultFieldName = new String(fieldChars, 0, fieldLength);

		// With no invokespecial between aload_0 and return, no superclass constructor runs when
		// the proxy is created.
		attributeData = new byte[]{(byte) 0x2A /* aload_0 */, (byte) 0xB1 /* return */};

		// The 12 covers max stack (2), max locals (2), code length (4), exception count (2) and
		// attribute count (2); with two code bytes this is 14.
		attributeLength = 12 + attributeData.length;
	}
}
