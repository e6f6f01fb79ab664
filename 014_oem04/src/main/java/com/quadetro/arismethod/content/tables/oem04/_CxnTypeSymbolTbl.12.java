package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Fills a block of the shared table array with symbol entries.
 */
public final class _CxnTypeSymbolTbl {

    /**
     * The array has 10958 slots, so valid indices run from 0 to 10957, and this block stays well
     * inside that range. Java sets every slot to null when the array is created. Any slot that no
     * loader method has written therefore reads as null, and readers must allow for that. The
     * field is final, but that fixes only the array reference: the slots can still be reassigned,
     * which is how the loader methods fill it.
     */
    protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

    /**
     * Writes slots 3899 through 3998, which is exactly 100 consecutive entries, and touches no
     * other index. Every entry follows one pattern. The first argument is the slot index plus 337,
     * and the second is the slot index minus 317. Both therefore rise by one per slot and always
     * differ by 654. The last three arguments are 0, 0 and 1 throughout. Calling this again puts
     * new objects into these slots in place of the earlier ones, so references taken before the
     * call no longer match what the array holds.
     */
    private static void static_load_method_40() {
        // Worked example of the pattern: slot 3899 gets 3899 + 337 = 4236 and 3899 - 317 = 3582. A
        // row added or edited here that breaks either offset would be the only one in this block
        // that does.
        aCxnTypeSymbolTbl[3899] = new CxnTypeSymbolTbl(4236, 3582, 0, 0, 1);
        aCxnTypeSymbolTbl[3900] = new CxnTypeSymbolTbl(4237, 3583, 0, 0, 1);
        aCxnTypeSymbolTbl[3901] = new CxnTypeSymbolTbl(4238, 3584, 0, 0, 1);
        aCxnTypeSymbolTbl[3902] = new CxnTypeSymbolTbl(4239, 3585, 0, 0, 1);
        aCxnTypeSymbolTbl[3903] = new CxnTypeSymbolTbl(4240, 3586, 0, 0, 1);
        aCxnTypeSymbolTbl[3904] = new CxnTypeSymbolTbl(4241, 3587, 0, 0, 1);
        aCxnTypeSymbolTbl[3905] = new CxnTypeSymbolTbl(4242, 3588, 0, 0, 1);
        aCxnTypeSymbolTbl[3906] = new CxnTypeSymbolTbl(4243, 3589, 0, 0, 1);
        aCxnTypeSymbolTbl[3907] = new CxnTypeSymbolTbl(4244, 3590, 0, 0, 1);
        aCxnTypeSymbolTbl[3908] = new CxnTypeSymbolTbl(4245, 3591, 0, 0, 1);
        aCxnTypeSymbolTbl[3909] = new CxnTypeSymbolTbl(4246, 3592, 0, 0, 1);
        aCxnTypeSymbolTbl[3910] = new CxnTypeSymbolTbl(4247, 3593, 0, 0, 1);
        aCxnTypeSymbolTbl[3911] = new CxnTypeSymbolTbl(4248, 3594, 0, 0, 1);
        aCxnTypeSymbolTbl[3912] = new CxnTypeSymbolTbl(4249, 3595, 0, 0, 1);
        aCxnTypeSymbolTbl[3913] = new CxnTypeSymbolTbl(4250, 3596, 0, 0, 1);
        aCxnTypeSymbolTbl[3914] = new CxnTypeSymbolTbl(4251, 3597, 0, 0, 1);
        aCxnTypeSymbolTbl[3915] = new CxnTypeSymbolTbl(4252, 3598, 0, 0, 1);
        aCxnTypeSymbolTbl[3916] = new CxnTypeSymbolTbl(4253, 3599, 0, 0, 1);
        aCxnTypeSymbolTbl[3917] = new CxnTypeSymbolTbl(4254, 3600, 0, 0, 1);
        aCxnTypeSymbolTbl[3918] = new CxnTypeSymbolTbl(4255, 3601, 0, 0, 1);
        aCxnTypeSymbolTbl[3919] = new CxnTypeSymbolTbl(4256, 3602, 0, 0, 1);
        aCxnTypeSymbolTbl[3920] = new CxnTypeSymbolTbl(4257, 3603, 0, 0, 1);
        aCxnTypeSymbolTbl[3921] = new CxnTypeSymbolTbl(4258, 3604, 0, 0, 1);
        aCxnTypeSymbolTbl[3922] = new CxnTypeSymbolTbl(4259, 3605, 0, 0, 1);
        aCxnTypeSymbolTbl[3923] = new CxnTypeSymbolTbl(4260, 3606, 0, 0, 1);
        aCxnTypeSymbolTbl[3924] = new CxnTypeSymbolTbl(4261, 3607, 0, 0, 1);
        aCxnTypeSymbolTbl[3925] = new CxnTypeSymbolTbl(4262, 3608, 0, 0, 1);
        aCxnTypeSymbolTbl[3926] = new CxnTypeSymbolTbl(4263, 3609, 0, 0, 1);
        aCxnTypeSymbolTbl[3927] = new CxnTypeSymbolTbl(4264, 3610, 0, 0, 1);
        aCxnTypeSymbolTbl[3928] = new CxnTypeSymbolTbl(4265, 3611, 0, 0, 1);
        aCxnTypeSymbolTbl[3929] = new CxnTypeSymbolTbl(4266, 3612, 0, 0, 1);
        aCxnTypeSymbolTbl[3930] = new CxnTypeSymbolTbl(4267, 3613, 0, 0, 1);
        aCxnTypeSymbolTbl[3931] = new CxnTypeSymbolTbl(4268, 3614, 0, 0, 1);
        aCxnTypeSymbolTbl[3932] = new CxnTypeSymbolTbl(4269, 3615, 0, 0, 1);
        aCxnTypeSymbolTbl[3933] = new CxnTypeSymbolTbl(4270, 3616, 0, 0, 1);
        aCxnTypeSymbolTbl[3934] = new CxnTypeSymbolTbl(4271, 3617, 0, 0, 1);
        aCxnTypeSymbolTbl[3935] = new CxnTypeSymbolTbl(4272, 3618, 0, 0, 1);
        aCxnTypeSymbolTbl[3936] = new CxnTypeSymbolTbl(4273, 3619, 0, 0, 1);
        aCxnTypeSymbolTbl[3937] = new CxnTypeSymbolTbl(4274, 3620, 0, 0, 1);
        aCxnTypeSymbolTbl[3938] = new CxnTypeSymbolTbl(4275, 3621, 0, 0, 1);
        aCxnTypeSymbolTbl[3939] = new CxnTypeSymbolTbl(4276, 3622, 0, 0, 1);
        aCxnTypeSymbolTbl[3940] = new CxnTypeSymbolTbl(4277, 3623, 0, 0, 1);
        aCxnTypeSymbolTbl[3941] = new CxnTypeSymbolTbl(4278, 3624, 0, 0, 1);
        aCxnTypeSymbolTbl[3942] = new CxnTypeSymbolTbl(4279, 3625, 0, 0, 1);
        aCxnTypeSymbolTbl[3943] = new CxnTypeSymbolTbl(4280, 3626, 0, 0, 1);
        aCxnTypeSymbolTbl[3944] = new CxnTypeSymbolTbl(4281, 3627, 0, 0, 1);
        aCxnTypeSymbolTbl[3945] = new CxnTypeSymbolTbl(4282, 3628, 0, 0, 1);
        aCxnTypeSymbolTbl[3946] = new CxnTypeSymbolTbl(4283, 3629, 0, 0, 1);
        aCxnTypeSymbolTbl[3947] = new CxnTypeSymbolTbl(4284, 3630, 0, 0, 1);
        aCxnTypeSymbolTbl[3948] = new CxnTypeSymbolTbl(4285, 3631, 0, 0, 1);
        aCxnTypeSymbolTbl[3949] = new CxnTypeSymbolTbl(4286, 3632, 0, 0, 1);
        aCxnTypeSymbolTbl[3950] = new CxnTypeSymbolTbl(4287, 3633, 0, 0, 1);
        aCxnTypeSymbolTbl[3951] = new CxnTypeSymbolTbl(4288, 3634, 0, 0, 1);
        aCxnTypeSymbolTbl[3952] = new CxnTypeSymbolTbl(4289, 3635, 0, 0, 1);
        aCxnTypeSymbolTbl[3953] = new CxnTypeSymbolTbl(4290, 3636, 0, 0, 1);
        aCxnTypeSymbolTbl[3954] = new CxnTypeSymbolTbl(4291, 3637, 0, 0, 1);
        aCxnTypeSymbolTbl[3955] = new CxnTypeSymbolTbl(4292, 3638, 0, 0, 1);
        aCxnTypeSymbolTbl[3956] = new CxnTypeSymbolTbl(4293, 3639, 0, 0, 1);
        aCxnTypeSymbolTbl[3957] = new CxnTypeSymbolTbl(4294, 3640, 0, 0, 1);
        aCxnTypeSymbolTbl[3958] = new CxnTypeSymbolTbl(4295, 3641, 0, 0, 1);
        aCxnTypeSymbolTbl[3959] = new CxnTypeSymbolTbl(4296, 3642, 0, 0, 1);
        aCxnTypeSymbolTbl[3960] = new CxnTypeSymbolTbl(4297, 3643, 0, 0, 1);
        aCxnTypeSymbolTbl[3961] = new CxnTypeSymbolTbl(4298, 3644, 0, 0, 1);
        aCxnTypeSymbolTbl[3962] = new CxnTypeSymbolTbl(4299, 3645, 0, 0, 1);
        aCxnTypeSymbolTbl[3963] = new CxnTypeSymbolTbl(4300, 3646, 0, 0, 1);
        aCxnTypeSymbolTbl[3964] = new CxnTypeSymbolTbl(4301, 3647, 0, 0, 1);
        aCxnTypeSymbolTbl[3965] = new CxnTypeSymbolTbl(4302, 3648, 0, 0, 1);
        aCxnTypeSymbolTbl[3966] = new CxnTypeSymbolTbl(4303, 3649, 0, 0, 1);
        aCxnTypeSymbolTbl[3967] = new CxnTypeSymbolTbl(4304, 3650, 0, 0, 1);
        aCxnTypeSymbolTbl[3968] = new CxnTypeSymbolTbl(4305, 3651, 0, 0, 1);
        aCxnTypeSymbolTbl[3969] = new CxnTypeSymbolTbl(4306, 3652, 0, 0, 1);
        aCxnTypeSymbolTbl[3970] = new CxnTypeSymbolTbl(4307, 3653, 0, 0, 1);
        aCxnTypeSymbolTbl[3971] = new CxnTypeSymbolTbl(4308, 3654, 0, 0, 1);
        aCxnTypeSymbolTbl[3972] = new CxnTypeSymbolTbl(4309, 3655, 0, 0, 1);
        aCxnTypeSymbolTbl[3973] = new CxnTypeSymbolTbl(4310, 3656, 0, 0, 1);
        aCxnTypeSymbolTbl[3974] = new CxnTypeSymbolTbl(4311, 3657, 0, 0, 1);
        aCxnTypeSymbolTbl[3975] = new CxnTypeSymbolTbl(4312, 3658, 0, 0, 1);
        aCxnTypeSymbolTbl[3976] = new CxnTypeSymbolTbl(4313, 3659, 0, 0, 1);
        aCxnTypeSymbolTbl[3977] = new CxnTypeSymbolTbl(4314, 3660, 0, 0, 1);
        aCxnTypeSymbolTbl[3978] = new CxnTypeSymbolTbl(4315, 3661, 0, 0, 1);
        aCxnTypeSymbolTbl[3979] = new CxnTypeSymbolTbl(4316, 3662, 0, 0, 1);
        aCxnTypeSymbolTbl[3980] = new CxnTypeSymbolTbl(4317, 3663, 0, 0, 1);
        aCxnTypeSymbolTbl[3981] = new CxnTypeSymbolTbl(4318, 3664, 0, 0, 1);
        aCxnTypeSymbolTbl[3982] = new CxnTypeSymbolTbl(4319, 3665, 0, 0, 1);
        aCxnTypeSymbolTbl[3983] = new CxnTypeSymbolTbl(4320, 3666, 0, 0, 1);
        aCxnTypeSymbolTbl[3984] = new CxnTypeSymbolTbl(4321, 3667, 0, 0, 1);
        aCxnTypeSymbolTbl[3985] = new CxnTypeSymbolTbl(4322, 3668, 0, 0, 1);
        aCxnTypeSymbolTbl[3986] = new CxnTypeSymbolTbl(4323, 3669, 0, 0, 1);
        aCxnTypeSymbolTbl[3987] = new CxnTypeSymbolTbl(4324, 3670, 0, 0, 1);
        aCxnTypeSymbolTbl[3988] = new CxnTypeSymbolTbl(4325, 3671, 0, 0, 1);
        aCxnTypeSymbolTbl[3989] = new CxnTypeSymbolTbl(4326, 3672, 0, 0, 1);
        aCxnTypeSymbolTbl[3990] = new CxnTypeSymbolTbl(4327, 3673, 0, 0, 1);
        aCxnTypeSymbolTbl[3991] = new CxnTypeSymbolTbl(4328, 3674, 0, 0, 1);
        aCxnTypeSymbolTbl[3992] = new CxnTypeSymbolTbl(4329, 3675, 0, 0, 1);
        aCxnTypeSymbolTbl[3993] = new CxnTypeSymbolTbl(4330, 3676, 0, 0, 1);
        aCxnTypeSymbolTbl[3994] = new CxnTypeSymbolTbl(4331, 3677, 0, 0, 1);
        aCxnTypeSymbolTbl[3995] = new CxnTypeSymbolTbl(4332, 3678, 0, 0, 1);
        aCxnTypeSymbolTbl[3996] = new CxnTypeSymbolTbl(4333, 3679, 0, 0, 1);
        aCxnTypeSymbolTbl[3997] = new CxnTypeSymbolTbl(4334, 3680, 0, 0, 1);
        // Last slot of this block: 3998 + 337 = 4335 and 3998 - 317 = 3681. This method does not
        // set slot 3999, so it keeps whatever value it already had, which is null unless some
        // other code has written it.
        aCxnTypeSymbolTbl[3998] = new CxnTypeSymbolTbl(4335, 3681, 0, 0, 1);
    }
}
