package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/*
 * Holds the shared table array and a loader method that fills a block of its entries
 * with model priority connection type symbol records.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{
  /**
   * Valid indexes are 0 to 15313. Every slot starts as null and stays null until some loader
   * assigns it, and the method below fills only 3599 to 3698. Only the array reference is final,
   * so any code in this package can still replace individual slots.
   */
  protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl =
    new ModelPrioCxnTypeSymbolTbl[15314];

  /**
   * Fills the 100 consecutive slots 3599 through 3698, each with a new object. Nothing is read
   * back and no entry depends on another, so the order of the statements does not matter. Running
   * it again replaces each entry with a new instance built from the same numbers.
   */
  private static void static_load_method_37()
  {
    // Across this block the third value is always 0, 1 or 2, and the fourth is always 0. The last
    // value is either 0 or a nonzero number.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3599] = new ModelPrioCxnTypeSymbolTbl(3723, 2440,
    	1, 0, 1043);
    // The first value is not the slot number plus a fixed offset. Slot 3599 holds 3723 and slot
    // 3600 holds 3728, so 3724 to 3727 never appear here. A given first value therefore cannot be
    // mapped to its slot by arithmetic.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3600] = new ModelPrioCxnTypeSymbolTbl(3728, 2070,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3601] = new ModelPrioCxnTypeSymbolTbl(3729, 2073,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3602] = new ModelPrioCxnTypeSymbolTbl(3730, 2074,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3603] = new ModelPrioCxnTypeSymbolTbl(3731, 2060,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3604] = new ModelPrioCxnTypeSymbolTbl(3733, 2063,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3605] = new ModelPrioCxnTypeSymbolTbl(3734, 2069,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3606] = new ModelPrioCxnTypeSymbolTbl(3735, 2071,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3607] = new ModelPrioCxnTypeSymbolTbl(3736, 2056,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3608] = new ModelPrioCxnTypeSymbolTbl(3737, 2084,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3609] = new ModelPrioCxnTypeSymbolTbl(3738, 2057,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3610] = new ModelPrioCxnTypeSymbolTbl(3739, 2199,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3611] = new ModelPrioCxnTypeSymbolTbl(3740, 2425,
    	0, 0, 1028);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3612] = new ModelPrioCxnTypeSymbolTbl(3741, 2426,
    	0, 0, 1054);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3613] = new ModelPrioCxnTypeSymbolTbl(3742, 2427,
    	0, 0, 1056);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3614] = new ModelPrioCxnTypeSymbolTbl(3743, 2428,
    	0, 0, 1058);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3615] = new ModelPrioCxnTypeSymbolTbl(3744, 2429,
    	0, 0, 1032);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3616] = new ModelPrioCxnTypeSymbolTbl(3745, 2430,
    	0, 0, 1033);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3617] = new ModelPrioCxnTypeSymbolTbl(3746, 2431,
    	0, 0, 1034);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3618] = new ModelPrioCxnTypeSymbolTbl(3747, 2428,
    	0, 0, 1066);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3619] = new ModelPrioCxnTypeSymbolTbl(3748, 2433,
    	0, 0, 1036);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3620] = new ModelPrioCxnTypeSymbolTbl(3749, 2434,
    	0, 0, 1037);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3621] = new ModelPrioCxnTypeSymbolTbl(3750, 2435,
    	0, 0, 1038);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3622] = new ModelPrioCxnTypeSymbolTbl(3751, 2436,
    	0, 0, 1039);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3623] = new ModelPrioCxnTypeSymbolTbl(3752, 2437,
    	0, 0, 1076);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3624] = new ModelPrioCxnTypeSymbolTbl(3753, 2438,
    	0, 0, 1041);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3625] = new ModelPrioCxnTypeSymbolTbl(3754, 2439,
    	0, 0, 1042);
    // The second value is not unique within the block. 2440 is also at slot 3599, 2428 is at both
    // 3614 and 3618, and 2084 is at both 3608 and 3675. Code keyed on this value must expect more
    // than one entry.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3626] = new ModelPrioCxnTypeSymbolTbl(3755, 2440,
    	0, 0, 1043);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3627] = new ModelPrioCxnTypeSymbolTbl(3756, 819,
    	0, 0, 1015);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3628] = new ModelPrioCxnTypeSymbolTbl(3757, 400,
    	0, 0, 1921);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3629] = new ModelPrioCxnTypeSymbolTbl(3758, 486,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3630] = new ModelPrioCxnTypeSymbolTbl(3759, 487,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3631] = new ModelPrioCxnTypeSymbolTbl(3760, 488,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3632] = new ModelPrioCxnTypeSymbolTbl(3761, 490,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3633] = new ModelPrioCxnTypeSymbolTbl(3762, 491,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3634] = new ModelPrioCxnTypeSymbolTbl(3763, 492,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3635] = new ModelPrioCxnTypeSymbolTbl(3764, 494,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3636] = new ModelPrioCxnTypeSymbolTbl(3765, 495,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3637] = new ModelPrioCxnTypeSymbolTbl(3766, 496,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3638] = new ModelPrioCxnTypeSymbolTbl(3767, 1391,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3639] = new ModelPrioCxnTypeSymbolTbl(3768, 1392,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3640] = new ModelPrioCxnTypeSymbolTbl(3769, 1393,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3641] = new ModelPrioCxnTypeSymbolTbl(3770, 1395,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3642] = new ModelPrioCxnTypeSymbolTbl(3771, 1396,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3643] = new ModelPrioCxnTypeSymbolTbl(3772, 1397,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3644] = new ModelPrioCxnTypeSymbolTbl(3773, 1399,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3645] = new ModelPrioCxnTypeSymbolTbl(3774, 1400,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3646] = new ModelPrioCxnTypeSymbolTbl(3775, 1401,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3647] = new ModelPrioCxnTypeSymbolTbl(3776, 1403,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3648] = new ModelPrioCxnTypeSymbolTbl(3777, 1404,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3649] = new ModelPrioCxnTypeSymbolTbl(3778, 1405,
    	1, 0, 0);
    // 3779 is skipped here, so the gap between slot and first value grows from 129 (3649 to 3778)
    // to 130 (3650 to 3780). Earlier in the block it was 124, then 128, then 129.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3650] = new ModelPrioCxnTypeSymbolTbl(3780, 1589,
    	1, 0, 0);
    // Through slot 3668 the last value rises by exactly one per slot, from 1945 here to 1962. Over
    // the same run the second value skips 1594 and 1596, so the two columns do not move in step.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3651] = new ModelPrioCxnTypeSymbolTbl(3781, 1590,
    	0, 0, 1945);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3652] = new ModelPrioCxnTypeSymbolTbl(3782, 1591,
    	0, 0, 1946);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3653] = new ModelPrioCxnTypeSymbolTbl(3783, 1592,
    	0, 0, 1947);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3654] = new ModelPrioCxnTypeSymbolTbl(3784, 1593,
    	0, 0, 1948);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3655] = new ModelPrioCxnTypeSymbolTbl(3785, 1595,
    	0, 0, 1949);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3656] = new ModelPrioCxnTypeSymbolTbl(3786, 1597,
    	0, 0, 1950);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3657] = new ModelPrioCxnTypeSymbolTbl(3787, 1598,
    	0, 0, 1951);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3658] = new ModelPrioCxnTypeSymbolTbl(3788, 1599,
    	0, 0, 1952);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3659] = new ModelPrioCxnTypeSymbolTbl(3789, 1600,
    	0, 0, 1953);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3660] = new ModelPrioCxnTypeSymbolTbl(3790, 1601,
    	0, 0, 1954);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3661] = new ModelPrioCxnTypeSymbolTbl(3791, 1602,
    	0, 0, 1955);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3662] = new ModelPrioCxnTypeSymbolTbl(3792, 1603,
    	0, 0, 1956);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3663] = new ModelPrioCxnTypeSymbolTbl(3793, 1604,
    	0, 0, 1957);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3664] = new ModelPrioCxnTypeSymbolTbl(3794, 1605,
    	0, 0, 1958);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3665] = new ModelPrioCxnTypeSymbolTbl(3795, 1606,
    	0, 0, 1959);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3666] = new ModelPrioCxnTypeSymbolTbl(3796, 1607,
    	0, 0, 1960);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3667] = new ModelPrioCxnTypeSymbolTbl(3797, 1608,
    	0, 0, 1961);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3668] = new ModelPrioCxnTypeSymbolTbl(3798, 1609,
    	0, 0, 1962);
    // From here to slot 3672 the last value is 0 again. The second value jumps from 2172 to 5542,
    // so that column is not ordered within the block.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3669] = new ModelPrioCxnTypeSymbolTbl(3799, 2170,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3670] = new ModelPrioCxnTypeSymbolTbl(3800, 2172,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3671] = new ModelPrioCxnTypeSymbolTbl(3801, 5542,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3672] = new ModelPrioCxnTypeSymbolTbl(3802, 5546,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3673] = new ModelPrioCxnTypeSymbolTbl(3803, 2175,
    	1, 0, 1001);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3674] = new ModelPrioCxnTypeSymbolTbl(3804, 2177,
    	1, 0, 1002);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3675] = new ModelPrioCxnTypeSymbolTbl(3805, 2084,
    	1, 0, 1003);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3676] = new ModelPrioCxnTypeSymbolTbl(3806, 2180,
    	1, 0, 1004);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3677] = new ModelPrioCxnTypeSymbolTbl(3807, 2178,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3678] = new ModelPrioCxnTypeSymbolTbl(3808, 2181,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3679] = new ModelPrioCxnTypeSymbolTbl(3809, 2182,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3680] = new ModelPrioCxnTypeSymbolTbl(3810, 2183,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3681] = new ModelPrioCxnTypeSymbolTbl(3811, 2184,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3682] = new ModelPrioCxnTypeSymbolTbl(3812, 2185,
    	2, 0, 0);
    // From here through slot 3694 the third and last values are both 0. The second value starts
    // low (83) and climbs, unlike the ranges before it.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3683] = new ModelPrioCxnTypeSymbolTbl(3813, 83,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3684] = new ModelPrioCxnTypeSymbolTbl(3814, 140,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3685] = new ModelPrioCxnTypeSymbolTbl(3815, 163,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3686] = new ModelPrioCxnTypeSymbolTbl(3816, 273,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3687] = new ModelPrioCxnTypeSymbolTbl(3817, 274,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3688] = new ModelPrioCxnTypeSymbolTbl(3818, 276,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3689] = new ModelPrioCxnTypeSymbolTbl(3819, 388,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3690] = new ModelPrioCxnTypeSymbolTbl(3820, 2445,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3691] = new ModelPrioCxnTypeSymbolTbl(3821, 2446,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3692] = new ModelPrioCxnTypeSymbolTbl(3822, 2447,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3693] = new ModelPrioCxnTypeSymbolTbl(3823, 2448,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3694] = new ModelPrioCxnTypeSymbolTbl(3824, 2456,
    	0, 0, 0);
    // These four last values step by two (1102, 1104, 1106, 1108) while the first and second
    // values step by one. A slot-based formula for the last value would be wrong here.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3695] = new ModelPrioCxnTypeSymbolTbl(3825, 2457,
    	1, 0, 1102);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3696] = new ModelPrioCxnTypeSymbolTbl(3826, 2458,
    	1, 0, 1104);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3697] = new ModelPrioCxnTypeSymbolTbl(3827, 2459,
    	1, 0, 1106);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3698] = new ModelPrioCxnTypeSymbolTbl(3828, 2460,
    	1, 0, 1108);
  }

}
