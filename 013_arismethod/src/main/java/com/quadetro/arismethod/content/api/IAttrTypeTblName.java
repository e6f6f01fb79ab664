/*
 * Declares one interface that holds only String constants, one per attribute type name, and in
 * nearly every case the value is the identifier spelled letter for letter. There are no methods,
 * no instances and no mutable state, so no call order or shared state needs care. Other code reads
 * the values either qualified, as IAttrTypeTblName.AT_NAME, or unqualified by implementing the
 * interface. The declarations fall into runs that share a stem, a grid of suffixes or a numbered
 * tail, and the notes below mark those runs so that a new entry can be placed and spelled to match
 * its neighbours.
 */
package com.quadetro.arismethod.content.api;

// String constants, each holding the name of an attribute type table entry.
public interface IAttrTypeTblName {
    /**
     * Strings that come from input, from a file or from concatenation at run time are distinct
     * objects. Compare them with these constants using equals, not ==. The == test is true only
     * when both sides are the same interned literal, and that holds reliably only for literals and
     * constant expressions in source code.
     */
    public static final String AT_NAME = "AT_NAME";
    public static final String AT_SRC_USED = "AT_SRC_USED";
    public static final String AT_NUM_OF_EMPL = "AT_NUM_OF_EMPL";
    public static final String AT_PROC_TYPE = "AT_PROC_TYPE";
    /**
     * AT_PERC_UTIL_1 here and AT_PERC_UTIL_2 much further down share a stem and differ only in the
     * trailing digit. The digit is part of the identifier and the value, and the compiler attaches
     * no order or relation to it. Code that picks one of the pair must name it exactly.
     */
    public static final String AT_PERC_UTIL_1 = "AT_PERC_UTIL_1";
    public static final String AT_AUTOM = "AT_AUTOM";
    public static final String AT_PROC_CODE = "AT_PROC_CODE";
    public static final String AT_REM = "AT_REM";
    public static final String AT_DESC = "AT_DESC";
    public static final String AT_OS = "AT_OS";
    public static final String AT_DATA_MAN_SYS = "AT_DATA_MAN_SYS";
    public static final String AT_BOOK_TIT = "AT_BOOK_TIT";
    /**
     * AT_TITL_2 is declared two lines before AT_TITL_1, which shows that declaration order inside
     * the interface has no effect on any value. AT_TITL_3 and AT_TITL_4 appear far below. AT_TITL1
     * to AT_TITL4, with no underscore before the digit, are four further constants whose values
     * differ from these, so the underscore must be kept when matching.
     */
    public static final String AT_TITL_2 = "AT_TITL_2";
    public static final String AT_NAME_CHPT = "AT_NAME_CHPT";
    public static final String AT_TITL_1 = "AT_TITL_1";
    public static final String AT_EV_TYPE = "AT_EV_TYPE";
    /**
     * The bare AT_EXT is a separate constant from AT_EXT_1, AT_EXT_2 and AT_EXT_3 further down. A
     * check such as startsWith("AT_EXT") matches all four of them, and also AT_EXT_APPL,
     * AT_EXT_DOC_1, AT_EXT_DOC_2 and AT_EXT_KEY_REL. An exact match therefore needs equals rather
     * than a prefix test.
     */
    public static final String AT_EXT = "AT_EXT";
    /**
     * AT_FUNC_TYPE_1 starts a numbered stem that continues with AT_FUNC_TYPE_2, AT_FUNC_TYPE_3 and
     * AT_FUNC_TYPE_4, each declared in a different region of the interface. AT_FUNC_TYPE_NUM and
     * AT_SAP_FUNC_TYPE are distinct constants that merely share letters with that stem.
     */
    public static final String AT_FUNC_TYPE_1 = "AT_FUNC_TYPE_1";
    /**
     * AT_FRQ_MONTH, AT_FRQ_DAY, AT_FRQ_ANNO and AT_FRQ_WEEK share the AT_FRQ_ stem, and AT_FRQ a
     * few lines down is the bare stem on its own. For example, startsWith("AT_FRQ") is true for
     * all five and also for AT_FRQ_CYCLE and the AT_FRQ_PER_TIME_UNIT_ entries. It is false for
     * AT_FREQU_OF_EXEC and AT_TRANS_FREQU, whose spelling differs.
     */
    public static final String AT_FRQ_MONTH = "AT_FRQ_MONTH";
    public static final String AT_FRQ_DAY = "AT_FRQ_DAY";
    public static final String AT_FRQ_ANNO = "AT_FRQ_ANNO";
    public static final String AT_FRQ_WEEK = "AT_FRQ_WEEK";
    public static final String AT_MNFCT_1 = "AT_MNFCT_1";
    public static final String AT_INT = "AT_INT";
    /**
     * AT_CXN_ROLE and AT_CXN_ROLE_PAS, declared much later, differ only by the _PAS tail.
     * AT_INT_NAME and AT_INT_NAME_PAS follow the same scheme. Each member of those pairs is a
     * constant in its own right.
     */
    public static final String AT_CXN_ROLE = "AT_CXN_ROLE";
    public static final String AT_CMPLXY = "AT_CMPLXY";
    public static final String AT_FRQ = "AT_FRQ";
    public static final String AT_NAME_FULL = "AT_NAME_FULL";
    public static final String AT_LEN_1 = "AT_LEN_1";
    public static final String AT_MDL_1 = "AT_MDL_1";
    /**
     * AT_NUM_MIN, AT_NUM_MAX and AT_NUM_AVG are listed as min, max, avg. The AT_OCC_ group below
     * runs max, min, avg, and AT_TIME_TOT_MIN, AT_TIME_TOT_AVG and AT_TIME_TOT_MAX run min, avg,
     * max. Declaration order differs between these groups and carries no meaning, so lookups must
     * go by name.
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
    /**
     * AT_CARD_SRC_1 and AT_CARD_TRG_1 form a source and target pair. AT_CARD_SRC_2 and
     * AT_CARD_TRG_2 repeat the pair with the digit 2 further down. The AT_SAP_NETWEAV_ cardinality
     * constants near the end of the interface use different stems and do not match these.
     */
    public static final String AT_CARD_SRC_1 = "AT_CARD_SRC_1";
    public static final String AT_CARD_TRG_1 = "AT_CARD_TRG_1";
    /**
     * AT_TYPE_1 is the first of a numbered stem whose members, AT_TYPE_2 to AT_TYPE_7, are spread
     * across the interface. AT_TYPE without a digit is declared separately. AT_TYP1 to AT_TYP7,
     * which have no E and no underscore, are seven more constants with their own values.
     */
    public static final String AT_TYPE_1 = "AT_TYPE_1";
    public static final String AT_REINTP = "AT_REINTP";
    public static final String AT_AVG_ACS = "AT_AVG_ACS";
    public static final String AT_AUTH = "AT_AUTH";
    public static final String AT_OP_TYPE = "AT_OP_TYPE";
    /**
     * AT_OCC_MAX, AT_OCC_MIN, AT_OCC_AVG and AT_OCC_TND share one stem. AT_OCC_1 and AT_OCC_2 are
     * declared elsewhere with numeric tails. A prefix test on "AT_OCC_" matches all six.
     */
    public static final String AT_OCC_MAX = "AT_OCC_MAX";
    public static final String AT_OCC_MIN = "AT_OCC_MIN";
    public static final String AT_OCC_AVG = "AT_OCC_AVG";
    public static final String AT_OCC_TND = "AT_OCC_TND";
    public static final String AT_DGR_OF_DIV = "AT_DGR_OF_DIV";
    public static final String AT_EXPNS = "AT_EXPNS";
    /**
     * AT_TXT, AT_TEXT_1 to AT_TEXT_3 and the long AT_UA_TXT_ run use three different spellings. A
     * prefix test on "AT_TXT" matches only this one constant and none of the others.
     */
    public static final String AT_TXT = "AT_TXT";
    public static final String AT_ID = "AT_ID";
    public static final String AT_DEF_IMP = "AT_DEF_IMP";
    /**
     * The nine suffixes here are OTH, MAT, PERS, OP_SPL, ENG, REP, CALC_INT, VAR_OVERH and TOT.
     * They recur in the plain AT_COST_, AT_COST_MIN_ and AT_COST_MAX_ blocks below, but there the
     * eighth one is spelled VAR_OVH. For example, a loop that joins "AT_COST_AVG_" with each of
     * the nine later suffixes produces "AT_COST_AVG_VAR_OVH", which no constant holds. The loop
     * would then miss this block's VAR_OVERH entry.
     */
    public static final String AT_COST_AVG_OTH = "AT_COST_AVG_OTH";
    public static final String AT_COST_AVG_MAT = "AT_COST_AVG_MAT";
    public static final String AT_COST_AVG_PERS = "AT_COST_AVG_PERS";
    public static final String AT_COST_AVG_OP_SPL = "AT_COST_AVG_OP_SPL";
    public static final String AT_COST_AVG_ENG = "AT_COST_AVG_ENG";
    public static final String AT_COST_AVG_REP = "AT_COST_AVG_REP";
    public static final String AT_COST_AVG_CALC_INT = "AT_COST_AVG_CALC_INT";
    public static final String AT_COST_AVG_VAR_OVERH = "AT_COST_AVG_VAR_OVERH";
    public static final String AT_COST_AVG_TOT = "AT_COST_AVG_TOT";
    /**
     * This group has four time stems: WAIT, ORNT, PRCS and THRG, each after AT_TIME_AVG_. The
     * matching transmission entry is AT_TIME_AVG_TRANSM, ending in TRANSM. The later
     * AT_TIME_TRANS_1, AT_TIME_MIN_TRANS and AT_TIME_MAX_TRANS end in TRANS, so one built suffix
     * cannot match both spellings.
     */
    public static final String AT_TIME_AVG_WAIT = "AT_TIME_AVG_WAIT";
    public static final String AT_TIME_AVG_ORNT = "AT_TIME_AVG_ORNT";
    public static final String AT_TIME_AVG_PRCS = "AT_TIME_AVG_PRCS";
    public static final String AT_TIME_AVG_THRG = "AT_TIME_AVG_THRG";
    /**
     * AT_UNIT_COST and AT_UNIT_TIME begin a long family of AT_UNIT_ names, among them AT_UNIT_EXP,
     * AT_UNIT_1 and AT_UNIT_3. A prefix test on "AT_UNIT_" reaches all of them, including
     * AT_UNIT_OF_COST_1 and the other AT_UNIT_OF_ entries.
     */
    public static final String AT_UNIT_COST = "AT_UNIT_COST";
    public static final String AT_UNIT_TIME = "AT_UNIT_TIME";
    public static final String AT_EXP = "AT_EXP";
    public static final String AT_UNIT_EXP = "AT_UNIT_EXP";
    public static final String AT_TIME_AVG_TRANSM = "AT_TIME_AVG_TRANSM";
    public static final String AT_PAR_LIST = "AT_PAR_LIST";
    public static final String AT_KEYW = "AT_KEYW";
    /**
     * These six lines form a three-by-two grid: the stems AT_OL_, AT_BAT_ and AT_AUTO_, each
     * followed by CNT and then DECNT. The order inside each stem is kept, so a new stem added to
     * the grid should bring both suffixes.
     */
    public static final String AT_OL_CNT = "AT_OL_CNT";
    public static final String AT_BAT_CNT = "AT_BAT_CNT";
    public static final String AT_AUTO_CNT = "AT_AUTO_CNT";
    public static final String AT_OL_DECNT = "AT_OL_DECNT";
    public static final String AT_BAT_DECNT = "AT_BAT_DECNT";
    public static final String AT_AUTO_DECNT = "AT_AUTO_DECNT";
    /**
     * AT_MAN is also the last word of AT_TRANSM_TYPE_MAN and of AT_MAN_IN_BAT. Matching on a
     * suffix such as endsWith("_MAN") would catch AT_TRANSM_TYPE_MAN and AT_PROJ_MAN but not
     * AT_MAN itself, which has no leading underscore before MAN.
     */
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
    public static final String AT_REL_LAST = "AT_REL_LAST";
    /**
     * AT_TRANSM_TYPE_OL, AT_TRANSM_TYPE_BAT and AT_TRANSM_TYPE_MAN reuse the OL and BAT tails of
     * the counter grid above. They put MAN in the third place, where the grid has AUTO.
     */
    public static final String AT_TRANSM_TYPE_OL = "AT_TRANSM_TYPE_OL";
    public static final String AT_TRANSM_TYPE_BAT = "AT_TRANSM_TYPE_BAT";
    public static final String AT_TRANSM_TYPE_MAN = "AT_TRANSM_TYPE_MAN";
    public static final String AT_STOR_TYPE = "AT_STOR_TYPE";
    public static final String AT_RULE_ATTR = "AT_RULE_ATTR";
    public static final String AT_TYPE_ORIG = "AT_TYPE_ORIG";
    public static final String AT_ORIG_1 = "AT_ORIG_1";
    public static final String AT_SLC = "AT_SLC";
    public static final String AT_ATTR_TYPE_NUM = "AT_ATTR_TYPE_NUM";
    /**
     * AT_ACT_TRUE and AT_ACT_FALSE are a pair with the same stem, and AT_COND_TRUE and
     * AT_COND_FALSE further down mirror them. Both are ordinary strings; nothing here ties them to
     * boolean values.
     */
    public static final String AT_ACT_TRUE = "AT_ACT_TRUE";
    public static final String AT_ACT_FALSE = "AT_ACT_FALSE";
    public static final String AT_TRANS_TYPE = "AT_TRANS_TYPE";
    public static final String AT_FREQU_OF_EXEC = "AT_FREQU_OF_EXEC";
    public static final String AT_RELEV_DATA_PROT = "AT_RELEV_DATA_PROT";
    public static final String AT_COMP_ATTR = "AT_COMP_ATTR";
    public static final String AT_FUNC_USE = "AT_FUNC_USE";
    /**
     * AT_DEV_EFF_1, AT_DEV_EFF_2 and AT_DEV_EFF_EST run in parallel with AT_COST_DEV_1,
     * AT_COST_DEV_2 and AT_COST_DEV_EST a few lines on. The word order differs: DEV comes before
     * EFF in the first set and after COST in the second.
     */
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
    /**
     * AT_SCHD_FRM, AT_SCHD_UNT, AT_REAL_FRM and AT_REAL_UNT form a two-by-two grid of stems SCHD
     * and REAL with tails FRM and UNT.
     */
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
    /**
     * AT_LINE_POS and AT_STF_POS end in the same _POS tail, as do AT_POS, AT_X_POS and AT_Y_POS
     * elsewhere. A suffix test on "_POS" matches all of them.
     */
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
    /**
     * AT_EXT_1, AT_EXT_2 and AT_EXT_3 sit together here, while the bare AT_EXT is near the top of
     * the interface. The four values differ only by their digit tails.
     */
    public static final String AT_EXT_1 = "AT_EXT_1";
    public static final String AT_EXT_2 = "AT_EXT_2";
    public static final String AT_EXT_3 = "AT_EXT_3";
    public static final String AT_ABSTR = "AT_ABSTR";
    public static final String AT_CNSTR = "AT_CNSTR";
    /**
     * The plain AT_COST_ block and the AT_COST_MIN_ and AT_COST_MAX_ blocks that follow use the
     * same nine suffixes, with VAR_OVH in eighth place. Together with the AT_COST_AVG_ block that
     * makes thirty-six cost constants in four blocks of nine.
     */
    public static final String AT_COST_OTH = "AT_COST_OTH";
    public static final String AT_COST_MAT = "AT_COST_MAT";
    public static final String AT_COST_PERS = "AT_COST_PERS";
    public static final String AT_COST_OP_SPL = "AT_COST_OP_SPL";
    public static final String AT_COST_ENG = "AT_COST_ENG";
    public static final String AT_COST_REP = "AT_COST_REP";
    public static final String AT_COST_CALC_INT = "AT_COST_CALC_INT";
    public static final String AT_COST_VAR_OVH = "AT_COST_VAR_OVH";
    public static final String AT_COST_TOT = "AT_COST_TOT";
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
    /**
     * AT_TIME_WAIT_1, AT_TIME_ORNT_1 and AT_TIME_PRCS_1 carry a _1 tail, but AT_TIME_THRG on the
     * next line has none. In the AT_TIME_MIN_ and AT_TIME_MAX_ entries below, the statistic comes
     * before the quantity. The later AT_TIME_PRCS_MIN style puts it after, and both spellings
     * exist as separate constants.
     */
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
    /**
     * AT_TIME_TRANS_1 has a digit tail while AT_TIME_MIN_TRANS and AT_TIME_MAX_TRANS do not.
     * AT_TIME_TRANS_2 appears much later as a separate constant.
     */
    public static final String AT_TIME_TRANS_1 = "AT_TIME_TRANS_1";
    public static final String AT_TIME_MIN_TRANS = "AT_TIME_MIN_TRANS";
    public static final String AT_TIME_MAX_TRANS = "AT_TIME_MAX_TRANS";
    public static final String AT_PROB = "AT_PROB";
    public static final String AT_FRQ_CYCLE = "AT_FRQ_CYCLE";
    /**
     * The _1 tails on AT_QUANT_1, AT_FRQ_PER_TIME_UNIT_1, AT_PRD_OF_TIME_1 and
     * AT_PRD_OF_TIME_UNIT_1 count within each stem on its own. Further down,
     * AT_FRQ_PER_TIME_UNIT_3 sits beside AT_PRD_OF_TIME_4, so a single index cannot be used to
     * build names from several of these stems at once.
     */
    public static final String AT_QUANT_1 = "AT_QUANT_1";
    public static final String AT_FRQ_PER_TIME_UNIT_1 = "AT_FRQ_PER_TIME_UNIT_1";
    public static final String AT_PRD_OF_TIME_1 = "AT_PRD_OF_TIME_1";
    public static final String AT_PRD_OF_TIME_UNIT_1 = "AT_PRD_OF_TIME_UNIT_1";
    public static final String AT_SLCTD = "AT_SLCTD";
    public static final String AT_EV = "AT_EV";
    public static final String AT_COND_1 = "AT_COND_1";
    public static final String AT_OP = "AT_OP";
    /**
     * AT_DO, AT_ENTRY and AT_EXIT are declared here. AT_ENTRY_1, AT_DO_1 and AT_EXIT_1 are
     * declared much later with a _1 tail and different values. Names such as AT_EXIT_POSS and
     * AT_CYC_EXIT share letters with these but are unrelated constants.
     */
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
    /**
     * AT_NW_TOPLG_1 and AT_NW_TOPLG_2 are separated by five other declarations. A prefix test on
     * "AT_NW_" also matches AT_NW_EXT, AT_NW_TYPE and AT_NW_ACS_PROC in between.
     */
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
    /**
     * AT_SYS_INT, AT_SYS_EXT, AT_COMP_INT and AT_COMP_EXT form a two-by-two grid of stems SYS and
     * COMP with tails INT and EXT. AT_INT on its own is declared earlier and does not belong to
     * this grid.
     */
    public static final String AT_SYS_INT = "AT_SYS_INT";
    public static final String AT_SYS_EXT = "AT_SYS_EXT";
    public static final String AT_COMP_INT = "AT_COMP_INT";
    public static final String AT_COMP_EXT = "AT_COMP_EXT";
    public static final String AT_TRIG = "AT_TRIG";
    public static final String AT_COND_2 = "AT_COND_2";
    public static final String AT_TYPE_OF_ORIG = "AT_TYPE_OF_ORIG";
    /**
     * AT_VAL_1 starts a numbered stem that runs through AT_VAL_5, with members spread out. Names
     * such as AT_VAL_BODY, AT_VAL_NUM and AT_VAL_CDU share the AT_VAL_ prefix, so a prefix test on
     * it returns far more than the five numbered entries.
     */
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
    /**
     * AT_COST_2, AT_COST_3 and AT_COST_4 continue the stem begun by AT_COST_1 near the top.
     * AT_UNIT_OF_COST_1 to AT_UNIT_OF_COST_3 count separately. Both sets also share the AT_COST_
     * prefix with the nine-suffix blocks, so only exact names separate them.
     */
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
    /**
     * AT_CLEAN_CYC, like AT_MAINT_CYC a few lines up, is followed by its own run of numbered
     * frequency and period entries. The run after AT_CLEAN_CYC uses the digits 3 and 4, so the
     * digits do not restart for each cycle.
     */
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
    /**
     * AT_STD_WRK_HOUR_DAY and the AT_STD_WRK_HOUR_WEEK line that follows put the period last.
     * AT_STD_ANNO_WRK_HOUR, declared later, puts it in the middle, so the three cannot be built
     * from one pattern.
     */
    public static final String AT_STD_WRK_HOUR_DAY = "AT_STD_WRK_HOUR_DAY";
/**
 * String constants that name attribute types.
 */
  public static final String AT_STD_WRK_HOUR_WEEK = "AT_STD_WRK_HOUR_WEEK";
  /**
   * The javadoc tool attaches a doc comment to the single declaration that comes right after it.
   * The Javadoc block above therefore documents AT_STD_WRK_HOUR_WEEK alone, and the same holds for
   * each Javadoc block set between fields further down.
   */
  public static final String AT_HEAD_COST_CNT = "AT_HEAD_COST_CNT";
  public static final String AT_COST_CALC_PLND_PROJ = "AT_COST_CALC_PLND_PROJ";
  public static final String AT_COST_CURR_PLND_PROJ = "AT_COST_CURR_PLND_PROJ";
  public static final String AT_WORK_CALC_PROJ = "AT_WORK_CALC_PROJ";
  /**
   * AT_CURR begins a family spelled with RR, including AT_CURR_STATE and AT_CURR_PROJ_DATE_START.
   * A nearby family uses one R, such as AT_CUR_RES_WRK and AT_CUR_DUR. For example,
   * startsWith("AT_CURR") is true for AT_CURR_CAPAC and false for AT_CUR_COST.
   */
  public static final String AT_CURR = "AT_CURR";
  public static final String AT_TYPE_OF_COST_NUM = "AT_TYPE_OF_COST_NUM";
  public static final String AT_TYPE_OF_COST_ID = "AT_TYPE_OF_COST_ID";
  public static final String AT_REC_TYPE = "AT_REC_TYPE";
  public static final String AT_COST_TYPE = "AT_COST_TYPE";
  public static final String AT_PRCS_VOL = "AT_PRCS_VOL";
  public static final String AT_PRCS_PERFORM = "AT_PRCS_PERFORM";
  public static final String AT_PRCS_COST = "AT_PRCS_COST";
  /**
   * AT_PRCS_COST_RATE_LMI and AT_PRCS_COST_RATE two lines down differ only by the _LMI tail.
   * AT_PRCS_COST_LMI, declared much later, drops RATE, so three distinct values share these words.
   */
  public static final String AT_PRCS_COST_RATE_LMI = "AT_PRCS_COST_RATE_LMI";
  public static final String AT_ASSESS_RATE = "AT_ASSESS_RATE";
  public static final String AT_PRCS_COST_RATE = "AT_PRCS_COST_RATE";
  public static final String AT_ALE = "AT_ALE";
  public static final String AT_ALE_ATTR = "AT_ALE_ATTR";
  public static final String AT_CURR_STATE = "AT_CURR_STATE";
  /**
   * The START and END tails pair up across many stems, as in AT_TIME_START and AT_TIME_END,
   * AT_DATE_START and AT_DATE_END, and AT_CALC_DATE_START and AT_CALC_DATE_END. Each pair is two
   * independent constants, and nothing in the interface enforces that both halves exist.
   */
  public static final String AT_TIME_START = "AT_TIME_START";
  public static final String AT_TIME_END = "AT_TIME_END";
  public static final String AT_TIME_PRCS_2 = "AT_TIME_PRCS_2";
  public static final String AT_TIME_WAIT_2 = "AT_TIME_WAIT_2";
  public static final String AT_TIME_ORNT_2 = "AT_TIME_ORNT_2";
  public static final String AT_TIME_EST = "AT_TIME_EST";
  public static final String AT_DATE_START = "AT_DATE_START";
  public static final String AT_DATE_END = "AT_DATE_END";
  public static final String AT_CMPL_UNTIL = "AT_CMPL_UNTIL";
  public static final String AT_TYPE_OF_AGGREG = "AT_TYPE_OF_AGGREG";
  public static final String AT_FLTR_OBJ_TYPE_KEY = "AT_FLTR_OBJ_TYPE_KEY";
  public static final String AT_MSG_TYPE_KEY = "AT_MSG_TYPE_KEY";
  public static final String AT_CLNT = "AT_CLNT";
  public static final String AT_LNG = "AT_LNG";
  public static final String AT_MDL_STATE = "AT_MDL_STATE";
  public static final String AT_STATE_1 = "AT_STATE_1";
  public static final String AT_SINCE = "AT_SINCE";
  public static final String AT_PRD_OF_VALID = "AT_PRD_OF_VALID";
  public static final String AT_VALID_FROM = "AT_VALID_FROM";
  public static final String AT_VALID_UNTIL = "AT_VALID_UNTIL";
  public static final String AT_REPL_VERS = "AT_REPL_VERS";
  public static final String AT_SAFE_CLS = "AT_SAFE_CLS";
  public static final String AT_CRTR = "AT_CRTR";
  public static final String AT_TYPE_6 = "AT_TYPE_6";
  public static final String AT_PROJ_MAN_ATTR = "AT_PROJ_MAN_ATTR";
  public static final String AT_TRG_DATA = "AT_TRG_DATA";
  /**
   * AT_EARL_START_DATE, AT_LATE_START_DATE, AT_EARL_END_DATE and AT_LATE_END_DATE form a
   * two-by-two grid. The later time-limit constants spell the second qualifier LAT and start as
   * STRT, so this grid and those cannot be generated from the same words.
   */
  public static final String AT_EARL_START_DATE = "AT_EARL_START_DATE";
  public static final String AT_LATE_START_DATE = "AT_LATE_START_DATE";
  public static final String AT_EARL_END_DATE = "AT_EARL_END_DATE";
  public static final String AT_LATE_END_DATE = "AT_LATE_END_DATE";
  public static final String AT_FIX_DATE = "AT_FIX_DATE";
  public static final String AT_CRIT_CODE = "AT_CRIT_CODE";
  public static final String AT_UNIT_OF_COST_2 = "AT_UNIT_OF_COST_2";
  public static final String AT_SCHD_DATE_OF_OCC = "AT_SCHD_DATE_OF_OCC";
  public static final String AT_CUR_RES_WRK = "AT_CUR_RES_WRK";
  public static final String AT_CUR_RES_COST = "AT_CUR_RES_COST";
  public static final String AT_ACT_DATA = "AT_ACT_DATA";
  public static final String AT_ACT_DATE_OF_OCC = "AT_ACT_DATE_OF_OCC";
  public static final String AT_ACT_DATE_START = "AT_ACT_DATE_START";
  public static final String AT_ACT_DATE_END = "AT_ACT_DATE_END";
  public static final String AT_OP_STATE = "AT_OP_STATE";
  public static final String AT_ACT_DUR = "AT_ACT_DUR";
  /**
   * This block alternates: calculated start, current start, calculated end, current end. The
   * interleaving is only declaration order; each of the four is looked up by its full name.
   */
  public static final String AT_CALC_PROJ_DATE_START = "AT_CALC_PROJ_DATE_START";
  public static final String AT_CURR_PROJ_DATE_START = "AT_CURR_PROJ_DATE_START";
  public static final String AT_CALC_PROJ_DATE_END = "AT_CALC_PROJ_DATE_END";
  public static final String AT_CURR_PROJ_DATE_END = "AT_CURR_PROJ_DATE_END";
  public static final String AT_DUE_DATE_FIX_COSTS = "AT_DUE_DATE_FIX_COSTS";
  public static final String AT_FIX_COST_PER_TRANS = "AT_FIX_COST_PER_TRANS";
  public static final String AT_TRANS_NAME = "AT_TRANS_NAME";
  public static final String AT_CUR_TRANS_WORK = "AT_CUR_TRANS_WORK";
  public static final String AT_CUR_DUR = "AT_CUR_DUR";
  public static final String AT_CUR_COST = "AT_CUR_COST";
  public static final String AT_PLN_CONSTR = "AT_PLN_CONSTR";
  /**
   * AT_PRIO_1 is one of several numbered priority names: AT_PRIO_2, AT_PRIO_4, AT_PRIO_5 and
   * AT_PRIO_6 are declared further on, AT_PRIO has no digit, and AT_SAP_PRIO and
   * AT_ORACLE_HUMAN_TASK_PRIO use other prefixes. Each has its own value.
   */
  public static final String AT_PRIO_1 = "AT_PRIO_1";
  public static final String AT_TRG_DUR = "AT_TRG_DUR";
  public static final String AT_AGGREG_TRG_DUR = "AT_AGGREG_TRG_DUR";
  public static final String AT_TRG_WRK = "AT_TRG_WRK";
  public static final String AT_CUR_PROJ_WRK = "AT_CUR_PROJ_WRK";
  public static final String AT_UNIT_OF_WRK = "AT_UNIT_OF_WRK";
  public static final String AT_TRG_QUANT = "AT_TRG_QUANT";
  public static final String AT_UNIT_OF_DUR = "AT_UNIT_OF_DUR";
  public static final String AT_CALC_DATE_START = "AT_CALC_DATE_START";
  public static final String AT_CALC_DATE_END = "AT_CALC_DATE_END";
  /**
   * AT_NUM_1 stands apart from AT_NUM_2 and AT_NUM_3, which are declared a few lines below. All
   * three also share the AT_NUM_ prefix with AT_NUM_MIN, AT_NUM_CYC and others.
   */
  public static final String AT_NUM_1 = "AT_NUM_1";
  public static final String AT_CALC_PROJ_DUR = "AT_CALC_PROJ_DUR";
  public static final String AT_CUR_PROJ_DUR = "AT_CUR_PROJ_DUR";
  public static final String AT_CUR_STATE_DATE = "AT_CUR_STATE_DATE";
  public static final String AT_TRANS_DUR = "AT_TRANS_DUR";
  public static final String AT_CUR_DATE_END = "AT_CUR_DATE_END";
  public static final String AT_TRANS_WRK = "AT_TRANS_WRK";
  public static final String AT_NUM_2 = "AT_NUM_2";
  public static final String AT_NUM_3 = "AT_NUM_3";
  public static final String AT_CALC_TRANS_COSTS = "AT_CALC_TRANS_COSTS";
  public static final String AT_VAR_PLN_TRANS_COST = "AT_VAR_PLN_TRANS_COST";
  public static final String AT_FIX_PLN_TRANS_COSTS = "AT_FIX_PLN_TRANS_COSTS";
  /**
   * AT_TEXT_1 to AT_TEXT_3 are spelled with the full word TEXT. Neither AT_TXT nor the AT_UA_TXT_
   * run matches a test for "AT_TEXT".
   */
  public static final String AT_TEXT_1 = "AT_TEXT_1";
  public static final String AT_TEXT_2 = "AT_TEXT_2";
  public static final String AT_TEXT_3 = "AT_TEXT_3";
  public static final String AT_STD_ANNO_WRK_HOUR = "AT_STD_ANNO_WRK_HOUR";
  public static final String AT_LM_ID = "AT_LM_ID";
  public static final String AT_USG_FACT = "AT_USG_FACT";
  public static final String AT_UNIT_OF_COST_CNT_RATE = "AT_UNIT_OF_COST_CNT_RATE";
  public static final String AT_AGGREG = "AT_AGGREG";
  public static final String AT_USER_EXIT = "AT_USER_EXIT";
  public static final String AT_DSKTP_INTEG = "AT_DSKTP_INTEG";
  public static final String AT_WRKFLW_2 = "AT_WRKFLW_2";
  public static final String AT_COMM_CHNL = "AT_COMM_CHNL";
  public static final String AT_PROJ_NAME = "AT_PROJ_NAME";
  public static final String AT_CUST = "AT_CUST";
  public static final String AT_PROJ_MAN = "AT_PROJ_MAN";
  public static final String AT_PROJ_DESC = "AT_PROJ_DESC";
  public static final String AT_PROJ_TYPE = "AT_PROJ_TYPE";
  public static final String AT_DIR_OF_PLN = "AT_DIR_OF_PLN";
  public static final String AT_MILEST_ID = "AT_MILEST_ID";
  public static final String AT_PLN_STATE = "AT_PLN_STATE";
  public static final String AT_PROMT_ATTR = "AT_PROMT_ATTR";
  public static final String AT_PLN_CC_COST_RATE_TOT = "AT_PLN_CC_COST_RATE_TOT";
  public static final String AT_PERF_SCALE = "AT_PERF_SCALE";
  public static final String AT_ACT_PERF = "AT_ACT_PERF";
  public static final String AT_PLN_PERF = "AT_PLN_PERF";
  public static final String AT_PERFORM_STANDARD = "AT_PERFORM_STANDARD";
  public static final String AT_RES_CODE = "AT_RES_CODE";
  public static final String AT_AVAIL_CAP = "AT_AVAIL_CAP";
  public static final String AT_COST_RATE_2 = "AT_COST_RATE_2";
  public static final String AT_OVERTIME_COST_RATE = "AT_OVERTIME_COST_RATE";
  public static final String AT_CALC_RES_WRK = "AT_CALC_RES_WRK";
  public static final String AT_CALC_RES_COST = "AT_CALC_RES_COST";
  public static final String AT_REQU_CAP = "AT_REQU_CAP";
  public static final String AT_ALT_STATE = "AT_ALT_STATE";
  public static final String AT_RELSHP_CAT = "AT_RELSHP_CAT";
  public static final String AT_OVERLAP_TIME = "AT_OVERLAP_TIME";
  public static final String AT_SUBJ = "AT_SUBJ";
  public static final String AT_DATA_TYPE = "AT_DATA_TYPE";
  public static final String AT_INST_VAL = "AT_INST_VAL";
  /**
   * AT_OPR_1 continues with AT_OPR_2 and AT_OPR_3 at distant points. AT_OPRT, AT_OPRT_LOG and
   * AT_OPRT_NUM add a T and are separate constants, so a prefix test on "AT_OPR" matches all six.
   */
  public static final String AT_OPR_1 = "AT_OPR_1";
  public static final String AT_COMP_VAL = "AT_COMP_VAL";
  /**
   * AT_STATE_2 is declared after AT_STATE_1 and before AT_STATE_3, AT_STATE_4 and AT_STATE_6, all
   * far apart. AT_STATE and AT_STATE_ROW are further constants with the same stem.
   */
  public static final String AT_STATE_2 = "AT_STATE_2";
  public static final String AT_DATE_TYPE = "AT_DATE_TYPE";
  public static final String AT_COMP_TYPE = "AT_COMP_TYPE";
  public static final String AT_COMP_OBJDEF_NUM = "AT_COMP_OBJDEF_NUM";
  public static final String AT_SERV_NAME = "AT_SERV_NAME";
  public static final String AT_PARM_LIST = "AT_PARM_LIST";
  public static final String AT_EMAIL_ADDR = "AT_EMAIL_ADDR";
  public static final String AT_PERS_STATE = "AT_PERS_STATE";
  public static final String AT_STATE_3 = "AT_STATE_3";
  public static final String AT_FOLLOW_TRM = "AT_FOLLOW_TRM";
  public static final String AT_RESTR_PRD = "AT_RESTR_PRD";
  public static final String AT_PRCS_SUCC_IMMD = "AT_PRCS_SUCC_IMMD";
  public static final String AT_OPR_2 = "AT_OPR_2";
  public static final String AT_ATTR_CAT = "AT_ATTR_CAT";
  public static final String AT_PARM = "AT_PARM";
  public static final String AT_IN_TOOLBAR = "AT_IN_TOOLBAR";
  public static final String AT_TIME_2 = "AT_TIME_2";
  public static final String AT_MOD_MODE = "AT_MOD_MODE";
  /**
   * These nine lines form a three-by-three grid: the quantities PRCS, WAIT and ORNT, each followed
   * by MIN, MAX and AVG. The quantity comes before the statistic here. Earlier names such as
   * AT_TIME_MIN_PRCS put the statistic first, and both forms are declared as distinct constants.
   */
  public static final String AT_TIME_PRCS_MIN = "AT_TIME_PRCS_MIN";
  public static final String AT_TIME_PRCS_MAX = "AT_TIME_PRCS_MAX";
  public static final String AT_TIME_PRCS_AVG = "AT_TIME_PRCS_AVG";
  public static final String AT_TIME_WAIT_MIN = "AT_TIME_WAIT_MIN";
  public static final String AT_TIME_WAIT_MAX = "AT_TIME_WAIT_MAX";
  public static final String AT_TIME_WAIT_AVG = "AT_TIME_WAIT_AVG";
  public static final String AT_TIME_ORNT_MIN = "AT_TIME_ORNT_MIN";
  public static final String AT_TIME_ORNT_MAX = "AT_TIME_ORNT_MAX";
  public static final String AT_TIME_ORNT_AVG = "AT_TIME_ORNT_AVG";
  public static final String AT_TIME_TRANS_2 = "AT_TIME_TRANS_2";
  public static final String AT_UNIT_OF_TIME_2 = "AT_UNIT_OF_TIME_2";
  /**
   * AT_TIME_PRCS_3, AT_TIME_WAIT_3 and AT_TIME_ORNT_3 repeat the _2 set declared earlier.
   * AT_TIME_PRCS_4 appears once more, much further down.
   */
  public static final String AT_TIME_PRCS_3 = "AT_TIME_PRCS_3";
  public static final String AT_TIME_WAIT_3 = "AT_TIME_WAIT_3";
  public static final String AT_TIME_ORNT_3 = "AT_TIME_ORNT_3";
  public static final String AT_SIGNIF = "AT_SIGNIF";
  public static final String AT_OCC_2 = "AT_OCC_2";
  public static final String AT_INT_PRCS_ACT = "AT_INT_PRCS_ACT";
  public static final String AT_INT_PRCS_TRG = "AT_INT_PRCS_TRG";
  public static final String AT_MST_IMP_COMP = "AT_MST_IMP_COMP";
  public static final String AT_PRCS_TYPE = "AT_PRCS_TYPE";
  public static final String AT_IMP_TSK = "AT_IMP_TSK";
  public static final String AT_SUPP_PROD = "AT_SUPP_PROD";
  public static final String AT_PRCS_CHARAC = "AT_PRCS_CHARAC";
  public static final String AT_STRAT_SIGNIF = "AT_STRAT_SIGNIF";
  public static final String AT_RES_INVOL = "AT_RES_INVOL";
  /**
   * AT_ABIL_STD, AT_ABIL_COMP, AT_ABIL_LEAD and AT_ABIL_CTRL share one stem, and AT_ABIL_REAL a
   * few lines down belongs with them by prefix.
   */
  public static final String AT_ABIL_STD = "AT_ABIL_STD";
  public static final String AT_ABIL_COMP = "AT_ABIL_COMP";
  public static final String AT_ABIL_LEAD = "AT_ABIL_LEAD";
  public static final String AT_ABIL_CTRL = "AT_ABIL_CTRL";
  public static final String AT_PRCS_MAN_1 = "AT_PRCS_MAN_1";
  public static final String AT_REDSGN_URG = "AT_REDSGN_URG";
  public static final String AT_POTENT = "AT_POTENT";
  public static final String AT_ABIL_REAL = "AT_ABIL_REAL";
  public static final String AT_REDSGN_PRIO = "AT_REDSGN_PRIO";
  public static final String AT_GNRL_CND = "AT_GNRL_CND";
  public static final String AT_CALC = "AT_CALC";
  public static final String AT_MEAS_PROC = "AT_MEAS_PROC";
  public static final String AT_UNIT_3 = "AT_UNIT_3";
  public static final String AT_COST_DRIV_2 = "AT_COST_DRIV_2";
  public static final String AT_COST_DRIV_UNIT = "AT_COST_DRIV_UNIT";
  public static final String AT_UNIT_CDU = "AT_UNIT_CDU";
  public static final String AT_VAL_CDU = "AT_VAL_CDU";
  public static final String AT_COST_PER_COSTDRV_UNIT = "AT_COST_PER_COSTDRV_UNIT";
  public static final String AT_UNIT_OF_COST_3 = "AT_UNIT_OF_COST_3";
  public static final String AT_COST_4 = "AT_COST_4";
  public static final String AT_EXPENS = "AT_EXPENS";
  public static final String AT_EXPENS_PERS = "AT_EXPENS_PERS";
  public static final String AT_BNCHMRK = "AT_BNCHMRK";
  public static final String AT_PROMET = "AT_PROMET";
  public static final String AT_SIM = "AT_SIM";
  public static final String AT_DYN_WAIT_TIME = "AT_DYN_WAIT_TIME";
  public static final String AT_PRIO_2 = "AT_PRIO_2";
  public static final String AT_ORNT_ALW = "AT_ORNT_ALW";
  public static final String AT_INTERV = "AT_INTERV";
  public static final String AT_REQU_EMPL_NUM = "AT_REQU_EMPL_NUM";
  public static final String AT_INTERV_UNIT = "AT_INTERV_UNIT";
  public static final String AT_LAST_MOD_DATE = "AT_LAST_MOD_DATE";
  public static final String AT_CRT_DATE = "AT_CRT_DATE";
  public static final String AT_FILENAME = "AT_FILENAME";
  public static final String AT_INST_SINCE_SIM_NUM = "AT_INST_SINCE_SIM_NUM";
  public static final String AT_REM_SIGNS = "AT_REM_SIGNS";
  public static final String AT_AMNT_TIME_WAIT_SINCE_SIM = "AT_AMNT_TIME_WAIT_SINCE_SIM";
  public static final String AT_USAGE_DGR_LAST_SIM = "AT_USAGE_DGR_LAST_SIM";
  public static final String AT_ALT_ASSIG = "AT_ALT_ASSIG";
  public static final String AT_SHORT_DESC = "AT_SHORT_DESC";
  public static final String AT_TITL_3 = "AT_TITL_3";
  /**
   * AT_HDR_1 to AT_HDR_6 and AT_FOO_1 to AT_FOO_6 are two runs of six, declared back to back.
   * Their digits match one to one, so index n gives "AT_HDR_" + n and "AT_FOO_" + n.
   */
  public static final String AT_HDR_1 = "AT_HDR_1";
  public static final String AT_HDR_2 = "AT_HDR_2";
  public static final String AT_HDR_3 = "AT_HDR_3";
  public static final String AT_HDR_4 = "AT_HDR_4";
  public static final String AT_HDR_5 = "AT_HDR_5";
  public static final String AT_HDR_6 = "AT_HDR_6";
  public static final String AT_FOO_1 = "AT_FOO_1";
  public static final String AT_FOO_2 = "AT_FOO_2";
  public static final String AT_FOO_3 = "AT_FOO_3";
  public static final String AT_FOO_4 = "AT_FOO_4";
  public static final String AT_FOO_5 = "AT_FOO_5";
  public static final String AT_FOO_6 = "AT_FOO_6";
  public static final String AT_CERTIF = "AT_CERTIF";
  /**
   * These eight lines form a four-by-two grid: the stems CRT, REL, CHK and CHNG, each followed by
   * _ON and then _BY. AT_REL_ON and AT_REL_BY also share the AT_REL_ prefix with AT_REL_1 to
   * AT_REL_3, AT_REL_LAST and AT_REL_TIME_LMT.
   */
  public static final String AT_CRT_ON = "AT_CRT_ON";
  public static final String AT_CRT_BY = "AT_CRT_BY";
  public static final String AT_REL_ON = "AT_REL_ON";
  public static final String AT_REL_BY = "AT_REL_BY";
  public static final String AT_CHK_ON = "AT_CHK_ON";
  public static final String AT_CHK_BY = "AT_CHK_BY";
  public static final String AT_CHNG_ON = "AT_CHNG_ON";
  public static final String AT_CHNG_BY = "AT_CHNG_BY";
  public static final String AT_ORG = "AT_ORG";
  public static final String AT_TITL_4 = "AT_TITL_4";
  public static final String AT_EXT_DOC_1 = "AT_EXT_DOC_1";
  public static final String AT_EXT_DOC_2 = "AT_EXT_DOC_2";
  public static final String AT_PURP = "AT_PURP";
  public static final String AT_VALID = "AT_VALID";
  public static final String AT_RESP = "AT_RESP";
  public static final String AT_NUM_PRCSD = "AT_NUM_PRCSD";
  public static final String AT_NUM_STAT = "AT_NUM_STAT";
  public static final String AT_NUM_DYN = "AT_NUM_DYN";
  public static final String AT_NUM_IN_PRCS = "AT_NUM_IN_PRCS";
  public static final String AT_STATE_4 = "AT_STATE_4";
  public static final String AT_EEPC_TYPE = "AT_EEPC_TYPE";
  public static final String AT_PREV_OBJ = "AT_PREV_OBJ";
  public static final String AT_PREV_USER = "AT_PREV_USER";
  public static final String AT_PRIO = "AT_PRIO";
  public static final String AT_CUR_OBJ = "AT_CUR_OBJ";
  public static final String AT_CUR_USER = "AT_CUR_USER";
  public static final String AT_ERR_MSG_NON_COMPL = "AT_ERR_MSG_NON_COMPL";
  public static final String AT_EVAL_PRD = "AT_EVAL_PRD";
  public static final String AT_TIME_LAST_USED = "AT_TIME_LAST_USED";
  public static final String AT_TIME_FOLD_EV = "AT_TIME_FOLD_EV";
  public static final String AT_ALLOC_TIME = "AT_ALLOC_TIME";
  public static final String AT_READY_TIME = "AT_READY_TIME";
  /**
   * AT_WAIT_TIME_INIT and the MIN, AVG and MAX variants put the statistic between TIME and INIT.
   * AT_TIME_TOT and its three variants, just after them, put the statistic at the end.
   */
  public static final String AT_WAIT_TIME_INIT = "AT_WAIT_TIME_INIT";
  public static final String AT_WAIT_TIME_MIN_INIT = "AT_WAIT_TIME_MIN_INIT";
  public static final String AT_WAIT_TIME_AVG_INIT = "AT_WAIT_TIME_AVG_INIT";
  public static final String AT_WAIT_TIME_MAX_INIT = "AT_WAIT_TIME_MAX_INIT";
  public static final String AT_TIME_TOT = "AT_TIME_TOT";
  public static final String AT_TIME_TOT_MIN = "AT_TIME_TOT_MIN";
  public static final String AT_TIME_TOT_AVG = "AT_TIME_TOT_AVG";
  public static final String AT_TIME_TOT_MAX = "AT_TIME_TOT_MAX";
  public static final String AT_REF_CODE = "AT_REF_CODE";
  /**
   * AT_DESC_1 to AT_DESC_6 are declared here, and AT_DESC_7 to AT_DESC_10 follow much later.
   * AT_DESC, AT_DESC_EEPC_BLD and AT_DESC_EEPC_RUN share the stem, so a prefix test on "AT_DESC_"
   * matches more than the ten numbered ones.
   */
  public static final String AT_DESC_1 = "AT_DESC_1";
  public static final String AT_DESC_2 = "AT_DESC_2";
  public static final String AT_DESC_3 = "AT_DESC_3";
  public static final String AT_DESC_4 = "AT_DESC_4";
  public static final String AT_DESC_5 = "AT_DESC_5";
  public static final String AT_DESC_6 = "AT_DESC_6";
  public static final String AT_PRIO_4 = "AT_PRIO_4";
  public static final String AT_PERS_RESP_PRCS = "AT_PERS_RESP_PRCS";
  public static final String AT_COMP_PRD_INDIC = "AT_COMP_PRD_INDIC";
  public static final String AT_COMP_MDLS_NUM = "AT_COMP_MDLS_NUM";
  public static final String AT_LAST_CHNG = "AT_LAST_CHNG";
  public static final String AT_COMP_START_1 = "AT_COMP_START_1";
  public static final String AT_COMP_END_1 = "AT_COMP_END_1";
  public static final String AT_STATE_6 = "AT_STATE_6";
  public static final String AT_INIT_WAIT_TIME = "AT_INIT_WAIT_TIME";
  public static final String AT_TOT_TIME = "AT_TOT_TIME";
  public static final String AT_OBJ_ACS_ID = "AT_OBJ_ACS_ID";
  public static final String AT_IS_PRES = "AT_IS_PRES";
  public static final String AT_IS_READ = "AT_IS_READ";
  public static final String AT_ENTP_KNWLDG = "AT_ENTP_KNWLDG";
  public static final String AT_DGR_MATUR = "AT_DGR_MATUR";
  public static final String AT_SAP_FUNC_TYPE = "AT_SAP_FUNC_TYPE";
  public static final String AT_PRCS_MAN_2 = "AT_PRCS_MAN_2";
  public static final String AT_PERF = "AT_PERF";
  public static final String AT_CHN_OF_TSK = "AT_CHN_OF_TSK";
  public static final String AT_INFO_SYS = "AT_INFO_SYS";
  public static final String AT_COMP = "AT_COMP";
  public static final String AT_EEPC_INST = "AT_EEPC_INST";
  public static final String AT_INST_TIME = "AT_INST_TIME";
  public static final String AT_DESC_EEPC_BLD = "AT_DESC_EEPC_BLD";
  public static final String AT_DESC_EEPC_RUN = "AT_DESC_EEPC_RUN";
  public static final String AT_CICO_MODE = "AT_CICO_MODE";
  public static final String AT_REF_CODE_CAN_CHNG = "AT_REF_CODE_CAN_CHNG";
  public static final String AT_RECIP_CAN_CHNG_EXIT = "AT_RECIP_CAN_CHNG_EXIT";
  public static final String AT_DEL_FORW_POSS = "AT_DEL_FORW_POSS";
  public static final String AT_EXIT_POSS = "AT_EXIT_POSS";
  public static final String AT_CANC_POSS = "AT_CANC_POSS";
  public static final String AT_CAN_BE_RES = "AT_CAN_BE_RES";
  public static final String AT_CAN_BE_DELEG = "AT_CAN_BE_DELEG";
  public static final String AT_START_STEP = "AT_START_STEP";
  public static final String AT_END_STEP = "AT_END_STEP";
  public static final String AT_RECIP_CAN_CHNG_FORW = "AT_RECIP_CAN_CHNG_FORW";
  public static final String AT_NEST_DEPTH = "AT_NEST_DEPTH";
  public static final String AT_CYC_EXIT = "AT_CYC_EXIT";
  public static final String AT_COND_ONLY_CHCK_ONCE = "AT_COND_ONLY_CHCK_ONCE";
  public static final String AT_EVAL_COND_IMMD = "AT_EVAL_COND_IMMD";
  public static final String AT_COND_3 = "AT_COND_3";
  public static final String AT_MANDAT = "AT_MANDAT";
  public static final String AT_START_PRCS_IMMD = "AT_START_PRCS_IMMD";
  public static final String AT_DOC_HNDL_LOOP = "AT_DOC_HNDL_LOOP";
  public static final String AT_EXT_APPL = "AT_EXT_APPL";
  public static final String AT_DESC_7 = "AT_DESC_7";
  public static final String AT_DESC_8 = "AT_DESC_8";
  public static final String AT_DESC_9 = "AT_DESC_9";
  public static final String AT_DESC_10 = "AT_DESC_10";
  public static final String AT_TIME_LMT = "AT_TIME_LMT";
  /**
   * These six lines form a three-by-two grid: EARL, DES and LAT, each with STRT and then END,
   * followed by _AFT_INST_CRE. AT_STRT_AFT_INST_CRE and AT_END_AFT_INST_CRE appear later without a
   * qualifier. AT_START_TIME_AFT_INST_CRE spells START in full, so it is a separate value.
   */
  public static final String AT_EARL_STRT_AFT_INST_CRE = "AT_EARL_STRT_AFT_INST_CRE";
  public static final String AT_DES_STRT_AFT_INST_CRE = "AT_DES_STRT_AFT_INST_CRE";
  public static final String AT_LAT_STRT_AFT_INST_CRE = "AT_LAT_STRT_AFT_INST_CRE";
  public static final String AT_EARL_END_AFT_INST_CRE = "AT_EARL_END_AFT_INST_CRE";
  public static final String AT_DES_END_AFT_INST_CRE = "AT_DES_END_AFT_INST_CRE";
  public static final String AT_LAT_END_AFT_INST_CRE = "AT_LAT_END_AFT_INST_CRE";
  /**
   * AT_MIN_TL_TIME, AT_DES_TL_TIME and AT_MAX_TL_TIME use MIN and MAX where the neighbouring grid
   * uses EARL and LAT. Code that builds names from one word list cannot reach both groups.
   */
  public static final String AT_MIN_TL_TIME = "AT_MIN_TL_TIME";
  public static final String AT_DES_TL_TIME = "AT_DES_TL_TIME";
  public static final String AT_MAX_TL_TIME = "AT_MAX_TL_TIME";
  public static final String AT_MAX_WT_TIME_AFT_STRT = "AT_MAX_WT_TIME_AFT_STRT";
  public static final String AT_MIN_PROC_TIME = "AT_MIN_PROC_TIME";
  public static final String AT_REL_TIME_LMT = "AT_REL_TIME_LMT";
  public static final String AT_ABS_TIME_LMT = "AT_ABS_TIME_LMT";
  public static final String AT_DES_PROC_TIME = "AT_DES_PROC_TIME";
  public static final String AT_MAX_PROC_TIME = "AT_MAX_PROC_TIME";
  /**
   * The start group here uses EARL, DES and MAX, while the end group that follows uses EARL, DES
   * and LAT. The third start name is therefore AT_MAX_STRT_TIME, not a LAT form.
   */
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
  public static final String AT_VALID_FROM_2 = "AT_VALID_FROM_2";
  public static final String AT_VALID_UNTIL_2 = "AT_VALID_UNTIL_2";
  public static final String AT_MAK_VAL_TRG = "AT_MAK_VAL_TRG";
  public static final String AT_DEADLN = "AT_DEADLN";
  public static final String AT_DRV_VAL = "AT_DRV_VAL";
  public static final String AT_PSP = "AT_PSP";
  public static final String AT_FNSHD = "AT_FNSHD";
  /**
   * AT_MAK_DAY, AT_MAK_WEEK, AT_MAK_MONTH, AT_MAK_QRT and AT_MAK_HALF_YEAR share the AT_MAK_ stem
   * with AT_MAK_VAL and AT_MAK_VAL_TRG above, so a prefix test on that stem matches seven
   * constants.
   */
  public static final String AT_MAK_DAY = "AT_MAK_DAY";
  public static final String AT_MAK_WEEK = "AT_MAK_WEEK";
  public static final String AT_MAK_MONTH = "AT_MAK_MONTH";
  public static final String AT_MAK_QRT = "AT_MAK_QRT";
  public static final String AT_MAK_HALF_YEAR = "AT_MAK_HALF_YEAR";
  /**
   * AT_FRME is followed by LEFT, RIGHT, UP, DOWN and WIDTH variants. AT_FRME_COMPL and
   * AT_FRME_HERIT, declared much later, share the prefix too.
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
  /**
   * AT_X_POS and AT_Y_POS form a pair. AT_PEM_X_POSITION and AT_PEM_Y_POSITION near the end spell
   * the word in full and are separate values.
   */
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
   * AT_TOL_1 and AT_TOL_2 have digit tails, while the seven AT_TOL_ entries after them use word
   * tails. All nine match a prefix test on "AT_TOL_".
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
  public static final String AT_FUNC_TYPE_3 = "AT_FUNC_TYPE_3";
  /**
   * AT_TYP1 to AT_TYP7 have no E and no underscore before the digit. For n = 3, "AT_TYP" + n
   * equals AT_TYP3, while "AT_TYPE_" + n equals AT_TYPE_3, which is a different constant.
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
  /**
   * The AT_GS_ block pairs a _NUM with a _NAME entry for four stems: TYPE, COMP_SIT, LOC and
   * EQUIP. AT_GS_SIZE follows unpaired, and AT_PERS_DEL_NUM and AT_PERS_DEL_NAME repeat the
   * pairing with another prefix.
   */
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
   * AT_READ, AT_CREATE, AT_CHANGE and AT_DEL are bare words. They are separate from the
   * right-suffixed names a few dozen lines up, even where they share letters.
   */
  public static final String AT_READ = "AT_READ";
  public static final String AT_CREATE = "AT_CREATE";
  public static final String AT_CHANGE = "AT_CHANGE";
  public static final String AT_DEL = "AT_DEL";
  public static final String AT_NOT_CREATE_CALL = "AT_NOT_CREATE_CALL";
  public static final String AT_BENCH = "AT_BENCH";
  /**
   * These twelve lines form a four-by-three grid: for each digit 1 to 4 there is REF_UNIT, REF_NUM
   * and REF_DESC in that order. For example, digit 2 gives AT_REF_UNIT_2, AT_REF_NUM_2 and
   * AT_REF_DESC_2.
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
   * AT_PARM_1 to AT_PARM_4 use an underscore before the digit and AT_TITL1 to AT_TITL4 do not.
   * AT_PARM and AT_PARM_LIST are further constants with the same stem.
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
   * AT_USER_ATTR1 to AT_USER_ATTR13 put the digit directly after ATTR. The typed runs later, such
   * as AT_USER_ATTR_BOOL_3 or AT_USER_ATTR_INT8, insert a type word first, so a prefix test on
   * "AT_USER_ATTR" matches every one of these runs.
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
  /**
   * AT_NAME_LGINDEP and AT_NAME_FULL_LGINDEP add a tail to AT_NAME and AT_NAME_FULL near the top.
   * Each of the four is its own constant.
   */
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
  /**
   * AT_IS_NAV_SRC, AT_IS_ORDER_SRC and AT_IS_CHANGE_SRC, together with AT_MULTI_SRC, mirror the
   * _TRG forms declared nearby, AT_IS_NAV_TRG among them. Each SRC name and its TRG twin differ
   * only in the last three letters.
   */
  public static final String AT_IS_NAV_SRC = "AT_IS_NAV_SRC";
  public static final String AT_MULTI_SRC = "AT_MULTI_SRC";
  public static final String AT_IS_ORDER_SRC = "AT_IS_ORDER_SRC";
  public static final String AT_IS_CHANGE_SRC = "AT_IS_CHANGE_SRC";
  public static final String AT_TIME_STAMP = "AT_TIME_STAMP";
  public static final String AT_EXPIRED = "AT_EXPIRED";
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
    public static final String AT_ORG_DGM_KEY = "AT_ORG_DGM_KEY";
    public static final String AT_WORK_ORDER = "AT_WORK_ORDER";
    public static final String AT_SERV_PRG = "AT_SERV_PRG";
    public static final String AT_IMPL_HLP = "AT_IMPL_HLP";
    public static final String AT_HLP_TXT_KEY = "AT_HLP_TXT_KEY";
    /**
     * This identifier and its value both contain two underscores after AT. A name built by joining
     * "AT_" and "HLP_TXT_KEY2" gives a single underscore and would not equal this value.
     * AT_HLP_TXT_KEY just above has the single form.
     */
    public static final String AT__HLP_TXT_KEY2 = "AT__HLP_TXT_KEY2";
    public static final String AT_NEGAT = "AT_NEGAT";
    public static final String AT_VLD_FRM = "AT_VLD_FRM";
    public static final String AT_VLD_UNTL = "AT_VLD_UNTL";
    public static final String AT_EXPIR_DATE = "AT_EXPIR_DATE";
    public static final String AT_ACTIV_TYP = "AT_ACTIV_TYP";
    public static final String AT_CONDIT_TYPE = "AT_CONDIT_TYPE";
    public static final String AT_PRG_CODE = "AT_PRG_CODE";
    public static final String AT_AO_DOC = "AT_AO_DOC";
    public static final String AT_SERV_PRG2 = "AT_SERV_PRG2";
    public static final String AT_USER_EV = "AT_USER_EV";
    public static final String AT_EX_EV = "AT_EX_EV";
    public static final String AT_TIMER_EV = "AT_TIMER_EV";
    public static final String AT_AUTO_EV = "AT_AUTO_EV";
    public static final String AT_WIZ_CODE = "AT_WIZ_CODE";
    public static final String AT_EXCLU = "AT_EXCLU";
    /**
     * AT_RESPON_1 to AT_RESPON_6 are a run of six. AT_RESPON_CODE, declared later, shares the stem
     * with a word tail.
     */
    public static final String AT_RESPON_1 = "AT_RESPON_1";
    public static final String AT_RESPON_2 = "AT_RESPON_2";
    public static final String AT_RESPON_3 = "AT_RESPON_3";
    public static final String AT_RESPON_4 = "AT_RESPON_4";
    public static final String AT_RESPON_5 = "AT_RESPON_5";
    public static final String AT_RESPON_6 = "AT_RESPON_6";
    public static final String AT_PERCENT = "AT_PERCENT";
    public static final String AT_ORG_UNIT_KIND = "AT_ORG_UNIT_KIND";
    public static final String AT_MDL_TYPE_TEMPL = "AT_MDL_TYPE_TEMPL";
    public static final String AT_DEAD_MOD = "AT_DEAD_MOD";
    public static final String AT_DEAD_TIME = "AT_DEAD_TIME";
    public static final String AT_DEAD_DATE = "AT_DEAD_DATE";
    public static final String AT_PRIO_5 = "AT_PRIO_5";
    public static final String AT_NORM_DAYS = "AT_NORM_DAYS";
    public static final String AT_NORM_TIME = "AT_NORM_TIME";
    public static final String AT_LOG_VAL = "AT_LOG_VAL";
    public static final String AT_PARA_VAL = "AT_PARA_VAL";
    public static final String AT_OPT_TYPE = "AT_OPT_TYPE";
    public static final String AT_OPT_STAGE = "AT_OPT_STAGE";
    public static final String AT_ROLE_BAAN = "AT_ROLE_BAAN";
    public static final String AT_BUS_FUNC_CAT = "AT_BUS_FUNC_CAT";
    public static final String AT_BUS_PRCS_CAT = "AT_BUS_PRCS_CAT";
    public static final String AT_ACTIV_CAT = "AT_ACTIV_CAT";
    public static final String AT_CONECT_PRCS = "AT_CONECT_PRCS";
    public static final String AT_PRCS_KEY = "AT_PRCS_KEY";
    public static final String AT_FUNC_KEY = "AT_FUNC_KEY";
    public static final String AT_BAAN_PARA = "AT_BAAN_PARA";
    public static final String AT_SET_BY_RULE = "AT_SET_BY_RULE";
    public static final String AT_FIRM_KEY = "AT_FIRM_KEY";
    public static final String AT_IS_PRCS_PART = "AT_IS_PRCS_PART";
    public static final String AT_BUS_MDL_KEY_BAAN = "AT_BUS_MDL_KEY_BAAN";
    public static final String AT_KEY_TEMPL = "AT_KEY_TEMPL";
    public static final String AT_VERS_TEMPL = "AT_VERS_TEMPL";
    public static final String AT_STANDARD = "AT_STANDARD";
    public static final String AT_COND_KEY_BAAN = "AT_COND_KEY_BAAN";
    public static final String AT_DYN_COND = "AT_DYN_COND";
    public static final String AT_OBJ_NUM = "AT_OBJ_NUM";
    public static final String AT_NUM_CYC = "AT_NUM_CYC";
    public static final String AT_PHASE_KEY = "AT_PHASE_KEY";
    public static final String AT_COLOR_RGB = "AT_COLOR_RGB";
    public static final String AT_RESPON_CODE = "AT_RESPON_CODE";
    public static final String AT_PERFORM_ACTI = "AT_PERFORM_ACTI";
    public static final String AT_EMPL_KEY = "AT_EMPL_KEY";
    public static final String AT_BAAN_USER = "AT_BAAN_USER";
    public static final String AT_SYS_LOGIN = "AT_SYS_LOGIN";
    public static final String AT_NOT_DYN_COND = "AT_NOT_DYN_COND";
    public static final String AT_DESC_DYN_COND = "AT_DESC_DYN_COND";
    public static final String AT_SYNCHRO_TIME = "AT_SYNCHRO_TIME";
    public static final String AT_DGR_PERF = "AT_DGR_PERF";
    public static final String AT_REL_DGR_PERF = "AT_REL_DGR_PERF";
    /**
     * AT_STAT_WAIT_TIME, AT_TRAIN_TIME and AT_WORK_TIME each have a _SUM counterpart a few lines
     * down. AT_DYN_WAIT_TIME_SUM belongs to that set of four, while its base AT_DYN_WAIT_TIME is
     * declared much earlier.
     */
    public static final String AT_STAT_WAIT_TIME = "AT_STAT_WAIT_TIME";
    public static final String AT_TRAIN_TIME = "AT_TRAIN_TIME";
    public static final String AT_WORK_TIME = "AT_WORK_TIME";
    public static final String AT_STAT_WAIT_TIME_SUM = "AT_STAT_WAIT_TIME_SUM";
    public static final String AT_DYN_WAIT_TIME_SUM = "AT_DYN_WAIT_TIME_SUM";
    public static final String AT_TRAIN_TIME_SUM = "AT_TRAIN_TIME_SUM";
    public static final String AT_WORK_TIME_SUM = "AT_WORK_TIME_SUM";
    public static final String AT_NUM_EDITS = "AT_NUM_EDITS";
    public static final String AT_REL_DGR_PRCS = "AT_REL_DGR_PRCS";
    public static final String AT_PRIO_6 = "AT_PRIO_6";
    public static final String AT_PRCS_INST = "AT_PRCS_INST";
    public static final String AT_INCOM_PRC_MAPS = "AT_INCOM_PRC_MAPS";
    public static final String AT_ACTIV = "AT_ACTIV";
    public static final String AT_DGR_ACTIV = "AT_DGR_ACTIV";
    public static final String AT_REL_DGR_ACTIV = "AT_REL_DGR_ACTIV";
    /**
     * AT_COMP_VAL_LOG and AT_COMP_VAL_NUM put LOG first. AT_VAL_NUM and AT_VAL_LOG below put NUM
     * first, and AT_OPRT_LOG and AT_OPRT_NUM later put LOG first again. The order is only textual,
     * and each value is looked up by name.
     */
    public static final String AT_COMP_VAL_LOG = "AT_COMP_VAL_LOG";
    public static final String AT_COMP_VAL_NUM = "AT_COMP_VAL_NUM";
    /**
     * The CAPAC stem here, with CURR, MAX, MIN, START and AVER, differs from the shorter CAP in
     * AT_AVAIL_CAP, AT_REQU_CAP and AT_CAP. AT_CAPAC and AT_REQU_CAPAC later use the long form.
     */
    public static final String AT_CURR_CAPAC = "AT_CURR_CAPAC";
    public static final String AT_MAX_CAPAC = "AT_MAX_CAPAC";
    public static final String AT_MIN_CAPAC = "AT_MIN_CAPAC";
    public static final String AT_START_CAPAC = "AT_START_CAPAC";
    public static final String AT_AVER_CAPAC = "AT_AVER_CAPAC";
    public static final String AT_NUM_CONSUM_FUNC_EXEC = "AT_NUM_CONSUM_FUNC_EXEC";
    public static final String AT_PROD_CONSUM_FUNC_EXEC = "AT_PROD_CONSUM_FUNC_EXEC";
    public static final String AT_UTIL_CONSUM_FUNC_EXEC = "AT_UTIL_CONSUM_FUNC_EXEC";
    public static final String AT_FUNC_EXEC = "AT_FUNC_EXEC";
    public static final String AT_VAL_5 = "AT_VAL_5";
    public static final String AT_VAL_NUM = "AT_VAL_NUM";
    public static final String AT_VAL_LOG = "AT_VAL_LOG";
    public static final String AT_REL_INTERVAL_START = "AT_REL_INTERVAL_START";
    public static final String AT_REL_INTERVAL_END = "AT_REL_INTERVAL_END";
    public static final String AT_DISTRIBUT = "AT_DISTRIBUT";
    public static final String AT_NUM_PRCS_INST = "AT_NUM_PRCS_INST";
    public static final String AT_REPEAT_CYCL = "AT_REPEAT_CYCL";
    public static final String AT_CYCL_START = "AT_CYCL_START";
    public static final String AT_CYCL_DURATION = "AT_CYCL_DURATION";
    public static final String AT_REPEAT_INTERVAL = "AT_REPEAT_INTERVAL";
    /**
     * Each period is described by start and duration or by start and end. PLAN uses START and
     * DURATION, CALENDAR and TARGET use START and END, and BREAK and SHIFT carry a REL_ prefix on
     * the start name only.
     */
    public static final String AT_PLAN_START = "AT_PLAN_START";
    public static final String AT_PLAN_DURATION = "AT_PLAN_DURATION";
    public static final String AT_CALENDAR_START = "AT_CALENDAR_START";
    public static final String AT_CALENDAR_END = "AT_CALENDAR_END";
    public static final String AT_TARGET_TYPE = "AT_TARGET_TYPE";
    public static final String AT_TARGET_START = "AT_TARGET_START";
    public static final String AT_TARGET_END = "AT_TARGET_END";
    public static final String AT_REL_BREAK_START = "AT_REL_BREAK_START";
    public static final String AT_BREAK_DURATION = "AT_BREAK_DURATION";
    public static final String AT_REL_SHIFT_START = "AT_REL_SHIFT_START";
    public static final String AT_SHIFT_DURATION = "AT_SHIFT_DURATION";
    public static final String AT_OPR_3 = "AT_OPR_3";
    public static final String AT_OPRT = "AT_OPRT";
    public static final String AT_OPRT_LOG = "AT_OPRT_LOG";
    public static final String AT_OPRT_NUM = "AT_OPRT_NUM";
    public static final String AT_ROLE_DATA_TYPE = "AT_ROLE_DATA_TYPE";
    public static final String AT_CD_NUM = "AT_CD_NUM";
    public static final String AT_CD_RAT_NUM = "AT_CD_RAT_NUM";
    public static final String AT_CD_RAT_DENUM = "AT_CD_RAT_DENUM";
    public static final String AT_COST_CNT = "AT_COST_CNT";
    public static final String AT_CALC_METH = "AT_CALC_METH";
    public static final String AT_PERIOD = "AT_PERIOD";
    public static final String AT_COST_VOL = "AT_COST_VOL";
    public static final String AT_COST_CNT_PERFORM = "AT_COST_CNT_PERFORM";
    public static final String AT_PROP = "AT_PROP";
    public static final String AT_TYPE_7 = "AT_TYPE_7";
    public static final String AT_LAST_CHNG_2 = "AT_LAST_CHNG_2";
    /**
     * The value of each of these three is the whole identifier text, not a short fragment. For
     * example, "AT_USER_PREFIX_X".startsWith(AT_USER_PREFIX) is true, but
     * "AT_USER_X".startsWith(AT_USER_PREFIX) is false.
     */
    public static final String AT_USER_PREFIX = "AT_USER_PREFIX";
    public static final String AT_STANDARD_PREFIX = "AT_STANDARD_PREFIX";
    public static final String AT_DEFAULT_PREFIX = "AT_DEFAULT_PREFIX";
    public static final String AT_PREF_ADMIN = "AT_PREF_ADMIN";
    public static final String AT_TRANS_FREQU = "AT_TRANS_FREQU";
    public static final String AT_MEANING = "AT_MEANING";
    public static final String AT_DGR_COVERAGE = "AT_DGR_COVERAGE";
    public static final String AT_KNWLDG_ADVNTG = "AT_KNWLDG_ADVNTG";
    public static final String AT_KNWLDG_USAGE = "AT_KNWLDG_USAGE";
    public static final String AT_DESIRED_DGR_COVERAGE = "AT_DESIRED_DGR_COVERAGE";
    public static final String AT_FUT_MEANING = "AT_FUT_MEANING";
    public static final String AT_STRUC_CHNG_SPEED = "AT_STRUC_CHNG_SPEED";
    public static final String AT_COV_QUAL = "AT_COV_QUAL";
    public static final String AT_ENTRY_1 = "AT_ENTRY_1";
    public static final String AT_DO_1 = "AT_DO_1";
    public static final String AT_EXIT_1 = "AT_EXIT_1";
    public static final String AT_IS_COMP = "AT_IS_COMP";
    public static final String AT_CONDITION = "AT_CONDITION";
    public static final String AT_MESSAGE_NUM = "AT_MESSAGE_NUM";
    public static final String AT_EVENT = "AT_EVENT";
    public static final String AT_ACTION = "AT_ACTION";
    public static final String AT_IS_MULTI_TRIGG = "AT_IS_MULTI_TRIGG";
    public static final String AT_UML_OP = "AT_UML_OP";
    public static final String AT_UML_STATE = "AT_UML_STATE";
    public static final String AT_EVAL = "AT_EVAL";
    public static final String AT_TRANS_TIME = "AT_TRANS_TIME";
    public static final String AT_VOL = "AT_VOL";
    public static final String AT_DESC_CALC_METH = "AT_DESC_CALC_METH";
    public static final String AT_PRCS_COST_LMI = "AT_PRCS_COST_LMI";
    public static final String AT_WEIGHTING = "AT_WEIGHTING";
    /**
     * The AT_UA_TXT_ run begins here at 3 and continues without a gap up to 100 across the next
     * two blocks. For n = 5 held in an int, "AT_UA_TXT_" + n builds text equal to AT_UA_TXT_5 at
     * run time, but as a new object, so == is false and equals is true. Written as "AT_UA_TXT_" +
     * "5", it is a constant expression and == holds.
     */
    public static final String AT_UA_TXT_3 = "AT_UA_TXT_3";
    public static final String AT_UA_TXT_4 = "AT_UA_TXT_4";
    public static final String AT_UA_TXT_5 = "AT_UA_TXT_5";
    public static final String AT_UA_TXT_6 = "AT_UA_TXT_6";
    public static final String AT_UA_TXT_7 = "AT_UA_TXT_7";
    public static final String AT_UA_TXT_8 = "AT_UA_TXT_8";
    public static final String AT_UA_TXT_9 = "AT_UA_TXT_9";
    public static final String AT_UA_TXT_10 = "AT_UA_TXT_10";
    public static final String AT_UA_TXT_11 = "AT_UA_TXT_11";
    public static final String AT_UA_TXT_12 = "AT_UA_TXT_12";
    /**
     * AT_UA_VAL_1 and AT_UA_VAL_2 start the value run. It resumes at 13 and then continues in
     * blocks: 13 to 50, 51 to 60, 61 to 70, 71 to 175, 176 to 220 and 221 to 320, each declared in
     * a different part of the interface.
     */
    public static final String AT_UA_VAL_1 = "AT_UA_VAL_1";
    public static final String AT_UA_VAL_2 = "AT_UA_VAL_2";
    public static final String AT_AGGRE_KIND = "AT_AGGRE_KIND";
    public static final String AT_CLIENT_NAME = "AT_CLIENT_NAME";
    public static final String AT_PROJ_NAME_1 = "AT_PROJ_NAME_1";
    public static final String AT_PROJ_DESC_1 = "AT_PROJ_DESC_1";
    public static final String AT_SEC_CLASS = "AT_SEC_CLASS";
    public static final String AT_LNC_TITLE1 = "AT_LNC_TITLE1";
    public static final String AT_LNC_LINK1 = "AT_LNC_LINK1";
    public static final String AT_SAP_ATTR = "AT_SAP_ATTR";
    public static final String AT_ONLINE = "AT_ONLINE";
    public static final String AT_AUTO_CRTL = "AT_AUTO_CRTL";
    public static final String AT_BATCH_CRTL = "AT_BATCH_CRTL";
    public static final String AT_REQUIREMENT = "AT_REQUIREMENT";
    public static final String AT_SAP_DGR_COVER = "AT_SAP_DGR_COVER";
    public static final String AT_AUTO_EVENT = "AT_AUTO_EVENT";
    public static final String AT_SAP_CREATOR = "AT_SAP_CREATOR";
    public static final String AT_SAP_TIME_GEN = "AT_SAP_TIME_GEN";
    public static final String AT_SAP_LAST_USR = "AT_SAP_LAST_USR";
    public static final String AT_SAP_LAST_CHG = "AT_SAP_LAST_CHG";
    public static final String AT_SAP_ORIGIN_LAN = "AT_SAP_ORIGIN_LAN";
    public static final String AT_CREATE_R3 = "AT_CREATE_R3";
    public static final String AT_LAST_CHG_R3 = "AT_LAST_CHG_R3";
    public static final String AT_SAP_GUID_GROUPS = "AT_SAP_GUID_GROUPS";
    public static final String AT_INDIV_ACCSS_PRIV = "AT_INDIV_ACCSS_PRIV";
    public static final String AT_LANGUAGE = "AT_LANGUAGE";
    public static final String AT_FIRST_NAME = "AT_FIRST_NAME";
    public static final String AT_TITLE = "AT_TITLE";
    public static final String AT_ROLE_BINDING = "AT_ROLE_BINDING";
    public static final String AT_WRKFLW_DMAIN = "AT_WRKFLW_DMAIN";
    public static final String AT_POSITION = "AT_POSITION";
    public static final String AT_MILESTONE = "AT_MILESTONE";
    public static final String AT_PRIO_CHG_ALLOWED = "AT_PRIO_CHG_ALLOWED";
    public static final String AT_SKIP_ALLOW = "AT_SKIP_ALLOW";
    public static final String AT_FORWARD_ALLOW = "AT_FORWARD_ALLOW";
    public static final String AT_AUTOMATIC = "AT_AUTOMATIC";
    public static final String AT_ASSIGN_TYPE = "AT_ASSIGN_TYPE";
    public static final String AT_TIME_LIMIT_CALC = "AT_TIME_LIMIT_CALC";
    public static final String AT_TRIGG_FUNCT = "AT_TRIGG_FUNCT";
    public static final String AT_TRIGG_TO_BE_REL = "AT_TRIGG_TO_BE_REL";
    public static final String AT_TIME_LIM_FIX_DATE_CALC = "AT_TIME_LIM_FIX_DATE_CALC";
    public static final String AT_UNIT_DATE_CALC = "AT_UNIT_DATE_CALC";
    public static final String AT_CALC_TYPE_FIX_DATE_CALC = "AT_CALC_TYPE_FIX_DATE_CALC";
    public static final String AT_REG_VAR_DATE_CALC = "AT_REG_VAR_DATE_CALC";
    public static final String AT_PRCS_TYPE1 = "AT_PRCS_TYPE1";
    public static final String AT_USAGE_TYPE = "AT_USAGE_TYPE";
    public static final String AT_WFLOW_CLASS = "AT_WFLOW_CLASS";
    public static final String AT_MULTI_PROCEDURES = "AT_MULTI_PROCEDURES";
    public static final String AT_PRIVILEGE = "AT_PRIVILEGE";
    public static final String AT_FREE_SEARCH_ACCSS = "AT_FREE_SEARCH_ACCSS";
    /**
     * These search-privilege names share the prefix AT_SRCH_PRIVIL_. The last two carry a
     * different stem, AT_PRIVILEGE_CHG_, so a prefix test on "AT_SRCH_PRIVIL_" finds six constants
     * and leaves those two out.
     */
    public static final String AT_SRCH_PRIVIL_OU_CRRENT_USER = "AT_SRCH_PRIVIL_OU_CRRENT_USER";
    public static final String AT_SRCH_PRIVIL_POS1_OU_CRRENT_USER = "AT_SRCH_PRIVIL_POS1_OU_CRRENT_USER";
    public static final String AT_SRCH_PRIVIL_POS1_SUP_OU_CRRENT_USER = "AT_SRCH_PRIVIL_POS1_SUP_OU_CRRENT_USER";
    public static final String AT_SRCH_PRIVIL_CREATOR = "AT_SRCH_PRIVIL_CREATOR";
    public static final String AT_SRCH_PRIVIL_OU_CREATOR = "AT_SRCH_PRIVIL_OU_CREATOR";
    public static final String AT_SRCH_PRIVIL_PREV_WF_USERS = "AT_SRCH_PRIVIL_PREV_WF_USERS";
    public static final String AT_PRIVILEGE_CHG_CURR_USER = "AT_PRIVILEGE_CHG_CURR_USER";
    public static final String AT_PRIVILEGE_CHG_CREATOR = "AT_PRIVILEGE_CHG_CREATOR";
    public static final String AT_CALL_TIME_EXCEEDED = "AT_CALL_TIME_EXCEEDED";
    public static final String AT_ACT_TIME_EXCEEDED = "AT_ACT_TIME_EXCEEDED";
    public static final String AT_PRIM_AFFIL = "AT_PRIM_AFFIL";
    public static final String AT_EXEC_SEQU = "AT_EXEC_SEQU";
    public static final String AT_TRIGGERTYP = "AT_TRIGGERTYP";
    public static final String AT_REL_FRQ = "AT_REL_FRQ";
    public static final String AT_UPDATEFLG = "AT_UPDATEFLG";
    public static final String AT_LOCKFLG = "AT_LOCKFLG";
    public static final String AT_PERCENT_UTIL = "AT_PERCENT_UTIL";
    public static final String AT_UTILIZAT = "AT_UTILIZAT";
    public static final String AT_HIER_DEPTH = "AT_HIER_DEPTH";
    public static final String AT_CON_FUNC_ALL_DIA = "AT_CON_FUNC_ALL_DIA";
    public static final String AT_UF_MODE = "AT_UF_MODE";
    public static final String AT_CALC_PRC_PERF = "AT_CALC_PRC_PERF";
    public static final String AT_CALC_CC_PERC_UTIL = "AT_CALC_CC_PERC_UTIL";
    public static final String AT_LUSER = "AT_LUSER";
    public static final String AT_PATH = "AT_PATH";
    public static final String AT_BANK_CODE = "AT_BANK_CODE";
    public static final String AT_LOGO = "AT_LOGO";
    public static final String AT_DB_EXP = "AT_DB_EXP";
    public static final String AT_COST_RATE = "AT_COST_RATE";
    public static final String AT_CC_NUM = "AT_CC_NUM";
    public static final String AT_INTRR = "AT_INTRR";
    public static final String AT_RES_ALLOC = "AT_RES_ALLOC";
    public static final String AT_PRC_TO_PRC = "AT_PRC_TO_PRC";
    public static final String AT_NUM_INTRR_ORIEN = "AT_NUM_INTRR_ORIEN";
    public static final String AT_NUM_INTRR_PRC = "AT_NUM_INTRR_PRC";
    public static final String AT_SUM_INTRR_TME_ORIEN = "AT_SUM_INTRR_TME_ORIEN";
    public static final String AT_SUM_INTRR_TME_PRC = "AT_SUM_INTRR_TME_PRC";
    public static final String AT_CAPAC = "AT_CAPAC";
    public static final String AT_USGE_TME_SUM = "AT_USGE_TME_SUM";
    public static final String AT_INTRR_TME_SUM = "AT_INTRR_TME_SUM";
    public static final String AT_REQU_CAPAC = "AT_REQU_CAPAC";
    public static final String AT_UF_MODE_IND = "AT_UF_MODE_IND";
    public static final String AT_CD_OUT = "AT_CD_OUT";
    public static final String AT_UA_TXT_13 = "AT_UA_TXT_13";
    public static final String AT_UA_TXT_14 = "AT_UA_TXT_14";
    public static final String AT_UA_TXT_15 = "AT_UA_TXT_15";
    public static final String AT_UA_TXT_16 = "AT_UA_TXT_16";
    public static final String AT_UA_TXT_17 = "AT_UA_TXT_17";
    public static final String AT_UA_TXT_18 = "AT_UA_TXT_18";
    public static final String AT_UA_TXT_19 = "AT_UA_TXT_19";
    public static final String AT_UA_TXT_20 = "AT_UA_TXT_20";
    public static final String AT_UA_TXT_21 = "AT_UA_TXT_21";
    public static final String AT_UA_TXT_22 = "AT_UA_TXT_22";
    public static final String AT_UA_TXT_23 = "AT_UA_TXT_23";
    public static final String AT_UA_TXT_24 = "AT_UA_TXT_24";
    public static final String AT_UA_TXT_25 = "AT_UA_TXT_25";
    public static final String AT_UA_TXT_26 = "AT_UA_TXT_26";
    public static final String AT_UA_TXT_27 = "AT_UA_TXT_27";
    public static final String AT_UA_TXT_28 = "AT_UA_TXT_28";
    public static final String AT_UA_TXT_29 = "AT_UA_TXT_29";
    public static final String AT_UA_TXT_30 = "AT_UA_TXT_30";
    public static final String AT_UA_TXT_31 = "AT_UA_TXT_31";
    public static final String AT_UA_TXT_32 = "AT_UA_TXT_32";
    public static final String AT_UA_TXT_33 = "AT_UA_TXT_33";
    public static final String AT_UA_TXT_34 = "AT_UA_TXT_34";
    public static final String AT_UA_TXT_35 = "AT_UA_TXT_35";
    public static final String AT_UA_TXT_36 = "AT_UA_TXT_36";
    public static final String AT_UA_TXT_37 = "AT_UA_TXT_37";
    /**
     * AT_USER_ATTR_BOOL_3 to AT_USER_ATTR_BOOL_9 place an underscore before the digit. The next
     * line, AT_USER_ATTR_BOOL10, has none in either identifier or value. For n = 10,
     * "AT_USER_ATTR_BOOL_" + n gives text that differs from AT_USER_ATTR_BOOL10, while the later
     * run from 13 again uses the underscore.
     */
    public static final String AT_USER_ATTR_BOOL_3 = "AT_USER_ATTR_BOOL_3";
    public static final String AT_USER_ATTR_BOOL_4 = "AT_USER_ATTR_BOOL_4";
    public static final String AT_USER_ATTR_BOOL_5 = "AT_USER_ATTR_BOOL_5";
    public static final String AT_USER_ATTR_BOOL_6 = "AT_USER_ATTR_BOOL_6";
    public static final String AT_USER_ATTR_BOOL_7 = "AT_USER_ATTR_BOOL_7";
    public static final String AT_USER_ATTR_BOOL_8 = "AT_USER_ATTR_BOOL_8";
    public static final String AT_USER_ATTR_BOOL_9 = "AT_USER_ATTR_BOOL_9";
    public static final String AT_USER_ATTR_BOOL10 = "AT_USER_ATTR_BOOL10";
/**
 * Every value here is a compile-time constant, so Java copies it into each class that reads it.
 * Changing a value therefore takes effect only after all users are recompiled. The modifiers are
 * implicit in an interface, and a class that implements it can use the names unqualified.
 */
	// RBE
	public static final String AT_RBE_LOWEST_REL		= "AT_RBE_LOWEST_REL";
	/**
	 * The Javadoc block two lines above, followed by the RBE line comment, documents
	 * AT_RBE_LOWEST_REL only, because a line comment in between does not detach it. The tabs used
	 * to align these values are whitespace and do not change any string.
	 */
	public static final String AT_RBE_HIGHEST_REL		= "AT_RBE_HIGHEST_REL";
	public static final String AT_RBE_AUTHOR			= "AT_RBE_AUTHOR";
	public static final String AT_RBE_ADDED				= "AT_RBE_ADDED";
	public static final String AT_RBE_USG_FACT			= "AT_RBE_USG_FACT";
	public static final String AT_RBE_OBJ_ID			= "AT_RBE_OBJ_ID";
	public static final String AT_RBE					= "AT_RBE";
	public static final String AT_RBE_LOC_TXT			= "AT_RBE_LOC_TXT";
	public static final String AT_RBE_ENG_TXT			= "AT_RBE_ENG_TXT";
    /**
     * AT_UML_ATTRIBUTE and AT_UML_ACTOR join a long AT_UML_ family spread through the file, from
     * AT_UML_OP and AT_UML_STATE earlier to AT_UML_PREDEFINED_STEREOTYPE near the end.
     */
    public static final String AT_UML_ATTRIBUTE = "AT_UML_ATTRIBUTE";
    public static final String AT_UML_ACTOR =  "AT_UML_ACTOR";

	
	public static final String AT_FOR_SALE				= "AT_FOR_SALE";
	public static final String AT_ITERA_KEY				= "AT_ITERA_KEY";
	public static final String AT_ELEM_KEY				= "AT_ELEM_KEY";
	public static final String AT_EDITOR				= "AT_EDITOR";

