package com.quadetro.arismethod.content.api;

/**
 * Integer constants that identify attribute types by their table numbers.
 */
public interface IAttrTypeTblNum {
    /**
     * Every field here is a compile-time constant, so javac copies the number into each class that
     * reads it. After a value changes, every class using it must be recompiled, or it keeps the
     * old number. Values rise strictly from 3082 here to 3453 in the last declaration, and no two
     * names share a number. Keep it that way: two equal constants used as case labels in one
     * switch fail to compile. The suffix is not the number. 210 gives 3082, an offset of 2872, and
     * that offset holds only up to 220 at 3092.
     */
    public static final int AT_UA_VAL_210 = 3082;

    public static final int AT_UA_VAL_211 = 3083;

    public static final int AT_UA_VAL_212 = 3084;

    public static final int AT_UA_VAL_213 = 3085;

    public static final int AT_UA_VAL_214 = 3086;

    public static final int AT_UA_VAL_215 = 3087;

    public static final int AT_UA_VAL_216 = 3088;

    public static final int AT_UA_VAL_217 = 3089;

    public static final int AT_UA_VAL_218 = 3090;

    public static final int AT_UA_VAL_219 = 3091;

    public static final int AT_UA_VAL_220 = 3092;

    public static final int AT_AAM_TEST_TYPE_ATG = 3093;

    public static final int AT_AAM_TEST_TYPE_DESIGN = 3094;

    public static final int AT_AAM_TEST_TYPE_EFFECTIVENESS = 3095;

    public static final int AT_AAM_SIGN_OFF_RELEVANT = 3096;

    public static final int AT_AAM_OBJ_LINK = 3097;

    public static final int AT_AAM_MOD_LINK = 3098;

    public static final int AT_AAM_EXPORT_RELEVANT = 3099;

    /**
     * COMPONENT and COMMUNICATION_CHANNEL_TEMPLATE each take four consecutive numbers in the order
     * NAME, NAMESPACE, SWCV, IS_MAINTAINED: 3100 to 3103 here and 3104 to 3107 below.
     */
    public static final int AT_COMPONENT_NAME = 3100;

    public static final int AT_COMPONENT_NAMESPACE = 3101;

    public static final int AT_COMPONENT_SWCV = 3102;

    public static final int AT_COMPONENT_IS_MAINTAINED = 3103;

    public static final int AT_COMMUNICATION_CHANNEL_TEMPLATE_NAME = 3104;

    public static final int AT_COMMUNICATION_CHANNEL_TEMPLATE_NAMESPACE = 3105;

    public static final int AT_COMMUNICATION_CHANNEL_TEMPLATE_SWCV = 3106;

    public static final int AT_COMMUNICATION_CHANNEL_TEMPLATE_IS_MAINTAINED = 3107;

    public static final int AT_SAP_NETWEAV_TRG_CARDINALITY_1 = 3108;

    public static final int AT_SAP_NETWEAV_TRG_CARDINALITY_2 = 3109;

    public static final int AT_SAP_NETWEAV_SRC_CARDINALITY_1 = 3110;

    public static final int AT_SAP_NETWEAV_CARD_NUM_MIN = 3111;

    public static final int AT_SAP_NETWEAV_CARD_NUM_MAX = 3112;

    public static final int AT_SAP_NETWEAV_CARD_NUM_AVG = 3113;

    public static final int AT_SAP_NETWEAV_TEMP = 3114;

    public static final int AT_FOR_SAP_NW_CALCULATION = 3115;

    public static final int AT_FOR_SAP_NW_OBJECTIVE_CAT = 3116;

    public static final int AT_FOR_SAP_NW_PARTNER_PROD = 3117;

    public static final int AT_FOR_SAP_NW_PROD_AVAILABILITY = 3118;

    public static final int AT_FOR_SAP_NW_PROJ_STATUS = 3119;

    public static final int AT_UML_FULL_NAME = 3120;

