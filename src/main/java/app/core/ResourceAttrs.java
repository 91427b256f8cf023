/*
 * Holds a flat table of public int constants for attribute resource ids, with no methods and no
 * state beyond the constants themselves; other code reads them by name. Every field is a static
 * final int set from a literal, so each one is a compile-time constant. javac copies the value
 * straight into every class that refers to it, so a changed value reaches a caller only after that
 * caller is recompiled too.
 */
package app.core;

/**
 * Attribute resource ids of the app package.
 */
public final class ResourceAttrs {

    /**
     * The names here are ATTR_ followed by the value's eight hex digits in upper case, so a name
     * and its value can be checked against each other by eye. Changing a value without renaming
     * breaks that match, and renaming breaks every caller that uses the old name.
     */
    public static final int ATTR_7F04005C = 0x7f04005c;

    /**
     * Declaration order is not numeric. For example, 0x7f04005c is followed by 0x7f0402a5 and then
     * 0x7f04007a. Find a constant by searching for its name, and don't assume that neighbouring
     * lines hold neighbouring ids.
     */
    public static final int ATTR_7F0402A5 = 0x7f0402a5;

    public static final int ATTR_7F04007A = 0x7f04007a;

    public static final int ATTR_7F04010B = 0x7f04010b;

    public static final int ATTR_7F040327 = 0x7f040327;

    public static final int ATTR_7F040247 = 0x7f040247;

    public static final int ATTR_7F04034C = 0x7f04034c;

    public static final int ATTR_7F0400AD = 0x7f0400ad;

    public static final int ATTR_7F04030E = 0x7f04030e;

    public static final int ATTR_7F040068 = 0x7f040068;

    public static final int ATTR_7F0403B2 = 0x7f0403b2;

    public static final int ATTR_7F0400F5 = 0x7f0400f5;

    public static final int ATTR_7F0402AE = 0x7f0402ae;

    public static final int ATTR_7F04016D = 0x7f04016d;

    public static final int ATTR_7F0401DD = 0x7f0401dd;

    public static final int ATTR_7F04039C = 0x7f04039c;

    public static final int ATTR_7F040143 = 0x7f040143;

    public static final int ATTR_7F0401B6 = 0x7f0401b6;

    public static final int ATTR_7F04001C = 0x7f04001c;

    public static final int ATTR_7F0402CD = 0x7f0402cd;

    public static final int ATTR_7F040114 = 0x7f040114;

    public static final int ATTR_7F0402F5 = 0x7f0402f5;

    public static final int ATTR_7F040210 = 0x7f040210;

    public static final int ATTR_7F04006E = 0x7f04006e;

    public static final int ATTR_7F0402B4 = 0x7f0402b4;

    public static final int ATTR_7F040386 = 0x7f040386;

    public static final int ATTR_7F04011A = 0x7f04011a;

    public static final int ATTR_7F040334 = 0x7f040334;

    public static final int ATTR_7F0402FC = 0x7f0402fc;

    public static final int ATTR_7F040047 = 0x7f040047;

    public static final int ATTR_7F040150 = 0x7f040150;

    public static final int ATTR_7F0401A4 = 0x7f0401a4;

    public static final int ATTR_7F0400B8 = 0x7f0400b8;

    public static final int ATTR_7F040317 = 0x7f040317;

    public static final int ATTR_7F0402D8 = 0x7f0402d8;

    public static final int ATTR_7F040353 = 0x7f040353;

    public static final int ATTR_7F04026C = 0x7f04026c;

    public static final int ATTR_7F040094 = 0x7f040094;

    public static final int ATTR_7F0401EF = 0x7f0401ef;

    public static final int ATTR_7F04024F = 0x7f04024f;

    public static final int ATTR_7F040212 = 0x7f040212;

    public static final int ATTR_7F04012A = 0x7f04012a;

    public static final int ATTR_7F040365 = 0x7f040365;

    public static final int ATTR_7F040073 = 0x7f040073;

    public static final int ATTR_7F0400B7 = 0x7f0400b7;

    public static final int ATTR_7F040316 = 0x7f040316;

    public static final int ATTR_7F04035C = 0x7f04035c;

    public static final int ATTR_7F040344 = 0x7f040344;

    public static final int ATTR_7F0400A3 = 0x7f0400a3;

    public static final int ATTR_7F040203 = 0x7f040203;

    public static final int ATTR_7F040307 = 0x7f040307;

    public static final int ATTR_7F04005E = 0x7f04005e;

    public static final int ATTR_7F0400ED = 0x7f0400ed;

    public static final int ATTR_7F040163 = 0x7f040163;

    public static final int ATTR_7F040258 = 0x7f040258;

    public static final int ATTR_7F040394 = 0x7f040394;

    public static final int ATTR_7F040139 = 0x7f040139;

    public static final int ATTR_7F040379 = 0x7f040379;

    public static final int ATTR_7F0401AF = 0x7f0401af;

    public static final int ATTR_7F0402C5 = 0x7f0402c5;

    public static final int ATTR_7F0402EB = 0x7f0402eb;

    public static final int ATTR_7F04023C = 0x7f04023c;

    public static final int ATTR_7F040340 = 0x7f040340;

    public static final int ATTR_7F04009D = 0x7f04009d;

    public static final int ATTR_7F0401FA = 0x7f0401fa;

    public static final int ATTR_7F040303 = 0x7f040303;

    public static final int ATTR_7F040052 = 0x7f040052;

    public static final int ATTR_7F0403A9 = 0x7f0403a9;

    public static final int ATTR_7F0400E9 = 0x7f0400e9;

    public static final int ATTR_7F0402A0 = 0x7f0402a0;

    public static final int ATTR_7F04015A = 0x7f04015a;

    public static final int ATTR_7F0401D2 = 0x7f0401d2;

    public static final int ATTR_7F040390 = 0x7f040390;

    public static final int ATTR_7F040133 = 0x7f040133;

    public static final int ATTR_7F040370 = 0x7f040370;

    public static final int ATTR_7F0401AB = 0x7f0401ab;

    public static final int ATTR_7F040013 = 0x7f040013;

    public static final int ATTR_7F0402C1 = 0x7f0402c1;

    public static final int ATTR_7F0400C2 = 0x7f0400c2;

    public static final int ATTR_7F040106 = 0x7f040106;

    public static final int ATTR_7F040322 = 0x7f040322;

    public static final int ATTR_7F0402E2 = 0x7f0402e2;

    public static final int ATTR_7F040246 = 0x7f040246;

    public static final int ATTR_7F040182 = 0x7f040182;

    public static final int ATTR_7F0400AC = 0x7f0400ac;

    public static final int ATTR_7F040268 = 0x7f040268;

    public static final int ATTR_7F04030D = 0x7f04030d;

    public static final int ATTR_7F0400F4 = 0x7f0400f4;

    public static final int ATTR_7F0402AD = 0x7f0402ad;

    public static final int ATTR_7F0401DC = 0x7f0401dc;

    public static final int ATTR_7F040290 = 0x7f040290;

    public static final int ATTR_7F040142 = 0x7f040142;

    public static final int ATTR_7F040230 = 0x7f040230;

    public static final int ATTR_7F0401B5 = 0x7f0401b5;

    public static final int ATTR_7F0402CC = 0x7f0402cc;

    public static final int ATTR_7F0400CE = 0x7f0400ce;

    public static final int ATTR_7F040113 = 0x7f040113;

    public static final int ATTR_7F04032F = 0x7f04032f;

    public static final int ATTR_7F04035D = 0x7f04035d;

    public static final int ATTR_7F04017E = 0x7f04017e;

    public static final int ATTR_7F040346 = 0x7f040346;

    public static final int ATTR_7F0400A5 = 0x7f0400a5;

    public static final int ATTR_7F040205 = 0x7f040205;

    public static final int ATTR_7F040061 = 0x7f040061;

    public static final int ATTR_7F0403AE = 0x7f0403ae;

    public static final int ATTR_7F040166 = 0x7f040166;