	public static final String AT_DISCRIM				= "AT_DISCRIM";

	public static final String AT_IS_INSTANTIABLE		= "AT_IS_INSTANTIABLE";
	public static final String AT_PSTATE_KIND			= "AT_PSTATE_KIND";
	public static final String AT_BOUND					= "AT_BOUND";
	public static final String AT_REF_STATE				= "AT_REF_STATE";
	public static final String AT_IS_CONC				= "AT_IS_CONC";
	public static final String AT_IS_SYNCH				= "AT_IS_SYNCH";
	public static final String AT_UML_EVT_TYPE			= "AT_UML_EVT_TYPE";
	public static final String AT_UML_SERV_TYPE			= "AT_UML_SERV_TYPE";
	public static final String AT_UML_SPEC				= "AT_UML_SPEC";
	public static final String AT_UML_ACT_TYPE			= "AT_UML_ACT_TYPE";
	public static final String AT_IS_ASYNCH				= "AT_IS_ASYNCH";

	/**
	 * Here a _BODY name is followed by a _LANG name for the stems RECURR, SCRIPT, TRG, VAL,
	 * DYN_ARGU, CHN_EXPR and TIME_EXPR. AT_COND_LANG stands without a matching body name, and
	 * AT_INIT_VAL_LANG, AT_MAP_LANG and AT_UML_DEF_VAL_LANG follow further down.
	 */
	public static final String AT_RECURR_BODY			= "AT_RECURR_BODY";
	public static final String AT_RECURR_LANG			= "AT_RECURR_LANG";

