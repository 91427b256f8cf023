/*
 * Holds one fixed integer resource identifier as a compile-time constant.
 */
package app.core;

public final class ResourceIdHolder {
    public static final int resourceId = 2131820595;
}
