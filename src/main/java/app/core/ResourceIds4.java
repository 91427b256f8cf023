/*
 * Ten integer constants in Android resource id form, with package 0x7F and type 0x0E. Their entry
 * numbers 0 through 9 each appear once, in an order unrelated to the field names.
 */
package app.core;

public final class ResourceIds4 {

    public final static int resIdFour = 0x7F0E0005;

    public final static int resIdNine = 0x7F0E0000;

    public final static int resIdFive = 0x7F0E0002;

    public final static int resIdTen = 0x7F0E0006;

    public final static int resIdOne = 0x7F0E0004;

    public final static int resIdThree = 0x7F0E0009;

    public final static int resIdEight = 0x7F0E0001;

    public final static int resIdSeven = 0x7F0E0007;

    public final static int resIdSix = 0x7F0E0003;

    public final static int resIdTwo = 0x7F0E0008;
}
