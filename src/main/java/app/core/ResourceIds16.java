/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package app.core;

public final class ResourceIds16 {
    public static final int RESOURCE_ID = 2130771996;
}
