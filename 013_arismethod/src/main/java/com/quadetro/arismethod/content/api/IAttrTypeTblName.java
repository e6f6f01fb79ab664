package com.quadetro.arismethod.content.api;

// String constants, each holding the name of an attribute type table entry.
public interface IAttrTypeTblName {
    /**
     * Each value spells its own field name exactly, so a name read as text and the constant match
     * only while the two stay identical. These are compile-time constants, so Java copies each
     * literal into every class that uses it, and a changed value reaches those classes only after
     * they are recompiled. Interface fields are implicitly public, static and final, so the
     * written modifiers change nothing. String comparison is case-sensitive, so "at_name" matches
     * no entry.
     */
    public static final String AT_NAME = "AT_NAME";
    public static final String AT_SRC_USED = "AT_SRC_USED";
    public static final String AT_NUM_OF_EMPL = "AT_NUM_OF_EMPL";
    public static final String AT_PROC_TYPE = "AT_PROC_TYPE";
    public static final String AT_PERC_UTIL_1 = "AT_PERC_UTIL_1";
    public static final String AT_AUTOM = "AT_AUTOM";
    public static final String AT_PROC_CODE = "AT_PROC_CODE";
    public static final String AT_REM = "AT_REM";
    public static final String AT_DESC = "AT_DESC";
    public static final String AT_OS = "AT_OS";
    public static final String AT_DATA_MAN_SYS = "AT_DATA_MAN_SYS";
    public static final String AT_BOOK_TIT = "AT_BOOK_TIT";
    public static final String AT_TITL_2 = "AT_TITL_2";
    public static final String AT_NAME_CHPT = "AT_NAME_CHPT";
    public static final String AT_TITL_1 = "AT_TITL_1";
    public static final String AT_EV_TYPE = "AT_EV_TYPE";
    /**
     * AT_EXT is a separate entry from AT_EXT_1, AT_EXT_2 and AT_EXT_3 further down. The unnumbered
     * name is not the first of that series.
     */
    public static final String AT_EXT = "AT_EXT";
    public static final String AT_FUNC_TYPE_1 = "AT_FUNC_TYPE_1";
    public static final String AT_FRQ_MONTH = "AT_FRQ_MONTH";
    public static final String AT_FRQ_DAY = "AT_FRQ_DAY";
    public static final String AT_FRQ_ANNO = "AT_FRQ_ANNO";
    public static final String AT_FRQ_WEEK = "AT_FRQ_WEEK";
    public static final String AT_MNFCT_1 = "AT_MNFCT_1";
    public static final String AT_INT = "AT_INT";
    public static final String AT_CXN_ROLE = "AT_CXN_ROLE";
    public static final String AT_CMPLXY = "AT_CMPLXY";
    public static final String AT_FRQ = "AT_FRQ";
    /**
     * "AT_NAME" is a leading part of this value and of AT_NAME_CHPT, AT_NAME_EXT_ALIAS,
     * AT_NAME_SQL and AT_NAME_PSV. A startsWith test on "AT_NAME" therefore matches six values,
     * and only a whole-string comparison picks out one.
     */
    public static final String AT_NAME_FULL = "AT_NAME_FULL";
    public static final String AT_LEN_1 = "AT_LEN_1";
    public static final String AT_MDL_1 = "AT_MDL_1";
    /**
     * Minimum, maximum and average are separate entries, and nothing in this table ties them to
     * each other.
     */
    public static final String AT_NUM_MIN = "AT_NUM_MIN";
    public static final String AT_NUM_MAX = "AT_NUM_MAX";
    public static final String AT_NUM_AVG = "AT_NUM_AVG";
    public static final String AT_DEC_DIGIT = "AT_DEC_DIGIT";
    public static final String AT_COST_1 = "AT_COST_1";
    public static final String AT_TIMES = "AT_TIMES";
    public static final String AT_OPT_ATTR = "AT_OPT_ATTR";
    public static final String AT_SRC = "AT_SRC";
    public static final String AT_KEY = "AT_KEY";
    public static final String AT_TEMP = "AT_TEMP";
    public static final String AT_CARD_SRC_1 = "AT_CARD_SRC_1";
    public static final String AT_CARD_TRG_1 = "AT_CARD_TRG_1";
    /**
     * AT_TYPE_1 to AT_TYPE_5 are spread through the table, and AT_TYPE_6 does not exist. Building
     * names from a counter finds only the declared ones.
     */
    public static final String AT_TYPE_1 = "AT_TYPE_1";
    public static final String AT_REINTP = "AT_REINTP";
    public static final String AT_AVG_ACS = "AT_AVG_ACS";
    public static final String AT_AUTH = "AT_AUTH";
    public static final String AT_OP_TYPE = "AT_OP_TYPE";
    public static final String AT_OCC_MAX = "AT_OCC_MAX";
    public static final String AT_OCC_MIN = "AT_OCC_MIN";
    public static final String AT_OCC_AVG = "AT_OCC_AVG";
    public static final String AT_OCC_TND = "AT_OCC_TND";
    public static final String AT_DGR_OF_DIV = "AT_DGR_OF_DIV";
    public static final String AT_EXPNS = "AT_EXPNS";
    public static final String AT_TXT = "AT_TXT";
    public static final String AT_ID = "AT_ID";
    public static final String AT_DEF_IMP = "AT_DEF_IMP";
    public static final String AT_COST_AVG_OTH = "AT_COST_AVG_OTH";
    public static final String AT_COST_AVG_MAT = "AT_COST_AVG_MAT";
    public static final String AT_COST_AVG_PERS = "AT_COST_AVG_PERS";
    public static final String AT_COST_AVG_OP_SPL = "AT_COST_AVG_OP_SPL";
    public static final String AT_COST_AVG_ENG = "AT_COST_AVG_ENG";
    public static final String AT_COST_AVG_REP = "AT_COST_AVG_REP";
    public static final String AT_COST_AVG_CALC_INT = "AT_COST_AVG_CALC_INT";
    public static final String AT_COST_AVG_VAR_OVERH = "AT_COST_AVG_VAR_OVERH";
    public static final String AT_COST_AVG_TOT = "AT_COST_AVG_TOT";
    public static final String AT_TIME_AVG_WAIT = "AT_TIME_AVG_WAIT";
    public static final String AT_TIME_AVG_ORNT = "AT_TIME_AVG_ORNT";
    public static final String AT_TIME_AVG_PRCS = "AT_TIME_AVG_PRCS";
    public static final String AT_TIME_AVG_THRG = "AT_TIME_AVG_THRG";
    public static final String AT_UNIT_COST = "AT_UNIT_COST";
    public static final String AT_UNIT_TIME = "AT_UNIT_TIME";
    public static final String AT_EXP = "AT_EXP";
    public static final String AT_UNIT_EXP = "AT_UNIT_EXP";
    public static final String AT_TIME_AVG_TRANSM = "AT_TIME_AVG_TRANSM";
    public static final String AT_PAR_LIST = "AT_PAR_LIST";
    public static final String AT_KEYW = "AT_KEYW";
    public static final String AT_OL_CNT = "AT_OL_CNT";
    public static final String AT_BAT_CNT = "AT_BAT_CNT";
    public static final String AT_AUTO_CNT = "AT_AUTO_CNT";
    public static final String AT_OL_DECNT = "AT_OL_DECNT";
    public static final String AT_BAT_DECNT = "AT_BAT_DECNT";
    public static final String AT_AUTO_DECNT = "AT_AUTO_DECNT";
    public static final String AT_MAN = "AT_MAN";
    public static final String AT_COMP_AFFIL_1 = "AT_COMP_AFFIL_1";
    public static final String AT_OPT_FUNC = "AT_OPT_FUNC";
    public static final String AT_DRG_REQU_SATISF = "AT_DRG_REQU_SATISF";
    public static final String AT_CLSFC = "AT_CLSFC";
    public static final String AT_QUANT_STRCT = "AT_QUANT_STRCT";
    public static final String AT_TRANS_CODE = "AT_TRANS_CODE";
    public static final String AT_PRICE_LIST_NUM = "AT_PRICE_LIST_NUM";
    public static final String AT_LOC_TYPE = "AT_LOC_TYPE";
    public static final String AT_REL_1 = "AT_REL_1";
    /**
     * The numbers are part of the text, not an index. AT_REL_LAST is its own value, separate from
     * AT_REL_1, AT_REL_2 and AT_REL_3, and AT_REL_3 is declared after it.
     */
    public static final String AT_REL_LAST = "AT_REL_LAST";
    public static final String AT_TRANSM_TYPE_OL = "AT_TRANSM_TYPE_OL";
    public static final String AT_TRANSM_TYPE_BAT = "AT_TRANSM_TYPE_BAT";
    public static final String AT_TRANSM_TYPE_MAN = "AT_TRANSM_TYPE_MAN";
    public static final String AT_STOR_TYPE = "AT_STOR_TYPE";
    public static final String AT_RULE_ATTR = "AT_RULE_ATTR";
    public static final String AT_TYPE_ORIG = "AT_TYPE_ORIG";
    public static final String AT_ORIG_1 = "AT_ORIG_1";
    public static final String AT_SLC = "AT_SLC";
    public static final String AT_ATTR_TYPE_NUM = "AT_ATTR_TYPE_NUM";
    public static final String AT_ACT_TRUE = "AT_ACT_TRUE";
    public static final String AT_ACT_FALSE = "AT_ACT_FALSE";
    /**
     * AT_TRANS_TYPE differs by one letter from the AT_TRANSM_TYPE_ entries above it, and
     * AT_TRANS_CODE and AT_TRANS_SPEED share its prefix. Only whole-string comparison tells them
     * apart.
     */
    public static final String AT_TRANS_TYPE = "AT_TRANS_TYPE";
    public static final String AT_FREQU_OF_EXEC = "AT_FREQU_OF_EXEC";
    public static final String AT_RELEV_DATA_PROT = "AT_RELEV_DATA_PROT";
    public static final String AT_COMP_ATTR = "AT_COMP_ATTR";
    public static final String AT_FUNC_USE = "AT_FUNC_USE";
    public static final String AT_DEV_EFF_1 = "AT_DEV_EFF_1";
    public static final String AT_DEV_EFF_2 = "AT_DEV_EFF_2";
    public static final String AT_DEV_EFF_EST = "AT_DEV_EFF_EST";
    public static final String AT_QUAL_SPEC_SUPP = "AT_QUAL_SPEC_SUPP";
    public static final String AT_COST_COMP_CNT = "AT_COST_COMP_CNT";
    public static final String AT_ANALY_ATTR = "AT_ANALY_ATTR";
    public static final String AT_COST_DEV_1 = "AT_COST_DEV_1";
    public static final String AT_COST_DEV_2 = "AT_COST_DEV_2";
    public static final String AT_COST_DEV_EST = "AT_COST_DEV_EST";
    public static final String AT_REL_2 = "AT_REL_2";
    public static final String AT_COND_TRUE = "AT_COND_TRUE";
    public static final String AT_COND_FALSE = "AT_COND_FALSE";
    public static final String AT_WGHT_FACT = "AT_WGHT_FACT";
    public static final String AT_DOM_TYPE = "AT_DOM_TYPE";
    public static final String AT_INST_STATE = "AT_INST_STATE";
    public static final String AT_SCHD_FRM = "AT_SCHD_FRM";
    public static final String AT_SCHD_UNT = "AT_SCHD_UNT";
    public static final String AT_REAL_FRM = "AT_REAL_FRM";
    public static final String AT_REAL_UNT = "AT_REAL_UNT";
    public static final String AT_USE_SNC = "AT_USE_SNC";
    public static final String AT_SYN = "AT_SYN";
    public static final String AT_THRG = "AT_THRG";
    public static final String AT_UTIL = "AT_UTIL";
    public static final String AT_FUNC_TYPE_2 = "AT_FUNC_TYPE_2";
    public static final String AT_SYS_ATTR = "AT_SYS_ATTR";
    public static final String AT_EXST = "AT_EXST";
    public static final String AT_ARC = "AT_ARC";
    public static final String AT_ORG_UNIT_TYPE = "AT_ORG_UNIT_TYPE";
    public static final String AT_LINE_POS = "AT_LINE_POS";
    public static final String AT_STF_POS = "AT_STF_POS";
    public static final String AT_COST_RATE_1 = "AT_COST_RATE_1";
    public static final String AT_MLTIP = "AT_MLTIP";
    public static final String AT_QUALIF = "AT_QUALIF";
    public static final String AT_ORD = "AT_ORD";
    public static final String AT_DRVD = "AT_DRVD";
    public static final String AT_DISJNT = "AT_DISJNT";
    public static final String AT_ASPECT = "AT_ASPECT";
    public static final String AT_CLS_ATTR = "AT_CLS_ATTR";
    public static final String AT_CLS_OP = "AT_CLS_OP";
    public static final String AT_CARD_SRC_2 = "AT_CARD_SRC_2";
    public static final String AT_CARD_TRG_2 = "AT_CARD_TRG_2";
    public static final String AT_IDFNG = "AT_IDFNG";
    public static final String AT_EXT_1 = "AT_EXT_1";
    public static final String AT_EXT_2 = "AT_EXT_2";
    public static final String AT_EXT_3 = "AT_EXT_3";
    public static final String AT_ABSTR = "AT_ABSTR";
    public static final String AT_CNSTR = "AT_CNSTR";
    public static final String AT_COST_OTH = "AT_COST_OTH";
    public static final String AT_COST_MAT = "AT_COST_MAT";
    public static final String AT_COST_PERS = "AT_COST_PERS";
    public static final String AT_COST_OP_SPL = "AT_COST_OP_SPL";
    public static final String AT_COST_ENG = "AT_COST_ENG";
    public static final String AT_COST_REP = "AT_COST_REP";
    public static final String AT_COST_CALC_INT = "AT_COST_CALC_INT";
    /**
     * This entry spells its part VAR_OVH, while the average entry spells it VAR_OVERH. Inserting
     * AVG into this name gives "AT_COST_AVG_VAR_OVH", which matches no constant here, so names in
     * this table cannot be built from a pattern.
     */
    public static final String AT_COST_VAR_OVH = "AT_COST_VAR_OVH";
    public static final String AT_COST_TOT = "AT_COST_TOT";
    /**
     * The nine minimum entries match the nine maximum, nine plain and nine average cost entries by
     * name only. Adding an entry to one group adds nothing to the others.
     */
    public static final String AT_COST_MIN_OTH = "AT_COST_MIN_OTH";
    public static final String AT_COST_MIN_MAT = "AT_COST_MIN_MAT";
    public static final String AT_COST_MIN_PERS = "AT_COST_MIN_PERS";
    public static final String AT_COST_MIN_OP_SPL = "AT_COST_MIN_OP_SPL";
    public static final String AT_COST_MIN_ENG = "AT_COST_MIN_ENG";
    public static final String AT_COST_MIN_REP = "AT_COST_MIN_REP";
    public static final String AT_COST_MIN_CALC_INT = "AT_COST_MIN_CALC_INT";
    public static final String AT_COST_MIN_VAR_OVH = "AT_COST_MIN_VAR_OVH";
    public static final String AT_COST_MIN_TOT = "AT_COST_MIN_TOT";
    public static final String AT_COST_MAX_OTH = "AT_COST_MAX_OTH";
    public static final String AT_COST_MAX_MAT = "AT_COST_MAX_MAT";
    public static final String AT_COST_MAX_PERS = "AT_COST_MAX_PERS";
    public static final String AT_COST_MAX_OP_SPL = "AT_COST_MAX_OP_SPL";
    public static final String AT_COST_MAX_ENG = "AT_COST_MAX_ENG";
    public static final String AT_COST_MAX_REP = "AT_COST_MAX_REP";
    public static final String AT_COST_MAX_CALC_INT = "AT_COST_MAX_CALC_INT";
    public static final String AT_COST_MAX_VAR_OVH = "AT_COST_MAX_VAR_OVH";
    public static final String AT_COST_MAX_TOT = "AT_COST_MAX_TOT";
    public static final String AT_TIME_WAIT_1 = "AT_TIME_WAIT_1";
    public static final String AT_TIME_ORNT_1 = "AT_TIME_ORNT_1";
    public static final String AT_TIME_PRCS_1 = "AT_TIME_PRCS_1";
    public static final String AT_TIME_THRG = "AT_TIME_THRG";
    public static final String AT_TIME_MIN_WAIT = "AT_TIME_MIN_WAIT";
    public static final String AT_TIME_MIN_ORNT = "AT_TIME_MIN_ORNT";
    public static final String AT_TIME_MIN_PRCS = "AT_TIME_MIN_PRCS";
    public static final String AT_TIME_MIN_THRG = "AT_TIME_MIN_THRG";
    public static final String AT_TIME_MAX_WAIT = "AT_TIME_MAX_WAIT";
    public static final String AT_TIME_MAX_ORNT = "AT_TIME_MAX_ORNT";
    public static final String AT_TIME_MAX_PRCS = "AT_TIME_MAX_PRCS";
    public static final String AT_TIME_MAX_THRG = "AT_TIME_MAX_THRG";
    public static final String AT_TIME_TRANS_1 = "AT_TIME_TRANS_1";
    public static final String AT_TIME_MIN_TRANS = "AT_TIME_MIN_TRANS";
    public static final String AT_TIME_MAX_TRANS = "AT_TIME_MAX_TRANS";
    public static final String AT_PROB = "AT_PROB";
    public static final String AT_FRQ_CYCLE = "AT_FRQ_CYCLE";
    public static final String AT_QUANT_1 = "AT_QUANT_1";
    public static final String AT_FRQ_PER_TIME_UNIT_1 = "AT_FRQ_PER_TIME_UNIT_1";
    public static final String AT_PRD_OF_TIME_1 = "AT_PRD_OF_TIME_1";
    public static final String AT_PRD_OF_TIME_UNIT_1 = "AT_PRD_OF_TIME_UNIT_1";
    public static final String AT_SLCTD = "AT_SLCTD";
    public static final String AT_EV = "AT_EV";
    public static final String AT_COND_1 = "AT_COND_1";
    public static final String AT_OP = "AT_OP";
    public static final String AT_DO = "AT_DO";
    public static final String AT_ENTRY = "AT_ENTRY";
    public static final String AT_EXIT = "AT_EXIT";
    public static final String AT_EV_ACT = "AT_EV_ACT";
    public static final String AT_LEN_2 = "AT_LEN_2";
    public static final String AT_POS = "AT_POS";
    public static final String AT_SORT_SEQU = "AT_SORT_SEQU";
    public static final String AT_LIC_NUM = "AT_LIC_NUM";
    public static final String AT_COST_CURR_COMP_CNT = "AT_COST_CURR_COMP_CNT";
    public static final String AT_COST_ACQUIS = "AT_COST_ACQUIS";
    public static final String AT_COST_PER_UNIT = "AT_COST_PER_UNIT";
    public static final String AT_UNIT_ACQUIS_COST = "AT_UNIT_ACQUIS_COST";
    public static final String AT_UNIT_COMP_CNT_COST = "AT_UNIT_COMP_CNT_COST";
    public static final String AT_UNIT_DEV_COST = "AT_UNIT_DEV_COST";
    public static final String AT_OCC_1 = "AT_OCC_1";
    public static final String AT_EV_CLSFC = "AT_EV_CLSFC";
    public static final String AT_NOT_NULL = "AT_NOT_NULL";
    public static final String AT_APPL = "AT_APPL";
    public static final String AT_INV_NUM_1 = "AT_INV_NUM_1";
    public static final String AT_TYPE_2 = "AT_TYPE_2";
    public static final String AT_TYPE_3 = "AT_TYPE_3";
    public static final String AT_UNIT_DEV_EFFORT = "AT_UNIT_DEV_EFFORT";
    public static final String AT_RELEASE_MOD_TYPE = "AT_RELEASE_MOD_TYPE";
    public static final String AT_UTIL_AVG = "AT_UTIL_AVG";
    public static final String AT_NW_TOPLG_1 = "AT_NW_TOPLG_1";
    public static final String AT_TRANS_SPEED = "AT_TRANS_SPEED";
    public static final String AT_NUM_OF_CHNL = "AT_NUM_OF_CHNL";
    public static final String AT_TRANS_MDM = "AT_TRANS_MDM";
    public static final String AT_NW_EXT = "AT_NW_EXT";
    public static final String AT_NW_TYPE = "AT_NW_TYPE";
    public static final String AT_NW_TOPLG_2 = "AT_NW_TOPLG_2";
    public static final String AT_NW_ACS_PROC = "AT_NW_ACS_PROC";
    public static final String AT_PROT_LAY = "AT_PROT_LAY";
    public static final String AT_VERS_REL = "AT_VERS_REL";
    public static final String AT_COMP_AFFIL_2 = "AT_COMP_AFFIL_2";
    public static final String AT_ADDR = "AT_ADDR";
    public static final String AT_PHONE_NUM = "AT_PHONE_NUM";
    public static final String AT_FAX_NUM = "AT_FAX_NUM";
    public static final String AT_AMNT_PER_TIME_UNIT = "AT_AMNT_PER_TIME_UNIT";
    public static final String AT_SIZE_IN_KBYTE = "AT_SIZE_IN_KBYTE";
    public static final String AT_DB = "AT_DB";
    public static final String AT_FORM = "AT_FORM";
    public static final String AT_PRIM_QUANT = "AT_PRIM_QUANT";
    public static final String AT_SEC_QUANT = "AT_SEC_QUANT";
    public static final String AT_TYPE_4 = "AT_TYPE_4";
    public static final String AT_EMPL = "AT_EMPL";
    public static final String AT_ISO9000_REL = "AT_ISO9000_REL";
    public static final String AT_STOR_GRP = "AT_STOR_GRP";
    public static final String AT_ORIG_2 = "AT_ORIG_2";
    public static final String AT_SYS_INT = "AT_SYS_INT";
    public static final String AT_SYS_EXT = "AT_SYS_EXT";
    public static final String AT_COMP_INT = "AT_COMP_INT";
    public static final String AT_COMP_EXT = "AT_COMP_EXT";
    public static final String AT_TRIG = "AT_TRIG";
    public static final String AT_COND_2 = "AT_COND_2";
    /**
     * AT_TYPE_OF_ORIG, AT_TYPE_ORIG, AT_ORIG_1 and AT_ORIG_2 are four different values.
     */
    public static final String AT_TYPE_OF_ORIG = "AT_TYPE_OF_ORIG";
    public static final String AT_VAL_1 = "AT_VAL_1";
    public static final String AT_VAL_2 = "AT_VAL_2";
    public static final String AT_TYPE_5 = "AT_TYPE_5";
    public static final String AT_REL_3 = "AT_REL_3";
    public static final String AT_AMNT = "AT_AMNT";
    public static final String AT_SEC_KEY = "AT_SEC_KEY";
    public static final String AT_NAME_EXT_ALIAS = "AT_NAME_EXT_ALIAS";
    public static final String AT_NAME_SQL = "AT_NAME_SQL";
    public static final String AT_INT_CNSTR = "AT_INT_CNSTR";
    public static final String AT_MLTPL_VAL_TAG = "AT_MLTPL_VAL_TAG";
    public static final String AT_DER_ATTR = "AT_DER_ATTR";
    public static final String AT_SEC_CLS_SPEC = "AT_SEC_CLS_SPEC";
    public static final String AT_DATA_TYPE_OP = "AT_DATA_TYPE_OP";
    public static final String AT_SPEC = "AT_SPEC";
    public static final String AT_NAME_PSV = "AT_NAME_PSV";
    public static final String AT_MAT_NUM = "AT_MAT_NUM";
    public static final String AT_HAZ_CLS = "AT_HAZ_CLS";
    public static final String AT_DNG_GDS_NUM = "AT_DNG_GDS_NUM";
    public static final String AT_DNG_GDS_NOTE = "AT_DNG_GDS_NOTE";
    public static final String AT_MAN_IN_BAT = "AT_MAN_IN_BAT";
    public static final String AT_MAT_TYPE = "AT_MAT_TYPE";
    public static final String AT_PACK_MAT_NUM = "AT_PACK_MAT_NUM";
    public static final String AT_PACK_MAT_NOTE = "AT_PACK_MAT_NOTE";
    public static final String AT_TRNSP_NOTE = "AT_TRNSP_NOTE";
    public static final String AT_PACK_TYPE = "AT_PACK_TYPE";
    public static final String AT_CAP = "AT_CAP";
    public static final String AT_VAL_3 = "AT_VAL_3";
    public static final String AT_UNIT_OF_CAP = "AT_UNIT_OF_CAP";
    public static final String AT_COST_2 = "AT_COST_2";
    public static final String AT_UNIT_OF_COST_1 = "AT_UNIT_OF_COST_1";
    public static final String AT_COST_3 = "AT_COST_3";
    public static final String AT_OP_RES_NUM = "AT_OP_RES_NUM";
    public static final String AT_ACQUIS_COST = "AT_ACQUIS_COST";
    public static final String AT_VAL_4 = "AT_VAL_4";
    public static final String AT_UNIT_1 = "AT_UNIT_1";
    public static final String AT_MAINT_CYC = "AT_MAINT_CYC";
    public static final String AT_FRQ_PER_TIME_UNIT_2 = "AT_FRQ_PER_TIME_UNIT_2";
    public static final String AT_PRD_OF_TIME_2 = "AT_PRD_OF_TIME_2";
    public static final String AT_PRD_OF_TIME_UNIT_2 = "AT_PRD_OF_TIME_UNIT_2";
    public static final String AT_PROD_CAP = "AT_PROD_CAP";
    public static final String AT_PROD_QUANT = "AT_PROD_QUANT";
    public static final String AT_UNIT_OF_PROD_QUANT = "AT_UNIT_OF_PROD_QUANT";
    public static final String AT_PRD_OF_TIME_3 = "AT_PRD_OF_TIME_3";
    public static final String AT_PRD_OF_TIME_UNIT_3 = "AT_PRD_OF_TIME_UNIT_3";
    public static final String AT_CLEAN_CYC = "AT_CLEAN_CYC";
    public static final String AT_FRQ_PER_TIME_UNIT_3 = "AT_FRQ_PER_TIME_UNIT_3";
    public static final String AT_PRD_OF_TIME_4 = "AT_PRD_OF_TIME_4";
    public static final String AT_PRD_OF_TIME_UNIT_4 = "AT_PRD_OF_TIME_UNIT_4";
    public static final String AT_MDL_2 = "AT_MDL_2";
    public static final String AT_MNFCT_2 = "AT_MNFCT_2";
    public static final String AT_INV_NUM_2 = "AT_INV_NUM_2";
    public static final String AT_PERC_UTIL_2 = "AT_PERC_UTIL_2";
    public static final String AT_TECH_OP_SPL_NUM = "AT_TECH_OP_SPL_NUM";
    public static final String AT_SRV_LIFE = "AT_SRV_LIFE";
    public static final String AT_WH_EQUIP_NUM = "AT_WH_EQUIP_NUM";
    public static final String AT_TRNSP_SYS_NUM = "AT_TRNSP_SYS_NUM";
    public static final String AT_WRKFLW_1 = "AT_WRKFLW_1";
    public static final String AT_DER_ATTR_TYPE = "AT_DER_ATTR_TYPE";
    public static final String AT_DESC_OF_DER_ATTR = "AT_DESC_OF_DER_ATTR";
    public static final String AT_COMP_CODE = "AT_COMP_CODE";
    public static final String AT_STD_WRK_HOUR_DAY = "AT_STD_WRK_HOUR_DAY";
}
