/*
 * Declares a table of named int codes as fields of an interface, so every field is public, static
 * and final whether or not the modifiers are written, and a class that implements the interface
 * can use the names without qualifying them. The values rise strictly from AT_NAME = 1 up to
 * AT_TIME_OF_LAST_SEMANTIC_CHECK = 3814 in declaration order, so no two names share a code and
 * none is zero or negative. The sequence has holes, the widest spanning 511 to 1451. Numbered name
 * families such as AT_UA_VAL_ or AT_USER_ATTR_BOOL_ keep a fixed difference between suffix and
 * value only inside each unbroken run. Each field is a constant variable, so the compiler copies
 * its value into every class that reads it, and a changed value reaches those classes only after
 * they are recompiled.
 */
package com.quadetro.arismethod.content.api;

/**
 * This interface represents the attribute type constants.
 *
 */
/*
 * Integer constants that identify attribute types by number.
 */
/**
 * Integer constants that identify attribute types.
 */
/**
 * Integer constants that identify attribute types by their table numbers.
 */
/**
 * Integer constants that identify attribute types by their table number.
 */

/**
 * Integer constants that map attribute type names to their numeric codes.
 */
public interface IAttrTypeTblNum {
  /**
   * Writing public static final here changes nothing, because an interface field has those
   * modifiers anyway. The value 1 opens an unbroken run that rises by one per declaration up to
   * AT_WRKFLW_1 = 321. Inside that run a constant's value equals its position among the fields;
   * for example, AT_DESC is the ninth field and holds 9.
   */
  public static final int AT_NAME = 1;
  public static final int AT_SRC_USED = 2;
  public static final int AT_NUM_OF_EMPL = 3;
  public static final int AT_PROC_TYPE = 4;
  /**
   * AT_PERC_UTIL_1 (5), AT_PERC_UTIL_2 (316) and AT_PERCENT_UTIL_1 (3811, declared near the end)
   * are three separate codes. A lookup that swaps the two spellings, or assumes the second suffix
   * sits next to the first, reads a different entry.
   */
  public static final int AT_PERC_UTIL_1 = 5;
  public static final int AT_AUTOM = 6;
  public static final int AT_PROC_CODE = 7;
  public static final int AT_REM = 8;
  public static final int AT_DESC = 9;
  public static final int AT_OS = 10;
  public static final int AT_DATA_MAN_SYS = 11;
  public static final int AT_BOOK_TIT = 12;
  /**
   * AT_TITL_2 (13) is declared and numbered before AT_TITL_1 (15), with AT_NAME_CHPT at 14 between
   * them. The trailing digits in these names are not an index, and neither value can be computed
   * from the other by adding or subtracting the suffix.
   */
  public static final int AT_TITL_2 = 13;
  public static final int AT_NAME_CHPT = 14;
  public static final int AT_TITL_1 = 15;
  public static final int AT_EV_TYPE = 16;
  /**
   * The bare AT_EXT is 17, while AT_EXT_1, AT_EXT_2 and AT_EXT_3 take 152, 153 and 154, and
   * AT_NW_EXT is 237. A trailing number only tells otherwise equal names apart; it is never
   * combined arithmetically with the stem's value.
   */
  public static final int AT_EXT = 17;
  /**
   * AT_FUNC_TYPE_1 is 18, AT_FUNC_TYPE_2 is 133 and AT_UML_FUNC_TYPE is 1614. The three share part
   * of a name but no numeric relation, so code that needs all of them must list each constant.
   */
  public static final int AT_FUNC_TYPE_1 = 18;
  /**
   * AT_FRQ_MONTH, AT_FRQ_DAY, AT_FRQ_ANNO and AT_FRQ_WEEK take 19 to 22 in exactly that declared
   * order. AT_FRQ alone is 27 and AT_FRQ_CYCLE is 200. Sorting these by value gives only their
   * declaration order, not any order the names might suggest.
   */
  public static final int AT_FRQ_MONTH = 19;
  public static final int AT_FRQ_DAY = 20;
  public static final int AT_FRQ_ANNO = 21;
  public static final int AT_FRQ_WEEK = 22;
  /**
   * AT_MNFCT_1 (23) and AT_MDL_1 (30) are seven apart, while their counterparts AT_MDL_2 (313) and
   * AT_MNFCT_2 (314) sit side by side in the reverse order. No single offset maps a _1 name here
   * to its _2 name.
   */
  public static final int AT_MNFCT_1 = 23;
  public static final int AT_INT = 24;
  public static final int AT_CXN_ROLE = 25;
  public static final int AT_CMPLXY = 26;
  public static final int AT_FRQ = 27;
  /**
   * AT_NAME (1), AT_NAME_CHPT (14), AT_NAME_FULL (28), AT_NAME_EXT_ALIAS (271), AT_NAME_SQL (272),
   * AT_NAME_PSV (279) and AT_NAME_1 (1574) are all separate codes. Sharing the AT_NAME stem links
   * them by spelling only, not by value.
   */
  public static final int AT_NAME_FULL = 28;
  /**
   * AT_LEN_1 is 29 and AT_LEN_2 is 213, a gap of 184 that no other numbered pair repeats. Code
   * must refer to each by name rather than derive one from the other.
   */
  public static final int AT_LEN_1 = 29;
  public static final int AT_MDL_1 = 30;
  /**
   * Triples in this table do not share one order. Here MIN, MAX and AVG take 31, 32 and 33. The
   * AT_OCC_ names at 48 to 50 run MAX, MIN, AVG, and the AT_CYCLE_TIME_ names at 1461 to 1463 run
   * MIN, AVG, MAX. So no fixed offset turns a minimum code into its maximum across groups: 31 + 1
   * gives a maximum, but 49 + 1 gives an average.
   */
  public static final int AT_NUM_MIN = 31;
  public static final int AT_NUM_MAX = 32;
  public static final int AT_NUM_AVG = 33;
  public static final int AT_DEC_DIGIT = 34;
  /**
   * AT_COST_1 is 35, AT_COST_2 is 293 and AT_COST_3 is 295, with AT_UNIT_OF_COST_1 (294) between
   * the last two. The three suffixed names therefore neither share a run nor keep a common step.
   */
  public static final int AT_COST_1 = 35;
  public static final int AT_TIMES = 36;
  public static final int AT_OPT_ATTR = 37;
  public static final int AT_SRC = 38;
  /**
   * AT_KEY (39), AT_KEYW (76) and AT_SEC_KEY (270) are unrelated values despite the shared
   * letters. A check for one of them never matches another.
   */
  public static final int AT_KEY = 39;
  public static final int AT_TEMP = 40;
  /**
   * In both source/target pairs the target is the source plus one: AT_CARD_SRC_1 41 and
   * AT_CARD_TRG_1 42 here, and AT_CARD_SRC_2 149 and AT_CARD_TRG_2 150 later. Code that pairs them
   * by adding one stays correct only while new constants are not inserted between them.
   */
  public static final int AT_CARD_SRC_1 = 41;
  public static final int AT_CARD_TRG_1 = 42;
  /**
   * The AT_TYPE_ family is spread out: _1 is 43, _2 is 228, _3 is 229, _4 is 253, _5 is 267 and _6
   * is 389. Only _2 and _3 are adjacent, so the suffix cannot be used as an offset.
   */
  public static final int AT_TYPE_1 = 43;
  public static final int AT_REINTP = 44;
  public static final int AT_AVG_ACS = 45;
  public static final int AT_AUTH = 46;
  public static final int AT_OP_TYPE = 47;
  /**
   * The AT_OCC_ group fills 48 to 51, ending with AT_OCC_TND, and AT_OCC_1 stands alone at 223. A
   * range test from 48 to 51 therefore does not cover AT_OCC_1.
   */
  public static final int AT_OCC_MAX = 48;
  public static final int AT_OCC_MIN = 49;
  public static final int AT_OCC_AVG = 50;
  public static final int AT_OCC_TND = 51;
  public static final int AT_DGR_OF_DIV = 52;
  public static final int AT_EXPNS = 53;
  /**
   * AT_TXT (54) is distinct from AT_TEXT_1 to AT_TEXT_3 (441 to 443) and from every AT_UA_TXT_ and
   * AT_SAP_UA_TXT_ code. Each spelling has its own values.
   */
  public static final int AT_TXT = 54;
  public static final int AT_ID = 55;
  public static final int AT_DEF_IMP = 56;
  /**
   * AT_COST_AVG_OTH to AT_COST_AVG_TOT fill 57 to 65 in a nine-member order: OTH, MAT, PERS,
   * OP_SPL, ENG, REP, CALC_INT, the overhead entry, then TOT. The plain AT_COST_ block at 157 to
   * 165, and the AT_COST_MIN_ and AT_COST_MAX_ blocks at 166 to 174 and 175 to 183, use the same
   * order. So in these four blocks plain = average + 100, minimum = plain + 9 and maximum = plain
   * + 18; for example, AT_COST_ENG is 61 + 100 = 161 and AT_COST_MAX_ENG is 161 + 18 = 179.
   */
  public static final int AT_COST_AVG_OTH = 57;
  public static final int AT_COST_AVG_MAT = 58;
  public static final int AT_COST_AVG_PERS = 59;
  public static final int AT_COST_AVG_OP_SPL = 60;
  public static final int AT_COST_AVG_ENG = 61;
  public static final int AT_COST_AVG_REP = 62;
  public static final int AT_COST_AVG_CALC_INT = 63;
  /**
   * The average block spells this member AT_COST_AVG_VAR_OVERH, while the other three blocks spell
   * it VAR_OVH (164, 173, 182). A text search for one spelling misses part of the set, but the
   * offsets still hold: 64 + 100 = 164.
   */
  public static final int AT_COST_AVG_VAR_OVERH = 64;
  public static final int AT_COST_AVG_TOT = 65;
  /**
   * AT_TIME_AVG_WAIT, ORNT, PRCS and THRG (66 to 69) line up with AT_TIME_WAIT_1, AT_TIME_ORNT_1,
   * AT_TIME_PRCS_1 and AT_TIME_THRG (184 to 187), which are the average plus 118. The minimum
   * block at 188 to 191 adds another 4 and the maximum block at 192 to 195 adds 8. For example,
   * AT_TIME_MAX_PRCS = 68 + 118 + 8 = 194.
   */
  public static final int AT_TIME_AVG_WAIT = 66;
  public static final int AT_TIME_AVG_ORNT = 67;
  public static final int AT_TIME_AVG_PRCS = 68;
  public static final int AT_TIME_AVG_THRG = 69;
  public static final int AT_UNIT_COST = 70;
  public static final int AT_UNIT_TIME = 71;
  public static final int AT_EXP = 72;
  public static final int AT_UNIT_EXP = 73;
  /**
   * AT_TIME_AVG_TRANSM (74) does not follow the +118 rule of the four average codes above it: 74 +
   * 118 = 192, which is AT_TIME_MAX_WAIT. Its counterparts are AT_TIME_TRANS_1, AT_TIME_MIN_TRANS
   * and AT_TIME_MAX_TRANS at 196, 197 and 198.
   */
  public static final int AT_TIME_AVG_TRANSM = 74;
  public static final int AT_PAR_LIST = 75;
  public static final int AT_KEYW = 76;
  /**
   * AT_OL_CNT, AT_BAT_CNT and AT_AUTO_CNT (77 to 79) are followed by their DECNT versions in the
   * same order, so each DECNT code is its CNT code plus 3. For example, AT_BAT_DECNT = 78 + 3 =
   * 81.
   */
  public static final int AT_OL_CNT = 77;
  public static final int AT_BAT_CNT = 78;
  public static final int AT_AUTO_CNT = 79;
  public static final int AT_OL_DECNT = 80;
  public static final int AT_BAT_DECNT = 81;
  public static final int AT_AUTO_DECNT = 82;
  public static final int AT_MAN = 83;
  /**
   * AT_COMP_AFFIL_1 is 84 and AT_COMP_AFFIL_2 is 243. As with the other suffixed pairs, the second
   * value cannot be reached from the first by the suffix.
   */
  public static final int AT_COMP_AFFIL_1 = 84;
  public static final int AT_OPT_FUNC = 85;
  public static final int AT_DRG_REQU_SATISF = 86;
  public static final int AT_CLSFC = 87;
  public static final int AT_QUANT_STRCT = 88;
  public static final int AT_TRANS_CODE = 89;
  public static final int AT_PRICE_LIST_NUM = 90;
  public static final int AT_LOC_TYPE = 91;
  /**
   * The AT_REL_ names are spread over four places: AT_REL_1 is 92, AT_REL_LAST is 93, AT_REL_2 is
   * 119 and AT_REL_3 is 268. AT_REL_LAST is therefore neither the largest of them nor the last
   * declared.
   */
  public static final int AT_REL_1 = 92;
  public static final int AT_REL_LAST = 93;
  /**
   * AT_TRANSM_TYPE_OL, _BAT and _MAN (94 to 96) begin with the same OL, BAT order as the counting
   * group at 77 to 82 but end with MAN instead of AUTO. Index arithmetic between the two groups
   * breaks at the third member.
   */
  public static final int AT_TRANSM_TYPE_OL = 94;
  public static final int AT_TRANSM_TYPE_BAT = 95;
  public static final int AT_TRANSM_TYPE_MAN = 96;
  public static final int AT_STOR_TYPE = 97;
  public static final int AT_RULE_ATTR = 98;
  /**
   * AT_TYPE_ORIG (99) and AT_TYPE_OF_ORIG (264) are two different codes with near-identical names.
   * Likewise AT_ORIG_1 (100) and AT_ORIG_2 (257) are far apart, so each must be named explicitly.
   */
  public static final int AT_TYPE_ORIG = 99;
  public static final int AT_ORIG_1 = 100;
  public static final int AT_SLC = 101;
  public static final int AT_ATTR_TYPE_NUM = 102;
  /**
   * In both true/false pairs the false code is the true code plus one: AT_ACT_TRUE 103 and
   * AT_ACT_FALSE 104 here, and AT_COND_TRUE 120 and AT_COND_FALSE 121 further on.
   */
  public static final int AT_ACT_TRUE = 103;
  public static final int AT_ACT_FALSE = 104;
  public static final int AT_TRANS_TYPE = 105;
  public static final int AT_FREQU_OF_EXEC = 106;
  public static final int AT_RELEV_DATA_PROT = 107;
  public static final int AT_COMP_ATTR = 108;
  public static final int AT_FUNC_USE = 109;
  /**
   * AT_DEV_EFF_1, _2 and _EST (110 to 112) and AT_COST_DEV_1, _2 and _EST (116 to 118) keep the
   * same 1, 2, EST order. Each cost code is its effort code plus 6; for example, AT_COST_DEV_EST =
   * 112 + 6 = 118.
   */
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
  /**
   * AT_SCHD_FRM and AT_SCHD_UNT (125, 126) are followed by AT_REAL_FRM and AT_REAL_UNT (127, 128).
   * So each REAL code is its SCHD code plus 2, and each UNT code is its FRM code plus 1.
   */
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
  /**
   * AT_COST_RATE_1 is 140, AT_COST_RATE_2 is 485 and AT_OVERTIME_COST_RATE follows at 486. Only
   * the last two are adjacent.
   */
  public static final int AT_COST_RATE_1 = 140;
  public static final int AT_MLTIP = 141;
  public static final int AT_QUALIF = 142;
  public static final int AT_ORD = 143;
  public static final int AT_DRVD = 144;
  public static final int AT_DISJNT = 145;
  public static final int AT_ASPECT = 146;
  public static final int AT_CLS_ATTR = 147;
  public static final int AT_CLS_OP = 148;
  /**
   * The second source/target pair lies 108 above the first: 41 + 108 = 149 and 42 + 108 = 150. The
   * two pairs keep the same internal target = source + 1 rule.
   */
  public static final int AT_CARD_SRC_2 = 149;
  public static final int AT_CARD_TRG_2 = 150;
  public static final int AT_IDFNG = 151;
  /**
   * AT_EXT_1 to AT_EXT_3 take 152 to 154, so here the suffix n maps to 151 + n. That mapping holds
   * only for these three names and not for the bare AT_EXT at 17.
   */
  public static final int AT_EXT_1 = 152;
  public static final int AT_EXT_2 = 153;
  public static final int AT_EXT_3 = 154;
  public static final int AT_ABSTR = 155;
  public static final int AT_CNSTR = 156;
  /**
   * The plain cost block starts here at 157 and keeps the nine-member order of the average block.
   * Each plain code is exactly 100 above its average counterpart, and AT_COST_TOT ends the block
   * at 165.
   */
  public static final int AT_COST_OTH = 157;
  public static final int AT_COST_MAT = 158;
  public static final int AT_COST_PERS = 159;
  public static final int AT_COST_OP_SPL = 160;
  public static final int AT_COST_ENG = 161;
  public static final int AT_COST_REP = 162;
  public static final int AT_COST_CALC_INT = 163;
  public static final int AT_COST_VAR_OVH = 164;
  public static final int AT_COST_TOT = 165;
  /**
   * The minimum cost block runs 166 to 174, each value the plain cost code plus 9. For example,
   * AT_COST_MIN_TOT = 165 + 9 = 174.
   */
  public static final int AT_COST_MIN_OTH = 166;
  public static final int AT_COST_MIN_MAT = 167;
  public static final int AT_COST_MIN_PERS = 168;
  public static final int AT_COST_MIN_OP_SPL = 169;
  public static final int AT_COST_MIN_ENG = 170;
  public static final int AT_COST_MIN_REP = 171;
  public static final int AT_COST_MIN_CALC_INT = 172;
  public static final int AT_COST_MIN_VAR_OVH = 173;
  public static final int AT_COST_MIN_TOT = 174;
  /**
   * The maximum cost block runs 175 to 183, each value the plain cost code plus 18 or the minimum
   * code plus 9. For example, AT_COST_MAX_OTH = 157 + 18 = 175.
   */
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
   * AT_TIME_WAIT_1, AT_TIME_ORNT_1 and AT_TIME_PRCS_1 carry a _1 suffix, while the fourth member,
   * AT_TIME_THRG (187), does not. A search by the _1 suffix therefore misses one member of this
   * block.
   */
  public static final int AT_TIME_WAIT_1 = 184;
  public static final int AT_TIME_ORNT_1 = 185;
  public static final int AT_TIME_PRCS_1 = 186;
  public static final int AT_TIME_THRG = 187;
  /**
   * The minimum time block (188 to 191) keeps the WAIT, ORNT, PRCS, THRG order, each value the
   * block at 184 plus 4.
   */
  public static final int AT_TIME_MIN_WAIT = 188;
  public static final int AT_TIME_MIN_ORNT = 189;
  public static final int AT_TIME_MIN_PRCS = 190;
  public static final int AT_TIME_MIN_THRG = 191;
  /**
   * The maximum time block (192 to 195) keeps the same order, each value the block at 184 plus 8.
   * For example, AT_TIME_MAX_THRG = 187 + 8 = 195.
   */
  public static final int AT_TIME_MAX_WAIT = 192;
  public static final int AT_TIME_MAX_ORNT = 193;
  public static final int AT_TIME_MAX_PRCS = 194;
  public static final int AT_TIME_MAX_THRG = 195;
  /**
   * AT_TIME_TRANS_1, AT_TIME_MIN_TRANS and AT_TIME_MAX_TRANS sit together at 196 to 198 instead of
   * joining the minimum and maximum blocks above. Code that treats 188 to 195 as all minima and
   * maxima leaves these out.
   */
  public static final int AT_TIME_TRANS_1 = 196;
  public static final int AT_TIME_MIN_TRANS = 197;
  public static final int AT_TIME_MAX_TRANS = 198;
  public static final int AT_PROB = 199;
  public static final int AT_FRQ_CYCLE = 200;
  public static final int AT_QUANT_1 = 201;
  /**
   * In the _1 triple here and the _2 triple at 301 to 303, the order is FRQ_PER_TIME_UNIT, then
   * PRD_OF_TIME, then PRD_OF_TIME_UNIT, each value one above the previous. The later suffixes
   * break this: PRD_OF_TIME_3 (307) and its unit (308) come before FRQ_PER_TIME_UNIT_3 (310), and
   * 310 + 1 is PRD_OF_TIME_4, not PRD_OF_TIME_3.
   */
  public static final int AT_FRQ_PER_TIME_UNIT_1 = 202;
  public static final int AT_PRD_OF_TIME_1 = 203;
  public static final int AT_PRD_OF_TIME_UNIT_1 = 204;
  public static final int AT_SLCTD = 205;
  public static final int AT_EV = 206;
  /**
   * AT_COND_1 (207), AT_COND_2 (263), AT_COND_TRUE (120), AT_COND_FALSE (121) and AT_COND_LANG
   * (1699) are five separate codes with no common step.
   */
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
  /**
   * AT_INV_NUM_1 is 227 and AT_INV_NUM_2 is 315. Each must be named on its own.
   */
  public static final int AT_INV_NUM_1 = 227;
  /**
   * AT_TYPE_2 and AT_TYPE_3 are the only adjacent members of the AT_TYPE_ family (228, 229).
   * Adding 1 to AT_TYPE_3 gives AT_UNIT_DEV_EFFORT (230), not AT_TYPE_4 (253).
   */
  public static final int AT_TYPE_2 = 228;
  public static final int AT_TYPE_3 = 229;
  public static final int AT_UNIT_DEV_EFFORT = 230;
  public static final int AT_RELEASE_MOD_TYPE = 231;
  public static final int AT_UTIL_AVG = 232;
  /**
   * AT_NW_TOPLG_1 (233) and AT_NW_TOPLG_2 (239) are six apart, with other AT_NW_ and transfer
   * codes between them.
   */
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
  public static final int AT_STOR_GRP = 256;
  /**
   * AT_ORIG_2 is 257, while AT_ORIG_1 is 100.
   */
  public static final int AT_ORIG_2 = 257;
  public static final int AT_SYS_INT = 258;
  public static final int AT_SYS_EXT = 259;
  public static final int AT_COMP_INT = 260;
  public static final int AT_COMP_EXT = 261;
  public static final int AT_TRIG = 262;
  public static final int AT_COND_2 = 263;
  public static final int AT_TYPE_OF_ORIG = 264;
  /**
   * The AT_VAL_ family is scattered: _1 is 265, _2 is 266, _3 is 291 and _4 is 298. None of these
   * overlap the AT_UA_VAL_ or AT_SAP_UA_VAL_ codes.
   */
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
  /**
   * AT_COST_2 is 293 and AT_COST_3 is 295; the value 294 between them is AT_UNIT_OF_COST_1.
   */
  public static final int AT_COST_2 = 293;
  /**
   * AT_UNIT_OF_COST_1 is 294 and AT_UNIT_OF_COST_2 is 398.
   */
  public static final int AT_UNIT_OF_COST_1 = 294;
  public static final int AT_COST_3 = 295;
  public static final int AT_OP_RES_NUM = 296;
  public static final int AT_ACQUIS_COST = 297;
  public static final int AT_VAL_4 = 298;
  public static final int AT_UNIT_1 = 299;
  public static final int AT_MAINT_CYC = 300;
  /**
   * This is the second FRQ/PRD triple (301 to 303), which keeps the order of the _1 triple at 202
   * to 204. Each value is exactly 99 above its _1 counterpart; for example, 202 + 99 = 301.
   */
  public static final int AT_FRQ_PER_TIME_UNIT_2 = 301;
  public static final int AT_PRD_OF_TIME_2 = 302;
  public static final int AT_PRD_OF_TIME_UNIT_2 = 303;
  public static final int AT_PROD_CAP = 304;
  public static final int AT_PROD_QUANT = 305;
  public static final int AT_UNIT_OF_PROD_QUANT = 306;
  /**
   * AT_PRD_OF_TIME_3 and AT_PRD_OF_TIME_UNIT_3 (307, 308) follow the production quantity codes.
   * Their FRQ_PER_TIME_UNIT_3 partner comes after them at 310, reversing the order used for
   * suffixes 1 and 2.
   */
  public static final int AT_PRD_OF_TIME_3 = 307;
  public static final int AT_PRD_OF_TIME_UNIT_3 = 308;
  public static final int AT_CLEAN_CYC = 309;
  /**
   * AT_FRQ_PER_TIME_UNIT_3 (310) is directly followed by AT_PRD_OF_TIME_4 (311) and
   * AT_PRD_OF_TIME_UNIT_4 (312). Grouping by neighbouring values pairs it with the fourth suffix,
   * not the third.
   */
  public static final int AT_FRQ_PER_TIME_UNIT_3 = 310;
  public static final int AT_PRD_OF_TIME_4 = 311;
  public static final int AT_PRD_OF_TIME_UNIT_4 = 312;
  /**
   * AT_MDL_2 and AT_MNFCT_2 are adjacent (313, 314), unlike their _1 counterparts at 30 and 23.
   */
  public static final int AT_MDL_2 = 313;
  public static final int AT_MNFCT_2 = 314;
  public static final int AT_INV_NUM_2 = 315;
  /**
   * AT_PERC_UTIL_2 is 316, while AT_PERC_UTIL_1 is 5.
   */
  public static final int AT_PERC_UTIL_2 = 316;
  public static final int AT_TECH_OP_SPL_NUM = 317;
  public static final int AT_SRV_LIFE = 318;
  public static final int AT_WH_EQUIP_NUM = 319;
  public static final int AT_TRNSP_SYS_NUM = 320;
  /**
   * AT_WRKFLW_1 = 321 ends the unbroken run that began at 1. No constant in this interface holds
   * 322, so a value-equals-position rule no longer applies to the fields that follow. AT_WRKFLW_2
   * is 459.
   */
  public static final int AT_WRKFLW_1 = 321;
  /**
   * AT_DER_ATTR_TYPE (323) is a different code from AT_DER_ATTR (275). AT_DESC_OF_DER_ATTR (324)
   * follows it.
   */
  public static final int AT_DER_ATTR_TYPE = 323;
  public static final int AT_DESC_OF_DER_ATTR = 324;
  /**
   * The values 325 and 326 belong to no constant here, so AT_COMP_CODE resumes the ascending order
   * at 327.
   */
  public static final int AT_COMP_CODE = 327;
  public static final int AT_STD_WRK_HOUR_DAY = 328;
  public static final int AT_STD_WRK_HOUR_WEEK = 329;
  public static final int AT_HEAD_COST_CNT = 330;
  public static final int AT_COST_CALC_PLND_PROJ = 331;
  public static final int AT_COST_CURR_PLND_PROJ = 332;
  public static final int AT_WORK_CALC_PROJ = 333;
  public static final int AT_CURR = 334;
  /**
   * The values 335 and 336 belong to no constant here. AT_TYPE_OF_COST_NUM (337) and
   * AT_TYPE_OF_COST_ID (338) form an adjacent pair.
   */
  public static final int AT_TYPE_OF_COST_NUM = 337;
  public static final int AT_TYPE_OF_COST_ID = 338;
  /**
   * No constant holds 339, so AT_REC_TYPE takes 340.
   */
  public static final int AT_REC_TYPE = 340;
  /**
   * No constant holds 341, so AT_COST_TYPE takes 342. AT_COST_TYPE is a different code from
   * AT_TYPE_OF_COST_NUM (337) and AT_TYPE_OF_COST_ID (338).
   */
  public static final int AT_COST_TYPE = 342;
  /**
   * The values 343 to 350 belong to no constant here, so AT_PRCS_VOL opens the next group at 351.
   */
  public static final int AT_PRCS_VOL = 351;
  /**
   * The values 352 and 353 belong to no constant here. The AT_PRCS_ names at 354 to 358 then
   * include AT_ASSESS_RATE at 357, which is not an AT_PRCS_ name.
   */
  public static final int AT_PRCS_PERFORM = 354;
  public static final int AT_PRCS_COST = 355;
  public static final int AT_PRCS_COST_RATE_LMI = 356;
  public static final int AT_ASSESS_RATE = 357;
  public static final int AT_PRCS_COST_RATE = 358;
  /**
   * No constant holds 359. AT_ALE (360) and AT_ALE_ATTR (361) are adjacent.
   */
  public static final int AT_ALE = 360;
  public static final int AT_ALE_ATTR = 361;
  public static final int AT_CURR_STATE = 362;
  /**
   * AT_TIME_START (363) and AT_TIME_END (364) form a pair where END = START + 1. The same holds
   * for AT_DATE_START/END (369/370), AT_ACT_DATE_START/END (404/405) and AT_CALC_DATE_START/END
   * (427/428).
   */
  public static final int AT_TIME_START = 363;
  public static final int AT_TIME_END = 364;
  /**
   * The second time triple runs PRCS, WAIT, ORNT (365 to 367), while the _1 block at 184 to 186
   * runs WAIT, ORNT, PRCS. An offset copied from one triple to the other lands on the wrong
   * member; for example, 184 + 181 = 365 is PRCS_2, not WAIT_2.
   */
  public static final int AT_TIME_PRCS_2 = 365;
  public static final int AT_TIME_WAIT_2 = 366;
  public static final int AT_TIME_ORNT_2 = 367;
  public static final int AT_TIME_EST = 368;
  public static final int AT_DATE_START = 369;
  public static final int AT_DATE_END = 370;
  public static final int AT_CMPL_UNTIL = 371;
  public static final int AT_TYPE_OF_AGGREG = 372;
  public static final int AT_FLTR_OBJ_TYPE_KEY = 373;
  public static final int AT_MSG_TYPE_KEY = 374;
  public static final int AT_CLNT = 375;
  /**
   * The values 376 to 378 belong to no constant here, so AT_LNG takes 379.
   */
  public static final int AT_LNG = 379;
  public static final int AT_MDL_STATE = 380;
  /**
   * AT_STATE_1 (381), AT_STATE_2 (499), AT_CURR_STATE (362), AT_MDL_STATE (380) and
   * AT_MODEL_STATUS (3793) are all separate codes.
   */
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
  /**
   * The four codes at 392 to 395 interleave EARL and LATE: START comes first, then END. So a LATE
   * code is its EARL code plus 1, and an END code is its START code plus 2. For example,
   * AT_LATE_END_DATE = 392 + 2 + 1 = 395.
   */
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
  /**
   * The four project-date codes at 408 to 411 alternate CALC and CURR within START, then within
   * END. So each END code is its START code plus 2, not plus 1; for example, AT_CURR_PROJ_DATE_END
   * = 409 + 2 = 411.
   */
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
  /**
   * AT_NUM_1 is 429, while AT_NUM_2 and AT_NUM_3 are adjacent at 436 and 437. They are separate
   * from AT_NUM_MIN, AT_NUM_MAX and AT_NUM_AVG at 31 to 33.
   */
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
  /**
   * AT_TEXT_1 to AT_TEXT_3 take 441 to 443, so the suffix n maps to 440 + n. These are distinct
   * from AT_TXT (54) and every AT_UA_TXT_ code.
   */
  public static final int AT_TEXT_1 = 441;
  public static final int AT_TEXT_2 = 442;
  public static final int AT_TEXT_3 = 443;
  /**
   * The values 444 to 451 belong to no constant here. AT_STD_ANNO_WRK_HOUR (452) is far from
   * AT_STD_WRK_HOUR_DAY (328) and AT_STD_WRK_HOUR_WEEK (329).
   */
  public static final int AT_STD_ANNO_WRK_HOUR = 452;
  public static final int AT_LM_ID = 453;
  public static final int AT_USG_FACT = 454;
  public static final int AT_UNIT_OF_COST_CNT_RATE = 455;
  public static final int AT_AGGREG = 456;
  public static final int AT_USER_EXIT = 457;
  public static final int AT_DSKTP_INTEG = 458;
  /**
   * AT_WRKFLW_2 is 459, while AT_WRKFLW_1 is 321.
   */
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
  /**
   * No constant holds 470, so AT_PLN_CC_COST_RATE_TOT takes 471.
   */
  public static final int AT_PLN_CC_COST_RATE_TOT = 471;
  /**
   * The values 472 and 473 belong to no constant here, so AT_PERF_SCALE takes 474.
   */
  public static final int AT_PERF_SCALE = 474;
  /**
   * No constant holds 475. AT_ACT_PERF (476) and AT_PLN_PERF (477) are adjacent, and
   * AT_PERFORM_STANDARD (478) follows with a different spelling of the stem.
   */
  public static final int AT_ACT_PERF = 476;
  public static final int AT_PLN_PERF = 477;
  public static final int AT_PERFORM_STANDARD = 478;
  /**
   * The values 479 to 482 belong to no constant here, so AT_RES_CODE takes 483.
   */
  public static final int AT_RES_CODE = 483;
  public static final int AT_AVAIL_CAP = 484;
  /**
   * AT_COST_RATE_2 is 485, while AT_COST_RATE_1 is 140.
   */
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
  /**
   * No constant holds 496, so AT_OPR_1 takes 497.
   */
  public static final int AT_OPR_1 = 497;
  public static final int AT_COMP_VAL = 498;
  /**
   * AT_STATE_2 is 499, while AT_STATE_1 is 381.
   */
  public static final int AT_STATE_2 = 499;
  /**
   * No constant holds 500, so AT_DATE_TYPE takes 501.
   */
  public static final int AT_DATE_TYPE = 501;
  /**
   * The values 502 and 503 belong to no constant here, so AT_COMP_TYPE takes 504.
   */
  public static final int AT_COMP_TYPE = 504;
  public static final int AT_COMP_OBJDEF_NUM = 505;
  /**
   * No constant holds 506, so AT_SERV_NAME takes 507.
   */
  public static final int AT_SERV_NAME = 507;
  public static final int AT_PARM_LIST = 508;
  /**
   * AT_EMAIL_ADDR (509) and AT_EMAIL_ADDR_RM (1575) are separate codes.
   */
  public static final int AT_EMAIL_ADDR = 509;
  /**
   * AT_PERS_STATE = 510 is the highest value below the widest hole in the table. No constant holds
   * any value from 511 to 1451.
   */
  public static final int AT_PERS_STATE = 510;
	/**
	 * AT_DBLOGO = 1452 starts a run that rises by one per declaration, unbroken, to
	 * AT_USER_ATTR_PERIOD10 = 1966, which is 514 steps later.
	 */
	public static final int AT_DBLOGO = 1452;
	public static final int AT_CHG_ADMIN = 1453;
	public static final int AT_TMPLT = 1454;
	public static final int AT_LEAF = 1455;
	public static final int AT_ROOT = 1456;
	public static final int AT_CONCUR = 1457;
	public static final int AT_ACT_GROUP = 1458;
	public static final int AT_SAP_DOM = 1459;
	public static final int AT_SAP_EXT_HELP = 1460;
	/**
	 * AT_CYCLE_TIME_MIN, AVG and MAX (1461 to 1463) are followed by the bare AT_CYCLE_TIME at
	 * 1464. This is the MIN, AVG, MAX order, unlike the cost blocks, which start with the average.
	 */
	public static final int AT_CYCLE_TIME_MIN = 1461;
	public static final int AT_CYCLE_TIME_AVG = 1462;
	public static final int AT_CYCLE_TIME_MAX = 1463;
	public static final int AT_CYCLE_TIME = 1464;
	public static final int AT_RETURN = 1465;
	public static final int AT_PRO_GRP = 1466;
	public static final int AT_PRO_OUT = 1467;
	public static final int AT_AVAIL_TMPL = 1468;
	public static final int AT_BUFFERED = 1469;
	public static final int AT_COMP_OP = 1470;
	public static final int AT_COST_VOL_TOT = 1471;
	public static final int AT_HISTORY = 1472;
	public static final int AT_XML_VERSION = 1473;
	public static final int AT_XML_ENCODING = 1474;
	/**
	 * Four groups of six start at 1475, 1481, 1487 and 1493: INT_ENTITY, EXT_ENTITY, PARM_ENTITY
	 * and NOTATION. Each group has its bare name first, then suffixes 1 to 5. So a member's value
	 * is group start + suffix; for example, AT_PARM_ENTITY_3 = 1487 + 3 = 1490.
	 */
	public static final int AT_INT_ENTITY = 1475;
	public static final int AT_INT_ENTITY_1 = 1476;
	public static final int AT_INT_ENTITY_2 = 1477;
	public static final int AT_INT_ENTITY_3 = 1478;
	public static final int AT_INT_ENTITY_4 = 1479;
	public static final int AT_INT_ENTITY_5 = 1480;
	public static final int AT_EXT_ENTITY = 1481;
	public static final int AT_EXT_ENTITY_1 = 1482;
	public static final int AT_EXT_ENTITY_2 = 1483;
	public static final int AT_EXT_ENTITY_3 = 1484;
	public static final int AT_EXT_ENTITY_4 = 1485;
	public static final int AT_EXT_ENTITY_5 = 1486;
	public static final int AT_PARM_ENTITY = 1487;
	public static final int AT_PARM_ENTITY_1 = 1488;
	public static final int AT_PARM_ENTITY_2 = 1489;
	public static final int AT_PARM_ENTITY_3 = 1490;
	public static final int AT_PARM_ENTITY_4 = 1491;
	public static final int AT_PARM_ENTITY_5 = 1492;
	/**
	 * AT_NOTATION (1493) opens the last of the four six-member groups, which ends at AT_NOTATION_5
	 * = 1498.
	 */
	public static final int AT_NOTATION = 1493;
	public static final int AT_NOTATION_1 = 1494;
	public static final int AT_NOTATION_2 = 1495;
	public static final int AT_NOTATION_3 = 1496;
	public static final int AT_NOTATION_4 = 1497;
	public static final int AT_NOTATION_5 = 1498;
	public static final int AT_KEY_INDIC_RATING = 1499;
	public static final int AT_XML_SEQ = 1500;
	public static final int AT_XML_DATATYPE = 1501;
	public static final int AT_XML_ATTR_DEFAULT = 1502;
	public static final int AT_XML_ENUMATTRTYPE = 1503;
	public static final int AT_UML_USECASE = 1504;
	public static final int AT_ROWSTATUS = 1505;
	public static final int AT_XML_IGNORE = 1506;
	public static final int AT_XML_ATTR_VALUE = 1507;
	public static final int AT_CLASS_TYPE = 1508;
	public static final int AT_CLASS_SPACE = 1509;
	public static final int AT_CLASS_FRIEND = 1510;
	public static final int AT_CLASS_VIRT_INHERIT = 1511;
	/**
	 * From 1512 to 1521 each source name has an even value and its target name the next odd value,
	 * such as AT_VISIBIL_SRC 1514 and AT_VISIBIL_TRG 1515. Parity alone identifies the side only
	 * in this stretch.
	 */
	public static final int AT_SOURCE = 1512;
	public static final int AT_TARGET = 1513;
	public static final int AT_VISIBIL_SRC = 1514;
	public static final int AT_VISIBIL_TRG = 1515;
	public static final int AT_CONSTRAINT_SRC = 1516;
	public static final int AT_CONSTRAINT_TRG = 1517;
	public static final int AT_STATIC_SRC = 1518;
	public static final int AT_STATIC_TRG = 1519;
	public static final int AT_FRIEND_SRC = 1520;
	public static final int AT_FRIEND_TRG = 1521;
	public static final int AT_CONTAIN = 1522;
	/**
	 * The bare AT_STATIC (1523) is separate from AT_STATIC_SRC (1518), AT_STATIC_TRG (1519) and
	 * AT_CLS_ISSTATIC (1536).
	 */
	public static final int AT_STATIC = 1523;
	public static final int AT_OP_PROTOCOL = 1524;
	public static final int AT_OP_QUALIFIC = 1525;
	public static final int AT_OP_EXCEPT = 1526;
	public static final int AT_OP_SIZE = 1527;
	public static final int AT_NAMEDIR = 1528;
	/**
	 * AT_CONTAIN_SRC (1529) is odd and AT_CONTAIN_TRG (1530) even, the reverse of the parity used
	 * from 1512 to 1521. The bare AT_CONTAIN is 1522.
	 */
	public static final int AT_CONTAIN_SRC = 1529;
	public static final int AT_CONTAIN_TRG = 1530;
	public static final int AT_OP_TIME = 1531;
	public static final int AT_DEGREE_OF_INFL = 1532;
	public static final int AT_ORG_LEVEL = 1533;
	public static final int AT_DISABLED = 1534;
	public static final int AT_OID = 1535;
	public static final int AT_CLS_ISSTATIC = 1536;
	public static final int AT_ISVOLATILE = 1537;
	public static final int AT_INTERF_IMPL = 1538;
	public static final int AT_UML_LINK = 1539;
	public static final int AT_VALIDITY = 1540;
	public static final int AT_START_DATE = 1541;
	public static final int AT_DURATION = 1542;
	/**
	 * AT_USER_ATTR_FLOAT3 to AT_USER_ATTR_FLOAT10 take 1543 to 1550, so here suffix + 1540 gives
	 * the value. The family continues at AT_USER_ATTR_FLOAT11 with a different offset. Unlike the
	 * BOOL family, these names put no underscore before the number.
	 */
	public static final int AT_USER_ATTR_FLOAT3 = 1543;
	public static final int AT_USER_ATTR_FLOAT4 = 1544;
	public static final int AT_USER_ATTR_FLOAT5 = 1545;
	public static final int AT_USER_ATTR_FLOAT6 = 1546;
	public static final int AT_USER_ATTR_FLOAT7 = 1547;
	public static final int AT_USER_ATTR_FLOAT8 = 1548;
	public static final int AT_USER_ATTR_FLOAT9 = 1549;
	public static final int AT_USER_ATTR_FLOAT10 = 1550;
	/**
	 * The first two loss triples run MAX, AVG, MIN (1551 to 1553 and 1554 to 1556). The two RED
	 * triples that follow run MIN, AVG, MAX (1557 to 1559 and 1560 to 1562). So the offset from a
	 * plain code to its RED counterpart is not constant: MAX 1551 maps to 1562, but MIN 1553 maps
	 * to 1560.
	 */
	public static final int AT_MAX_LOSS = 1551;
	public static final int AT_AVG_LOSS = 1552;
	public static final int AT_MIN_LOSS = 1553;
	public static final int AT_FREQU_MAX_LOSS = 1554;
	public static final int AT_FREQU_AVG_LOSS = 1555;
	public static final int AT_FREQU_MIN_LOSS = 1556;
	/**
	 * The RED_FREQU triple is in ascending MIN, AVG, MAX order (1557 to 1559), the reverse of the
	 * FREQU triple at 1554 to 1556. AT_RED_FREQU_MAX_LOSS (1559) is five above AT_FREQU_MAX_LOSS
	 * (1554), while the MIN pair is one apart (1556, 1557).
	 */
	public static final int AT_RED_FREQU_MIN_LOSS = 1557;
	public static final int AT_RED_FREQU_AVG_LOSS = 1558;
	public static final int AT_RED_FREQU_MAX_LOSS = 1559;
	public static final int AT_RED_MIN_LOSS = 1560;
	public static final int AT_RED_AVG_LOSS = 1561;
	public static final int AT_RED_MAX_LOSS = 1562;
	public static final int AT_LAST_EVALUATION = 1563;
	/**
	 * AT_LOSS, AT_FREQU_LOSS, AT_RED_FREQU_LOSS and AT_RED_LOSS take 1564 to 1567. The REDUCTION_
	 * names at 1569 and 1570 use a different spelling and different values.
	 */
	public static final int AT_LOSS = 1564;
	public static final int AT_FREQU_LOSS = 1565;
	public static final int AT_RED_FREQU_LOSS = 1566;
	public static final int AT_RED_LOSS = 1567;
	public static final int AT_RM = 1568;
	/**
	 * AT_REDUCTION_LOSS (1569) and AT_REDUCTION_FREQU_LOSS (1570) are distinct from AT_RED_LOSS
	 * (1567) and AT_RED_FREQU_LOSS (1566).
	 */
	public static final int AT_REDUCTION_LOSS = 1569;
	public static final int AT_REDUCTION_FREQU_LOSS = 1570;
	public static final int AT_COLOUR_HEX = 1571;
	public static final int AT_PROCESS_TYPE = 1572;
	public static final int AT_REL_POB = 1573;
	/**
	 * AT_NAME_1 is 1574, while AT_NAME is 1.
	 */
	public static final int AT_NAME_1 = 1574;
	/**
	 * AT_EMAIL_ADDR_RM (1575) and AT_EMAIL_ADDR (509) are separate codes.
	 */
	public static final int AT_EMAIL_ADDR_RM = 1575;
	public static final int AT_RM_FUNC = 1576;
	public static final int AT_PPM_QUERY = 1577;
	public static final int AT_USRMAN_DISTNAME = 1578;
	/**
	 * AT_LDAP_AUTH_SERVER_URL_1 to _3 take 1579 to 1581, so here suffix + 1578 gives the value.
	 */
	public static final int AT_LDAP_AUTH_SERVER_URL_1 = 1579;
	public static final int AT_LDAP_AUTH_SERVER_URL_2 = 1580;
	public static final int AT_LDAP_AUTH_SERVER_URL_3 = 1581;
	public static final int AT_COMPANY = 1582;
	public static final int AT_ORGUNIT = 1583;
	public static final int AT_PERS_RESP = 1584;
	public static final int AT_SAPSRV = 1585;
	public static final int AT_TEXTBOX_TYPE = 1586;
	public static final int AT_CRYPTED = 1587;
	public static final int AT_TABINDEX = 1588;
	public static final int AT_HYPLINK = 1589;
	public static final int AT_OPT_CTRL_TYPE = 1590;
	public static final int AT_COMBOBOX_TYPE = 1591;
	public static final int AT_BUTTONS = 1592;
	public static final int AT_LINES = 1593;
	public static final int AT_LINES_AT_ROOT = 1594;
	public static final int AT_CHECKBOXES = 1595;
	public static final int AT_VIEW = 1596;
	public static final int AT_UML_CL_TYPE = 1597;
	public static final int AT_UML_ANNOT = 1598;
	public static final int AT_UML_CHG_HIST = 1599;
	public static final int AT_UML_CONT_PERS = 1600;
	public static final int AT_UML_INVAR = 1601;
	public static final int AT_UML_NFUNC_REQ = 1602;
	public static final int AT_PROC_DESC = 1603;
	public static final int AT_UML_RESULT = 1604;
	public static final int AT_UML_RULES = 1605;
	public static final int AT_UML_SRVI = 1606;
	public static final int AT_UML_TRIG = 1607;
	public static final int AT_MISC_REQ = 1608;
	public static final int AT_UML_VARI = 1609;
	public static final int AT_UML_DIAGR = 1610;
	public static final int AT_PARA_DIRECT = 1611;
	public static final int AT_UML_DEF_VAL = 1612;
	public static final int AT_CHGBILITY = 1613;
	public static final int AT_UML_FUNC_TYPE = 1614;
	public static final int AT_UML_MLTIP = 1615;
	public static final int AT_UML_LANG = 1616;
	public static final int AT_MATRIX = 1617;
	public static final int AT_ORD_NUM = 1618;
	public static final int AT_LDAP_AUTHORIZATION = 1619;
	/**
	 * AT_MATRIX_CLMN_TIT (1620) and AT_MATRIX_ROW_TIT (1621) differ by one. The column/row names
	 * at 3450 to 3457 use other offsets.
	 */
	public static final int AT_MATRIX_CLMN_TIT = 1620;
	public static final int AT_MATRIX_ROW_TIT = 1621;
	public static final int AT_MATRIX_CXN_SHORT = 1622;
	public static final int AT_QUANT_ASSESS = 1623;
	public static final int AT_QUAL_ASSESS = 1624;
	/**
	 * AT_LOSS_QUAL (1625) and AT_FREQU_LOSS_QUAL (1626) have RED counterparts exactly 15 higher:
	 * AT_RED_LOSS_QUAL 1640 and AT_RED_FREQU_LOSS_QUAL 1641.
	 */
	public static final int AT_LOSS_QUAL = 1625;
	public static final int AT_FREQU_LOSS_QUAL = 1626;
	public static final int AT_REV_PERIOD = 1627;
	public static final int AT_DEPEND = 1628;
	public static final int AT_LOSS_ALTERN = 1629;
	public static final int AT_EARL_DATE_OF_OCC = 1630;
	public static final int AT_LOSS_DURA = 1631;
	/**
	 * From 1632 to 1638 the first value is the RED probability and the second the plural form. The
	 * MIN and MAX pair follows at 1634 and 1635, then the RED triple in MIN, AVG, MAX order at
	 * 1636 to 1638. There is no plain AVG member between 1634 and 1635.
	 */
	public static final int AT_RED_REL_PROB = 1632;
	public static final int AT_REL_PROBABILITIES = 1633;
	public static final int AT_MIN_REL_PROB = 1634;
	public static final int AT_MAX_REL_PROB = 1635;
	public static final int AT_MIN_RED_REL_PROB = 1636;
	public static final int AT_AVG_RED_REL_PROB = 1637;
	public static final int AT_MAX_RED_REL_PROB = 1638;
	public static final int AT_EARL_WARN_IND = 1639;
	public static final int AT_RED_LOSS_QUAL = 1640;
	public static final int AT_RED_FREQU_LOSS_QUAL = 1641;
	public static final int AT_RISK_EST = 1642;
	public static final int AT_RISK_DTA_ORIG = 1643;
	public static final int AT_UML_LOC = 1644;
	public static final int AT_IS_PERSTST = 1645;
	public static final int AT_IS_ACTIVE = 1646;
	public static final int AT_SEM = 1647;
	public static final int AT_ASS_KND = 1648;
	public static final int AT_TRG_SCOPE = 1649;
	public static final int AT_IS_SPEC = 1650;
	public static final int AT_MAP = 1651;
	/**
	 * The AT_RBE_ names form an unbroken run from 1652 to 1666, with the bare AT_RBE at 1664
	 * inside the run rather than at its start.
	 */
	public static final int AT_RBE_EXTR_NAME = 1652;
	public static final int AT_RBE_ANAL_NAME = 1653;
	public static final int AT_RBE_TRAN_EVAL_PERIOD = 1654;
	public static final int AT_RBE_EXTR_TIME = 1655;
	public static final int AT_RBE_REL = 1656;
	public static final int AT_RBE_AVG_TRAN_FRQ = 1657;
	public static final int AT_RBE_LOWEST_REL = 1658;
	public static final int AT_RBE_HIGHEST_REL = 1659;
	public static final int AT_RBE_AUTHOR = 1660;
	public static final int AT_RBE_ADDED = 1661;
	public static final int AT_RBE_USG_FACT = 1662;
	public static final int AT_RBE_OBJ_ID = 1663;
	public static final int AT_RBE = 1664;
	public static final int AT_RBE_LOC_TXT = 1665;
	public static final int AT_RBE_ENG_TXT = 1666;
	public static final int AT_UML_ATTRIBUTE = 1667;
	public static final int AT_UML_ACTOR = 1668;
	public static final int AT_FOR_SALE = 1669;
	public static final int AT_ITERA_KEY = 1670;
	public static final int AT_ELEM_KEY = 1671;
	public static final int AT_EDITOR = 1672;
	public static final int AT_DISCRIM = 1673;
	public static final int AT_IS_INSTANTIABLE = 1674;
	public static final int AT_PSTATE_KIND = 1675;
	public static final int AT_BOUND = 1676;
	public static final int AT_REF_STATE = 1677;
	public static final int AT_IS_CONC = 1678;
	public static final int AT_IS_SYNCH = 1679;
	public static final int AT_UML_EVT_TYPE = 1680;
	public static final int AT_UML_SERV_TYPE = 1681;
	public static final int AT_UML_SPEC = 1682;
	public static final int AT_UML_ACT_TYPE = 1683;
	public static final int AT_IS_ASYNCH = 1684;
	/**
	 * From 1685 to 1694 each BODY name has an odd value and its LANG name the next even value:
	 * RECURR, SCRIPT, TRG, VAL and DYN_ARGU. So LANG = BODY + 1 for these five pairs.
	 */
	public static final int AT_RECURR_BODY = 1685;
	public static final int AT_RECURR_LANG = 1686;
	public static final int AT_SCRIPT_BODY = 1687;
	public static final int AT_SCRIPT_LANG = 1688;
	public static final int AT_TRG_BODY = 1689;
	public static final int AT_TRG_LANG = 1690;
	public static final int AT_VAL_BODY = 1691;
	public static final int AT_VAL_LANG = 1692;
	public static final int AT_DYN_ARGU_BODY = 1693;
	public static final int AT_DYN_ARGU_LANG = 1694;
	public static final int AT_IS_DYN = 1695;
	public static final int AT_UML_ACT_STATE = 1696;
	public static final int AT_CHN_EXPR_BODY = 1697;
	public static final int AT_CHN_EXPR_LANG = 1698;
	/**
	 * AT_COND_LANG (1699) has no BODY partner next to it, and it sits between the CHN_EXPR and
	 * TIME_EXPR pairs.
	 */
	public static final int AT_COND_LANG = 1699;
	/**
	 * The TIME_EXPR pair begins on an even value (1700, 1701), so the odd-BODY parity of the
	 * earlier pairs does not hold here. LANG = BODY + 1 still holds.
	 */
	public static final int AT_TIME_EXPR_BODY = 1700;
	public static final int AT_TIME_EXPR_LANG = 1701;
	public static final int AT_UML_EVT = 1702;
	/**
	 * These LANG codes are far from the codes their names echo: AT_MAP_LANG (1704) versus AT_MAP
	 * (1651), and AT_UML_DEF_VAL_LANG (1705) versus AT_UML_DEF_VAL (1612).
	 */
	public static final int AT_INIT_VAL_LANG = 1703;
	public static final int AT_MAP_LANG = 1704;
	public static final int AT_UML_DEF_VAL_LANG = 1705;
	public static final int AT_UML_DISPLAY_OPT = 1706;
	public static final int AT_UML_NODE = 1707;
	public static final int AT_UML_NODEINST = 1708;
	/**
	 * AT_UA_TXT_38 to AT_UA_TXT_100 take 1709 to 1771, so here value = suffix + 1671. For example,
	 * AT_UA_TXT_50 = 1721. Later AT_UA_TXT_ runs use other offsets.
	 */
	public static final int AT_UA_TXT_38 = 1709;
	public static final int AT_UA_TXT_39 = 1710;
	public static final int AT_UA_TXT_40 = 1711;
	public static final int AT_UA_TXT_41 = 1712;
	public static final int AT_UA_TXT_42 = 1713;
	public static final int AT_UA_TXT_43 = 1714;
	public static final int AT_UA_TXT_44 = 1715;
	public static final int AT_UA_TXT_45 = 1716;
	public static final int AT_UA_TXT_46 = 1717;
	public static final int AT_UA_TXT_47 = 1718;
	public static final int AT_UA_TXT_48 = 1719;
	public static final int AT_UA_TXT_49 = 1720;
	public static final int AT_UA_TXT_50 = 1721;
	public static final int AT_UA_TXT_51 = 1722;
	public static final int AT_UA_TXT_52 = 1723;
	public static final int AT_UA_TXT_53 = 1724;
	public static final int AT_UA_TXT_54 = 1725;
	public static final int AT_UA_TXT_55 = 1726;
	public static final int AT_UA_TXT_56 = 1727;
	public static final int AT_UA_TXT_57 = 1728;
	public static final int AT_UA_TXT_58 = 1729;
	public static final int AT_UA_TXT_59 = 1730;
	public static final int AT_UA_TXT_60 = 1731;
	public static final int AT_UA_TXT_61 = 1732;
	public static final int AT_UA_TXT_62 = 1733;
	public static final int AT_UA_TXT_63 = 1734;
	public static final int AT_UA_TXT_64 = 1735;
	public static final int AT_UA_TXT_65 = 1736;
	public static final int AT_UA_TXT_66 = 1737;
	public static final int AT_UA_TXT_67 = 1738;
	public static final int AT_UA_TXT_68 = 1739;
	public static final int AT_UA_TXT_69 = 1740;
	public static final int AT_UA_TXT_70 = 1741;
	public static final int AT_UA_TXT_71 = 1742;
	public static final int AT_UA_TXT_72 = 1743;
	public static final int AT_UA_TXT_73 = 1744;
	public static final int AT_UA_TXT_74 = 1745;
	public static final int AT_UA_TXT_75 = 1746;
	public static final int AT_UA_TXT_76 = 1747;
	public static final int AT_UA_TXT_77 = 1748;
	public static final int AT_UA_TXT_78 = 1749;
	public static final int AT_UA_TXT_79 = 1750;
	public static final int AT_UA_TXT_80 = 1751;
	public static final int AT_UA_TXT_81 = 1752;
	public static final int AT_UA_TXT_82 = 1753;
	public static final int AT_UA_TXT_83 = 1754;
	public static final int AT_UA_TXT_84 = 1755;
	public static final int AT_UA_TXT_85 = 1756;
	public static final int AT_UA_TXT_86 = 1757;
	public static final int AT_UA_TXT_87 = 1758;
	public static final int AT_UA_TXT_88 = 1759;
	public static final int AT_UA_TXT_89 = 1760;
	public static final int AT_UA_TXT_90 = 1761;
	public static final int AT_UA_TXT_91 = 1762;
	public static final int AT_UA_TXT_92 = 1763;
	public static final int AT_UA_TXT_93 = 1764;
	public static final int AT_UA_TXT_94 = 1765;
	public static final int AT_UA_TXT_95 = 1766;
	public static final int AT_UA_TXT_96 = 1767;
	public static final int AT_UA_TXT_97 = 1768;
	public static final int AT_UA_TXT_98 = 1769;
	public static final int AT_UA_TXT_99 = 1770;
	public static final int AT_UA_TXT_100 = 1771;
	/**
	 * AT_USER_ATTR_BOOL_13 to _50 take 1772 to 1809, so here value = suffix + 1759. The family
	 * resumes at _51 with a different offset.
	 */
	public static final int AT_USER_ATTR_BOOL_13 = 1772;
	public static final int AT_USER_ATTR_BOOL_14 = 1773;
	public static final int AT_USER_ATTR_BOOL_15 = 1774;
	public static final int AT_USER_ATTR_BOOL_16 = 1775;
	public static final int AT_USER_ATTR_BOOL_17 = 1776;
	public static final int AT_USER_ATTR_BOOL_18 = 1777;
	public static final int AT_USER_ATTR_BOOL_19 = 1778;
	public static final int AT_USER_ATTR_BOOL_20 = 1779;
	public static final int AT_USER_ATTR_BOOL_21 = 1780;
	public static final int AT_USER_ATTR_BOOL_22 = 1781;
	public static final int AT_USER_ATTR_BOOL_23 = 1782;
	public static final int AT_USER_ATTR_BOOL_24 = 1783;
	public static final int AT_USER_ATTR_BOOL_25 = 1784;
	public static final int AT_USER_ATTR_BOOL_26 = 1785;
	public static final int AT_USER_ATTR_BOOL_27 = 1786;
	public static final int AT_USER_ATTR_BOOL_28 = 1787;
	public static final int AT_USER_ATTR_BOOL_29 = 1788;
	public static final int AT_USER_ATTR_BOOL_30 = 1789;
	public static final int AT_USER_ATTR_BOOL_31 = 1790;
	public static final int AT_USER_ATTR_BOOL_32 = 1791;
	public static final int AT_USER_ATTR_BOOL_33 = 1792;
	public static final int AT_USER_ATTR_BOOL_34 = 1793;
	public static final int AT_USER_ATTR_BOOL_35 = 1794;
	public static final int AT_USER_ATTR_BOOL_36 = 1795;
	public static final int AT_USER_ATTR_BOOL_37 = 1796;
	public static final int AT_USER_ATTR_BOOL_38 = 1797;
	public static final int AT_USER_ATTR_BOOL_39 = 1798;
	public static final int AT_USER_ATTR_BOOL_40 = 1799;
	public static final int AT_USER_ATTR_BOOL_41 = 1800;
	public static final int AT_USER_ATTR_BOOL_42 = 1801;
	public static final int AT_USER_ATTR_BOOL_43 = 1802;
	public static final int AT_USER_ATTR_BOOL_44 = 1803;
	public static final int AT_USER_ATTR_BOOL_45 = 1804;
	public static final int AT_USER_ATTR_BOOL_46 = 1805;
	public static final int AT_USER_ATTR_BOOL_47 = 1806;
	public static final int AT_USER_ATTR_BOOL_48 = 1807;
	public static final int AT_USER_ATTR_BOOL_49 = 1808;
	public static final int AT_USER_ATTR_BOOL_50 = 1809;
	/**
	 * AT_USER_ATTR_INT8 to INT50 take 1810 to 1852, so value = suffix + 1802. For example,
	 * AT_USER_ATTR_INT20 = 1822.
	 */
	public static final int AT_USER_ATTR_INT8 = 1810;
	public static final int AT_USER_ATTR_INT9 = 1811;
	public static final int AT_USER_ATTR_INT10 = 1812;
	public static final int AT_USER_ATTR_INT11 = 1813;
	public static final int AT_USER_ATTR_INT12 = 1814;
	public static final int AT_USER_ATTR_INT13 = 1815;
	public static final int AT_USER_ATTR_INT14 = 1816;
	public static final int AT_USER_ATTR_INT15 = 1817;
	public static final int AT_USER_ATTR_INT16 = 1818;
	public static final int AT_USER_ATTR_INT17 = 1819;
	public static final int AT_USER_ATTR_INT18 = 1820;
	public static final int AT_USER_ATTR_INT19 = 1821;
	public static final int AT_USER_ATTR_INT20 = 1822;
	public static final int AT_USER_ATTR_INT21 = 1823;
	public static final int AT_USER_ATTR_INT22 = 1824;
	public static final int AT_USER_ATTR_INT23 = 1825;
	public static final int AT_USER_ATTR_INT24 = 1826;
	public static final int AT_USER_ATTR_INT25 = 1827;
	public static final int AT_USER_ATTR_INT26 = 1828;
	public static final int AT_USER_ATTR_INT27 = 1829;
	public static final int AT_USER_ATTR_INT28 = 1830;
	public static final int AT_USER_ATTR_INT29 = 1831;
	public static final int AT_USER_ATTR_INT30 = 1832;
	public static final int AT_USER_ATTR_INT31 = 1833;
	public static final int AT_USER_ATTR_INT32 = 1834;
	public static final int AT_USER_ATTR_INT33 = 1835;
	public static final int AT_USER_ATTR_INT34 = 1836;
	public static final int AT_USER_ATTR_INT35 = 1837;
	public static final int AT_USER_ATTR_INT36 = 1838;
	public static final int AT_USER_ATTR_INT37 = 1839;
	public static final int AT_USER_ATTR_INT38 = 1840;
	public static final int AT_USER_ATTR_INT39 = 1841;
	public static final int AT_USER_ATTR_INT40 = 1842;
	public static final int AT_USER_ATTR_INT41 = 1843;
	public static final int AT_USER_ATTR_INT42 = 1844;
	public static final int AT_USER_ATTR_INT43 = 1845;
	public static final int AT_USER_ATTR_INT44 = 1846;
	public static final int AT_USER_ATTR_INT45 = 1847;
	public static final int AT_USER_ATTR_INT46 = 1848;
	public static final int AT_USER_ATTR_INT47 = 1849;
	public static final int AT_USER_ATTR_INT48 = 1850;
	public static final int AT_USER_ATTR_INT49 = 1851;
	public static final int AT_USER_ATTR_INT50 = 1852;
	/**
	 * AT_UA_VAL_13 to _50 take 1853 to 1890, so value = suffix + 1840. The family continues in
	 * five later runs, each with its own offset: 2023, 2387, 2872 and 2956.
	 */
	public static final int AT_UA_VAL_13 = 1853;
	public static final int AT_UA_VAL_14 = 1854;
	public static final int AT_UA_VAL_15 = 1855;
	public static final int AT_UA_VAL_16 = 1856;
	public static final int AT_UA_VAL_17 = 1857;
	public static final int AT_UA_VAL_18 = 1858;
	public static final int AT_UA_VAL_19 = 1859;
	public static final int AT_UA_VAL_20 = 1860;
	public static final int AT_UA_VAL_21 = 1861;
	public static final int AT_UA_VAL_22 = 1862;
	public static final int AT_UA_VAL_23 = 1863;
	public static final int AT_UA_VAL_24 = 1864;
        public static final int AT_UA_VAL_25 = 1865;
        public static final int AT_UA_VAL_26 = 1866;
        public static final int AT_UA_VAL_27 = 1867;
        public static final int AT_UA_VAL_28 = 1868;
        public static final int AT_UA_VAL_29 = 1869;
        public static final int AT_UA_VAL_30 = 1870;
        public static final int AT_UA_VAL_31 = 1871;
        public static final int AT_UA_VAL_32 = 1872;
        public static final int AT_UA_VAL_33 = 1873;
        public static final int AT_UA_VAL_34 = 1874;
        public static final int AT_UA_VAL_35 = 1875;
        public static final int AT_UA_VAL_36 = 1876;
        public static final int AT_UA_VAL_37 = 1877;
        public static final int AT_UA_VAL_38 = 1878;
        public static final int AT_UA_VAL_39 = 1879;
        public static final int AT_UA_VAL_40 = 1880;
        public static final int AT_UA_VAL_41 = 1881;
        public static final int AT_UA_VAL_42 = 1882;
        public static final int AT_UA_VAL_43 = 1883;
        public static final int AT_UA_VAL_44 = 1884;
        public static final int AT_UA_VAL_45 = 1885;
        public static final int AT_UA_VAL_46 = 1886;
        public static final int AT_UA_VAL_47 = 1887;
        public static final int AT_UA_VAL_48 = 1888;
        public static final int AT_UA_VAL_49 = 1889;
        public static final int AT_UA_VAL_50 = 1890;
        /**
         * AT_USER_ATTR_FLOAT11 to FLOAT50 take 1891 to 1930, so value = suffix + 1880. This
         * differs from the +1540 of FLOAT3 to FLOAT10.
         */
        public static final int AT_USER_ATTR_FLOAT11 = 1891;
        public static final int AT_USER_ATTR_FLOAT12 = 1892;
        public static final int AT_USER_ATTR_FLOAT13 = 1893;
        public static final int AT_USER_ATTR_FLOAT14 = 1894;
        public static final int AT_USER_ATTR_FLOAT15 = 1895;
        public static final int AT_USER_ATTR_FLOAT16 = 1896;
        public static final int AT_USER_ATTR_FLOAT17 = 1897;
        public static final int AT_USER_ATTR_FLOAT18 = 1898;
        public static final int AT_USER_ATTR_FLOAT19 = 1899;
        public static final int AT_USER_ATTR_FLOAT20 = 1900;
        public static final int AT_USER_ATTR_FLOAT21 = 1901;
        public static final int AT_USER_ATTR_FLOAT22 = 1902;
        public static final int AT_USER_ATTR_FLOAT23 = 1903;
        public static final int AT_USER_ATTR_FLOAT24 = 1904;
        public static final int AT_USER_ATTR_FLOAT25 = 1905;
        public static final int AT_USER_ATTR_FLOAT26 = 1906;
        public static final int AT_USER_ATTR_FLOAT27 = 1907;
        public static final int AT_USER_ATTR_FLOAT28 = 1908;
        public static final int AT_USER_ATTR_FLOAT29 = 1909;
        public static final int AT_USER_ATTR_FLOAT30 = 1910;
        public static final int AT_USER_ATTR_FLOAT31 = 1911;
        public static final int AT_USER_ATTR_FLOAT32 = 1912;
        public static final int AT_USER_ATTR_FLOAT33 = 1913;
        public static final int AT_USER_ATTR_FLOAT34 = 1914;
        public static final int AT_USER_ATTR_FLOAT35 = 1915;
        public static final int AT_USER_ATTR_FLOAT36 = 1916;
        public static final int AT_USER_ATTR_FLOAT37 = 1917;
        public static final int AT_USER_ATTR_FLOAT38 = 1918;
        public static final int AT_USER_ATTR_FLOAT39 = 1919;
        public static final int AT_USER_ATTR_FLOAT40 = 1920;
        public static final int AT_USER_ATTR_FLOAT41 = 1921;
        public static final int AT_USER_ATTR_FLOAT42 = 1922;
        public static final int AT_USER_ATTR_FLOAT43 = 1923;
        public static final int AT_USER_ATTR_FLOAT44 = 1924;
        public static final int AT_USER_ATTR_FLOAT45 = 1925;
        public static final int AT_USER_ATTR_FLOAT46 = 1926;
        public static final int AT_USER_ATTR_FLOAT47 = 1927;
        public static final int AT_USER_ATTR_FLOAT48 = 1928;
        public static final int AT_USER_ATTR_FLOAT49 = 1929;
        public static final int AT_USER_ATTR_FLOAT50 = 1930;
        /**
         * The DATE, TIME, TIMESTAMP and PERIOD families each hold suffixes 2 to 10 and start nine
         * apart: 1931, 1940, 1949 and 1958. So value = family start + suffix - 2; for example,
         * AT_USER_ATTR_TIMESTAMP5 = 1949 + 3 = 1952.
         */
        public static final int AT_USER_ATTR_DATE2 = 1931;
        public static final int AT_USER_ATTR_DATE3 = 1932;
        public static final int AT_USER_ATTR_DATE4 = 1933;
        public static final int AT_USER_ATTR_DATE5 = 1934;
        public static final int AT_USER_ATTR_DATE6 = 1935;
        public static final int AT_USER_ATTR_DATE7 = 1936;
        public static final int AT_USER_ATTR_DATE8 = 1937;
        public static final int AT_USER_ATTR_DATE9 = 1938;
        public static final int AT_USER_ATTR_DATE10 = 1939;
        /**
         * This TIME run spans 1940 to 1948, so value = suffix + 1938.
         */
        public static final int AT_USER_ATTR_TIME2 = 1940;
        public static final int AT_USER_ATTR_TIME3 = 1941;
        public static final int AT_USER_ATTR_TIME4 = 1942;
        public static final int AT_USER_ATTR_TIME5 = 1943;
        public static final int AT_USER_ATTR_TIME6 = 1944;
        public static final int AT_USER_ATTR_TIME7 = 1945;
        public static final int AT_USER_ATTR_TIME8 = 1946;
        public static final int AT_USER_ATTR_TIME9 = 1947;
        public static final int AT_USER_ATTR_TIME10 = 1948;
        /**
         * This TIMESTAMP run spans 1949 to 1957, so value = suffix + 1947.
         */
        public static final int AT_USER_ATTR_TIMESTAMP2 = 1949;
        public static final int AT_USER_ATTR_TIMESTAMP3 = 1950;
        public static final int AT_USER_ATTR_TIMESTAMP4 = 1951;
        public static final int AT_USER_ATTR_TIMESTAMP5 = 1952;
        public static final int AT_USER_ATTR_TIMESTAMP6 = 1953;
        public static final int AT_USER_ATTR_TIMESTAMP7 = 1954;
        public static final int AT_USER_ATTR_TIMESTAMP8 = 1955;
        public static final int AT_USER_ATTR_TIMESTAMP9 = 1956;
        public static final int AT_USER_ATTR_TIMESTAMP10 = 1957;
        /**
         * This PERIOD run spans 1958 to 1966, so value = suffix + 1956.
         */
        public static final int AT_USER_ATTR_PERIOD2 = 1958;
        public static final int AT_USER_ATTR_PERIOD3 = 1959;
        public static final int AT_USER_ATTR_PERIOD4 = 1960;
        public static final int AT_USER_ATTR_PERIOD5 = 1961;
        public static final int AT_USER_ATTR_PERIOD6 = 1962;
        public static final int AT_USER_ATTR_PERIOD7 = 1963;
        public static final int AT_USER_ATTR_PERIOD8 = 1964;
        public static final int AT_USER_ATTR_PERIOD9 = 1965;
        /**
         * AT_USER_ATTR_PERIOD10 = 1966 closes the unbroken run that began at 1452.
         */
        public static final int AT_USER_ATTR_PERIOD10 = 1966;
        /**
         * No constant holds 1967 or 1968, so a new run starts at 1969. It continues unbroken to
         * 2375.
         */
        public static final int AT_SAP_CUSTOMIZING_VIEW = 1969;
        public static final int AT_SAP_CUSTOMIZING_TRANSACTION = 1970;
        public static final int AT_SQL_DATA_TYPE = 1971;
        /**
         * AT_BPML_SYNCH (1972) and AT_BPML_SYNCHNUM (2073) sit on either side of the AT_UA_TXT_101
         * to _200 run.
         */
        public static final int AT_BPML_SYNCH = 1972;
        /**
         * AT_UA_TXT_101 to _200 take 1973 to 2072, so here value = suffix + 1872. For example,
         * AT_UA_TXT_150 = 2022.
         */
        public static final int AT_UA_TXT_101 = 1973;
        public static final int AT_UA_TXT_102 = 1974;
        public static final int AT_UA_TXT_103 = 1975;
        public static final int AT_UA_TXT_104 = 1976;
        public static final int AT_UA_TXT_105 = 1977;
        public static final int AT_UA_TXT_106 = 1978;
        public static final int AT_UA_TXT_107 = 1979;
        public static final int AT_UA_TXT_108 = 1980;
        public static final int AT_UA_TXT_109 = 1981;
        public static final int AT_UA_TXT_110 = 1982;
        public static final int AT_UA_TXT_111 = 1983;
        public static final int AT_UA_TXT_112 = 1984;
        public static final int AT_UA_TXT_113 = 1985;
        public static final int AT_UA_TXT_114 = 1986;
        public static final int AT_UA_TXT_115 = 1987;
        public static final int AT_UA_TXT_116 = 1988;
        public static final int AT_UA_TXT_117 = 1989;
        public static final int AT_UA_TXT_118 = 1990;
        public static final int AT_UA_TXT_119 = 1991;
        public static final int AT_UA_TXT_120 = 1992;
        public static final int AT_UA_TXT_121 = 1993;
        public static final int AT_UA_TXT_122 = 1994;
        public static final int AT_UA_TXT_123 = 1995;
        public static final int AT_UA_TXT_124 = 1996;
        public static final int AT_UA_TXT_125 = 1997;
        public static final int AT_UA_TXT_126 = 1998;
        public static final int AT_UA_TXT_127 = 1999;
        public static final int AT_UA_TXT_128 = 2000;
        public static final int AT_UA_TXT_129 = 2001;
        public static final int AT_UA_TXT_130 = 2002;
        public static final int AT_UA_TXT_131 = 2003;
        public static final int AT_UA_TXT_132 = 2004;
        public static final int AT_UA_TXT_133 = 2005;
        public static final int AT_UA_TXT_134 = 2006;
        public static final int AT_UA_TXT_135 = 2007;
        public static final int AT_UA_TXT_136 = 2008;
        public static final int AT_UA_TXT_137 = 2009;
        public static final int AT_UA_TXT_138 = 2010;
        public static final int AT_UA_TXT_139 = 2011;
        public static final int AT_UA_TXT_140 = 2012;
        public static final int AT_UA_TXT_141 = 2013;
        public static final int AT_UA_TXT_142 = 2014;
        public static final int AT_UA_TXT_143 = 2015;
        public static final int AT_UA_TXT_144 = 2016;
        public static final int AT_UA_TXT_145 = 2017;
        public static final int AT_UA_TXT_146 = 2018;
        public static final int AT_UA_TXT_147 = 2019;
        public static final int AT_UA_TXT_148 = 2020;
        public static final int AT_UA_TXT_149 = 2021;
        public static final int AT_UA_TXT_150 = 2022;
        public static final int AT_UA_TXT_151 = 2023;
        public static final int AT_UA_TXT_152 = 2024;
        public static final int AT_UA_TXT_153 = 2025;
        public static final int AT_UA_TXT_154 = 2026;
        public static final int AT_UA_TXT_155 = 2027;
        public static final int AT_UA_TXT_156 = 2028;
        public static final int AT_UA_TXT_157 = 2029;
        public static final int AT_UA_TXT_158 = 2030;
        public static final int AT_UA_TXT_159 = 2031;
        public static final int AT_UA_TXT_160 = 2032;
        public static final int AT_UA_TXT_161 = 2033;
        public static final int AT_UA_TXT_162 = 2034;
        public static final int AT_UA_TXT_163 = 2035;
        public static final int AT_UA_TXT_164 = 2036;
        public static final int AT_UA_TXT_165 = 2037;
        public static final int AT_UA_TXT_166 = 2038;
        public static final int AT_UA_TXT_167 = 2039;
        public static final int AT_UA_TXT_168 = 2040;
        public static final int AT_UA_TXT_169 = 2041;
        public static final int AT_UA_TXT_170 = 2042;
        public static final int AT_UA_TXT_171 = 2043;
        public static final int AT_UA_TXT_172 = 2044;
        public static final int AT_UA_TXT_173 = 2045;
        public static final int AT_UA_TXT_174 = 2046;
        public static final int AT_UA_TXT_175 = 2047;
        public static final int AT_UA_TXT_176 = 2048;
        public static final int AT_UA_TXT_177 = 2049;
        public static final int AT_UA_TXT_178 = 2050;
        public static final int AT_UA_TXT_179 = 2051;
        public static final int AT_UA_TXT_180 = 2052;
        public static final int AT_UA_TXT_181 = 2053;
        public static final int AT_UA_TXT_182 = 2054;
        public static final int AT_UA_TXT_183 = 2055;
        public static final int AT_UA_TXT_184 = 2056;
        public static final int AT_UA_TXT_185 = 2057;
        public static final int AT_UA_TXT_186 = 2058;
        public static final int AT_UA_TXT_187 = 2059;
        public static final int AT_UA_TXT_188 = 2060;
        public static final int AT_UA_TXT_189 = 2061;
        public static final int AT_UA_TXT_190 = 2062;
        public static final int AT_UA_TXT_191 = 2063;
        public static final int AT_UA_TXT_192 = 2064;
        public static final int AT_UA_TXT_193 = 2065;
        public static final int AT_UA_TXT_194 = 2066;
        public static final int AT_UA_TXT_195 = 2067;
        public static final int AT_UA_TXT_196 = 2068;
        public static final int AT_UA_TXT_197 = 2069;
        public static final int AT_UA_TXT_198 = 2070;
        public static final int AT_UA_TXT_199 = 2071;
        /**
         * AT_UA_TXT_200 = 2072 ends the second text run. The next text suffix, 201, does not
         * follow at 2073.
         */
        public static final int AT_UA_TXT_200 = 2072;
        /**
         * AT_BPML_SYNCHNUM takes 2073, the value directly after the second text run.
         */
        public static final int AT_BPML_SYNCHNUM = 2073;
        /**
         * AT_UA_VAL_51 to _60 take 2074 to 2083, so here value = suffix + 2023.
         */
        public static final int AT_UA_VAL_51 = 2074;
        public static final int AT_UA_VAL_52 = 2075;
        public static final int AT_UA_VAL_53 = 2076;
        public static final int AT_UA_VAL_54 = 2077;
        public static final int AT_UA_VAL_55 = 2078;
        public static final int AT_UA_VAL_56 = 2079;
        public static final int AT_UA_VAL_57 = 2080;
        public static final int AT_UA_VAL_58 = 2081;
        public static final int AT_UA_VAL_59 = 2082;
        public static final int AT_UA_VAL_60 = 2083;
        public static final int AT_UML_IS_BINARY = 2084;
        public static final int AT_ZONE_ATTR = 2085;
        public static final int AT_DISTRICT_ATTR = 2086;
        public static final int AT_BUILD_CLUST_ATTR = 2087;
        public static final int AT_FUNC_BLOCK_ATTR = 2088;
        /**
         * AT_FREE_ATG_1 to _5 take 2089 to 2093, so value = suffix + 2088. The family resumes at
         * _6 with offset 2270.
         */
        public static final int AT_FREE_ATG_1 = 2089;
        public static final int AT_FREE_ATG_2 = 2090;
        public static final int AT_FREE_ATG_3 = 2091;
        public static final int AT_FREE_ATG_4 = 2092;
        public static final int AT_FREE_ATG_5 = 2093;
        /**
         * The next AT_UA_TXT_ suffixes are scattered. _201 is 2094 and _202 is 2176, _203 to _206
         * are 2271 to 2274, and _207 to _251 are 2321 to 2365. Each piece has its own offset:
         * 1893, 1974, 2068 and 2114.
         */
        public static final int AT_UA_TXT_201 = 2094;              
        public static final int AT_UA_FUNC_CLUST = 2095;              
        public static final int AT_UA_AST = 2096;              
        public static final int AT_IT_SYS_ATTRIBUTES = 2097;
        public static final int AT_SUB_SYS_ATTRIBUTES = 2098;
        public static final int AT_IT_SW_ATTRIBUTES = 2099;
        public static final int AT_IT_BLOCK_ATTRIBUTES = 2100;
        public static final int AT_UML_BASE_CLASS = 2101;
        public static final int AT_UML_TAG_TYPE = 2102;
        public static final int AT_UML_DATA_VALUE = 2103;
        public static final int AT_SOLAR_SAP_COMPONENT = 2104;
        public static final int AT_SOLAR_CONTEXT = 2105;
        public static final int AT_SOLAR_DEFAULT_TRANSACTION = 2106;
        public static final int AT_MYSAP_GROUP = 2107;
        public static final int AT_SOLAR_ORIGINAL_NAME = 2108;
        public static final int AT_SOLAR_SOLUTION_NAME = 2109;
        public static final int AT_SOLAR_ENTERPRISE_AREA = 2110;
        public static final int AT_UML_IS_ROOT_ELEMENT = 2111;
        public static final int AT_SOLAR_AREA_ID = 2112;
        public static final int AT_UML_IS_STEREOTYPE = 2113;
        public static final int AT_UML_NAME_LABEL = 2114;
        public static final int AT_UML_SOURCE_LABEL = 2115;
        public static final int AT_UML_TARGET_LABEL = 2116;
        public static final int AT_UML_FONT_LABEL = 2117;
        public static final int AT_RISK_HISTORY = 2118;
        public static final int AT_INITIATIVE_STATUS = 2119;
        public static final int AT_EGOV_RELEVANT = 2120;
        public static final int AT_EGOV_ELAK_ID = 2121;
        public static final int AT_EGOV_MANDATORY = 2122;
        public static final int AT_EGOV_FINISHS = 2123;
        public static final int AT_EGOV_SECURITY_LEVEL = 2124;
        public static final int AT_OBJECT_USAGE = 2125;
        public static final int AT_MEASUREMENT_POINT_TYPE = 2126;
        public static final int AT_UML_REFERENCE_TYPE = 2127;
        public static final int AT_BUSINESS_SEGMENT_STRATEGY = 2128;
        public static final int AT_CRITICAL_FACTOR_ANALYSIS = 2129;
        public static final int AT_SUCCESS_ACTUAL = 2130;
        public static final int AT_SUCCESS_PLANNED = 2131;
        public static final int AT_SUCCESS_COMPETITOR = 2132;
        public static final int AT_PROCESS_BENCHMARK = 2133;
        public static final int AT_PROCESS_PERFORMANCE = 2134;
        public static final int AT_PROC_CRIT_FACTOR_COMPLIANCE = 2135;
        /**
         * The AT_BPMN_ codes at 2136 to 2175 form one run. Two names in it are spelled with BMPN
         * (2168 and 2173), so a search for the BPMN prefix does not find them. Further BPMN codes
         * sit at 2220, 2379 to 2380, 3394 to 3405, 3409 to 3413 and 3419 to 3430.
         */
        public static final int AT_BPMN_GROUP = 2136;
        public static final int AT_BPMN_EV_TYPE = 2137;
        public static final int AT_BPMN_MESSAGE = 2138;
        public static final int AT_BPMN_TIMER_GROUP = 2139;
        public static final int AT_BPMN_TIMEDATE = 2140;
        public static final int AT_BPMN_TIMECYCLE = 2141;
        public static final int AT_BPMN_RULE_EXPRESSION = 2142;
        public static final int AT_BPMN_LINK_NAME = 2143;
        public static final int AT_BPMN_MULTIPLE = 2144;
        public static final int AT_BPMN_ERROR_CODE = 2145;
        public static final int AT_BPMN_COMPENSATION = 2146;
        public static final int AT_BPMN_GATEWAY_TYPE = 2147;
        public static final int AT_BPMN_ADHOC = 2148;
        public static final int AT_BPMN_COMPLETION_CONDI =2149; 
        public static final int AT_BPMN_ASSIGN_TIME = 2150;
        public static final int AT_BPMN_ASSIGN_EXPRESSION = 2151;
        public static final int AT_BPMN_PROCESS = 2152;
        public static final int AT_BPMN_SUB_PROCESS = 2153;
        public static final int AT_BPMN_SUB_PROC_TYPE = 2154;
        public static final int AT_BPMN_PROC_REF = 2155;
        public static final int AT_BPMN_PROCESS_NAME = 2156;
        public static final int AT_BPMN_INPUT_MAP = 2157;
        public static final int AT_BPMN_OUTPUT_MAP = 2158;
        public static final int AT_BPMN_TRANSACTION = 2159;
        public static final int AT_BPMN_TRANSACTION_ID = 2160;
        public static final int AT_BPMN_TRANSACTION_PROTOCOL = 2161;
        public static final int AT_BPMN_TRANSACTION_METHOD = 2162;
        public static final int AT_BPMN_LOOP_TYPE = 2163;
        public static final int AT_BPMN_LOOP_CONDITION = 2164;
        public static final int AT_BPMN_MAX_LOOP = 2165;
        public static final int AT_BPMN_LOOP_TEST_TIME = 2166;
        public static final int AT_BPMN_LOOP_INST_GEN = 2167;
        public static final int AT_BMPN_LOOP_FLOW_CONDI = 2168;
        public static final int AT_BPMN_LOOP_FLOW_CONDI_COMPLEX = 2169;
        public static final int AT_BPMN_TASK_TYPE = 2170;
        public static final int AT_BPMN_TASK_INSTANTIATE = 2171;
        public static final int AT_BPMN_TASK = 2172;
        public static final int AT_BMPN_ABSTRACT_TYPE = 2173;
        public static final int AT_BPMN_SEQ_FLOW_CONDITION = 2174;
        public static final int AT_BPMN_CONDITION_EXPRESSION = 2175;
        /**
         * AT_UA_TXT_202 is 2176, far from AT_UA_TXT_201 (2094).
         */
        public static final int AT_UA_TXT_202 = 2176;
        public static final int AT_SAP_BLUEPRINT_REL = 2177;
        public static final int AT_SAP_DOC_TYPE = 2178;
        public static final int AT_SAP_STATUS = 2179;
        public static final int AT_SAP_TECH_NAME = 2180;
        public static final int AT_SAP_PRIO = 2181;
        public static final int AT_SAP_OWNER = 2182;
        public static final int AT_SAP_PRIO_KEY = 2183;
        public static final int AT_SAP_STATUS_KEY = 2184;
        public static final int AT_SAP_DOC_TYPE_KEY = 2185;
        public static final int AT_SAP_XI_MESSAGE = 2186;
        public static final int AT_SAP_XI_WAIT_UNTIL = 2187;
        public static final int AT_SAP_XI_TIMESPAN = 2188;
        public static final int AT_SAP_XI_PATH_CONDITION = 2189;
        public static final int AT_SAP_XI_END_CONDITION = 2190;
        public static final int AT_SAP_XI_ASSIGN = 2191;
        public static final int AT_SAP_XI_CONTROL_TYPE = 2192;
        public static final int AT_SAP_XI_INTERFACE_MAPPING = 2193;
        public static final int AT_SAP_XI_EXCEPTION_EXPRESSION = 2194;
        public static final int AT_SAP_XI_SEND_MODE = 2195;
        public static final int AT_SAP_XI_SEND_CONTEXT = 2196;
        public static final int AT_SAP_XI_ACKNOWLEDGEMENT_TYPE = 2197;
        public static final int AT_SAP_XI_ACKNOWLEDGEMENT = 2198;
        public static final int AT_SAP_XI_SYNCH_IFACE = 2199;
        public static final int AT_SAP_XI_SYCH_REQUEST_MESSAGE = 2200;
        public static final int AT_SAP_XI_SYCH_RESPONSE_MESSAGE = 2201;
        public static final int AT_SAP_XI_RECEIVER_BY = 2202;
        public static final int AT_SAP_RECEIVER_LIST = 2203;
        public static final int AT_SAP_RESPONSE_MESSAGE = 2204;
        public static final int AT_SAP_XI_RECEIVER = 2205;
        public static final int AT_SAP_XI_SOURCE_MESSAGE = 2206;
        public static final int AT_SAP_XI_TARGET_MESSAGE = 2207;
        public static final int AT_SAP_XI_ALERT_TYPE = 2208;
        public static final int AT_SAP_XI_ALERT_MESSAGE = 2209;
        public static final int AT_SAP_XI_EXCEPTION = 2210;
          public static final int AT_SAP_XI_SYNCHRONOUS_CALL = 2211;
        public static final int AT_SAP_BLOCK_MODE = 2212;
        /**
         * Written as public final static, while its neighbours say public static final. Java
         * accepts modifiers in any order, and an interface field is public, static and final
         * regardless, so both lines declare the same kind of constant.
         */
        public final static int AT_SAP_XI_PATH_TYPE = 2213;
        public final static int AT_SAP_XI_ATTR_TYPE_GROUP = 2214;
        public static final int AT_SAP_NETWEAV_CALL_OP_MESSAGE_STATUS = 2215;
        public static final int AT_SAP_NETWEAV_CONDITION = 2216;
        public static final int AT_DODAF_ATTRTYPE_GROUP = 2217;
        public static final int AT_DODAF_HIERARCHY_NM = 2218;
        public static final int AT_DODAF_DISCRIMINATOR = 2219;
        /**
         * AT_BPMN_POOL_TYPE (2220) is separated from the main BPMN run ending at 2175. A range
         * test over 2136 to 2175 does not include it.
         */
        public static final int AT_BPMN_POOL_TYPE = 2220;
        public static final int AT_SAP_XI_SYNCHRONOUS_MESSAGE = 2221;
        public static final int AT_WEAK_POINT_ANALYSIS = 2222;
        public static final int AT_CAUSE = 2223;
        public static final int AT_EFFECT = 2224;
        public static final int AT_REFERENCE_VALUE = 2225;
        public static final int AT_PROBABILITY_WEAK_POINT = 2226;
        public static final int AT_CONSEQUENCES = 2227;
        public static final int AT_NUMBER_REF_VALUE = 2228;
        public static final int AT_QUANTIFICATION_WEAK_POINT = 2229;
        public static final int AT_UML_ICON = 2230; 
        public static final int AT_SYS_EVENT = 2231;
        public static final int AT_SAP_BW_DATA_TYPE = 2232;
        public static final int AT_SAP_BW_LENGHT = 2233;
        public static final int AT_SAP_BW_VERSION = 2234;
        public static final int AT_SAP_BW_STATUS = 2235;
        public static final int AT_SAP_BW_TECH_NAME = 2236;
        public static final int AT_SAP_BW_DESC = 2237;
        /**
         * AT_SAP_BW_RESPONSABLE = 2238; the blank lines that follow do not interrupt the
         * numbering, which continues at 2239.
         */
        public static final int AT_SAP_BW_RESPONSABLE =2238;

