/*
 * Three int constants; as compile-time constants their values are inlined into callers.
 */
package app.core;

public final class ResourceIds3 {

    public static final int ID_PRIMARY = 2131034112;

    public static final int ID_SECONDARY = 2131034117;

    public static final int ID_TERTIARY = 2131034113;
}
