/*
 * Moves one field's value between an object and a serialized stream by reflection, and copies it
 * between two objects. writeTo reads the field, picks a serializer and hands value and serializer
 * to the shared converter; readFrom takes the reverse path and then sets the field. When
 * valueClass is null, a class marker precedes each value and the serializer comes from that
 * class's registration; otherwise one serializer is looked up and cached in the inherited
 * serializer field. IllegalAccessException and runtime failures are rethrown as DetailedException
 * carrying this binding, a type name and the decoded infix and suffix.
 */
package app.core;

public class FieldBinding extends FieldDescriptor2 {
    /**
     * Owning structure: the constructor takes its type and converter, and setValueFrom casts its
     * accessor when an index is set.
     */
    public final LinkedList owner;
    public final Class type;
    /**
     * Left null by the constructor; it is handed to initWithTypes before every read and write.
     */
    public Class[] typeArgs;
    public final SerializerContext converter;
    /**
     * A plain Field.get, so a primitive comes back boxed, and a null object throws
     * NullPointerException for an instance field; IllegalAccessException is wrapped by the
     * callers.
     */
    public Object readFieldValue(Object object) throws IllegalArgumentException, IllegalAccessException {
        Object result;
        result = this.field.get(object);
        return result;
    }
    /**
     * Copies type and converter from the owner once; later reassignment of the owner's fields is
     * not seen here.
     */
    public FieldBinding(LinkedList linkedlist) {
        owner = linkedlist;
        type = linkedlist.type;
        converter = linkedlist.converter;
    }
    public void writeFieldValue(Object object, Object value) throws IllegalArgumentException, IllegalAccessException {
        field.set(object,value);
    }
    /**
     * The infix and suffix are decoded before the try so that every catch block can append them.
     */
    @Override public void writeTo(FieldWriter writer, Object object) {
        String detailSuffix = StringDecoder.decode("", (short) (SeedSource.key() ^ 0xffffbc90));
        String detailInfix = StringDecoderD.decodeWithTwoKeys("", (short) (AuxKeySource.key() ^ 0xffffdf93), (short) (AuxKeySource.key() ^ 0xffff8c4f));
        try {
            // Tracing is optional; the message holds this binding, the object's class name and the
            // writer position, and does not change what is written.
            if (LogSink.traceEnabled) {
                // Decode the trace category.
                short categoryKey = (short) (MaskSource.key() ^ 0xffff8f44);
                // Each loop step consumes one UTF-16 unit and fills one slot, so an array the size
                // of the source always suffices; the added offset is three keys plus the slot,
                // e.g. key 4 at slot 2 adds 14.
                int[] categoryChars = new int["".length()];
                CharCursor categoryCursor = new CharCursor("");
                int categoryLength = 0;
                while (categoryCursor.hasNext()) {
                    int code = categoryCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    categoryChars[categoryLength] = decoder.fromValue(categoryKey + categoryKey + categoryKey + categoryLength + decoder.toValue(code));
                    categoryLength++;
                }
                String category = new String(categoryChars, 0, categoryLength);
                StringBuilder messageBuilder = new StringBuilder();
                StringBuilder objectType = messageBuilder.append(TextDecoder.decode("", (short) (KeySource.key() ^ 0xffffd566))).append(this).append(detailInfix).append(object.getClass().getName());
                // Decode the label placed before the writer position.
                short labelKey = (short) (MaskSource.key() ^ 0xffffbbb7);
                short labelOffset = (short) (MaskSource.key() ^ 0xffffd01a);
                int[] labelChars = new int["".length()];
                CharCursor labelCursor = new CharCursor("");
                int labelLength = 0;
                while (labelCursor.hasNext()) {
                    int code = labelCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    // Subtracts key plus slot plus offset: key 5, offset 2 and slot 3 subtract 10.
                    labelChars[labelLength] = decoder.fromValue(decoder.toValue(code) - (labelKey + labelLength) - labelOffset);
                    labelLength++;
                }
                String positionLabel = new String(labelChars, 0, labelLength);
                LogSink.trace(category, objectType.append(positionLabel).append(writer.position()).toString());
            }
            // Read before any serializer is chosen, because without a fixed valueClass the value's
            // runtime class decides which serializer is used.
            Object value = readFieldValue(object);
            ConfigurableElement serializer = this.serializer;
            // Dynamic case: a class marker is written first, and a null value is only a null
            // marker with no body. A serializer found through the registration stays local and is
            // not cached.
            if (valueClass == null) {
                if (value == null) {
                    converter.writeClass(writer, null);
                    return;
                }
                ClassRegistration serializerPool = converter.writeClass(writer, value.getClass());
                if (serializer == null)
                    serializer = serializerPool.getSerializer();
                // initWithTypes runs before each write, also with a cached serializer, so typeArgs
                // are applied to whichever serializer is used.
                serializer.initWithTypes(converter,typeArgs);
                converter.writeObject(writer,value,serializer);
                return;
            }
            // Fixed value class: the serializer is looked up once and stored in the inherited
            // field, so later reads and writes skip the lookup.
            if (serializer == null) {
                serializer = converter.getSerializer(valueClass);
                this.serializer = serializer;
            }
            serializer.initWithTypes(converter,typeArgs);
            // With canBeNull, the converter encodes null itself. Otherwise a null value raises a
            // DetailedException, which the DetailedException catch below also receives, appending
            // the context a second time.
            if (canBeNull)
                converter.writeObjectOrNull(writer,value,serializer);
            else 
                if (value != null)
                    converter.writeObject(writer,value,serializer);
                else 
                    {
                        StringBuilder messageBuilder = new StringBuilder();
                        String messageBase = messageBuilder.append(LabelDecoder.decode("", (short) (OffsetSource.key() ^ 0x687f))).append(this).append(detailInfix).append(object.getClass().getName()).append(detailSuffix).toString();
                        throw new DetailedException(messageBase);
                    }
        }
        catch (IllegalAccessException illegalaccessexception) {
            StringBuilder messageBuilder = new StringBuilder();
            short messageKey = (short) (ShiftSource.key() ^ 0x3b4f);
            short messageStep = (short) (ShiftSource.key() ^ 0x76db);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int code = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCode(code);
                // The per-slot offset is slot times step, XOR key: step 3, key 5 and slot 2 give 6
                // XOR 5 = 3, which is added to the value.
                messageChars[messageLength] = decoder.fromValue((messageLength * messageStep ^ messageKey) + decoder.toValue(code));
                messageLength++;
            }
            String messageDetails = messageBuilder.append(new String(messageChars, 0, messageLength)).append(this).append(detailInfix).append(object.getClass().getName()).append(detailSuffix).toString();
            throw new DetailedException(messageDetails,illegalaccessexception);
        }
        catch (DetailedException detailedexception) {
            // A DetailedException from any step, including nested writes, gets this level's
            // context appended and the same instance is rethrown, so the details list the path
            // outward.
            detailedexception.appendDetail(new StringBuilder().append(this).append(detailInfix).append(object.getClass().getName()).append(detailSuffix).toString());
            throw detailedexception;
        }
        catch (RuntimeException runtimeexception) {
            DetailedException wrappedException = new DetailedException(runtimeexception);
            wrappedException.appendDetail(new StringBuilder().append(this).append(detailInfix).append(object.getClass().getName()).append(detailSuffix).toString());
            throw wrappedException;
        }
    }
    /**
     * Mirrors writeTo for reading, but messages name the owner's type instead of the object's
     * class.
     */
    @Override public void readFrom(FieldReader reader, Object object) {
        // Decode the suffix appended to exception details.
        short suffixKey = (short) (OffsetSource.key() ^ 0x56c);
        short suffixStep = (short) (OffsetSource.key() ^ 0x4b68);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            // Subtracts slot times step, XOR key: step 2, key 9 and slot 1 subtract 2 XOR 9 = 11.
            suffixChars[suffixLength] = decoder.fromValue(decoder.toValue(code) - (suffixLength * suffixStep ^ suffixKey));
            suffixLength++;
        }
        String detailSuffix = new String(suffixChars, 0, suffixLength);
        String detailInfix = StringDecoder.decodeTriple("", (short) (ShiftSource.key() ^ 0x4d7));
        try {
            if (LogSink.traceEnabled) {
                String category = StringDecoder.decodeDouble("", (short) (KeySource.key() ^ 0xffffb2b4));
                StringBuilder messageBuilder = new StringBuilder();
                StringBuilder fieldLabel = messageBuilder.append(LabelDecoder.decodeWithTwoKeys("", (short) (ShiftSource.key() ^ 0x17f1), (short) (ShiftSource.key() ^ 0x6237))).append(this).append(detailInfix).append(type.getName());
                LogSink.trace(category, fieldLabel.append(StringDecoderA.decode("", (short) (ShiftSource.key() ^ 0x4e6c))).append(reader.position()).toString());
            }
            Class valueType = valueClass;
            ConfigurableElement serializer = this.serializer;
            Object parsedValue;
            // Dynamic case: the class marker read first decides the type, and a null registration
            // makes the field be set to null.
            if (valueType == null) {
                ClassRegistration serializerPool = converter.readClass(reader);
                if (serializerPool == null) {
                    parsedValue = null;
                } else {
                    if (serializer == null)
                        serializer = serializerPool.getSerializer();
                    serializer.initWithTypes(converter,typeArgs);
                    // Read as the registration's type with its serializer unless one was preset;
                    // that serializer is not cached.
                    parsedValue = converter.readObject(reader,serializerPool.getType(),serializer);
                }
            } else {
                if (serializer == null) {
                    serializer = converter.getSerializer(valueClass);
                    this.serializer = serializer;
                }
                serializer.initWithTypes(converter,typeArgs);
                // Without canBeNull, readObject is used, matching writeTo, which refuses to write
                // null in that case.
                parsedValue = (canBeNull ? converter.readObjectOrNull(reader,valueType,serializer) : converter.readObject(reader,valueType,serializer));
            }
            // The field is set only after a successful read; on any failure it keeps its previous
            // value.
            writeFieldValue(object,parsedValue);
        }
        catch (IllegalAccessException illegalaccessexception) {
            StringBuilder messageBuilder = new StringBuilder();
            short messageKey = (short) (StepSource.key() ^ 0x6409);
            short messageStep = (short) (StepSource.key() ^ 0x6978);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int code = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCode(code);
                int codeValue = decoder.toValue(code);
                short[] table = StringDecoder.table;
                // Since + binds tighter than ^, the table entry is XORed with key + key + slot *
                // step, e.g. key 1, step 2 and slot 3 give table[3] ^ 8, and the code's value is
                // added.
                messageChars[messageLength] = decoder.fromValue((table[messageLength % table.length] ^ messageKey + messageKey + messageLength * messageStep) + codeValue);
                messageLength++;
            }
            String illegalAccessMessage = messageBuilder.append(new String(messageChars, 0, messageLength)).append(this).append(detailInfix).append(type.getName()).append(detailSuffix).toString();
            throw new DetailedException(illegalAccessMessage,illegalaccessexception);
        }
        catch (DetailedException detailedexception) {
            detailedexception.appendDetail(new StringBuilder().append(this).append(detailInfix).append(type.getName()).append(detailSuffix).toString());
            throw detailedexception;
        }
        catch (RuntimeException runtimeexception) {
            DetailedException contextException = new DetailedException(runtimeexception);
            contextException.appendDetail(new StringBuilder().append(this).append(detailInfix).append(type.getName()).append(detailSuffix).toString());
            throw contextException;
        }
    }
    /**
     * Copies the field from the value object into item, passing it through converter.copy.
     */
    @Override public void setValueFrom(Object value, Object item) {
        // Decode the suffix appended to exception details.
        short suffixKey = (short) (OffsetSource.key() ^ 0x7b30);
        short suffixOffset = (short) (OffsetSource.key() ^ 0x10b0);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            suffixChars[suffixLength] = decoder.fromValue(suffixKey + suffixLength + decoder.toValue(code) - suffixOffset);
            suffixLength++;
        }
        String detailSuffix = new String(suffixChars, 0, suffixLength);
        String detailInfix = StringDecoderC.decodeWithTwoKeys("", (short) (KeySource.key() ^ 0xffff9ae6), (short) (KeySource.key() ^ 0xffffe8c8));
        try {
            // An accessIndex other than -1 selects the owner's accessor, which must be an
            // IndexedFieldAccess; a failed cast surfaces as a wrapped ClassCastException.
            if (accessIndex != -1) {
                IndexedFieldAccess fieldAccessor = (IndexedFieldAccess)owner.accessor;
                Object filteredArray = fieldAccessor.get(value,accessIndex);
                fieldAccessor.set(item,accessIndex,converter.copy(filteredArray));
            } else {
                Object currentField = readFieldValue(value);
                writeFieldValue(item,converter.copy(currentField));
            }
        }
        catch (IllegalAccessException illegalaccessexception) {
            String errorMessage = new StringBuilder().append(StringDecoderB.decodeKeyed("", (short) (StepSource.key() ^ 0x1c4f))).append(this).append(detailInfix).append(type.getName()).append(detailSuffix).toString();
            throw new DetailedException(errorMessage,illegalaccessexception);
        }
        catch (DetailedException detailedexception) {
            detailedexception.appendDetail(new StringBuilder().append(this).append(detailInfix).append(type.getName()).append(detailSuffix).toString());
            throw detailedexception;
        }
        catch (RuntimeException runtimeexception) {
            DetailedException detailException = new DetailedException(runtimeexception);
            detailException.appendDetail(new StringBuilder().append(this).append(detailInfix).append(type.getName()).append(detailSuffix).toString());
            throw detailException;
        }
    }
}