  /**
   * The run from 1969 continues here with 2239.
   */
  public static final int AT_SAP_BW_CONT_RELEASE = 2239;
  public static final int AT_SAP_BW_ORIG_SYS = 2240;


  public static final int AT_SAP_BW_KPI_DATA_TYPE_ATG = 2241;
  public static final int AT_SAP_BW_KPI_TYPE = 2242;
  public static final int AT_SAP_BW_KPI_DATA_TYPE = 2243;
  public static final int AT_SAP_BW_KPI_AGGREG_ATG = 2244;
  public static final int AT_SAP_BW_KPI_AGGREGATION = 2245;
  public static final int AT_SAP_BW_KPI_EXCEPT_AGGREGATION = 2246;

  public static final int AT_SAP_BW_CURR_UNIT_ATG = 2247;
  public static final int AT_SAP_BW_CURR = 2248;
  public static final int AT_SAP_BW_UNIT = 2249;
  public static final int AT_SAP_BW_CURR_UNIT = 2250;
  
  public static final int AT_KPI_ATG = 2251;
  public static final int AT_CHARACTER_ATG = 2252;

  public static final int AT_MAX_ACCURACY = 2253;
  public static final int AT_ATTR_EXCLUSIVE = 2254;


  public static final int AT_DATA_ELEMENT = 2255;
  public static final int AT_REFERENCE_CHAR = 2256;