	public static final String AT_SCRIPT_BODY			= "AT_SCRIPT_BODY";
	public static final String AT_SCRIPT_LANG			= "AT_SCRIPT_LANG";

	public static final String AT_TRG_BODY				= "AT_TRG_BODY";
	public static final String AT_TRG_LANG				= "AT_TRG_LANG";

	public static final String AT_VAL_BODY				= "AT_VAL_BODY";
	public static final String AT_VAL_LANG				= "AT_VAL_LANG";
	
	public static final String AT_DYN_ARGU_BODY			= "AT_DYN_ARGU_BODY";
	public static final String AT_DYN_ARGU_LANG			= "AT_DYN_ARGU_LANG";
	
	public static final String AT_IS_DYN				= "AT_IS_DYN";
	public static final String AT_UML_ACT_STATE			= "AT_UML_ACT_STATE";
	
	public static final String AT_CHN_EXPR_BODY			= "AT_CHN_EXPR_BODY";
	public static final String AT_CHN_EXPR_LANG			= "AT_CHN_EXPR_LANG";
	public static final String AT_COND_LANG				= "AT_COND_LANG";
	public static final String AT_TIME_EXPR_BODY		= "AT_TIME_EXPR_BODY";
	public static final String AT_TIME_EXPR_LANG		= "AT_TIME_EXPR_LANG";
	public static final String AT_UML_EVT				= "AT_UML_EVT";
	
	/**
	 * AT_INIT_VAL_LANG adds a _LANG tail to AT_INIT_VAL, which is declared earlier among the
	 * AT_IS_ names. AT_INIT_WAIT_TIME is unrelated despite sharing the AT_INIT_ prefix.
	 */
	public static final String AT_INIT_VAL_LANG			= "AT_INIT_VAL_LANG";
	public static final String AT_MAP_LANG				= "AT_MAP_LANG";
	public static final String AT_UML_DEF_VAL_LANG		= "AT_UML_DEF_VAL_LANG";
	public static final String AT_UML_DISPLAY_OPT		= "AT_UML_DISPLAY_OPT";
	public static final String AT_UML_NODE				= "AT_UML_NODE";
	public static final String AT_UML_NODEINST			= "AT_UML_NODEINST";
	
	/**
	 * This block runs AT_UA_TXT_38 to AT_UA_TXT_100, sixty-three constants. Together with the two
	 * earlier blocks, it covers every number from 3 to 100. The run continues at 101 much further
	 * down.
	 */
	public static final String AT_UA_TXT_38				= "AT_UA_TXT_38";
	public static final String AT_UA_TXT_39				= "AT_UA_TXT_39";
	public static final String AT_UA_TXT_40				= "AT_UA_TXT_40";
	public static final String AT_UA_TXT_41				= "AT_UA_TXT_41";
	public static final String AT_UA_TXT_42				= "AT_UA_TXT_42";
	public static final String AT_UA_TXT_43				= "AT_UA_TXT_43";
	public static final String AT_UA_TXT_44				= "AT_UA_TXT_44";
	public static final String AT_UA_TXT_45				= "AT_UA_TXT_45";
	public static final String AT_UA_TXT_46				= "AT_UA_TXT_46";
	public static final String AT_UA_TXT_47				= "AT_UA_TXT_47";
	public static final String AT_UA_TXT_48				= "AT_UA_TXT_48";
	public static final String AT_UA_TXT_49				= "AT_UA_TXT_49";
	public static final String AT_UA_TXT_50				= "AT_UA_TXT_50";
	public static final String AT_UA_TXT_51				= "AT_UA_TXT_51";
	public static final String AT_UA_TXT_52				= "AT_UA_TXT_52";
	public static final String AT_UA_TXT_53				= "AT_UA_TXT_53";
	public static final String AT_UA_TXT_54				= "AT_UA_TXT_54";
	public static final String AT_UA_TXT_55				= "AT_UA_TXT_55";
	public static final String AT_UA_TXT_56				= "AT_UA_TXT_56";
	public static final String AT_UA_TXT_57				= "AT_UA_TXT_57";
	public static final String AT_UA_TXT_58				= "AT_UA_TXT_58";
	public static final String AT_UA_TXT_59				= "AT_UA_TXT_59";
	public static final String AT_UA_TXT_60				= "AT_UA_TXT_60";
	public static final String AT_UA_TXT_61				= "AT_UA_TXT_61";
	public static final String AT_UA_TXT_62				= "AT_UA_TXT_62";
	public static final String AT_UA_TXT_63				= "AT_UA_TXT_63";
	public static final String AT_UA_TXT_64				= "AT_UA_TXT_64";
	public static final String AT_UA_TXT_65				= "AT_UA_TXT_65";
	public static final String AT_UA_TXT_66				= "AT_UA_TXT_66";
	public static final String AT_UA_TXT_67				= "AT_UA_TXT_67";
	public static final String AT_UA_TXT_68				= "AT_UA_TXT_68";
	public static final String AT_UA_TXT_69				= "AT_UA_TXT_69";
	public static final String AT_UA_TXT_70				= "AT_UA_TXT_70";
	public static final String AT_UA_TXT_71				= "AT_UA_TXT_71";
	public static final String AT_UA_TXT_72				= "AT_UA_TXT_72";
	public static final String AT_UA_TXT_73				= "AT_UA_TXT_73";
	public static final String AT_UA_TXT_74				= "AT_UA_TXT_74";
	public static final String AT_UA_TXT_75				= "AT_UA_TXT_75";
	public static final String AT_UA_TXT_76				= "AT_UA_TXT_76";
	public static final String AT_UA_TXT_77				= "AT_UA_TXT_77";
	public static final String AT_UA_TXT_78				= "AT_UA_TXT_78";
	public static final String AT_UA_TXT_79				= "AT_UA_TXT_79";
	public static final String AT_UA_TXT_80				= "AT_UA_TXT_80";
	public static final String AT_UA_TXT_81				= "AT_UA_TXT_81";
	public static final String AT_UA_TXT_82				= "AT_UA_TXT_82";
	public static final String AT_UA_TXT_83				= "AT_UA_TXT_83";
	public static final String AT_UA_TXT_84				= "AT_UA_TXT_84";
	public static final String AT_UA_TXT_85				= "AT_UA_TXT_85";
	public static final String AT_UA_TXT_86				= "AT_UA_TXT_86";
	public static final String AT_UA_TXT_87				= "AT_UA_TXT_87";
	public static final String AT_UA_TXT_88				= "AT_UA_TXT_88";
	public static final String AT_UA_TXT_89				= "AT_UA_TXT_89";
	public static final String AT_UA_TXT_90				= "AT_UA_TXT_90";
	public static final String AT_UA_TXT_91				= "AT_UA_TXT_91";
	public static final String AT_UA_TXT_92				= "AT_UA_TXT_92";
	public static final String AT_UA_TXT_93				= "AT_UA_TXT_93";
	public static final String AT_UA_TXT_94				= "AT_UA_TXT_94";
	public static final String AT_UA_TXT_95				= "AT_UA_TXT_95";
	public static final String AT_UA_TXT_96				= "AT_UA_TXT_96";
	public static final String AT_UA_TXT_97				= "AT_UA_TXT_97";
	public static final String AT_UA_TXT_98				= "AT_UA_TXT_98";
	public static final String AT_UA_TXT_99				= "AT_UA_TXT_99";
	public static final String AT_UA_TXT_100			= "AT_UA_TXT_100";	
	
	/**
	 * AT_USER_ATTR_BOOL_13 to AT_USER_ATTR_BOOL_50 make thirty-eight entries, all with an
	 * underscore before the digit. The run continues from 51 to 150 near the end of the interface.
	 */
	public static final String AT_USER_ATTR_BOOL_13		= "AT_USER_ATTR_BOOL_13";
	public static final String AT_USER_ATTR_BOOL_14		= "AT_USER_ATTR_BOOL_14";
	public static final String AT_USER_ATTR_BOOL_15		= "AT_USER_ATTR_BOOL_15";
	public static final String AT_USER_ATTR_BOOL_16		= "AT_USER_ATTR_BOOL_16";
	public static final String AT_USER_ATTR_BOOL_17		= "AT_USER_ATTR_BOOL_17";
	public static final String AT_USER_ATTR_BOOL_18		= "AT_USER_ATTR_BOOL_18";
	public static final String AT_USER_ATTR_BOOL_19		= "AT_USER_ATTR_BOOL_19";
	public static final String AT_USER_ATTR_BOOL_20		= "AT_USER_ATTR_BOOL_20";
	public static final String AT_USER_ATTR_BOOL_21		= "AT_USER_ATTR_BOOL_21";
	public static final String AT_USER_ATTR_BOOL_22		= "AT_USER_ATTR_BOOL_22";
	public static final String AT_USER_ATTR_BOOL_23		= "AT_USER_ATTR_BOOL_23";
	public static final String AT_USER_ATTR_BOOL_24		= "AT_USER_ATTR_BOOL_24";
	public static final String AT_USER_ATTR_BOOL_25		= "AT_USER_ATTR_BOOL_25";
	public static final String AT_USER_ATTR_BOOL_26		= "AT_USER_ATTR_BOOL_26";
	public static final String AT_USER_ATTR_BOOL_27		= "AT_USER_ATTR_BOOL_27";
	public static final String AT_USER_ATTR_BOOL_28		= "AT_USER_ATTR_BOOL_28";
	public static final String AT_USER_ATTR_BOOL_29		= "AT_USER_ATTR_BOOL_29";
	public static final String AT_USER_ATTR_BOOL_30		= "AT_USER_ATTR_BOOL_30";
	public static final String AT_USER_ATTR_BOOL_31		= "AT_USER_ATTR_BOOL_31";
	public static final String AT_USER_ATTR_BOOL_32		= "AT_USER_ATTR_BOOL_32";
	public static final String AT_USER_ATTR_BOOL_33		= "AT_USER_ATTR_BOOL_33";
	public static final String AT_USER_ATTR_BOOL_34		= "AT_USER_ATTR_BOOL_34";
	public static final String AT_USER_ATTR_BOOL_35		= "AT_USER_ATTR_BOOL_35";
	public static final String AT_USER_ATTR_BOOL_36		= "AT_USER_ATTR_BOOL_36";
	public static final String AT_USER_ATTR_BOOL_37		= "AT_USER_ATTR_BOOL_37";
	public static final String AT_USER_ATTR_BOOL_38		= "AT_USER_ATTR_BOOL_38";
	public static final String AT_USER_ATTR_BOOL_39		= "AT_USER_ATTR_BOOL_39";
	public static final String AT_USER_ATTR_BOOL_40		= "AT_USER_ATTR_BOOL_40";
	public static final String AT_USER_ATTR_BOOL_41		= "AT_USER_ATTR_BOOL_41";
	public static final String AT_USER_ATTR_BOOL_42		= "AT_USER_ATTR_BOOL_42";
	public static final String AT_USER_ATTR_BOOL_43		= "AT_USER_ATTR_BOOL_43";
	public static final String AT_USER_ATTR_BOOL_44		= "AT_USER_ATTR_BOOL_44";
	public static final String AT_USER_ATTR_BOOL_45		= "AT_USER_ATTR_BOOL_45";
	public static final String AT_USER_ATTR_BOOL_46		= "AT_USER_ATTR_BOOL_46";
	public static final String AT_USER_ATTR_BOOL_47		= "AT_USER_ATTR_BOOL_47";
	public static final String AT_USER_ATTR_BOOL_48		= "AT_USER_ATTR_BOOL_48";
	public static final String AT_USER_ATTR_BOOL_49		= "AT_USER_ATTR_BOOL_49";
	public static final String AT_USER_ATTR_BOOL_50		= "AT_USER_ATTR_BOOL_50";
	
	/**
	 * AT_USER_ATTR_INT8 to AT_USER_ATTR_INT50 make forty-three entries with no underscore before
	 * the digit, unlike the BOOL run just above. Name building for these needs "AT_USER_ATTR_INT"
	 * + n.
	 */
	public static final String AT_USER_ATTR_INT8		= "AT_USER_ATTR_INT8";
	public static final String AT_USER_ATTR_INT9		= "AT_USER_ATTR_INT9";
	public static final String AT_USER_ATTR_INT10		= "AT_USER_ATTR_INT10";
	public static final String AT_USER_ATTR_INT11		= "AT_USER_ATTR_INT11";
	public static final String AT_USER_ATTR_INT12		= "AT_USER_ATTR_INT12";
	public static final String AT_USER_ATTR_INT13		= "AT_USER_ATTR_INT13";
	public static final String AT_USER_ATTR_INT14		= "AT_USER_ATTR_INT14";
	public static final String AT_USER_ATTR_INT15		= "AT_USER_ATTR_INT15";
	public static final String AT_USER_ATTR_INT16		= "AT_USER_ATTR_INT16";
	public static final String AT_USER_ATTR_INT17		= "AT_USER_ATTR_INT17";
	public static final String AT_USER_ATTR_INT18		= "AT_USER_ATTR_INT18";
	public static final String AT_USER_ATTR_INT19		= "AT_USER_ATTR_INT19";
	public static final String AT_USER_ATTR_INT20		= "AT_USER_ATTR_INT20";
	public static final String AT_USER_ATTR_INT21		= "AT_USER_ATTR_INT21";
	public static final String AT_USER_ATTR_INT22		= "AT_USER_ATTR_INT22";
	public static final String AT_USER_ATTR_INT23		= "AT_USER_ATTR_INT23";
	public static final String AT_USER_ATTR_INT24		= "AT_USER_ATTR_INT24";
	public static final String AT_USER_ATTR_INT25		= "AT_USER_ATTR_INT25";
	public static final String AT_USER_ATTR_INT26		= "AT_USER_ATTR_INT26";
	public static final String AT_USER_ATTR_INT27		= "AT_USER_ATTR_INT27";
	public static final String AT_USER_ATTR_INT28		= "AT_USER_ATTR_INT28";
	public static final String AT_USER_ATTR_INT29		= "AT_USER_ATTR_INT29";
	public static final String AT_USER_ATTR_INT30		= "AT_USER_ATTR_INT30";
	public static final String AT_USER_ATTR_INT31		= "AT_USER_ATTR_INT31";
	public static final String AT_USER_ATTR_INT32		= "AT_USER_ATTR_INT32";
	public static final String AT_USER_ATTR_INT33		= "AT_USER_ATTR_INT33";
	public static final String AT_USER_ATTR_INT34		= "AT_USER_ATTR_INT34";
	public static final String AT_USER_ATTR_INT35		= "AT_USER_ATTR_INT35";
	public static final String AT_USER_ATTR_INT36		= "AT_USER_ATTR_INT36";
	public static final String AT_USER_ATTR_INT37		= "AT_USER_ATTR_INT37";
	public static final String AT_USER_ATTR_INT38		= "AT_USER_ATTR_INT38";
	public static final String AT_USER_ATTR_INT39		= "AT_USER_ATTR_INT39";
	public static final String AT_USER_ATTR_INT40		= "AT_USER_ATTR_INT40";
	public static final String AT_USER_ATTR_INT41		= "AT_USER_ATTR_INT41";
	public static final String AT_USER_ATTR_INT42		= "AT_USER_ATTR_INT42";
	public static final String AT_USER_ATTR_INT43		= "AT_USER_ATTR_INT43";
	public static final String AT_USER_ATTR_INT44		= "AT_USER_ATTR_INT44";
	public static final String AT_USER_ATTR_INT45		= "AT_USER_ATTR_INT45";
	public static final String AT_USER_ATTR_INT46		= "AT_USER_ATTR_INT46";
	public static final String AT_USER_ATTR_INT47		= "AT_USER_ATTR_INT47";
	public static final String AT_USER_ATTR_INT48		= "AT_USER_ATTR_INT48";
	public static final String AT_USER_ATTR_INT49		= "AT_USER_ATTR_INT49";
	public static final String AT_USER_ATTR_INT50		= "AT_USER_ATTR_INT50";
	