    public static final int AT_PORT = 3121;

    /**
     * The value jumps here from AT_PORT at 3121 to 3128, so the numbers are not dense. Never
     * derive a constant from its neighbour by adding an offset.
     */
    public static final int AT_DATA_TYPE_NAME = 3128;

    public static final int AT_SYSTEM_STATE = 3129;

    public static final int AT_NUMBER_USER_INTERNAL = 3130;

    public static final int AT_NUMBER_USER_EXTERNAL = 3131;

    public static final int AT_CRITICALITY = 3132;

    public static final int AT_MAX_DOWNTIME = 3133;

    public static final int AT_AVAILABILITY = 3134;

    public static final int AT_GUARANTY = 3135;

    public static final int AT_OPERATING_STATE = 3136;

    public static final int AT_STATUS_STANDARDIZATION = 3137;

    /**
     * From here to TEST_PHASE_END, every START is immediately followed by its END, one higher.
     * EVALUATION takes 3138 and 3139, and the eleven pairs run through TEST_PHASE at 3158 and
     * 3159.
     */
    public static final int AT_EVALUATION_START = 3138;

    public static final int AT_EVALUATION_END = 3139;

    public static final int AT_REQUESTED_FOR_STANDARD_START = 3140;

    public static final int AT_REQUESTED_FOR_STANDARD_END = 3141;

    public static final int AT_TO_BE_PHASED_IN_START = 3142;

    public static final int AT_TO_BE_PHASED_IN_END = 3143;

    public static final int AT_STANDARD_START = 3144;

    public static final int AT_STANDARD_END = 3145;

    public static final int AT_TO_BE_PHASED_OUT_START = 3146;

    public static final int AT_TO_BE_PHASED_OUT_END = 3147;

    public static final int AT_DEVELOPMENT_PHASE_START = 3148;

    public static final int AT_DEVELOPMENT_PHASE_END = 3149;

    public static final int AT_OPERATION_PHASE_START = 3150;

    public static final int AT_OPERATION_PHASE_END = 3151;

    public static final int AT_DEACTIVATION_PHASE_START = 3152;

    public static final int AT_DEACTIVATION_PHASE_END = 3153;

    public static final int AT_PROCUREMENT_PHASE_START = 3154;

    public static final int AT_PROCUREMENT_PHASE_END = 3155;

    public static final int AT_PLANNING_PHASE_START = 3156;

    public static final int AT_PLANNING_PHASE_END = 3157;

    public static final int AT_TEST_PHASE_START = 3158;

    public static final int AT_TEST_PHASE_END = 3159;

    public static final int AT_INDIVIDUAL_DEVELOPMENT = 3160;

    public static final int AT_LDAP_USR_ID = 3161;

    public static final int AT_LDAP_USRGRP_IDS = 3162;

    public static final int AT_LDAP_INTEGRATION = 3163;

    public static final int AT_IP_ADDRESS = 3164;

    public static final int AT_HOSTNAME = 3165;

    public static final int AT_ATG_LIFE_CYCLE = 3166;

    public static final int AT_SUPPORT_TYPE = 3167;

    public static final int AT_LOC_DETAILS = 3168;

    public static final int AT_BPEL_DEFINES_PROC_PARTNERLINK = 3169;

    /**
     * DATA_TYPE does not follow the four-in-a-row layout of COMPONENT. Its NAME is 3128, while
     * NAMESPACE, SWCV and IS_MAINTAINED are 3170 to 3172.
     */
    public static final int AT_DATA_TYPE_NAMESPACE = 3170;

    public static final int AT_DATA_TYPE_SWCV = 3171;

    public static final int AT_DATA_TYPE_IS_MAINTAINED = 3172;

    public static final int AT_ESI_LINK_ATG = 3173;

    public static final int AT_ARCH_ELEMENT = 3174;

    public static final int AT_BW_FULL_UPLOAD = 3175;

    public static final int AT_SWCV_ID = 3176;

