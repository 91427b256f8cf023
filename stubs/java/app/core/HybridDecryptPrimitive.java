// Stands for com.google.crypto.tink.HybridDecrypt under the name FallbackHybridDecrypt implements.
package app.core;

public interface HybridDecryptPrimitive extends com.google.crypto.tink.HybridDecrypt {
}
