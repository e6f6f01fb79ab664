package com.quadetro.arismethod.content.api;

/**
 * String constants that name attribute types.
 */
public interface IAttrTypeTblName {
  /**
   * Every value in this interface equals its field name character for character. Since Java allows
   * no two fields with the same name, no two entries share a value either. A new entry must keep
   * that match, or a key looked up by its text stops lining up with the field of the same name.
   */
  public static final String AT_STD_WRK_HOUR_WEEK = "AT_STD_WRK_HOUR_WEEK";
  /**
   * As constant expressions in an interface, these fields are implicitly public static final and
   * are copied into each class that reads them at compile time. A changed value reaches such
   * classes only when they are recompiled.
   */
  public static final String AT_HEAD_COST_CNT = "AT_HEAD_COST_CNT";
  /**
   * The values are interned literals, so == happens to hold between two of these constants. A key
   * built or read at run time must still be compared with equals, or an equal string will not
   * match.
   */
  public static final String AT_COST_CALC_PLND_PROJ = "AT_COST_CALC_PLND_PROJ";
  public static final String AT_COST_CURR_PLND_PROJ = "AT_COST_CURR_PLND_PROJ";
  public static final String AT_WORK_CALC_PROJ = "AT_WORK_CALC_PROJ";
  /**
   * Both spellings CUR and CURR occur as prefixes: here and on AT_CURR_STATE and
   * AT_CURR_PROJ_DATE_START, but AT_CUR_STATE_DATE, AT_CUR_PROJ_DUR and AT_CUR_COST use one R.
   * Each is a separate key, so copy the spelling exactly rather than normalising it.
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
   * AT_PRCS_COST_RATE below is a prefix of this key. A lookup that matches by startsWith on
   * "AT_PRCS_COST_RATE" finds both, so only whole-string comparison tells them apart.
   */
  public static final String AT_PRCS_COST_RATE_LMI = "AT_PRCS_COST_RATE_LMI";
  public static final String AT_ASSESS_RATE = "AT_ASSESS_RATE";
  public static final String AT_PRCS_COST_RATE = "AT_PRCS_COST_RATE";
  /**
   * AT_ALE is a prefix of AT_ALE_ATTR on the next line. Match keys as whole strings so one does
   * not pick up the other.
   */
  public static final String AT_ALE = "AT_ALE";
  public static final String AT_ALE_ATTR = "AT_ALE_ATTR";
  public static final String AT_CURR_STATE = "AT_CURR_STATE";
  public static final String AT_TIME_START = "AT_TIME_START";
  public static final String AT_TIME_END = "AT_TIME_END";
  /**
   * The trailing number is part of the key, not an index. AT_TIME_PRCS_2 and AT_TIME_PRCS_3 are
   * separate keys, and AT_TIME_PRCS_MIN, _MAX and _AVG are three more. The same holds for the WAIT
   * and ORNT groups.
   */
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
  /**
   * AT_STATE_1, AT_STATE_2, AT_STATE_3, AT_STATE_4 and AT_STATE_6 are five independent keys.
   * AT_CURR_STATE, AT_MDL_STATE, AT_OP_STATE and the other _STATE names are separate keys too.
   */
  public static final String AT_STATE_1 = "AT_STATE_1";
  public static final String AT_SINCE = "AT_SINCE";
  public static final String AT_PRD_OF_VALID = "AT_PRD_OF_VALID";
  public static final String AT_VALID_FROM = "AT_VALID_FROM";
  public static final String AT_VALID_UNTIL = "AT_VALID_UNTIL";
  public static final String AT_REPL_VERS = "AT_REPL_VERS";
  public static final String AT_SAFE_CLS = "AT_SAFE_CLS";
  public static final String AT_CRTR = "AT_CRTR";
  public static final String AT_TYPE_6 = "AT_TYPE_6";
  /**
   * AT_PROJ_MAN, declared further down, is a prefix of this key, just as AT_PROJ_NAME and
   * AT_PROJ_DESC share the AT_PROJ_ start. Prefix matching would merge them.
   */
  public static final String AT_PROJ_MAN_ATTR = "AT_PROJ_MAN_ATTR";
  public static final String AT_TRG_DATA = "AT_TRG_DATA";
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
   * CALC and CURR variants run in parallel for the project start and end dates. Four distinct keys
   * sit on these four lines, and AT_CALC_DATE_START and AT_CALC_DATE_END are two more without
   * PROJ.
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
   * AT_PRIO_1 here, AT_PRIO_2, the unsuffixed AT_PRIO and AT_PRIO_4 are four distinct keys.
   * AT_PRIO does not stand in for any numbered one.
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
  public static final String AT_OPR_1 = "AT_OPR_1";
  public static final String AT_COMP_VAL = "AT_COMP_VAL";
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
  public static final String AT_ABIL_STD = "AT_ABIL_STD";
  public static final String AT_ABIL_COMP = "AT_ABIL_COMP";
  public static final String AT_ABIL_LEAD = "AT_ABIL_LEAD";
  public static final String AT_ABIL_CTRL = "AT_ABIL_CTRL";
  /**
   * AT_PRCS_MAN_1 and AT_PRCS_MAN_2 are two keys with different values. Neither one replaces the
   * other.
   */
  public static final String AT_PRCS_MAN_1 = "AT_PRCS_MAN_1";
  public static final String AT_REDSGN_URG = "AT_REDSGN_URG";
  public static final String AT_POTENT = "AT_POTENT";
  public static final String AT_ABIL_REAL = "AT_ABIL_REAL";
  public static final String AT_REDSGN_PRIO = "AT_REDSGN_PRIO";
  public static final String AT_GNRL_CND = "AT_GNRL_CND";
  public static final String AT_CALC = "AT_CALC";
  public static final String AT_MEAS_PROC = "AT_MEAS_PROC";
  public static final String AT_UNIT_3 = "AT_UNIT_3";
  /**
   * AT_COST_DRIV_2 and AT_COST_DRIV_UNIT share the AT_COST_DRIV_ start but are separate keys.
   * AT_UNIT_CDU and AT_VAL_CDU form another pair.
   */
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
   * AT_HDR_1 to AT_HDR_6 here and AT_FOO_1 to AT_FOO_6 below are twelve separate keys numbered 1
   * to 6.
   */
  public static final String AT_HDR_1 = "AT_HDR_1";
  public static final String AT_HDR_2 = "AT_HDR_2";
  public static final String AT_HDR_3 = "AT_HDR_3";
  public static final String AT_HDR_4 = "AT_HDR_4";
  public static final String AT_HDR_5 = "AT_HDR_5";
  public static final String AT_HDR_6 = "AT_HDR_6";
  /**
   * AT_FOO_1 to AT_FOO_6 are numbered the same way as AT_HDR_1 to AT_HDR_6 above, but each is its
   * own key.
   */
  public static final String AT_FOO_1 = "AT_FOO_1";
  public static final String AT_FOO_2 = "AT_FOO_2";
  public static final String AT_FOO_3 = "AT_FOO_3";
  public static final String AT_FOO_4 = "AT_FOO_4";
  public static final String AT_FOO_5 = "AT_FOO_5";
  public static final String AT_FOO_6 = "AT_FOO_6";
  public static final String AT_CERTIF = "AT_CERTIF";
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
   * AT_WAIT_TIME_INIT here and AT_INIT_WAIT_TIME further down use the same words in a different
   * order, and they are different keys. Likewise AT_TIME_TOT and AT_TOT_TIME.
   */
  public static final String AT_WAIT_TIME_INIT = "AT_WAIT_TIME_INIT";
  public static final String AT_WAIT_TIME_MIN_INIT = "AT_WAIT_TIME_MIN_INIT";
  public static final String AT_WAIT_TIME_AVG_INIT = "AT_WAIT_TIME_AVG_INIT";
  public static final String AT_WAIT_TIME_MAX_INIT = "AT_WAIT_TIME_MAX_INIT";
  /**
   * This starts a second set of MIN, AVG and MAX keys, ordered MIN, AVG, MAX. The AT_TIME_PRCS
   * group above is ordered MIN, MAX, AVG. Pick by name, not by position.
   */
  public static final String AT_TIME_TOT = "AT_TIME_TOT";
  public static final String AT_TIME_TOT_MIN = "AT_TIME_TOT_MIN";
  public static final String AT_TIME_TOT_AVG = "AT_TIME_TOT_AVG";
  public static final String AT_TIME_TOT_MAX = "AT_TIME_TOT_MAX";
  public static final String AT_REF_CODE = "AT_REF_CODE";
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
  /**
   * AT_TOT_TIME is distinct from AT_TIME_TOT declared above. The two share no value despite the
   * same words.
   */
  public static final String AT_TOT_TIME = "AT_TOT_TIME";
  public static final String AT_OBJ_ACS_ID = "AT_OBJ_ACS_ID";
  public static final String AT_IS_PRES = "AT_IS_PRES";
  public static final String AT_IS_READ = "AT_IS_READ";
  public static final String AT_ENTP_KNWLDG = "AT_ENTP_KNWLDG";
  public static final String AT_DGR_MATUR = "AT_DGR_MATUR";
  public static final String AT_SAP_FUNC_TYPE = "AT_SAP_FUNC_TYPE";
  public static final String AT_PRCS_MAN_2 = "AT_PRCS_MAN_2";
  /**
   * AT_PERF, AT_ACT_PERF, AT_PLN_PERF, AT_PERF_SCALE, AT_PERFORM_STANDARD and AT_PRCS_PERFORM are
   * all separate keys, and several of them start with AT_PERF.
   */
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
}
