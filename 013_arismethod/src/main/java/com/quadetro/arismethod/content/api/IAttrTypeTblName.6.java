package com.quadetro.arismethod.content.api;

/**
 * Constants that name attribute types for user attributes, SAP, UML, BPMN,
 * eGovernment, solar and similar areas.
 */
public interface IAttrTypeTblName {

    /**
     * Every value in this interface is the exact text of its constant's name. Keep the two
     * identical when adding entries, so a search for either finds the other.
     */
    public static final String AT_USER_ATTR_DATE6 = "AT_USER_ATTR_DATE6";
    public static final String AT_USER_ATTR_DATE7 = "AT_USER_ATTR_DATE7";
    public static final String AT_USER_ATTR_DATE8 = "AT_USER_ATTR_DATE8";
    public static final String AT_USER_ATTR_DATE9 = "AT_USER_ATTR_DATE9";
    public static final String AT_USER_ATTR_DATE10 = "AT_USER_ATTR_DATE10";
    /**
     * The time series covers 2 to 10 with no gaps, so adding 11 keeps the pattern without
     * renumbering.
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
    /**
     * The timestamp series covers 2 to 10 with no gaps.
     */
    public static final String AT_USER_ATTR_TIMESTAMP2 = "AT_USER_ATTR_TIMESTAMP2";
    public static final String AT_USER_ATTR_TIMESTAMP3 = "AT_USER_ATTR_TIMESTAMP3";
    public static final String AT_USER_ATTR_TIMESTAMP4 = "AT_USER_ATTR_TIMESTAMP4";
    public static final String AT_USER_ATTR_TIMESTAMP5 = "AT_USER_ATTR_TIMESTAMP5";
    public static final String AT_USER_ATTR_TIMESTAMP6 = "AT_USER_ATTR_TIMESTAMP6";
    public static final String AT_USER_ATTR_TIMESTAMP7 = "AT_USER_ATTR_TIMESTAMP7";
    public static final String AT_USER_ATTR_TIMESTAMP8 = "AT_USER_ATTR_TIMESTAMP8";
    public static final String AT_USER_ATTR_TIMESTAMP9 = "AT_USER_ATTR_TIMESTAMP9";
    public static final String AT_USER_ATTR_TIMESTAMP10 = "AT_USER_ATTR_TIMESTAMP10";
    /**
     * The period series covers 2 to 10 with no gaps.
     */
    public static final String AT_USER_ATTR_PERIOD2 = "AT_USER_ATTR_PERIOD2";
    public static final String AT_USER_ATTR_PERIOD3 = "AT_USER_ATTR_PERIOD3";
    public static final String AT_USER_ATTR_PERIOD4 = "AT_USER_ATTR_PERIOD4";
    public static final String AT_USER_ATTR_PERIOD5 = "AT_USER_ATTR_PERIOD5";
    public static final String AT_USER_ATTR_PERIOD6 = "AT_USER_ATTR_PERIOD6";
    public static final String AT_USER_ATTR_PERIOD7 = "AT_USER_ATTR_PERIOD7";
    public static final String AT_USER_ATTR_PERIOD8 = "AT_USER_ATTR_PERIOD8";
    public static final String AT_USER_ATTR_PERIOD9 = "AT_USER_ATTR_PERIOD9";
    public static final String AT_USER_ATTR_PERIOD10 = "AT_USER_ATTR_PERIOD10";
    public static final String AT_SAP_CUSTOMIZING_VIEW = "AT_SAP_CUSTOMIZING_VIEW";
    public static final String AT_SAP_CUSTOMIZING_TRANSACTION = "AT_SAP_CUSTOMIZING_TRANSACTION";
    public static final String AT_SQL_DATA_TYPE = "AT_SQL_DATA_TYPE";
    public static final String AT_BPML_SYNCH = "AT_BPML_SYNCH";
    /**
     * This block holds AT_UA_TXT_101 to AT_UA_TXT_200 in order. AT_UA_TXT_201 and AT_UA_TXT_202
     * sit further down, beside other entries, so a search for the highest text number must look
     * past this block.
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
    /**
     * This is a separate attribute type from AT_BPML_SYNCH, not a numbered variant of it. Both
     * strings must stay distinct.
     */
    public static final String AT_BPML_SYNCHNUM = "AT_BPML_SYNCHNUM";
    /**
     * The value series here covers 51 to 60, so AT_UA_VAL_51 is the lowest value constant in this
     * interface.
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
     * The AT_FREE_ATG series covers 1 to 5.
     */
    public static final String AT_FREE_ATG_1 = "AT_FREE_ATG_1";
    public static final String AT_FREE_ATG_2 = "AT_FREE_ATG_2";
    public static final String AT_FREE_ATG_3 = "AT_FREE_ATG_3";
    public static final String AT_FREE_ATG_4 = "AT_FREE_ATG_4";
    public static final String AT_FREE_ATG_5 = "AT_FREE_ATG_5";
    /**
     * This continues the text series that ends at AT_UA_TXT_200 above.
     */
    public static final String AT_UA_TXT_201 = "AT_UA_TXT_201";
    public static final String AT_UA_FUNC_CLUST = "AT_UA_FUNC_CLUST";
    public static final String AT_UA_AST = "AT_UA_AST";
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
    /**
     * Both the name and the value read BMPN here, as they do for AT_BMPN_ABSTRACT_TYPE. A lookup
     * must use this exact text, not the BPMN spelling of the surrounding constants. Changing
     * either spelling would stop this constant from matching the stored string.
     */
    public static final String AT_BMPN_LOOP_FLOW_CONDI = "AT_BMPN_LOOP_FLOW_CONDI";
    /**
     * This constant is spelled BPMN, unlike AT_BMPN_LOOP_FLOW_CONDI just above. The two strings
     * differ by more than the COMPLEX suffix.
     */
    public static final String AT_BPMN_LOOP_FLOW_CONDI_COMPLEX = "AT_BPMN_LOOP_FLOW_CONDI_COMPLEX";
    public static final String AT_BPMN_TASK_TYPE = "AT_BPMN_TASK_TYPE";
    public static final String AT_BPMN_TASK_INSTANTIATE = "AT_BPMN_TASK_INSTANTIATE";
    public static final String AT_BPMN_TASK = "AT_BPMN_TASK";
    /**
     * This name and value also read BMPN, so the same exact-text rule applies.
     */
    public static final String AT_BMPN_ABSTRACT_TYPE = "AT_BMPN_ABSTRACT_TYPE";
    public static final String AT_BPMN_SEQ_FLOW_CONDITION = "AT_BPMN_SEQ_FLOW_CONDITION";
    public static final String AT_BPMN_CONDITION_EXPRESSION = "AT_BPMN_CONDITION_EXPRESSION";
    /**
     * This continues the text series after AT_UA_TXT_201.
     */
    public static final String AT_UA_TXT_202 = "AT_UA_TXT_202";
    public static final String AT_SAP_BLUEPRINT_REL = "AT_SAP_BLUEPRINT_REL";
    public static final String AT_SAP_DOC_TYPE = "AT_SAP_DOC_TYPE";
    public static final String AT_SAP_STATUS = "AT_SAP_STATUS";
    public static final String AT_SAP_TECH_NAME = "AT_SAP_TECH_NAME";
    public static final String AT_SAP_PRIO = "AT_SAP_PRIO";
    public static final String AT_SAP_OWNER = "AT_SAP_OWNER";
    /**
     * Each _KEY constant is a separate attribute type string from the constant without the suffix.
     * Code must pick the one whose text it actually stores.
     */
    public static final String AT_SAP_PRIO_KEY = "AT_SAP_PRIO_KEY";
    public static final String AT_SAP_STATUS_KEY = "AT_SAP_STATUS_KEY";
    public static final String AT_SAP_DOC_TYPE_KEY = "AT_SAP_DOC_TYPE_KEY";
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
}
