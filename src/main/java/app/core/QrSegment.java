/*
 * Models one segment in a chain of QR encoding choices, each linked to the one before it.
 * bitLength holds the total bits for the chain up to and including this segment. The constructor
 * adds a header when a new mode run starts, ECI bits when the version changes, and this segment's
 * data bits.
 */
package app.core;

import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
public final class QrSegment {
    public final int bitLength;
    public final int length;
    public final Mode mode;
    public final QrSegment previous;
    public final int start;
    public final QrInput text;
    public final int version;

    public QrSegment(QrInput text, Mode mode, int start, int version, int length, QrSegment previousSegment, Version versionConfig, ModeSizeSwitchMaps switchMaps) {
        this(text, mode, start, version, length, previousSegment, versionConfig);
    }

    public static int bitLengthOf(QrSegment segment) {
        return segment.bitLength;
    }

    public static Mode modeOf(QrSegment segment) {
        return segment.mode;
    }

    public static int lengthOf(QrSegment segment) {
        return segment.length;
    }

    public static QrSegment previousOf(QrSegment segment) {
        return segment.previous;
    }

    public static int versionOf(QrSegment segment) {
        return segment.version;
    }

    public static int startOf(QrSegment segment) {
        return segment.start;
    }

    public QrSegment(QrInput text, Mode mode, int start, int version, int length, QrSegment previousSegment, Version versionConfig) {
        this.text = text;
        this.mode = mode;
        this.start = start;
        // Only byte segments keep the version passed in; any other mode after the first segment
        // takes the previous segment's version.
        this.version = (mode == Mode.BYTE || previousSegment == null) ? version : previousSegment.version;
        this.length = length;
        this.previous = previousSegment;
        int precedingSegmentPrefixBits = previousSegment != null ? previousSegment.bitLength : 0;
        // ECI is needed for a first byte segment whose version is not 0, or whenever the version
        // differs from the previous segment's.
        boolean requiresEci = mode == Mode.BYTE && previousSegment == null && this.version != 0
                || previousSegment != null && this.version != previousSegment.version;
        if (previousSegment == null || mode != previousSegment.mode || requiresEci) {
            // The header is 4 mode bits plus the count bits; for example, a first numeric segment
            // where getCharacterCountBits returns 10 adds 14.
            precedingSegmentPrefixBits += mode.getCharacterCountBits(versionConfig) + 4;
        }
        switch (mode) {
            case BYTE:
                precedingSegmentPrefixBits += QrInput.encodersOf(text).encodeString(QrInput.textOf(text).substring(start, start + length), version).length * 8;
                if (requiresEci) {
                    precedingSegmentPrefixBits += 12;
                }
                break;
            case NUMERIC:
                // A length of 1 costs 4 bits, a length of 2 costs 7, and any other length costs
                // 10; alphanumeric costs 6 bits for one character and 11 otherwise.
                precedingSegmentPrefixBits += length != 1 ? (length == 2 ? 7 : 10) : 4;
                break;
            case ALPHANUMERIC:
                precedingSegmentPrefixBits += length == 1 ? 6 : 11;
                break;
            case KANJI:
                precedingSegmentPrefixBits += 13;
                break;
            default:
                break;
        }
        this.bitLength = precedingSegmentPrefixBits;
    }
}
