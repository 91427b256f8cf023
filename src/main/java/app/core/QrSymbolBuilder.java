package app.core;

import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.Version;
import java.util.ArrayList;
import java.util.List;

public final class QrSymbolBuilder {

    // The resolved list of data segments in forward order, including ECI and FNC1 headers.
    // Never contains nulls.
    public final List<QrSegment2> segments;

    // The options the symbol is built with.
    public final EncodingOptions options;

    // The smallest version within the initial version's size class that fits all the data bits.
    public final Version version;

    public QrSymbolBuilder(EncodingOptions options, Version initVersion, QrSegment segments) {
        this.options = options;

        // Store fields
        this.segments = new ArrayList<>();

        // the chain is walked from its last segment back through the predecessors,
        // so every resolved segment is inserted at the front
        int currentOffset = 0;
        // set once any segment needs an ECI header
        boolean prevEci = false;
        QrSegment segment = segments;
        while (segment != null) {
            currentOffset += QrSegment.lengthOf(segment);

            QrSegment prev = QrSegment.previousOf(segment);
            // this segment needs an ECI header
            boolean eciRequired =
                    (QrSegment.modeOf(segment) == Mode.BYTE && prev == null && QrSegment.versionOf(segment) != 0) ||
                            (prev != null && QrSegment.versionOf(segment) != QrSegment.versionOf(prev));

            if (eciRequired)
                prevEci = true;

            // segment needs encoding indicator
            if (prev == null ||
                    QrSegment.modeOf(prev) != QrSegment.modeOf(segment) ||
                    eciRequired) {

                // add segment to overall list
                this.segments.add(0, new QrSegment2(this, QrSegment.modeOf(segment),
                        QrSegment.startOf(segment), QrSegment.versionOf(segment), currentOffset));

                currentOffset = 0;
            }

            // add segment's ECI header
            if (eciRequired) {
                this.segments.add(0, new QrSegment2(this, Mode.ECI,
                        QrSegment.startOf(segment), QrSegment.versionOf(segment), 0));
            }

            segment = prev;
        }

        if (EncodingOptions.usesFnc1(options)) {

            QrSegment2 segment0 = this.segments.get(0);

            // symbol does not have an ECI header at its start
            if (segment0 != null && QrSegment2.getMode(segment0) != Mode.ECI) {

                // symbol contains an ECI header further on
                if (prevEci) {

                    // insert ECI mode directly at start
                    this.segments.add(0, new QrSegment2(this, Mode.ECI, 0, 0, 0));
                }
            }

            this.segments.add((QrSegment2.getMode(this.segments.get(0)) == Mode.ECI) ? 1 : 0,
                    new QrSegment2(this, Mode.FNC1_FIRST_POSITION, 0, 0, 0));
        }
        // Look for the smallest version in the initial version's size class that fits the data
        int versionNumber = initVersion.getVersionNumber();
        int minVersion;
        int maxVersion;
        switch (EncodingOptions.sizeClassOf(initVersion)) {
            case SMALL:
                minVersion = 1;
                maxVersion = 9;
                break;
            case MEDIUM:
                minVersion = 10;
                maxVersion = 26;
                break;
            default:
                minVersion = 27;
                maxVersion = 40;
                break;
        }

        int dataUsedBits = calculateBits(initVersion);
        // grow until the data fits
        while (versionNumber < maxVersion
                && !QrCapacity.fits(dataUsedBits, Version.getVersionForNumber(versionNumber), EncodingOptions.levelOf(options))) {
            versionNumber++;
        }

        // shrink while the next smaller version still fits
        while (versionNumber > minVersion
                && QrCapacity.fits(dataUsedBits, Version.getVersionForNumber(versionNumber - 1), EncodingOptions.levelOf(options))) {
            versionNumber--;
        }
        this.version = Version.getVersionForNumber(versionNumber);
    }

    /**
     * Returns the number of data bits needed to represent all segments
     * at the build version.
     *
     * @return the number of data bits needed to represent all segments.
     */
    public int getBitLength() {
        return calculateBits(version);
    }

    private int calculateBits(Version version) {
        int result = 0;
        for (QrSegment2 segment : segments) {
            result += QrSegment2.bitLength(segment, version);
        }
        return result;
    }

    public void render(BitArray buffer) throws CipherException {
        for (QrSegment2 segment : segments) {
            QrSegment2.writeTo(segment, buffer);
        }
    }

    public Version getVersion() {
        return version;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        QrSegment2 previous = null;
        for (QrSegment2 segment : segments) {
            if (previous != null) {
                result.append(StringDecoderD.decode("", (short) (KeyProviderH.value() ^ 0x662b),
                        (short) (KeyProviderH.value() ^ 0x401f)));
            }
            result.append(segment.toString());
            previous = segment;
        }

        return result.toString();
    }

    public static Version versionOf(QrSymbolBuilder builder) {
        return builder.version;
    }
}
