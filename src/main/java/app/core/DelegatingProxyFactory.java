/*
 * Builds a small class at runtime that implements Instantiator2, and hands each getInstance call
 * to one instance of it. The constructor calls createProxy. createProxy derives a class name from
 * this factory's name and the target type. It reuses a class of that name already in the factory's
 * class loader; otherwise generateClassBytes writes the class file byte by byte and ClassDefiner
 * defines it. The static blocks compute the decoded strings and the Code-attribute lengths that
 * generateClassBytes writes. Static initialization completes them before any instance can generate
 * a class.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.objenesis.instantiator.annotations.Instantiator;
import org.objenesis.instantiator.annotations.Typology;

/*
* Handles dynamic proxy creation and instantiation for a given class type.
* */
@Instantiator(Typology.STANDARD)
public class DelegatingProxyFactory<T> implements Instantiator2<T> {

    /**
     * Constant-pool tag values from the JVM class-file format. generateClassBytes writes the
     * CLASS, UTF8, METHODREF and NAME_AND_TYPE tags before their entries. It also writes
     * CONSTANT_INTEGER, whose value is 3, as a plain constant-pool index.
     */
    public static final int CONSTANT_UTF8 = 1;
    public static final int CONSTANT_INTEGER = 3;
    public static final int CONSTANT_LONG = 5;
    public static final int CONSTANT_CLASS = 7;
    public static final int CONSTANT_STRING = 8;
    public static final int CONSTANT_FIELDREF = 9;
    public static final int CONSTANT_METHODREF = 10;
    public static final int CONSTANT_INTERFACE_METHODREF = 11;
    public static final int CONSTANT_NAME_AND_TYPE = 12;
    public static final int CONSTANT_METHOD_HANDLE = 15;
    public static final int CONSTANT_METHOD_TYPE = 16;
    public static final int CONSTANT_INVOKE_DYNAMIC = 18;
    public static final int CONSTANT_FLOAT = 4;
    public static final int CONSTANT_TAG_2 = 2;
    public static final int CONSTANT_TAG_13 = 13;
    public static final int CONSTANT_TAG_14 = 14;
    public static final int CONSTANT_DYNAMIC = 17;

    /**
     * Static and not final, so a change here affects every class generated afterwards.
     */
    public static int MAJOR_VERSION = 19;


    public static final String FIRST_STRING;
    public static final String SECOND_STRING;

