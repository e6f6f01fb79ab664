package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Holds a static table of connection type symbol records.
 */
public final class _CxnTypeSymbolTbl {

  /**
   * Length 10958 allows slots 0 to 10957. Array elements start as null, so any slot no loader
   * writes stays null and a reader has to handle that. The field is final, so only the array
   * reference is fixed; any class that can see it can still replace its elements.
   */
  protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

  /**
   * Fills slots 3999 to 4098 inclusive, which is 100 records, and touches no other slot. Each
   * assignment replaces whatever the slot held, so writing the same index twice keeps only the
   * later record. Because the method is private, only this class can run it.
   */
  private static void static_load_method_41() {
    // Each record takes five int arguments in the order tagged 0 to 4. In this method argument 3
    // is 0 in every record, and argument 2 is 0 in every record except slot 4077.
    aCxnTypeSymbolTbl[3999] = new CxnTypeSymbolTbl(
          4336, //  0 
          3682, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4000] = new CxnTypeSymbolTbl(
          4337, //  0 
          3683, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4001] = new CxnTypeSymbolTbl(
          4338, //  0 
          3684, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4002] = new CxnTypeSymbolTbl(
          4339, //  0 
          3685, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4003] = new CxnTypeSymbolTbl(
          4340, //  0 
          3686, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4004] = new CxnTypeSymbolTbl(
          4341, //  0 
          3687, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4005] = new CxnTypeSymbolTbl(
          4342, //  0 
          3688, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4006] = new CxnTypeSymbolTbl(
          4343, //  0 
          3689, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4007] = new CxnTypeSymbolTbl(
          4344, //  0 
          3690, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4008] = new CxnTypeSymbolTbl(
          4345, //  0 
          3691, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4009] = new CxnTypeSymbolTbl(
          4346, //  0 
          3692, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4010] = new CxnTypeSymbolTbl(
          4347, //  0 
          3693, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4011] = new CxnTypeSymbolTbl(
          4348, //  0 
          3694, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4012] = new CxnTypeSymbolTbl(
          4349, //  0 
          3695, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4013] = new CxnTypeSymbolTbl(
          4350, //  0 
          3696, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4014] = new CxnTypeSymbolTbl(
          4351, //  0 
          3697, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4015] = new CxnTypeSymbolTbl(
          4352, //  0 
          3698, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4016] = new CxnTypeSymbolTbl(
          4353, //  0 
          3699, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4017] = new CxnTypeSymbolTbl(
          4354, //  0 
          3700, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4018] = new CxnTypeSymbolTbl(
          4355, //  0 
          3701, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4019] = new CxnTypeSymbolTbl(
          4356, //  0 
          3702, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4020] = new CxnTypeSymbolTbl(
          4357, //  0 
          3703, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4021] = new CxnTypeSymbolTbl(
          4358, //  0 
          3704, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4022] = new CxnTypeSymbolTbl(
          4359, //  0 
          3705, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4023] = new CxnTypeSymbolTbl(
          4360, //  0 
          3706, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4024] = new CxnTypeSymbolTbl(
          4361, //  0 
          3707, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4025] = new CxnTypeSymbolTbl(
          4362, //  0 
          3708, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4026] = new CxnTypeSymbolTbl(
          4363, //  0 
          3709, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4027] = new CxnTypeSymbolTbl(
          4364, //  0 
          3710, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4028] = new CxnTypeSymbolTbl(
          4365, //  0 
          3711, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4029] = new CxnTypeSymbolTbl(
          4366, //  0 
          3712, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4030] = new CxnTypeSymbolTbl(
          4367, //  0 
          3713, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4031] = new CxnTypeSymbolTbl(
          4368, //  0 
          3714, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4032] = new CxnTypeSymbolTbl(
          4369, //  0 
          3715, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4033] = new CxnTypeSymbolTbl(
          4370, //  0 
          3716, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4034] = new CxnTypeSymbolTbl(
          4371, //  0 
          3717, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4035] = new CxnTypeSymbolTbl(
          4372, //  0 
          3718, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4036] = new CxnTypeSymbolTbl(
          4373, //  0 
          3719, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4037] = new CxnTypeSymbolTbl(
          4374, //  0 
          3720, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4038] = new CxnTypeSymbolTbl(
          4375, //  0 
          3721, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4039] = new CxnTypeSymbolTbl(
          4376, //  0 
          3722, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4040] = new CxnTypeSymbolTbl(
          4377, //  0 
          3723, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4041] = new CxnTypeSymbolTbl(
          4378, //  0 
          3724, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4042] = new CxnTypeSymbolTbl(
          4379, //  0 
          3725, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4043] = new CxnTypeSymbolTbl(
          4380, //  0 
          3726, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4044] = new CxnTypeSymbolTbl(
          4381, //  0 
          3727, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4045] = new CxnTypeSymbolTbl(
          4382, //  0 
          3728, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4046] = new CxnTypeSymbolTbl(
          4383, //  0 
          3729, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4047] = new CxnTypeSymbolTbl(
          4384, //  0 
          3730, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4048] = new CxnTypeSymbolTbl(
          4385, //  0 
          3731, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4049] = new CxnTypeSymbolTbl(
          4386, //  0 
          3732, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4050] = new CxnTypeSymbolTbl(
          4387, //  0 
          3733, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    // Argument 4 is 2 here, while its neighbours in the run from 3999 to 4072 all have 1.
    aCxnTypeSymbolTbl[4051] = new CxnTypeSymbolTbl(
          4388, //  0 
          3734, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4052] = new CxnTypeSymbolTbl(
          4389, //  0 
          3735, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4053] = new CxnTypeSymbolTbl(
          4390, //  0 
          3736, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4054] = new CxnTypeSymbolTbl(
          4391, //  0 
          3737, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4055] = new CxnTypeSymbolTbl(
          4392, //  0 
          3738, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    // Argument 1 jumps from 3738 to 3746, leaving out 3739 to 3745. Through slot 4067 it is the
    // index minus 310, for example 4056 - 310 = 3746. Before this slot it was the index minus 317,
    // for example 3999 - 317 = 3682.
    aCxnTypeSymbolTbl[4056] = new CxnTypeSymbolTbl(
          4393, //  0 
          3746, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4057] = new CxnTypeSymbolTbl(
          4394, //  0 
          3747, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4058] = new CxnTypeSymbolTbl(
          4395, //  0 
          3748, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4059] = new CxnTypeSymbolTbl(
          4396, //  0 
          3749, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4060] = new CxnTypeSymbolTbl(
          4397, //  0 
          3750, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4061] = new CxnTypeSymbolTbl(
          4398, //  0 
          3751, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4062] = new CxnTypeSymbolTbl(
          4399, //  0 
          3752, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4063] = new CxnTypeSymbolTbl(
          4400, //  0 
          3753, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4064] = new CxnTypeSymbolTbl(
          4401, //  0 
          3754, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4065] = new CxnTypeSymbolTbl(
          4402, //  0 
          3755, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4066] = new CxnTypeSymbolTbl(
          4403, //  0 
          3756, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4067] = new CxnTypeSymbolTbl(
          4404, //  0 
          3757, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    // Argument 1 skips 3758 to 3765. Through slot 4072 it is the index minus 302, for example 4068
    // - 302 = 3766.
    aCxnTypeSymbolTbl[4068] = new CxnTypeSymbolTbl(
          4405, //  0 
          3766, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4069] = new CxnTypeSymbolTbl(
          4406, //  0 
          3767, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4070] = new CxnTypeSymbolTbl(
          4407, //  0 
          3768, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4071] = new CxnTypeSymbolTbl(
          4408, //  0 
          3769, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4072] = new CxnTypeSymbolTbl(
          4409, //  0 
          3770, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    // Argument 1 skips 3771 to 3782, and argument 4 becomes 4 for slots 4073 to 4075. Here
    // argument 1 is the index minus 290, for example 4073 - 290 = 3783.
    aCxnTypeSymbolTbl[4073] = new CxnTypeSymbolTbl(
          4410, //  0 
          3783, //  1 
          0, //  2 
          0, //  3 
          4);  //  4 
    aCxnTypeSymbolTbl[4074] = new CxnTypeSymbolTbl(
          4411, //  0 
          3784, //  1 
          0, //  2 
          0, //  3 
          4);  //  4 
    aCxnTypeSymbolTbl[4075] = new CxnTypeSymbolTbl(
          4412, //  0 
          3785, //  1 
          0, //  2 
          0, //  3 
          4);  //  4 
    // Argument 1 here, and at slot 4077, falls back to about 2180 inside a run that otherwise
    // climbs from 3682 to 3820. So argument 1 is not sorted by slot, and a search over this range
    // cannot assume it is.
    aCxnTypeSymbolTbl[4076] = new CxnTypeSymbolTbl(
          4413, //  0 
          2182, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    // This is the only record in this method with a nonzero argument 2 (458). Argument 0 also
    // skips 4414 here, so from this slot on it is the index plus 338 rather than plus 337.
    aCxnTypeSymbolTbl[4077] = new CxnTypeSymbolTbl(
          4415, //  0 
          2180, //  1 
          458, //  2 
          0, //  3 
          1);  //  4 
    // Argument 0 skips 4416, so from here through slot 4098 it is the index plus 339. For example,
    // 4098 + 339 = 4437. Argument 0 rises strictly across the whole method, with gaps only at 4414
    // and 4416.
    aCxnTypeSymbolTbl[4078] = new CxnTypeSymbolTbl(
          4417, //  0 
          3794, //  1 
          0, //  2 
          0, //  3 
          9);  //  4 
    // From this slot through 4098, argument 1 is the index minus 278, for example 4079 - 278 =
    // 3801 and 4098 - 278 = 3820. Argument 4 is 20 only at slots 4079 and 4080.
    aCxnTypeSymbolTbl[4079] = new CxnTypeSymbolTbl(
          4418, //  0 
          3801, //  1 
          0, //  2 
          0, //  3 
          20);  //  4 
    aCxnTypeSymbolTbl[4080] = new CxnTypeSymbolTbl(
          4419, //  0 
          3802, //  1 
          0, //  2 
          0, //  3 
          20);  //  4 
    // Argument 4 is 2 for the run from slot 4081 to 4092.
    aCxnTypeSymbolTbl[4081] = new CxnTypeSymbolTbl(
          4420, //  0 
          3803, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4082] = new CxnTypeSymbolTbl(
          4421, //  0 
          3804, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4083] = new CxnTypeSymbolTbl(
          4422, //  0 
          3805, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4084] = new CxnTypeSymbolTbl(
          4423, //  0 
          3806, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4085] = new CxnTypeSymbolTbl(
          4424, //  0 
          3807, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4086] = new CxnTypeSymbolTbl(
          4425, //  0 
          3808, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4087] = new CxnTypeSymbolTbl(
          4426, //  0 
          3809, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4088] = new CxnTypeSymbolTbl(
          4427, //  0 
          3810, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4089] = new CxnTypeSymbolTbl(
          4428, //  0 
          3811, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4090] = new CxnTypeSymbolTbl(
          4429, //  0 
          3812, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4091] = new CxnTypeSymbolTbl(
          4430, //  0 
          3813, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4092] = new CxnTypeSymbolTbl(
          4431, //  0 
          3814, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    // Argument 4 returns to 1 for slots 4093 to 4098.
    aCxnTypeSymbolTbl[4093] = new CxnTypeSymbolTbl(
          4432, //  0 
          3815, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4094] = new CxnTypeSymbolTbl(
          4433, //  0 
          3816, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4095] = new CxnTypeSymbolTbl(
          4434, //  0 
          3817, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4096] = new CxnTypeSymbolTbl(
          4435, //  0 
          3818, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4097] = new CxnTypeSymbolTbl(
          4436, //  0 
          3819, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    // This is the last slot this method writes. Slot 4099 and the slots after it are not set here.
    aCxnTypeSymbolTbl[4098] = new CxnTypeSymbolTbl(
          4437, //  0 
          3820, //  1 
          0, //  2 
          0, //  3 
          1);
  }
}