  /**
   * The seven codes from 2257 to 2263 start with AT_CUM_NON_CUM_VAL_AZG. The rest spell the stem
   * in two ways, NON_CUM and NON_CUMM, so a search for either spelling finds only part of them.
   */
  public static final int AT_CUM_NON_CUM_VAL_AZG = 2257;
  public static final int AT_CUMULATIVE_VALUE = 2258;
  public static final int AT_NON_CUMM_VAL = 2259;
  public static final int AT_NON_CUM_VAL_CHG = 2260;
  public static final int AT_NON_CUMM_VAL_IN_OUT = 2261;
  public static final int AT_NON_CUMM_VAL_INFLOW = 2262;
  public static final int AT_NON_CUMM_VAL_OUTFLOW = 2263;

  public static final int AT_SAP_BW_ATG = 2264;
  
  //Symbol Attribute
  public static final int AT_ASSIGNMENT_SYMBOL = 2265;

  /**
   * AT_SAP_BW_APPND_FUNC_ATG takes 2266, directly after AT_ASSIGNMENT_SYMBOL at 2265.
   */
  public static final int AT_SAP_BW_APPND_FUNC_ATG = 2266;
  public static final int AT_SAP_BW_TRANS_FUNC_ATG = 2267;
  public static final int AT_SAP_BW_START_ROUTINE = 2268;
  public static final int AT_SAP_BW_UPDATE_TYPE = 2269;
  public static final int AT_SAP_BW_UPDATE_METHOD = 2270;
  
