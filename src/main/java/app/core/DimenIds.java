/*
 * Holds a flat table of named int values for other code to reference; it has no methods and no
 * state beyond these values. Some fields get their value where they are declared, and the rest are
 * blank finals filled in by the static block at the end. The split matters to the Java compiler.
 * The first kind are constant variables, which get copied into any class that reads them. The
 * second kind are read from this class at run time, after it has been initialized.
 */
package app.core;

/**
 * The class is final and declares no constructor, so Java gives it an implicit public no-argument
 * constructor. An instance of it would carry no fields of its own, because every member is static.
 */
public final class DimenIds {
  /**
   * Blank final: the compiler demands that the static block assign it exactly once, so deleting or
   * duplicating its assignment there is a compile error. Because it is not a constant variable, it
   * cannot serve as a switch case label or an annotation value. Reading it from another class
   * first triggers initialization of DimenIds.
   */
  public static final int DIMEN_RES_1;

  /**
   * Initialized with a literal, so this is a constant variable. Classes compiled against it hold
   * their own copy of the number, and an edit here reaches them only once they are recompiled.
   * Reading it from elsewhere does not trigger initialization of DimenIds.
   */
  public static final int DIMEN_RES_2 = 2131165309;

  /**
   * Like DIMEN_RES_1, this gets its value only in the static block. Putting a literal here instead
   * would make it an inlined constant, and the block's assignment to it would then fail to
   * compile.
   */
  public static final int DIMEN_RES_3;

  /**
   * Fields are not sorted by value: this one is larger than DIMEN_RES_13's neighbor DIMEN_RES_12
   * but smaller than DIMEN_RES_13. A field's place in the list therefore says nothing about its
   * number, so look values up by name only.
   */
  public static final int DIMEN_RES_4 = 2131165362;

  public static final int DIMEN_RES_5 = 2131165291;

  public static final int DIMEN_RES_6;

  public static final int DIMEN_RES_7 = 2131165512;

  public static final int DIMEN_RES_8 = 2131165212;

  public static final int DIMEN_RES_9 = 2131165465;

  public static final int DIMEN_RES_10;

  public static final int DIMEN_RES_11 = 2131165471;

  public static final int DIMEN_RES_12 = 2131165258;

  public static final int DIMEN_RES_13 = 2131165536;

  public static final int DIMEN_RES_14 = 2131165373;

  public static final int DIMEN_RES_15 = 2131165336;

  public static final int DIMEN_RES_16;

  public static final int DIMEN_RES_17;

  public static final int DIMEN_RES_18 = 2131165372;

  public static final int DIMEN_RES_19;

  public static final int DIMEN_RES_20 = 2131165281;

  public static final int DIMEN_RES_21;

  public static final int DIMEN_RES_22 = 2131165502;

  public static final int DIMEN_RES_23;

  public static final int DIMEN_RES_24 = 2131165269;

  public static final int DIMEN_RES_25 = 2131165422;

  public static final int DIMEN_RES_26;

  public static final int DIMEN_RES_27 = 2131165203;

  public static final int DIMEN_RES_28 = 2131165383;

  public static final int DIMEN_RES_29 = 2131165451;

  public static final int DIMEN_RES_30 = 2131165361;

  public static final int DIMEN_RES_31 = 2131165433;

  public static final int DIMEN_RES_32 = 2131165511;

  public static final int DIMEN_RES_33;

  public static final int DIMEN_RES_34 = 2131165464;

  public static final int DIMEN_RES_35;

  public static final int DIMEN_RES_36;

  public static final int DIMEN_RES_37 = 2131165504;

  public static final int DIMEN_RES_38 = 2131165208;

  public static final int DIMEN_RES_39 = 2131165389;

  public static final int DIMEN_RES_40 = 2131165262;

  public static final int DIMEN_RES_41 = 2131165417;

  public static final int DIMEN_RES_42 = 2131165539;

  public static final int DIMEN_RES_43 = 2131165318;

  public static final int DIMEN_RES_44 = 2131165199;

  public static final int DIMEN_RES_45 = 2131165377;

  public static final int DIMEN_RES_46 = 2131165447;