	/**
	 * AT_UA_VAL_13 to AT_UA_VAL_50 make thirty-eight entries. The spaces before the equals sign
	 * are layout only and do not reach the values.
	 */
	public static final String AT_UA_VAL_13 			= "AT_UA_VAL_13";
	public static final String AT_UA_VAL_14 			= "AT_UA_VAL_14";
	public static final String AT_UA_VAL_15 			= "AT_UA_VAL_15";
	public static final String AT_UA_VAL_16 			= "AT_UA_VAL_16";
	public static final String AT_UA_VAL_17 			= "AT_UA_VAL_17";
	public static final String AT_UA_VAL_18 			= "AT_UA_VAL_18";
	public static final String AT_UA_VAL_19 			= "AT_UA_VAL_19";
	public static final String AT_UA_VAL_20 			= "AT_UA_VAL_20";
	public static final String AT_UA_VAL_21 			= "AT_UA_VAL_21";
	public static final String AT_UA_VAL_22 			= "AT_UA_VAL_22";
	public static final String AT_UA_VAL_23 			= "AT_UA_VAL_23";
	public static final String AT_UA_VAL_24 			= "AT_UA_VAL_24";
	public static final String AT_UA_VAL_25 			= "AT_UA_VAL_25";
	public static final String AT_UA_VAL_26 			= "AT_UA_VAL_26";
	public static final String AT_UA_VAL_27 			= "AT_UA_VAL_27";
	public static final String AT_UA_VAL_28 			= "AT_UA_VAL_28";
	public static final String AT_UA_VAL_29 			= "AT_UA_VAL_29";
	public static final String AT_UA_VAL_30 			= "AT_UA_VAL_30";
	public static final String AT_UA_VAL_31 			= "AT_UA_VAL_31";
	public static final String AT_UA_VAL_32 			= "AT_UA_VAL_32";
	public static final String AT_UA_VAL_33 			= "AT_UA_VAL_33";
	public static final String AT_UA_VAL_34 			= "AT_UA_VAL_34";
	public static final String AT_UA_VAL_35 			= "AT_UA_VAL_35";
	public static final String AT_UA_VAL_36 			= "AT_UA_VAL_36";
	public static final String AT_UA_VAL_37 			= "AT_UA_VAL_37";
	public static final String AT_UA_VAL_38 			= "AT_UA_VAL_38";
	public static final String AT_UA_VAL_39 			= "AT_UA_VAL_39";
	public static final String AT_UA_VAL_40 			= "AT_UA_VAL_40";
	public static final String AT_UA_VAL_41 			= "AT_UA_VAL_41";
	public static final String AT_UA_VAL_42 			= "AT_UA_VAL_42";
	public static final String AT_UA_VAL_43 			= "AT_UA_VAL_43";
	public static final String AT_UA_VAL_44 			= "AT_UA_VAL_44";
	public static final String AT_UA_VAL_45 			= "AT_UA_VAL_45";
	public static final String AT_UA_VAL_46 			= "AT_UA_VAL_46";
	public static final String AT_UA_VAL_47 			= "AT_UA_VAL_47";
	public static final String AT_UA_VAL_48 			= "AT_UA_VAL_48";
	public static final String AT_UA_VAL_49 			= "AT_UA_VAL_49";
	public static final String AT_UA_VAL_50 			= "AT_UA_VAL_50";
	
	/**
	 * AT_USER_ATTR_FLOAT11 to AT_USER_ATTR_FLOAT50 make forty entries, again with no underscore
	 * before the digit.
	 */
	public static final String AT_USER_ATTR_FLOAT11		= "AT_USER_ATTR_FLOAT11";
	public static final String AT_USER_ATTR_FLOAT12		= "AT_USER_ATTR_FLOAT12";
	public static final String AT_USER_ATTR_FLOAT13		= "AT_USER_ATTR_FLOAT13";
	public static final String AT_USER_ATTR_FLOAT14		= "AT_USER_ATTR_FLOAT14";
	public static final String AT_USER_ATTR_FLOAT15		= "AT_USER_ATTR_FLOAT15";
	public static final String AT_USER_ATTR_FLOAT16		= "AT_USER_ATTR_FLOAT16";
	public static final String AT_USER_ATTR_FLOAT17		= "AT_USER_ATTR_FLOAT17";
	public static final String AT_USER_ATTR_FLOAT18		= "AT_USER_ATTR_FLOAT18";
	public static final String AT_USER_ATTR_FLOAT19		= "AT_USER_ATTR_FLOAT19";
	public static final String AT_USER_ATTR_FLOAT20		= "AT_USER_ATTR_FLOAT20";
	public static final String AT_USER_ATTR_FLOAT21		= "AT_USER_ATTR_FLOAT21";
	public static final String AT_USER_ATTR_FLOAT22		= "AT_USER_ATTR_FLOAT22";
	public static final String AT_USER_ATTR_FLOAT23		= "AT_USER_ATTR_FLOAT23";
	public static final String AT_USER_ATTR_FLOAT24		= "AT_USER_ATTR_FLOAT24";
	public static final String AT_USER_ATTR_FLOAT25		= "AT_USER_ATTR_FLOAT25";
	public static final String AT_USER_ATTR_FLOAT26		= "AT_USER_ATTR_FLOAT26";
	public static final String AT_USER_ATTR_FLOAT27		= "AT_USER_ATTR_FLOAT27";
	public static final String AT_USER_ATTR_FLOAT28		= "AT_USER_ATTR_FLOAT28";
	public static final String AT_USER_ATTR_FLOAT29		= "AT_USER_ATTR_FLOAT29";
	public static final String AT_USER_ATTR_FLOAT30		= "AT_USER_ATTR_FLOAT30";
	public static final String AT_USER_ATTR_FLOAT31		= "AT_USER_ATTR_FLOAT31";
	public static final String AT_USER_ATTR_FLOAT32		= "AT_USER_ATTR_FLOAT32";
	public static final String AT_USER_ATTR_FLOAT33		= "AT_USER_ATTR_FLOAT33";
	public static final String AT_USER_ATTR_FLOAT34		= "AT_USER_ATTR_FLOAT34";
	public static final String AT_USER_ATTR_FLOAT35		= "AT_USER_ATTR_FLOAT35";
	public static final String AT_USER_ATTR_FLOAT36		= "AT_USER_ATTR_FLOAT36";
	public static final String AT_USER_ATTR_FLOAT37		= "AT_USER_ATTR_FLOAT37";
	public static final String AT_USER_ATTR_FLOAT38		= "AT_USER_ATTR_FLOAT38";
	public static final String AT_USER_ATTR_FLOAT39		= "AT_USER_ATTR_FLOAT39";
	public static final String AT_USER_ATTR_FLOAT40		= "AT_USER_ATTR_FLOAT40";
	public static final String AT_USER_ATTR_FLOAT41		= "AT_USER_ATTR_FLOAT41";
	public static final String AT_USER_ATTR_FLOAT42		= "AT_USER_ATTR_FLOAT42";
	public static final String AT_USER_ATTR_FLOAT43		= "AT_USER_ATTR_FLOAT43";
	public static final String AT_USER_ATTR_FLOAT44		= "AT_USER_ATTR_FLOAT44";
	public static final String AT_USER_ATTR_FLOAT45		= "AT_USER_ATTR_FLOAT45";
	public static final String AT_USER_ATTR_FLOAT46		= "AT_USER_ATTR_FLOAT46";
	public static final String AT_USER_ATTR_FLOAT47		= "AT_USER_ATTR_FLOAT47";
	public static final String AT_USER_ATTR_FLOAT48		= "AT_USER_ATTR_FLOAT48";
	public static final String AT_USER_ATTR_FLOAT49		= "AT_USER_ATTR_FLOAT49";
	public static final String AT_USER_ATTR_FLOAT50		= "AT_USER_ATTR_FLOAT50";
	
	/**
	 * AT_USER_ATTR_DATE2 to DATE5 continue as DATE6 to DATE10 just after the Javadoc block below.
	 * That block documents only AT_USER_ATTR_DATE6 in generated docs.
	 */
	public static final String AT_USER_ATTR_DATE2		= "AT_USER_ATTR_DATE2";
	public static final String AT_USER_ATTR_DATE3		= "AT_USER_ATTR_DATE3";
	public static final String AT_USER_ATTR_DATE4		= "AT_USER_ATTR_DATE4";
	public static final String AT_USER_ATTR_DATE5		= "AT_USER_ATTR_DATE5";
/**
 * Constants that name attribute types for user attributes, SAP, UML, BPMN,
 * eGovernment, solar and similar areas.
 */

    public static final String AT_USER_ATTR_DATE6 = "AT_USER_ATTR_DATE6";
    public static final String AT_USER_ATTR_DATE7 = "AT_USER_ATTR_DATE7";
    public static final String AT_USER_ATTR_DATE8 = "AT_USER_ATTR_DATE8";
    public static final String AT_USER_ATTR_DATE9 = "AT_USER_ATTR_DATE9";
    public static final String AT_USER_ATTR_DATE10 = "AT_USER_ATTR_DATE10";
    /**
     * The TIME, TIMESTAMP and PERIOD runs each go from 2 to 10, nine constants apiece. Like DATE,
     * none of them has an underscore before the digit.
     */
    public static final String AT_USER_ATTR_TIME2 = "AT_USER_ATTR_TIME2";
    public static final String AT_USER_ATTR_TIME3 = "AT_USER_ATTR_TIME3";
    public static final String AT_USER_ATTR_TIME4 = "AT_USER_ATTR_TIME4";
    public static final String AT_USER_ATTR_TIME5 = "AT_USER_ATTR_TIME5";
    public static final String AT_USER_ATTR_TIME6 = "AT_USER_ATTR_TIME6";
    public static final String AT_USER_ATTR_TIME7 = "AT_USER_ATTR_TIME7";
    public static final String AT_USER_ATTR_TIME8 = "AT_USER_ATTR_TIME8";
    public static final String AT_USER_ATTR_TIME9 = "AT_USER_ATTR_TIME9";
    public static final String AT_USER_ATTR_TIME10 = "AT_USER_ATTR_TIME10";
    public static final String AT_USER_ATTR_TIMESTAMP2 = "AT_USER_ATTR_TIMESTAMP2";
    public static final String AT_USER_ATTR_TIMESTAMP3 = "AT_USER_ATTR_TIMESTAMP3";
    public static final String AT_USER_ATTR_TIMESTAMP4 = "AT_USER_ATTR_TIMESTAMP4";
    public static final String AT_USER_ATTR_TIMESTAMP5 = "AT_USER_ATTR_TIMESTAMP5";
    public static final String AT_USER_ATTR_TIMESTAMP6 = "AT_USER_ATTR_TIMESTAMP6";
    public static final String AT_USER_ATTR_TIMESTAMP7 = "AT_USER_ATTR_TIMESTAMP7";
    public static final String AT_USER_ATTR_TIMESTAMP8 = "AT_USER_ATTR_TIMESTAMP8";
    public static final String AT_USER_ATTR_TIMESTAMP9 = "AT_USER_ATTR_TIMESTAMP9";
    public static final String AT_USER_ATTR_TIMESTAMP10 = "AT_USER_ATTR_TIMESTAMP10";
    public static final String AT_USER_ATTR_PERIOD2 = "AT_USER_ATTR_PERIOD2";
    public static final String AT_USER_ATTR_PERIOD3 = "AT_USER_ATTR_PERIOD3";
    public static final String AT_USER_ATTR_PERIOD4 = "AT_USER_ATTR_PERIOD4";
    public static final String AT_USER_ATTR_PERIOD5 = "AT_USER_ATTR_PERIOD5";
    public static final String AT_USER_ATTR_PERIOD6 = "AT_USER_ATTR_PERIOD6";
    public static final String AT_USER_ATTR_PERIOD7 = "AT_USER_ATTR_PERIOD7";
    public static final String AT_USER_ATTR_PERIOD8 = "AT_USER_ATTR_PERIOD8";
    public static final String AT_USER_ATTR_PERIOD9 = "AT_USER_ATTR_PERIOD9";
    public static final String AT_USER_ATTR_PERIOD10 = "AT_USER_ATTR_PERIOD10";
    /**
     * AT_SAP_CUSTOMIZING_VIEW and AT_SAP_CUSTOMIZING_TRANSACTION share a long stem, and both match
     * a prefix test on "AT_SAP_" together with well over a hundred other SAP names.
     */
    public static final String AT_SAP_CUSTOMIZING_VIEW = "AT_SAP_CUSTOMIZING_VIEW";
    public static final String AT_SAP_CUSTOMIZING_TRANSACTION = "AT_SAP_CUSTOMIZING_TRANSACTION";
    public static final String AT_SQL_DATA_TYPE = "AT_SQL_DATA_TYPE";
    public static final String AT_BPML_SYNCH = "AT_BPML_SYNCH";
    /**
     * AT_UA_TXT_101 to AT_UA_TXT_200 make one hundred entries. Single entries 201 and 202 follow
     * in other places, then 203 to 206 and 207 to 251.
     */
    public static final String AT_UA_TXT_101 = "AT_UA_TXT_101";
    public static final String AT_UA_TXT_102 = "AT_UA_TXT_102";
    public static final String AT_UA_TXT_103 = "AT_UA_TXT_103";
    public static final String AT_UA_TXT_104 = "AT_UA_TXT_104";
    public static final String AT_UA_TXT_105 = "AT_UA_TXT_105";
    public static final String AT_UA_TXT_106 = "AT_UA_TXT_106";
    public static final String AT_UA_TXT_107 = "AT_UA_TXT_107";
    public static final String AT_UA_TXT_108 = "AT_UA_TXT_108";
    public static final String AT_UA_TXT_109 = "AT_UA_TXT_109";
    public static final String AT_UA_TXT_110 = "AT_UA_TXT_110";
    public static final String AT_UA_TXT_111 = "AT_UA_TXT_111";
    public static final String AT_UA_TXT_112 = "AT_UA_TXT_112";
    public static final String AT_UA_TXT_113 = "AT_UA_TXT_113";
    public static final String AT_UA_TXT_114 = "AT_UA_TXT_114";
    public static final String AT_UA_TXT_115 = "AT_UA_TXT_115";
    public static final String AT_UA_TXT_116 = "AT_UA_TXT_116";
    public static final String AT_UA_TXT_117 = "AT_UA_TXT_117";
    public static final String AT_UA_TXT_118 = "AT_UA_TXT_118";
    public static final String AT_UA_TXT_119 = "AT_UA_TXT_119";
    public static final String AT_UA_TXT_120 = "AT_UA_TXT_120";
    public static final String AT_UA_TXT_121 = "AT_UA_TXT_121";
    public static final String AT_UA_TXT_122 = "AT_UA_TXT_122";
    public static final String AT_UA_TXT_123 = "AT_UA_TXT_123";
    public static final String AT_UA_TXT_124 = "AT_UA_TXT_124";
    public static final String AT_UA_TXT_125 = "AT_UA_TXT_125";
    public static final String AT_UA_TXT_126 = "AT_UA_TXT_126";
    public static final String AT_UA_TXT_127 = "AT_UA_TXT_127";
    public static final String AT_UA_TXT_128 = "AT_UA_TXT_128";
    public static final String AT_UA_TXT_129 = "AT_UA_TXT_129";
    public static final String AT_UA_TXT_130 = "AT_UA_TXT_130";
    public static final String AT_UA_TXT_131 = "AT_UA_TXT_131";
    public static final String AT_UA_TXT_132 = "AT_UA_TXT_132";
    public static final String AT_UA_TXT_133 = "AT_UA_TXT_133";
    public static final String AT_UA_TXT_134 = "AT_UA_TXT_134";
    public static final String AT_UA_TXT_135 = "AT_UA_TXT_135";
    public static final String AT_UA_TXT_136 = "AT_UA_TXT_136";
    public static final String AT_UA_TXT_137 = "AT_UA_TXT_137";
    public static final String AT_UA_TXT_138 = "AT_UA_TXT_138";
    public static final String AT_UA_TXT_139 = "AT_UA_TXT_139";
    public static final String AT_UA_TXT_140 = "AT_UA_TXT_140";
    public static final String AT_UA_TXT_141 = "AT_UA_TXT_141";
    public static final String AT_UA_TXT_142 = "AT_UA_TXT_142";
    public static final String AT_UA_TXT_143 = "AT_UA_TXT_143";
    public static final String AT_UA_TXT_144 = "AT_UA_TXT_144";
    public static final String AT_UA_TXT_145 = "AT_UA_TXT_145";
    public static final String AT_UA_TXT_146 = "AT_UA_TXT_146";
    public static final String AT_UA_TXT_147 = "AT_UA_TXT_147";
    public static final String AT_UA_TXT_148 = "AT_UA_TXT_148";
    public static final String AT_UA_TXT_149 = "AT_UA_TXT_149";
    public static final String AT_UA_TXT_150 = "AT_UA_TXT_150";
    public static final String AT_UA_TXT_151 = "AT_UA_TXT_151";
    public static final String AT_UA_TXT_152 = "AT_UA_TXT_152";
    public static final String AT_UA_TXT_153 = "AT_UA_TXT_153";
    public static final String AT_UA_TXT_154 = "AT_UA_TXT_154";
    public static final String AT_UA_TXT_155 = "AT_UA_TXT_155";
    public static final String AT_UA_TXT_156 = "AT_UA_TXT_156";
    public static final String AT_UA_TXT_157 = "AT_UA_TXT_157";
    public static final String AT_UA_TXT_158 = "AT_UA_TXT_158";
    public static final String AT_UA_TXT_159 = "AT_UA_TXT_159";
    public static final String AT_UA_TXT_160 = "AT_UA_TXT_160";
    public static final String AT_UA_TXT_161 = "AT_UA_TXT_161";
    public static final String AT_UA_TXT_162 = "AT_UA_TXT_162";
    public static final String AT_UA_TXT_163 = "AT_UA_TXT_163";
    public static final String AT_UA_TXT_164 = "AT_UA_TXT_164";
    public static final String AT_UA_TXT_165 = "AT_UA_TXT_165";
    public static final String AT_UA_TXT_166 = "AT_UA_TXT_166";
    public static final String AT_UA_TXT_167 = "AT_UA_TXT_167";
    public static final String AT_UA_TXT_168 = "AT_UA_TXT_168";
    public static final String AT_UA_TXT_169 = "AT_UA_TXT_169";
    public static final String AT_UA_TXT_170 = "AT_UA_TXT_170";
    public static final String AT_UA_TXT_171 = "AT_UA_TXT_171";
    public static final String AT_UA_TXT_172 = "AT_UA_TXT_172";
    public static final String AT_UA_TXT_173 = "AT_UA_TXT_173";
    public static final String AT_UA_TXT_174 = "AT_UA_TXT_174";
    public static final String AT_UA_TXT_175 = "AT_UA_TXT_175";
    public static final String AT_UA_TXT_176 = "AT_UA_TXT_176";
    public static final String AT_UA_TXT_177 = "AT_UA_TXT_177";
    public static final String AT_UA_TXT_178 = "AT_UA_TXT_178";
    public static final String AT_UA_TXT_179 = "AT_UA_TXT_179";
    public static final String AT_UA_TXT_180 = "AT_UA_TXT_180";
    public static final String AT_UA_TXT_181 = "AT_UA_TXT_181";
    public static final String AT_UA_TXT_182 = "AT_UA_TXT_182";
    public static final String AT_UA_TXT_183 = "AT_UA_TXT_183";
    public static final String AT_UA_TXT_184 = "AT_UA_TXT_184";
    public static final String AT_UA_TXT_185 = "AT_UA_TXT_185";
    public static final String AT_UA_TXT_186 = "AT_UA_TXT_186";
    public static final String AT_UA_TXT_187 = "AT_UA_TXT_187";
    public static final String AT_UA_TXT_188 = "AT_UA_TXT_188";
    public static final String AT_UA_TXT_189 = "AT_UA_TXT_189";
    public static final String AT_UA_TXT_190 = "AT_UA_TXT_190";
    public static final String AT_UA_TXT_191 = "AT_UA_TXT_191";
    public static final String AT_UA_TXT_192 = "AT_UA_TXT_192";
    public static final String AT_UA_TXT_193 = "AT_UA_TXT_193";
    public static final String AT_UA_TXT_194 = "AT_UA_TXT_194";
    public static final String AT_UA_TXT_195 = "AT_UA_TXT_195";
    public static final String AT_UA_TXT_196 = "AT_UA_TXT_196";
    public static final String AT_UA_TXT_197 = "AT_UA_TXT_197";
    public static final String AT_UA_TXT_198 = "AT_UA_TXT_198";
    public static final String AT_UA_TXT_199 = "AT_UA_TXT_199";
    public static final String AT_UA_TXT_200 = "AT_UA_TXT_200";
    public static final String AT_BPML_SYNCHNUM = "AT_BPML_SYNCHNUM";
    /**
     * AT_UA_VAL_51 to AT_UA_VAL_60 make ten entries between AT_BPML_SYNCHNUM and AT_UML_IS_BINARY.
     */
    public static final String AT_UA_VAL_51 = "AT_UA_VAL_51";
    public static final String AT_UA_VAL_52 = "AT_UA_VAL_52";
    public static final String AT_UA_VAL_53 = "AT_UA_VAL_53";
    public static final String AT_UA_VAL_54 = "AT_UA_VAL_54";
    public static final String AT_UA_VAL_55 = "AT_UA_VAL_55";
    public static final String AT_UA_VAL_56 = "AT_UA_VAL_56";
    public static final String AT_UA_VAL_57 = "AT_UA_VAL_57";
    public static final String AT_UA_VAL_58 = "AT_UA_VAL_58";
    public static final String AT_UA_VAL_59 = "AT_UA_VAL_59";
    public static final String AT_UA_VAL_60 = "AT_UA_VAL_60";
    public static final String AT_UML_IS_BINARY = "AT_UML_IS_BINARY";
    public static final String AT_ZONE_ATTR = "AT_ZONE_ATTR";
    public static final String AT_DISTRICT_ATTR = "AT_DISTRICT_ATTR";
    public static final String AT_BUILD_CLUST_ATTR = "AT_BUILD_CLUST_ATTR";
    public static final String AT_FUNC_BLOCK_ATTR = "AT_FUNC_BLOCK_ATTR";
    /**
     * AT_FREE_ATG_1 to AT_FREE_ATG_5 are the first five of a run that resumes at 6 and continues
     * to 50 further down.
     */
    public static final String AT_FREE_ATG_1 = "AT_FREE_ATG_1";
    public static final String AT_FREE_ATG_2 = "AT_FREE_ATG_2";
    public static final String AT_FREE_ATG_3 = "AT_FREE_ATG_3";
    public static final String AT_FREE_ATG_4 = "AT_FREE_ATG_4";
    public static final String AT_FREE_ATG_5 = "AT_FREE_ATG_5";
    public static final String AT_UA_TXT_201 = "AT_UA_TXT_201";
    public static final String AT_UA_FUNC_CLUST = "AT_UA_FUNC_CLUST";
    public static final String AT_UA_AST = "AT_UA_AST";
    /**
     * The four AT_..._ATTRIBUTES names end in the full word ATTRIBUTES. A suffix test on "_ATTR",
     * as in AT_ZONE_ATTR just above, would miss them.
     */
    public static final String AT_IT_SYS_ATTRIBUTES = "AT_IT_SYS_ATTRIBUTES";
    public static final String AT_SUB_SYS_ATTRIBUTES = "AT_SUB_SYS_ATTRIBUTES";
    public static final String AT_IT_SW_ATTRIBUTES = "AT_IT_SW_ATTRIBUTES";
    public static final String AT_IT_BLOCK_ATTRIBUTES = "AT_IT_BLOCK_ATTRIBUTES";
    public static final String AT_UML_BASE_CLASS = "AT_UML_BASE_CLASS";
    public static final String AT_UML_TAG_TYPE = "AT_UML_TAG_TYPE";
    public static final String AT_UML_DATA_VALUE = "AT_UML_DATA_VALUE";
    public static final String AT_SOLAR_SAP_COMPONENT = "AT_SOLAR_SAP_COMPONENT";
    public static final String AT_SOLAR_CONTEXT = "AT_SOLAR_CONTEXT";
    public static final String AT_SOLAR_DEFAULT_TRANSACTION = "AT_SOLAR_DEFAULT_TRANSACTION";
    public static final String AT_MYSAP_GROUP = "AT_MYSAP_GROUP";
    public static final String AT_SOLAR_ORIGINAL_NAME = "AT_SOLAR_ORIGINAL_NAME";
    public static final String AT_SOLAR_SOLUTION_NAME = "AT_SOLAR_SOLUTION_NAME";
    public static final String AT_SOLAR_ENTERPRISE_AREA = "AT_SOLAR_ENTERPRISE_AREA";
    public static final String AT_UML_IS_ROOT_ELEMENT = "AT_UML_IS_ROOT_ELEMENT";
    public static final String AT_SOLAR_AREA_ID = "AT_SOLAR_AREA_ID";
    public static final String AT_UML_IS_STEREOTYPE = "AT_UML_IS_STEREOTYPE";
    public static final String AT_UML_NAME_LABEL = "AT_UML_NAME_LABEL";
    public static final String AT_UML_SOURCE_LABEL = "AT_UML_SOURCE_LABEL";
    public static final String AT_UML_TARGET_LABEL = "AT_UML_TARGET_LABEL";
    public static final String AT_UML_FONT_LABEL = "AT_UML_FONT_LABEL";
    public static final String AT_RISK_HISTORY = "AT_RISK_HISTORY";
    public static final String AT_INITIATIVE_STATUS = "AT_INITIATIVE_STATUS";
    public static final String AT_EGOV_RELEVANT = "AT_EGOV_RELEVANT";
    public static final String AT_EGOV_ELAK_ID = "AT_EGOV_ELAK_ID";
    public static final String AT_EGOV_MANDATORY = "AT_EGOV_MANDATORY";
    public static final String AT_EGOV_FINISHS = "AT_EGOV_FINISHS";
    public static final String AT_EGOV_SECURITY_LEVEL = "AT_EGOV_SECURITY_LEVEL";
    public static final String AT_OBJECT_USAGE = "AT_OBJECT_USAGE";
    public static final String AT_MEASUREMENT_POINT_TYPE = "AT_MEASUREMENT_POINT_TYPE";
    public static final String AT_UML_REFERENCE_TYPE = "AT_UML_REFERENCE_TYPE";
    public static final String AT_BUSINESS_SEGMENT_STRATEGY = "AT_BUSINESS_SEGMENT_STRATEGY";
    public static final String AT_CRITICAL_FACTOR_ANALYSIS = "AT_CRITICAL_FACTOR_ANALYSIS";
    public static final String AT_SUCCESS_ACTUAL = "AT_SUCCESS_ACTUAL";
    public static final String AT_SUCCESS_PLANNED = "AT_SUCCESS_PLANNED";
    public static final String AT_SUCCESS_COMPETITOR = "AT_SUCCESS_COMPETITOR";
    public static final String AT_PROCESS_BENCHMARK = "AT_PROCESS_BENCHMARK";
    public static final String AT_PROCESS_PERFORMANCE = "AT_PROCESS_PERFORMANCE";
    public static final String AT_PROC_CRIT_FACTOR_COMPLIANCE = "AT_PROC_CRIT_FACTOR_COMPLIANCE";
    /**
     * The BPMN names here share the prefix AT_BPMN_. Two of them, AT_BMPN_LOOP_FLOW_CONDI and
     * AT_BMPN_ABSTRACT_TYPE, are spelled BMPN in both identifier and value, so a prefix test on
     * "AT_BPMN_" finds the rest but not those two.
     */
    public static final String AT_BPMN_GROUP = "AT_BPMN_GROUP";
    public static final String AT_BPMN_EV_TYPE = "AT_BPMN_EV_TYPE";
    public static final String AT_BPMN_MESSAGE = "AT_BPMN_MESSAGE";
    public static final String AT_BPMN_TIMER_GROUP = "AT_BPMN_TIMER_GROUP";
    public static final String AT_BPMN_TIMEDATE = "AT_BPMN_TIMEDATE";
    public static final String AT_BPMN_TIMECYCLE = "AT_BPMN_TIMECYCLE";
    public static final String AT_BPMN_RULE_EXPRESSION = "AT_BPMN_RULE_EXPRESSION";
    public static final String AT_BPMN_LINK_NAME = "AT_BPMN_LINK_NAME";
    public static final String AT_BPMN_MULTIPLE = "AT_BPMN_MULTIPLE";
    public static final String AT_BPMN_ERROR_CODE = "AT_BPMN_ERROR_CODE";
    public static final String AT_BPMN_COMPENSATION = "AT_BPMN_COMPENSATION";
    public static final String AT_BPMN_GATEWAY_TYPE = "AT_BPMN_GATEWAY_TYPE";
    public static final String AT_BPMN_ADHOC = "AT_BPMN_ADHOC";
    public static final String AT_BPMN_COMPLETION_CONDI = "AT_BPMN_COMPLETION_CONDI";
    public static final String AT_BPMN_ASSIGN_TIME = "AT_BPMN_ASSIGN_TIME";
    public static final String AT_BPMN_ASSIGN_EXPRESSION = "AT_BPMN_ASSIGN_EXPRESSION";
    public static final String AT_BPMN_PROCESS = "AT_BPMN_PROCESS";
    public static final String AT_BPMN_SUB_PROCESS = "AT_BPMN_SUB_PROCESS";
    public static final String AT_BPMN_SUB_PROC_TYPE = "AT_BPMN_SUB_PROC_TYPE";
    public static final String AT_BPMN_PROC_REF = "AT_BPMN_PROC_REF";
    public static final String AT_BPMN_PROCESS_NAME = "AT_BPMN_PROCESS_NAME";
    public static final String AT_BPMN_INPUT_MAP = "AT_BPMN_INPUT_MAP";
    public static final String AT_BPMN_OUTPUT_MAP = "AT_BPMN_OUTPUT_MAP";
    public static final String AT_BPMN_TRANSACTION = "AT_BPMN_TRANSACTION";
    public static final String AT_BPMN_TRANSACTION_ID = "AT_BPMN_TRANSACTION_ID";
    public static final String AT_BPMN_TRANSACTION_PROTOCOL = "AT_BPMN_TRANSACTION_PROTOCOL";
    public static final String AT_BPMN_TRANSACTION_METHOD = "AT_BPMN_TRANSACTION_METHOD";
    public static final String AT_BPMN_LOOP_TYPE = "AT_BPMN_LOOP_TYPE";
    public static final String AT_BPMN_LOOP_CONDITION = "AT_BPMN_LOOP_CONDITION";
    public static final String AT_BPMN_MAX_LOOP = "AT_BPMN_MAX_LOOP";
    public static final String AT_BPMN_LOOP_TEST_TIME = "AT_BPMN_LOOP_TEST_TIME";
    public static final String AT_BPMN_LOOP_INST_GEN = "AT_BPMN_LOOP_INST_GEN";
    public static final String AT_BMPN_LOOP_FLOW_CONDI = "AT_BMPN_LOOP_FLOW_CONDI";
    public static final String AT_BPMN_LOOP_FLOW_CONDI_COMPLEX = "AT_BPMN_LOOP_FLOW_CONDI_COMPLEX";
    public static final String AT_BPMN_TASK_TYPE = "AT_BPMN_TASK_TYPE";
    public static final String AT_BPMN_TASK_INSTANTIATE = "AT_BPMN_TASK_INSTANTIATE";
    public static final String AT_BPMN_TASK = "AT_BPMN_TASK";
    public static final String AT_BMPN_ABSTRACT_TYPE = "AT_BMPN_ABSTRACT_TYPE";
    public static final String AT_BPMN_SEQ_FLOW_CONDITION = "AT_BPMN_SEQ_FLOW_CONDITION";
    public static final String AT_BPMN_CONDITION_EXPRESSION = "AT_BPMN_CONDITION_EXPRESSION";
    public static final String AT_UA_TXT_202 = "AT_UA_TXT_202";
    /**
     * AT_SAP_PRIO, AT_SAP_STATUS and AT_SAP_DOC_TYPE each have a _KEY twin a few lines down. Each
     * twin is its own value and is matched separately.
     */
    public static final String AT_SAP_BLUEPRINT_REL = "AT_SAP_BLUEPRINT_REL";
    public static final String AT_SAP_DOC_TYPE = "AT_SAP_DOC_TYPE";
    public static final String AT_SAP_STATUS = "AT_SAP_STATUS";
    public static final String AT_SAP_TECH_NAME = "AT_SAP_TECH_NAME";
    public static final String AT_SAP_PRIO = "AT_SAP_PRIO";
    public static final String AT_SAP_OWNER = "AT_SAP_OWNER";
    public static final String AT_SAP_PRIO_KEY = "AT_SAP_PRIO_KEY";
    public static final String AT_SAP_STATUS_KEY = "AT_SAP_STATUS_KEY";
    public static final String AT_SAP_DOC_TYPE_KEY = "AT_SAP_DOC_TYPE_KEY";
    /**
     * The AT_SAP_XI_ prefix covers this block and continues after the Javadoc block below. A
     * prefix test on "AT_SAP_XI_" also matches entries there, such as AT_SAP_XI_ALERT_TYPE.
     */
    public static final String AT_SAP_XI_MESSAGE = "AT_SAP_XI_MESSAGE";
    public static final String AT_SAP_XI_WAIT_UNTIL = "AT_SAP_XI_WAIT_UNTIL";
    public static final String AT_SAP_XI_TIMESPAN = "AT_SAP_XI_TIMESPAN";
    public static final String AT_SAP_XI_PATH_CONDITION = "AT_SAP_XI_PATH_CONDITION";
    public static final String AT_SAP_XI_END_CONDITION = "AT_SAP_XI_END_CONDITION";
    public static final String AT_SAP_XI_ASSIGN = "AT_SAP_XI_ASSIGN";
    public static final String AT_SAP_XI_CONTROL_TYPE = "AT_SAP_XI_CONTROL_TYPE";
    public static final String AT_SAP_XI_INTERFACE_MAPPING = "AT_SAP_XI_INTERFACE_MAPPING";
    public static final String AT_SAP_XI_EXCEPTION_EXPRESSION = "AT_SAP_XI_EXCEPTION_EXPRESSION";
    public static final String AT_SAP_XI_SEND_MODE = "AT_SAP_XI_SEND_MODE";
    public static final String AT_SAP_XI_SEND_CONTEXT = "AT_SAP_XI_SEND_CONTEXT";
    public static final String AT_SAP_XI_ACKNOWLEDGEMENT_TYPE = "AT_SAP_XI_ACKNOWLEDGEMENT_TYPE";
    public static final String AT_SAP_XI_ACKNOWLEDGEMENT = "AT_SAP_XI_ACKNOWLEDGEMENT";
    public static final String AT_SAP_XI_SYNCH_IFACE = "AT_SAP_XI_SYNCH_IFACE";
/**
 * String constants that name attribute types, grouped by product area such as SAP XI,
 * SAP BW, BPMN, BPEL, DoDAF and BW hierarchies.
 */
	public static final String AT_SAP_XI_SYCH_REQUEST_MESSAGE = "AT_SAP_XI_SYCH_REQUEST_MESSAGE";
	/**
	 * AT_SAP_XI_SYCH_RESPONSE_MESSAGE and AT_SAP_XI_SYCH_REQUEST_MESSAGE above read SYCH, while
	 * AT_SAP_XI_SYNCH_IFACE and AT_SAP_XI_SYNCHRONOUS_CALL read SYNCH. A text search for "SYNCH"
	 * therefore finds only the second two.
	 */
	public static final String AT_SAP_XI_SYCH_RESPONSE_MESSAGE = "AT_SAP_XI_SYCH_RESPONSE_MESSAGE";
	public static final String AT_SAP_XI_RECEIVER_BY = "AT_SAP_XI_RECEIVER_BY";
	public static final String AT_SAP_RECEIVER_LIST = "AT_SAP_RECEIVER_LIST";
	public static final String AT_SAP_RESPONSE_MESSAGE = "AT_SAP_RESPONSE_MESSAGE";
	public static final String AT_SAP_XI_RECEIVER = "AT_SAP_XI_RECEIVER";
	public static final String AT_SAP_XI_SOURCE_MESSAGE = "AT_SAP_XI_SOURCE_MESSAGE";
	public static final String AT_SAP_XI_TARGET_MESSAGE = "AT_SAP_XI_TARGET_MESSAGE";
	public static final String AT_SAP_XI_ALERT_TYPE = "AT_SAP_XI_ALERT_TYPE";
	public static final String AT_SAP_XI_ALERT_MESSAGE = "AT_SAP_XI_ALERT_MESSAGE";
	public static final String AT_SAP_XI_EXCEPTION = "AT_SAP_XI_EXCEPTION";
	public static final String AT_SAP_XI_SYNCHRONOUS_CALL = "AT_SAP_XI_SYNCHRONOUS_CALL";
	public static final String AT_SAP_BLOCK_MODE = "AT_SAP_BLOCK_MODE";
	public static final String AT_SAP_XI_PATH_TYPE = "AT_SAP_XI_PATH_TYPE";
	public static final String AT_SAP_XI_ATTR_TYPE_GROUP = "AT_SAP_XI_ATTR_TYPE_GROUP";
	public static final String AT_SAP_NETWEAV_CALL_OP_MESSAGE_STATUS = "AT_SAP_NETWEAV_CALL_OP_MESSAGE_STATUS";
	public static final String AT_SAP_NETWEAV_CONDITION = "AT_SAP_NETWEAV_CONDITION"; 
	/**
	 * AT_DODAF_ATTRTYPE_GROUP, AT_DODAF_HIERARCHY_NM and AT_DODAF_DISCRIMINATOR share the
	 * AT_DODAF_ prefix with the larger DoDAF block much further down.
	 */
	public static final String AT_DODAF_ATTRTYPE_GROUP = "AT_DODAF_ATTRTYPE_GROUP"; 
	public static final String AT_DODAF_HIERARCHY_NM = "AT_DODAF_HIERARCHY_NM"; 
	public static final String AT_DODAF_DISCRIMINATOR = "AT_DODAF_DISCRIMINATOR"; 
	public static final String AT_BPMN_POOL_TYPE = "AT_BPMN_POOL_TYPE"; 
	public static final String AT_SAP_XI_SYNCHRONOUS_MESSAGE = "AT_SAP_XI_SYNCHRONOUS_MESSAGE";
	public static final String AT_WEAK_POINT_ANALYSIS = "AT_WEAK_POINT_ANALYSIS";
	public static final String AT_CAUSE = "AT_CAUSE";
	public static final String AT_EFFECT = "AT_EFFECT";
	public static final String AT_REFERENCE_VALUE = "AT_REFERENCE_VALUE";
	public static final String AT_PROBABILITY_WEAK_POINT = "AT_PROBABILITY_WEAK_POINT";
	public static final String AT_CONSEQUENCES = "AT_CONSEQUENCES";
	public static final String AT_NUMBER_REF_VALUE = "AT_NUMBER_REF_VALUE";
	public static final String AT_QUANTIFICATION_WEAK_POINT = "AT_QUANTIFICATION_WEAK_POINT";
	public static final String AT_UML_ICON = "AT_UML_ICON";
	public static final String AT_SYS_EVENT = "AT_SYS_EVENT";

