// Stands for protobuf-lite's ByteString.CodedBuilder (package-private in the library): a CodedOutputStream over a
// byte array of the exact size, turned into a ByteString once full.
package app.core;

public final class CodedOutput {
    private final CodedOutputStream output;
    private final byte[] buffer;

    public CodedOutput(int size, Object marker) {
        buffer = new byte[size];
        output = CodedOutputStream.newInstance(buffer);
    }

    public ByteString build() {
        output.checkNoSpaceLeft();
        return new LiteralByteString(buffer);
    }

    public CodedOutputStream getCodedOutput() {
        return output;
    }
}