  public static final int DIMEN_RES_47 = 2131165241;

  public static final int DIMEN_RES_48 = 2131165228;

  public static final int DIMEN_RES_49 = 2131165350;

  public static final int DIMEN_RES_50 = 2131165218;

  public static final int DIMEN_RES_51 = 2131165277;

  public static final int DIMEN_RES_52 = 2131165406;

  public static final int DIMEN_RES_53 = 2131165425;

  public static final int DIMEN_RES_54;

  public static final int DIMEN_RES_55 = 2131165500;

  public static final int DIMEN_RES_56 = 2131165325;

  public static final int DIMEN_RES_57 = 2131165189;

  public static final int DIMEN_RES_58 = 2131165205;

  public static final int DIMEN_RES_59 = 2131165455;

  public static final int DIMEN_RES_60 = 2131165368;

  public static final int DIMEN_RES_61;

  public static final int DIMEN_RES_62;

  public static final int DIMEN_RES_63 = 2131165438;

  public static final int DIMEN_RES_64 = 2131165518;

  public static final int DIMEN_RES_65 = 2131165194;

  public static final int DIMEN_RES_66 = 2131165398;

  public static final int DIMEN_RES_67 = 2131165470;

  public static final int DIMEN_RES_68;

  public static final int DIMEN_RES_69 = 2131165289;

  public static final int DIMEN_RES_70 = 2131165462;

  public static final int DIMEN_RES_71 = 2131165254;

  public static final int DIMEN_RES_72 = 2131165370;

  public static final int DIMEN_RES_73 = 2131165300;

  public static final int DIMEN_RES_74 = 2131165440;

  public static final int DIMEN_RES_75 = 2131165520;

  public static final int DIMEN_RES_76 = 2131165400;

  public static final int DIMEN_RES_77 = 2131165474;

  public static final int DIMEN_RES_78 = 2131165257;

  public static final int DIMEN_RES_79 = 2131165413;

  public static final int DIMEN_RES_80 = 2131165535;

  public static final int DIMEN_RES_81 = 2131165197;

  public static final int DIMEN_RES_82 = 2131165371;

  public static final int DIMEN_RES_83 = 2131165443;

  public static final int DIMEN_RES_84 = 2131165235;

  public static final int DIMEN_RES_85 = 2131165225;

  public static final int DIMEN_RES_86 = 2131165337;

  public static final int DIMEN_RES_87 = 2131165216;

  public static final int DIMEN_RES_88 = 2131165259;

  public static final int DIMEN_RES_89 = 2131165401;

  public static final int DIMEN_RES_90 = 2131165414;

  public static final int DIMEN_RES_91 = 2131165537;

  public static final int DIMEN_RES_92 = 2131165476;

  public static final int DIMEN_RES_93 = 2131165488;

  public static final int DIMEN_RES_94;

  public static final int DIMEN_RES_95 = 2131165303;

  public static final int DIMEN_RES_96 = 2131165184;

  public static final int DIMEN_RES_97 = 2131165198;

  public static final int DIMEN_RES_98 = 2131165374;

  public static final int DIMEN_RES_99 = 2131165444;

  public static final int DIMEN_RES_100 = 2131165264;

  public static final int DIMEN_RES_101 = 2131165541;

  public static final int DIMEN_RES_102 = 2131165355;

  public static final int DIMEN_RES_103 = 2131165505;

  public static final int DIMEN_RES_104 = 2131165458;

  public static final int DIMEN_RES_105;

  public static final int DIMEN_RES_106 = 2131165276;

  public static final int DIMEN_RES_107 = 2131165499;

  public static final int DIMEN_RES_108 = 2131165324;

  public static final int DIMEN_RES_109;

  public static final int DIMEN_RES_110 = 2131165250;

  public static final int DIMEN_RES_111 = 2131165232;

  public static final int DIMEN_RES_112 = 2131165365;

  public static final int DIMEN_RES_113 = 2131165293;

  public static final int DIMEN_RES_114 = 2131165483;

  public static final int DIMEN_RES_115 = 2131165515;

  public static final int DIMEN_RES_116 = 2131165313;