    public static final int ATTR_7F040259 = 0x7f040259;

    public static final int ATTR_7F04028C = 0x7f04028c;

    public static final int ATTR_7F040396 = 0x7f040396;

    public static final int ATTR_7F04013B = 0x7f04013b;

    public static final int ATTR_7F04037B = 0x7f04037b;

    public static final int ATTR_7F040018 = 0x7f040018;

    public static final int ATTR_7F0400C8 = 0x7f0400c8;

    public static final int ATTR_7F040328 = 0x7f040328;

    public static final int ATTR_7F0402EE = 0x7f0402ee;

    public static final int ATTR_7F040355 = 0x7f040355;

    public static final int ATTR_7F040236 = 0x7f040236;

    public static final int ATTR_7F040176 = 0x7f040176;

    public static final int ATTR_7F04033A = 0x7f04033a;

    public static final int ATTR_7F04026F = 0x7f04026f;

    public static final int ATTR_7F0401F2 = 0x7f0401f2;

    public static final int ATTR_7F0402FE = 0x7f0402fe;

    public static final int ATTR_7F04004B = 0x7f04004b;

    public static final int ATTR_7F0401E4 = 0x7f0401e4;

    public static final int ATTR_7F0403A5 = 0x7f0403a5;

    public static final int ATTR_7F0400E4 = 0x7f0400e4;

    public static final int ATTR_7F04029C = 0x7f04029c;

    public static final int ATTR_7F040153 = 0x7f040153;

    public static final int ATTR_7F040251 = 0x7f040251;

    public static final int ATTR_7F0401CC = 0x7f0401cc;

    public static final int ATTR_7F040284 = 0x7f040284;

    public static final int ATTR_7F04038A = 0x7f04038a;

    public static final int ATTR_7F040215 = 0x7f040215;

    public static final int ATTR_7F040368 = 0x7f040368;

    public static final int ATTR_7F040083 = 0x7f040083;

    public static final int ATTR_7F0401A6 = 0x7f0401a6;

    public static final int ATTR_7F04019A = 0x7f04019a;

    public static final int ATTR_7F04000F = 0x7f04000f;

    public static final int ATTR_7F0402BC = 0x7f0402bc;

    public static final int ATTR_7F0400BC = 0x7f0400bc;

    public static final int ATTR_7F040102 = 0x7f040102;

    public static final int ATTR_7F04031B = 0x7f04031b;

    public static final int ATTR_7F0402DB = 0x7f0402db;

    public static final int ATTR_7F040039 = 0x7f040039;

    public static final int ATTR_7F04002C = 0x7f04002c;

    public static final int ATTR_7F04023E = 0x7f04023e;

    public static final int ATTR_7F040342 = 0x7f040342;

    public static final int ATTR_7F040273 = 0x7f040273;

    public static final int ATTR_7F0400A1 = 0x7f0400a1;

    public static final int ATTR_7F040200 = 0x7f040200;

    public static final int ATTR_7F040306 = 0x7f040306;

    public static final int ATTR_7F040022 = 0x7f040022;

    public static final int ATTR_7F04005A = 0x7f04005a;

    public static final int ATTR_7F0400D9 = 0x7f0400d9;

    public static final int ATTR_7F0401E8 = 0x7f0401e8;

    public static final int ATTR_7F0403AB = 0x7f0403ab;

    public static final int ATTR_7F0400EC = 0x7f0400ec;

    public static final int ATTR_7F0402A4 = 0x7f0402a4;

    public static final int ATTR_7F040160 = 0x7f040160;

    public static final int ATTR_7F0401C4 = 0x7f0401c4;

    public static final int ATTR_7F04018F = 0x7f04018f;

    public static final int ATTR_7F040122 = 0x7f040122;

    public static final int ATTR_7F0401D4 = 0x7f0401d4;

    public static final int ATTR_7F040392 = 0x7f040392;

    public static final int ATTR_7F040219 = 0x7f040219;

    public static final int ATTR_7F040137 = 0x7f040137;

    public static final int ATTR_7F040376 = 0x7f040376;

    public static final int ATTR_7F04008A = 0x7f04008a;

    public static final int ATTR_7F0401AE = 0x7f0401ae;

    public static final int ATTR_7F0401BC = 0x7f0401bc;

    public static final int ATTR_7F040005 = 0x7f040005;

    public static final int ATTR_7F04019E = 0x7f04019e;

    public static final int ATTR_7F040015 = 0x7f040015;

    public static final int ATTR_7F0402C4 = 0x7f0402c4;

    public static final int ATTR_7F04010A = 0x7f04010a;

    public static final int ATTR_7F0402E8 = 0x7f0402e8;

    public static final int ATTR_7F040350 = 0x7f040350;

    public static final int ATTR_7F0400B3 = 0x7f0400b3;

    public static final int ATTR_7F04020F = 0x7f04020f;

    public static final int ATTR_7F04006D = 0x7f04006d;

    public static final int ATTR_7F0400DE = 0x7f0400de;

    public static final int ATTR_7F0400F9 = 0x7f0400f9;

    public static final int ATTR_7F0402B3 = 0x7f0402b3;

    public static final int ATTR_7F040172 = 0x7f040172;

    public static final int ATTR_7F0403A0 = 0x7f0403a0;

    public static final int ATTR_7F040149 = 0x7f040149;

    public static final int ATTR_7F040385 = 0x7f040385;

    public static final int ATTR_7F04000A = 0x7f04000a;

    public static final int ATTR_7F0402D1 = 0x7f0402d1;

    public static final int ATTR_7F0400D1 = 0x7f0400d1;

    public static final int ATTR_7F040119 = 0x7f040119;

    public static final int ATTR_7F040333 = 0x7f040333;

    public static final int ATTR_7F0402FA = 0x7f0402fa;

    public static final int ATTR_7F040204 = 0x7f040204;

    public static final int ATTR_7F040060 = 0x7f040060;

    public static final int ATTR_7F040165 = 0x7f040165;

    public static final int ATTR_7F04037A = 0x7f04037a;

    public static final int ATTR_7F0402ED = 0x7f0402ed;

    public static final int ATTR_7F040244 = 0x7f040244;

    public static final int ATTR_7F04020A = 0x7f04020a;

    public static final int ATTR_7F040066 = 0x7f040066;

    public static final int ATTR_7F0402AB = 0x7f0402ab;

    public static final int ATTR_7F0401DA = 0x7f0401da;

    public static final int ATTR_7F040380 = 0x7f040380;

    public static final int ATTR_7F040111 = 0x7f040111;

    public static final int ATTR_7F040227 = 0x7f040227;

    public static final int ATTR_7F040043 = 0x7f040043;

    public static final int ATTR_7F040279 = 0x7f040279;

    public static final int ATTR_7F0400B5 = 0x7f0400b5;

    public static final int ATTR_7F040071 = 0x7f040071;

    public static final int ATTR_7F0400FB = 0x7f0400fb;

    public static final int ATTR_7F0402B7 = 0x7f0402b7;

    public static final int ATTR_7F040199 = 0x7f040199;

    public static final int ATTR_7F04021F = 0x7f04021f;

    public static final int ATTR_7F04014B = 0x7f04014b;

    public static final int ATTR_7F0402D3 = 0x7f0402d3;

    public static final int ATTR_7F0400D3 = 0x7f0400d3;

    public static final int ATTR_7F04011D = 0x7f04011d;

    public static final int ATTR_7F040337 = 0x7f040337;

    public static final int ATTR_7F040046 = 0x7f040046;

    public static final int ATTR_7F0403A3 = 0x7f0403a3;

    public static final int ATTR_7F0400E0 = 0x7f0400e0;

    public static final int ATTR_7F040298 = 0x7f040298;

    public static final int ATTR_7F04014F = 0x7f04014f;

    public static final int ATTR_7F04000D = 0x7f04000d;

    public static final int ATTR_7F0402B8 = 0x7f0402b8;

    public static final int ATTR_7F0400B6 = 0x7f0400b6;

