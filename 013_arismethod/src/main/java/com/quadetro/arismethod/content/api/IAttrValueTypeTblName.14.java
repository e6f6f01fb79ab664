package com.quadetro.arismethod.content.api;

/**
 * Attribute value type name constants.
 */
public interface IAttrValueTypeTblName {

	// attribute value types
 	public final static String AVT_VALUE_4038 = "AVT_VALUE_4038";
 	/**
 	 * Interface fields are implicitly public, static and final, and these strings are compile-time
 	 * constants, so Java copies each value into every class that reads it. A changed value reaches
 	 * those classes only once they are recompiled.
 	 */
 	public final static String AVT_VALUE_4039 = "AVT_VALUE_4039";
 	public final static String AVT_VALUE_4040 = "AVT_VALUE_4040";
 	public final static String AVT_VALUE_4041 = "AVT_VALUE_4041";
 	public final static String AVT_VALUE_4042 = "AVT_VALUE_4042";
 	public final static String AVT_VALUE_4043 = "AVT_VALUE_4043";
 	public final static String AVT_VALUE_4044 = "AVT_VALUE_4044";
 	public final static String AVT_VALUE_4045 = "AVT_VALUE_4045";
 	public final static String AVT_VALUE_4046 = "AVT_VALUE_4046";
 	public final static String AVT_VALUE_4047 = "AVT_VALUE_4047";
 	public final static String AVT_VALUE_4048 = "AVT_VALUE_4048";
 	public final static String AVT_VALUE_4049 = "AVT_VALUE_4049";
 	public final static String AVT_VALUE_4050 = "AVT_VALUE_4050";
 	public final static String AVT_VALUE_4051 = "AVT_VALUE_4051";
 	public final static String AVT_VALUE_4052 = "AVT_VALUE_4052";
 	public final static String AVT_VALUE_4053 = "AVT_VALUE_4053";
 	public final static String AVT_VALUE_4054 = "AVT_VALUE_4054";
 	public final static String AVT_VALUE_4055 = "AVT_VALUE_4055";
 	public final static String AVT_VALUE_4056 = "AVT_VALUE_4056";
 	public final static String AVT_VALUE_4057 = "AVT_VALUE_4057";
 	public final static String AVT_VALUE_4058 = "AVT_VALUE_4058";
 	public final static String AVT_VALUE_4059 = "AVT_VALUE_4059";
 	public final static String AVT_VALUE_4060 = "AVT_VALUE_4060";
 	public final static String AVT_VALUE_4061 = "AVT_VALUE_4061";
 	public final static String AVT_VALUE_4062 = "AVT_VALUE_4062";
 	public final static String AVT_VALUE_4063 = "AVT_VALUE_4063";
 	public final static String AVT_VALUE_4064 = "AVT_VALUE_4064";
 	public final static String AVT_VALUE_4065 = "AVT_VALUE_4065";
 	public final static String AVT_VALUE_4066 = "AVT_VALUE_4066";
 	public final static String AVT_VALUE_4067 = "AVT_VALUE_4067";
 	public final static String AVT_VALUE_4068 = "AVT_VALUE_4068";
 	public final static String AVT_VALUE_4069 = "AVT_VALUE_4069";
 	public final static String AVT_VALUE_4070 = "AVT_VALUE_4070";
 	public final static String AVT_VALUE_4071 = "AVT_VALUE_4071";
 	public final static String AVT_VALUE_4072 = "AVT_VALUE_4072";
 	public final static String AVT_VALUE_4073 = "AVT_VALUE_4073";
 	public final static String AVT_VALUE_4074 = "AVT_VALUE_4074";
 	public final static String AVT_VALUE_4075 = "AVT_VALUE_4075";
 	public final static String AVT_VALUE_4076 = "AVT_VALUE_4076";
 	public final static String AVT_VALUE_4077 = "AVT_VALUE_4077";
 	public final static String AVT_VALUE_4078 = "AVT_VALUE_4078";
 	public final static String AVT_VALUE_4079 = "AVT_VALUE_4079";
 	public final static String AVT_VALUE_4080 = "AVT_VALUE_4080";
 	public final static String AVT_VALUE_4081 = "AVT_VALUE_4081";
 	public final static String AVT_VALUE_4082 = "AVT_VALUE_4082";
 	public final static String AVT_VALUE_4083 = "AVT_VALUE_4083";
 	public final static String AVT_VALUE_4084 = "AVT_VALUE_4084";
 	public final static String AVT_VALUE_4085 = "AVT_VALUE_4085";
 	public final static String AVT_VALUE_4086 = "AVT_VALUE_4086";
 	public final static String AVT_VALUE_4087 = "AVT_VALUE_4087";
 	public final static String AVT_VALUE_4088 = "AVT_VALUE_4088";
 	public final static String AVT_VALUE_4089 = "AVT_VALUE_4089";
 	public final static String AVT_VALUE_4090 = "AVT_VALUE_4090";
 	public final static String AVT_VALUE_4091 = "AVT_VALUE_4091";
 	public final static String AVT_VALUE_4092 = "AVT_VALUE_4092";
 	public final static String AVT_VALUE_4093 = "AVT_VALUE_4093";
 	public final static String AVT_VALUE_4094 = "AVT_VALUE_4094";
 	public final static String AVT_VALUE_4095 = "AVT_VALUE_4095";
 	public final static String AVT_VALUE_4096 = "AVT_VALUE_4096";
 	public final static String AVT_VALUE_4097 = "AVT_VALUE_4097";
 	public final static String AVT_VALUE_4098 = "AVT_VALUE_4098";
 	public final static String AVT_VALUE_4099 = "AVT_VALUE_4099";
 	public final static String AVT_VALUE_4100 = "AVT_VALUE_4100";
 	public final static String AVT_VALUE_4101 = "AVT_VALUE_4101";
 	public final static String AVT_VALUE_4102 = "AVT_VALUE_4102";
 	public final static String AVT_VALUE_4103 = "AVT_VALUE_4103";
 	public final static String AVT_VALUE_4104 = "AVT_VALUE_4104";
 	public final static String AVT_VALUE_4105 = "AVT_VALUE_4105";
 	public final static String AVT_VALUE_4106 = "AVT_VALUE_4106";
 	public final static String AVT_VALUE_4107 = "AVT_VALUE_4107";
 	public final static String AVT_VALUE_4108 = "AVT_VALUE_4108";
 	public final static String AVT_VALUE_4109 = "AVT_VALUE_4109";
 	public final static String AVT_VALUE_4110 = "AVT_VALUE_4110";
 	public final static String AVT_VALUE_4111 = "AVT_VALUE_4111";