  public static final int DIMEN_RES_117 = 2131165214;

  public static final int DIMEN_RES_118;

  public static final int DIMEN_RES_119 = 2131165238;

  public static final int DIMEN_RES_120 = 2131165342;

  public static final int DIMEN_RES_121 = 2131165265;

  public static final int DIMEN_RES_122 = 2131165403;

  public static final int DIMEN_RES_123 = 2131165418;

  public static final int DIMEN_RES_124 = 2131165542;

  public static final int DIMEN_RES_125;

  public static final int DIMEN_RES_126;

  public static final int DIMEN_RES_127 = 2131165305;

  public static final int DIMEN_RES_128 = 2131165186;

  public static final int DIMEN_RES_129 = 2131165200;

  public static final int DIMEN_RES_130 = 2131165378;

  public static final int DIMEN_RES_131 = 2131165448;

  public static final int DIMEN_RES_132 = 2131165252;

  public static final int DIMEN_RES_133 = 2131165367;

  public static final int DIMEN_RES_134 = 2131165295;

  public static final int DIMEN_RES_135 = 2131165517;

  public static final int DIMEN_RES_136 = 2131165332;

  public static final int DIMEN_RES_137 = 2131165314;

  public static final int DIMEN_RES_138 = 2131165242;

  public static final int DIMEN_RES_139 = 2131165229;

  public static final int DIMEN_RES_140;

  public static final int DIMEN_RES_141;

  public static final int DIMEN_RES_142;

  public static final int DIMEN_RES_143 = 2131165429;

  public static final int DIMEN_RES_144 = 2131165480;

  public static final int DIMEN_RES_145 = 2131165507;

  public static final int DIMEN_RES_146 = 2131165310;

  public static final int DIMEN_RES_147 = 2131165190;

  public static final int DIMEN_RES_148 = 2131165210;

  public static final int DIMEN_RES_149 = 2131165391;

  public static final int DIMEN_RES_150 = 2131165251;

  public static final int DIMEN_RES_151 = 2131165366;

  public static final int DIMEN_RES_152 = 2131165222;

  public static final int DIMEN_RES_153 = 2131165294;

  public static final int DIMEN_RES_154;

  public static final int DIMEN_RES_155 = 2131165516;

  public static final int DIMEN_RES_156 = 2131165331;

  public static final int DIMEN_RES_157 = 2131165397;

  public static final int DIMEN_RES_158 = 2131165469;

  public static final int DIMEN_RES_159 = 2131165240;

  public static final int DIMEN_RES_160 = 2131165227;

  public static final int DIMEN_RES_161 = 2131165345;

  public static final int DIMEN_RES_162 = 2131165217;

  public static final int DIMEN_RES_163 = 2131165268;

  public static final int DIMEN_RES_164 = 2131165405;

  public static final int DIMEN_RES_165 = 2131165421;

  public static final int DIMEN_RES_166 = 2131165478;

  public static final int DIMEN_RES_167;

  public static final int DIMEN_RES_168;

  public static final int DIMEN_RES_169 = 2131165308;

  public static final int DIMEN_RES_170 = 2131165188;

  public static final int DIMEN_RES_171 = 2131165382;

  public static final int DIMEN_RES_172 = 2131165450;

  public static final int DIMEN_RES_173 = 2131165298;

  public static final int DIMEN_RES_174 = 2131165315;

  public static final int DIMEN_RES_175 = 2131165472;

  public static final int DIMEN_RES_176;

  public static final int DIMEN_RES_177 = 2131165282;

  public static final int DIMEN_RES_178;

  public static final int DIMEN_RES_179;

  public static final int DIMEN_RES_180 = 2131165207;

  public static final int DIMEN_RES_181 = 2131165457;

  public static final int DIMEN_RES_182 = 2131165274;

  public static final int DIMEN_RES_183 = 2131165454;

  public static final int DIMEN_RES_184 = 2131165270;

  public static final int DIMEN_RES_185 = 2131165384;

  public static final int DIMEN_RES_186 = 2131165344;

  public static final int DIMEN_RES_187 = 2131165494;

  public static final int DIMEN_RES_188;

  public static final int DIMEN_RES_189 = 2131165380;

