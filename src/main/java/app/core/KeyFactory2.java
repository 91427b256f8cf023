package app.core;

import java.util.Map;

public interface KeyFactory2 {
    BitGrid getKey(String str, CodeFormat barcodeFormat, int i, int i2) throws CipherException;

    BitGrid getKeyWithOptions(String str, CodeFormat barcodeFormat, int i, int i2, Map<EncodingHint, ?> map) throws CipherException;
}
