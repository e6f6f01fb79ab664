package com.quadetro.arismethod.content.api;

import com.quadetro.arismethod.contenthelper.ABaseAPIMap;

/**
 * Maps attribute type names to their numeric ids.
 */
final class AT_Map extends ABaseAPIMap {

  /**
   * Adds attribute type ids 3210 to 3814 to this map. Within this method each put uses a larger id
   * than the one before it, and no id is put twice. Keep that order so a new entry can be checked
   * for a clash by looking at its neighbours. The ids are not contiguous: 3362, 3542, 3545, 3767,
   * 3773 to 3792 and 3803 to 3809 are never put here. The next free number is therefore not always
   * the last id plus one.
   */
  private void _init_4 () {
        // The AT_UA_VAL names follow a fixed offset: the number in the name plus 2956 gives the
        // id. For example 254 + 2956 = 3210 and 320 + 2956 = 3276. Any id put for this run must
        // keep that offset, or the name and id stop agreeing.
        put("AT_UA_VAL_254", 3210);
        put("AT_UA_VAL_255", 3211);
        put("AT_UA_VAL_256", 3212);
        put("AT_UA_VAL_257", 3213);
        put("AT_UA_VAL_258", 3214);
        put("AT_UA_VAL_259", 3215);
        put("AT_UA_VAL_260", 3216);
        put("AT_UA_VAL_261", 3217);
        put("AT_UA_VAL_262", 3218);
        put("AT_UA_VAL_263", 3219);
        put("AT_UA_VAL_264", 3220);
        put("AT_UA_VAL_265", 3221);
        put("AT_UA_VAL_266", 3222);
        put("AT_UA_VAL_267", 3223);
        put("AT_UA_VAL_268", 3224);
        put("AT_UA_VAL_269", 3225);
        put("AT_UA_VAL_270", 3226);
        put("AT_UA_VAL_271", 3227);
        put("AT_UA_VAL_272", 3228);
        put("AT_UA_VAL_273", 3229);
        put("AT_UA_VAL_274", 3230);
        put("AT_UA_VAL_275", 3231);
        put("AT_UA_VAL_276", 3232);
        put("AT_UA_VAL_277", 3233);
        put("AT_UA_VAL_278", 3234);
        put("AT_UA_VAL_279", 3235);
        put("AT_UA_VAL_280", 3236);
        put("AT_UA_VAL_281", 3237);
        put("AT_UA_VAL_282", 3238);
        put("AT_UA_VAL_283", 3239);
        put("AT_UA_VAL_284", 3240);
        put("AT_UA_VAL_285", 3241);
        put("AT_UA_VAL_286", 3242);
        put("AT_UA_VAL_287", 3243);
        put("AT_UA_VAL_288", 3244);
        put("AT_UA_VAL_289", 3245);
        put("AT_UA_VAL_290", 3246);
        put("AT_UA_VAL_291", 3247);
        put("AT_UA_VAL_292", 3248);
        put("AT_UA_VAL_293", 3249);
        put("AT_UA_VAL_294", 3250);
        put("AT_UA_VAL_295", 3251);
        put("AT_UA_VAL_296", 3252);
        put("AT_UA_VAL_297", 3253);
        put("AT_UA_VAL_298", 3254);
        put("AT_UA_VAL_299", 3255);
        put("AT_UA_VAL_300", 3256);
        put("AT_UA_VAL_301", 3257);
        put("AT_UA_VAL_302", 3258);
        put("AT_UA_VAL_303", 3259);
        put("AT_UA_VAL_304", 3260);
        put("AT_UA_VAL_305", 3261);
        put("AT_UA_VAL_306", 3262);
        put("AT_UA_VAL_307", 3263);
        put("AT_UA_VAL_308", 3264);
        put("AT_UA_VAL_309", 3265);
        put("AT_UA_VAL_310", 3266);
        put("AT_UA_VAL_311", 3267);
        put("AT_UA_VAL_312", 3268);
        put("AT_UA_VAL_313", 3269);
        put("AT_UA_VAL_314", 3270);
        put("AT_UA_VAL_315", 3271);
        put("AT_UA_VAL_316", 3272);
        put("AT_UA_VAL_317", 3273);
        put("AT_UA_VAL_318", 3274);
        put("AT_UA_VAL_319", 3275);
        put("AT_UA_VAL_320", 3276);


        //Oracle
        put("AT_ORACLE_ATG", 3277);
        put("AT_ORACLE_AUTOMATED_ACTIVITY_ATG", 3278);
        put("AT_ORACLE_HUMAN_TASK_ATG", 3279);
        put("AT_ORACLE_AUTOMATED_ACTIVITY_REPRESENTED_BY", 3280);
        put("AT_ORACLE_COST", 3281);
        put("AT_ORACLE_KIND_OF_COPY", 3282);
        put("AT_ORACLE_MODEL_STATUS", 3283);
        put("AT_ORACLE_LAST_TRANSFORMATION_TIME", 3284);
        put("AT_ORACLE_ORIGIN", 3285);
        put("AT_ORACLE_XSLT", 3286);
        put("AT_ORACLE_HUMAN_TASK_TITLE", 3287);
        put("AT_ORACLE_HUMAN_TASK_PAYLOAD", 3288);
        put("AT_ORACLE_HUMAN_TASK_OWNER", 3289);
        put("AT_ORACLE_HUMAN_TASK_PRIO", 3290);
        put("AT_ORACLE_HUMAN_TASK_ATTACHMENT", 3291);
        put("AT_ORACLE_HUMAN_TASK_WORKFLOW_PATTERN", 3292);
        put("AT_ORACLE_HUMAN_TASK_RESTRICTED_ACTIONS", 3293);
        put("AT_ORACLE_HUMAN_TASK_NOTIFY_REMINDER", 3294);
        put("AT_ORACLE_HUMAN_TASK_DISPLAY", 3295);

        put("AT_TRANSFORM_ACTIVITY_ATG", 3296);
        put("AT_XML_DATA", 3297);
        put("AT_BPEL_WORKFLOW_PATTERN", 3298);
        put("AT_ORACLE_HUMAN_TASK_PAGE_FLOW", 3299);

        // Basis attributes
        put("AT_UA_BT_MULTILINE_1", 3300);
        put("AT_UA_BT_MULTILINE_2", 3301);
        put("AT_UA_BT_MULTILINE_3", 3302);
        put("AT_UA_BT_BOOL_1", 3303);
        put("AT_UA_BT_BOOL_2", 3304);
        put("AT_UA_BT_INTEGER_1", 3305);
        put("AT_UA_BT_VALUE_1", 3306);
        put("AT_UA_BT_VALUE_2", 3307);
        put("AT_UA_BT_FLOAT_1", 3308);
        put("AT_UA_BT_FLOAT_2", 3309);
        put("AT_UA_BT_FLOAT_3", 3310);
        put("AT_UA_BT_DATE_1", 3311);
        put("AT_UA_BT_TIMESTAMP_1", 3312);
        put("AT_UA_BT_TIMESPAN_1", 3313);
        put("AT_UA_BT_FILE_1", 3314);


        put("AT_REPOSITORY", 3315);
        put("AT_CATALOG", 3316);

        // Rules
        put("AT_RULES", 3317);
        put("AT_RULE_FACTS", 3318);
        put("AT_RULE_WATCH", 3319);

        put("AT_CHANNEL", 3320);
        put("AT_RECEIVER", 3321);
        put("AT_FROM", 3322);
        put("AT_BCC", 3323);
        put("AT_CC", 3324);
        put("AT_REPLY_TO", 3325);

        put("AT_ORACLE_HUMAN_TASK_ADHOC_ROUTING", 3326);
        put("AT_ORACLE_NOTIFICATION_ATTACHMENT", 3327);

        put("AT_ORACLE_SENSOR_WATCH",3328);
        put("AT_ORACLE_SENSOR_WHEN_TO_WATCH",3329);
        put("AT_ORACLE_SENSOR_WHAT_TO_WATCH",3330);
        put("AT_ORACLE_SENSOR_ACTION",3331);
        put("AT_ORACLE_KPI_ATG",3332);
        put("AT_ORACLE_NOTIFICATION_ATG",3333);

        // ATG for business rules
        put("AT_BUSINESS_RULES_ATG",3334);

        put("AT_BPEL_TXT_1",3335);
        put("AT_BPEL_TXT_2",3336);
        put("AT_BPEL_TXT_3",3337);
        put("AT_BPEL_TXT_4",3338);
        put("AT_BPEL_TXT_5",3339);
        put("AT_BPEL_TXT_6",3340);
        put("AT_BPEL_TXT_7",3341);

        put("AT_RULE_STATUS", 3342);
        put("AT_BUSINESS_AREA", 3343);
        put("AT_RULE_CATEGORY", 3344);
        put("AT_RULE_IMPLEMENTATION", 3345);
        put("AT_REFERENCE_LINK", 3346);
        put("AT_EERM_MODELING_CONVENTIONS", 3347);
        put("AT_RULE_REFERENCE", 3348);

        // Basis attributes
        put("AT_UA_BT_BOOL_3", 3349);
        // This second run of AT_UA_BT names continues the numbering of the run at 3300 to 3314.
        // Each kind picks up its suffix where that run stopped: VALUE_1 and VALUE_2 were put
        // there, so VALUE_3 is put here. Together the two runs give every kind suffixes 1 to 3,
        // except MULTILINE, FILE and FLOAT, which are split or complete differently.
        put("AT_UA_BT_VALUE_3", 3350);
        put("AT_UA_BT_INTEGER_2", 3351);
        put("AT_UA_BT_INTEGER_3", 3352);
        put("AT_UA_BT_DATE_2", 3353);
        put("AT_UA_BT_DATE_3", 3354);
        put("AT_UA_BT_TIME_1", 3355);
        put("AT_UA_BT_TIME_2", 3356);
        put("AT_UA_BT_TIME_3", 3357);
        put("AT_UA_BT_TIMESTAMP_2", 3358);
        put("AT_UA_BT_TIMESTAMP_3", 3359);
        put("AT_UA_BT_TIMESPAN_2", 3360);
        put("AT_UA_BT_TIMESPAN_3", 3361);
        // 3362 is not used
        put("AT_UA_BT_FILE_2", 3363);
        put("AT_UA_BT_FILE_3", 3364);

        put("AT_ESR_WSDL", 3365);
        put("AT_ORACLE_BPEL_XML", 3366);
        put("AT_ORACLE_BPA_PROCESS", 3367);

        // Oracle-Attributes
        put("AT_ORACLE_HUMAN_TASK_EXPIRATION",3368);

        
        put("AT_ORACLE_ROLE", 3369);
        put("AT_ORACLE_HUMAN_TASK_OUTCOME", 3370);
        put("AT_ORACLE_BR_ATG", 3371);
        put("AT_BPEL_LAST_CHANGE", 3372);

        // ATG for ABS objects
        put("AT_ABS_ATG", 3373);
        put("AT_ABS_RESULTS", 3374);
        put("AT_ORIENTATION_NECESSARY", 3375);
        put("AT_NUMBER_PROC_FOLDERS_WAITING",3376);
        put("AT_NUMBER_PROC_FOLDERS_DISCARDED",3377);
        put("AT_PROC_FOLDERS_RECEIVED",3378);
        put("AT_ABS_CXN_ATG", 3379);

        put("AT_SAP_DIRECTION", 3380);
        put("AT_SAP_MODE", 3381);
        put("AT_SAP_BO_TYPE", 3382);
        put("AT_SAP_BPVT_CLASS", 3383);
        put("AT_SAP_MESSAGE_TYPE_REQUEST", 3384);
        put("AT_SAP_MESSAGE_TYPE_RESPONSE", 3385);
        put("AT_SAP_CONSTANT_NAME", 3386);
        put("AT_SAP_TECHNICAL_NAME", 3387);
        put("AT_SAP_FORM_MESSAGE_TYPE", 3388);
        put("AT_SAP_NETWEAVER_ATG", 3389);

        put("AT_RSC_NAME", 3390);
        put("AT_RSC_NAMESPACE", 3391);
        put("AT_RSC_SWCV", 3392);
        put("AT_RSC_IS_MAINTAINED", 3393);

        // BPMN ATGs
        put("AT_BPMN_ASSIGNMENT_ATG", 3394);
        put("AT_BPMN_WEB_SERVICE_ATG", 3395);
        put("AT_BPMN_RULE_NAME", 3396);
        put("AT_BPMN_RULE_ATG", 3397);
        put("AT_BPMN_IMPLEMENTATION", 3398);

        // Bpmn specific attributes
        put("AT_BPMN_WS_PARTICIPANT", 3399);
        put("AT_BPMN_WS_INTERFACE", 3400);
        put("AT_BPMN_WS_OPERATION", 3401);

        put("AT_BPMN_ASSIGN_TO", 3402);
        put("AT_BPMN_COMPENSATION_ACTIVITY", 3403);
        put("AT_BPMN_LINK_ATG", 3404);
        put("AT_BPMN_MESSAGE_ATG", 3405);

        // SAP BW
        put("AT_SAP_DATA_TYPE_CLASSIFICATION", 3406);

        // SAP PI
        put("AT_SAP_CONNECTOR_NAME", 3407);
        put("AT_SAP_PROCOMP_TYPE", 3408);

        // BPMN record attributes
        put("AT_BPMN_EXPRESSION_LANG", 3409);
        put("AT_BPMN_QUERY_LANG", 3410);
        put("AT_BPMN_START_QUANT", 3411);
        put("AT_BPMN_MI_CONDITION", 3412);
        put("AT_BPMN_I_O_RULE_EXPRESSION", 3413);

        // Solar Attributes
        put("AT_SOLAR_KEYWORDS", 3414);
        put("AT_SOLAR_PROJ_TYPE", 3415);
        put("AT_SOLAR_SOURCE_ID", 3416);
        // BR laws attributes
        put("AT_BRD_RULE_STRUCTURE", 3417);
        put("AT_RULE_LOCALIZATION", 3418);

        // BPMN record attributes
        put("AT_BPMN_ENABLE_INST_COMPENS", 3419);
        put("AT_BPMN_REQU_4_START", 3420);
        put("AT_BPMN_PRODUCED_AT_COMPLET", 3421);
        put("AT_BPMN_SCRIPT", 3422);
        put("AT_BPMN_AD_HOC_ORDER", 3423);

        put("AT_BPMN_PROC_NAME", 3424);

        // BPMN Participants
        put("AT_BPMN_PARTICIPANT_ATG", 3425);
        put("AT_BPMN_PARTICIPANT_TYPE", 3426);
        put("AT_BPMN_ROLE_ENTITY", 3427);
        put("AT_BPMN_STATE", 3428);
        put("AT_BPMN_QUANT", 3429);
        put("AT_BPMN_CORRELATION", 3430);

        // ABS attributes
        put("AT_ABS_PRIORITY_OF_CALENDER_EVENT", 3431); //priority of calendar event definitions
        put("AT_USR_PRIV_FORM_ATTR", 3432);
        put("AT_SOLAR_END_USR_ROLE_TYPE", 3433);
        put("AT_RULE_VOCABULARY",3434);

        put("AT_PROCESSING_TYPE",3435);
        put("AT_PHASE_IN_PLAN",3436);
        put("AT_PHASE_IN_AS_IS",3437);
        put("AT_PHASE_OUT_PLAN",3438);
        put("AT_PHASE_OUT_AS_IS",3439);
        put("AT_PROC_SUPPORT_STATUS",3440);
        put("AT_TO_BE",3441);

        put("AT_SAP_RELEASE_STATUS", 3442);
        put("AT_SAP_A2A_B2B",3443);

        put("AT_BPEL_ANNOTATION_1",3444);
        put("AT_BPEL_ANNOTATION_2",3445);
        put("AT_BPEL_ANNOTATION_3",3446);
        put("AT_BPEL_ANNOTATION_4",3447);

        put("AT_SOLAR_CONFIGURATION", 3448);
        put("AT_HIDDEN_PROC_SUPPORT", 3449);

        put("AT_ALLOWED_OBJ_TYPES_COL", 3450);
        put("AT_ALLOWED_OBJ_TYPES_ROW", 3451);
        put("AT_HEADER_ORIENTATION_COL", 3452);
        put("AT_ALIGNMENT_COL", 3453);
        put("AT_HEADER_SIZE_COL", 3454);
        put("AT_HEADER_ORIENTATION_ROW", 3455);
        put("AT_ALIGNMENT_ROW", 3456);
        put("AT_HEADER_SIZE_ROW", 3457);

        put("AT_ALLOWED_CXN_TYPES", 3458);

        put("AT_GRID_START_ABSTRACT", 3459);
        put("AT_GRID_END_ABSTRACT", 3460);
        put("AT_MAIN_GRID_ABSTRACT", 3461);
        put("AT_SUB_GRID_ABSTRACT", 3462);
        put("AT_GRID_WIDTH", 3463);

        put("AT_GRID_START_CONCRETE", 3464);
        put("AT_GRID_END_CONCRETE", 3465);
        put("AT_MAIN_GRID", 3466);
        put("AT_SUB_GRID_CONCRETE", 3467);
        put("AT_GRID_LEFT_MARGIN", 3468);
        put("AT_GRID_RIGHT_MARGIN", 3469);

        put("AT_LABELING_STYLE",3470);
        
        put("AT_POSITION_ATTR",3471);
        put("AT_SIZE_ATTR",3472);

        put("AT_SAP_SYMPTOM", 3473);
        put("AT_SAP_PORTAL_ATG", 3474);
        put("AT_SAP_PORTAL_IVIEW_ATG", 3475);
        put("AT_SAP_PORTAL_IAC_IVIEW_ATG", 3476);
        put("AT_SAP_PORTAL_TRANSACTION_IVIEW_ATG", 3477);
        put("AT_SAP_PORTAL_BSP_IVIEW_ATG", 3478);
        put("AT_SAP_PORTAL_WEB_DYNPRO_ATG", 3479);

        put("AT_SAP_PORTAL_ID", 3480);
        put("AT_SAP_TEMPLATE_ID", 3481);
        put("AT_SAP_SRC_PORTAL_ID", 3482);
        put("AT_SAP_MERGE_ID", 3483);
        put("AT_SAP_IVIEW_TYPE", 3484);
        put("AT_SAP_SYSTEM", 3485);
        put("AT_SAP_APPL_PARAM", 3486);
        put("AT_SAP_IAC", 3487);
        put("AT_SAP_GUI_TYPE", 3488);
        put("AT_SAP_APPL_NAMESPACE", 3489);
        put("AT_SAP_CUSTOMER_NAMESPACE", 3490);
        put("AT_SAP_BSP_DEF_TYPE", 3491);
        put("AT_SAP_APPL_NAME", 3492);
        put("AT_SAP_NAMESPACE", 3493);
        put("AT_SAP_ENTRY_POINT", 3494);
        put("AT_SAP_INVISIBLE_IN_NAVIG_AREA", 3495);
        put("AT_SAP_INITIAL_STATE_OF_NAVIG_PANEL", 3496);
        put("AT_SAP_LAUNCH_IN_NEW_WINDOW", 3497);
        put("AT_SAP_WEB_DYNPRO_DEF_TYPE", 3498);
        put("AT_SAP_BSP_START_PAGE",3499);

        // Solar attributes for test cases
        put("AT_SOLAR_TEST_SRC_ID", 3500);
        put("AT_UML_DO_NOT_SYNCHRONIZE_PACKAGETREE", 3501);
        put("AT_SOLAR_SOLUTION_ID",3502);
        put("AT_SAP_LOCAL_COMMCOMP", 3503);

        put("AT_MOD_TRANSFORM_ATTR_ID", 3504);
        put("AT_MOD_TRANSFORM_SETTINGS", 3505);
        put("AT_MOD_TRANSFORM_DEFAULT", 3506);
        put("AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE", 3507);
        put("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM", 3508);
        put("AT_MOD_TRANSFORM_SERIALIZED_TRANSFORM", 3509);
        put("AT_MOD_TRANSFORM_PLACEHOLDER", 3510);
        put("AT_MOD_TRANSFORM_FACTOR", 3511);
        put("AT_MOD_TRANSFORM_MERGE_STATE", 3512);
        put("AT_MOD_TRANSFORM_SRC_OBJ", 3513);
        put("AT_MOD_TRANSFORM_IS_MAINTAINED", 3514);
        put("AT_MOD_TRANSFORM_GUID_RELEVANT_MOD", 3515);
        put("AT_MOD_TRANSFORM_GUID_PARENT", 3516);
        put("AT_MOD_TRANSFORM_ONLY_AT_DEF_LEVEL", 3517);
        put("AT_MOD_TRANSFORM_STRUC_RELEV_ELEM", 3518);
        put("AT_MOD_TRANSFORM_CONDITIONS", 3519);
        put("AT_MOD_TRANSFORM_SEQ", 3520);
        put("AT_MOD_TRANSFORM_VALUE", 3521);

        put("AT_MASTER_FONT", 3522);  // "Fontvorlage"

        put("AT_TASKTYPE_NAME", 3523);
        put("AT_TASKTYPE_NAMESPACE", 3524);
        put("AT_TASKTYPE_SWCV", 3525);
        put("AT_TASKTYPE_IS_MAINTAINED", 3526);

        put("AT_TASKAGENT_NAME", 3527);
        put("AT_TASKAGENT_NAMESPACE", 3528);
        put("AT_TASKAGENT_SWCV", 3529);
        put("AT_TASKAGENT_IS_MAINTAINED", 3530);

        put("AT_ABS_MESSAGES_RECEIVED", 3531);
        put("AT_ABS_MESSAGES_WAITING", 3532);
        put("AT_ABS_ABORTS", 3533);
        put("AT_ABS_CANCELLATIONS", 3534);

        put("AT_PROCESS_SUPPORT_VIEW", 3535);

        put("AT_ANALYSIS_DATE", 3536);
        put("AT_START_PLAN_PHASE_IN", 3537);
        put("AT_START_PLAN_PHASE_OUT", 3538);

        put("AT_BRD_GUI_LAYOUT", 3539);

        // The first three title and link pairs each leave one id unused after them, 3542 and 3545.
        // The fourth pair sits at 3549 and 3550, with AT_EXTERNAL_ID at 3548 between them. The
        // pairs do not follow a fixed stride, so an id cannot be worked out from the pair number.
        put("AT_DMS_TITLE_1", 3540);
        put("AT_DMS_LINK_1", 3541);
        put("AT_DMS_TITLE_2", 3543);
        put("AT_DMS_LINK_2", 3544);
        put("AT_DMS_TITLE_3", 3546);
        put("AT_DMS_LINK_3", 3547);

        put("AT_EXTERNAL_ID", 3548);
        put("AT_DMS_TITLE_4", 3549);
        put("AT_DMS_LINK_4", 3550);
        put("AT_STRUCTURE_ID", 3551);
        put("AT_SYMBOLS_WITH_ATTRIBUTE_POSITION", 3552);
        put("AT_SYMBOLS_WITH_ATTRIBUTE_DIMENSION", 3553);

        put("AT_MOD_TRANSFORM_MUST_CONSIDER_SYM", 3554);
        put("AT_PERMANENT_LOCK", 3555);        
        put("AT_MOD_TRANS_ATG", 3556);        
        put("AT_MOD_TRANS_RESOLVE_STATE", 3557);

        // ABS attributes
        put("AT_ABS_ATG_RECURRENCE", 3558);  //ATG regarding recurrence rules
        put("AT_ABS_RESOURCE_FOR_RESUMPTION", 3559);  //Resource for potential resource suspension
        put("AT_ABS_ACCUMULATED_SCHEDULE_TIME", 3560);  //Accumulated time consumption from model
        put("AT_ABS_ACCUMULATED_IDLE_TIME", 3561);  //Accumulated idle time caused by alternating shifts
        put("AT_ABS_ACCUMULATED_OVERTIME", 3562);  //Accumulated overtime caused by exeptional calendar events
        put("AT_ABS_START_DATE", 3563);  //Start date
        put("AT_ABS_END_DATE", 3564);  //End date
        put("AT_ABS_DURATION", 3565);  //Duration
        put("AT_ABS_FREQUENCY_OF_RECURRENCE", 3566);  //Frequency of recurrence
        put("AT_ABS_INTERVAL_OF_RECURRENCE", 3567);  //Interval of recurrence
        put("AT_ABS_MONTH_OF_RECURRENCE", 3568);  //Month of recurrence
        put("AT_ABS_DAY_OF_MONTH_OF_RECURRENCE", 3569);  //Day of month of recurrence
        put("AT_ABS_DAY_OF_WEEK_OF_RECURRENCE", 3570);  //Day of week of recurrence
        put("AT_ABS_COUNT_OF_RECURRENCE", 3571);  //Recurrence count
        put("AT_ABS_END_DATE_OF_RECURRENCE", 3572);  //Recurrence end date
        put("AT_ABS_START_DATE_DISTRIBUTION", 3573);  //Start date distribution of all recurrences
        put("AT_ABS_UNSCHEDULED_TIME", 3574);  //Accumulated time which could not be scheduled 

        // attributes rel BPM Integration
        put("AT_ORACLE_SOURCE_PROCESS_MODEL", 3575);
        put("AT_ORACLE_PROCESS_UPDATE_BY_IT_ALLOWED", 3576);

        // SAP attributes
        put("AT_SAP_AUTOMATIC_ONLY", 3577);
        put("AT_SAP_SINGLE_OPERATION_IFACE", 3578);
        put("AT_SAP_CONTENT_TYPE", 3579);
        put("AT_SAP_TUC_ROLE", 3580);
        put("AT_SAP_SEQ_TYPE", 3581);
        put("AT_SAP_REQ_BY_PARENT", 3582);
        put("AT_SAP_SUG_BY_PARENT", 3583);
        put("AT_SAP_ACT_BY_PARENT", 3584);
        put("AT_SAP_ALLOWS_ONE_INST", 3585);

        //Attributes for Planning
        put("AT_MATURITY_OF_PLANNING", 3586);
        put("AT_PLANNING_COMMENT", 3587);

        //Atts for rules
        put("AT_ACTION_TYPE", 3588);

        // SAP WS
        put("AT_SAP_ABSTRACT", 3589);

        // Oracle BPEL
        put("AT_ORACLE_N",3590);

        //Attributes for Requirements Management
        put("AT_REQUIREMENTS_MANAGEMENT", 3591);
        put("AT_REQUEST_ID", 3592);
        put("AT_RATIONALE", 3593);
        put("AT_REALIZATION_EFFORT", 3594);
        put("AT_COMPLEXITY", 3595);
        put("AT_PRIORITY_INTERNAL", 3596);
        put("AT_PRIORITY_EXTERNAL", 3597);
        put("AT_REALIZATION_STATUS", 3598);

        // attributes rel to model transformation
        put("AT_MOD_TRANSFORM_HIERARCHY_LEVEL", 3599);
        put("AT_MOD_TRANSFORM_GEN_TRG_MOD", 3600);
        put("AT_MOD_TRANSFORM_MRG_STATE_INFO", 3601);
        put("AT_MOD_TRANSFORM_REL_BUILD_ITEM", 3602);
        put("AT_MOD_TRANSFORM_GRP_PATH", 3603);

        // Oracle Attribute
        put("AT_XML_SOAP_VERSION", 3604);

        put("AT_MOD_TRANSFORM_SOURCE", 3605);
        put("AT_MOD_TRANSFORM_TARGET", 3606);

        put("AT_BPEL_PROCESS_TYPE", 3607);
        put("AT_UML_PREDEFINED_STEREOTYPE", 3608);

        // Depend type for uml modeling
        put("AT_DEPEND_TYPE", 3609);

        // Oracle Attribute
        put("AT_ORACLE_PROCESS_UPDATED_BY_IT", 3610);

        // GRC attributes
        put("AT_GRC", 3611);
        put("AT_GRC_RISK_MANAGEMENT_RELEVANT", 3612);
        put("AT_GRC_ASSESSMENT_ACTIVITIES", 3613);
        put("AT_GRC_ASSESSMENT_FREQUENCY", 3614);
        put("AT_GRC_EVENT_DRIVEN_ASSESSMENTS_ALLOWED", 3615);
        put("AT_GRC_START_DATE_OF_RISK_ASSESSMENTS", 3616);
        put("AT_GRC_END_DATE_OF_RISK_ASSESSMENTS", 3617);
        
        put("AT_ABS_RESULTS_1", 3618);
        put("AT_POSITION_ATTR_GUID ",3619);
        put("AT_SIZE_ATTR_GUID",3620);

        // GRC attribute
        put("AT_GRC_RISK_ASSESSMENT_DURATION", 3621);
        put("AT_ESR_WSDL_MAINTAINED", 3622); //marks whether the WSDL has been changed in the service description
        // BW Attribs
        put("AT_DW_ATG", 3623); //DW-specific object attribute groups
        put("AT_BW_PRCS_MODE", 3624); //Data Transfer Process Type
        put("AT_DW_AUTOCOMPRFL", 3625); //Automatic Conversion of Request in Archive
        put("AT_DW_DELTACHECK", 3626); //Check for Deltas
        put("AT_DW_INSERTONLY", 3627); //Only Generate INSERT Statements
        put("AT_DW_KEY_NOT_UNIQUE", 3628); //Key is not Unique Indicator
        put("AT_DW_START_ROUTINE_GUID", 3629);
        put("AT_DW_END_ROUTINE_GUID", 3630);
        put("AT_DW_EXPERT_GUID", 3631);
        put("AT_DW_GLBCODE_GUID", 3632);
        put("AT_DW_AUTORESTART", 3633); //automatic restart of InfoPackages in case of failure
        put("AT_BW_DTP_TYPE", 3634); //DTP Type
        put("AT_BW_DTP_GRP", 3635); // change Data Transfer Process
        put("AT_BW_TRANSFORMATION", 3636); // Transformation
        put("AT_DW_INFO_AREA_ID", 3637); //InfoArea Description
        put("AT_BW_DTP_UPDATE_TYPE", 3638); //Type of target update
        put("AT_DW_FUNC_ATG", 3639); //DW-specific function attribute groups
        put("AT_DW_SETTINGS_ATG", 3640); //DW-specific settings attribute groups

        //For human tasks
        put("AT_HUMAN_TASK_RESULTS", 3641);
        put("AT_PARAMETER_APPROVER_EDITABLE", 3642);
        put("AT_USE_NOTIFICATION_EXPIRATION", 3643);

        put("AT_CALC_ACTIVITY_PROC_TIME", 3644);
        put("AT_CALC_RATE_OF_EXCEPTIONS", 3645);
        put("AT_AUTOMATED_ACTIVITY_OPERATION", 3646);
        put("AT_SERVICE_CATEGORY", 3647);
        put("AT_NOTIFICATION_SETTINGS", 3648);
        put("AT_NOTIFICATION_EXPIRATION", 3649);
        put("AT_NOTIFICATION_WHO", 3650);
        put("AT_NOTIFICATION_WHEN", 3651);
        put("AT_NOTIFICATION_FREQUENCY", 3652);
        put("AT_NOTIFICATION_START", 3653);
        put("AT_ORACLE_BPA_SIMULATION_DATA", 3654);

        // VSM
        put("AT_VSM_SAFETY_STOCK_TYPE", 3655);

        // General Attribute
        put("AT_SYSTEM_TYPE", 3656);
        put("AT_CHANGE_HISTORY", 3657);

        // PPM Rel
        put("AT_QUADRANT", 3658);

        put("AT_RECONCILIATION_IDENTITY", 3659);
        put("AT_ARIS_IS_MASTER", 3660);
        put("AT_CMDB_MAPPING_KEY", 3661);

        // Technical Rel
         put("AT_PROTOCOL_TYPE", 3662);
         put("AT_PORT_NUMBER", 3663);
         put("AT_GROUP_ADDRESS", 3664);
         put("AT_LAN_ID", 3665);
         put("AT_MAC_ADDRESS", 3666);
         put("AT_ALIAS_ADDRESS", 3667);
         put("AT_PREFIX_LENGTH", 3668);
         put("AT_SUBNET_MASK", 3669);
        // VSM
        put ("AT_VSM_SHIPMENT_TYPE", 3670);
        put ("AT_VSM_INVENTORY", 3671);
          put("AT_VSM_PRODUCT_NAME", 3672);

        put("AT_EXTERNAL_SYS_ID", 3673);


        put("AT_VSM_TIME",3674);   // VSM material flow start time, Time speciication expressed in very seconds, e.g "630" means 10 min 30 sec

        // process automation
        put("AT_PROCESS_AUTOMATION",3675);
        put("AT_EXECUTABLE_FORM",3676);
        put("AT_ENCODING",3677);   // Oracle
        put("AT_MESSAGE_TYPE",3678);
        put("AT_MESSAGE_PART",3679);

        // Process Excellence Manager model types
        put("AT_PEM_CONFIG", 3680);
        put("AT_PEM_CONFIG_DASHBOARD", 3681);
        put("AT_PEM_CONFIG_DIMENSION", 3682);
        put("AT_PEM_CONFIG_KEY_FIGURE", 3683);
        put("AT_PEM_CONFIG_EXCEPTION", 3684);
        put("AT_PEM_CONFIG_DIMENSION_VALUE", 3685);
        
        // Process Excellence Manager attributes
        put("AT_PEM_DASHBOARD_ID", 3686);
        put("AT_PEM_DASHBOARD_TYPE", 3687);
        put("AT_PEM_PROCESS_INSTANCE_TYPE", 3688);
        put("AT_PEM_DIMENSION_ID", 3689);
        put("AT_PEM_PPM_EXPORT", 3690);
        put("AT_PEM_CONSIDER_UPDATES_PPM_EXPORT", 3691);
        put("AT_PEM_AUTO_EXTEND", 3692);
        put("AT_PEM_DIMENSION_VALUE_ID", 3693);
        put("AT_PEM_IS_SINK", 3694);
        put("AT_PEM_SYMBOL_DIM_VAL", 3695);
        put("AT_PEM_SIZE", 3696);
        put("AT_PEM_IS_VISIBLE", 3697);
        put("AT_PEM_DISPLAY_ORDER", 3698);
        put("AT_PEM_EXCEPTION_ID", 3699);
        put("AT_PEM_SENSITIVITY", 3700);
        put("AT_PEM_KPI_ID", 3701);
        put("AT_PEM_KPI_TYPE", 3702);
        put("AT_PEM_POSITIVE_ASSESSMENT", 3703);
        put("AT_PEM_PARAMETER", 3704);
        put("AT_PEM_PROCESS_KPI", 3705);
        put("AT_PEM_SYMOL_EXCEPT", 3706);
        put("AT_PEM_CUSTOMIZED_SYMBOL", 3707);
        put("AT_PEM_X_POSITION", 3708);
        put("AT_PEM_Y_POSITION", 3709);

        put("AT_ESR_SWCV_NAME", 3710);

        // attributes for model transformaiton
        put("AT_MOD_TRANSFORM_IS_OPTIONAL",3711);

        put("AT_VSM_MAX_NUMBER_PIECES",3712);
        put("AT_VSM_DEFECTIVE_DELIVERIES",3713);  // no. of defective deliveries which a supplier has to carry out to deactivate the connection to the supplier


        put("AT_WEEKEND_OFF",3714);
        put("AT_ASSESSMENT_OF_VALUE_ADDED",3715);
        put("AT_CANCEL_ACTIVITY",3716);   // defines using of batch and asynchroneous features during web service call


        put("AT_VARIABLE_CONTEXT",3717);      // used in Data models for a transformed GDRS model to identify variables for objects (e.g. ERM-Entities) and mark them as used for the same task (e.g. transactions)
        put("AT_PARAMETER_NAME",3718);        // denotes the name of the parameter used in a WSDL a BPEL web service


        put("AT_DEPRECATED",3719);
        put("AT_SERVER_ADDRESS",3720);
        
        put("AT_OPERATOR_EXPRESSION",3721);
        put("AT_VALUE_OF_CONSTANT",3722);
        put("AT_PROCESS_AUTOMATION_RELEVANT",3723);
        put("AT_SW_SERVICE_TYPE",3724);
        
        put("AT_TYPE_SAFETY_CHECK", 3725);

        put("AT_EXTERNAL_USER_GROUP_ID", 3726);

        put("AT_LOGIN", 3727);

        put("AT_PERFORMER_SELECTION", 3728);
        put("AT_GUID_EXECUTED_REPORT", 3729);
        put("AT_LICENCE_KEY", 3730);

        put("AT_GUID_ORG_CHRT", 3731);
        put("AT_EXECUTION_CONTEXT", 3732);
        put("AT_RULE_EVENT_TYPE", 3733);

        //BRD attributes
        put("AT_TERMINATION_RULE", 3734);

        put("AT_SCRIPT_META_DATA", 3735);

        put("AT_ABS_ATG_2", 3736);
        put("AT_PERFORMER_SELECTION_FLAG", 3737);
        put("AT_MOD_TRANSFORM_OPERATOR_TYPE", 3738);
        put("AT_MOD_TRANSFORM_ALTERNATIVE_TYPES", 3739);
        put("AT_REFERENCED_ELEMENTS_FOR_VERSIONING", 3740);
        put("AT_INFORM_ONLY_INVOLVED_PEOPLE",3741);
        put("AT_MOD_EXTENSIBILITY_RESOLVE_STATE",3742);
        put("AT_MOD_EXTENSIBILITY_ATG",3743);

        put("AT_DATA_FLOW_ID",3744);

        put("AT_SEND_EMAIL_NOTIFICATION_AS",3745);
        put("AT_SAP_MULTIPLE_RECEIVERS",3746);
        put("AT_BPEL_NOTIFICATION_SETTINGS",3747);
        put("AT_BPEL_TASK_PARAMETERS",3748);
        put("AT_BPEL_DATA_IN",3749);
        put("AT_BPEL_DATA_OUT",3750);
        put("AT_LAST_UPDATE_PSM",3751);
        put("AT_LAST_GENERATED_VIEW_PSM",3752);


        put("AT_DB_SECURITY_CLASSIFICATION",3753);
        put("AT_DOC_SECURITY_CLASSIFICATION",3754);
        put("AT_ESR_SERVICE_REQUEST_ID",3755);
        put("AT_BPEL_SERVICE",3756);
        put("AT_LAST_NAME",3757);

        put("AT_SEMANTIC_CHECK_SUCCESSFUL", 3758);

        put("AT_LIFECYCLE_ATG", 3759);
        put("AT_MODELING_AUDIT_TRAIL", 3760);
        put("AT_REVIEW_AUDIT_TRAIL", 3761);
        put("AT_APPROVAL_AUDIT_TRAIL", 3762);
        put("AT_COMMIT_RESOURCE", 3763);
        put("AT_ESR_SERVICE_REQUEST_STATE", 3764);
        put("AT_SAP_BW_TECH_NAME_2", 3765);

        put("AT_PASSWORD", 3766);

        // No name is put with 3767; the ids jump from 3766 to 3768 here.
        put("AT_PROCESS_ADMINISTRATOR", 3768);
        put("AT_ASSOCIATED_ARCHITECTURE_ELEMENT", 3769);

        //UML
        put("AT_MAJOR_VERSION" 	, 3770	);
        put("AT_MINOR_VERSION" 	, 3771	);
        // The next entry jumps to 3793, so no name in this method uses 3773 to 3792.
        put("AT_REVISION_NUMBER"	, 3772	);
        //new Oracle Attributes
        put("AT_MODEL_STATUS",3793);

        // Change History
        put("AT_ACTIVE_USER",3794);

        //BRD attributes
        put("AT_SCHEDULING_PERIOD",3795);
        put("AT_CLIMATE",3796);
        put("AT_LIGHT_CONDITIONS",3797);
        put("AT_AUTOMATION_CATEGORY",3798);
        put("AT_SCRIPT_ID",3799);

        // Reviews ...
        put("AT_REQUIRED_REVIEW_PATTERN" , 3800);
        put("AT_ACTIVE_REVIEW_PATTERN"   , 3801);
        
        // for external ID
        put("AT_EXTERNAL_ID_INVISIBLE" , 3802);
        
        //new system assessment attributes
        put("AT_LAST_CHECK_FOR_OBJECT_CHANGES" , 3810);
        put("AT_PERCENT_UTIL_1" , 3811);
        put("AT_XSD_DATA_TYPE",3812);
        // Deployment DB
        put("AT_DEPLOYMENT_DATABASE",3813);

        // This is the last and largest id put in this method. A name appended below it keeps the
        // ascending order only with an id above 3814.
        put("AT_TIME_OF_LAST_SEMANTIC_CHECK" , 3814);

    }

    /**
     * Fills the map by running the four _init_ methods in a fixed order. The entries from _init_4
     * are put last, after those of the three earlier calls. The JVM limits the code of a single
     * method to 64 KB, and a very long run of puts in one method can exceed it. Add further
     * entries to one of these methods, or to a new one called from here, rather than growing a
     * single method without bound.
     */
    @Override
    protected void initMap()
    {
        // The call order decides which put runs last when the same name appears in more than one
        // _init_ method.
        this._init_1  ();
        this._init_2  ();
        this._init_3  ();
        this._init_4  ();
    }
}
