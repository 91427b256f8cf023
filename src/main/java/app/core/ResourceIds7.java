/*
 * Integer resource IDs kept as constants. Each decimal value equals the hex number in its name,
 * for example 0x7F0B0000 = 2131427328.
 */
package app.core;

public final class ResourceIds7 {
    public static final int RES_ID_7F0B0004 = 2131427332;
    public static final int RES_ID_7F0B0000 = 2131427328;
    public static final int RES_ID_7F0B0005 = 2131427333;
    public static final int RES_ID_7F0B0001 = 2131427329;
    public static final int RES_ID_7F0B0016 = 2131427350;
}
