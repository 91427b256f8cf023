package app.core;

import com.google.zxing.client.result.ParsedResultType;

/**
 * Stands for ZXing's EmailAddressParsedResult (com.google.zxing.client.result.EmailAddressParsedResult), whose
 * constructor the library keeps package-private: the addresses, subject and body of a mail link.
 */
public final class DataUri extends ParsedResult {

    private final String[] tos;
    private final String[] ccs;
    private final String[] bccs;
    private final String subject;
    private final String body;

    public DataUri(String[] tos, String[] ccs, String[] bccs, String subject, String body) {
        super(ParsedResultType.EMAIL_ADDRESS);
        this.tos = tos;
        this.ccs = ccs;
        this.bccs = bccs;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public String getDisplayResult() {
        StringBuilder result = new StringBuilder(30);
        maybeAppend(tos, result);
        maybeAppend(ccs, result);
        maybeAppend(bccs, result);
        maybeAppend(subject, result);
        maybeAppend(body, result);
        return result.toString();
    }
}