  public static final int DIMEN_RES_190;

  public static final int DIMEN_RES_191 = 2131165275;

  public static final int DIMEN_RES_192 = 2131165424;

  public static final int DIMEN_RES_193;

  public static final int DIMEN_RES_194;

  public static final int DIMEN_RES_195;

  public static final int DIMEN_RES_196 = 2131165428;

  public static final int DIMEN_RES_197 = 2131165506;

  public static final int DIMEN_RES_198 = 2131165209;

  public static final int DIMEN_RES_199;

  public static final int DIMEN_RES_200 = 2131165459;

  public static final int DIMEN_RES_201 = 2131165364;

  public static final int DIMEN_RES_202 = 2131165436;

  public static final int DIMEN_RES_203 = 2131165514;

  public static final int DIMEN_RES_204;

  public static final int DIMEN_RES_205 = 2131165467;

  public static final int DIMEN_RES_206;

  public static final int DIMEN_RES_207;

  public static final int DIMEN_RES_208 = 2131165501;

  public static final int DIMEN_RES_209 = 2131165206;

  public static final int DIMEN_RES_210;

  public static final int DIMEN_RES_211 = 2131165267;

  public static final int DIMEN_RES_212 = 2131165420;

  public static final int DIMEN_RES_213 = 2131165321;

  public static final int DIMEN_RES_214 = 2131165202;

  public static final int DIMEN_RES_215 = 2131165381;

  public static final int DIMEN_RES_216 = 2131165449;

  public static final int DIMEN_RES_217 = 2131165249;

  public static final int DIMEN_RES_218 = 2131165231;

  public static final int DIMEN_RES_219 = 2131165363;

  public static final int DIMEN_RES_220 = 2131165221;

  public static final int DIMEN_RES_221;

  public static final int DIMEN_RES_222;

  public static final int DIMEN_RES_223;

  public static final int DIMEN_RES_224 = 2131165482;

  public static final int DIMEN_RES_225 = 2131165513;

  public static final int DIMEN_RES_226 = 2131165330;

  public static final int DIMEN_RES_227 = 2131165193;

  public static final int DIMEN_RES_228 = 2131165213;

  public static final int DIMEN_RES_229 = 2131165466;

  public static final int DIMEN_RES_230 = 2131165339;

  public static final int DIMEN_RES_231 = 2131165261;

  public static final int DIMEN_RES_232 = 2131165402;

  public static final int DIMEN_RES_233 = 2131165416;

  public static final int DIMEN_RES_234 = 2131165538;

  public static final int DIMEN_RES_235 = 2131165490;

  public static final int DIMEN_RES_236 = 2131165185;

  public static final int DIMEN_RES_237 = 2131165376;

  public static final int DIMEN_RES_238 = 2131165446;

  public static final int DIMEN_RES_239;

  public static final int DIMEN_RES_240 = 2131165272;

  public static final int DIMEN_RES_241 = 2131165452;

  public static final int DIMEN_RES_242 = 2131165236;

  public static final int DIMEN_RES_243 = 2131165338;

  public static final int DIMEN_RES_244 = 2131165260;

  public static final int DIMEN_RES_245 = 2131165415;

  public static final int DIMEN_RES_246;

  public static final int DIMEN_RES_247 = 2131165375;

  public static final int DIMEN_RES_248 = 2131165445;

  public static final int DIMEN_RES_249 = 2131165273;

  public static final int DIMEN_RES_250 = 2131165423;

  public static final int DIMEN_RES_251 = 2131165204;

  public static final int DIMEN_RES_252 = 2131165386;

  public static final int DIMEN_RES_253 = 2131165453;

  public static final int DIMEN_RES_254 = 2131165253;

  public static final int DIMEN_RES_255 = 2131165233;

  public static final int DIMEN_RES_256 = 2131165369;

  public static final int DIMEN_RES_257 = 2131165223;

  public static final int DIMEN_RES_258 = 2131165299;

  public static final int DIMEN_RES_259;

  public static final int DIMEN_RES_260 = 2131165439;

  public static final int DIMEN_RES_261 = 2131165484;

