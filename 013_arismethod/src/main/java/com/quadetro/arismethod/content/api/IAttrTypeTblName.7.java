package com.quadetro.arismethod.content.api;

/**
 * String constants that name attribute types, grouped by product area such as SAP XI,
 * SAP BW, BPMN, BPEL, DoDAF and BW hierarchies.
 */
public interface IAttrTypeTblName {
	/**
	 * Every value is the exact text of its field name. Because field names are unique, so are the
	 * values, and each one can serve as a map key or a switch case label. Keep that pairing when
	 * adding a constant, or a value can end up matching a different name elsewhere in the
	 * interface.
	 */
	public static final String AT_SAP_XI_SYCH_REQUEST_MESSAGE = "AT_SAP_XI_SYCH_REQUEST_MESSAGE";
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
	public static final String AT_DODAF_ATTRTYPE_GROUP = "AT_DODAF_ATTRTYPE_GROUP"; 
	public static final String AT_DODAF_HIERARCHY_NM = "AT_DODAF_HIERARCHY_NM"; 
	public static final String AT_DODAF_DISCRIMINATOR = "AT_DODAF_DISCRIMINATOR"; 
	public static final String AT_BPMN_POOL_TYPE = "AT_BPMN_POOL_TYPE"; 
	/**
	 * This value is a separate string from AT_SAP_XI_SYCH_REQUEST_MESSAGE and
	 * AT_SAP_XI_SYCH_RESPONSE_MESSAGE. Each keeps the spelling of its own field name, SYCH there
	 * and SYNCHRONOUS here.
	 */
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

	public static final String AT_SAP_BW_DATA_TYPE = "AT_SAP_BW_DATA_TYPE";
	/**
	 * The value repeats the field's spelling letter for letter. The same is true of
	 * AT_SAP_BW_RESPONSABLE, AT_SAP_BW_OUTPUT_LENGH and the NON_CUMM names. Changing the spelling
	 * in either the name or the value changes the string that callers pass on, so edit neither
	 * alone.
	 */
	public static final String AT_SAP_BW_LENGHT = "AT_SAP_BW_LENGHT";
	public static final String AT_SAP_BW_VERSION = "AT_SAP_BW_VERSION";
	public static final String AT_SAP_BW_STATUS = "AT_SAP_BW_STATUS";
	public static final String AT_SAP_BW_TECH_NAME = "AT_SAP_BW_TECH_NAME";
	public static final String AT_SAP_BW_DESC = "AT_SAP_BW_DESC";
	public static final String AT_SAP_BW_RESPONSABLE = "AT_SAP_BW_RESPONSABLE";
	public static final String AT_SAP_BW_CONT_RELEASE = "AT_SAP_BW_CONT_RELEASE";
	public static final String AT_SAP_BW_ORIG_SYS = "AT_SAP_BW_ORIG_SYS";
	/**
	 * Several names in this block come in pairs that differ only by a trailing _ATG, such as
	 * AT_SAP_BW_KPI_DATA_TYPE_ATG and AT_SAP_BW_KPI_DATA_TYPE. Each member of a pair is a separate
	 * constant with its own value, so the two are not interchangeable.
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
	 * The AT_UA_TXT series starts here with 203 to 206 and picks up again after the AT_FREE_ATG
	 * block at 207. It then runs without gaps to 251, which makes 49 names in all. A new number
	 * added to one run must not repeat a number already used in the other.
	 */
	public static final String AT_UA_TXT_203 = "AT_UA_TXT_203"; 
	public static final String AT_UA_TXT_204 = "AT_UA_TXT_204";
	public static final String AT_UA_TXT_205 = "AT_UA_TXT_205"; 
	public static final String AT_UA_TXT_206 = "AT_UA_TXT_206"; 
	public static final String AT_UML_ASSIGNMENT_SYMBOL_LABEL = "AT_UML_ASSIGNMENT_SYMBOL_LABEL"; 
	/**
	 * AT_FREE_ATG_6 through AT_FREE_ATG_50 form an unbroken series of 45 names that differ only in
	 * the trailing number. A one-digit slip picks a neighbouring entry with no compile-time error,
	 * so check the number when referring to one.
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
	 * Continues the numbering from AT_UA_TXT_206 above, with no overlap.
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
	 * The incoming and outgoing pair are two distinct values. Code that handles one direction does
	 * not match the other.
	 */
	public static final String AT_BPMN_INCOMING_COND = "AT_BPMN_INCOMING_COND";
	public static final String AT_BPMN_OUTGOING_COND = "AT_BPMN_OUTGOING_COND";

	
	//BPEL
	public static final String AT_BPEL_ATG = "AT_BPEL_ATG";
	/**
	 * The BPEL names all share the AT_BPEL_ prefix. AT_BPEL_ATG above them follows the same _ATG
	 * ending used elsewhere in the interface.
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
	 * Each XI group in this block holds four members for one kind of object: name, namespace, SWCV
	 * and a maintenance flag, always in that order.
	 */
	public static final String AT_XI_BO_NAMESPACE = "AT_XI_BO_NAMESPACE"; 
	public static final String AT_XI_BO_SWCV = "AT_XI_BO_SWCV"; 
	/**
	 * The flag is spelled IS_MAINTAINED only in this group, while the other XI groups use
	 * ISMAINTAINED. Names therefore cannot be built by joining a group prefix to one shared
	 * suffix; each constant has to be referenced directly.
	 */
	public static final String AT_XI_BO_IS_MAINTAINED = "AT_XI_BO_IS_MAINTAINED"; 
	
	public static final String AT_XI_IFMOPER_NAME = "AT_XI_IFMOPER_NAME"; 
	public static final String AT_XI_IFMOPER_NAMESPACE = "AT_XI_IFMOPER_NAMESPACE"; 
	/**
	 * The third member of this group ends in SWVC, whereas the other XI groups end in SWCV. The
	 * value repeats that spelling, so it stays as it stands unless every caller changes with it.
	 */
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
	 * Names from here on start with AT_BW_ rather than the AT_SAP_BW_ prefix used further up.
	 * Searching by prefix for one group will not find the other.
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

}