    public static final int ATTR_7F0400FE = 0x7f0400fe;

    public static final int ATTR_7F040315 = 0x7f040315;

    public static final int ATTR_7F0402D7 = 0x7f0402d7;

    public static final int ATTR_7F040221 = 0x7f040221;

    public static final int ATTR_7F040354 = 0x7f040354;

    public static final int ATTR_7F040033 = 0x7f040033;

    public static final int ATTR_7F040029 = 0x7f040029;

    public static final int ATTR_7F040235 = 0x7f040235;

    public static final int ATTR_7F040175 = 0x7f040175;

    public static final int ATTR_7F040338 = 0x7f040338;

    public static final int ATTR_7F04026D = 0x7f04026d;

    public static final int ATTR_7F040095 = 0x7f040095;

    public static final int ATTR_7F0401F0 = 0x7f0401f0;

    public static final int ATTR_7F040260 = 0x7f040260;

    public static final int ATTR_7F0402FD = 0x7f0402fd;

    public static final int ATTR_7F040020 = 0x7f040020;

    public static final int ATTR_7F040048 = 0x7f040048;

    public static final int ATTR_7F0400D4 = 0x7f0400d4;

    public static final int ATTR_7F04027A = 0x7f04027a;

    public static final int ATTR_7F0403A4 = 0x7f0403a4;

    public static final int ATTR_7F0400E1 = 0x7f0400e1;

    public static final int ATTR_7F040299 = 0x7f040299;

    public static final int ATTR_7F040151 = 0x7f040151;

    public static final int ATTR_7F040250 = 0x7f040250;

    public static final int ATTR_7F040189 = 0x7f040189;

    public static final int ATTR_7F04011F = 0x7f04011f;

    public static final int ATTR_7F0401CB = 0x7f0401cb;

    public static final int ATTR_7F040283 = 0x7f040283;

    public static final int ATTR_7F040388 = 0x7f040388;

    public static final int ATTR_7F040213 = 0x7f040213;

    public static final int ATTR_7F04012B = 0x7f04012b;

    public static final int ATTR_7F040366 = 0x7f040366;

    public static final int ATTR_7F040082 = 0x7f040082;

    public static final int ATTR_7F040228 = 0x7f040228;

    public static final int ATTR_7F0401A5 = 0x7f0401a5;

    public static final int ATTR_7F040074 = 0x7f040074;

    public static final int ATTR_7F0401BA = 0x7f0401ba;

    /**
     * Because these fields are compile-time constants, they can be used as case labels in a
     * switch. Two labels with the same value in one switch would fail to compile, so a value must
     * not be reused across constants that share a switch.
     */
    public static final int ATTR_7F040000 = 0x7f040000;

    public static final int ATTR_7F04000E = 0x7f04000e;

    public static final int ATTR_7F0402B9 = 0x7f0402b9;

    public static final int ATTR_7F0400B9 = 0x7f0400b9;

    public static final int ATTR_7F0400FF = 0x7f0400ff;

    public static final int ATTR_7F040318 = 0x7f040318;

    public static final int ATTR_7F0402D9 = 0x7f0402d9;

    public static final int ATTR_7F0401F4 = 0x7f0401f4;

    public static final int ATTR_7F04004D = 0x7f04004d;

    public static final int ATTR_7F040155 = 0x7f040155;

    public static final int ATTR_7F04036A = 0x7f04036a;

    public static final int ATTR_7F04031C = 0x7f04031c;

    public static final int ATTR_7F0402DD = 0x7f0402dd;

    public static final int ATTR_7F0400A6 = 0x7f0400a6;

    public static final int ATTR_7F0402A7 = 0x7f0402a7;

    public static final int ATTR_7F040167 = 0x7f040167;

    public static final int ATTR_7F04013C = 0x7f04013c;

    public static final int ATTR_7F04010D = 0x7f04010d;

    public static final int ATTR_7F040329 = 0x7f040329;

    public static final int ATTR_7F0402EF = 0x7f0402ef;

    public static final int ATTR_7F04017C = 0x7f04017c;

    public static final int ATTR_7F0400A0 = 0x7f0400a0;

    public static final int ATTR_7F0401FF = 0x7f0401ff;

    public static final int ATTR_7F040059 = 0x7f040059;

    public static final int ATTR_7F04015F = 0x7f04015f;

    public static final int ATTR_7F04028A = 0x7f04028a;

    public static final int ATTR_7F040136 = 0x7f040136;

    public static final int ATTR_7F040375 = 0x7f040375;

    public static final int ATTR_7F040089 = 0x7f040089;

    public static final int ATTR_7F0400C6 = 0x7f0400c6;

    public static final int ATTR_7F0402E7 = 0x7f0402e7;

    public static final int ATTR_7F040225 = 0x7f040225;

    public static final int ATTR_7F040361 = 0x7f040361;

    public static final int ATTR_7F04003F = 0x7f04003f;

    public static final int ATTR_7F040030 = 0x7f040030;

    public static final int ATTR_7F04024A = 0x7f04024a;

    public static final int ATTR_7F040184 = 0x7f040184;

    public static final int ATTR_7F0400B0 = 0x7f0400b0;

    public static final int ATTR_7F04006A = 0x7f04006a;

    public static final int ATTR_7F0403B4 = 0x7f0403b4;

    public static final int ATTR_7F0402B1 = 0x7f0402b1;

    public static final int ATTR_7F04016F = 0x7f04016f;

    public static final int ATTR_7F04025D = 0x7f04025d;

    public static final int ATTR_7F040195 = 0x7f040195;

    public static final int ATTR_7F040126 = 0x7f040126;

    public static final int ATTR_7F0401E0 = 0x7f0401e0;

    public static final int ATTR_7F040292 = 0x7f040292;

    public static final int ATTR_7F040146 = 0x7f040146;

    public static final int ATTR_7F04007E = 0x7f04007e;

    public static final int ATTR_7F04001E = 0x7f04001e;

    public static final int ATTR_7F040117 = 0x7f040117;

    public static final int ATTR_7F040331 = 0x7f040331;

    public static final int ATTR_7F0402F7 = 0x7f0402f7;

    public static final int ATTR_7F040036 = 0x7f040036;

    public static final int ATTR_7F040238 = 0x7f040238;

    public static final int ATTR_7F04033C = 0x7f04033c;

    public static final int ATTR_7F040099 = 0x7f040099;

    public static final int ATTR_7F0401F5 = 0x7f0401f5;

    public static final int ATTR_7F040261 = 0x7f040261;

    public static final int ATTR_7F0402FF = 0x7f0402ff;

    public static final int ATTR_7F04004E = 0x7f04004e;

    public static final int ATTR_7F0400D6 = 0x7f0400d6;

    public static final int ATTR_7F0403A6 = 0x7f0403a6;

    public static final int ATTR_7F0400E5 = 0x7f0400e5;

    public static final int ATTR_7F04029D = 0x7f04029d;

    public static final int ATTR_7F040156 = 0x7f040156;

    public static final int ATTR_7F04018C = 0x7f04018c;

    public static final int ATTR_7F0401CE = 0x7f0401ce;

    public static final int ATTR_7F04038C = 0x7f04038c;

    public static final int ATTR_7F04012F = 0x7f04012f;

    public static final int ATTR_7F04036B = 0x7f04036b;

    public static final int ATTR_7F040085 = 0x7f040085;

    public static final int ATTR_7F040229 = 0x7f040229;

    public static final int ATTR_7F0401A7 = 0x7f0401a7;

    public static final int ATTR_7F040076 = 0x7f040076;

    public static final int ATTR_7F040002 = 0x7f040002;

    public static final int ATTR_7F040010 = 0x7f040010;

    public static final int ATTR_7F0402BD = 0x7f0402bd;

    public static final int ATTR_7F0400BD = 0x7f0400bd;

    public static final int ATTR_7F040103 = 0x7f040103;

    public static final int ATTR_7F04031D = 0x7f04031d;

