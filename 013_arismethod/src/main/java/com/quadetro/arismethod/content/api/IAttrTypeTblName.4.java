package com.quadetro.arismethod.content.api;

/**
 * Each constant's value is its own identifier spelled exactly the same, so a constant and its
 * string can always be mapped to each other by name. Keep that one-to-one match when adding
 * entries: a value that differs from its name, even by one character, breaks that mapping without
 * any compile error. Fields in an interface are implicitly public, static and final, so the
 * modifiers here add nothing. Because these are compile-time constant Strings, javac copies the
 * literal into every class that reads them. Changing a value only takes effect in callers once
 * they are recompiled. Implementing the interface brings all of these names into the implementing
 * class, where they can clash with its own fields.
 */
public interface IAttrTypeTblName {
    public static final String AT_ORG_DGM_KEY = "AT_ORG_DGM_KEY";
    public static final String AT_WORK_ORDER = "AT_WORK_ORDER";
    public static final String AT_SERV_PRG = "AT_SERV_PRG";
    public static final String AT_IMPL_HLP = "AT_IMPL_HLP";
    public static final String AT_HLP_TXT_KEY = "AT_HLP_TXT_KEY";
    /**
     * The double underscore after AT is part of both the identifier and the value. Normalising it
     * to match AT_HLP_TXT_KEY would produce a different string and a different constant.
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
     * The six responsibility constants differ only in the trailing digit, 1 to 6. Each one is a
     * distinct key, and a loop that formats "AT_RESPON_" plus 1 through 6 yields exactly these six
     * values.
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
    /**
     * AT_PRIO_5 and AT_PRIO_6 further down are unrelated strings despite the shared prefix. Their
     * suffixes are part of the value, not a level or count that code can compute with.
     */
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
    public static final String AT_STAT_WAIT_TIME = "AT_STAT_WAIT_TIME";
    public static final String AT_TRAIN_TIME = "AT_TRAIN_TIME";
    public static final String AT_WORK_TIME = "AT_WORK_TIME";
    /**
     * The *_SUM names pair with the plain names above, for example AT_STAT_WAIT_TIME and
     * AT_STAT_WAIT_TIME_SUM. They are still independent strings, so renaming one side does not
     * carry over to the other.
     */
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
    public static final String AT_COMP_VAL_LOG = "AT_COMP_VAL_LOG";
    public static final String AT_COMP_VAL_NUM = "AT_COMP_VAL_NUM";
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
    /**
     * AT_OPR_3 and AT_OPRT are separate names with separate values. The numeric suffix does not
     * make one a variant of the other, and neither can stand in for the other.
     */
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
     * The three *_PREFIX constants are whole values like every other entry here. Nothing in this
     * file joins them to other strings.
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
     * This numbered run stops at AT_UA_TXT_12 and carries on at AT_UA_TXT_13 further down. A new
     * number in the series goes after AT_UA_TXT_37 so the suffixes stay in order and none is
     * declared twice. Redeclaring a name in the same interface is a compile error, but two names
     * sharing one value is not.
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
     * Only indices 1 and 2 of this series are declared. The suffix is part of the string, so a new
     * index means a new constant whose value repeats its name.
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
     * The spelling of CRRENT is identical in the identifier and the value, and the two POS1
     * entries below repeat it. Correcting it in one place only would break the name-equals-value
     * match and make the three related strings inconsistent.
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
     * The boolean series uses an underscore before the digit for 3 through 9.
     */
    public static final String AT_USER_ATTR_BOOL_3 = "AT_USER_ATTR_BOOL_3";
    public static final String AT_USER_ATTR_BOOL_4 = "AT_USER_ATTR_BOOL_4";
    public static final String AT_USER_ATTR_BOOL_5 = "AT_USER_ATTR_BOOL_5";
    public static final String AT_USER_ATTR_BOOL_6 = "AT_USER_ATTR_BOOL_6";
    public static final String AT_USER_ATTR_BOOL_7 = "AT_USER_ATTR_BOOL_7";
    public static final String AT_USER_ATTR_BOOL_8 = "AT_USER_ATTR_BOOL_8";
    public static final String AT_USER_ATTR_BOOL_9 = "AT_USER_ATTR_BOOL_9";
    /**
     * Here the digit follows BOOL directly, both in the name and in the value. Code that builds
     * these keys by joining a prefix and a number would produce AT_USER_ATTR_BOOL_10, which
     * matches none of these constants. Refer to this one by the constant rather than by a built
     * string.
     */
    public static final String AT_USER_ATTR_BOOL10 = "AT_USER_ATTR_BOOL10";
}
