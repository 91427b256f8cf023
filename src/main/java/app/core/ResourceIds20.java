/*
 * Integer resource identifiers held as constants, each equal to the number in its field name. As
 * static final primitives they are inlined into any code that reads them, so changing a value
 * means recompiling those readers.
 */
package app.core;

public final class ResourceIds20 {
    public static final int resourceId2131492864 = 2131492864;
    public static final int resourceId2131492865 = 2131492865;
    public static final int resourceId2131492866 = 2131492866;
    public static final int resourceId2131492867 = 2131492867;
    public static final int resourceId2131492868 = 2131492868;
    public static final int resourceId2131492869 = 2131492869;
    public static final int resourceId2131492870 = 2131492870;
    public static final int resourceId2131492871 = 2131492871;
    public static final int resourceId2131492872 = 2131492872;
    public static final int resourceId2131492873 = 2131492873;
    public static final int resourceId2131492874 = 2131492874;
}
