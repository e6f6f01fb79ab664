package com.quadetro.arismethod.content.api;

/**
 * Each constant holds the key text of one attribute type. Fields in an interface are implicitly
 * public, static and final, so the modifiers written here add nothing. The values are compile-time
 * constants, and javac copies them into every class that reads them. If a value changes, every
 * user must be recompiled, or it keeps the old text.
 */
public interface IAttrTypeTblName
{
	/** Extermal ID */
	public static final String AT_EXTERNAL_ID = "AT_EXTERNAL_ID";
	
	/**
	 * The title and the link share the same suffix. Keep the two suffixes in step when adding or
	 * renaming one of them.
	 */
	public static final String AT_DMS_TITLE_4 = "AT_DMS_TITLE_4";
	public static final String AT_DMS_LINK_4  = "AT_DMS_LINK_4";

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
	 * The recurrence entries from here down to AT_ABS_END_DATE_OF_RECURRENCE are separate keys.
	 * Nothing in this interface ties them together, and nothing marks which of them must be set
	 * together.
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
	 * This name differs from AT_ORACLE_PROCESS_UPDATED_BY_IT further down only in "UPDATE" versus
	 * "UPDATED" and in the "_ALLOWED" ending. The two values are distinct keys, so a mix-up
	 * selects a different attribute type without any error.
	 */
	public static final String AT_ORACLE_PROCESS_UPDATE_BY_IT_ALLOWED = "AT_ORACLE_PROCESS_UPDATE_BY_IT_ALLOWED";
	
	/**
	 * These two SAP entries sit above the "SAP attributes" heading but share its prefix. The order
	 * of entries has no effect on lookup.
	 */
	public static final String AT_SAP_AUTOMATIC_ONLY = "AT_SAP_AUTOMATIC_ONLY";
	public static final String AT_SAP_SINGLE_OPERATION_IFACE = "AT_SAP_SINGLE_OPERATION_IFACE";

	// SAP attributes
	public static final String AT_SAP_CONTENT_TYPE = "AT_SAP_CONTENT_TYPE";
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
	public static final String AT_REQUEST_ID = "AT_REQUEST_ID";
	public static final String AT_RATIONALE = "AT_RATIONALE";
	public static final String AT_REALIZATION_EFFORT = "AT_REALIZATION_EFFORT";
	public static final String AT_COMPLEXITY = "AT_COMPLEXITY";
	public static final String AT_PRIORITY_INTERNAL = "AT_PRIORITY_INTERNAL";
	public static final String AT_PRIORITY_EXTERNAL = "AT_PRIORITY_EXTERNAL";
	public static final String AT_REALIZATION_STATUS = "AT_REALIZATION_STATUS";
	
	//Transform Attribute Types
	public static final String AT_MOD_TRANSFORM_HIERARCHY_LEVEL = "AT_MOD_TRANSFORM_HIERARCHY_LEVEL";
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

	/**
	 * This entry stands apart from the groups around it. Its heading-free position says nothing
	 * about which area uses it.
	 */
	public static final String AT_DEPEND_TYPE = "AT_DEPEND_TYPE";
	
	/**
	 * See AT_ORACLE_PROCESS_UPDATE_BY_IT_ALLOWED above. These two nearly identical names are
	 * different keys.
	 */
	public static final String AT_ORACLE_PROCESS_UPDATED_BY_IT = "AT_ORACLE_PROCESS_UPDATED_BY_IT";
	
