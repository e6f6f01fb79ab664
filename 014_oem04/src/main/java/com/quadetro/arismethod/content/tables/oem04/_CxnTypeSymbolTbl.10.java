package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * All state lives in the one static array. The loader below only writes slots and never reads them
 * back.
 */
public final class _CxnTypeSymbolTbl
{
	/**
	 * A length of 10958 makes 10957 the highest valid index; writing past it throws
	 * ArrayIndexOutOfBoundsException. Any slot that no loader assigns stays null, so readers must
	 * expect null. The reference is final, but the elements can still be replaced.
	 */
	protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];
	
	// Fills table entries 3399 to 3498.
	private static void static_load_method_35()
	{
		// The first argument is not a fixed offset from the index. Here 3399 maps to 3706 (+307),
		// but after 3723 it jumps to 3726 (+309), and after 3727 to 3730 (+311). Keep both numbers
		// as literals rather than computing one from the other.
		aCxnTypeSymbolTbl[3399] = new CxnTypeSymbolTbl(3706, 3194, 0, 0, 1);
		aCxnTypeSymbolTbl[3400] = new CxnTypeSymbolTbl(3707, 3195, 0, 0, 1);
		aCxnTypeSymbolTbl[3401] = new CxnTypeSymbolTbl(3708, 3196, 0, 0, 1);
		aCxnTypeSymbolTbl[3402] = new CxnTypeSymbolTbl(3709, 3197, 0, 0, 1);
		aCxnTypeSymbolTbl[3403] = new CxnTypeSymbolTbl(3710, 3198, 0, 0, 1);
		aCxnTypeSymbolTbl[3404] = new CxnTypeSymbolTbl(3711, 3199, 0, 0, 1);
		aCxnTypeSymbolTbl[3405] = new CxnTypeSymbolTbl(3712, 3200, 0, 0, 1);
		aCxnTypeSymbolTbl[3406] = new CxnTypeSymbolTbl(3713, 3201, 0, 0, 1);
		aCxnTypeSymbolTbl[3407] = new CxnTypeSymbolTbl(3714, 3202, 0, 0, 1);
		aCxnTypeSymbolTbl[3408] = new CxnTypeSymbolTbl(3715, 3203, 0, 0, 1);
		aCxnTypeSymbolTbl[3409] = new CxnTypeSymbolTbl(3716, 3204, 0, 0, 1);
		aCxnTypeSymbolTbl[3410] = new CxnTypeSymbolTbl(3717, 3205, 0, 0, 1);
		// The last argument is 1 for the rows above, 9 here, 4 on the next row, and 24 for every
		// row after that.
		aCxnTypeSymbolTbl[3411] = new CxnTypeSymbolTbl(3718, 3206, 0, 0, 9);
		aCxnTypeSymbolTbl[3412] = new CxnTypeSymbolTbl(3719, 3207, 0, 0, 4);
		// From here on, rows come in groups that share the second argument. In each group, one of
		// the third or fourth arguments is 778 or 779 and the other varies. For example, 2568
		// pairs 554 and 632 with both 778 and 779, giving four rows.
		aCxnTypeSymbolTbl[3413] = new CxnTypeSymbolTbl(3720, 2568, 554, 778, 24);
		aCxnTypeSymbolTbl[3414] = new CxnTypeSymbolTbl(3721, 2568, 632, 778, 24);
		aCxnTypeSymbolTbl[3415] = new CxnTypeSymbolTbl(3722, 2568, 554, 779, 24);
		aCxnTypeSymbolTbl[3416] = new CxnTypeSymbolTbl(3723, 2568, 632, 779, 24);
		aCxnTypeSymbolTbl[3417] = new CxnTypeSymbolTbl(3726, 2572, 560, 778, 24);
		aCxnTypeSymbolTbl[3418] = new CxnTypeSymbolTbl(3727, 2572, 624, 778, 24);
		aCxnTypeSymbolTbl[3419] = new CxnTypeSymbolTbl(3730, 2572, 560, 779, 24);
		aCxnTypeSymbolTbl[3420] = new CxnTypeSymbolTbl(3731, 2572, 624, 779, 24);
		// These four rows use only 778 and 779 in both positions, covering all four combinations
		// of the two.
		aCxnTypeSymbolTbl[3421] = new CxnTypeSymbolTbl(3732, 2572, 778, 778, 24);
		aCxnTypeSymbolTbl[3422] = new CxnTypeSymbolTbl(3733, 2572, 779, 779, 24);
		aCxnTypeSymbolTbl[3423] = new CxnTypeSymbolTbl(3734, 2572, 778, 779, 24);
		aCxnTypeSymbolTbl[3424] = new CxnTypeSymbolTbl(3735, 2572, 779, 778, 24);
		aCxnTypeSymbolTbl[3425] = new CxnTypeSymbolTbl(3736, 2572, 778, 558, 24);
		aCxnTypeSymbolTbl[3426] = new CxnTypeSymbolTbl(3737, 2572, 778, 623, 24);
		aCxnTypeSymbolTbl[3427] = new CxnTypeSymbolTbl(3738, 2572, 778, 560, 24);
		aCxnTypeSymbolTbl[3428] = new CxnTypeSymbolTbl(3739, 2572, 778, 624, 24);
		aCxnTypeSymbolTbl[3429] = new CxnTypeSymbolTbl(3740, 2572, 779, 558, 24);
		aCxnTypeSymbolTbl[3430] = new CxnTypeSymbolTbl(3741, 2572, 779, 623, 24);
		aCxnTypeSymbolTbl[3431] = new CxnTypeSymbolTbl(3742, 2572, 779, 560, 24);
		aCxnTypeSymbolTbl[3432] = new CxnTypeSymbolTbl(3743, 2572, 779, 624, 24);
		aCxnTypeSymbolTbl[3433] = new CxnTypeSymbolTbl(3744, 2576, 559, 778, 24);
		aCxnTypeSymbolTbl[3434] = new CxnTypeSymbolTbl(3745, 2576, 633, 778, 24);
		aCxnTypeSymbolTbl[3435] = new CxnTypeSymbolTbl(3746, 2576, 559, 779, 24);
		aCxnTypeSymbolTbl[3436] = new CxnTypeSymbolTbl(3747, 2576, 633, 779, 24);
		aCxnTypeSymbolTbl[3437] = new CxnTypeSymbolTbl(3748, 2601, 557, 778, 24);
		aCxnTypeSymbolTbl[3438] = new CxnTypeSymbolTbl(3749, 2601, 622, 778, 24);
		aCxnTypeSymbolTbl[3439] = new CxnTypeSymbolTbl(3750, 2601, 557, 779, 24);
		aCxnTypeSymbolTbl[3440] = new CxnTypeSymbolTbl(3751, 2601, 622, 779, 24);
		aCxnTypeSymbolTbl[3441] = new CxnTypeSymbolTbl(3752, 2579, 555, 778, 24);
		aCxnTypeSymbolTbl[3442] = new CxnTypeSymbolTbl(3753, 2579, 598, 778, 24);
		aCxnTypeSymbolTbl[3443] = new CxnTypeSymbolTbl(3754, 2579, 620, 778, 24);
		aCxnTypeSymbolTbl[3444] = new CxnTypeSymbolTbl(3755, 2579, 701, 778, 24);
		aCxnTypeSymbolTbl[3445] = new CxnTypeSymbolTbl(3756, 2579, 702, 778, 24);
		aCxnTypeSymbolTbl[3446] = new CxnTypeSymbolTbl(3757, 2579, 627, 778, 24);
		aCxnTypeSymbolTbl[3447] = new CxnTypeSymbolTbl(3758, 2579, 555, 779, 24);
		aCxnTypeSymbolTbl[3448] = new CxnTypeSymbolTbl(3759, 2579, 598, 779, 24);
		aCxnTypeSymbolTbl[3449] = new CxnTypeSymbolTbl(3760, 2579, 620, 779, 24);
		aCxnTypeSymbolTbl[3450] = new CxnTypeSymbolTbl(3761, 2579, 701, 779, 24);
		aCxnTypeSymbolTbl[3451] = new CxnTypeSymbolTbl(3762, 2579, 702, 779, 24);
		aCxnTypeSymbolTbl[3452] = new CxnTypeSymbolTbl(3763, 2579, 627, 779, 24);
		aCxnTypeSymbolTbl[3453] = new CxnTypeSymbolTbl(3764, 2583, 598, 778, 24);
		aCxnTypeSymbolTbl[3454] = new CxnTypeSymbolTbl(3765, 2583, 627, 778, 24);
		aCxnTypeSymbolTbl[3455] = new CxnTypeSymbolTbl(3766, 2583, 701, 778, 24);
		aCxnTypeSymbolTbl[3456] = new CxnTypeSymbolTbl(3767, 2583, 702, 778, 24);
		aCxnTypeSymbolTbl[3457] = new CxnTypeSymbolTbl(3768, 2583, 598, 779, 24);
		aCxnTypeSymbolTbl[3458] = new CxnTypeSymbolTbl(3769, 2583, 627, 779, 24);
		aCxnTypeSymbolTbl[3459] = new CxnTypeSymbolTbl(3770, 2583, 701, 779, 24);
		aCxnTypeSymbolTbl[3460] = new CxnTypeSymbolTbl(3771, 2583, 702, 779, 24);
		aCxnTypeSymbolTbl[3461] = new CxnTypeSymbolTbl(3772, 2587, 558, 778, 24);
		aCxnTypeSymbolTbl[3462] = new CxnTypeSymbolTbl(3773, 2587, 623, 778, 24);
		aCxnTypeSymbolTbl[3463] = new CxnTypeSymbolTbl(3774, 2587, 558, 779, 24);
		aCxnTypeSymbolTbl[3464] = new CxnTypeSymbolTbl(3775, 2587, 623, 779, 24);
		aCxnTypeSymbolTbl[3465] = new CxnTypeSymbolTbl(3776, 2591, 558, 778, 24);
		aCxnTypeSymbolTbl[3466] = new CxnTypeSymbolTbl(3777, 2591, 623, 778, 24);
		aCxnTypeSymbolTbl[3467] = new CxnTypeSymbolTbl(3778, 2591, 558, 779, 24);
		aCxnTypeSymbolTbl[3468] = new CxnTypeSymbolTbl(3779, 2591, 623, 779, 24);
		// From here the 778/779 value moves to the third argument, and the varying value moves to
		// the fourth.
		aCxnTypeSymbolTbl[3469] = new CxnTypeSymbolTbl(3780, 2571, 778, 562, 24);
		aCxnTypeSymbolTbl[3470] = new CxnTypeSymbolTbl(3781, 2571, 778, 626, 24);
		aCxnTypeSymbolTbl[3471] = new CxnTypeSymbolTbl(3782, 2571, 779, 562, 24);
		aCxnTypeSymbolTbl[3472] = new CxnTypeSymbolTbl(3783, 2571, 779, 626, 24);
		aCxnTypeSymbolTbl[3473] = new CxnTypeSymbolTbl(3784, 2573, 778, 633, 24);
		aCxnTypeSymbolTbl[3474] = new CxnTypeSymbolTbl(3785, 2573, 778, 559, 24);
		aCxnTypeSymbolTbl[3475] = new CxnTypeSymbolTbl(3786, 2573, 779, 633, 24);
		aCxnTypeSymbolTbl[3476] = new CxnTypeSymbolTbl(3787, 2573, 779, 559, 24);
		aCxnTypeSymbolTbl[3477] = new CxnTypeSymbolTbl(3788, 2574, 778, 555, 24);
		aCxnTypeSymbolTbl[3478] = new CxnTypeSymbolTbl(3789, 2574, 778, 598, 24);
		aCxnTypeSymbolTbl[3479] = new CxnTypeSymbolTbl(3790, 2574, 778, 620, 24);
		aCxnTypeSymbolTbl[3480] = new CxnTypeSymbolTbl(3791, 2574, 778, 627, 24);
		aCxnTypeSymbolTbl[3481] = new CxnTypeSymbolTbl(3792, 2574, 778, 701, 24);
		aCxnTypeSymbolTbl[3482] = new CxnTypeSymbolTbl(3793, 2574, 778, 702, 24);
		aCxnTypeSymbolTbl[3483] = new CxnTypeSymbolTbl(3794, 2574, 779, 555, 24);
		aCxnTypeSymbolTbl[3484] = new CxnTypeSymbolTbl(3795, 2574, 779, 598, 24);
		aCxnTypeSymbolTbl[3485] = new CxnTypeSymbolTbl(3796, 2574, 779, 620, 24);
		aCxnTypeSymbolTbl[3486] = new CxnTypeSymbolTbl(3797, 2574, 779, 627, 24);
		aCxnTypeSymbolTbl[3487] = new CxnTypeSymbolTbl(3798, 2574, 779, 701, 24);
		aCxnTypeSymbolTbl[3488] = new CxnTypeSymbolTbl(3799, 2574, 779, 702, 24);
		aCxnTypeSymbolTbl[3489] = new CxnTypeSymbolTbl(3800, 2599, 778, 556, 24);
		aCxnTypeSymbolTbl[3490] = new CxnTypeSymbolTbl(3801, 2599, 778, 557, 24);
		aCxnTypeSymbolTbl[3491] = new CxnTypeSymbolTbl(3802, 2599, 778, 621, 24);
		aCxnTypeSymbolTbl[3492] = new CxnTypeSymbolTbl(3803, 2599, 778, 622, 24);
		aCxnTypeSymbolTbl[3493] = new CxnTypeSymbolTbl(3804, 2599, 779, 556, 24);
		aCxnTypeSymbolTbl[3494] = new CxnTypeSymbolTbl(3805, 2599, 779, 557, 24);
		aCxnTypeSymbolTbl[3495] = new CxnTypeSymbolTbl(3806, 2599, 779, 621, 24);
		aCxnTypeSymbolTbl[3496] = new CxnTypeSymbolTbl(3807, 2599, 779, 622, 24);
		aCxnTypeSymbolTbl[3497] = new CxnTypeSymbolTbl(3808, 3208, 778, 562, 24);
		aCxnTypeSymbolTbl[3498] = new CxnTypeSymbolTbl(3809, 3208, 778, 626, 24);
	}
}
