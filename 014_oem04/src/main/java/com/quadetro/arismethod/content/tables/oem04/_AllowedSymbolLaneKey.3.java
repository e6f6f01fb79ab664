package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedSymbolLaneKey;

// Table of AllowedSymbolLaneKey entries, filled slot by slot by the static loader methods.
public final class _AllowedSymbolLaneKey {

	/**
	 * The array is created once and never replaced, but its slots remain writable, so same-package
	 * code can overwrite any entry. Because the class is final, protected grants nothing here
	 * beyond same-package access.
	 */
	protected static final AllowedSymbolLaneKey[] aAllowedSymbolLaneKey;

	static {
		// With length 4271, the valid slots are 0 to 4270, and a write at 4271 or above throws
		// ArrayIndexOutOfBoundsException. Any slot that no loader has assigned holds null, so
		// readers cannot assume every index is filled.
		aAllowedSymbolLaneKey = new AllowedSymbolLaneKey[4271];
	}

	/**
	 * Fills exactly the 100 consecutive slots 3299 to 3398, writing each slot once. Rows run in
	 * ascending order of the first argument, then of the second. Keeping that order means a pair
	 * added in the middle shifts every later index by one, including the ranges written by the
	 * following loader methods.
	 */
	private static void static_load_method_34() {
		// The third argument is 1 in every row in this file.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3299] = new AllowedSymbolLaneKey(143, 228, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3300] = new AllowedSymbolLaneKey(143, 229, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3301] = new AllowedSymbolLaneKey(143, 230, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3302] = new AllowedSymbolLaneKey(143, 231, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3303] = new AllowedSymbolLaneKey(143, 232, 1);
		// Second values skip 233 here, and further on skip 244, 245, 249 and 254. Within this
		// sorted run for 143, no slot holds those pairs.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3304] = new AllowedSymbolLaneKey(143, 234, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3305] = new AllowedSymbolLaneKey(143, 235, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3306] = new AllowedSymbolLaneKey(143, 236, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3307] = new AllowedSymbolLaneKey(143, 237, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3308] = new AllowedSymbolLaneKey(143, 238, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3309] = new AllowedSymbolLaneKey(143, 239, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3310] = new AllowedSymbolLaneKey(143, 240, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3311] = new AllowedSymbolLaneKey(143, 241, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3312] = new AllowedSymbolLaneKey(143, 242, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3313] = new AllowedSymbolLaneKey(143, 243, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3314] = new AllowedSymbolLaneKey(143, 246, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3315] = new AllowedSymbolLaneKey(143, 247, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3316] = new AllowedSymbolLaneKey(143, 248, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3317] = new AllowedSymbolLaneKey(143, 250, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3318] = new AllowedSymbolLaneKey(143, 251, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3319] = new AllowedSymbolLaneKey(143, 252, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3320] = new AllowedSymbolLaneKey(143, 253, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3321] = new AllowedSymbolLaneKey(143, 255, 1);
		// Second values are sparse, so a slot's index cannot be worked out from the pair. For
		// example, (143, 228) is at 3299 and (143, 299) is at 3322: the second values differ by
		// 71, but the slots are only 23 apart.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3322] = new AllowedSymbolLaneKey(143, 299, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3323] = new AllowedSymbolLaneKey(143, 305, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3324] = new AllowedSymbolLaneKey(143, 324, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3325] = new AllowedSymbolLaneKey(143, 335, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3326] = new AllowedSymbolLaneKey(143, 396, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3327] = new AllowedSymbolLaneKey(143, 397, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3328] = new AllowedSymbolLaneKey(143, 398, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3329] = new AllowedSymbolLaneKey(143, 435, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3330] = new AllowedSymbolLaneKey(143, 451, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3331] = new AllowedSymbolLaneKey(143, 453, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3332] = new AllowedSymbolLaneKey(143, 455, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3333] = new AllowedSymbolLaneKey(143, 457, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3334] = new AllowedSymbolLaneKey(143, 465, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3335] = new AllowedSymbolLaneKey(143, 509, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3336] = new AllowedSymbolLaneKey(143, 510, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3337] = new AllowedSymbolLaneKey(143, 530, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3338] = new AllowedSymbolLaneKey(143, 531, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3339] = new AllowedSymbolLaneKey(143, 533, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3340] = new AllowedSymbolLaneKey(143, 552, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3341] = new AllowedSymbolLaneKey(143, 670, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3342] = new AllowedSymbolLaneKey(143, 688, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3343] = new AllowedSymbolLaneKey(143, 695, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3344] = new AllowedSymbolLaneKey(143, 696, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3345] = new AllowedSymbolLaneKey(143, 697, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3346] = new AllowedSymbolLaneKey(143, 698, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3347] = new AllowedSymbolLaneKey(143, 699, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3348] = new AllowedSymbolLaneKey(143, 700, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3349] = new AllowedSymbolLaneKey(143, 718, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3350] = new AllowedSymbolLaneKey(143, 721, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3351] = new AllowedSymbolLaneKey(143, 722, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3352] = new AllowedSymbolLaneKey(143, 723, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3353] = new AllowedSymbolLaneKey(143, 724, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3354] = new AllowedSymbolLaneKey(143, 725, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3355] = new AllowedSymbolLaneKey(143, 726, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3356] = new AllowedSymbolLaneKey(143, 727, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3357] = new AllowedSymbolLaneKey(143, 728, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3358] = new AllowedSymbolLaneKey(143, 729, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3359] = new AllowedSymbolLaneKey(143, 730, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3360] = new AllowedSymbolLaneKey(143, 731, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3361] = new AllowedSymbolLaneKey(143, 732, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3362] = new AllowedSymbolLaneKey(143, 733, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3363] = new AllowedSymbolLaneKey(143, 734, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3364] = new AllowedSymbolLaneKey(143, 735, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3365] = new AllowedSymbolLaneKey(143, 736, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3366] = new AllowedSymbolLaneKey(143, 772, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3367] = new AllowedSymbolLaneKey(143, 810, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3368] = new AllowedSymbolLaneKey(143, 811, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3369] = new AllowedSymbolLaneKey(143, 812, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3370] = new AllowedSymbolLaneKey(143, 813, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3371] = new AllowedSymbolLaneKey(143, 814, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3372] = new AllowedSymbolLaneKey(143, 815, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3373] = new AllowedSymbolLaneKey(143, 816, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3374] = new AllowedSymbolLaneKey(143, 817, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3375] = new AllowedSymbolLaneKey(143, 818, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3376] = new AllowedSymbolLaneKey(143, 819, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3377] = new AllowedSymbolLaneKey(143, 820, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3378] = new AllowedSymbolLaneKey(143, 821, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3379] = new AllowedSymbolLaneKey(143, 829, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3380] = new AllowedSymbolLaneKey(143, 841, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3381] = new AllowedSymbolLaneKey(143, 842, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3382] = new AllowedSymbolLaneKey(143, 843, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3383] = new AllowedSymbolLaneKey(143, 853, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3384] = new AllowedSymbolLaneKey(143, 891, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3385] = new AllowedSymbolLaneKey(143, 892, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3386] = new AllowedSymbolLaneKey(143, 978, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3387] = new AllowedSymbolLaneKey(143, 1117, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3388] = new AllowedSymbolLaneKey(143, 1118, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3389] = new AllowedSymbolLaneKey(143, 1119, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3390] = new AllowedSymbolLaneKey(143, 1120, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3391] = new AllowedSymbolLaneKey(143, 1167, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3392] = new AllowedSymbolLaneKey(143, 1266, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3393] = new AllowedSymbolLaneKey(143, 1272, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3394] = new AllowedSymbolLaneKey(143, 1299, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3395] = new AllowedSymbolLaneKey(143, 1304, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3396] = new AllowedSymbolLaneKey(143, 1307, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3397] = new AllowedSymbolLaneKey(143, 1523, 1);
		// This last slot already starts the 144 rows, so the change of first value does not line
		// up with the method boundary. Moving rows from one method to another must keep each row
		// at its current index.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3398] = new AllowedSymbolLaneKey(144, 1, 1);
	}

