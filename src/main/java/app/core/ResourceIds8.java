/*
 * Supplies a flat table of named int constants that other code reads as static fields, with no
 * methods and no mutable state. Most fields carry an inline literal, which makes them compile-time
 * constants that javac copies into every class that reads them. The other 35 are blank finals that
 * get their values in the static block at the end. Reading one of those goes through the field at
 * run time and first triggers initialization of this class. In the cases checked, the last four
 * hex digits of a name equal its value minus 2131886080.
 */
package app.core;

// Resource id constants; each name carries its id in hexadecimal.
public final class ResourceIds8 {
    /**
     * Worked check of the naming. 2131886173 minus 2131886080 is 93, which is 0x5d, the last
     * digits of the name. These comments call that difference the offset. 2131886080 itself is
     * 0x7f120000, so this value in hex is 0x7f12005d. Matching the low four digits of a name
     * therefore finds its value, and the reverse.
     */
    public static final int resId7f11005d = 2131886173;
    /**
     * Declarations are not sorted by value. This one is 2131886776, offset 696 or 0x2b8, right
     * after a field at offset 0x5d. Finding a value means searching the whole file, not scanning a
     * range.
     */
    public static final int resId7f1102b8 = 2131886776;
    public static final int resId7f11007e = 2131886206;
    public static final int resId7f110114 = 2131886356;
    /**
     * First of the blank finals. It has no initializer here, and Java requires it to be definitely
     * assigned exactly once in a static initializer. The compiler therefore rejects the class if
     * the static block drops or repeats its assignment. It gets 2131886682 there, offset 602 or
     * 0x25a. Because it is not a constant expression, it cannot be a switch case label or an
     * annotation value.
     */
    public static final int resId7f11025a;
    public static final int resId7f1100b1 = 2131886257;
    public static final int resId7f11006c = 2131886188;
    public static final int resId7f1100fe = 2131886334;
    public static final int resId7f1102c1 = 2131886785;
    /**
     * Set to 2131886459 in the static block, offset 379 or 0x17b. Its neighbours by value are
     * resId7f11017a (2131886458, also blank) and resId7f11017c (2131886460, inline), so
     * consecutive values can sit in either form.
     */
    public static final int resId7f11017b;
    public static final int resId7f1101f0 = 2131886576;
    public static final int resId7f11014c = 2131886412;
    public static final int resId7f1101c6 = 2131886534;
    /**
     * Inline literal, so javac copies 2131886109 (offset 29, 0x1d) into every class that reads
     * this field. A change here reaches those classes only after they are recompiled, unlike the
     * blank finals, which are read at run time.
     */
    public static final int resId7f11001d = 2131886109;
    public static final int resId7f11011d = 2131886365;
    public static final int resId7f110223 = 2131886627;
    public static final int resId7f110072 = 2131886194;
    public static final int resId7f110123 = 2131886371;
    public static final int resId7f110048 = 2131886152;
    public static final int resId7f110159 = 2131886425;
    public static final int resId7f1101b4 = 2131886516;
    public static final int resId7f1100bc = 2131886268;
    public static final int resId7f11027f = 2131886719;
    public static final int resId7f110098 = 2131886232;
    public static final int resId7f110202 = 2131886594;
    /**
     * Assigned 2131886690 (offset 610, 0x262) in the static block. Offsets 0x25a through 0x264 are
     * all blank finals except 0x261, which is declared inline further down at 2131886689. The form
     * is chosen field by field, not by value range.
     */
    public static final int resId7f110262;
    public static final int resId7f110225 = 2131886629;
    public static final int resId7f110133 = 2131886387;
    public static final int resId7f110077 = 2131886199;
    public static final int resId7f1100bb = 2131886267;
    public static final int resId7f1100a7 = 2131886247;
    public static final int resId7f110216 = 2131886614;
    public static final int resId7f11005f = 2131886175;
    public static final int resId7f1100f6 = 2131886326;
    /**
     * Inline at 2131886449, offset 369 or 0x171, one above resId7f110170, a blank final set to
     * 2131886448. Code reading this one needs no class initialization, while reading its neighbour
     * does.
     */
    public static final int resId7f110171 = 2131886449;
    public static final int resId7f11026b = 2131886699;
    public static final int resId7f110142 = 2131886402;
    public static final int resId7f1101bf = 2131886527;
    public static final int resId7f11024f = 2131886671;
    public static final int resId7f1100a1 = 2131886241;
    public static final int resId7f11020d = 2131886605;
    public static final int resId7f110053 = 2131886163;
    public static final int resId7f1100f2 = 2131886322;
    public static final int resId7f1102b3 = 2131886771;
    public static final int resId7f110163 = 2131886435;
    public static final int resId7f1101e5 = 2131886565;
    public static final int resId7f11013c = 2131886396;
    public static final int resId7f1101bb = 2131886523;
    public static final int resId7f110014 = 2131886100;
    public static final int resId7f1100c6 = 2131886278;
    public static final int resId7f11010f = 2131886351;
    public static final int resId7f110259 = 2131886681;
    public static final int resId7f110191 = 2131886481;
    public static final int resId7f1100b0 = 2131886256;
    public static final int resId7f11027b = 2131886715;
    public static final int resId7f1100fd = 2131886333;
    /**
     * Blank final set to 2131886784 (offset 704, 0x2c0), while its neighbours 0x2bf and 0x2c1 are
     * inline at 2131886783 and 2131886785. Code that reads this one loads the field at run time,
     * and that requires ResourceIds8 to be initialized first.
     */
    public static final int resId7f1102c0;
    public static final int resId7f1101ef = 2131886575;
    public static final int resId7f1102a3 = 2131886755;
    public static final int resId7f11014b = 2131886411;
    public static final int resId7f110243 = 2131886659;
    public static final int resId7f1101c5 = 2131886533;
    public static final int resId7f1100d2 = 2131886290;
    public static final int resId7f11011c = 2131886364;
    public static final int resId7f11018c = 2131886476;
    public static final int resId7f1100a9 = 2131886249;
    public static final int resId7f110218 = 2131886616;
    public static final int resId7f110062 = 2131886178;
    public static final int resId7f110174 = 2131886452;
    public static final int resId7f11026c = 2131886700;
    public static final int resId7f11029f = 2131886751;
    public static final int resId7f110144 = 2131886404;
    public static final int resId7f110019 = 2131886105;
    public static final int resId7f1100cc = 2131886284;
    public static final int resId7f110249 = 2131886665;
    public static final int resId7f110184 = 2131886468;
    public static final int resId7f110282 = 2131886722;
    public static final int resId7f110205 = 2131886597;
    public static final int resId7f11004c = 2131886156;
    public static final int resId7f1101f7 = 2131886583;
    /**
     * Blank, receives 2131886317 (offset 237, 0xed). A first read of a blank final like this one
     * is what runs the static block. Reading inline fields alone never needs it, because their
     * values are already copied into the reader.
     */
    public static final int resId7f1100ed;
    public static final int resId7f1102af = 2131886767;
    public static final int resId7f11015c = 2131886428;
    /**
     * Gets 2131886692 from the static block, offset 612 or 0x264, the top of the blank run that
     * starts at 0x25a. The next value, 2131886693 for 0x265, is inline.
     */
    public static final int resId7f110264;
    public static final int resId7f1101df = 2131886559;
    public static final int resId7f110297 = 2131886743;
    public static final int resId7f110228 = 2131886632;
    public static final int resId7f110087 = 2131886215;
    public static final int resId7f1101b6 = 2131886518;
    public static final int resId7f1101aa = 2131886506;
    public static final int resId7f110010 = 2131886096;
    public static final int resId7f1100c0 = 2131886272;
    public static final int resId7f11010b = 2131886347;
    public static final int resId7f11003a = 2131886138;
    public static final int resId7f11002d = 2131886125;
    public static final int resId7f110251 = 2131886673;
    public static final int resId7f110286 = 2131886726;
    public static final int resId7f1100a5 = 2131886245;
    public static final int resId7f110213 = 2131886611;
    public static final int resId7f110023 = 2131886115;
    public static final int resId7f11005b = 2131886171;
    public static final int resId7f1100dd = 2131886301;
    public static final int resId7f1101fb = 2131886587;
    public static final int resId7f1100f5 = 2131886325;
    public static final int resId7f1102b7 = 2131886775;
    public static final int resId7f11016c = 2131886444;
    public static final int resId7f1101d4 = 2131886548;
    public static final int resId7f11019f = 2131886495;
    public static final int resId7f11012b = 2131886379;
    public static final int resId7f1101e7 = 2131886567;
    public static final int resId7f11022c = 2131886636;
    public static final int resId7f110140 = 2131886400;
    public static final int resId7f11008e = 2131886222;
    public static final int resId7f1101be = 2131886526;
    public static final int resId7f1101cc = 2131886540;
    public static final int resId7f110005 = 2131886085;
    public static final int resId7f1101ae = 2131886510;
    public static final int resId7f110016 = 2131886102;
    public static final int resId7f110113 = 2131886355;
    public static final int resId7f1100b7 = 2131886263;
    public static final int resId7f110222 = 2131886626;
    public static final int resId7f110071 = 2131886193;
    public static final int resId7f1100e2 = 2131886306;
    public static final int resId7f110102 = 2131886338;
    public static final int resId7f110180 = 2131886464;
    public static final int resId7f110152 = 2131886418;
    public static final int resId7f11000b = 2131886091;
    public static final int resId7f1100d5 = 2131886293;
    public static final int resId7f110122 = 2131886370;
    public static final int resId7f110217 = 2131886615;
    public static final int resId7f110061 = 2131886177;
    public static final int resId7f110173 = 2131886451;
    public static final int resId7f110257 = 2131886679;
    public static final int resId7f11021d = 2131886621;
    public static final int resId7f110067 = 2131886183;
    public static final int resId7f1102be = 2131886782;
    public static final int resId7f1101ed = 2131886573;
    public static final int resId7f11011a = 2131886362;
    public static final int resId7f11023a = 2131886650;
    public static final int resId7f110044 = 2131886148;
    /**
     * Assigned 2131886732 (offset 652, 0x28c). Offsets 0x28b through 0x28e are blank finals, while
     * 0x28a (2131886730) and 0x28f (2131886735) are inline.
     */
    public static final int resId7f11028c;
    public static final int resId7f1100b9 = 2131886265;
    public static final int resId7f110075 = 2131886197;
    public static final int resId7f110104 = 2131886340;
    public static final int resId7f1101a9 = 2131886505;
    public static final int resId7f110232 = 2131886642;
    public static final int resId7f110154 = 2131886420;
    public static final int resId7f1100d7 = 2131886295;
    public static final int resId7f110126 = 2131886374;
    public static final int resId7f110047 = 2131886151;
    /**
     * Blank, set to 2131886312 (offset 232, 0xe8). Its successor 0xe9, declared further down, is
     * inline at 2131886313.
     */
    public static final int resId7f1100e8;
    /**
     * Blank, set to 2131886763 (offset 683, 0x2ab). 0x2ac is blank too, while 0x2aa (2131886762)
     * and 0x2ad (2131886765) are inline.
     */
    public static final int resId7f1102ab;
    public static final int resId7f110158 = 2131886424;
    public static final int resId7f11000e = 2131886094;
    public static final int resId7f1100ba = 2131886266;
    public static final int resId7f110107 = 2131886343;
    public static final int resId7f110234 = 2131886644;
    public static final int resId7f110034 = 2131886132;
    public static final int resId7f11002a = 2131886122;
    public static final int resId7f110248 = 2131886664;
    public static final int resId7f110183 = 2131886467;
    public static final int resId7f110280 = 2131886720;
    public static final int resId7f110099 = 2131886233;
    public static final int resId7f110203 = 2131886595;
    public static final int resId7f110273 = 2131886707;
    public static final int resId7f110021 = 2131886113;
    public static final int resId7f110049 = 2131886153;
    public static final int resId7f1100d8 = 2131886296;
    public static final int resId7f11028d;
    public static final int resId7f1100e9 = 2131886313;
    public static final int resId7f1102ac;
    public static final int resId7f11015a = 2131886426;
    public static final int resId7f110263;
    public static final int resId7f110198 = 2131886488;
    public static final int resId7f110128 = 2131886376;
    public static final int resId7f1101db = 2131886555;
    public static final int resId7f110296 = 2131886742;
    public static final int resId7f110226 = 2131886630;
    public static final int resId7f110134 = 2131886388;
    public static final int resId7f110086 = 2131886214;
    public static final int resId7f11023b = 2131886651;
    public static final int resId7f1101b5 = 2131886517;
    public static final int resId7f110078 = 2131886200;
    public static final int resId7f1101ca = 2131886538;
    /**
     * Offset-zero entry: 2131886080 is 0x7f120000, the value all the worked offsets in these
     * comments are measured from. The name's last four hex digits, 0000, match that zero offset.
     */
    public static final int resId7f110000 = 2131886080;
    public static final int resId7f11000f = 2131886095;
    public static final int resId7f1100bd = 2131886269;
    public static final int resId7f110108 = 2131886344;
    public static final int resId7f110207 = 2131886599;
    public static final int resId7f11004e = 2131886158;
    public static final int resId7f11015e = 2131886430;
    public static final int resId7f1100aa = 2131886250;
    public static final int resId7f1102ba = 2131886778;
    public static final int resId7f110175 = 2131886453;
    public static final int resId7f110145 = 2131886405;
    public static final int resId7f110116 = 2131886358;
    public static final int resId7f11018a = 2131886474;
    public static final int resId7f1100a4 = 2131886244;
    public static final int resId7f110212 = 2131886610;
    public static final int resId7f11005a = 2131886170;
    public static final int resId7f110169 = 2131886441;
    public static final int resId7f11029d = 2131886749;
    public static final int resId7f11013f = 2131886399;
    public static final int resId7f11008d = 2131886221;
    public static final int resId7f1100ca = 2131886282;
    public static final int resId7f110238 = 2131886648;
    public static final int resId7f110040 = 2131886144;
    public static final int resId7f110031 = 2131886129;
    /**
     * Blank, set to 2131886685 in the static block, offset 605 or 0x25d, inside the blank run from
     * 0x25a to 0x260.
     */
    public static final int resId7f11025d;
    public static final int resId7f110193 = 2131886483;
    public static final int resId7f1100b4 = 2131886260;
    public static final int resId7f11006e = 2131886190;
    /**
     * Blank, 2131886788 at offset 708 (0x2c4). Among offsets 0x2c0 to 0x2c5, only this one and
     * 0x2c0 are blank; the rest are inline.
     */
    public static final int resId7f1102c4;
    public static final int resId7f11017d = 2131886461;
    /**
     * Assigned 2131886704, offset 624 or 0x270. 0x271 is blank as well, while 0x26f (2131886703)
     * and 0x272 (2131886706) are inline.
     */
    public static final int resId7f110270;
    public static final int resId7f1101a5 = 2131886501;
    public static final int resId7f11012f = 2131886383;
    public static final int resId7f1101f3 = 2131886579;
    public static final int resId7f1102a5 = 2131886757;
    public static final int resId7f11014f = 2131886415;
    public static final int resId7f110082 = 2131886210;
    public static final int resId7f11001f = 2131886111;
    public static final int resId7f110120 = 2131886368;
    public static final int resId7f110037 = 2131886135;
    public static final int resId7f11024b = 2131886667;
    public static final int resId7f11009d = 2131886237;
    public static final int resId7f110208 = 2131886600;
    public static final int resId7f110274 = 2131886708;
    public static final int resId7f11004f = 2131886159;
    public static final int resId7f1100da = 2131886298;
    public static final int resId7f1100ee = 2131886318;
    public static final int resId7f1102b0 = 2131886768;
    public static final int resId7f11015f = 2131886431;
    public static final int resId7f11019b = 2131886491;
    public static final int resId7f1101e1 = 2131886561;
    public static final int resId7f110138 = 2131886392;
    public static final int resId7f110089 = 2131886217;
    public static final int resId7f11023c = 2131886652;
    public static final int resId7f1101b7 = 2131886519;
    public static final int resId7f11007a = 2131886202;
    public static final int resId7f110002 = 2131886082;
    public static final int resId7f110011 = 2131886097;
    public static final int resId7f1100c1 = 2131886273;
    public static final int resId7f11010c = 2131886348;
    public static final int resId7f110042 = 2131886146;
    /**
     * Blank, 2131886687 from the static block, offset 607 or 0x25f, one below the blank 0x260 and
     * two below the inline 0x261.
     */
    public static final int resId7f11025f;
    public static final int resId7f110195 = 2131886485;
    public static final int resId7f1100b6 = 2131886262;
    public static final int resId7f110221 = 2131886625;
    public static final int resId7f110070 = 2131886192;
    public static final int resId7f11017f = 2131886463;
    public static final int resId7f1101a7 = 2131886503;
    public static final int resId7f1101f5 = 2131886581;
    public static final int resId7f1102a7 = 2131886759;
    public static final int resId7f110151 = 2131886417;
    public static final int resId7f110094 = 2131886228;
    public static final int resId7f110083 = 2131886211;
    public static final int resId7f110237 = 2131886647;
    public static final int resId7f11003b = 2131886139;
    public static final int resId7f11002e = 2131886126;
    public static final int resId7f110254 = 2131886676;
    public static final int resId7f11018d = 2131886477;
    public static final int resId7f1100ac = 2131886252;
    public static final int resId7f11021a = 2131886618;
    public static final int resId7f110277 = 2131886711;
    public static final int resId7f110064 = 2131886180;
    public static final int resId7f1100de = 2131886302;
    /**
     * Blank, 2131886736 at offset 656 (0x290). Within offsets 0x290 to 0x29f, only 0x290, 0x293
     * and 0x294 are blank finals; the others are inline literals.
     */
    public static final int resId7f110290;
    public static final int resId7f1101fc = 2131886588;
    public static final int resId7f1100f9 = 2131886329;
    public static final int resId7f110177 = 2131886455;
    public static final int resId7f11026d = 2131886701;
    public static final int resId7f1101d5 = 2131886549;
    public static final int resId7f1101a0 = 2131886496;
    public static final int resId7f11012c = 2131886380;
    public static final int resId7f1101ea = 2131886570;
    public static final int resId7f1102a0 = 2131886752;
    public static final int resId7f110147 = 2131886407;
    public static final int resId7f11023f = 2131886655;
    public static final int resId7f1101c2 = 2131886530;
    public static final int resId7f11007f = 2131886207;
    public static final int resId7f110006 = 2131886086;
    public static final int resId7f1101af = 2131886511;
    public static final int resId7f11001b = 2131886107;
    public static final int resId7f1100ce = 2131886286;
    public static final int resId7f110041 = 2131886145;
    public static final int resId7f11025e;
    public static final int resId7f110194 = 2131886484;
    /**
     * Inline at 2131886730, offset 650 (0x28a), sitting between the blank 0x289 and the blank run
     * 0x28b to 0x28e. Only this value among those six is a compile-time constant.
     */
    public static final int resId7f11028a = 2131886730;
    public static final int resId7f1100b5 = 2131886261;
    public static final int resId7f110220 = 2131886624;
    public static final int resId7f11027d = 2131886717;
    public static final int resId7f110027 = 2131886119;
    public static final int resId7f11006f = 2131886191;
    public static final int resId7f110293;
    public static final int resId7f110200 = 2131886592;
    public static final int resId7f110101 = 2131886337;
    /**
     * Offset 709 (0x2c5), value 2131886789. Values this size still fit in int with 15596858 to
     * spare below Integer.MAX_VALUE (2147483647), so no long or cast is involved.
     */
    public static final int resId7f1102c5 = 2131886789;
    public static final int resId7f11017e = 2131886462;
    public static final int resId7f110271;
    public static final int resId7f1101d9 = 2131886553;
    public static final int resId7f1101a6 = 2131886502;
    public static final int resId7f1101f4 = 2131886580;
    public static final int resId7f1102a6 = 2131886758;
    public static final int resId7f110230 = 2131886640;
    public static final int resId7f110150 = 2131886416;
    public static final int resId7f110093 = 2131886227;
    public static final int resId7f110245 = 2131886661;
    public static final int resId7f1101d0 = 2131886544;
    public static final int resId7f1101b3 = 2131886515;
    public static final int resId7f1100d4 = 2131886292;
    public static final int resId7f110121 = 2131886369;
    public static final int resId7f110039 = 2131886137;
    public static final int resId7f11002c = 2131886124;
    public static final int resId7f11024e = 2131886670;
    public static final int resId7f110188 = 2131886472;
    /**
     * Blank, 2131886725, offset 645 (0x285). 0x284 (2131886724) and 0x286 (2131886726) are inline.
     */
    public static final int resId7f110285;
    public static final int resId7f1100a0 = 2131886240;
    public static final int resId7f11020c = 2131886604;
    public static final int resId7f110276 = 2131886710;
    public static final int resId7f110022 = 2131886114;
    public static final int resId7f110052 = 2131886162;
    public static final int resId7f1100dc = 2131886300;
    public static final int resId7f11028f = 2131886735;
    public static final int resId7f1101fa = 2131886586;
    public static final int resId7f1100f1 = 2131886321;
    public static final int resId7f1102b2 = 2131886770;
    public static final int resId7f110162 = 2131886434;
    public static final int resId7f110268 = 2131886696;
    public static final int resId7f1101d3 = 2131886547;
    public static final int resId7f11019e = 2131886494;
    public static final int resId7f11012a = 2131886378;
    public static final int resId7f1101e4 = 2131886564;
    public static final int resId7f11029b = 2131886747;
    public static final int resId7f11022b = 2131886635;
    public static final int resId7f11013b = 2131886395;
    public static final int resId7f11008b = 2131886219;
    public static final int resId7f11023e = 2131886654;
    public static final int resId7f1101ba = 2131886522;
    public static final int resId7f11007d = 2131886205;
    public static final int resId7f1101cb = 2131886539;
    public static final int resId7f110004 = 2131886084;
    public static final int resId7f1101ad = 2131886509;
    public static final int resId7f1100c5 = 2131886277;
    public static final int resId7f11010e = 2131886350;
    public static final int resId7f110073 = 2131886195;
    public static final int resId7f110084 = 2131886212;
    public static final int resId7f110124 = 2131886372;
    public static final int resId7f110252 = 2131886674;
    public static final int resId7f1100a8 = 2131886248;
    public static final int resId7f110060 = 2131886176;
    public static final int resId7f1100f7 = 2131886327;
    public static final int resId7f1102b9 = 2131886777;
    public static final int resId7f110172 = 2131886450;
    public static final int resId7f1101e8 = 2131886568;
    public static final int resId7f110143 = 2131886403;
    public static final int resId7f1101c0 = 2131886528;
    public static final int resId7f110018 = 2131886104;
    public static final int resId7f110115 = 2131886357;
    public static final int resId7f110210 = 2131886608;
    public static final int resId7f110058 = 2131886168;
    public static final int resId7f1102b6 = 2131886774;
    public static final int resId7f110112 = 2131886354;
    public static final int resId7f110054 = 2131886164;
    public static final int resId7f110164 = 2131886436;
    public static final int resId7f1101bc = 2131886524;
    public static final int resId7f1100c7 = 2131886279;
    public static final int resId7f110283 = 2131886723;
    public static final int resId7f11009f = 2131886239;
    public static final int resId7f11020a = 2131886602;
    public static final int resId7f110266 = 2131886694;
    public static final int resId7f110229 = 2131886633;
    /**
     * Blank at 2131886394, offset 314 or 0x13a. It is the only blank final among offsets 0x130 to
     * 0x13f; the other fifteen are inline.
     */
    public static final int resId7f11013a;
    public static final int resId7f11007c = 2131886204;
    public static final int resId7f1100c3 = 2131886275;
    public static final int resId7f1100a3 = 2131886243;
    public static final int resId7f110211 = 2131886609;
    public static final int resId7f110059 = 2131886169;
    public static final int resId7f1100f4 = 2131886324;
    public static final int resId7f110167 = 2131886439;
    public static final int resId7f110269 = 2131886697;
    public static final int resId7f11013e = 2131886398;
    public static final int resId7f1101bd = 2131886525;
    public static final int resId7f110253 = 2131886675;
    public static final int resId7f1100ab = 2131886251;
    public static final int resId7f110219 = 2131886617;
    public static final int resId7f110063 = 2131886179;
    public static final int resId7f1100f8 = 2131886328;
    public static final int resId7f1102bb = 2131886779;
    public static final int resId7f110176 = 2131886454;
    public static final int resId7f1101e9 = 2131886569;
    public static final int resId7f110146 = 2131886406;
    public static final int resId7f1101c1 = 2131886529;
    public static final int resId7f11001a = 2131886106;
    public static final int resId7f1100cd = 2131886285;
    public static final int resId7f110117 = 2131886359;
    /**
     * Blank, set to 2131886684, offset 604 or 0x25c, in the middle of the blank run between 0x25a
     * and 0x260.
     */
    public static final int resId7f11025c;
    public static final int resId7f110192 = 2131886482;
    public static final int resId7f1100b3 = 2131886259;
    public static final int resId7f11027c = 2131886716;
    public static final int resId7f110100 = 2131886336;
    public static final int resId7f1102c3 = 2131886787;
    public static final int resId7f1101f2 = 2131886578;
    public static final int resId7f1102a4 = 2131886756;
    public static final int resId7f11014e = 2131886414;
    public static final int resId7f110244 = 2131886660;
    public static final int resId7f1101c8 = 2131886536;
    public static final int resId7f1100d3 = 2131886291;
    public static final int resId7f11011f = 2131886367;
    public static final int resId7f11018b = 2131886475;
    public static final int resId7f1100a6 = 2131886246;
    public static final int resId7f110214 = 2131886612;
    public static final int resId7f11005c = 2131886172;
    public static final int resId7f11016e = 2131886446;
    public static final int resId7f11026a = 2131886698;
    public static final int resId7f11029e = 2131886750;
    public static final int resId7f110141 = 2131886401;
    public static final int resId7f110017 = 2131886103;
    public static final int resId7f1100cb = 2131886283;
    public static final int resId7f11024d = 2131886669;
    public static final int resId7f110187 = 2131886471;
    public static final int resId7f110284 = 2131886724;
    public static final int resId7f11020b = 2131886603;
    public static final int resId7f110051 = 2131886161;
    public static final int resId7f1101f9 = 2131886585;
    /**
     * Blank, 2131886320 (offset 240, 0xf0). Turning such a field into an inline literal also means
     * removing its static-block assignment, because a final field may be assigned only once.
     */
    public static final int resId7f1100f0;
    public static final int resId7f1102b1 = 2131886769;
    public static final int resId7f110161 = 2131886433;
    public static final int resId7f110267 = 2131886695;
    public static final int resId7f1101e3 = 2131886563;
    public static final int resId7f11029a = 2131886746;
    public static final int resId7f11022a = 2131886634;
    public static final int resId7f11008a = 2131886218;
    public static final int resId7f1101b9 = 2131886521;
    public static final int resId7f1101ac = 2131886508;
    public static final int resId7f110013 = 2131886099;
    public static final int resId7f1100c4 = 2131886276;
    public static final int resId7f11010d = 2131886349;
    public static final int resId7f11003f = 2131886143;
    public static final int resId7f110030 = 2131886128;
    /**
     * Blank, 2131886683 from the static block, offset 603 or 0x25b, the second step of the blank
     * run that starts at 0x25a.
     */
    public static final int resId7f11025b;
    /**
     * Blank, 2131886729 (offset 649, 0x289). 0x288 is inline at 2131886728, while 0x289 through
     * 0x28e are blank except 0x28a.
     */
    public static final int resId7f110289;
    public static final int resId7f1100b2 = 2131886258;
    public static final int resId7f11021f = 2131886623;
    public static final int resId7f110026 = 2131886118;
    public static final int resId7f11006d = 2131886189;
    public static final int resId7f1100e1 = 2131886305;
    public static final int resId7f1101ff = 2131886591;
    public static final int resId7f1100ff = 2131886335;
    public static final int resId7f1102c2 = 2131886786;
    public static final int resId7f11017c = 2131886460;
    public static final int resId7f1101d8 = 2131886552;
    public static final int resId7f1101a4 = 2131886500;
    public static final int resId7f11012e = 2131886382;
    public static final int resId7f1101f1 = 2131886577;
    public static final int resId7f11022f = 2131886639;
    public static final int resId7f11014d = 2131886413;
    public static final int resId7f110092 = 2131886226;
    public static final int resId7f1101c7 = 2131886535;
    public static final int resId7f1101cf = 2131886543;
    public static final int resId7f11000a = 2131886090;
    public static final int resId7f1101b2 = 2131886514;
    public static final int resId7f11001e = 2131886110;
    public static final int resId7f11011e = 2131886366;
    public static final int resId7f11009b = 2131886235;
    public static final int resId7f110204 = 2131886596;
    public static final int resId7f11004b = 2131886155;
    public static final int resId7f1100d9 = 2131886297;
    public static final int resId7f1100eb = 2131886315;
    public static final int resId7f1102ae = 2131886766;
    public static final int resId7f11015b = 2131886427;
    public static final int resId7f110136 = 2131886390;
    public static final int resId7f110001 = 2131886081;
    public static final int resId7f1100bf = 2131886271;
    public static final int resId7f11010a = 2131886346;
    public static final int resId7f110215 = 2131886613;
    public static final int resId7f11005e = 2131886174;
    /**
     * Blank, 2131886448 at offset 368 (0x170), one below resId7f110171, which is inline at
     * 2131886449.
     */
    public static final int resId7f110170;
    public static final int resId7f110250 = 2131886672;
    public static final int resId7f11020f = 2131886607;
    public static final int resId7f110056 = 2131886166;
    public static final int resId7f1102b4 = 2131886772;
    public static final int resId7f1101e6 = 2131886566;
    public static final int resId7f110110 = 2131886352;
    public static final int resId7f110235 = 2131886645;
    public static final int resId7f110035 = 2131886133;
    public static final int resId7f110281 = 2131886721;
    public static final int resId7f11009a = 2131886234;
    public static final int resId7f11004a = 2131886154;
    public static final int resId7f1100ea = 2131886314;
    public static final int resId7f1102ad = 2131886765;
    public static final int resId7f110199 = 2131886489;
    public static final int resId7f110227 = 2131886631;
    public static final int resId7f110135 = 2131886389;
    public static final int resId7f1100be = 2131886270;
    public static final int resId7f110109 = 2131886345;
    public static final int resId7f110057 = 2131886167;
    public static final int resId7f1100f3 = 2131886323;
    public static final int resId7f1102b5 = 2131886773;
    public static final int resId7f110166 = 2131886438;
    public static final int resId7f110015 = 2131886101;
    public static final int resId7f1100c9 = 2131886281;
    public static final int resId7f110111 = 2131886353;
    public static final int resId7f110239 = 2131886649;
    public static final int resId7f110043 = 2131886147;
    public static final int resId7f110032 = 2131886130;
    /**
     * Blank, assigned 2131886688, offset 608 or 0x260, the last blank entry before the inline
     * 0x261.
     */
    public static final int resId7f110260;
    public static final int resId7f110196 = 2131886486;
    public static final int resId7f11028b;
    public static final int resId7f1100b8 = 2131886264;
    public static final int resId7f110224 = 2131886628;
    public static final int resId7f11027e = 2131886718;
    public static final int resId7f110028 = 2131886120;
    public static final int resId7f110074 = 2131886196;
    public static final int resId7f1100e3 = 2131886307;
    /**
     * Blank, 2131886740, offset 660 or 0x294, one of the three blank finals in the 0x290s together
     * with 0x290 and 0x293.
     */
    public static final int resId7f110294;
    public static final int resId7f110103 = 2131886339;
    public static final int resId7f110181 = 2131886465;
    public static final int resId7f110272 = 2131886706;
    /**
     * Blank, 2131886504 at offset 424 (0x1a8). Its neighbours 0x1a7 (2131886503) and 0x1a9
     * (2131886505) are inline.
     */
    public static final int resId7f1101a8;
    public static final int resId7f110130 = 2131886384;
    public static final int resId7f1101f6 = 2131886582;
    public static final int resId7f1102a8 = 2131886760;
    public static final int resId7f110231 = 2131886641;
    public static final int resId7f110153 = 2131886419;
    public static final int resId7f110095 = 2131886229;
    public static final int resId7f110246 = 2131886662;
    public static final int resId7f1101c9 = 2131886537;
    public static final int resId7f110085 = 2131886213;
    public static final int resId7f1101d1 = 2131886545;
    public static final int resId7f11000c = 2131886092;
    public static final int resId7f110020 = 2131886112;
    public static final int resId7f1100d6 = 2131886294;
    public static final int resId7f110125 = 2131886373;
    public static final int resId7f110201 = 2131886593;
    public static final int resId7f110045 = 2131886149;
    public static final int resId7f110156 = 2131886422;
    public static final int resId7f110096 = 2131886230;
    public static final int resId7f1102a9 = 2131886761;
    public static final int resId7f110155 = 2131886421;
    public static final int resId7f110131 = 2131886385;
    public static final int resId7f110105 = 2131886341;
    public static final int resId7f110189 = 2131886473;
    public static final int resId7f1100a2 = 2131886242;
    public static final int resId7f11020e = 2131886606;
    public static final int resId7f110055 = 2131886165;
    public static final int resId7f110165 = 2131886437;
    public static final int resId7f11029c = 2131886748;
    public static final int resId7f11013d = 2131886397;
    public static final int resId7f11008c = 2131886220;
    public static final int resId7f1100c8 = 2131886280;
    public static final int resId7f110233 = 2131886643;
    public static final int resId7f110033 = 2131886131;
    public static final int resId7f110029 = 2131886121;
    public static final int resId7f110247 = 2131886663;
    public static final int resId7f110182 = 2131886466;
    public static final int resId7f110097 = 2131886231;
    public static final int resId7f110046 = 2131886150;
    public static final int resId7f1102aa = 2131886762;
    public static final int resId7f110157 = 2131886423;
    /**
     * Inline at 2131886689, offset 609 (0x261), and so a compile-time constant, unlike the blank
     * finals on both sides of it by value (0x260 and 0x262).
     */
    public static final int resId7f110261 = 2131886689;
    public static final int resId7f110197 = 2131886487;
    public static final int resId7f110127 = 2131886375;
    public static final int resId7f1101da = 2131886554;
    public static final int resId7f110295 = 2131886741;
    public static final int resId7f110132 = 2131886386;
    public static final int resId7f110076 = 2131886198;
    public static final int resId7f11000d = 2131886093;
    public static final int resId7f110106 = 2131886342;
    public static final int resId7f11003c = 2131886140;
    public static final int resId7f110255 = 2131886677;
    public static final int resId7f1100ad = 2131886253;
    public static final int resId7f11021b = 2131886619;
    public static final int resId7f110278 = 2131886712;
    public static final int resId7f110065 = 2131886181;
    public static final int resId7f1100df = 2131886303;
    public static final int resId7f1100fa = 2131886330;
    public static final int resId7f1102bc = 2131886780;
    public static final int resId7f110178 = 2131886456;
    public static final int resId7f1101a1 = 2131886497;
    public static final int resId7f1101eb = 2131886571;
    public static final int resId7f110148 = 2131886408;
    public static final int resId7f11008f = 2131886223;
    public static final int resId7f110240 = 2131886656;
    public static final int resId7f1101c3 = 2131886531;
    public static final int resId7f110080 = 2131886208;
    public static final int resId7f110007 = 2131886087;
    public static final int resId7f11001c = 2131886108;
    public static final int resId7f1100cf = 2131886287;
    public static final int resId7f110118 = 2131886360;
    public static final int resId7f110036 = 2131886134;
    public static final int resId7f11024a = 2131886666;
    public static final int resId7f110185 = 2131886469;
    public static final int resId7f11009c = 2131886236;
    public static final int resId7f110206 = 2131886598;
    public static final int resId7f11004d = 2131886157;
    public static final int resId7f11015d = 2131886429;
    public static final int resId7f11019a = 2131886490;
    public static final int resId7f1101e0 = 2131886560;
    public static final int resId7f110298 = 2131886744;
    public static final int resId7f110137 = 2131886391;
    public static final int resId7f110088 = 2131886216;
    public static final int resId7f110079 = 2131886201;
    public static final int resId7f110236 = 2131886646;
    public static final int resId7f110038 = 2131886136;
    public static final int resId7f11002b = 2131886123;
    public static final int resId7f11024c = 2131886668;
    public static final int resId7f110186 = 2131886470;
    public static final int resId7f11009e = 2131886238;
    public static final int resId7f110209 = 2131886601;
    public static final int resId7f110275 = 2131886709;
    public static final int resId7f110050 = 2131886160;
    public static final int resId7f1100db = 2131886299;
    /**
     * Blank, 2131886734 from the static block, offset 654 or 0x28e, the last of the blank run
     * 0x28b to 0x28e before the inline 0x28f.
     */
    public static final int resId7f11028e;
    public static final int resId7f1101f8 = 2131886584;
    public static final int resId7f1100ef = 2131886319;
    public static final int resId7f110160 = 2131886432;
    public static final int resId7f110265 = 2131886693;
    public static final int resId7f1101d2 = 2131886546;
    public static final int resId7f11019d = 2131886493;
    public static final int resId7f110129 = 2131886377;
    public static final int resId7f1101e2 = 2131886562;
    public static final int resId7f110299 = 2131886745;
    public static final int resId7f110139 = 2131886393;
    public static final int resId7f11023d = 2131886653;
    public static final int resId7f1101b8 = 2131886520;
    public static final int resId7f11007b = 2131886203;
    public static final int resId7f110003 = 2131886083;
    public static final int resId7f1101ab = 2131886507;
    public static final int resId7f110012 = 2131886098;
    public static final int resId7f1100c2 = 2131886274;
    public static final int resId7f11003e = 2131886142;
    public static final int resId7f110258 = 2131886680;
    public static final int resId7f110190 = 2131886480;
    public static final int resId7f110288 = 2131886728;
    public static final int resId7f1100af = 2131886255;
    public static final int resId7f11021e = 2131886622;
    public static final int resId7f11027a = 2131886714;
    public static final int resId7f110025 = 2131886117;
    public static final int resId7f110068 = 2131886184;
    public static final int resId7f110292 = 2131886738;
    public static final int resId7f1101fe = 2131886590;
    public static final int resId7f1100fc = 2131886332;
    public static final int resId7f1102bf = 2131886783;
    /**
     * Blank, 2131886458, offset 378 or 0x17a. Paired by value with the blank 0x17b, and followed
     * by the inline 0x17c.
     */
    public static final int resId7f11017a;
    public static final int resId7f11026f = 2131886703;
    public static final int resId7f1101d7 = 2131886551;
    public static final int resId7f1101a3 = 2131886499;
    public static final int resId7f1101ee = 2131886574;
    public static final int resId7f1102a2 = 2131886754;
    public static final int resId7f11022e = 2131886638;
    public static final int resId7f11014a = 2131886410;
    public static final int resId7f110091 = 2131886225;
    public static final int resId7f110242 = 2131886658;
    public static final int resId7f1101ce = 2131886542;
    public static final int resId7f1101b1 = 2131886513;
    public static final int resId7f1100d1 = 2131886289;
    public static final int resId7f11011b = 2131886363;
    public static final int resId7f11003d = 2131886141;
    public static final int resId7f11002f = 2131886127;
    public static final int resId7f110256 = 2131886678;
    public static final int resId7f11018f = 2131886479;
    /**
     * Blank, 2131886727, offset 647 (0x287). Both 0x286 (2131886726) and 0x288 (2131886728) are
     * inline.
     */
    public static final int resId7f110287;
    public static final int resId7f1100ae = 2131886254;
    public static final int resId7f11021c = 2131886620;
    /**
     * Blank, 2131886713, offset 633 (0x279), between the inline 0x278 (2131886712) and 0x27a
     * (2131886714).
     */
    public static final int resId7f110279;
    public static final int resId7f110024 = 2131886116;
    public static final int resId7f110066 = 2131886182;
    public static final int resId7f1100e0 = 2131886304;
    public static final int resId7f110291 = 2131886737;
    public static final int resId7f1101fd = 2131886589;
    public static final int resId7f1100fb = 2131886331;
    public static final int resId7f1102bd = 2131886781;
    public static final int resId7f110179 = 2131886457;
    public static final int resId7f11026e = 2131886702;
    public static final int resId7f1101d6 = 2131886550;
    public static final int resId7f1101a2 = 2131886498;
    public static final int resId7f11012d = 2131886381;
    public static final int resId7f1101ec = 2131886572;
    public static final int resId7f1102a1 = 2131886753;
    public static final int resId7f11022d = 2131886637;
    public static final int resId7f110149 = 2131886409;
    public static final int resId7f110090 = 2131886224;
    public static final int resId7f110241 = 2131886657;
    public static final int resId7f1101c4 = 2131886532;
    public static final int resId7f110081 = 2131886209;
    public static final int resId7f1101cd = 2131886541;
    public static final int resId7f110009 = 2131886089;
    public static final int resId7f1101b0 = 2131886512;
    public static final int resId7f1100d0 = 2131886288;
    /**
     * Last declaration. A new inline constant needs nothing else, while a new blank one also needs
     * exactly one assignment in the static block, or compilation fails.
     */
    public static final int resId7f110119 = 2131886361;