	public static final String AT_GRC = "AT_GRC";
	public static final String AT_GRC_RISK_MANAGEMENT_RELEVANT = "AT_GRC_RISK_MANAGEMENT_RELEVANT";
	public static final String AT_GRC_ASSESSMENT_ACTIVITIES = "AT_GRC_ASSESSMENT_ACTIVITIES";
	public static final String AT_GRC_ASSESSMENT_FREQUENCY = "AT_GRC_ASSESSMENT_FREQUENCY";
	public static final String AT_GRC_EVENT_DRIVEN_ASSESSMENTS_ALLOWED = "AT_GRC_EVENT_DRIVEN_ASSESSMENTS_ALLOWED";
	public static final String AT_GRC_START_DATE_OF_RISK_ASSESSMENTS = "AT_GRC_START_DATE_OF_RISK_ASSESSMENTS";
	public static final String AT_GRC_END_DATE_OF_RISK_ASSESSMENTS = "AT_GRC_END_DATE_OF_RISK_ASSESSMENTS";
	/**
	 * Despite its place after the GRC block, this entry carries the ABS prefix. Grouping here is
	 * by position only.
	 */
	public static final String AT_ABS_RESULTS_1 = "AT_ABS_RESULTS_1";
	
	public static final String AT_POSITION_ATTR_GUID = "AT_POSITION_ATTR_GUID ";
	public static final String AT_SIZE_ATTR_GUID = "AT_SIZE_ATTR_GUID";
	public static final String AT_GRC_RISK_ASSESSMENT_DURATION = "AT_GRC_RISK_ASSESSMENT_DURATION";
	
	public static final String AT_ESR_WSDL_MAINTAINED = "AT_ESR_WSDL_MAINTAINED";
	
	public static final String AT_DW_ATG = "AT_DW_ATG";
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
	public static final String AT_PARAMETER_APPROVER_EDITABLE = "AT_PARAMETER_APPROVER_EDITABLE";
	public static final String AT_USE_NOTIFICATION_EXPIRATION = "AT_USE_NOTIFICATION_EXPIRATION";
	public static final String AT_CALC_ACTIVITY_PROC_TIME = "AT_CALC_ACTIVITY_PROC_TIME";
	public static final String AT_CALC_RATE_OF_EXCEPTIONS = "AT_CALC_RATE_OF_EXCEPTIONS";
	public static final String AT_AUTOMATED_ACTIVITY_OPERATION = "AT_AUTOMATED_ACTIVITY_OPERATION";
	public static final String AT_SERVICE_CATEGORY = "AT_SERVICE_CATEGORY";
	
	public static final String AT_NOTIFICATION_SETTINGS = "AT_NOTIFICATION_SETTINGS";
	public static final String AT_NOTIFICATION_EXPIRATION = "AT_NOTIFICATION_EXPIRATION";
	public static final String AT_NOTIFICATION_WHO = "AT_NOTIFICATION_WHO";
	public static final String AT_NOTIFICATION_WHEN = "AT_NOTIFICATION_WHEN";
	public static final String AT_NOTIFICATION_FREQUENCY = "AT_NOTIFICATION_FREQUENCY";
	public static final String AT_NOTIFICATION_START = "AT_NOTIFICATION_START";
	
	public static final String AT_ORACLE_BPA_SIMULATION_DATA = "AT_ORACLE_BPA_SIMULATION_DATA";
	
	public static final String AT_VSM_SAFETY_STOCK_TYPE = "AT_VSM_SAFETY_STOCK_TYPE";
	
	//IT Administration
	public static final String AT_SYSTEM_TYPE = "AT_SYSTEM_TYPE";
	public static final String AT_CHANGE_HISTORY = "AT_CHANGE_HISTORY";
	public static final String AT_QUADRANT = "AT_QUADRANT";
	public static final String AT_RECONCILIATION_IDENTITY = "AT_RECONCILIATION_IDENTITY";
	public static final String AT_ARIS_IS_MASTER = "AT_ARIS_IS_MASTER";
	public static final String AT_CMDB_MAPPING_KEY = "AT_CMDB_MAPPING_KEY";
	