	/**
	 * AT_SAP_BW_ begins a broad family spread over several blocks. AT_BW_ names such as
	 * AT_BW_HIERARCHY lack the SAP_ part, so a prefix test on "AT_SAP_BW_" does not include them.
	 */
	public static final String AT_SAP_BW_DATA_TYPE = "AT_SAP_BW_DATA_TYPE";
	public static final String AT_SAP_BW_LENGHT = "AT_SAP_BW_LENGHT";
	public static final String AT_SAP_BW_VERSION = "AT_SAP_BW_VERSION";
	public static final String AT_SAP_BW_STATUS = "AT_SAP_BW_STATUS";
	public static final String AT_SAP_BW_TECH_NAME = "AT_SAP_BW_TECH_NAME";
	public static final String AT_SAP_BW_DESC = "AT_SAP_BW_DESC";
	public static final String AT_SAP_BW_RESPONSABLE = "AT_SAP_BW_RESPONSABLE";
	public static final String AT_SAP_BW_CONT_RELEASE = "AT_SAP_BW_CONT_RELEASE";
	public static final String AT_SAP_BW_ORIG_SYS = "AT_SAP_BW_ORIG_SYS";
	/**
	 * Several names here end in _ATG. The value is still just the identifier, and nothing in the
	 * interface links such a name to the constants that follow it. Any grouping lives only in
	 * declaration order. AT_CUM_NON_CUM_VAL_AZG below ends in AZG, so a suffix test on "_ATG"
	 * leaves it out.
	 */
	public static final String AT_SAP_BW_KPI_DATA_TYPE_ATG = "AT_SAP_BW_KPI_DATA_TYPE_ATG";
	public static final String AT_SAP_BW_KPI_TYPE = "AT_SAP_BW_KPI_TYPE";
	public static final String AT_SAP_BW_KPI_DATA_TYPE = "AT_SAP_BW_KPI_DATA_TYPE";
	public static final String AT_SAP_BW_KPI_AGGREG_ATG = "AT_SAP_BW_KPI_AGGREG_ATG";
	public static final String AT_SAP_BW_KPI_AGGREGATION = "AT_SAP_BW_KPI_AGGREGATION";
	public static final String AT_SAP_BW_KPI_EXCEPT_AGGREGATION = "AT_SAP_BW_KPI_EXCEPT_AGGREGATION";	
	public static final String AT_SAP_BW_CURR_UNIT_ATG = "AT_SAP_BW_CURR_UNIT_ATG";
	public static final String AT_SAP_BW_CURR = "AT_SAP_BW_CURR";
	public static final String AT_SAP_BW_UNIT = "AT_SAP_BW_UNIT";
	public static final String AT_SAP_BW_CURR_UNIT = "AT_SAP_BW_CURR_UNIT";
	public static final String AT_KPI_ATG = "AT_KPI_ATG";
	public static final String AT_CHARACTER_ATG = "AT_CHARACTER_ATG";
	public static final String AT_MAX_ACCURACY = "AT_MAX_ACCURACY";
	public static final String AT_ATTR_EXCLUSIVE = "AT_ATTR_EXCLUSIVE";
	public static final String AT_DATA_ELEMENT = "AT_DATA_ELEMENT";
	public static final String AT_REFERENCE_CHAR = "AT_REFERENCE_CHAR";
	public static final String AT_CUM_NON_CUM_VAL_AZG = "AT_CUM_NON_CUM_VAL_AZG";
	public static final String AT_CUMULATIVE_VALUE = "AT_CUMULATIVE_VALUE";
	public static final String AT_NON_CUMM_VAL = "AT_NON_CUMM_VAL";
	public static final String AT_NON_CUM_VAL_CHG = "AT_NON_CUM_VAL_CHG";
	public static final String AT_NON_CUMM_VAL_IN_OUT = "AT_NON_CUMM_VAL_IN_OUT";
	public static final String AT_NON_CUMM_VAL_INFLOW = "AT_NON_CUMM_VAL_INFLOW";
	public static final String AT_NON_CUMM_VAL_OUTFLOW = "AT_NON_CUMM_VAL_OUTFLOW";
	public static final String AT_SAP_BW_ATG = "AT_SAP_BW_ATG";
	public static final String AT_ASSIGNMENT_SYMBOL = "AT_ASSIGNMENT_SYMBOL";
	public static final String AT_SAP_BW_APPND_FUNC_ATG = "AT_SAP_BW_APPND_FUNC_ATG";
	public static final String AT_SAP_BW_TRANS_FUNC_ATG = "AT_SAP_BW_TRANS_FUNC_ATG";
	public static final String AT_SAP_BW_START_ROUTINE = "AT_SAP_BW_START_ROUTINE";
	public static final String AT_SAP_BW_UPDATE_TYPE = "AT_SAP_BW_UPDATE_TYPE";
	public static final String AT_SAP_BW_UPDATE_METHOD = "AT_SAP_BW_UPDATE_METHOD";
	/**
	 * AT_UA_TXT_203 to AT_UA_TXT_206 are four entries. The trailing spaces after some semicolons
	 * lie outside the string literals and do not change the values.
	 */
	public static final String AT_UA_TXT_203 = "AT_UA_TXT_203"; 
	public static final String AT_UA_TXT_204 = "AT_UA_TXT_204";
	public static final String AT_UA_TXT_205 = "AT_UA_TXT_205"; 
	public static final String AT_UA_TXT_206 = "AT_UA_TXT_206"; 
	public static final String AT_UML_ASSIGNMENT_SYMBOL_LABEL = "AT_UML_ASSIGNMENT_SYMBOL_LABEL"; 
	/**
	 * AT_FREE_ATG_6 to AT_FREE_ATG_50 continue the run begun at 1 and make forty-five entries
	 * here.
	 */
	public static final String AT_FREE_ATG_6 = "AT_FREE_ATG_6";
	public static final String AT_FREE_ATG_7 = "AT_FREE_ATG_7";
	public static final String AT_FREE_ATG_8 = "AT_FREE_ATG_8";
	public static final String AT_FREE_ATG_9 = "AT_FREE_ATG_9";
	public static final String AT_FREE_ATG_10 = "AT_FREE_ATG_10";
	public static final String AT_FREE_ATG_11 = "AT_FREE_ATG_11";
	public static final String AT_FREE_ATG_12 = "AT_FREE_ATG_12";
	public static final String AT_FREE_ATG_13 = "AT_FREE_ATG_13";
	public static final String AT_FREE_ATG_14 = "AT_FREE_ATG_14";
	public static final String AT_FREE_ATG_15 = "AT_FREE_ATG_15";
	public static final String AT_FREE_ATG_16 = "AT_FREE_ATG_16";
	public static final String AT_FREE_ATG_17 = "AT_FREE_ATG_17";
	public static final String AT_FREE_ATG_18 = "AT_FREE_ATG_18";
	public static final String AT_FREE_ATG_19 = "AT_FREE_ATG_19";
	public static final String AT_FREE_ATG_20 = "AT_FREE_ATG_20";
	public static final String AT_FREE_ATG_21 = "AT_FREE_ATG_21";
	public static final String AT_FREE_ATG_22 = "AT_FREE_ATG_22";
	public static final String AT_FREE_ATG_23 = "AT_FREE_ATG_23";
	public static final String AT_FREE_ATG_24 = "AT_FREE_ATG_24";
	public static final String AT_FREE_ATG_25 = "AT_FREE_ATG_25";
	public static final String AT_FREE_ATG_26 = "AT_FREE_ATG_26";
	public static final String AT_FREE_ATG_27 = "AT_FREE_ATG_27";
	public static final String AT_FREE_ATG_28 = "AT_FREE_ATG_28";
	public static final String AT_FREE_ATG_29 = "AT_FREE_ATG_29";
	public static final String AT_FREE_ATG_30 = "AT_FREE_ATG_30";
	public static final String AT_FREE_ATG_31 = "AT_FREE_ATG_31";
	public static final String AT_FREE_ATG_32 = "AT_FREE_ATG_32";
	public static final String AT_FREE_ATG_33 = "AT_FREE_ATG_33";
	public static final String AT_FREE_ATG_34 = "AT_FREE_ATG_34";
	public static final String AT_FREE_ATG_35 = "AT_FREE_ATG_35";
	public static final String AT_FREE_ATG_36 = "AT_FREE_ATG_36";
	public static final String AT_FREE_ATG_37 = "AT_FREE_ATG_37";
	public static final String AT_FREE_ATG_38 = "AT_FREE_ATG_38";
	public static final String AT_FREE_ATG_39 = "AT_FREE_ATG_39";
	public static final String AT_FREE_ATG_40 = "AT_FREE_ATG_40";
	public static final String AT_FREE_ATG_41 = "AT_FREE_ATG_41";
	public static final String AT_FREE_ATG_42 = "AT_FREE_ATG_42";
	public static final String AT_FREE_ATG_43 = "AT_FREE_ATG_43";
	public static final String AT_FREE_ATG_44 = "AT_FREE_ATG_44";
	public static final String AT_FREE_ATG_45 = "AT_FREE_ATG_45";
	public static final String AT_FREE_ATG_46 = "AT_FREE_ATG_46";
	public static final String AT_FREE_ATG_47 = "AT_FREE_ATG_47";
	public static final String AT_FREE_ATG_48 = "AT_FREE_ATG_48";
	public static final String AT_FREE_ATG_49 = "AT_FREE_ATG_49";
	public static final String AT_FREE_ATG_50 = "AT_FREE_ATG_50";
	/**
	 * AT_UA_TXT_207 to AT_UA_TXT_251 make forty-five entries, the last block of that run in the
	 * interface.
	 */
	public static final String AT_UA_TXT_207 = "AT_UA_TXT_207";
	public static final String AT_UA_TXT_208 = "AT_UA_TXT_208";
	public static final String AT_UA_TXT_209 = "AT_UA_TXT_209";
	public static final String AT_UA_TXT_210 = "AT_UA_TXT_210";
	public static final String AT_UA_TXT_211 = "AT_UA_TXT_211";
	public static final String AT_UA_TXT_212 = "AT_UA_TXT_212";
	public static final String AT_UA_TXT_213 = "AT_UA_TXT_213";
	public static final String AT_UA_TXT_214 = "AT_UA_TXT_214";
	public static final String AT_UA_TXT_215 = "AT_UA_TXT_215";
	public static final String AT_UA_TXT_216 = "AT_UA_TXT_216";
	public static final String AT_UA_TXT_217 = "AT_UA_TXT_217";
	public static final String AT_UA_TXT_218 = "AT_UA_TXT_218";
	public static final String AT_UA_TXT_219 = "AT_UA_TXT_219";
	public static final String AT_UA_TXT_220 = "AT_UA_TXT_220";
	public static final String AT_UA_TXT_221 = "AT_UA_TXT_221";
	public static final String AT_UA_TXT_222 = "AT_UA_TXT_222";
	public static final String AT_UA_TXT_223 = "AT_UA_TXT_223";
	public static final String AT_UA_TXT_224 = "AT_UA_TXT_224";
	public static final String AT_UA_TXT_225 = "AT_UA_TXT_225";
	public static final String AT_UA_TXT_226 = "AT_UA_TXT_226";
	public static final String AT_UA_TXT_227 = "AT_UA_TXT_227";
	public static final String AT_UA_TXT_228 = "AT_UA_TXT_228";
	public static final String AT_UA_TXT_229 = "AT_UA_TXT_229";
	public static final String AT_UA_TXT_230 = "AT_UA_TXT_230";
	public static final String AT_UA_TXT_231 = "AT_UA_TXT_231";
	public static final String AT_UA_TXT_232 = "AT_UA_TXT_232";
	public static final String AT_UA_TXT_233 = "AT_UA_TXT_233";
	public static final String AT_UA_TXT_234 = "AT_UA_TXT_234";
	public static final String AT_UA_TXT_235 = "AT_UA_TXT_235";
	public static final String AT_UA_TXT_236 = "AT_UA_TXT_236";
	public static final String AT_UA_TXT_237 = "AT_UA_TXT_237";
	public static final String AT_UA_TXT_238 = "AT_UA_TXT_238";
	public static final String AT_UA_TXT_239 = "AT_UA_TXT_239";
	public static final String AT_UA_TXT_240 = "AT_UA_TXT_240";
	public static final String AT_UA_TXT_241 = "AT_UA_TXT_241";
	public static final String AT_UA_TXT_242 = "AT_UA_TXT_242";
	public static final String AT_UA_TXT_243 = "AT_UA_TXT_243";
	public static final String AT_UA_TXT_244 = "AT_UA_TXT_244";
	public static final String AT_UA_TXT_245 = "AT_UA_TXT_245";
	public static final String AT_UA_TXT_246 = "AT_UA_TXT_246";
	public static final String AT_UA_TXT_247 = "AT_UA_TXT_247";
	public static final String AT_UA_TXT_248 = "AT_UA_TXT_248";
	public static final String AT_UA_TXT_249 = "AT_UA_TXT_249";
	public static final String AT_UA_TXT_250 = "AT_UA_TXT_250";
	public static final String AT_UA_TXT_251 = "AT_UA_TXT_251";
	/**
	 * The AT_SAP_BW_ constants from here through AT_SAP_BW_CHARACTERISTIC_DOC_ATTR share the
	 * prefix with the earlier BW block. Only the exact tail separates AT_SAP_BW_TRANSFER_ROUTINE
	 * from AT_SAP_BW_TRANSFER_ROUTINE_EXISTS.
	 */
	public static final String AT_SAP_BW_FORMULA = "AT_SAP_BW_FORMULA";
	public static final String AT_SAP_BW_FORMULA_ROUTINE_NAME = "AT_SAP_BW_FORMULA_ROUTINE_NAME";
	public static final String AT_SAP_BW_RETURN_TABLE = "AT_SAP_BW_RETURN_TABLE";
	public static final String AT_SAP_BW_UNIT_CALC_IN_ROUTINE = "AT_SAP_BW_UNIT_CALC_IN_ROUTINE";
	public static final String AT_SAP_BW_LOWERCASE_LETTERS = "AT_SAP_BW_LOWERCASE_LETTERS";
	public static final String AT_SAP_BW_CONVERSION_ROUTINE = "AT_SAP_BW_CONVERSION_ROUTINE";
	public static final String AT_SAP_BW_OUTPUT_LENGH = "AT_SAP_BW_OUTPUT_LENGH";
	public static final String AT_SAP_BW_SID_TABLE = "AT_SAP_BW_SID_TABLE";
	public static final String AT_SAP_BW_TRANSFER_ROUTINE_EXISTS = "AT_SAP_BW_TRANSFER_ROUTINE_EXISTS"; 
	public static final String AT_SAP_BW_TRANSFER_ROUTINE = "AT_SAP_BW_TRANSFER_ROUTINE"; 
	public static final String AT_SAP_BW_CONSTANT = "AT_SAP_BW_CONSTANT"; 
	public static final String AT_SAP_BW_CHARACTERISTIC_DOC_ATTR = "AT_SAP_BW_CHARACTERISTIC_DOC_ATTR";
	
	/**
	 * AT_BPMN_INCOMING_COND and AT_BPMN_OUTGOING_COND end in COND. The earlier BPMN names use
	 * CONDI and CONDITION, so one suffix test cannot cover all of them.
	 */
	public static final String AT_BPMN_INCOMING_COND = "AT_BPMN_INCOMING_COND";
	public static final String AT_BPMN_OUTGOING_COND = "AT_BPMN_OUTGOING_COND";

	
	//BPEL
	public static final String AT_BPEL_ATG = "AT_BPEL_ATG";
	/**
	 * All of these start with AT_BPEL_, as do AT_BPEL_ATG just above and later entries such as
	 * AT_BPEL_IMPORT_LOCATION and AT_BPEL_PROCESS_TYPE. AT_BPEL_TYPE_1 is the only one with a
	 * digit tail.
	 */
	public static final String AT_BPEL_ABSTRACT_PROCESS = "AT_BPEL_ABSTRACT_PROCESS";
	public static final String AT_BPEL_JOIN_CONDITION = "AT_BPEL_JOIN_CONDITION";
	public static final String AT_BPEL_SUPPRESS_JOIN_FAILURE = "AT_BPEL_SUPPRESS_JOIN_FAILURE";
	public static final String AT_BPEL_QUERY_LANGUAGE = "AT_BPEL_QUERY_LANGUAGE";
	public static final String AT_BPEL_EXPRESSION_LANGUAGE = "AT_BPEL_EXPRESSION_LANGUAGE";
	public static final String AT_BPEL_INSTANCE_COMPENSATION = "AT_BPEL_INSTANCE_COMPENSATION";
	public static final String AT_BPEL_NMS_URI = "AT_BPEL_NMS_URI";
	public static final String AT_BPEL_CREATE_INSTANCE = "AT_BPEL_CREATE_INSTANCE";
	public static final String AT_BPEL_INITIATE = "AT_BPEL_INITIATE";
	public static final String AT_BPEL_PATTERN = "AT_BPEL_PATTERN";
	public static final String AT_BPEL_TYPE_1 = "AT_BPEL_TYPE_1";
	public static final String AT_BPEL_CONDITION_EXPRESSION = "AT_BPEL_CONDITION_EXPRESSION";
	public static final String AT_BPEL_VARI_ACCESS_SERIALIZABLE = "AT_BPEL_VARI_ACCESS_SERIALIZABLE";
	public static final String AT_BPEL_TRANSITION_CONDITION = "AT_BPEL_TRANSITION_CONDITION";
	public static final String AT_BPEL_IS_OF_PARTNER_LINK_TYPE = "AT_BPEL_IS_OF_PARTNER_LINK_TYPE";
	public static final String AT_BPEL_ROLE_TYPE = "AT_BPEL_ROLE_TYPE";
	public static final String AT_BPEL_EXTENSION_XML = "AT_BPEL_EXTENSION_XML";
	public static final String AT_BPEL_OPAQUE = "AT_BPEL_OPAQUE";
	public static final String AT_BPEL_QUERY_EXPRESSION = "AT_BPEL_QUERY_EXPRESSION";
	public static final String AT_BPEL_FROM_EXPRESSION = "AT_BPEL_FROM_EXPRESSION";
	public static final String AT_BPEL_FROM_LITERAL = "AT_BPEL_FROM_LITERAL";
	public static final String AT_BPEL_SEQ_ORDER = "AT_BPEL_SEQ_ORDER";
	public static final String AT_BPEL_DEFAULT = "AT_BPEL_DEFAULT";
	public static final String AT_BPEL_IMPORTED = "AT_BPEL_IMPORTED";
	
	//XI
	public static final String AT_XI_BO_NAME = "AT_XI_BO_NAME"; 
	/**
	 * Six families in this XI block each give NAME, NAMESPACE, SWCV and a maintained flag. The
	 * IFMOPER family spells its third tail SWVC. The BO family writes IS_MAINTAINED while the
	 * other five write ISMAINTAINED, so names built from one tail list miss some entries.
	 */
	public static final String AT_XI_BO_NAMESPACE = "AT_XI_BO_NAMESPACE"; 
	public static final String AT_XI_BO_SWCV = "AT_XI_BO_SWCV"; 
	public static final String AT_XI_BO_IS_MAINTAINED = "AT_XI_BO_IS_MAINTAINED"; 
	
	public static final String AT_XI_IFMOPER_NAME = "AT_XI_IFMOPER_NAME"; 
	public static final String AT_XI_IFMOPER_NAMESPACE = "AT_XI_IFMOPER_NAMESPACE"; 
	public static final String AT_XI_IFMOPER_SWVC = "AT_XI_IFMOPER_SWVC"; 
	public static final String AT_XI_IFMOPER_ISMAINTAINED = "AT_XI_IFMOPER_ISMAINTAINED"; 
	
	public static final String AT_XI_IFMMESSAGE_NAME = "AT_XI_IFMMESSAGE_NAME"; 
	public static final String AT_XI_IFMMESSAGE_NAMESPACE = "AT_XI_IFMMESSAGE_NAMESPACE"; 
	public static final String AT_XI_IFMMESSAGE_SWCV = "AT_XI_IFMMESSAGE_SWCV"; 
	public static final String AT_XI_IFMMESSAGE_ISMAINTAINED = "AT_XI_IFMMESSAGE_ISMAINTAINED";
	
	public static final String AT_XI_TRAFO_NAME = "AT_XI_TRAFO_NAME"; 
	public static final String AT_XI_TRAFO_NAMESPACE = "AT_XI_TRAFO_NAMESPACE"; 
	public static final String AT_XI_TRAFO_SWCV = "AT_XI_TRAFO_SWCV"; 
	public static final String AT_XI_TRAFO_ISMAINTAINED = "AT_XI_TRAFO_ISMAINTAINED";
	
	public static final String AT_XI_MAP_ARCHIVE_PRG_NAME = "AT_XI_MAP_ARCHIVE_PRG_NAME"; 
	public static final String AT_XI_MAP_ARCHIVE_PRG_NAMESPACE = "AT_XI_MAP_ARCHIVE_PRG_NAMESPACE"; 
	public static final String AT_XI_MAP_ARCHIVE_PRG_SWCV = "AT_XI_MAP_ARCHIVE_PRG_SWCV"; 
	public static final String AT_XI_MAP_ARCHIVE_PRG_ISMAINTAINED = "AT_XI_MAP_ARCHIVE_PRG_ISMAINTAINED";
	
	public static final String AT_XI_IFMMESSIF_NAME = "AT_XI_IFMMESSIF_NAME"; 
	public static final String AT_XI_IFMMESSIF_NAMESPACE = "AT_XI_IFMMESSIF_NAMESPACE"; 
	public static final String AT_XI_IFMMESSIF_SWCV = "AT_XI_IFMMESSIF_SWCV"; 
	public static final String AT_XI_IFMMESSIF_ISMAINTAINED = "AT_XI_IFMMESSIF_ISMAINTAINED";
	
	//BW
	public static final String AT_BW_HIERARCHY = "AT_BW_HIERARCHY";
	/**
	 * AT_BW_ names such as AT_BW_HIERARCHY do not start with AT_SAP_BW_, and the reverse also
	 * holds. A prefix test on "AT_BW_" finds this block, AT_BW_MASTER_DATA_TXT, AT_BW_WITH_HIER
	 * and the later AT_BW_DTP_ names.
	 */
	public static final String AT_BW_HIERARCHIES_VERS_DEPENDENT = "AT_BW_HIERARCHIES_VERS_DEPENDENT";
	public static final String AT_BW_TIME_DEPENDENCY = "AT_BW_TIME_DEPENDENCY";
	public static final String AT_BW_HIERARCHIES_INTERVALS_ALLOWED = "AT_BW_HIERARCHIES_INTERVALS_ALLOWED";
	public static final String AT_BW_REVERSE_SIGN = "AT_BW_REVERSE_SIGN";
	public static final String AT_BW_MD_AUTHORIZATION = "AT_BW_MD_AUTHORIZATION";
	public static final String AT_BW_EXPORT_DATA_SRC = "AT_BW_EXPORT_DATA_SRC";
	public static final String AT_BW_SHORT_TXT_EXISTS = "AT_BW_SHORT_TXT_EXISTS";
	public static final String AT_BW_MLENGTH_TXT_EXISTS = "AT_BW_MLENGTH_TXT_EXISTS";
	public static final String AT_BW_LONG_TXT_EXISTS = "AT_BW_LONG_TXT_EXISTS";
	public static final String AT_BW_TXT_LANG_DEPENDENT = "AT_BW_TXT_LANG_DEPENDENT";
	public static final String AT_BW_TXT_TIME_DEPENDENT = "AT_BW_TXT_TIME_DEPENDENT";
/**
 * Attribute type table name constants.
 */
    public static final String AT_BW_MASTER_DATA_TXT                     = "AT_BW_MASTER_DATA_TXT";
    public static final String AT_BW_WITH_HIER                           = "AT_BW_WITH_HIER";
    /**
     * AT_UA_VAL_61 to AT_UA_VAL_70 make ten entries. The wide spacing before the equals sign is
     * layout only.
     */
    public static final String AT_UA_VAL_61                              = "AT_UA_VAL_61";
    public static final String AT_UA_VAL_62                              = "AT_UA_VAL_62";
    public static final String AT_UA_VAL_63                              = "AT_UA_VAL_63";
    public static final String AT_UA_VAL_64                              = "AT_UA_VAL_64";
    public static final String AT_UA_VAL_65                              = "AT_UA_VAL_65";
    public static final String AT_UA_VAL_66                              = "AT_UA_VAL_66";
    public static final String AT_UA_VAL_67                              = "AT_UA_VAL_67";
    public static final String AT_UA_VAL_68                              = "AT_UA_VAL_68";
    public static final String AT_UA_VAL_69                              = "AT_UA_VAL_69";
    public static final String AT_UA_VAL_70                              = "AT_UA_VAL_70";
    public static final String AT_BPEL_IMPORT_LOCATION                   = "AT_BPEL_IMPORT_LOCATION";
    public static final String AT_UML_SYMBOL_NAME_LABEL                  = "AT_UML_SYMBOL_NAME_LABEL";
    // SAP Content BW
    public static final String AT_SAP_BW_ADDITIONAL_FEATURES             = "AT_SAP_BW_ADDITIONAL_FEATURES";
    public static final String AT_SAP_BW_BEX                             = "AT_SAP_BW_BEX";
    public static final String AT_SAP_BW_MISCELLANEOUS                   = "AT_SAP_BW_MISCELLANEOUS";
    public static final String AT_SAP_BW_COMPOUNDING                     = "AT_SAP_BW_COMPOUNDING";
    public static final String AT_SAP_BW_BEX_MAP                         = "AT_SAP_BW_BEX_MAP";
    public static final String AT_SAP_BW_BEX_REPRESENTATION              = "AT_SAP_BW_BEX_REPRESENTATION";
    public static final String AT_SAP_BW_BEX_DESC                        = "AT_SAP_BW_BEX_DESC";
    public static final String AT_SAP_BW_SELECT                          = "AT_SAP_BW_SELECT";
    public static final String AT_SAP_BW_FILTER_SELECT_QUERY_DEFI        = "AT_SAP_BW_FILTER_SELECT_QUERY_DEFI";
    public static final String AT_SAP_BW_FILTER_SELECT_QUERY_EXECUTION   = "AT_SAP_BW_FILTER_SELECT_QUERY_EXECUTION";
    public static final String AT_SAP_BW_CURRENCY_ATTRIBUTE              = "AT_SAP_BW_CURRENCY_ATTRIBUTE";
    public static final String AT_SAP_BW_AUTHORIZATION_RELEVANT          = "AT_SAP_BW_AUTHORIZATION_RELEVANT";
    public static final String AT_SAP_BW_GEO_TYPE                        = "AT_SAP_BW_GEO_TYPE";
    public static final String AT_SAP_BW_GEO_ATTRIBUTE                   = "AT_SAP_BW_GEO_ATTRIBUTE";
    public static final String AT_SAP_BW_TEXT_TBL_PROPS                  = "AT_SAP_BW_TEXT_TBL_PROPS";
    public static final String AT_SAP_BW_MASTER_DATA                     = "AT_SAP_BW_MASTER_DATA";
    /**
     * AT_SAP_BW_ATTRIBUTES_NAVIGATION_1, AT_SAP_BW_ATTRIBUTES_TIME_DEPENDENT_1 and
     * AT_SAP_BW_ATTRIBUTES_TEXT_1 share a _1 tail. The tail is part of each value.
     */
    public static final String AT_SAP_BW_ATTRIBUTES_NAVIGATION_1         = "AT_SAP_BW_ATTRIBUTES_NAVIGATION_1";
    public static final String AT_SAP_BW_ATTRIBUTES_TIME_DEPENDENT_1     = "AT_SAP_BW_ATTRIBUTES_TIME_DEPENDENT_1";
    public static final String AT_SAP_BW_ATTRIBUTES_TEXT_1               = "AT_SAP_BW_ATTRIBUTES_TEXT_1";
    public static final String AT_SAP_BW_GENERAL                         = "AT_SAP_BW_GENERAL";
    public static final String AT_SAP_WITH_TEXTS                         = "AT_SAP_WITH_TEXTS";
    public static final String AT_SAP_WITH_MASTER_DATA                   = "AT_SAP_WITH_MASTER_DATA";
    public static final String AT_SAP_BW_TEXT_TYPE                       = "AT_SAP_BW_TEXT_TYPE";
    public static final String AT_SAP_BW_BEX_DECIMAL_PLACES              = "AT_SAP_BW_BEX_DECIMAL_PLACES";
    public static final String AT_SAP_BW_REPRES_SCALING                  = "AT_SAP_BW_REPRES_SCALING";
    public static final String AT_SAP_BW_BEX_1                           = "AT_SAP_BW_BEX_1";
    public static final String AT_SAP_BW_ODS_SETTINGS                    = "AT_SAP_BW_ODS_SETTINGS";
    public static final String AT_SAP_BW_ODS_BEX_REPORTING               = "AT_SAP_BW_ODS_BEX_REPORTING";
    public static final String AT_SAP_BW_ODS_TYPE                        = "AT_SAP_BW_ODS_TYPE";
    public static final String AT_SAP_BW_ODS_AUTO_OK                     = "AT_SAP_BW_ODS_AUTO_OK";
    public static final String AT_SAP_BW_ODS_AUTO_ACTIVATED              = "AT_SAP_BW_ODS_AUTO_ACTIVATED";
    public static final String AT_SAP_BW_ODS_AUTO                        = "AT_SAP_BW_ODS_AUTO";
    public static final String AT_SAP_BW_PARTITIONING                    = "AT_SAP_BW_PARTITIONING";
    public static final String AT_SAP_BW_KEY_FIELD                       = "AT_SAP_BW_KEY_FIELD";
    public static final String AT_SAP_BW_INDEX                           = "AT_SAP_BW_INDEX";
    public static final String AT_SAP_BW_INFOCUBE_ATG                    = "AT_SAP_BW_INFOCUBE_ATG";
    public static final String AT_SAP_BW_INFOSOURCE_ATG                  = "AT_SAP_BW_INFOSOURCE_ATG";
    public static final String AT_SAP_BW_DATASOURCE_ATG                  = "AT_SAP_BW_DATASOURCE_ATG";
    /**
     * AT_SAP_BW_TECH_NAME_20, _30 and _8 are siblings of AT_SAP_BW_TECH_NAME,
     * AT_SAP_BW_TECH_NAME_10 and AT_SAP_BW_TECH_NAME_2 declared elsewhere. AT_SAP_BW_TECH_NAME2_10
     * puts a 2 right after NAME and is yet another value.
     */
    public static final String AT_SAP_BW_TECH_NAME_20                    = "AT_SAP_BW_TECH_NAME_20";
    public static final String AT_SAP_BW_TECH_NAME_30                    = "AT_SAP_BW_TECH_NAME_30";
    public static final String AT_SAP_BW_TECH_NAME_8                     = "AT_SAP_BW_TECH_NAME_8";
    public static final String AT_SAP_BW_QUERY_ATG                       = "AT_SAP_BW_QUERY_ATG";
    public static final String AT_SAP_BW_INFOSOURCE_UPDATE_TYPE          = "AT_SAP_BW_INFOSOURCE_UPDATE_TYPE";
    public static final String AT_SAP_BW_INFOSOURCE_TRANSFER_METHOD      = "AT_SAP_BW_INFOSOURCE_TRANSFER_METHOD";
    // FreeSAPObjects
    public static final String AT_FREE_SAP_ATTR_1                        = "AT_FREE_SAP_ATTR_1";
    /**
     * AT_FREE_SAP_ATTR_1 to AT_FREE_SAP_ATTR_5 are five entries. Their prefix differs from
     * AT_FREE_ATG_ and AT_FREE_ATTR.
     */
    public static final String AT_FREE_SAP_ATTR_2                        = "AT_FREE_SAP_ATTR_2";
    public static final String AT_FREE_SAP_ATTR_3                        = "AT_FREE_SAP_ATTR_3";
    public static final String AT_FREE_SAP_ATTR_4                        = "AT_FREE_SAP_ATTR_4";
    public static final String AT_FREE_SAP_ATTR_5                        = "AT_FREE_SAP_ATTR_5";
    // SAP User Attributes
    public static final String AT_SAP_UA_TXT_1                           = "AT_SAP_UA_TXT_1";
    /**
     * The SAP user block holds sixty constants: TXT 1 to 25, VAL 1 to 25, BOOL 1 to 5 and LINK 1
     * to 5, all of the form "AT_SAP_UA_" + kind + "_" + n. For example, kind VAL and n = 7 give
     * AT_SAP_UA_VAL_7.
     */
    public static final String AT_SAP_UA_TXT_2                           = "AT_SAP_UA_TXT_2";
    public static final String AT_SAP_UA_TXT_3                           = "AT_SAP_UA_TXT_3";
    public static final String AT_SAP_UA_TXT_4                           = "AT_SAP_UA_TXT_4";
    public static final String AT_SAP_UA_TXT_5                           = "AT_SAP_UA_TXT_5";
    public static final String AT_SAP_UA_TXT_6                           = "AT_SAP_UA_TXT_6";
    public static final String AT_SAP_UA_TXT_7                           = "AT_SAP_UA_TXT_7";
    public static final String AT_SAP_UA_TXT_8                           = "AT_SAP_UA_TXT_8";
    public static final String AT_SAP_UA_TXT_9                           = "AT_SAP_UA_TXT_9";
    public static final String AT_SAP_UA_TXT_10                          = "AT_SAP_UA_TXT_10";
    public static final String AT_SAP_UA_TXT_11                          = "AT_SAP_UA_TXT_11";
    public static final String AT_SAP_UA_TXT_12                          = "AT_SAP_UA_TXT_12";
    public static final String AT_SAP_UA_TXT_13                          = "AT_SAP_UA_TXT_13";
    public static final String AT_SAP_UA_TXT_14                          = "AT_SAP_UA_TXT_14";
    public static final String AT_SAP_UA_TXT_15                          = "AT_SAP_UA_TXT_15";
    public static final String AT_SAP_UA_TXT_16                          = "AT_SAP_UA_TXT_16";
    public static final String AT_SAP_UA_TXT_17                          = "AT_SAP_UA_TXT_17";
    public static final String AT_SAP_UA_TXT_18                          = "AT_SAP_UA_TXT_18";
    public static final String AT_SAP_UA_TXT_19                          = "AT_SAP_UA_TXT_19";
    public static final String AT_SAP_UA_TXT_20                          = "AT_SAP_UA_TXT_20";
    public static final String AT_SAP_UA_TXT_21                          = "AT_SAP_UA_TXT_21";
    public static final String AT_SAP_UA_TXT_22                          = "AT_SAP_UA_TXT_22";
    public static final String AT_SAP_UA_TXT_23                          = "AT_SAP_UA_TXT_23";
    public static final String AT_SAP_UA_TXT_24                          = "AT_SAP_UA_TXT_24";
    public static final String AT_SAP_UA_TXT_25                          = "AT_SAP_UA_TXT_25";
    public static final String AT_SAP_UA_VAL_1                           = "AT_SAP_UA_VAL_1";
    public static final String AT_SAP_UA_VAL_2                           = "AT_SAP_UA_VAL_2";
    public static final String AT_SAP_UA_VAL_3                           = "AT_SAP_UA_VAL_3";
    public static final String AT_SAP_UA_VAL_4                           = "AT_SAP_UA_VAL_4";
    public static final String AT_SAP_UA_VAL_5                           = "AT_SAP_UA_VAL_5";
    public static final String AT_SAP_UA_VAL_6                           = "AT_SAP_UA_VAL_6";
    public static final String AT_SAP_UA_VAL_7                           = "AT_SAP_UA_VAL_7";
    public static final String AT_SAP_UA_VAL_8                           = "AT_SAP_UA_VAL_8";
    public static final String AT_SAP_UA_VAL_9                           = "AT_SAP_UA_VAL_9";
    public static final String AT_SAP_UA_VAL_10                          = "AT_SAP_UA_VAL_10";
    public static final String AT_SAP_UA_VAL_11                          = "AT_SAP_UA_VAL_11";
    public static final String AT_SAP_UA_VAL_12                          = "AT_SAP_UA_VAL_12";
    public static final String AT_SAP_UA_VAL_13                          = "AT_SAP_UA_VAL_13";
    public static final String AT_SAP_UA_VAL_14                          = "AT_SAP_UA_VAL_14";
    public static final String AT_SAP_UA_VAL_15                          = "AT_SAP_UA_VAL_15";
    public static final String AT_SAP_UA_VAL_16                          = "AT_SAP_UA_VAL_16";
    public static final String AT_SAP_UA_VAL_17                          = "AT_SAP_UA_VAL_17";
    public static final String AT_SAP_UA_VAL_18                          = "AT_SAP_UA_VAL_18";
    public static final String AT_SAP_UA_VAL_19                          = "AT_SAP_UA_VAL_19";
    public static final String AT_SAP_UA_VAL_20                          = "AT_SAP_UA_VAL_20";
    public static final String AT_SAP_UA_VAL_21                          = "AT_SAP_UA_VAL_21";
    public static final String AT_SAP_UA_VAL_22                          = "AT_SAP_UA_VAL_22";
    public static final String AT_SAP_UA_VAL_23                          = "AT_SAP_UA_VAL_23";
    public static final String AT_SAP_UA_VAL_24                          = "AT_SAP_UA_VAL_24";
    public static final String AT_SAP_UA_VAL_25                          = "AT_SAP_UA_VAL_25";
    public static final String AT_SAP_UA_BOOL_1                          = "AT_SAP_UA_BOOL_1";
    public static final String AT_SAP_UA_BOOL_2                          = "AT_SAP_UA_BOOL_2";
    public static final String AT_SAP_UA_BOOL_3                          = "AT_SAP_UA_BOOL_3";
    public static final String AT_SAP_UA_BOOL_4                          = "AT_SAP_UA_BOOL_4";
    public static final String AT_SAP_UA_BOOL_5                          = "AT_SAP_UA_BOOL_5";
    public static final String AT_SAP_UA_LINK_1                          = "AT_SAP_UA_LINK_1";
    public static final String AT_SAP_UA_LINK_2                          = "AT_SAP_UA_LINK_2";
    public static final String AT_SAP_UA_LINK_3                          = "AT_SAP_UA_LINK_3";
    public static final String AT_SAP_UA_LINK_4                          = "AT_SAP_UA_LINK_4";
    public static final String AT_SAP_UA_LINK_5                          = "AT_SAP_UA_LINK_5";
    public static final String AT_SOLAR_TRANSACTION_TYPE                 = "AT_SOLAR_TRANSACTION_TYPE";
    public static final String AT_ARCH_OBJTV_TX                          = "AT_ARCH_OBJTV_TX";
    public static final String AT_PLND_ACT_CAT_CD                        = "AT_PLND_ACT_CAT_CD";
    public static final String AT_CALDT                                  = "AT_CALDT";
    public static final String AT_ARCH_ID                                = "AT_ARCH_ID";
    public static final String AT_ARCH_NODE_ROLE_CD                      = "AT_ARCH_NODE_ROLE_CD";
    public static final String AT_ARCH_NODE_EXTNL_CD                     = "AT_ARCH_NODE_EXTNL_CD";
    public static final String AT_AMPA_REF_ID_TX                         = "AT_AMPA_REF_ID_TX";
    public static final String AT_AMPA_LEAF_CD                           = "AT_AMPA_LEAF_CD";
    public static final String AT_USE_TY_CD                              = "AT_USE_TY_CD";
    public static final String AT_NTWK_ID                                = "AT_NTWK_ID";
    public static final String AT_CAT_CD                                 = "AT_CAT_CD";
    public static final String AT_ELEM_ID                                = "AT_ELEM_ID";
    public static final String AT_CSC_ID                                 = "AT_CSC_ID";