    /**
     * The UA_VAL series resumes here with a new offset. 221 gives 3177, an offset of 2956 rather
     * than the 2872 used for 210 to 220, so no single formula turns a suffix into a number. From
     * here it runs without gaps to 320 at 3276.
     */
    public static final int AT_UA_VAL_221 = 3177;

    public static final int AT_UA_VAL_222 = 3178;

    public static final int AT_UA_VAL_223 = 3179;

    public static final int AT_UA_VAL_224 = 3180;

    public static final int AT_UA_VAL_225 = 3181;

    public static final int AT_UA_VAL_226 = 3182;

    public static final int AT_UA_VAL_227 = 3183;

    public static final int AT_UA_VAL_228 = 3184;

    public static final int AT_UA_VAL_229 = 3185;

    public static final int AT_UA_VAL_230 = 3186;

    public static final int AT_UA_VAL_231 = 3187;

    public static final int AT_UA_VAL_232 = 3188;

    public static final int AT_UA_VAL_233 = 3189;

    public static final int AT_UA_VAL_234 = 3190;

    public static final int AT_UA_VAL_235 = 3191;

    public static final int AT_UA_VAL_236 = 3192;

    public static final int AT_UA_VAL_237 = 3193;

    public static final int AT_UA_VAL_238 = 3194;

    public static final int AT_UA_VAL_239 = 3195;

    public static final int AT_UA_VAL_240 = 3196;

    public static final int AT_UA_VAL_241 = 3197;

    public static final int AT_UA_VAL_242 = 3198;

    public static final int AT_UA_VAL_243 = 3199;

    public static final int AT_UA_VAL_244 = 3200;

    public static final int AT_UA_VAL_245 = 3201;

    public static final int AT_UA_VAL_246 = 3202;

    public static final int AT_UA_VAL_247 = 3203;

    public static final int AT_UA_VAL_248 = 3204;

    public static final int AT_UA_VAL_249 = 3205;

    public static final int AT_UA_VAL_250 = 3206;

    public static final int AT_UA_VAL_251 = 3207;

    public static final int AT_UA_VAL_252 = 3208;

    public static final int AT_UA_VAL_253 = 3209;

    public static final int AT_UA_VAL_254 = 3210;

    public static final int AT_UA_VAL_255 = 3211;

    public static final int AT_UA_VAL_256 = 3212;

    public static final int AT_UA_VAL_257 = 3213;

    public static final int AT_UA_VAL_258 = 3214;

    public static final int AT_UA_VAL_259 = 3215;

    public static final int AT_UA_VAL_260 = 3216;

    public static final int AT_UA_VAL_261 = 3217;

    public static final int AT_UA_VAL_262 = 3218;

    public static final int AT_UA_VAL_263 = 3219;

    public static final int AT_UA_VAL_264 = 3220;

    public static final int AT_UA_VAL_265 = 3221;

    public static final int AT_UA_VAL_266 = 3222;

    public static final int AT_UA_VAL_267 = 3223;

    public static final int AT_UA_VAL_268 = 3224;

    public static final int AT_UA_VAL_269 = 3225;

    public static final int AT_UA_VAL_270 = 3226;

    public static final int AT_UA_VAL_271 = 3227;

    public static final int AT_UA_VAL_272 = 3228;

    public static final int AT_UA_VAL_273 = 3229;

    public static final int AT_UA_VAL_274 = 3230;

    public static final int AT_UA_VAL_275 = 3231;

    public static final int AT_UA_VAL_276 = 3232;

    public static final int AT_UA_VAL_277 = 3233;

    public static final int AT_UA_VAL_278 = 3234;

    public static final int AT_UA_VAL_279 = 3235;

    public static final int AT_UA_VAL_280 = 3236;

    public static final int AT_UA_VAL_281 = 3237;

    public static final int AT_UA_VAL_282 = 3238;

    public static final int AT_UA_VAL_283 = 3239;

