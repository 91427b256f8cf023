/*
 * Groups int identifier constants for drawables. The class has no behavior, and callers refer to
 * each value by its field name.
 */
package app.core;

public final class DrawableIds {

    /**
     * The 21 values fill a run of 21 consecutive integers with no gaps or repeats, so each name
     * maps to a distinct id. Field order does not follow numeric order.
     */
    public static final int CLK_D_2 = 2130837523;
    public static final int CLK_H = 2130837519;
    public static final int CLK_C = 2130837509;
    public static final int CLK_D_3 = 2130837514;
    public static final int CLK_S = 2130837517;
    public static final int CLK_D_J = 2130837504;
    public static final int CLK_S_2 = 2130837518;
    public static final int CLK_D_K = 2130837506;

    public static final int CLK_H_2 = 2130837520;
    public static final int CLK_C_2 = 2130837510;
    public static final int CLK_C_3 = 2130837508;
    public static final int CLK_H_3 = 2130837522;
    public static final int CLK_D = 2130837513;
    public static final int CLK_D_10 = 2130837505;
    public static final int CLK_H_J = 2130837524;
    public static final int CLK_S_3 = 2130837515;

    public static final int CLK_S_4 = 2130837516;
    public static final int CLK_C_K = 2130837511;
    public static final int CLK_C_4 = 2130837507;
    public static final int CLK_H_K = 2130837521;
    public static final int CLK_C_J = 2130837512;
}
