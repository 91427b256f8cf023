/*
 * Defines a final holder of public static final int fields, mostly declared two to a line, with no
 * methods and no state that changes at run time, so there is no call order to respect. Callers
 * read a field by name. Every field has a literal initializer, so each is a compile-time constant
 * that javac copies into the calling class instead of reading it from here at run time. In the
 * pairs traced below, the hexadecimal part of a name spells out its value: for example, 0x7F0A005C
 * is 2131361884.
 */
package app.core;

/** Resource id constants. */
public final class ResourceIds17
{
	/**
	 * To check a value against its name, subtract 2131361792 and read the rest as hex. 2131361792
	 * is 0x7F0A0000, the value of RES_7F0A0000 further down. Here 0x5C is 92, and 2131361792 + 92
	 * = 2131361884. Likewise 0x7A is 122, giving 2131361914. The same subtraction lets a
	 * maintainer check a new or edited constant before other code starts using it.
	 */
	public static final int RES_7F0A005C = 2131361884; public static final int RES_7F0A007A = 2131361914;
	public static final int RES_7F0A010B = 2131362059; public static final int RES_7F0A0247 = 2131362375;
	public static final int RES_7F0A00AD = 2131361965; public static final int RES_7F0A0068 = 2131361896;
	/**
	 * Declaration order does not follow value order. RES_7F0A00F5 (2131362037) is declared here,
	 * while RES_7F0A00F4 (2131362036), exactly one lower, appears many lines later. Find a
	 * constant by its name, not by its position or by its neighbours.
	 */
	public static final int RES_7F0A00F5 = 2131362037; public static final int RES_7F0A016D = 2131362157;
	public static final int RES_7F0A01DD = 2131362269; public static final int RES_7F0A0143 = 2131362115;
	public static final int RES_7F0A01B6 = 2131362230; public static final int RES_7F0A001C = 2131361820;
	public static final int RES_7F0A0114 = 2131362068; public static final int RES_7F0A0210 = 2131362320;
	public static final int RES_7F0A006E = 2131361902; public static final int RES_7F0A011A = 2131362074;
	public static final int RES_7F0A0047 = 2131361863; public static final int RES_7F0A0150 = 2131362128;
	public static final int RES_7F0A01A4 = 2131362212; public static final int RES_7F0A00B8 = 2131361976;
	/**
	 * RES_7F0A026C is one of the larger suffixes: 0x26C is 620, and 2131361792 + 620 = 2131362412.
	 * Values like this sit only a few hundred above 2131361792 and far below Integer.MAX_VALUE
	 * (2147483647). They are therefore positive, and the difference between two of them fits
	 * easily in an int.
	 */
	public static final int RES_7F0A026C = 2131362412; public static final int RES_7F0A0094 = 2131361940;
	public static final int RES_7F0A01EF = 2131362287; public static final int RES_7F0A024F = 2131362383;
	public static final int RES_7F0A0212 = 2131362322; public static final int RES_7F0A012A = 2131362090;
	public static final int RES_7F0A0073 = 2131361907; public static final int RES_7F0A00B7 = 2131361975;
	public static final int RES_7F0A00A3 = 2131361955; public static final int RES_7F0A0203 = 2131362307;
	/**
	 * Two-digit suffixes work the same way as longer ones. 0x5E is 94, giving 2131361886, and 0xED
	 * is 237, giving 2131362029. The four hex digits after 7F0A are zero-padded, so 005E and 5E
	 * name the same offset.
	 */
	public static final int RES_7F0A005E = 2131361886; public static final int RES_7F0A00ED = 2131362029;
	public static final int RES_7F0A0163 = 2131362147; public static final int RES_7F0A0258 = 2131362392;
	public static final int RES_7F0A0139 = 2131362105; public static final int RES_7F0A01AF = 2131362223;
	public static final int RES_7F0A023C = 2131362364; public static final int RES_7F0A009D = 2131361949;
	public static final int RES_7F0A01FA = 2131362298; public static final int RES_7F0A0052 = 2131361874;
	public static final int RES_7F0A00E9 = 2131362025; public static final int RES_7F0A015A = 2131362138;
	public static final int RES_7F0A01D2 = 2131362258; public static final int RES_7F0A0133 = 2131362099;
	public static final int RES_7F0A01AB = 2131362219; public static final int RES_7F0A0013 = 2131361811;
	public static final int RES_7F0A00C2 = 2131361986; public static final int RES_7F0A0106 = 2131362054;
	public static final int RES_7F0A0246 = 2131362374; public static final int RES_7F0A0182 = 2131362178;
	public static final int RES_7F0A00AC = 2131361964; public static final int RES_7F0A0268 = 2131362408;
	public static final int RES_7F0A00F4 = 2131362036; public static final int RES_7F0A01DC = 2131362268;
	/**
	 * 0x290 is 656, giving 2131362448, and 0x142 is 322, giving 2131362114. Because these are
	 * constant variables, they can serve as case labels in a switch over an int. Two labels with
	 * the same value in one switch fail to compile, so a repeated value would show up there.
	 */
	public static final int RES_7F0A0290 = 2131362448; public static final int RES_7F0A0142 = 2131362114;
	public static final int RES_7F0A0230 = 2131362352; public static final int RES_7F0A01B5 = 2131362229;
	public static final int RES_7F0A00CE = 2131361998; public static final int RES_7F0A0113 = 2131362067;
	public static final int RES_7F0A017E = 2131362174; public static final int RES_7F0A00A5 = 2131361957;
	public static final int RES_7F0A0205 = 2131362309; public static final int RES_7F0A0061 = 2131361889;
	public static final int RES_7F0A0166 = 2131362150; public static final int RES_7F0A0259 = 2131362393;
	public static final int RES_7F0A028C = 2131362444; public static final int RES_7F0A013B = 2131362107;
	public static final int RES_7F0A0018 = 2131361816; public static final int RES_7F0A00C8 = 2131361992;
	public static final int RES_7F0A0236 = 2131362358; public static final int RES_7F0A0176 = 2131362166;
	public static final int RES_7F0A026F = 2131362415; public static final int RES_7F0A01F2 = 2131362290;
	public static final int RES_7F0A004B = 2131361867; public static final int RES_7F0A01E4 = 2131362276;
	public static final int RES_7F0A00E4 = 2131362020; public static final int RES_7F0A0153 = 2131362131;
	public static final int RES_7F0A0251 = 2131362385; public static final int RES_7F0A01CC = 2131362252;
	public static final int RES_7F0A0284 = 2131362436; public static final int RES_7F0A0215 = 2131362325;
	public static final int RES_7F0A0083 = 2131361923; public static final int RES_7F0A01A6 = 2131362214;
	/**
	 * Changing a literal here does not update classes that were already compiled against the old
	 * value, because javac inlines constant variables into their readers. Every class that uses
	 * the field must be recompiled before the new number takes effect. Check: 0x0F is 15, so
	 * 2131361792 + 15 = 2131361807.
	 */
	public static final int RES_7F0A019A = 2131362202; public static final int RES_7F0A000F = 2131361807;
	public static final int RES_7F0A00BC = 2131361980; public static final int RES_7F0A0102 = 2131362050;
	public static final int RES_7F0A0039 = 2131361849; public static final int RES_7F0A002C = 2131361836;
	public static final int RES_7F0A023E = 2131362366; public static final int RES_7F0A0273 = 2131362419;
	public static final int RES_7F0A00A1 = 2131361953; public static final int RES_7F0A0200 = 2131362304;
	public static final int RES_7F0A0022 = 2131361826; public static final int RES_7F0A005A = 2131361882;
	public static final int RES_7F0A00D9 = 2131362009; public static final int RES_7F0A01E8 = 2131362280;
	public static final int RES_7F0A00EC = 2131362028; public static final int RES_7F0A0160 = 2131362144;
	public static final int RES_7F0A01C4 = 2131362244; public static final int RES_7F0A018F = 2131362191;
	public static final int RES_7F0A0122 = 2131362082; public static final int RES_7F0A01D4 = 2131362260;
	public static final int RES_7F0A0219 = 2131362329; public static final int RES_7F0A0137 = 2131362103;
	public static final int RES_7F0A008A = 2131361930; public static final int RES_7F0A01AE = 2131362222;
	/**
	 * Small suffixes still carry the full prefix in the value. 0x0005 is 5, and 2131361792 + 5 =
	 * 2131361797. Dropping the prefix when copying a number from here would give a different int
	 * that matches no field in this table.
	 */
	public static final int RES_7F0A01BC = 2131362236; public static final int RES_7F0A0005 = 2131361797;
	public static final int RES_7F0A019E = 2131362206; public static final int RES_7F0A0015 = 2131361813;
	public static final int RES_7F0A010A = 2131362058; public static final int RES_7F0A00B3 = 2131361971;
	public static final int RES_7F0A020F = 2131362319; public static final int RES_7F0A006D = 2131361901;
	public static final int RES_7F0A00DE = 2131362014; public static final int RES_7F0A00F9 = 2131362041;
	public static final int RES_7F0A0172 = 2131362162; public static final int RES_7F0A0149 = 2131362121;
	public static final int RES_7F0A000A = 2131361802; public static final int RES_7F0A00D1 = 2131362001;
	public static final int RES_7F0A0119 = 2131362073; public static final int RES_7F0A0204 = 2131362308;
	public static final int RES_7F0A0060 = 2131361888; public static final int RES_7F0A0165 = 2131362149;
	public static final int RES_7F0A0244 = 2131362372; public static final int RES_7F0A020A = 2131362314;
	public static final int RES_7F0A0066 = 2131361894; public static final int RES_7F0A01DA = 2131362266;
	public static final int RES_7F0A0111 = 2131362065; public static final int RES_7F0A0227 = 2131362343;
	public static final int RES_7F0A0043 = 2131361859; public static final int RES_7F0A0279 = 2131362425;
	public static final int RES_7F0A00B5 = 2131361973; public static final int RES_7F0A0071 = 2131361905;
	public static final int RES_7F0A00FB = 2131362043; public static final int RES_7F0A0199 = 2131362201;
	public static final int RES_7F0A021F = 2131362335; public static final int RES_7F0A014B = 2131362123;
	public static final int RES_7F0A00D3 = 2131362003; public static final int RES_7F0A011D = 2131362077;
	public static final int RES_7F0A0046 = 2131361862; public static final int RES_7F0A00E0 = 2131362016;
	/**
	 * 0x298 is 2 × 256 + 9 × 16 + 8 = 664, so RES_7F0A0298 holds 2131361792 + 664 = 2131362456.
	 * Its partner, 0x14F (335), gives 2131362127.
	 */
	public static final int RES_7F0A0298 = 2131362456; public static final int RES_7F0A014F = 2131362127;
	public static final int RES_7F0A000D = 2131361805; public static final int RES_7F0A00B6 = 2131361974;
	public static final int RES_7F0A00FE = 2131362046; public static final int RES_7F0A0221 = 2131362337;
	public static final int RES_7F0A0033 = 2131361843; public static final int RES_7F0A0029 = 2131361833;
	public static final int RES_7F0A0235 = 2131362357; public static final int RES_7F0A0175 = 2131362165;
	public static final int RES_7F0A026D = 2131362413; public static final int RES_7F0A0095 = 2131361941;
	public static final int RES_7F0A01F0 = 2131362288; public static final int RES_7F0A0260 = 2131362400;
	public static final int RES_7F0A0020 = 2131361824; public static final int RES_7F0A0048 = 2131361864;
	public static final int RES_7F0A00D4 = 2131362004; public static final int RES_7F0A027A = 2131362426;
	public static final int RES_7F0A00E1 = 2131362017; public static final int RES_7F0A0151 = 2131362129;
	public static final int RES_7F0A0250 = 2131362384; public static final int RES_7F0A0189 = 2131362185;
	public static final int RES_7F0A011F = 2131362079; public static final int RES_7F0A01CB = 2131362251;
	public static final int RES_7F0A0283 = 2131362435; public static final int RES_7F0A0213 = 2131362323;
	public static final int RES_7F0A012B = 2131362091; public static final int RES_7F0A0082 = 2131361922;
	public static final int RES_7F0A0228 = 2131362344; public static final int RES_7F0A01A5 = 2131362213;
	public static final int RES_7F0A0074 = 2131361908; public static final int RES_7F0A01BA = 2131362234;
	/**
	 * RES_7F0A0000 equals 0x7F0A0000 exactly, 2131361792. This is the base used in the sums worked
	 * here. RES_7F0A000E is 14 higher, at 2131361806.
	 */
	public static final int RES_7F0A0000 = 2131361792; public static final int RES_7F0A000E = 2131361806;
	/**
	 * 0xFF is 255, giving 2131362047. Compare RES_7F0A0100 later on, which is 256 and 2131362048.
	 * The hex carry from FF to 100 moves the decimal value by exactly one.
	 */
	public static final int RES_7F0A00B9 = 2131361977; public static final int RES_7F0A00FF = 2131362047;
	public static final int RES_7F0A01F4 = 2131362292; public static final int RES_7F0A004D = 2131361869;
	public static final int RES_7F0A0155 = 2131362133; public static final int RES_7F0A00A6 = 2131361958;
	public static final int RES_7F0A0167 = 2131362151; public static final int RES_7F0A013C = 2131362108;
	public static final int RES_7F0A010D = 2131362061; public static final int RES_7F0A017C = 2131362172;
	public static final int RES_7F0A00A0 = 2131361952; public static final int RES_7F0A01FF = 2131362303;
	public static final int RES_7F0A0059 = 2131361881; public static final int RES_7F0A015F = 2131362143;
	public static final int RES_7F0A028A = 2131362442; public static final int RES_7F0A0136 = 2131362102;
	public static final int RES_7F0A0089 = 2131361929; public static final int RES_7F0A00C6 = 2131361990;
	public static final int RES_7F0A0225 = 2131362341; public static final int RES_7F0A003F = 2131361855;
	public static final int RES_7F0A0030 = 2131361840; public static final int RES_7F0A024A = 2131362378;
	public static final int RES_7F0A0184 = 2131362180; public static final int RES_7F0A00B0 = 2131361968;
	public static final int RES_7F0A006A = 2131361898; public static final int RES_7F0A016F = 2131362159;
	public static final int RES_7F0A025D = 2131362397; public static final int RES_7F0A0195 = 2131362197;
	public static final int RES_7F0A0126 = 2131362086; public static final int RES_7F0A01E0 = 2131362272;
	/**
	 * Constant expressions like these are also allowed as annotation element values and in other
	 * places that need a compile-time constant. This works only while the initializer stays a
	 * literal or another constant expression. For example, 0x292 is 658, giving 2131362450, and
	 * 0x146 is 326, giving 2131362118.
	 */
	public static final int RES_7F0A0292 = 2131362450; public static final int RES_7F0A0146 = 2131362118;
	public static final int RES_7F0A007E = 2131361918; public static final int RES_7F0A001E = 2131361822;
	public static final int RES_7F0A0117 = 2131362071; public static final int RES_7F0A0036 = 2131361846;
	public static final int RES_7F0A0238 = 2131362360; public static final int RES_7F0A0099 = 2131361945;
	public static final int RES_7F0A01F5 = 2131362293; public static final int RES_7F0A0261 = 2131362401;
	public static final int RES_7F0A004E = 2131361870; public static final int RES_7F0A00D6 = 2131362006;
	public static final int RES_7F0A00E5 = 2131362021; public static final int RES_7F0A0156 = 2131362134;
	public static final int RES_7F0A018C = 2131362188; public static final int RES_7F0A01CE = 2131362254;
	public static final int RES_7F0A012F = 2131362095; public static final int RES_7F0A0085 = 2131361925;
	public static final int RES_7F0A0229 = 2131362345; public static final int RES_7F0A01A7 = 2131362215;
	public static final int RES_7F0A0076 = 2131361910; public static final int RES_7F0A0002 = 2131361794;
	public static final int RES_7F0A0010 = 2131361808; public static final int RES_7F0A00BD = 2131361981;
	public static final int RES_7F0A0103 = 2131362051; public static final int RES_7F0A0041 = 2131361857;
	public static final int RES_7F0A024C = 2131362380; public static final int RES_7F0A0186 = 2131362182;
	public static final int RES_7F0A00B2 = 2131361970; public static final int RES_7F0A020E = 2131362318;
	public static final int RES_7F0A006C = 2131361900; public static final int RES_7F0A0171 = 2131362161;
	public static final int RES_7F0A0197 = 2131362199; public static final int RES_7F0A01E2 = 2131362274;
	/**
	 * 0x294 is 660, so 2131361792 + 660 = 2131362452. 0x148 is 328, giving 2131362120. The two
	 * fields on one line are unrelated, so editing one leaves its partner untouched.
	 */
	public static final int RES_7F0A0294 = 2131362452; public static final int RES_7F0A0148 = 2131362120;
	public static final int RES_7F0A0090 = 2131361936; public static final int RES_7F0A007F = 2131361919;
	public static final int RES_7F0A0224 = 2131362340; public static final int RES_7F0A003A = 2131361850;
	public static final int RES_7F0A002D = 2131361837; public static final int RES_7F0A0241 = 2131362369;
	public static final int RES_7F0A017F = 2131362175; public static final int RES_7F0A00A8 = 2131361960;
	public static final int RES_7F0A0207 = 2131362311; public static final int RES_7F0A0264 = 2131362404;
	public static final int RES_7F0A0063 = 2131361891; public static final int RES_7F0A00DA = 2131362010;
	public static final int RES_7F0A027D = 2131362429; public static final int RES_7F0A01E9 = 2131362281;
	public static final int RES_7F0A00F0 = 2131362032; public static final int RES_7F0A0169 = 2131362153;
	public static final int RES_7F0A025A = 2131362394; public static final int RES_7F0A01C5 = 2131362245;
	public static final int RES_7F0A0190 = 2131362192; public static final int RES_7F0A0123 = 2131362083;
	public static final int RES_7F0A01D7 = 2131362263; public static final int RES_7F0A028D = 2131362445;
	public static final int RES_7F0A013E = 2131362110; public static final int RES_7F0A022C = 2131362348;
	public static final int RES_7F0A01B2 = 2131362226; public static final int RES_7F0A007B = 2131361915;
	public static final int RES_7F0A0006 = 2131361798; public static final int RES_7F0A019F = 2131362207;
	public static final int RES_7F0A001A = 2131361818; public static final int RES_7F0A00CA = 2131361994;
	public static final int RES_7F0A0040 = 2131361856; public static final int RES_7F0A024B = 2131362379;
	public static final int RES_7F0A0185 = 2131362181; public static final int RES_7F0A0277 = 2131362423;
	public static final int RES_7F0A00B1 = 2131361969; public static final int RES_7F0A020D = 2131362317;
	public static final int RES_7F0A026A = 2131362410; public static final int RES_7F0A0026 = 2131361830;
	public static final int RES_7F0A006B = 2131361899; public static final int RES_7F0A0280 = 2131362432;
	public static final int RES_7F0A01ED = 2131362285; public static final int RES_7F0A00F8 = 2131362040;
	/**
	 * 0x170 is 368, giving 2131362160, and 0x25E is 606, giving 2131362398. Fields are often
	 * paired across widely separated suffixes, as here, so grouping by line says nothing about
	 * closeness of value.
	 */
	public static final int RES_7F0A0170 = 2131362160; public static final int RES_7F0A025E = 2131362398;
	public static final int RES_7F0A01C9 = 2131362249; public static final int RES_7F0A0196 = 2131362198;
	public static final int RES_7F0A01E1 = 2131362273; public static final int RES_7F0A0293 = 2131362451;
	public static final int RES_7F0A021D = 2131362333; public static final int RES_7F0A0147 = 2131362119;
	public static final int RES_7F0A008F = 2131361935; public static final int RES_7F0A0232 = 2131362354;
	public static final int RES_7F0A01C0 = 2131362240; public static final int RES_7F0A01A3 = 2131362211;
	public static final int RES_7F0A00D0 = 2131362000; public static final int RES_7F0A0118 = 2131362072;
	public static final int RES_7F0A0038 = 2131361848; public static final int RES_7F0A002B = 2131361835;
	public static final int RES_7F0A023B = 2131362363; public static final int RES_7F0A017A = 2131362170;
	public static final int RES_7F0A0272 = 2131362418; public static final int RES_7F0A009C = 2131361948;
	public static final int RES_7F0A01F9 = 2131362297; public static final int RES_7F0A0263 = 2131362403;
	public static final int RES_7F0A0021 = 2131361825; public static final int RES_7F0A0051 = 2131361873;
	public static final int RES_7F0A00D8 = 2131362008; public static final int RES_7F0A027C = 2131362428;
	public static final int RES_7F0A01E7 = 2131362279; public static final int RES_7F0A00E8 = 2131362024;
	public static final int RES_7F0A0159 = 2131362137; public static final int RES_7F0A0255 = 2131362389;
	public static final int RES_7F0A01C3 = 2131362243; public static final int RES_7F0A018E = 2131362190;
	public static final int RES_7F0A0121 = 2131362081; public static final int RES_7F0A01D1 = 2131362257;
	public static final int RES_7F0A0288 = 2131362440; public static final int RES_7F0A0218 = 2131362328;
	public static final int RES_7F0A0132 = 2131362098; public static final int RES_7F0A0087 = 2131361927;
	public static final int RES_7F0A022B = 2131362347; public static final int RES_7F0A01AA = 2131362218;
	public static final int RES_7F0A0079 = 2131361913; public static final int RES_7F0A01BB = 2131362235;
	/**
	 * 0x0004 is 4, giving 2131361796, and 0x19D is 413, giving 2131362205. Adding a field under a
	 * name that already exists fails to compile. Adding one that repeats an existing value
	 * compiles without complaint, so only a check like the subtraction above catches that.
	 */
	public static final int RES_7F0A0004 = 2131361796; public static final int RES_7F0A019D = 2131362205;
	public static final int RES_7F0A00C1 = 2131361985; public static final int RES_7F0A0105 = 2131362053;
	public static final int RES_7F0A006F = 2131361903; public static final int RES_7F0A0080 = 2131361920;
	public static final int RES_7F0A011B = 2131362075; public static final int RES_7F0A023F = 2131362367;
	public static final int RES_7F0A00A4 = 2131361956; public static final int RES_7F0A005F = 2131361887;
	public static final int RES_7F0A00EE = 2131362030; public static final int RES_7F0A0164 = 2131362148;
	public static final int RES_7F0A01D5 = 2131362261; public static final int RES_7F0A013A = 2131362106;
	public static final int RES_7F0A01B0 = 2131362224; public static final int RES_7F0A0017 = 2131361815;
	public static final int RES_7F0A010C = 2131362060; public static final int RES_7F0A01FD = 2131362301;
	public static final int RES_7F0A0057 = 2131361879; public static final int RES_7F0A0109 = 2131362057;
	public static final int RES_7F0A0053 = 2131361875; public static final int RES_7F0A015B = 2131362139;
	public static final int RES_7F0A01AC = 2131362220; public static final int RES_7F0A00C3 = 2131361987;
	/**
	 * 0x270 is 624, so 2131361792 + 624 = 2131362416. 0x9B is 155, giving 2131361947.
	 */
	public static final int RES_7F0A0270 = 2131362416; public static final int RES_7F0A009B = 2131361947;
	public static final int RES_7F0A01F7 = 2131362295; public static final int RES_7F0A0253 = 2131362387;
	public static final int RES_7F0A0216 = 2131362326; public static final int RES_7F0A0131 = 2131362097;
	public static final int RES_7F0A0078 = 2131361912; public static final int RES_7F0A00BF = 2131361983;
	public static final int RES_7F0A009F = 2131361951; public static final int RES_7F0A01FE = 2131362302;
	public static final int RES_7F0A0058 = 2131361880; public static final int RES_7F0A00EB = 2131362027;
	public static final int RES_7F0A015E = 2131362142; public static final int RES_7F0A0256 = 2131362390;
	public static final int RES_7F0A0135 = 2131362101; public static final int RES_7F0A01AD = 2131362221;
	public static final int RES_7F0A0240 = 2131362368; public static final int RES_7F0A00A7 = 2131361959;
	public static final int RES_7F0A0206 = 2131362310; public static final int RES_7F0A0062 = 2131361890;
	public static final int RES_7F0A00EF = 2131362031; public static final int RES_7F0A0168 = 2131362152;
	public static final int RES_7F0A01D6 = 2131362262; public static final int RES_7F0A013D = 2131362109;
	public static final int RES_7F0A01B1 = 2131362225; public static final int RES_7F0A0019 = 2131361817;
	public static final int RES_7F0A00C9 = 2131361993; public static final int RES_7F0A010E = 2131362062;
	public static final int RES_7F0A0249 = 2131362377; public static final int RES_7F0A0183 = 2131362179;
	public static final int RES_7F0A00AF = 2131361967; public static final int RES_7F0A0269 = 2131362409;
	public static final int RES_7F0A00F7 = 2131362039; public static final int RES_7F0A01DF = 2131362271;
	/**
	 * 0x291 is 657, giving 2131362449, and 0x145 is 325, giving 2131362117. These fields are
	 * static and final in a final class. No instance is needed to read them, no code can reassign
	 * them, and no subclass can hide them.
	 */
	public static final int RES_7F0A0291 = 2131362449; public static final int RES_7F0A0145 = 2131362117;
	public static final int RES_7F0A0231 = 2131362353; public static final int RES_7F0A01B8 = 2131362232;
	public static final int RES_7F0A00CF = 2131361999; public static final int RES_7F0A0116 = 2131362070;
	public static final int RES_7F0A017D = 2131362173; public static final int RES_7F0A00A2 = 2131361954;
	public static final int RES_7F0A0201 = 2131362305; public static final int RES_7F0A005B = 2131361883;
	public static final int RES_7F0A0161 = 2131362145; public static final int RES_7F0A0257 = 2131362391;
	public static final int RES_7F0A028B = 2131362443; public static final int RES_7F0A0138 = 2131362104;
	public static final int RES_7F0A0016 = 2131361814; public static final int RES_7F0A00C7 = 2131361991;
	public static final int RES_7F0A023A = 2131362362; public static final int RES_7F0A0179 = 2131362169;
	public static final int RES_7F0A0271 = 2131362417; public static final int RES_7F0A01F8 = 2131362296;
	public static final int RES_7F0A0050 = 2131361872; public static final int RES_7F0A01E6 = 2131362278;
	public static final int RES_7F0A00E7 = 2131362023; public static final int RES_7F0A0158 = 2131362136;
	public static final int RES_7F0A0254 = 2131362388; public static final int RES_7F0A01D0 = 2131362256;
	public static final int RES_7F0A0287 = 2131362439; public static final int RES_7F0A0217 = 2131362327;
	public static final int RES_7F0A0086 = 2131361926; public static final int RES_7F0A01A9 = 2131362217;
	public static final int RES_7F0A019C = 2131362204; public static final int RES_7F0A0012 = 2131361810;
	public static final int RES_7F0A00C0 = 2131361984; public static final int RES_7F0A0104 = 2131362052;
	public static final int RES_7F0A003E = 2131361854; public static final int RES_7F0A002F = 2131361839;
	public static final int RES_7F0A0248 = 2131362376; public static final int RES_7F0A0276 = 2131362422;
	public static final int RES_7F0A00AE = 2131361966; public static final int RES_7F0A020C = 2131362316;
	public static final int RES_7F0A0025 = 2131361829; public static final int RES_7F0A0069 = 2131361897;
	public static final int RES_7F0A00DD = 2131362013; public static final int RES_7F0A01EC = 2131362284;
	public static final int RES_7F0A00F6 = 2131362038; public static final int RES_7F0A016E = 2131362158;
	public static final int RES_7F0A01C8 = 2131362248; public static final int RES_7F0A0194 = 2131362196;
	public static final int RES_7F0A0125 = 2131362085; public static final int RES_7F0A01DE = 2131362270;
	public static final int RES_7F0A021C = 2131362332; public static final int RES_7F0A0144 = 2131362116;
	public static final int RES_7F0A008E = 2131361934; public static final int RES_7F0A01B7 = 2131362231;
	public static final int RES_7F0A01BF = 2131362239; public static final int RES_7F0A0009 = 2131361801;
	public static final int RES_7F0A01A2 = 2131362210; public static final int RES_7F0A001D = 2131361821;
	public static final int RES_7F0A0115 = 2131362069; public static final int RES_7F0A0097 = 2131361943;
	public static final int RES_7F0A01F1 = 2131362289; public static final int RES_7F0A004A = 2131361866;
	public static final int RES_7F0A00D5 = 2131362005; public static final int RES_7F0A00E3 = 2131362019;
	public static final int RES_7F0A0152 = 2131362130; public static final int RES_7F0A012D = 2131362093;
	/**
	 * 0x0001 is 1, giving 2131361793, just above the base. 0xBB is 187, giving 2131361979.
	 */
	public static final int RES_7F0A0001 = 2131361793; public static final int RES_7F0A00BB = 2131361979;
	public static final int RES_7F0A0101 = 2131362049; public static final int RES_7F0A0202 = 2131362306;
	public static final int RES_7F0A005D = 2131361885; public static final int RES_7F0A0162 = 2131362146;
	public static final int RES_7F0A023D = 2131362365; public static final int RES_7F0A01FC = 2131362300;
	public static final int RES_7F0A0055 = 2131361877; public static final int RES_7F0A01D3 = 2131362259;
	public static final int RES_7F0A0107 = 2131362055; public static final int RES_7F0A0222 = 2131362338;
	public static final int RES_7F0A0034 = 2131361844; public static final int RES_7F0A026E = 2131362414;
	public static final int RES_7F0A0096 = 2131361942; public static final int RES_7F0A0049 = 2131361865;
	public static final int RES_7F0A00E2 = 2131362018; public static final int RES_7F0A018A = 2131362186;
	public static final int RES_7F0A0214 = 2131362324; public static final int RES_7F0A012C = 2131362092;
	/**
	 * 0x100 is 256, so RES_7F0A0100 holds 2131362048. That is one above RES_7F0A00FF's 2131362047,
	 * declared near the top of the file. 0xBA is 186, giving 2131361978.
	 */
	public static final int RES_7F0A00BA = 2131361978; public static final int RES_7F0A0100 = 2131362048;
	public static final int RES_7F0A0056 = 2131361878; public static final int RES_7F0A00EA = 2131362026;
	public static final int RES_7F0A015D = 2131362141; public static final int RES_7F0A0014 = 2131361812;
	public static final int RES_7F0A00C5 = 2131361989; public static final int RES_7F0A0108 = 2131362056;
	public static final int RES_7F0A0226 = 2131362342; public static final int RES_7F0A0042 = 2131361858;
	public static final int RES_7F0A0031 = 2131361841; public static final int RES_7F0A024D = 2131362381;
	public static final int RES_7F0A0187 = 2131362183; public static final int RES_7F0A0278 = 2131362424;
	public static final int RES_7F0A00B4 = 2131361972; public static final int RES_7F0A0211 = 2131362321;
	public static final int RES_7F0A026B = 2131362411; public static final int RES_7F0A0027 = 2131361831;
	public static final int RES_7F0A0070 = 2131361904; public static final int RES_7F0A00DF = 2131362015;
	public static final int RES_7F0A0281 = 2131362433; public static final int RES_7F0A00FA = 2131362042;
	public static final int RES_7F0A0173 = 2131362163; public static final int RES_7F0A025F = 2131362399;
	public static final int RES_7F0A0198 = 2131362200; public static final int RES_7F0A0127 = 2131362087;
	public static final int RES_7F0A01E3 = 2131362275; public static final int RES_7F0A0295 = 2131362453;
	public static final int RES_7F0A021E = 2131362334; public static final int RES_7F0A014A = 2131362122;
	public static final int RES_7F0A0091 = 2131361937; public static final int RES_7F0A0233 = 2131362355;
	public static final int RES_7F0A01B9 = 2131362233; public static final int RES_7F0A0081 = 2131361921;
	public static final int RES_7F0A01C1 = 2131362241; public static final int RES_7F0A000B = 2131361803;
	public static final int RES_7F0A001F = 2131361823; public static final int RES_7F0A00D2 = 2131362002;
	public static final int RES_7F0A011C = 2131362076; public static final int RES_7F0A01EE = 2131362286;
	public static final int RES_7F0A0044 = 2131361860; public static final int RES_7F0A014D = 2131362125;
	/**
	 * 0x296 is 662, giving 2131362454, and 0x92 is 146, giving 2131361938. Because the class is
	 * public and the fields are public, code in any package can read them after importing
	 * app.core.ResourceIds17.
	 */
	public static final int RES_7F0A0092 = 2131361938; public static final int RES_7F0A0296 = 2131362454;
	public static final int RES_7F0A014C = 2131362124; public static final int RES_7F0A0128 = 2131362088;
	public static final int RES_7F0A00FC = 2131362044; public static final int RES_7F0A017B = 2131362171;
	public static final int RES_7F0A009E = 2131361950; public static final int RES_7F0A01FB = 2131362299;
	public static final int RES_7F0A0054 = 2131361876; public static final int RES_7F0A015C = 2131362140;
	public static final int RES_7F0A0289 = 2131362441; public static final int RES_7F0A0134 = 2131362100;
	public static final int RES_7F0A0088 = 2131361928; public static final int RES_7F0A00C4 = 2131361988;
	public static final int RES_7F0A0220 = 2131362336; public static final int RES_7F0A0032 = 2131361842;
	public static final int RES_7F0A0028 = 2131361832; public static final int RES_7F0A0234 = 2131362356;
	public static final int RES_7F0A0174 = 2131362164; public static final int RES_7F0A0093 = 2131361939;
	public static final int RES_7F0A0045 = 2131361861; public static final int RES_7F0A0297 = 2131362455;
	public static final int RES_7F0A014E = 2131362126; public static final int RES_7F0A024E = 2131362382;
	public static final int RES_7F0A0188 = 2131362184; public static final int RES_7F0A011E = 2131362078;
	public static final int RES_7F0A01CA = 2131362250; public static final int RES_7F0A0282 = 2131362434;
	public static final int RES_7F0A0129 = 2131362089; public static final int RES_7F0A0072 = 2131361906;
	/**
	 * 0x000C is 12, giving 2131361804, and 0xFD is 253, giving 2131362045. When searching the
	 * codebase for uses of a constant, look for both its name and its decimal literal. Inlined
	 * copies in compiled classes keep only the number.
	 */
	public static final int RES_7F0A000C = 2131361804; public static final int RES_7F0A00FD = 2131362045;
	public static final int RES_7F0A003B = 2131361851; public static final int RES_7F0A0242 = 2131362370;
	public static final int RES_7F0A00A9 = 2131361961; public static final int RES_7F0A0208 = 2131362312;
	public static final int RES_7F0A0265 = 2131362405; public static final int RES_7F0A0064 = 2131361892;
	public static final int RES_7F0A00DB = 2131362011; public static final int RES_7F0A00F1 = 2131362033;
	public static final int RES_7F0A016A = 2131362154; public static final int RES_7F0A0191 = 2131362193;
	public static final int RES_7F0A01D8 = 2131362264; public static final int RES_7F0A013F = 2131362111;
	public static final int RES_7F0A008B = 2131361931; public static final int RES_7F0A022D = 2131362349;
	public static final int RES_7F0A01B3 = 2131362227; public static final int RES_7F0A007C = 2131361916;
	public static final int RES_7F0A0007 = 2131361799; public static final int RES_7F0A001B = 2131361819;
	public static final int RES_7F0A00CB = 2131361995; public static final int RES_7F0A010F = 2131362063;
	public static final int RES_7F0A0035 = 2131361845; public static final int RES_7F0A0237 = 2131362359;
	public static final int RES_7F0A0177 = 2131362167; public static final int RES_7F0A0098 = 2131361944;
	public static final int RES_7F0A01F3 = 2131362291; public static final int RES_7F0A004C = 2131361868;
	public static final int RES_7F0A0154 = 2131362132; public static final int RES_7F0A018B = 2131362187;
	public static final int RES_7F0A01CD = 2131362253; public static final int RES_7F0A0285 = 2131362437;
	public static final int RES_7F0A012E = 2131362094; public static final int RES_7F0A0084 = 2131361924;
	public static final int RES_7F0A0075 = 2131361909; public static final int RES_7F0A0223 = 2131362339;
	public static final int RES_7F0A0037 = 2131361847; public static final int RES_7F0A002A = 2131361834;
	public static final int RES_7F0A0239 = 2131362361; public static final int RES_7F0A0178 = 2131362168;
	public static final int RES_7F0A009A = 2131361946; public static final int RES_7F0A01F6 = 2131362294;
	/**
	 * 0x262 is 512 + 96 + 2 = 610, giving 2131362402. 0x4F is 79, giving 2131361871.
	 */
	public static final int RES_7F0A0262 = 2131362402; public static final int RES_7F0A004F = 2131361871;
	public static final int RES_7F0A00D7 = 2131362007; public static final int RES_7F0A027B = 2131362427;
	public static final int RES_7F0A01E5 = 2131362277; public static final int RES_7F0A00E6 = 2131362022;
	public static final int RES_7F0A0157 = 2131362135; public static final int RES_7F0A0252 = 2131362386;
	public static final int RES_7F0A01C2 = 2131362242; public static final int RES_7F0A018D = 2131362189;
	public static final int RES_7F0A0120 = 2131362080; public static final int RES_7F0A01CF = 2131362255;
	public static final int RES_7F0A0286 = 2131362438; public static final int RES_7F0A0130 = 2131362096;
	public static final int RES_7F0A022A = 2131362346; public static final int RES_7F0A01A8 = 2131362216;
	public static final int RES_7F0A0077 = 2131361911; public static final int RES_7F0A0003 = 2131361795;
	public static final int RES_7F0A019B = 2131362203; public static final int RES_7F0A0011 = 2131361809;
	public static final int RES_7F0A00BE = 2131361982; public static final int RES_7F0A003D = 2131361853;
	public static final int RES_7F0A0245 = 2131362373; public static final int RES_7F0A0181 = 2131362177;
	public static final int RES_7F0A0275 = 2131362421; public static final int RES_7F0A00AB = 2131361963;
	public static final int RES_7F0A020B = 2131362315; public static final int RES_7F0A0267 = 2131362407;
	public static final int RES_7F0A0024 = 2131361828; public static final int RES_7F0A0067 = 2131361895;
	public static final int RES_7F0A027F = 2131362431; public static final int RES_7F0A01EB = 2131362283;
	public static final int RES_7F0A00F3 = 2131362035; public static final int RES_7F0A016C = 2131362156;
	public static final int RES_7F0A025C = 2131362396; public static final int RES_7F0A01C7 = 2131362247;
	public static final int RES_7F0A0193 = 2131362195; public static final int RES_7F0A01DB = 2131362267;
	public static final int RES_7F0A028F = 2131362447; public static final int RES_7F0A021B = 2131362331;
	/**
	 * 0x141 is 321, giving 2131362113, and 0x8D is 141, giving 2131361933. Renaming a field here
	 * breaks every source file that refers to it by name. Changing only its value breaks nothing
	 * at compile time.
	 */
	public static final int RES_7F0A0141 = 2131362113; public static final int RES_7F0A008D = 2131361933;
	public static final int RES_7F0A022F = 2131362351; public static final int RES_7F0A01BE = 2131362238;
	public static final int RES_7F0A01A1 = 2131362209; public static final int RES_7F0A00CD = 2131361997;
	public static final int RES_7F0A0112 = 2131362066; public static final int RES_7F0A003C = 2131361852;
	public static final int RES_7F0A002E = 2131361838; public static final int RES_7F0A0243 = 2131362371;
	public static final int RES_7F0A0180 = 2131362176; public static final int RES_7F0A0274 = 2131362420;
	public static final int RES_7F0A00AA = 2131361962; public static final int RES_7F0A0209 = 2131362313;
	public static final int RES_7F0A0266 = 2131362406; public static final int RES_7F0A0023 = 2131361827;
	public static final int RES_7F0A0065 = 2131361893; public static final int RES_7F0A00DC = 2131362012;
	public static final int RES_7F0A027E = 2131362430; public static final int RES_7F0A01EA = 2131362282;
	public static final int RES_7F0A00F2 = 2131362034; public static final int RES_7F0A016B = 2131362155;
	public static final int RES_7F0A025B = 2131362395; public static final int RES_7F0A01C6 = 2131362246;
	public static final int RES_7F0A0192 = 2131362194; public static final int RES_7F0A0124 = 2131362084;
	public static final int RES_7F0A01D9 = 2131362265; public static final int RES_7F0A028E = 2131362446;
	public static final int RES_7F0A021A = 2131362330; public static final int RES_7F0A0140 = 2131362112;
	public static final int RES_7F0A008C = 2131361932; public static final int RES_7F0A022E = 2131362350;
	public static final int RES_7F0A01B4 = 2131362228; public static final int RES_7F0A007D = 2131361917;
	public static final int RES_7F0A01BD = 2131362237; public static final int RES_7F0A0008 = 2131361800;
	/**
	 * 0x1A0 is 416, giving 2131362208, and 0xCC is 204, giving 2131361996.
	 */
	public static final int RES_7F0A01A0 = 2131362208; public static final int RES_7F0A00CC = 2131361996;
	/**
	 * This last field stands alone on its line. 0x110 is 272, so 2131361792 + 272 = 2131362064.
	 */
	public static final int RES_7F0A0110 = 2131362064;
}
