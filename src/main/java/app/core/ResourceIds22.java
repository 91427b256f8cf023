/*
 * Integer constants for named colour ids. Each name carries the hexadecimal form of its value; for
 * example, 0x7F06001B is 2131099675 and 0x7F06001C is 2131099676. The constants are not listed in
 * numeric order.
 */
package app.core;

public final class ResourceIds22 {
    public static final int COLOR_ID_7F06001B = 2131099675;
    public static final int COLOR_ID_7F06001C = 2131099676;
    public static final int COLOR_ID_7F0600C8 = 2131099848;
    public static final int COLOR_ID_7F0600C6 = 2131099846;
    public static final int COLOR_ID_7F0600BA = 2131099834;
    public static final int COLOR_ID_7F0600BB = 2131099835;
    public static final int COLOR_ID_7F0600D8 = 2131099864;
    public static final int COLOR_ID_7F0600D7 = 2131099863;
    public static final int COLOR_ID_7F0600D6 = 2131099862;
    public static final int COLOR_ID_7F0600D5 = 2131099861;
    public static final int COLOR_ID_7F0600DB = 2131099867;
    public static final int COLOR_ID_7F0600DC = 2131099868;
    public static final int COLOR_ID_7F0600DE = 2131099870;
    public static final int COLOR_ID_7F0600DD = 2131099869;
    public static final int COLOR_ID_7F0600D9 = 2131099865;
    public static final int COLOR_ID_7F0600DA = 2131099866;
}