    public static final int ATTR_7F0402DE = 0x7f0402de;

    public static final int ATTR_7F040041 = 0x7f040041;

    public static final int ATTR_7F04024C = 0x7f04024c;

    public static final int ATTR_7F040186 = 0x7f040186;

    public static final int ATTR_7F04034F = 0x7f04034f;

    public static final int ATTR_7F0400B2 = 0x7f0400b2;

    public static final int ATTR_7F04020E = 0x7f04020e;

    public static final int ATTR_7F04006C = 0x7f04006c;

    public static final int ATTR_7F040171 = 0x7f040171;

    public static final int ATTR_7F040197 = 0x7f040197;

    public static final int ATTR_7F0401E2 = 0x7f0401e2;

    public static final int ATTR_7F040294 = 0x7f040294;

    public static final int ATTR_7F04039F = 0x7f04039f;

    public static final int ATTR_7F040148 = 0x7f040148;

    public static final int ATTR_7F040384 = 0x7f040384;

    public static final int ATTR_7F040090 = 0x7f040090;

    public static final int ATTR_7F04007F = 0x7f04007f;

    public static final int ATTR_7F0402F9 = 0x7f0402f9;

    public static final int ATTR_7F040224 = 0x7f040224;

    public static final int ATTR_7F04035E = 0x7f04035e;

    public static final int ATTR_7F04003A = 0x7f04003a;

    public static final int ATTR_7F04002D = 0x7f04002d;

    public static final int ATTR_7F040241 = 0x7f040241;

    public static final int ATTR_7F04017F = 0x7f04017f;

    public static final int ATTR_7F040348 = 0x7f040348;

    public static final int ATTR_7F0400A8 = 0x7f0400a8;

    public static final int ATTR_7F040207 = 0x7f040207;

    public static final int ATTR_7F040264 = 0x7f040264;

    public static final int ATTR_7F04030A = 0x7f04030a;

    public static final int ATTR_7F040063 = 0x7f040063;

    public static final int ATTR_7F0400DA = 0x7f0400da;

    public static final int ATTR_7F04027D = 0x7f04027d;

    public static final int ATTR_7F0401E9 = 0x7f0401e9;

    public static final int ATTR_7F0403B0 = 0x7f0403b0;

    public static final int ATTR_7F0400F0 = 0x7f0400f0;

    public static final int ATTR_7F040169 = 0x7f040169;

    public static final int ATTR_7F04025A = 0x7f04025a;

    public static final int ATTR_7F0401C5 = 0x7f0401c5;

    public static final int ATTR_7F040190 = 0x7f040190;

    public static final int ATTR_7F040123 = 0x7f040123;

    public static final int ATTR_7F0401D7 = 0x7f0401d7;

    public static final int ATTR_7F04028D = 0x7f04028d;

    public static final int ATTR_7F040398 = 0x7f040398;

    public static final int ATTR_7F04013E = 0x7f04013e;

    public static final int ATTR_7F04037D = 0x7f04037d;

    public static final int ATTR_7F04022C = 0x7f04022c;

    public static final int ATTR_7F0401B2 = 0x7f0401b2;

    public static final int ATTR_7F04007B = 0x7f04007b;

    public static final int ATTR_7F040006 = 0x7f040006;

    public static final int ATTR_7F04019F = 0x7f04019f;

    public static final int ATTR_7F04001A = 0x7f04001a;

    public static final int ATTR_7F0402C8 = 0x7f0402c8;

    public static final int ATTR_7F0400CA = 0x7f0400ca;

    public static final int ATTR_7F04032B = 0x7f04032b;

    public static final int ATTR_7F0402F1 = 0x7f0402f1;

    public static final int ATTR_7F040362 = 0x7f040362;

    public static final int ATTR_7F040040 = 0x7f040040;

    public static final int ATTR_7F04024B = 0x7f04024b;

    public static final int ATTR_7F040185 = 0x7f040185;

    public static final int ATTR_7F04034E = 0x7f04034e;

    public static final int ATTR_7F040277 = 0x7f040277;

    public static final int ATTR_7F0400B1 = 0x7f0400b1;

    public static final int ATTR_7F04020D = 0x7f04020d;

    public static final int ATTR_7F04026A = 0x7f04026a;

    public static final int ATTR_7F040026 = 0x7f040026;

    public static final int ATTR_7F04006B = 0x7f04006b;

    public static final int ATTR_7F040280 = 0x7f040280;

    public static final int ATTR_7F0401ED = 0x7f0401ed;

    public static final int ATTR_7F0400F8 = 0x7f0400f8;

    public static final int ATTR_7F0402B2 = 0x7f0402b2;

    public static final int ATTR_7F040170 = 0x7f040170;

    public static final int ATTR_7F04025E = 0x7f04025e;

    public static final int ATTR_7F0401C9 = 0x7f0401c9;

    public static final int ATTR_7F040196 = 0x7f040196;

    public static final int ATTR_7F0401E1 = 0x7f0401e1;

    public static final int ATTR_7F040293 = 0x7f040293;

    public static final int ATTR_7F04039E = 0x7f04039e;

    public static final int ATTR_7F04021D = 0x7f04021d;

    public static final int ATTR_7F040147 = 0x7f040147;

    public static final int ATTR_7F040383 = 0x7f040383;

    public static final int ATTR_7F04008F = 0x7f04008f;

    public static final int ATTR_7F040232 = 0x7f040232;

    public static final int ATTR_7F0401C0 = 0x7f0401c0;

    public static final int ATTR_7F0401A3 = 0x7f0401a3;

    public static final int ATTR_7F0402D0 = 0x7f0402d0;

    public static final int ATTR_7F0400D0 = 0x7f0400d0;

    public static final int ATTR_7F040118 = 0x7f040118;

    public static final int ATTR_7F040332 = 0x7f040332;

    public static final int ATTR_7F0402F8 = 0x7f0402f8;

    public static final int ATTR_7F040359 = 0x7f040359;

    public static final int ATTR_7F040038 = 0x7f040038;

    public static final int ATTR_7F04002B = 0x7f04002b;

    public static final int ATTR_7F04023B = 0x7f04023b;

    public static final int ATTR_7F04017A = 0x7f04017a;

    public static final int ATTR_7F04033F = 0x7f04033f;

    public static final int ATTR_7F040272 = 0x7f040272;

    public static final int ATTR_7F04009C = 0x7f04009c;

    public static final int ATTR_7F0401F9 = 0x7f0401f9;

    public static final int ATTR_7F040263 = 0x7f040263;

    public static final int ATTR_7F040302 = 0x7f040302;

    public static final int ATTR_7F040021 = 0x7f040021;

    public static final int ATTR_7F040051 = 0x7f040051;

    public static final int ATTR_7F0400D8 = 0x7f0400d8;

    public static final int ATTR_7F04027C = 0x7f04027c;

    public static final int ATTR_7F0401E7 = 0x7f0401e7;

    public static final int ATTR_7F0400E8 = 0x7f0400e8;

    public static final int ATTR_7F04029F = 0x7f04029f;

    public static final int ATTR_7F040159 = 0x7f040159;

    public static final int ATTR_7F040255 = 0x7f040255;

    public static final int ATTR_7F0401C3 = 0x7f0401c3;

    public static final int ATTR_7F04018E = 0x7f04018e;

    public static final int ATTR_7F040121 = 0x7f040121;

    public static final int ATTR_7F0401D1 = 0x7f0401d1;

    public static final int ATTR_7F040288 = 0x7f040288;

    public static final int ATTR_7F04038F = 0x7f04038f;

    public static final int ATTR_7F040218 = 0x7f040218;

    public static final int ATTR_7F040132 = 0x7f040132;

    public static final int ATTR_7F04036F = 0x7f04036f;

    public static final int ATTR_7F040087 = 0x7f040087;

    public static final int ATTR_7F04022B = 0x7f04022b;

    public static final int ATTR_7F0401AA = 0x7f0401aa;

    public static final int ATTR_7F040079 = 0x7f040079;

