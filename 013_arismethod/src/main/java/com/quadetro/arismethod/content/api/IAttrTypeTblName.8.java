package com.quadetro.arismethod.content.api;

/**
 * Attribute type table name constants.
 */
public interface IAttrTypeTblName {
    /**
     * These are compile-time constants in an interface, so every class that reads one gets its own
     * copy of the string when compiled; a changed value reaches those classes only after they are
     * recompiled too.
     */
    public static final String AT_BW_MASTER_DATA_TXT                     = "AT_BW_MASTER_DATA_TXT";
    public static final String AT_BW_WITH_HIER                           = "AT_BW_WITH_HIER";
    /**
     * Only numbers 61 through 70 of this numbered user attribute series are declared in this
     * interface.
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
    public static final String AT_SAP_BW_TECH_NAME_20                    = "AT_SAP_BW_TECH_NAME_20";
    public static final String AT_SAP_BW_TECH_NAME_30                    = "AT_SAP_BW_TECH_NAME_30";
    public static final String AT_SAP_BW_TECH_NAME_8                     = "AT_SAP_BW_TECH_NAME_8";
    public static final String AT_SAP_BW_QUERY_ATG                       = "AT_SAP_BW_QUERY_ATG";
    public static final String AT_SAP_BW_INFOSOURCE_UPDATE_TYPE          = "AT_SAP_BW_INFOSOURCE_UPDATE_TYPE";
    public static final String AT_SAP_BW_INFOSOURCE_TRANSFER_METHOD      = "AT_SAP_BW_INFOSOURCE_TRANSFER_METHOD";
    // FreeSAPObjects
    public static final String AT_FREE_SAP_ATTR_1                        = "AT_FREE_SAP_ATTR_1";
    public static final String AT_FREE_SAP_ATTR_2                        = "AT_FREE_SAP_ATTR_2";
    public static final String AT_FREE_SAP_ATTR_3                        = "AT_FREE_SAP_ATTR_3";
    public static final String AT_FREE_SAP_ATTR_4                        = "AT_FREE_SAP_ATTR_4";
    public static final String AT_FREE_SAP_ATTR_5                        = "AT_FREE_SAP_ATTR_5";
    // SAP User Attributes
    public static final String AT_SAP_UA_TXT_1                           = "AT_SAP_UA_TXT_1";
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
    /**
     * More SAP BW table names are declared here, outside the SAP BW section above, so searching
     * that section alone will not find them. Where a constant sits in the file does not change its
     * value.
     */
    public static final String AT_SAP_BW_DIMENSION_ATG                   = "AT_SAP_BW_DIMENSION_ATG";
    public static final String AT_SAP_BW_TECH_NAME_10                    = "AT_SAP_BW_TECH_NAME_10";
    public static final String AT_SAP_BW_REF_OBJ                    	 = "AT_SAP_BW_REF_OBJ";
    public static final String AT_SAP_BW_LINE_ITEM                    	 = "AT_SAP_BW_LINE_ITEM";
    public static final String AT_SAP_BW_HIGH_CARD 	 					 = "AT_SAP_BW_HIGH_CARD";
    public static final String AT_SAP_BW_MISCELLANEOUS_CHAR 	     	 = "AT_SAP_BW_MISCELLANEOUS_CHAR";
    // DoDAF
    public static final String AT_DODAF_RULE                             = "AT_DODAF_RULE";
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
    public static final String AT_AGENT_NAMESPACE                           	 = "AT_AGENT_NAMESPACE";
    public static final String AT_AGENT_SWCV                           	 = "AT_AGENT_SWCV";
    public static final String AT_AGENT_IS_MAINTAINED                             = "AT_AGENT_IS_MAINTAINED";

    // User defined attributes
    // Base Type Multiline text
    public static final String AT_UA_BT_MULTILINE                        = "AT_UA_BT_MULTILINE";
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
    public static final String AT_UA_BT_ATG                              = "AT_UA_BT_ATG";
    public static final String AT_SAP_BW_TECH_NAME2_10                   = "AT_SAP_BW_TECH_NAME2_10";
    public static final String AT_AAM_ATG                                = "AT_AAM_ATG";
    public static final String AT_AAM_ANNUAL_ACCOUNTS_ITEM               = "AT_AAM_ANNUAL_ACCOUNTS_ITEM";
    public static final String AT_UA_LINK_2                              = "AT_UA_LINK_2";
    public static final String AT_UA_LINK_3                              = "AT_UA_LINK_3";
    public static final String AT_UA_LINK_4                              = "AT_UA_LINK_4";
    public static final String AT_UA_LINK_5                              = "AT_UA_LINK_5";
    public static final String AT_UA_LINK_6                              = "AT_UA_LINK_6";

	public static final String AT_SOLAR_ORIGIN = "AT_SOLAR_ORIGIN";
	public static final String AT_BW_ATG_AGGREGATES = "AT_BW_ATG_AGGREGATES";
	public static final String AT_AAM_ATG_CONTROL = "AT_AAM_ATG_CONTROL";
	public static final String AT_AAM_IMPACT = "AT_AAM_IMPACT";
	public static final String AT_AAM_PROBABILITY = "AT_AAM_PROBABILITY";
	public static final String AT_AAM_ATG_RISK_TYPES = "AT_AAM_ATG_RISK_TYPES";
	public static final String AT_AAM_RISK_TYPE_FINANCIAL_REPORT = "AT_AAM_RISK_TYPE_FINANCIAL_REPORT";

}
