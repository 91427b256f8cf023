/*
 * Immutable holder for an operation's result: a name, a title, raw bytes, an optional numeric
 * code, a message, a detail and an Intent. The two shorter constructors delegate to the full one
 * and leave every field null except the Intent when one is given. toString builds a multi-line
 * report with a label before each field. Those labels are assembled at runtime from character
 * codes, and the byte array appears only as its length.
 */
package app.core;

import android.content.Intent;

public final class ResultPayload {

    public final String name;
    public final String title;
    /**
     * The array reference is stored as given and getData returns that same reference, so later
     * changes by either side show through.
     */
    public final byte[] data;
    /**
     * Boxed so that an absent code can be null; toString then prints the text null for it.
     */
    public final Integer code;
    public final String message;
    public final String detail;
    public final Intent intent;

    public ResultPayload() {
        this(null, null, null, null, null, null, null);
    }

    public ResultPayload(Intent intent) {
        this(null, null, null, null, null, null, intent);
    }

    public ResultPayload(String name, String title, byte[] data, Integer code, String message, String detail, Intent intent) {
        this.name = name;
        this.title = title;
        this.data = data;
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.intent = intent;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public byte[] getData() {
        return data;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }

    public Intent getIntent() {
        return intent;
    }

    @Override
    public String toString() {
        // Only the byte count is reported, with 0 standing for a null array; for example, a 3-byte
        // array reports 3.
        int length = data == null ? 0 : data.length;

        short titleKey = (short) (KeyProviderG.getKey() ^ 0x3d3b);
        short titleShift = (short) (KeyProviderG.getKey() ^ 0x3f32);
        int[] titleCodes = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int point = titleCursor.next();
            CharCodec codec = CharCodec.of(point);
            // Each label uses its own keys and formula; here every character is shifted by both
            // keys plus its index.
            titleCodes[titleLength] = codec.encode(titleKey + titleLength + codec.decode(point) + titleShift);
            titleLength++;
        }
        String titleLabel = new String(titleCodes, 0, titleLength);

        short lengthKey = (short) (KeyProviderB.getKey() ^ 0xffffec5b);
        int[] lengthCodes = new int["".length()];
        StringCursor lengthCursor = new StringCursor("");
        int lengthLength = 0;
        while (lengthCursor.hasNext()) {
            int point = lengthCursor.next();
            CharCodec codec = CharCodec.of(point);
            lengthCodes[lengthLength] = codec.encode(lengthKey + lengthKey + lengthLength + codec.decode(point));
            lengthLength++;
        }
        String lengthLabel = new String(lengthCodes, 0, lengthLength);

        short detailKey = (short) (KeyProviderG.getKey() ^ 0x5b9c);
        short detailStep = (short) (KeyProviderG.getKey() ^ 0x514d);
        int[] detailCodes = new int["".length()];
        StringCursor detailCursor = new StringCursor("");
        int detailLength = 0;
        while (detailCursor.hasNext()) {
            int point = detailCursor.next();
            CharCodec codec = CharCodec.of(point);
            detailCodes[detailLength] = codec.encode((detailLength * detailStep ^ detailKey) + codec.decode(point));
            detailLength++;
        }
        String detailLabel = new String(detailCodes, 0, detailLength);

        short intentKey = (short) (KeyProviderG.getKey() ^ 0x4391);
        int[] intentCodes = new int["".length()];
        StringCursor intentCursor = new StringCursor("");
        int intentLength = 0;
        while (intentCursor.hasNext()) {
            int point = intentCursor.next();
            CharCodec codec = CharCodec.of(point);
            intentCodes[intentLength] = codec.encode((intentKey ^ intentLength) + codec.decode(point));
            intentLength++;
        }
        String intentLabel = new String(intentCodes, 0, intentLength);

        // String concatenation renders null fields as the text null. The length value is followed
        // directly by the code label with no newline added between them.
        return titleLabel
                + title + '\n'
                + AppInfoLoader.decodeStringShift("", (short) (KeyProviderB.getKey() ^ 0xffffc2ae)) + name + '\n'
                + lengthLabel + length
                + AppInfoLoader.decodeStringOffset("", (short) (KeyProviderD.getKey() ^ 0x177d), (short) (KeyProviderD.getKey() ^ 0x8be)) + code + '\n'
                + Mathx.decodeXorString("", (short) (KeyProviderA.getKey() ^ 0x11dc)) + message + '\n'
                + detailLabel + detail + '\n'
                + intentLabel + intent + '\n';
    }
}
