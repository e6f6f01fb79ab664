package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Holds the table of attribute value types.
 */
public final class _AttrValueTypeTbl {
    /**
     * The table entries as a static array
     */
    protected final static AttrValueTypeTbl[] aAttrValueTypeTbl = new AttrValueTypeTbl[5680];

    /**
     * Fills slots 3699 through 3798 of the shared array, which is 100 consecutive entries. Slots
     * are dense but the ids stored in them are not, so a lookup cannot compute a slot as the id
     * minus one fixed offset. Every index must stay below 5680, the array length, or the
     * assignment throws ArrayIndexOutOfBoundsException when this method runs. If two lines write
     * the same slot, only the later entry survives, with no error. The third and fourth arguments
     * are 0 for every entry in this method.
     */
    private static void static_load_method_38() {
// Slot 3699 holds id 3868, so up to slot 3770 the id is the slot plus 169. The key string embeds
// the same number as the first argument, so changing an id means changing both. The name suffix
// runs from 349 to 375 in step with the ids, ending at slot 3725.
aAttrValueTypeTbl[3699] = new AttrValueTypeTbl(3868, "ID_AttrValueTypeTbl_3868.TRM", 0, 0, "AVT_SAP_VALUE_349");
aAttrValueTypeTbl[3700] = new AttrValueTypeTbl(3869, "ID_AttrValueTypeTbl_3869.TRM", 0, 0, "AVT_SAP_VALUE_350");
aAttrValueTypeTbl[3701] = new AttrValueTypeTbl(3870, "ID_AttrValueTypeTbl_3870.TRM", 0, 0, "AVT_SAP_VALUE_351");
aAttrValueTypeTbl[3702] = new AttrValueTypeTbl(3871, "ID_AttrValueTypeTbl_3871.TRM", 0, 0, "AVT_SAP_VALUE_352");
aAttrValueTypeTbl[3703] = new AttrValueTypeTbl(3872, "ID_AttrValueTypeTbl_3872.TRM", 0, 0, "AVT_SAP_VALUE_353");
aAttrValueTypeTbl[3704] = new AttrValueTypeTbl(3873, "ID_AttrValueTypeTbl_3873.TRM", 0, 0, "AVT_SAP_VALUE_354");
aAttrValueTypeTbl[3705] = new AttrValueTypeTbl(3874, "ID_AttrValueTypeTbl_3874.TRM", 0, 0, "AVT_SAP_VALUE_355");
aAttrValueTypeTbl[3706] = new AttrValueTypeTbl(3875, "ID_AttrValueTypeTbl_3875.TRM", 0, 0, "AVT_SAP_VALUE_356");
aAttrValueTypeTbl[3707] = new AttrValueTypeTbl(3876, "ID_AttrValueTypeTbl_3876.TRM", 0, 0, "AVT_SAP_VALUE_357");
aAttrValueTypeTbl[3708] = new AttrValueTypeTbl(3877, "ID_AttrValueTypeTbl_3877.TRM", 0, 0, "AVT_SAP_VALUE_358");
aAttrValueTypeTbl[3709] = new AttrValueTypeTbl(3878, "ID_AttrValueTypeTbl_3878.TRM", 0, 0, "AVT_SAP_VALUE_359");
aAttrValueTypeTbl[3710] = new AttrValueTypeTbl(3879, "ID_AttrValueTypeTbl_3879.TRM", 0, 0, "AVT_SAP_VALUE_360");
aAttrValueTypeTbl[3711] = new AttrValueTypeTbl(3880, "ID_AttrValueTypeTbl_3880.TRM", 0, 0, "AVT_SAP_VALUE_361");
aAttrValueTypeTbl[3712] = new AttrValueTypeTbl(3881, "ID_AttrValueTypeTbl_3881.TRM", 0, 0, "AVT_SAP_VALUE_362");
aAttrValueTypeTbl[3713] = new AttrValueTypeTbl(3882, "ID_AttrValueTypeTbl_3882.TRM", 0, 0, "AVT_SAP_VALUE_363");
aAttrValueTypeTbl[3714] = new AttrValueTypeTbl(3883, "ID_AttrValueTypeTbl_3883.TRM", 0, 0, "AVT_SAP_VALUE_364");
aAttrValueTypeTbl[3715] = new AttrValueTypeTbl(3884, "ID_AttrValueTypeTbl_3884.TRM", 0, 0, "AVT_SAP_VALUE_365");
aAttrValueTypeTbl[3716] = new AttrValueTypeTbl(3885, "ID_AttrValueTypeTbl_3885.TRM", 0, 0, "AVT_SAP_VALUE_366");
aAttrValueTypeTbl[3717] = new AttrValueTypeTbl(3886, "ID_AttrValueTypeTbl_3886.TRM", 0, 0, "AVT_SAP_VALUE_367");
aAttrValueTypeTbl[3718] = new AttrValueTypeTbl(3887, "ID_AttrValueTypeTbl_3887.TRM", 0, 0, "AVT_SAP_VALUE_368");
aAttrValueTypeTbl[3719] = new AttrValueTypeTbl(3888, "ID_AttrValueTypeTbl_3888.TRM", 0, 0, "AVT_SAP_VALUE_369");
aAttrValueTypeTbl[3720] = new AttrValueTypeTbl(3889, "ID_AttrValueTypeTbl_3889.TRM", 0, 0, "AVT_SAP_VALUE_370");
aAttrValueTypeTbl[3721] = new AttrValueTypeTbl(3890, "ID_AttrValueTypeTbl_3890.TRM", 0, 0, "AVT_SAP_VALUE_371");
aAttrValueTypeTbl[3722] = new AttrValueTypeTbl(3891, "ID_AttrValueTypeTbl_3891.TRM", 0, 0, "AVT_SAP_VALUE_372");
aAttrValueTypeTbl[3723] = new AttrValueTypeTbl(3892, "ID_AttrValueTypeTbl_3892.TRM", 0, 0, "AVT_SAP_VALUE_373");
aAttrValueTypeTbl[3724] = new AttrValueTypeTbl(3893, "ID_AttrValueTypeTbl_3893.TRM", 0, 0, "AVT_SAP_VALUE_374");
aAttrValueTypeTbl[3725] = new AttrValueTypeTbl(3894, "ID_AttrValueTypeTbl_3894.TRM", 0, 0, "AVT_SAP_VALUE_375");
// The false value comes one id before the true value here. The same order repeats at slots
// 3737/3738, 3759/3760, 3769/3770, 3771/3772 and 3794/3795.
aAttrValueTypeTbl[3726] = new AttrValueTypeTbl(3895, "ID_AttrValueTypeTbl_3895.TRM", 0, 0, "AVT_SAP_FALSE");
aAttrValueTypeTbl[3727] = new AttrValueTypeTbl(3896, "ID_AttrValueTypeTbl_3896.TRM", 0, 0, "AVT_SAP_TRUE");
aAttrValueTypeTbl[3728] = new AttrValueTypeTbl(3897, "ID_AttrValueTypeTbl_3897.TRM", 0, 0, "AVT_SOLAR_SAP_TRANSACTION");
aAttrValueTypeTbl[3729] = new AttrValueTypeTbl(3898, "ID_AttrValueTypeTbl_3898.TRM", 0, 0, "AVT_SOLAR_PROGRAM");
aAttrValueTypeTbl[3730] = new AttrValueTypeTbl(3899, "ID_AttrValueTypeTbl_3899.TRM", 0, 0, "AVT_SOLAR_URL");
aAttrValueTypeTbl[3731] = new AttrValueTypeTbl(3900, "ID_AttrValueTypeTbl_3900.TRM", 0, 0, "AVT_SOLAR_PREDEFINED_URL");
aAttrValueTypeTbl[3732] = new AttrValueTypeTbl(3901, "ID_AttrValueTypeTbl_3901.TRM", 0, 0, "AVT_SOLAR_CRM_APPL");
aAttrValueTypeTbl[3733] = new AttrValueTypeTbl(3902, "ID_AttrValueTypeTbl_3902.TRM", 0, 0, "AVT_JOD");
aAttrValueTypeTbl[3734] = new AttrValueTypeTbl(3903, "ID_AttrValueTypeTbl_3903.TRM", 0, 0, "AVT_XPDL_CALL_TYPE_SYNCH");
aAttrValueTypeTbl[3735] = new AttrValueTypeTbl(3904, "ID_AttrValueTypeTbl_3904.TRM", 0, 0, "AVT_XPDL_CALL_TYPE_ASYNCH");
aAttrValueTypeTbl[3736] = new AttrValueTypeTbl(3905, "ID_AttrValueTypeTbl_3905.TRM", 0, 0, "AVT_BW_KPI_TYPE_COUNT");
aAttrValueTypeTbl[3737] = new AttrValueTypeTbl(3906, "ID_AttrValueTypeTbl_3906.TRM", 0, 0, "AVT_UA_BT_BOOL_FALSE");
aAttrValueTypeTbl[3738] = new AttrValueTypeTbl(3907, "ID_AttrValueTypeTbl_3907.TRM", 0, 0, "AVT_UA_BT_BOOL_TRUE");
// This run of twenty numbered values occupies slots 3739 to 3758 with ids 3908 to 3927. Inserting
// an entry inside it would shift every later slot index in this method.
aAttrValueTypeTbl[3739] = new AttrValueTypeTbl(3908, "ID_AttrValueTypeTbl_3908.TRM", 0, 0, "AVT_UA_BT_VALUE_1");
aAttrValueTypeTbl[3740] = new AttrValueTypeTbl(3909, "ID_AttrValueTypeTbl_3909.TRM", 0, 0, "AVT_UA_BT_VALUE_2");
aAttrValueTypeTbl[3741] = new AttrValueTypeTbl(3910, "ID_AttrValueTypeTbl_3910.TRM", 0, 0, "AVT_UA_BT_VALUE_3");
aAttrValueTypeTbl[3742] = new AttrValueTypeTbl(3911, "ID_AttrValueTypeTbl_3911.TRM", 0, 0, "AVT_UA_BT_VALUE_4");
aAttrValueTypeTbl[3743] = new AttrValueTypeTbl(3912, "ID_AttrValueTypeTbl_3912.TRM", 0, 0, "AVT_UA_BT_VALUE_5");
aAttrValueTypeTbl[3744] = new AttrValueTypeTbl(3913, "ID_AttrValueTypeTbl_3913.TRM", 0, 0, "AVT_UA_BT_VALUE_6");
aAttrValueTypeTbl[3745] = new AttrValueTypeTbl(3914, "ID_AttrValueTypeTbl_3914.TRM", 0, 0, "AVT_UA_BT_VALUE_7");
aAttrValueTypeTbl[3746] = new AttrValueTypeTbl(3915, "ID_AttrValueTypeTbl_3915.TRM", 0, 0, "AVT_UA_BT_VALUE_8");
aAttrValueTypeTbl[3747] = new AttrValueTypeTbl(3916, "ID_AttrValueTypeTbl_3916.TRM", 0, 0, "AVT_UA_BT_VALUE_9");
aAttrValueTypeTbl[3748] = new AttrValueTypeTbl(3917, "ID_AttrValueTypeTbl_3917.TRM", 0, 0, "AVT_UA_BT_VALUE_10");
aAttrValueTypeTbl[3749] = new AttrValueTypeTbl(3918, "ID_AttrValueTypeTbl_3918.TRM", 0, 0, "AVT_UA_BT_VALUE_11");
aAttrValueTypeTbl[3750] = new AttrValueTypeTbl(3919, "ID_AttrValueTypeTbl_3919.TRM", 0, 0, "AVT_UA_BT_VALUE_12");
aAttrValueTypeTbl[3751] = new AttrValueTypeTbl(3920, "ID_AttrValueTypeTbl_3920.TRM", 0, 0, "AVT_UA_BT_VALUE_13");
aAttrValueTypeTbl[3752] = new AttrValueTypeTbl(3921, "ID_AttrValueTypeTbl_3921.TRM", 0, 0, "AVT_UA_BT_VALUE_14");
aAttrValueTypeTbl[3753] = new AttrValueTypeTbl(3922, "ID_AttrValueTypeTbl_3922.TRM", 0, 0, "AVT_UA_BT_VALUE_15");
aAttrValueTypeTbl[3754] = new AttrValueTypeTbl(3923, "ID_AttrValueTypeTbl_3923.TRM", 0, 0, "AVT_UA_BT_VALUE_16");
aAttrValueTypeTbl[3755] = new AttrValueTypeTbl(3924, "ID_AttrValueTypeTbl_3924.TRM", 0, 0, "AVT_UA_BT_VALUE_17");
aAttrValueTypeTbl[3756] = new AttrValueTypeTbl(3925, "ID_AttrValueTypeTbl_3925.TRM", 0, 0, "AVT_UA_BT_VALUE_18");
aAttrValueTypeTbl[3757] = new AttrValueTypeTbl(3926, "ID_AttrValueTypeTbl_3926.TRM", 0, 0, "AVT_UA_BT_VALUE_19");
aAttrValueTypeTbl[3758] = new AttrValueTypeTbl(3927, "ID_AttrValueTypeTbl_3927.TRM", 0, 0, "AVT_UA_BT_VALUE_20");
aAttrValueTypeTbl[3759] = new AttrValueTypeTbl(3928, "ID_AttrValueTypeTbl_3928.TRM", 0, 0, "AVT_AAM_FALSE_1");
aAttrValueTypeTbl[3760] = new AttrValueTypeTbl(3929, "ID_AttrValueTypeTbl_3929.TRM", 0, 0, "AVT_AAM_TRUE_1");
// The impact levels take consecutive ids 3930 to 3933 in rising order. The probability levels that
// follow take ids 3934 to 3937 in the same way.
aAttrValueTypeTbl[3761] = new AttrValueTypeTbl(3930, "ID_AttrValueTypeTbl_3930.TRM", 0, 0, "AVT_AAM_IMPACT_LOW");
aAttrValueTypeTbl[3762] = new AttrValueTypeTbl(3931, "ID_AttrValueTypeTbl_3931.TRM", 0, 0, "AVT_AAM_IMPACT_MODERATE");
aAttrValueTypeTbl[3763] = new AttrValueTypeTbl(3932, "ID_AttrValueTypeTbl_3932.TRM", 0, 0, "AVT_AAM_IMPACT_CRITICAL");
aAttrValueTypeTbl[3764] = new AttrValueTypeTbl(3933, "ID_AttrValueTypeTbl_3933.TRM", 0, 0, "AVT_AAM_IMPACT_DISASTROUS");
aAttrValueTypeTbl[3765] = new AttrValueTypeTbl(3934, "ID_AttrValueTypeTbl_3934.TRM", 0, 0, "AVT_AAM_PROBABILITY_RARE");
aAttrValueTypeTbl[3766] = new AttrValueTypeTbl(3935, "ID_AttrValueTypeTbl_3935.TRM", 0, 0, "AVT_AAM_PROBABILITY_MODERATE");
aAttrValueTypeTbl[3767] = new AttrValueTypeTbl(3936, "ID_AttrValueTypeTbl_3936.TRM", 0, 0, "AVT_AAM_PROBABILITY_LIKELY");
aAttrValueTypeTbl[3768] = new AttrValueTypeTbl(3937, "ID_AttrValueTypeTbl_3937.TRM", 0, 0, "AVT_AAM_PROBABILITY_ALMOST_CERTAIN");
aAttrValueTypeTbl[3769] = new AttrValueTypeTbl(3938, "ID_AttrValueTypeTbl_3938.TRM", 0, 0, "AVT_AAM_FALSE_2");
aAttrValueTypeTbl[3770] = new AttrValueTypeTbl(3939, "ID_AttrValueTypeTbl_3939.TRM", 0, 0, "AVT_AAM_TRUE_2");
// Ids 3940 and 3941 are absent, so from here the id runs 171 ahead of the slot instead of 169:
// slot 3771 holds id 3942. The name suffix jumps from _2 to _4 at the same point.
aAttrValueTypeTbl[3771] = new AttrValueTypeTbl(3942, "ID_AttrValueTypeTbl_3942.TRM", 0, 0, "AVT_AAM_FALSE_4");
aAttrValueTypeTbl[3772] = new AttrValueTypeTbl(3943, "ID_AttrValueTypeTbl_3943.TRM", 0, 0, "AVT_AAM_TRUE_4");
// The frequency values take ids 3944 to 3950 without gaps. The two-id gap comes only after the
// event-driven entry, before the effect values begin.
aAttrValueTypeTbl[3773] = new AttrValueTypeTbl(3944, "ID_AttrValueTypeTbl_3944.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_DAILY");
aAttrValueTypeTbl[3774] = new AttrValueTypeTbl(3945, "ID_AttrValueTypeTbl_3945.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_WEEKLY");
aAttrValueTypeTbl[3775] = new AttrValueTypeTbl(3946, "ID_AttrValueTypeTbl_3946.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_MONTHLY");
aAttrValueTypeTbl[3776] = new AttrValueTypeTbl(3947, "ID_AttrValueTypeTbl_3947.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_QUARTERLY");
aAttrValueTypeTbl[3777] = new AttrValueTypeTbl(3948, "ID_AttrValueTypeTbl_3948.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_SEMIANNUALLY");
aAttrValueTypeTbl[3778] = new AttrValueTypeTbl(3949, "ID_AttrValueTypeTbl_3949.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_ANNUALLY");
aAttrValueTypeTbl[3779] = new AttrValueTypeTbl(3950, "ID_AttrValueTypeTbl_3950.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_EVENT_DRIVEN");
// Ids 3951 and 3952 are absent, so the gap between id and slot grows to 173. Slot 3780 holds id
// 3953, and this offset holds through the last entry, slot 3798 with id 3971.
aAttrValueTypeTbl[3780] = new AttrValueTypeTbl(3953, "ID_AttrValueTypeTbl_3953.TRM", 0, 0, "AVT_AAM_CTRL_EFFECT_PREVENTIVE");
aAttrValueTypeTbl[3781] = new AttrValueTypeTbl(3954, "ID_AttrValueTypeTbl_3954.TRM", 0, 0, "AVT_AAM_CTRL_EFFECT_REVEALING");
// The test frequencies reuse the order of the control frequencies above but have no event-driven
// entry. That makes this run six entries long, ids 3955 to 3960, rather than seven.
aAttrValueTypeTbl[3782] = new AttrValueTypeTbl(3955, "ID_AttrValueTypeTbl_3955.TRM", 0, 0, "AVT_AAM_TEST_FREQUENCY_DAILY");
aAttrValueTypeTbl[3783] = new AttrValueTypeTbl(3956, "ID_AttrValueTypeTbl_3956.TRM", 0, 0, "AVT_AAM_TEST_FREQUENCY_WEEKLY");
aAttrValueTypeTbl[3784] = new AttrValueTypeTbl(3957, "ID_AttrValueTypeTbl_3957.TRM", 0, 0, "AVT_AAM_TEST_FREQUENCY_MONTHLY");
aAttrValueTypeTbl[3785] = new AttrValueTypeTbl(3958, "ID_AttrValueTypeTbl_3958.TRM", 0, 0, "AVT_AAM_TEST_FREQUENCY_QUARTERLY");
aAttrValueTypeTbl[3786] = new AttrValueTypeTbl(3959, "ID_AttrValueTypeTbl_3959.TRM", 0, 0, "AVT_AAM_TEST_FREQUENCY_SEMIANNUALLY");
aAttrValueTypeTbl[3787] = new AttrValueTypeTbl(3960, "ID_AttrValueTypeTbl_3960.TRM", 0, 0, "AVT_AAM_TEST_FREQUENCY_ANNUALLY");
aAttrValueTypeTbl[3788] = new AttrValueTypeTbl(3961, "ID_AttrValueTypeTbl_3961.TRM", 0, 0, "AVT_AAM_TESTDEF_CRTL_PERIOD_DAY");
aAttrValueTypeTbl[3789] = new AttrValueTypeTbl(3962, "ID_AttrValueTypeTbl_3962.TRM", 0, 0, "AVT_AAM_TESTDEF_CRTL_PERIOD_WEEK");
aAttrValueTypeTbl[3790] = new AttrValueTypeTbl(3963, "ID_AttrValueTypeTbl_3963.TRM", 0, 0, "AVT_AAM_TESTDEF_CRTL_PERIOD_MONTH");
aAttrValueTypeTbl[3791] = new AttrValueTypeTbl(3964, "ID_AttrValueTypeTbl_3964.TRM", 0, 0, "AVT_AAM_TESTDEF_CRTL_PERIOD_QUARTER");
aAttrValueTypeTbl[3792] = new AttrValueTypeTbl(3965, "ID_AttrValueTypeTbl_3965.TRM", 0, 0, "AVT_AAM_TESTDEF_CRTL_PERIOD_SEMIANNUAL");
aAttrValueTypeTbl[3793] = new AttrValueTypeTbl(3966, "ID_AttrValueTypeTbl_3966.TRM", 0, 0, "AVT_AAM_TESTDEF_CRTL_PERIOD_YEAR");
aAttrValueTypeTbl[3794] = new AttrValueTypeTbl(3967, "ID_AttrValueTypeTbl_3967.TRM", 0, 0, "AVT_AAM_TESTDEF_FOLLOWUP_FALSE");
aAttrValueTypeTbl[3795] = new AttrValueTypeTbl(3968, "ID_AttrValueTypeTbl_3968.TRM", 0, 0, "AVT_AAM_TESTDEF_FOLLOWUP_TRUE");
// From here the names carry a number unrelated to the id. Slot 3796 holds id 3969 under the name
// ending 2651, and the suffix and id then rise together by one.
aAttrValueTypeTbl[3796] = new AttrValueTypeTbl(3969, "ID_AttrValueTypeTbl_3969.TRM", 0, 0, "AVT_VALUE_2651");
aAttrValueTypeTbl[3797] = new AttrValueTypeTbl(3970, "ID_AttrValueTypeTbl_3970.TRM", 0, 0, "AVT_VALUE_2652");
aAttrValueTypeTbl[3798] = new AttrValueTypeTbl(3971, "ID_AttrValueTypeTbl_3971.TRM", 0, 0, "AVT_VALUE_2653");

    }

}
