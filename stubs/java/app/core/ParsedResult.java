package app.core;

import com.google.zxing.client.result.ParsedResultType;

/**
 * Stands for ZXing's ParsedResult (com.google.zxing.client.result.ParsedResult), the base of the app.core parsed
 * result copies; it is the library's class (getType, getDisplayResult, maybeAppend are the library's).
 */
public abstract class ParsedResult extends com.google.zxing.client.result.ParsedResult {

    protected ParsedResult(ParsedResultType type) {
        super(type);
    }
}
