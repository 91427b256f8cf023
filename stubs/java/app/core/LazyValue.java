// Stands for protobuf-lite's LazyFieldLite in the app.core protobuf-lite copy: a message field kept as its bytes
// until it is read, then parsed with the default instance's parser (KeyedValue, the LazyField copy, extends it).
package app.core;

import java.io.IOException;

public class LazyValue {
    private ByteString delayedBytes;
    private ExtensionRegistry extensionRegistry;
    public volatile ProtoMessage value;
    private volatile ByteString memoizedBytes;

    public LazyValue(ExtensionRegistry extensionRegistry, ByteString bytes) {
        this.extensionRegistry = extensionRegistry;
        this.delayedBytes = bytes;
    }

    /** Whether the field holds nothing but its default (LazyFieldLite.containsDefaultInstance). */
    public boolean isRelated() {
        return memoizedBytes == ByteString.EMPTY
                || value == null && (delayedBytes == null || delayedBytes == ByteString.EMPTY);
    }

    /** The value, parsed from the kept bytes on first use (LazyFieldLite.getValue). */
    public ProtoMessage valueFor(ProtoMessage defaultInstance) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    try {
                        if (delayedBytes != null) {
                            value = defaultInstance.getParser().parseFrom(
                                    CodedInputStream.newInstance(delayedBytes.toByteArray()), extensionRegistry);
                            memoizedBytes = delayedBytes;
                        } else {
                            value = defaultInstance;
                            memoizedBytes = ByteString.EMPTY;
                        }
                    } catch (IOException e) {
                        value = defaultInstance;
                        memoizedBytes = ByteString.EMPTY;
                    }
                }
            }
        }
        return value;
    }

    /** Sets the value and returns the one it replaces (LazyFieldLite.setValue). */
    public ProtoMessage setValue(ProtoMessage newValue) {
        ProtoMessage originalValue = this.value;
        this.delayedBytes = null;
        this.memoizedBytes = null;
        this.value = newValue;
        return originalValue;
    }
}
