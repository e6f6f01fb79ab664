package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Static table that fills the array of symbol connection priority entries by index.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{

	/**
	 * Length 15314 allows indices 0 to 15313. Any slot no load method assigns stays null, so
	 * readers must handle null. The final modifier fixes only the array reference. Because
	 * protected in a final class gives package access, code in this package can still overwrite
	 * its slots.
	 */
	protected static final ModelPrioCxnTypeSymbolTbl		aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];
	
	/**
	 * Fills the 100 slots 3399 to 3498 in ascending order. Each slot is written once. These slots
	 * start out null, so anything that reads them before this method runs sees null.
	 */
	private static void static_load_method_35()
	{
		// The first argument rises with the index, but the gap between them changes, so it cannot
		// be computed from the index. Here it is 3515 - 3399 = 116. At 3443 it becomes 3560 - 3443
		// = 117, because 3559 is skipped.
		aModelPrioCxnTypeSymbolTbl[3399] = new ModelPrioCxnTypeSymbolTbl(3515,2024,1,0,3158);
		aModelPrioCxnTypeSymbolTbl[3400] = new ModelPrioCxnTypeSymbolTbl(3516,2025,1,0,3159);
		aModelPrioCxnTypeSymbolTbl[3401] = new ModelPrioCxnTypeSymbolTbl(3517,2042,1,0,3160);
		aModelPrioCxnTypeSymbolTbl[3402] = new ModelPrioCxnTypeSymbolTbl(3518,2135,1,0,3161);
		aModelPrioCxnTypeSymbolTbl[3403] = new ModelPrioCxnTypeSymbolTbl(3519,2136,1,0,3162);
		aModelPrioCxnTypeSymbolTbl[3404] = new ModelPrioCxnTypeSymbolTbl(3520,2137,1,0,3163);
		aModelPrioCxnTypeSymbolTbl[3405] = new ModelPrioCxnTypeSymbolTbl(3521,2189,1,0,3164);
		aModelPrioCxnTypeSymbolTbl[3406] = new ModelPrioCxnTypeSymbolTbl(3522,2190,1,0,3165);
		aModelPrioCxnTypeSymbolTbl[3407] = new ModelPrioCxnTypeSymbolTbl(3523,2321,1,0,3166);
		aModelPrioCxnTypeSymbolTbl[3408] = new ModelPrioCxnTypeSymbolTbl(3524,2322,1,0,3167);
		aModelPrioCxnTypeSymbolTbl[3409] = new ModelPrioCxnTypeSymbolTbl(3525,2323,1,0,3168);
		// From here to 3418 the last three arguments are all 0. The same 0,0,0 pattern appears at
		// 3441, 3461 and 3490 to 3498.
		aModelPrioCxnTypeSymbolTbl[3410] = new ModelPrioCxnTypeSymbolTbl(3526,2351,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3411] = new ModelPrioCxnTypeSymbolTbl(3527,2352,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3412] = new ModelPrioCxnTypeSymbolTbl(3528,2353,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3413] = new ModelPrioCxnTypeSymbolTbl(3529,2354,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3414] = new ModelPrioCxnTypeSymbolTbl(3530,2358,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3415] = new ModelPrioCxnTypeSymbolTbl(3531,2359,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3416] = new ModelPrioCxnTypeSymbolTbl(3532,2360,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3417] = new ModelPrioCxnTypeSymbolTbl(3533,2361,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3418] = new ModelPrioCxnTypeSymbolTbl(3534,2362,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3419] = new ModelPrioCxnTypeSymbolTbl(3535,482,1,0,1911);
		aModelPrioCxnTypeSymbolTbl[3420] = new ModelPrioCxnTypeSymbolTbl(3536,483,1,0,1912);
		aModelPrioCxnTypeSymbolTbl[3421] = new ModelPrioCxnTypeSymbolTbl(3537,484,1,0,1913);
		aModelPrioCxnTypeSymbolTbl[3422] = new ModelPrioCxnTypeSymbolTbl(3538,1594,1,0,1914);
		aModelPrioCxnTypeSymbolTbl[3423] = new ModelPrioCxnTypeSymbolTbl(3539,1596,1,0,1915);
		// These three entries reuse the second arguments 482, 483 and 484 from slots 3419 to 3421
		// but end in 0. Slots 3427 and 3428 repeat 1594 and 1596 with a different third argument.
		// So the second argument alone does not pick out one entry.
		aModelPrioCxnTypeSymbolTbl[3424] = new ModelPrioCxnTypeSymbolTbl(3540,482,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3425] = new ModelPrioCxnTypeSymbolTbl(3541,483,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3426] = new ModelPrioCxnTypeSymbolTbl(3542,484,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3427] = new ModelPrioCxnTypeSymbolTbl(3543,1594,0,0,1914);
		aModelPrioCxnTypeSymbolTbl[3428] = new ModelPrioCxnTypeSymbolTbl(3544,1596,0,0,1915);
		aModelPrioCxnTypeSymbolTbl[3429] = new ModelPrioCxnTypeSymbolTbl(3545,2024,0,0,1510);
		aModelPrioCxnTypeSymbolTbl[3430] = new ModelPrioCxnTypeSymbolTbl(3546,2025,0,0,1520);
		aModelPrioCxnTypeSymbolTbl[3431] = new ModelPrioCxnTypeSymbolTbl(3547,2026,0,0,1530);
		aModelPrioCxnTypeSymbolTbl[3432] = new ModelPrioCxnTypeSymbolTbl(3548,2168,0,0,1540);
		aModelPrioCxnTypeSymbolTbl[3433] = new ModelPrioCxnTypeSymbolTbl(3549,2169,0,0,1550);
		aModelPrioCxnTypeSymbolTbl[3434] = new ModelPrioCxnTypeSymbolTbl(3550,2174,0,0,1560);
		aModelPrioCxnTypeSymbolTbl[3435] = new ModelPrioCxnTypeSymbolTbl(3551,2176,0,0,1570);
		aModelPrioCxnTypeSymbolTbl[3436] = new ModelPrioCxnTypeSymbolTbl(3552,2321,0,0,1580);
		aModelPrioCxnTypeSymbolTbl[3437] = new ModelPrioCxnTypeSymbolTbl(3553,2322,0,0,1590);
		aModelPrioCxnTypeSymbolTbl[3438] = new ModelPrioCxnTypeSymbolTbl(3554,2323,0,0,1600);
		aModelPrioCxnTypeSymbolTbl[3439] = new ModelPrioCxnTypeSymbolTbl(3555,2364,1,0,1011);
		aModelPrioCxnTypeSymbolTbl[3440] = new ModelPrioCxnTypeSymbolTbl(3556,2186,1,0,1506);
		// The third argument here is 0, and the next entry uses 3. The entries at 3463 to 3465 use
		// 2, so in this block it ranges from 0 to 3. The fourth argument is 0 in every entry of
		// this method.
		aModelPrioCxnTypeSymbolTbl[3441] = new ModelPrioCxnTypeSymbolTbl(3557,3,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3442] = new ModelPrioCxnTypeSymbolTbl(3558,1883,3,0,0);
		// From here the fifth arguments are spaced unevenly: 1021 to 1024, then 3612, 3614 and
		// 3610 at slots 3447 to 3449.
		aModelPrioCxnTypeSymbolTbl[3443] = new ModelPrioCxnTypeSymbolTbl(3560,694,1,0,1021);
		aModelPrioCxnTypeSymbolTbl[3444] = new ModelPrioCxnTypeSymbolTbl(3561,2336,1,0,1022);
		aModelPrioCxnTypeSymbolTbl[3445] = new ModelPrioCxnTypeSymbolTbl(3562,2337,1,0,1023);
		aModelPrioCxnTypeSymbolTbl[3446] = new ModelPrioCxnTypeSymbolTbl(3563,2338,1,0,1024);
		// The first argument jumps from 3563 to 3567 here, and later from 3574 to 3578 and from
		// 3581 to 3583. Slots stay contiguous even where the first argument has gaps.
		aModelPrioCxnTypeSymbolTbl[3447] = new ModelPrioCxnTypeSymbolTbl(3567,2322,0,0,3612);
		aModelPrioCxnTypeSymbolTbl[3448] = new ModelPrioCxnTypeSymbolTbl(3568,2323,0,0,3614);
		aModelPrioCxnTypeSymbolTbl[3449] = new ModelPrioCxnTypeSymbolTbl(3569,2321,0,0,3610);
		aModelPrioCxnTypeSymbolTbl[3450] = new ModelPrioCxnTypeSymbolTbl(3570,1815,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3451] = new ModelPrioCxnTypeSymbolTbl(3571,1588,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3452] = new ModelPrioCxnTypeSymbolTbl(3572,2336,0,0,1022);
		aModelPrioCxnTypeSymbolTbl[3453] = new ModelPrioCxnTypeSymbolTbl(3573,2337,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3454] = new ModelPrioCxnTypeSymbolTbl(3574,2338,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3455] = new ModelPrioCxnTypeSymbolTbl(3578,1815,1,0,1028);
		aModelPrioCxnTypeSymbolTbl[3456] = new ModelPrioCxnTypeSymbolTbl(3579,1588,1,0,1029);
		aModelPrioCxnTypeSymbolTbl[3457] = new ModelPrioCxnTypeSymbolTbl(3580,2135,1,0,1031);
		aModelPrioCxnTypeSymbolTbl[3458] = new ModelPrioCxnTypeSymbolTbl(3581,2137,1,0,1032);
		aModelPrioCxnTypeSymbolTbl[3459] = new ModelPrioCxnTypeSymbolTbl(3583,1815,1,0,1012);
		aModelPrioCxnTypeSymbolTbl[3460] = new ModelPrioCxnTypeSymbolTbl(3584,1588,1,0,1588);
		aModelPrioCxnTypeSymbolTbl[3461] = new ModelPrioCxnTypeSymbolTbl(3585,2129,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3462] = new ModelPrioCxnTypeSymbolTbl(3586,2274,1,0,1001);
		aModelPrioCxnTypeSymbolTbl[3463] = new ModelPrioCxnTypeSymbolTbl(3587,2268,2,0,1002);
		aModelPrioCxnTypeSymbolTbl[3464] = new ModelPrioCxnTypeSymbolTbl(3588,2269,2,0,1003);
		aModelPrioCxnTypeSymbolTbl[3465] = new ModelPrioCxnTypeSymbolTbl(3589,2270,2,0,1004);
		aModelPrioCxnTypeSymbolTbl[3466] = new ModelPrioCxnTypeSymbolTbl(3590,2026,1,0,1010);
		aModelPrioCxnTypeSymbolTbl[3467] = new ModelPrioCxnTypeSymbolTbl(3591,2168,1,0,1020);
		aModelPrioCxnTypeSymbolTbl[3468] = new ModelPrioCxnTypeSymbolTbl(3592,2169,1,0,1030);
		aModelPrioCxnTypeSymbolTbl[3469] = new ModelPrioCxnTypeSymbolTbl(3593,2174,1,0,1040);
		aModelPrioCxnTypeSymbolTbl[3470] = new ModelPrioCxnTypeSymbolTbl(3594,2321,1,0,1050);
		aModelPrioCxnTypeSymbolTbl[3471] = new ModelPrioCxnTypeSymbolTbl(3595,2322,1,0,1060);
		aModelPrioCxnTypeSymbolTbl[3472] = new ModelPrioCxnTypeSymbolTbl(3596,2041,1,0,1012);
		aModelPrioCxnTypeSymbolTbl[3473] = new ModelPrioCxnTypeSymbolTbl(3597,2024,1,0,1001);
		aModelPrioCxnTypeSymbolTbl[3474] = new ModelPrioCxnTypeSymbolTbl(3598,2025,1,0,1002);
		aModelPrioCxnTypeSymbolTbl[3475] = new ModelPrioCxnTypeSymbolTbl(3599,2026,1,0,1003);
		aModelPrioCxnTypeSymbolTbl[3476] = new ModelPrioCxnTypeSymbolTbl(3600,2168,1,0,1004);
		aModelPrioCxnTypeSymbolTbl[3477] = new ModelPrioCxnTypeSymbolTbl(3601,2169,1,0,1005);
		aModelPrioCxnTypeSymbolTbl[3478] = new ModelPrioCxnTypeSymbolTbl(3602,2174,1,0,1006);
		aModelPrioCxnTypeSymbolTbl[3479] = new ModelPrioCxnTypeSymbolTbl(3603,2176,1,0,1007);
		aModelPrioCxnTypeSymbolTbl[3480] = new ModelPrioCxnTypeSymbolTbl(3604,2321,1,0,1008);
		aModelPrioCxnTypeSymbolTbl[3481] = new ModelPrioCxnTypeSymbolTbl(3605,2322,1,0,1009);
		aModelPrioCxnTypeSymbolTbl[3482] = new ModelPrioCxnTypeSymbolTbl(3606,2323,1,0,1010);
		aModelPrioCxnTypeSymbolTbl[3483] = new ModelPrioCxnTypeSymbolTbl(3607,2028,1,0,1000);
		aModelPrioCxnTypeSymbolTbl[3484] = new ModelPrioCxnTypeSymbolTbl(3608,2033,1,0,1010);
		aModelPrioCxnTypeSymbolTbl[3485] = new ModelPrioCxnTypeSymbolTbl(3609,2042,1,0,1020);
		aModelPrioCxnTypeSymbolTbl[3486] = new ModelPrioCxnTypeSymbolTbl(3610,2047,1,0,1030);
		aModelPrioCxnTypeSymbolTbl[3487] = new ModelPrioCxnTypeSymbolTbl(3611,2048,1,0,1040);
		aModelPrioCxnTypeSymbolTbl[3488] = new ModelPrioCxnTypeSymbolTbl(3612,2049,1,0,1050);
		aModelPrioCxnTypeSymbolTbl[3489] = new ModelPrioCxnTypeSymbolTbl(3613,2050,1,0,1060);
		// This final run of 0,0,0 entries ends the block at slot 3498. The next slot is left for
		// whatever fills 3499 onward.
		aModelPrioCxnTypeSymbolTbl[3490] = new ModelPrioCxnTypeSymbolTbl(3614,2216,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3491] = new ModelPrioCxnTypeSymbolTbl(3615,2217,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3492] = new ModelPrioCxnTypeSymbolTbl(3616,2218,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3493] = new ModelPrioCxnTypeSymbolTbl(3617,2219,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3494] = new ModelPrioCxnTypeSymbolTbl(3618,2220,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3495] = new ModelPrioCxnTypeSymbolTbl(3619,2224,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3496] = new ModelPrioCxnTypeSymbolTbl(3620,2225,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3497] = new ModelPrioCxnTypeSymbolTbl(3621,2226,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3498] = new ModelPrioCxnTypeSymbolTbl(3622,2227,0,0,0);
		
	}

}