  /**
   * AT_UA_TXT_203 to _206 take 2271 to 2274, so value = suffix + 2068.
   */
  public static final int AT_UA_TXT_203 = 2271;
  public static final int AT_UA_TXT_204 = 2272;
  public static final int AT_UA_TXT_205 = 2273;
  public static final int AT_UA_TXT_206 = 2274;
  
  //Assignement Symbol Name
  public static final int AT_UML_ASSIGNMENT_SYMBOL_LABEL = 2275;

  /**
   * AT_FREE_ATG_6 to _50 take 2276 to 2320, so value = suffix + 2270. For example, AT_FREE_ATG_20
   * = 2290.
   */
  public static final int AT_FREE_ATG_6 = 2276;
  public static final int AT_FREE_ATG_7 = 2277;
  public static final int AT_FREE_ATG_8 = 2278;
  public static final int AT_FREE_ATG_9 = 2279;
  public static final int AT_FREE_ATG_10 = 2280;
  public static final int AT_FREE_ATG_11 = 2281;
  public static final int AT_FREE_ATG_12 = 2282;
  public static final int AT_FREE_ATG_13 = 2283;
  public static final int AT_FREE_ATG_14 = 2284;
  public static final int AT_FREE_ATG_15 = 2285;
  public static final int AT_FREE_ATG_16 = 2286;
  public static final int AT_FREE_ATG_17 = 2287;
  public static final int AT_FREE_ATG_18 = 2288;
  public static final int AT_FREE_ATG_19 = 2289;
  public static final int AT_FREE_ATG_20 = 2290;
  public static final int AT_FREE_ATG_21 = 2291;
  public static final int AT_FREE_ATG_22 = 2292;
  public static final int AT_FREE_ATG_23 = 2293;
  public static final int AT_FREE_ATG_24 = 2294;
  public static final int AT_FREE_ATG_25 = 2295;
  public static final int AT_FREE_ATG_26 = 2296;
  public static final int AT_FREE_ATG_27 = 2297;
  public static final int AT_FREE_ATG_28 = 2298;
  public static final int AT_FREE_ATG_29 = 2299;
  public static final int AT_FREE_ATG_30 = 2300;
  public static final int AT_FREE_ATG_31 = 2301;
  public static final int AT_FREE_ATG_32 = 2302;
  public static final int AT_FREE_ATG_33 = 2303;
  public static final int AT_FREE_ATG_34 = 2304;
  public static final int AT_FREE_ATG_35 = 2305;
  public static final int AT_FREE_ATG_36 = 2306;
  public static final int AT_FREE_ATG_37 = 2307;
  public static final int AT_FREE_ATG_38 = 2308;
  public static final int AT_FREE_ATG_39 = 2309;
  public static final int AT_FREE_ATG_40 = 2310;
  public static final int AT_FREE_ATG_41 = 2311;
  public static final int AT_FREE_ATG_42 = 2312;
  public static final int AT_FREE_ATG_43 = 2313;
  public static final int AT_FREE_ATG_44 = 2314;
  public static final int AT_FREE_ATG_45 = 2315;
  public static final int AT_FREE_ATG_46 = 2316;
  public static final int AT_FREE_ATG_47 = 2317;
  public static final int AT_FREE_ATG_48 = 2318;
  public static final int AT_FREE_ATG_49 = 2319;
  public static final int AT_FREE_ATG_50 = 2320;

  /**
   * AT_UA_TXT_207 to _251 take 2321 to 2365, so value = suffix + 2114. For example, AT_UA_TXT_230
   * = 2344.
   */
  public static final int AT_UA_TXT_207 = 2321;
  public static final int AT_UA_TXT_208 = 2322;
  public static final int AT_UA_TXT_209 = 2323;
  public static final int AT_UA_TXT_210 = 2324;
  public static final int AT_UA_TXT_211 = 2325;
  public static final int AT_UA_TXT_212 = 2326;
  public static final int AT_UA_TXT_213 = 2327;
  public static final int AT_UA_TXT_214 = 2328;
  public static final int AT_UA_TXT_215 = 2329;
  public static final int AT_UA_TXT_216 = 2330;
  public static final int AT_UA_TXT_217 = 2331;
  public static final int AT_UA_TXT_218 = 2332;
  public static final int AT_UA_TXT_219 = 2333;
  public static final int AT_UA_TXT_220 = 2334;
  public static final int AT_UA_TXT_221 = 2335;
  public static final int AT_UA_TXT_222 = 2336;
  public static final int AT_UA_TXT_223 = 2337;
  public static final int AT_UA_TXT_224 = 2338;
  public static final int AT_UA_TXT_225 = 2339;
  public static final int AT_UA_TXT_226 = 2340;
  public static final int AT_UA_TXT_227 = 2341;
  public static final int AT_UA_TXT_228 = 2342;
  public static final int AT_UA_TXT_229 = 2343;
  public static final int AT_UA_TXT_230 = 2344;
  public static final int AT_UA_TXT_231 = 2345;
  public static final int AT_UA_TXT_232 = 2346;
  public static final int AT_UA_TXT_233 = 2347;
  public static final int AT_UA_TXT_234 = 2348;
  public static final int AT_UA_TXT_235 = 2349;
  public static final int AT_UA_TXT_236 = 2350;
  public static final int AT_UA_TXT_237 = 2351;
  public static final int AT_UA_TXT_238 = 2352;
  public static final int AT_UA_TXT_239 = 2353;
  public static final int AT_UA_TXT_240 = 2354;
  public static final int AT_UA_TXT_241 = 2355;
  public static final int AT_UA_TXT_242 = 2356;
  public static final int AT_UA_TXT_243 = 2357;
  public static final int AT_UA_TXT_244 = 2358;
  public static final int AT_UA_TXT_245 = 2359;
  public static final int AT_UA_TXT_246 = 2360;
  public static final int AT_UA_TXT_247 = 2361;
  public static final int AT_UA_TXT_248 = 2362;
  public static final int AT_UA_TXT_249 = 2363;
  public static final int AT_UA_TXT_250 = 2364;
  public static final int AT_UA_TXT_251 = 2365;

  /**
   * The codes from AT_SAP_BW_FORMULA (2366) to AT_SAP_BW_TRANSFER_ROUTINE (2375) close the run
   * that began at 1969.
   */
  public static final int AT_SAP_BW_FORMULA = 2366;
  public static final int AT_SAP_BW_FORMULA_ROUTINE_NAME = 2367;
  public static final int AT_SAP_BW_RETURN_TABLE = 2368;
  public static final int AT_SAP_BW_UNIT_CALC_IN_ROUTINE = 2369;
  public static final int AT_SAP_BW_LOWERCASE_LETTERS = 2370;
  public static final int AT_SAP_BW_CONVERSION_ROUTINE = 2371;
  public static final int AT_SAP_BW_OUTPUT_LENGH = 2372;
  public static final int AT_SAP_BW_SID_TABLE = 2373;
  public static final int AT_SAP_BW_TRANSFER_ROUTINE_EXISTS = 2374;
  public static final int AT_SAP_BW_TRANSFER_ROUTINE = 2375;
  /**
   * No constant holds 2376, so AT_SAP_BW_CONSTANT takes 2377.
   */
  public static final int AT_SAP_BW_CONSTANT = 2377;
  public static final int AT_SAP_BW_CHARACTERISTIC_DOC_ATTR = 2378;

  // for BPMN conditions on incoming and outgoing sequence flows
  public static final int AT_BPMN_INCOMING_COND = 2379;
  /**
   * This code is the incoming-condition code (2379) plus one.
   */
  public static final int AT_BPMN_OUTGOING_COND = 2380;

