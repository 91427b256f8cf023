/*
 * Maps RequestType ordinals to the case numbers 1 to 3 used by switches over that enum. Each
 * assignment catches NoSuchFieldError, so a missing constant leaves only its own entry at 0.
 */
package app.core;

public class RequestTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$RequestType = new int[RequestType.values().length];

    static {
        try {
            $SwitchMap$app$core$RequestType[RequestType.FORM_URL_ENCODED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$RequestType[RequestType.MULTIPART.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$app$core$RequestType[RequestType.SIMPLE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
