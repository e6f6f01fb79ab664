package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

// Shared table of connection type symbol entries, filled slot by slot.
public final class _CxnTypeSymbolTbl {
	/**
	 * Holds 10958 slots, so valid indices run from 0 to 10957, and a slot stays null until some
	 * loader assigns it. The reference is final but the elements are not, so any code with access
	 * can replace an entry. Because the class is final and cannot be subclassed, protected here
	 * acts as package access.
	 */
	protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

    /**
     * Fills the contiguous slots 3599 to 3698, 100 entries, each written exactly once. Slots are
     * set by explicit index, so reordering these statements changes nothing. Assigning a slot
     * twice keeps only the last value, and an index of 10958 or more throws
     * ArrayIndexOutOfBoundsException when the method runs.
     */
    private static void static_load_method_37() {
        // Entries cannot be computed from the slot number before slot 3652. The first argument
        // skips values, as from 3917 at slot 3604 to 3919 at slot 3605, and the second jumps from
        // 3220 to 3233 at the same step. In this range the fourth argument is always 0 and the
        // fifth is one of 1, 2, 4 or 9.
        aCxnTypeSymbolTbl[3599] = new CxnTypeSymbolTbl(3912, 3215, 0, 0, 2);
        aCxnTypeSymbolTbl[3600] = new CxnTypeSymbolTbl(3913, 3216, 0, 0, 2);
        aCxnTypeSymbolTbl[3601] = new CxnTypeSymbolTbl(3914, 3217, 0, 0, 2);
        aCxnTypeSymbolTbl[3602] = new CxnTypeSymbolTbl(3915, 3218, 0, 0, 2);
        aCxnTypeSymbolTbl[3603] = new CxnTypeSymbolTbl(3916, 3219, 0, 0, 2);
        aCxnTypeSymbolTbl[3604] = new CxnTypeSymbolTbl(3917, 3220, 0, 0, 2);
        aCxnTypeSymbolTbl[3605] = new CxnTypeSymbolTbl(3919, 3233, 0, 0, 1);
        aCxnTypeSymbolTbl[3606] = new CxnTypeSymbolTbl(3920, 3234, 0, 0, 1);
        aCxnTypeSymbolTbl[3607] = new CxnTypeSymbolTbl(3921, 3235, 0, 0, 9);
        aCxnTypeSymbolTbl[3608] = new CxnTypeSymbolTbl(3922, 3236, 0, 0, 9);
        aCxnTypeSymbolTbl[3609] = new CxnTypeSymbolTbl(3923, 3237, 0, 0, 9);
        aCxnTypeSymbolTbl[3610] = new CxnTypeSymbolTbl(3924, 3238, 0, 0, 4);
        aCxnTypeSymbolTbl[3611] = new CxnTypeSymbolTbl(3925, 3239, 0, 0, 4);
        aCxnTypeSymbolTbl[3612] = new CxnTypeSymbolTbl(3926, 3240, 0, 0, 4);
        aCxnTypeSymbolTbl[3613] = new CxnTypeSymbolTbl(3927, 3241, 0, 0, 2);
        aCxnTypeSymbolTbl[3614] = new CxnTypeSymbolTbl(3928, 3242, 0, 0, 2);
        aCxnTypeSymbolTbl[3615] = new CxnTypeSymbolTbl(3929, 3243, 0, 0, 2);
        aCxnTypeSymbolTbl[3616] = new CxnTypeSymbolTbl(3930, 3244, 0, 0, 1);
        aCxnTypeSymbolTbl[3617] = new CxnTypeSymbolTbl(3931, 3245, 0, 0, 1);
        aCxnTypeSymbolTbl[3618] = new CxnTypeSymbolTbl(3939, 3253, 0, 0, 1);
        aCxnTypeSymbolTbl[3619] = new CxnTypeSymbolTbl(3940, 3254, 0, 0, 2);
        aCxnTypeSymbolTbl[3620] = new CxnTypeSymbolTbl(3944, 3259, 0, 0, 2);
        aCxnTypeSymbolTbl[3621] = new CxnTypeSymbolTbl(3945, 3260, 0, 0, 2);
        aCxnTypeSymbolTbl[3622] = new CxnTypeSymbolTbl(3946, 3261, 0, 0, 2);
        aCxnTypeSymbolTbl[3623] = new CxnTypeSymbolTbl(3947, 3263, 0, 0, 2);
        aCxnTypeSymbolTbl[3624] = new CxnTypeSymbolTbl(3948, 3264, 0, 0, 2);
        aCxnTypeSymbolTbl[3625] = new CxnTypeSymbolTbl(3949, 3265, 0, 0, 2);
        aCxnTypeSymbolTbl[3626] = new CxnTypeSymbolTbl(3950, 3266, 0, 0, 1);
        aCxnTypeSymbolTbl[3627] = new CxnTypeSymbolTbl(3951, 3267, 0, 0, 1);
        aCxnTypeSymbolTbl[3628] = new CxnTypeSymbolTbl(3952, 3270, 0, 0, 1);
        aCxnTypeSymbolTbl[3629] = new CxnTypeSymbolTbl(3953, 3271, 0, 0, 9);
        aCxnTypeSymbolTbl[3630] = new CxnTypeSymbolTbl(3954, 3272, 0, 0, 9);
        aCxnTypeSymbolTbl[3631] = new CxnTypeSymbolTbl(3955, 3273, 0, 0, 9);
        aCxnTypeSymbolTbl[3632] = new CxnTypeSymbolTbl(3956, 3274, 0, 0, 9);
        aCxnTypeSymbolTbl[3633] = new CxnTypeSymbolTbl(3957, 3275, 0, 0, 4);
        aCxnTypeSymbolTbl[3634] = new CxnTypeSymbolTbl(3958, 3276, 0, 0, 2);
        aCxnTypeSymbolTbl[3635] = new CxnTypeSymbolTbl(3959, 3277, 0, 0, 1);
        aCxnTypeSymbolTbl[3636] = new CxnTypeSymbolTbl(3960, 3278, 0, 0, 1);
        aCxnTypeSymbolTbl[3637] = new CxnTypeSymbolTbl(3961, 3279, 0, 0, 2);
        aCxnTypeSymbolTbl[3638] = new CxnTypeSymbolTbl(3963, 3281, 0, 0, 2);
        aCxnTypeSymbolTbl[3639] = new CxnTypeSymbolTbl(3964, 3282, 0, 0, 2);
        aCxnTypeSymbolTbl[3640] = new CxnTypeSymbolTbl(3965, 3283, 0, 0, 2);
        aCxnTypeSymbolTbl[3641] = new CxnTypeSymbolTbl(3966, 3284, 0, 0, 2);
        aCxnTypeSymbolTbl[3642] = new CxnTypeSymbolTbl(3967, 3285, 0, 0, 2);
        aCxnTypeSymbolTbl[3643] = new CxnTypeSymbolTbl(3968, 3286, 0, 0, 2);
        // This is one of only two entries in this range with a nonzero third argument. The other
        // is slot 3647, also 398.
        aCxnTypeSymbolTbl[3644] = new CxnTypeSymbolTbl(3969, 3287, 398, 0, 2);
        aCxnTypeSymbolTbl[3645] = new CxnTypeSymbolTbl(3976, 3294, 0, 0, 2);
        aCxnTypeSymbolTbl[3646] = new CxnTypeSymbolTbl(3977, 3295, 0, 0, 2);
        aCxnTypeSymbolTbl[3647] = new CxnTypeSymbolTbl(3978, 3296, 398, 0, 2);
        aCxnTypeSymbolTbl[3648] = new CxnTypeSymbolTbl(3979, 3297, 0, 0, 2);
        aCxnTypeSymbolTbl[3649] = new CxnTypeSymbolTbl(3980, 3298, 0, 0, 2);
        aCxnTypeSymbolTbl[3650] = new CxnTypeSymbolTbl(3981, 3299, 0, 0, 2);
        aCxnTypeSymbolTbl[3651] = new CxnTypeSymbolTbl(3982, 3300, 0, 0, 2);
        // From here to slot 3698 the first two arguments move in step with the slot: the first is
        // the slot plus 336 and the second the slot minus 344. So slot 3652 gives 3988 and 3308,
        // and slot 3698 gives 4034 and 3354. The fifth argument stays 1 throughout this run.
        aCxnTypeSymbolTbl[3652] = new CxnTypeSymbolTbl(3988, 3308, 0, 0, 1);
        aCxnTypeSymbolTbl[3653] = new CxnTypeSymbolTbl(3989, 3309, 0, 0, 1);
        aCxnTypeSymbolTbl[3654] = new CxnTypeSymbolTbl(3990, 3310, 0, 0, 1);
        aCxnTypeSymbolTbl[3655] = new CxnTypeSymbolTbl(3991, 3311, 0, 0, 1);
        aCxnTypeSymbolTbl[3656] = new CxnTypeSymbolTbl(3992, 3312, 0, 0, 1);
        aCxnTypeSymbolTbl[3657] = new CxnTypeSymbolTbl(3993, 3313, 0, 0, 1);
        aCxnTypeSymbolTbl[3658] = new CxnTypeSymbolTbl(3994, 3314, 0, 0, 1);
        aCxnTypeSymbolTbl[3659] = new CxnTypeSymbolTbl(3995, 3315, 0, 0, 1);
        aCxnTypeSymbolTbl[3660] = new CxnTypeSymbolTbl(3996, 3316, 0, 0, 1);
        aCxnTypeSymbolTbl[3661] = new CxnTypeSymbolTbl(3997, 3317, 0, 0, 1);
        aCxnTypeSymbolTbl[3662] = new CxnTypeSymbolTbl(3998, 3318, 0, 0, 1);
        aCxnTypeSymbolTbl[3663] = new CxnTypeSymbolTbl(3999, 3319, 0, 0, 1);
        aCxnTypeSymbolTbl[3664] = new CxnTypeSymbolTbl(4000, 3320, 0, 0, 1);
        aCxnTypeSymbolTbl[3665] = new CxnTypeSymbolTbl(4001, 3321, 0, 0, 1);
        aCxnTypeSymbolTbl[3666] = new CxnTypeSymbolTbl(4002, 3322, 0, 0, 1);
        aCxnTypeSymbolTbl[3667] = new CxnTypeSymbolTbl(4003, 3323, 0, 0, 1);
        aCxnTypeSymbolTbl[3668] = new CxnTypeSymbolTbl(4004, 3324, 0, 0, 1);
        aCxnTypeSymbolTbl[3669] = new CxnTypeSymbolTbl(4005, 3325, 0, 0, 1);
        aCxnTypeSymbolTbl[3670] = new CxnTypeSymbolTbl(4006, 3326, 0, 0, 1);
        aCxnTypeSymbolTbl[3671] = new CxnTypeSymbolTbl(4007, 3327, 0, 0, 1);
        aCxnTypeSymbolTbl[3672] = new CxnTypeSymbolTbl(4008, 3328, 0, 0, 1);
        aCxnTypeSymbolTbl[3673] = new CxnTypeSymbolTbl(4009, 3329, 0, 0, 1);
        aCxnTypeSymbolTbl[3674] = new CxnTypeSymbolTbl(4010, 3330, 0, 0, 1);
        aCxnTypeSymbolTbl[3675] = new CxnTypeSymbolTbl(4011, 3331, 0, 0, 1);
        aCxnTypeSymbolTbl[3676] = new CxnTypeSymbolTbl(4012, 3332, 0, 0, 1);
        aCxnTypeSymbolTbl[3677] = new CxnTypeSymbolTbl(4013, 3333, 0, 0, 1);
        aCxnTypeSymbolTbl[3678] = new CxnTypeSymbolTbl(4014, 3334, 0, 0, 1);
        aCxnTypeSymbolTbl[3679] = new CxnTypeSymbolTbl(4015, 3335, 0, 0, 1);
        aCxnTypeSymbolTbl[3680] = new CxnTypeSymbolTbl(4016, 3336, 0, 0, 1);
        aCxnTypeSymbolTbl[3681] = new CxnTypeSymbolTbl(4017, 3337, 0, 0, 1);
        aCxnTypeSymbolTbl[3682] = new CxnTypeSymbolTbl(4018, 3338, 0, 0, 1);
        aCxnTypeSymbolTbl[3683] = new CxnTypeSymbolTbl(4019, 3339, 0, 0, 1);
        aCxnTypeSymbolTbl[3684] = new CxnTypeSymbolTbl(4020, 3340, 0, 0, 1);
        aCxnTypeSymbolTbl[3685] = new CxnTypeSymbolTbl(4021, 3341, 0, 0, 1);
        aCxnTypeSymbolTbl[3686] = new CxnTypeSymbolTbl(4022, 3342, 0, 0, 1);
        aCxnTypeSymbolTbl[3687] = new CxnTypeSymbolTbl(4023, 3343, 0, 0, 1);
        aCxnTypeSymbolTbl[3688] = new CxnTypeSymbolTbl(4024, 3344, 0, 0, 1);
        aCxnTypeSymbolTbl[3689] = new CxnTypeSymbolTbl(4025, 3345, 0, 0, 1);
        aCxnTypeSymbolTbl[3690] = new CxnTypeSymbolTbl(4026, 3346, 0, 0, 1);
        aCxnTypeSymbolTbl[3691] = new CxnTypeSymbolTbl(4027, 3347, 0, 0, 1);
        aCxnTypeSymbolTbl[3692] = new CxnTypeSymbolTbl(4028, 3348, 0, 0, 1);
        aCxnTypeSymbolTbl[3693] = new CxnTypeSymbolTbl(4029, 3349, 0, 0, 1);
        aCxnTypeSymbolTbl[3694] = new CxnTypeSymbolTbl(4030, 3350, 0, 0, 1);
        aCxnTypeSymbolTbl[3695] = new CxnTypeSymbolTbl(4031, 3351, 0, 0, 1);
        aCxnTypeSymbolTbl[3696] = new CxnTypeSymbolTbl(4032, 3352, 0, 0, 1);
        aCxnTypeSymbolTbl[3697] = new CxnTypeSymbolTbl(4033, 3353, 0, 0, 1);
        aCxnTypeSymbolTbl[3698] = new CxnTypeSymbolTbl(4034, 3354, 0, 0, 1);
    }
}