	/**
	 * Continues at 3399, right after the previous method's last slot, and again fills 100 slots,
	 * through 3498. The two methods write disjoint index ranges, so running them in either order
	 * leaves the same array contents.
	 */
	private static void static_load_method_35() {
		// The run starts at 2 because (144, 1) is already held by the previous method at slot
		// 3398.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3399] = new AllowedSymbolLaneKey(144, 2, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3400] = new AllowedSymbolLaneKey(144, 3, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3401] = new AllowedSymbolLaneKey(144, 4, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3402] = new AllowedSymbolLaneKey(144, 5, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3403] = new AllowedSymbolLaneKey(144, 6, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3404] = new AllowedSymbolLaneKey(144, 7, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3405] = new AllowedSymbolLaneKey(144, 8, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3406] = new AllowedSymbolLaneKey(144, 9, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3407] = new AllowedSymbolLaneKey(144, 10, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3408] = new AllowedSymbolLaneKey(144, 12, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3409] = new AllowedSymbolLaneKey(144, 13, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3410] = new AllowedSymbolLaneKey(144, 14, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3411] = new AllowedSymbolLaneKey(144, 16, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3412] = new AllowedSymbolLaneKey(144, 17, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3413] = new AllowedSymbolLaneKey(144, 26, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3414] = new AllowedSymbolLaneKey(144, 27, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3415] = new AllowedSymbolLaneKey(144, 28, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3416] = new AllowedSymbolLaneKey(144, 29, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3417] = new AllowedSymbolLaneKey(144, 33, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3418] = new AllowedSymbolLaneKey(144, 39, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3419] = new AllowedSymbolLaneKey(144, 40, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3420] = new AllowedSymbolLaneKey(144, 41, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3421] = new AllowedSymbolLaneKey(144, 42, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3422] = new AllowedSymbolLaneKey(144, 43, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3423] = new AllowedSymbolLaneKey(144, 44, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3424] = new AllowedSymbolLaneKey(144, 45, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3425] = new AllowedSymbolLaneKey(144, 46, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3426] = new AllowedSymbolLaneKey(144, 47, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3427] = new AllowedSymbolLaneKey(144, 48, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3428] = new AllowedSymbolLaneKey(144, 49, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3429] = new AllowedSymbolLaneKey(144, 50, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3430] = new AllowedSymbolLaneKey(144, 51, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3431] = new AllowedSymbolLaneKey(144, 54, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3432] = new AllowedSymbolLaneKey(144, 58, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3433] = new AllowedSymbolLaneKey(144, 94, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3434] = new AllowedSymbolLaneKey(144, 95, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3435] = new AllowedSymbolLaneKey(144, 97, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3436] = new AllowedSymbolLaneKey(144, 107, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3437] = new AllowedSymbolLaneKey(144, 108, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3438] = new AllowedSymbolLaneKey(144, 129, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3439] = new AllowedSymbolLaneKey(144, 131, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3440] = new AllowedSymbolLaneKey(144, 132, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3441] = new AllowedSymbolLaneKey(144, 133, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3442] = new AllowedSymbolLaneKey(144, 135, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3443] = new AllowedSymbolLaneKey(144, 136, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3444] = new AllowedSymbolLaneKey(144, 137, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3445] = new AllowedSymbolLaneKey(144, 143, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3446] = new AllowedSymbolLaneKey(144, 144, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3447] = new AllowedSymbolLaneKey(144, 145, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3448] = new AllowedSymbolLaneKey(144, 152, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3449] = new AllowedSymbolLaneKey(144, 155, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3450] = new AllowedSymbolLaneKey(144, 161, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3451] = new AllowedSymbolLaneKey(144, 168, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3452] = new AllowedSymbolLaneKey(144, 169, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3453] = new AllowedSymbolLaneKey(144, 180, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3454] = new AllowedSymbolLaneKey(144, 183, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3455] = new AllowedSymbolLaneKey(144, 185, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3456] = new AllowedSymbolLaneKey(144, 198, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3457] = new AllowedSymbolLaneKey(144, 206, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3458] = new AllowedSymbolLaneKey(144, 209, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3459] = new AllowedSymbolLaneKey(144, 218, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3460] = new AllowedSymbolLaneKey(144, 224, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3461] = new AllowedSymbolLaneKey(144, 227, 1);
		// From here to the end of the method, the second values repeat, in the same order, the run
		// 228 to 509 already listed under 143. Each of these 144 rows sits exactly 163 slots after
		// its 143 counterpart: (143, 228) is at 3299 and (144, 228) at 3462, and (143, 509) is at
		// 3335 and (144, 509) at 3498. Adding or removing a pair in only one of the two runs
		// changes that spacing.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3462] = new AllowedSymbolLaneKey(144, 228, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3463] = new AllowedSymbolLaneKey(144, 229, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3464] = new AllowedSymbolLaneKey(144, 230, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3465] = new AllowedSymbolLaneKey(144, 231, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3466] = new AllowedSymbolLaneKey(144, 232, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3467] = new AllowedSymbolLaneKey(144, 234, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3468] = new AllowedSymbolLaneKey(144, 235, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3469] = new AllowedSymbolLaneKey(144, 236, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3470] = new AllowedSymbolLaneKey(144, 237, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3471] = new AllowedSymbolLaneKey(144, 238, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3472] = new AllowedSymbolLaneKey(144, 239, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3473] = new AllowedSymbolLaneKey(144, 240, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3474] = new AllowedSymbolLaneKey(144, 241, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3475] = new AllowedSymbolLaneKey(144, 242, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3476] = new AllowedSymbolLaneKey(144, 243, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3477] = new AllowedSymbolLaneKey(144, 246, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3478] = new AllowedSymbolLaneKey(144, 247, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3479] = new AllowedSymbolLaneKey(144, 248, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3480] = new AllowedSymbolLaneKey(144, 250, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3481] = new AllowedSymbolLaneKey(144, 251, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3482] = new AllowedSymbolLaneKey(144, 252, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3483] = new AllowedSymbolLaneKey(144, 253, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3484] = new AllowedSymbolLaneKey(144, 255, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3485] = new AllowedSymbolLaneKey(144, 299, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3486] = new AllowedSymbolLaneKey(144, 305, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3487] = new AllowedSymbolLaneKey(144, 324, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3488] = new AllowedSymbolLaneKey(144, 335, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3489] = new AllowedSymbolLaneKey(144, 396, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3490] = new AllowedSymbolLaneKey(144, 397, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3491] = new AllowedSymbolLaneKey(144, 398, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3492] = new AllowedSymbolLaneKey(144, 435, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3493] = new AllowedSymbolLaneKey(144, 451, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3494] = new AllowedSymbolLaneKey(144, 453, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3495] = new AllowedSymbolLaneKey(144, 455, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3496] = new AllowedSymbolLaneKey(144, 457, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3497] = new AllowedSymbolLaneKey(144, 465, 1);
		// The last slot written here is 3498, holding (144, 509), so 3499 is the next index after
		// this method's range.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3498] = new AllowedSymbolLaneKey(144, 509, 1);
	}
}
