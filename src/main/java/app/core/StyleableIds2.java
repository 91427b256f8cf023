/*
 * Holds two kinds of constants: int slots with small values from 0 to 11, and int arrays of fixed
 * numbers. Several slots share a value; for example, SLOT_9, SLOT_10 and SLOT_15 are all 2. The
 * fields left without an initializer are assigned in the static block. In Java, that means they
 * are not compile-time constants and are read at run time rather than copied into other classes.
 * Those that are assigned in place are constants and are inlined.
 */
package app.core;

public final class StyleableIds2 {

    public static final int ATTR_SLOT_1 = 5;
    public static final int ATTR_SLOT_2 = 3;
    public static final int ATTR_SLOT_3 = 4;
    /**
     * Blank final; it gets its value in the static block, like SLOT_8, SLOT_11, SLOT_19, SLOT_29,
     * SLOT_33, SLOT_36, SLOT_42, SLOT_46 and SLOT_53.
     */
    public static final int ATTR_SLOT_4;
    public static final int ATTR_SLOT_5 = 0;
    public static final int ATTR_SLOT_6 = 7;
    public static final int ATTR_SLOT_7 = 1;
    public static final int ATTR_SLOT_8;
    public static final int ATTR_SLOT_9 = 2;
    public static final int ATTR_SLOT_10 = 2;
    public static final int ATTR_SLOT_11;
    public static final int ATTR_SLOT_12 = 11;
    public static final int ATTR_SLOT_13 = 6;
    public static final int ATTR_SLOT_14 = 1;
    public static final int ATTR_SLOT_15 = 2;
    public static final int ATTR_SLOT_16 = 0;
    public static final int ATTR_SLOT_17 = 5;
    public static final int ATTR_SLOT_18 = 1;
    public static final int ATTR_SLOT_19;
    public static final int ATTR_SLOT_20 = 0;
    public static final int ATTR_SLOT_21 = 1;
    public static final int ATTR_SLOT_22 = 4;
    public static final int ATTR_SLOT_23 = 9;
    public static final int ATTR_SLOT_24 = 0;
    public static final int ATTR_SLOT_25 = 6;
    public static final int ATTR_SLOT_26 = 1;
    public static final int ATTR_SLOT_27 = 4;
    public static final int ATTR_SLOT_28 = 4;
    public static final int ATTR_SLOT_29;
    public static final int ATTR_SLOT_30 = 3;
    public static final int ATTR_SLOT_31 = 0;
    public static final int ATTR_SLOT_32 = 8;
    public static final int ATTR_SLOT_33;
    public static final int ATTR_SLOT_34 = 5;
    public static final int ATTR_SLOT_35 = 1;
    public static final int ATTR_SLOT_36;
    public static final int ATTR_SLOT_37 = 3;
    public static final int ATTR_SLOT_38 = 0;
    public static final int ATTR_SLOT_39 = 9;
    public static final int ATTR_SLOT_40 = 2;
    public static final int ATTR_SLOT_41 = 6;
    public static final int ATTR_SLOT_42;
    public static final int ATTR_SLOT_43 = 10;
    public static final int ATTR_SLOT_44 = 2;
    public static final int ATTR_SLOT_45 = 1;
    public static final int ATTR_SLOT_46;
    public static final int ATTR_SLOT_47 = 0;
    public static final int ATTR_SLOT_48 = 1;
    public static final int ATTR_SLOT_49 = 3;
    public static final int ATTR_SLOT_50 = 8;
    public static final int ATTR_SLOT_51 = 0;
    public static final int ATTR_SLOT_52 = 7;
    public static final int ATTR_SLOT_53;


    /**
     * The arrays are public and final, but their elements can still be changed by any code that
     * reads them.
     */
    public static final int[] ATTR_GROUP_1 = new int[]{
            2130969255,
            2130969293,
    };
    public static final int[] ATTR_GROUP_2 = new int[]{
            16843173,
            16843551,
            16844359,
            2130968620,
            2130969035,
    };
    public static final int[] ATTR_GROUP_3 = new int[]{
            2130968954,
            2130968955,
            2130968956,
            2130968957,
            2130968958,
            2130968959,
            2130968960,
    };
    /**
     * Empty array, like ATTR_GROUP_7; its length is 0.
     */
    public static final int[] ATTR_GROUP_4 = new int[]{
    };
    public static final int[] ATTR_GROUP_5 = new int[]{
            16842755,
            16842960,
            16842961,
    };
    public static final int[] ATTR_GROUP_6 = new int[]{
            16842755,
            16842961,
    };
    public static final int[] ATTR_GROUP_7 = new int[]{
    };
    public static final int[] ATTR_GROUP_8 = new int[]{
            16843173,
            16844052,
    };
    public static final int[] ATTR_GROUP_9 = new int[]{
            2130969517,
            2130969518,
            2130969520,
            2130969523,
    };
    public static final int[] ATTR_GROUP_10 = new int[]{
            2130969519,
            2130969521,
            2130969524,
            2130969525,
            2130969526,
    };
    public static final int[] ATTR_GROUP_11 = new int[]{
            2130969522,
    };

    static {
        // Runs once, when the class is initialized. Reading one of these slots from another class
        // triggers that initialization, unlike reading an inlined constant.
        ATTR_SLOT_4 = 2;
        ATTR_SLOT_8 = 3;
        ATTR_SLOT_11 = 0;
        ATTR_SLOT_19 = 2;
        ATTR_SLOT_29 = 3;
        ATTR_SLOT_33 = 1;
        ATTR_SLOT_36 = 0;
        ATTR_SLOT_42 = 0;
        ATTR_SLOT_46 = 4;
        ATTR_SLOT_53 = 1;
    }

    /**
     * The class holds only static members, so an instance carries no state.
     */
    public StyleableIds2() {
    }
}