  public static final int DIMEN_RES_262 = 2131165519;

  public static final int DIMEN_RES_263 = 2131165333;

  public static final int DIMEN_RES_264;

  public static final int DIMEN_RES_265 = 2131165195;

  public static final int DIMEN_RES_266 = 2131165215;

  public static final int DIMEN_RES_267 = 2131165399;

  public static final int DIMEN_RES_268 = 2131165473;

  public static final int DIMEN_RES_269 = 2131165255;

  public static final int DIMEN_RES_270 = 2131165522;

  public static final int DIMEN_RES_271 = 2131165334;

  public static final int DIMEN_RES_272 = 2131165521;

  public static final int DIMEN_RES_273;

  public static final int DIMEN_RES_274 = 2131165441;

  public static final int DIMEN_RES_275;

  public static final int DIMEN_RES_276 = 2131165271;

  public static final int DIMEN_RES_277;

  public static final int DIMEN_RES_278;

  public static final int DIMEN_RES_279 = 2131165385;

  public static final int DIMEN_RES_280 = 2131165234;

  public static final int DIMEN_RES_281 = 2131165224;

  public static final int DIMEN_RES_282 = 2131165335;

  public static final int DIMEN_RES_283 = 2131165256;

  public static final int DIMEN_RES_284 = 2131165523;

  public static final int DIMEN_RES_285 = 2131165475;

  public static final int DIMEN_RES_286;

  public static final int DIMEN_RES_287 = 2131165301;

  public static final int DIMEN_RES_288 = 2131165196;

  public static final int DIMEN_RES_289 = 2131165442;

  public static final int DIMEN_RES_290 = 2131165246;

  public static final int DIMEN_RES_291;

  public static final int DIMEN_RES_292;

  public static final int DIMEN_RES_293;

  public static final int DIMEN_RES_294 = 2131165430;

  public static final int DIMEN_RES_295;

  public static final int DIMEN_RES_296 = 2131165326;

  public static final int DIMEN_RES_297 = 2131165311;

  public static final int DIMEN_RES_298 = 2131165191;

  public static final int DIMEN_RES_299 = 2131165211;

  public static final int DIMEN_RES_300 = 2131165392;

  public static final int DIMEN_RES_301 = 2131165460;

  public static final int DIMEN_RES_302 = 2131165237;

  public static final int DIMEN_RES_303 = 2131165341;

  public static final int DIMEN_RES_304 = 2131165263;

  public static final int DIMEN_RES_305 = 2131165540;

  public static final int DIMEN_RES_306 = 2131165491;

  public static final int DIMEN_RES_307 = 2131165319;

  public static final int DIMEN_RES_308 = 2131165304;

  public static final int DIMEN_RES_309 = 2131165239;

  public static final int DIMEN_RES_310 = 2131165226;

  public static final int DIMEN_RES_311 = 2131165343;

  public static final int DIMEN_RES_312 = 2131165266;

  public static final int DIMEN_RES_313 = 2131165404;

  public static final int DIMEN_RES_314 = 2131165419;

  public static final int DIMEN_RES_315 = 2131165543;

  public static final int DIMEN_RES_316;

  public static final int DIMEN_RES_317 = 2131165493;

  public static final int DIMEN_RES_318 = 2131165306;

  public static final int DIMEN_RES_319 = 2131165187;

  public static final int DIMEN_RES_320 = 2131165201;

  public static final int DIMEN_RES_321 = 2131165379;

  public static final int DIMEN_RES_322 = 2131165248;

  public static final int DIMEN_RES_323 = 2131165360;

  public static final int DIMEN_RES_324 = 2131165220;

  public static final int DIMEN_RES_325 = 2131165290;

  public static final int DIMEN_RES_326 = 2131165432;

  public static final int DIMEN_RES_327 = 2131165510;

  public static final int DIMEN_RES_328 = 2131165328;

  public static final int DIMEN_RES_329;

  public static final int DIMEN_RES_330 = 2131165463;

  public static final int DIMEN_RES_331 = 2131165247;

  public static final int DIMEN_RES_332 = 2131165230;

  public static final int DIMEN_RES_333 = 2131165359;