  //for BPEL objects
  public static final int AT_BPEL_ATG = 2381;
  /**
   * The AT_BPEL_ codes run from 2381 to 2389 and resume at 2392. Further BPEL codes sit at 2458,
   * 3169, 3298, 3335 to 3341, 3372, 3444 to 3447, 3607, 3747 to 3750 and 3756.
   */
  public static final int AT_BPEL_ABSTRACT_PROCESS = 2382;
  public static final int AT_BPEL_JOIN_CONDITION = 2383;
  public static final int AT_BPEL_SUPPRESS_JOIN_FAILURE = 2384;
  public static final int AT_BPEL_QUERY_LANGUAGE = 2385;
  public static final int AT_BPEL_EXPRESSION_LANGUAGE = 2386;
  public static final int AT_BPEL_INSTANCE_COMPENSATION = 2387;
  public static final int AT_BPEL_NMS_URI = 2388;
  public static final int AT_BPEL_CREATE_INSTANCE = 2389;
  /**
   * The values 2390 and 2391 belong to no constant here, so AT_BPEL_INITIATE takes 2392.
   */
  public static final int AT_BPEL_INITIATE = 2392;
  public static final int AT_BPEL_PATTERN = 2393;
  public static final int AT_BPEL_TYPE_1 = 2394;
  public static final int AT_BPEL_CONDITION_EXPRESSION = 2395;
  public static final int AT_BPEL_VARI_ACCESS_SERIALIZABLE = 2396;
  public static final int AT_BPEL_TRANSITION_CONDITION = 2397;
  public static final int AT_BPEL_IS_OF_PARTNER_LINK_TYPE = 2398;
  public static final int AT_BPEL_ROLE_TYPE = 2399;
  public static final int AT_BPEL_EXTENSION_XML = 2400;
  public static final int AT_BPEL_OPAQUE = 2401;
  public static final int AT_BPEL_QUERY_EXPRESSION = 2402;
  public static final int AT_BPEL_FROM_EXPRESSION = 2403;
  public static final int AT_BPEL_FROM_LITERAL = 2404;
  public static final int AT_BPEL_SEQ_ORDER = 2405;
  public static final int AT_BPEL_DEFAULT = 2406;
  public static final int AT_BPEL_IMPORTED = 2407;


  /**
   * From 2408 to 2431 the names come in six groups of four: NAME, NAMESPACE, then a component
   * version entry, then IS_MAINTAINED or ISMAINTAINED. Each NAME value is divisible by 4 here, so
   * NAME + 3 ends its group; for example, 2416 + 3 = 2419.
   */
  public static final int AT_XI_BO_NAME = 2408;
  public static final int AT_XI_BO_NAMESPACE = 2409;
  public static final int AT_XI_BO_SWCV = 2410;
  public static final int AT_XI_BO_IS_MAINTAINED = 2411;
  public static final int AT_XI_IFMOPER_NAME = 2412;
  public static final int AT_XI_IFMOPER_NAMESPACE = 2413;
  /**
   * This group's third member is spelled SWVC, not SWCV as in the other groups. A search for SWCV
   * misses the value 2414.
   */
  public static final int AT_XI_IFMOPER_SWVC = 2414;
  public static final int AT_XI_IFMOPER_ISMAINTAINED = 2415;
  public static final int AT_XI_IFMMESSAGE_NAME = 2416;
  public static final int AT_XI_IFMMESSAGE_NAMESPACE = 2417;
  public static final int AT_XI_IFMMESSAGE_SWCV = 2418;
  public static final int AT_XI_IFMMESSAGE_ISMAINTAINED = 2419;
  public static final int AT_XI_TRAFO_NAME = 2420;
  public static final int AT_XI_TRAFO_NAMESPACE = 2421;
  public static final int AT_XI_TRAFO_SWCV = 2422;
  public static final int AT_XI_TRAFO_ISMAINTAINED = 2423;
  public static final int AT_XI_MAP_ARCHIVE_PRG_NAME = 2424;
  public static final int AT_XI_MAP_ARCHIVE_PRG_NAMESPACE = 2425;
  public static final int AT_XI_MAP_ARCHIVE_PRG_SWCV = 2426;
  public static final int AT_XI_MAP_ARCHIVE_PRG_ISMAINTAINED = 2427;
  public static final int AT_XI_IFMMESSIF_NAME = 2428;
  public static final int AT_XI_IFMMESSIF_NAMESPACE = 2429;
  public static final int AT_XI_IFMMESSIF_SWCV = 2430;
  public static final int AT_XI_IFMMESSIF_ISMAINTAINED = 2431;

  /**
   * Used to declare that a characteristic supports hierarchies
   */
  public static final int AT_BW_HIERARCHY = 2432;
  /**
   * Used to declare that a hierarchy supports several versions
   */
  public static final int AT_BW_HIERARCHIES_VERS_DEPENDENT = 2433;
  /**
   * Used to declare that a hierarchy is time dependent
   */
  public static final int AT_BW_TIME_DEPENDENCY = 2434;
  /**
   * Used to declare that a hierarchy supports intervals
   */
  public static final int AT_BW_HIERARCHIES_INTERVALS_ALLOWED = 2435;
  /**
   * Used to declare that a key figure reverses its sign for business transactions
   */
  public static final int AT_BW_REVERSE_SIGN = 2436;
  /**
   * Indicates that master data access has to be restricted by authorization.
   */
  public static final int AT_BW_MD_AUTHORIZATION = 2437;

  /**
   * Used to declare that a master data tables object is possible data source for export data source.
   */
  public static final int AT_BW_EXPORT_DATA_SRC = 2440;
  /**
   * Used to declare that a master data table in SAP BW supports short text.
   */
  public static final int AT_BW_SHORT_TXT_EXISTS = 2441;
  /**
   * Used to declare that a master data table in SAP BW supports medium length text.
   */
  public static final int AT_BW_MLENGTH_TXT_EXISTS = 2442;
  /**
   * Used to declare that a master data table in SAP BW supports long text.
   */
  public static final int AT_BW_LONG_TXT_EXISTS = 2443;
  /**
   * Used to declare that a master data table in SAP BW supports language dependent text.
   */
  public static final int AT_BW_TXT_LANG_DEPENDENT = 2444;
  /**
   * Used to declare that a master data table in SAP BW supports time dependent text.
   */
  public static final int AT_BW_TXT_TIME_DEPENDENT = 2445;
  /**
   * Used to declare that a master data table represents a master data object in SAP BW
   */
  public static final int AT_BW_MASTER_DATA_TXT = 2446;
  /**
   * Declares characteristic as "Characteristic with hierarchy"
   */
  public static final int AT_BW_WITH_HIER = 2447;

  /**
   * AT_UA_VAL_61 to _70 take 2448 to 2457, so value = suffix + 2387.
   */
  public static final int AT_UA_VAL_61 = 2448;

  public static final int AT_UA_VAL_62 = 2449;

  public static final int AT_UA_VAL_63 = 2450;

  public static final int AT_UA_VAL_64 = 2451;

  public static final int AT_UA_VAL_65 = 2452;

  public static final int AT_UA_VAL_66 = 2453;

  public static final int AT_UA_VAL_67 = 2454;

  public static final int AT_UA_VAL_68 = 2455;

  public static final int AT_UA_VAL_69 = 2456;

  public static final int AT_UA_VAL_70 = 2457;
  
  /**
   * AT_BPEL_IMPORT_LOCATION (2458) follows the AT_UA_VAL_ run and is separate from the BPEL run
   * ending at 2407.
   */
  public static final int AT_BPEL_IMPORT_LOCATION = 2458;

  //Symbol Name
  public static final int AT_UML_SYMBOL_NAME_LABEL = 2459;

  public static final int AT_SAP_BW_ADDITIONAL_FEATURES = 2460;

  public static final int AT_SAP_BW_BEX = 2461;
  public static final int AT_SAP_BW_MISCELLANEOUS = 2462;
  public static final int AT_SAP_BW_COMPOUNDING = 2463;
  public static final int AT_SAP_BW_BEX_MAP = 2464;

  public static final int AT_SAP_BW_BEX_REPRESENTATION = 2465;
  public static final int AT_SAP_BW_BEX_DESC = 2466;
  public static final int AT_SAP_BW_SELECT = 2467;
  public static final int AT_SAP_BW_FILTER_SELECT_QUERY_DEFI = 2468;
  public static final int AT_SAP_BW_FILTER_SELECT_QUERY_EXECUTION = 2469;
  public static final int AT_SAP_BW_CURRENCY_ATTRIBUTE = 2470;
  public static final int AT_SAP_BW_AUTHORIZATION_RELEVANT = 2471;
  public static final int AT_SAP_BW_GEO_TYPE = 2472;
  public static final int AT_SAP_BW_GEO_ATTRIBUTE = 2473;

  public static final int AT_SAP_BW_TEXT_TBL_PROPS = 2474;

  /**
   * AT_SAP_BW_MASTER_DATA takes 2475. The next three constants jump to 2506, 2526 and 2546, which
   * are 20 apart.
   */
  public static final int AT_SAP_BW_MASTER_DATA = 2475;
  /**
   * The values 2476 to 2505 belong to no constant here. The _1 names at 2506, 2526 and 2546 are
   * spaced 20 apart.
   */
  public static final int AT_SAP_BW_ATTRIBUTES_NAVIGATION_1 = 2506;
  public static final int AT_SAP_BW_ATTRIBUTES_TIME_DEPENDENT_1 = 2526;
  public static final int AT_SAP_BW_ATTRIBUTES_TEXT_1 = 2546;

  /**
   * The values 2547 to 2585 belong to no constant here, so AT_SAP_BW_GENERAL takes 2586.
   */
  public static final int AT_SAP_BW_GENERAL = 2586;
  public static final int AT_SAP_WITH_TEXTS = 2587;

  public static final int AT_SAP_WITH_MASTER_DATA = 2588;

  /**
   * The values 2589 to 2600 belong to no constant here, so AT_SAP_BW_TEXT_TYPE takes 2601.
   */
  public static final int AT_SAP_BW_TEXT_TYPE = 2601;
  public static final int AT_SAP_BW_BEX_DECIMAL_PLACES = 2602;
  public static final int AT_SAP_BW_REPRES_SCALING = 2603;

  /**
   * No constant holds 2604. AT_SAP_BW_BEX_1 (2605) is separate from AT_SAP_BW_BEX (2461).
   */
  public static final int AT_SAP_BW_BEX_1 = 2605;

  public static final int AT_SAP_BW_ODS_SETTINGS = 2606;
  public static final int AT_SAP_BW_ODS_BEX_REPORTING = 2607;
  public static final int AT_SAP_BW_ODS_TYPE = 2608;
  public static final int AT_SAP_BW_ODS_AUTO_OK = 2609;
  public static final int AT_SAP_BW_ODS_AUTO_ACTIVATED = 2610;
  public static final int AT_SAP_BW_ODS_AUTO = 2611;
  public static final int AT_SAP_BW_PARTITIONING = 2612;
  public static final int AT_SAP_BW_KEY_FIELD = 2613;

  public static final int AT_SAP_BW_INDEX = 2614;

  public static final int AT_SAP_BW_INFOCUBE_ATG = 2615;
  public static final int AT_SAP_BW_INFOSOURCE_ATG = 2616;
  public static final int AT_SAP_BW_DATASOURCE_ATG = 2617;
  /**
   * The technical-name family is scattered. _20 is 2618, _30 is 2619 and _8 is 2620, while _10 is
   * 2731, 2_10 is 2785 and _2 is 3765. The digits in these names do not follow the value order.
   */
  public static final int AT_SAP_BW_TECH_NAME_20 = 2618;
  public static final int AT_SAP_BW_TECH_NAME_30 = 2619;
  public static final int AT_SAP_BW_TECH_NAME_8 = 2620;
  public static final int AT_SAP_BW_QUERY_ATG = 2621;
  public static final int AT_SAP_BW_INFOSOURCE_UPDATE_TYPE = 2622;
  public static final int AT_SAP_BW_INFOSOURCE_TRANSFER_METHOD = 2623;

  /**
   * AT_FREE_SAP_ATTR_1 to _5 take 2624 to 2628, so value = suffix + 2623.
   */
  public static final int AT_FREE_SAP_ATTR_1 = 2624;
  public static final int AT_FREE_SAP_ATTR_2 = 2625;
  public static final int AT_FREE_SAP_ATTR_3 = 2626;
  public static final int AT_FREE_SAP_ATTR_4 = 2627;
  public static final int AT_FREE_SAP_ATTR_5 = 2628;

  /**
   * AT_SAP_UA_TXT_1 to _25 take 2629 to 2653, so value = suffix + 2628. For example,
   * AT_SAP_UA_TXT_10 = 2638.
   */
  public static final int AT_SAP_UA_TXT_1 = 2629;
  public static final int AT_SAP_UA_TXT_2 = 2630;
  public static final int AT_SAP_UA_TXT_3 = 2631;
  public static final int AT_SAP_UA_TXT_4 = 2632;
  public static final int AT_SAP_UA_TXT_5 = 2633;
  public static final int AT_SAP_UA_TXT_6 = 2634;
  public static final int AT_SAP_UA_TXT_7 = 2635;
  public static final int AT_SAP_UA_TXT_8 = 2636;
  public static final int AT_SAP_UA_TXT_9 = 2637;
  public static final int AT_SAP_UA_TXT_10 = 2638;
  public static final int AT_SAP_UA_TXT_11 = 2639;
  public static final int AT_SAP_UA_TXT_12 = 2640;
  public static final int AT_SAP_UA_TXT_13 = 2641;
  public static final int AT_SAP_UA_TXT_14 = 2642;
  public static final int AT_SAP_UA_TXT_15 = 2643;
  public static final int AT_SAP_UA_TXT_16 = 2644;
  public static final int AT_SAP_UA_TXT_17 = 2645;
  public static final int AT_SAP_UA_TXT_18 = 2646;
  public static final int AT_SAP_UA_TXT_19 = 2647;
  public static final int AT_SAP_UA_TXT_20 = 2648;
  public static final int AT_SAP_UA_TXT_21 = 2649;
  public static final int AT_SAP_UA_TXT_22 = 2650;
  public static final int AT_SAP_UA_TXT_23 = 2651;
  public static final int AT_SAP_UA_TXT_24 = 2652;
  public static final int AT_SAP_UA_TXT_25 = 2653;

  /**
   * AT_SAP_UA_VAL_1 to _25 take 2654 to 2678, so value = suffix + 2653.
   */
  public static final int AT_SAP_UA_VAL_1 = 2654;
  public static final int AT_SAP_UA_VAL_2 = 2655;
  public static final int AT_SAP_UA_VAL_3 = 2656;
  public static final int AT_SAP_UA_VAL_4 = 2657;
  public static final int AT_SAP_UA_VAL_5 = 2658;
  public static final int AT_SAP_UA_VAL_6 = 2659;
  public static final int AT_SAP_UA_VAL_7 = 2660;
  public static final int AT_SAP_UA_VAL_8 = 2661;
  public static final int AT_SAP_UA_VAL_9 = 2662;
  public static final int AT_SAP_UA_VAL_10 = 2663;
  public static final int AT_SAP_UA_VAL_11 = 2664;
  public static final int AT_SAP_UA_VAL_12 = 2665;
  public static final int AT_SAP_UA_VAL_13 = 2666;
  public static final int AT_SAP_UA_VAL_14 = 2667;
  public static final int AT_SAP_UA_VAL_15 = 2668;
  public static final int AT_SAP_UA_VAL_16 = 2669;
  public static final int AT_SAP_UA_VAL_17 = 2670;
  public static final int AT_SAP_UA_VAL_18 = 2671;
  public static final int AT_SAP_UA_VAL_19 = 2672;
  public static final int AT_SAP_UA_VAL_20 = 2673;
  public static final int AT_SAP_UA_VAL_21 = 2674;
  public static final int AT_SAP_UA_VAL_22 = 2675;
  public static final int AT_SAP_UA_VAL_23 = 2676;
  public static final int AT_SAP_UA_VAL_24 = 2677;
  public static final int AT_SAP_UA_VAL_25 = 2678;

  /**
   * AT_SAP_UA_BOOL_1 to _5 take 2679 to 2683, so value = suffix + 2678.
   */
  public static final int AT_SAP_UA_BOOL_1 = 2679;
  public static final int AT_SAP_UA_BOOL_2 = 2680;
  public static final int AT_SAP_UA_BOOL_3 = 2681;
  public static final int AT_SAP_UA_BOOL_4 = 2682;
  public static final int AT_SAP_UA_BOOL_5 = 2683;

  /**
   * AT_SAP_UA_LINK_1 to _5 take 2684 to 2688, so value = suffix + 2683. This family is separate
   * from the AT_UA_LINK_ codes at 2788 to 2792.
   */
  public static final int AT_SAP_UA_LINK_1 = 2684;
  public static final int AT_SAP_UA_LINK_2 = 2685;
  public static final int AT_SAP_UA_LINK_3 = 2686;
  public static final int AT_SAP_UA_LINK_4 = 2687;
  public static final int AT_SAP_UA_LINK_5 = 2688;

  public static final int AT_SOLAR_TRANSACTION_TYPE = 2689;
  public static final int AT_ARCH_OBJTV_TX = 2690;
  public static final int AT_PLND_ACT_CAT_CD = 2691;
  public static final int AT_CALDT = 2692;
  public static final int AT_ARCH_ID = 2693;
  public static final int AT_ARCH_NODE_ROLE_CD = 2694;
  public static final int AT_ARCH_NODE_EXTNL_CD = 2695;
  public static final int AT_AMPA_REF_ID_TX = 2696;
  public static final int AT_AMPA_LEAF_CD = 2697;
  public static final int AT_USE_TY_CD = 2698;
  public static final int AT_NTWK_ID = 2699;
  public static final int AT_CAT_CD = 2700;
  public static final int AT_ELEM_ID = 2701;
  public static final int AT_CSC_ID = 2702;
  public static final int AT_SC_CD = 2703;
  public static final int AT_IR_ACC_DESCR_TX = 2704;
  public static final int AT_IR_EXCH_FREQ_TX = 2705;
  public static final int AT_IR_TIMELINESS_CD = 2706;
  public static final int AT_IR_TRNSACT_TY_TX = 2707;
  public static final int AT_ITREQ_CAT_CD = 2708;
  public static final int AT_IER_FREQ_QY = 2709;
  public static final int AT_IER_TIMELIN_LOW_Q = 2710;
  public static final int AT_IER_TIMELIN_HI_QY = 2711;
  public static final int AT_IERA_INFO_CRIT_CD = 2712;
  public static final int AT_SYSA_ID = 2713;
  public static final int AT_SYSAME_ID = 2714;
  public static final int AT_SYSA_TY_CD = 2715;
  /**
   * AT_TECHSA_VERS_ID = 2716 is followed by the DoDAF code at 2717, so the run is unbroken here.
   */
  public static final int AT_TECHSA_VERS_ID = 2716;
  