	// value types for Represented by
	public final static String AVT_REPRESENTED_BY_EMPTY = "AVT_REPRESENTED_BY_EMPTY";
	/**
	 * AVT_REPRESENTED_BY_EMPTY, declared above, is itself a non-empty string. It therefore stays
	 * distinct from null or "" wherever a value is compared.
	 */
	public final static String AVT_REPRESENTED_BY_ABSTR_ACT = "AVT_REPRESENTED_BY_ABSTR_ACT";
	public final static String AVT_REPRESENTED_BY_INVOKE = "AVT_REPRESENTED_BY_INVOKE";
	public final static String AVT_REPRESENTED_BY_RECEIVE = "AVT_REPRESENTED_BY_RECEIVE";
	
	//value types for Receiver, Carbon copy, Blind CC, Reply-to
	public final static String AVT_RECEIVER = "AVT_RECEIVER";
	public final static String AVT_CARBON_COPY = "AVT_CARBON_COPY";
	public final static String AVT_BLIND_CC = "AVT_BLIND_CC";
	public final static String AVT_REPLY_TO = "AVT_REPLY_TO";
	
	// value types for Priority
	public final static String AVT_PRIO_1 = "AVT_PRIO_1";
	/**
	 * The priorities are strings, so they compare as text, not as numbers. Text order still
	 * matches numeric order here because each suffix is a single digit: "AVT_PRIO_1" sorts before
	 * "AVT_PRIO_4".
	 */
	public final static String AVT_PRIO_2 = "AVT_PRIO_2";
	public final static String AVT_PRIO_3 = "AVT_PRIO_3";
	public final static String AVT_PRIO_4 = "AVT_PRIO_4";

	//value types for Routing Option
	public final static String AVT_GROUP_VOTE = "AVT_GROUP_VOTE";
	public final static String AVT_SINGLE_APPROVER = "AVT_SINGLE_APPROVER";