    public static final int AT_UA_VAL_284 = 3240;

    public static final int AT_UA_VAL_285 = 3241;

    public static final int AT_UA_VAL_286 = 3242;

    public static final int AT_UA_VAL_287 = 3243;

    public static final int AT_UA_VAL_288 = 3244;

    public static final int AT_UA_VAL_289 = 3245;

    public static final int AT_UA_VAL_290 = 3246;

    public static final int AT_UA_VAL_291 = 3247;

    public static final int AT_UA_VAL_292 = 3248;

    public static final int AT_UA_VAL_293 = 3249;

    public static final int AT_UA_VAL_294 = 3250;

    public static final int AT_UA_VAL_295 = 3251;

    public static final int AT_UA_VAL_296 = 3252;

    public static final int AT_UA_VAL_297 = 3253;

    public static final int AT_UA_VAL_298 = 3254;

    public static final int AT_UA_VAL_299 = 3255;

    public static final int AT_UA_VAL_300 = 3256;

    public static final int AT_UA_VAL_301 = 3257;

    public static final int AT_UA_VAL_302 = 3258;

    public static final int AT_UA_VAL_303 = 3259;

    public static final int AT_UA_VAL_304 = 3260;

    public static final int AT_UA_VAL_305 = 3261;

    public static final int AT_UA_VAL_306 = 3262;

    public static final int AT_UA_VAL_307 = 3263;

    public static final int AT_UA_VAL_308 = 3264;

    public static final int AT_UA_VAL_309 = 3265;

    public static final int AT_UA_VAL_310 = 3266;

    public static final int AT_UA_VAL_311 = 3267;

    public static final int AT_UA_VAL_312 = 3268;

    public static final int AT_UA_VAL_313 = 3269;

    public static final int AT_UA_VAL_314 = 3270;

    public static final int AT_UA_VAL_315 = 3271;

    public static final int AT_UA_VAL_316 = 3272;

    public static final int AT_UA_VAL_317 = 3273;

    public static final int AT_UA_VAL_318 = 3274;

    public static final int AT_UA_VAL_319 = 3275;

    public static final int AT_UA_VAL_320 = 3276;

    public static final int AT_ORACLE_ATG = 3277;

    public static final int AT_ORACLE_AUTOMATED_ACTIVITY_ATG = 3278;

    public static final int AT_ORACLE_HUMAN_TASK_ATG = 3279;

    public static final int AT_ORACLE_AUTOMATED_ACTIVITY_REPRESENTED_BY = 3280;

    public static final int AT_ORACLE_COST = 3281;

    public static final int AT_ORACLE_KIND_OF_COPY = 3282;

    public static final int AT_ORACLE_MODEL_STATUS = 3283;

    public static final int AT_ORACLE_LAST_TRANSFORMATION_TIME = 3284;

    public static final int AT_ORACLE_ORIGIN = 3285;

    public static final int AT_ORACLE_XSLT = 3286;

    public static final int AT_ORACLE_HUMAN_TASK_TITLE = 3287;

    public static final int AT_ORACLE_HUMAN_TASK_PAYLOAD = 3288;

    public static final int AT_ORACLE_HUMAN_TASK_OWNER = 3289;

    public static final int AT_ORACLE_HUMAN_TASK_PRIO = 3290;

    public static final int AT_ORACLE_HUMAN_TASK_ATTACHMENT = 3291;

    public static final int AT_ORACLE_HUMAN_TASK_WORKFLOW_PATTERN = 3292;

    public static final int AT_ORACLE_HUMAN_TASK_RESTRICTED_ACTIONS = 3293;

    public static final int AT_ORACLE_HUMAN_TASK_NOTIFY_REMINDER = 3294;

    public static final int AT_ORACLE_HUMAN_TASK_DISPLAY = 3295;

    public static final int AT_TRANSFORM_ACTIVITY_ATG = 3296;

    public static final int AT_XML_DATA = 3297;

