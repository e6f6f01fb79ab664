package com.quadetro.arismethod.content.api;

/**
 * Integer constants that identify attribute types by their table number.
 */
public interface IAttrTypeTblNum
{


	/**
	 * Every field here is a compile-time int constant, so callers copy the number into their own
	 * class files when compiled. Renumbering one therefore leaves already-compiled callers on the
	 * old value until they are rebuilt. The values rise in declaration order from 3454 to 3814 and
	 * no two are equal. Code that switches over several of them depends on that, because two equal
	 * case labels will not compile.
	 */
	public static final int AT_HEADER_SIZE_COL = 3454;
	public static final int AT_HEADER_ORIENTATION_ROW = 3455;
	public static final int AT_ALIGNMENT_ROW = 3456;
	public static final int AT_HEADER_SIZE_ROW = 3457;
	public static final int AT_ALLOWED_CXN_TYPES = 3458;
	/**
	 * Each abstract grid constant sits five below its concrete partner: 3459/3464, 3460/3465,
	 * 3461/3466 and 3462/3467. The third concrete partner is named AT_MAIN_GRID, without a
	 * CONCRETE suffix. Look the partners up by name rather than adding 5, so that renumbering one
	 * does not silently break a pairing.
	 */
	public static final int AT_GRID_START_ABSTRACT = 3459;
	public static final int AT_GRID_END_ABSTRACT = 3460;
	public static final int AT_MAIN_GRID_ABSTRACT = 3461;
	public static final int AT_SUB_GRID_ABSTRACT = 3462;
	public static final int AT_GRID_WIDTH = 3463;
	public static final int AT_GRID_START_CONCRETE = 3464;
	public static final int AT_GRID_END_CONCRETE = 3465;
	public static final int AT_MAIN_GRID = 3466;
	public static final int AT_SUB_GRID_CONCRETE = 3467;
	public static final int AT_GRID_LEFT_MARGIN = 3468;
	public static final int AT_GRID_RIGHT_MARGIN = 3469;
	public static final int AT_LABELING_STYLE = 3470;
	/**
	 * These two have GUID counterparts much further on, AT_POSITION_ATTR_GUID = 3619 and
	 * AT_SIZE_ATTR_GUID = 3620. They are not adjacent, so neither number can be derived from the
	 * other.
	 */
	public static final int AT_POSITION_ATTR = 3471;
	public static final int AT_SIZE_ATTR = 3472;
	public static final int AT_SAP_SYMPTOM = 3473;
	public static final int AT_SAP_PORTAL_ATG = 3474;
	public static final int AT_SAP_PORTAL_IVIEW_ATG = 3475;
	public static final int AT_SAP_PORTAL_IAC_IVIEW_ATG = 3476;
	public static final int AT_SAP_PORTAL_TRANSACTION_IVIEW_ATG = 3477;
	public static final int AT_SAP_PORTAL_BSP_IVIEW_ATG = 3478;
	public static final int AT_SAP_PORTAL_WEB_DYNPRO_ATG = 3479;
	public static final int AT_SAP_PORTAL_ID = 3480;
	public static final int AT_SAP_TEMPLATE_ID = 3481;
	public static final int AT_SAP_SRC_PORTAL_ID = 3482;
	public static final int AT_SAP_MERGE_ID = 3483;
	public static final int AT_SAP_IVIEW_TYPE = 3484;
	public static final int AT_SAP_SYSTEM = 3485;
	public static final int AT_SAP_APPL_PARAM = 3486;
	public static final int AT_SAP_IAC = 3487;
	public static final int AT_SAP_GUI_TYPE = 3488;
	public static final int AT_SAP_APPL_NAMESPACE = 3489;
	public static final int AT_SAP_CUSTOMER_NAMESPACE = 3490;
	public static final int AT_SAP_BSP_DEF_TYPE = 3491;
	public static final int AT_SAP_APPL_NAME = 3492;
	public static final int AT_SAP_NAMESPACE = 3493;
	public static final int AT_SAP_ENTRY_POINT = 3494;
	public static final int AT_SAP_INVISIBLE_IN_NAVIG_AREA = 3495;
	public static final int AT_SAP_INITIAL_STATE_OF_NAVIG_PANEL = 3496;
	public static final int AT_SAP_LAUNCH_IN_NEW_WINDOW = 3497;
	public static final int AT_SAP_WEB_DYNPRO_DEF_TYPE = 3498;
	public static final int AT_SAP_BSP_START_PAGE = 3499;
	public static final int AT_SOLAR_TEST_SRC_ID = 3500;
	public static final int AT_UML_DO_NOT_SYNCHRONIZE_PACKAGETREE = 3501;
	public static final int AT_SOLAR_SOLUTION_ID = 3502;
	public static final int AT_SAP_LOCAL_COMMCOMP = 3503;
	public static final int AT_MOD_TRANSFORM_ATTR_ID = 3504;
	public static final int AT_MOD_TRANSFORM_SETTINGS = 3505;
	public static final int AT_MOD_TRANSFORM_DEFAULT = 3506;
	public static final int AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE = 3507;
	public static final int AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM = 3508;
	public static final int AT_MOD_TRANSFORM_SERIALIZED_TRANSFORM = 3509;
	public static final int AT_MOD_TRANSFORM_PLACEHOLDER = 3510;
	public static final int AT_MOD_TRANSFORM_FACTOR = 3511;
	public static final int AT_MOD_TRANSFORM_MERGE_STATE = 3512;
	public static final int AT_MOD_TRANSFORM_SRC_OBJ = 3513;
	public static final int AT_MOD_TRANSFORM_IS_MAINTAINED = 3514;
	public static final int AT_MOD_TRANSFORM_GUID_RELEVANT_MOD = 3515;
	public static final int AT_MOD_TRANSFORM_GUID_PARENT = 3516;
	public static final int AT_MOD_TRANSFORM_ONLY_AT_DEF_LEVEL = 3517;
	public static final int AT_MOD_TRANSFORM_STRUC_RELEV_ELEM = 3518;
	public static final int AT_MOD_TRANSFORM_CONDITIONS = 3519;
	public static final int AT_MOD_TRANSFORM_SEQ = 3520;
	public static final int AT_MOD_TRANSFORM_VALUE = 3521;
	public static final int AT_MASTER_FONT = 3522;
	public static final int AT_TASKTYPE_NAME = 3523;
	public static final int AT_TASKTYPE_NAMESPACE = 3524;
	public static final int AT_TASKTYPE_SWCV = 3525;
	public static final int AT_TASKTYPE_IS_MAINTAINED = 3526;
	public static final int AT_TASKAGENT_NAME = 3527;
	public static final int AT_TASKAGENT_NAMESPACE = 3528;
	public static final int AT_TASKAGENT_SWCV = 3529;
	public static final int AT_TASKAGENT_IS_MAINTAINED = 3530;
	public static final int AT_ABS_MESSAGES_RECEIVED = 3531;
	public static final int AT_ABS_MESSAGES_WAITING = 3532;
	public static final int AT_ABS_ABORTS = 3533;
	public static final int AT_ABS_CANCELLATIONS = 3534;
	public static final int AT_PROCESS_SUPPORT_VIEW = 3535;
	public static final int AT_ANALYSIS_DATE = 3536;
	public static final int AT_START_PLAN_PHASE_IN = 3537;
	public static final int AT_START_PLAN_PHASE_OUT = 3538;
	public static final int AT_BRD_GUI_LAYOUT = 3539;
	/**
	 * Each title/link pair is adjacent, with the link one above its title (3540/3541). The pairs
	 * are not evenly spaced, though. 3542 and 3545 are not assigned in this interface, and pair 4
	 * starts at 3549 after AT_EXTERNAL_ID. Computing pair n as 3540 + 3 * (n - 1) gives 3549 for
	 * pair 4 only by coincidence of that gap. Use the named constants instead of any formula.
	 */
	public static final int AT_DMS_TITLE_1 = 3540;
	public static final int AT_DMS_LINK_1 = 3541;
	public static final int AT_DMS_TITLE_2 = 3543;
	public static final int AT_DMS_LINK_2 = 3544;
	public static final int AT_DMS_TITLE_3 = 3546;
	public static final int AT_DMS_LINK_3 = 3547;
	/**
	 * AT_EXTERNAL_ID takes 3548, between the third and fourth title/link pairs. A loop that walks
	 * DMS numbers upward from 3540 would reach this value.
	 */
	public static final int AT_EXTERNAL_ID = 3548;
	public static final int AT_DMS_TITLE_4 = 3549;
	public static final int AT_DMS_LINK_4 = 3550;
	public static final int AT_STRUCTURE_ID = 3551;
	public static final int AT_SYMBOLS_WITH_ATTRIBUTE_POSITION = 3552;
	public static final int AT_SYMBOLS_WITH_ATTRIBUTE_DIMENSION = 3553;
	public static final int AT_MOD_TRANSFORM_MUST_CONSIDER_SYM = 3554;
	public static final int AT_PERMANENT_LOCK = 3555;
	public static final int AT_MOD_TRANS_ATG = 3556;
	public static final int AT_MOD_TRANS_RESOLVE_STATE = 3557;
	public static final int AT_ABS_ATG_RECURRENCE = 3558;
	public static final int AT_ABS_RESOURCE_FOR_RESUMPTION = 3559;
	public static final int AT_ABS_ACCUMULATED_SCHEDULE_TIME = 3560;
	public static final int AT_ABS_ACCUMULATED_IDLE_TIME = 3561;
	public static final int AT_ABS_ACCUMULATED_OVERTIME = 3562;
	public static final int AT_ABS_START_DATE = 3563;
	public static final int AT_ABS_END_DATE = 3564;
	public static final int AT_ABS_DURATION = 3565;
	public static final int AT_ABS_FREQUENCY_OF_RECURRENCE = 3566;
	public static final int AT_ABS_INTERVAL_OF_RECURRENCE = 3567;
	public static final int AT_ABS_MONTH_OF_RECURRENCE = 3568;
	public static final int AT_ABS_DAY_OF_MONTH_OF_RECURRENCE = 3569;
	public static final int AT_ABS_DAY_OF_WEEK_OF_RECURRENCE = 3570;
	public static final int AT_ABS_COUNT_OF_RECURRENCE = 3571;
	public static final int AT_ABS_END_DATE_OF_RECURRENCE = 3572;
	public static final int AT_ABS_START_DATE_DISTRIBUTION = 3573;
	public static final int AT_ABS_UNSCHEDULED_TIME = 3574;
	public static final int AT_ORACLE_SOURCE_PROCESS_MODEL = 3575;
	public static final int AT_ORACLE_PROCESS_UPDATE_BY_IT_ALLOWED = 3576;
	public static final int AT_SAP_AUTOMATIC_ONLY = 3577;
	public static final int AT_SAP_SINGLE_OPERATION_IFACE = 3578;
	public static final int AT_SAP_CONTENT_TYPE = 3579;
	public static final int AT_SAP_TUC_ROLE = 3580;
	public static final int AT_SAP_SEQ_TYPE = 3581;
	public static final int AT_SAP_REQ_BY_PARENT = 3582;
	public static final int AT_SAP_SUG_BY_PARENT = 3583;
	public static final int AT_SAP_ACT_BY_PARENT = 3584;
	public static final int AT_SAP_ALLOWS_ONE_INST = 3585;
	public static final int AT_MATURITY_OF_PLANNING = 3586;
	public static final int AT_PLANNING_COMMENT = 3587;
	public static final int AT_ACTION_TYPE = 3588;
	public static final int AT_SAP_ABSTRACT = 3589;
	public static final int AT_ORACLE_N = 3590;
	public static final int AT_REQUIREMENTS_MANAGEMENT = 3591;
	public static final int AT_REQUEST_ID = 3592;
	public static final int AT_RATIONALE = 3593;
	public static final int AT_REALIZATION_EFFORT = 3594;
	public static final int AT_COMPLEXITY = 3595;
	public static final int AT_PRIORITY_INTERNAL = 3596;
	public static final int AT_PRIORITY_EXTERNAL = 3597;
	public static final int AT_REALIZATION_STATUS = 3598;
	public static final int AT_MOD_TRANSFORM_HIERARCHY_LEVEL = 3599;
	public static final int AT_MOD_TRANSFORM_GEN_TRG_MOD = 3600;
	public static final int AT_MOD_TRANSFORM_MRG_STATE_INFO = 3601;
	public static final int AT_MOD_TRANSFORM_REL_BUILD_ITEM = 3602;
	public static final int AT_MOD_TRANSFORM_GRP_PATH = 3603;
	public static final int AT_XML_SOAP_VERSION = 3604;
	public static final int AT_MOD_TRANSFORM_SOURCE = 3605;
	public static final int AT_MOD_TRANSFORM_TARGET = 3606;
	public static final int AT_BPEL_PROCESS_TYPE = 3607;
	public static final int AT_UML_PREDEFINED_STEREOTYPE = 3608;
	public static final int AT_DEPEND_TYPE = 3609;
	public static final int AT_ORACLE_PROCESS_UPDATED_BY_IT = 3610;
	public static final int AT_GRC = 3611;
	public static final int AT_GRC_RISK_MANAGEMENT_RELEVANT = 3612;
	public static final int AT_GRC_ASSESSMENT_ACTIVITIES = 3613;
	public static final int AT_GRC_ASSESSMENT_FREQUENCY = 3614;
	public static final int AT_GRC_EVENT_DRIVEN_ASSESSMENTS_ALLOWED = 3615;
	public static final int AT_GRC_START_DATE_OF_RISK_ASSESSMENTS = 3616;
	public static final int AT_GRC_END_DATE_OF_RISK_ASSESSMENTS = 3617;
	public static final int AT_ABS_RESULTS_1 = 3618;
	public static final int AT_POSITION_ATTR_GUID = 3619;
	public static final int AT_SIZE_ATTR_GUID = 3620;
	public static final int AT_GRC_RISK_ASSESSMENT_DURATION = 3621;
	public static final int AT_ESR_WSDL_MAINTAINED = 3622;
	public static final int AT_DW_ATG = 3623;
	public static final int AT_BW_PRCS_MODE = 3624;
	public static final int AT_DW_AUTOCOMPRFL = 3625;
	public static final int AT_DW_DELTACHECK = 3626;
	public static final int AT_DW_INSERTONLY = 3627;
	public static final int AT_DW_KEY_NOT_UNIQUE = 3628;
	public static final int AT_DW_START_ROUTINE_GUID = 3629;
	public static final int AT_DW_END_ROUTINE_GUID = 3630;
	public static final int AT_DW_EXPERT_GUID = 3631;
	public static final int AT_DW_GLBCODE_GUID = 3632;
	public static final int AT_DW_AUTORESTART = 3633;
	public static final int AT_BW_DTP_TYPE = 3634;
	public static final int AT_BW_DTP_GRP = 3635;
	public static final int AT_BW_TRANSFORMATION = 3636;
	public static final int AT_DW_INFO_AREA_ID = 3637;
	public static final int AT_BW_DTP_UPDATE_TYPE = 3638;
	public static final int AT_DW_FUNC_ATG = 3639;
	public static final int AT_DW_SETTINGS_ATG = 3640;
	public static final int AT_HUMAN_TASK_RESULTS = 3641;
	public static final int AT_PARAMETER_APPROVER_EDITABLE = 3642;
	public static final int AT_USE_NOTIFICATION_EXPIRATION = 3643;
	public static final int AT_CALC_ACTIVITY_PROC_TIME = 3644;
	public static final int AT_CALC_RATE_OF_EXCEPTIONS = 3645;
	public static final int AT_AUTOMATED_ACTIVITY_OPERATION = 3646;
	public static final int AT_SERVICE_CATEGORY = 3647;
	public static final int AT_NOTIFICATION_SETTINGS = 3648;
	public static final int AT_NOTIFICATION_EXPIRATION = 3649;
	public static final int AT_NOTIFICATION_WHO = 3650;
	public static final int AT_NOTIFICATION_WHEN = 3651;
	public static final int AT_NOTIFICATION_FREQUENCY = 3652;
	public static final int AT_NOTIFICATION_START = 3653;
	public static final int AT_ORACLE_BPA_SIMULATION_DATA = 3654;
	public static final int AT_VSM_SAFETY_STOCK_TYPE = 3655;
	public static final int AT_SYSTEM_TYPE = 3656;
	public static final int AT_CHANGE_HISTORY = 3657;
	public static final int AT_QUADRANT = 3658;
	public static final int AT_RECONCILIATION_IDENTITY = 3659;
	public static final int AT_ARIS_IS_MASTER = 3660;
	public static final int AT_CMDB_MAPPING_KEY = 3661;
	public static final int AT_PROTOCOL_TYPE = 3662;
	public static final int AT_PORT_NUMBER = 3663;
	public static final int AT_GROUP_ADDRESS = 3664;
	public static final int AT_LAN_ID = 3665;
	public static final int AT_MAC_ADDRESS = 3666;
	public static final int AT_ALIAS_ADDRESS = 3667;
	public static final int AT_PREFIX_LENGTH = 3668;
	public static final int AT_SUBNET_MASK = 3669;
	public static final int AT_VSM_SHIPMENT_TYPE = 3670;
	public static final int AT_VSM_INVENTORY = 3671;
	public static final int AT_VSM_PRODUCT_NAME = 3672;
	public static final int AT_EXTERNAL_SYS_ID = 3673;
	public static final int AT_VSM_TIME = 3674;
	public static final int AT_PROCESS_AUTOMATION = 3675;
	public static final int AT_EXECUTABLE_FORM = 3676;
	public static final int AT_ENCODING = 3677;
	public static final int AT_MESSAGE_TYPE = 3678;
	public static final int AT_MESSAGE_PART = 3679;
	public static final int AT_PEM_CONFIG = 3680;
	public static final int AT_PEM_CONFIG_DASHBOARD = 3681;
	public static final int AT_PEM_CONFIG_DIMENSION = 3682;
	public static final int AT_PEM_CONFIG_KEY_FIGURE = 3683;
	public static final int AT_PEM_CONFIG_EXCEPTION = 3684;
	public static final int AT_PEM_CONFIG_DIMENSION_VALUE = 3685;
	public static final int AT_PEM_DASHBOARD_ID = 3686;
	public static final int AT_PEM_DASHBOARD_TYPE = 3687;
	public static final int AT_PEM_PROCESS_INSTANCE_TYPE = 3688;
	public static final int AT_PEM_DIMENSION_ID = 3689;
	public static final int AT_PEM_PPM_EXPORT = 3690;
	public static final int AT_PEM_CONSIDER_UPDATES_PPM_EXPORT = 3691;
	public static final int AT_PEM_AUTO_EXTEND = 3692;
	public static final int AT_PEM_DIMENSION_VALUE_ID = 3693;
	public static final int AT_PEM_IS_SINK = 3694;
	public static final int AT_PEM_SYMBOL_DIM_VAL = 3695;
	public static final int AT_PEM_SIZE = 3696;
	public static final int AT_PEM_IS_VISIBLE = 3697;
	public static final int AT_PEM_DISPLAY_ORDER = 3698;
	public static final int AT_PEM_EXCEPTION_ID = 3699;
	public static final int AT_PEM_SENSITIVITY = 3700;
	public static final int AT_PEM_KPI_ID = 3701;
	public static final int AT_PEM_KPI_TYPE = 3702;
	public static final int AT_PEM_POSITIVE_ASSESSMENT = 3703;
	public static final int AT_PEM_PARAMETER = 3704;
	public static final int AT_PEM_PROCESS_KPI = 3705;
	public static final int AT_PEM_SYMOL_EXCEPT = 3706;
	public static final int AT_PEM_CUSTOMIZED_SYMBOL = 3707;
	public static final int AT_PEM_X_POSITION = 3708;
	public static final int AT_PEM_Y_POSITION = 3709;
	public static final int AT_ESR_SWCV_NAME = 3710;
	public static final int AT_MOD_TRANSFORM_IS_OPTIONAL = 3711;
	public static final int AT_VSM_MAX_NUMBER_PIECES = 3712;
	public static final int AT_VSM_DEFECTIVE_DELIVERIES = 3713;
	public static final int AT_WEEKEND_OFF = 3714;
	public static final int AT_ASSESSMENT_OF_VALUE_ADDED = 3715;
	public static final int AT_CANCEL_ACTIVITY = 3716;
	public static final int AT_VARIABLE_CONTEXT = 3717;
	public static final int AT_PARAMETER_NAME = 3718;
	public static final int AT_DEPRECATED = 3719;
	public static final int AT_SERVER_ADDRESS = 3720;
	public static final int AT_OPERATOR_EXPRESSION = 3721;
	public static final int AT_VALUE_OF_CONSTANT = 3722;
	public static final int AT_PROCESS_AUTOMATION_RELEVANT = 3723;
	public static final int AT_SW_SERVICE_TYPE = 3724;
	public static final int AT_TYPE_SAFETY_CHECK = 3725;
	public static final int AT_EXTERNAL_USER_GROUP_ID = 3726;
	public static final int AT_LOGIN = 3727;
	public static final int AT_PERFORMER_SELECTION = 3728;
	public static final int AT_GUID_EXECUTED_REPORT = 3729;
	public static final int AT_LICENCE_KEY = 3730;
	public static final int AT_GUID_ORG_CHRT = 3731;
	public static final int AT_EXECUTION_CONTEXT = 3732;
	public static final int AT_RULE_EVENT_TYPE = 3733;
	public static final int AT_TERMINATION_RULE = 3734;
	public static final int AT_SCRIPT_META_DATA = 3735;
	public static final int AT_ABS_ATG_2 = 3736;
	public static final int AT_PERFORMER_SELECTION_FLAG = 3737;
	public static final int AT_MOD_TRANSFORM_OPERATOR_TYPE = 3738;
	public static final int AT_MOD_TRANSFORM_ALTERNATIVE_TYPES = 3739;
	public static final int AT_REFERENCED_ELEMENTS_FOR_VERSIONING = 3740;
	public static final int AT_INFORM_ONLY_INVOLVED_PEOPLE = 3741;
	public static final int AT_MOD_EXTENSIBILITY_RESOLVE_STATE = 3742;
	public static final int AT_MOD_EXTENSIBILITY_ATG = 3743;
	public static final int AT_DATA_FLOW_ID = 3744;
	public static final int AT_SEND_EMAIL_NOTIFICATION_AS = 3745;
	public static final int AT_SAP_MULTIPLE_RECEIVERS = 3746;
	public static final int AT_BPEL_NOTIFICATION_SETTINGS = 3747;
	public static final int AT_BPEL_TASK_PARAMETERS = 3748;
	public static final int AT_BPEL_DATA_IN = 3749;
	public static final int AT_BPEL_DATA_OUT = 3750;
	public static final int AT_LAST_UPDATE_PSM = 3751;
	public static final int AT_LAST_GENERATED_VIEW_PSM = 3752;
	public static final int AT_DB_SECURITY_CLASSIFICATION = 3753;
	public static final int AT_DOC_SECURITY_CLASSIFICATION = 3754;
	public static final int AT_ESR_SERVICE_REQUEST_ID = 3755;
	public static final int AT_BPEL_SERVICE = 3756;
	public static final int AT_LAST_NAME = 3757;
	public static final int AT_SEMANTIC_CHECK_SUCCESSFUL = 3758;
	public static final int AT_LIFECYCLE_ATG = 3759;
	public static final int AT_MODELING_AUDIT_TRAIL = 3760;
	public static final int AT_REVIEW_AUDIT_TRAIL = 3761;
	public static final int AT_APPROVAL_AUDIT_TRAIL = 3762;
	public static final int AT_COMMIT_RESOURCE = 3763;
	public static final int AT_ESR_SERVICE_REQUEST_STATE = 3764;
	public static final int AT_SAP_BW_TECH_NAME_2 = 3765;
	public static final int AT_PASSWORD = 3766;
	/**
	 * 3767 is not assigned in this interface, so AT_PROCESS_ADMINISTRATOR follows AT_PASSWORD with
	 * a step of two rather than one.
	 */
	public static final int AT_PROCESS_ADMINISTRATOR = 3768;
	public static final int AT_ASSOCIATED_ARCHITECTURE_ELEMENT = 3769;
	public static final int AT_MAJOR_VERSION = 3770;
	public static final int AT_MINOR_VERSION = 3771;
	public static final int AT_REVISION_NUMBER = 3772;
	/**
	 * Numbering jumps from AT_REVISION_NUMBER = 3772 to 3793, so nothing in 3773 to 3792 has a
	 * constant here. A range check such as value <= AT_REVISION_NUMBER excludes everything from
	 * this line on.
	 */
	public static final int AT_MODEL_STATUS = 3793;
	public static final int AT_ACTIVE_USER = 3794;
	public static final int AT_SCHEDULING_PERIOD = 3795;
	public static final int AT_CLIMATE = 3796;
	public static final int AT_LIGHT_CONDITIONS = 3797;
	public static final int AT_AUTOMATION_CATEGORY = 3798;
	public static final int AT_SCRIPT_ID = 3799;
	public static final int AT_REQUIRED_REVIEW_PATTERN = 3800;
	public static final int AT_ACTIVE_REVIEW_PATTERN = 3801;
	public static final int AT_EXTERNAL_ID_INVISIBLE = 3802;

	/**
	 * Numbering jumps again from AT_EXTERNAL_ID_INVISIBLE = 3802 to 3810, leaving 3803 to 3809
	 * without a constant here. AT_TIME_OF_LAST_SEMANTIC_CHECK = 3814 is the highest value in the
	 * interface.
	 */
	public static final int AT_LAST_CHECK_FOR_OBJECT_CHANGES = 3810;
	public static final int AT_PERCENT_UTIL_1 = 3811;
	public static final int AT_XSD_DATA_TYPE = 3812;
	public static final int AT_DEPLOYMENT_DATABASE = 3813;
	public static final int AT_TIME_OF_LAST_SEMANTIC_CHECK = 3814;

}