	//value types for Channel
	public final static String AVT_CHANNEL_EMAIL = "AVT_CHANNEL_EMAIL";
	public final static String AVT_CHANNEL_FAX = "AVT_CHANNEL_FAX";
	public final static String AVT_CHANNEL_PAGER = "AVT_CHANNEL_PAGER";
	public final static String AVT_CHANNEL_SMS = "AVT_CHANNEL_SMS";
	public final static String AVT_CHANNEL_VOICE = "AVT_CHANNEL_VOICE";

	// value types for Administrative messages
	public final static String AVT_WATCH_FALSE = "AVT_WATCH_FALSE";
	public final static String AVT_WATCH_TRUE = "AVT_WATCH_TRUE";

	// value types for Administrative notification
	public final static String AVT_WHEN_START = "AVT_WHEN_START";
	/**
	 * Five notification moments in all, with AVT_WHEN_START declared above.
	 */
	public final static String AVT_WHEN_COMPLETE = "AVT_WHEN_COMPLETE";
	public final static String AVT_WHEN_FAULT = "AVT_WHEN_FAULT";
	public final static String AVT_WHEN_RETRY = "AVT_WHEN_RETRY";
	public final static String AVT_WHEN_COMPENSATE = "AVT_WHEN_COMPENSATE";

	//value types for Assigned Users
	public final static String AVT_NUMBER_USER_0 = "AVT_NUMBER_USER_0";
	
	
	//value type for Routing Method
	public final static String AVT_MANAGEMENT_CHAIN = "AVT_MANAGEMENT_CHAIN";
	/**
	 * Together with AVT_MANAGEMENT_CHAIN above, the routing method has two values.
	 */
	public final static String AVT_SEQ_LIST_OF_APPROVERS = "AVT_SEQ_LIST_OF_APPROVERS"; 
	
	//value types for Routing Options
	public final static String AVT_FYI_ASSIGNEE = "AVT_FYI_ASSIGNEE"; 
	
	//value type for External routing service
	public final static String AVT_EXT_ROUTING_SERVICE = "AVT_EXT_ROUTING_SERVICE";
	
	//value types for Compensation handler
	public final static String AVT_ORACLE_FALSE = "AVT_ORACLE_FALSE"; 
	/**
	 * Only the FALSE/TRUE suffix separates the two values, as with AVT_WATCH_ and AVT_BPMN_.
	 */
	public final static String AVT_ORACLE_TRUE = "AVT_ORACLE_TRUE"; 
	
	//value types for Oracle status
	public final static String AVT_PRELIMINARY = "AVT_PRELIMINARY"; 
	public final static String AVT_REVIEWED = "AVT_REVIEWED"; 
	public final static String AVT_ACCEPTED = "AVT_ACCEPTED"; 
	public final static String AVT_TESTED = "AVT_TESTED"; 
	public final static String AVT_ACTIVE = "AVT_ACTIVE";
	
	//value types for Modeling Guideline type
	public final static String AVT_LAW = "AVT_LAW"; 
	public final static String AVT_POLICY = "AVT_POLICY"; 
	public final static String AVT_QUALITY_MANUAL = "AVT_QUALITY_MANUAL"; 
	public final static String AVT_ORGANIZATIONAL = "AVT_ORGANIZATIONAL"; 
	
	/**
	 * This value starts with the whole of AVT_ORGANIZATIONAL, so a startsWith test on
	 * AVT_ORGANIZATIONAL matches both constants. Only equals tells them apart.
	 */
	public final static String AVT_ORGANIZATIONAL_INSTRUCTION = "AVT_ORGANIZATIONAL_INSTRUCTION";
	
	//value types for Oracle definition method
	public final static String AVT_RULE_ENGINE = "AVT_RULE_ENGINE"; 
	
	/**
	 * These values follow AVT_RULE_ENGINE with no heading of their own.
	 */
	public final static String AVT_CODE_SCRIPT = "AVT_CODE_SCRIPT";
	public final static String AVT_DATABASE = "AVT_DATABASE";
	public final static String AVT_CHEN = "AVT_CHEN";
	public final static String AVT_SCHLAGETER_STUCKY = "AVT_SCHLAGETER_STUCKY";
	public final static String AVT_ISO_NOTATION = "AVT_ISO_NOTATION";
	
	//value types for Test Frequency
	public final static String AVT_AAM_TEST_FREQUENCY_ONE_OFF = "AVT_AAM_TEST_FREQUENCY_ONE_OFF";

