// Stands for com.google.crypto.tink.subtle.SubtleUtil.isAndroid as AesGcmCipher names it; hands on to it.
package app.core;

import com.google.crypto.tink.subtle.SubtleUtil;

public final class AndroidCheck {
    private AndroidCheck() {
    }

    public static boolean isAndroid() {
        return SubtleUtil.isAndroid();
    }
}