	//IT Design
	public static final String AT_PROTOCOL_TYPE = "AT_PROTOCOL_TYPE";
	public static final String AT_PORT_NUMBER = "AT_PORT_NUMBER";
	public static final String AT_GROUP_ADDRESS = "AT_GROUP_ADDRESS";
	public static final String AT_LAN_ID = "AT_LAN_ID";
	public static final String AT_MAC_ADDRESS = "AT_MAC_ADDRESS";
	public static final String AT_ALIAS_ADDRESS = "AT_ALIAS_ADDRESS";
	public static final String AT_PREFIX_LENGTH = "AT_PREFIX_LENGTH";
	public static final String AT_SUBNET_MASK = "AT_SUBNET_MASK";
	
	
	public static final String AT_VSM_SHIPMENT_TYPE = "AT_VSM_SHIPMENT_TYPE";
	public static final String AT_VSM_INVENTORY = "AT_VSM_INVENTORY";
	
	public static final String AT_VSM_PRODUCT_NAME = "AT_VSM_PRODUCT_NAME";
	/**
	 * This name is close to AT_EXTERNAL_ID at the top of the interface, but the two values differ.
	 * Pick by exact name.
	 */
	public static final String AT_EXTERNAL_SYS_ID = "AT_EXTERNAL_SYS_ID";
	public static final String AT_VSM_TIME = "AT_VSM_TIME";
	
	public static final String AT_PROCESS_AUTOMATION = "AT_PROCESS_AUTOMATION";
	public static final String AT_EXECUTABLE_FORM = "AT_EXECUTABLE_FORM";
	public static final String AT_ENCODING = "AT_ENCODING";
	public static final String AT_MESSAGE_TYPE = "AT_MESSAGE_TYPE";
	public static final String AT_MESSAGE_PART = "AT_MESSAGE_PART";
	
	//PEM
	public static final String AT_PEM_CONFIG = "AT_PEM_CONFIG";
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
	/**
	 * The name is used exactly as spelled, both in the constant and in its value. Correcting only
	 * one of the two would make references by constant and references by literal text stop
	 * matching.
	 */
	public static final String AT_PEM_SYMOL_EXCEPT = "AT_PEM_SYMOL_EXCEPT";
	public static final String AT_PEM_CUSTOMIZED_SYMBOL = "AT_PEM_CUSTOMIZED_SYMBOL";
	public static final String AT_PEM_X_POSITION = "AT_PEM_X_POSITION";
	public static final String AT_PEM_Y_POSITION = "AT_PEM_Y_POSITION";
	
	public static final String AT_ESR_SWCV_NAME = "AT_ESR_SWCV_NAME";
	
	public static final String AT_MOD_TRANSFORM_IS_OPTIONAL = "AT_MOD_TRANSFORM_IS_OPTIONAL";
	
	public static final String AT_VSM_MAX_NUMBER_PIECES = "AT_VSM_MAX_NUMBER_PIECES";
	public static final String AT_VSM_DEFECTIVE_DELIVERIES = "AT_VSM_DEFECTIVE_DELIVERIES";
	
	public static final String AT_WEEKEND_OFF = "AT_WEEKEND_OFF";
	
	public static final String AT_ASSESSMENT_OF_VALUE_ADDED = "AT_ASSESSMENT_OF_VALUE_ADDED";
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
	 * Only the name of an attribute type is stored here, not a key value.
	 */
	public static final String AT_LICENCE_KEY = "AT_LICENCE_KEY";
	public static final String AT_GUID_ORG_CHRT = "AT_GUID_ORG_CHRT";
	public static final String AT_EXECUTION_CONTEXT = "AT_EXECUTION_CONTEXT";
	public static final String AT_RULE_EVENT_TYPE = "AT_RULE_EVENT_TYPE";
	public static final String AT_TERMINATION_RULE = "AT_TERMINATION_RULE";
	public static final String AT_SCRIPT_META_DATA = "AT_SCRIPT_META_DATA";
	/**
	 * The numeric suffix is part of the key text and must be copied exactly.
	 */
	public static final String AT_ABS_ATG_2 = "AT_ABS_ATG_2";
	/**
	 * This is a separate key from AT_PERFORMER_SELECTION just above. The shared stem does not link
	 * their values.
	 */
	public static final String AT_PERFORMER_SELECTION_FLAG = "AT_PERFORMER_SELECTION_FLAG";
	public static final String AT_MOD_TRANSFORM_OPERATOR_TYPE = "AT_MOD_TRANSFORM_OPERATOR_TYPE";
	public static final String AT_MOD_TRANSFORM_ALTERNATIVE_TYPES = "AT_MOD_TRANSFORM_ALTERNATIVE_TYPES";
	public static final String AT_REFERENCED_ELEMENTS_FOR_VERSIONING = "AT_REFERENCED_ELEMENTS_FOR_VERSIONING";
	public static final String AT_INFORM_ONLY_INVOLVED_PEOPLE = "AT_INFORM_ONLY_INVOLVED_PEOPLE";
	public static final String AT_MOD_EXTENSIBILITY_RESOLVE_STATE = "AT_MOD_EXTENSIBILITY_RESOLVE_STATE";
	public static final String AT_MOD_EXTENSIBILITY_ATG = "AT_MOD_EXTENSIBILITY_ATG";
	
