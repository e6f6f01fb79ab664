package com.quadetro.arismethod.content.api;

/**
 * Integer constants that map attribute type names to their numeric codes.
 */
public interface IAttrTypeTblNum {
  /**
   * Every value here is a compile-time constant, so a class that uses one of these names copies
   * the number into its own bytecode. A changed value reaches that class only after it is
   * recompiled. Codes start at 1, so an int left at its default of 0 matches no name here. When
   * adding a name, choose a number no other name uses. The compiler accepts two names with the
   * same value, but a switch that lists both as case labels will not compile, and the number alone
   * can no longer tell them apart.
   */
  public static final int AT_NAME = 1;
  public static final int AT_SRC_USED = 2;
  public static final int AT_NUM_OF_EMPL = 3;
  public static final int AT_PROC_TYPE = 4;
  /**
   * A numeric suffix only keeps names with the same stem apart. Suffixed names carry unrelated
   * codes: AT_PERC_UTIL_1 is 5 while AT_PERC_UTIL_2 is 316, and AT_CARD_SRC_1 is 41 while
   * AT_CARD_SRC_2 is 149. The suffix neither gives nor predicts the value.
   */
  public static final int AT_PERC_UTIL_1 = 5;
  public static final int AT_AUTOM = 6;
  public static final int AT_PROC_CODE = 7;
  public static final int AT_REM = 8;
  public static final int AT_DESC = 9;
  public static final int AT_OS = 10;
  public static final int AT_DATA_MAN_SYS = 11;
  public static final int AT_BOOK_TIT = 12;
  public static final int AT_TITL_2 = 13;
  public static final int AT_NAME_CHPT = 14;
  public static final int AT_TITL_1 = 15;
  public static final int AT_EV_TYPE = 16;
  public static final int AT_EXT = 17;
  public static final int AT_FUNC_TYPE_1 = 18;
  public static final int AT_FRQ_MONTH = 19;
  public static final int AT_FRQ_DAY = 20;
  public static final int AT_FRQ_ANNO = 21;
  public static final int AT_FRQ_WEEK = 22;
  public static final int AT_MNFCT_1 = 23;
  public static final int AT_INT = 24;
  public static final int AT_CXN_ROLE = 25;
  public static final int AT_CMPLXY = 26;
  public static final int AT_FRQ = 27;
  public static final int AT_NAME_FULL = 28;
  public static final int AT_LEN_1 = 29;
  public static final int AT_MDL_1 = 30;
  /**
   * The order here is MIN, MAX, AVG, at 31, 32 and 33. The occurrence block at 48 to 50 runs MAX,
   * MIN, AVG instead, so code that maps one block onto the other by offset would pair the wrong
   * names.
   */
  public static final int AT_NUM_MIN = 31;
  public static final int AT_NUM_MAX = 32;
  public static final int AT_NUM_AVG = 33;
  public static final int AT_DEC_DIGIT = 34;
  public static final int AT_COST_1 = 35;
  public static final int AT_TIMES = 36;
  public static final int AT_OPT_ATTR = 37;
  public static final int AT_SRC = 38;
  public static final int AT_KEY = 39;
  public static final int AT_TEMP = 40;
  public static final int AT_CARD_SRC_1 = 41;
  public static final int AT_CARD_TRG_1 = 42;
  public static final int AT_TYPE_1 = 43;
  public static final int AT_REINTP = 44;
  public static final int AT_AVG_ACS = 45;
  public static final int AT_AUTH = 46;
  public static final int AT_OP_TYPE = 47;
  /**
   * AT_OCC_MAX comes before AT_OCC_MIN, the reverse of AT_NUM_MIN and AT_NUM_MAX above.
   */
  public static final int AT_OCC_MAX = 48;
  public static final int AT_OCC_MIN = 49;
  public static final int AT_OCC_AVG = 50;
  public static final int AT_OCC_TND = 51;
  public static final int AT_DGR_OF_DIV = 52;
  public static final int AT_EXPNS = 53;
  public static final int AT_TXT = 54;
  public static final int AT_ID = 55;
  public static final int AT_DEF_IMP = 56;
  /**
   * The averaged cost codes 57 to 65 run OTH, MAT, PERS, OP_SPL, ENG, REP, CALC_INT, VAR_OVERH,
   * TOT. The same order repeats at 157 to 165, 166 to 174 and 175 to 183. For example,
   * AT_COST_AVG_PERS 59 plus 100 is AT_COST_PERS 159, plus 9 is AT_COST_MIN_PERS 168, and plus 9
   * again is AT_COST_MAX_PERS 177. Inserting or reordering a name inside any of these blocks
   * breaks that alignment.
   */
  public static final int AT_COST_AVG_OTH = 57;
  public static final int AT_COST_AVG_MAT = 58;
  public static final int AT_COST_AVG_PERS = 59;
  public static final int AT_COST_AVG_OP_SPL = 60;
  public static final int AT_COST_AVG_ENG = 61;
  public static final int AT_COST_AVG_REP = 62;
  public static final int AT_COST_AVG_CALC_INT = 63;
  public static final int AT_COST_AVG_VAR_OVERH = 64;
  public static final int AT_COST_AVG_TOT = 65;
  /**
   * The averaged times 66 to 69 run WAIT, ORNT, PRCS, THRG. The same order repeats for the plain
   * values at 184 to 187, the minimums at 188 to 191 and the maximums at 192 to 195.
   * AT_TIME_AVG_TRANSM at 74 stands apart from that run; its counterparts sit at 196 to 198.
   */
  public static final int AT_TIME_AVG_WAIT = 66;
  public static final int AT_TIME_AVG_ORNT = 67;
  public static final int AT_TIME_AVG_PRCS = 68;
  public static final int AT_TIME_AVG_THRG = 69;
  public static final int AT_UNIT_COST = 70;
  public static final int AT_UNIT_TIME = 71;
  public static final int AT_EXP = 72;
  public static final int AT_UNIT_EXP = 73;
  public static final int AT_TIME_AVG_TRANSM = 74;
  public static final int AT_PAR_LIST = 75;
  public static final int AT_KEYW = 76;
  public static final int AT_OL_CNT = 77;
  public static final int AT_BAT_CNT = 78;
  public static final int AT_AUTO_CNT = 79;
  public static final int AT_OL_DECNT = 80;
  public static final int AT_BAT_DECNT = 81;
  public static final int AT_AUTO_DECNT = 82;
  public static final int AT_MAN = 83;
  public static final int AT_COMP_AFFIL_1 = 84;
  public static final int AT_OPT_FUNC = 85;
  public static final int AT_DRG_REQU_SATISF = 86;
  public static final int AT_CLSFC = 87;
  public static final int AT_QUANT_STRCT = 88;
  public static final int AT_TRANS_CODE = 89;
  public static final int AT_PRICE_LIST_NUM = 90;
  public static final int AT_LOC_TYPE = 91;
  public static final int AT_REL_1 = 92;
  public static final int AT_REL_LAST = 93;
  public static final int AT_TRANSM_TYPE_OL = 94;
  public static final int AT_TRANSM_TYPE_BAT = 95;
  public static final int AT_TRANSM_TYPE_MAN = 96;
  public static final int AT_STOR_TYPE = 97;
  public static final int AT_RULE_ATTR = 98;
  public static final int AT_TYPE_ORIG = 99;
  public static final int AT_ORIG_1 = 100;
  public static final int AT_SLC = 101;
  public static final int AT_ATTR_TYPE_NUM = 102;
  public static final int AT_ACT_TRUE = 103;
  public static final int AT_ACT_FALSE = 104;
  public static final int AT_TRANS_TYPE = 105;
  public static final int AT_FREQU_OF_EXEC = 106;
  public static final int AT_RELEV_DATA_PROT = 107;
  public static final int AT_COMP_ATTR = 108;
  public static final int AT_FUNC_USE = 109;
  public static final int AT_DEV_EFF_1 = 110;
  public static final int AT_DEV_EFF_2 = 111;
  public static final int AT_DEV_EFF_EST = 112;
  public static final int AT_QUAL_SPEC_SUPP = 113;
  public static final int AT_COST_COMP_CNT = 114;
  public static final int AT_ANALY_ATTR = 115;
  public static final int AT_COST_DEV_1 = 116;
  public static final int AT_COST_DEV_2 = 117;
  public static final int AT_COST_DEV_EST = 118;
  public static final int AT_REL_2 = 119;
  public static final int AT_COND_TRUE = 120;
  public static final int AT_COND_FALSE = 121;
  public static final int AT_WGHT_FACT = 122;
  public static final int AT_DOM_TYPE = 123;
  public static final int AT_INST_STATE = 124;
  public static final int AT_SCHD_FRM = 125;
  public static final int AT_SCHD_UNT = 126;
  public static final int AT_REAL_FRM = 127;
  public static final int AT_REAL_UNT = 128;
  public static final int AT_USE_SNC = 129;
  public static final int AT_SYN = 130;
  public static final int AT_THRG = 131;
  public static final int AT_UTIL = 132;
  public static final int AT_FUNC_TYPE_2 = 133;
  public static final int AT_SYS_ATTR = 134;
  public static final int AT_EXST = 135;
  public static final int AT_ARC = 136;
  public static final int AT_ORG_UNIT_TYPE = 137;
  public static final int AT_LINE_POS = 138;
  public static final int AT_STF_POS = 139;
  public static final int AT_COST_RATE_1 = 140;
  public static final int AT_MLTIP = 141;
  public static final int AT_QUALIF = 142;
  public static final int AT_ORD = 143;
  public static final int AT_DRVD = 144;
  public static final int AT_DISJNT = 145;
  public static final int AT_ASPECT = 146;
  public static final int AT_CLS_ATTR = 147;
  public static final int AT_CLS_OP = 148;
  public static final int AT_CARD_SRC_2 = 149;
  public static final int AT_CARD_TRG_2 = 150;
  public static final int AT_IDFNG = 151;
  public static final int AT_EXT_1 = 152;
  public static final int AT_EXT_2 = 153;
  public static final int AT_EXT_3 = 154;
  public static final int AT_ABSTR = 155;
  public static final int AT_CNSTR = 156;
  public static final int AT_COST_OTH = 157;
  public static final int AT_COST_MAT = 158;
  public static final int AT_COST_PERS = 159;
  public static final int AT_COST_OP_SPL = 160;
  public static final int AT_COST_ENG = 161;
  public static final int AT_COST_REP = 162;
  public static final int AT_COST_CALC_INT = 163;
  public static final int AT_COST_VAR_OVH = 164;
  public static final int AT_COST_TOT = 165;
  public static final int AT_COST_MIN_OTH = 166;
  public static final int AT_COST_MIN_MAT = 167;
  public static final int AT_COST_MIN_PERS = 168;
  public static final int AT_COST_MIN_OP_SPL = 169;
  public static final int AT_COST_MIN_ENG = 170;
  public static final int AT_COST_MIN_REP = 171;
  public static final int AT_COST_MIN_CALC_INT = 172;
  public static final int AT_COST_MIN_VAR_OVH = 173;
  public static final int AT_COST_MIN_TOT = 174;
  public static final int AT_COST_MAX_OTH = 175;
  public static final int AT_COST_MAX_MAT = 176;
  public static final int AT_COST_MAX_PERS = 177;
  public static final int AT_COST_MAX_OP_SPL = 178;
  public static final int AT_COST_MAX_ENG = 179;
  public static final int AT_COST_MAX_REP = 180;
  public static final int AT_COST_MAX_CALC_INT = 181;
  public static final int AT_COST_MAX_VAR_OVH = 182;
  public static final int AT_COST_MAX_TOT = 183;
  /**
   * Each of these time blocks is four wide. AT_TIME_PRCS_1 186 plus 4 is AT_TIME_MIN_PRCS 190, and
   * plus 4 again is AT_TIME_MAX_PRCS 194.
   */
  public static final int AT_TIME_WAIT_1 = 184;
  public static final int AT_TIME_ORNT_1 = 185;
  public static final int AT_TIME_PRCS_1 = 186;
  public static final int AT_TIME_THRG = 187;
  public static final int AT_TIME_MIN_WAIT = 188;
  public static final int AT_TIME_MIN_ORNT = 189;
  public static final int AT_TIME_MIN_PRCS = 190;
  public static final int AT_TIME_MIN_THRG = 191;
  public static final int AT_TIME_MAX_WAIT = 192;
  public static final int AT_TIME_MAX_ORNT = 193;
  public static final int AT_TIME_MAX_PRCS = 194;
  public static final int AT_TIME_MAX_THRG = 195;
  public static final int AT_TIME_TRANS_1 = 196;
  public static final int AT_TIME_MIN_TRANS = 197;
  public static final int AT_TIME_MAX_TRANS = 198;
  public static final int AT_PROB = 199;
  public static final int AT_FRQ_CYCLE = 200;
  public static final int AT_QUANT_1 = 201;
  public static final int AT_FRQ_PER_TIME_UNIT_1 = 202;
  public static final int AT_PRD_OF_TIME_1 = 203;
  public static final int AT_PRD_OF_TIME_UNIT_1 = 204;
  public static final int AT_SLCTD = 205;
  public static final int AT_EV = 206;
  public static final int AT_COND_1 = 207;
  public static final int AT_OP = 208;
  public static final int AT_DO = 209;
  public static final int AT_ENTRY = 210;
  public static final int AT_EXIT = 211;
  public static final int AT_EV_ACT = 212;
  public static final int AT_LEN_2 = 213;
  public static final int AT_POS = 214;
  public static final int AT_SORT_SEQU = 215;
  public static final int AT_LIC_NUM = 216;
  public static final int AT_COST_CURR_COMP_CNT = 217;
  public static final int AT_COST_ACQUIS = 218;
  public static final int AT_COST_PER_UNIT = 219;
  public static final int AT_UNIT_ACQUIS_COST = 220;
  public static final int AT_UNIT_COMP_CNT_COST = 221;
  public static final int AT_UNIT_DEV_COST = 222;
  public static final int AT_OCC_1 = 223;
  public static final int AT_EV_CLSFC = 224;
  public static final int AT_NOT_NULL = 225;
  public static final int AT_APPL = 226;
  public static final int AT_INV_NUM_1 = 227;
  public static final int AT_TYPE_2 = 228;
  public static final int AT_TYPE_3 = 229;
  public static final int AT_UNIT_DEV_EFFORT = 230;
  public static final int AT_RELEASE_MOD_TYPE = 231;
  public static final int AT_UTIL_AVG = 232;
  public static final int AT_NW_TOPLG_1 = 233;
  public static final int AT_TRANS_SPEED = 234;
  public static final int AT_NUM_OF_CHNL = 235;
  public static final int AT_TRANS_MDM = 236;
  public static final int AT_NW_EXT = 237;
  public static final int AT_NW_TYPE = 238;
  public static final int AT_NW_TOPLG_2 = 239;
  public static final int AT_NW_ACS_PROC = 240;
  public static final int AT_PROT_LAY = 241;
  public static final int AT_VERS_REL = 242;
  public static final int AT_COMP_AFFIL_2 = 243;
  public static final int AT_ADDR = 244;
  public static final int AT_PHONE_NUM = 245;
  public static final int AT_FAX_NUM = 246;
  public static final int AT_AMNT_PER_TIME_UNIT = 247;
  public static final int AT_SIZE_IN_KBYTE = 248;
  public static final int AT_DB = 249;
  public static final int AT_FORM = 250;
  public static final int AT_PRIM_QUANT = 251;
  public static final int AT_SEC_QUANT = 252;
  public static final int AT_TYPE_4 = 253;
  public static final int AT_EMPL = 254;
  public static final int AT_ISO9000_REL = 255;
  /**
   * Codes pass 255 from here on, so they need more than one byte. A cast to byte turns AT_STOR_GRP
   * 256 into 0, which matches no name, and turns AT_PROB 199 into -57.
   */
  public static final int AT_STOR_GRP = 256;
  public static final int AT_ORIG_2 = 257;
  public static final int AT_SYS_INT = 258;
  public static final int AT_SYS_EXT = 259;
  public static final int AT_COMP_INT = 260;
  public static final int AT_COMP_EXT = 261;
  public static final int AT_TRIG = 262;
  public static final int AT_COND_2 = 263;
  public static final int AT_TYPE_OF_ORIG = 264;
  public static final int AT_VAL_1 = 265;
  public static final int AT_VAL_2 = 266;
  public static final int AT_TYPE_5 = 267;
  public static final int AT_REL_3 = 268;
  public static final int AT_AMNT = 269;
  public static final int AT_SEC_KEY = 270;
  public static final int AT_NAME_EXT_ALIAS = 271;
  public static final int AT_NAME_SQL = 272;
  public static final int AT_INT_CNSTR = 273;
  public static final int AT_MLTPL_VAL_TAG = 274;
  public static final int AT_DER_ATTR = 275;
  public static final int AT_SEC_CLS_SPEC = 276;
  public static final int AT_DATA_TYPE_OP = 277;
  public static final int AT_SPEC = 278;
  public static final int AT_NAME_PSV = 279;
  public static final int AT_MAT_NUM = 280;
  public static final int AT_HAZ_CLS = 281;
  public static final int AT_DNG_GDS_NUM = 282;
  public static final int AT_DNG_GDS_NOTE = 283;
  public static final int AT_MAN_IN_BAT = 284;
  public static final int AT_MAT_TYPE = 285;
  public static final int AT_PACK_MAT_NUM = 286;
  public static final int AT_PACK_MAT_NOTE = 287;
  public static final int AT_TRNSP_NOTE = 288;
  public static final int AT_PACK_TYPE = 289;
  public static final int AT_CAP = 290;
  public static final int AT_VAL_3 = 291;
  public static final int AT_UNIT_OF_CAP = 292;
  public static final int AT_COST_2 = 293;
  public static final int AT_UNIT_OF_COST_1 = 294;
  public static final int AT_COST_3 = 295;
  public static final int AT_OP_RES_NUM = 296;
  public static final int AT_ACQUIS_COST = 297;
  public static final int AT_VAL_4 = 298;
  public static final int AT_UNIT_1 = 299;
  public static final int AT_MAINT_CYC = 300;
  public static final int AT_FRQ_PER_TIME_UNIT_2 = 301;
  public static final int AT_PRD_OF_TIME_2 = 302;
  public static final int AT_PRD_OF_TIME_UNIT_2 = 303;
  public static final int AT_PROD_CAP = 304;
  public static final int AT_PROD_QUANT = 305;
  public static final int AT_UNIT_OF_PROD_QUANT = 306;
  public static final int AT_PRD_OF_TIME_3 = 307;
  public static final int AT_PRD_OF_TIME_UNIT_3 = 308;
  public static final int AT_CLEAN_CYC = 309;
  public static final int AT_FRQ_PER_TIME_UNIT_3 = 310;
  public static final int AT_PRD_OF_TIME_4 = 311;
  public static final int AT_PRD_OF_TIME_UNIT_4 = 312;
  public static final int AT_MDL_2 = 313;
  public static final int AT_MNFCT_2 = 314;
  public static final int AT_INV_NUM_2 = 315;
  public static final int AT_PERC_UTIL_2 = 316;
  public static final int AT_TECH_OP_SPL_NUM = 317;
  public static final int AT_SRV_LIFE = 318;
  public static final int AT_WH_EQUIP_NUM = 319;
  public static final int AT_TRNSP_SYS_NUM = 320;
  public static final int AT_WRKFLW_1 = 321;
  /**
   * No name uses 322. Up to AT_WRKFLW_1 a code equals its position in this list. From here on
   * numbers are skipped (322, 325, 326, 335, 336, 339 and more), so counting the names gives
   * neither a code's value nor the highest code.
   */
  public static final int AT_DER_ATTR_TYPE = 323;
  public static final int AT_DESC_OF_DER_ATTR = 324;
  public static final int AT_COMP_CODE = 327;
  public static final int AT_STD_WRK_HOUR_DAY = 328;
  public static final int AT_STD_WRK_HOUR_WEEK = 329;
  public static final int AT_HEAD_COST_CNT = 330;
  public static final int AT_COST_CALC_PLND_PROJ = 331;
  public static final int AT_COST_CURR_PLND_PROJ = 332;
  public static final int AT_WORK_CALC_PROJ = 333;
  public static final int AT_CURR = 334;
  public static final int AT_TYPE_OF_COST_NUM = 337;
  public static final int AT_TYPE_OF_COST_ID = 338;
  public static final int AT_REC_TYPE = 340;
  public static final int AT_COST_TYPE = 342;
  /**
   * Nothing here is assigned 343 to 350. AT_PRCS_VOL at 351 follows AT_COST_TYPE at 342 directly.
   */
  public static final int AT_PRCS_VOL = 351;
  public static final int AT_PRCS_PERFORM = 354;
  public static final int AT_PRCS_COST = 355;
  public static final int AT_PRCS_COST_RATE_LMI = 356;
  public static final int AT_ASSESS_RATE = 357;
  public static final int AT_PRCS_COST_RATE = 358;
  public static final int AT_ALE = 360;
  public static final int AT_ALE_ATTR = 361;
  public static final int AT_CURR_STATE = 362;
  public static final int AT_TIME_START = 363;
  public static final int AT_TIME_END = 364;
  public static final int AT_TIME_PRCS_2 = 365;
  public static final int AT_TIME_WAIT_2 = 366;
  public static final int AT_TIME_ORNT_2 = 367;
  public static final int AT_TIME_EST = 368;
  /**
   * AT_DATE_START 369, AT_CALC_PROJ_DATE_START 408, AT_ACT_DATE_START 404 and AT_CALC_DATE_START
   * 427 are four separate codes. Names that read alike share no value, and the same holds for the
   * matching END names.
   */
  public static final int AT_DATE_START = 369;
  public static final int AT_DATE_END = 370;
  public static final int AT_CMPL_UNTIL = 371;
  public static final int AT_TYPE_OF_AGGREG = 372;
  public static final int AT_FLTR_OBJ_TYPE_KEY = 373;
  public static final int AT_MSG_TYPE_KEY = 374;
  public static final int AT_CLNT = 375;
  public static final int AT_LNG = 379;
  public static final int AT_MDL_STATE = 380;
  public static final int AT_STATE_1 = 381;
  public static final int AT_SINCE = 382;
  public static final int AT_PRD_OF_VALID = 383;
  public static final int AT_VALID_FROM = 384;
  public static final int AT_VALID_UNTIL = 385;
  public static final int AT_REPL_VERS = 386;
  public static final int AT_SAFE_CLS = 387;
  public static final int AT_CRTR = 388;
  public static final int AT_TYPE_6 = 389;
  public static final int AT_PROJ_MAN_ATTR = 390;
  public static final int AT_TRG_DATA = 391;
  public static final int AT_EARL_START_DATE = 392;
  public static final int AT_LATE_START_DATE = 393;
  public static final int AT_EARL_END_DATE = 394;
  public static final int AT_LATE_END_DATE = 395;
  public static final int AT_FIX_DATE = 396;
  public static final int AT_CRIT_CODE = 397;
  public static final int AT_UNIT_OF_COST_2 = 398;
  public static final int AT_SCHD_DATE_OF_OCC = 399;
  public static final int AT_CUR_RES_WRK = 400;
  public static final int AT_CUR_RES_COST = 401;
  public static final int AT_ACT_DATA = 402;
  public static final int AT_ACT_DATE_OF_OCC = 403;
  public static final int AT_ACT_DATE_START = 404;
  public static final int AT_ACT_DATE_END = 405;
  public static final int AT_OP_STATE = 406;
  public static final int AT_ACT_DUR = 407;
  public static final int AT_CALC_PROJ_DATE_START = 408;
  public static final int AT_CURR_PROJ_DATE_START = 409;
  public static final int AT_CALC_PROJ_DATE_END = 410;
  public static final int AT_CURR_PROJ_DATE_END = 411;
  public static final int AT_DUE_DATE_FIX_COSTS = 412;
  public static final int AT_FIX_COST_PER_TRANS = 413;
  public static final int AT_TRANS_NAME = 414;
  public static final int AT_CUR_TRANS_WORK = 415;
  public static final int AT_CUR_DUR = 416;
  public static final int AT_CUR_COST = 417;
  public static final int AT_PLN_CONSTR = 418;
  public static final int AT_PRIO_1 = 419;
  public static final int AT_TRG_DUR = 420;
  public static final int AT_AGGREG_TRG_DUR = 421;
  public static final int AT_TRG_WRK = 422;
  public static final int AT_CUR_PROJ_WRK = 423;
  public static final int AT_UNIT_OF_WRK = 424;
  public static final int AT_TRG_QUANT = 425;
  public static final int AT_UNIT_OF_DUR = 426;
  public static final int AT_CALC_DATE_START = 427;
  public static final int AT_CALC_DATE_END = 428;
  public static final int AT_NUM_1 = 429;
  public static final int AT_CALC_PROJ_DUR = 430;
  public static final int AT_CUR_PROJ_DUR = 431;
  public static final int AT_CUR_STATE_DATE = 432;
  public static final int AT_TRANS_DUR = 433;
  public static final int AT_CUR_DATE_END = 434;
  public static final int AT_TRANS_WRK = 435;
  public static final int AT_NUM_2 = 436;
  public static final int AT_NUM_3 = 437;
  public static final int AT_CALC_TRANS_COSTS = 438;
  public static final int AT_VAR_PLN_TRANS_COST = 439;
  public static final int AT_FIX_PLN_TRANS_COSTS = 440;
  public static final int AT_TEXT_1 = 441;
  public static final int AT_TEXT_2 = 442;
  public static final int AT_TEXT_3 = 443;
  /**
   * The numbers 444 to 451 are unassigned, so AT_STD_ANNO_WRK_HOUR at 452 follows AT_TEXT_3 at
   * 443.
   */
  public static final int AT_STD_ANNO_WRK_HOUR = 452;
  public static final int AT_LM_ID = 453;
  public static final int AT_USG_FACT = 454;
  public static final int AT_UNIT_OF_COST_CNT_RATE = 455;
  public static final int AT_AGGREG = 456;
  public static final int AT_USER_EXIT = 457;
  public static final int AT_DSKTP_INTEG = 458;
  public static final int AT_WRKFLW_2 = 459;
  public static final int AT_COMM_CHNL = 460;
  public static final int AT_PROJ_NAME = 461;
  public static final int AT_CUST = 462;
  public static final int AT_PROJ_MAN = 463;
  public static final int AT_PROJ_DESC = 464;
  public static final int AT_PROJ_TYPE = 465;
  public static final int AT_DIR_OF_PLN = 466;
  public static final int AT_MILEST_ID = 467;
  public static final int AT_PLN_STATE = 468;
  public static final int AT_PROMT_ATTR = 469;
  public static final int AT_PLN_CC_COST_RATE_TOT = 471;
  public static final int AT_PERF_SCALE = 474;
  public static final int AT_ACT_PERF = 476;
  public static final int AT_PLN_PERF = 477;
  public static final int AT_PERFORM_STANDARD = 478;
  public static final int AT_RES_CODE = 483;
  public static final int AT_AVAIL_CAP = 484;
  public static final int AT_COST_RATE_2 = 485;
  public static final int AT_OVERTIME_COST_RATE = 486;
  public static final int AT_CALC_RES_WRK = 487;
  public static final int AT_CALC_RES_COST = 488;
  public static final int AT_REQU_CAP = 489;
  public static final int AT_ALT_STATE = 490;
  public static final int AT_RELSHP_CAT = 491;
  public static final int AT_OVERLAP_TIME = 492;
  public static final int AT_SUBJ = 493;
  public static final int AT_DATA_TYPE = 494;
  public static final int AT_INST_VAL = 495;
  public static final int AT_OPR_1 = 497;
  public static final int AT_COMP_VAL = 498;
  public static final int AT_STATE_2 = 499;
  public static final int AT_DATE_TYPE = 501;
  public static final int AT_COMP_TYPE = 504;
  public static final int AT_COMP_OBJDEF_NUM = 505;
  public static final int AT_SERV_NAME = 507;
  /**
   * AT_PARM_LIST is 508 and AT_PAR_LIST is 75. They are two distinct codes despite the
   * near-identical names.
   */
  public static final int AT_PARM_LIST = 508;
  public static final int AT_EMAIL_ADDR = 509;
  /**
   * 510 is the highest code. A table indexed directly by code needs length 511, with slot 0 and
   * every unassigned number left empty.
   */
  public static final int AT_PERS_STATE = 510;
}