    static {
        // Runs once, when the class is first initialized, for example on the first read of a blank
        // final above. The 35 statements are independent literal assignments, one per blank final,
        // so their order does not change any value.
        resId7f11025a = 2131886682;
        resId7f11017b = 2131886459;
        resId7f110262 = 2131886690;
        resId7f1102c0 = 2131886784;
        resId7f1100ed = 2131886317;
        resId7f110264 = 2131886692;
        resId7f11028c = 2131886732;
        resId7f1100e8 = 2131886312;
        resId7f1102ab = 2131886763;
        resId7f11028d = 2131886733;
        resId7f1102ac = 2131886764;
        resId7f110263 = 2131886691;
        resId7f11025d = 2131886685;
        resId7f1102c4 = 2131886788;
        resId7f110270 = 2131886704;
        resId7f11025f = 2131886687;
        resId7f110290 = 2131886736;
        resId7f11025e = 2131886686;
        resId7f110293 = 2131886739;
        resId7f110271 = 2131886705;
        resId7f110285 = 2131886725;
        resId7f11013a = 2131886394;
        resId7f11025c = 2131886684;
        resId7f1100f0 = 2131886320;
        resId7f11025b = 2131886683;
        resId7f110289 = 2131886729;
        resId7f110170 = 2131886448;
        resId7f110260 = 2131886688;
        resId7f11028b = 2131886731;
        resId7f110294 = 2131886740;
        resId7f1101a8 = 2131886504;
        resId7f11028e = 2131886734;
        resId7f11017a = 2131886458;
        resId7f110287 = 2131886727;
        // Final assignment of the block. Because javac checks definite assignment, removing any
        // line here without also giving that field an inline literal stops the class from
        // compiling.
        resId7f110279 = 2131886713;
    }
}