  public static final int DIMEN_RES_334 = 2131165219;

  public static final int DIMEN_RES_335;

  public static final int DIMEN_RES_336;

  public static final int DIMEN_RES_337 = 2131165431;

  public static final int DIMEN_RES_338 = 2131165481;

  public static final int DIMEN_RES_339 = 2131165509;

  public static final int DIMEN_RES_340 = 2131165327;

  public static final int DIMEN_RES_341 = 2131165312;

  public static final int DIMEN_RES_342 = 2131165192;

  public static final int DIMEN_RES_343 = 2131165393;

  public static final int DIMEN_RES_344 = 2131165461;

  static {
    // Runs once, when DimenIds is first initialized. Java's class initialization finishes this
    // whole block before a read of any blank final here from another class returns.
    DIMEN_RES_1 = 2131165279;
    // None of these assignments reads another field, so their order within the block carries no
    // meaning and can be rearranged.
    DIMEN_RES_3 = 2131165456;
    DIMEN_RES_6 = 2131165434;
    DIMEN_RES_10 = 2131165297;
    DIMEN_RES_16 = 2131165487;
    DIMEN_RES_17 = 2131165302;
    DIMEN_RES_19 = 2131165352;
    DIMEN_RES_21 = 2131165426;
    DIMEN_RES_23 = 2131165346;
    DIMEN_RES_26 = 2131165496;
    DIMEN_RES_33 = 2131165395;
    DIMEN_RES_35 = 2131165354;
    DIMEN_RES_36 = 2131165284;
    DIMEN_RES_54 = 2131165479;
    DIMEN_RES_61 = 2131165296;
    DIMEN_RES_62 = 2131165411;
    DIMEN_RES_68 = 2131165283;
    DIMEN_RES_94 = 2131165317;
    DIMEN_RES_105 = 2131165349;
    DIMEN_RES_109 = 2131165387;
    DIMEN_RES_118 = 2131165468;
    DIMEN_RES_125 = 2131165492;
    DIMEN_RES_126 = 2131165320;
    DIMEN_RES_140 = 2131165357;
    DIMEN_RES_141 = 2131165286;
    DIMEN_RES_142 = 2131165407;
    DIMEN_RES_154 = 2131165437;
    DIMEN_RES_167 = 2131165495;
    DIMEN_RES_168 = 2131165322;
    DIMEN_RES_176 = 2131165353;
    DIMEN_RES_178 = 2131165427;
    DIMEN_RES_179 = 2131165503;
    DIMEN_RES_188 = 2131165307;
    DIMEN_RES_190 = 2131165348;
    DIMEN_RES_193 = 2131165498;
    DIMEN_RES_194 = 2131165356;
    DIMEN_RES_195 = 2131165285;
    DIMEN_RES_199 = 2131165390;
    DIMEN_RES_204 = 2131165396;
    DIMEN_RES_206 = 2131165351;
    DIMEN_RES_207 = 2131165278;
    DIMEN_RES_210 = 2131165388;
    DIMEN_RES_221 = 2131165292;
    DIMEN_RES_222 = 2131165410;
    DIMEN_RES_223 = 2131165435;
    DIMEN_RES_239 = 2131165280;
    DIMEN_RES_246 = 2131165489;
    DIMEN_RES_259 = 2131165412;
    DIMEN_RES_264 = 2131165316;
    DIMEN_RES_273 = 2131165485;
    DIMEN_RES_275 = 2131165347;
    DIMEN_RES_277 = 2131165497;
    DIMEN_RES_278 = 2131165323;
    DIMEN_RES_286 = 2131165486;
    DIMEN_RES_291 = 2131165358;
    DIMEN_RES_292 = 2131165287;
    DIMEN_RES_293 = 2131165408;
    DIMEN_RES_295 = 2131165508;
    DIMEN_RES_316 = 2131165477;
    DIMEN_RES_329 = 2131165394;
    DIMEN_RES_335 = 2131165288;
    // A new blank final added above without a matching line here stops compilation, and so does a
    // second assignment to any field. Fields that already have an inline value must not appear in
    // this block at all.
    DIMEN_RES_336 = 2131165409;
  }
}
