/*
 * Request body for an audit event, holding an event type, an id/version payload and a timestamp
 * string, each written by Gson under its annotated key. The constructor stamps the timestamp by
 * formatting the current time with a runtime-decoded pattern, time zone and suffix. loggedAt
 * therefore reflects construction time, not send time, unless setLoggedAt replaces it. The payload
 * stays null until one of the setLogData overloads runs, and toString renders all three fields
 * between runtime-decoded labels.
 */
package com.taldedor.kioskcore.portal.audit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.KeyAlpha;
import app.core.KeyBeta;
import app.core.KeyDelta;
import app.core.KeyGamma;
import app.core.LabelDecoder;
import app.core.StringDecoder;
import app.core.TextDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AuditVersionRequest {

    @SerializedName("eventType")
    @Expose
    public String eventType;
    @SerializedName("logData")
    @Expose
    public LogData logData;
    @SerializedName("loggedAt")
    @Expose
    public String loggedAt;

    /**
     * Only eventType and loggedAt are set here; logData stays null until it is assigned.
     */
    public AuditVersionRequest(String eventType) {
        this.eventType = eventType;
        this.loggedAt = createLoggedAt();
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public LogData getLogData() {
        return logData;
    }

    public void setLogData(LogData logData) {
        this.logData = logData;
    }
    /**
     * Convenience overload that discards any existing payload and builds a fresh LogData from the
     * two strings.
     */
    public void setLogData(String id, String version) {
        this.logData = new LogData();
        this.logData.setId(id);
        this.logData.setVersion(version);
    }

    public String getLoggedAt() {
        return loggedAt;
    }

    public void setLoggedAt(String loggedAt) {
        this.loggedAt = loggedAt;
    }

    /**
     * Builds the timestamp in three steps: decode a date pattern, format the current time in a
     * decoded time zone, then append a decoded suffix. The current time is also printed to
     * standard output before it is formatted.
     */
    private String createLoggedAt() {
        Date now=Calendar.getInstance().getTime();
        System.out.println(StringDecoder.decode("", (short) (KeyAlpha.value() ^ 0x26a6))+now);
        // the date pattern is stored encoded and decoded at runtime
        short patternKey = (short) (KeyAlpha.value() ^ 0x6a9);
        int[] patternCodes = new int["".length()];
        CharCursor patternCursor = new CharCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext()) {
            int ch = patternCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Each decoded code point is the source code shifted down by twice the key plus its
            // index, so the same source character decodes differently at each position.
            patternCodes[patternLength] = decoder.fromCode(decoder.toCode(ch) - (patternKey + patternKey + patternLength));
            patternLength++;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(new String(patternCodes, 0, patternLength));
        // The zone must be set on the formatter before format is called, or the output would use
        // the JVM default zone. TimeZone.getTimeZone returns GMT for an unrecognized id rather
        // than failing.
        TimeZone tz = TimeZone.getTimeZone(LabelDecoder.decode("", (short) (KeyBeta.value() ^ 0x3e24),
                (short) (KeyBeta.value() ^ 0x60c9)));
        sdf.setTimeZone(tz);
        String formatted = sdf.format(now);
        short suffixKey = (short) (KeyBeta.value() ^ 0x3387);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Unlike the pattern loop, this loop shifts each code up by the key plus its index.
            suffixCodes[suffixLength] = decoder.fromCode(suffixKey + suffixLength + decoder.toCode(ch));
            suffixLength++;
        }
        return formatted+new String(suffixCodes, 0, suffixLength);
    }

    @Override
    public String toString() {
        LogData data = logData;
        // labels are stored encoded and decoded at runtime
        short loggedAtKey = (short) (KeyGamma.value() ^ 0xffff92ec);
        short loggedAtStep = (short) (KeyGamma.value() ^ 0xffffd544);
        int[] loggedAtCodes = new int["".length()];
        CharCursor loggedAtCursor = new CharCursor("");
        int loggedAtLength = 0;
        while (loggedAtCursor.hasNext()) {
            int ch = loggedAtCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.KEY;
            loggedAtCodes[loggedAtLength] = decoder.fromCode(
                    (table[loggedAtLength % table.length] ^ loggedAtKey + loggedAtKey + loggedAtLength * loggedAtStep) + code);
            loggedAtLength++;
        }
        String loggedAtLabel = new String(loggedAtCodes, 0, loggedAtLength);
        short logDataKey = (short) (KeyAlpha.value() ^ 0x4ab5);
        int[] logDataCodes = new int["".length()];
        CharCursor logDataCursor = new CharCursor("");
        int logDataLength = 0;
        while (logDataCursor.hasNext()) {
            int ch = logDataCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Shifts each code down by the key plus its index, with no table involved.
            logDataCodes[logDataLength] = decoder.fromCode(decoder.toCode(ch) - (logDataKey + logDataLength));
            logDataLength++;
        }
        String logDataLabel = new String(logDataCodes, 0, logDataLength);
        String header = TextDecoder.decode("", (short) (KeyDelta.value() ^ 0xffffce06),
                (short) (KeyDelta.value() ^ 0xffff8e22));
        // Both branches produce the same text. The first calls LogData.toString explicitly, while
        // the second relies on string concatenation, which renders a null logData as "null".
        if (data != null) {
            return header + eventType + "" + logDataLabel + logData.toString() + loggedAtLabel + loggedAt + "";
        }
        return header + eventType + "" + logDataLabel + logData + loggedAtLabel + loggedAt + "";
    }
}
