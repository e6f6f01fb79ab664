package com.quadetro.arismethod.content.api;

/**
 * Names of the attribute value types.
 */
public interface IAttrValueTypeTblName
	{
		/**
		 * Every field here is implicitly static, and each holds a string literal, so it is a
		 * compile-time constant that javac copies into every class that reads it. A changed value
		 * reaches such a class only after that class is recompiled against this interface.
		 */
		public final String AVT_MOD_TRANSFORM_RESOLVE_IN_PROCESS = "AVT_MOD_TRANSFORM_RESOLVE_IN_PROCESS";
		public final String AVT_MOD_TRANSFORM_RESOLVE_COMPLETED = "AVT_MOD_TRANSFORM_RESOLVE_COMPLETED";
		/**
		 * Each value is exactly the text of its own field name, in upper case. Keep that pairing
		 * when adding an entry. String.equals is case-sensitive, so "avt_abs_any" would not match
		 * AVT_ABS_ANY.
		 */
		public final String AVT_ABS_ANY = "AVT_ABS_ANY";
		public final String AVT_ABS_SAME = "AVT_ABS_SAME";
		public final String AVT_SAP_3RD_PARTY_A2A = "AVT_SAP_3RD_PARTY_A2A";
		public final String AVT_SAP_BTM = "AVT_SAP_BTM";
		public final String AVT_SAP_FDT = "AVT_SAP_FDT";
		public final String AVT_SAP_TENTATIVE_UPDATE = "AVT_SAP_TENTATIVE_UPDATE";
		public final String AVT_SAP_CONFIRM = "AVT_SAP_CONFIRM";
		public final String AVT_SAP_COMPENSATE = "AVT_SAP_COMPENSATE";
		public final String AVT_SAP_EO = "AVT_SAP_EO";
		public final String AVT_SAP_EOIO = "AVT_SAP_EOIO";
		public final String AVT_SAP_BO_TYPE_TEMPLATE = "AVT_SAP_BO_TYPE_TEMPLATE";
		public final String AVT_ENVISIONED = "AVT_ENVISIONED";
		public final String AVT_ACKNOWLEDGED = "AVT_ACKNOWLEDGED";
		public final String AVT_PLANNED = "AVT_PLANNED";
		public final String AVT_PROJECTED = "AVT_PROJECTED";
		public final String AVT_EXECUTED = "AVT_EXECUTED";
		public final String AVT_PHASE_IN = "AVT_PHASE_IN";
		public final String AVT_PHASE_OUT = "AVT_PHASE_OUT";
		public final String AVT_BPEL_PROC_TYPE_SYNCH = "AVT_BPEL_PROC_TYPE_SYNCH";
		public final String AVT_BPEL_PROC_TYPE_ASYNCH = "AVT_BPEL_PROC_TYPE_ASYNCH";
		public final String AVT_AT_THE_EARLIEST = "AVT_AT_THE_EARLIEST";
		public final String AVT_AT_THE_LATEST = "AVT_AT_THE_LATEST";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_ONE_OFF = "AVT_RM_ASSESSMENT_FREQUENCY_ONE_OFF";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_DAILY = "AVT_RM_ASSESSMENT_FREQUENCY_DAILY";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_WEEKLY = "AVT_RM_ASSESSMENT_FREQUENCY_WEEKLY";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_MONTHLY = "AVT_RM_ASSESSMENT_FREQUENCY_MONTHLY";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_QUARTERLY = "AVT_RM_ASSESSMENT_FREQUENCY_QUARTERLY";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_SEMIANNUALLY = "AVT_RM_ASSESSMENT_FREQUENCY_SEMIANNUALLY";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_ANNUALLY = "AVT_RM_ASSESSMENT_FREQUENCY_ANNUALLY";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_EVENT_DRIVEN = "AVT_RM_ASSESSMENT_FREQUENCY_EVENT_DRIVEN";
		/**
		 * The numeric suffix is plain text, not a number. Sorted as strings, "AVT_PRCS_MODE_10"
		 * comes before "AVT_PRCS_MODE_2" because the character '1' is less than '2'. Code that
		 * orders these entries must parse the suffix to get the sequence 1 through 10.
		 */
		public final String AVT_PRCS_MODE_1 = "AVT_PRCS_MODE_1";
		public final String AVT_PRCS_MODE_2 = "AVT_PRCS_MODE_2";
		public final String AVT_PRCS_MODE_3 = "AVT_PRCS_MODE_3";
		public final String AVT_PRCS_MODE_4 = "AVT_PRCS_MODE_4";
		public final String AVT_PRCS_MODE_5 = "AVT_PRCS_MODE_5";
		public final String AVT_PRCS_MODE_6 = "AVT_PRCS_MODE_6";
		public final String AVT_PRCS_MODE_7 = "AVT_PRCS_MODE_7";
		public final String AVT_PRCS_MODE_8 = "AVT_PRCS_MODE_8";
		public final String AVT_PRCS_MODE_9 = "AVT_PRCS_MODE_9";
		/**
		 * "AVT_PRCS_MODE_1" is a prefix of this value, so a prefix test for mode 1 also matches
		 * mode 10.
		 */
		public final String AVT_PRCS_MODE_10 = "AVT_PRCS_MODE_10";
		public final String AVT_BW_DSO_TYPE_DIRECT_UPDATE = "AVT_BW_DSO_TYPE_DIRECT_UPDATE";
		public final String AVT_BW_DSO_TYPE_WRITE_OPT = "AVT_BW_DSO_TYPE_WRITE_OPT";
		public final String AVT_TRY = "AVT_TRY";
		public final String AVT_AED = "AVT_AED";
		public final String AVT_BW_DTP_TYPE_REAL = "AVT_BW_DTP_TYPE_REAL";
		public final String AVT_BW_DTP_TYPE_REMT = "AVT_BW_DTP_TYPE_REMT";
		public final String AVT_BW_DTP_TYPE_EDTP = "AVT_BW_DTP_TYPE_EDTP";
		public final String AVT_BW_DTP_UPDATE_TYPE_DELTA = "AVT_BW_DTP_UPDATE_TYPE_DELTA";
		public final String AVT_BW_DTP_UPDATE_TYPE_FULL = "AVT_BW_DTP_UPDATE_TYPE_FULL";
		public final String AVT_BW_DTP_UPDATE_TYPE_INIT = "AVT_BW_DTP_UPDATE_TYPE_INIT";
		public final String AVT_NOTIFICATION_WHO_ASSIGNEES = "AVT_NOTIFICATION_WHO_ASSIGNEES";
		public final String AVT_NOTIFICATION_WHO_OWNER = "AVT_NOTIFICATION_WHO_OWNER";
		public final String AVT_NOTIFICATION_WHO_INITIATOR = "AVT_NOTIFICATION_WHO_INITIATOR";
		public final String AVT_NOTIFICATION_WHO_APPROVER = "AVT_NOTIFICATION_WHO_APPROVER";
		public final String AVT_NOTIFICATION_WHEN_ASSIGNMENT = "AVT_NOTIFICATION_WHEN_ASSIGNMENT";
		public final String AVT_NOTIFICATION_WHEN_COMPLETION = "AVT_NOTIFICATION_WHEN_COMPLETION";
		public final String AVT_NOTIFICATION_WHEN_ERROR = "AVT_NOTIFICATION_WHEN_ERROR";
		/**
		 * This numbered series starts at 0, unlike the AVT_PRCS_MODE_ and AVT_DOCUMENT_TYPE_
		 * series, which start at 1. Code that builds these names from an index must use the
		 * matching base, or it will produce a name that is not declared here.
		 */
		public final String AVT_NOTIFICATION_FREQUENCY_0 = "AVT_NOTIFICATION_FREQUENCY_0";
		public final String AVT_NOTIFICATION_FREQUENCY_1 = "AVT_NOTIFICATION_FREQUENCY_1";
		public final String AVT_NOTIFICATION_FREQUENCY_2 = "AVT_NOTIFICATION_FREQUENCY_2";
		public final String AVT_NOTIFICATION_FREQUENCY_3 = "AVT_NOTIFICATION_FREQUENCY_3";
		public final String AVT_NOTIFICATION_START_EXPIRATION = "AVT_NOTIFICATION_START_EXPIRATION";
		public final String AVT_NOTIFICATION_START_ASSIGNMENT = "AVT_NOTIFICATION_START_ASSIGNMENT";
		public final String AVT_CHANNEL_INSTANT_MESSAGE = "AVT_CHANNEL_INSTANT_MESSAGE";
		public final String AVT_CHANNEL_USER_NOTIFICATION = "AVT_CHANNEL_USER_NOTIFICATION";
		public final String AVT_VSM_SAFETY_STOCK = "AVT_VSM_SAFETY_STOCK";
		public final String AVT_VSM_BUFFER = "AVT_VSM_BUFFER";
		public final String AVT_SYSTEM_TYPE_SYSTEM = "AVT_SYSTEM_TYPE_SYSTEM";
		public final String AVT_SYSTEM_TYPE_COMPONENT = "AVT_SYSTEM_TYPE_COMPONENT";
		public final String AVT_SYSTEM_TYPE_SERVICE = "AVT_SYSTEM_TYPE_SERVICE";
		/**
		 * Several values here are prefixes of others: "AVT_Q1" begins "AVT_Q1_Q2", "AVT_Q1_Q4" and
		 * "AVT_Q1_Q2_Q3_Q4". Compare with String.equals, never startsWith or contains, or a test
		 * for AVT_Q1 would also accept the combined entries.
		 */
		public final String AVT_Q1 = "AVT_Q1";
		public final String AVT_Q2 = "AVT_Q2";
		public final String AVT_Q3 = "AVT_Q3";
		public final String AVT_Q4 = "AVT_Q4";
		public final String AVT_Q1_Q2 = "AVT_Q1_Q2";
		public final String AVT_Q2_Q3 = "AVT_Q2_Q3";
		public final String AVT_Q3_Q4 = "AVT_Q3_Q4";
		/**
		 * AVT_Q1_Q4 and AVT_Q1_Q2_Q3_Q4 are separate strings, and an exact comparison treats
		 * neither as equal to the other.
		 */
		public final String AVT_Q1_Q4 = "AVT_Q1_Q4";
		public final String AVT_Q1_Q2_Q3_Q4 = "AVT_Q1_Q2_Q3_Q4";
		public final String AVT_ARIS_IS_MASTER_FALSE = "AVT_ARIS_IS_MASTER_FALSE";
		public final String AVT_ARIS_IS_MASTER_TRUE = "AVT_ARIS_IS_MASTER_TRUE";
		public final String AVT_IPV4 = "AVT_IPV4";
		public final String AVT_IPV6 = "AVT_IPV6";
		public final String AVT_IPX = "AVT_IPX";
		public final String AVT_APPLETALK = "AVT_APPLETALK";
		public final String AVT_DECNET = "AVT_DECNET";
		public final String AVT_SNA = "AVT_SNA";
		public final String AVT_CONP = "AVT_CONP";
		public final String AVT_CLNP = "AVT_CLNP";
		public final String AVT_VINES = "AVT_VINES";
		public final String AVT_XNS = "AVT_XNS";
		public final String AVT_ATM = "AVT_ATM";
		public final String AVT_FRAME_RELAY = "AVT_FRAME_RELAY";
		public final String AVT_INFINIBAND = "AVT_INFINIBAND";
		public final String AVT_FIBRE_CHANNEL = "AVT_FIBRE_CHANNEL";
		public final String AVT_ISDN_BRI_ENDPOINT = "AVT_ISDN_BRI_ENDPOINT";
		public final String AVT_ISDN_B_CHANNEL_ENDPOINT = "AVT_ISDN_B_CHANNEL_ENDPOINT";
		public final String AVT_ISDN_D_CHANNEL_ENDPOINT = "AVT_ISDN_D_CHANNEL_ENDPOINT";
		/**
		 * "AVT_IPV4" is a prefix of this value, so only an exact comparison tells the two apart.
		 */
		public final String AVT_IPV4_V6 = "AVT_IPV4_V6";
		public final String AVT_BGP = "AVT_BGP";
		public final String AVT_OSPF = "AVT_OSPF";
		public final String AVT_MOLS = "AVT_MOLS";
		public final String AVT_UDP = "AVT_UDP";
		public final String AVT_TCP = "AVT_TCP";
		public final String AVT_PROTOCOL_TYPE_OTHER = "AVT_PROTOCOL_TYPE_OTHER";
		public final String AVT_VSM_SHIPMENT_TYPE_TRUCK = "AVT_VSM_SHIPMENT_TYPE_TRUCK";
		public final String AVT_VSM_SHIPMENT_TYPE_AIRPLANE = "AVT_VSM_SHIPMENT_TYPE_AIRPLANE";
		public final String AVT_VSM_SHIPMENT_TYPE_TRAIN = "AVT_VSM_SHIPMENT_TYPE_TRAIN";
		public final String AVT_VSM_SHIPMENT_TYPE_SHIP = "AVT_VSM_SHIPMENT_TYPE_SHIP";
		public final String AVT_VSM_SHIPMENT_TYPE_OTHER = "AVT_VSM_SHIPMENT_TYPE_OTHER";
		public final String AVT_UNICODE = "AVT_UNICODE";
		public final String AVT_PEM_FUNC = "AVT_PEM_FUNC";
		public final String AVT_PEM_ORG = "AVT_PEM_ORG";
		/**
		 * AVT_PEM_OTHER_1 and AVT_PEM_OTHER_2 differ only in the trailing digit and are distinct
		 * values.
		 */
		public final String AVT_PEM_OTHER_1 = "AVT_PEM_OTHER_1";
		public final String AVT_PEM_SMALL = "AVT_PEM_SMALL";
		public final String AVT_PEM_MEDIUM = "AVT_PEM_MEDIUM";
		public final String AVT_PEM_LARGE = "AVT_PEM_LARGE";
		public final String AVT_PEM_X_LARGE = "AVT_PEM_X_LARGE";
		public final String AVT_PEM_RED = "AVT_PEM_RED";
		public final String AVT_PEM_YELLOW = "AVT_PEM_YELLOW";
		public final String AVT_PEM_EXCEPT = "AVT_PEM_EXCEPT";
		public final String AVT_PEM_OTHER_2 = "AVT_PEM_OTHER_2";
		public final String AVT_VALUE_ADDING_MANUAL_WITHOUT_IT = "AVT_VALUE_ADDING_MANUAL_WITHOUT_IT";
		public final String AVT_VALUE_ADDING_MANUAL_WITH_IT = "AVT_VALUE_ADDING_MANUAL_WITH_IT";
		public final String AVT_VALUE_ADDING_AUTOMATED = "AVT_VALUE_ADDING_AUTOMATED";
		public final String AVT_NON_VALUE_ADDING_MANUAL_WITHOUT_IT = "AVT_NON_VALUE_ADDING_MANUAL_WITHOUT_IT";
		public final String AVT_NON_VALUE_ADDING_MANUAL_WITH_IT = "AVT_NON_VALUE_ADDING_MANUAL_WITH_IT";
		public final String AVT_NON_VALUE_ADDING_AUTOMATED = "AVT_NON_VALUE_ADDING_AUTOMATED";
		public final String AVT_VARIABLE_CONTEXT_SYSTEM = "AVT_VARIABLE_CONTEXT_SYSTEM";
		public final String AVT_VARIABLE_CONTEXT_PROCESS = "AVT_VARIABLE_CONTEXT_PROCESS";
		public final String AVT_VARIABLE_CONTEXT_PROCESS_INSTANCE = "AVT_VARIABLE_CONTEXT_PROCESS_INSTANCE";
		public final String AVT_VARIABLE_CONTEXT_TASK = "AVT_VARIABLE_CONTEXT_TASK";
		public final String AVT_REMOTE = "AVT_REMOTE";
		public final String AVT_LOCAL = "AVT_LOCAL";
		public final String AVT_ONLY_ONE_REQUIRED = "AVT_ONLY_ONE_REQUIRED";
		public final String AVT_ALL_FROM_PRESELECTION = "AVT_ALL_FROM_PRESELECTION";
		public final String AVT_ALL_REQUIRED = "AVT_ALL_REQUIRED";
		public final String AVT_VOTING = "AVT_VOTING";
		public final String AVT_ASSIGNED = "AVT_ASSIGNED";
		public final String AVT_ESCALATED = "AVT_ESCALATED";
		public final String AVT_REMINDER = "AVT_REMINDER";
		public final String AVT_MOD_TRANSFORM_XOR = "AVT_MOD_TRANSFORM_XOR";
		public final String AVT_MOD_TRANSFORM_AND = "AVT_MOD_TRANSFORM_AND";
		public final String AVT_MOD_TRANSFORM_MODIFIED = "AVT_MOD_TRANSFORM_MODIFIED";
		public final String AVT_MOD_TRANSFORM_OR = "AVT_MOD_TRANSFORM_OR";
		public final String AVT_MOD_EXTENSIBILITY_RESOLVE_CONFLICT = "AVT_MOD_EXTENSIBILITY_RESOLVE_CONFLICT";
		public final String AVT_MOD_EXTENSIBILITY_RESOLVE_OTHER = "AVT_MOD_EXTENSIBILITY_RESOLVE_OTHER";
		/**
		 * This value differs from AVT_MOD_TRANSFORM_RESOLVE_COMPLETED, which only ends with the
		 * same word. A suffix match such as endsWith("COMPLETED") would accept both.
		 */
		public final String AVT_COMPLETED = "AVT_COMPLETED";
		public final String AVT_BSP_APPLICATION = "AVT_BSP_APPLICATION";
		public final String AVT_WEB_DYNPRO_APPLICATION = "AVT_WEB_DYNPRO_APPLICATION";
		public final String AVT_JAVA_WEB_DYNPRO_APPLICATION = "AVT_JAVA_WEB_DYNPRO_APPLICATION";
		public final String AVT_LONG_URL = "AVT_LONG_URL";
		public final String AVT_SAME_PERFORMERS = "AVT_SAME_PERFORMERS";
		public final String AVT_OTHER_PERFORMERS = "AVT_OTHER_PERFORMERS";
		public final String AVT_ESR_SERVICE_REQUEST_REQUESTED = "AVT_ESR_SERVICE_REQUEST_REQUESTED";
		public final String AVT_ESR_SERVICE_REQUEST_IMPLEMENTED = "AVT_ESR_SERVICE_REQUEST_IMPLEMENTED";
		public final String AVT_BW_UPDATE_MAX = "AVT_BW_UPDATE_MAX";
		public final String AVT_BW_UPDATE_MIN = "AVT_BW_UPDATE_MIN";
		public final String AVT_SYSTEM_TYPE_BUILDING_BLOCK = "AVT_SYSTEM_TYPE_BUILDING_BLOCK";
		public final String AVT_DOCUMENT_TYPE_1 = "AVT_DOCUMENT_TYPE_1";
		public final String AVT_DOCUMENT_TYPE_2 = "AVT_DOCUMENT_TYPE_2";
		public final String AVT_DOCUMENT_TYPE_3 = "AVT_DOCUMENT_TYPE_3";
		public final String AVT_DOCUMENT_TYPE_4 = "AVT_DOCUMENT_TYPE_4";
		public final String AVT_DOCUMENT_TYPE_5 = "AVT_DOCUMENT_TYPE_5";
		public final String AVT_MODEL_RELEASE_CYCLE_MGT = "AVT_MODEL_RELEASE_CYCLE_MGT";
		public final String AVT_CHANGE_MGT = "AVT_CHANGE_MGT";
		public final String AVT_IT_PROJECT_GOVERNANCE = "AVT_IT_PROJECT_GOVERNANCE";
		public final String AVT_RISK_COMPLIANCE_PROJECT_GOVERNANCE = "AVT_RISK_COMPLIANCE_PROJECT_GOVERNANCE";
		public final String AVT_BPM_PROJECT_GOVERNANCE = "AVT_BPM_PROJECT_GOVERNANCE";
		public final String AVT_ESR_SERVICE_REQUEST_TO_BE_REVISED = "AVT_ESR_SERVICE_REQUEST_TO_BE_REVISED";
		public final String AVT_START_PLANNING_PHASE_IN = "AVT_START_PLANNING_PHASE_IN";
		public final String AVT_START_PLANNING_PHASE_OUT = "AVT_START_PLANNING_PHASE_OUT";
		public final String AVT_VALUE_ADDED = "AVT_VALUE_ADDED";
		/**
		 * "AVT_WASTE" is a prefix of AVT_WASTE_BUT_NEEDED on the next line, so the two must be
		 * matched exactly.
		 */
		public final String AVT_WASTE = "AVT_WASTE";
		public final String AVT_WASTE_BUT_NEEDED = "AVT_WASTE_BUT_NEEDED";
		public final String AVT_BPMN_EV_TYPE_ESCALATION = "AVT_BPMN_EV_TYPE_ESCALATION";
		public final String AVT_BPMN_EV_TYPE_SIGNAL = "AVT_BPMN_EV_TYPE_SIGNAL";
		/**
		 * "AVT_BPMN_TASK" is a prefix of AVT_BPMN_TASK_TYPE_BUSINESS_RULE, so the same exact-match
		 * rule applies.
		 */
		public final String AVT_BPMN_TASK = "AVT_BPMN_TASK";
		public final String AVT_BPMN_SUB_PROCESS = "AVT_BPMN_SUB_PROCESS";
		public final String AVT_BPMN_CALL_ACTIVITY = "AVT_BPMN_CALL_ACTIVITY";
		public final String AVT_BPMN_TASK_TYPE_BUSINESS_RULE = "AVT_BPMN_TASK_TYPE_BUSINESS_RULE";
		public final String AVT_BPMN_TRANSACTION = "AVT_BPMN_TRANSACTION";
		public final String AVT_BPMN_ADHOC_SUB_PROCESS = "AVT_BPMN_ADHOC_SUB_PROCESS";
		public final String AVT_BPMN_GLOBAL_TASK = "AVT_BPMN_GLOBAL_TASK";
		public final String AVT_BPMN_GLOBAL_PROCESS = "AVT_BPMN_GLOBAL_PROCESS";
		public final String AVT_EASY = "AVT_EASY";
		/**
		 * This holds the same word as AVT_PEM_MEDIUM but is a different string, because the
		 * AVT_PEM_ prefix is part of that value.
		 */
		public final String AVT_MEDIUM = "AVT_MEDIUM";
		public final String AVT_DIFFICULT = "AVT_DIFFICULT";
		public final String AVT_ORG_STRUCTURE = "AVT_ORG_STRUCTURE";
		public final String AVT_INFRASTRUCTURE = "AVT_INFRASTRUCTURE";
		public final String AVT_MATERIAL = "AVT_MATERIAL";
		public final String AVT_MGMT = "AVT_MGMT";
		public final String AVT_ENVIRONMENT = "AVT_ENVIRONMENT";
		public final String AVT_STRATEGY = "AVT_STRATEGY";
		public final String AVT_SYSTEM_1 = "AVT_SYSTEM_1";
		public final String AVT_APPROVED = "AVT_APPROVED";
		public final String AVT_SAP_BW_BEX_SELECT_SINGLE_VALUES_ONLY = "AVT_SAP_BW_BEX_SELECT_SINGLE_VALUES_ONLY";
		public final String AVT_SAP_BW_BEX_SELECT_NOT_ALLOWED = "AVT_SAP_BW_BEX_SELECT_NOT_ALLOWED";
		public final String AVT_BPMN_MULTI_INSTANCE_PARALLEL_LOOP = "AVT_BPMN_MULTI_INSTANCE_PARALLEL_LOOP";
		public final String AVT_BPMN_MULTI_INSTANCE_SEQUENTIAL_LOOP = "AVT_BPMN_MULTI_INSTANCE_SEQUENTIAL_LOOP";
		public final String AVT_BPMN_EXECUTABLE = "AVT_BPMN_EXECUTABLE";
		public final String AVT_BPMN_NON_EXECUTABLE = "AVT_BPMN_NON_EXECUTABLE";
		public final String AVT_BPMN_PUBLIC = "AVT_BPMN_PUBLIC";
		public final String AVT_US_DOLLARS = "AVT_US_DOLLARS";
		public final String AVT_PERCENTAGE = "AVT_PERCENTAGE";
		public final String AVT_NUMBER = "AVT_NUMBER";
		public final String AVT_TRANSPORT = "AVT_TRANSPORT";
		public final String AVT_MOTION = "AVT_MOTION";
		public final String AVT_WAITING = "AVT_WAITING";
		public final String AVT_INVENTORY = "AVT_INVENTORY";
		public final String AVT_OVER_PRODUCTION = "AVT_OVER_PRODUCTION";
		public final String AVT_OVER_PROCESSING = "AVT_OVER_PROCESSING";
		public final String AVT_INSPECTION_REWORK = "AVT_INSPECTION_REWORK";
		public final String AVT_TRUNCATED_NORMAL_DISTRIB = "AVT_TRUNCATED_NORMAL_DISTRIB";
		public final String AVT_WEIBULL_DISTRIB = "AVT_WEIBULL_DISTRIB";
		public final String AVT_CRTL_TRIGGER_FUNC = "AVT_CRTL_TRIGGER_FUNC";
		public final String AVT_CRTL_TRIGGER_NONE = "AVT_CRTL_TRIGGER_NONE";
	}