    public static final int AT_BPEL_WORKFLOW_PATTERN = 3298;

    public static final int AT_ORACLE_HUMAN_TASK_PAGE_FLOW = 3299;

    /**
     * The UA_BT suffixes count within each value kind, not across the block. MULTILINE_1 to _3
     * take 3300 to 3302, and BOOL_1 starts again at 3303. The later members of BOOL, VALUE,
     * INTEGER, DATE, TIMESTAMP, TIMESPAN and FILE are declared from 3349 on, apart from their
     * first members.
     */
    public static final int AT_UA_BT_MULTILINE_1 = 3300;

    public static final int AT_UA_BT_MULTILINE_2 = 3301;

    public static final int AT_UA_BT_MULTILINE_3 = 3302;

    public static final int AT_UA_BT_BOOL_1 = 3303;

    public static final int AT_UA_BT_BOOL_2 = 3304;

    public static final int AT_UA_BT_INTEGER_1 = 3305;

    public static final int AT_UA_BT_VALUE_1 = 3306;

    public static final int AT_UA_BT_VALUE_2 = 3307;

    public static final int AT_UA_BT_FLOAT_1 = 3308;

    public static final int AT_UA_BT_FLOAT_2 = 3309;

    public static final int AT_UA_BT_FLOAT_3 = 3310;

    public static final int AT_UA_BT_DATE_1 = 3311;

    public static final int AT_UA_BT_TIMESTAMP_1 = 3312;

    public static final int AT_UA_BT_TIMESPAN_1 = 3313;

    public static final int AT_UA_BT_FILE_1 = 3314;

    public static final int AT_REPOSITORY = 3315;

    public static final int AT_CATALOG = 3316;

    public static final int AT_RULES = 3317;

    public static final int AT_RULE_FACTS = 3318;

    public static final int AT_RULE_WATCH = 3319;

    public static final int AT_CHANNEL = 3320;

    public static final int AT_RECEIVER = 3321;

    public static final int AT_FROM = 3322;

    public static final int AT_BCC = 3323;

    public static final int AT_CC = 3324;

    public static final int AT_REPLY_TO = 3325;

    public static final int AT_ORACLE_HUMAN_TASK_ADHOC_ROUTING = 3326;

    public static final int AT_ORACLE_NOTIFICATION_ATTACHMENT = 3327;

    public static final int AT_ORACLE_SENSOR_WATCH = 3328;

    public static final int AT_ORACLE_SENSOR_WHEN_TO_WATCH = 3329;

    public static final int AT_ORACLE_SENSOR_WHAT_TO_WATCH = 3330;

    public static final int AT_ORACLE_SENSOR_ACTION = 3331;

    public static final int AT_ORACLE_KPI_ATG = 3332;

    public static final int AT_ORACLE_NOTIFICATION_ATG = 3333;

    public static final int AT_BUSINESS_RULES_ATG = 3334;

    public static final int AT_BPEL_TXT_1 = 3335;

    public static final int AT_BPEL_TXT_2 = 3336;

    public static final int AT_BPEL_TXT_3 = 3337;

    public static final int AT_BPEL_TXT_4 = 3338;

    public static final int AT_BPEL_TXT_5 = 3339;

    public static final int AT_BPEL_TXT_6 = 3340;

    public static final int AT_BPEL_TXT_7 = 3341;

    public static final int AT_RULE_STATUS = 3342;

    public static final int AT_BUSINESS_AREA = 3343;

    public static final int AT_RULE_CATEGORY = 3344;

    public static final int AT_RULE_IMPLEMENTATION = 3345;

    public static final int AT_REFERENCE_LINK = 3346;

    public static final int AT_EERM_MODELING_CONVENTIONS = 3347;

    public static final int AT_RULE_REFERENCE = 3348;

    /**
     * This continues the UA_BT kinds begun at 3300. BOOL_3 at 3349 is 45 above BOOL_2 at 3304, so
     * the members of one kind cannot be reached by stepping from the first.
     */
    public static final int AT_UA_BT_BOOL_3 = 3349;

