package com.quadetro.arismethod.content.api;

/**
 * Holds only string constants, which an interface makes public, static and final. Each value is
 * spelled exactly like its own constant name, so no two constants share a value. A new entry whose
 * string differs from its name would break that one-to-one match. The values are compile-time
 * constants, so the compiler copies them into every class that uses them. Changing a string here
 * needs those classes recompiled, or they keep the old text. Strings that come from outside this
 * file should be compared with equals, not ==.
 */
public interface IAttrTypeTblName
{
  public static final String AT_CYC_EXIT = "AT_CYC_EXIT";
  public static final String AT_COND_ONLY_CHCK_ONCE = "AT_COND_ONLY_CHCK_ONCE";
  public static final String AT_EVAL_COND_IMMD = "AT_EVAL_COND_IMMD";
  public static final String AT_COND_3 = "AT_COND_3";
  public static final String AT_MANDAT = "AT_MANDAT";
  public static final String AT_START_PRCS_IMMD = "AT_START_PRCS_IMMD";
  public static final String AT_DOC_HNDL_LOOP = "AT_DOC_HNDL_LOOP";
  public static final String AT_EXT_APPL = "AT_EXT_APPL";
  /**
   * This run goes from 7 to 10 in this file. The digits are part of the key, so "AT_DESC_" + 7
   * yields "AT_DESC_7".
   */
  public static final String AT_DESC_7 = "AT_DESC_7";
  public static final String AT_DESC_8 = "AT_DESC_8";
  public static final String AT_DESC_9 = "AT_DESC_9";
  public static final String AT_DESC_10 = "AT_DESC_10";
  public static final String AT_TIME_LMT = "AT_TIME_LMT";
  public static final String AT_EARL_STRT_AFT_INST_CRE = "AT_EARL_STRT_AFT_INST_CRE";
  public static final String AT_DES_STRT_AFT_INST_CRE = "AT_DES_STRT_AFT_INST_CRE";
  public static final String AT_LAT_STRT_AFT_INST_CRE = "AT_LAT_STRT_AFT_INST_CRE";
  public static final String AT_EARL_END_AFT_INST_CRE = "AT_EARL_END_AFT_INST_CRE";
  public static final String AT_DES_END_AFT_INST_CRE = "AT_DES_END_AFT_INST_CRE";
  public static final String AT_LAT_END_AFT_INST_CRE = "AT_LAT_END_AFT_INST_CRE";
  public static final String AT_MIN_TL_TIME = "AT_MIN_TL_TIME";
  public static final String AT_DES_TL_TIME = "AT_DES_TL_TIME";
  public static final String AT_MAX_TL_TIME = "AT_MAX_TL_TIME";
  public static final String AT_MAX_WT_TIME_AFT_STRT = "AT_MAX_WT_TIME_AFT_STRT";
  public static final String AT_MIN_PROC_TIME = "AT_MIN_PROC_TIME";
  public static final String AT_REL_TIME_LMT = "AT_REL_TIME_LMT";
  public static final String AT_ABS_TIME_LMT = "AT_ABS_TIME_LMT";
  public static final String AT_DES_PROC_TIME = "AT_DES_PROC_TIME";
  public static final String AT_MAX_PROC_TIME = "AT_MAX_PROC_TIME";
  public static final String AT_EARL_STRT_TIME = "AT_EARL_STRT_TIME";
  public static final String AT_DES_STRT_TIME = "AT_DES_STRT_TIME";
  public static final String AT_MAX_STRT_TIME = "AT_MAX_STRT_TIME";
  public static final String AT_EARL_END_TIME = "AT_EARL_END_TIME";
  public static final String AT_DES_END_TIME = "AT_DES_END_TIME";
  public static final String AT_LAT_END_TIME = "AT_LAT_END_TIME";
  public static final String AT_ROLE = "AT_ROLE";
  public static final String AT_HOM_DIR = "AT_HOM_DIR";
  public static final String AT_TEMPL = "AT_TEMPL";
  public static final String AT_DFLT_NAME = "AT_DFLT_NAME";
  public static final String AT_MSG_ERR = "AT_MSG_ERR";
  public static final String AT_FLD_RULE_TEST = "AT_FLD_RULE_TEST";
  public static final String AT_ATTR_EXT_SYS = "AT_ATTR_EXT_SYS";
  public static final String AT_CICO_TRNSF_STAT = "AT_CICO_TRNSF_STAT";
  public static final String AT_CICO_ORD_NAME = "AT_CICO_ORD_NAME";
  /**
   * "AT_SAP_ID" is a prefix of "AT_SAP_ID_ORG_MOD" and "AT_SAP_ID2". A startsWith test on it
   * matches all three, so only equals picks out this one.
   */
  public static final String AT_SAP_ID = "AT_SAP_ID";
  public static final String AT_CICO_ORD_ID = "AT_CICO_ORD_ID";
  public static final String AT_SAP_FLTR_ID = "AT_SAP_FLTR_ID";
  public static final String AT_SAP_DEVL_CLS = "AT_SAP_DEVL_CLS";
  public static final String AT_TRM_ABB = "AT_TRM_ABB";
  public static final String AT_DISTR_LST = "AT_DISTR_LST";
  public static final String AT_UNIT_WAIT_TIME_TOT = "AT_UNIT_WAIT_TIME_TOT";
  public static final String AT_REP_ELMT = "AT_REP_ELMT";
  public static final String AT_NUM_TRUE_EV = "AT_NUM_TRUE_EV";
  public static final String AT_NUM_FALSE_EV = "AT_NUM_FALSE_EV";
  public static final String AT_NUM_EV_NOT_EVAL = "AT_NUM_EV_NOT_EVAL";
  public static final String AT_BUSY_CTRL = "AT_BUSY_CTRL";
  public static final String AT_CENTR_CTRL_CODE = "AT_CENTR_CTRL_CODE";
  public static final String AT_LOCL_CTRL_CODE = "AT_LOCL_CTRL_CODE";
  public static final String AT_BAS_DRV = "AT_BAS_DRV";
  public static final String AT_SAP_ID_ORG_MOD = "AT_SAP_ID_ORG_MOD";
  public static final String AT_FUNC_TYPE_NUM = "AT_FUNC_TYPE_NUM";
  public static final String AT_DEACT = "AT_DEACT";
  public static final String AT_TIME_CODE = "AT_TIME_CODE";
  public static final String AT_TIME_ENTR = "AT_TIME_ENTR";
  public static final String AT_TIME_TYPE = "AT_TIME_TYPE";
  public static final String AT_NOTE = "AT_NOTE";
  public static final String AT_CUST_SEG = "AT_CUST_SEG";
  public static final String AT_MAK_VAL = "AT_MAK_VAL";
  /**
   * The "_2" suffix belongs to the value. "AT_VALID_FROM" without it equals none of these
   * constants.
   */
  public static final String AT_VALID_FROM_2 = "AT_VALID_FROM_2";
  public static final String AT_VALID_UNTIL_2 = "AT_VALID_UNTIL_2";
  public static final String AT_MAK_VAL_TRG = "AT_MAK_VAL_TRG";
  public static final String AT_DEADLN = "AT_DEADLN";
  public static final String AT_DRV_VAL = "AT_DRV_VAL";
  public static final String AT_PSP = "AT_PSP";
  public static final String AT_FNSHD = "AT_FNSHD";
  public static final String AT_MAK_DAY = "AT_MAK_DAY";
  public static final String AT_MAK_WEEK = "AT_MAK_WEEK";
  public static final String AT_MAK_MONTH = "AT_MAK_MONTH";
  public static final String AT_MAK_QRT = "AT_MAK_QRT";
  public static final String AT_MAK_HALF_YEAR = "AT_MAK_HALF_YEAR";
  /**
   * "AT_FRME" is a prefix of the seven constants after it, as well as AT_FRME_COMPL and
   * AT_FRME_HERIT. Prefix matching on it is never specific to this entry.
   */
  public static final String AT_FRME = "AT_FRME";
  public static final String AT_FRME_LEFT = "AT_FRME_LEFT";
  public static final String AT_FRME_RIGHT = "AT_FRME_RIGHT";
  public static final String AT_FRME_UP = "AT_FRME_UP";
  public static final String AT_FRME_DOWN = "AT_FRME_DOWN";
  public static final String AT_FRME_WIDTH = "AT_FRME_WIDTH";
  public static final String AT_BITM_ADDR = "AT_BITM_ADDR";
  public static final String AT_SCALE_PERC = "AT_SCALE_PERC";
  public static final String AT_HIGH = "AT_HIGH";
  public static final String AT_FAC = "AT_FAC";
  public static final String AT_POS_NUM = "AT_POS_NUM";
  public static final String AT_TAB_RANGE = "AT_TAB_RANGE";
  public static final String AT_X_POS = "AT_X_POS";
  public static final String AT_Y_POS = "AT_Y_POS";
  public static final String AT_COMB_FLG = "AT_COMB_FLG";
  public static final String AT_STATE_ROW = "AT_STATE_ROW";
  public static final String AT_BITMAP = "AT_BITMAP";
  public static final String AT_ATTR = "AT_ATTR";
  public static final String AT_LBL = "AT_LBL";
  public static final String AT_FONT = "AT_FONT";
  public static final String AT_FONT_COL = "AT_FONT_COL";
  public static final String AT_BACKG_COL = "AT_BACKG_COL";
  public static final String AT_ATTR_FLG = "AT_ATTR_FLG";
  public static final String AT_SHORT_TXT = "AT_SHORT_TXT";
  public static final String AT_LONG_TXT = "AT_LONG_TXT";
  public static final String AT_EXCNGE_FAC = "AT_EXCNGE_FAC";
  public static final String AT_SUM = "AT_SUM";
  public static final String AT_EXP10 = "AT_EXP10";
  public static final String AT_NUM_UNIT = "AT_NUM_UNIT";
  public static final String AT_DENOM_UNIT = "AT_DENOM_UNIT";
  public static final String AT_NUM_SIGN_FIG = "AT_NUM_SIGN_FIG";
  public static final String AT_EXP_REPR = "AT_EXP_REPR";
  public static final String AT_DRIV_CLASS = "AT_DRIV_CLASS";
  /**
   * AT_TOL_1 and AT_TOL_2 use a number after "AT_TOL_" where the other AT_TOL_ entries use words.
   * Code that loops over numbered suffixes gets only these two.
   */
  public static final String AT_TOL_1 = "AT_TOL_1";
  public static final String AT_TOL_2 = "AT_TOL_2";
  public static final String AT_TOL_LEAD = "AT_TOL_LEAD";
  public static final String AT_TOL_CONT = "AT_TOL_CONT";
  public static final String AT_TOL_ADM = "AT_TOL_ADM";
  public static final String AT_TOL_DES = "AT_TOL_DES";
  public static final String AT_TOL_STD_PRCS = "AT_TOL_STD_PRCS";
  public static final String AT_TOL_SALE = "AT_TOL_SALE";
  public static final String AT_TOL_INDV_PRCS = "AT_TOL_INDV_PRCS";
  /**
   * AT_FUNC_TYPE_3 and AT_FUNC_TYPE_4 are the only AT_FUNC_TYPE_ keys with a digit.
   * AT_FUNC_TYPE_NUM shares the prefix but ends in text.
   */
  public static final String AT_FUNC_TYPE_3 = "AT_FUNC_TYPE_3";
  /**
   * This series puts no underscore before the digit, unlike AT_DESC_7 or AT_REF_NUM_1. So "AT_TYP"
   * + 3 gives "AT_TYP3", while "AT_TYP_" + 3 matches nothing here.
   */
  public static final String AT_TYP1 = "AT_TYP1";
  public static final String AT_TYP2 = "AT_TYP2";
  public static final String AT_TYP3 = "AT_TYP3";
  public static final String AT_TYP4 = "AT_TYP4";
  public static final String AT_TYP5 = "AT_TYP5";
  public static final String AT_TYP6 = "AT_TYP6";
  public static final String AT_TYP7 = "AT_TYP7";
  public static final String AT_QUO_ASSIG = "AT_QUO_ASSIG";
  public static final String AT_QUO = "AT_QUO";
  public static final String AT_EXTNT = "AT_EXTNT";
  public static final String AT_DRIV_DISTR = "AT_DRIV_DISTR";
  public static final String AT_CHANG_ABS_MAK = "AT_CHANG_ABS_MAK";
  public static final String AT_CHANG_PERC = "AT_CHANG_PERC";
  public static final String AT_GS_TYPE_NUM = "AT_GS_TYPE_NUM";
  public static final String AT_GS_TYPE_NAME = "AT_GS_TYPE_NAME";
  public static final String AT_GS_COMP_SIT_NUM = "AT_GS_COMP_SIT_NUM";
  public static final String AT_GS_COMP_SIT_NAME = "AT_GS_COMP_SIT_NAME";
  public static final String AT_GS_LOC_NUM = "AT_GS_LOC_NUM";
  public static final String AT_GS_LOC_NAME = "AT_GS_LOC_NAME";
  public static final String AT_GS_EQUIP_NUM = "AT_GS_EQUIP_NUM";
  public static final String AT_GS_EQUIP_NAME = "AT_GS_EQUIP_NAME";
  public static final String AT_GS_SIZE = "AT_GS_SIZE";
  public static final String AT_PERS_DEL_NUM = "AT_PERS_DEL_NUM";
  public static final String AT_PERS_DEL_NAME = "AT_PERS_DEL_NAME";
  /**
   * "AT_STRT_AFT_INST_CRE" and "AT_START_TIME_AFT_INST_CRE" differ in spelling, so they are
   * distinct keys. The same holds for the END pairs.
   */
  public static final String AT_STRT_AFT_INST_CRE = "AT_STRT_AFT_INST_CRE";
  public static final String AT_END_AFT_INST_CRE = "AT_END_AFT_INST_CRE";
  public static final String AT_TIME_TOT_2 = "AT_TIME_TOT_2";
  public static final String AT_TIME_PRCS_4 = "AT_TIME_PRCS_4";
  public static final String AT_PSP_STD_PROC_TIME = "AT_PSP_STD_PROC_TIME";
  public static final String AT_WPDL_EXT_ATTR = "AT_WPDL_EXT_ATTR";
  public static final String AT_MUST_BE_SIGND = "AT_MUST_BE_SIGND";
  public static final String AT_SUR_DRV = "AT_SUR_DRV";
  public static final String AT_SAP_MOD_TYPE = "AT_SAP_MOD_TYPE";
  public static final String AT_SAP_VAR_TYPE = "AT_SAP_VAR_TYPE";
  public static final String AT_RESUB_DATE = "AT_RESUB_DATE";
  public static final String AT_RESUB_REAS = "AT_RESUB_REAS";
  public static final String AT_ARIS_APPL = "AT_ARIS_APPL";
  public static final String AT_CXN_ROLE_PAS = "AT_CXN_ROLE_PAS";
  /**
   * "AT_INT_NAME" is a prefix of "AT_INT_NAME_PAS". Exact equality is needed to tell the two
   * apart.
   */
  public static final String AT_INT_NAME = "AT_INT_NAME";
  public static final String AT_INT_NAME_PAS = "AT_INT_NAME_PAS";
  public static final String AT_DOC_REQ_DEF = "AT_DOC_REQ_DEF";
  public static final String AT_DOC_REF = "AT_DOC_REF";
  public static final String AT_HELP_FILE = "AT_HELP_FILE";
  public static final String AT_CONV_TBL = "AT_CONV_TBL";
  public static final String AT_SAVE_MODE = "AT_SAVE_MODE";
  public static final String AT_COPY = "AT_COPY";
  public static final String AT_TYPE_ID = "AT_TYPE_ID";
  public static final String AT_DEF_SCRN = "AT_DEF_SCRN";
  public static final String AT_LEN_ENTRY = "AT_LEN_ENTRY";
  public static final String AT_ORD_2 = "AT_ORD_2";
  public static final String AT_NUM_LINE = "AT_NUM_LINE";
  public static final String AT_REC_DEP = "AT_REC_DEP";
  public static final String AT_LINK = "AT_LINK";
  /**
   * The value is spelled "RIGTH", exactly as the name is. "AT_READ_RIGHT" would not equal it,
   * whereas the next three constants end in "RIGHT".
   */
  public static final String AT_READ_RIGTH = "AT_READ_RIGTH";
  public static final String AT_CREATE_RIGHT = "AT_CREATE_RIGHT";
  public static final String AT_CHANGE_RIGHT = "AT_CHANGE_RIGHT";
  public static final String AT_DEL_RIGHT = "AT_DEL_RIGHT";
  public static final String AT_DEL_RULE = "AT_DEL_RULE";
  public static final String AT_DISP_TUP = "AT_DISP_TUP";
  public static final String AT_FNT_FORM = "AT_FNT_FORM";
  public static final String AT_FNT_SIZE = "AT_FNT_SIZE";
  public static final String AT_QCK_HELP = "AT_QCK_HELP";
  public static final String AT_CAPT = "AT_CAPT";
  public static final String AT_CURR_PROV_TIME = "AT_CURR_PROV_TIME";
  public static final String AT_CURR_START_TIME = "AT_CURR_START_TIME";
  public static final String AT_START_COMPL = "AT_START_COMPL";
  public static final String AT_END_COMPL = "AT_END_COMPL";
  public static final String AT_START_SUSP = "AT_START_SUSP";
  public static final String AT_END_SUSP = "AT_END_SUSP";
  public static final String AT_DUR_COMP = "AT_DUR_COMP";
  public static final String AT_DUR_SUSP = "AT_DUR_SUSP";
  public static final String AT_COMPL = "AT_COMPL";
  public static final String AT_COMPL_PEND = "AT_COMPL_PEND";
  public static final String AT_COMPL_CAUSE = "AT_COMPL_CAUSE";
  public static final String AT_START_TIME_AFT_INST_CRE = "AT_START_TIME_AFT_INST_CRE";
  public static final String AT_END_TIME_AFT_INST_CRE = "AT_END_TIME_AFT_INST_CRE";
  public static final String AT_EXT_KEY_REL = "AT_EXT_KEY_REL";
  public static final String AT_HID = "AT_HID";
  public static final String AT_STD_COT_ATTR = "AT_STD_COT_ATTR";
  public static final String AT_SRCH_ATTR = "AT_SRCH_ATTR";
  public static final String AT_FUNC_TYPE_4 = "AT_FUNC_TYPE_4";
  public static final String AT_OBJ_TYPE_SEL = "AT_OBJ_TYPE_SEL";
  public static final String AT_OBJ_INST_SEL = "AT_OBJ_INST_SEL";
  public static final String AT_MASK_NES = "AT_MASK_NES";
  public static final String AT_BUTTON = "AT_BUTTON";
  public static final String AT_DIR_DATE_VIS = "AT_DIR_DATE_VIS";
  public static final String AT_ACC_TYPE = "AT_ACC_TYPE";
  /**
   * AT_READ, AT_CREATE, AT_CHANGE and AT_DEL are each a prefix of their own _RIGHT constant above,
   * and AT_DEL also of AT_DEL_RULE. AT_READ is a prefix of "AT_READ_RIGTH" instead. A startsWith
   * test on any of these four returns more than one key.
   */
  public static final String AT_READ = "AT_READ";
  public static final String AT_CREATE = "AT_CREATE";
  public static final String AT_CHANGE = "AT_CHANGE";
  public static final String AT_DEL = "AT_DEL";
  public static final String AT_NOT_CREATE_CALL = "AT_NOT_CREATE_CALL";
  public static final String AT_BENCH = "AT_BENCH";
  /**
   * There are four numbered groups of three keys each, from UNIT_1 to DESC_4. The digit comes
   * last, after an underscore, so "AT_REF_NUM_" + 2 gives "AT_REF_NUM_2".
   */
  public static final String AT_REF_UNIT_1 = "AT_REF_UNIT_1";
  public static final String AT_REF_NUM_1 = "AT_REF_NUM_1";
  public static final String AT_REF_DESC_1 = "AT_REF_DESC_1";
  public static final String AT_REF_UNIT_2 = "AT_REF_UNIT_2";
  public static final String AT_REF_NUM_2 = "AT_REF_NUM_2";
  public static final String AT_REF_DESC_2 = "AT_REF_DESC_2";
  public static final String AT_REF_UNIT_3 = "AT_REF_UNIT_3";
  public static final String AT_REF_NUM_3 = "AT_REF_NUM_3";
  public static final String AT_REF_DESC_3 = "AT_REF_DESC_3";
  public static final String AT_REF_UNIT_4 = "AT_REF_UNIT_4";
  public static final String AT_REF_NUM_4 = "AT_REF_NUM_4";
  public static final String AT_REF_DESC_4 = "AT_REF_DESC_4";
  public static final String AT_FRME_COMPL = "AT_FRME_COMPL";
  public static final String AT_FRME_HERIT = "AT_FRME_HERIT";
  public static final String AT_PRCS_ID = "AT_PRCS_ID";
  public static final String AT_CAT = "AT_CAT";
  public static final String AT_INF_OBJ_CLS = "AT_INF_OBJ_CLS";
  public static final String AT_ORD_CRIT = "AT_ORD_CRIT";
  public static final String AT_ID_CARACT = "AT_ID_CARACT";
  public static final String AT_CLS_CARACT = "AT_CLS_CARACT";
  public static final String AT_SRC_SYS = "AT_SRC_SYS";
  public static final String AT_EHP = "AT_EHP";
  public static final String AT_SKODM = "AT_SKODM";
  public static final String AT_INDOC = "AT_INDOC";
  /**
   * AT_PARM_ puts an underscore before the digit, but AT_TITL below does not. "AT_PARM_" + 1 and
   * "AT_TITL" + 1 build the two forms.
   */
  public static final String AT_PARM_1 = "AT_PARM_1";
  public static final String AT_PARM_2 = "AT_PARM_2";
  public static final String AT_PARM_3 = "AT_PARM_3";
  public static final String AT_PARM_4 = "AT_PARM_4";
  public static final String AT_TITL1 = "AT_TITL1";
  public static final String AT_TITL2 = "AT_TITL2";
  public static final String AT_TITL3 = "AT_TITL3";
  public static final String AT_TITL4 = "AT_TITL4";
  public static final String AT_COLUMN_WIDTH = "AT_COLUMN_WIDTH";
  public static final String AT_ADJUST = "AT_ADJUST";
  public static final String AT_COLUMN = "AT_COLUMN";
  public static final String AT_DEFAULT_VALUE = "AT_DEFAULT_VALUE";
  public static final String AT_DEFAULT_FUNC = "AT_DEFAULT_FUNC";
  public static final String AT_TRANSIENT = "AT_TRANSIENT";
  public static final String AT_FILL_UP = "AT_FILL_UP";
  public static final String AT_LOOP = "AT_LOOP";
  public static final String AT_DIGIT = "AT_DIGIT";
  public static final String AT_BUDGET_BASE = "AT_BUDGET_BASE";
  public static final String AT_PROFIT = "AT_PROFIT";
  public static final String AT_FEDERATION = "AT_FEDERATION";
  public static final String AT_STATE = "AT_STATE";
  public static final String AT_CITIZEN = "AT_CITIZEN";
  public static final String AT_FREE_MARKET = "AT_FREE_MARKET";
  public static final String AT_OTHER = "AT_OTHER";
  public static final String AT_ORDER_EXECUT = "AT_ORDER_EXECUT";
  public static final String AT_PRICE = "AT_PRICE";
  public static final String AT_PRODUCT_AMOUNT = "AT_PRODUCT_AMOUNT";
  public static final String AT_HOM_PG = "AT_HOM_PG";
  public static final String AT_PIC = "AT_PIC";
  public static final String AT_CONSTRAINT = "AT_CONSTRAINT";
  public static final String AT_IS_ROOT = "AT_IS_ROOT";
  public static final String AT_IS_LEAF = "AT_IS_LEAF";
  public static final String AT_IS_ABSTRACT = "AT_IS_ABSTRACT";
  public static final String AT_IS_STEREOTYPE = "AT_IS_STEREOTYPE";
  public static final String AT_TYPE = "AT_TYPE";
  public static final String AT_INIT_VAL = "AT_INIT_VAL";
  public static final String AT_IS_POLY = "AT_IS_POLY";
  public static final String AT_IS_QUERY = "AT_IS_QUERY";
  public static final String AT_BODY = "AT_BODY";
  public static final String AT_CONCURR = "AT_CONCURR";
  public static final String AT_IS_NAV_TRG = "AT_IS_NAV_TRG";
  public static final String AT_IS_ORDER_TRG = "AT_IS_ORDER_TRG";
  public static final String AT_VISIBIL = "AT_VISIBIL";
  public static final String AT_IS_TYPE_SCOPE = "AT_IS_TYPE_SCOPE";
  public static final String AT_DIREC = "AT_DIREC";
  public static final String AT_FREE_ATTR = "AT_FREE_ATTR";
  /**
   * This run is numbered 1 to 13 with no underscore. "AT_USER_ATTR1" is a prefix of AT_USER_ATTR10
   * through AT_USER_ATTR13, so startsWith on it matches five keys. Sorting these strings as text
   * puts 10 to 13 between 1 and 2.
   */
  public static final String AT_USER_ATTR1 = "AT_USER_ATTR1";
  public static final String AT_USER_ATTR2 = "AT_USER_ATTR2";
  public static final String AT_USER_ATTR3 = "AT_USER_ATTR3";
  public static final String AT_USER_ATTR4 = "AT_USER_ATTR4";
  public static final String AT_USER_ATTR5 = "AT_USER_ATTR5";
  public static final String AT_USER_ATTR6 = "AT_USER_ATTR6";
  public static final String AT_USER_ATTR7 = "AT_USER_ATTR7";
  public static final String AT_USER_ATTR8 = "AT_USER_ATTR8";
  public static final String AT_USER_ATTR9 = "AT_USER_ATTR9";
  public static final String AT_USER_ATTR10 = "AT_USER_ATTR10";
  public static final String AT_USER_ATTR11 = "AT_USER_ATTR11";
  public static final String AT_USER_ATTR12 = "AT_USER_ATTR12";
  public static final String AT_USER_ATTR13 = "AT_USER_ATTR13";
  public static final String AT_MULTI_TRG = "AT_MULTI_TRG";
  public static final String AT_ALIAS = "AT_ALIAS";
  public static final String AT_NAME_LGINDEP = "AT_NAME_LGINDEP";
  public static final String AT_USR_PRIV_GRP = "AT_USR_PRIV_GRP";
  public static final String AT_USR_ADMIN = "AT_USR_ADMIN";
  public static final String AT_DB_ADMIN = "AT_DB_ADMIN";
  public static final String AT_FONT_ADMIN = "AT_FONT_ADMIN";
  public static final String AT_METH_ADMIN = "AT_METH_ADMIN";
  public static final String AT_NAME_FULL_LGINDEP = "AT_NAME_FULL_LGINDEP";
  public static final String AT_CREAT_TIME_STMP = "AT_CREAT_TIME_STMP";
  public static final String AT_CREATOR = "AT_CREATOR";
  public static final String AT_IS_CHANGE_TRG = "AT_IS_CHANGE_TRG";
  public static final String AT_STEREO = "AT_STEREO";
  public static final String AT_IS_NAV_SRC = "AT_IS_NAV_SRC";
  public static final String AT_MULTI_SRC = "AT_MULTI_SRC";
  public static final String AT_IS_ORDER_SRC = "AT_IS_ORDER_SRC";
  public static final String AT_IS_CHANGE_SRC = "AT_IS_CHANGE_SRC";
  public static final String AT_TIME_STAMP = "AT_TIME_STAMP";
  public static final String AT_EXPIRED = "AT_EXPIRED";
  /**
   * The digit follows "AT_SAP_ID" directly, with no underscore. This constant and AT_SAP_ID are
   * therefore two separate keys, even though one is a prefix of the other.
   */
  public static final String AT_SAP_ID2 = "AT_SAP_ID2";
  public static final String AT_VERS_BAAN = "AT_VERS_BAAN";
  public static final String AT_DEDUC_FROM_VERS = "AT_DEDUC_FROM_VERS";
  public static final String AT_VERS_STATUS = "AT_VERS_STATUS";
  public static final String AT_VERS_THREE = "AT_VERS_THREE";
  public static final String AT_THREE_DEPTH = "AT_THREE_DEPTH";
  public static final String AT_DESC_ON_EXPR = "AT_DESC_ON_EXPR";
  public static final String AT_DEFAULT = "AT_DEFAULT";
  public static final String AT_ORG_KEY = "AT_ORG_KEY";
  public static final String AT_ORG_TYPE_KEY = "AT_ORG_TYPE_KEY";
}
