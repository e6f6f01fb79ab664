package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds a table of model priority connection type symbol entries. This part
 * fills a range of slots in the shared entry array with fixed entries; the
 * other parts of the class fill the remaining slots.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

    // Table of ModelPrioCxnTypeSymbolTbl instances
    protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[0x3BD2];

    /**
     * Fills the table slots 3699 to 3798.
     */
    private static void static_load_method_38() {
        // Every entry in this range takes its slot index plus 130 as the first value, so slot 3699
        // gets 3829 and slot 3798 gets 3928. Keep that offset when adding or moving an entry. The
        // fourth value is 0 throughout.
        aModelPrioCxnTypeSymbolTbl[3699] = new ModelPrioCxnTypeSymbolTbl(3829, 2461, 1, 0, 1110);
        aModelPrioCxnTypeSymbolTbl[3700] = new ModelPrioCxnTypeSymbolTbl(3830, 2462, 1, 0, 1112);
        aModelPrioCxnTypeSymbolTbl[3701] = new ModelPrioCxnTypeSymbolTbl(3831, 2463, 1, 0, 1114);
        aModelPrioCxnTypeSymbolTbl[3702] = new ModelPrioCxnTypeSymbolTbl(3832, 2464, 1, 0, 1116);
        aModelPrioCxnTypeSymbolTbl[3703] = new ModelPrioCxnTypeSymbolTbl(3833, 2465, 1, 0, 1118);
        // These two entries have both the third and the fifth value set to 0.
        aModelPrioCxnTypeSymbolTbl[3704] = new ModelPrioCxnTypeSymbolTbl(3834, 2480, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3705] = new ModelPrioCxnTypeSymbolTbl(3835, 2481, 0, 0, 0);
        // The second value 2464 also appears at slots 3702 and 3754. Only this entry has the third
        // value 2, so the second value alone does not identify a single entry.
        aModelPrioCxnTypeSymbolTbl[3706] = new ModelPrioCxnTypeSymbolTbl(3836, 2464, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3707] = new ModelPrioCxnTypeSymbolTbl(3837, 2483, 1, 0, 1052);
        aModelPrioCxnTypeSymbolTbl[3708] = new ModelPrioCxnTypeSymbolTbl(3838, 2484, 1, 0, 1053);
        aModelPrioCxnTypeSymbolTbl[3709] = new ModelPrioCxnTypeSymbolTbl(3839, 2485, 1, 0, 1044);
        // From here to slot 3739 the fifth value rises by one per slot, from 1055 to 1084.
        aModelPrioCxnTypeSymbolTbl[3710] = new ModelPrioCxnTypeSymbolTbl(3840, 2486, 1, 0, 1055);
        aModelPrioCxnTypeSymbolTbl[3711] = new ModelPrioCxnTypeSymbolTbl(3841, 2466, 1, 0, 1056);
        aModelPrioCxnTypeSymbolTbl[3712] = new ModelPrioCxnTypeSymbolTbl(3842, 2467, 1, 0, 1057);
        aModelPrioCxnTypeSymbolTbl[3713] = new ModelPrioCxnTypeSymbolTbl(3843, 2468, 1, 0, 1058);
        aModelPrioCxnTypeSymbolTbl[3714] = new ModelPrioCxnTypeSymbolTbl(3844, 2469, 1, 0, 1059);
        aModelPrioCxnTypeSymbolTbl[3715] = new ModelPrioCxnTypeSymbolTbl(3845, 2470, 1, 0, 1060);
        aModelPrioCxnTypeSymbolTbl[3716] = new ModelPrioCxnTypeSymbolTbl(3846, 2471, 1, 0, 1061);
        aModelPrioCxnTypeSymbolTbl[3717] = new ModelPrioCxnTypeSymbolTbl(3847, 2472, 1, 0, 1062);
        aModelPrioCxnTypeSymbolTbl[3718] = new ModelPrioCxnTypeSymbolTbl(3848, 2474, 1, 0, 1063);
        aModelPrioCxnTypeSymbolTbl[3719] = new ModelPrioCxnTypeSymbolTbl(3849, 2475, 1, 0, 1064);
        aModelPrioCxnTypeSymbolTbl[3720] = new ModelPrioCxnTypeSymbolTbl(3850, 2476, 1, 0, 1065);
        aModelPrioCxnTypeSymbolTbl[3721] = new ModelPrioCxnTypeSymbolTbl(3851, 2477, 1, 0, 1066);
        aModelPrioCxnTypeSymbolTbl[3722] = new ModelPrioCxnTypeSymbolTbl(3852, 2478, 1, 0, 1067);
        aModelPrioCxnTypeSymbolTbl[3723] = new ModelPrioCxnTypeSymbolTbl(3853, 2479, 1, 0, 1068);
        aModelPrioCxnTypeSymbolTbl[3724] = new ModelPrioCxnTypeSymbolTbl(3854, 2449, 1, 0, 1069);
        aModelPrioCxnTypeSymbolTbl[3725] = new ModelPrioCxnTypeSymbolTbl(3855, 2450, 1, 0, 1070);
        aModelPrioCxnTypeSymbolTbl[3726] = new ModelPrioCxnTypeSymbolTbl(3856, 2451, 1, 0, 1071);
        aModelPrioCxnTypeSymbolTbl[3727] = new ModelPrioCxnTypeSymbolTbl(3857, 2452, 1, 0, 1072);
        aModelPrioCxnTypeSymbolTbl[3728] = new ModelPrioCxnTypeSymbolTbl(3858, 2453, 1, 0, 1073);
        aModelPrioCxnTypeSymbolTbl[3729] = new ModelPrioCxnTypeSymbolTbl(3859, 2454, 1, 0, 1074);
        aModelPrioCxnTypeSymbolTbl[3730] = new ModelPrioCxnTypeSymbolTbl(3860, 2455, 1, 0, 1075);
        aModelPrioCxnTypeSymbolTbl[3731] = new ModelPrioCxnTypeSymbolTbl(3861, 2163, 1, 0, 1076);
        aModelPrioCxnTypeSymbolTbl[3732] = new ModelPrioCxnTypeSymbolTbl(3862, 2157, 1, 0, 1077);
        aModelPrioCxnTypeSymbolTbl[3733] = new ModelPrioCxnTypeSymbolTbl(3863, 2158, 1, 0, 1078);
        aModelPrioCxnTypeSymbolTbl[3734] = new ModelPrioCxnTypeSymbolTbl(3864, 2169, 1, 0, 1079);
        aModelPrioCxnTypeSymbolTbl[3735] = new ModelPrioCxnTypeSymbolTbl(3865, 2162, 1, 0, 1080);
        aModelPrioCxnTypeSymbolTbl[3736] = new ModelPrioCxnTypeSymbolTbl(3866, 2161, 1, 0, 1081);
        aModelPrioCxnTypeSymbolTbl[3737] = new ModelPrioCxnTypeSymbolTbl(3867, 2160, 1, 0, 1082);
        aModelPrioCxnTypeSymbolTbl[3738] = new ModelPrioCxnTypeSymbolTbl(3868, 2159, 1, 0, 1083);
        aModelPrioCxnTypeSymbolTbl[3739] = new ModelPrioCxnTypeSymbolTbl(3869, 2473, 1, 0, 1084);
        // From slot 3740 to 3772 the second values repeat ones already used above in this method,
        // mostly with a fifth value of 0. The same second value can therefore map to several
        // entries that differ in their other fields.
        aModelPrioCxnTypeSymbolTbl[3740] = new ModelPrioCxnTypeSymbolTbl(3870, 2157, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3741] = new ModelPrioCxnTypeSymbolTbl(3871, 2158, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3742] = new ModelPrioCxnTypeSymbolTbl(3872, 2159, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3743] = new ModelPrioCxnTypeSymbolTbl(3873, 2160, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3744] = new ModelPrioCxnTypeSymbolTbl(3874, 2161, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3745] = new ModelPrioCxnTypeSymbolTbl(3875, 2162, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3746] = new ModelPrioCxnTypeSymbolTbl(3876, 2163, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3747] = new ModelPrioCxnTypeSymbolTbl(3877, 2449, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3748] = new ModelPrioCxnTypeSymbolTbl(3878, 2450, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3749] = new ModelPrioCxnTypeSymbolTbl(3879, 2451, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3750] = new ModelPrioCxnTypeSymbolTbl(3880, 2452, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3751] = new ModelPrioCxnTypeSymbolTbl(3881, 2453, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3752] = new ModelPrioCxnTypeSymbolTbl(3882, 2454, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3753] = new ModelPrioCxnTypeSymbolTbl(3883, 2455, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3754] = new ModelPrioCxnTypeSymbolTbl(3884, 2464, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3755] = new ModelPrioCxnTypeSymbolTbl(3885, 2466, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3756] = new ModelPrioCxnTypeSymbolTbl(3886, 2467, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3757] = new ModelPrioCxnTypeSymbolTbl(3887, 2468, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3758] = new ModelPrioCxnTypeSymbolTbl(3888, 2469, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3759] = new ModelPrioCxnTypeSymbolTbl(3889, 2470, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3760] = new ModelPrioCxnTypeSymbolTbl(3890, 2471, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3761] = new ModelPrioCxnTypeSymbolTbl(3891, 2472, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3762] = new ModelPrioCxnTypeSymbolTbl(3892, 2474, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3763] = new ModelPrioCxnTypeSymbolTbl(3893, 2475, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3764] = new ModelPrioCxnTypeSymbolTbl(3894, 2476, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3765] = new ModelPrioCxnTypeSymbolTbl(3895, 2477, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3766] = new ModelPrioCxnTypeSymbolTbl(3896, 2478, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3767] = new ModelPrioCxnTypeSymbolTbl(3897, 2479, 1, 0, 0);
        // These three entries have the third value 0 but a nonzero fifth value, unlike the entries
        // around them.
        aModelPrioCxnTypeSymbolTbl[3768] = new ModelPrioCxnTypeSymbolTbl(3898, 2483, 0, 0, 1030);
        aModelPrioCxnTypeSymbolTbl[3769] = new ModelPrioCxnTypeSymbolTbl(3899, 2484, 0, 0, 1053);
        aModelPrioCxnTypeSymbolTbl[3770] = new ModelPrioCxnTypeSymbolTbl(3900, 2485, 0, 0, 1040);
        aModelPrioCxnTypeSymbolTbl[3771] = new ModelPrioCxnTypeSymbolTbl(3901, 2486, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3772] = new ModelPrioCxnTypeSymbolTbl(3902, 2473, 1, 0, 0);
        // From here to slot 3798 the third value is 0, and the fifth value rises by 5 per slot:
        // 1000 at slot 3773, 1005 at slot 3774, up to 1125 at slot 3798.
        aModelPrioCxnTypeSymbolTbl[3773] = new ModelPrioCxnTypeSymbolTbl(3903, 26, 0, 0, 1000);
        aModelPrioCxnTypeSymbolTbl[3774] = new ModelPrioCxnTypeSymbolTbl(3904, 462, 0, 0, 1005);
        aModelPrioCxnTypeSymbolTbl[3775] = new ModelPrioCxnTypeSymbolTbl(3905, 830, 0, 0, 1010);
        aModelPrioCxnTypeSymbolTbl[3776] = new ModelPrioCxnTypeSymbolTbl(3906, 1283, 0, 0, 1015);
        aModelPrioCxnTypeSymbolTbl[3777] = new ModelPrioCxnTypeSymbolTbl(3907, 1293, 0, 0, 1020);
        aModelPrioCxnTypeSymbolTbl[3778] = new ModelPrioCxnTypeSymbolTbl(3908, 1452, 0, 0, 1025);
        aModelPrioCxnTypeSymbolTbl[3779] = new ModelPrioCxnTypeSymbolTbl(3909, 1498, 0, 0, 1030);
        aModelPrioCxnTypeSymbolTbl[3780] = new ModelPrioCxnTypeSymbolTbl(3910, 1671, 0, 0, 1035);
        aModelPrioCxnTypeSymbolTbl[3781] = new ModelPrioCxnTypeSymbolTbl(3911, 1799, 0, 0, 1040);
        aModelPrioCxnTypeSymbolTbl[3782] = new ModelPrioCxnTypeSymbolTbl(3912, 2109, 0, 0, 1045);
        aModelPrioCxnTypeSymbolTbl[3783] = new ModelPrioCxnTypeSymbolTbl(3913, 1034, 0, 0, 1050);
        aModelPrioCxnTypeSymbolTbl[3784] = new ModelPrioCxnTypeSymbolTbl(3914, 1038, 0, 0, 1055);
        aModelPrioCxnTypeSymbolTbl[3785] = new ModelPrioCxnTypeSymbolTbl(3915, 1051, 0, 0, 1060);
        aModelPrioCxnTypeSymbolTbl[3786] = new ModelPrioCxnTypeSymbolTbl(3916, 1811, 0, 0, 1065);
        aModelPrioCxnTypeSymbolTbl[3787] = new ModelPrioCxnTypeSymbolTbl(3917, 28, 0, 0, 1070);
        aModelPrioCxnTypeSymbolTbl[3788] = new ModelPrioCxnTypeSymbolTbl(3918, 464, 0, 0, 1075);
        aModelPrioCxnTypeSymbolTbl[3789] = new ModelPrioCxnTypeSymbolTbl(3919, 833, 0, 0, 1080);
        aModelPrioCxnTypeSymbolTbl[3790] = new ModelPrioCxnTypeSymbolTbl(3920, 1285, 0, 0, 1085);
        aModelPrioCxnTypeSymbolTbl[3791] = new ModelPrioCxnTypeSymbolTbl(3921, 1295, 0, 0, 1090);
        aModelPrioCxnTypeSymbolTbl[3792] = new ModelPrioCxnTypeSymbolTbl(3922, 1454, 0, 0, 1095);
        aModelPrioCxnTypeSymbolTbl[3793] = new ModelPrioCxnTypeSymbolTbl(3923, 1500, 0, 0, 1100);
        aModelPrioCxnTypeSymbolTbl[3794] = new ModelPrioCxnTypeSymbolTbl(3924, 1673, 0, 0, 1105);
        aModelPrioCxnTypeSymbolTbl[3795] = new ModelPrioCxnTypeSymbolTbl(3925, 1801, 0, 0, 1110);
        aModelPrioCxnTypeSymbolTbl[3796] = new ModelPrioCxnTypeSymbolTbl(3926, 30, 0, 0, 1115);
        aModelPrioCxnTypeSymbolTbl[3797] = new ModelPrioCxnTypeSymbolTbl(3927, 466, 0, 0, 1120);
        aModelPrioCxnTypeSymbolTbl[3798] = new ModelPrioCxnTypeSymbolTbl(3928, 836, 0, 0, 1125);
    }
}