    public static final String AT_SC_CD                                  = "AT_SC_CD";
    public static final String AT_IR_ACC_DESCR_TX                        = "AT_IR_ACC_DESCR_TX";
    public static final String AT_IR_EXCH_FREQ_TX                        = "AT_IR_EXCH_FREQ_TX";
    public static final String AT_IR_TIMELINESS_CD                       = "AT_IR_TIMELINESS_CD";
    public static final String AT_IR_TRNSACT_TY_TX                       = "AT_IR_TRNSACT_TY_TX";
    public static final String AT_ITREQ_CAT_CD                           = "AT_ITREQ_CAT_CD";
    public static final String AT_IER_FREQ_QY                            = "AT_IER_FREQ_QY";
    public static final String AT_IER_TIMELIN_LOW_Q                      = "AT_IER_TIMELIN_LOW_Q";
    public static final String AT_IER_TIMELIN_HI_QY                      = "AT_IER_TIMELIN_HI_QY";
    public static final String AT_IERA_INFO_CRIT_CD                      = "AT_IERA_INFO_CRIT_CD";
    public static final String AT_SYSA_ID                                = "AT_SYSA_ID";
    public static final String AT_SYSAME_ID                              = "AT_SYSAME_ID ";
    public static final String AT_SYSA_TY_CD                             = "AT_SYSA_TY_CD ";

    public static final String AT_TECHSA_VERS_ID                         = "AT_TECHSA_VERS_ID";
    public static final String AT_DODAF_PLOITICAL_SITUATION              = "AT_DODAF_PLOITICAL_SITUATION";
    public static final String AT_TECHS_AVAIL_STA_CD                     = "AT_TECHS_AVAIL_STA_CD";
    public static final String AT_CAT_ID                                 = "AT_CAT_ID";
    public static final String AT_TECHSTDPE_ID                           = "AT_TECHSTDPE_ID";
    public static final String AT_TECHS_ID                               = "AT_TECHS_ID";
    public static final String AT_TIME_FRAME_PRD_ID                      = "AT_TIME_FRAME_PRD_ID";
    public static final String AT_ARCHP_ASSUMP_AND_CONSTRAINTS           = "AT_ARCHP_ASSUMP_AND_CONSTRAINTS";
    public static final String AT_ARCHP_EFFORT_QY                        = "AT_ARCHP_EFFORT_QY";
    public static final String AT_NODE_LOC_TX                            = "AT_NODE_LOC_TX";
    public static final String AT_SOLAR_TRANSACTION_PARENTS              = "AT_SOLAR_TRANSACTION_PARENTS";
    public static final String AT_XPLD_ATTRIBUTES                        = "AT_XPLD_ATTRIBUTES";
    public static final String AT_XPLD_SUBPROC_CALL_TYPE                 = "AT_XPLD_SUBPROC_CALL_TYPE";
    public static final String AT_SAP_BW_DIMENSION_ATG                   = "AT_SAP_BW_DIMENSION_ATG";
    public static final String AT_SAP_BW_TECH_NAME_10                    = "AT_SAP_BW_TECH_NAME_10";
    public static final String AT_SAP_BW_REF_OBJ                    	 = "AT_SAP_BW_REF_OBJ";
    public static final String AT_SAP_BW_LINE_ITEM                    	 = "AT_SAP_BW_LINE_ITEM";
    public static final String AT_SAP_BW_HIGH_CARD 	 					 = "AT_SAP_BW_HIGH_CARD";
    public static final String AT_SAP_BW_MISCELLANEOUS_CHAR 	     	 = "AT_SAP_BW_MISCELLANEOUS_CHAR";
    // DoDAF
    public static final String AT_DODAF_RULE                             = "AT_DODAF_RULE";
    /**
     * The AT_DODAF_ block continues the prefix used by AT_DODAF_ATTRTYPE_GROUP and
     * AT_DODAF_PLOITICAL_SITUATION above. Several names end in _CD and one ends in _TQUAL, so
     * those tails do not mark the group.
     */
    public static final String AT_DODAF_STA_CD                           = "AT_DODAF_STA_CD";
    public static final String AT_DODAF_SRC_SNK_ID                       = "AT_DODAF_SRC_SNK_ID";
    public static final String AT_DODAF_FORMAT_TYPE                      = "AT_DODAF_FORMAT_TYPE";
    public static final String AT_DODAF_MEDIA_TYPE                       = "AT_DODAF_MEDIA_TYPE";
    public static final String AT_DODAF_DATA_STD                         = "AT_DODAF_DATA_STD";
    public static final String AT_DODAF_UNITS_MEASUREMENT                = "AT_DODAF_UNITS_MEASUREMENT";
    public static final String AT_DODAF_TRIGGER_EV                       = "AT_DODAF_TRIGGER_EV";
    public static final String AT_DODAF_INTEROP_LVL                      = "AT_DODAF_INTEROP_LVL";
    public static final String AT_DODAF_SIZE                             = "AT_DODAF_SIZE";
    public static final String AT_DODAF_AVAIL_EFFORT_CD                           = "AT_DODAF_AVAIL_EFFORT_CD";
    public static final String AT_DODAF_ACCESS_CTRL_TYPE_CD                       = "AT_DODAF_ACCESS_CTRL_TYPE_CD";
    public static final String AT_DODAF_CONFID_TYPE_CD                            = "AT_DODAF_CONFID_TYPE_CD";
    public static final String AT_DODAF_DISSEMINATION_CTRL_TYPE_CD                = "AT_DODAF_DISSEMINATION_CTRL_TYPE_CD";
    public static final String AT_DODAF_INFO_CRIT_CD                              = "AT_DODAF_INFO_CRIT_CD";
    public static final String AT_DODAF_NON_REPUD_RECEIVE_CD                      = "AT_DODAF_NON_REPUD_RECEIVE_CD";
    public static final String AT_DODAF_NON_REPUD_SEND_CD                         = "AT_DODAF_NON_REPUD_SEND_CD";
    public static final String AT_DODAF_INTEGR_TYPE_CD                            = "AT_DODAF_INTEGR_TYPE_CD";
    public static final String AT_DODAF_ACCOUNT_TYPE_CD                           = "AT_DODAF_ACCOUNT_TYPE_CD";
    public static final String AT_DODAF_PROT_DURA_CD                              = "AT_DODAF_PROT_DURA_CD";
    public static final String AT_DODAF_PROT_ELAPSED_TQUAL                        = "AT_DODAF_PROT_ELAPSED_TQUAL";
    public static final String AT_DODAF_PROT_SUSPENSE_CALDT                       = "AT_DODAF_PROT_SUSPENSE_CALDT";
    public static final String AT_DODAF_RELEASABILITY_CD                          = "AT_DODAF_RELEASABILITY_CD";
    public static final String AT_DODAF_OPTIONS                          = "AT_DODAF_OPTIONS";
    public static final String AT_DODAF_PARAMETERS                          = "AT_DODAF_PARAMETERS";
    public static final String AT_DODAF_DISCUSSION                          = "AT_DODAF_DISCUSSION";
    public static final String AT_DODAF_CONFID_FACTOR                          = "AT_DODAF_CONFID_FACTOR";
    public static final String AT_DODAF_ACTUAL_TIME_PERIOD                          = "AT_DODAF_ACTUAL_TIME_PERIOD";
    public static final String AT_DODAF_ACTUAL_VALUE                          = "AT_DODAF_ACTUAL_VALUE";
    public static final String AT_DODAF_TARGET_TIME_PERIOD                          = "AT_DODAF_TARGET_TIME_PERIOD";
    public static final String AT_DODAF_TARGET_VALUE                          = "AT_DODAF_TARGET_VALUE";
    public static final String AT_DODAF_LANGUAGE                          = "AT_DODAF_LANGUAGE";
    public static final String AT_DODAF_THROUGHPUT                          = "AT_DODAF_THROUGHPUT";
    // Agents
    public static final String AT_AGENT_NAME                           			 = "AT_AGENT_NAME";
    /**
     * The four AT_AGENT_ entries follow the NAME, NAMESPACE, SWCV and IS_MAINTAINED pattern of the
     * XI families. The mixed tabs and spaces before the equals sign are layout only.
     */
    public static final String AT_AGENT_NAMESPACE                           	 = "AT_AGENT_NAMESPACE";
    public static final String AT_AGENT_SWCV                           	 = "AT_AGENT_SWCV";
    public static final String AT_AGENT_IS_MAINTAINED                             = "AT_AGENT_IS_MAINTAINED";

    // User defined attributes
    // Base Type Multiline text
    public static final String AT_UA_BT_MULTILINE                        = "AT_UA_BT_MULTILINE";
    /**
     * AT_UA_BT_MULTILINE to AT_UA_BT_FILE are ten base names without digits. Numbered variants
     * such as AT_UA_BT_BOOL_1 appear much later and are separate values.
     */
    public static final String AT_UA_BT_BOOL                             = "AT_UA_BT_BOOL";
    public static final String AT_UA_BT_VALUE                            = "AT_UA_BT_VALUE";
    public static final String AT_UA_BT_INTEGER                          = "AT_UA_BT_INTEGER";
    public static final String AT_UA_BT_FLOAT                            = "AT_UA_BT_FLOAT";
    public static final String AT_UA_BT_DATE                             = "AT_UA_BT_DATE";
    public static final String AT_UA_BT_TIME                             = "AT_UA_BT_TIME";
    public static final String AT_UA_BT_TIMESTAMP                        = "AT_UA_BT_TIMESTAMP";
    public static final String AT_UA_BT_TIMESPAN                         = "AT_UA_BT_TIMESPAN";
    public static final String AT_UA_BT_FILE                             = "AT_UA_BT_FILE";
    // Fact table
    public static final String AT_FACT_TAB_ATG                           = "AT_FACT_TAB_ATG";
    /**
     * AT_UA_BT_ATG shares the AT_UA_BT_ prefix with the base names above, so a prefix test on
     * "AT_UA_BT_" returns it alongside them.
     */
    public static final String AT_UA_BT_ATG                              = "AT_UA_BT_ATG";
    public static final String AT_SAP_BW_TECH_NAME2_10                   = "AT_SAP_BW_TECH_NAME2_10";
    public static final String AT_AAM_ATG                                = "AT_AAM_ATG";
    public static final String AT_AAM_ANNUAL_ACCOUNTS_ITEM               = "AT_AAM_ANNUAL_ACCOUNTS_ITEM";
    public static final String AT_UA_LINK_2                              = "AT_UA_LINK_2";
    /**
     * AT_UA_LINK_2 to AT_UA_LINK_6 are five entries. They do not share the AT_SAP_UA_LINK_ prefix
     * of the earlier SAP run, whose digits go from 1 to 5.
     */
    public static final String AT_UA_LINK_3                              = "AT_UA_LINK_3";
    public static final String AT_UA_LINK_4                              = "AT_UA_LINK_4";
    public static final String AT_UA_LINK_5                              = "AT_UA_LINK_5";
    public static final String AT_UA_LINK_6                              = "AT_UA_LINK_6";

	public static final String AT_SOLAR_ORIGIN = "AT_SOLAR_ORIGIN";
	/**
	 * AT_BW_ATG_AGGREGATES puts ATG in the middle of the name, so a suffix test on "_ATG" skips
	 * it, while AT_AAM_ATG_CONTROL and AT_AAM_ATG_RISK_TYPES have the same middle placement.
	 */
	public static final String AT_BW_ATG_AGGREGATES = "AT_BW_ATG_AGGREGATES";
	public static final String AT_AAM_ATG_CONTROL = "AT_AAM_ATG_CONTROL";
	public static final String AT_AAM_IMPACT = "AT_AAM_IMPACT";
	public static final String AT_AAM_PROBABILITY = "AT_AAM_PROBABILITY";
	public static final String AT_AAM_ATG_RISK_TYPES = "AT_AAM_ATG_RISK_TYPES";
	public static final String AT_AAM_RISK_TYPE_FINANCIAL_REPORT = "AT_AAM_RISK_TYPE_FINANCIAL_REPORT";
/**
 * String constants that name attribute types.
 */

    public static final String AT_AAM_RISK_TYPE_COMPLIANCE = "AT_AAM_RISK_TYPE_COMPLIANCE";

    /**
     * The blank lines between these declarations are layout only. The risk-type entry on this line
     * and the one before the Javadoc block above share the AT_AAM_RISK_TYPE_ prefix.
     */
    public static final String AT_AAM_RISK_TYPE_OPERATIONS = "AT_AAM_RISK_TYPE_OPERATIONS";

    public static final String AT_AAM_ATG_ASSERTIONS = "AT_AAM_ATG_ASSERTIONS";

    /**
     * Five AT_AAM_ASSERTIONS_ entries and the _NA entry follow the AT_AAM_ATG_ASSERTIONS line just
     * above. The grouping exists only in declaration order.
     */
    public static final String AT_AAM_ASSERTIONS_EXIST_OCCURRENCE = "AT_AAM_ASSERTIONS_EXIST_OCCURRENCE";

    public static final String AT_AAM_ASSERTIONS_COMPLETENESS = "AT_AAM_ASSERTIONS_COMPLETENESS";

    public static final String AT_AAM_ASSERTIONS_RIGHTS_OBLIGATIONS = "AT_AAM_ASSERTIONS_RIGHTS_OBLIGATIONS";

    public static final String AT_AAM_ASSERTIONS_VALUATION_ALLOCATION = "AT_AAM_ASSERTIONS_VALUATION_ALLOCATION";

    public static final String AT_AAM_ASSERTIONS_PRESENTATION_DISCLOSURE = "AT_AAM_ASSERTIONS_PRESENTATION_DISCLOSURE";

    public static final String AT_AAM_ASSERTIONS_NA = "AT_AAM_ASSERTIONS_NA";

    public static final String AT_AAM_RISK_CATALOG_1 = "AT_AAM_RISK_CATALOG_1";

    public static final String AT_AAM_RISK_CATALOG_2 = "AT_AAM_RISK_CATALOG_2";

    public static final String AT_AAM_ATG_COSO_COMPONENT = "AT_AAM_ATG_COSO_COMPONENT";

    /**
     * Five AT_AAM_COSO_COMPONENT_ entries follow AT_AAM_ATG_COSO_COMPONENT. One of them writes
     * CRTL and another writes CTRL, so a text search for "CTRL" finds only one of the two.
     */
    public static final String AT_AAM_COSO_COMPONENT_CRTL_ENVIRONMENT = "AT_AAM_COSO_COMPONENT_CRTL_ENVIRONMENT";

    public static final String AT_AAM_COSO_COMPONENT_RISK_ASSESSMENT = "AT_AAM_COSO_COMPONENT_RISK_ASSESSMENT";

    public static final String AT_AAM_COSO_COMPONENT_CTRL_ACTIVITIES = "AT_AAM_COSO_COMPONENT_CTRL_ACTIVITIES";

    public static final String AT_AAM_COSO_COMPONENT_INFO_COMMUNICATION = "AT_AAM_COSO_COMPONENT_INFO_COMMUNICATION";

    public static final String AT_AAM_COSO_COMPONENT_MONITORING = "AT_AAM_COSO_COMPONENT_MONITORING";

    public static final String AT_AAM_CTRL_ACTIVITY = "AT_AAM_CTRL_ACTIVITY";

    public static final String AT_AAM_CTRL_FREQUENCY = "AT_AAM_CTRL_FREQUENCY";

    public static final String AT_AAM_CTRL_EXECUTION_ATG = "AT_AAM_CTRL_EXECUTION_ATG";

    public static final String AT_AAM_CTRL_EFFECT = "AT_AAM_CTRL_EFFECT";

    public static final String AT_AAM_CTRL_OBJECTIVE = "AT_AAM_CTRL_OBJECTIVE";

    public static final String AT_AAM_KEY_CTRL = "AT_AAM_KEY_CTRL";

    public static final String AT_AAM_CTRL_ID = "AT_AAM_CTRL_ID";

    public static final String AT_AAM_TEST_ACTIVITY = "AT_AAM_TEST_ACTIVITY";

    public static final String AT_AAM_TEST_NATURE_ATG = "AT_AAM_TEST_NATURE_ATG";

    /**
     * AT_AAM_TEST_NATURE_INQUIRY, _OBSERVATION and _REPERFORMANCE are declared here, and
     * AT_AAM_TEST_NATURE_EXAMINATION much further down. All four share the prefix with
     * AT_AAM_TEST_NATURE_ATG above.
     */
    public static final String AT_AAM_TEST_NATURE_INQUIRY = "AT_AAM_TEST_NATURE_INQUIRY";

    public static final String AT_AAM_TEST_NATURE_OBSERVATION = "AT_AAM_TEST_NATURE_OBSERVATION";

    public static final String AT_AAM_TEST_NATURE_REPERFORMANCE = "AT_AAM_TEST_NATURE_REPERFORMANCE";

    public static final String AT_AAM_TEST_SCOPE = "AT_AAM_TEST_SCOPE";

    public static final String AT_AAM_TEST_FREQUENCY = "AT_AAM_TEST_FREQUENCY";

    public static final String AT_AAM_TEST_DURATION = "AT_AAM_TEST_DURATION";

    /**
     * The AT_AAM_TESTDEF_ names join TEST and DEF with no underscore. A prefix test on
     * "AT_AAM_TEST_" therefore skips them.
     */
    public static final String AT_AAM_TESTDEF_START_DATE = "AT_AAM_TESTDEF_START_DATE";

    public static final String AT_AAM_TESTDEF_END_DATE = "AT_AAM_TESTDEF_END_DATE";

    public static final String AT_AAM_TESTDEF_CTRL_PERIOD = "AT_AAM_TESTDEF_CTRL_PERIOD";

    public static final String AT_AAM_TESTDEF_OFFSET = "AT_AAM_TESTDEF_OFFSET";

    public static final String AT_AAM_TESTDEF_WALKTHROUGH_NAME = "AT_AAM_TESTDEF_WALKTHROUGH_NAME";

    public static final String AT_AAM_TESTDEF_WALKTHROUGH_COUNTER = "AT_AAM_TESTDEF_WALKTHROUGH_COUNTER";

    public static final String AT_AAM_TESTDEF_FOLLOWUP = "AT_AAM_TESTDEF_FOLLOWUP";

    public static final String AT_AAM_RISK_ID = "AT_AAM_RISK_ID";

    /**
     * AT_AAM_CTRL_EXECUTION_MANUAL and AT_AAM_CTRL_EXECUTION_IT share their prefix with
     * AT_AAM_CTRL_EXECUTION_ATG, which is declared some way above.
     */
    public static final String AT_AAM_CTRL_EXECUTION_MANUAL = "AT_AAM_CTRL_EXECUTION_MANUAL";

    public static final String AT_AAM_CTRL_EXECUTION_IT = "AT_AAM_CTRL_EXECUTION_IT";

    public static final String AT_AAM_TEST_NATURE_EXAMINATION = "AT_AAM_TEST_NATURE_EXAMINATION";

    /**
     * AT_USER_ATTR_BOOL_51 to AT_USER_ATTR_BOOL_150 make one hundred entries with an underscore
     * before the digit. Each is separated by a blank line, which has no effect.
     */
    public static final String AT_USER_ATTR_BOOL_51 = "AT_USER_ATTR_BOOL_51";

    public static final String AT_USER_ATTR_BOOL_52 = "AT_USER_ATTR_BOOL_52";

    public static final String AT_USER_ATTR_BOOL_53 = "AT_USER_ATTR_BOOL_53";

    public static final String AT_USER_ATTR_BOOL_54 = "AT_USER_ATTR_BOOL_54";

    public static final String AT_USER_ATTR_BOOL_55 = "AT_USER_ATTR_BOOL_55";

    public static final String AT_USER_ATTR_BOOL_56 = "AT_USER_ATTR_BOOL_56";

    public static final String AT_USER_ATTR_BOOL_57 = "AT_USER_ATTR_BOOL_57";

    public static final String AT_USER_ATTR_BOOL_58 = "AT_USER_ATTR_BOOL_58";

    public static final String AT_USER_ATTR_BOOL_59 = "AT_USER_ATTR_BOOL_59";

    public static final String AT_USER_ATTR_BOOL_60 = "AT_USER_ATTR_BOOL_60";

    public static final String AT_USER_ATTR_BOOL_61 = "AT_USER_ATTR_BOOL_61";

    public static final String AT_USER_ATTR_BOOL_62 = "AT_USER_ATTR_BOOL_62";

    public static final String AT_USER_ATTR_BOOL_63 = "AT_USER_ATTR_BOOL_63";

    public static final String AT_USER_ATTR_BOOL_64 = "AT_USER_ATTR_BOOL_64";

    public static final String AT_USER_ATTR_BOOL_65 = "AT_USER_ATTR_BOOL_65";

    public static final String AT_USER_ATTR_BOOL_66 = "AT_USER_ATTR_BOOL_66";

    public static final String AT_USER_ATTR_BOOL_67 = "AT_USER_ATTR_BOOL_67";

    public static final String AT_USER_ATTR_BOOL_68 = "AT_USER_ATTR_BOOL_68";

    public static final String AT_USER_ATTR_BOOL_69 = "AT_USER_ATTR_BOOL_69";

    public static final String AT_USER_ATTR_BOOL_70 = "AT_USER_ATTR_BOOL_70";

    public static final String AT_USER_ATTR_BOOL_71 = "AT_USER_ATTR_BOOL_71";

    public static final String AT_USER_ATTR_BOOL_72 = "AT_USER_ATTR_BOOL_72";

    public static final String AT_USER_ATTR_BOOL_73 = "AT_USER_ATTR_BOOL_73";

    public static final String AT_USER_ATTR_BOOL_74 = "AT_USER_ATTR_BOOL_74";

    public static final String AT_USER_ATTR_BOOL_75 = "AT_USER_ATTR_BOOL_75";

    public static final String AT_USER_ATTR_BOOL_76 = "AT_USER_ATTR_BOOL_76";

    public static final String AT_USER_ATTR_BOOL_77 = "AT_USER_ATTR_BOOL_77";

    public static final String AT_USER_ATTR_BOOL_78 = "AT_USER_ATTR_BOOL_78";

    public static final String AT_USER_ATTR_BOOL_79 = "AT_USER_ATTR_BOOL_79";

    public static final String AT_USER_ATTR_BOOL_80 = "AT_USER_ATTR_BOOL_80";

    public static final String AT_USER_ATTR_BOOL_81 = "AT_USER_ATTR_BOOL_81";

    public static final String AT_USER_ATTR_BOOL_82 = "AT_USER_ATTR_BOOL_82";

    public static final String AT_USER_ATTR_BOOL_83 = "AT_USER_ATTR_BOOL_83";

    public static final String AT_USER_ATTR_BOOL_84 = "AT_USER_ATTR_BOOL_84";

    public static final String AT_USER_ATTR_BOOL_85 = "AT_USER_ATTR_BOOL_85";

    public static final String AT_USER_ATTR_BOOL_86 = "AT_USER_ATTR_BOOL_86";

    public static final String AT_USER_ATTR_BOOL_87 = "AT_USER_ATTR_BOOL_87";

    public static final String AT_USER_ATTR_BOOL_88 = "AT_USER_ATTR_BOOL_88";

    public static final String AT_USER_ATTR_BOOL_89 = "AT_USER_ATTR_BOOL_89";

    public static final String AT_USER_ATTR_BOOL_90 = "AT_USER_ATTR_BOOL_90";

    public static final String AT_USER_ATTR_BOOL_91 = "AT_USER_ATTR_BOOL_91";

    public static final String AT_USER_ATTR_BOOL_92 = "AT_USER_ATTR_BOOL_92";

    public static final String AT_USER_ATTR_BOOL_93 = "AT_USER_ATTR_BOOL_93";

    public static final String AT_USER_ATTR_BOOL_94 = "AT_USER_ATTR_BOOL_94";

    public static final String AT_USER_ATTR_BOOL_95 = "AT_USER_ATTR_BOOL_95";

    public static final String AT_USER_ATTR_BOOL_96 = "AT_USER_ATTR_BOOL_96";

    public static final String AT_USER_ATTR_BOOL_97 = "AT_USER_ATTR_BOOL_97";

    public static final String AT_USER_ATTR_BOOL_98 = "AT_USER_ATTR_BOOL_98";

    public static final String AT_USER_ATTR_BOOL_99 = "AT_USER_ATTR_BOOL_99";

    public static final String AT_USER_ATTR_BOOL_100 = "AT_USER_ATTR_BOOL_100";

    public static final String AT_USER_ATTR_BOOL_101 = "AT_USER_ATTR_BOOL_101";

    public static final String AT_USER_ATTR_BOOL_102 = "AT_USER_ATTR_BOOL_102";

    public static final String AT_USER_ATTR_BOOL_103 = "AT_USER_ATTR_BOOL_103";

    public static final String AT_USER_ATTR_BOOL_104 = "AT_USER_ATTR_BOOL_104";

    public static final String AT_USER_ATTR_BOOL_105 = "AT_USER_ATTR_BOOL_105";

    public static final String AT_USER_ATTR_BOOL_106 = "AT_USER_ATTR_BOOL_106";

    public static final String AT_USER_ATTR_BOOL_107 = "AT_USER_ATTR_BOOL_107";

    public static final String AT_USER_ATTR_BOOL_108 = "AT_USER_ATTR_BOOL_108";

    public static final String AT_USER_ATTR_BOOL_109 = "AT_USER_ATTR_BOOL_109";

    public static final String AT_USER_ATTR_BOOL_110 = "AT_USER_ATTR_BOOL_110";

    public static final String AT_USER_ATTR_BOOL_111 = "AT_USER_ATTR_BOOL_111";

    public static final String AT_USER_ATTR_BOOL_112 = "AT_USER_ATTR_BOOL_112";

    public static final String AT_USER_ATTR_BOOL_113 = "AT_USER_ATTR_BOOL_113";

    public static final String AT_USER_ATTR_BOOL_114 = "AT_USER_ATTR_BOOL_114";

    public static final String AT_USER_ATTR_BOOL_115 = "AT_USER_ATTR_BOOL_115";

    public static final String AT_USER_ATTR_BOOL_116 = "AT_USER_ATTR_BOOL_116";

    public static final String AT_USER_ATTR_BOOL_117 = "AT_USER_ATTR_BOOL_117";

    public static final String AT_USER_ATTR_BOOL_118 = "AT_USER_ATTR_BOOL_118";

    public static final String AT_USER_ATTR_BOOL_119 = "AT_USER_ATTR_BOOL_119";

    public static final String AT_USER_ATTR_BOOL_120 = "AT_USER_ATTR_BOOL_120";

    public static final String AT_USER_ATTR_BOOL_121 = "AT_USER_ATTR_BOOL_121";

    public static final String AT_USER_ATTR_BOOL_122 = "AT_USER_ATTR_BOOL_122";

    public static final String AT_USER_ATTR_BOOL_123 = "AT_USER_ATTR_BOOL_123";

    public static final String AT_USER_ATTR_BOOL_124 = "AT_USER_ATTR_BOOL_124";

    public static final String AT_USER_ATTR_BOOL_125 = "AT_USER_ATTR_BOOL_125";

    public static final String AT_USER_ATTR_BOOL_126 = "AT_USER_ATTR_BOOL_126";

    public static final String AT_USER_ATTR_BOOL_127 = "AT_USER_ATTR_BOOL_127";

    public static final String AT_USER_ATTR_BOOL_128 = "AT_USER_ATTR_BOOL_128";

    public static final String AT_USER_ATTR_BOOL_129 = "AT_USER_ATTR_BOOL_129";

    public static final String AT_USER_ATTR_BOOL_130 = "AT_USER_ATTR_BOOL_130";

    public static final String AT_USER_ATTR_BOOL_131 = "AT_USER_ATTR_BOOL_131";

    public static final String AT_USER_ATTR_BOOL_132 = "AT_USER_ATTR_BOOL_132";

    public static final String AT_USER_ATTR_BOOL_133 = "AT_USER_ATTR_BOOL_133";

    public static final String AT_USER_ATTR_BOOL_134 = "AT_USER_ATTR_BOOL_134";

    public static final String AT_USER_ATTR_BOOL_135 = "AT_USER_ATTR_BOOL_135";

    public static final String AT_USER_ATTR_BOOL_136 = "AT_USER_ATTR_BOOL_136";

    public static final String AT_USER_ATTR_BOOL_137 = "AT_USER_ATTR_BOOL_137";

    public static final String AT_USER_ATTR_BOOL_138 = "AT_USER_ATTR_BOOL_138";