    public static final int ATTR_7F0401BB = 0x7f0401bb;

    public static final int ATTR_7F040004 = 0x7f040004;

    public static final int ATTR_7F04019D = 0x7f04019d;

    public static final int ATTR_7F0402C0 = 0x7f0402c0;

    public static final int ATTR_7F0400C1 = 0x7f0400c1;

    public static final int ATTR_7F040105 = 0x7f040105;

    public static final int ATTR_7F040321 = 0x7f040321;

    public static final int ATTR_7F0402E1 = 0x7f0402e1;

    public static final int ATTR_7F04006F = 0x7f04006f;

    public static final int ATTR_7F0402B5 = 0x7f0402b5;

    public static final int ATTR_7F040080 = 0x7f040080;

    public static final int ATTR_7F04011B = 0x7f04011b;

    public static final int ATTR_7F040335 = 0x7f040335;

    public static final int ATTR_7F04023F = 0x7f04023f;

    public static final int ATTR_7F040345 = 0x7f040345;

    public static final int ATTR_7F0400A4 = 0x7f0400a4;

    public static final int ATTR_7F040308 = 0x7f040308;

    public static final int ATTR_7F04005F = 0x7f04005f;

    public static final int ATTR_7F0403AD = 0x7f0403ad;

    public static final int ATTR_7F0400EE = 0x7f0400ee;

    public static final int ATTR_7F0402A6 = 0x7f0402a6;

    public static final int ATTR_7F040164 = 0x7f040164;

    public static final int ATTR_7F0401D5 = 0x7f0401d5;

    public static final int ATTR_7F040395 = 0x7f040395;

    public static final int ATTR_7F04013A = 0x7f04013a;

    public static final int ATTR_7F0401B0 = 0x7f0401b0;

    public static final int ATTR_7F040017 = 0x7f040017;

    public static final int ATTR_7F0402C6 = 0x7f0402c6;

    public static final int ATTR_7F04010C = 0x7f04010c;

    public static final int ATTR_7F0402EC = 0x7f0402ec;

    public static final int ATTR_7F0401FD = 0x7f0401fd;

    public static final int ATTR_7F040057 = 0x7f040057;

    public static final int ATTR_7F0402A3 = 0x7f0402a3;

    public static final int ATTR_7F040373 = 0x7f040373;

    public static final int ATTR_7F040109 = 0x7f040109;

    public static final int ATTR_7F040325 = 0x7f040325;

    public static final int ATTR_7F040304 = 0x7f040304;

    public static final int ATTR_7F040053 = 0x7f040053;

    public static final int ATTR_7F04015B = 0x7f04015b;

    public static final int ATTR_7F0401AC = 0x7f0401ac;

    public static final int ATTR_7F0400C3 = 0x7f0400c3;

    public static final int ATTR_7F040323 = 0x7f040323;

    public static final int ATTR_7F0402E3 = 0x7f0402e3;

    public static final int ATTR_7F040357 = 0x7f040357;

    public static final int ATTR_7F040270 = 0x7f040270;

    public static final int ATTR_7F04009B = 0x7f04009b;

    public static final int ATTR_7F0401F7 = 0x7f0401f7;

    public static final int ATTR_7F040253 = 0x7f040253;

    public static final int ATTR_7F040216 = 0x7f040216;

    public static final int ATTR_7F040131 = 0x7f040131;

    public static final int ATTR_7F04036D = 0x7f04036d;

    public static final int ATTR_7F040078 = 0x7f040078;

    public static final int ATTR_7F0400BF = 0x7f0400bf;

    public static final int ATTR_7F04031F = 0x7f04031f;

    public static final int ATTR_7F04035A = 0x7f04035a;

    public static final int ATTR_7F040341 = 0x7f040341;

    public static final int ATTR_7F04009F = 0x7f04009f;

    public static final int ATTR_7F0401FE = 0x7f0401fe;

    public static final int ATTR_7F040305 = 0x7f040305;

    public static final int ATTR_7F040058 = 0x7f040058;

    public static final int ATTR_7F0400EB = 0x7f0400eb;

    public static final int ATTR_7F04015E = 0x7f04015e;

    public static final int ATTR_7F040256 = 0x7f040256;

    public static final int ATTR_7F040391 = 0x7f040391;

    public static final int ATTR_7F040135 = 0x7f040135;

    public static final int ATTR_7F040374 = 0x7f040374;

    public static final int ATTR_7F0401AD = 0x7f0401ad;

    public static final int ATTR_7F0402C3 = 0x7f0402c3;

    public static final int ATTR_7F0402E6 = 0x7f0402e6;

    public static final int ATTR_7F040240 = 0x7f040240;

    public static final int ATTR_7F040347 = 0x7f040347;

    public static final int ATTR_7F0400A7 = 0x7f0400a7;

    public static final int ATTR_7F040206 = 0x7f040206;

    public static final int ATTR_7F040309 = 0x7f040309;

    public static final int ATTR_7F040062 = 0x7f040062;

    public static final int ATTR_7F0403AF = 0x7f0403af;

    public static final int ATTR_7F0400EF = 0x7f0400ef;

    public static final int ATTR_7F0402A8 = 0x7f0402a8;

    public static final int ATTR_7F040168 = 0x7f040168;

    public static final int ATTR_7F0401D6 = 0x7f0401d6;

    public static final int ATTR_7F040397 = 0x7f040397;

    public static final int ATTR_7F04013D = 0x7f04013d;

    public static final int ATTR_7F04037C = 0x7f04037c;

    public static final int ATTR_7F0401B1 = 0x7f0401b1;

    public static final int ATTR_7F040019 = 0x7f040019;

    public static final int ATTR_7F0402C7 = 0x7f0402c7;

    public static final int ATTR_7F0400C9 = 0x7f0400c9;

    public static final int ATTR_7F04010E = 0x7f04010e;

    public static final int ATTR_7F04032A = 0x7f04032a;

    public static final int ATTR_7F0402F0 = 0x7f0402f0;

    public static final int ATTR_7F040249 = 0x7f040249;

    public static final int ATTR_7F040183 = 0x7f040183;

    public static final int ATTR_7F0400AF = 0x7f0400af;

    public static final int ATTR_7F040269 = 0x7f040269;

    public static final int ATTR_7F040310 = 0x7f040310;

    public static final int ATTR_7F0400F7 = 0x7f0400f7;

    public static final int ATTR_7F0402B0 = 0x7f0402b0;

    public static final int ATTR_7F0401DF = 0x7f0401df;

    public static final int ATTR_7F040291 = 0x7f040291;

    public static final int ATTR_7F040145 = 0x7f040145;

    public static final int ATTR_7F040231 = 0x7f040231;

    public static final int ATTR_7F0401B8 = 0x7f0401b8;

    public static final int ATTR_7F0402CF = 0x7f0402cf;

    public static final int ATTR_7F0400CF = 0x7f0400cf;

    public static final int ATTR_7F040116 = 0x7f040116;

    public static final int ATTR_7F040330 = 0x7f040330;

    public static final int ATTR_7F04035B = 0x7f04035b;

    public static final int ATTR_7F04017D = 0x7f04017d;

    public static final int ATTR_7F040343 = 0x7f040343;

    public static final int ATTR_7F0400A2 = 0x7f0400a2;

    public static final int ATTR_7F040201 = 0x7f040201;

    public static final int ATTR_7F04005B = 0x7f04005b;

    public static final int ATTR_7F0403AC = 0x7f0403ac;

    public static final int ATTR_7F040161 = 0x7f040161;

    public static final int ATTR_7F040257 = 0x7f040257;

    public static final int ATTR_7F04028B = 0x7f04028b;

    public static final int ATTR_7F040393 = 0x7f040393;

    public static final int ATTR_7F040138 = 0x7f040138;

    public static final int ATTR_7F040377 = 0x7f040377;

    public static final int ATTR_7F040016 = 0x7f040016;

    public static final int ATTR_7F0400C7 = 0x7f0400c7;

