// Stands for com.google.crypto.tink.StreamingAead under the name the app.core streaming copies implement.
package app.core;

public interface StreamingAead2 extends com.google.crypto.tink.StreamingAead {
}
