// Stands for protobuf-lite's WireFormat.Utf8Validation (package-private in the library): how WireTags.readField
// reads a string field (LOOSE: as read, STRICT: valid UTF-8 required, LAZY: kept as the bytes).
package app.core;

import java.io.IOException;

public enum StringReadMode {
    LOOSE {
        @Override
        Object readString(CodedInputStream input) throws IOException {
            return input.readString();
        }
    },
    STRICT {
        @Override
        Object readString(CodedInputStream input) throws IOException {
            return input.readStringRequireUtf8();
        }
    },
    LAZY {
        @Override
        Object readString(CodedInputStream input) throws IOException {
            return input.readBytes();
        }
    };

    abstract Object readString(CodedInputStream input) throws IOException;
}