    public static final int ATTR_7F040326 = 0x7f040326;

    public static final int ATTR_7F0402E9 = 0x7f0402e9;

    public static final int ATTR_7F040358 = 0x7f040358;

    public static final int ATTR_7F04023A = 0x7f04023a;

    public static final int ATTR_7F040179 = 0x7f040179;

    public static final int ATTR_7F04033E = 0x7f04033e;

    public static final int ATTR_7F040271 = 0x7f040271;

    public static final int ATTR_7F0401F8 = 0x7f0401f8;

    public static final int ATTR_7F040301 = 0x7f040301;

    public static final int ATTR_7F040050 = 0x7f040050;

    public static final int ATTR_7F0401E6 = 0x7f0401e6;

    public static final int ATTR_7F0403A8 = 0x7f0403a8;

    public static final int ATTR_7F0400E7 = 0x7f0400e7;

    public static final int ATTR_7F04029E = 0x7f04029e;

    public static final int ATTR_7F040158 = 0x7f040158;

    public static final int ATTR_7F040254 = 0x7f040254;

    public static final int ATTR_7F0401D0 = 0x7f0401d0;

    public static final int ATTR_7F040287 = 0x7f040287;

    public static final int ATTR_7F04038E = 0x7f04038e;

    public static final int ATTR_7F040217 = 0x7f040217;

    public static final int ATTR_7F04036E = 0x7f04036e;

    public static final int ATTR_7F040086 = 0x7f040086;

    public static final int ATTR_7F0401A9 = 0x7f0401a9;

    public static final int ATTR_7F04019C = 0x7f04019c;

    public static final int ATTR_7F040012 = 0x7f040012;

    public static final int ATTR_7F0402BF = 0x7f0402bf;

    public static final int ATTR_7F0400C0 = 0x7f0400c0;

    public static final int ATTR_7F040104 = 0x7f040104;

    public static final int ATTR_7F040320 = 0x7f040320;

    public static final int ATTR_7F0402E0 = 0x7f0402e0;

    public static final int ATTR_7F04003E = 0x7f04003e;

    public static final int ATTR_7F04002F = 0x7f04002f;

    public static final int ATTR_7F040248 = 0x7f040248;

    public static final int ATTR_7F04034D = 0x7f04034d;

    public static final int ATTR_7F040276 = 0x7f040276;

    public static final int ATTR_7F0400AE = 0x7f0400ae;

    public static final int ATTR_7F04020C = 0x7f04020c;

    public static final int ATTR_7F04030F = 0x7f04030f;

    public static final int ATTR_7F040025 = 0x7f040025;

    public static final int ATTR_7F040069 = 0x7f040069;

    public static final int ATTR_7F0400DD = 0x7f0400dd;

    public static final int ATTR_7F0401EC = 0x7f0401ec;

    public static final int ATTR_7F0403B3 = 0x7f0403b3;

    public static final int ATTR_7F0400F6 = 0x7f0400f6;

    public static final int ATTR_7F0402AF = 0x7f0402af;

    public static final int ATTR_7F04016E = 0x7f04016e;

    public static final int ATTR_7F0401C8 = 0x7f0401c8;

    public static final int ATTR_7F040194 = 0x7f040194;

    public static final int ATTR_7F040125 = 0x7f040125;

    public static final int ATTR_7F0401DE = 0x7f0401de;

    public static final int ATTR_7F04039D = 0x7f04039d;

    public static final int ATTR_7F04021C = 0x7f04021c;

    public static final int ATTR_7F040144 = 0x7f040144;

    public static final int ATTR_7F040382 = 0x7f040382;

    public static final int ATTR_7F04008E = 0x7f04008e;

    public static final int ATTR_7F0401B7 = 0x7f0401b7;

    public static final int ATTR_7F0401BF = 0x7f0401bf;

    public static final int ATTR_7F040009 = 0x7f040009;

    public static final int ATTR_7F0401A2 = 0x7f0401a2;

    public static final int ATTR_7F04001D = 0x7f04001d;

    public static final int ATTR_7F0402CE = 0x7f0402ce;

    public static final int ATTR_7F040115 = 0x7f040115;

    public static final int ATTR_7F0402F6 = 0x7f0402f6;

    public static final int ATTR_7F040339 = 0x7f040339;

    public static final int ATTR_7F040097 = 0x7f040097;

    public static final int ATTR_7F0401F1 = 0x7f0401f1;

    public static final int ATTR_7F04004A = 0x7f04004a;

    public static final int ATTR_7F0400D5 = 0x7f0400d5;

    public static final int ATTR_7F0400E3 = 0x7f0400e3;

    public static final int ATTR_7F04029B = 0x7f04029b;

    public static final int ATTR_7F040152 = 0x7f040152;

    public static final int ATTR_7F040389 = 0x7f040389;

    public static final int ATTR_7F04012D = 0x7f04012d;

    public static final int ATTR_7F040367 = 0x7f040367;

    public static final int ATTR_7F040001 = 0x7f040001;

    public static final int ATTR_7F0402BB = 0x7f0402bb;

    public static final int ATTR_7F0400BB = 0x7f0400bb;

    public static final int ATTR_7F040101 = 0x7f040101;

    public static final int ATTR_7F04031A = 0x7f04031a;

    public static final int ATTR_7F0402DA = 0x7f0402da;

    public static final int ATTR_7F040202 = 0x7f040202;

    public static final int ATTR_7F04005D = 0x7f04005d;

    public static final int ATTR_7F040162 = 0x7f040162;

    public static final int ATTR_7F040378 = 0x7f040378;

    public static final int ATTR_7F0402EA = 0x7f0402ea;

    public static final int ATTR_7F04023D = 0x7f04023d;

    public static final int ATTR_7F0401FC = 0x7f0401fc;

    public static final int ATTR_7F040055 = 0x7f040055;

    public static final int ATTR_7F0402A1 = 0x7f0402a1;

    public static final int ATTR_7F0401D3 = 0x7f0401d3;

    public static final int ATTR_7F040372 = 0x7f040372;

    public static final int ATTR_7F040107 = 0x7f040107;

    public static final int ATTR_7F040222 = 0x7f040222;

    public static final int ATTR_7F040034 = 0x7f040034;

    public static final int ATTR_7F04026E = 0x7f04026e;

    public static final int ATTR_7F040096 = 0x7f040096;

    public static final int ATTR_7F040049 = 0x7f040049;

    public static final int ATTR_7F0400E2 = 0x7f0400e2;

    public static final int ATTR_7F04029A = 0x7f04029a;

    public static final int ATTR_7F04018A = 0x7f04018a;

    public static final int ATTR_7F040214 = 0x7f040214;

    public static final int ATTR_7F04012C = 0x7f04012c;

    public static final int ATTR_7F0402BA = 0x7f0402ba;

    public static final int ATTR_7F0400BA = 0x7f0400ba;

    public static final int ATTR_7F040100 = 0x7f040100;

    public static final int ATTR_7F040319 = 0x7f040319;

    public static final int ATTR_7F040056 = 0x7f040056;

    public static final int ATTR_7F0403AA = 0x7f0403aa;

    public static final int ATTR_7F0400EA = 0x7f0400ea;

    public static final int ATTR_7F0402A2 = 0x7f0402a2;

    public static final int ATTR_7F04015D = 0x7f04015d;

    public static final int ATTR_7F040014 = 0x7f040014;

    public static final int ATTR_7F0402C2 = 0x7f0402c2;

    public static final int ATTR_7F0400C5 = 0x7f0400c5;

    public static final int ATTR_7F040108 = 0x7f040108;

    public static final int ATTR_7F040324 = 0x7f040324;

    public static final int ATTR_7F0402E5 = 0x7f0402e5;

    public static final int ATTR_7F040226 = 0x7f040226;

    public static final int ATTR_7F040363 = 0x7f040363;

    public static final int ATTR_7F040042 = 0x7f040042;

    public static final int ATTR_7F040031 = 0x7f040031;

    public static final int ATTR_7F04024D = 0x7f04024d;

