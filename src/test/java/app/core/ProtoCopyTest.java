package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** The protobuf-lite copy writes and reads the wire format of protobuf-lite. */
public class ProtoCopyTest {

    private static byte[] libraryEncoding(String typeUrl, byte[] value, int prefix) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(bytes);
        out.writeString(1, typeUrl);
        out.writeByteArray(2, value);
        out.writeEnum(3, prefix);
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void keyTemplateRoundTripsThroughTheWireFormat() throws Exception {
        byte[] value = {1, 2, 3, (byte) 0xff};
        KeyTemplate template = KeyTemplate.newBuilder()
            .setTypeUrl("type.example/AesGcmKey")
            .setValue(ByteString.copyFrom(value))
            .setOutputPrefixType(OutputPrefixType.TINK)
            .build();

        byte[] wire = template.toByteArray();
        assertArrayEquals(libraryEncoding("type.example/AesGcmKey", value, 1), wire);
        assertEquals(wire.length, template.getSerializedSize());

        KeyTemplate parsed = KeyTemplate.parseFrom(wire);
        assertEquals("type.example/AesGcmKey", parsed.getTypeUrl());
        assertArrayEquals(value, parsed.getValue().toByteArray());
        assertEquals(OutputPrefixType.TINK, parsed.getOutputPrefixType());
        assertEquals(template, parsed);
        assertEquals(template.hashCode(), parsed.hashCode());
        assertEquals(parsed, KeyTemplate.parseFrom(template.toByteString()));
    }

    @Test
    public void builderFromPrototypeKeepsFieldsAndMergesChanges() throws Exception {
        KeyTemplate first = KeyTemplate.newBuilder().setTypeUrl("a").setOutputPrefixType(OutputPrefixType.RAW).build();
        KeyTemplate second = KeyTemplate.newBuilder(first).setValue(ByteString.copyFromUtf8("v")).build();
        assertEquals("a", second.getTypeUrl());
        assertEquals(OutputPrefixType.RAW, second.getOutputPrefixType());
        assertEquals("v", second.getValue().toStringUtf8());
        assertEquals("", first.getValue().toStringUtf8());
    }

    @Test
    public void keyDataRoundTripsAndSkipsUnknownFields() throws Exception {
        KeyData data = KeyData.newBuilder()
            .setTypeUrl("type.example/HmacKey")
            .setValue(ByteString.copyFrom(new byte[] {9, 8, 7}))
            .setKeyMaterialType(KeyMaterialType.SYMMETRIC)
            .build();
        byte[] wire = data.toByteArray();
        byte[] withUnknown = new byte[wire.length + 2];
        System.arraycopy(wire, 0, withUnknown, 0, wire.length);
        withUnknown[wire.length] = (byte) 0x28; // field 5, varint
        withUnknown[wire.length + 1] = 7;

        KeyData parsed = KeyData.parseFrom(withUnknown);
        assertEquals("type.example/HmacKey", parsed.getTypeUrl());
        assertArrayEquals(new byte[] {9, 8, 7}, parsed.getValue().toByteArray());
        assertEquals(KeyMaterialType.SYMMETRIC, parsed.getKeyMaterialType());
        assertEquals(data, parsed);
    }

    @Test
    public void truncatedInputIsRefused() {
        byte[] wire = KeyTemplate.newBuilder().setTypeUrl("abcdef").build().toByteArray();
        byte[] truncated = java.util.Arrays.copyOf(wire, wire.length - 2);
        try {
            KeyTemplate.parseFrom(truncated);
            throw new AssertionError("parsed a truncated message");
        } catch (InvalidProtocolBufferException expected) {
            assertTrue(expected.getUnfinishedMessage() == null || expected.getUnfinishedMessage() instanceof KeyTemplate);
        }
    }
}
