package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeTbl;

/**
 * Holds attribute type definitions in one fixed-size static array. Each entry is set by a plain
 * array store, so a second store to the same index silently replaces the first one. This loader
 * fills one block of one hundred consecutive slots and touches no other index.
 */
public final class _AttrTypeTbl
{
	// Fills slots 3099 to 3198 of the attribute type table.
	private static void static_load_method_32()
	{
		// The slot index is not the attribute type number. Here slot 3099 holds type 3653, an
		// offset of 554, and the offset grows where type numbers are skipped. Never use a type
		// number as an index into this array. The resource key embeds the same number as the first
		// argument ("ID_AttrTypeTbl_3653" for 3653), so change both together when editing an
		// entry.
		aAttrTypeTbl[3099] = new AttrTypeTbl( 3653, "ID_AttrTypeTbl_3653.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_NOTIFICATION_START", 0, false, 0 );
		aAttrTypeTbl[3100] = new AttrTypeTbl( 3654, "ID_AttrTypeTbl_3654.ZZZ", 0, 19, 2, 1, 0, 0, 0, false, "AT_ORACLE_BPA_SIMULATION_DATA", 0, false, 0 );
		aAttrTypeTbl[3101] = new AttrTypeTbl( 3655, "ID_AttrTypeTbl_3655.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_VSM_SAFETY_STOCK_TYPE", 0, false, 0 );
		aAttrTypeTbl[3102] = new AttrTypeTbl( 3656, "ID_AttrTypeTbl_3656.TRM", 50, 3, 0, 1, 0, 0, 0, true, "AT_SYSTEM_TYPE", 0, false, 0 );
		aAttrTypeTbl[3103] = new AttrTypeTbl( 3657, "ID_AttrTypeTbl_3657.TRM", 10000000, 1, 1, 1, 0, 0, 0, true, "AT_CHANGE_HISTORY", 0, false, 0 );
		aAttrTypeTbl[3104] = new AttrTypeTbl( 3658, "ID_AttrTypeTbl_3658.TRM", 20, 3, 0, 1, 0, 0, 0, true, "AT_QUADRANT", 0, false, 0 );
		aAttrTypeTbl[3105] = new AttrTypeTbl( 3659, "ID_AttrTypeTbl_3659.TRM", 50, 4, 0, 1, 0, 0, 0, true, "AT_RECONCILIATION_IDENTITY", 0, false, 0 );
		aAttrTypeTbl[3106] = new AttrTypeTbl( 3660, "ID_AttrTypeTbl_3660.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_ARIS_IS_MASTER", 0, false, 0 );
		aAttrTypeTbl[3107] = new AttrTypeTbl( 3661, "ID_AttrTypeTbl_3661.TRM", 255, 4, 0, 1, 0, 0, 0, true, "AT_CMDB_MAPPING_KEY", 0, false, 0 );
		aAttrTypeTbl[3108] = new AttrTypeTbl( 3662, "ID_AttrTypeTbl_3662.TRM", 50, 3, 0, 1, 0, 0, 0, true, "AT_PROTOCOL_TYPE", 0, false, 0 );
		aAttrTypeTbl[3109] = new AttrTypeTbl( 3663, "ID_AttrTypeTbl_3663.TRM", 10, 5, 0, 1, 0, 0, 0, true, "AT_PORT_NUMBER", 0, false, 0 );
		aAttrTypeTbl[3110] = new AttrTypeTbl( 3664, "ID_AttrTypeTbl_3664.TRM", 50, 4, 0, 1, 0, 0, 0, true, "AT_GROUP_ADDRESS", 0, false, 0 );
		aAttrTypeTbl[3111] = new AttrTypeTbl( 3665, "ID_AttrTypeTbl_3665.TRM", 50, 4, 0, 1, 0, 0, 0, true, "AT_LAN_ID", 0, false, 0 );
		aAttrTypeTbl[3112] = new AttrTypeTbl( 3666, "ID_AttrTypeTbl_3666.TRM", 12, 4, 0, 1, 0, 0, 0, true, "AT_MAC_ADDRESS", 0, false, 0 );
		aAttrTypeTbl[3113] = new AttrTypeTbl( 3667, "ID_AttrTypeTbl_3667.TRM", 50, 4, 0, 1, 0, 0, 0, true, "AT_ALIAS_ADDRESS", 0, false, 0 );
		aAttrTypeTbl[3114] = new AttrTypeTbl( 3668, "ID_AttrTypeTbl_3668.TRM", 10, 5, 0, 1, 0, 0, 0, true, "AT_PREFIX_LENGTH", 0, false, 0 );
		aAttrTypeTbl[3115] = new AttrTypeTbl( 3669, "ID_AttrTypeTbl_3669.TRM", 50, 4, 0, 1, 0, 0, 0, true, "AT_SUBNET_MASK", 0, false, 0 );
		aAttrTypeTbl[3116] = new AttrTypeTbl( 3670, "ID_AttrTypeTbl_3670.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_VSM_SHIPMENT_TYPE", 0, false, 0 );
		aAttrTypeTbl[3117] = new AttrTypeTbl( 3671, "ID_AttrTypeTbl_3671.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_VSM_INVENTORY", 0, false, 0 );
		aAttrTypeTbl[3118] = new AttrTypeTbl( 3672, "ID_AttrTypeTbl_3672.TRM", 250, 1, 0, 0, 1, 0, 0, true, "AT_VSM_PRODUCT_NAME", 0, false, 0 );
		aAttrTypeTbl[3119] = new AttrTypeTbl( 3673, "ID_AttrTypeTbl_3673.ZZZ", 10, 5, 2, 1, 0, 0, 0, false, "AT_EXTERNAL_SYS_ID", 0, true, 0 );
		aAttrTypeTbl[3120] = new AttrTypeTbl( 3674, "ID_AttrTypeTbl_3674.TRM", 256, 12, 0, 1, 1, 0, 0, true, "AT_VSM_TIME", 0, false, 0 );
		aAttrTypeTbl[3121] = new AttrTypeTbl( 3675, "ID_AttrTypeTbl_3675.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PROCESS_AUTOMATION", 0, false, 0 );
		aAttrTypeTbl[3122] = new AttrTypeTbl( 3676, "ID_AttrTypeTbl_3676.ZZZ", 10000000, 19, 2, 1, 0, 0, 0, false, "AT_EXECUTABLE_FORM", 0, false, 0 );
		aAttrTypeTbl[3123] = new AttrTypeTbl( 3677, "ID_AttrTypeTbl_3677.ZZZ", 10, 3, 2, 1, 0, 0, 5802, false, "AT_ENCODING", 0, false, 0 );
		aAttrTypeTbl[3124] = new AttrTypeTbl( 3678, "ID_AttrTypeTbl_3678.ZZZ", 10000000, 19, 2, 1, 0, 0, 0, false, "AT_MESSAGE_TYPE", 0, false, 0 );
		aAttrTypeTbl[3125] = new AttrTypeTbl( 3679, "ID_AttrTypeTbl_3679.ZZZ", 1024, 4, 2, 1, 0, 0, 0, false, "AT_MESSAGE_PART", 0, false, 0 );
		aAttrTypeTbl[3126] = new AttrTypeTbl( 3680, "ID_AttrTypeTbl_3680.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PEM_CONFIG", 0, false, 0 );
		aAttrTypeTbl[3127] = new AttrTypeTbl( 3681, "ID_AttrTypeTbl_3681.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PEM_CONFIG_DASHBOARD", 0, false, 0 );
		aAttrTypeTbl[3128] = new AttrTypeTbl( 3682, "ID_AttrTypeTbl_3682.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PEM_CONFIG_DIMENSION", 0, false, 0 );
		aAttrTypeTbl[3129] = new AttrTypeTbl( 3683, "ID_AttrTypeTbl_3683.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PEM_CONFIG_KEY_FIGURE", 0, false, 0 );
		aAttrTypeTbl[3130] = new AttrTypeTbl( 3684, "ID_AttrTypeTbl_3684.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PEM_CONFIG_EXCEPTION", 0, false, 0 );
		aAttrTypeTbl[3131] = new AttrTypeTbl( 3685, "ID_AttrTypeTbl_3685.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PEM_CONFIG_DIMENSION_VALUE", 0, false, 0 );
		aAttrTypeTbl[3132] = new AttrTypeTbl( 3686, "ID_AttrTypeTbl_3686.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_DASHBOARD_ID", 0, false, 0 );
		aAttrTypeTbl[3133] = new AttrTypeTbl( 3687, "ID_AttrTypeTbl_3687.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_DASHBOARD_TYPE", 0, false, 0 );
		aAttrTypeTbl[3134] = new AttrTypeTbl( 3688, "ID_AttrTypeTbl_3688.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_PROCESS_INSTANCE_TYPE", 0, false, 0 );
		aAttrTypeTbl[3135] = new AttrTypeTbl( 3689, "ID_AttrTypeTbl_3689.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_DIMENSION_ID", 0, false, 0 );
		aAttrTypeTbl[3136] = new AttrTypeTbl( 3690, "ID_AttrTypeTbl_3690.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PEM_PPM_EXPORT", 0, false, 0 );
		aAttrTypeTbl[3137] = new AttrTypeTbl( 3691, "ID_AttrTypeTbl_3691.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PEM_CONSIDER_UPDATES_PPM_EXPORT", 0, false, 0 );
		aAttrTypeTbl[3138] = new AttrTypeTbl( 3692, "ID_AttrTypeTbl_3692.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PEM_AUTO_EXTEND", 0, false, 0 );
		aAttrTypeTbl[3139] = new AttrTypeTbl( 3693, "ID_AttrTypeTbl_3693.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_DIMENSION_VALUE_ID", 0, false, 0 );
		aAttrTypeTbl[3140] = new AttrTypeTbl( 3694, "ID_AttrTypeTbl_3694.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PEM_IS_SINK", 0, false, 0 );
		aAttrTypeTbl[3141] = new AttrTypeTbl( 3695, "ID_AttrTypeTbl_3695.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_PEM_SYMBOL_DIM_VAL", 0, false, 0 );
		aAttrTypeTbl[3142] = new AttrTypeTbl( 3696, "ID_AttrTypeTbl_3696.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_PEM_SIZE", 0, false, 0 );
		aAttrTypeTbl[3143] = new AttrTypeTbl( 3697, "ID_AttrTypeTbl_3697.TRM", 2, 2, 0, 1, 1, 0, 5, true, "AT_PEM_IS_VISIBLE", 0, false, 0 );
		aAttrTypeTbl[3144] = new AttrTypeTbl( 3698, "ID_AttrTypeTbl_3698.TRM", 20, 6, 0, 1, 1, 0, 0, true, "AT_PEM_DISPLAY_ORDER", 0, false, 0 );
		aAttrTypeTbl[3145] = new AttrTypeTbl( 3699, "ID_AttrTypeTbl_3699.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_EXCEPTION_ID", 0, false, 0 );
		aAttrTypeTbl[3146] = new AttrTypeTbl( 3700, "ID_AttrTypeTbl_3700.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_PEM_SENSITIVITY", 0, false, 0 );
		aAttrTypeTbl[3147] = new AttrTypeTbl( 3701, "ID_AttrTypeTbl_3701.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_KPI_ID", 0, false, 0 );
		aAttrTypeTbl[3148] = new AttrTypeTbl( 3702, "ID_AttrTypeTbl_3702.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_KPI_TYPE", 0, false, 0 );
		aAttrTypeTbl[3149] = new AttrTypeTbl( 3703, "ID_AttrTypeTbl_3703.TRM", 2, 2, 0, 1, 1, 0, 5, true, "AT_PEM_POSITIVE_ASSESSMENT", 0, false, 0 );
		aAttrTypeTbl[3150] = new AttrTypeTbl( 3704, "ID_AttrTypeTbl_3704.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_PARAMETER", 0, false, 0 );
		aAttrTypeTbl[3151] = new AttrTypeTbl( 3705, "ID_AttrTypeTbl_3705.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PEM_PROCESS_KPI", 0, false, 0 );
		aAttrTypeTbl[3152] = new AttrTypeTbl( 3706, "ID_AttrTypeTbl_3706.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_PEM_SYMOL_EXCEPT", 0, false, 0 );
		aAttrTypeTbl[3153] = new AttrTypeTbl( 3707, "ID_AttrTypeTbl_3707.TRM", 256, 1, 0, 1, 1, 0, 0, true, "AT_PEM_CUSTOMIZED_SYMBOL", 0, false, 0 );
		aAttrTypeTbl[3154] = new AttrTypeTbl( 3708, "ID_AttrTypeTbl_3708.TRM", 20, 6, 0, 1, 1, 0, 0, true, "AT_PEM_X_POSITION", 0, false, 0 );
		aAttrTypeTbl[3155] = new AttrTypeTbl( 3709, "ID_AttrTypeTbl_3709.TRM", 20, 6, 0, 1, 1, 0, 0, true, "AT_PEM_Y_POSITION", 0, false, 0 );
		aAttrTypeTbl[3156] = new AttrTypeTbl( 3710, "ID_AttrTypeTbl_3710.TRM", 1000, 4, 1, 1, 1, 0, 0, true, "AT_ESR_SWCV_NAME", 0, false, 0 );
		aAttrTypeTbl[3157] = new AttrTypeTbl( 3711, "ID_AttrTypeTbl_3711.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_IS_OPTIONAL", 0, false, 0 );
		aAttrTypeTbl[3158] = new AttrTypeTbl( 3712, "ID_AttrTypeTbl_3712.TRM", 10, 6, 0, 1, 1, 0, 0, true, "AT_VSM_MAX_NUMBER_PIECES", 0, false, 0 );
		aAttrTypeTbl[3159] = new AttrTypeTbl( 3713, "ID_AttrTypeTbl_3713.TRM", 5, 8, 0, 1, 1, 0, 0, true, "AT_VSM_DEFECTIVE_DELIVERIES", 0, false, 0 );
		aAttrTypeTbl[3160] = new AttrTypeTbl( 3714, "ID_AttrTypeTbl_3714.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_WEEKEND_OFF", 0, false, 0 );
		aAttrTypeTbl[3161] = new AttrTypeTbl( 3715, "ID_AttrTypeTbl_3715.TRM", 80, 3, 0, 1, 1, 0, 0, true, "AT_ASSESSMENT_OF_VALUE_ADDED", 0, false, 0 );
		aAttrTypeTbl[3162] = new AttrTypeTbl( 3716, "ID_AttrTypeTbl_3716.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_CANCEL_ACTIVITY", 0, false, 0 );
		aAttrTypeTbl[3163] = new AttrTypeTbl( 3717, "ID_AttrTypeTbl_3717.TRM", 20, 3, 0, 1, 1, 0, 5822, true, "AT_VARIABLE_CONTEXT", 0, false, 0 );
		aAttrTypeTbl[3164] = new AttrTypeTbl( 3718, "ID_AttrTypeTbl_3718.ZZZ", 1024, 4, 2, 1, 0, 0, 0, false, "AT_PARAMETER_NAME", 0, false, 0 );
		aAttrTypeTbl[3165] = new AttrTypeTbl( 3719, "ID_AttrTypeTbl_3719.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_DEPRECATED", 0, false, 0 );
		aAttrTypeTbl[3166] = new AttrTypeTbl( 3720, "ID_AttrTypeTbl_3720.TRM", 10000000, 4, 0, 1, 1, 0, 0, true, "AT_SERVER_ADDRESS", 0, false, 0 );
		aAttrTypeTbl[3167] = new AttrTypeTbl( 3721, "ID_AttrTypeTbl_3721.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_OPERATOR_EXPRESSION", 0, false, 0 );
		aAttrTypeTbl[3168] = new AttrTypeTbl( 3722, "ID_AttrTypeTbl_3722.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_VALUE_OF_CONSTANT", 0, false, 0 );
		aAttrTypeTbl[3169] = new AttrTypeTbl( 3723, "ID_AttrTypeTbl_3723.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_PROCESS_AUTOMATION_RELEVANT", 0, true, 0 );
		aAttrTypeTbl[3170] = new AttrTypeTbl( 3724, "ID_AttrTypeTbl_3724.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_SW_SERVICE_TYPE", 0, true, 0 );
		aAttrTypeTbl[3171] = new AttrTypeTbl( 3725, "ID_AttrTypeTbl_3725.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_TYPE_SAFETY_CHECK", 0, true, 0 );
		aAttrTypeTbl[3172] = new AttrTypeTbl( 3726, "ID_AttrTypeTbl_3726.TRM", 10000000, 1, 0, 1, 1, 0, 0, true, "AT_EXTERNAL_USER_GROUP_ID", 0, true, 0 );
		aAttrTypeTbl[3173] = new AttrTypeTbl( 3727, "ID_AttrTypeTbl_3727.TRM", 1024, 4, 0, 1, 1, 0, 0, true, "AT_LOGIN", 0, true, 0 );
		aAttrTypeTbl[3174] = new AttrTypeTbl( 3728, "ID_AttrTypeTbl_3728.TRM", 25, 3, 0, 1, 1, 0, 0, true, "AT_PERFORMER_SELECTION", 0, false, 0 );
		aAttrTypeTbl[3175] = new AttrTypeTbl( 3729, "ID_AttrTypeTbl_3729.ZZZ", 1024, 4, 2, 1, 0, 0, 0, false, "AT_GUID_EXECUTED_REPORT", 0, true, 0 );
		aAttrTypeTbl[3176] = new AttrTypeTbl( 3730, "ID_AttrTypeTbl_3730.ZZZ", 10000000, 4, 2, 1, 0, 0, 0, false, "AT_LICENCE_KEY", 0, true, 0 );
		aAttrTypeTbl[3177] = new AttrTypeTbl( 3731, "ID_AttrTypeTbl_3731.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_GUID_ORG_CHRT", 0, true, 0 );
		aAttrTypeTbl[3178] = new AttrTypeTbl( 3732, "ID_AttrTypeTbl_3732.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_EXECUTION_CONTEXT", 0, false, 0 );
		aAttrTypeTbl[3179] = new AttrTypeTbl( 3733, "ID_AttrTypeTbl_3733.ZZZ", 25, 3, 2, 1, 0, 0, 0, false, "AT_RULE_EVENT_TYPE", 0, true, 0 );
		aAttrTypeTbl[3180] = new AttrTypeTbl( 3734, "ID_AttrTypeTbl_3734.TRM", 2, 2, 1, 1, 1, 0, 0, true, "AT_TERMINATION_RULE", 0, true, 0 );
		aAttrTypeTbl[3181] = new AttrTypeTbl( 3735, "ID_AttrTypeTbl_3735.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_SCRIPT_META_DATA", 0, true, 0 );
		aAttrTypeTbl[3182] = new AttrTypeTbl( 3736, "ID_AttrTypeTbl_3736.TRM", 0, 0, 0, 0, 0, 0, 0, true, "AT_ABS_ATG_2", 0, false, 0 );
		aAttrTypeTbl[3183] = new AttrTypeTbl( 3737, "ID_AttrTypeTbl_3737.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_PERFORMER_SELECTION_FLAG", 0, true, 0 );
		aAttrTypeTbl[3184] = new AttrTypeTbl( 3738, "ID_AttrTypeTbl_3738.TRM", 10, 3, 1, 1, 1, 0, 0, true, "AT_MOD_TRANSFORM_OPERATOR_TYPE", 0, false, 0 );
		aAttrTypeTbl[3185] = new AttrTypeTbl( 3739, "ID_AttrTypeTbl_3739.ZZZ", 10000000, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_ALTERNATIVE_TYPES", 0, false, 0 );
		aAttrTypeTbl[3186] = new AttrTypeTbl( 3740, "ID_AttrTypeTbl_3740.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_REFERENCED_ELEMENTS_FOR_VERSIONING", 0, true, 0 );
		aAttrTypeTbl[3187] = new AttrTypeTbl( 3741, "ID_AttrTypeTbl_3741.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_INFORM_ONLY_INVOLVED_PEOPLE", 0, false, 0 );
		// Type numbers 3742 and 3743 have no entry, although slot 3188 directly follows slot 3187.
		// From here the offset is 3744 - 3188 = 556.
		aAttrTypeTbl[3188] = new AttrTypeTbl( 3744, "ID_AttrTypeTbl_3744.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_DATA_FLOW_ID", 0, true, 0 );
		aAttrTypeTbl[3189] = new AttrTypeTbl( 3745, "ID_AttrTypeTbl_3745.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_SEND_EMAIL_NOTIFICATION_AS", 0, false, 0 );
		// Type number 3746 is skipped as well. The offset becomes 3747 - 3190 = 557 and stays
		// there through the last slot, where 3755 - 3198 = 557.
		aAttrTypeTbl[3190] = new AttrTypeTbl( 3747, "ID_AttrTypeTbl_3747.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_BPEL_NOTIFICATION_SETTINGS", 0, false, 0 );
		aAttrTypeTbl[3191] = new AttrTypeTbl( 3748, "ID_AttrTypeTbl_3748.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_BPEL_TASK_PARAMETERS", 0, false, 0 );
		aAttrTypeTbl[3192] = new AttrTypeTbl( 3749, "ID_AttrTypeTbl_3749.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_BPEL_DATA_IN", 0, false, 0 );
		aAttrTypeTbl[3193] = new AttrTypeTbl( 3750, "ID_AttrTypeTbl_3750.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_BPEL_DATA_OUT", 0, false, 0 );
		aAttrTypeTbl[3194] = new AttrTypeTbl( 3751, "ID_AttrTypeTbl_3751.TRM", 32, 11, 1, 1, 0, 0, 0, true, "AT_LAST_UPDATE_PSM", 0, false, 0 );
		aAttrTypeTbl[3195] = new AttrTypeTbl( 3752, "ID_AttrTypeTbl_3752.TRM", 80, 1, 1, 1, 0, 0, 0, true, "AT_LAST_GENERATED_VIEW_PSM", 0, false, 0 );
		aAttrTypeTbl[3196] = new AttrTypeTbl( 3753, "ID_AttrTypeTbl_3753.TRM", 1000, 1, 0, 1, 1, 0, 0, true, "AT_DB_SECURITY_CLASSIFICATION", 0, false, 0 );
		aAttrTypeTbl[3197] = new AttrTypeTbl( 3754, "ID_AttrTypeTbl_3754.TRM", 1000, 1, 0, 0, 1, 0, 0, true, "AT_DOC_SECURITY_CLASSIFICATION", 0, false, 0 );
		// This is the last slot of the block, and slot 3199 is outside this method. Inserting a
		// new entry in the middle shifts every later entry up by one and pushes this one to 3199,
		// which any other store to that index would overwrite or be overwritten by. Append only
		// within the free slots, or move the block boundary everywhere it is relied on.
		aAttrTypeTbl[3198] = new AttrTypeTbl( 3755, "ID_AttrTypeTbl_3755.TRM", 1024, 4, 0, 1, 1, 0, 0, true, "AT_ESR_SERVICE_REQUEST_ID", 0, true, 0 );
	}

	/**
	 * Length 3406 allows indexes 0 to 3405; a store at 3406 or above throws
	 * ArrayIndexOutOfBoundsException. Any slot that no loader assigns stays null. Static
	 * initializers run in textual order, so a static initializer that calls a loader must come
	 * after this declaration, or the array is still null and the first store throws
	 * NullPointerException. The final modifier fixes only the array reference, while the elements
	 * themselves remain writable.
	 */
	protected static final AttrTypeTbl[] aAttrTypeTbl = new AttrTypeTbl[3406];
}
