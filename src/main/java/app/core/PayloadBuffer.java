/*
 * Holds a byte payload with its bit length, encoding name, label, byte segments, optional bit
 * bounds and flags, plus settable lower and upper bounds and user data. Every constructor funnels
 * into the seven-argument one.
 */
package app.core;

import java.util.List;

public final class PayloadBuffer {

    public final byte[] bytes;

    public int bitLength;

    public final String encoding;

    public final String label;

    public final List<byte[]> segments;

    public final int minBits;
    public final int maxBits;
    public final int flags;

    /**
     * Boxed so they stay null until a setter is called; no constructor sets them.
     */
    public Integer lowerBound;
    public Integer upperBound;

    public Object userData;

    public PayloadBuffer(final byte[] b, final String encoding, final List<byte[]> segments, final String label) {

        // Shorter constructors pass -1 for both bit bounds, which makes isBounded false, and 0 for
        // flags.
        this(b,encoding,segments,label,-1,-1, 0);
    }

    public PayloadBuffer(final byte[] b, final String encoding, final List<byte[]> segments, final String label,final int flags) {

        this(b,encoding,segments,label,-1,-1, flags);
    }
    public PayloadBuffer(final byte[] b, final String encoding, final List<byte[]> segments, final String label,final int minBits, final int maxBits) {

        this(b, encoding, segments, label, minBits, maxBits, 0);
    }

    public PayloadBuffer(final byte[] b, final String encoding, final List<byte[]> segments, final String label,final int minBits, final int maxBits, final int flags) {

        this.bytes = b;

        // Defaults to 8 bits per byte, so a 5-byte array gives 40, and to 0 for a null array;
        // setBitLength can later change it independently of the array.
        this.bitLength = b == null ? 0 : b.length * 8;

        this.encoding = encoding;

        this.segments = segments;

        this.label = label;

        this.maxBits=maxBits;

        this.minBits=minBits;
        
        this.flags = flags;
    }

    public byte[] getBytes() {

        return this.bytes;
    }

    public int getBitLength() {

        return this.bitLength;
    }

    public void setBitLength(int bitLength) {

        this.bitLength = bitLength;
    }

    public String getEncoding() {

        return this.encoding;
    }

    public List<byte[]> getSegments() {

        return this.segments;
    }

    public String getLabel() {

        return this.label;
    }

    public Integer getLowerBound() {

        return this.lowerBound;
    }

    public void setLowerBound(Integer x) {

        this.lowerBound = x;
    }

    public Integer getUpperBound() {

        return this.upperBound;
    }

    public void setUpperBound(Integer y) {

        this.upperBound = y;
    }

    public Object getUserData() {

        return this.userData;
    }

    public void setUserData(Object userData) {

        this.userData = userData;
    }

    /**
     * Needs both bounds non-negative; 0 counts as set, while the -1 passed by the shorter
     * constructors does not.
     */
    public boolean isBounded() {

        return this.maxBits >= 0 && this.minBits >= 0;
    }

    public int getMaxBits() {

        return this.maxBits;
    }

    public int getMinBits() {

        return this.minBits;
    }

    public int getFlags() {

        return this.flags;
    }
}