  //DoDAF
  public static final int AT_DODAF_PLOITICAL_SITUATION = 2717;
    /**
     * The aligned block starting at 2718 keeps ascending by one until 2724.
     */
    public static final int AT_TECHS_AVAIL_STA_CD                          = 2718;
    public static final int AT_CAT_ID                                      = 2719;
    public static final int AT_TECHSTDPE_ID                                = 2720;
    public static final int AT_TECHS_ID                                    = 2721;
    public static final int AT_TIME_FRAME_PRD_ID                           = 2722;
    public static final int AT_ARCHP_ASSUMP_AND_CONSTRAINTS                = 2723;
    public static final int AT_ARCHP_EFFORT_QY                             = 2724;
    /**
     * No constant holds 2725, so AT_NODE_LOC_TX takes 2726. From there the values are unbroken up
     * to 3121.
     */
    public static final int AT_NODE_LOC_TX                                 = 2726;
    public static final int AT_SOLAR_TRANSACTION_PARENTS                   = 2727;
    public static final int AT_XPLD_ATTRIBUTES                             = 2728;
    public static final int AT_XPLD_SUBPROC_CALL_TYPE                      = 2729;
    public static final int AT_SAP_BW_DIMENSION_ATG                        = 2730;
    public static final int AT_SAP_BW_TECH_NAME_10                         = 2731;
    public static final int AT_SAP_BW_REF_OBJ                              = 2732;
    public static final int AT_SAP_BW_LINE_ITEM                            = 2733;
    public static final int AT_SAP_BW_HIGH_CARD                            = 2734;
    public static final int AT_SAP_BW_MISCELLANEOUS_CHAR                   = 2735;
    public static final int AT_DODAF_RULE                                  = 2736;
    public static final int AT_DODAF_STA_CD                                = 2737;
    public static final int AT_DODAF_SRC_SNK_ID                            = 2738;
    public static final int AT_DODAF_FORMAT_TYPE                           = 2739;
    public static final int AT_DODAF_MEDIA_TYPE                            = 2740;
    public static final int AT_DODAF_DATA_STD                              = 2741;
    public static final int AT_DODAF_UNITS_MEASUREMENT                     = 2742;
    public static final int AT_DODAF_TRIGGER_EV                            = 2743;
    public static final int AT_DODAF_INTEROP_LVL                           = 2744;
    public static final int AT_DODAF_SIZE                                  = 2745;
    public static final int AT_DODAF_AVAIL_EFFORT_CD                       = 2746;
    public static final int AT_DODAF_ACCESS_CTRL_TYPE_CD                   = 2747;
    public static final int AT_DODAF_CONFID_TYPE_CD                        = 2748;
    public static final int AT_DODAF_DISSEMINATION_CTRL_TYPE_CD            = 2749;
    public static final int AT_DODAF_INFO_CRIT_CD                          = 2750;
    public static final int AT_DODAF_NON_REPUD_RECEIVE_CD                  = 2751;
    public static final int AT_DODAF_NON_REPUD_SEND_CD                     = 2752;
    public static final int AT_DODAF_INTEGR_TYPE_CD                        = 2753;
    public static final int AT_DODAF_ACCOUNT_TYPE_CD                       = 2754;
    public static final int AT_DODAF_PROT_DURA_CD                          = 2755;
    public static final int AT_DODAF_PROT_ELAPSED_TQUAL                    = 2756;
    public static final int AT_DODAF_PROT_SUSPENSE_CALDT                   = 2757;
    public static final int AT_DODAF_RELEASABILITY_CD                      = 2758;
    public static final int AT_DODAF_OPTIONS                               = 2759;
    public static final int AT_DODAF_PARAMETERS                            = 2760;
    public static final int AT_DODAF_DISCUSSION                            = 2761;
    public static final int AT_DODAF_CONFID_FACTOR                         = 2762;
    public static final int AT_DODAF_ACTUAL_TIME_PERIOD                    = 2763;
    public static final int AT_DODAF_ACTUAL_VALUE                          = 2764;
    public static final int AT_DODAF_TARGET_TIME_PERIOD                    = 2765;
    public static final int AT_DODAF_TARGET_VALUE                          = 2766;
    public static final int AT_DODAF_LANGUAGE                              = 2767;
    public static final int AT_DODAF_THROUGHPUT                            = 2768;
    /**
     * The AT_AGENT_ quad (2769 to 2772) keeps the NAME, NAMESPACE, SWCV, IS_MAINTAINED order of
     * the groups at 2408 to 2431. Here NAME is 1 more than a multiple of 4, so the divisible-by-4
     * rule does not carry over.
     */
    public static final int AT_AGENT_NAME                                  = 2769;
    public static final int AT_AGENT_NAMESPACE                             = 2770;
    public static final int AT_AGENT_SWCV                                  = 2771;
    public static final int AT_AGENT_IS_MAINTAINED                         = 2772;
    /**
     * The ten unsuffixed AT_UA_BT_ codes run MULTILINE, BOOL, VALUE, INTEGER, FLOAT, DATE, TIME,
     * TIMESTAMP, TIMESPAN, FILE from 2773 to 2782. Their numbered variants sit later, at 3300 to
     * 3314 and 3349 to 3364.
     */
    public static final int AT_UA_BT_MULTILINE                             = 2773;
    public static final int AT_UA_BT_BOOL                                  = 2774;
    public static final int AT_UA_BT_VALUE                                 = 2775;
    public static final int AT_UA_BT_INTEGER                               = 2776;
    public static final int AT_UA_BT_FLOAT                                 = 2777;
    public static final int AT_UA_BT_DATE                                  = 2778;
    public static final int AT_UA_BT_TIME                                  = 2779;
    public static final int AT_UA_BT_TIMESTAMP                             = 2780;
    public static final int AT_UA_BT_TIMESPAN                              = 2781;
    public static final int AT_UA_BT_FILE                                  = 2782;
    public static final int AT_FACT_TAB_ATG                                = 2783;
    public static final int AT_UA_BT_ATG                                   = 2784;
    /**
     * AT_SAP_BW_TECH_NAME2_10 (2785) and AT_SAP_BW_TECH_NAME_10 (2731) differ only by the digit 2
     * in the name.
     */
    public static final int AT_SAP_BW_TECH_NAME2_10                        = 2785;
    public static final int AT_AAM_ATG                                     = 2786;
    public static final int AT_AAM_ANNUAL_ACCOUNTS_ITEM                    = 2787;
    /**
     * AT_UA_LINK_2 to _6 take 2788 to 2792, so value = suffix + 2786.
     */
    public static final int AT_UA_LINK_2                                   = 2788;
    public static final int AT_UA_LINK_3                                   = 2789;
    public static final int AT_UA_LINK_4                                   = 2790;
    public static final int AT_UA_LINK_5                                   = 2791;
    public static final int AT_UA_LINK_6                                   = 2792;
    public static final int AT_SOLAR_ORIGIN                                = 2793;
    public static final int AT_BW_ATG_AGGREGATES                           = 2794;
    public static final int AT_AAM_ATG_CONTROL                             = 2795;
    public static final int AT_AAM_IMPACT                                  = 2796;
    public static final int AT_AAM_PROBABILITY                             = 2797;
    /**
     * AT_AAM_ATG_RISK_TYPES (2798) is declared first, and the three AT_AAM_RISK_TYPE_ names follow
     * at 2799 to 2801.
     */
    public static final int AT_AAM_ATG_RISK_TYPES                          = 2798;
    public static final int AT_AAM_RISK_TYPE_FINANCIAL_REPORT              = 2799;
    public static final int AT_AAM_RISK_TYPE_COMPLIANCE                    = 2800;
    public static final int AT_AAM_RISK_TYPE_OPERATIONS                    = 2801;
    /**
     * AT_AAM_ATG_ASSERTIONS (2802) is followed by six AT_AAM_ASSERTIONS_ names at 2803 to 2808,
     * ending with the _NA name.
     */
    public static final int AT_AAM_ATG_ASSERTIONS                          = 2802;
    public static final int AT_AAM_ASSERTIONS_EXIST_OCCURRENCE             = 2803;
    public static final int AT_AAM_ASSERTIONS_COMPLETENESS                 = 2804;
    public static final int AT_AAM_ASSERTIONS_RIGHTS_OBLIGATIONS           = 2805;
    public static final int AT_AAM_ASSERTIONS_VALUATION_ALLOCATION         = 2806;
    public static final int AT_AAM_ASSERTIONS_PRESENTATION_DISCLOSURE      = 2807;
    public static final int AT_AAM_ASSERTIONS_NA                           = 2808;
    public static final int AT_AAM_RISK_CATALOG_1                          = 2809;
    public static final int AT_AAM_RISK_CATALOG_2                          = 2810;
    /**
     * AT_AAM_ATG_COSO_COMPONENT (2811) is followed by five AT_AAM_COSO_COMPONENT_ names at 2812 to
     * 2816.
     */
    public static final int AT_AAM_ATG_COSO_COMPONENT                      = 2811;
    public static final int AT_AAM_COSO_COMPONENT_CRTL_ENVIRONMENT         = 2812;
    public static final int AT_AAM_COSO_COMPONENT_RISK_ASSESSMENT          = 2813;
    public static final int AT_AAM_COSO_COMPONENT_CTRL_ACTIVITIES          = 2814;
    public static final int AT_AAM_COSO_COMPONENT_INFO_COMMUNICATION       = 2815;
    public static final int AT_AAM_COSO_COMPONENT_MONITORING               = 2816;
    public static final int AT_AAM_CTRL_ACTIVITY                           = 2817;
    public static final int AT_AAM_CTRL_FREQUENCY                          = 2818;
    /**
     * AT_AAM_CTRL_EXECUTION_ATG is 2819, but the two names sharing its stem, _MANUAL and _IT, sit
     * at 2840 and 2841. A range starting at 2819 does not reach them contiguously.
     */
    public static final int AT_AAM_CTRL_EXECUTION_ATG                      = 2819;
    public static final int AT_AAM_CTRL_EFFECT                             = 2820;
    public static final int AT_AAM_CTRL_OBJECTIVE                          = 2821;
    public static final int AT_AAM_KEY_CTRL                                = 2822;
    public static final int AT_AAM_CTRL_ID                                 = 2823;
    public static final int AT_AAM_TEST_ACTIVITY                           = 2824;
    /**
     * AT_AAM_TEST_NATURE_ATG (2825) is followed by three TEST_NATURE names at 2826 to 2828. A
     * fourth, AT_AAM_TEST_NATURE_EXAMINATION, sits apart at 2842.
     */
    public static final int AT_AAM_TEST_NATURE_ATG                         = 2825;
    public static final int AT_AAM_TEST_NATURE_INQUIRY                     = 2826;
    public static final int AT_AAM_TEST_NATURE_OBSERVATION                 = 2827;
    public static final int AT_AAM_TEST_NATURE_REPERFORMANCE               = 2828;
    public static final int AT_AAM_TEST_SCOPE                              = 2829;
    public static final int AT_AAM_TEST_FREQUENCY                          = 2830;
    public static final int AT_AAM_TEST_DURATION                           = 2831;
    public static final int AT_AAM_TESTDEF_START_DATE                      = 2832;
    public static final int AT_AAM_TESTDEF_END_DATE                        = 2833;
    public static final int AT_AAM_TESTDEF_CTRL_PERIOD                     = 2834;
    public static final int AT_AAM_TESTDEF_OFFSET                          = 2835;
    public static final int AT_AAM_TESTDEF_WALKTHROUGH_NAME                = 2836;
    public static final int AT_AAM_TESTDEF_WALKTHROUGH_COUNTER             = 2837;
    public static final int AT_AAM_TESTDEF_FOLLOWUP                        = 2838;
    public static final int AT_AAM_RISK_ID                                 = 2839;
    public static final int AT_AAM_CTRL_EXECUTION_MANUAL                   = 2840;
    public static final int AT_AAM_CTRL_EXECUTION_IT                       = 2841;
    public static final int AT_AAM_TEST_NATURE_EXAMINATION                 = 2842;
    /**
     * AT_USER_ATTR_BOOL_51 to _150 take 2843 to 2942, so value = suffix + 2792. For example,
     * AT_USER_ATTR_BOOL_100 = 2892.
     */
    public static final int AT_USER_ATTR_BOOL_51                           = 2843;
    public static final int AT_USER_ATTR_BOOL_52                           = 2844;
    public static final int AT_USER_ATTR_BOOL_53                           = 2845;
    public static final int AT_USER_ATTR_BOOL_54                           = 2846;
    public static final int AT_USER_ATTR_BOOL_55                           = 2847;
    public static final int AT_USER_ATTR_BOOL_56                           = 2848;
    public static final int AT_USER_ATTR_BOOL_57                           = 2849;
    public static final int AT_USER_ATTR_BOOL_58                           = 2850;
    public static final int AT_USER_ATTR_BOOL_59                           = 2851;
    public static final int AT_USER_ATTR_BOOL_60                           = 2852;
    public static final int AT_USER_ATTR_BOOL_61                           = 2853;
    public static final int AT_USER_ATTR_BOOL_62                           = 2854;
    public static final int AT_USER_ATTR_BOOL_63                           = 2855;
    public static final int AT_USER_ATTR_BOOL_64                           = 2856;
    public static final int AT_USER_ATTR_BOOL_65                           = 2857;
    public static final int AT_USER_ATTR_BOOL_66                           = 2858;
    public static final int AT_USER_ATTR_BOOL_67                           = 2859;
    public static final int AT_USER_ATTR_BOOL_68                           = 2860;
    public static final int AT_USER_ATTR_BOOL_69                           = 2861;
    public static final int AT_USER_ATTR_BOOL_70                           = 2862;
    public static final int AT_USER_ATTR_BOOL_71                           = 2863;
    public static final int AT_USER_ATTR_BOOL_72                           = 2864;
    public static final int AT_USER_ATTR_BOOL_73                           = 2865;
    public static final int AT_USER_ATTR_BOOL_74                           = 2866;
    public static final int AT_USER_ATTR_BOOL_75                           = 2867;
    public static final int AT_USER_ATTR_BOOL_76                           = 2868;
    public static final int AT_USER_ATTR_BOOL_77                           = 2869;
    public static final int AT_USER_ATTR_BOOL_78                           = 2870;
    public static final int AT_USER_ATTR_BOOL_79                           = 2871;
    public static final int AT_USER_ATTR_BOOL_80                           = 2872;
    public static final int AT_USER_ATTR_BOOL_81                           = 2873;
    public static final int AT_USER_ATTR_BOOL_82                           = 2874;
    public static final int AT_USER_ATTR_BOOL_83                           = 2875;
    public static final int AT_USER_ATTR_BOOL_84                           = 2876;
    public static final int AT_USER_ATTR_BOOL_85                           = 2877;
    public static final int AT_USER_ATTR_BOOL_86                           = 2878;
    public static final int AT_USER_ATTR_BOOL_87                           = 2879;
    public static final int AT_USER_ATTR_BOOL_88                           = 2880;
    public static final int AT_USER_ATTR_BOOL_89                           = 2881;
    public static final int AT_USER_ATTR_BOOL_90                           = 2882;
    public static final int AT_USER_ATTR_BOOL_91                           = 2883;
    public static final int AT_USER_ATTR_BOOL_92                           = 2884;
    public static final int AT_USER_ATTR_BOOL_93                           = 2885;
    public static final int AT_USER_ATTR_BOOL_94                           = 2886;
    public static final int AT_USER_ATTR_BOOL_95                           = 2887;
    public static final int AT_USER_ATTR_BOOL_96                           = 2888;
    public static final int AT_USER_ATTR_BOOL_97                           = 2889;
    public static final int AT_USER_ATTR_BOOL_98                           = 2890;
    public static final int AT_USER_ATTR_BOOL_99                           = 2891;
    public static final int AT_USER_ATTR_BOOL_100                          = 2892;
    public static final int AT_USER_ATTR_BOOL_101                          = 2893;
    public static final int AT_USER_ATTR_BOOL_102                          = 2894;
    public static final int AT_USER_ATTR_BOOL_103                          = 2895;
    public static final int AT_USER_ATTR_BOOL_104                          = 2896;
    public static final int AT_USER_ATTR_BOOL_105                          = 2897;
    public static final int AT_USER_ATTR_BOOL_106                          = 2898;
    public static final int AT_USER_ATTR_BOOL_107                          = 2899;
    public static final int AT_USER_ATTR_BOOL_108                          = 2900;
    public static final int AT_USER_ATTR_BOOL_109                          = 2901;
    public static final int AT_USER_ATTR_BOOL_110                          = 2902;
    public static final int AT_USER_ATTR_BOOL_111                          = 2903;
    public static final int AT_USER_ATTR_BOOL_112                          = 2904;
    public static final int AT_USER_ATTR_BOOL_113                          = 2905;
    public static final int AT_USER_ATTR_BOOL_114                          = 2906;
    public static final int AT_USER_ATTR_BOOL_115                          = 2907;
    public static final int AT_USER_ATTR_BOOL_116                          = 2908;
    public static final int AT_USER_ATTR_BOOL_117                          = 2909;
    public static final int AT_USER_ATTR_BOOL_118                          = 2910;
    public static final int AT_USER_ATTR_BOOL_119                          = 2911;
    public static final int AT_USER_ATTR_BOOL_120                          = 2912;
    public static final int AT_USER_ATTR_BOOL_121                          = 2913;
    public static final int AT_USER_ATTR_BOOL_122                          = 2914;
    public static final int AT_USER_ATTR_BOOL_123                          = 2915;
    public static final int AT_USER_ATTR_BOOL_124                          = 2916;
    public static final int AT_USER_ATTR_BOOL_125                          = 2917;
    public static final int AT_USER_ATTR_BOOL_126                          = 2918;
    public static final int AT_USER_ATTR_BOOL_127                          = 2919;
    public static final int AT_USER_ATTR_BOOL_128                          = 2920;
    public static final int AT_USER_ATTR_BOOL_129                          = 2921;
    public static final int AT_USER_ATTR_BOOL_130                          = 2922;
    public static final int AT_USER_ATTR_BOOL_131                          = 2923;
    public static final int AT_USER_ATTR_BOOL_132                          = 2924;
    public static final int AT_USER_ATTR_BOOL_133                          = 2925;
    public static final int AT_USER_ATTR_BOOL_134                          = 2926;
    public static final int AT_USER_ATTR_BOOL_135                          = 2927;
    public static final int AT_USER_ATTR_BOOL_136                          = 2928;
    public static final int AT_USER_ATTR_BOOL_137                          = 2929;
    public static final int AT_USER_ATTR_BOOL_138                          = 2930;
    public static final int AT_USER_ATTR_BOOL_139                          = 2931;
    public static final int AT_USER_ATTR_BOOL_140                          = 2932;
    public static final int AT_USER_ATTR_BOOL_141                          = 2933;
    public static final int AT_USER_ATTR_BOOL_142                          = 2934;
    public static final int AT_USER_ATTR_BOOL_143                          = 2935;
    public static final int AT_USER_ATTR_BOOL_144                          = 2936;
    public static final int AT_USER_ATTR_BOOL_145                          = 2937;
    public static final int AT_USER_ATTR_BOOL_146                          = 2938;
    public static final int AT_USER_ATTR_BOOL_147                          = 2939;
    public static final int AT_USER_ATTR_BOOL_148                          = 2940;
    public static final int AT_USER_ATTR_BOOL_149                          = 2941;
    public static final int AT_USER_ATTR_BOOL_150                          = 2942;
    /**
     * AT_UA_VAL_71 to _220 take 2943 to 3092 without a break, so value = suffix + 2872. For
     * example, AT_UA_VAL_100 = 2972.
     */
    public static final int AT_UA_VAL_71                                   = 2943;
    public static final int AT_UA_VAL_72                                   = 2944;
    public static final int AT_UA_VAL_73                                   = 2945;
    public static final int AT_UA_VAL_74                                   = 2946;
    public static final int AT_UA_VAL_75                                   = 2947;
    public static final int AT_UA_VAL_76                                   = 2948;
    public static final int AT_UA_VAL_77                                   = 2949;
    public static final int AT_UA_VAL_78                                   = 2950;
    public static final int AT_UA_VAL_79                                   = 2951;
    public static final int AT_UA_VAL_80                                   = 2952;
    public static final int AT_UA_VAL_81                                   = 2953;
    public static final int AT_UA_VAL_82                                   = 2954;
    public static final int AT_UA_VAL_83                                   = 2955;
    public static final int AT_UA_VAL_84                                   = 2956;
    public static final int AT_UA_VAL_85                                   = 2957;
    public static final int AT_UA_VAL_86                                   = 2958;
    public static final int AT_UA_VAL_87                                   = 2959;
    public static final int AT_UA_VAL_88                                   = 2960;
    public static final int AT_UA_VAL_89                                   = 2961;
    public static final int AT_UA_VAL_90                                   = 2962;
    public static final int AT_UA_VAL_91                                   = 2963;
    public static final int AT_UA_VAL_92                                   = 2964;
    public static final int AT_UA_VAL_93                                   = 2965;
    public static final int AT_UA_VAL_94                                   = 2966;
    public static final int AT_UA_VAL_95                                   = 2967;
    public static final int AT_UA_VAL_96                                   = 2968;
    public static final int AT_UA_VAL_97                                   = 2969;
    public static final int AT_UA_VAL_98                                   = 2970;
    public static final int AT_UA_VAL_99                                   = 2971;
    public static final int AT_UA_VAL_100                                  = 2972;
    public static final int AT_UA_VAL_101                                  = 2973;
    public static final int AT_UA_VAL_102                                  = 2974;
    public static final int AT_UA_VAL_103                                  = 2975;
    public static final int AT_UA_VAL_104                                  = 2976;
    public static final int AT_UA_VAL_105                                  = 2977;
    public static final int AT_UA_VAL_106                                  = 2978;
    public static final int AT_UA_VAL_107                                  = 2979;
    public static final int AT_UA_VAL_108                                  = 2980;
    public static final int AT_UA_VAL_109                                  = 2981;
    public static final int AT_UA_VAL_110                                  = 2982;
    public static final int AT_UA_VAL_111                                  = 2983;
    public static final int AT_UA_VAL_112                                  = 2984;
    public static final int AT_UA_VAL_113                                  = 2985;
    public static final int AT_UA_VAL_114                                  = 2986;
    public static final int AT_UA_VAL_115                                  = 2987;
    public static final int AT_UA_VAL_116                                  = 2988;
    public static final int AT_UA_VAL_117                                  = 2989;
    public static final int AT_UA_VAL_118                                  = 2990;
    public static final int AT_UA_VAL_119                                  = 2991;
    public static final int AT_UA_VAL_120                                  = 2992;
    public static final int AT_UA_VAL_121                                  = 2993;
    public static final int AT_UA_VAL_122                                  = 2994;
    public static final int AT_UA_VAL_123                                  = 2995;
    public static final int AT_UA_VAL_124                                  = 2996;
    public static final int AT_UA_VAL_125                                  = 2997;
    public static final int AT_UA_VAL_126                                  = 2998;
    public static final int AT_UA_VAL_127                                  = 2999;
    public static final int AT_UA_VAL_128                                  = 3000;
    public static final int AT_UA_VAL_129                                  = 3001;
    public static final int AT_UA_VAL_130                                  = 3002;
    public static final int AT_UA_VAL_131                                  = 3003;
    public static final int AT_UA_VAL_132                                  = 3004;
    public static final int AT_UA_VAL_133                                  = 3005;
    public static final int AT_UA_VAL_134                                  = 3006;
    public static final int AT_UA_VAL_135                                  = 3007;
    public static final int AT_UA_VAL_136                                  = 3008;
    public static final int AT_UA_VAL_137                                  = 3009;
    public static final int AT_UA_VAL_138                                  = 3010;
    public static final int AT_UA_VAL_139                                  = 3011;
    public static final int AT_UA_VAL_140                                  = 3012;
    public static final int AT_UA_VAL_141                                  = 3013;
    public static final int AT_UA_VAL_142                                  = 3014;
    public static final int AT_UA_VAL_143                                  = 3015;
    public static final int AT_UA_VAL_144                                  = 3016;
    public static final int AT_UA_VAL_145                                  = 3017;
    public static final int AT_UA_VAL_146                                  = 3018;
    public static final int AT_UA_VAL_147                                  = 3019;
    public static final int AT_UA_VAL_148                                  = 3020;
    public static final int AT_UA_VAL_149                                  = 3021;
    public static final int AT_UA_VAL_150                                  = 3022;
    public static final int AT_UA_VAL_151                                  = 3023;
    public static final int AT_UA_VAL_152                                  = 3024;
    public static final int AT_UA_VAL_153                                  = 3025;
    public static final int AT_UA_VAL_154                                  = 3026;
    public static final int AT_UA_VAL_155                                  = 3027;
    public static final int AT_UA_VAL_156                                  = 3028;
    public static final int AT_UA_VAL_157                                  = 3029;
    public static final int AT_UA_VAL_158                                  = 3030;
    public static final int AT_UA_VAL_159                                  = 3031;
    public static final int AT_UA_VAL_160                                  = 3032;
    public static final int AT_UA_VAL_161                                  = 3033;
    public static final int AT_UA_VAL_162                                  = 3034;
    public static final int AT_UA_VAL_163                                  = 3035;
    public static final int AT_UA_VAL_164                                  = 3036;
    public static final int AT_UA_VAL_165                                  = 3037;
    public static final int AT_UA_VAL_166                                  = 3038;
    public static final int AT_UA_VAL_167                                  = 3039;
    public static final int AT_UA_VAL_168                                  = 3040;
    public static final int AT_UA_VAL_169                                  = 3041;
    public static final int AT_UA_VAL_170                                  = 3042;
    public static final int AT_UA_VAL_171                                  = 3043;
    public static final int AT_UA_VAL_172                                  = 3044;
    public static final int AT_UA_VAL_173                                  = 3045;
    public static final int AT_UA_VAL_174                                  = 3046;
    public static final int AT_UA_VAL_175                                  = 3047;
    public static final int AT_UA_VAL_176                                  = 3048;
    public static final int AT_UA_VAL_177                                  = 3049;
    public static final int AT_UA_VAL_178                                  = 3050;
    public static final int AT_UA_VAL_179                                  = 3051;
    public static final int AT_UA_VAL_180                                  = 3052;
    public static final int AT_UA_VAL_181                                  = 3053;
    public static final int AT_UA_VAL_182                                  = 3054;
    public static final int AT_UA_VAL_183                                  = 3055;
    public static final int AT_UA_VAL_184                                  = 3056;
    public static final int AT_UA_VAL_185                                  = 3057;
    public static final int AT_UA_VAL_186                                  = 3058;
    public static final int AT_UA_VAL_187                                  = 3059;
    public static final int AT_UA_VAL_188                                  = 3060;
    public static final int AT_UA_VAL_189                                  = 3061;
    public static final int AT_UA_VAL_190                                  = 3062;
    public static final int AT_UA_VAL_191                                  = 3063;
    public static final int AT_UA_VAL_192                                  = 3064;
    public static final int AT_UA_VAL_193                                  = 3065;
    public static final int AT_UA_VAL_194                                  = 3066;
    public static final int AT_UA_VAL_195                                  = 3067;
    public static final int AT_UA_VAL_196                                  = 3068;
    public static final int AT_UA_VAL_197                                  = 3069;
    public static final int AT_UA_VAL_198                                  = 3070;
    public static final int AT_UA_VAL_199                                  = 3071;
    public static final int AT_UA_VAL_200                                  = 3072;
    public static final int AT_UA_VAL_201                                  = 3073;
    public static final int AT_UA_VAL_202                                  = 3074;
    public static final int AT_UA_VAL_203                                  = 3075;
    public static final int AT_UA_VAL_204                                  = 3076;
    public static final int AT_UA_VAL_205                                  = 3077;
    public static final int AT_UA_VAL_206                                  = 3078;
    public static final int AT_UA_VAL_207                                  = 3079;
    public static final int AT_UA_VAL_208                                  = 3080;
    public static final int AT_UA_VAL_209                                  = 3081;
    /**
     * From here the declarations are separated by blank lines, but the offset is unchanged: 210 +
     * 2872 = 3082.
     */
    public static final int AT_UA_VAL_210 = 3082;

    public static final int AT_UA_VAL_211 = 3083;

    public static final int AT_UA_VAL_212 = 3084;

    public static final int AT_UA_VAL_213 = 3085;

    public static final int AT_UA_VAL_214 = 3086;

    public static final int AT_UA_VAL_215 = 3087;

    public static final int AT_UA_VAL_216 = 3088;

    public static final int AT_UA_VAL_217 = 3089;

    public static final int AT_UA_VAL_218 = 3090;

    public static final int AT_UA_VAL_219 = 3091;

    /**
     * AT_UA_VAL_220 = 3092 ends the run with offset 2872. The next AT_UA_VAL_ suffix appears at
     * 3177.
     */
    public static final int AT_UA_VAL_220 = 3092;

    /**
     * AT_AAM_TEST_TYPE_ATG (3093) is followed by _DESIGN (3094) and _EFFECTIVENESS (3095).
     */
    public static final int AT_AAM_TEST_TYPE_ATG = 3093;

    public static final int AT_AAM_TEST_TYPE_DESIGN = 3094;

    public static final int AT_AAM_TEST_TYPE_EFFECTIVENESS = 3095;

    public static final int AT_AAM_SIGN_OFF_RELEVANT = 3096;

    public static final int AT_AAM_OBJ_LINK = 3097;

    public static final int AT_AAM_MOD_LINK = 3098;

    public static final int AT_AAM_EXPORT_RELEVANT = 3099;

    /**
     * The AT_COMPONENT_ quad (3100 to 3103) and the AT_COMMUNICATION_CHANNEL_TEMPLATE_ quad (3104
     * to 3107) keep the NAME, NAMESPACE, SWCV, IS_MAINTAINED order. Both NAME values, 3100 and
     * 3104, are divisible by 4.
     */
    public static final int AT_COMPONENT_NAME = 3100;

    public static final int AT_COMPONENT_NAMESPACE = 3101;

    public static final int AT_COMPONENT_SWCV = 3102;

    public static final int AT_COMPONENT_IS_MAINTAINED = 3103;

    /**
     * This quad follows the component quad directly, so each of its members is 4 above the
     * matching component member. For example, 3101 + 4 = 3105.
     */
    public static final int AT_COMMUNICATION_CHANNEL_TEMPLATE_NAME = 3104;

    public static final int AT_COMMUNICATION_CHANNEL_TEMPLATE_NAMESPACE = 3105;

    public static final int AT_COMMUNICATION_CHANNEL_TEMPLATE_SWCV = 3106;

    public static final int AT_COMMUNICATION_CHANNEL_TEMPLATE_IS_MAINTAINED = 3107;

    /**
     * The two TRG_CARDINALITY names (3108, 3109) come before the single SRC_CARDINALITY_1 (3110),
     * so source and target are not paired by an offset of one here.
     */
    public static final int AT_SAP_NETWEAV_TRG_CARDINALITY_1 = 3108;

    public static final int AT_SAP_NETWEAV_TRG_CARDINALITY_2 = 3109;

    public static final int AT_SAP_NETWEAV_SRC_CARDINALITY_1 = 3110;

    /**
     * AT_SAP_NETWEAV_CARD_NUM_MIN, MAX and AVG (3111 to 3113) keep the MIN, MAX, AVG order of
     * AT_NUM_MIN, MAX and AVG (31 to 33), and each is exactly 3080 higher.
     */
    public static final int AT_SAP_NETWEAV_CARD_NUM_MIN = 3111;

    public static final int AT_SAP_NETWEAV_CARD_NUM_MAX = 3112;

    public static final int AT_SAP_NETWEAV_CARD_NUM_AVG = 3113;

    public static final int AT_SAP_NETWEAV_TEMP = 3114;

    public static final int AT_FOR_SAP_NW_CALCULATION = 3115;

    public static final int AT_FOR_SAP_NW_OBJECTIVE_CAT = 3116;

    public static final int AT_FOR_SAP_NW_PARTNER_PROD = 3117;

    public static final int AT_FOR_SAP_NW_PROD_AVAILABILITY = 3118;

    public static final int AT_FOR_SAP_NW_PROJ_STATUS = 3119;

    public static final int AT_UML_FULL_NAME = 3120;

    /**
     * AT_PORT (3121) and AT_PORT_NUMBER (3663) are separate codes.
     */
    public static final int AT_PORT = 3121;

    /**
     * The values 3122 to 3127 belong to no constant here. AT_DATA_TYPE_NAME (3128) starts a quad
     * whose other three members sit at 3170 to 3172. So NAME + 1, which is 3129, is
     * AT_SYSTEM_STATE, not the namespace code.
     */
    public static final int AT_DATA_TYPE_NAME = 3128;

    public static final int AT_SYSTEM_STATE = 3129;