    public static final int AT_UA_BT_VALUE_3 = 3350;

    public static final int AT_UA_BT_INTEGER_2 = 3351;

    public static final int AT_UA_BT_INTEGER_3 = 3352;

    public static final int AT_UA_BT_DATE_2 = 3353;

    public static final int AT_UA_BT_DATE_3 = 3354;

    public static final int AT_UA_BT_TIME_1 = 3355;

    public static final int AT_UA_BT_TIME_2 = 3356;

    public static final int AT_UA_BT_TIME_3 = 3357;

    public static final int AT_UA_BT_TIMESTAMP_2 = 3358;

    public static final int AT_UA_BT_TIMESTAMP_3 = 3359;

    public static final int AT_UA_BT_TIMESPAN_2 = 3360;

    public static final int AT_UA_BT_TIMESPAN_3 = 3361;

    /**
     * 3362 is skipped. FILE_2 takes 3363 right after TIMESPAN_3 at 3361, so the UA_BT entries are
     * not contiguous either.
     */
    public static final int AT_UA_BT_FILE_2 = 3363;

    public static final int AT_UA_BT_FILE_3 = 3364;

    public static final int AT_ESR_WSDL = 3365;

    public static final int AT_ORACLE_BPEL_XML = 3366;

    public static final int AT_ORACLE_BPA_PROCESS = 3367;

    public static final int AT_ORACLE_HUMAN_TASK_EXPIRATION = 3368;

    public static final int AT_ORACLE_ROLE = 3369;

    public static final int AT_ORACLE_HUMAN_TASK_OUTCOME = 3370;

    public static final int AT_ORACLE_BR_ATG = 3371;

    public static final int AT_BPEL_LAST_CHANGE = 3372;

    public static final int AT_ABS_ATG = 3373;

    public static final int AT_ABS_RESULTS = 3374;

    public static final int AT_ORIENTATION_NECESSARY = 3375;

    public static final int AT_NUMBER_PROC_FOLDERS_WAITING = 3376;

    public static final int AT_NUMBER_PROC_FOLDERS_DISCARDED = 3377;

    public static final int AT_PROC_FOLDERS_RECEIVED = 3378;

    public static final int AT_ABS_CXN_ATG = 3379;

    public static final int AT_SAP_DIRECTION = 3380;

    public static final int AT_SAP_MODE = 3381;

    public static final int AT_SAP_BO_TYPE = 3382;

    public static final int AT_SAP_BPVT_CLASS = 3383;

    public static final int AT_SAP_MESSAGE_TYPE_REQUEST = 3384;

    public static final int AT_SAP_MESSAGE_TYPE_RESPONSE = 3385;

    public static final int AT_SAP_CONSTANT_NAME = 3386;

    public static final int AT_SAP_TECHNICAL_NAME = 3387;

    public static final int AT_SAP_FORM_MESSAGE_TYPE = 3388;

    public static final int AT_SAP_NETWEAVER_ATG = 3389;

    /**
     * RSC repeats the NAME, NAMESPACE, SWCV, IS_MAINTAINED order of COMPONENT at 3390 to 3393. Of
     * the four groups with these suffixes, only DATA_TYPE is split.
     */
    public static final int AT_RSC_NAME = 3390;

    public static final int AT_RSC_NAMESPACE = 3391;

    public static final int AT_RSC_SWCV = 3392;

    public static final int AT_RSC_IS_MAINTAINED = 3393;

    public static final int AT_BPMN_ASSIGNMENT_ATG = 3394;

    public static final int AT_BPMN_WEB_SERVICE_ATG = 3395;

    public static final int AT_BPMN_RULE_NAME = 3396;

    public static final int AT_BPMN_RULE_ATG = 3397;

    public static final int AT_BPMN_IMPLEMENTATION = 3398;

    public static final int AT_BPMN_WS_PARTICIPANT = 3399;

