/*
 * Declares int constants whose names carry their own value in hexadecimal. They are static final
 * with constant initializers, so Java inlines them into the code that reads them, and changing a
 * value means recompiling those callers. The fields are not in numeric order and their values are
 * not contiguous.
 */
package app.core;

public final class ResourceIds23 {
  /**
   * Worked example: 0x7f0800a6 = 0x7f080000 (2131230720) + 0xa6 (166) = 2131230886.
   */
  public static final int resourceId7f0800a6 = 2131230886;

  /**
   * 0x23 is 35, so the value is 2131230720 + 35 = 2131230755.
   */
  public static final int resourceId7f080023 = 2131230755;

  public static final int resourceId7f08004e = 2131230798;

  public static final int resourceId7f0800a8 = 2131230888;

  public static final int resourceId7f080067 = 2131230823;

  public static final int resourceId7f08001a = 2131230746;

  public static final int resourceId7f0800ab = 2131230891;

  public static final int resourceId7f08001f = 2131230751;

  public static final int resourceId7f080052 = 2131230802;

  public static final int resourceId7f080016 = 2131230742;

  public static final int resourceId7f080040 = 2131230784;

  public static final int resourceId7f080033 = 2131230771;

  public static final int resourceId7f080029 = 2131230761;

  public static final int resourceId7f0800a4 = 2131230884;

  public static final int resourceId7f08000c = 2131230732;

  public static final int resourceId7f08001c = 2131230748;

  public static final int resourceId7f080011 = 2131230737;

  public static final int resourceId7f0800aa = 2131230890;

  public static final int resourceId7f08004a = 2131230794;

  public static final int resourceId7f08004d = 2131230797;

  public static final int resourceId7f080014 = 2131230740;

  public static final int resourceId7f08003a = 2131230778;

  public static final int resourceId7f080030 = 2131230768;

  public static final int resourceId7f080027 = 2131230759;

  public static final int resourceId7f08004f = 2131230799;

  /**
   * This is the smallest value in the class: 0x7f080007, which is 2131230720 + 7 = 2131230727.
   */
  public static final int resourceId7f080007 = 2131230727;

  public static final int resourceId7f080015 = 2131230741;

  public static final int resourceId7f080054 = 2131230804;

  public static final int resourceId7f0800a3 = 2131230883;

  public static final int resourceId7f080046 = 2131230790;

  public static final int resourceId7f080037 = 2131230775;

  public static final int resourceId7f080025 = 2131230757;

  public static final int resourceId7f08003d = 2131230781;

  /**
   * No field takes a value from 0x7f080056 to 0x7f080063; the next value above 0x7f080055 is
   * 0x7f080064.
   */
  public static final int resourceId7f080055 = 2131230805;

  public static final int resourceId7f080009 = 2131230729;

  public static final int resourceId7f080017 = 2131230743;

  public static final int resourceId7f080048 = 2131230792;

  public static final int resourceId7f080041 = 2131230785;

  public static final int resourceId7f080034 = 2131230772;

  /**
   * 0xb9 is 185, giving 2131230905. No field uses a value between 0x7f0800ac and this one.
   */
  public static final int resourceId7f0800b9 = 2131230905;

  public static final int resourceId7f08000d = 2131230733;

  public static final int resourceId7f080021 = 2131230753;

  public static final int resourceId7f080047 = 2131230791;

  public static final int resourceId7f08002d = 2131230765;

  public static final int resourceId7f08003f = 2131230783;

  public static final int resourceId7f080032 = 2131230770;

  public static final int resourceId7f080028 = 2131230760;

  public static final int resourceId7f080066 = 2131230822;

  public static final int resourceId7f08000b = 2131230731;

  public static final int resourceId7f0800a9 = 2131230889;

  public static final int resourceId7f08001e = 2131230750;

  public static final int resourceId7f0800a1 = 2131230881;

  public static final int resourceId7f080068 = 2131230824;

  public static final int resourceId7f0800a2 = 2131230882;

  public static final int resourceId7f0800ac = 2131230892;

  public static final int resourceId7f080020 = 2131230752;

  public static final int resourceId7f0800a5 = 2131230885;

  public static final int resourceId7f08001d = 2131230749;

  public static final int resourceId7f080065 = 2131230821;

  public static final int resourceId7f080019 = 2131230745;

  public static final int resourceId7f080045 = 2131230789;

  public static final int resourceId7f080036 = 2131230774;

  public static final int resourceId7f08002c = 2131230764;

  public static final int resourceId7f080010 = 2131230736;

  public static final int resourceId7f080024 = 2131230756;

  public static final int resourceId7f080051 = 2131230801;

  public static final int resourceId7f080008 = 2131230728;

  public static final int resourceId7f0800a7 = 2131230887;

  /**
   * 0x6a is 106, giving 2131230826. The run of values ends at 0x7f08006b and resumes at
   * 0x7f0800a1.
   */
  public static final int resourceId7f08006a = 2131230826;

  public static final int resourceId7f08003b = 2131230779;

  public static final int resourceId7f080050 = 2131230800;

  public static final int resourceId7f08006b = 2131230827;

  public static final int resourceId7f08001b = 2131230747;

  public static final int resourceId7f080049 = 2131230793;

  public static final int resourceId7f080038 = 2131230776;

  public static final int resourceId7f08002e = 2131230766;

  public static final int resourceId7f080012 = 2131230738;

  public static final int resourceId7f080026 = 2131230758;

  public static final int resourceId7f08004b = 2131230795;

  public static final int resourceId7f080069 = 2131230825;

  public static final int resourceId7f080039 = 2131230777;

  public static final int resourceId7f08002f = 2131230767;

  public static final int resourceId7f08004c = 2131230796;

  public static final int resourceId7f080013 = 2131230739;

  public static final int resourceId7f080042 = 2131230786;

  /**
   * This is the largest value in the class: 0x7f0800ba, which is 2131230720 + 186 = 2131230906.
   */
  public static final int resourceId7f0800ba = 2131230906;

  public static final int resourceId7f08000e = 2131230734;

  public static final int resourceId7f080022 = 2131230754;

  public static final int resourceId7f08003c = 2131230780;

  public static final int resourceId7f080053 = 2131230803;

  public static final int resourceId7f08003e = 2131230782;

  public static final int resourceId7f080031 = 2131230769;

  public static final int resourceId7f080064 = 2131230820;

  public static final int resourceId7f08000a = 2131230730;

  public static final int resourceId7f080018 = 2131230744;

  public static final int resourceId7f080044 = 2131230788;

  public static final int resourceId7f08002b = 2131230763;

  public static final int resourceId7f080043 = 2131230787;

  public static final int resourceId7f080035 = 2131230773;

  public static final int resourceId7f08002a = 2131230762;

  /**
   * 0x0f is 15, giving 2131230735, even though the field comes last in declaration order.
   */
  public static final int resourceId7f08000f = 2131230735;
}