    public static final int AT_NUMBER_USER_INTERNAL = 3130;

    public static final int AT_NUMBER_USER_EXTERNAL = 3131;

    public static final int AT_CRITICALITY = 3132;

    public static final int AT_MAX_DOWNTIME = 3133;

    public static final int AT_AVAILABILITY = 3134;

    public static final int AT_GUARANTY = 3135;

    public static final int AT_OPERATING_STATE = 3136;

    public static final int AT_STATUS_STANDARDIZATION = 3137;

    /**
     * From 3138 to 3159 eleven phases each take a START value that is even and an END value that
     * is START + 1. For example, AT_TEST_PHASE_START is 3158 and AT_TEST_PHASE_END is 3159.
     */
    public static final int AT_EVALUATION_START = 3138;

    public static final int AT_EVALUATION_END = 3139;

    public static final int AT_REQUESTED_FOR_STANDARD_START = 3140;

    public static final int AT_REQUESTED_FOR_STANDARD_END = 3141;

    public static final int AT_TO_BE_PHASED_IN_START = 3142;

    public static final int AT_TO_BE_PHASED_IN_END = 3143;

    public static final int AT_STANDARD_START = 3144;

    public static final int AT_STANDARD_END = 3145;

    public static final int AT_TO_BE_PHASED_OUT_START = 3146;

    public static final int AT_TO_BE_PHASED_OUT_END = 3147;

    public static final int AT_DEVELOPMENT_PHASE_START = 3148;

    public static final int AT_DEVELOPMENT_PHASE_END = 3149;

    public static final int AT_OPERATION_PHASE_START = 3150;

    public static final int AT_OPERATION_PHASE_END = 3151;

    public static final int AT_DEACTIVATION_PHASE_START = 3152;

    public static final int AT_DEACTIVATION_PHASE_END = 3153;

    public static final int AT_PROCUREMENT_PHASE_START = 3154;

    public static final int AT_PROCUREMENT_PHASE_END = 3155;

    public static final int AT_PLANNING_PHASE_START = 3156;

    public static final int AT_PLANNING_PHASE_END = 3157;

    public static final int AT_TEST_PHASE_START = 3158;

    public static final int AT_TEST_PHASE_END = 3159;

    public static final int AT_INDIVIDUAL_DEVELOPMENT = 3160;

    public static final int AT_LDAP_USR_ID = 3161;

    public static final int AT_LDAP_USRGRP_IDS = 3162;

    public static final int AT_LDAP_INTEGRATION = 3163;

    public static final int AT_IP_ADDRESS = 3164;

    public static final int AT_HOSTNAME = 3165;

    public static final int AT_ATG_LIFE_CYCLE = 3166;

    public static final int AT_SUPPORT_TYPE = 3167;

    public static final int AT_LOC_DETAILS = 3168;

    public static final int AT_BPEL_DEFINES_PROC_PARTNERLINK = 3169;

    /**
     * AT_DATA_TYPE_NAMESPACE, SWCV and IS_MAINTAINED (3170 to 3172) complete the quad begun by
     * AT_DATA_TYPE_NAME at 3128.
     */
    public static final int AT_DATA_TYPE_NAMESPACE = 3170;

    public static final int AT_DATA_TYPE_SWCV = 3171;

    public static final int AT_DATA_TYPE_IS_MAINTAINED = 3172;

    public static final int AT_ESI_LINK_ATG = 3173;

    public static final int AT_ARCH_ELEMENT = 3174;

    public static final int AT_BW_FULL_UPLOAD = 3175;

    public static final int AT_SWCV_ID = 3176;

    /**
     * AT_UA_VAL_221 to _320 take 3177 to 3276, so value = suffix + 2956. For example,
     * AT_UA_VAL_250 = 3206.
     */
    public static final int AT_UA_VAL_221 = 3177;

    public static final int AT_UA_VAL_222 = 3178;

    public static final int AT_UA_VAL_223 = 3179;

    public static final int AT_UA_VAL_224 = 3180;

    public static final int AT_UA_VAL_225 = 3181;

    public static final int AT_UA_VAL_226 = 3182;

    public static final int AT_UA_VAL_227 = 3183;

    public static final int AT_UA_VAL_228 = 3184;

    public static final int AT_UA_VAL_229 = 3185;

    public static final int AT_UA_VAL_230 = 3186;

    public static final int AT_UA_VAL_231 = 3187;

    public static final int AT_UA_VAL_232 = 3188;

    public static final int AT_UA_VAL_233 = 3189;

    public static final int AT_UA_VAL_234 = 3190;

    public static final int AT_UA_VAL_235 = 3191;

    public static final int AT_UA_VAL_236 = 3192;

    public static final int AT_UA_VAL_237 = 3193;

    public static final int AT_UA_VAL_238 = 3194;

    public static final int AT_UA_VAL_239 = 3195;

    public static final int AT_UA_VAL_240 = 3196;

    public static final int AT_UA_VAL_241 = 3197;

    public static final int AT_UA_VAL_242 = 3198;

    public static final int AT_UA_VAL_243 = 3199;

    public static final int AT_UA_VAL_244 = 3200;

    public static final int AT_UA_VAL_245 = 3201;

    public static final int AT_UA_VAL_246 = 3202;

    public static final int AT_UA_VAL_247 = 3203;

    public static final int AT_UA_VAL_248 = 3204;

    public static final int AT_UA_VAL_249 = 3205;

    public static final int AT_UA_VAL_250 = 3206;

    public static final int AT_UA_VAL_251 = 3207;

    public static final int AT_UA_VAL_252 = 3208;

    public static final int AT_UA_VAL_253 = 3209;

    public static final int AT_UA_VAL_254 = 3210;

    public static final int AT_UA_VAL_255 = 3211;

    public static final int AT_UA_VAL_256 = 3212;

    public static final int AT_UA_VAL_257 = 3213;

    public static final int AT_UA_VAL_258 = 3214;

    public static final int AT_UA_VAL_259 = 3215;

    public static final int AT_UA_VAL_260 = 3216;

    public static final int AT_UA_VAL_261 = 3217;

    public static final int AT_UA_VAL_262 = 3218;

    public static final int AT_UA_VAL_263 = 3219;

    public static final int AT_UA_VAL_264 = 3220;

    public static final int AT_UA_VAL_265 = 3221;

    public static final int AT_UA_VAL_266 = 3222;

    public static final int AT_UA_VAL_267 = 3223;

    public static final int AT_UA_VAL_268 = 3224;

    public static final int AT_UA_VAL_269 = 3225;

    public static final int AT_UA_VAL_270 = 3226;

    public static final int AT_UA_VAL_271 = 3227;

    public static final int AT_UA_VAL_272 = 3228;

    public static final int AT_UA_VAL_273 = 3229;

    public static final int AT_UA_VAL_274 = 3230;

    public static final int AT_UA_VAL_275 = 3231;

    public static final int AT_UA_VAL_276 = 3232;

    public static final int AT_UA_VAL_277 = 3233;

    public static final int AT_UA_VAL_278 = 3234;

    public static final int AT_UA_VAL_279 = 3235;

    public static final int AT_UA_VAL_280 = 3236;

    public static final int AT_UA_VAL_281 = 3237;

    public static final int AT_UA_VAL_282 = 3238;

    public static final int AT_UA_VAL_283 = 3239;

    public static final int AT_UA_VAL_284 = 3240;

    public static final int AT_UA_VAL_285 = 3241;

    public static final int AT_UA_VAL_286 = 3242;

    public static final int AT_UA_VAL_287 = 3243;

    public static final int AT_UA_VAL_288 = 3244;

    public static final int AT_UA_VAL_289 = 3245;

    public static final int AT_UA_VAL_290 = 3246;

    public static final int AT_UA_VAL_291 = 3247;

    public static final int AT_UA_VAL_292 = 3248;

    public static final int AT_UA_VAL_293 = 3249;

    public static final int AT_UA_VAL_294 = 3250;

    public static final int AT_UA_VAL_295 = 3251;

    public static final int AT_UA_VAL_296 = 3252;

    public static final int AT_UA_VAL_297 = 3253;

    public static final int AT_UA_VAL_298 = 3254;

    public static final int AT_UA_VAL_299 = 3255;

    public static final int AT_UA_VAL_300 = 3256;

    public static final int AT_UA_VAL_301 = 3257;

    public static final int AT_UA_VAL_302 = 3258;

    public static final int AT_UA_VAL_303 = 3259;

    public static final int AT_UA_VAL_304 = 3260;

    public static final int AT_UA_VAL_305 = 3261;

    public static final int AT_UA_VAL_306 = 3262;

    public static final int AT_UA_VAL_307 = 3263;

    public static final int AT_UA_VAL_308 = 3264;

    public static final int AT_UA_VAL_309 = 3265;

    public static final int AT_UA_VAL_310 = 3266;

    public static final int AT_UA_VAL_311 = 3267;

    public static final int AT_UA_VAL_312 = 3268;

    public static final int AT_UA_VAL_313 = 3269;

    public static final int AT_UA_VAL_314 = 3270;

    public static final int AT_UA_VAL_315 = 3271;

    public static final int AT_UA_VAL_316 = 3272;

    public static final int AT_UA_VAL_317 = 3273;

    public static final int AT_UA_VAL_318 = 3274;

    public static final int AT_UA_VAL_319 = 3275;

    /**
     * AT_UA_VAL_320 = 3276 is the highest AT_UA_VAL_ suffix and value in this interface.
     */
    public static final int AT_UA_VAL_320 = 3276;

    /**
     * The AT_ORACLE_ codes run from 3277 to 3295, with one more at 3299. The values 3296 to 3298
     * between them belong to names without that prefix.
     */
    public static final int AT_ORACLE_ATG = 3277;

    public static final int AT_ORACLE_AUTOMATED_ACTIVITY_ATG = 3278;

    public static final int AT_ORACLE_HUMAN_TASK_ATG = 3279;

    public static final int AT_ORACLE_AUTOMATED_ACTIVITY_REPRESENTED_BY = 3280;

    public static final int AT_ORACLE_COST = 3281;

    public static final int AT_ORACLE_KIND_OF_COPY = 3282;

    public static final int AT_ORACLE_MODEL_STATUS = 3283;

    public static final int AT_ORACLE_LAST_TRANSFORMATION_TIME = 3284;

    public static final int AT_ORACLE_ORIGIN = 3285;

    public static final int AT_ORACLE_XSLT = 3286;

    public static final int AT_ORACLE_HUMAN_TASK_TITLE = 3287;

    public static final int AT_ORACLE_HUMAN_TASK_PAYLOAD = 3288;

    public static final int AT_ORACLE_HUMAN_TASK_OWNER = 3289;

    public static final int AT_ORACLE_HUMAN_TASK_PRIO = 3290;

    public static final int AT_ORACLE_HUMAN_TASK_ATTACHMENT = 3291;

    public static final int AT_ORACLE_HUMAN_TASK_WORKFLOW_PATTERN = 3292;

    public static final int AT_ORACLE_HUMAN_TASK_RESTRICTED_ACTIONS = 3293;

    public static final int AT_ORACLE_HUMAN_TASK_NOTIFY_REMINDER = 3294;

    public static final int AT_ORACLE_HUMAN_TASK_DISPLAY = 3295;

    public static final int AT_TRANSFORM_ACTIVITY_ATG = 3296;

    public static final int AT_XML_DATA = 3297;

    public static final int AT_BPEL_WORKFLOW_PATTERN = 3298;

    public static final int AT_ORACLE_HUMAN_TASK_PAGE_FLOW = 3299;

    /**
     * The first numbered AT_UA_BT_ batch (3300 to 3314) holds MULTILINE_1 to _3, BOOL_1 and _2,
     * INTEGER_1, VALUE_1 and _2, FLOAT_1 to _3, DATE_1, TIMESTAMP_1, TIMESPAN_1 and FILE_1. TIME_1
     * is not in this batch, and INTEGER comes before VALUE here, unlike the unsuffixed order at
     * 2773 to 2782.
     */
    public static final int AT_UA_BT_MULTILINE_1 = 3300;

    public static final int AT_UA_BT_MULTILINE_2 = 3301;

    public static final int AT_UA_BT_MULTILINE_3 = 3302;

    public static final int AT_UA_BT_BOOL_1 = 3303;

    public static final int AT_UA_BT_BOOL_2 = 3304;

    public static final int AT_UA_BT_INTEGER_1 = 3305;

    public static final int AT_UA_BT_VALUE_1 = 3306;

    public static final int AT_UA_BT_VALUE_2 = 3307;

    public static final int AT_UA_BT_FLOAT_1 = 3308;

    public static final int AT_UA_BT_FLOAT_2 = 3309;

    public static final int AT_UA_BT_FLOAT_3 = 3310;

    public static final int AT_UA_BT_DATE_1 = 3311;

    public static final int AT_UA_BT_TIMESTAMP_1 = 3312;

    public static final int AT_UA_BT_TIMESPAN_1 = 3313;

    public static final int AT_UA_BT_FILE_1 = 3314;

    public static final int AT_REPOSITORY = 3315;

    public static final int AT_CATALOG = 3316;

    public static final int AT_RULES = 3317;

    public static final int AT_RULE_FACTS = 3318;

    public static final int AT_RULE_WATCH = 3319;

    public static final int AT_CHANNEL = 3320;

    public static final int AT_RECEIVER = 3321;

    public static final int AT_FROM = 3322;

    public static final int AT_BCC = 3323;

    public static final int AT_CC = 3324;

    public static final int AT_REPLY_TO = 3325;

    public static final int AT_ORACLE_HUMAN_TASK_ADHOC_ROUTING = 3326;

    public static final int AT_ORACLE_NOTIFICATION_ATTACHMENT = 3327;

    public static final int AT_ORACLE_SENSOR_WATCH = 3328;

    public static final int AT_ORACLE_SENSOR_WHEN_TO_WATCH = 3329;

    public static final int AT_ORACLE_SENSOR_WHAT_TO_WATCH = 3330;

    public static final int AT_ORACLE_SENSOR_ACTION = 3331;

    public static final int AT_ORACLE_KPI_ATG = 3332;

    public static final int AT_ORACLE_NOTIFICATION_ATG = 3333;

    public static final int AT_BUSINESS_RULES_ATG = 3334;

    /**
     * AT_BPEL_TXT_1 to _7 take 3335 to 3341, so value = suffix + 3334.
     */
    public static final int AT_BPEL_TXT_1 = 3335;

    public static final int AT_BPEL_TXT_2 = 3336;

    public static final int AT_BPEL_TXT_3 = 3337;

    public static final int AT_BPEL_TXT_4 = 3338;

    public static final int AT_BPEL_TXT_5 = 3339;

    public static final int AT_BPEL_TXT_6 = 3340;

    public static final int AT_BPEL_TXT_7 = 3341;

    public static final int AT_RULE_STATUS = 3342;

    public static final int AT_BUSINESS_AREA = 3343;

    public static final int AT_RULE_CATEGORY = 3344;

    public static final int AT_RULE_IMPLEMENTATION = 3345;

    public static final int AT_REFERENCE_LINK = 3346;

    public static final int AT_EERM_MODELING_CONVENTIONS = 3347;

    public static final int AT_RULE_REFERENCE = 3348;

    /**
     * The second numbered AT_UA_BT_ batch starts at 3349 with BOOL_3. It includes TIME_1 to _3 at
     * 3355 to 3357, so the three TIME variants are the only family that lies wholly in this batch.
     */
    public static final int AT_UA_BT_BOOL_3 = 3349;

    public static final int AT_UA_BT_VALUE_3 = 3350;

    public static final int AT_UA_BT_INTEGER_2 = 3351;

    public static final int AT_UA_BT_INTEGER_3 = 3352;

    public static final int AT_UA_BT_DATE_2 = 3353;

    public static final int AT_UA_BT_DATE_3 = 3354;

    public static final int AT_UA_BT_TIME_1 = 3355;

    public static final int AT_UA_BT_TIME_2 = 3356;

    public static final int AT_UA_BT_TIME_3 = 3357;

    public static final int AT_UA_BT_TIMESTAMP_2 = 3358;

    public static final int AT_UA_BT_TIMESTAMP_3 = 3359;

    public static final int AT_UA_BT_TIMESPAN_2 = 3360;

    public static final int AT_UA_BT_TIMESPAN_3 = 3361;

    /**
     * No constant holds 3362, so AT_UA_BT_FILE_2 and _3 take 3363 and 3364, just after
     * AT_UA_BT_TIMESPAN_3 (3361).
     */
    public static final int AT_UA_BT_FILE_2 = 3363;

    public static final int AT_UA_BT_FILE_3 = 3364;

    public static final int AT_ESR_WSDL = 3365;

    public static final int AT_ORACLE_BPEL_XML = 3366;

    public static final int AT_ORACLE_BPA_PROCESS = 3367;

    public static final int AT_ORACLE_HUMAN_TASK_EXPIRATION = 3368;

    public static final int AT_ORACLE_ROLE = 3369;

    public static final int AT_ORACLE_HUMAN_TASK_OUTCOME = 3370;

    public static final int AT_ORACLE_BR_ATG = 3371;

    public static final int AT_BPEL_LAST_CHANGE = 3372;

    public static final int AT_ABS_ATG = 3373;

    public static final int AT_ABS_RESULTS = 3374;

    public static final int AT_ORIENTATION_NECESSARY = 3375;

    public static final int AT_NUMBER_PROC_FOLDERS_WAITING = 3376;

    public static final int AT_NUMBER_PROC_FOLDERS_DISCARDED = 3377;

    public static final int AT_PROC_FOLDERS_RECEIVED = 3378;

    public static final int AT_ABS_CXN_ATG = 3379;

    public static final int AT_SAP_DIRECTION = 3380;

    public static final int AT_SAP_MODE = 3381;

    public static final int AT_SAP_BO_TYPE = 3382;

    public static final int AT_SAP_BPVT_CLASS = 3383;

    public static final int AT_SAP_MESSAGE_TYPE_REQUEST = 3384;

    public static final int AT_SAP_MESSAGE_TYPE_RESPONSE = 3385;

    public static final int AT_SAP_CONSTANT_NAME = 3386;

    public static final int AT_SAP_TECHNICAL_NAME = 3387;

    public static final int AT_SAP_FORM_MESSAGE_TYPE = 3388;

    public static final int AT_SAP_NETWEAVER_ATG = 3389;

    /**
     * The AT_RSC_ quad (3390 to 3393) keeps the NAME, NAMESPACE, SWCV, IS_MAINTAINED order, and
     * its NAME value is 2 more than a multiple of 4.
     */
    public static final int AT_RSC_NAME = 3390;

    public static final int AT_RSC_NAMESPACE = 3391;

    public static final int AT_RSC_SWCV = 3392;

    public static final int AT_RSC_IS_MAINTAINED = 3393;

    public static final int AT_BPMN_ASSIGNMENT_ATG = 3394;

    public static final int AT_BPMN_WEB_SERVICE_ATG = 3395;

    public static final int AT_BPMN_RULE_NAME = 3396;

    public static final int AT_BPMN_RULE_ATG = 3397;

    public static final int AT_BPMN_IMPLEMENTATION = 3398;

    public static final int AT_BPMN_WS_PARTICIPANT = 3399;

    public static final int AT_BPMN_WS_INTERFACE = 3400;

    public static final int AT_BPMN_WS_OPERATION = 3401;

    public static final int AT_BPMN_ASSIGN_TO = 3402;

    public static final int AT_BPMN_COMPENSATION_ACTIVITY = 3403;

    public static final int AT_BPMN_LINK_ATG = 3404;

    public static final int AT_BPMN_MESSAGE_ATG = 3405;

    public static final int AT_SAP_DATA_TYPE_CLASSIFICATION = 3406;

    public static final int AT_SAP_CONNECTOR_NAME = 3407;

    public static final int AT_SAP_PROCOMP_TYPE = 3408;

    public static final int AT_BPMN_EXPRESSION_LANG = 3409;

    public static final int AT_BPMN_QUERY_LANG = 3410;

    public static final int AT_BPMN_START_QUANT = 3411;

    public static final int AT_BPMN_MI_CONDITION = 3412;

    public static final int AT_BPMN_I_O_RULE_EXPRESSION = 3413;

    public static final int AT_SOLAR_KEYWORDS = 3414;

    public static final int AT_SOLAR_PROJ_TYPE = 3415;

    public static final int AT_SOLAR_SOURCE_ID = 3416;

    public static final int AT_BRD_RULE_STRUCTURE = 3417;

    public static final int AT_RULE_LOCALIZATION = 3418;

    public static final int AT_BPMN_ENABLE_INST_COMPENS = 3419;

    public static final int AT_BPMN_REQU_4_START = 3420;

    public static final int AT_BPMN_PRODUCED_AT_COMPLET = 3421;

    public static final int AT_BPMN_SCRIPT = 3422;

    public static final int AT_BPMN_AD_HOC_ORDER = 3423;

    public static final int AT_BPMN_PROC_NAME = 3424;

    public static final int AT_BPMN_PARTICIPANT_ATG = 3425;

    public static final int AT_BPMN_PARTICIPANT_TYPE = 3426;

    public static final int AT_BPMN_ROLE_ENTITY = 3427;

    public static final int AT_BPMN_STATE = 3428;

    public static final int AT_BPMN_QUANT = 3429;

    public static final int AT_BPMN_CORRELATION = 3430;

    public static final int AT_ABS_PRIORITY_OF_CALENDER_EVENT = 3431;

    public static final int AT_USR_PRIV_FORM_ATTR = 3432;

    public static final int AT_SOLAR_END_USR_ROLE_TYPE = 3433;

    public static final int AT_RULE_VOCABULARY = 3434;

    public static final int AT_PROCESSING_TYPE = 3435;

    public static final int AT_PHASE_IN_PLAN = 3436;

    public static final int AT_PHASE_IN_AS_IS = 3437;

    public static final int AT_PHASE_OUT_PLAN = 3438;

    public static final int AT_PHASE_OUT_AS_IS = 3439;

    public static final int AT_PROC_SUPPORT_STATUS = 3440;

    public static final int AT_TO_BE = 3441;

    public static final int AT_SAP_RELEASE_STATUS = 3442;

    public static final int AT_SAP_A2A_B2B = 3443;

    /**
     * AT_BPEL_ANNOTATION_1 to _4 take 3444 to 3447, so value = suffix + 3443.
     */
    public static final int AT_BPEL_ANNOTATION_1 = 3444;

    public static final int AT_BPEL_ANNOTATION_2 = 3445;

    public static final int AT_BPEL_ANNOTATION_3 = 3446;

    public static final int AT_BPEL_ANNOTATION_4 = 3447;

    public static final int AT_SOLAR_CONFIGURATION = 3448;

    public static final int AT_HIDDEN_PROC_SUPPORT = 3449;

    /**
     * AT_ALLOWED_OBJ_TYPES_COL (3450) and _ROW (3451) differ by one, while the header and
     * alignment names that follow differ by three.
     */
    public static final int AT_ALLOWED_OBJ_TYPES_COL = 3450;

    public static final int AT_ALLOWED_OBJ_TYPES_ROW = 3451;

    /**
     * HEADER_ORIENTATION, ALIGNMENT and HEADER_SIZE take 3452 to 3454 for columns and 3455 to 3457
     * for rows, in the same order. So each ROW code is its COL code plus 3; for example,
     * AT_ALIGNMENT_ROW = 3453 + 3 = 3456.
     */
    public static final int AT_HEADER_ORIENTATION_COL = 3452;

    public static final int AT_ALIGNMENT_COL = 3453;