    public static final String AT_USER_ATTR_BOOL_139 = "AT_USER_ATTR_BOOL_139";

    public static final String AT_USER_ATTR_BOOL_140 = "AT_USER_ATTR_BOOL_140";

    public static final String AT_USER_ATTR_BOOL_141 = "AT_USER_ATTR_BOOL_141";

    public static final String AT_USER_ATTR_BOOL_142 = "AT_USER_ATTR_BOOL_142";

    public static final String AT_USER_ATTR_BOOL_143 = "AT_USER_ATTR_BOOL_143";

    public static final String AT_USER_ATTR_BOOL_144 = "AT_USER_ATTR_BOOL_144";

    public static final String AT_USER_ATTR_BOOL_145 = "AT_USER_ATTR_BOOL_145";

    public static final String AT_USER_ATTR_BOOL_146 = "AT_USER_ATTR_BOOL_146";

    public static final String AT_USER_ATTR_BOOL_147 = "AT_USER_ATTR_BOOL_147";

    public static final String AT_USER_ATTR_BOOL_148 = "AT_USER_ATTR_BOOL_148";

    public static final String AT_USER_ATTR_BOOL_149 = "AT_USER_ATTR_BOOL_149";

    public static final String AT_USER_ATTR_BOOL_150 = "AT_USER_ATTR_BOOL_150";

    /**
     * AT_UA_VAL_71 to AT_UA_VAL_175 make one hundred and five entries, each followed by a blank
     * line.
     */
    public static final String AT_UA_VAL_71 = "AT_UA_VAL_71";

    public static final String AT_UA_VAL_72 = "AT_UA_VAL_72";

    public static final String AT_UA_VAL_73 = "AT_UA_VAL_73";

    public static final String AT_UA_VAL_74 = "AT_UA_VAL_74";

    public static final String AT_UA_VAL_75 = "AT_UA_VAL_75";

    public static final String AT_UA_VAL_76 = "AT_UA_VAL_76";

    public static final String AT_UA_VAL_77 = "AT_UA_VAL_77";

    public static final String AT_UA_VAL_78 = "AT_UA_VAL_78";

    public static final String AT_UA_VAL_79 = "AT_UA_VAL_79";

    public static final String AT_UA_VAL_80 = "AT_UA_VAL_80";

    public static final String AT_UA_VAL_81 = "AT_UA_VAL_81";

    public static final String AT_UA_VAL_82 = "AT_UA_VAL_82";

    public static final String AT_UA_VAL_83 = "AT_UA_VAL_83";

    public static final String AT_UA_VAL_84 = "AT_UA_VAL_84";

    public static final String AT_UA_VAL_85 = "AT_UA_VAL_85";

    public static final String AT_UA_VAL_86 = "AT_UA_VAL_86";

    public static final String AT_UA_VAL_87 = "AT_UA_VAL_87";

    public static final String AT_UA_VAL_88 = "AT_UA_VAL_88";

    public static final String AT_UA_VAL_89 = "AT_UA_VAL_89";

    public static final String AT_UA_VAL_90 = "AT_UA_VAL_90";

    public static final String AT_UA_VAL_91 = "AT_UA_VAL_91";

    public static final String AT_UA_VAL_92 = "AT_UA_VAL_92";

    public static final String AT_UA_VAL_93 = "AT_UA_VAL_93";

    public static final String AT_UA_VAL_94 = "AT_UA_VAL_94";

    public static final String AT_UA_VAL_95 = "AT_UA_VAL_95";

    public static final String AT_UA_VAL_96 = "AT_UA_VAL_96";

    public static final String AT_UA_VAL_97 = "AT_UA_VAL_97";

    public static final String AT_UA_VAL_98 = "AT_UA_VAL_98";

    public static final String AT_UA_VAL_99 = "AT_UA_VAL_99";

    public static final String AT_UA_VAL_100 = "AT_UA_VAL_100";

    public static final String AT_UA_VAL_101 = "AT_UA_VAL_101";

    public static final String AT_UA_VAL_102 = "AT_UA_VAL_102";

    public static final String AT_UA_VAL_103 = "AT_UA_VAL_103";

    public static final String AT_UA_VAL_104 = "AT_UA_VAL_104";

    public static final String AT_UA_VAL_105 = "AT_UA_VAL_105";

    public static final String AT_UA_VAL_106 = "AT_UA_VAL_106";

    public static final String AT_UA_VAL_107 = "AT_UA_VAL_107";

    public static final String AT_UA_VAL_108 = "AT_UA_VAL_108";

    public static final String AT_UA_VAL_109 = "AT_UA_VAL_109";

    public static final String AT_UA_VAL_110 = "AT_UA_VAL_110";

    public static final String AT_UA_VAL_111 = "AT_UA_VAL_111";

    public static final String AT_UA_VAL_112 = "AT_UA_VAL_112";

    public static final String AT_UA_VAL_113 = "AT_UA_VAL_113";

    public static final String AT_UA_VAL_114 = "AT_UA_VAL_114";

    public static final String AT_UA_VAL_115 = "AT_UA_VAL_115";

    public static final String AT_UA_VAL_116 = "AT_UA_VAL_116";

    public static final String AT_UA_VAL_117 = "AT_UA_VAL_117";

    public static final String AT_UA_VAL_118 = "AT_UA_VAL_118";

    public static final String AT_UA_VAL_119 = "AT_UA_VAL_119";

    public static final String AT_UA_VAL_120 = "AT_UA_VAL_120";

    public static final String AT_UA_VAL_121 = "AT_UA_VAL_121";

    public static final String AT_UA_VAL_122 = "AT_UA_VAL_122";

    public static final String AT_UA_VAL_123 = "AT_UA_VAL_123";

    public static final String AT_UA_VAL_124 = "AT_UA_VAL_124";

    public static final String AT_UA_VAL_125 = "AT_UA_VAL_125";

    public static final String AT_UA_VAL_126 = "AT_UA_VAL_126";

    public static final String AT_UA_VAL_127 = "AT_UA_VAL_127";

    public static final String AT_UA_VAL_128 = "AT_UA_VAL_128";

    public static final String AT_UA_VAL_129 = "AT_UA_VAL_129";

    public static final String AT_UA_VAL_130 = "AT_UA_VAL_130";

    public static final String AT_UA_VAL_131 = "AT_UA_VAL_131";

    public static final String AT_UA_VAL_132 = "AT_UA_VAL_132";

    public static final String AT_UA_VAL_133 = "AT_UA_VAL_133";

    public static final String AT_UA_VAL_134 = "AT_UA_VAL_134";

    public static final String AT_UA_VAL_135 = "AT_UA_VAL_135";

    public static final String AT_UA_VAL_136 = "AT_UA_VAL_136";

    public static final String AT_UA_VAL_137 = "AT_UA_VAL_137";

    public static final String AT_UA_VAL_138 = "AT_UA_VAL_138";

    public static final String AT_UA_VAL_139 = "AT_UA_VAL_139";

    public static final String AT_UA_VAL_140 = "AT_UA_VAL_140";

    public static final String AT_UA_VAL_141 = "AT_UA_VAL_141";

    public static final String AT_UA_VAL_142 = "AT_UA_VAL_142";

    public static final String AT_UA_VAL_143 = "AT_UA_VAL_143";

    public static final String AT_UA_VAL_144 = "AT_UA_VAL_144";

    public static final String AT_UA_VAL_145 = "AT_UA_VAL_145";

    public static final String AT_UA_VAL_146 = "AT_UA_VAL_146";

    public static final String AT_UA_VAL_147 = "AT_UA_VAL_147";

    public static final String AT_UA_VAL_148 = "AT_UA_VAL_148";

    public static final String AT_UA_VAL_149 = "AT_UA_VAL_149";

    public static final String AT_UA_VAL_150 = "AT_UA_VAL_150";

    public static final String AT_UA_VAL_151 = "AT_UA_VAL_151";

    public static final String AT_UA_VAL_152 = "AT_UA_VAL_152";

    public static final String AT_UA_VAL_153 = "AT_UA_VAL_153";

    public static final String AT_UA_VAL_154 = "AT_UA_VAL_154";

    public static final String AT_UA_VAL_155 = "AT_UA_VAL_155";

    public static final String AT_UA_VAL_156 = "AT_UA_VAL_156";

    public static final String AT_UA_VAL_157 = "AT_UA_VAL_157";

    public static final String AT_UA_VAL_158 = "AT_UA_VAL_158";

    public static final String AT_UA_VAL_159 = "AT_UA_VAL_159";

    public static final String AT_UA_VAL_160 = "AT_UA_VAL_160";

    public static final String AT_UA_VAL_161 = "AT_UA_VAL_161";

    public static final String AT_UA_VAL_162 = "AT_UA_VAL_162";

    public static final String AT_UA_VAL_163 = "AT_UA_VAL_163";

    public static final String AT_UA_VAL_164 = "AT_UA_VAL_164";

    public static final String AT_UA_VAL_165 = "AT_UA_VAL_165";

    public static final String AT_UA_VAL_166 = "AT_UA_VAL_166";

    public static final String AT_UA_VAL_167 = "AT_UA_VAL_167";

    public static final String AT_UA_VAL_168 = "AT_UA_VAL_168";

    public static final String AT_UA_VAL_169 = "AT_UA_VAL_169";

    public static final String AT_UA_VAL_170 = "AT_UA_VAL_170";

    public static final String AT_UA_VAL_171 = "AT_UA_VAL_171";

    public static final String AT_UA_VAL_172 = "AT_UA_VAL_172";

    public static final String AT_UA_VAL_173 = "AT_UA_VAL_173";

    public static final String AT_UA_VAL_174 = "AT_UA_VAL_174";

    public static final String AT_UA_VAL_175 = "AT_UA_VAL_175";

  /*
   * ARIS Method Attributes
   */

  // additional user attributes
  public static final String AT_UA_VAL_176                                = "AT_UA_VAL_176";
  /**
   * AT_UA_VAL_176 to AT_UA_VAL_220 make forty-five entries. The block comment just above sits
   * outside any declaration and documents nothing in generated docs.
   */
  public static final String AT_UA_VAL_177                                = "AT_UA_VAL_177";
  public static final String AT_UA_VAL_178                                = "AT_UA_VAL_178";
  public static final String AT_UA_VAL_179                                = "AT_UA_VAL_179";
  public static final String AT_UA_VAL_180                                = "AT_UA_VAL_180";
  public static final String AT_UA_VAL_181                                = "AT_UA_VAL_181";
  public static final String AT_UA_VAL_182                                = "AT_UA_VAL_182";
  public static final String AT_UA_VAL_183                                = "AT_UA_VAL_183";
  public static final String AT_UA_VAL_184                                = "AT_UA_VAL_184";
  public static final String AT_UA_VAL_185                                = "AT_UA_VAL_185";
  public static final String AT_UA_VAL_186                                = "AT_UA_VAL_186";
  public static final String AT_UA_VAL_187                                = "AT_UA_VAL_187";
  public static final String AT_UA_VAL_188                                = "AT_UA_VAL_188";
  public static final String AT_UA_VAL_189                                = "AT_UA_VAL_189";
  public static final String AT_UA_VAL_190                                = "AT_UA_VAL_190";
  public static final String AT_UA_VAL_191                                = "AT_UA_VAL_191";
  public static final String AT_UA_VAL_192                                = "AT_UA_VAL_192";
  public static final String AT_UA_VAL_193                                = "AT_UA_VAL_193";
  public static final String AT_UA_VAL_194                                = "AT_UA_VAL_194";
  public static final String AT_UA_VAL_195                                = "AT_UA_VAL_195";
  public static final String AT_UA_VAL_196                                = "AT_UA_VAL_196";
  public static final String AT_UA_VAL_197                                = "AT_UA_VAL_197";
  public static final String AT_UA_VAL_198                                = "AT_UA_VAL_198";
  public static final String AT_UA_VAL_199                                = "AT_UA_VAL_199";
  public static final String AT_UA_VAL_200                                = "AT_UA_VAL_200";
  public static final String AT_UA_VAL_201                                = "AT_UA_VAL_201";
  public static final String AT_UA_VAL_202                                = "AT_UA_VAL_202";
  public static final String AT_UA_VAL_203                                = "AT_UA_VAL_203";
  public static final String AT_UA_VAL_204                                = "AT_UA_VAL_204";
  public static final String AT_UA_VAL_205                                = "AT_UA_VAL_205";
  public static final String AT_UA_VAL_206                                = "AT_UA_VAL_206";
  public static final String AT_UA_VAL_207                                = "AT_UA_VAL_207";
  public static final String AT_UA_VAL_208                                = "AT_UA_VAL_208";
  public static final String AT_UA_VAL_209                                = "AT_UA_VAL_209";
  public static final String AT_UA_VAL_210                                = "AT_UA_VAL_210";
  public static final String AT_UA_VAL_211                                = "AT_UA_VAL_211";
  public static final String AT_UA_VAL_212                                = "AT_UA_VAL_212";
  public static final String AT_UA_VAL_213                                = "AT_UA_VAL_213";
  public static final String AT_UA_VAL_214                                = "AT_UA_VAL_214";
  public static final String AT_UA_VAL_215                                = "AT_UA_VAL_215";
  public static final String AT_UA_VAL_216                                = "AT_UA_VAL_216";
  public static final String AT_UA_VAL_217                                = "AT_UA_VAL_217";
  public static final String AT_UA_VAL_218                                = "AT_UA_VAL_218";
  public static final String AT_UA_VAL_219                                = "AT_UA_VAL_219";
  public static final String AT_UA_VAL_220                                = "AT_UA_VAL_220";

  
  // ARISMx Test Attributes
  public static final String AT_AAM_TEST_TYPE_ATG                         = "AT_AAM_TEST_TYPE_ATG";
  /**
   * AT_AAM_TEST_TYPE_DESIGN and AT_AAM_TEST_TYPE_EFFECTIVENESS follow the AT_AAM_TEST_TYPE_ATG
   * line above. The other AT_AAM_ entries here use unrelated tails.
   */
  public static final String AT_AAM_TEST_TYPE_DESIGN                      = "AT_AAM_TEST_TYPE_DESIGN";
  public static final String AT_AAM_TEST_TYPE_EFFECTIVENESS               = "AT_AAM_TEST_TYPE_EFFECTIVENESS";
  public static final String AT_AAM_SIGN_OFF_RELEVANT                     = "AT_AAM_SIGN_OFF_RELEVANT";
  public static final String AT_AAM_OBJ_LINK                              = "AT_AAM_OBJ_LINK";
  public static final String AT_AAM_MOD_LINK                              = "AT_AAM_MOD_LINK";
  public static final String AT_AAM_EXPORT_RELEVANT                       = "AT_AAM_EXPORT_RELEVANT";
  
  /*
   *  SAP PO Attributes
   */
  public static final String AT_COMPONENT_NAME                            = "AT_COMPONENT_NAME";
  /**
   * AT_COMPONENT_ and AT_COMMUNICATION_CHANNEL_TEMPLATE_ each give NAME, NAMESPACE, SWCV and
   * IS_MAINTAINED, the same four tails as the AT_AGENT_ block.
   */
  public static final String AT_COMPONENT_NAMESPACE                       = "AT_COMPONENT_NAMESPACE";
  public static final String AT_COMPONENT_SWCV                            = "AT_COMPONENT_SWCV";
  public static final String AT_COMPONENT_IS_MAINTAINED                   = "AT_COMPONENT_IS_MAINTAINED";
  public static final String AT_COMMUNICATION_CHANNEL_TEMPLATE_NAME       = "AT_COMMUNICATION_CHANNEL_TEMPLATE_NAME";
  public static final String AT_COMMUNICATION_CHANNEL_TEMPLATE_NAMESPACE  = "AT_COMMUNICATION_CHANNEL_TEMPLATE_NAMESPACE";
  public static final String AT_COMMUNICATION_CHANNEL_TEMPLATE_SWCV       = "AT_COMMUNICATION_CHANNEL_TEMPLATE_SWCV";
  public static final String AT_COMMUNICATION_CHANNEL_TEMPLATE_IS_MAINTAINED = "AT_COMMUNICATION_CHANNEL_TEMPLATE_IS_MAINTAINED";

  /*
   *  SAP NetWeaver Attributes
   */
  public static final String AT_SAP_NETWEAV_TRG_CARDINALITY_1             = "AT_SAP_NETWEAV_TRG_CARDINALITY_1";
  /**
   * AT_SAP_NETWEAV_CARD_NUM_MIN, _MAX and _AVG mirror AT_NUM_MIN, AT_NUM_MAX and AT_NUM_AVG near
   * the top with a longer prefix. The two sets have different values.
   */
  public static final String AT_SAP_NETWEAV_TRG_CARDINALITY_2             = "AT_SAP_NETWEAV_TRG_CARDINALITY_2";
  public static final String AT_SAP_NETWEAV_SRC_CARDINALITY_1             = "AT_SAP_NETWEAV_SRC_CARDINALITY_1";
  public static final String AT_SAP_NETWEAV_CARD_NUM_MIN                  = "AT_SAP_NETWEAV_CARD_NUM_MIN";
  public static final String AT_SAP_NETWEAV_CARD_NUM_MAX                  = "AT_SAP_NETWEAV_CARD_NUM_MAX";
  public static final String AT_SAP_NETWEAV_CARD_NUM_AVG                  = "AT_SAP_NETWEAV_CARD_NUM_AVG";
  public static final String AT_SAP_NETWEAV_TEMP                          = "AT_SAP_NETWEAV_TEMP";
  
  /*
   *  Progress Attributes
   */
  public static final String AT_FOR_SAP_NW_CALCULATION                    = "AT_FOR_SAP_NW_CALCULATION";
  /**
   * The AT_FOR_SAP_NW_ prefix begins with FOR, so a prefix test on "AT_SAP_" does not find these
   * five.
   */
  public static final String AT_FOR_SAP_NW_OBJECTIVE_CAT                  = "AT_FOR_SAP_NW_OBJECTIVE_CAT";
  public static final String AT_FOR_SAP_NW_PARTNER_PROD                   = "AT_FOR_SAP_NW_PARTNER_PROD";
  public static final String AT_FOR_SAP_NW_PROD_AVAILABILITY              = "AT_FOR_SAP_NW_PROD_AVAILABILITY";
  public static final String AT_FOR_SAP_NW_PROJ_STATUS                    = "AT_FOR_SAP_NW_PROJ_STATUS";
  
  /*
   * Model Methods SEC, SWC attributes
   */
  
  public static final String AT_UML_FULL_NAME                             = "AT_UML_FULL_NAME";
  /**
   * AT_PORT differs from AT_PORT_NUMBER further down. AT_DATA_TYPE_NAME shares its stem with
   * AT_DATA_TYPE_NAMESPACE, AT_DATA_TYPE_SWCV and AT_DATA_TYPE_IS_MAINTAINED, declared later.
   */
  public static final String AT_PORT                                      = "AT_PORT";
  public static final String AT_DATA_TYPE_NAME                            = "AT_DATA_TYPE_NAME";
  
  /*
   * Application management attributes
   */ 
  public static final String AT_SYSTEM_STATE                              = "AT_SYSTEM_STATE";
  /**
   * AT_NUMBER_USER_INTERNAL and AT_NUMBER_USER_EXTERNAL spell NUMBER in full, unlike the many
   * AT_NUM_ names, so a prefix test on "AT_NUM_" misses them.
   */
  public static final String AT_NUMBER_USER_INTERNAL                      = "AT_NUMBER_USER_INTERNAL";
  public static final String AT_NUMBER_USER_EXTERNAL                      = "AT_NUMBER_USER_EXTERNAL";
  public static final String AT_CRITICALITY                               = "AT_CRITICALITY";
  public static final String AT_MAX_DOWNTIME                              = "AT_MAX_DOWNTIME";
  public static final String AT_AVAILABILITY                              = "AT_AVAILABILITY";
  public static final String AT_GUARANTY                                  = "AT_GUARANTY";
  public static final String AT_OPERATING_STATE                           = "AT_OPERATING_STATE";
  
  /*
   * Vendor management attributes
   */
  public static final String AT_STATUS_STANDARDIZATION                    = "AT_STATUS_STANDARDIZATION";
    
  /*
   * Application governance attributes
   */
  public static final String AT_EVALUATION_START                          = "AT_EVALUATION_START";
  /**
   * Together with the line above, these lines hold eleven START and END pairs, twenty-two
   * constants in all. Each pair shares everything up to the last word, so for stem TEST_PHASE the
   * two values are AT_TEST_PHASE_START and AT_TEST_PHASE_END.
   */
  public static final String AT_EVALUATION_END                            = "AT_EVALUATION_END";
  public static final String AT_REQUESTED_FOR_STANDARD_START              = "AT_REQUESTED_FOR_STANDARD_START";
  public static final String AT_REQUESTED_FOR_STANDARD_END                = "AT_REQUESTED_FOR_STANDARD_END";
  public static final String AT_TO_BE_PHASED_IN_START                     = "AT_TO_BE_PHASED_IN_START";
  public static final String AT_TO_BE_PHASED_IN_END                       = "AT_TO_BE_PHASED_IN_END";
  public static final String AT_STANDARD_START                            = "AT_STANDARD_START";
  public static final String AT_STANDARD_END                              = "AT_STANDARD_END";
  public static final String AT_TO_BE_PHASED_OUT_START                    = "AT_TO_BE_PHASED_OUT_START";
  public static final String AT_TO_BE_PHASED_OUT_END                      = "AT_TO_BE_PHASED_OUT_END";
  public static final String AT_DEVELOPMENT_PHASE_START                   = "AT_DEVELOPMENT_PHASE_START";
  public static final String AT_DEVELOPMENT_PHASE_END                     = "AT_DEVELOPMENT_PHASE_END";
  public static final String AT_OPERATION_PHASE_START                     = "AT_OPERATION_PHASE_START";
  public static final String AT_OPERATION_PHASE_END                       = "AT_OPERATION_PHASE_END";
  public static final String AT_DEACTIVATION_PHASE_START                  = "AT_DEACTIVATION_PHASE_START";
  public static final String AT_DEACTIVATION_PHASE_END                    = "AT_DEACTIVATION_PHASE_END";
  public static final String AT_PROCUREMENT_PHASE_START                   = "AT_PROCUREMENT_PHASE_START";
  public static final String AT_PROCUREMENT_PHASE_END                     = "AT_PROCUREMENT_PHASE_END";
  public static final String AT_PLANNING_PHASE_START                      = "AT_PLANNING_PHASE_START";
  public static final String AT_PLANNING_PHASE_END                        = "AT_PLANNING_PHASE_END";
  public static final String AT_TEST_PHASE_START                          = "AT_TEST_PHASE_START";
  public static final String AT_TEST_PHASE_END                            = "AT_TEST_PHASE_END";
  public static final String AT_INDIVIDUAL_DEVELOPMENT                    = "AT_INDIVIDUAL_DEVELOPMENT";
  
  /*
   * LDAP User categories
   */
  
   public static final String AT_LDAP_USR_ID                               = "AT_LDAP_USR_ID";
   /**
    * AT_LDAP_USRGRP_IDS ends in a plural IDS while AT_LDAP_USR_ID is singular. Both share the
    * AT_LDAP_ prefix with AT_LDAP_INTEGRATION.
    */
   public static final String AT_LDAP_USRGRP_IDS                           = "AT_LDAP_USRGRP_IDS";
   public static final String AT_LDAP_INTEGRATION                          = "AT_LDAP_INTEGRATION";
   
   /*
    * Local repository management
    */
   public static final String AT_IP_ADDRESS                                = "AT_IP_ADDRESS";
   /**
    * AT_IP_ADDRESS and AT_HOSTNAME, like AT_SERVER_ADDRESS and AT_MAC_ADDRESS later, hold only
    * their identifier text and no address of any kind.
    */
   public static final String AT_HOSTNAME                                  = "AT_HOSTNAME";
   
   /**
    * ATG attribute
    */
   public static final String AT_ATG_LIFE_CYCLE                            = "AT_ATG_LIFE_CYCLE";

   /**
    * ESI mapping type
    */
   public static final String AT_SUPPORT_TYPE                              = "AT_SUPPORT_TYPE";
   
   /**
    * Location details, contains detailed location information
    */
   public static final String AT_LOC_DETAILS                               = "AT_LOC_DETAILS";
   /**
    * AT_DATA_TYPE_NAMESPACE, _SWCV and _IS_MAINTAINED complete a four-name set with
    * AT_DATA_TYPE_NAME declared earlier. AT_BPEL_DEFINES_PROC_PARTNERLINK sits between them only
    * by position.
    */
   public static final String AT_BPEL_DEFINES_PROC_PARTNERLINK             = "AT_BPEL_DEFINES_PROC_PARTNERLINK";
   public static final String AT_DATA_TYPE_NAMESPACE                       = "AT_DATA_TYPE_NAMESPACE";
   public static final String AT_DATA_TYPE_SWCV                            = "AT_DATA_TYPE_SWCV";
   public static final String AT_DATA_TYPE_IS_MAINTAINED                   = "AT_DATA_TYPE_IS_MAINTAINED";
   
   public static final String AT_ESI_LINK_ATG                              = "AT_ESI_LINK_ATG";
   
   /**
    * Model Filter attribute
    */
   public static final String AT_ARCH_ELEMENT                              = "AT_ARCH_ELEMENT";
   
   /**
    * Model Manager help text field
    */
   public static final String AT_BW_FULL_UPLOAD                            = "AT_BW_FULL_UPLOAD";
   
   /**
    * Application management help text field
    */
   public static final String AT_SWCV_ID                                   = "AT_SWCV_ID";
   
   /**
    * ARISMx User attributs values (needed for multiprofile page generation)
    */
   public static final String AT_UA_VAL_221                                = "AT_UA_VAL_221";
   /**
    * AT_UA_VAL_221 to AT_UA_VAL_320 make one hundred entries, the highest numbers in that run.
    */
   public static final String AT_UA_VAL_222                                = "AT_UA_VAL_222";
   public static final String AT_UA_VAL_223                                = "AT_UA_VAL_223";
   public static final String AT_UA_VAL_224                                = "AT_UA_VAL_224";
   public static final String AT_UA_VAL_225                                = "AT_UA_VAL_225";
   public static final String AT_UA_VAL_226                                = "AT_UA_VAL_226";
   public static final String AT_UA_VAL_227                                = "AT_UA_VAL_227";
   public static final String AT_UA_VAL_228                                = "AT_UA_VAL_228";
   public static final String AT_UA_VAL_229                                = "AT_UA_VAL_229";
   public static final String AT_UA_VAL_230                                = "AT_UA_VAL_230";
   public static final String AT_UA_VAL_231                                = "AT_UA_VAL_231";
   public static final String AT_UA_VAL_232                                = "AT_UA_VAL_232";
   public static final String AT_UA_VAL_233                                = "AT_UA_VAL_233";
   public static final String AT_UA_VAL_234                                = "AT_UA_VAL_234";
   public static final String AT_UA_VAL_235                                = "AT_UA_VAL_235";
   public static final String AT_UA_VAL_236                                = "AT_UA_VAL_236";
   public static final String AT_UA_VAL_237                                = "AT_UA_VAL_237";
   public static final String AT_UA_VAL_238                                = "AT_UA_VAL_238";
   public static final String AT_UA_VAL_239                                = "AT_UA_VAL_239";
   public static final String AT_UA_VAL_240                                = "AT_UA_VAL_240";
   public static final String AT_UA_VAL_241                                = "AT_UA_VAL_241";
   public static final String AT_UA_VAL_242                                = "AT_UA_VAL_242";
   public static final String AT_UA_VAL_243                                = "AT_UA_VAL_243";
   public static final String AT_UA_VAL_244                                = "AT_UA_VAL_244";
   public static final String AT_UA_VAL_245                                = "AT_UA_VAL_245";
   public static final String AT_UA_VAL_246                                = "AT_UA_VAL_246";
   public static final String AT_UA_VAL_247                                = "AT_UA_VAL_247";
   public static final String AT_UA_VAL_248                                = "AT_UA_VAL_248";
   public static final String AT_UA_VAL_249                                = "AT_UA_VAL_249";
   public static final String AT_UA_VAL_250                                = "AT_UA_VAL_250";
   public static final String AT_UA_VAL_251                                = "AT_UA_VAL_251";
   public static final String AT_UA_VAL_252                                = "AT_UA_VAL_252";
   public static final String AT_UA_VAL_253                                = "AT_UA_VAL_253";
   public static final String AT_UA_VAL_254                                = "AT_UA_VAL_254";
   public static final String AT_UA_VAL_255                                = "AT_UA_VAL_255";
   public static final String AT_UA_VAL_256                                = "AT_UA_VAL_256";
   public static final String AT_UA_VAL_257                                = "AT_UA_VAL_257";
   public static final String AT_UA_VAL_258                                = "AT_UA_VAL_258";
   public static final String AT_UA_VAL_259                                = "AT_UA_VAL_259";
   public static final String AT_UA_VAL_260                                = "AT_UA_VAL_260";
   public static final String AT_UA_VAL_261                                = "AT_UA_VAL_261";
   public static final String AT_UA_VAL_262                                = "AT_UA_VAL_262";
   public static final String AT_UA_VAL_263                                = "AT_UA_VAL_263";
   public static final String AT_UA_VAL_264                                = "AT_UA_VAL_264";
   public static final String AT_UA_VAL_265                                = "AT_UA_VAL_265";
   public static final String AT_UA_VAL_266                                = "AT_UA_VAL_266";
   public static final String AT_UA_VAL_267                                = "AT_UA_VAL_267";
   public static final String AT_UA_VAL_268                                = "AT_UA_VAL_268";
   public static final String AT_UA_VAL_269                                = "AT_UA_VAL_269";
   public static final String AT_UA_VAL_270                                = "AT_UA_VAL_270";
   public static final String AT_UA_VAL_271                                = "AT_UA_VAL_271";
   public static final String AT_UA_VAL_272                                = "AT_UA_VAL_272";
   public static final String AT_UA_VAL_273                                = "AT_UA_VAL_273";
   public static final String AT_UA_VAL_274                                = "AT_UA_VAL_274";
   public static final String AT_UA_VAL_275                                = "AT_UA_VAL_275";
   public static final String AT_UA_VAL_276                                = "AT_UA_VAL_276";
   public static final String AT_UA_VAL_277                                = "AT_UA_VAL_277";
   public static final String AT_UA_VAL_278                                = "AT_UA_VAL_278";
   public static final String AT_UA_VAL_279                                = "AT_UA_VAL_279";
   public static final String AT_UA_VAL_280                                = "AT_UA_VAL_280";
   public static final String AT_UA_VAL_281                                = "AT_UA_VAL_281";
   public static final String AT_UA_VAL_282                                = "AT_UA_VAL_282";
   public static final String AT_UA_VAL_283                                = "AT_UA_VAL_283";
   public static final String AT_UA_VAL_284                                = "AT_UA_VAL_284";
   public static final String AT_UA_VAL_285                                = "AT_UA_VAL_285";
   public static final String AT_UA_VAL_286                                = "AT_UA_VAL_286";
   public static final String AT_UA_VAL_287                                = "AT_UA_VAL_287";
   public static final String AT_UA_VAL_288                                = "AT_UA_VAL_288";
   public static final String AT_UA_VAL_289                                = "AT_UA_VAL_289";
   public static final String AT_UA_VAL_290                                = "AT_UA_VAL_290";
   public static final String AT_UA_VAL_291                                = "AT_UA_VAL_291";
   public static final String AT_UA_VAL_292                                = "AT_UA_VAL_292";
   public static final String AT_UA_VAL_293                                = "AT_UA_VAL_293";
   public static final String AT_UA_VAL_294                                = "AT_UA_VAL_294";
   public static final String AT_UA_VAL_295                                = "AT_UA_VAL_295";
   public static final String AT_UA_VAL_296                                = "AT_UA_VAL_296";
   public static final String AT_UA_VAL_297                                = "AT_UA_VAL_297";
   public static final String AT_UA_VAL_298                                = "AT_UA_VAL_298";
   public static final String AT_UA_VAL_299                                = "AT_UA_VAL_299";
   public static final String AT_UA_VAL_300                                = "AT_UA_VAL_300";
   public static final String AT_UA_VAL_301                                = "AT_UA_VAL_301";
   public static final String AT_UA_VAL_302                                = "AT_UA_VAL_302";
   public static final String AT_UA_VAL_303                                = "AT_UA_VAL_303";
   public static final String AT_UA_VAL_304                                = "AT_UA_VAL_304";
   public static final String AT_UA_VAL_305                                = "AT_UA_VAL_305";
   public static final String AT_UA_VAL_306                                = "AT_UA_VAL_306";
   public static final String AT_UA_VAL_307                                = "AT_UA_VAL_307";
   public static final String AT_UA_VAL_308                                = "AT_UA_VAL_308";
   public static final String AT_UA_VAL_309                                = "AT_UA_VAL_309";
   public static final String AT_UA_VAL_310                                = "AT_UA_VAL_310";
   public static final String AT_UA_VAL_311                                = "AT_UA_VAL_311";
   public static final String AT_UA_VAL_312                                = "AT_UA_VAL_312";
   public static final String AT_UA_VAL_313                                = "AT_UA_VAL_313";
   public static final String AT_UA_VAL_314                                = "AT_UA_VAL_314";
   public static final String AT_UA_VAL_315                                = "AT_UA_VAL_315";
   public static final String AT_UA_VAL_316                                = "AT_UA_VAL_316";
   public static final String AT_UA_VAL_317                                = "AT_UA_VAL_317";
   public static final String AT_UA_VAL_318                                = "AT_UA_VAL_318";
   public static final String AT_UA_VAL_319                                = "AT_UA_VAL_319";
   public static final String AT_UA_VAL_320                                = "AT_UA_VAL_320";


   /**
    * Attributes Definition (for Oracle ATG)
    */
   public static final String AT_ORACLE_ATG                                 = "AT_ORACLE_ATG";
   /**
    * All of these begin with AT_ORACLE_. The later AT_ORACLE_HUMAN_TASK_ entries share that
    * prefix, so a prefix test on "AT_ORACLE_" returns both groups together.
    */
   public static final String AT_ORACLE_AUTOMATED_ACTIVITY_ATG              = "AT_ORACLE_AUTOMATED_ACTIVITY_ATG";
   public static final String AT_ORACLE_HUMAN_TASK_ATG                      = "AT_ORACLE_HUMAN_TASK_ATG";
   public static final String AT_ORACLE_AUTOMATED_ACTIVITY_REPRESENTED_BY   = "AT_ORACLE_AUTOMATED_ACTIVITY_REPRESENTED_BY";
   public static final String AT_ORACLE_COST                                = "AT_ORACLE_COST";
   public static final String AT_ORACLE_KIND_OF_COPY                        = "AT_ORACLE_KIND_OF_COPY";
   public static final String AT_ORACLE_MODEL_STATUS                        = "AT_ORACLE_MODEL_STATUS";
   public static final String AT_ORACLE_LAST_TRANSFORMATION_TIME            = "AT_ORACLE_LAST_TRANSFORMATION_TIME";
   public static final String AT_ORACLE_ORIGIN                              = "AT_ORACLE_ORIGIN";
   public static final String AT_ORACLE_XSLT                                = "AT_ORACLE_XSLT";

  /**
    * Attributes definitions for Human Task (for the Oracle ATG)
    */