	// value types for Resend / Cancel message settings
	public final static String AVT_ABS_ALWAYS = "AVT_ABS_ALWAYS"; 
	/**
	 * AVT_ABS_ONCE_PER_BATCH, declared further down under Test Frequency, also carries the
	 * AVT_ABS_ prefix. A prefix test on AVT_ABS_ALWAYS's group therefore reaches four constants,
	 * not three.
	 */
	public final static String AVT_ABS_ONCE_PER_PROC_INSTANCE = "AVT_ABS_ONCE_PER_PROC_INSTANCE"; 
	public final static String AVT_ABS_ONCE_PER_SIMU_RUN = "AVT_ABS_ONCE_PER_SIMU_RUN";

	//values types for Oracle model status
	public final static String AVT_ORACLE_MODEL_STATUS_DESIGN = "AVT_ORACLE_MODEL_STATUS_DESIGN"; 
	public final static String AVT_ORACLE_MODEL_STATUS_READY = "AVT_ORACLE_MODEL_STATUS_READY";
	public final static String AVT_ORACLE_MODEL_STATUS_IMPLEMENTED = "AVT_ORACLE_MODEL_STATUS_IMPLEMENTED";
	public final static String AVT_ORACLE_MODEL_STATUS_DISCARDED = "AVT_ORACLE_MODEL_STATUS_DISCARDED";
	public final static String AVT_ORACLE_MODEL_STATUS_NOT_FEASIBLE = "AVT_ORACLE_MODEL_STATUS_NOT_FEASIBLE";

	public final static String AVT_SAP_DIRECTION_IN = "AVT_SAP_DIRECTION_IN";
	public final static String AVT_SAP_DIRECTION_OUT = "AVT_SAP_DIRECTION_OUT";
	/**
	 * By prefix, this block holds two directions (IN, OUT), eight BO types (BPO through UICO), two
	 * modes and two BPVT classes.
	 */
	public final static String AVT_SAP_BO_TYPE_BPO = "AVT_SAP_BO_TYPE_BPO";
	public final static String AVT_SAP_BO_TYPE_MDO = "AVT_SAP_BO_TYPE_MDO";
	public final static String AVT_SAP_BO_TYPE_DO = "AVT_SAP_BO_TYPE_DO";
	public final static String AVT_SAP_BO_TYPE_MDRO = "AVT_SAP_BO_TYPE_MDRO";
	public final static String AVT_SAP_BO_TYPE_PCO = "AVT_SAP_BO_TYPE_PCO";
	public final static String AVT_SAP_BO_TYPE_TECO = "AVT_SAP_BO_TYPE_TECO";
	public final static String AVT_SAP_BO_TYPE_TO = "AVT_SAP_BO_TYPE_TO";
	public final static String AVT_SAP_BO_TYPE_UICO = "AVT_SAP_BO_TYPE_UICO";
	public final static String AVT_SAP_MODE_ASYNCHRONOUS = "AVT_SAP_MODE_ASYNCHRONOUS";
	public final static String AVT_SAP_MODE_SYNCHRONOUS = "AVT_SAP_MODE_SYNCHRONOUS";
	public final static String AVT_SAP_BPVT_CLASS_MAIN = "AVT_SAP_BPVT_CLASS_MAIN";
	public final static String AVT_SAP_BPVT_CLASS_ADDITIONAL = "AVT_SAP_BPVT_CLASS_ADDITIONAL";
	
	//SLA type
	public final static String AVT_SAP_DIRECTION_FREE_1 = "AVT_SAP_DIRECTION_FREE_1";
	/**
	 * By prefix, these FREE names extend the SAP groups above: one direction, starting with
	 * AVT_SAP_DIRECTION_FREE_1 just above, then three each for BO type, mode and BPVT class. A
	 * prefix test such as AVT_SAP_BO_TYPE_ also matches the FREE entries.
	 */
	public final static String AVT_SAP_BO_TYPE_FREE_1 = "AVT_SAP_BO_TYPE_FREE_1";
	public final static String AVT_SAP_BO_TYPE_FREE_2 = "AVT_SAP_BO_TYPE_FREE_2";
	public final static String AVT_SAP_BO_TYPE_FREE_3 = "AVT_SAP_BO_TYPE_FREE_3";
	public final static String AVT_SAP_MODE_FREE_1 = "AVT_SAP_MODE_FREE_1";
	public final static String AVT_SAP_MODE_FREE_2 = "AVT_SAP_MODE_FREE_2";
	public final static String AVT_SAP_MODE_FREE_3 = "AVT_SAP_MODE_FREE_3";
	public final static String AVT_SAP_BPVT_CLASS_FREE_1 = "AVT_SAP_BPVT_CLASS_FREE_1";
	public final static String AVT_SAP_BPVT_CLASS_FREE_2 = "AVT_SAP_BPVT_CLASS_FREE_2";
	public final static String AVT_SAP_BPVT_CLASS_FREE_3 = "AVT_SAP_BPVT_CLASS_FREE_3";
	
	
	//Test Frequency
	public final static String AVT_ABS_ONCE_PER_BATCH = "AVT_ABS_ONCE_PER_BATCH";
	
