/*
 * Holds a flat table of public int constants, each equal to the number spelled in its own name,
 * which other code reads through the class name. Most fields take their value from an inline
 * literal and are compile-time constants, so javac copies the number into every class that reads
 * them. The rest are blank finals that the static block at the end fills in, so reads of those go
 * through the field at run time and first trigger class initialization. The class has no methods
 * and no mutable state; the only ordering rule is that the static block assigns each blank final
 * exactly once.
 */
package app.core;

/**
 * Declared final so it cannot be subclassed, and every field is static, so nothing here depends on
 * an instance. Values rise in declaration order from 2130968578 to 2130969516, a span of
 * 2130969516 - 2130968578 = 938. Many integers inside that span have no field, so no arithmetic
 * rule derives one field from its neighbour.
 */
public final class ResourceIds5 {
    /**
     * Inline constant: javac folds 2130968578 into every caller at compile time. Editing this
     * literal therefore has no effect on an already compiled caller until that caller is rebuilt.
     * The value fits in int with room to spare, because Integer.MAX_VALUE is 2147483647, which is
     * 16514131 above the largest value in this class.
     */
    public static final int resourceId2130968578 = 2130968578;
    /**
     * Like every inline-initialized field here, this is a compile-time constant. It may serve as a
     * switch case label or an annotation element value, and javac folds expressions built from
     * such fields; for example, resourceId2130968579 - resourceId2130968578 evaluates to the
     * constant 1 before the program runs.
     */
    public static final int resourceId2130968579 = 2130968579;
    public static final int resourceId2130968580 = 2130968580;
    public static final int resourceId2130968581 = 2130968581;
    public static final int resourceId2130968582 = 2130968582;
    public static final int resourceId2130968583 = 2130968583;
    public static final int resourceId2130968584 = 2130968584;
    public static final int resourceId2130968585 = 2130968585;
    public static final int resourceId2130968586 = 2130968586;
    public static final int resourceId2130968587 = 2130968587;
    public static final int resourceId2130968588 = 2130968588;
    public static final int resourceId2130968589 = 2130968589;
    public static final int resourceId2130968590 = 2130968590;
    public static final int resourceId2130968591 = 2130968591;
    public static final int resourceId2130968592 = 2130968592;
    public static final int resourceId2130968593 = 2130968593;
    public static final int resourceId2130968594 = 2130968594;
    public static final int resourceId2130968595 = 2130968595;
    /**
     * The sequence skips 2130968596 here: 2130968595 on the line above is followed directly by
     * 2130968597. No field in this class carries the skipped value, so a loop that steps by 1 from
     * one field to the next would land on a number with no name here.
     */
    public static final int resourceId2130968597 = 2130968597;
    public static final int resourceId2130968598 = 2130968598;
    public static final int resourceId2130968599 = 2130968599;
    public static final int resourceId2130968600 = 2130968600;
    public static final int resourceId2130968601 = 2130968601;
    public static final int resourceId2130968602 = 2130968602;
    public static final int resourceId2130968603 = 2130968603;
    public static final int resourceId2130968604 = 2130968604;
    public static final int resourceId2130968605 = 2130968605;
    public static final int resourceId2130968606 = 2130968606;
    /**
     * Another single skip: 2130968607 has no field, so the step from the previous value is 2
     * rather than 1.
     */
    public static final int resourceId2130968608 = 2130968608;
    public static final int resourceId2130968609 = 2130968609;
    public static final int resourceId2130968610 = 2130968610;
    public static final int resourceId2130968611 = 2130968611;
    public static final int resourceId2130968612 = 2130968612;
    public static final int resourceId2130968613 = 2130968613;
    public static final int resourceId2130968614 = 2130968614;
    public static final int resourceId2130968615 = 2130968615;
    public static final int resourceId2130968616 = 2130968616;
    /**
     * Blank final with no initializer; the static block supplies 2130968617. The compiler requires
     * exactly one assignment during static initialization, so deleting the matching assignment
     * there, or adding a second one, stops the class from compiling. Unlike its inline neighbours,
     * this field cannot be a switch case label, because case labels need compile-time constants.
     */
    public static final int resourceId2130968617;
    public static final int resourceId2130968618 = 2130968618;
    public static final int resourceId2130968619 = 2130968619;
    public static final int resourceId2130968620 = 2130968620;
    public static final int resourceId2130968621 = 2130968621;
    /**
     * Three values, 2130968622 through 2130968624, are skipped before this field, so the jump from
     * 2130968621 is 4. Adjacent fields cannot be assumed to differ by 1 when computing offsets
     * between them.
     */
    public static final int resourceId2130968625 = 2130968625;
    /**
     * Blank final set in the static block. A class that reads it fetches the field at run time
     * instead of holding a copied literal, so a changed value here reaches callers without
     * rebuilding them. The first such read forces ResourceIds5 to initialize.
     */
    public static final int resourceId2130968626;
    public static final int resourceId2130968629 = 2130968629;
    public static final int resourceId2130968630 = 2130968630;
    /**
     * Blank final that follows a skip of 2130968631 and 2130968632. Its value 2130968633 exists
     * only after the static block has run, not at compile time.
     */
    public static final int resourceId2130968633;
    public static final int resourceId2130968634 = 2130968634;
    public static final int resourceId2130968635 = 2130968635;
    public static final int resourceId2130968636 = 2130968636;
    public static final int resourceId2130968637 = 2130968637;
    public static final int resourceId2130968638 = 2130968638;
    public static final int resourceId2130968640 = 2130968640;
    public static final int resourceId2130968641 = 2130968641;
    public static final int resourceId2130968642 = 2130968642;
    public static final int resourceId2130968643 = 2130968643;
    public static final int resourceId2130968644 = 2130968644;
    public static final int resourceId2130968645 = 2130968645;
    public static final int resourceId2130968646 = 2130968646;
    public static final int resourceId2130968647 = 2130968647;
    public static final int resourceId2130968648 = 2130968648;
    public static final int resourceId2130968649 = 2130968649;
    public static final int resourceId2130968650 = 2130968650;
    public static final int resourceId2130968651 = 2130968651;
    /**
     * Blank final between two inline constants. A switch can use resourceId2130968651 and
     * resourceId2130968653 as case labels but not this field, even though all three hold plain
     * literals in the end.
     */
    public static final int resourceId2130968652;
    public static final int resourceId2130968653 = 2130968653;
    public static final int resourceId2130968654 = 2130968654;
    /**
     * Skips 2130968655 through 2130968657, so 2130968658 - 2130968654 = 4.
     */
    public static final int resourceId2130968658 = 2130968658;
    public static final int resourceId2130968659 = 2130968659;
    public static final int resourceId2130968660 = 2130968660;
    public static final int resourceId2130968661 = 2130968661;
    public static final int resourceId2130968662 = 2130968662;
    public static final int resourceId2130968663 = 2130968663;
    public static final int resourceId2130968664 = 2130968664;
    public static final int resourceId2130968665 = 2130968665;
    public static final int resourceId2130968666 = 2130968666;
    public static final int resourceId2130968667 = 2130968667;
    public static final int resourceId2130968668 = 2130968668;
    public static final int resourceId2130968672 = 2130968672;
    public static final int resourceId2130968673 = 2130968673;
    /**
     * Starts a run of four consecutive blank finals, 2130968674 through 2130968677. The static
     * block assigns all four together, and each one keeps the rules of a blank final: one
     * assignment, a run-time read, and no use as a case label.
     */
    public static final int resourceId2130968674;
    public static final int resourceId2130968675;
    public static final int resourceId2130968676;
    public static final int resourceId2130968677;
    public static final int resourceId2130968678 = 2130968678;
    public static final int resourceId2130968679 = 2130968679;
    public static final int resourceId2130968680 = 2130968680;
    public static final int resourceId2130968681 = 2130968681;
    public static final int resourceId2130968682 = 2130968682;
    public static final int resourceId2130968683 = 2130968683;
    public static final int resourceId2130968684 = 2130968684;
    public static final int resourceId2130968685 = 2130968685;
    public static final int resourceId2130968686 = 2130968686;
    public static final int resourceId2130968687 = 2130968687;
    public static final int resourceId2130968688 = 2130968688;
    /**
     * Skips 2130968689 only, so the value 2130968690 is 2 above 2130968688.
     */
    public static final int resourceId2130968690 = 2130968690;
    public static final int resourceId2130968691 = 2130968691;
    public static final int resourceId2130968692 = 2130968692;
    public static final int resourceId2130968693 = 2130968693;
    public static final int resourceId2130968694 = 2130968694;
    public static final int resourceId2130968695 = 2130968695;
    public static final int resourceId2130968696 = 2130968696;
    public static final int resourceId2130968697 = 2130968697;
    public static final int resourceId2130968698 = 2130968698;
    public static final int resourceId2130968699 = 2130968699;
    public static final int resourceId2130968700 = 2130968700;
    public static final int resourceId2130968701 = 2130968701;
    public static final int resourceId2130968702 = 2130968702;
    public static final int resourceId2130968703 = 2130968703;
    public static final int resourceId2130968704 = 2130968704;
    public static final int resourceId2130968705 = 2130968705;
    public static final int resourceId2130968706 = 2130968706;
    public static final int resourceId2130968707 = 2130968707;
    public static final int resourceId2130968708 = 2130968708;
    public static final int resourceId2130968709 = 2130968709;
    public static final int resourceId2130968710 = 2130968710;
    /**
     * Follows a wide skip: 2130968711 through 2130968724 are absent, which is 14 values, so
     * 2130968725 - 2130968710 = 15. The field is also a blank final, with its value assigned in
     * the static block.
     */
    public static final int resourceId2130968725;
    public static final int resourceId2130968726 = 2130968726;
    public static final int resourceId2130968727 = 2130968727;
    public static final int resourceId2130968728 = 2130968728;
    public static final int resourceId2130968729 = 2130968729;
    public static final int resourceId2130968730 = 2130968730;
    public static final int resourceId2130968731 = 2130968731;
    public static final int resourceId2130968732 = 2130968732;
    public static final int resourceId2130968733 = 2130968733;
    public static final int resourceId2130968734 = 2130968734;
    public static final int resourceId2130968735 = 2130968735;
    public static final int resourceId2130968736;
    public static final int resourceId2130968737 = 2130968737;
    public static final int resourceId2130968738 = 2130968738;
    public static final int resourceId2130968739 = 2130968739;
    public static final int resourceId2130968740 = 2130968740;
    public static final int resourceId2130968741 = 2130968741;
    public static final int resourceId2130968742 = 2130968742;
    public static final int resourceId2130968743 = 2130968743;
    public static final int resourceId2130968744 = 2130968744;
    public static final int resourceId2130968745 = 2130968745;
    public static final int resourceId2130968746 = 2130968746;
    /**
     * Blank final. Like 2130968736 above and 2130968751 below, it is spaced among inline constants
     * rather than grouped, so its form cannot be guessed from where it sits; check its
     * declaration.
     */
    public static final int resourceId2130968747;
    public static final int resourceId2130968748 = 2130968748;
    public static final int resourceId2130968749 = 2130968749;
    public static final int resourceId2130968750 = 2130968750;
    public static final int resourceId2130968751;
    public static final int resourceId2130968752 = 2130968752;
    /**
     * Skips eight values, 2130968753 through 2130968760, so the step from 2130968752 is 9.
     */
    public static final int resourceId2130968761 = 2130968761;
    public static final int resourceId2130968762 = 2130968762;
    public static final int resourceId2130968763 = 2130968763;
    public static final int resourceId2130968764 = 2130968764;
    public static final int resourceId2130968765 = 2130968765;
    public static final int resourceId2130968766 = 2130968766;
    public static final int resourceId2130968767 = 2130968767;
    public static final int resourceId2130968768 = 2130968768;
    public static final int resourceId2130968769 = 2130968769;
    public static final int resourceId2130968770 = 2130968770;
    public static final int resourceId2130968771 = 2130968771;
    public static final int resourceId2130968772 = 2130968772;
    public static final int resourceId2130968773 = 2130968773;
    public static final int resourceId2130968774 = 2130968774;
    public static final int resourceId2130968775 = 2130968775;
    public static final int resourceId2130968776 = 2130968776;
    /**
     * Two adjacent blank finals, 2130968777 and 2130968778. Both are assigned in the static block,
     * and their values are available only once ResourceIds5 has been initialized.
     */
    public static final int resourceId2130968777;
    public static final int resourceId2130968778;
    public static final int resourceId2130968779 = 2130968779;
    public static final int resourceId2130968780 = 2130968780;
    public static final int resourceId2130968781;
    public static final int resourceId2130968782 = 2130968782;
    public static final int resourceId2130968783 = 2130968783;
    public static final int resourceId2130968784 = 2130968784;
    public static final int resourceId2130968785 = 2130968785;
    public static final int resourceId2130968786;
    public static final int resourceId2130968787;
    public static final int resourceId2130968788 = 2130968788;
    public static final int resourceId2130968789 = 2130968789;
    public static final int resourceId2130968790;
    public static final int resourceId2130968791 = 2130968791;
    public static final int resourceId2130968792 = 2130968792;
    public static final int resourceId2130968793;
    public static final int resourceId2130968794 = 2130968794;
    public static final int resourceId2130968795 = 2130968795;
    /**
     * Skips eight values, 2130968796 through 2130968803; the step from 2130968795 is 9.
     */
    public static final int resourceId2130968804 = 2130968804;
    public static final int resourceId2130968805 = 2130968805;
    public static final int resourceId2130968806 = 2130968806;
    public static final int resourceId2130968807 = 2130968807;
    public static final int resourceId2130968808 = 2130968808;
    public static final int resourceId2130968809 = 2130968809;
    public static final int resourceId2130968810 = 2130968810;
    public static final int resourceId2130968811 = 2130968811;
    public static final int resourceId2130968812 = 2130968812;
    public static final int resourceId2130968813 = 2130968813;
    public static final int resourceId2130968814 = 2130968814;
    public static final int resourceId2130968815 = 2130968815;
    public static final int resourceId2130968816 = 2130968816;
    public static final int resourceId2130968818 = 2130968818;
    public static final int resourceId2130968819 = 2130968819;
    public static final int resourceId2130968820 = 2130968820;
    /**
     * The digits in each name match its value exactly, here 2130968820. Changing only the name or
     * only the literal breaks that match, and a caller that picks a field by its name would then
     * read a different number than the name says.
     */
    public static final int resourceId2130968821 = 2130968821;
    public static final int resourceId2130968822 = 2130968822;
    public static final int resourceId2130968823 = 2130968823;
    public static final int resourceId2130968824 = 2130968824;
    public static final int resourceId2130968825 = 2130968825;
    public static final int resourceId2130968826 = 2130968826;
    public static final int resourceId2130968827 = 2130968827;
    public static final int resourceId2130968828 = 2130968828;
    public static final int resourceId2130968829 = 2130968829;
    public static final int resourceId2130968830 = 2130968830;
    public static final int resourceId2130968831 = 2130968831;
    public static final int resourceId2130968832 = 2130968832;
    public static final int resourceId2130968833 = 2130968833;
    public static final int resourceId2130968834 = 2130968834;
    public static final int resourceId2130968835 = 2130968835;
    public static final int resourceId2130968836 = 2130968836;
    /**
     * Skips nine values, 2130968837 through 2130968845, so 2130968846 - 2130968836 = 10. Three
     * more values, 2130968847 through 2130968849, are skipped before the next field.
     */
    public static final int resourceId2130968846 = 2130968846;
    public static final int resourceId2130968850 = 2130968850;
    public static final int resourceId2130968851 = 2130968851;
    public static final int resourceId2130968852 = 2130968852;
    public static final int resourceId2130968853 = 2130968853;
    public static final int resourceId2130968855 = 2130968855;
    public static final int resourceId2130968860 = 2130968860;
    public static final int resourceId2130968861 = 2130968861;
    public static final int resourceId2130968862 = 2130968862;
    public static final int resourceId2130968863 = 2130968863;
    public static final int resourceId2130968864 = 2130968864;
    public static final int resourceId2130968865 = 2130968865;
    public static final int resourceId2130968866 = 2130968866;
    public static final int resourceId2130968867 = 2130968867;
    public static final int resourceId2130968872 = 2130968872;
    public static final int resourceId2130968873 = 2130968873;
    public static final int resourceId2130968874 = 2130968874;
    public static final int resourceId2130968875 = 2130968875;
    public static final int resourceId2130968876 = 2130968876;
    public static final int resourceId2130968877 = 2130968877;
    public static final int resourceId2130968878 = 2130968878;
    public static final int resourceId2130968879 = 2130968879;
    public static final int resourceId2130968880 = 2130968880;
    public static final int resourceId2130968881 = 2130968881;
    public static final int resourceId2130968882 = 2130968882;
    public static final int resourceId2130968883 = 2130968883;
    public static final int resourceId2130968885 = 2130968885;
    public static final int resourceId2130968886 = 2130968886;
    /**
     * Blank final. The two just below, 2130968889 and 2130968890, are also blank finals, separated
     * from this one by the inline constant 2130968888.
     */
    public static final int resourceId2130968887;
    public static final int resourceId2130968888 = 2130968888;
    public static final int resourceId2130968889;
    public static final int resourceId2130968890;
    public static final int resourceId2130968892 = 2130968892;
    public static final int resourceId2130968893 = 2130968893;
    public static final int resourceId2130968894 = 2130968894;
    public static final int resourceId2130968895 = 2130968895;
    public static final int resourceId2130968896 = 2130968896;
    public static final int resourceId2130968897 = 2130968897;
    public static final int resourceId2130968898 = 2130968898;
    public static final int resourceId2130968899 = 2130968899;
    public static final int resourceId2130968900 = 2130968900;
    public static final int resourceId2130968901 = 2130968901;
    public static final int resourceId2130968902 = 2130968902;
    public static final int resourceId2130968903 = 2130968903;
    public static final int resourceId2130968904 = 2130968904;
    public static final int resourceId2130968905 = 2130968905;
    public static final int resourceId2130968906 = 2130968906;
    public static final int resourceId2130968907 = 2130968907;
    public static final int resourceId2130968908 = 2130968908;
    public static final int resourceId2130968909 = 2130968909;
    public static final int resourceId2130968910 = 2130968910;
    public static final int resourceId2130968911 = 2130968911;
    public static final int resourceId2130968912 = 2130968912;
    public static final int resourceId2130968913 = 2130968913;
    public static final int resourceId2130968914 = 2130968914;
    public static final int resourceId2130968915 = 2130968915;
    public static final int resourceId2130968916 = 2130968916;
    public static final int resourceId2130968917 = 2130968917;
    public static final int resourceId2130968918;
    public static final int resourceId2130968919 = 2130968919;
    public static final int resourceId2130968920 = 2130968920;
    public static final int resourceId2130968921 = 2130968921;
    public static final int resourceId2130968922 = 2130968922;
    public static final int resourceId2130968923 = 2130968923;
    public static final int resourceId2130968924 = 2130968924;
    public static final int resourceId2130968925 = 2130968925;
    public static final int resourceId2130968926 = 2130968926;
    public static final int resourceId2130968927 = 2130968927;
    public static final int resourceId2130968928 = 2130968928;
    public static final int resourceId2130968929 = 2130968929;
    public static final int resourceId2130968930 = 2130968930;
    public static final int resourceId2130968931 = 2130968931;
    public static final int resourceId2130968932;
    /**
     * A skip of 19 values, 2130968933 through 2130968951, follows the blank final 2130968932 on
     * the line above, so 2130968952 - 2130968932 = 20.
     */
    public static final int resourceId2130968952 = 2130968952;
    public static final int resourceId2130968953 = 2130968953;
    public static final int resourceId2130968954 = 2130968954;
    public static final int resourceId2130968955 = 2130968955;
    public static final int resourceId2130968956 = 2130968956;
    public static final int resourceId2130968957 = 2130968957;
    public static final int resourceId2130968958 = 2130968958;
    public static final int resourceId2130968959 = 2130968959;
    public static final int resourceId2130968961 = 2130968961;
    public static final int resourceId2130968962 = 2130968962;
    public static final int resourceId2130968963 = 2130968963;
    /**
     * These values sit close to the top of the int range, so adding two of them overflows. For
     * example, 2130968578 + 2130968578 = 4261937156, which is above 2147483647 and wraps to
     * -33030140 in int arithmetic. Widen to long before summing; differences between any two
     * fields stay small and are exact.
     */
    public static final int resourceId2130968964 = 2130968964;
    public static final int resourceId2130968966 = 2130968966;
    public static final int resourceId2130968967 = 2130968967;
    public static final int resourceId2130968969 = 2130968969;
    public static final int resourceId2130968970 = 2130968970;
    public static final int resourceId2130968971 = 2130968971;
    public static final int resourceId2130968972 = 2130968972;
    public static final int resourceId2130968973 = 2130968973;
    public static final int resourceId2130968974 = 2130968974;
    public static final int resourceId2130968975 = 2130968975;
    public static final int resourceId2130968976 = 2130968976;
    public static final int resourceId2130968977 = 2130968977;
    public static final int resourceId2130968978 = 2130968978;
    public static final int resourceId2130968979 = 2130968979;
    public static final int resourceId2130968980 = 2130968980;
    public static final int resourceId2130968981 = 2130968981;
    public static final int resourceId2130968982 = 2130968982;
    public static final int resourceId2130968983 = 2130968983;
    public static final int resourceId2130968984 = 2130968984;
    public static final int resourceId2130968985 = 2130968985;
    public static final int resourceId2130968986 = 2130968986;
    public static final int resourceId2130968987 = 2130968987;
    public static final int resourceId2130968988 = 2130968988;
    public static final int resourceId2130968989 = 2130968989;
    public static final int resourceId2130968990 = 2130968990;
    public static final int resourceId2130968991 = 2130968991;
    public static final int resourceId2130968992 = 2130968992;
    public static final int resourceId2130968993 = 2130968993;
    public static final int resourceId2130968994 = 2130968994;
    public static final int resourceId2130968995 = 2130968995;
    public static final int resourceId2130968996 = 2130968996;
    public static final int resourceId2130968999 = 2130968999;
    /**
     * Skips 2130969000 through 2130969003, four values, after the earlier skip of 2130968997 and
     * 2130968998. The step from 2130968999 is 5.
     */
    public static final int resourceId2130969004 = 2130969004;
    public static final int resourceId2130969005 = 2130969005;
    public static final int resourceId2130969006 = 2130969006;
    public static final int resourceId2130969007 = 2130969007;
    /**
     * Blank final assigned in the static block. Reading it from another class triggers
     * initialization of ResourceIds5, whereas reading an inline constant such as
     * resourceId2130969007 does not, because that value was copied into the reader.
     */
    public static final int resourceId2130969008;
    public static final int resourceId2130969009 = 2130969009;
    public static final int resourceId2130969010 = 2130969010;
    public static final int resourceId2130969011 = 2130969011;
    public static final int resourceId2130969012 = 2130969012;
    public static final int resourceId2130969013 = 2130969013;
    public static final int resourceId2130969014 = 2130969014;
    public static final int resourceId2130969015 = 2130969015;
    public static final int resourceId2130969016 = 2130969016;
    public static final int resourceId2130969017 = 2130969017;
    public static final int resourceId2130969018 = 2130969018;
    public static final int resourceId2130969019 = 2130969019;
    public static final int resourceId2130969020 = 2130969020;
    public static final int resourceId2130969021 = 2130969021;
    /**
     * Every value equals the number in its field's name, and Java forbids two fields with the same
     * name, so no two fields here hold the same value. That lets a value be mapped back to exactly
     * one field.
     */
    public static final int resourceId2130969022 = 2130969022;
    public static final int resourceId2130969023 = 2130969023;
    public static final int resourceId2130969024 = 2130969024;
    public static final int resourceId2130969025 = 2130969025;
    public static final int resourceId2130969026 = 2130969026;
    public static final int resourceId2130969027 = 2130969027;
    public static final int resourceId2130969028 = 2130969028;
    public static final int resourceId2130969029 = 2130969029;
    public static final int resourceId2130969030 = 2130969030;
    public static final int resourceId2130969031 = 2130969031;
    public static final int resourceId2130969032 = 2130969032;
    public static final int resourceId2130969034 = 2130969034;
    public static final int resourceId2130969036 = 2130969036;
    public static final int resourceId2130969037 = 2130969037;
    public static final int resourceId2130969038 = 2130969038;
    public static final int resourceId2130969039 = 2130969039;
    public static final int resourceId2130969040 = 2130969040;
    public static final int resourceId2130969043 = 2130969043;
    public static final int resourceId2130969044 = 2130969044;
    public static final int resourceId2130969045 = 2130969045;
    public static final int resourceId2130969046 = 2130969046;
    public static final int resourceId2130969047 = 2130969047;
    public static final int resourceId2130969048 = 2130969048;
    /**
     * The widest skip in the class: 2130969049 through 2130969094 are absent, 46 values, so
     * 2130969095 - 2130969048 = 47. The next field skips nine more, 2130969096 through 2130969104.
     */
    public static final int resourceId2130969095 = 2130969095;
    public static final int resourceId2130969105 = 2130969105;
    public static final int resourceId2130969106 = 2130969106;
    public static final int resourceId2130969109 = 2130969109;
    public static final int resourceId2130969110 = 2130969110;
    public static final int resourceId2130969112 = 2130969112;
    public static final int resourceId2130969113 = 2130969113;
    public static final int resourceId2130969115 = 2130969115;
    public static final int resourceId2130969116 = 2130969116;
    public static final int resourceId2130969117 = 2130969117;
    public static final int resourceId2130969118 = 2130969118;
    public static final int resourceId2130969119 = 2130969119;
    public static final int resourceId2130969120 = 2130969120;
    public static final int resourceId2130969121 = 2130969121;
    public static final int resourceId2130969122 = 2130969122;
    public static final int resourceId2130969123 = 2130969123;
    public static final int resourceId2130969124 = 2130969124;
    public static final int resourceId2130969125 = 2130969125;
    public static final int resourceId2130969126 = 2130969126;
    public static final int resourceId2130969127 = 2130969127;
    public static final int resourceId2130969128 = 2130969128;
    public static final int resourceId2130969129 = 2130969129;
    public static final int resourceId2130969130 = 2130969130;
    public static final int resourceId2130969131 = 2130969131;
    public static final int resourceId2130969132 = 2130969132;
    public static final int resourceId2130969133 = 2130969133;
    public static final int resourceId2130969134 = 2130969134;
    /**
     * Blank final. Along with 2130969140, 2130969141 and 2130969143 a few lines down, it breaks an
     * otherwise inline stretch, so a switch over this range cannot cover these four.
     */
    public static final int resourceId2130969135;
    public static final int resourceId2130969136 = 2130969136;
    public static final int resourceId2130969137 = 2130969137;
    public static final int resourceId2130969138 = 2130969138;
    public static final int resourceId2130969139 = 2130969139;
    public static final int resourceId2130969140;
    public static final int resourceId2130969141;
    public static final int resourceId2130969142 = 2130969142;
    public static final int resourceId2130969143;
    public static final int resourceId2130969144 = 2130969144;
    public static final int resourceId2130969145 = 2130969145;
    public static final int resourceId2130969146 = 2130969146;
    public static final int resourceId2130969147 = 2130969147;
    public static final int resourceId2130969148 = 2130969148;
    public static final int resourceId2130969149 = 2130969149;
    /**
     * Run of four blank finals, 2130969150 through 2130969153, all assigned in the static block.
     */
    public static final int resourceId2130969150;
    public static final int resourceId2130969151;
    public static final int resourceId2130969152;
    public static final int resourceId2130969153;
    public static final int resourceId2130969155 = 2130969155;
    public static final int resourceId2130969156 = 2130969156;
    public static final int resourceId2130969157 = 2130969157;
    public static final int resourceId2130969159 = 2130969159;
    public static final int resourceId2130969160 = 2130969160;
    public static final int resourceId2130969163 = 2130969163;
    public static final int resourceId2130969164 = 2130969164;
    public static final int resourceId2130969167;
    /**
     * Skips 24 values, 2130969168 through 2130969191, so 2130969192 - 2130969167 = 25. The field
     * above this one is itself a blank final.
     */
    public static final int resourceId2130969192 = 2130969192;
    public static final int resourceId2130969193 = 2130969193;
    public static final int resourceId2130969194 = 2130969194;
    public static final int resourceId2130969195 = 2130969195;
    public static final int resourceId2130969196;
    public static final int resourceId2130969199 = 2130969199;
    public static final int resourceId2130969200 = 2130969200;
    /**
     * Skips seven values, 2130969201 through 2130969207; the step from 2130969200 is 8.
     */
    public static final int resourceId2130969208 = 2130969208;
    public static final int resourceId2130969210 = 2130969210;
    public static final int resourceId2130969211 = 2130969211;
    public static final int resourceId2130969212 = 2130969212;
    public static final int resourceId2130969213 = 2130969213;
    public static final int resourceId2130969214 = 2130969214;
    public static final int resourceId2130969215 = 2130969215;
    public static final int resourceId2130969216 = 2130969216;
    public static final int resourceId2130969217 = 2130969217;
    public static final int resourceId2130969218 = 2130969218;
    public static final int resourceId2130969219 = 2130969219;
    public static final int resourceId2130969220 = 2130969220;
    public static final int resourceId2130969221 = 2130969221;
    public static final int resourceId2130969222 = 2130969222;
    public static final int resourceId2130969223 = 2130969223;
    public static final int resourceId2130969224 = 2130969224;
    public static final int resourceId2130969233 = 2130969233;
    public static final int resourceId2130969234 = 2130969234;
    public static final int resourceId2130969235 = 2130969235;
    public static final int resourceId2130969238 = 2130969238;
    public static final int resourceId2130969239 = 2130969239;
    public static final int resourceId2130969240 = 2130969240;
    public static final int resourceId2130969241 = 2130969241;
    public static final int resourceId2130969243 = 2130969243;
    public static final int resourceId2130969244 = 2130969244;
    public static final int resourceId2130969245 = 2130969245;
    public static final int resourceId2130969246 = 2130969246;
    public static final int resourceId2130969247 = 2130969247;
    public static final int resourceId2130969248 = 2130969248;
    public static final int resourceId2130969249 = 2130969249;
    public static final int resourceId2130969253 = 2130969253;
    public static final int resourceId2130969254 = 2130969254;
    public static final int resourceId2130969256;
    public static final int resourceId2130969257 = 2130969257;
    public static final int resourceId2130969258 = 2130969258;
    public static final int resourceId2130969259 = 2130969259;
    public static final int resourceId2130969260 = 2130969260;
    public static final int resourceId2130969265 = 2130969265;
    public static final int resourceId2130969270 = 2130969270;
    public static final int resourceId2130969271 = 2130969271;
    public static final int resourceId2130969277 = 2130969277;
    public static final int resourceId2130969278;
    public static final int resourceId2130969279 = 2130969279;
    public static final int resourceId2130969280 = 2130969280;
    public static final int resourceId2130969281 = 2130969281;
    public static final int resourceId2130969282 = 2130969282;
    public static final int resourceId2130969283 = 2130969283;
    public static final int resourceId2130969284 = 2130969284;
    public static final int resourceId2130969285 = 2130969285;
    public static final int resourceId2130969286 = 2130969286;
    public static final int resourceId2130969288 = 2130969288;
    public static final int resourceId2130969289 = 2130969289;
    public static final int resourceId2130969290 = 2130969290;
    public static final int resourceId2130969291 = 2130969291;
    public static final int resourceId2130969292 = 2130969292;
    public static final int resourceId2130969294 = 2130969294;
    public static final int resourceId2130969295 = 2130969295;
    public static final int resourceId2130969296 = 2130969296;
    public static final int resourceId2130969298 = 2130969298;
    public static final int resourceId2130969299 = 2130969299;
    public static final int resourceId2130969300 = 2130969300;
    public static final int resourceId2130969301 = 2130969301;
    public static final int resourceId2130969302 = 2130969302;
    public static final int resourceId2130969303 = 2130969303;
    /**
     * Run of four blank finals, 2130969305 through 2130969308, after a skip of 2130969304. All
     * four are assigned together in the static block.
     */
    public static final int resourceId2130969305;
    public static final int resourceId2130969306;
    public static final int resourceId2130969307;
    public static final int resourceId2130969308;
    public static final int resourceId2130969309 = 2130969309;
    public static final int resourceId2130969310 = 2130969310;
    public static final int resourceId2130969311 = 2130969311;
    public static final int resourceId2130969312 = 2130969312;
    public static final int resourceId2130969314 = 2130969314;
    public static final int resourceId2130969320 = 2130969320;
    public static final int resourceId2130969321 = 2130969321;
    public static final int resourceId2130969323 = 2130969323;
    public static final int resourceId2130969324 = 2130969324;
    public static final int resourceId2130969325 = 2130969325;
    public static final int resourceId2130969326 = 2130969326;
    public static final int resourceId2130969327 = 2130969327;
    public static final int resourceId2130969328 = 2130969328;
    /**
     * Run of five blank finals, 2130969329 through 2130969333, the longest such run in the class.
     * Each needs its own assignment in the static block.
     */
    public static final int resourceId2130969329;
    public static final int resourceId2130969330;
    public static final int resourceId2130969331;
    public static final int resourceId2130969332;
    public static final int resourceId2130969333;
    public static final int resourceId2130969334 = 2130969334;
    public static final int resourceId2130969335 = 2130969335;
    public static final int resourceId2130969336 = 2130969336;
    public static final int resourceId2130969337 = 2130969337;
    public static final int resourceId2130969338 = 2130969338;
    public static final int resourceId2130969339 = 2130969339;
    public static final int resourceId2130969340 = 2130969340;
    public static final int resourceId2130969341 = 2130969341;
    public static final int resourceId2130969342 = 2130969342;
    public static final int resourceId2130969343 = 2130969343;
    public static final int resourceId2130969344 = 2130969344;
    public static final int resourceId2130969345 = 2130969345;
    public static final int resourceId2130969346 = 2130969346;
    public static final int resourceId2130969347 = 2130969347;
    public static final int resourceId2130969348 = 2130969348;
    public static final int resourceId2130969349 = 2130969349;
    public static final int resourceId2130969350 = 2130969350;
    public static final int resourceId2130969351;
    public static final int resourceId2130969352 = 2130969352;
    public static final int resourceId2130969353 = 2130969353;
    public static final int resourceId2130969354 = 2130969354;
    public static final int resourceId2130969355 = 2130969355;
    public static final int resourceId2130969356 = 2130969356;
    public static final int resourceId2130969357 = 2130969357;
    public static final int resourceId2130969358 = 2130969358;
    public static final int resourceId2130969359 = 2130969359;
    public static final int resourceId2130969360 = 2130969360;
    public static final int resourceId2130969361 = 2130969361;
    public static final int resourceId2130969362 = 2130969362;
    public static final int resourceId2130969363 = 2130969363;
    public static final int resourceId2130969364 = 2130969364;
    public static final int resourceId2130969365 = 2130969365;
    public static final int resourceId2130969366 = 2130969366;
    public static final int resourceId2130969367 = 2130969367;
    public static final int resourceId2130969368 = 2130969368;
    public static final int resourceId2130969369 = 2130969369;
    public static final int resourceId2130969370 = 2130969370;
    public static final int resourceId2130969371 = 2130969371;
    public static final int resourceId2130969372 = 2130969372;
    public static final int resourceId2130969373 = 2130969373;
    public static final int resourceId2130969374 = 2130969374;
    public static final int resourceId2130969375;
    public static final int resourceId2130969376 = 2130969376;
    public static final int resourceId2130969377 = 2130969377;
    public static final int resourceId2130969378 = 2130969378;
    /**
     * Skips four values, 2130969379 through 2130969382, so 2130969383 - 2130969378 = 5.
     */
    public static final int resourceId2130969383 = 2130969383;
    public static final int resourceId2130969384 = 2130969384;
    public static final int resourceId2130969385 = 2130969385;
    public static final int resourceId2130969386 = 2130969386;
    public static final int resourceId2130969387 = 2130969387;
    public static final int resourceId2130969388 = 2130969388;
    public static final int resourceId2130969389 = 2130969389;
    public static final int resourceId2130969390 = 2130969390;
    public static final int resourceId2130969391 = 2130969391;
    public static final int resourceId2130969392 = 2130969392;
    public static final int resourceId2130969393 = 2130969393;
    public static final int resourceId2130969394 = 2130969394;
    public static final int resourceId2130969395;
    public static final int resourceId2130969396 = 2130969396;
    public static final int resourceId2130969397 = 2130969397;
    public static final int resourceId2130969398 = 2130969398;
    public static final int resourceId2130969399 = 2130969399;
    public static final int resourceId2130969400 = 2130969400;
    public static final int resourceId2130969401 = 2130969401;
    public static final int resourceId2130969402 = 2130969402;
    public static final int resourceId2130969403 = 2130969403;
    public static final int resourceId2130969404 = 2130969404;
    public static final int resourceId2130969405 = 2130969405;
    public static final int resourceId2130969411 = 2130969411;
    public static final int resourceId2130969412 = 2130969412;
    public static final int resourceId2130969413 = 2130969413;
    public static final int resourceId2130969415 = 2130969415;
    public static final int resourceId2130969416;
    public static final int resourceId2130969417 = 2130969417;
    public static final int resourceId2130969422 = 2130969422;
    /**
     * Blank final after a skip of 2130969423 through 2130969426. It is 2130969427 - 2130969422 = 5
     * above the previous field.
     */
    public static final int resourceId2130969427;
    public static final int resourceId2130969428 = 2130969428;
    public static final int resourceId2130969429 = 2130969429;
    public static final int resourceId2130969430 = 2130969430;
    public static final int resourceId2130969431 = 2130969431;
    public static final int resourceId2130969432 = 2130969432;
    public static final int resourceId2130969433 = 2130969433;
    public static final int resourceId2130969434 = 2130969434;
    public static final int resourceId2130969435 = 2130969435;
    public static final int resourceId2130969436 = 2130969436;
    public static final int resourceId2130969437 = 2130969437;
    public static final int resourceId2130969438 = 2130969438;
    public static final int resourceId2130969439 = 2130969439;
    public static final int resourceId2130969440 = 2130969440;
    public static final int resourceId2130969441 = 2130969441;
    public static final int resourceId2130969442 = 2130969442;
    public static final int resourceId2130969443 = 2130969443;
    public static final int resourceId2130969444 = 2130969444;
    public static final int resourceId2130969445 = 2130969445;
    public static final int resourceId2130969446 = 2130969446;
    public static final int resourceId2130969447 = 2130969447;
    public static final int resourceId2130969448 = 2130969448;
    public static final int resourceId2130969449 = 2130969449;
    public static final int resourceId2130969450 = 2130969450;
    public static final int resourceId2130969451 = 2130969451;
    public static final int resourceId2130969452 = 2130969452;
    public static final int resourceId2130969453 = 2130969453;
    public static final int resourceId2130969454 = 2130969454;
    public static final int resourceId2130969455 = 2130969455;
    public static final int resourceId2130969456 = 2130969456;
    /**
     * Blank final inside a long inline run; 2130969460 three lines below is one as well.
     */
    public static final int resourceId2130969457;
    public static final int resourceId2130969458 = 2130969458;
    public static final int resourceId2130969459 = 2130969459;
    public static final int resourceId2130969460;
    public static final int resourceId2130969461 = 2130969461;
    public static final int resourceId2130969465 = 2130969465;
    public static final int resourceId2130969466 = 2130969466;
    public static final int resourceId2130969467 = 2130969467;
    public static final int resourceId2130969468 = 2130969468;
    public static final int resourceId2130969469 = 2130969469;
    public static final int resourceId2130969470 = 2130969470;
    public static final int resourceId2130969471 = 2130969471;
    /**
     * Blank final after a skip of five values, 2130969472 through 2130969476. Three more values,
     * 2130969478 through 2130969480, are skipped before the next field.
     */
    public static final int resourceId2130969477;
    public static final int resourceId2130969481 = 2130969481;
    public static final int resourceId2130969483 = 2130969483;
    public static final int resourceId2130969484 = 2130969484;
    public static final int resourceId2130969485 = 2130969485;
    public static final int resourceId2130969486 = 2130969486;
    public static final int resourceId2130969492 = 2130969492;
    /**
     * Skips seven values, 2130969493 through 2130969499, so the step from 2130969492 is 8.
     */
    public static final int resourceId2130969500 = 2130969500;
    public static final int resourceId2130969501 = 2130969501;
    public static final int resourceId2130969502 = 2130969502;
    public static final int resourceId2130969503 = 2130969503;
    public static final int resourceId2130969504 = 2130969504;
    public static final int resourceId2130969505 = 2130969505;
    public static final int resourceId2130969506 = 2130969506;
    public static final int resourceId2130969507 = 2130969507;
    public static final int resourceId2130969508 = 2130969508;
    public static final int resourceId2130969509 = 2130969509;
    public static final int resourceId2130969514 = 2130969514;
    public static final int resourceId2130969515 = 2130969515;
    /**
     * Last and largest value in the class. 2147483647 - 2130969516 = 16514131, so the int range
     * still has ample room above it.
     */
    public static final int resourceId2130969516 = 2130969516;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // These assignments run once, when the JVM initializes ResourceIds5, in the order written.
        // Each one stores an independent literal, so reordering them changes nothing observable
        // from outside the class.
        resourceId2130968617 = 2130968617;
        resourceId2130968626 = 2130968626;
        resourceId2130968633 = 2130968633;
        resourceId2130968652 = 2130968652;
        // The four consecutive blank finals from 2130968674 to 2130968677 are assigned here in one
        // group, matching their adjacent declarations.
        resourceId2130968674 = 2130968674;
        resourceId2130968675 = 2130968675;
        resourceId2130968676 = 2130968676;
        resourceId2130968677 = 2130968677;
        resourceId2130968725 = 2130968725;
        resourceId2130968736 = 2130968736;
        resourceId2130968747 = 2130968747;
        resourceId2130968751 = 2130968751;
        resourceId2130968777 = 2130968777;
        resourceId2130968778 = 2130968778;
        resourceId2130968781 = 2130968781;
        resourceId2130968786 = 2130968786;
        resourceId2130968787 = 2130968787;
        resourceId2130968790 = 2130968790;
        resourceId2130968793 = 2130968793;
        resourceId2130968887 = 2130968887;
        resourceId2130968889 = 2130968889;
        resourceId2130968890 = 2130968890;
        resourceId2130968918 = 2130968918;
        resourceId2130968932 = 2130968932;
        // An assignment in this static block is the only write the language allows to a blank
        // static final. Any later assignment, here or in another method, is rejected at compile
        // time.
        resourceId2130969008 = 2130969008;
        resourceId2130969135 = 2130969135;
        resourceId2130969140 = 2130969140;
        resourceId2130969141 = 2130969141;
        resourceId2130969143 = 2130969143;
        resourceId2130969150 = 2130969150;
        resourceId2130969151 = 2130969151;
        resourceId2130969152 = 2130969152;
        resourceId2130969153 = 2130969153;
        resourceId2130969167 = 2130969167;
        resourceId2130969196 = 2130969196;
        resourceId2130969256 = 2130969256;
        resourceId2130969278 = 2130969278;
        // Assigns the run 2130969305 through 2130969308, with each literal matching the number in
        // its field's name.
        resourceId2130969305 = 2130969305;
        resourceId2130969306 = 2130969306;
        resourceId2130969307 = 2130969307;
        resourceId2130969308 = 2130969308;
        // Assigns the five-field run 2130969329 through 2130969333. Leaving out any one of them
        // makes that field definitely unassigned, which javac reports as an error.
        resourceId2130969329 = 2130969329;
        resourceId2130969330 = 2130969330;
        resourceId2130969331 = 2130969331;
        resourceId2130969332 = 2130969332;
        resourceId2130969333 = 2130969333;
        resourceId2130969351 = 2130969351;
        resourceId2130969375 = 2130969375;
        resourceId2130969395 = 2130969395;
        resourceId2130969416 = 2130969416;
        resourceId2130969427 = 2130969427;
        resourceId2130969457 = 2130969457;
        resourceId2130969460 = 2130969460;
        // Final assignment of the block. Once the block completes, every blank final holds the
        // number in its name and the class counts as initialized; if any blank final had no
        // assignment, the class would not compile.
        resourceId2130969477 = 2130969477;
    }
}
