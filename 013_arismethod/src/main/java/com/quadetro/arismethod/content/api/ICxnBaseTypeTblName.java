/*
 * Holds a flat catalogue of 686 String constants and nothing else: no methods, no state and no
 * order of calls. Each value is a literal spelled exactly like the constant that holds it, so any
 * string equal to one of these values also names the field that declares it. Field names in one
 * type must be unique, so no two values are equal either. Code that uses the catalogue compares or
 * looks up these strings by exact, case-sensitive equality. Numbered and near-identical stems are
 * distinct values, not aliases of one another.
 */
package com.quadetro.arismethod.content.api;

/**
 * Only constant fields are declared, so a class can read them as ICxnBaseTypeTblName.CT_OWNS
 * without implementing anything. A class that does implement the interface sees every constant
 * unqualified, and a field of the same name in that class hides the one here. Each initializer is
 * a string literal, which makes every field a compile-time constant that javac copies into each
 * class reading it. A changed value therefore reaches a dependent class only once that class is
 * recompiled as well.
 */
public interface ICxnBaseTypeTblName {
  /**
   * Like every entry, the literal repeats the identifier character for character, so reflection
   * maps a stored string straight back to its field. For example,
   * ICxnBaseTypeTblName.class.getField("CT_DUMMY").get(null) returns "CT_DUMMY". Renaming a field
   * without changing its literal, or the reverse, breaks that one-to-one match for that entry
   * only. The public, static and final modifiers written on each line are what Java already
   * applies to every interface field, so removing them would change nothing.
   */
  public static final String CT_DUMMY = "CT_DUMMY";
  /**
   * This value, CT_IS_SUPERIOR_2 and the unnumbered CT_IS_SUPERIOR further down are three separate
   * strings, so an equals test picks exactly one of them. A prefix test is much broader.
   * "CT_IS_SUPERIOR_1".startsWith("CT_IS_SUPER") is true, and so is the same test on
   * CT_IS_SUPER_OF_1, CT_IS_SUPER_OF_2, CT_IS_SUPER_OF_3 and CT_IS_SUPERORD, which makes five
   * other matches.
   */
  public static final String CT_IS_SUPERIOR_1 = "CT_IS_SUPERIOR_1";
  /**
   * The _1 to _4 variants of this stem are scattered through the list rather than kept together,
   * so scanning only the entries near one of them misses the rest. CT_IS_TYPE_OF, with the words
   * in the other order, is another distinct value that no test on this stem would match.
   */
  public static final String CT_IS_OF_TYPE_1 = "CT_IS_OF_TYPE_1";
  public static final String CT_WRK_IN = "CT_WRK_IN";
  public static final String CT_IS_CRT_BY = "CT_IS_CRT_BY";
  public static final String CT_IS_TECH_SUPER = "CT_IS_TECH_SUPER";
  public static final String CT_IS_DISC_SUPER = "CT_IS_DISC_SUPER";
  /**
   * Variants _1 and _2 sit here side by side, while _3 and the longer CT_IS_TECH_RESPON appear
   * much later. "CT_IS_TECH_RESP_1".equals("CT_IS_TECH_RESP_2") is false even though only the
   * final character differs. A map keyed by these values keeps one entry for each of them.
   */
  public static final String CT_IS_TECH_RESP_1 = "CT_IS_TECH_RESP_1";
  public static final String CT_IS_TECH_RESP_2 = "CT_IS_TECH_RESP_2";
  public static final String CT_IS_LOC_AT_1 = "CT_IS_LOC_AT_1";
  public static final String CT_IS_LOC_AT_2 = "CT_IS_LOC_AT_2";
  /**
   * Matching is case-sensitive, so an input of "ct_is_assig_1" equals no value here unless it is
   * upper-cased first. The form CT_IS_ASSIGNED_TO, declared later, shares the first twelve
   * characters "CT_IS_ASSIG" with this value. A startsWith("CT_IS_ASSIG") check therefore catches
   * it together with all the numbered variants.
   */
  public static final String CT_IS_ASSIG_1 = "CT_IS_ASSIG_1";
  public static final String CT_IS_CNN_TO_1 = "CT_IS_CNN_TO_1";
  public static final String CT_IS_ASSIG_2 = "CT_IS_ASSIG_2";
  public static final String CT_CAN_SUBS_1 = "CT_CAN_SUBS_1";
  public static final String CT_CAN_BE_CNN_TO_1 = "CT_CAN_BE_CNN_TO_1";
  public static final String CT_CAN_OCC_1 = "CT_CAN_OCC_1";
  /**
   * CT_CRT_OUT_TO shares the stem "CT_CRT_" with the numbered CT_CRT_1 to CT_CRT_6. A prefix
   * filter on "CT_CRT_" returns seven values, not six. Only an exact comparison separates this one
   * from the numbered group.
   */
  public static final String CT_CRT_OUT_TO = "CT_CRT_OUT_TO";
  public static final String CT_CONS_OF_1 = "CT_CONS_OF_1";
  public static final String CT_PSS_VAL_1 = "CT_PSS_VAL_1";
  /**
   * Because each value is a compile-time constant, these fields can serve as case labels in a
   * switch on a String. Java rejects duplicate case labels, and none can arise from this list
   * because each value equals its own unique field name. A switch that covers CT_SET_VAL and
   * CT_PSS_VAL_1 therefore takes different branches for the two.
   */
  public static final String CT_SET_VAL = "CT_SET_VAL";
  public static final String CT_IS_RESP_FOR_1 = "CT_IS_RESP_FOR_1";
  public static final String CT_IS_PRCS_ORNT_SUPER = "CT_IS_PRCS_ORNT_SUPER";
  public static final String CT_IS_EXEC_ORNT_SUPER = "CT_IS_EXEC_ORNT_SUPER";
  public static final String CT_IS_OBJ_ORNT_SUPER = "CT_IS_OBJ_ORNT_SUPER";
  /**
   * Here the digits are part of the stem rather than a trailing variant number, as they also are
   * in CT_IS_1_1_ASSIG and CT_IS_N_M_ASSIG. A rule that strips only a final "_<digits>" leaves
   * this value whole. The same rule turns CT_IS_ASSIG_3 into "CT_IS_ASSIG", a string that no
   * constant holds.
   */
  public static final String CT_IS_1_N_ASSIG = "CT_IS_1_N_ASSIG";
  public static final String CT_ACTIV_1 = "CT_ACTIV_1";
  public static final String CT_CRT_1 = "CT_CRT_1";
  public static final String CT_HAS_SUBO_RULE = "CT_HAS_SUBO_RULE";
  public static final String CT_HAS_SUBO_EV = "CT_HAS_SUBO_EV";
  public static final String CT_LNK_1 = "CT_LNK_1";
  public static final String CT_IS_EVAL_BY_1 = "CT_IS_EVAL_BY_1";
  public static final String CT_IS_INP_FOR = "CT_IS_INP_FOR";
  public static final String CT_HAS_OUT = "CT_HAS_OUT";
  public static final String CT_IS_N_M_ASSIG = "CT_IS_N_M_ASSIG";
  public static final String CT_IS_ASSIG_3 = "CT_IS_ASSIG_3";
  /**
   * The unnumbered value and CT_PROV_INP_FOR_1, declared much later, are distinct strings.
   * "CT_PROV_INP_FOR_1".startsWith("CT_PROV_INP_FOR") is true, while equals between the two is
   * false. Code that wants both has to test for both values or use the prefix on purpose.
   */
  public static final String CT_PROV_INP_FOR = "CT_PROV_INP_FOR";
  public static final String CT_LNK_2 = "CT_LNK_2";
  /**
   * CT_REAL is a prefix of CT_REALIZES, so startsWith("CT_REAL") matches both. It does not match
   * CT_CAN_REAL, CT_IS_REAL_BY or CT_CAN_BE_REAL_BY, whose words appear after other leading words.
   * Only equality gives one value at a time.
   */
  public static final String CT_REAL = "CT_REAL";
  public static final String CT_CRT_2 = "CT_CRT_2";
  public static final String CT_USE_1 = "CT_USE_1";
  public static final String CT_IS_OF_TYPE_2 = "CT_IS_OF_TYPE_2";
  public static final String CT_EXEC_1 = "CT_EXEC_1";
  public static final String CT_CRT_3 = "CT_CRT_3";
  public static final String CT_SUBS_1 = "CT_SUBS_1";
  public static final String CT_CRT_4 = "CT_CRT_4";
  public static final String CT_IS_PLTFRM_OF = "CT_IS_PLTFRM_OF";
  public static final String CT_IS_REPR_BY = "CT_IS_REPR_BY";
  public static final String CT_HAS_STATE = "CT_HAS_STATE";
  public static final String CT_IS_SUB_OF_1 = "CT_IS_SUB_OF_1";
  public static final String CT_IS_SUPER_OF_1 = "CT_IS_SUPER_OF_1";
  public static final String CT_IS_DESC_FOR_1 = "CT_IS_DESC_FOR_1";
  /**
   * This value, CT_IS_PRIM_KEY_FOR_1 and CT_IS_DESC_FOR_1 each have a _2 partner declared later.
   * The later three appear in the reverse order: primary, foreign, then description. Code should
   * not rely on the two groups lining up by position.
   */
  public static final String CT_IS_FRGN_KEY_FOR_1 = "CT_IS_FRGN_KEY_FOR_1";
  public static final String CT_IS_PRIM_KEY_FOR_1 = "CT_IS_PRIM_KEY_FOR_1";
  public static final String CT_HAS_LINK_TO = "CT_HAS_LINK_TO";
  public static final String CT_DEPICTS_1 = "CT_DEPICTS_1";
  public static final String CT_CONS_OF_2 = "CT_CONS_OF_2";
  public static final String CT_LIES_ON = "CT_LIES_ON";
  public static final String CT_BELONGS_TO_1 = "CT_BELONGS_TO_1";
  public static final String CT_BELONGS_TO_2 = "CT_BELONGS_TO_2";
  public static final String CT_IS_ASSIG_5 = "CT_IS_ASSIG_5";
  public static final String CT_OWNS = "CT_OWNS";
  public static final String CT_HAS_1 = "CT_HAS_1";
  public static final String CT_ACS_1 = "CT_ACS_1";
  public static final String CT_IS_UNDER_RESP_OF = "CT_IS_UNDER_RESP_OF";
  public static final String CT_IS_1_1_ASSIG = "CT_IS_1_1_ASSIG";
  public static final String CT_ACS_2 = "CT_ACS_2";
  /**
   * CT_DEF and CT_DEF_1 are separate values declared far apart. A lookup that holds one will not
   * find the other. CT_DEF is also a prefix of CT_DEF_AGGR, CT_DEF_HIER, CT_DEF_AN_ASSOC,
   * CT_DEF_STATE, CT_DEF_MASK_ENTR and CT_DEF_1, so a startsWith("CT_DEF") filter returns seven
   * values.
   */
  public static final String CT_DEF = "CT_DEF";
  public static final String CT_DEF_AGGR = "CT_DEF_AGGR";
  public static final String CT_DEF_HIER = "CT_DEF_HIER";
  public static final String CT_HAS_REL_REF = "CT_HAS_REL_REF";
  public static final String CT_IS_IN_RELSHP_TO = "CT_IS_IN_RELSHP_TO";
  public static final String CT_SUBS_2 = "CT_SUBS_2";
  public static final String CT_DEPICTS_2 = "CT_DEPICTS_2";
  public static final String CT_CLSF_BY = "CT_CLSF_BY";
  public static final String CT_BELONGS_TO_3 = "CT_BELONGS_TO_3";
  public static final String CT_LEADS_TO_1 = "CT_LEADS_TO_1";
  public static final String CT_LEADS_TO_2 = "CT_LEADS_TO_2";
  public static final String CT_IS_PREDEC_OF_1 = "CT_IS_PREDEC_OF_1";
  public static final String CT_BELONGS_TO_4 = "CT_BELONGS_TO_4";
  /**
   * CT_HAS_1, CT_HAS_2, CT_HAS_3 and the bare CT_HAS are four distinct strings. "CT_HAS" is also
   * the opening of dozens of other values such as CT_HAS_ATTR and CT_HAS_VALUE. A prefix check on
   * it cannot isolate this numbered series, so only equals does that.
   */
  public static final String CT_HAS_2 = "CT_HAS_2";
  public static final String CT_IS_RESP_FOR_2 = "CT_IS_RESP_FOR_2";
  public static final String CT_USE_2 = "CT_USE_2";
  public static final String CT_CAN_USE_1 = "CT_CAN_USE_1";
  public static final String CT_STOR = "CT_STOR";
  public static final String CT_MUST_OCC_FOR = "CT_MUST_OCC_FOR";
  public static final String CT_MUST_NOT_OCC_WHN = "CT_MUST_NOT_OCC_WHN";
  public static final String CT_HAS_MAND_FIELD = "CT_HAS_MAND_FIELD";
  public static final String CT_CAN_REAL = "CT_CAN_REAL";
  public static final String CT_PSS_VAL_2 = "CT_PSS_VAL_2";
  public static final String CT_USE_3 = "CT_USE_3";
  public static final String CT_ACS_3 = "CT_ACS_3";
  public static final String CT_SUPP_1 = "CT_SUPP_1";
  public static final String CT_SUPP_2 = "CT_SUPP_2";
  public static final String CT_SUPP_3 = "CT_SUPP_3";
  public static final String CT_IS_DP_RESP_1 = "CT_IS_DP_RESP_1";
  public static final String CT_IS_USER_1 = "CT_IS_USER_1";
  public static final String CT_SUBS_3 = "CT_SUBS_3";
  /**
   * CT_IS_PRED_OF and the CT_IS_PREDEC_OF_ family differ in spelling, not in a suffix.
   * "CT_IS_PREDEC_OF_1".startsWith("CT_IS_PRED") is true, but the reverse check against
   * "CT_IS_PREDEC" is false for this value. Picking the shorter prefix therefore widens the match
   * set.
   */
  public static final String CT_IS_PRED_OF = "CT_IS_PRED_OF";
  public static final String CT_CAN_SUBS_2 = "CT_CAN_SUBS_2";
  public static final String CT_CAN_BE_CNN_TO_2 = "CT_CAN_BE_CNN_TO_2";
  public static final String CT_CAN_END_IN = "CT_CAN_END_IN";
  public static final String CT_CAN_RUN_ON = "CT_CAN_RUN_ON";
  public static final String CT_CAN_BE_REAL_BY = "CT_CAN_BE_REAL_BY";
  public static final String CT_CAN_BE_CNN_TO_3 = "CT_CAN_BE_CNN_TO_3";
  public static final String CT_CAN_SUBS_3 = "CT_CAN_SUBS_3";
  public static final String CT_CAN_BE_CNN_TO_4 = "CT_CAN_BE_CNN_TO_4";
  public static final String CT_CAN_BE_LNK_TO = "CT_CAN_BE_LNK_TO";
  public static final String CT_CAN_BE_LOC_AT = "CT_CAN_BE_LOC_AT";
  public static final String CT_CAN_BE_ASSIG = "CT_CAN_BE_ASSIG";
  public static final String CT_IS_LOC_AT_3 = "CT_IS_LOC_AT_3";
  public static final String CT_IS_RESP_1 = "CT_IS_RESP_1";
  public static final String CT_IS_OF_TYPE_3 = "CT_IS_OF_TYPE_3";
  public static final String CT_END_IN = "CT_END_IN";
  public static final String CT_CONS_OF_PRT_STR = "CT_CONS_OF_PRT_STR";
  public static final String CT_CONS_OF_PRT_SEC = "CT_CONS_OF_PRT_SEC";
  public static final String CT_STOR_ON = "CT_STOR_ON";
  public static final String CT_SUBS_4 = "CT_SUBS_4";
  public static final String CT_IS_CNN_TO_2 = "CT_IS_CNN_TO_2";
  public static final String CT_REL_TO = "CT_REL_TO";
  public static final String CT_IS_JOB_OF = "CT_IS_JOB_OF";
  public static final String CT_IS_RESP_FOR_DEV_1 = "CT_IS_RESP_FOR_DEV_1";
  public static final String CT_IS_SUB_OF_2 = "CT_IS_SUB_OF_2";
  public static final String CT_IS_SUPER_OF_2 = "CT_IS_SUPER_OF_2";
  public static final String CT_AGGREG = "CT_AGGREG";
  public static final String CT_HAS_ATTR = "CT_HAS_ATTR";
  public static final String CT_HAS_OPR = "CT_HAS_OPR";
  public static final String CT_DEF_AN_ASSOC = "CT_DEF_AN_ASSOC";
  public static final String CT_IS_DISC_OF = "CT_IS_DISC_OF";
  public static final String CT_PROPG_1 = "CT_PROPG_1";
  public static final String CT_CONC = "CT_CONC";
  public static final String CT_IS_INST_OF_1 = "CT_IS_INST_OF_1";
  public static final String CT_HAS_REL_WITH = "CT_HAS_REL_WITH";
  public static final String CT_CAN_BE_CONST = "CT_CAN_BE_CONST";
  public static final String CT_CAN_BE_TECH_SUP = "CT_CAN_BE_TECH_SUP";
  public static final String CT_CAN_BE_DISC_SUP = "CT_CAN_BE_DISC_SUP";
  public static final String CT_HAS_TRANS_TO = "CT_HAS_TRANS_TO";
  public static final String CT_HAS_ASSOC = "CT_HAS_ASSOC";
  /**
   * "CT_IS_SUBST" and "CT_SUBST" differ by the leading "CT_IS_" and are not equal. "CT_IS_SUBST"
   * is itself a prefix of CT_IS_SUBST_PRCS_RSPN, so a startsWith test on it returns two values.
   * Separately, startsWith("CT_SUBS") matches CT_SUBST and CT_SUBS_1 through CT_SUBS_5, six values
   * in all.
   */
  public static final String CT_IS_SUBST = "CT_IS_SUBST";
  public static final String CT_IS_COMPOSED_OF = "CT_IS_COMPOSED_OF";
  public static final String CT_SEE = "CT_SEE";
  public static final String CT_CNSTR = "CT_CNSTR";
  public static final String CT_SENDS = "CT_SENDS";
  public static final String CT_HAS_SUBPRCS = "CT_HAS_SUBPRCS";
  public static final String CT_CAN_BELONG_TO = "CT_CAN_BELONG_TO";
  public static final String CT_OCCUPIES = "CT_OCCUPIES";
  public static final String CT_IS_RESP_2 = "CT_IS_RESP_2";
  public static final String CT_BELONGS_TO_CLS = "CT_BELONGS_TO_CLS";
  public static final String CT_CAN_CONS_HOR_OF = "CT_CAN_CONS_HOR_OF";
  public static final String CT_CAN_CONS_VER_OF = "CT_CAN_CONS_VER_OF";
  public static final String CT_CAN_OCC_2 = "CT_CAN_OCC_2";
  public static final String CT_IS_USED_IN = "CT_IS_USED_IN";
  public static final String CT_CAN_BE_RESP_FOR = "CT_CAN_BE_RESP_FOR";
  public static final String CT_EXEC_2 = "CT_EXEC_2";
  public static final String CT_IS_DP_RESP_2 = "CT_IS_DP_RESP_2";
  public static final String CT_IS_TECH_RESP_3 = "CT_IS_TECH_RESP_3";
  public static final String CT_CAN_SUPP_1 = "CT_CAN_SUPP_1";
  public static final String CT_IS_GRANT_BY = "CT_IS_GRANT_BY";
  public static final String CT_IS_CHCKD_BY = "CT_IS_CHCKD_BY";
  public static final String CT_CHNG = "CT_CHNG";
  public static final String CT_ARCH = "CT_ARCH";
  public static final String CT_CRT_5 = "CT_CRT_5";
  public static final String CT_DEL = "CT_DEL";
  public static final String CT_DISTR = "CT_DISTR";
  public static final String CT_IS_USER_2 = "CT_IS_USER_2";
  public static final String CT_CAN_BE_USER = "CT_CAN_BE_USER";
  public static final String CT_IS_RESP_FOR_DEV_2 = "CT_IS_RESP_FOR_DEV_2";
  /**
   * CT_DECID_ON and CT_DECD_ON, declared later, are two distinct values one letter apart. An
   * equals test for either one rejects the other, and a map keyed by these strings holds two
   * entries for them.
   */
  public static final String CT_DECID_ON = "CT_DECID_ON";
  public static final String CT_CONTR_TO_1 = "CT_CONTR_TO_1";
  public static final String CT_CAN_ACS = "CT_CAN_ACS";
  public static final String CT_CAN_SUPP_2 = "CT_CAN_SUPP_2";
  public static final String CT_SUBS_5 = "CT_SUBS_5";
  public static final String CT_IS_PRG_LNG = "CT_IS_PRG_LNG";
  public static final String CT_CAN_BE_PLTFRM_OF = "CT_CAN_BE_PLTFRM_OF";
  public static final String CT_CAN_EXEC_ON = "CT_CAN_EXEC_ON";
  public static final String CT_CAN_USE_2 = "CT_CAN_USE_2";
  public static final String CT_IS_REAL_BY = "CT_IS_REAL_BY";
  public static final String CT_IS_DEF_BY_1 = "CT_IS_DEF_BY_1";
  /**
   * CT_READ_1 and CT_READ_2 follow each other and differ only in the final digit. Like every
   * numbered pair here, they are separate keys rather than one value with an index field. Any
   * grouping of them is the caller's job.
   */
  public static final String CT_READ_1 = "CT_READ_1";
  public static final String CT_READ_2 = "CT_READ_2";
  public static final String CT_CAN_SUBS_4 = "CT_CAN_SUBS_4";
  public static final String CT_HAS_METH = "CT_HAS_METH";
  public static final String CT_IS_ASSIG_6 = "CT_IS_ASSIG_6";
  public static final String CT_BELONGS_TO_5 = "CT_BELONGS_TO_5";
  public static final String CT_IS_UI = "CT_IS_UI";
  public static final String CT_MUST_INFO_ABT_RES = "CT_MUST_INFO_ABT_RES";
  public static final String CT_IS_CRIT_FACT_FOR = "CT_IS_CRIT_FACT_FOR";
  public static final String CT_IS_SUPERIOR_2 = "CT_IS_SUPERIOR_2";
  public static final String CT_IS_EXEC_AT = "CT_IS_EXEC_AT";
  public static final String CT_IS_PRIM_KEY_FOR_2 = "CT_IS_PRIM_KEY_FOR_2";
  public static final String CT_IS_FRGN_KEY_FOR_2 = "CT_IS_FRGN_KEY_FOR_2";
  public static final String CT_IS_DESC_FOR_2 = "CT_IS_DESC_FOR_2";
  public static final String CT_IS_MANDAT_FIELD_FOR = "CT_IS_MANDAT_FIELD_FOR";
  public static final String CT_HAS_DOM = "CT_HAS_DOM";
  public static final String CT_PROPG_2 = "CT_PROPG_2";
  public static final String CT_IS_DEF_BY_2 = "CT_IS_DEF_BY_2";
  public static final String CT_MUST_BE_INFO_ABT_1 = "CT_MUST_BE_INFO_ABT_1";
  public static final String CT_CAN_CRT = "CT_CAN_CRT";
  public static final String CT_DIFF = "CT_DIFF";
  public static final String CT_BELONGS_TO_6 = "CT_BELONGS_TO_6";
  public static final String CT_IS_ATTR_TYPE_GRP = "CT_IS_ATTR_TYPE_GRP";
  /**
   * startsWith("CT_IS_OWN") matches CT_IS_OWN, CT_IS_OWNED_BY and CT_IS_OWNER_OF, while CT_OWNS
   * and CT_OWNS_2 begin differently and fall outside it. Exact comparison is the only way to
   * single out this value.
   */
  public static final String CT_IS_OWN = "CT_IS_OWN";
  public static final String CT_IS_SPEC_OWN = "CT_IS_SPEC_OWN";
  public static final String CT_DEF_STATE = "CT_DEF_STATE";
  public static final String CT_IS_CONS_BY = "CT_IS_CONS_BY";
  public static final String CT_IS_PARTLY_CONS_BY = "CT_IS_PARTLY_CONS_BY";
  public static final String CT_IS_NOT_CONS_BY = "CT_IS_NOT_CONS_BY";
  public static final String CT_IS_PROD_FAC_OF = "CT_IS_PROD_FAC_OF";
  public static final String CT_IS_ALT_PROD_FAC_OF = "CT_IS_ALT_PROD_FAC_OF";
  /**
   * CT_REQU and CT_REQU_ALT share a prefix, and CT_REQ, declared later, is a prefix of both.
   * startsWith("CT_REQ") therefore also matches CT_REQU, CT_REQU_ALT and CT_REQ_AT_LEAST_1, four
   * values in total.
   */
  public static final String CT_REQU = "CT_REQU";
  public static final String CT_REQU_ALT = "CT_REQU_ALT";
  public static final String CT_ACS_4 = "CT_ACS_4";
  public static final String CT_ACS_ALT = "CT_ACS_ALT";
  public static final String CT_IS_A = "CT_IS_A";
  public static final String CT_CLSF = "CT_CLSF";
  public static final String CT_IS_FEAT_OF = "CT_IS_FEAT_OF";
  public static final String CT_CAN_BE = "CT_CAN_BE";
  public static final String CT_IS_SPEC_OF = "CT_IS_SPEC_OF";
  public static final String CT_CONS = "CT_CONS";
  public static final String CT_QUIR_WITH = "CT_QUIR_WITH";
  public static final String CT_HAS_DETOUR = "CT_HAS_DETOUR";
  public static final String CT_CAN_CHNG_WRKFLW_TO = "CT_CAN_CHNG_WRKFLW_TO";
  public static final String CT_MAN = "CT_MAN";
  public static final String CT_HAS_MEMB = "CT_HAS_MEMB";
  public static final String CT_HAS_REF_TO = "CT_HAS_REF_TO";
  public static final String CT_DEF_MASK_ENTR = "CT_DEF_MASK_ENTR";
  public static final String CT_COLLAB_WITH = "CT_COLLAB_WITH";
  public static final String CT_IS_FLTR_OF = "CT_IS_FLTR_OF";
  public static final String CT_HAS_CUR_LOC = "CT_HAS_CUR_LOC";
  public static final String CT_IS_DEF_1 = "CT_IS_DEF_1";
  public static final String CT_EXEC_3 = "CT_EXEC_3";
  public static final String CT_ACTIV_2 = "CT_ACTIV_2";
  public static final String CT_ALLOC_OF_COST_CAT_1 = "CT_ALLOC_OF_COST_CAT_1";
  public static final String CT_IS_LNK_TO = "CT_IS_LNK_TO";
  public static final String CT_IS_PREDEC_OF_2 = "CT_IS_PREDEC_OF_2";
  public static final String CT_LNK_3 = "CT_LNK_3";
  public static final String CT_MUST_BE_INFO_ON_CNC_1 = "CT_MUST_BE_INFO_ON_CNC_1";
  public static final String CT_IS_MAN_BY = "CT_IS_MAN_BY";
  public static final String CT_SUBST = "CT_SUBST";
  public static final String CT_PROV_VAL_FOR = "CT_PROV_VAL_FOR";
  public static final String CT_IS_EMPL_INST = "CT_IS_EMPL_INST";
  public static final String CT_HAS_INST = "CT_HAS_INST";
  public static final String CT_IS_CMP_TO = "CT_IS_CMP_TO";
  public static final String CT_DECD_ON = "CT_DECD_ON";
  public static final String CT_CONTR_TO_2 = "CT_CONTR_TO_2";
  public static final String CT_MUST_INFO_ABT_RES_OF = "CT_MUST_INFO_ABT_RES_OF";
  public static final String CT_MUST_BE_INFO_ABT_2 = "CT_MUST_BE_INFO_ABT_2";
  public static final String CT_IS_DEF_2 = "CT_IS_DEF_2";
  public static final String CT_HAS_ASSIG_1 = "CT_HAS_ASSIG_1";
  public static final String CT_ACTIV_3 = "CT_ACTIV_3";
  public static final String CT_CRT_6 = "CT_CRT_6";
  public static final String CT_IS_EVAL_BY_2 = "CT_IS_EVAL_BY_2";
  public static final String CT_LNK_4 = "CT_LNK_4";
  public static final String CT_LEADS_TO_3 = "CT_LEADS_TO_3";
  public static final String CT_LEADS_TO_4 = "CT_LEADS_TO_4";
  public static final String CT_IS_SOURCE_OF = "CT_IS_SOURCE_OF";
  public static final String CT_HAS_SINK = "CT_HAS_SINK";
  public static final String CT_BELONGS_TO_7 = "CT_BELONGS_TO_7";
  public static final String CT_BOLONGS_TO_TYPE = "CT_BOLONGS_TO_TYPE";
  public static final String CT_HAS_PERF_COMP = "CT_HAS_PERF_COMP";
  public static final String CT_HAS_PERF_CHARAC = "CT_HAS_PERF_CHARAC";
  public static final String CT_IS_OPRLZD = "CT_IS_OPRLZD";
  public static final String CT_HAS_PRCS_MAN = "CT_HAS_PRCS_MAN";
  public static final String CT_HAS_ASSIG_2 = "CT_HAS_ASSIG_2";
  public static final String CT_IS_OF_TYPE_4 = "CT_IS_OF_TYPE_4";
  public static final String CT_IS_PREDEC_OF_3 = "CT_IS_PREDEC_OF_3";
  public static final String CT_EXEC_4 = "CT_EXEC_4";
  public static final String CT_IS_SUPERORD = "CT_IS_SUPERORD";
  public static final String CT_USE_4 = "CT_USE_4";
  public static final String CT_HAS_ASSIG_3 = "CT_HAS_ASSIG_3";
  public static final String CT_IS_ALLOW_TO_ASSIG_INST = "CT_IS_ALLOW_TO_ASSIG_INST";
  public static final String CT_MUST_NOT_ACS = "CT_MUST_NOT_ACS";
  public static final String CT_MUST_BE_INFO_ON_CNC_2 = "CT_MUST_BE_INFO_ON_CNC_2";
  public static final String CT_IS_PARAL_TO = "CT_IS_PARAL_TO";
  public static final String CT_HAS_ASSIG_4 = "CT_HAS_ASSIG_4";
  public static final String CT_HAS_CONSLT_ROLE_IN_1 = "CT_HAS_CONSLT_ROLE_IN_1";
  public static final String CT_IS_SUB_OF_3 = "CT_IS_SUB_OF_3";
  public static final String CT_IS_SUPER_OF_3 = "CT_IS_SUPER_OF_3";
  public static final String CT_HAS_CONSLT_ROLE_IN_2 = "CT_HAS_CONSLT_ROLE_IN_2";
  public static final String CT_IS_DIFF = "CT_IS_DIFF";
  public static final String CT_USE_5 = "CT_USE_5";
  public static final String CT_IS_EXPOS_TO = "CT_IS_EXPOS_TO";
  /**
   * String.equals compares content, so a value read from a file or a database matches this
   * constant when it holds the same characters. The == operator is a reliable test only between
   * references to the interned literals, such as two uses of this field.
   */
  public static final String CT_REQ = "CT_REQ";
  public static final String CT_IS_REDU_BY = "CT_IS_REDU_BY";
  public static final String CT_IS_REPO_BY = "CT_IS_REPO_BY";
  public static final String CT_IS_PREV_BY = "CT_IS_PREV_BY";
  public static final String CT_IS_IMPL_BY = "CT_IS_IMPL_BY";
  public static final String CT_TIME_EST_POS = "CT_TIME_EST_POS";
  public static final String CT_HAS_3 = "CT_HAS_3";
  public static final String CT_BELONGS_TO_8 = "CT_BELONGS_TO_8";
  public static final String CT_IS_STRCR_IN = "CT_IS_STRCR_IN";
  public static final String CT_REPR = "CT_REPR";
  public static final String CT_IS_REPR_BY_2 = "CT_IS_REPR_BY_2";
  public static final String CT_IS_VALUE = "CT_IS_VALUE";
  public static final String CT_ORIENT = "CT_ORIENT";
  public static final String CT_IS_DRV = "CT_IS_DRV";
  public static final String CT_IS_ASSIG_7 = "CT_IS_ASSIG_7";
  public static final String CT_HAS_QUO = "CT_HAS_QUO";
  public static final String CT_IS_ASSIG_8 = "CT_IS_ASSIG_8";
  public static final String CT_OWNS_2 = "CT_OWNS_2";
  public static final String CT_HAS_RESULT = "CT_HAS_RESULT";
  public static final String CT_REPLACED = "CT_REPLACED";
  public static final String CT_BELONGS_TO_9 = "CT_BELONGS_TO_9";
  public static final String CT_CONC_2 = "CT_CONC_2";
  public static final String CT_HAS_EXEC = "CT_HAS_EXEC";
  public static final String CT_LIES_IN = "CT_LIES_IN";
  public static final String CT_IS_PROC_STAND = "CT_IS_PROC_STAND";
  public static final String CT_HAS_ORGIN = "CT_HAS_ORGIN";
  public static final String CT_IS_REACH = "CT_IS_REACH";
  public static final String CT_IS_REPRESEN = "CT_IS_REPRESEN";
  public static final String CT_HAS_RECURS = "CT_HAS_RECURS";
  public static final String CT_CORRES = "CT_CORRES";
  public static final String CT_HAS_IN_PARA = "CT_HAS_IN_PARA";
  public static final String CT_HAS_OUT_PARA = "CT_HAS_OUT_PARA";
  public static final String CT_IS_PRCS_RSPN = "CT_IS_PRCS_RSPN";
  public static final String CT_IS_ORG_RSPN = "CT_IS_ORG_RSPN";
  public static final String CT_IS_DSCR = "CT_IS_DSCR";
  public static final String CT_USES = "CT_USES";
  public static final String CT_IS_BASED_ON = "CT_IS_BASED_ON";
  public static final String CT_PROVIDES = "CT_PROVIDES";
  public static final String CT_IS_USED_OF = "CT_IS_USED_OF";
  public static final String CT_CAN_EXEC = "CT_CAN_EXEC";
  public static final String CT_CANNOT_EXEC = "CT_CANNOT_EXEC";
  public static final String CT_IS_GENERIC_TERM = "CT_IS_GENERIC_TERM";
  public static final String CT_IS_PART_OF = "CT_IS_PART_OF";
  public static final String CT_SYNONYM = "CT_SYNONYM";
  public static final String CT_FUNC_HEADLINE = "CT_FUNC_HEADLINE";
  public static final String CT_SENDS_2 = "CT_SENDS_2";
  /**
   * CT_IS_RECEIVED and CT_IS_RECEIVED_BY, declared later, are separate strings even though the
   * end-of-line note reads alike. An equals test against one never matches the other. The same
   * holds for CT_IS_COMPOSED on the next line and CT_IS_COMPOSED_OF above.
   */
  public static final String CT_IS_RECEIVED = "CT_IS_RECEIVED"; // is received by
  public static final String CT_IS_COMPOSED = "CT_IS_COMPOSED"; // is composed of
  public static final String CT_SPLITS = "CT_SPLITS"; // splits in
  public static final String CT_CAN_REPLACE = "CT_CAN_REPLACE"; // CAN REPLACE
  public static final String CT_HAS_FEATURE = "CT_HAS_FEATURE"; //HAS FEATURE
  public static final String CT_IS_ORDER = "CT_IS_ORDER";
  /**
   * At five characters, "CT_IS" is the shortest value sharing the long CT_IS_ family. Every
   * CT_IS_* value starts with it, so startsWith("CT_IS") cannot tell this constant apart from
   * them; only equals does.
   */
  public static final String CT_IS = "CT_IS";
  public static final String CT_GENERAL = "CT_GENERAL";
  public static final String CT_ASSOCIA = "CT_ASSOCIA";
  public static final String CT_SUPPORTS = "CT_SUPPORTS"; //Supports
  public static final String CT_IS_NESTED = "CT_IS_NESTED";
  public static final String CT_HAS_INSTANCE = "CT_HAS_INSTANCE";
  /**
   * CT_HAS_MEMBER and the earlier CT_HAS_MEMB are distinct, and the shorter one is a prefix of the
   * longer. The same pattern links CT_HAS_INSTANCE to CT_HAS_INST and CT_CONTAINS to
   * CT_CONTAINS_1, CT_CONTAINS_2 and CT_BO_CONTAINS, though the last of these begins differently.
   */
  public static final String CT_HAS_MEMBER = "CT_HAS_MEMBER";
  public static final String CT_CONTAINS = "CT_CONTAINS";
  public static final String CT_REF = "CT_REF";
  public static final String CT_BELONGS = "CT_BELONGS";
  public static final String CT_IS_LINKED = "CT_IS_LINKED";
  public static final String CT_DEPENDS = "CT_DEPENDS";
  public static final String CT_CALLS = "CT_CALLS";
  public static final String CT_COMM_WITH = "CT_COMM_WITH";
  /**
   * The unnumbered CT_LEADS_TO is a sixth value next to CT_LEADS_TO_1 through CT_LEADS_TO_5, and
   * it also prefixes each of them. Code that stores only the bare stem will not match any numbered
   * variant by equals.
   */
  public static final String CT_LEADS_TO = "CT_LEADS_TO";
  public static final String CT_ACTIVATES = "CT_ACTIVATES";
  public static final String CT_IS_SUPERIOR = "CT_IS_SUPERIOR";
  public static final String CT_BELONG_CAT = "CT_BELONG_CAT";
  public static final String CT_ROLE_ASSIGN = "CT_ROLE_ASSIGN";
  public static final String CT_OPT_PATH = "CT_OPT_PATH";
  public static final String CT_IS_VALUE_BAAN = "CT_IS_VALUE_BAAN";
  public static final String CT_AGREES = "CT_AGREES";
  public static final String CT_PHASE_ASSIGN_BAAN = "CT_PHASE_ASSIGN_BAAN";
  public static final String CT_HAS_SESSION = "CT_HAS_SESSION";
  public static final String CT_REPEATS = "CT_REPEATS";
  public static final String CT_CONTAINS_1 = "CT_CONTAINS_1";
  public static final String CT_IS_INTERUPTED_BY = "CT_IS_INTERUPTED_BY";
  public static final String CT_IS_USED_BY = "CT_IS_USED_BY";
  public static final String CT_PROCUCES = "CT_PROCUCES";
  public static final String CT_IS_USED_BY_1 = "CT_IS_USED_BY_1";
  public static final String CT_IS_ASSIGNED_TO = "CT_IS_ASSIGNED_TO";
  public static final String CT_IS_INSTANCIATE = "CT_IS_INSTANCIATE";
  /**
   * CT_HAS, the bare stem, is also a prefix of nearly a hundred other values. It is best compared
   * only by equals.
   */
  public static final String CT_HAS = "CT_HAS";
  public static final String CT_DEFINES = "CT_DEFINES";
  public static final String CT_DETERM_AMOUN = "CT_DETERM_AMOUN";
  public static final String CT_INCLUDES = "CT_INCLUDES";
  public static final String CT_IS_DOCU_IN = "CT_IS_DOCU_IN";
  public static final String CT_IS_ADMIN_WITH = "CT_IS_ADMIN_WITH";
  public static final String CT_IS_AVAILABLE = "CT_IS_AVAILABLE";
  public static final String CT_IS_NEEDED_BY = "CT_IS_NEEDED_BY";
  public static final String CT_CREATES = "CT_CREATES";
  public static final String CT_CALLS_1 = "CT_CALLS_1";
  public static final String CT_ASSOCIATES_MULTI = "CT_ASSOCIATES_MULTI";
  public static final String CT_SUPPL_PROP = "CT_SUPPL_PROP";
  public static final String CT_REALIZES = "CT_REALIZES";
  public static final String CT_HAS_TANSITION = "CT_HAS_TANSITION";
  public static final String CT_INTERACTS_WITH = "CT_INTERACTS_WITH";
  public static final String CT_CONTAINS_2 = "CT_CONTAINS_2";
  public static final String CT_IS_TECH_RESPON = "CT_IS_TECH_RESPON";
  public static final String CT_IS_FINANC_RESPON = "CT_IS_FINANC_RESPON";
  public static final String CT_HELPS_TO_SET_WITH = "CT_HELPS_TO_SET_WITH";
  public static final String CT_IS_RECEIVED_BY = "CT_IS_RECEIVED_BY";
  public static final String CT_APPL = "CT_APPL";
  public static final String CT_IS_TAKEN = "CT_IS_TAKEN";
  public static final String CT_IS_CRITCAL = "CT_IS_CRITCAL";
  public static final String CT_DENOTE = "CT_DENOTE";
  public static final String CT_INFO_FLOW = "CT_INFO_FLOW";
  public static final String CT_MAT_FLOW = "CT_MAT_FLOW";
  public static final String CT_IS_WFCLASS_OF = "CT_IS_WFCLASS_OF";
  public static final String CT_MAY_SEARCH = "CT_MAY_SEARCH";
  public static final String CT_MAY_CHG_PRIVIL = "CT_MAY_CHG_PRIVIL";
  public static final String CT_SUPP_TIME_LIMIT_EXCEED = "CT_SUPP_TIME_LIMIT_EXCEED";
  public static final String CT_RELATES_TO = "CT_RELATES_TO";
  public static final String CT_SUCCEED = "CT_SUCCEED";
  public static final String CT_USES_2 = "CT_USES_2";
  public static final String CT_GENERAL_2 = "CT_GENERAL_2";
  public static final String CT_EXEC_5 = "CT_EXEC_5";
  public static final String CT_CONFLICTS = "CT_CONFLICTS";
  public static final String CT_HAS_WEAK_INFL = "CT_HAS_WEAK_INFL";
  public static final String CT_HAS_NORMAL_INFL = "CT_HAS_NORMAL_INFL";
  public static final String CT_HAS_STRONG_INFL = "CT_HAS_STRONG_INFL";
  public static final String CT_HAS_FULL_INFL = "CT_HAS_FULL_INFL";
  public static final String CT_MEASURED_BY = "CT_MEASURED_BY";
  public static final String CT_HAS_INFL = "CT_HAS_INFL";
  /**
   * CT_INCLUDE and the earlier CT_INCLUDES differ by a final letter, and the first is a prefix of
   * the second. A case-sensitive equals separates them, and so does a switch on the string.
   */
  public static final String CT_INCLUDE = "CT_INCLUDE";
  public static final String CT_EXTEND = "CT_EXTEND";
  public static final String CT_IMPORT = "CT_IMPORT";
  public static final String CT_ACCESS = "CT_ACCESS";
  /**
   * These values are strings like every other entry, so CT_YES and CT_NO carry no boolean and
   * CT_NEXT carries no ordinal. Reflective listing through Class.getFields returns fields in no
   * particular order, so declaration order cannot serve as a ranking either.
   */
  public static final String CT_NEXT = "CT_NEXT";
  public static final String CT_ERROR = "CT_ERROR";
  /**
   * CT_NO is a prefix of CT_NO_LONGER_USES, declared near the end.
   * "CT_NO_LONGER_USES".startsWith("CT_NO") is true, so only equals keeps the two apart.
   */
  public static final String CT_NO = "CT_NO";
  public static final String CT_YES = "CT_YES";
  public static final String CT_SECURE = "CT_SECURE";
  public static final String CT_MAY_OCCUR = "CT_MAY_OCCUR";
  /**
   * A trailing "_1" ends each of these three values just as variant numbers do elsewhere.
   * Stripping a final "_<digits>" would turn CT_EXACTLY_1 into "CT_EXACTLY", CT_OPT_MAX_1 into
   * "CT_OPT_MAX" and CT_REQ_AT_LEAST_1 into "CT_REQ_AT_LEAST", none of which is a value here.
   */
  public static final String CT_REQ_AT_LEAST_1 = "CT_REQ_AT_LEAST_1";
  public static final String CT_OPT_MAX_1 = "CT_OPT_MAX_1";
  public static final String CT_EXACTLY_1 = "CT_EXACTLY_1";
  public static final String CT_SENDS_3 = "CT_SENDS_3";
  public static final String CT_RUNS_ON = "CT_RUNS_ON";
  public static final String CT_IS_IN_RELSHP_TO_1 = "CT_IS_IN_RELSHP_TO_1";
  public static final String CT_HAS_VERY_WEAK_INFL = "CT_HAS_VERY_WEAK_INFL";
  public static final String CT_IS_SUBST_PRCS_RSPN = "CT_IS_SUBST_PRCS_RSPN";
  public static final String CT_OCCUR = "CT_OCCUR";
  public static final String CT_IS_TYPE_OF = "CT_IS_TYPE_OF";
  public static final String CT_HAS_RETURN_TYPE = "CT_HAS_RETURN_TYPE";
  public static final String CT_HAS_PARA = "CT_HAS_PARA";
  public static final String CT_REFINES = "CT_REFINES";
  public static final String CT_HAS_EXT_PT = "CT_HAS_EXT_PT";
  public static final String CT_HAS_ENUM_LIT = "CT_HAS_ENUM_LIT";
  public static final String CT_REFS_TO = "CT_REFS_TO";
  public static final String CT_IS_QUALI = "CT_IS_QUALI";
  public static final String CT_AVTIV_4 = "CT_AVTIV_4";
  public static final String CT_LEADS_TO_5 = "CT_LEADS_TO_5";
  public static final String CT_HAS_SPEC = "CT_HAS_SPEC";
  public static final String CT_DEMANDED_BY = "CT_DEMANDED_BY";
  public static final String CT_BASIS_FOR = "CT_BASIS_FOR";
  public static final String CT_SUPPLY = "CT_SUPPLY";
  public static final String CT_IS_USED_FOR = "CT_IS_USED_FOR";
  public static final String CT_IS_OFFERED = "CT_IS_OFFERED";
  public static final String CT_DO = "CT_DO";
  public static final String CT_IS_OWNED_BY = "CT_IS_OWNED_BY";
  public static final String CT_HAS_FLOW_TO = "CT_HAS_FLOW_TO";
  public static final String CT_HAS_TMPL_PARA = "CT_HAS_TMPL_PARA";
  public static final String CT_BINDS = "CT_BINDS";
  public static final String CT_HAS_BASE = "CT_HAS_BASE";
  public static final String CT_HAS_SLOT = "CT_HAS_SLOT";
  public static final String CT_HAS_PTYPE = "CT_HAS_PTYPE";
  public static final String CT_ORIG = "CT_ORIG";
  public static final String CT_HAS_VALUE = "CT_HAS_VALUE";
  public static final String CT_HAS_ARGU = "CT_HAS_ARGU";
  public static final String CT_ASSOC_CLSFIER = "CT_ASSOC_CLSFIER";
  public static final String CT_PERM_ACCESS = "CT_PERM_ACCESS";
  public static final String CT_IS_TRIGG_BY = "CT_IS_TRIGG_BY";
  public static final String CT_HAS_SUBMACH = "CT_HAS_SUBMACH";
  public static final String CT_HAS_GUARD = "CT_HAS_GUARD";
  public static final String CT_HAS_TOPSTATE = "CT_HAS_TOPSTATE";
  public static final String CT_RECEIVES = "CT_RECEIVES";
  public static final String CT_RAISES = "CT_RAISES";
  public static final String CT_IS_IN_STATE = "CT_IS_IN_STATE";
  public static final String CT_HAS_BEHAV = "CT_HAS_BEHAV";
  public static final String CT_SENDS_SIG = "CT_SENDS_SIG";
  public static final String CT_PERF_ENTRY = "CT_PERF_ENTRY";
  public static final String CT_PERF_EXIT = "CT_PERF_EXIT";
  public static final String CT_PERF_STATE = "CT_PERF_STATE";
  public static final String CT_HAS_EFFECT = "CT_HAS_EFFECT";
  public static final String CT_DEFERS = "CT_DEFERS";
  public static final String CT_HAS_INTERN_TRANS = "CT_HAS_INTERN_TRANS";
  public static final String CT_HAS_PARTITION = "CT_HAS_PARTITION";
  public static final String CT_HAS_DEF_ELEM = "CT_HAS_DEF_ELEM";
  public static final String CT_RESIDES = "CT_RESIDES";
  public static final String CT_DEPLOY = "CT_DEPLOY";
  public static final String CT_SENDS_MESSAGE = "CT_SENDS_MESSAGE";
  public static final String CT_HAS_ACTION = "CT_HAS_ACTION";
  public static final String CT_HAS_ACTIVATOR = "CT_HAS_ACTIVATOR";
  public static final String CT_HAS_PREDECESSOR = "CT_HAS_PREDECESSOR";
  public static final String CT_IS_CONNECTED = "CT_IS_CONNECTED";
  public static final String CT_IS_DISPATCHED = "CT_IS_DISPATCHED";
  public static final String CT_HAS_LINK = "CT_HAS_LINK";
  public static final String CT_HAS_CONTEXT = "CT_HAS_CONTEXT";
  public static final String CT_HAS_PART_INST = "CT_HAS_PART_INST";
  public static final String CT_HAS_PART_STIMU = "CT_HAS_PART_STIMU";
  public static final String CT_BO_CONTAINS = "CT_BO_CONTAINS";
  public static final String CT_BO_ASSIGN = "CT_BO_ASSIGN";
  public static final String CT_BO_RELATION = "CT_BO_RELATION";
  public static final String CT_HAS_ACTIVATION_BAR = "CT_HAS_ACTIVATION_BAR";
  public static final String CT_MEASURED_BY_1 = "CT_MEASURED_BY_1";
  public static final String CT_INFLUENCES = "CT_INFLUENCES";
  public static final String CT_DELIVERS = "CT_DELIVERS";
  public static final String CT_CANCELS = "CT_CANCELS";
  public static final String CT_IS_MEASURED_WHEN_OCCURRING = "CT_IS_MEASURED_WHEN_OCCURRING";
  public static final String CT_DELIVERS_1 = "CT_DELIVERS_1";
  public static final String CT_HAS_STEREOTYPE = "CT_HAS_STEREOTYPE";
  public static final String CT_HAS_TAG_DEF = "CT_HAS_TAG_DEF";
  public static final String CT_HAS_TAG_VAL = "CT_HAS_TAG_VAL";
  public static final String CT_SOLAR_CORRES = "CT_SOLAR_CORRES";
  public static final String CT_IS_MEASURED = "CT_IS_MEASURED";
  public static final String CT_HAS_REFERENCE_VALUE = "CT_HAS_REFERENCE_VALUE";
  public static final String CT_PROV_INP_FOR_1 = "CT_PROV_INP_FOR_1";
  public static final String CT_BELONGS_TO_BUSINESS_SEGMENT = "CT_BELONGS_TO_BUSINESS_SEGMENT";
  public static final String CT_SAP_XI_OCCURS_BEFORE = "CT_SAP_XI_OCCURS_BEFORE";
  public static final String CT_SAP_SYSTEM_FLOW = "CT_SAP_SYSTEM_FLOW";
  public static final String CT_SAP_NON_SYSTEM_FLOW = "CT_SAP_NON_SYSTEM_FLOW";
  public static final String CT_IS_PLACEHOLDER_OF = "CT_IS_PLACEHOLDER_OF";
  public static final String CT_HAS_NEGATIVE_INFLUENCE_ON = "CT_HAS_NEGATIVE_INFLUENCE_ON";
  public static final String CT_OCCURS_AT = "CT_OCCURS_AT";
  public static final String CT_SAP_NESTS = "CT_SAP_NESTS";
  public static final String CT_BW_PROVIDES_MASTER_DATA = "CT_BW_PROVIDES_MASTER_DATA";
  public static final String CT_BW_PROVIDES_DATA = "CT_BW_PROVIDES_DATA";
  /**
   * The nineteen constants from here to CT_BPEL_COMPENSATES share the "CT_BPEL_" prefix and sit
   * together. startsWith("CT_BPEL_") collects exactly them and no entry elsewhere.
   */
  public static final String CT_BPEL_DEFINES = "CT_BPEL_DEFINES";
  public static final String CT_BPEL_CONTAINS = "CT_BPEL_CONTAINS";
  public static final String CT_BPEL_USES = "CT_BPEL_USES";
  public static final String CT_BPEL_DEFINES_COMPENSATION = "CT_BPEL_DEFINES_COMPENSATION";
  public static final String CT_BPEL_CATCHES = "CT_BPEL_CATCHES";
  public static final String CT_BPEL_PERFORMS = "CT_BPEL_PERFORMS";
  public static final String CT_BPEL_FROM = "CT_BPEL_FROM";
  public static final String CT_BPEL_TO = "CT_BPEL_TO";
  public static final String CT_BPEL_STARTS_WITH = "CT_BPEL_STARTS_WITH";
  public static final String CT_BPEL_LINKS = "CT_BPEL_LINKS";
  public static final String CT_BPEL_CASE = "CT_BPEL_CASE";
  public static final String CT_BPEL_IS_INPUT = "CT_BPEL_IS_INPUT";
  public static final String CT_BPEL_HAS_OUTPUT = "CT_BPEL_HAS_OUTPUT";
  public static final String CT_BPEL_THROWS = "CT_BPEL_THROWS";
  public static final String CT_BPEL_CORRELATES = "CT_BPEL_CORRELATES";
  public static final String CT_BPEL_CATCH_ALL = "CT_BPEL_CATCH_ALL";
  public static final String CT_BPEL_LINKS_PTYPE = "CT_BPEL_LINKS_PTYPE";
  public static final String CT_BPEL_ALIAS = "CT_BPEL_ALIAS";
  public static final String CT_BPEL_COMPENSATES = "CT_BPEL_COMPENSATES";
  public static final String CT_DEF_1 = "CT_DEF_1";
  public static final String CT_SAP_BW_COMPOUNDING = "CT_SAP_BW_COMPOUNDING";
  public static final String CT_SAP_BW_ALLOCATED_ATTRIBUTES = "CT_SAP_BW_ALLOCATED_ATTRIBUTES";
  public static final String CT_SAP_BW_CONTAINS = "CT_SAP_BW_CONTAINS";
  public static final String CT_SAP_BW_FOREIGN_CHARACTER_IN_HIER = "CT_SAP_BW_FOREIGN_CHARACTER_IN_HIER";
  public static final String CT_BW_USES_FOR_CHECK = "CT_BW_USES_FOR_CHECK";
  public static final String CT_BW_INFOSOURCE_IN_APPL_COMP = "CT_BW_INFOSOURCE_IN_APPL_COMP";
  public static final String CT_BW_DATA_TARGET_IN_INFO_AREA = "CT_BW_DATA_TARGET_IN_INFO_AREA";
  /**
   * Constants with this longer prefix appear in several separate runs below, mixed with unrelated
   * entries. A prefix filter gathers them, but a range of declaration positions would not.
   */
  public static final String CT_SAP_NETWEAVER_ESI = "CT_SAP_NETWEAVER_ESI";
  public static final String CT_SAP_NETWEAVER_DI = "CT_SAP_NETWEAVER_DI";
  public static final String CT_DODAF_IS_SOURCE_OF = "CT_DODAF_IS_SOURCE_OF";
  public static final String CT_DODAF_IS_SINK_OF = "CT_DODAF_IS_SINK_OF";
  public static final String CT_DODAF_HAS_LINK_WITH = "CT_DODAF_HAS_LINK_WITH";
  public static final String CT_IMPLEMENTS = "CT_IMPLEMENTS";
  public static final String CT_IS_INPUT_FOR_TRANSACT = "CT_IS_INPUT_FOR_TRANSACT";
  public static final String CT_IS_MONITORED_BY = "CT_IS_MONITORED_BY";
  public static final String CT_IS_PERFORMED_AT = "CT_IS_PERFORMED_AT";
  public static final String CT_AFFECTS = "CT_AFFECTS";
  public static final String CT_IS_NEEDED_BY_1 = "CT_IS_NEEDED_BY_1";
  /**
   * Fifteen values with the same stem and suffixes 1 to 15 follow one another. The suffix is part
   * of the string, so a text sort places CT_FREE_CBT_10 through CT_FREE_CBT_15 between
   * CT_FREE_CBT_1 and CT_FREE_CBT_2. Sorting them by number needs the digits parsed out first.
   */
  public static final String CT_FREE_CBT_1 = "CT_FREE_CBT_1";
  public static final String CT_FREE_CBT_2 = "CT_FREE_CBT_2";
  public static final String CT_FREE_CBT_3 = "CT_FREE_CBT_3";
  public static final String CT_FREE_CBT_4 = "CT_FREE_CBT_4";
  public static final String CT_FREE_CBT_5 = "CT_FREE_CBT_5";
  public static final String CT_FREE_CBT_6 = "CT_FREE_CBT_6";
  public static final String CT_FREE_CBT_7 = "CT_FREE_CBT_7";
  public static final String CT_FREE_CBT_8 = "CT_FREE_CBT_8";
  public static final String CT_FREE_CBT_9 = "CT_FREE_CBT_9";
  public static final String CT_FREE_CBT_10 = "CT_FREE_CBT_10";
  public static final String CT_FREE_CBT_11 = "CT_FREE_CBT_11";
  public static final String CT_FREE_CBT_12 = "CT_FREE_CBT_12";
  public static final String CT_FREE_CBT_13 = "CT_FREE_CBT_13";
  public static final String CT_FREE_CBT_14 = "CT_FREE_CBT_14";
  public static final String CT_FREE_CBT_15 = "CT_FREE_CBT_15";
  public static final String CT_BW_IS_AVAILABLE = "CT_BW_IS_AVAILABLE";
  public static final String CT_SAP_NETWEAVER_WSI = "CT_SAP_NETWEAVER_WSI";
  public static final String CT_SAP_NETWEAVER_OI = "CT_SAP_NETWEAVER_OI";
  public static final String CT_SAP_NETWEAVER_HAS_TYPE_OF_PROCESSING = "CT_SAP_NETWEAVER_HAS_TYPE_OF_PROCESSING";
  public static final String CT_SAP_NETWEAVER_IS_IMPLEMENTED_BY = "CT_SAP_NETWEAVER_IS_IMPLEMENTED_BY";
  public static final String CT_SAP_NETWEAVER_USES_TECH_SETTINGS = "CT_SAP_NETWEAVER_USES_TECH_SETTINGS";
  public static final String CT_SAP_NETWEAVER_USES = "CT_SAP_NETWEAVER_USES";
  public static final String CT_HAS_REFERENCE_ENUMERATION = "CT_HAS_REFERENCE_ENUMERATION";
  public static final String CT_SAP_NETWEAVER_COMPOSITION = "CT_SAP_NETWEAVER_COMPOSITION";
  public static final String CT_SAP_NETWEAVER_AGGREGATION = "CT_SAP_NETWEAVER_AGGREGATION";
  public static final String CT_SAP_NETWEAVER_ASSOCIATION = "CT_SAP_NETWEAVER_ASSOCIATION";
  public static final String CT_SAP_NETWEAVER_IS_DERIVED = "CT_SAP_NETWEAVER_IS_DERIVED";
  public static final String CT_SAP_NETWEAVER_IS_CHARACTERIZED_BY = "CT_SAP_NETWEAVER_IS_CHARACTERIZED_BY";
  public static final String CT_SAP_NETWEAVER_CONSISTS_OF = "CT_SAP_NETWEAVER_CONSISTS_OF";
  public static final String CT_SAP_NETWEAVER_TYPES = "CT_SAP_NETWEAVER_TYPES";
  public static final String CT_SAP_NETWEAVER_CONTAINS = "CT_SAP_NETWEAVER_CONTAINS";
  /**
   * Constants with this prefix are split into several runs, with other entries in between. As with
   * the other prefixed groups, collecting them means filtering by prefix rather than by position.
   */
  public static final String CT_ARCHIMATE_ASSOCIATION = "CT_ARCHIMATE_ASSOCIATION";
  public static final String CT_ARCHIMATE_IS_USED_BY = "CT_ARCHIMATE_IS_USED_BY";
  public static final String CT_ARCHIMATE_REALIZES = "CT_ARCHIMATE_REALIZES";
  public static final String CT_ARCHIMATE_IS_COMPOSED_OF = "CT_ARCHIMATE_IS_COMPOSED_OF";
  public static final String CT_ARCHIMATE_EXCHNG_INFO = "CT_ARCHIMATE_EXCHNG_INFO";
  public static final String CT_ARCHIMATE_IS_ASSIGNED_TO = "CT_ARCHIMATE_IS_ASSIGNED_TO";
  public static final String CT_SAP_NW_CHANGES = "CT_SAP_NW_CHANGES";
  public static final String CT_SAP_NW_IS_DESCRIBED_BY = "CT_SAP_NW_IS_DESCRIBED_BY";
  public static final String CT_ARCHIMATE_IS_COLLECTION_OF = "CT_ARCHIMATE_IS_COLLECTION_OF";
  public static final String CT_ARCHIMATE_AGGREGATES = "CT_ARCHIMATE_AGGREGATES";
  public static final String CT_HAS_IFACE_TO = "CT_HAS_IFACE_TO";
  public static final String CT_IS_RELEVANT_FOR = "CT_IS_RELEVANT_FOR";
  public static final String CT_ARCHIMATE_LINKS = "CT_ARCHIMATE_LINKS";
  public static final String CT_ARCHIMATE_TRIGGERS = "CT_ARCHIMATE_TRIGGERS";
  public static final String CT_ARCHIMATE_ACCESSES = "CT_ARCHIMATE_ACCESSES";
  public static final String CT_IS_USED_AS = "CT_IS_USED_AS";
  public static final String CT_SAP_NETWEAVER_TRACES = "CT_SAP_NETWEAVER_TRACES";
  public static final String CT_SAP_NETWEAVER_ACTIVATES = "CT_SAP_NETWEAVER_ACTIVATES";
  public static final String CT_SAP_NETWEAVER_HAS_CONTEXT = "CT_SAP_NETWEAVER_HAS_CONTEXT";
  public static final String CT_SAP_NETWEAVER_ESCALATES = "CT_SAP_NETWEAVER_ESCALATES";
  public static final String CT_SAP_NETWEAVER_INFORMS = "CT_SAP_NETWEAVER_INFORMS";
  public static final String CT_SAP_NETWEAVER_SERVES = "CT_SAP_NETWEAVER_SERVES";
  public static final String CT_SAP_NETWEAVER_NAVIGATES = "CT_SAP_NETWEAVER_NAVIGATES";
  public static final String CT_SAP_NETWEAVER_TRIGGERS = "CT_SAP_NETWEAVER_TRIGGERS";
  public static final String CT_DESCRIBES = "CT_DESCRIBES";
  public static final String CT_BPMN_MESSAGE_FLOW = "CT_BPMN_MESSAGE_FLOW";
  public static final String CT_SAP_NETWEAVER_ASSOCIATION_4_NAVI = "CT_SAP_NETWEAVER_ASSOCIATION_4_NAVI";
  public static final String CT_SAP_NETWEAVER_REQUIRES = "CT_SAP_NETWEAVER_REQUIRES";
  public static final String CT_SAP_NETWEAVER_IS_INCOMPATIBLE_WITH = "CT_SAP_NETWEAVER_IS_INCOMPATIBLE_WITH";
  public static final String CT_IS_NOT_RELEVANT_FOR = "CT_IS_NOT_RELEVANT_FOR";
  public static final String CT_BELONGS_TO_INSET = "CT_BELONGS_TO_INSET";
  public static final String CT_BELONGS_TO_OUTSET = "CT_BELONGS_TO_OUTSET";
  /**
   * The six values from here to CT_BPMN_IS_SUPPORTED share a prefix with CT_BPMN_MESSAGE_FLOW,
   * declared a few entries earlier. startsWith("CT_BPMN_") therefore returns seven values.
   */
  public static final String CT_BPMN_ASSIGNS = "CT_BPMN_ASSIGNS";
  public static final String CT_BPMN_CAN_TRIGGER = "CT_BPMN_CAN_TRIGGER";
  public static final String CT_BPMN_PERFORMS = "CT_BPMN_PERFORMS";
  public static final String CT_BPMN_HAS = "CT_BPMN_HAS";
  public static final String CT_BPMN_IS_ASSOCIATED = "CT_BPMN_IS_ASSOCIATED";
  public static final String CT_BPMN_IS_SUPPORTED = "CT_BPMN_IS_SUPPORTED";
  public static final String CT_BELONGS_TO_PROC_SUPPORT_UNIT = "CT_BELONGS_TO_PROC_SUPPORT_UNIT";
  public static final String CT_IS_VARIANT_OF = "CT_IS_VARIANT_OF";
  public static final String CT_IS_STATE_OF = "CT_IS_STATE_OF";
  public static final String CT_IS_COMPONENT_OF = "CT_IS_COMPONENT_OF";
  public static final String CT_IS_SYNONYM = "CT_IS_SYNONYM";
  public static final String CT_IS_HOMONYM = "CT_IS_HOMONYM";
  public static final String CT_MANAGES_DATA_OF = "CT_MANAGES_DATA_OF";
  public static final String CT_SAP_NETWEAVER_ASSOCIATES_WITH = "CT_SAP_NETWEAVER_ASSOCIATES_WITH";
  public static final String CT_BRD_HAS_FLOW_TO = "CT_BRD_HAS_FLOW_TO";
  public static final String CT_BRD_HAS_SUBRULE = "CT_BRD_HAS_SUBRULE";
  public static final String CT_SOA_REALIZES = "CT_SOA_REALIZES";
  /**
   * The six CT_MOD_TRANSFORM_ values are adjacent, and no other value starts with that prefix.
   * That makes a prefix filter on it exact for this group.
   */
  public static final String CT_MOD_TRANSFORM_EQUALS = "CT_MOD_TRANSFORM_EQUALS";
  public static final String CT_MOD_TRANSFORM_IS_MAPPED = "CT_MOD_TRANSFORM_IS_MAPPED";
  public static final String CT_MOD_TRANSFORM_IS_INPUT_FOR = "CT_MOD_TRANSFORM_IS_INPUT_FOR";
  public static final String CT_MOD_TRANSFORM_CONSISTS_OF = "CT_MOD_TRANSFORM_CONSISTS_OF";
  public static final String CT_MOD_TRANSFORM_OCCURS_BEFORE = "CT_MOD_TRANSFORM_OCCURS_BEFORE";
  public static final String CT_MOD_TRANSFORM_XML_CONTAINS = "CT_MOD_TRANSFORM_XML_CONTAINS";
  public static final String CT_IS_ALLOWED = "CT_IS_ALLOWED";
  public static final String CT_IS_MODULE_BUILD = "CT_IS_MODULE_BUILD";
  public static final String CT_IS_PRCS_BUILD = "CT_IS_PRCS_BUILD";
  public static final String CT_SAP_NETWEAVER_CALLS = "CT_SAP_NETWEAVER_CALLS";
  public static final String CT_SAP_OPERATOR_ARGUMENT = "CT_SAP_OPERATOR_ARGUMENT";
  public static final String CT_SAP_SUGGESTS = "CT_SAP_SUGGESTS";
  public static final String CT_SAP_DEPENDS_ON = "CT_SAP_DEPENDS_ON";
  public static final String CT_SAP_HAS_COMMON_TASK = "CT_SAP_HAS_COMMON_TASK";
  public static final String CT_REFS_TO_2 = "CT_REFS_TO_2";
  /**
   * These three variants end in letter pairs rather than digits, so a rule that strips only a
   * final "_<digits>" leaves them unchanged. startsWith("CT_IS_PREDEC_OF_") matches them together
   * with CT_IS_PREDEC_OF_1 to CT_IS_PREDEC_OF_3, six values in all.
   */
  public static final String CT_IS_PREDEC_OF_SS = "CT_IS_PREDEC_OF_SS";
  public static final String CT_IS_PREDEC_OF_SE = "CT_IS_PREDEC_OF_SE";
  public static final String CT_IS_PREDEC_OF_EE = "CT_IS_PREDEC_OF_EE";
  public static final String CT_REFS_TO_3 = "CT_REFS_TO_3";
  public static final String CT_DEPENDS_ON = "CT_DEPENDS_ON";
  public static final String CT_IS_SUPPORTED_BY = "CT_IS_SUPPORTED_BY";
  public static final String CT_SAP_USES_SPECIFICALLY = "CT_SAP_USES_SPECIFICALLY";
  public static final String CT_BELONGS_TO_10 = "CT_BELONGS_TO_10";
  public static final String CT_VSM_SHIPMENT = "CT_VSM_SHIPMENT";
  public static final String CT_VSM_PUSH = "CT_VSM_PUSH";
  public static final String CT_VMS_FIFO = "CT_VMS_FIFO";
  public static final String CT_VSM_PULL = "CT_VSM_PULL";
  public static final String CT_HAS_FAULT_MESSAGE = "CT_HAS_FAULT_MESSAGE";
  public static final String CT_SAP_CORRELATES_WITH = "CT_SAP_CORRELATES_WITH";
  public static final String CT_IS_CONDITION_FOR = "CT_IS_CONDITION_FOR";
  public static final String CT_IS_ESCALATED_TO = "CT_IS_ESCALATED_TO";
  public static final String CT_FULFILS = "CT_FULFILS";
  public static final String CT_INHABITS = "CT_INHABITS";
  public static final String CT_EXHIBITS = "CT_EXHIBITS";
  public static final String CT_DEPENDS_ON_2 = "CT_DEPENDS_ON_2";
  public static final String CT_CONFIGURES = "CT_CONFIGURES";
  public static final String CT_INTERACTS_WITH_2 = "CT_INTERACTS_WITH_2";
  public static final String CT_DESCRIBES_2 = "CT_DESCRIBES_2";
  public static final String CT_AIMS_TO_ACHIEVE = "CT_AIMS_TO_ACHIEVE";
  public static final String CT_IS_OWNER_OF = "CT_IS_OWNER_OF";
  public static final String CT_IS_STANDARD_FOR = "CT_IS_STANDARD_FOR";
  public static final String CT_CAN_BE_CONSTRAINED_BY = "CT_CAN_BE_CONSTRAINED_BY";
  public static final String CT_NO_LONGER_USES = "CT_NO_LONGER_USES";
  public static final String CT_DELIVERS_2 = "CT_DELIVERS_2";
  public static final String CT_MEETS = "CT_MEETS";
  public static final String CT_GOVERNS = "CT_GOVERNS";
  public static final String CT_MOTIVATES = "CT_MOTIVATES";
  public static final String CT_INVOKES = "CT_INVOKES";
  public static final String CT_PARTICIPATES_IN = "CT_PARTICIPATES_IN";
  public static final String CT_CONC_3 = "CT_CONC_3";
  public static final String CT_SAP_NETWEAVER_HAS_CONTEXT_2 = "CT_SAP_NETWEAVER_HAS_CONTEXT_2";
  public static final String CT_SAP_NETWEAVER_HAS_SUBTYPE = "CT_SAP_NETWEAVER_HAS_SUBTYPE";
  public static final String CT_SAP_NETWEAVER_CONFIGURES = "CT_SAP_NETWEAVER_CONFIGURES";
  public static final String CT_ADDS = "CT_ADDS";
  public static final String CT_REMOVES = "CT_REMOVES";
  /**
   * Any constant added after this one needs a field name not used above, since a repeated field
   * name in one type is a compile error. Keeping its literal equal to that name preserves the
   * value-to-field match the whole list follows.
   */
  public static final String CT_IS_DRIVEN_BY = "CT_IS_DRIVEN_BY";
  
}
