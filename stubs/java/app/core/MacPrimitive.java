// Stands for com.google.crypto.tink.Mac under the name the app.core MAC copies (Cmac, HmacPrimitive) implement.
package app.core;

public interface MacPrimitive extends com.google.crypto.tink.Mac {
}
