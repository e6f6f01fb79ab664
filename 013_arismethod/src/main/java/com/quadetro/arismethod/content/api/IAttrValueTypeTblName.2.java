package com.quadetro.arismethod.content.api;

/**
 * String constants that name attribute value types in the table.
 */
public interface IAttrValueTypeTblName
{
  /**
   * Every constant here holds a string equal to its own field name, and no two constants share a
   * value. New entries should keep both rules: two fields with one value would be equal under
   * String.equals and could not be told apart by value. The trailing $NON-NLS-1$ marker tells
   * Eclipse string externalization tooling that the first literal on the line is a key and not
   * text to translate. Without the marker, the tooling flags the line.
   */
  public static final String AVT_COMP_HOLDAY = "AVT_COMP_HOLDAY"; // $NON-NLS-1$
  /**
   * Interface fields are implicitly public static final. Because these are compile-time constant
   * strings, the compiler copies each value into every class that reads it. A changed value
   * therefore takes effect in those classes only after they are recompiled. String literals are
   * also interned, so these match equal literals elsewhere by reference. Strings built at run time
   * do not, so compare them with equals.
   */
  public static final String AVT_BUSIN_TRAVEL = "AVT_BUSIN_TRAVEL"; // $NON-NLS-1$
  public static final String AVT_CONTIN_EDU = "AVT_CONTIN_EDU"; // $NON-NLS-1$
  /**
   * The _3 suffix is part of the string, and neither an unsuffixed AVT_OTHERS nor an AVT_OTHERS_2
   * is defined here. Only the exact name matches.
   */
  public static final String AVT_OTHERS_3 = "AVT_OTHERS_3"; // $NON-NLS-1$
  public static final String AVT_PLUS = "AVT_PLUS"; // $NON-NLS-1$
  /**
   * No unsuffixed AVT_IS_DEF is defined here; the _2 belongs to the value itself. AVT_IS_NOT_DEF
   * further down carries no suffix, so the two names do not follow one pattern.
   */
  public static final String AVT_IS_DEF_2 = "AVT_IS_DEF_2"; // $NON-NLS-1$
  public static final String AVT_MULTIPL = "AVT_MULTIPL"; // $NON-NLS-1$
  public static final String AVT_ITEM_BASED = "AVT_ITEM_BASED"; // $NON-NLS-1$
  public static final String AVT_GRP_BASED = "AVT_GRP_BASED"; // $NON-NLS-1$
  public static final String AVT_TYPE_BASED = "AVT_TYPE_BASED"; // $NON-NLS-1$
  public static final String AVT_PAI = "AVT_PAI"; // $NON-NLS-1$
  public static final String AVT_PAN = "AVT_PAN"; // $NON-NLS-1$
  public static final String AVT_COST_CAT_DIAG = "AVT_COST_CAT_DIAG"; // $NON-NLS-1$
  public static final String AVT_CD_DIAG = "AVT_CD_DIAG"; // $NON-NLS-1$
  public static final String AVT_ORG_CHART = "AVT_ORG_CHART"; // $NON-NLS-1$
  public static final String AVT_FUNC = "AVT_FUNC"; // $NON-NLS-1$
  public static final String AVT_CD = "AVT_CD"; // $NON-NLS-1$
  public static final String AVT_CC = "AVT_CC"; // $NON-NLS-1$
  public static final String AVT_CCAT = "AVT_CCAT"; // $NON-NLS-1$
  public static final String AVT_PLAN = "AVT_PLAN"; // $NON-NLS-1$
  public static final String AVT_TRG = "AVT_TRG"; // $NON-NLS-1$
  public static final String AVT_ACTUAL = "AVT_ACTUAL"; // $NON-NLS-1$
  public static final String AVT_HOURLY = "AVT_HOURLY"; // $NON-NLS-1$
  public static final String AVT_DAILY = "AVT_DAILY"; // $NON-NLS-1$
  public static final String AVT_WEEKLY = "AVT_WEEKLY"; // $NON-NLS-1$
  public static final String AVT_MONTHLY = "AVT_MONTHLY"; // $NON-NLS-1$
  public static final String AVT_YEARLY = "AVT_YEARLY"; // $NON-NLS-1$
  public static final String AVT_SELDOM = "AVT_SELDOM"; // $NON-NLS-1$
  public static final String AVT_NEVER = "AVT_NEVER"; // $NON-NLS-1$
  public static final String AVT_SHARPLY_RIS = "AVT_SHARPLY_RIS"; // $NON-NLS-1$
  public static final String AVT_RIS = "AVT_RIS"; // $NON-NLS-1$
  public static final String AVT_STABLE = "AVT_STABLE"; // $NON-NLS-1$
  public static final String AVT_FALL = "AVT_FALL"; // $NON-NLS-1$
  public static final String AVT_SHARPLY_FALL = "AVT_SHARPLY_FALL"; // $NON-NLS-1$
  public static final String AVT_FEW = "AVT_FEW"; // $NON-NLS-1$
  public static final String AVT_MAX = "AVT_MAX"; // $NON-NLS-1$
  public static final String AVT_CONST = "AVT_CONST"; // $NON-NLS-1$
  public static final String AVT_EQUAL_DISTRIB = "AVT_EQUAL_DISTRIB"; // $NON-NLS-1$
  public static final String AVT_NORM_DISTRIB = "AVT_NORM_DISTRIB"; // $NON-NLS-1$
  public static final String AVT_LOG_NORM_DISTRIB = "AVT_LOG_NORM_DISTRIB"; // $NON-NLS-1$
  public static final String AVT_EXPO_DISTRIB = "AVT_EXPO_DISTRIB"; // $NON-NLS-1$
  public static final String AVT_ERLANG_DISTRIB = "AVT_ERLANG_DISTRIB"; // $NON-NLS-1$
  public static final String AVT_TRIANG_DISTRIB = "AVT_TRIANG_DISTRIB"; // $NON-NLS-1$
  /**
   * This starts the AVT_VALUE series. It continues with 11 to 70 further down and 71 to 78 near
   * the end, with no number skipped, so the next free number is 79. A prefix test such as
   * startsWith on AVT_VALUE_1 also matches AVT_VALUE_10 through AVT_VALUE_19 and the other values
   * that begin with those digits. Match these by the whole string.
   */
  public static final String AVT_VALUE_1 = "AVT_VALUE_1"; // $NON-NLS-1$
  public static final String AVT_VALUE_2 = "AVT_VALUE_2"; // $NON-NLS-1$
  public static final String AVT_VALUE_3 = "AVT_VALUE_3"; // $NON-NLS-1$
  public static final String AVT_VALUE_4 = "AVT_VALUE_4"; // $NON-NLS-1$
  public static final String AVT_VALUE_5 = "AVT_VALUE_5"; // $NON-NLS-1$
  public static final String AVT_VALUE_6 = "AVT_VALUE_6"; // $NON-NLS-1$
  public static final String AVT_VALUE_7 = "AVT_VALUE_7"; // $NON-NLS-1$
  public static final String AVT_VALUE_8 = "AVT_VALUE_8"; // $NON-NLS-1$
  public static final String AVT_VALUE_9 = "AVT_VALUE_9"; // $NON-NLS-1$
  public static final String AVT_VALUE_10 = "AVT_VALUE_10"; // $NON-NLS-1$
  public static final String AVT_COMPOS = "AVT_COMPOS"; // $NON-NLS-1$
  public static final String AVT_AGGREG = "AVT_AGGREG"; // $NON-NLS-1$
  public static final String AVT_INTEGR = "AVT_INTEGR"; // $NON-NLS-1$
  public static final String AVT_INTEGR_COMPO = "AVT_INTEGR_COMPO"; // $NON-NLS-1$
  public static final String AVT_SCEN_COMPO = "AVT_SCEN_COMPO"; // $NON-NLS-1$
  public static final String AVT_PROC_COMPO = "AVT_PROC_COMPO"; // $NON-NLS-1$
  public static final String AVT_MANAGER = "AVT_MANAGER"; // $NON-NLS-1$
  public static final String AVT_RECIP = "AVT_RECIP"; // $NON-NLS-1$
  /**
   * AVT_SYN_1 to AVT_SYN_9 are the only members of this series. Any name built from an index
   * outside 1 to 9 matches none of these constants.
   */
  public static final String AVT_SYN_1 = "AVT_SYN_1"; // $NON-NLS-1$
  public static final String AVT_SYN_2 = "AVT_SYN_2"; // $NON-NLS-1$
  public static final String AVT_SYN_3 = "AVT_SYN_3"; // $NON-NLS-1$
  public static final String AVT_SYN_4 = "AVT_SYN_4"; // $NON-NLS-1$
  public static final String AVT_SYN_5 = "AVT_SYN_5"; // $NON-NLS-1$
  public static final String AVT_SYN_6 = "AVT_SYN_6"; // $NON-NLS-1$
  public static final String AVT_SYN_7 = "AVT_SYN_7"; // $NON-NLS-1$
  public static final String AVT_SYN_8 = "AVT_SYN_8"; // $NON-NLS-1$
  public static final String AVT_SYN_9 = "AVT_SYN_9"; // $NON-NLS-1$
  public static final String AVT_ASYNCH_DIV = "AVT_ASYNCH_DIV"; // $NON-NLS-1$
  public static final String AVT_SYNCH_DIV = "AVT_SYNCH_DIV"; // $NON-NLS-1$
  public static final String AVT_WORK_LIST = "AVT_WORK_LIST"; // $NON-NLS-1$
  public static final String AVT_WORK_HOURS = "AVT_WORK_HOURS"; // $NON-NLS-1$
  public static final String AVT_WORK_DAYS = "AVT_WORK_DAYS"; // $NON-NLS-1$
  public static final String AVT_WORK_WEEKS = "AVT_WORK_WEEKS"; // $NON-NLS-1$
  public static final String AVT_WORK_MONTH = "AVT_WORK_MONTH"; // $NON-NLS-1$
  public static final String AVT_HOURS = "AVT_HOURS"; // $NON-NLS-1$
  public static final String AVT_CAL_DAYS = "AVT_CAL_DAYS"; // $NON-NLS-1$
  public static final String AVT_CAL_WEEKS = "AVT_CAL_WEEKS"; // $NON-NLS-1$
  public static final String AVT_CAL_MONTHS = "AVT_CAL_MONTHS"; // $NON-NLS-1$
  public static final String AVT_FROM_ACT_CONFIRM = "AVT_FROM_ACT_CONFIRM"; // $NON-NLS-1$
  public static final String AVT_PROC_BEGIN = "AVT_PROC_BEGIN"; // $NON-NLS-1$
  public static final String AVT_SRV = "AVT_SRV"; // $NON-NLS-1$
  public static final String AVT_CL = "AVT_CL"; // $NON-NLS-1$
  public static final String AVT_IF = "AVT_IF"; // $NON-NLS-1$
  public static final String AVT_ENDIF = "AVT_ENDIF"; // $NON-NLS-1$
  public static final String AVT_DO = "AVT_DO"; // $NON-NLS-1$
  public static final String AVT_UNTIL = "AVT_UNTIL"; // $NON-NLS-1$
  public static final String AVT_ALLOWED = "AVT_ALLOWED"; // $NON-NLS-1$
  public static final String AVT_NOT_ALLOWED = "AVT_NOT_ALLOWED"; // $NON-NLS-1$
  public static final String AVT_NOT_ALLOWED_SIM = "AVT_NOT_ALLOWED_SIM"; // $NON-NLS-1$
  public static final String AVT_INT_CL_FUNC = "AVT_INT_CL_FUNC"; // $NON-NLS-1$
  public static final String AVT_INT_SRV_FUNC = "AVT_INT_SRV_FUNC"; // $NON-NLS-1$
  public static final String AVT_EXT_CL_CALL_FORW = "AVT_EXT_CL_CALL_FORW"; // $NON-NLS-1$
  public static final String AVT_EXT_SRV_CALL_FORW = "AVT_EXT_SRV_CALL_FORW"; // $NON-NLS-1$
  public static final String AVT_EXT_CL_CALL_OPEN = "AVT_EXT_CL_CALL_OPEN"; // $NON-NLS-1$
  public static final String AVT_EXT_SRV_CALL_OPEN = "AVT_EXT_SRV_CALL_OPEN"; // $NON-NLS-1$
  public static final String AVT_CD_HIER = "AVT_CD_HIER"; // $NON-NLS-1$
  public static final String AVT_ATTR_NUM_PROC = "AVT_ATTR_NUM_PROC"; // $NON-NLS-1$
  public static final String AVT_GRD = "AVT_GRD"; // $NON-NLS-1$
  public static final String AVT_ZAR = "AVT_ZAR"; // $NON-NLS-1$
  public static final String AVT_INR = "AVT_INR"; // $NON-NLS-1$
  public static final String AVT_ILS = "AVT_ILS"; // $NON-NLS-1$
  public static final String AVT_QAR = "AVT_QAR"; // $NON-NLS-1$
  public static final String AVT_MYR = "AVT_MYR"; // $NON-NLS-1$
  public static final String AVT_MAD = "AVT_MAD"; // $NON-NLS-1$
  public static final String AVT_PTE = "AVT_PTE"; // $NON-NLS-1$
  public static final String AVT_THB = "AVT_THB"; // $NON-NLS-1$
  public static final String AVT_OTHER_CURR = "AVT_OTHER_CURR"; // $NON-NLS-1$
  public static final String AVT_POST_CODE = "AVT_POST_CODE"; // $NON-NLS-1$
  public static final String AVT_HRK = "AVT_HRK"; // $NON-NLS-1$
  public static final String AVT_HUF = "AVT_HUF"; // $NON-NLS-1$
  public static final String AVT_RUB = "AVT_RUB"; // $NON-NLS-1$
  public static final String AVT_BGN = "AVT_BGN"; // $NON-NLS-1$
  public static final String AVT_NOK = "AVT_NOK"; // $NON-NLS-1$
  public static final String AVT_SIT = "AVT_SIT"; // $NON-NLS-1$
  public static final String AVT_ADDITIVE = "AVT_ADDITIVE"; // $NON-NLS-1$
  public static final String AVT_ALTERNATIVE = "AVT_ALTERNATIVE"; // $NON-NLS-1$
  public static final String AVT_ATTR_USAGE_FAC = "AVT_ATTR_USAGE_FAC"; // $NON-NLS-1$
  public static final String AVT_PROB = "AVT_PROB"; // $NON-NLS-1$
  public static final String AVT_DATE_2 = "AVT_DATE_2"; // $NON-NLS-1$
  public static final String AVT_TIME_3 = "AVT_TIME_3"; // $NON-NLS-1$
  public static final String AVT_PROC_2 = "AVT_PROC_2"; // $NON-NLS-1$
  public static final String AVT_PROD = "AVT_PROD"; // $NON-NLS-1$
  public static final String AVT_DELIV_CHNL = "AVT_DELIV_CHNL"; // $NON-NLS-1$
  /**
   * The AVT_VALUE series resumes here from AVT_VALUE_10 above and runs without a gap to
   * AVT_VALUE_70.
   */
  public static final String AVT_VALUE_11 = "AVT_VALUE_11"; // $NON-NLS-1$
  public static final String AVT_VALUE_12 = "AVT_VALUE_12"; // $NON-NLS-1$
  public static final String AVT_VALUE_13 = "AVT_VALUE_13"; // $NON-NLS-1$
  public static final String AVT_VALUE_14 = "AVT_VALUE_14"; // $NON-NLS-1$
  public static final String AVT_VALUE_15 = "AVT_VALUE_15"; // $NON-NLS-1$
  public static final String AVT_VALUE_16 = "AVT_VALUE_16"; // $NON-NLS-1$
  public static final String AVT_VALUE_17 = "AVT_VALUE_17"; // $NON-NLS-1$
  public static final String AVT_VALUE_18 = "AVT_VALUE_18"; // $NON-NLS-1$
  public static final String AVT_VALUE_19 = "AVT_VALUE_19"; // $NON-NLS-1$
  public static final String AVT_VALUE_20 = "AVT_VALUE_20"; // $NON-NLS-1$
  public static final String AVT_VALUE_21 = "AVT_VALUE_21"; // $NON-NLS-1$
  public static final String AVT_VALUE_22 = "AVT_VALUE_22"; // $NON-NLS-1$
  public static final String AVT_VALUE_23 = "AVT_VALUE_23"; // $NON-NLS-1$
  public static final String AVT_VALUE_24 = "AVT_VALUE_24"; // $NON-NLS-1$
  public static final String AVT_VALUE_25 = "AVT_VALUE_25"; // $NON-NLS-1$
  public static final String AVT_VALUE_26 = "AVT_VALUE_26"; // $NON-NLS-1$
  public static final String AVT_VALUE_27 = "AVT_VALUE_27"; // $NON-NLS-1$
  public static final String AVT_VALUE_28 = "AVT_VALUE_28"; // $NON-NLS-1$
  public static final String AVT_VALUE_29 = "AVT_VALUE_29"; // $NON-NLS-1$
  public static final String AVT_VALUE_30 = "AVT_VALUE_30"; // $NON-NLS-1$
  public static final String AVT_VALUE_31 = "AVT_VALUE_31"; // $NON-NLS-1$
  public static final String AVT_VALUE_32 = "AVT_VALUE_32"; // $NON-NLS-1$
  public static final String AVT_VALUE_33 = "AVT_VALUE_33"; // $NON-NLS-1$
  public static final String AVT_VALUE_34 = "AVT_VALUE_34"; // $NON-NLS-1$
  public static final String AVT_VALUE_35 = "AVT_VALUE_35"; // $NON-NLS-1$
  public static final String AVT_VALUE_36 = "AVT_VALUE_36"; // $NON-NLS-1$
  public static final String AVT_VALUE_37 = "AVT_VALUE_37"; // $NON-NLS-1$
  public static final String AVT_VALUE_38 = "AVT_VALUE_38"; // $NON-NLS-1$
  public static final String AVT_VALUE_39 = "AVT_VALUE_39"; // $NON-NLS-1$
  public static final String AVT_VALUE_40 = "AVT_VALUE_40"; // $NON-NLS-1$
  public static final String AVT_VALUE_41 = "AVT_VALUE_41"; // $NON-NLS-1$
  public static final String AVT_VALUE_42 = "AVT_VALUE_42"; // $NON-NLS-1$
  public static final String AVT_VALUE_43 = "AVT_VALUE_43"; // $NON-NLS-1$
  public static final String AVT_VALUE_44 = "AVT_VALUE_44"; // $NON-NLS-1$
  public static final String AVT_VALUE_45 = "AVT_VALUE_45"; // $NON-NLS-1$
  public static final String AVT_VALUE_46 = "AVT_VALUE_46"; // $NON-NLS-1$
  public static final String AVT_VALUE_47 = "AVT_VALUE_47"; // $NON-NLS-1$
  public static final String AVT_VALUE_48 = "AVT_VALUE_48"; // $NON-NLS-1$
  public static final String AVT_VALUE_49 = "AVT_VALUE_49"; // $NON-NLS-1$
  public static final String AVT_VALUE_50 = "AVT_VALUE_50"; // $NON-NLS-1$
  public static final String AVT_VALUE_51 = "AVT_VALUE_51"; // $NON-NLS-1$
  public static final String AVT_VALUE_52 = "AVT_VALUE_52"; // $NON-NLS-1$
  public static final String AVT_VALUE_53 = "AVT_VALUE_53"; // $NON-NLS-1$
  public static final String AVT_VALUE_54 = "AVT_VALUE_54"; // $NON-NLS-1$
  public static final String AVT_VALUE_55 = "AVT_VALUE_55"; // $NON-NLS-1$
  public static final String AVT_VALUE_56 = "AVT_VALUE_56"; // $NON-NLS-1$
  public static final String AVT_VALUE_57 = "AVT_VALUE_57"; // $NON-NLS-1$
  public static final String AVT_VALUE_58 = "AVT_VALUE_58"; // $NON-NLS-1$
  public static final String AVT_VALUE_59 = "AVT_VALUE_59"; // $NON-NLS-1$
  public static final String AVT_VALUE_60 = "AVT_VALUE_60"; // $NON-NLS-1$
  public static final String AVT_VALUE_61 = "AVT_VALUE_61"; // $NON-NLS-1$
  public static final String AVT_VALUE_62 = "AVT_VALUE_62"; // $NON-NLS-1$
  public static final String AVT_VALUE_63 = "AVT_VALUE_63"; // $NON-NLS-1$
  public static final String AVT_VALUE_64 = "AVT_VALUE_64"; // $NON-NLS-1$
  public static final String AVT_VALUE_65 = "AVT_VALUE_65"; // $NON-NLS-1$
  public static final String AVT_VALUE_66 = "AVT_VALUE_66"; // $NON-NLS-1$
  public static final String AVT_VALUE_67 = "AVT_VALUE_67"; // $NON-NLS-1$
  public static final String AVT_VALUE_68 = "AVT_VALUE_68"; // $NON-NLS-1$
  public static final String AVT_VALUE_69 = "AVT_VALUE_69"; // $NON-NLS-1$
  public static final String AVT_VALUE_70 = "AVT_VALUE_70"; // $NON-NLS-1$
  /**
   * The other names ending in _DISTRIB sit together from AVT_EQUAL_DISTRIB to AVT_TRIANG_DISTRIB.
   * This one stands apart after the AVT_VALUE series, so finding all of them means searching by
   * suffix rather than reading one block.
   */
  public static final String AVT_GAMMA_DISTRIB = "AVT_GAMMA_DISTRIB"; // $NON-NLS-1$
  /**
   * The _1 suffix is part of the string; no other AVT_SIMPLE name is defined here.
   */
  public static final String AVT_SIMPLE_1 = "AVT_SIMPLE_1"; // $NON-NLS-1$
  public static final String AVT_COMPLEX = "AVT_COMPLEX"; // $NON-NLS-1$
  public static final String AVT_EXEC_REL = "AVT_EXEC_REL"; // $NON-NLS-1$
  public static final String AVT_GENERAL = "AVT_GENERAL"; // $NON-NLS-1$
  public static final String AVT_TASK_REL = "AVT_TASK_REL"; // $NON-NLS-1$
  public static final String AVT_ORG_REL = "AVT_ORG_REL"; // $NON-NLS-1$
  public static final String AVT_PERS_REL = "AVT_PERS_REL"; // $NON-NLS-1$
  public static final String AVT_OUTSTAND = "AVT_OUTSTAND"; // $NON-NLS-1$
  public static final String AVT_VERY_POOR = "AVT_VERY_POOR"; // $NON-NLS-1$
  public static final String AVT_LEAD_IND = "AVT_LEAD_IND"; // $NON-NLS-1$
  public static final String AVT_LAG_IND = "AVT_LAG_IND"; // $NON-NLS-1$
  public static final String AVT_TRANSI = "AVT_TRANSI"; // $NON-NLS-1$
  public static final String AVT_PERSI = "AVT_PERSI"; // $NON-NLS-1$
  public static final String AVT_VOLAT = "AVT_VOLAT"; // $NON-NLS-1$
  /**
   * AVT_REQ_2 and AVT_REQ_3 are distinct strings, and no unsuffixed AVT_REQ exists. Select them by
   * exact name.
   */
  public static final String AVT_REQ_2 = "AVT_REQ_2"; // $NON-NLS-1$
  public static final String AVT_SUPP = "AVT_SUPP"; // $NON-NLS-1$
  /**
   * AVT_NONE_2, AVT_YES_2 and AVT_NO_2 have no unsuffixed counterparts here. The suffix must be
   * kept when these strings are written anywhere else.
   */
  public static final String AVT_NONE_2 = "AVT_NONE_2"; // $NON-NLS-1$
  public static final String AVT_BEGIN = "AVT_BEGIN"; // $NON-NLS-1$
  public static final String AVT_SPOINT = "AVT_SPOINT"; // $NON-NLS-1$
  public static final String AVT_COMMIT = "AVT_COMMIT"; // $NON-NLS-1$
  public static final String AVT_ROLLB = "AVT_ROLLB"; // $NON-NLS-1$
  public static final String AVT_STOREFRONT = "AVT_STOREFRONT"; // $NON-NLS-1$
  public static final String AVT_BOFFICE = "AVT_BOFFICE"; // $NON-NLS-1$
  public static final String AVT_BGROUND_JOB = "AVT_BGROUND_JOB"; // $NON-NLS-1$
  public static final String AVT_SUB_PIPE = "AVT_SUB_PIPE"; // $NON-NLS-1$
  public static final String AVT_NEXT = "AVT_NEXT"; // $NON-NLS-1$
  public static final String AVT_YES_2 = "AVT_YES_2"; // $NON-NLS-1$
  public static final String AVT_NO_2 = "AVT_NO_2"; // $NON-NLS-1$
  public static final String AVT_ERR = "AVT_ERR"; // $NON-NLS-1$
  public static final String AVT_NOT_ASSIGN = "AVT_NOT_ASSIGN"; // $NON-NLS-1$
  public static final String AVT_DONE = "AVT_DONE"; // $NON-NLS-1$
  public static final String AVT_POSTPON = "AVT_POSTPON"; // $NON-NLS-1$
  public static final String AVT_CONCURR = "AVT_CONCURR"; // $NON-NLS-1$
  public static final String AVT_COMP_AREA = "AVT_COMP_AREA"; // $NON-NLS-1$
  public static final String AVT_PROC_GRP = "AVT_PROC_GRP"; // $NON-NLS-1$
  public static final String AVT_EQUAL_STRING = "AVT_EQUAL_STRING"; // $NON-NLS-1$
  public static final String AVT_NOT_EQUAL_STRING = "AVT_NOT_EQUAL_STRING"; // $NON-NLS-1$
  public static final String AVT_IS_NOT_DEF = "AVT_IS_NOT_DEF"; // $NON-NLS-1$
  public static final String AVT_VIEW = "AVT_VIEW"; // $NON-NLS-1$
  public static final String AVT_REJECT = "AVT_REJECT"; // $NON-NLS-1$
  public static final String AVT_R_DOLLAR = "AVT_R_DOLLAR"; // $NON-NLS-1$
  public static final String AVT_SGD = "AVT_SGD"; // $NON-NLS-1$
  public static final String AVT_IDR = "AVT_IDR"; // $NON-NLS-1$
  public static final String AVT_BND = "AVT_BND"; // $NON-NLS-1$
  public static final String AVT_PHP = "AVT_PHP"; // $NON-NLS-1$
  public static final String AVT_RMB = "AVT_RMB"; // $NON-NLS-1$
  public static final String AVT_TWD = "AVT_TWD"; // $NON-NLS-1$
  public static final String AVT_HKD = "AVT_HKD"; // $NON-NLS-1$
  public static final String AVT_PROP = "AVT_PROP"; // $NON-NLS-1$
  public static final String AVT_INVERS_PROP = "AVT_INVERS_PROP"; // $NON-NLS-1$
  public static final String AVT_CDATA = "AVT_CDATA"; // $NON-NLS-1$
  public static final String AVT_ID = "AVT_ID"; // $NON-NLS-1$
  /**
   * AVT_IDREF is a prefix of AVT_IDREFS, and the same holds for AVT_ENTITY and AVT_ENTITIES and
   * for AVT_NTOKEN and AVT_NTOKENS. A startsWith check on the shorter name would accept both.
   */
  public static final String AVT_IDREF = "AVT_IDREF"; // $NON-NLS-1$
  public static final String AVT_IDREFS = "AVT_IDREFS"; // $NON-NLS-1$
  public static final String AVT_ENTITY = "AVT_ENTITY"; // $NON-NLS-1$
  public static final String AVT_ENTITIES = "AVT_ENTITIES"; // $NON-NLS-1$
  public static final String AVT_NTOKEN = "AVT_NTOKEN"; // $NON-NLS-1$
  public static final String AVT_NTOKENS = "AVT_NTOKENS"; // $NON-NLS-1$
  public static final String AVT_NOT = "AVT_NOT"; // $NON-NLS-1$
  public static final String AVT_REQ_3 = "AVT_REQ_3"; // $NON-NLS-1$
  public static final String AVT_IMPIED = "AVT_IMPIED"; // $NON-NLS-1$
  public static final String AVT_FIXED = "AVT_FIXED"; // $NON-NLS-1$
  /**
   * AVT_CLASS is a prefix of AVT_CLASS_UTIL, and AVT_PARAM_CLASS and AVT_INST_CLASS are prefixes
   * of their _UTIL forms. Compare these names with equals, not by prefix.
   */
  public static final String AVT_CLASS = "AVT_CLASS"; // $NON-NLS-1$
  public static final String AVT_PARAM_CLASS = "AVT_PARAM_CLASS"; // $NON-NLS-1$
  public static final String AVT_INST_CLASS = "AVT_INST_CLASS"; // $NON-NLS-1$
  public static final String AVT_CLASS_UTIL = "AVT_CLASS_UTIL"; // $NON-NLS-1$
  public static final String AVT_PARAM_CLASS_UTIL = "AVT_PARAM_CLASS_UTIL"; // $NON-NLS-1$
  public static final String AVT_INST_CLASS_UTIL = "AVT_INST_CLASS_UTIL"; // $NON-NLS-1$
  public static final String AVT_META_CLASS = "AVT_META_CLASS"; // $NON-NLS-1$
  /**
   * The _2 suffix is part of the value; no unsuffixed AVT_ACTIVE exists in this interface.
   */
  public static final String AVT_ACTIVE_2 = "AVT_ACTIVE_2"; // $NON-NLS-1$
  public static final String AVT_BY_VALUE = "AVT_BY_VALUE"; // $NON-NLS-1$
  public static final String AVT_BY_REF = "AVT_BY_REF"; // $NON-NLS-1$
  public static final String AVT_UNSPEC = "AVT_UNSPEC"; // $NON-NLS-1$
  public static final String AVT_CONTING_PROC = "AVT_CONTING_PROC"; // $NON-NLS-1$
  public static final String AVT_CTRL_PROC = "AVT_CTRL_PROC"; // $NON-NLS-1$
  public static final String AVT_BLOB = "AVT_BLOB"; // $NON-NLS-1$
  public static final String AVT_DEF_TEXT = "AVT_DEF_TEXT"; // $NON-NLS-1$
  public static final String AVT_RICH_TEXT = "AVT_RICH_TEXT"; // $NON-NLS-1$
  public static final String AVT_SINGLE_LIST = "AVT_SINGLE_LIST"; // $NON-NLS-1$
  public static final String AVT_MULTIPLE_LIST = "AVT_MULTIPLE_LIST"; // $NON-NLS-1$
  public static final String AVT_EXT_LIST = "AVT_EXT_LIST"; // $NON-NLS-1$
  public static final String AVT_OPTBOX = "AVT_OPTBOX"; // $NON-NLS-1$
  public static final String AVT_CTRLBOX = "AVT_CTRLBOX"; // $NON-NLS-1$
  public static final String AVT_DEF_COMBOBOX = "AVT_DEF_COMBOBOX"; // $NON-NLS-1$
  public static final String AVT_DD_COMBOBOX = "AVT_DD_COMBOBOX"; // $NON-NLS-1$
  public static final String AVT_DL_COMBOBOX = "AVT_DL_COMBOBOX"; // $NON-NLS-1$
  public static final String AVT_LARGE_SYM = "AVT_LARGE_SYM"; // $NON-NLS-1$
  public static final String AVT_SMALL_SYM = "AVT_SMALL_SYM"; // $NON-NLS-1$
  public static final String AVT_LIST = "AVT_LIST"; // $NON-NLS-1$
  public static final String AVT_DETAILS = "AVT_DETAILS"; // $NON-NLS-1$
  public static final String AVT_IFACE = "AVT_IFACE"; // $NON-NLS-1$
  public static final String AVT_DATA_TYPE = "AVT_DATA_TYPE"; // $NON-NLS-1$
  public static final String AVT_UML_ENUM = "AVT_UML_ENUM"; // $NON-NLS-1$
  public static final String AVT_UML_PACK = "AVT_UML_PACK"; // $NON-NLS-1$
  public static final String AVT_PARA_IN = "AVT_PARA_IN"; // $NON-NLS-1$
  public static final String AVT_PARA_OUT = "AVT_PARA_OUT"; // $NON-NLS-1$
  public static final String AVT_PARA_INOUT = "AVT_PARA_INOUT"; // $NON-NLS-1$
  public static final String AVT_CHGABLE = "AVT_CHGABLE"; // $NON-NLS-1$
  public static final String AVT_FROZEN = "AVT_FROZEN"; // $NON-NLS-1$
  public static final String AVT_ADD_ONLY = "AVT_ADD_ONLY"; // $NON-NLS-1$
  public static final String AVT_REM_ONLY = "AVT_REM_ONLY"; // $NON-NLS-1$
  public static final String AVT_UML_OP = "AVT_UML_OP"; // $NON-NLS-1$
  public static final String AVT_UML_USE_CS = "AVT_UML_USE_CS"; // $NON-NLS-1$
  public static final String AVT_RISK_EXPERT = "AVT_RISK_EXPERT"; // $NON-NLS-1$
  public static final String AVT_RISK_EMPIRICAL = "AVT_RISK_EMPIRICAL"; // $NON-NLS-1$
  public static final String AVT_INSIGNIF = "AVT_INSIGNIF"; // $NON-NLS-1$
  public static final String AVT_CATASTROPH = "AVT_CATASTROPH"; // $NON-NLS-1$
  public static final String AVT_ASSOCI = "AVT_ASSOCI"; // $NON-NLS-1$
  public static final String AVT_RETURN = "AVT_RETURN"; // $NON-NLS-1$
  public static final String AVT_REENG = "AVT_REENG"; // $NON-NLS-1$
  public static final String AVT_INITIAL = "AVT_INITIAL"; // $NON-NLS-1$
  public static final String AVT_DEEP_HISTORY = "AVT_DEEP_HISTORY"; // $NON-NLS-1$
  public static final String AVT_SHALLOW_HISTORY = "AVT_SHALLOW_HISTORY"; // $NON-NLS-1$
  public static final String AVT_JOIN = "AVT_JOIN"; // $NON-NLS-1$
  public static final String AVT_FORK = "AVT_FORK"; // $NON-NLS-1$
  public static final String AVT_JUNCTION = "AVT_JUNCTION"; // $NON-NLS-1$
  public static final String AVT_CHOICE = "AVT_CHOICE"; // $NON-NLS-1$
  public static final String AVT_SIG_EVT = "AVT_SIG_EVT"; // $NON-NLS-1$
  public static final String AVT_CALL_EVT = "AVT_CALL_EVT"; // $NON-NLS-1$
  public static final String AVT_TIME_EVT = "AVT_TIME_EVT"; // $NON-NLS-1$
  public static final String AVT_CHG_EVT = "AVT_CHG_EVT"; // $NON-NLS-1$
  public static final String AVT_STATE = "AVT_STATE"; // $NON-NLS-1$
  public static final String AVT_SYNCH_STATE = "AVT_SYNCH_STATE"; // $NON-NLS-1$
  public static final String AVT_STUB_STATE = "AVT_STUB_STATE"; // $NON-NLS-1$
  public static final String AVT_FIN_STATE = "AVT_FIN_STATE"; // $NON-NLS-1$
  public static final String AVT_OBJ_FLOW_STATE = "AVT_OBJ_FLOW_STATE"; // $NON-NLS-1$
  public static final String AVT_ACTION_SEQ = "AVT_ACTION_SEQ"; // $NON-NLS-1$
  public static final String AVT_CREATE_ACTION = "AVT_CREATE_ACTION"; // $NON-NLS-1$
  public static final String AVT_CALL_ACTION = "AVT_CALL_ACTION"; // $NON-NLS-1$
  public static final String AVT_RETURN_ACTION = "AVT_RETURN_ACTION"; // $NON-NLS-1$
  public static final String AVT_SEND_ACTION = "AVT_SEND_ACTION"; // $NON-NLS-1$
  public static final String AVT_TERMIN_ACTION = "AVT_TERMIN_ACTION"; // $NON-NLS-1$
  public static final String AVT_DESTR_ACTION = "AVT_DESTR_ACTION"; // $NON-NLS-1$
  public static final String AVT_UNINTERPR_ACTION = "AVT_UNINTERPR_ACTION"; // $NON-NLS-1$
  public static final String AVT_ACTION_STATE = "AVT_ACTION_STATE"; // $NON-NLS-1$
  public static final String AVT_CALL_STATE = "AVT_CALL_STATE"; // $NON-NLS-1$
  /**
   * The AVT_VALUE series continues here from AVT_VALUE_70. AVT_VALUE_78 is the highest number
   * defined, so a new member would take 79.
   */
  public static final String AVT_VALUE_71 = "AVT_VALUE_71"; // $NON-NLS-1$
  public static final String AVT_VALUE_72 = "AVT_VALUE_72"; // $NON-NLS-1$
  public static final String AVT_VALUE_73 = "AVT_VALUE_73"; // $NON-NLS-1$
  public static final String AVT_VALUE_74 = "AVT_VALUE_74"; // $NON-NLS-1$
  public static final String AVT_VALUE_75 = "AVT_VALUE_75"; // $NON-NLS-1$
  public static final String AVT_VALUE_76 = "AVT_VALUE_76"; // $NON-NLS-1$
  public static final String AVT_VALUE_77 = "AVT_VALUE_77"; // $NON-NLS-1$
  public static final String AVT_VALUE_78 = "AVT_VALUE_78"; // $NON-NLS-1$
}