    static {
        // The 16-bit key comes from KeyProviderD. Each source character is shifted up by key plus
        // its position through the CharCodec picked for it, so the first moves by key, the second
        // by key + 1, and so on.
        short key = (short) (KeyProviderD.value() ^ 0xffffd3b9);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            chars[index] = codec.fromCode(key + index + codec.toCode(ch));
            index++;
        }
        // Only the first index slots of the array are filled, so the string length is the number
        // of characters the cursor produced.
        FIRST_STRING = new String(chars, 0, index);
        // StringDecoderF decodes this one with two keys, both derived from KeyProviderE's value.
        SECOND_STRING = StringDecoderF.decode("",
                (short) (KeyProviderE.value() ^ 0xfffff5f9), (short) (KeyProviderE.value() ^ 0xffff95af));
    }

    /**
     * Bytecode for the first generated method's Code attribute; its length is written as
     * code_length and feeds CLASS_BODY_LENGTH.
     */
    public static final byte[] CLASS_BODY_BYTES = new byte[]{};
    public static final int CLASS_BODY_LENGTH;

    static {
        // Code attribute length after its 6-byte header. The 8 covers max_stack and max_locals (2
        // bytes each) plus code_length (4 bytes). The 4 covers the exception-table length and
        // attribute count (2 bytes each). For a 5-byte body this gives 17.
        CLASS_BODY_LENGTH = CLASS_BODY_BYTES.length + 8 + 4;
    }

    /**
     * Bytecode for the second generated method; FIELD_BODY_LENGTH derives from it by the same 8 +
     * 4 rule.
     */
    public static final byte[] FIELD_BODY_BYTES = new byte[]{};

    public static final int FIELD_BODY_LENGTH;

    static {
        FIELD_BODY_LENGTH = FIELD_BODY_BYTES.length + 8 + 4;
    }


    /**
     * The generated instance that getInstance forwards to. The constructor sets it once, but it is
     * public and not final, so outside code can replace it.
     */
    public Instantiator2<T> delegate;


    /**
     * Builds or reuses the generated class eagerly, so a failure surfaces here as
     * InstantiationFailure rather than on the first getInstance call.
     */
    public DelegatingProxyFactory(Class<T> type) {
        this.delegate = createProxy(type);
    }


    public Instantiator2<T> getDelegate() {
        return delegate;
    }


    /**
     * This method's own type parameter T shadows the class's T, so the casts below are unchecked;
     * the constructor stores the result in delegate.
     */
    @SuppressWarnings("unchecked")
    private <T> Instantiator2<T> createProxy(Class<T> type) {

        final String typeName = type.getName();
        short key = (short) (KeyProviderG.value() ^ 0x673f);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            chars[index] = codec.fromCode(codec.toCode(ch) - (key + index));
            index++;
        }
        // The name is this factory's class name, then a decoded separator, then the type's binary
        // name. Every factory for the same type in this loader therefore looks up the same class
        // name.
        final String ProxyClass = getClass().getName() + new String(chars, 0, index) + typeName;

        // A null result means no class of that name is found yet, so its bytes are generated and
        // defined; otherwise the existing class is reused.
        Class<?> proxyClass = ClassDefiner.findClass(getClass().getClassLoader(), ProxyClass);
        if (proxyClass == null) {
            final byte[] classBytes = generateClassBytes(type, ProxyClass);
            try {
                // Any exception thrown while defining the class is wrapped in
                // InstantiationFailure.
                proxyClass = (Class<T>) ClassDefiner.defineClass(ProxyClass, classBytes,
                        getClass().getClassLoader());
            } catch (Exception e) {
                throw new InstantiationFailure(e);
            }
        }

        try {
            // Class.newInstance needs an accessible no-argument constructor in the generated
            // class; each of its two checked exceptions is wrapped in InstantiationFailure.
            return (Instantiator2<T>) proxyClass.newInstance();
        } catch (InstantiationException e) {
            throw new InstantiationFailure(e);
        } catch (IllegalAccessException e) {
            throw new InstantiationFailure(e);
        }
    }


    /**
     * Writes a class file for the class named Name, in this order: magic and version bytes, the
     * constant pool, the class header, no fields, two methods with Code attributes, and no class
     * attributes. Constant-pool entries are numbered from 1 in the order written, and the indices
     * written later refer to that order. Inserting or moving an entry shifts every later index.
     */
    private byte[] generateClassBytes(Class<?> type, String Name) { // bytes for ProxyClass

        final byte[] rawBytes;
        // Slash-separated form of Name, stored in the constant pool as this class's own name.
        final String internalName = ClassDefiner.toResourcePath(Name);

        // 1000 is only the initial capacity; the buffer grows as needed.
        final ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(1000);

        DataOutputStream outputStream = null;

        try {
            try {

                outputStream = new DataOutputStream(byteOutputStream);

                outputStream.write(ClassDefiner.MAGIC_BYTES);

                outputStream.write(ClassDefiner.VERSION_BYTES);

                // Written where the class-file format puts constant_pool_count. The 18 entries
                // that follow, plus one, give 19, so adding or removing an entry means changing
                // this value.
                outputStream.writeShort(MAJOR_VERSION);

                // Entry 1 is this class and points at entry 7 (internalName); entry 2 is the
                // superclass and points at entry 8.
                outputStream.writeByte(CONSTANT_CLASS);
                outputStream.writeShort(7);

                outputStream.writeByte(CONSTANT_CLASS);
                outputStream.writeShort(8);

                // Entry 3 is the first method's name; entry 16 also refers to it.
                outputStream.writeByte(CONSTANT_UTF8);
                short key4 = (short) (KeyProviderH.value() ^ 0x78b8);
                short offset4 = (short) (KeyProviderH.value() ^ 0x7f55);
                int[] chars4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars4[index4] = codec.fromCode(key4 + index4 + codec.toCode(ch) + offset4);
                    index4++;
                }
                String tmp4 = new String(chars4, 0, index4);
                outputStream.writeUTF(tmp4);
                outputStream.writeByte(CONSTANT_UTF8);

                // Entry 4 is the first method's descriptor, also paired with entry 3 in entry 16.
                String tmp5 = StringDecoderC.decodeWithKey("", (short) (KeyProviderE.value() ^ 0xffffe2eb));
                outputStream.writeUTF(tmp5);
                outputStream.writeByte(CONSTANT_UTF8);

                // Entry 5 is the attribute name both methods use, and the bytes written after it
                // follow the Code attribute layout.
                short key6 = (short) (KeyProviderD2.value() ^ 0x3bf7);
                int[] chars6 = new int["".length()];
                CharCursor cursor6 = new CharCursor("");
                int index6 = 0;
                while (cursor6.hasNext()) {
                    int ch = cursor6.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars6[index6] = codec.fromCode(key6 + key6 + index6 + codec.toCode(ch));
                    index6++;
                }
                String tmp6 = new String(chars6, 0, index6);
                outputStream.writeUTF(tmp6);
                outputStream.writeByte(CONSTANT_UTF8);

                // Entry 6 is one UTF8 string joining a decoded prefix, internalName and a decoded
                // suffix.
                StringBuilder builder = new StringBuilder();
                short key7 = (short) (KeyProviderG.value() ^ 0xd07);
                short offset7 = (short) (KeyProviderG.value() ^ 0x32d8);
                int[] chars7 = new int["".length()];
                CharCursor cursor7 = new CharCursor("");
                int index7 = 0;
                while (cursor7.hasNext()) {
                    int ch = cursor7.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars7[index7] = codec.fromCode(codec.toCode(ch) - (key7 + index7) - offset7);
                    index7++;
                }
                String tmp7 = new String(chars7, 0, index7);
                String str = builder.append(tmp7).append(internalName).toString();
                short key8 = (short) (KeyProviderE.value() ^ 0xffffafac);
                int[] chars8 = new int["".length()];
                CharCursor cursor8 = new CharCursor("");
                int index8 = 0;
                while (cursor8.hasNext()) {
                    int ch = cursor8.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Here each character is shifted down by key8 XOR its position rather than by
                    // a sum.
                    chars8[index8] = codec.fromCode(codec.toCode(ch) - (key8 ^ index8));
                    index8++;
                }
                String tmp8 = new String(chars8, 0, index8);
                outputStream.writeUTF(str + tmp8);
                // Entry 7 is this class's name, referenced by entry 1.
                outputStream.writeByte(CONSTANT_UTF8);
                outputStream.writeUTF(internalName);
                outputStream.writeByte(CONSTANT_UTF8);
                // Entry 8 is the superclass name referenced by entry 2; StringDecoderC.unscramble
                // decodes it with two keys.
                String tmp9 = StringDecoderC.unscramble("", (short) (KeyProviderD.value() ^ 0xffffdd58), (short) (KeyProviderD.value() ^ 0xfffff144));
                outputStream.writeUTF(tmp9);
                // Entry 9 is the class's single interface; it points at entry 10, Instantiator2's
                // name in slash form.
                outputStream.writeByte(CONSTANT_CLASS);
                outputStream.writeShort(10);
                outputStream.writeByte(CONSTANT_UTF8);
                outputStream.writeUTF(Instantiator2.class.getName().replace('.', '/'));
                // Entries 11 and 12 are the second method's name and descriptor.
                outputStream.writeByte(CONSTANT_UTF8);
                short key34 = (short) (KeyProviderB.value() ^ 0xffffc0a2);
                int[] chars34 = new int["".length()];
                CharCursor cursor34 = new CharCursor("");
                int index34 = 0;
                while (cursor34.hasNext()) {
                    int ch = cursor34.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars34[index34] = codec.fromCode((key34 ^ index34) + codec.toCode(ch));
                    index34++;
                }
                String tmp34 = new String(chars34, 0, index34);
                outputStream.writeUTF(tmp34);
                outputStream.writeByte(CONSTANT_UTF8);
                String tmp16 = StringDecoderD.decodeWithKey("", (short) (KeyProviderC.value() ^ 0xffffa983));
                outputStream.writeUTF(tmp16);
                // Entry 13 is a method reference: class entry 14 plus name-and-type entry 16.
                outputStream.writeByte(CONSTANT_METHODREF);
                outputStream.writeShort(14);
                outputStream.writeShort(16);
                outputStream.writeByte(CONSTANT_CLASS);
                outputStream.writeShort(15);
                outputStream.writeByte(CONSTANT_UTF8);
                String tmp35 = StringDecoderB.decode("", (short) (KeyProviderD2.value() ^ 0x1735), (short) (KeyProviderD2.value() ^ 0xb4a));
                outputStream.writeUTF(tmp35);
                // Entry 16 pairs entry 3 as the name with entry 4 as the descriptor, the same pair
                // the first method declares.
                outputStream.writeByte(CONSTANT_NAME_AND_TYPE);
                outputStream.writeShort(3);
                outputStream.writeShort(4);
                // Entries 17 and 18 name the target type in slash form.
                outputStream.writeByte(CONSTANT_CLASS);
                outputStream.writeShort(18);
                outputStream.writeByte(CONSTANT_UTF8);
                outputStream.writeUTF(ClassDefiner.toResourcePath(type.getName()));
                // 49 is 0x31: public, final and super.
                outputStream.writeShort(49);                // Flags
                outputStream.writeShort(1);                // This Name
                // The superclass index 2, then one interface, whose class entry is 9.
                outputStream.writeShort(2);        // Supr Name
                outputStream.writeShort(1);        // Interface count
                outputStream.writeShort(9);
                outputStream.writeShort(0);                // Field count

                /* Methods ********************************************************************/
                outputStream.writeShort(2);                // METHOD count
                // First method: public, name entry 3, descriptor entry 4, one attribute named by
                // entry 5.
                outputStream.writeShort(1);                // Flags
                outputStream.writeShort(CONSTANT_INTEGER);                // Name
                outputStream.writeShort(4);                // Sign
                outputStream.writeShort(1);                // Attributes

                outputStream.writeShort(5);                // A Name
                // The attribute length must equal the bytes written after it up to the end of this
                // attribute, or the class is rejected.
                outputStream.writeInt(CLASS_BODY_LENGTH);     // Length

                /* Method Body  **************************************************************/
                outputStream.writeShort(0);    // Max stack size
                // Max stack 0 means the body pushes nothing; max locals 1 leaves only slot 0, the
                // receiver of this non-static method.
                outputStream.writeShort(1);    // Max locals

                outputStream.writeInt(CLASS_BODY_BYTES.length);     // Code length
                outputStream.write(CLASS_BODY_BYTES);

                // Empty exception table and no nested attributes: the 4 bytes already counted in
                // CLASS_BODY_LENGTH.
                outputStream.writeShort(0);
                outputStream.writeShort(0);

                /* ---------------------------------------------------------------------------*/
                outputStream.writeShort(1);                // Flags
                // Second method: public, name entry 11, descriptor entry 12, same attribute name
                // entry 5.
                outputStream.writeShort(11);        // Name
                outputStream.writeShort(12);        // Sign
                outputStream.writeShort(1);                // Attributes
                outputStream.writeShort(5);                // A Name
                outputStream.writeInt(FIELD_BODY_LENGTH);     // Length
                // Method Body
                outputStream.writeShort(2);    // Max stack size
                // Max stack 2 allows up to two operand-stack values; locals again hold only the
                // receiver.
                outputStream.writeShort(1);    // Max locals
                outputStream.writeInt(FIELD_BODY_BYTES.length);     // Code length
                outputStream.write(FIELD_BODY_BYTES);

                outputStream.writeShort(0);     // exception table
                outputStream.writeShort(0);     // attributes

                // No class-level attributes, which ends the class file.
                outputStream.writeShort(0); // class attributes
            } finally {
                if (outputStream != null) {
                    // Runs even when a write fails; closing a ByteArrayOutputStream has no effect,
                    // so its contents stay readable.
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Write failures are rethrown as the same InstantiationFailure used for define
            // failures.
            throw new InstantiationFailure(e);
        }
        // Taken only after the stream is closed and flushed, so every written byte is included.
        rawBytes = byteOutputStream.toByteArray();

        return rawBytes;
    }

    @Override
    public T getInstance() {
        // Returns whatever the generated class's getInstance produces.
        return delegate.getInstance();
    }

}