    public static final int ATTR_7F040187 = 0x7f040187;

    public static final int ATTR_7F040351 = 0x7f040351;

    public static final int ATTR_7F040278 = 0x7f040278;

    public static final int ATTR_7F0400B4 = 0x7f0400b4;

    public static final int ATTR_7F040211 = 0x7f040211;

    public static final int ATTR_7F04026B = 0x7f04026b;

    public static final int ATTR_7F040311 = 0x7f040311;

    public static final int ATTR_7F040027 = 0x7f040027;

    public static final int ATTR_7F040070 = 0x7f040070;

    public static final int ATTR_7F0400DF = 0x7f0400df;

    public static final int ATTR_7F040281 = 0x7f040281;

    public static final int ATTR_7F0403B5 = 0x7f0403b5;

    public static final int ATTR_7F0400FA = 0x7f0400fa;

    public static final int ATTR_7F0402B6 = 0x7f0402b6;

    public static final int ATTR_7F040173 = 0x7f040173;

    public static final int ATTR_7F04025F = 0x7f04025f;

    public static final int ATTR_7F040198 = 0x7f040198;

    public static final int ATTR_7F040127 = 0x7f040127;

    public static final int ATTR_7F0401E3 = 0x7f0401e3;

    public static final int ATTR_7F040295 = 0x7f040295;

    public static final int ATTR_7F0403A1 = 0x7f0403a1;

    public static final int ATTR_7F04021E = 0x7f04021e;

    public static final int ATTR_7F04014A = 0x7f04014a;

    public static final int ATTR_7F040387 = 0x7f040387;

    public static final int ATTR_7F040091 = 0x7f040091;

    public static final int ATTR_7F040233 = 0x7f040233;

    public static final int ATTR_7F0401B9 = 0x7f0401b9;

    public static final int ATTR_7F040081 = 0x7f040081;

    public static final int ATTR_7F0401C1 = 0x7f0401c1;

    public static final int ATTR_7F04000B = 0x7f04000b;

    public static final int ATTR_7F04001F = 0x7f04001f;

    public static final int ATTR_7F0402D2 = 0x7f0402d2;

    public static final int ATTR_7F0400D2 = 0x7f0400d2;

    public static final int ATTR_7F04011C = 0x7f04011c;

    public static final int ATTR_7F040336 = 0x7f040336;

    public static final int ATTR_7F0402FB = 0x7f0402fb;

    public static final int ATTR_7F0401EE = 0x7f0401ee;

    public static final int ATTR_7F040044 = 0x7f040044;

    public static final int ATTR_7F04014D = 0x7f04014d;

    public static final int ATTR_7F040364 = 0x7f040364;

    public static final int ATTR_7F040313 = 0x7f040313;

    public static final int ATTR_7F0402D5 = 0x7f0402d5;

    public static final int ATTR_7F040092 = 0x7f040092;

    public static final int ATTR_7F040296 = 0x7f040296;

    public static final int ATTR_7F0403B6 = 0x7f0403b6;

    public static final int ATTR_7F04014C = 0x7f04014c;

    public static final int ATTR_7F040128 = 0x7f040128;

    public static final int ATTR_7F0400FC = 0x7f0400fc;

    public static final int ATTR_7F040312 = 0x7f040312;

    public static final int ATTR_7F0402D4 = 0x7f0402d4;

    public static final int ATTR_7F04017B = 0x7f04017b;

    public static final int ATTR_7F04009E = 0x7f04009e;

    public static final int ATTR_7F0401FB = 0x7f0401fb;

    public static final int ATTR_7F040054 = 0x7f040054;

    public static final int ATTR_7F04015C = 0x7f04015c;

    public static final int ATTR_7F040289 = 0x7f040289;

    public static final int ATTR_7F040134 = 0x7f040134;

    public static final int ATTR_7F040371 = 0x7f040371;

    public static final int ATTR_7F040088 = 0x7f040088;

    public static final int ATTR_7F0400C4 = 0x7f0400c4;

    public static final int ATTR_7F0402E4 = 0x7f0402e4;

    public static final int ATTR_7F040220 = 0x7f040220;

    public static final int ATTR_7F040352 = 0x7f040352;

    public static final int ATTR_7F040032 = 0x7f040032;

    public static final int ATTR_7F040028 = 0x7f040028;

    public static final int ATTR_7F040234 = 0x7f040234;

    public static final int ATTR_7F040174 = 0x7f040174;

    public static final int ATTR_7F040093 = 0x7f040093;

    public static final int ATTR_7F040045 = 0x7f040045;

    public static final int ATTR_7F0403A2 = 0x7f0403a2;

    public static final int ATTR_7F040297 = 0x7f040297;

    public static final int ATTR_7F04014E = 0x7f04014e;

    public static final int ATTR_7F04024E = 0x7f04024e;

    public static final int ATTR_7F040188 = 0x7f040188;

    public static final int ATTR_7F04011E = 0x7f04011e;

    public static final int ATTR_7F0401CA = 0x7f0401ca;

    public static final int ATTR_7F040282 = 0x7f040282;

    public static final int ATTR_7F040129 = 0x7f040129;

    public static final int ATTR_7F040072 = 0x7f040072;

    public static final int ATTR_7F04000C = 0x7f04000c;

    public static final int ATTR_7F0400FD = 0x7f0400fd;

    public static final int ATTR_7F040314 = 0x7f040314;

    public static final int ATTR_7F0402D6 = 0x7f0402d6;

    public static final int ATTR_7F04003B = 0x7f04003b;

    public static final int ATTR_7F040242 = 0x7f040242;

    public static final int ATTR_7F040349 = 0x7f040349;

    public static final int ATTR_7F0400A9 = 0x7f0400a9;

    public static final int ATTR_7F040208 = 0x7f040208;

    public static final int ATTR_7F040265 = 0x7f040265;

    public static final int ATTR_7F04030B = 0x7f04030b;

    public static final int ATTR_7F040064 = 0x7f040064;

    public static final int ATTR_7F0400DB = 0x7f0400db;

    public static final int ATTR_7F0403B1 = 0x7f0403b1;

    public static final int ATTR_7F0400F1 = 0x7f0400f1;

    public static final int ATTR_7F0402A9 = 0x7f0402a9;

    public static final int ATTR_7F04016A = 0x7f04016a;

    public static final int ATTR_7F040191 = 0x7f040191;

    public static final int ATTR_7F0401D8 = 0x7f0401d8;

    public static final int ATTR_7F040399 = 0x7f040399;

    public static final int ATTR_7F04013F = 0x7f04013f;

    public static final int ATTR_7F04037E = 0x7f04037e;

    public static final int ATTR_7F04008B = 0x7f04008b;

    public static final int ATTR_7F04022D = 0x7f04022d;

    public static final int ATTR_7F0401B3 = 0x7f0401b3;

    public static final int ATTR_7F04007C = 0x7f04007c;

    public static final int ATTR_7F040007 = 0x7f040007;

    public static final int ATTR_7F04001B = 0x7f04001b;

    public static final int ATTR_7F0402C9 = 0x7f0402c9;

    public static final int ATTR_7F0400CB = 0x7f0400cb;

    public static final int ATTR_7F04010F = 0x7f04010f;

    public static final int ATTR_7F04032C = 0x7f04032c;

    public static final int ATTR_7F0402F2 = 0x7f0402f2;

    public static final int ATTR_7F040035 = 0x7f040035;

    public static final int ATTR_7F040237 = 0x7f040237;

    public static final int ATTR_7F040177 = 0x7f040177;

    public static final int ATTR_7F04033B = 0x7f04033b;

    public static final int ATTR_7F040098 = 0x7f040098;

    public static final int ATTR_7F0401F3 = 0x7f0401f3;

    public static final int ATTR_7F04004C = 0x7f04004c;

    public static final int ATTR_7F040154 = 0x7f040154;

    public static final int ATTR_7F04018B = 0x7f04018b;