	//Implementation type
	public final static String AVT_BPMN_IMPL_WS = "AVT_BPMN_IMPL_WS";
	public final static String AVT_BPMN_IMPL_OTHER = "AVT_BPMN_IMPL_OTHER";
	public final static String AVT_BPMN_IMPL_UNSPEC = "AVT_BPMN_IMPL_UNSPEC";
	
	/**
	 * Another FALSE/TRUE pair. The AVT_BPMN_ prefix alone does not single it out, because the
	 * implementation type, parallel/sequential and role/entity values share that prefix.
	 */
	public final static String AVT_BPMN_FALSE = "AVT_BPMN_FALSE";
	public final static String AVT_BPMN_TRUE = "AVT_BPMN_TRUE";

	//SAP Delivery time category
	public final static String AVT_SAP_DTC_NDT = "AVT_SAP_DTC_NDT";
	public final static String AVT_SAP_DTC_MDT = "AVT_SAP_DTC_MDT";
	public final static String AVT_SAP_DTC_FDT = "AVT_SAP_DTC_FDT";
	public final static String AVT_SAP_DTC_QDT = "AVT_SAP_DTC_QDT";
	public final static String AVT_SAP_DTC_IDT = "AVT_SAP_DTC_IDT";
	public final static String AVT_SAP_DTC_ADT = "AVT_SAP_DTC_ADT";
	public final static String AVT_SAP_DTC_KDT = "AVT_SAP_DTC_KDT";
	
	//SAP Process Component type
	public final static String AVT_SAP_PROCOMP_TYPE_PC = "AVT_SAP_PROCOMP_TYPE_PC";
	public final static String AVT_SAP_PROCOMP_TYPE_RSC = "AVT_SAP_PROCOMP_TYPE_RSC";
	
	//SOLAR project
	public final static String AVT_SOLAR_PROJ_TYPE_IMPLEMENTATION = "AVT_SOLAR_PROJ_TYPE_IMPLEMENTATION";
	public final static String AVT_SOLAR_PROJ_TYPE_TEMPLATE = "AVT_SOLAR_PROJ_TYPE_TEMPLATE";
	public final static String AVT_SOLAR_PROJ_TYPE_MAINTENANCE = "AVT_SOLAR_PROJ_TYPE_MAINTENANCE";
	
	//SAP BPMN
	public final static String AVT_BPMN_PARALLEL = "AVT_BPMN_PARALLEL"; 
	public final static String AVT_BPMN_SEQUENTIAL = "AVT_BPMN_SEQUENTIAL"; 

	//Calculation Method
	public final static String AVT_BPMN_ROLE = "AVT_BPMN_ROLE"; 
	public final static String AVT_BPMN_ENTITY = "AVT_BPMN_ENTITY"; 

	//SAP Delivery time category
	public final static String AVT_SAP_DTC_CDT = "AVT_SAP_DTC_CDT";
	/**
	 * From AVT_SAP_DTC_CDT on, this block continues the delivery time category list begun with
	 * AVT_SAP_DTC_NDT. The two blocks together hold 13 AVT_SAP_DTC_ names, 7 there and 6 here.
	 */
	public final static String AVT_SAP_DTC_BGDT = "AVT_SAP_DTC_BGDT";
	public final static String AVT_SAP_DTC_AGDT = "AVT_SAP_DTC_AGDT";
	public final static String AVT_SAP_DTC_RCDT = "AVT_SAP_DTC_RCDT";
	public final static String AVT_SAP_DTC_RBGDT = "AVT_SAP_DTC_RBGDT";
	public final static String AVT_SAP_DTC_RAGDT = "AVT_SAP_DTC_RAGDT";
	
