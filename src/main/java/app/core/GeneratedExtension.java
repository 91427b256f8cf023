/*
 * Describes one extension field of a lite protocol buffer message and converts its values between
 * the form stored in the message and the form callers see. The constructor checks its arguments
 * and keeps the field descriptor, which drives the other methods. Enum fields are converted
 * between enum objects and their numbers, item by item for repeated fields, while other kinds pass
 * through unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class GeneratedExtension<ContainingType extends ProtoMessage, Type> extends ExtensionDescriptor<ContainingType, Type> {
    public final Type defaultValue;
    public final FieldDescriptorLite descriptor;
    public final ContainingType containingType;
    public final ProtoMessage messageType;

    public GeneratedExtension(ContainingType containingType, Type defaultValue, ProtoMessage messageType, FieldDescriptorLite descriptor, Class singularType) {
        // A null containingType is rejected first, then a message-kind field that has no
        // messageType. Both cases throw IllegalArgumentException before any field is set.
        if (containingType == null) {
            // Decode the obfuscated error message
            short offset = (short) (KeyProviderD2.key() ^ 0x2712);
            short step = (short) (KeyProviderD2.key() ^ 0x40ec);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[i] = mapper.fromIndex(mapper.toIndex(codePoint) - (i * step ^ offset));
                i++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, i));
        } else if (descriptor.getFieldKind() == FieldKind.MESSAGE && messageType == null) {
            throw new IllegalArgumentException(StringDecoderB.decodeKeyed("", (short) (KeyProviderD.key() ^ 0xffffce4f)));
        } else {
            this.containingType = containingType;
            this.defaultValue = defaultValue;
            this.messageType = messageType;
            this.descriptor = descriptor;
        }
    }

    /**
     * Returns the containing message type, whereas getContainingType below returns messageType.
     */
    public ContainingType getContainingType2() {
        return this.containingType;
    }

    @Override
    public int getNumber() {
        return this.descriptor.getNumber();
    }

    @Override
    public ProtoMessage getContainingType() {
        return this.messageType;
    }

    public Object fromRawValue(Object value) {
        // Repeated enum values arrive as a List of numbers. For example, [1, 3] becomes a new list
        // holding the enum values found for 1 and 3. A repeated non-enum list is returned as the
        // same list object.
        if (this.descriptor.isRepeated()) {
            if (this.descriptor.getJavaKind() == JavaKind.ENUM) {
                List result = new ArrayList<>();
                for (Object element : (List) value) {
                    result.add(this.fromRawItem(element));
                }

                return result;
            } else {
                return value;
            }
        } else {
            return this.fromRawItem(value);
        }
    }

    public Object fromRawItem(Object value) {
        // Enum items are looked up by number through the descriptor's enumTypeMap, so a value that
        // is not an Integer throws ClassCastException. Other kinds are returned untouched.
        return this.descriptor.getJavaKind() == JavaKind.ENUM ? this.descriptor.enumTypeMap.findValueByNumber((Integer) value) : value;
    }

    public Object toRawValue(Object value) {
        if (this.descriptor.isRepeated()) {
            if (this.descriptor.getJavaKind() == JavaKind.ENUM) {
                List result = new ArrayList<>();
                for (Object element : (List) value) {
                    result.add(this.toRawItem(element));
                }

                return result;
            } else {
                return value;
            }
        } else {
            return this.toRawItem(value);
        }
    }

    public Object toRawItem(Object value) {
        // Reverses fromRawItem: an enum value becomes its number, so a value that does not
        // implement EnumLite throws ClassCastException.
        return this.descriptor.getJavaKind() == JavaKind.ENUM ? ((EnumLite) value).getNumber() : value;
    }

    @Override
    public FieldKind getType() {
        return this.descriptor.getFieldKind();
    }

    @Override
    public boolean isRepeated() {
        return this.descriptor.repeated;
    }

    @Override
    public Type getDefaultValue() {
        return this.defaultValue;
    }
}
