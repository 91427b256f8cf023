/*
 * Immutable integer width and height, convertible to a FloatPoint by toSize; toString joins a
 * prefix string, the width, a space, the height and a closing '>'.
 */
package app.core;

/**
 * Simple class to represent a pair of integers.
 */
public final class IntPair {

    public final int width;
    public final int height;


    public FloatPoint toSize(){

        return new FloatPoint(width,height);
    }

    public IntPair(final int width, final int height) {

        this.width = width;
        this.height = height;
    }

    public int getWidth() {

        return this.width;
    }

    public int getHeight() {

        return this.height;
    }

    @Override
    public String toString() {

        return StringDecoder.decode("", (short) (KeySeed.seed() ^ 0x2359))+this.width+' '+this.height+'>';
    }
}