	//SLA Processing type
	public final static String AVT_SYSTEM = "AVT_SYSTEM";
	public final static String AVT_MANUAL = "AVT_MANUAL";
	public final static String AVT_NO_PROCESSING = "AVT_NO_PROCESSING";

	//SOLAR Project lifecycle 
	public final static String AVT_TO_BE_PHASED_IN = "AVT_TO_BE_PHASED_IN";
	/**
	 * The lifecycle names run in pairs: TO_BE_PHASED_IN then PHASED_IN, TO_BE_PHASED_OUT then
	 * PHASED_OUT. Each TO_BE_ name contains its partner as a suffix, so endsWith tests match both.
	 */
	public final static String AVT_PHASED_IN = "AVT_PHASED_IN";
	public final static String AVT_TO_BE_PHASED_OUT = "AVT_TO_BE_PHASED_OUT";
	public final static String AVT_PHASED_OUT = "AVT_PHASED_OUT";
	
	//SAP Release status type 
	public final static String AVT_SAP_NOT_RELEASED = "AVT_SAP_NOT_RELEASED";
	public final static String AVT_SAP_RELEASED_WITH_RESTRICT = "AVT_SAP_RELEASED_WITH_RESTRICT";
	public final static String AVT_SAP_RELEASED = "AVT_SAP_RELEASED";
	public final static String AVT_SAP_DEPRICATED = "AVT_SAP_DEPRICATED";
	public final static String AVT_SAP_REVOKED = "AVT_SAP_REVOKED";
	
	/**
	 * Shares the AVT_SAP_PROCOMP_TYPE_ prefix with AVT_SAP_PROCOMP_TYPE_PC and
	 * AVT_SAP_PROCOMP_TYPE_RSC under SAP Process Component type, so the group has three members in
	 * all.
	 */
	public final static String AVT_SAP_PROCOMP_TYPE_CPC = "AVT_SAP_PROCOMP_TYPE_CPC";
	
	

	public final static String AVT_SAP_A2A = "AVT_SAP_A2A";
	public final static String AVT_SAP_B2B = "AVT_SAP_B2B";
	public final static String AVT_SAP_A2X = "AVT_SAP_A2X";
	
	// Values for TREE column mode grid time units
	public final static String AVT_GRID_YEARS = "AVT_GRID_YEARS";
	/**
	 * The units run from largest to smallest, years down to seconds. Java gives declaration order
	 * no meaning for plain string constants, so any ordering by size must be done where the values
	 * are used.
	 */
	public final static String AVT_GRID_QUARTERS = "AVT_GRID_QUARTERS";		
	public final static String AVT_GRID_MONTHS = "AVT_GRID_MONTHS";		
	public final static String AVT_GRID_WEEKS = "AVT_GRID_WEEKS";		
	public final static String AVT_GRID_DAYS = "AVT_GRID_DAYS";		
	public final static String AVT_GRID_HOURS = "AVT_GRID_HOURS";		
	public final static String AVT_GRID_MINUTES = "AVT_GRID_MINUTES";
	public final static String AVT_GRID_SECONDS = "AVT_GRID_SECONDS";


	// Values for Copy to SAP execution environment
	public final static String AVT_SAP_NO = "AVT_SAP_NO";
	public final static String AVT_SAP_YES = "AVT_SAP_YES";
	
	// Values for SAP Executable Type
	public final static String AVT_SAP_TRANSACTION = "AVT_SAP_TRANSACTION";
	/**
	 * With AVT_SAP_TRANSACTION above, there are five executable types. AVT_SAP_BSP and
	 * AVT_SAP_WEB_DYNPRO are also the prefixes of the BSP and WEB Dynpro sub-type values below.
	 */
	public final static String AVT_SAP_IAC = "AVT_SAP_IAC";
	public final static String AVT_SAP_BSP = "AVT_SAP_BSP";
	public final static String AVT_SAP_WEB_DYNPRO = "AVT_SAP_WEB_DYNPRO";
	public final static String AVT_SAP_URL = "AVT_SAP_URL";
	
	// Values for SAP Transaction Type
	public final static String AVT_SAP_GUI_WIN = "AVT_SAP_GUI_WIN";
	/**
	 * With AVT_SAP_GUI_WIN above, there are three transaction types, each starting with
	 * AVT_SAP_GUI_.
	 */
	public final static String AVT_SAP_GUI_HTML = "AVT_SAP_GUI_HTML";
	public final static String AVT_SAP_GUI_JAVA = "AVT_SAP_GUI_JAVA";
	