	public static final String AT_DATA_FLOW_ID = "AT_DATA_FLOW_ID";
	public static final String AT_SEND_EMAIL_NOTIFICATION_AS = "AT_SEND_EMAIL_NOTIFICATION_AS";
	public static final String AT_SAP_MULTIPLE_RECEIVERS = "AT_SAP_MULTIPLE_RECEIVERS";
	
	public static final String AT_BPEL_NOTIFICATION_SETTINGS = "AT_BPEL_NOTIFICATION_SETTINGS";
	public static final String AT_BPEL_TASK_PARAMETERS = "AT_BPEL_TASK_PARAMETERS";
	public static final String AT_BPEL_DATA_IN = "AT_BPEL_DATA_IN";
	public static final String AT_BPEL_DATA_OUT = "AT_BPEL_DATA_OUT";
	public static final String AT_LAST_UPDATE_PSM = "AT_LAST_UPDATE_PSM";
	public static final String AT_LAST_GENERATED_VIEW_PSM = "AT_LAST_GENERATED_VIEW_PSM";
	
	public static final String AT_DB_SECURITY_CLASSIFICATION = "AT_DB_SECURITY_CLASSIFICATION";
	public static final String AT_DOC_SECURITY_CLASSIFICATION = "AT_DOC_SECURITY_CLASSIFICATION";
	public static final String AT_ESR_SERVICE_REQUEST_ID = "AT_ESR_SERVICE_REQUEST_ID";
	public static final String AT_BPEL_SERVICE = "AT_BPEL_SERVICE";
	
	public static final String AT_LAST_NAME = "AT_LAST_NAME";
	
	public static final String AT_SEMANTIC_CHECK_SUCCESSFUL = "AT_SEMANTIC_CHECK_SUCCESSFUL";
	public static final String AT_LIFECYCLE_ATG = "AT_LIFECYCLE_ATG";
	public static final String AT_MODELING_AUDIT_TRAIL = "AT_MODELING_AUDIT_TRAIL";
	public static final String AT_REVIEW_AUDIT_TRAIL = "AT_REVIEW_AUDIT_TRAIL";
	public static final String AT_APPROVAL_AUDIT_TRAIL = "AT_APPROVAL_AUDIT_TRAIL";
	
	public static final String AT_COMMIT_RESOURCE = "AT_COMMIT_RESOURCE";
	
	public static final String AT_ESR_SERVICE_REQUEST_STATE = "AT_ESR_SERVICE_REQUEST_STATE";
	
	/**
	 * The suffix is part of the key and must be kept as written.
	 */
	public static final String AT_SAP_BW_TECH_NAME_2 =  "AT_SAP_BW_TECH_NAME_2";
	
	/**
	 * Only the name of an attribute type is stored here, not a password. Whatever value an item
	 * carries under this key is held elsewhere.
	 */
	public static final String AT_PASSWORD =  "AT_PASSWORD";
	public static final String AT_DOCUMENT_MGMT =  "AT_DOCUMENT_MGMT";
	public static final String AT_PROCESS_ADMINISTRATOR = "AT_PROCESS_ADMINISTRATOR";

}
