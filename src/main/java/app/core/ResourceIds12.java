/*
 * Two fixed int identifiers; ID_SECONDARY equals ID_PRIMARY plus one.
 */
package app.core;

public final class ResourceIds12 {
    public static final int ID_PRIMARY = 2131296256;
    public static final int ID_SECONDARY = 2131296257;
}