	// Values for BSP Executable Type
	public final static String AVT_SAP_BSP_ALIAS = "AVT_SAP_BSP_ALIAS";
	public final static String AVT_SAP_BSP_APPL = "AVT_SAP_BSP_APPL";
	
	// Values for WEB Dynpro Executable Type
	public final static String AVT_SAP_WEB_DYNPRO_ABAP = "AVT_SAP_WEB_DYNPRO_ABAP";
	public final static String AVT_SAP_WEB_DYNPRO_JAVA = "AVT_SAP_WEB_DYNPRO_JAVA";
	
	// Values for Navigation panel initial state
	public final static String AVT_SAP_NAVIG_PANEL_INIT_STATE_AUTO = "AVT_SAP_NAVIG_PANEL_INIT_STATE_AUTO";
	/**
	 * ALWAYS_CLOSED is a separate value from CLOSED, and AUTO, declared above, makes four initial
	 * states.
	 */
	public final static String AVT_SAP_NAVIG_PANEL_INIT_STATE_OPEN = "AVT_SAP_NAVIG_PANEL_INIT_STATE_OPEN";
	public final static String AVT_SAP_NAVIG_PANEL_INIT_STATE_CLOSED = "AVT_SAP_NAVIG_PANEL_INIT_STATE_CLOSED";
	public final static String AVT_SAP_NAVIG_PANEL_INIT_STATE_ALWAYS_CLOSED = "AVT_SAP_NAVIG_PANEL_INIT_STATE_ALWAYS_CLOSED";
	
	// Values for Launch execution in
	public final static String AVT_SAP_LAUNCH_IN_CONTENT_AREA = "AVT_SAP_LAUNCH_IN_CONTENT_AREA";
	/**
	 * With AVT_SAP_LAUNCH_IN_CONTENT_AREA above, there are four launch targets. Three of them
	 * start with AVT_SAP_LAUNCH_IN_SEPARATE_.
	 */
	public final static String AVT_SAP_LAUNCH_IN_SEPARATE_WINDOW = "AVT_SAP_LAUNCH_IN_SEPARATE_WINDOW";
	public final static String AVT_SAP_LAUNCH_IN_SEPARATE_PORTAL_WINDOW = "AVT_SAP_LAUNCH_IN_SEPARATE_PORTAL_WINDOW";
	public final static String AVT_SAP_LAUNCH_IN_SEPARATE_HEADERL_PORTAL_WIN = "AVT_SAP_LAUNCH_IN_SEPARATE_HEADERL_PORTAL_WIN";

	//Transformation rule type
	public final static String AVT_MOD_TRANSFORM_INS = "AVT_MOD_TRANSFORM_INS"; 
	public final static String AVT_MOD_TRANSFORM_DEL = "AVT_MOD_TRANSFORM_DEL";
	public final static String AVT_MOD_TRANSFORM_CHANGED = "AVT_MOD_TRANSFORM_CHANGED";
	
	//PSV
	public final static String AVT_PSV_ALL = "AVT_PSV_ALL";
	/**
	 * AVT_PSV_ALL is a value of its own beside AS_IS, PLAN and TO_BE. Comparing with equals
	 * against one of the three specific values never matches it.
	 */
	public final static String AVT_PSV_AS_IS = "AVT_PSV_AS_IS";
	public final static String AVT_PSV_PLAN = "AVT_PSV_PLAN";
	public final static String AVT_PSV_TO_BE = "AVT_PSV_TO_BE";
	
	//transformation rule processing
	public final static String AVT_MOD_TRANSFORM_TRANSF_RULE = "AVT_MOD_TRANSFORM_TRANSF_RULE"; 
	/**
	 * Along with AVT_MOD_TRANSFORM_TRANSF_RULE above, these share the AVT_MOD_TRANSFORM_ prefix
	 * with INS, DEL and CHANGED from the rule type block. A prefix test alone spans both groups,
	 * seven values.
	 */
	public final static String AVT_MOD_TRANSFORM_SEM_CHECK_RULE = "AVT_MOD_TRANSFORM_SEM_CHECK_RULE";
	public final static String AVT_MOD_TRANSFORM_MOD_GEN_RULE = "AVT_MOD_TRANSFORM_MOD_GEN_RULE";
	public final static String AVT_MOD_TRANSFORM_RESOLVE_NEW = "AVT_MOD_TRANSFORM_RESOLVE_NEW";
}