    public static final int AT_BPMN_WS_INTERFACE = 3400;

    public static final int AT_BPMN_WS_OPERATION = 3401;

    public static final int AT_BPMN_ASSIGN_TO = 3402;

    public static final int AT_BPMN_COMPENSATION_ACTIVITY = 3403;

    public static final int AT_BPMN_LINK_ATG = 3404;

    public static final int AT_BPMN_MESSAGE_ATG = 3405;

    public static final int AT_SAP_DATA_TYPE_CLASSIFICATION = 3406;

    public static final int AT_SAP_CONNECTOR_NAME = 3407;

    public static final int AT_SAP_PROCOMP_TYPE = 3408;

    public static final int AT_BPMN_EXPRESSION_LANG = 3409;

    public static final int AT_BPMN_QUERY_LANG = 3410;

    public static final int AT_BPMN_START_QUANT = 3411;

    public static final int AT_BPMN_MI_CONDITION = 3412;

    public static final int AT_BPMN_I_O_RULE_EXPRESSION = 3413;

    public static final int AT_SOLAR_KEYWORDS = 3414;

    public static final int AT_SOLAR_PROJ_TYPE = 3415;

    public static final int AT_SOLAR_SOURCE_ID = 3416;

    public static final int AT_BRD_RULE_STRUCTURE = 3417;

    public static final int AT_RULE_LOCALIZATION = 3418;

    public static final int AT_BPMN_ENABLE_INST_COMPENS = 3419;

    public static final int AT_BPMN_REQU_4_START = 3420;

    public static final int AT_BPMN_PRODUCED_AT_COMPLET = 3421;

    public static final int AT_BPMN_SCRIPT = 3422;

    public static final int AT_BPMN_AD_HOC_ORDER = 3423;

    public static final int AT_BPMN_PROC_NAME = 3424;

    public static final int AT_BPMN_PARTICIPANT_ATG = 3425;

    public static final int AT_BPMN_PARTICIPANT_TYPE = 3426;

    public static final int AT_BPMN_ROLE_ENTITY = 3427;

    public static final int AT_BPMN_STATE = 3428;

    public static final int AT_BPMN_QUANT = 3429;

    public static final int AT_BPMN_CORRELATION = 3430;

    public static final int AT_ABS_PRIORITY_OF_CALENDER_EVENT = 3431;

    public static final int AT_USR_PRIV_FORM_ATTR = 3432;

    public static final int AT_SOLAR_END_USR_ROLE_TYPE = 3433;

    public static final int AT_RULE_VOCABULARY = 3434;

    public static final int AT_PROCESSING_TYPE = 3435;

    public static final int AT_PHASE_IN_PLAN = 3436;

    public static final int AT_PHASE_IN_AS_IS = 3437;

    public static final int AT_PHASE_OUT_PLAN = 3438;

    public static final int AT_PHASE_OUT_AS_IS = 3439;

    public static final int AT_PROC_SUPPORT_STATUS = 3440;

    public static final int AT_TO_BE = 3441;

    public static final int AT_SAP_RELEASE_STATUS = 3442;

    public static final int AT_SAP_A2A_B2B = 3443;

    public static final int AT_BPEL_ANNOTATION_1 = 3444;

    public static final int AT_BPEL_ANNOTATION_2 = 3445;

    public static final int AT_BPEL_ANNOTATION_3 = 3446;

    public static final int AT_BPEL_ANNOTATION_4 = 3447;

    public static final int AT_SOLAR_CONFIGURATION = 3448;

    public static final int AT_HIDDEN_PROC_SUPPORT = 3449;

    public static final int AT_ALLOWED_OBJ_TYPES_COL = 3450;

    public static final int AT_ALLOWED_OBJ_TYPES_ROW = 3451;

    public static final int AT_HEADER_ORIENTATION_COL = 3452;

    public static final int AT_ALIGNMENT_COL = 3453;

}
