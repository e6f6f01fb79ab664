package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeTbl;

/**
 * Holds the attribute type table as a fixed array of AttrTypeTbl rows, one per slot. The class is
 * final and all its state is static, so every user of this class shares the same table.
 */
public final class _AttrTypeTbl {
  /**
   * Length 3406 gives valid slots 0 to 3405, and writing a higher slot throws
   * ArrayIndexOutOfBoundsException. A slot reads as null until a loader fills it, so readers must
   * not assume a row exists.
   */
  protected static final AttrTypeTbl aAttrTypeTbl[] = new AttrTypeTbl[3406];

  /**
   *  Lädt Tabelle 04 in Hauptspeicher.
   */
  private static void static_load_method_33()
  {
    // Fills slots 3199 to 3298 in order, one row per slot. The slot is not the type number. The
    // first constructor argument is, and it rises with gaps: slot 3199 holds 3756 (offset 557),
    // while slot 3298 holds 3880 (offset 582). Look rows up by that number, not by arithmetic on
    // the slot. Running this again replaces the same slots with new objects.
    aAttrTypeTbl[3199] = new AttrTypeTbl( 3756, "ID_AttrTypeTbl_3756.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_BPEL_SERVICE", 0, false, 0);
    // The second argument repeats the first, e.g. "ID_AttrTypeTbl_3757" for 3757, so change both
    // together. Each key ends in .TRM or .ZZZ. In this block every .ZZZ row passes 2 as the fifth
    // argument, while the .TRM rows pass 0 or 1.
    aAttrTypeTbl[3200] = new AttrTypeTbl( 3757, "ID_AttrTypeTbl_3757.TRM", 64, 1, 0, 2, 1, 0, 0, true, "AT_LAST_NAME", 0, false, 0);
    aAttrTypeTbl[3201] = new AttrTypeTbl( 3758, "ID_AttrTypeTbl_3758.TRM", 2, 2, 1, 1, 1, 0, 0, true, "AT_SEMANTIC_CHECK_SUCCESSFUL", 0, true, 0);
    aAttrTypeTbl[3202] = new AttrTypeTbl( 3759, "ID_AttrTypeTbl_3759.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_LIFECYCLE_ATG", 0, false, 0);
    aAttrTypeTbl[3203] = new AttrTypeTbl( 3760, "ID_AttrTypeTbl_3760.TRM", 10000000, 1, 1, 0, 1, 0, 0, true, "AT_MODELING_AUDIT_TRAIL", 0, true, 0);
    aAttrTypeTbl[3204] = new AttrTypeTbl( 3761, "ID_AttrTypeTbl_3761.TRM", 10000000, 1, 1, 0, 1, 0, 0, true, "AT_REVIEW_AUDIT_TRAIL", 0, true, 0);
    aAttrTypeTbl[3205] = new AttrTypeTbl( 3762, "ID_AttrTypeTbl_3762.TRM", 10000000, 1, 1, 0, 1, 0, 0, true, "AT_APPROVAL_AUDIT_TRAIL", 0, true, 0);
    aAttrTypeTbl[3206] = new AttrTypeTbl( 3763, "ID_AttrTypeTbl_3763.TRM", 80, 3, 0, 1, 1, 0, 0, true, "AT_COMMIT_RESOURCE", 0, false, 0);
    aAttrTypeTbl[3207] = new AttrTypeTbl( 3764, "ID_AttrTypeTbl_3764.TRM", 20, 3, 1, 1, 1, 0, 0, true, "AT_ESR_SERVICE_REQUEST_STATE", 0, false, 0);
    aAttrTypeTbl[3208] = new AttrTypeTbl( 3765, "ID_AttrTypeTbl_3765.TRM", 30, 4, 0, 1, 1, 0, 0, true, "AT_SAP_BW_TECH_NAME_2", 0, false, 0);
    aAttrTypeTbl[3209] = new AttrTypeTbl( 3766, "ID_AttrTypeTbl_3766.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_PASSWORD", 0, true, 0);
    // There is no row for 3767, but the slots stay consecutive, so the slot-to-number offset
    // becomes 558 here.
    aAttrTypeTbl[3210] = new AttrTypeTbl( 3768, "ID_AttrTypeTbl_3768.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_PROCESS_ADMINISTRATOR", 0, true, 0);
    aAttrTypeTbl[3211] = new AttrTypeTbl( 3769, "ID_AttrTypeTbl_3769.TRM", 250, 1, 0, 0, 1, 0, 0, true, "AT_ASSOCIATED_ARCHITECTURE_ELEMENT", 0, false, 0);
    aAttrTypeTbl[3212] = new AttrTypeTbl( 3770, "ID_AttrTypeTbl_3770.TRM", 3, 5, 1, 1, 1, 0, 0, true, "AT_MAJOR_VERSION", 0, true, 0);
    aAttrTypeTbl[3213] = new AttrTypeTbl( 3771, "ID_AttrTypeTbl_3771.TRM", 3, 5, 1, 1, 1, 0, 0, true, "AT_MINOR_VERSION", 0, true, 0);
    aAttrTypeTbl[3214] = new AttrTypeTbl( 3772, "ID_AttrTypeTbl_3772.TRM", 3, 5, 1, 1, 1, 0, 0, true, "AT_REVISION_NUMBER", 0, true, 0);
    // The numbers jump from 3772 to 3793 with no rows in between, so the offset grows by 20 to 578
    // at this slot.
    aAttrTypeTbl[3215] = new AttrTypeTbl( 3793, "ID_AttrTypeTbl_3793.TRM", 100, 4, 1, 0, 1, 0, 0, true, "AT_MODEL_STATUS", 0, true, 0);
    aAttrTypeTbl[3216] = new AttrTypeTbl( 3794, "ID_AttrTypeTbl_3794.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_ACTIVE_USER", 0, true, 0);
    aAttrTypeTbl[3217] = new AttrTypeTbl( 3795, "ID_AttrTypeTbl_3795.ZZZ", 0, 19, 2, 1, 0, 0, 0, false, "AT_SCHEDULING_PERIOD", 0, true, 0);
    aAttrTypeTbl[3218] = new AttrTypeTbl( 3796, "ID_AttrTypeTbl_3796.TRM", 1000, 1, 0, 0, 1, 0, 0, true, "AT_CLIMATE", 0, false, 0);
    aAttrTypeTbl[3219] = new AttrTypeTbl( 3797, "ID_AttrTypeTbl_3797.TRM", 1000, 1, 0, 0, 1, 0, 0, true, "AT_LIGHT_CONDITIONS", 0, false, 0);
    aAttrTypeTbl[3220] = new AttrTypeTbl( 3798, "ID_AttrTypeTbl_3798.TRM", 50, 3, 0, 1, 1, 0, 0, false, "AT_AUTOMATION_CATEGORY", 0, false, 0);
    aAttrTypeTbl[3221] = new AttrTypeTbl( 3799, "ID_AttrTypeTbl_3799.TRM", 1024, 4, 0, 1, 1, 0, 0, true, "AT_SCRIPT_ID", 0, false, 0);
    aAttrTypeTbl[3222] = new AttrTypeTbl( 3800, "ID_AttrTypeTbl_3800.TRM", 100, 4, 0, 1, 1, 0, 0, true, "AT_REQUIRED_REVIEW_PATTERN", 0, true, 0);
    aAttrTypeTbl[3223] = new AttrTypeTbl( 3801, "ID_AttrTypeTbl_3801.TRM", 100, 4, 1, 1, 1, 0, 0, true, "AT_ACTIVE_REVIEW_PATTERN", 0, true, 0);
    aAttrTypeTbl[3224] = new AttrTypeTbl( 3802, "ID_AttrTypeTbl_3802.ZZZ", 1024, 4, 2, 1, 0, 0, 0, false, "AT_EXTERNAL_ID_INVISIBLE", 0, true, 0);
    aAttrTypeTbl[3225] = new AttrTypeTbl( 3803, "ID_AttrTypeTbl_3803.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_2_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[3226] = new AttrTypeTbl( 3804, "ID_AttrTypeTbl_3804.TRM", 10, 4, 0, 1, 1, 0, 0, true, "AT_LOGICAL_SYSTEM", 0, false, 0);
    aAttrTypeTbl[3227] = new AttrTypeTbl( 3805, "ID_AttrTypeTbl_3805.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_TEXT_ANNOTATIONS", 0, false, 0);
    aAttrTypeTbl[3228] = new AttrTypeTbl( 3806, "ID_AttrTypeTbl_3806.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_TASK_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[3229] = new AttrTypeTbl( 3807, "ID_AttrTypeTbl_3807.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_SUBPROCESS_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[3230] = new AttrTypeTbl( 3808, "ID_AttrTypeTbl_3808.TRM", 10000, 1, 0, 0, 1, 0, 0, true, "AT_BPMN_TEXT_ANNOTATION_1", 0, false, 0);
    aAttrTypeTbl[3231] = new AttrTypeTbl( 3809, "ID_AttrTypeTbl_3809.TRM", 10000, 1, 0, 0, 1, 0, 0, true, "AT_BPMN_TEXT_ANNOTATION_2", 0, false, 0);
    aAttrTypeTbl[3232] = new AttrTypeTbl( 3810, "ID_AttrTypeTbl_3810.TRM", 30, 11, 0, 1, 1, 0, 0, true, "AT_LAST_CHECK_FOR_OBJECT_CHANGES", 0, true, 0);
    aAttrTypeTbl[3233] = new AttrTypeTbl( 3811, "ID_AttrTypeTbl_3811.TRM", 4, 8, 0, 1, 1, 0, 0, true, "AT_PERCENT_UTIL_1", 0, false, 0);
    aAttrTypeTbl[3234] = new AttrTypeTbl( 3812, "ID_AttrTypeTbl_3812.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_XSD_DATA_TYPE", 0, false, 0);
    aAttrTypeTbl[3235] = new AttrTypeTbl( 3813, "ID_AttrTypeTbl_3813.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_DEPLOYMENT_DATABASE", 0, false, 0);
    aAttrTypeTbl[3236] = new AttrTypeTbl( 3814, "ID_AttrTypeTbl_3814.TRM", 30, 11, 0, 1, 1, 0, 0, true, "AT_TIME_OF_LAST_SEMANTIC_CHECK", 0, true, 0);
    aAttrTypeTbl[3237] = new AttrTypeTbl( 3815, "ID_AttrTypeTbl_3815.TRM", 10000, 1, 0, 0, 1, 0, 0, true, "AT_BPMN_TEXT_ANNOTATION_3", 0, false, 0);
    aAttrTypeTbl[3238] = new AttrTypeTbl( 3816, "ID_AttrTypeTbl_3816.ZZZ", 2, 2, 2, 1, 0, 0, 4, true, "AT_MACRO_SUPPORT", 0, false, 0);
    aAttrTypeTbl[3239] = new AttrTypeTbl( 3817, "ID_AttrTypeTbl_3817.ZZZ", 36, 14, 2, 1, 0, 0, 0, false, "AT_MODEL_AT_GUID", 0, false, 0);
    aAttrTypeTbl[3240] = new AttrTypeTbl( 3818, "ID_AttrTypeTbl_3818.TRM", 2, 6, 0, 1, 1, 0, 0, true, "AT_SAP_BW_GROUPID", 0, false, 0);
    aAttrTypeTbl[3241] = new AttrTypeTbl( 3819, "ID_AttrTypeTbl_3819.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_TCE", 0, false, 0);
    aAttrTypeTbl[3242] = new AttrTypeTbl( 3820, "ID_AttrTypeTbl_3820.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_TCE_PROJ_PROPS", 0, false, 0);
    aAttrTypeTbl[3243] = new AttrTypeTbl( 3821, "ID_AttrTypeTbl_3821.TRM", 36, 14, 1, 1, 1, 0, 0, true, "AT_TCE_SRC_MOD_GUID", 0, false, 0);
    aAttrTypeTbl[3244] = new AttrTypeTbl( 3822, "ID_AttrTypeTbl_3822.TRM", 2056, 1, 0, 0, 1, 0, 0, true, "AT_TCE_TEST_TYPE", 0, false, 0);
    aAttrTypeTbl[3245] = new AttrTypeTbl( 3823, "ID_AttrTypeTbl_3823.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_TCE_TEST_DATA", 0, false, 0);
    aAttrTypeTbl[3246] = new AttrTypeTbl( 3824, "ID_AttrTypeTbl_3824.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_TCE_EXPECT_TEST_RESULT", 0, false, 0);
    aAttrTypeTbl[3247] = new AttrTypeTbl( 3825, "ID_AttrTypeTbl_3825.TRM", 25, 1, 0, 1, 1, 0, 0, true, "AT_TCE_TEST_RESPONSIBLE", 0, false, 0);
    aAttrTypeTbl[3248] = new AttrTypeTbl( 3826, "ID_AttrTypeTbl_3826.TRM", 50, 4, 0, 1, 1, 0, 0, true, "AT_TCE_TEST_ROUND_NUM", 0, false, 0);
    aAttrTypeTbl[3249] = new AttrTypeTbl( 3827, "ID_AttrTypeTbl_3827.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_TCE_TEST_HIGH_RISK", 0, false, 0);
    aAttrTypeTbl[3250] = new AttrTypeTbl( 3828, "ID_AttrTypeTbl_3828.ZZZ", 10000000, 19, 2, 1, 0, 0, 0, false, "AT_TCE_TEST_PATH_IMAGE", 0, false, 0);
    aAttrTypeTbl[3251] = new AttrTypeTbl( 3829, "ID_AttrTypeTbl_3829.TRM", 1024, 4, 0, 1, 1, 0, 0, false, "AT_MATH_FORMULA", 0, false, 0);
    aAttrTypeTbl[3252] = new AttrTypeTbl( 3830, "ID_AttrTypeTbl_3830.TRM", 0, 0, 0, 1, 1, 0, 0, true, "AT_SIXSIGMA", 0, false, 0);
    aAttrTypeTbl[3253] = new AttrTypeTbl( 3831, "ID_AttrTypeTbl_3831.TRM", 20, 5, 0, 0, 1, 0, 0, true, "AT_SHIFT_WORK", 0, false, 0);
    aAttrTypeTbl[3254] = new AttrTypeTbl( 3832, "ID_AttrTypeTbl_3832.TRM", 20, 5, 0, 0, 1, 0, 0, true, "AT_QUANTITY", 0, false, 0);
    aAttrTypeTbl[3255] = new AttrTypeTbl( 3833, "ID_AttrTypeTbl_3833.TRM", 20, 15, 0, 0, 1, 536, 0, true, "AT_IDLE_TIME", 0, false, 0);
    aAttrTypeTbl[3256] = new AttrTypeTbl( 3834, "ID_AttrTypeTbl_3834.TRM", 20, 15, 0, 0, 1, 536, 0, true, "AT_WORKING_TIME", 0, false, 0);
    aAttrTypeTbl[3257] = new AttrTypeTbl( 3835, "ID_AttrTypeTbl_3835.TRM", 20, 7, 0, 0, 1, 0, 0, true, "AT_PROCESS_RELIABILITY", 0, false, 0);
    aAttrTypeTbl[3258] = new AttrTypeTbl( 3836, "ID_AttrTypeTbl_3836.TRM", 20, 7, 0, 0, 1, 0, 0, true, "AT_PERFORMANCE_RATE", 0, false, 0);
    aAttrTypeTbl[3259] = new AttrTypeTbl( 3837, "ID_AttrTypeTbl_3837.TRM", 20, 7, 0, 0, 1, 0, 0, true, "AT_AVAILABILITY_RATE", 0, false, 0);
    aAttrTypeTbl[3260] = new AttrTypeTbl( 3838, "ID_AttrTypeTbl_3838.TRM", 20, 7, 0, 0, 1, 0, 0, true, "AT_QUALITY_RATE", 0, false, 0);
    aAttrTypeTbl[3261] = new AttrTypeTbl( 3839, "ID_AttrTypeTbl_3839.TRM", 20, 7, 0, 0, 1, 0, 0, true, "AT_OVERALL_PRO_EFFECT", 0, false, 0);
    aAttrTypeTbl[3262] = new AttrTypeTbl( 3840, "ID_AttrTypeTbl_3840.TRM", 20, 3, 0, 0, 1, 0, 0, true, "AT_LEAN_PROCESS_TYPE", 0, false, 0);
    aAttrTypeTbl[3263] = new AttrTypeTbl( 3841, "ID_AttrTypeTbl_3841.ZZZ", 50, 4, 2, 0, 1, 0, 0, true, "AT_TYPE_OF_WASTE", 0, false, 0);
    aAttrTypeTbl[3264] = new AttrTypeTbl( 3842, "ID_AttrTypeTbl_3842.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_LEAN_COMMENT", 0, false, 0);
    aAttrTypeTbl[3265] = new AttrTypeTbl( 3843, "ID_AttrTypeTbl_3843.TRM", 50, 3, 1, 1, 1, 0, 0, true, "AT_BPMN_EVENT_DEFINITION", 0, false, 0);
    aAttrTypeTbl[3266] = new AttrTypeTbl( 3844, "ID_AttrTypeTbl_3844.TRM", 50, 3, 1, 1, 1, 0, 0, true, "AT_BPMN_ACTIVITY_TYPE", 0, false, 0);
    aAttrTypeTbl[3267] = new AttrTypeTbl( 3845, "ID_AttrTypeTbl_3845.TRM", 50, 3, 1, 1, 1, 0, 0, true, "AT_BPMN_TASK_TYPE_2", 0, false, 0);
    aAttrTypeTbl[3268] = new AttrTypeTbl( 3846, "ID_AttrTypeTbl_3846.TRM", 50, 3, 1, 1, 1, 0, 0, true, "AT_BPMN_SUBPROCESS_TYPE", 0, false, 0);
    aAttrTypeTbl[3269] = new AttrTypeTbl( 3847, "ID_AttrTypeTbl_3847.TRM", 50, 3, 1, 1, 1, 0, 0, true, "AT_BPMN_CALLED_ELEMENT", 0, false, 0);
    aAttrTypeTbl[3270] = new AttrTypeTbl( 3848, "ID_AttrTypeTbl_3848.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_CALL_ACTIVITY_ATTRIBUTES", 0, false, 0);
    // The numbers jump from 3848 to 3852, so the offset grows by 3 to 581 at this slot.
    aAttrTypeTbl[3271] = new AttrTypeTbl( 3852, "ID_AttrTypeTbl_3852.TRM", 0, 0, 0, 0, 0, 0, 0, true, "AT_FRQ_SIX_SIGMA", 0, false, 0);
    aAttrTypeTbl[3272] = new AttrTypeTbl( 3853, "ID_AttrTypeTbl_3853.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_KEY_PROTECTION", 0, false, 0);

    aAttrTypeTbl[3273] = new AttrTypeTbl( 3854, "ID_AttrTypeTbl_3854.TRM", 50, 15, 0, 0, 1, 70, 0, true, "AT_COST_RATE_BUSY", 0, false, 0);
    aAttrTypeTbl[3274] = new AttrTypeTbl( 3855, "ID_AttrTypeTbl_3855.TRM", 50, 15, 0, 0, 1, 70, 0, true, "AT_COST_RATE_IDLE", 0, false, 0);
    // Only this row and slot 3298 pass a nonzero last argument in this block.
    aAttrTypeTbl[3275] = new AttrTypeTbl( 3856, "ID_AttrTypeTbl_3856.ZZZ", 32, 14, 2, 1, 0, 0, 0, false, "AT_TARGET_BPMN_PROCESS", 0, false, 2);
    aAttrTypeTbl[3276] = new AttrTypeTbl( 3857, "ID_AttrTypeTbl_3857.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_REALIZATION_CATEGORY", 0, false, 0);
    aAttrTypeTbl[3277] = new AttrTypeTbl( 3858, "ID_AttrTypeTbl_3858.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_NET_SAVINGS", 0, false, 0);
    aAttrTypeTbl[3278] = new AttrTypeTbl( 3859, "ID_AttrTypeTbl_3859.TRM", 10000000, 4, 0, 0, 1, 0, 0, true, "AT_CAUSE_DESC", 0, false, 0);
    aAttrTypeTbl[3279] = new AttrTypeTbl( 3860, "ID_AttrTypeTbl_3860.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_CAUSE_TYPE", 0, false, 0);
    aAttrTypeTbl[3280] = new AttrTypeTbl( 3861, "ID_AttrTypeTbl_3861.TRM", 20, 8, 0, 1, 1, 0, 0, true, "AT_GRAVITY", 0, false, 0);
    aAttrTypeTbl[3281] = new AttrTypeTbl( 3862, "ID_AttrTypeTbl_3862.TRM", 20, 8, 1, 1, 1, 0, 0, true, "AT_G_U_T", 0, false, 0);
    aAttrTypeTbl[3282] = new AttrTypeTbl( 3863, "ID_AttrTypeTbl_3863.TRM", 20, 8, 0, 1, 1, 0, 0, true, "AT_URGENCY", 0, false, 0);
    aAttrTypeTbl[3283] = new AttrTypeTbl( 3864, "ID_AttrTypeTbl_3864.TRM", 20, 8, 0, 1, 1, 0, 0, true, "AT_TENDENCY", 0, false, 0);
    aAttrTypeTbl[3284] = new AttrTypeTbl( 3865, "ID_AttrTypeTbl_3865.TRM", 10000000, 4, 0, 0, 1, 0, 0, true, "AT_POSSIBLE_SOLUTION", 0, false, 0);
    aAttrTypeTbl[3285] = new AttrTypeTbl( 3866, "ID_AttrTypeTbl_3866.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_IMPLEMENTATION_COSTS", 0, false, 0);
    aAttrTypeTbl[3286] = new AttrTypeTbl( 3867, "ID_AttrTypeTbl_3867.TRM", 12, 9, 0, 1, 1, 0, 0, true, "AT_IMPLEMENTATION_HORIZON", 0, false, 0);
    aAttrTypeTbl[3287] = new AttrTypeTbl( 3868, "ID_AttrTypeTbl_3868.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_IMPLEMENTATION_STATUS", 0, false, 0);
    aAttrTypeTbl[3288] = new AttrTypeTbl( 3869, "ID_AttrTypeTbl_3869.TRM", 10000000, 4, 0, 0, 1, 0, 0, true, "AT_BENEFIT", 0, false, 0);

    aAttrTypeTbl[3289] = new AttrTypeTbl( 3870, "ID_AttrTypeTbl_3870.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_TIMER_EVENT_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[3290] = new AttrTypeTbl( 3871, "ID_AttrTypeTbl_3871.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_LOOP_CHARACTERISTICS", 0, false, 0);
    aAttrTypeTbl[3291] = new AttrTypeTbl( 3872, "ID_AttrTypeTbl_3872.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_STANDARD_LOOP_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[3292] = new AttrTypeTbl( 3873, "ID_AttrTypeTbl_3873.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_MULTI_INSTANCE_LOOP_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[3293] = new AttrTypeTbl( 3874, "ID_AttrTypeTbl_3874.TRM", 2, 2, 1, 1, 1, 0, 0, true, "AT_BPMN_EVENT_SUBPROCESS", 0, false, 0);
    aAttrTypeTbl[3294] = new AttrTypeTbl( 3875, "ID_AttrTypeTbl_3875.TRM", 50, 3, 0, 1, 1, 0, 0, true, "AT_BPMN_LOOP_TYPE_2", 0, false, 0);
    // There is no row for 3876, so the offset becomes 582 and stays there to the last slot.
    aAttrTypeTbl[3295] = new AttrTypeTbl( 3877, "ID_AttrTypeTbl_3877.TRM", 1000, 1, 0, 0, 1, 0, 0, true, "AT_BPMN_LOOP_CARDINALITY", 0, false, 0);
    aAttrTypeTbl[3296] = new AttrTypeTbl( 3878, "ID_AttrTypeTbl_3878.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_BPMN_CALL_CONVERSATION", 0, false, 0);
    aAttrTypeTbl[3297] = new AttrTypeTbl( 3879, "ID_AttrTypeTbl_3879.TRM", 0, 0, 0, 1, 0, 0, 0, false, "AT_BPMN_ADHOC_SUBPROCESS_ATTRIBUTES", 0, false, 0);

    // This is the last slot this method writes. Slots 3299 to 3405 still fit in the array and are
    // left untouched here.
    aAttrTypeTbl[3298] = new AttrTypeTbl( 3880, "ID_AttrTypeTbl_3880.ZZZ", 32, 14, 2, 1, 0, 0, 0, false, "AT_SOURCE_BUSINESS_PROCESS", 0, false, 2);
  }
}
