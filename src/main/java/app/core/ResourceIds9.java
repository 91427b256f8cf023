/*
 * Holds 87 integer resource ID constants, each named after its own value. Because Java forbids
 * duplicate field names and every name embeds its value, no two constants here share a value.
 */
package app.core;

// 资源ID常量
public final class ResourceIds9 {

    /**
     * Being static final ints with constant initializers, these are inlined into the classes that
     * reference them at compile time, so changing a value means recompiling those classes too.
     */
    public static final int resId2131099676 = 2131099676;

    /**
     * Changing a value without renaming its constant makes the name and value disagree; keep them
     * in step so lookups by name stay correct.
     */
    public static final int resId2131099843 = 2131099843;

    public static final int resId2131099854 = 2131099854;

    public static final int resId2131099667 = 2131099667;

    public static final int resId2131099672 = 2131099672;

    public static final int resId2131099847 = 2131099847;

    public static final int resId2131099663 = 2131099663;

    public static final int resId2131099762 = 2131099762;

    public static final int resId2131099749 = 2131099749;

    public static final int resId2131099682 = 2131099682;

    public static final int resId2131099653 = 2131099653;

    public static final int resId2131099669 = 2131099669;

    public static final int resId2131099658 = 2131099658;

    public static final int resId2131099839 = 2131099839;

    public static final int resId2131099842 = 2131099842;

    public static final int resId2131099661 = 2131099661;

    public static final int resId2131099756 = 2131099756;

    public static final int resId2131099746 = 2131099746;

    public static final int resId2131099680 = 2131099680;

    public static final int resId2131099844 = 2131099844;

    public static final int resId2131099648 = 2131099648;

    public static final int resId2131099662 = 2131099662;

    public static final int resId2131099849 = 2131099849;

    public static final int resId2131099834 = 2131099834;

    public static final int resId2131099753 = 2131099753;

    public static final int resId2131099678 = 2131099678;

    public static final int resId2131099759 = 2131099759;

    public static final int resId2131099850 = 2131099850;

    public static final int resId2131099650 = 2131099650;

    public static final int resId2131099664 = 2131099664;

    public static final int resId2131099837 = 2131099837;

    public static final int resId2131099763 = 2131099763;

    public static final int resId2131099750 = 2131099750;

    public static final int resId2131099654 = 2131099654;

    public static final int resId2131099674 = 2131099674;

    public static final int resId2131099835 = 2131099835;

    public static final int resId2131099686 = 2131099686;

    public static final int resId2131099761 = 2131099761;

    public static final int resId2131099748 = 2131099748;

    public static final int resId2131099681 = 2131099681;

    public static final int resId2131099853 = 2131099853;

    public static final int resId2131099652 = 2131099652;

    public static final int resId2131099671 = 2131099671;

    public static final int resId2131099855 = 2131099855;

    public static final int resId2131099673 = 2131099673;

    public static final int resId2131099670 = 2131099670;

    public static final int resId2131099852 = 2131099852;

    public static final int resId2131099666 = 2131099666;

    public static final int resId2131099767 = 2131099767;

    public static final int resId2131099752 = 2131099752;

    public static final int resId2131099685 = 2131099685;

    public static final int resId2131099657 = 2131099657;

    public static final int resId2131099677 = 2131099677;

    public static final int resId2131099846 = 2131099846;

    public static final int resId2131099649 = 2131099649;

    public static final int resId2131099859 = 2131099859;

    public static final int resId2131099757 = 2131099757;

    public static final int resId2131099845 = 2131099845;

    /**
     * This is the largest value here; all values lie from 2131099648 to 2131099860 but are not
     * declared in numeric order, so find a constant by its name rather than by its position.
     */
    public static final int resId2131099860 = 2131099860;

    public static final int resId2131099668 = 2131099668;

    public static final int resId2131099838 = 2131099838;

    public static final int resId2131099754 = 2131099754;

    public static final int resId2131099687 = 2131099687;

    public static final int resId2131099659 = 2131099659;

    public static final int resId2131099679 = 2131099679;

    public static final int resId2131099840 = 2131099840;

    public static final int resId2131099856 = 2131099856;

    public static final int resId2131099755 = 2131099755;

    public static final int resId2131099688 = 2131099688;

    public static final int resId2131099841 = 2131099841;

    public static final int resId2131099660 = 2131099660;

    public static final int resId2131099764 = 2131099764;

    public static final int resId2131099655 = 2131099655;

    public static final int resId2131099675 = 2131099675;

    public static final int resId2131099758 = 2131099758;

    public static final int resId2131099848 = 2131099848;

    public static final int resId2131099760 = 2131099760;

    public static final int resId2131099747 = 2131099747;

    public static final int resId2131099851 = 2131099851;

    public static final int resId2131099651 = 2131099651;

    public static final int resId2131099665 = 2131099665;

    public static final int resId2131099766 = 2131099766;

    public static final int resId2131099684 = 2131099684;

    public static final int resId2131099765 = 2131099765;

    public static final int resId2131099751 = 2131099751;

    public static final int resId2131099683 = 2131099683;

    public static final int resId2131099656 = 2131099656;
}