    public static final int ATTR_7F0401CD = 0x7f0401cd;

    public static final int ATTR_7F040285 = 0x7f040285;

    public static final int ATTR_7F04038B = 0x7f04038b;

    public static final int ATTR_7F04012E = 0x7f04012e;

    public static final int ATTR_7F040369 = 0x7f040369;

    public static final int ATTR_7F040084 = 0x7f040084;

    public static final int ATTR_7F040075 = 0x7f040075;

    public static final int ATTR_7F0402DC = 0x7f0402dc;

    public static final int ATTR_7F040223 = 0x7f040223;

    public static final int ATTR_7F040356 = 0x7f040356;

    public static final int ATTR_7F040037 = 0x7f040037;

    public static final int ATTR_7F04002A = 0x7f04002a;

    public static final int ATTR_7F040239 = 0x7f040239;

    public static final int ATTR_7F040178 = 0x7f040178;

    public static final int ATTR_7F04033D = 0x7f04033d;

    public static final int ATTR_7F04009A = 0x7f04009a;

    public static final int ATTR_7F0401F6 = 0x7f0401f6;

    public static final int ATTR_7F040262 = 0x7f040262;

    public static final int ATTR_7F040300 = 0x7f040300;

    public static final int ATTR_7F04004F = 0x7f04004f;

    public static final int ATTR_7F0400D7 = 0x7f0400d7;

    public static final int ATTR_7F04027B = 0x7f04027b;

    public static final int ATTR_7F0401E5 = 0x7f0401e5;

    public static final int ATTR_7F0403A7 = 0x7f0403a7;

    public static final int ATTR_7F0400E6 = 0x7f0400e6;

    public static final int ATTR_7F040157 = 0x7f040157;

    public static final int ATTR_7F040252 = 0x7f040252;

    public static final int ATTR_7F0401C2 = 0x7f0401c2;

    public static final int ATTR_7F04018D = 0x7f04018d;

    public static final int ATTR_7F040120 = 0x7f040120;

    public static final int ATTR_7F0401CF = 0x7f0401cf;

    public static final int ATTR_7F040286 = 0x7f040286;

    public static final int ATTR_7F04038D = 0x7f04038d;

    public static final int ATTR_7F040130 = 0x7f040130;

    public static final int ATTR_7F04036C = 0x7f04036c;

    public static final int ATTR_7F04022A = 0x7f04022a;

    public static final int ATTR_7F0401A8 = 0x7f0401a8;

    public static final int ATTR_7F040077 = 0x7f040077;

    public static final int ATTR_7F040003 = 0x7f040003;

    public static final int ATTR_7F04019B = 0x7f04019b;

    public static final int ATTR_7F040011 = 0x7f040011;

    public static final int ATTR_7F0402BE = 0x7f0402be;

    public static final int ATTR_7F0400BE = 0x7f0400be;

    public static final int ATTR_7F04031E = 0x7f04031e;

    public static final int ATTR_7F0402DF = 0x7f0402df;

    public static final int ATTR_7F040360 = 0x7f040360;

    public static final int ATTR_7F04003D = 0x7f04003d;

    public static final int ATTR_7F040245 = 0x7f040245;

    public static final int ATTR_7F040181 = 0x7f040181;

    public static final int ATTR_7F04034B = 0x7f04034b;

    public static final int ATTR_7F040275 = 0x7f040275;

    public static final int ATTR_7F0400AB = 0x7f0400ab;

    public static final int ATTR_7F04020B = 0x7f04020b;

    public static final int ATTR_7F040267 = 0x7f040267;

    public static final int ATTR_7F040024 = 0x7f040024;

    public static final int ATTR_7F040067 = 0x7f040067;

    public static final int ATTR_7F04027F = 0x7f04027f;

    public static final int ATTR_7F0401EB = 0x7f0401eb;

    public static final int ATTR_7F0400F3 = 0x7f0400f3;

    public static final int ATTR_7F0402AC = 0x7f0402ac;

    public static final int ATTR_7F04016C = 0x7f04016c;

    public static final int ATTR_7F04025C = 0x7f04025c;

    public static final int ATTR_7F0401C7 = 0x7f0401c7;

    public static final int ATTR_7F040193 = 0x7f040193;

    public static final int ATTR_7F0401DB = 0x7f0401db;

    public static final int ATTR_7F04028F = 0x7f04028f;

    public static final int ATTR_7F04039B = 0x7f04039b;

    public static final int ATTR_7F04021B = 0x7f04021b;

    public static final int ATTR_7F040141 = 0x7f040141;

    public static final int ATTR_7F040381 = 0x7f040381;

    public static final int ATTR_7F04008D = 0x7f04008d;

    public static final int ATTR_7F04022F = 0x7f04022f;

    public static final int ATTR_7F0401BE = 0x7f0401be;

    public static final int ATTR_7F0401A1 = 0x7f0401a1;

    public static final int ATTR_7F0402CB = 0x7f0402cb;

    public static final int ATTR_7F0400CD = 0x7f0400cd;

    public static final int ATTR_7F040112 = 0x7f040112;

    public static final int ATTR_7F04032E = 0x7f04032e;

    public static final int ATTR_7F0402F4 = 0x7f0402f4;

    public static final int ATTR_7F04035F = 0x7f04035f;

    public static final int ATTR_7F04003C = 0x7f04003c;

    public static final int ATTR_7F04002E = 0x7f04002e;

    public static final int ATTR_7F040243 = 0x7f040243;

    public static final int ATTR_7F040180 = 0x7f040180;

    public static final int ATTR_7F04034A = 0x7f04034a;

    public static final int ATTR_7F040274 = 0x7f040274;

    public static final int ATTR_7F0400AA = 0x7f0400aa;

    public static final int ATTR_7F040209 = 0x7f040209;

    public static final int ATTR_7F040266 = 0x7f040266;

    public static final int ATTR_7F04030C = 0x7f04030c;

    public static final int ATTR_7F040023 = 0x7f040023;

    public static final int ATTR_7F040065 = 0x7f040065;

    public static final int ATTR_7F0400DC = 0x7f0400dc;

    public static final int ATTR_7F04027E = 0x7f04027e;

    public static final int ATTR_7F0401EA = 0x7f0401ea;

    public static final int ATTR_7F0400F2 = 0x7f0400f2;

    public static final int ATTR_7F0402AA = 0x7f0402aa;

    public static final int ATTR_7F04016B = 0x7f04016b;

    public static final int ATTR_7F04025B = 0x7f04025b;

    public static final int ATTR_7F0401C6 = 0x7f0401c6;

    public static final int ATTR_7F040192 = 0x7f040192;

    public static final int ATTR_7F040124 = 0x7f040124;

    public static final int ATTR_7F0401D9 = 0x7f0401d9;

    public static final int ATTR_7F04028E = 0x7f04028e;

    public static final int ATTR_7F04039A = 0x7f04039a;

    public static final int ATTR_7F04021A = 0x7f04021a;

    public static final int ATTR_7F040140 = 0x7f040140;

    public static final int ATTR_7F04037F = 0x7f04037f;

    public static final int ATTR_7F04008C = 0x7f04008c;

    public static final int ATTR_7F04022E = 0x7f04022e;

    public static final int ATTR_7F0401B4 = 0x7f0401b4;

    public static final int ATTR_7F04007D = 0x7f04007d;

    public static final int ATTR_7F0401BD = 0x7f0401bd;

    public static final int ATTR_7F040008 = 0x7f040008;

    public static final int ATTR_7F0401A0 = 0x7f0401a0;

    public static final int ATTR_7F0402CA = 0x7f0402ca;

    public static final int ATTR_7F0400CC = 0x7f0400cc;

    public static final int ATTR_7F040110 = 0x7f040110;

    public static final int ATTR_7F04032D = 0x7f04032d;

    /**
     * Each initialiser is a literal and none depends on another field. A new constant can go
     * anywhere in the body without changing the value of any existing one.
     */
    public static final int ATTR_7F0402F3 = 0x7f0402f3;

}