   public static final String AT_ORACLE_HUMAN_TASK_TITLE                    = "AT_ORACLE_HUMAN_TASK_TITLE";
   /**
    * The AT_ORACLE_HUMAN_TASK_ entries also include AT_ORACLE_HUMAN_TASK_PAGE_FLOW, declared a few
    * lines on. The earlier AT_HUMAN_TASK_RESULTS has no ORACLE_ part.
    */
   public static final String AT_ORACLE_HUMAN_TASK_PAYLOAD                  = "AT_ORACLE_HUMAN_TASK_PAYLOAD";
   public static final String AT_ORACLE_HUMAN_TASK_OWNER                    = "AT_ORACLE_HUMAN_TASK_OWNER";
   public static final String AT_ORACLE_HUMAN_TASK_PRIO                     = "AT_ORACLE_HUMAN_TASK_PRIO";
   public static final String AT_ORACLE_HUMAN_TASK_ATTACHMENT               = "AT_ORACLE_HUMAN_TASK_ATTACHMENT";
   public static final String AT_ORACLE_HUMAN_TASK_WORKFLOW_PATTERN         = "AT_ORACLE_HUMAN_TASK_WORKFLOW_PATTERN";
   public static final String AT_ORACLE_HUMAN_TASK_RESTRICTED_ACTIONS       = "AT_ORACLE_HUMAN_TASK_RESTRICTED_ACTIONS";
   public static final String AT_ORACLE_HUMAN_TASK_NOTIFY_REMINDER          = "AT_ORACLE_HUMAN_TASK_NOTIFY_REMINDER";
   public static final String AT_ORACLE_HUMAN_TASK_DISPLAY                  = "AT_ORACLE_HUMAN_TASK_DISPLAY";
   
   /**
    * Attributes definition for Compatibility Diagram Transformation (for the Oracle ATG)
    */
   public static final String AT_TRANSFORM_ACTIVITY_ATG                     = "AT_TRANSFORM_ACTIVITY_ATG";
   

   /**
    * Attribute definitions for XML data and BPEL workflow patterns
    */
   public static final String AT_XML_DATA                                   = "AT_XML_DATA";
   /**
    * AT_BPEL_WORKFLOW_PATTERN and the earlier AT_BPEL_PATTERN differ by one word and are separate
    * values.
    */
   public static final String AT_BPEL_WORKFLOW_PATTERN                      = "AT_BPEL_WORKFLOW_PATTERN";
   public static final String AT_ORACLE_HUMAN_TASK_PAGE_FLOW                = "AT_ORACLE_HUMAN_TASK_PAGE_FLOW";
   
   /**
    * This block gives numbered variants of the AT_UA_BT_ base names with an underscore before the
    * digit: three MULTILINE, two BOOL, one INTEGER, two VALUE, three FLOAT and one each of DATE,
    * TIMESTAMP, TIMESPAN and FILE, fifteen in all.
    */
   public static final String AT_UA_BT_MULTILINE_1                          = "AT_UA_BT_MULTILINE_1";
   public static final String AT_UA_BT_MULTILINE_2                          = "AT_UA_BT_MULTILINE_2";
   public static final String AT_UA_BT_MULTILINE_3                          = "AT_UA_BT_MULTILINE_3";
   public static final String AT_UA_BT_BOOL_1                               = "AT_UA_BT_BOOL_1";
   public static final String AT_UA_BT_BOOL_2                               = "AT_UA_BT_BOOL_2";
   public static final String AT_UA_BT_INTEGER_1                            = "AT_UA_BT_INTEGER_1";
   public static final String AT_UA_BT_VALUE_1                              = "AT_UA_BT_VALUE_1";
   public static final String AT_UA_BT_VALUE_2                              = "AT_UA_BT_VALUE_2";
   public static final String AT_UA_BT_FLOAT_1                              = "AT_UA_BT_FLOAT_1";
   public static final String AT_UA_BT_FLOAT_2                              = "AT_UA_BT_FLOAT_2";
   public static final String AT_UA_BT_FLOAT_3                              = "AT_UA_BT_FLOAT_3";
   public static final String AT_UA_BT_DATE_1                               = "AT_UA_BT_DATE_1";
   public static final String AT_UA_BT_TIMESTAMP_1                          = "AT_UA_BT_TIMESTAMP_1";
   public static final String AT_UA_BT_TIMESPAN_1                           = "AT_UA_BT_TIMESPAN_1";
   public static final String AT_UA_BT_FILE_1                               = "AT_UA_BT_FILE_1";
   
   /**
    * Archive FW - default attr names
    */
   public static final String AT_REPOSITORY                                 = "AT_REPOSITORY";
   /**
    * AT_REPOSITORY, AT_CATALOG and AT_RULES are plain words. AT_RULES differs from AT_RULE_ATTR
    * and AT_FLD_RULE_TEST, which keep the singular.
    */
   public static final String AT_CATALOG                                    = "AT_CATALOG";
   public static final String AT_RULES                                      = "AT_RULES";
	/** Extermal ID */
	public static final String AT_EXTERNAL_ID = "AT_EXTERNAL_ID";
	
	/**
	 * AT_DMS_TITLE_4 and AT_DMS_LINK_4 carry the digit 4 after an underscore. AT_LNC_TITLE1 and
	 * AT_LNC_LINK1 earlier carry a 1 with no underscore.
	 */
	public static final String AT_DMS_TITLE_4 = "AT_DMS_TITLE_4";
	public static final String AT_DMS_LINK_4  = "AT_DMS_LINK_4";

	/**
	 * AT_SYMBOLS_WITH_ATTRIBUTE_POSITION and AT_SYMBOLS_WITH_ATTRIBUTE_DIMENSION differ only in
	 * their last word.
	 */
	public static final String AT_STRUCTURE_ID = "AT_STRUCTURE_ID";
	public static final String AT_SYMBOLS_WITH_ATTRIBUTE_POSITION = "AT_SYMBOLS_WITH_ATTRIBUTE_POSITION";
	public static final String AT_SYMBOLS_WITH_ATTRIBUTE_DIMENSION = "AT_SYMBOLS_WITH_ATTRIBUTE_DIMENSION";
	public static final String AT_MOD_TRANSFORM_MUST_CONSIDER_SYM = "AT_MOD_TRANSFORM_MUST_CONSIDER_SYM";
	public static final String AT_PERMANENT_LOCK = "AT_PERMANENT_LOCK";
	
	// mod transform
	public static final String AT_MOD_TRANS_ATG = "AT_MOD_TRANS_ATG";

	// ABS Public attribute types
	public static final String AT_MOD_TRANS_RESOLVE_STATE = "AT_MOD_TRANS_RESOLVE_STATE";
	/**
	 * AT_ABS_ names from here to AT_ABS_UNSCHEDULED_TIME share one prefix with AT_ABS_RESULTS_1
	 * and AT_ABS_ATG_2 declared later. AT_MOD_TRANS_RESOLVE_STATE just above does not belong to
	 * that prefix.
	 */
	public static final String AT_ABS_ATG_RECURRENCE = "AT_ABS_ATG_RECURRENCE";
	public static final String AT_ABS_RESOURCE_FOR_RESUMPTION = "AT_ABS_RESOURCE_FOR_RESUMPTION";
	public static final String AT_ABS_ACCUMULATED_SCHEDULE_TIME = "AT_ABS_ACCUMULATED_SCHEDULE_TIME";
	public static final String AT_ABS_ACCUMULATED_IDLE_TIME = "AT_ABS_ACCUMULATED_IDLE_TIME";
	public static final String AT_ABS_ACCUMULATED_OVERTIME = "AT_ABS_ACCUMULATED_OVERTIME";
	public static final String AT_ABS_START_DATE = "AT_ABS_START_DATE";
	public static final String AT_ABS_END_DATE =  "AT_ABS_END_DATE";
	public static final String AT_ABS_DURATION =  "AT_ABS_DURATION";
	public static final String AT_ABS_FREQUENCY_OF_RECURRENCE =  "AT_ABS_FREQUENCY_OF_RECURRENCE";
	public static final String AT_ABS_INTERVAL_OF_RECURRENCE = "AT_ABS_INTERVAL_OF_RECURRENCE";
	public static final String AT_ABS_MONTH_OF_RECURRENCE = "AT_ABS_MONTH_OF_RECURRENCE";
	public static final String AT_ABS_DAY_OF_MONTH_OF_RECURRENCE =  "AT_ABS_DAY_OF_MONTH_OF_RECURRENCE";
	public static final String AT_ABS_DAY_OF_WEEK_OF_RECURRENCE =  "AT_ABS_DAY_OF_WEEK_OF_RECURRENCE";
	public static final String AT_ABS_COUNT_OF_RECURRENCE = "AT_ABS_COUNT_OF_RECURRENCE";
	public static final String AT_ABS_END_DATE_OF_RECURRENCE =  "AT_ABS_END_DATE_OF_RECURRENCE";
	public static final String AT_ABS_START_DATE_DISTRIBUTION =  "AT_ABS_START_DATE_DISTRIBUTION";
	public static final String AT_ABS_UNSCHEDULED_TIME = "AT_ABS_UNSCHEDULED_TIME";
	
	// Oracle
	public static final String AT_ORACLE_SOURCE_PROCESS_MODEL = "AT_ORACLE_SOURCE_PROCESS_MODEL";
	/**
	 * AT_ORACLE_PROCESS_UPDATE_BY_IT_ALLOWED differs from AT_ORACLE_PROCESS_UPDATED_BY_IT,
	 * declared later, in both the verb form and the tail, so they are two values.
	 */
	public static final String AT_ORACLE_PROCESS_UPDATE_BY_IT_ALLOWED = "AT_ORACLE_PROCESS_UPDATE_BY_IT_ALLOWED";
	
	public static final String AT_SAP_AUTOMATIC_ONLY = "AT_SAP_AUTOMATIC_ONLY";
	public static final String AT_SAP_SINGLE_OPERATION_IFACE = "AT_SAP_SINGLE_OPERATION_IFACE";

	// SAP attributes
	public static final String AT_SAP_CONTENT_TYPE = "AT_SAP_CONTENT_TYPE";
	/**
	 * AT_SAP_REQ_BY_PARENT, AT_SAP_SUG_BY_PARENT and AT_SAP_ACT_BY_PARENT share the _BY_PARENT
	 * tail.
	 */
	public static final String AT_SAP_TUC_ROLE = "AT_SAP_TUC_ROLE";
	public static final String AT_SAP_SEQ_TYPE = "AT_SAP_SEQ_TYPE";
	public static final String AT_SAP_REQ_BY_PARENT = "AT_SAP_REQ_BY_PARENT";
	public static final String AT_SAP_SUG_BY_PARENT = "AT_SAP_SUG_BY_PARENT";
	public static final String AT_SAP_ACT_BY_PARENT = "AT_SAP_ACT_BY_PARENT";
	public static final String AT_SAP_ALLOWS_ONE_INST = "AT_SAP_ALLOWS_ONE_INST";
	// Maturity of planning
	public static final String AT_MATURITY_OF_PLANNING = "AT_MATURITY_OF_PLANNING";
	public static final String AT_PLANNING_COMMENT = "AT_PLANNING_COMMENT";
	// Action Type
	public static final String AT_ACTION_TYPE = "AT_ACTION_TYPE";
	// SAP Abstract
	public static final String AT_SAP_ABSTRACT = "AT_SAP_ABSTRACT";
	// Oracle n/M
	public static final String AT_ORACLE_N = "AT_ORACLE_N";
	
	public static final String AT_REQUIREMENTS_MANAGEMENT = "AT_REQUIREMENTS_MANAGEMENT";
	/**
	 * These requirement entries use full English words, unlike the abbreviated names earlier.
	 * AT_COMPLEXITY and AT_CMPLXY are two distinct values.
	 */
	public static final String AT_REQUEST_ID = "AT_REQUEST_ID";
	public static final String AT_RATIONALE = "AT_RATIONALE";
	public static final String AT_REALIZATION_EFFORT = "AT_REALIZATION_EFFORT";
	public static final String AT_COMPLEXITY = "AT_COMPLEXITY";
	public static final String AT_PRIORITY_INTERNAL = "AT_PRIORITY_INTERNAL";
	public static final String AT_PRIORITY_EXTERNAL = "AT_PRIORITY_EXTERNAL";
	public static final String AT_REALIZATION_STATUS = "AT_REALIZATION_STATUS";
	
	//Transform Attribute Types
	public static final String AT_MOD_TRANSFORM_HIERARCHY_LEVEL = "AT_MOD_TRANSFORM_HIERARCHY_LEVEL";
	/**
	 * The AT_MOD_TRANSFORM_ names here share the prefix with AT_MOD_TRANSFORM_MUST_CONSIDER_SYM
	 * above and later entries such as AT_MOD_TRANSFORM_IS_OPTIONAL. AT_MOD_TRANS_ATG and
	 * AT_MOD_TRANS_RESOLVE_STATE use the shorter TRANS.
	 */
	public static final String AT_MOD_TRANSFORM_GEN_TRG_MOD = "AT_MOD_TRANSFORM_GEN_TRG_MOD";
	public static final String AT_MOD_TRANSFORM_MRG_STATE_INFO = "AT_MOD_TRANSFORM_MRG_STATE_INFO";
	public static final String AT_MOD_TRANSFORM_REL_BUILD_ITEM = "AT_MOD_TRANSFORM_REL_BUILD_ITEM";
	public static final String AT_MOD_TRANSFORM_GRP_PATH = "AT_MOD_TRANSFORM_GRP_PATH";
	public static final String AT_XML_SOAP_VERSION = "AT_XML_SOAP_VERSION";
	
	public static final String AT_MOD_TRANSFORM_SOURCE = "AT_MOD_TRANSFORM_SOURCE";
	public static final String AT_MOD_TRANSFORM_TARGET = "AT_MOD_TRANSFORM_TARGET";
	
	//BPEL
	public static final String AT_BPEL_PROCESS_TYPE = "AT_BPEL_PROCESS_TYPE";
	//UML
	public static final String AT_UML_PREDEFINED_STEREOTYPE = "AT_UML_PREDEFINED_STEREOTYPE";

	public static final String AT_DEPEND_TYPE = "AT_DEPEND_TYPE";
	
	public static final String AT_ORACLE_PROCESS_UPDATED_BY_IT = "AT_ORACLE_PROCESS_UPDATED_BY_IT";
	
	public static final String AT_GRC = "AT_GRC";
	/**
	 * The AT_GRC_ entries follow the bare AT_GRC line above. AT_GRC_RISK_ASSESSMENT_DURATION is
	 * declared a few lines later but shares the prefix.
	 */
	public static final String AT_GRC_RISK_MANAGEMENT_RELEVANT = "AT_GRC_RISK_MANAGEMENT_RELEVANT";
	public static final String AT_GRC_ASSESSMENT_ACTIVITIES = "AT_GRC_ASSESSMENT_ACTIVITIES";
	public static final String AT_GRC_ASSESSMENT_FREQUENCY = "AT_GRC_ASSESSMENT_FREQUENCY";
	public static final String AT_GRC_EVENT_DRIVEN_ASSESSMENTS_ALLOWED = "AT_GRC_EVENT_DRIVEN_ASSESSMENTS_ALLOWED";
	public static final String AT_GRC_START_DATE_OF_RISK_ASSESSMENTS = "AT_GRC_START_DATE_OF_RISK_ASSESSMENTS";
	public static final String AT_GRC_END_DATE_OF_RISK_ASSESSMENTS = "AT_GRC_END_DATE_OF_RISK_ASSESSMENTS";
	public static final String AT_ABS_RESULTS_1 = "AT_ABS_RESULTS_1";
	
	public static final String AT_POSITION_ATTR_GUID = "AT_POSITION_ATTR_GUID ";
	public static final String AT_SIZE_ATTR_GUID = "AT_SIZE_ATTR_GUID";
	public static final String AT_GRC_RISK_ASSESSMENT_DURATION = "AT_GRC_RISK_ASSESSMENT_DURATION";
	
	public static final String AT_ESR_WSDL_MAINTAINED = "AT_ESR_WSDL_MAINTAINED";
	
	public static final String AT_DW_ATG = "AT_DW_ATG";
	/**
	 * The DW and BW names here mix two prefixes, AT_DW_ and AT_BW_, so neither prefix alone
	 * selects the whole block.
	 */
	public static final String AT_BW_PRCS_MODE = "AT_BW_PRCS_MODE";
	public static final String AT_DW_AUTOCOMPRFL = "AT_DW_AUTOCOMPRFL";
	public static final String AT_DW_DELTACHECK = "AT_DW_DELTACHECK";
	public static final String AT_DW_INSERTONLY = "AT_DW_INSERTONLY";
	public static final String AT_DW_KEY_NOT_UNIQUE = "AT_DW_KEY_NOT_UNIQUE";
	public static final String AT_DW_START_ROUTINE_GUID = "AT_DW_START_ROUTINE_GUID";
	public static final String AT_DW_END_ROUTINE_GUID = "AT_DW_END_ROUTINE_GUID";
	public static final String AT_DW_EXPERT_GUID = "AT_DW_EXPERT_GUID";
	public static final String AT_DW_GLBCODE_GUID = "AT_DW_GLBCODE_GUID";
	public static final String AT_DW_AUTORESTART = "AT_DW_AUTORESTART";
	public static final String AT_BW_DTP_TYPE = "AT_BW_DTP_TYPE";
	public static final String AT_BW_DTP_GRP = "AT_BW_DTP_GRP";
	public static final String AT_BW_TRANSFORMATION = "AT_BW_TRANSFORMATION";
	public static final String AT_DW_INFO_AREA_ID = "AT_DW_INFO_AREA_ID";
	public static final String AT_BW_DTP_UPDATE_TYPE = "AT_BW_DTP_UPDATE_TYPE";
	public static final String AT_DW_FUNC_ATG = "AT_DW_FUNC_ATG";
	public static final String AT_DW_SETTINGS_ATG = "AT_DW_SETTINGS_ATG";
	
	public static final String AT_HUMAN_TASK_RESULTS = "AT_HUMAN_TASK_RESULTS";
	/**
	 * AT_PARAMETER_APPROVER_EDITABLE and AT_PARAMETER_NAME later spell PARAMETER in full, unlike
	 * AT_PARM and AT_PARM_LIST.
	 */
	public static final String AT_PARAMETER_APPROVER_EDITABLE = "AT_PARAMETER_APPROVER_EDITABLE";
	public static final String AT_USE_NOTIFICATION_EXPIRATION = "AT_USE_NOTIFICATION_EXPIRATION";
	public static final String AT_CALC_ACTIVITY_PROC_TIME = "AT_CALC_ACTIVITY_PROC_TIME";
	public static final String AT_CALC_RATE_OF_EXCEPTIONS = "AT_CALC_RATE_OF_EXCEPTIONS";
	public static final String AT_AUTOMATED_ACTIVITY_OPERATION = "AT_AUTOMATED_ACTIVITY_OPERATION";
	public static final String AT_SERVICE_CATEGORY = "AT_SERVICE_CATEGORY";
	
	public static final String AT_NOTIFICATION_SETTINGS = "AT_NOTIFICATION_SETTINGS";
	/**
	 * The AT_NOTIFICATION_ names follow AT_NOTIFICATION_SETTINGS. AT_BPEL_NOTIFICATION_SETTINGS
	 * and AT_USE_NOTIFICATION_EXPIRATION use other prefixes.
	 */
	public static final String AT_NOTIFICATION_EXPIRATION = "AT_NOTIFICATION_EXPIRATION";
	public static final String AT_NOTIFICATION_WHO = "AT_NOTIFICATION_WHO";
	public static final String AT_NOTIFICATION_WHEN = "AT_NOTIFICATION_WHEN";
	public static final String AT_NOTIFICATION_FREQUENCY = "AT_NOTIFICATION_FREQUENCY";
	public static final String AT_NOTIFICATION_START = "AT_NOTIFICATION_START";
	
	public static final String AT_ORACLE_BPA_SIMULATION_DATA = "AT_ORACLE_BPA_SIMULATION_DATA";
	
	public static final String AT_VSM_SAFETY_STOCK_TYPE = "AT_VSM_SAFETY_STOCK_TYPE";
	
	//IT Administration
	public static final String AT_SYSTEM_TYPE = "AT_SYSTEM_TYPE";
	/**
	 * AT_CHANGE_HISTORY shares the AT_CHANGE_ prefix with AT_CHANGE and AT_CHANGE_RIGHT.
	 */
	public static final String AT_CHANGE_HISTORY = "AT_CHANGE_HISTORY";
	public static final String AT_QUADRANT = "AT_QUADRANT";
	public static final String AT_RECONCILIATION_IDENTITY = "AT_RECONCILIATION_IDENTITY";
	public static final String AT_ARIS_IS_MASTER = "AT_ARIS_IS_MASTER";
	public static final String AT_CMDB_MAPPING_KEY = "AT_CMDB_MAPPING_KEY";
	
	//IT Design
	public static final String AT_PROTOCOL_TYPE = "AT_PROTOCOL_TYPE";
	/**
	 * AT_PORT_NUMBER, AT_GROUP_ADDRESS, AT_LAN_ID, AT_MAC_ADDRESS, AT_ALIAS_ADDRESS,
	 * AT_PREFIX_LENGTH and AT_SUBNET_MASK are plain identifiers. AT_ALIAS_ADDRESS is distinct from
	 * AT_ALIAS.
	 */
	public static final String AT_PORT_NUMBER = "AT_PORT_NUMBER";
	public static final String AT_GROUP_ADDRESS = "AT_GROUP_ADDRESS";
	public static final String AT_LAN_ID = "AT_LAN_ID";
	public static final String AT_MAC_ADDRESS = "AT_MAC_ADDRESS";
	public static final String AT_ALIAS_ADDRESS = "AT_ALIAS_ADDRESS";
	public static final String AT_PREFIX_LENGTH = "AT_PREFIX_LENGTH";
	public static final String AT_SUBNET_MASK = "AT_SUBNET_MASK";
	
	
	public static final String AT_VSM_SHIPMENT_TYPE = "AT_VSM_SHIPMENT_TYPE";
	/**
	 * AT_VSM_ names appear in several small blocks, from AT_VSM_SAFETY_STOCK_TYPE to
	 * AT_VSM_DEFECTIVE_DELIVERIES. Only the shared prefix connects them.
	 */
	public static final String AT_VSM_INVENTORY = "AT_VSM_INVENTORY";
	
	public static final String AT_VSM_PRODUCT_NAME = "AT_VSM_PRODUCT_NAME";
	public static final String AT_EXTERNAL_SYS_ID = "AT_EXTERNAL_SYS_ID";
	public static final String AT_VSM_TIME = "AT_VSM_TIME";
	
	public static final String AT_PROCESS_AUTOMATION = "AT_PROCESS_AUTOMATION";
	public static final String AT_EXECUTABLE_FORM = "AT_EXECUTABLE_FORM";
	public static final String AT_ENCODING = "AT_ENCODING";
	public static final String AT_MESSAGE_TYPE = "AT_MESSAGE_TYPE";
	public static final String AT_MESSAGE_PART = "AT_MESSAGE_PART";
	
	//PEM
	public static final String AT_PEM_CONFIG = "AT_PEM_CONFIG";
	/**
	 * All AT_PEM_ names from here to AT_PEM_Y_POSITION share one prefix. AT_PEM_SYMOL_EXCEPT is
	 * spelled SYMOL, so a text search for "SYMBOL" finds AT_PEM_SYMBOL_DIM_VAL but not it.
	 */
	public static final String AT_PEM_CONFIG_DASHBOARD = "AT_PEM_CONFIG_DASHBOARD";
	public static final String AT_PEM_CONFIG_DIMENSION = "AT_PEM_CONFIG_DIMENSION";
	public static final String AT_PEM_CONFIG_KEY_FIGURE = "AT_PEM_CONFIG_KEY_FIGURE";
	public static final String AT_PEM_CONFIG_EXCEPTION = "AT_PEM_CONFIG_EXCEPTION";
	public static final String AT_PEM_CONFIG_DIMENSION_VALUE = "AT_PEM_CONFIG_DIMENSION_VALUE";
	public static final String AT_PEM_DASHBOARD_ID = "AT_PEM_DASHBOARD_ID";
	public static final String AT_PEM_DASHBOARD_TYPE = "AT_PEM_DASHBOARD_TYPE";
	public static final String AT_PEM_PROCESS_INSTANCE_TYPE = "AT_PEM_PROCESS_INSTANCE_TYPE";
	public static final String AT_PEM_DIMENSION_ID = "AT_PEM_DIMENSION_ID";
	public static final String AT_PEM_PPM_EXPORT = "AT_PEM_PPM_EXPORT";
	public static final String AT_PEM_CONSIDER_UPDATES_PPM_EXPORT = "AT_PEM_CONSIDER_UPDATES_PPM_EXPORT";
	public static final String AT_PEM_AUTO_EXTEND ="AT_PEM_AUTO_EXTEND";
	
	public static final String AT_PEM_DIMENSION_VALUE_ID = "AT_PEM_DIMENSION_VALUE_ID";
	/**
	 * AT_PEM_IS_SINK and AT_PEM_IS_VISIBLE put IS after the PEM prefix, unlike the AT_IS_ names
	 * elsewhere.
	 */
	public static final String AT_PEM_IS_SINK = "AT_PEM_IS_SINK";
	public static final String AT_PEM_SYMBOL_DIM_VAL = "AT_PEM_SYMBOL_DIM_VAL";
	public static final String AT_PEM_SIZE = "AT_PEM_SIZE";
	public static final String AT_PEM_IS_VISIBLE = "AT_PEM_IS_VISIBLE";
	public static final String AT_PEM_DISPLAY_ORDER = "AT_PEM_DISPLAY_ORDER";
	
	public static final String AT_PEM_EXCEPTION_ID = "AT_PEM_EXCEPTION_ID";
	public static final String AT_PEM_SENSITIVITY = "AT_PEM_SENSITIVITY";
	
	public static final String AT_PEM_KPI_ID = "AT_PEM_KPI_ID";
	public static final String AT_PEM_KPI_TYPE = "AT_PEM_KPI_TYPE";
	public static final String AT_PEM_POSITIVE_ASSESSMENT = "AT_PEM_POSITIVE_ASSESSMENT";
	
	public static final String AT_PEM_PARAMETER = "AT_PEM_PARAMETER";
	public static final String AT_PEM_PROCESS_KPI = "AT_PEM_PROCESS_KPI";
	public static final String AT_PEM_SYMOL_EXCEPT = "AT_PEM_SYMOL_EXCEPT";
	public static final String AT_PEM_CUSTOMIZED_SYMBOL = "AT_PEM_CUSTOMIZED_SYMBOL";
	public static final String AT_PEM_X_POSITION = "AT_PEM_X_POSITION";
	public static final String AT_PEM_Y_POSITION = "AT_PEM_Y_POSITION";
	
	/**
	 * AT_ESR_SWCV_NAME puts SWCV before NAME, the reverse of the NAME-then-SWCV order in the XI,
	 * AGENT and COMPONENT families.
	 */
	public static final String AT_ESR_SWCV_NAME = "AT_ESR_SWCV_NAME";
	
	public static final String AT_MOD_TRANSFORM_IS_OPTIONAL = "AT_MOD_TRANSFORM_IS_OPTIONAL";
	
	public static final String AT_VSM_MAX_NUMBER_PIECES = "AT_VSM_MAX_NUMBER_PIECES";
	/**
	 * AT_VSM_MAX_NUMBER_PIECES spells NUMBER in full inside the AT_VSM_ prefix.
	 */
	public static final String AT_VSM_DEFECTIVE_DELIVERIES = "AT_VSM_DEFECTIVE_DELIVERIES";
	
	public static final String AT_WEEKEND_OFF = "AT_WEEKEND_OFF";
	
	public static final String AT_ASSESSMENT_OF_VALUE_ADDED = "AT_ASSESSMENT_OF_VALUE_ADDED";
	/**
	 * These assorted constants have no shared stem. Each is matched only by its full text, and
	 * their order here carries no meaning.
	 */
	public static final String AT_CANCEL_ACTIVITY = "AT_CANCEL_ACTIVITY";
	public static final String AT_VARIABLE_CONTEXT = "AT_VARIABLE_CONTEXT";
	public static final String AT_PARAMETER_NAME = "AT_PARAMETER_NAME";
	public static final String AT_DEPRECATED = "AT_DEPRECATED";
	public static final String AT_SERVER_ADDRESS = "AT_SERVER_ADDRESS";
	public static final String AT_OPERATOR_EXPRESSION = "AT_OPERATOR_EXPRESSION";
	public static final String AT_VALUE_OF_CONSTANT = "AT_VALUE_OF_CONSTANT";
	public static final String AT_PROCESS_AUTOMATION_RELEVANT = "AT_PROCESS_AUTOMATION_RELEVANT";
	public static final String AT_SW_SERVICE_TYPE = "AT_SW_SERVICE_TYPE";
	public static final String AT_TYPE_SAFETY_CHECK = "AT_TYPE_SAFETY_CHECK";
	public static final String AT_EXTERNAL_USER_GROUP_ID = "AT_EXTERNAL_USER_GROUP_ID";
	public static final String AT_LOGIN = "AT_LOGIN";
	public static final String AT_PERFORMER_SELECTION = "AT_PERFORMER_SELECTION";
	public static final String AT_GUID_EXECUTED_REPORT = "AT_GUID_EXECUTED_REPORT";
	/**
	 * AT_LICENCE_KEY holds only its identifier text, like every other constant here, and carries
	 * no key of any kind.
	 */
	public static final String AT_LICENCE_KEY = "AT_LICENCE_KEY";
	public static final String AT_GUID_ORG_CHRT = "AT_GUID_ORG_CHRT";
	public static final String AT_EXECUTION_CONTEXT = "AT_EXECUTION_CONTEXT";
	public static final String AT_RULE_EVENT_TYPE = "AT_RULE_EVENT_TYPE";
	public static final String AT_TERMINATION_RULE = "AT_TERMINATION_RULE";
	public static final String AT_SCRIPT_META_DATA = "AT_SCRIPT_META_DATA";
	public static final String AT_ABS_ATG_2 = "AT_ABS_ATG_2";
	public static final String AT_PERFORMER_SELECTION_FLAG = "AT_PERFORMER_SELECTION_FLAG";
	public static final String AT_MOD_TRANSFORM_OPERATOR_TYPE = "AT_MOD_TRANSFORM_OPERATOR_TYPE";
	public static final String AT_MOD_TRANSFORM_ALTERNATIVE_TYPES = "AT_MOD_TRANSFORM_ALTERNATIVE_TYPES";
	public static final String AT_REFERENCED_ELEMENTS_FOR_VERSIONING = "AT_REFERENCED_ELEMENTS_FOR_VERSIONING";
	public static final String AT_INFORM_ONLY_INVOLVED_PEOPLE = "AT_INFORM_ONLY_INVOLVED_PEOPLE";
	public static final String AT_MOD_EXTENSIBILITY_RESOLVE_STATE = "AT_MOD_EXTENSIBILITY_RESOLVE_STATE";
	public static final String AT_MOD_EXTENSIBILITY_ATG = "AT_MOD_EXTENSIBILITY_ATG";
	
	/**
	 * AT_DATA_FLOW_ID, AT_SEND_EMAIL_NOTIFICATION_AS and AT_SAP_MULTIPLE_RECEIVERS stand alone.
	 * The last shares a prefix with the other AT_SAP_ names.
	 */
	public static final String AT_DATA_FLOW_ID = "AT_DATA_FLOW_ID";
	public static final String AT_SEND_EMAIL_NOTIFICATION_AS = "AT_SEND_EMAIL_NOTIFICATION_AS";
	public static final String AT_SAP_MULTIPLE_RECEIVERS = "AT_SAP_MULTIPLE_RECEIVERS";
	
	public static final String AT_BPEL_NOTIFICATION_SETTINGS = "AT_BPEL_NOTIFICATION_SETTINGS";
	/**
	 * AT_BPEL_DATA_IN and AT_BPEL_DATA_OUT form an IN and OUT pair. AT_BPEL_TASK_PARAMETERS and
	 * AT_BPEL_NOTIFICATION_SETTINGS share only the prefix.
	 */
	public static final String AT_BPEL_TASK_PARAMETERS = "AT_BPEL_TASK_PARAMETERS";
	public static final String AT_BPEL_DATA_IN = "AT_BPEL_DATA_IN";
	public static final String AT_BPEL_DATA_OUT = "AT_BPEL_DATA_OUT";
	public static final String AT_LAST_UPDATE_PSM = "AT_LAST_UPDATE_PSM";
	public static final String AT_LAST_GENERATED_VIEW_PSM = "AT_LAST_GENERATED_VIEW_PSM";
	
	public static final String AT_DB_SECURITY_CLASSIFICATION = "AT_DB_SECURITY_CLASSIFICATION";
	public static final String AT_DOC_SECURITY_CLASSIFICATION = "AT_DOC_SECURITY_CLASSIFICATION";
	public static final String AT_ESR_SERVICE_REQUEST_ID = "AT_ESR_SERVICE_REQUEST_ID";
	public static final String AT_BPEL_SERVICE = "AT_BPEL_SERVICE";
	
	/**
	 * AT_LAST_NAME pairs by wording with AT_FIRST_NAME, declared much earlier. AT_LAST_NAME also
	 * shares the AT_LAST_ prefix with AT_LAST_CHNG and AT_LAST_MOD_DATE.
	 */
	public static final String AT_LAST_NAME = "AT_LAST_NAME";
	
	public static final String AT_SEMANTIC_CHECK_SUCCESSFUL = "AT_SEMANTIC_CHECK_SUCCESSFUL";
	/**
	 * AT_MODELING_AUDIT_TRAIL, AT_REVIEW_AUDIT_TRAIL and AT_APPROVAL_AUDIT_TRAIL share the
	 * _AUDIT_TRAIL tail. AT_LIFECYCLE_ATG is spelled differently from AT_ATG_LIFE_CYCLE earlier.
	 */
	public static final String AT_LIFECYCLE_ATG = "AT_LIFECYCLE_ATG";
	public static final String AT_MODELING_AUDIT_TRAIL = "AT_MODELING_AUDIT_TRAIL";
	public static final String AT_REVIEW_AUDIT_TRAIL = "AT_REVIEW_AUDIT_TRAIL";
	public static final String AT_APPROVAL_AUDIT_TRAIL = "AT_APPROVAL_AUDIT_TRAIL";
	
	public static final String AT_COMMIT_RESOURCE = "AT_COMMIT_RESOURCE";
	
	public static final String AT_ESR_SERVICE_REQUEST_STATE = "AT_ESR_SERVICE_REQUEST_STATE";
	
	/**
	 * AT_SAP_BW_TECH_NAME_2 uses a bare 2. AT_SAP_BW_TECH_NAME2_10 places the 2 right after NAME,
	 * so the two values differ.
	 */
	public static final String AT_SAP_BW_TECH_NAME_2 =  "AT_SAP_BW_TECH_NAME_2";
	
	/**
	 * AT_PASSWORD holds only its identifier text and no credential. Code that stores a value under
	 * this name supplies that value itself.
	 */
	public static final String AT_PASSWORD =  "AT_PASSWORD";
	public static final String AT_DOCUMENT_MGMT =  "AT_DOCUMENT_MGMT";
	/**
	 * A new constant can go at the end or beside its group, since position has no effect on any
	 * value. Any class that implements the interface sees it unqualified. If such a class declares
	 * a field of the same name, that field hides this one.
	 */
	public static final String AT_PROCESS_ADMINISTRATOR = "AT_PROCESS_ADMINISTRATOR";
}