	public static final int AT_HEADER_SIZE_COL = 3454;
	public static final int AT_HEADER_ORIENTATION_ROW = 3455;
	public static final int AT_ALIGNMENT_ROW = 3456;
	public static final int AT_HEADER_SIZE_ROW = 3457;
	public static final int AT_ALLOWED_CXN_TYPES = 3458;
	/**
	 * The abstract grid names (3459 to 3462) and their concrete counterparts (3464 to 3467) share
	 * one order, with AT_GRID_WIDTH at 3463 between them. So each concrete code is its abstract
	 * code plus 5; for example, 3460 + 5 = 3465.
	 */
	public static final int AT_GRID_START_ABSTRACT = 3459;
	public static final int AT_GRID_END_ABSTRACT = 3460;
	public static final int AT_MAIN_GRID_ABSTRACT = 3461;
	public static final int AT_SUB_GRID_ABSTRACT = 3462;
	public static final int AT_GRID_WIDTH = 3463;
	public static final int AT_GRID_START_CONCRETE = 3464;
	public static final int AT_GRID_END_CONCRETE = 3465;
	/**
	 * The concrete counterpart of AT_MAIN_GRID_ABSTRACT is named plain AT_MAIN_GRID, without a
	 * _CONCRETE suffix. Its value still follows the +5 rule: 3461 + 5 = 3466.
	 */
	public static final int AT_MAIN_GRID = 3466;
	public static final int AT_SUB_GRID_CONCRETE = 3467;
	public static final int AT_GRID_LEFT_MARGIN = 3468;
	public static final int AT_GRID_RIGHT_MARGIN = 3469;
	public static final int AT_LABELING_STYLE = 3470;
	public static final int AT_POSITION_ATTR = 3471;
	public static final int AT_SIZE_ATTR = 3472;
	public static final int AT_SAP_SYMPTOM = 3473;
	public static final int AT_SAP_PORTAL_ATG = 3474;
	public static final int AT_SAP_PORTAL_IVIEW_ATG = 3475;
	public static final int AT_SAP_PORTAL_IAC_IVIEW_ATG = 3476;
	public static final int AT_SAP_PORTAL_TRANSACTION_IVIEW_ATG = 3477;
	public static final int AT_SAP_PORTAL_BSP_IVIEW_ATG = 3478;
	public static final int AT_SAP_PORTAL_WEB_DYNPRO_ATG = 3479;
	public static final int AT_SAP_PORTAL_ID = 3480;
	public static final int AT_SAP_TEMPLATE_ID = 3481;
	public static final int AT_SAP_SRC_PORTAL_ID = 3482;
	public static final int AT_SAP_MERGE_ID = 3483;
	public static final int AT_SAP_IVIEW_TYPE = 3484;
	public static final int AT_SAP_SYSTEM = 3485;
	public static final int AT_SAP_APPL_PARAM = 3486;
	public static final int AT_SAP_IAC = 3487;
	public static final int AT_SAP_GUI_TYPE = 3488;
	public static final int AT_SAP_APPL_NAMESPACE = 3489;
	public static final int AT_SAP_CUSTOMER_NAMESPACE = 3490;
	public static final int AT_SAP_BSP_DEF_TYPE = 3491;
	public static final int AT_SAP_APPL_NAME = 3492;
	public static final int AT_SAP_NAMESPACE = 3493;
	public static final int AT_SAP_ENTRY_POINT = 3494;
	public static final int AT_SAP_INVISIBLE_IN_NAVIG_AREA = 3495;
	public static final int AT_SAP_INITIAL_STATE_OF_NAVIG_PANEL = 3496;
	public static final int AT_SAP_LAUNCH_IN_NEW_WINDOW = 3497;
	public static final int AT_SAP_WEB_DYNPRO_DEF_TYPE = 3498;
	public static final int AT_SAP_BSP_START_PAGE = 3499;
	public static final int AT_SOLAR_TEST_SRC_ID = 3500;
	public static final int AT_UML_DO_NOT_SYNCHRONIZE_PACKAGETREE = 3501;
	public static final int AT_SOLAR_SOLUTION_ID = 3502;
	public static final int AT_SAP_LOCAL_COMMCOMP = 3503;
	/**
	 * The AT_MOD_TRANSFORM_ names from 3504 to 3521 are unbroken. More of them sit at 3554, 3599
	 * to 3603, 3605, 3606, 3711, 3738 and 3739, and names with the shorter stem AT_MOD_TRANS_ sit
	 * at 3556 and 3557. A range test over 3504 to 3521 covers only part of the family.
	 */
	public static final int AT_MOD_TRANSFORM_ATTR_ID = 3504;
	public static final int AT_MOD_TRANSFORM_SETTINGS = 3505;
	public static final int AT_MOD_TRANSFORM_DEFAULT = 3506;
	public static final int AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE = 3507;
	public static final int AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM = 3508;
	public static final int AT_MOD_TRANSFORM_SERIALIZED_TRANSFORM = 3509;
	public static final int AT_MOD_TRANSFORM_PLACEHOLDER = 3510;
	public static final int AT_MOD_TRANSFORM_FACTOR = 3511;
	public static final int AT_MOD_TRANSFORM_MERGE_STATE = 3512;
	public static final int AT_MOD_TRANSFORM_SRC_OBJ = 3513;
	public static final int AT_MOD_TRANSFORM_IS_MAINTAINED = 3514;
	public static final int AT_MOD_TRANSFORM_GUID_RELEVANT_MOD = 3515;
	public static final int AT_MOD_TRANSFORM_GUID_PARENT = 3516;
	public static final int AT_MOD_TRANSFORM_ONLY_AT_DEF_LEVEL = 3517;
	public static final int AT_MOD_TRANSFORM_STRUC_RELEV_ELEM = 3518;
	public static final int AT_MOD_TRANSFORM_CONDITIONS = 3519;
	public static final int AT_MOD_TRANSFORM_SEQ = 3520;
	public static final int AT_MOD_TRANSFORM_VALUE = 3521;
	public static final int AT_MASTER_FONT = 3522;
	/**
	 * AT_TASKTYPE_ (3523 to 3526) and AT_TASKAGENT_ (3527 to 3530) are adjacent quads in the NAME,
	 * NAMESPACE, SWCV, IS_MAINTAINED order. Each TASKAGENT member is its TASKTYPE member plus 4.
	 */
	public static final int AT_TASKTYPE_NAME = 3523;
	public static final int AT_TASKTYPE_NAMESPACE = 3524;
	public static final int AT_TASKTYPE_SWCV = 3525;
	public static final int AT_TASKTYPE_IS_MAINTAINED = 3526;
	public static final int AT_TASKAGENT_NAME = 3527;
	public static final int AT_TASKAGENT_NAMESPACE = 3528;
	public static final int AT_TASKAGENT_SWCV = 3529;
	public static final int AT_TASKAGENT_IS_MAINTAINED = 3530;
	public static final int AT_ABS_MESSAGES_RECEIVED = 3531;
	public static final int AT_ABS_MESSAGES_WAITING = 3532;
	public static final int AT_ABS_ABORTS = 3533;
	public static final int AT_ABS_CANCELLATIONS = 3534;
	public static final int AT_PROCESS_SUPPORT_VIEW = 3535;
	public static final int AT_ANALYSIS_DATE = 3536;
	public static final int AT_START_PLAN_PHASE_IN = 3537;
	public static final int AT_START_PLAN_PHASE_OUT = 3538;
	public static final int AT_BRD_GUI_LAYOUT = 3539;
	/**
	 * The DMS title codes step by 3 (3540, 3543, 3546, 3549), and each link code is its title code
	 * plus 1. So title n = 3537 + 3n; for example, title 4 = 3549. Of the values in between, 3542
	 * and 3545 belong to no constant, and 3548 is AT_EXTERNAL_ID.
	 */
	public static final int AT_DMS_TITLE_1 = 3540;
	public static final int AT_DMS_LINK_1 = 3541;
	public static final int AT_DMS_TITLE_2 = 3543;
	public static final int AT_DMS_LINK_2 = 3544;
	public static final int AT_DMS_TITLE_3 = 3546;
	public static final int AT_DMS_LINK_3 = 3547;
	/**
	 * AT_EXTERNAL_ID (3548) falls inside the stepped DMS pattern. AT_EXTERNAL_ID_INVISIBLE (3802)
	 * and AT_EXTERNAL_SYS_ID (3673) are separate codes.
	 */
	public static final int AT_EXTERNAL_ID = 3548;
	public static final int AT_DMS_TITLE_4 = 3549;
	public static final int AT_DMS_LINK_4 = 3550;
	public static final int AT_STRUCTURE_ID = 3551;
	public static final int AT_SYMBOLS_WITH_ATTRIBUTE_POSITION = 3552;
	public static final int AT_SYMBOLS_WITH_ATTRIBUTE_DIMENSION = 3553;
	public static final int AT_MOD_TRANSFORM_MUST_CONSIDER_SYM = 3554;
	public static final int AT_PERMANENT_LOCK = 3555;
	public static final int AT_MOD_TRANS_ATG = 3556;
	public static final int AT_MOD_TRANS_RESOLVE_STATE = 3557;
	/**
	 * The AT_ABS_ recurrence-related names run unbroken from 3558 to 3574. They start with
	 * AT_ABS_ATG_RECURRENCE and include AT_ABS_START_DATE and AT_ABS_END_DATE at 3563 and 3564.
	 */
	public static final int AT_ABS_ATG_RECURRENCE = 3558;
	public static final int AT_ABS_RESOURCE_FOR_RESUMPTION = 3559;
	public static final int AT_ABS_ACCUMULATED_SCHEDULE_TIME = 3560;
	public static final int AT_ABS_ACCUMULATED_IDLE_TIME = 3561;
	public static final int AT_ABS_ACCUMULATED_OVERTIME = 3562;
	public static final int AT_ABS_START_DATE = 3563;
	public static final int AT_ABS_END_DATE = 3564;
	public static final int AT_ABS_DURATION = 3565;
	public static final int AT_ABS_FREQUENCY_OF_RECURRENCE = 3566;
	public static final int AT_ABS_INTERVAL_OF_RECURRENCE = 3567;
	public static final int AT_ABS_MONTH_OF_RECURRENCE = 3568;
	public static final int AT_ABS_DAY_OF_MONTH_OF_RECURRENCE = 3569;
	public static final int AT_ABS_DAY_OF_WEEK_OF_RECURRENCE = 3570;
	public static final int AT_ABS_COUNT_OF_RECURRENCE = 3571;
	public static final int AT_ABS_END_DATE_OF_RECURRENCE = 3572;
	public static final int AT_ABS_START_DATE_DISTRIBUTION = 3573;
	public static final int AT_ABS_UNSCHEDULED_TIME = 3574;
	public static final int AT_ORACLE_SOURCE_PROCESS_MODEL = 3575;
	public static final int AT_ORACLE_PROCESS_UPDATE_BY_IT_ALLOWED = 3576;
	public static final int AT_SAP_AUTOMATIC_ONLY = 3577;
	public static final int AT_SAP_SINGLE_OPERATION_IFACE = 3578;
	public static final int AT_SAP_CONTENT_TYPE = 3579;
	public static final int AT_SAP_TUC_ROLE = 3580;
	public static final int AT_SAP_SEQ_TYPE = 3581;
	public static final int AT_SAP_REQ_BY_PARENT = 3582;
	public static final int AT_SAP_SUG_BY_PARENT = 3583;
	public static final int AT_SAP_ACT_BY_PARENT = 3584;
	public static final int AT_SAP_ALLOWS_ONE_INST = 3585;
	public static final int AT_MATURITY_OF_PLANNING = 3586;
	public static final int AT_PLANNING_COMMENT = 3587;
	public static final int AT_ACTION_TYPE = 3588;
	public static final int AT_SAP_ABSTRACT = 3589;
	public static final int AT_ORACLE_N = 3590;
	public static final int AT_REQUIREMENTS_MANAGEMENT = 3591;
	public static final int AT_REQUEST_ID = 3592;
	public static final int AT_RATIONALE = 3593;
	public static final int AT_REALIZATION_EFFORT = 3594;
	public static final int AT_COMPLEXITY = 3595;
	public static final int AT_PRIORITY_INTERNAL = 3596;
	public static final int AT_PRIORITY_EXTERNAL = 3597;
	public static final int AT_REALIZATION_STATUS = 3598;
	public static final int AT_MOD_TRANSFORM_HIERARCHY_LEVEL = 3599;
	public static final int AT_MOD_TRANSFORM_GEN_TRG_MOD = 3600;
	public static final int AT_MOD_TRANSFORM_MRG_STATE_INFO = 3601;
	public static final int AT_MOD_TRANSFORM_REL_BUILD_ITEM = 3602;
	public static final int AT_MOD_TRANSFORM_GRP_PATH = 3603;
	public static final int AT_XML_SOAP_VERSION = 3604;
	public static final int AT_MOD_TRANSFORM_SOURCE = 3605;
	public static final int AT_MOD_TRANSFORM_TARGET = 3606;
	public static final int AT_BPEL_PROCESS_TYPE = 3607;
	public static final int AT_UML_PREDEFINED_STEREOTYPE = 3608;
	public static final int AT_DEPEND_TYPE = 3609;
	public static final int AT_ORACLE_PROCESS_UPDATED_BY_IT = 3610;
	public static final int AT_GRC = 3611;
	/**
	 * The AT_GRC_ codes run from 3611 to 3617, with one more, AT_GRC_RISK_ASSESSMENT_DURATION, at
	 * 3621 after three unrelated names.
	 */
	public static final int AT_GRC_RISK_MANAGEMENT_RELEVANT = 3612;
	public static final int AT_GRC_ASSESSMENT_ACTIVITIES = 3613;
	public static final int AT_GRC_ASSESSMENT_FREQUENCY = 3614;
	public static final int AT_GRC_EVENT_DRIVEN_ASSESSMENTS_ALLOWED = 3615;
	public static final int AT_GRC_START_DATE_OF_RISK_ASSESSMENTS = 3616;
	public static final int AT_GRC_END_DATE_OF_RISK_ASSESSMENTS = 3617;
	public static final int AT_ABS_RESULTS_1 = 3618;
	/**
	 * AT_POSITION_ATTR_GUID (3619) and AT_SIZE_ATTR_GUID (3620) are each 148 above
	 * AT_POSITION_ATTR (3471) and AT_SIZE_ATTR (3472).
	 */
	public static final int AT_POSITION_ATTR_GUID = 3619;
	public static final int AT_SIZE_ATTR_GUID = 3620;
	public static final int AT_GRC_RISK_ASSESSMENT_DURATION = 3621;
	public static final int AT_ESR_WSDL_MAINTAINED = 3622;
	/**
	 * From 3623 to 3640 the codes mix AT_DW_ and AT_BW_ prefixes in one unbroken run. A search by
	 * a single prefix finds only part of it.
	 */
	public static final int AT_DW_ATG = 3623;
	public static final int AT_BW_PRCS_MODE = 3624;
	public static final int AT_DW_AUTOCOMPRFL = 3625;
	public static final int AT_DW_DELTACHECK = 3626;
	public static final int AT_DW_INSERTONLY = 3627;
	public static final int AT_DW_KEY_NOT_UNIQUE = 3628;
	public static final int AT_DW_START_ROUTINE_GUID = 3629;
	public static final int AT_DW_END_ROUTINE_GUID = 3630;
	public static final int AT_DW_EXPERT_GUID = 3631;
	public static final int AT_DW_GLBCODE_GUID = 3632;
	public static final int AT_DW_AUTORESTART = 3633;
	public static final int AT_BW_DTP_TYPE = 3634;
	public static final int AT_BW_DTP_GRP = 3635;
	public static final int AT_BW_TRANSFORMATION = 3636;
	public static final int AT_DW_INFO_AREA_ID = 3637;
	public static final int AT_BW_DTP_UPDATE_TYPE = 3638;
	public static final int AT_DW_FUNC_ATG = 3639;
	public static final int AT_DW_SETTINGS_ATG = 3640;
	public static final int AT_HUMAN_TASK_RESULTS = 3641;
	public static final int AT_PARAMETER_APPROVER_EDITABLE = 3642;
	public static final int AT_USE_NOTIFICATION_EXPIRATION = 3643;
	public static final int AT_CALC_ACTIVITY_PROC_TIME = 3644;
	public static final int AT_CALC_RATE_OF_EXCEPTIONS = 3645;
	public static final int AT_AUTOMATED_ACTIVITY_OPERATION = 3646;
	public static final int AT_SERVICE_CATEGORY = 3647;
	public static final int AT_NOTIFICATION_SETTINGS = 3648;
	public static final int AT_NOTIFICATION_EXPIRATION = 3649;
	public static final int AT_NOTIFICATION_WHO = 3650;
	public static final int AT_NOTIFICATION_WHEN = 3651;
	public static final int AT_NOTIFICATION_FREQUENCY = 3652;
	public static final int AT_NOTIFICATION_START = 3653;
	public static final int AT_ORACLE_BPA_SIMULATION_DATA = 3654;
	public static final int AT_VSM_SAFETY_STOCK_TYPE = 3655;
	public static final int AT_SYSTEM_TYPE = 3656;
	public static final int AT_CHANGE_HISTORY = 3657;
	public static final int AT_QUADRANT = 3658;
	public static final int AT_RECONCILIATION_IDENTITY = 3659;
	public static final int AT_ARIS_IS_MASTER = 3660;
	public static final int AT_CMDB_MAPPING_KEY = 3661;
	public static final int AT_PROTOCOL_TYPE = 3662;
	public static final int AT_PORT_NUMBER = 3663;
	public static final int AT_GROUP_ADDRESS = 3664;
	public static final int AT_LAN_ID = 3665;
	public static final int AT_MAC_ADDRESS = 3666;
	public static final int AT_ALIAS_ADDRESS = 3667;
	public static final int AT_PREFIX_LENGTH = 3668;
	public static final int AT_SUBNET_MASK = 3669;
	public static final int AT_VSM_SHIPMENT_TYPE = 3670;
	public static final int AT_VSM_INVENTORY = 3671;
	public static final int AT_VSM_PRODUCT_NAME = 3672;
	public static final int AT_EXTERNAL_SYS_ID = 3673;
	public static final int AT_VSM_TIME = 3674;
	public static final int AT_PROCESS_AUTOMATION = 3675;
	public static final int AT_EXECUTABLE_FORM = 3676;
	public static final int AT_ENCODING = 3677;
	public static final int AT_MESSAGE_TYPE = 3678;
	public static final int AT_MESSAGE_PART = 3679;
	/**
	 * The AT_PEM_ codes form one unbroken run from 3680 to 3709, ending with the X and Y position
	 * pair.
	 */
	public static final int AT_PEM_CONFIG = 3680;
	public static final int AT_PEM_CONFIG_DASHBOARD = 3681;
	public static final int AT_PEM_CONFIG_DIMENSION = 3682;
	public static final int AT_PEM_CONFIG_KEY_FIGURE = 3683;
	public static final int AT_PEM_CONFIG_EXCEPTION = 3684;
	public static final int AT_PEM_CONFIG_DIMENSION_VALUE = 3685;
	public static final int AT_PEM_DASHBOARD_ID = 3686;
	public static final int AT_PEM_DASHBOARD_TYPE = 3687;
	public static final int AT_PEM_PROCESS_INSTANCE_TYPE = 3688;
	public static final int AT_PEM_DIMENSION_ID = 3689;
	public static final int AT_PEM_PPM_EXPORT = 3690;
	public static final int AT_PEM_CONSIDER_UPDATES_PPM_EXPORT = 3691;
	public static final int AT_PEM_AUTO_EXTEND = 3692;
	public static final int AT_PEM_DIMENSION_VALUE_ID = 3693;
	public static final int AT_PEM_IS_SINK = 3694;
	public static final int AT_PEM_SYMBOL_DIM_VAL = 3695;
	public static final int AT_PEM_SIZE = 3696;
	public static final int AT_PEM_IS_VISIBLE = 3697;
	public static final int AT_PEM_DISPLAY_ORDER = 3698;
	public static final int AT_PEM_EXCEPTION_ID = 3699;
	public static final int AT_PEM_SENSITIVITY = 3700;
	public static final int AT_PEM_KPI_ID = 3701;
	public static final int AT_PEM_KPI_TYPE = 3702;
	public static final int AT_PEM_POSITIVE_ASSESSMENT = 3703;
	public static final int AT_PEM_PARAMETER = 3704;
	public static final int AT_PEM_PROCESS_KPI = 3705;
	public static final int AT_PEM_SYMOL_EXCEPT = 3706;
	public static final int AT_PEM_CUSTOMIZED_SYMBOL = 3707;
	/**
	 * AT_PEM_X_POSITION (3708) and AT_PEM_Y_POSITION (3709) differ by one. They are separate from
	 * AT_POSITION_ATTR (3471).
	 */
	public static final int AT_PEM_X_POSITION = 3708;
	public static final int AT_PEM_Y_POSITION = 3709;
	public static final int AT_ESR_SWCV_NAME = 3710;
	public static final int AT_MOD_TRANSFORM_IS_OPTIONAL = 3711;
	public static final int AT_VSM_MAX_NUMBER_PIECES = 3712;
	public static final int AT_VSM_DEFECTIVE_DELIVERIES = 3713;
	public static final int AT_WEEKEND_OFF = 3714;
	public static final int AT_ASSESSMENT_OF_VALUE_ADDED = 3715;
	public static final int AT_CANCEL_ACTIVITY = 3716;
	public static final int AT_VARIABLE_CONTEXT = 3717;
	public static final int AT_PARAMETER_NAME = 3718;
	public static final int AT_DEPRECATED = 3719;
	public static final int AT_SERVER_ADDRESS = 3720;
	public static final int AT_OPERATOR_EXPRESSION = 3721;
	public static final int AT_VALUE_OF_CONSTANT = 3722;
	public static final int AT_PROCESS_AUTOMATION_RELEVANT = 3723;
	public static final int AT_SW_SERVICE_TYPE = 3724;
	public static final int AT_TYPE_SAFETY_CHECK = 3725;
	public static final int AT_EXTERNAL_USER_GROUP_ID = 3726;
	public static final int AT_LOGIN = 3727;
	public static final int AT_PERFORMER_SELECTION = 3728;
	public static final int AT_GUID_EXECUTED_REPORT = 3729;
	public static final int AT_LICENCE_KEY = 3730;
	public static final int AT_GUID_ORG_CHRT = 3731;
	public static final int AT_EXECUTION_CONTEXT = 3732;
	public static final int AT_RULE_EVENT_TYPE = 3733;
	public static final int AT_TERMINATION_RULE = 3734;
	public static final int AT_SCRIPT_META_DATA = 3735;
	public static final int AT_ABS_ATG_2 = 3736;
	public static final int AT_PERFORMER_SELECTION_FLAG = 3737;
	public static final int AT_MOD_TRANSFORM_OPERATOR_TYPE = 3738;
	public static final int AT_MOD_TRANSFORM_ALTERNATIVE_TYPES = 3739;
	public static final int AT_REFERENCED_ELEMENTS_FOR_VERSIONING = 3740;
	public static final int AT_INFORM_ONLY_INVOLVED_PEOPLE = 3741;
	public static final int AT_MOD_EXTENSIBILITY_RESOLVE_STATE = 3742;
	public static final int AT_MOD_EXTENSIBILITY_ATG = 3743;
	public static final int AT_DATA_FLOW_ID = 3744;
	public static final int AT_SEND_EMAIL_NOTIFICATION_AS = 3745;
	public static final int AT_SAP_MULTIPLE_RECEIVERS = 3746;
	public static final int AT_BPEL_NOTIFICATION_SETTINGS = 3747;
	public static final int AT_BPEL_TASK_PARAMETERS = 3748;
	public static final int AT_BPEL_DATA_IN = 3749;
	public static final int AT_BPEL_DATA_OUT = 3750;
	public static final int AT_LAST_UPDATE_PSM = 3751;
	public static final int AT_LAST_GENERATED_VIEW_PSM = 3752;
	public static final int AT_DB_SECURITY_CLASSIFICATION = 3753;
	public static final int AT_DOC_SECURITY_CLASSIFICATION = 3754;
	public static final int AT_ESR_SERVICE_REQUEST_ID = 3755;
	public static final int AT_BPEL_SERVICE = 3756;
	public static final int AT_LAST_NAME = 3757;
	public static final int AT_SEMANTIC_CHECK_SUCCESSFUL = 3758;
	public static final int AT_LIFECYCLE_ATG = 3759;
	public static final int AT_MODELING_AUDIT_TRAIL = 3760;
	public static final int AT_REVIEW_AUDIT_TRAIL = 3761;
	public static final int AT_APPROVAL_AUDIT_TRAIL = 3762;
	public static final int AT_COMMIT_RESOURCE = 3763;
	public static final int AT_ESR_SERVICE_REQUEST_STATE = 3764;
	public static final int AT_SAP_BW_TECH_NAME_2 = 3765;
	/**
	 * AT_PASSWORD takes 3766. No constant in this interface holds 3767.
	 */
	public static final int AT_PASSWORD = 3766;
	/**
	 * After 3767, the ascending order resumes at 3768 with AT_PROCESS_ADMINISTRATOR.
	 */
	public static final int AT_PROCESS_ADMINISTRATOR = 3768;
	public static final int AT_ASSOCIATED_ARCHITECTURE_ELEMENT = 3769;
	/**
	 * AT_MAJOR_VERSION, AT_MINOR_VERSION and AT_REVISION_NUMBER take 3770 to 3772 in that order.
	 */
	public static final int AT_MAJOR_VERSION = 3770;
	public static final int AT_MINOR_VERSION = 3771;
	public static final int AT_REVISION_NUMBER = 3772;
	/**
	 * The values 3773 to 3792 belong to no constant here. AT_MODEL_STATUS (3793) is separate from
	 * AT_ORACLE_MODEL_STATUS (3283) and AT_MDL_STATE (380).
	 */
	public static final int AT_MODEL_STATUS = 3793;
	public static final int AT_ACTIVE_USER = 3794;
	public static final int AT_SCHEDULING_PERIOD = 3795;
	public static final int AT_CLIMATE = 3796;
	public static final int AT_LIGHT_CONDITIONS = 3797;
	public static final int AT_AUTOMATION_CATEGORY = 3798;
	public static final int AT_SCRIPT_ID = 3799;
	public static final int AT_REQUIRED_REVIEW_PATTERN = 3800;
	public static final int AT_ACTIVE_REVIEW_PATTERN = 3801;
	/**
	 * AT_EXTERNAL_ID_INVISIBLE (3802) is a different code from AT_EXTERNAL_ID (3548).
	 */
	public static final int AT_EXTERNAL_ID_INVISIBLE = 3802;

	/**
	 * The values 3803 to 3809 belong to no constant here, so AT_LAST_CHECK_FOR_OBJECT_CHANGES
	 * takes 3810.
	 */
	public static final int AT_LAST_CHECK_FOR_OBJECT_CHANGES = 3810;
	/**
	 * AT_PERCENT_UTIL_1 is 3811, while AT_PERC_UTIL_1 is 5.
	 */
	public static final int AT_PERCENT_UTIL_1 = 3811;
	public static final int AT_XSD_DATA_TYPE = 3812;
	public static final int AT_DEPLOYMENT_DATABASE = 3813;
	/**
	 * AT_TIME_OF_LAST_SEMANTIC_CHECK = 3814 is the largest value in the interface. A new constant
	 * placed after it with a larger value keeps the strictly ascending order that every earlier
	 * declaration follows.
	 */
	public static final int AT_TIME_OF_LAST_SEMANTIC_CHECK = 3814;
}
