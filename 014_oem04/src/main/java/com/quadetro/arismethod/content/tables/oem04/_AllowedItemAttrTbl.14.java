package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds one shared, static table of AllowedItemAttrTbl rows. The array reference is final, but its
 * slots are not, so any code in this class or package can overwrite a row.
 */
public final class _AllowedItemAttrTbl {

	/**
	 * The length 12002 allows indices 0 to 12001. Writing to a higher index throws
	 * ArrayIndexOutOfBoundsException when the filling method runs. Slots that no method writes
	 * stay null, so readers must expect null entries.
	 */
	protected static final AllowedItemAttrTbl	aAllowedItemAttrTbl[]	= new AllowedItemAttrTbl[12002];

	// Fills table slots 3399 to 3498.
	private static void static_load_method_35() {

	// Each row's first argument is its slot index plus one. For example, slot 3399 holds 3400 and
	// slot 3498 holds 3499. Keep this offset when adding or moving rows, or the stored number and
	// the position will no longer match.
	aAllowedItemAttrTbl[3399] = new AllowedItemAttrTbl(3400, 10009, 46, 1, 56, true, 1);
	aAllowedItemAttrTbl[3400] = new AllowedItemAttrTbl(3401, 10009, 46, 1, 390, true, 1);
	aAllowedItemAttrTbl[3401] = new AllowedItemAttrTbl(3402, 10009, 46, 1, 391, true, 1);
	aAllowedItemAttrTbl[3402] = new AllowedItemAttrTbl(3403, 10009, 46, 1, 402, true, 1);
	aAllowedItemAttrTbl[3403] = new AllowedItemAttrTbl(3404, 10009, 46, 1, 400, true, 1);
	aAllowedItemAttrTbl[3404] = new AllowedItemAttrTbl(3405, 10009, 46, 1, 401, true, 1);
	aAllowedItemAttrTbl[3405] = new AllowedItemAttrTbl(3406, 10009, 46, 1, 412, true, 1);
	aAllowedItemAttrTbl[3406] = new AllowedItemAttrTbl(3407, 10009, 46, 1, 413, true, 1);
	aAllowedItemAttrTbl[3407] = new AllowedItemAttrTbl(3408, 10009, 46, 1, 483, true, 1);
	aAllowedItemAttrTbl[3408] = new AllowedItemAttrTbl(3409, 10009, 46, 1, 484, true, 1);
	aAllowedItemAttrTbl[3409] = new AllowedItemAttrTbl(3410, 10009, 46, 1, 485, true, 1);
	aAllowedItemAttrTbl[3410] = new AllowedItemAttrTbl(3411, 10009, 46, 1, 486, true, 1);
	aAllowedItemAttrTbl[3411] = new AllowedItemAttrTbl(3412, 10009, 46, 1, 441, true, 1);
	aAllowedItemAttrTbl[3412] = new AllowedItemAttrTbl(3413, 10009, 46, 1, 442, true, 1);
	aAllowedItemAttrTbl[3413] = new AllowedItemAttrTbl(3414, 10009, 46, 1, 443, true, 1);
	aAllowedItemAttrTbl[3414] = new AllowedItemAttrTbl(3415, 10009, 46, 1, 510, true, 1);
	aAllowedItemAttrTbl[3415] = new AllowedItemAttrTbl(3416, 10009, 46, 1, 575, true, 1);
	aAllowedItemAttrTbl[3416] = new AllowedItemAttrTbl(3417, 10009, 46, 1, 1201, true, 1);
	aAllowedItemAttrTbl[3417] = new AllowedItemAttrTbl(3418, 10009, 46, 1, 1135, true, 1);
	aAllowedItemAttrTbl[3418] = new AllowedItemAttrTbl(3419, 10009, 46, 1, 1115, true, 1);
	aAllowedItemAttrTbl[3419] = new AllowedItemAttrTbl(3420, 10009, 46, 1, 1116, true, 1);
	aAllowedItemAttrTbl[3420] = new AllowedItemAttrTbl(3421, 10009, 46, 1, 591, true, 1);
	aAllowedItemAttrTbl[3421] = new AllowedItemAttrTbl(3422, 10009, 46, 1, 321, true, 1);
	aAllowedItemAttrTbl[3422] = new AllowedItemAttrTbl(3423, 10009, 46, 1, 732, true, 1);
	aAllowedItemAttrTbl[3423] = new AllowedItemAttrTbl(3424, 10009, 46, 1, 848, true, 1);
	// These two rows end in 9998 instead of the 1 that most rows carry. Copy such values exactly
	// as they are, rather than normalising them to 1.
	aAllowedItemAttrTbl[3424] = new AllowedItemAttrTbl(3425, 10009, 46, 1, 856, true, 9998);
	aAllowedItemAttrTbl[3425] = new AllowedItemAttrTbl(3426, 10009, 46, 1, 858, true, 9998);
	// A new value of the third argument starts a new group. The same fifth value can appear again
	// under a different group, as 56 does under 46, 50 and 58. Such rows are not duplicates of
	// each other.
	aAllowedItemAttrTbl[3426] = new AllowedItemAttrTbl(3427, 10009, 47, 1, 123, true, 1);
	aAllowedItemAttrTbl[3427] = new AllowedItemAttrTbl(3428, 10009, 47, 1, 213, true, 1);
	aAllowedItemAttrTbl[3428] = new AllowedItemAttrTbl(3429, 10009, 50, 1, 47, true, 1);
	aAllowedItemAttrTbl[3429] = new AllowedItemAttrTbl(3430, 10009, 50, 1, 737, true, 1);
	// These two rows end in 9997, which differs from both 1 and the 9998 used above. Keep each
	// value with its own row.
	aAllowedItemAttrTbl[3430] = new AllowedItemAttrTbl(3431, 10009, 50, 1, 740, true, 9997);
	aAllowedItemAttrTbl[3431] = new AllowedItemAttrTbl(3432, 10009, 50, 1, 743, true, 9997);
	// Within a group, the fifth values follow no numeric order (743 is followed by 54 here). A
	// lookup by that value cannot rely on binary search over these slots.
	aAllowedItemAttrTbl[3432] = new AllowedItemAttrTbl(3433, 10009, 50, 1, 54, true, 1);
	aAllowedItemAttrTbl[3433] = new AllowedItemAttrTbl(3434, 10009, 50, 1, 56, true, 1);
	aAllowedItemAttrTbl[3434] = new AllowedItemAttrTbl(3435, 10009, 50, 1, 575, true, 1);
	aAllowedItemAttrTbl[3435] = new AllowedItemAttrTbl(3436, 10009, 50, 1, 1107, true, 1);
	aAllowedItemAttrTbl[3436] = new AllowedItemAttrTbl(3437, 10009, 50, 1, 1201, true, 1);
	aAllowedItemAttrTbl[3437] = new AllowedItemAttrTbl(3438, 10009, 50, 1, 1122, true, 1);
	aAllowedItemAttrTbl[3438] = new AllowedItemAttrTbl(3439, 10009, 50, 1, 1108, true, 1);
	aAllowedItemAttrTbl[3439] = new AllowedItemAttrTbl(3440, 10009, 50, 1, 590, true, 1);
	aAllowedItemAttrTbl[3440] = new AllowedItemAttrTbl(3441, 10009, 50, 1, 321, true, 1);
	aAllowedItemAttrTbl[3441] = new AllowedItemAttrTbl(3442, 10009, 50, 1, 634, true, 1);
	aAllowedItemAttrTbl[3442] = new AllowedItemAttrTbl(3443, 10009, 50, 1, 735, true, 1);
	aAllowedItemAttrTbl[3443] = new AllowedItemAttrTbl(3444, 10009, 50, 1, 736, true, 1);
	aAllowedItemAttrTbl[3444] = new AllowedItemAttrTbl(3445, 10009, 50, 1, 848, true, 1);
	aAllowedItemAttrTbl[3445] = new AllowedItemAttrTbl(3446, 10009, 51, 1, 136, true, 1);
	aAllowedItemAttrTbl[3446] = new AllowedItemAttrTbl(3447, 10009, 51, 1, 88, true, 1);
	aAllowedItemAttrTbl[3447] = new AllowedItemAttrTbl(3448, 10009, 51, 1, 131, true, 1);
	aAllowedItemAttrTbl[3448] = new AllowedItemAttrTbl(3449, 10009, 51, 1, 107, true, 1);
	aAllowedItemAttrTbl[3449] = new AllowedItemAttrTbl(3450, 10009, 51, 1, 113, true, 1);
	aAllowedItemAttrTbl[3450] = new AllowedItemAttrTbl(3451, 10009, 51, 1, 272, true, 1);
	aAllowedItemAttrTbl[3451] = new AllowedItemAttrTbl(3452, 10009, 53, 1, 248, true, 1);
	aAllowedItemAttrTbl[3452] = new AllowedItemAttrTbl(3453, 10009, 53, 1, 249, true, 1);
	aAllowedItemAttrTbl[3453] = new AllowedItemAttrTbl(3454, 10009, 53, 1, 256, true, 1);
	aAllowedItemAttrTbl[3454] = new AllowedItemAttrTbl(3455, 10009, 53, 1, 251, true, 1);
	aAllowedItemAttrTbl[3455] = new AllowedItemAttrTbl(3456, 10009, 53, 1, 252, true, 1);
	aAllowedItemAttrTbl[3456] = new AllowedItemAttrTbl(3457, 10009, 53, 1, 253, true, 1);
	aAllowedItemAttrTbl[3457] = new AllowedItemAttrTbl(3458, 10009, 54, 1, 91, true, 1);
	aAllowedItemAttrTbl[3458] = new AllowedItemAttrTbl(3459, 10009, 55, 1, 136, true, 1);
	aAllowedItemAttrTbl[3459] = new AllowedItemAttrTbl(3460, 10009, 55, 1, 88, true, 1);
	aAllowedItemAttrTbl[3460] = new AllowedItemAttrTbl(3461, 10009, 55, 1, 131, true, 1);
	aAllowedItemAttrTbl[3461] = new AllowedItemAttrTbl(3462, 10009, 55, 1, 113, true, 1);
	aAllowedItemAttrTbl[3462] = new AllowedItemAttrTbl(3463, 10009, 55, 1, 107, true, 1);
	aAllowedItemAttrTbl[3463] = new AllowedItemAttrTbl(3464, 10009, 55, 1, 272, true, 1);
	aAllowedItemAttrTbl[3464] = new AllowedItemAttrTbl(3465, 10009, 57, 1, 272, true, 1);
	aAllowedItemAttrTbl[3465] = new AllowedItemAttrTbl(3466, 10009, 58, 1, 130, true, 1);
	aAllowedItemAttrTbl[3466] = new AllowedItemAttrTbl(3467, 10009, 58, 1, 88, true, 1);
	aAllowedItemAttrTbl[3467] = new AllowedItemAttrTbl(3468, 10009, 58, 1, 131, true, 1);
	aAllowedItemAttrTbl[3468] = new AllowedItemAttrTbl(3469, 10009, 58, 1, 223, true, 1);
	aAllowedItemAttrTbl[3469] = new AllowedItemAttrTbl(3470, 10009, 58, 1, 48, true, 1);
	aAllowedItemAttrTbl[3470] = new AllowedItemAttrTbl(3471, 10009, 58, 1, 49, true, 1);
	aAllowedItemAttrTbl[3471] = new AllowedItemAttrTbl(3472, 10009, 58, 1, 50, true, 1);
	aAllowedItemAttrTbl[3472] = new AllowedItemAttrTbl(3473, 10009, 58, 1, 51, true, 1);
	aAllowedItemAttrTbl[3473] = new AllowedItemAttrTbl(3474, 10009, 58, 1, 54, true, 1);
	aAllowedItemAttrTbl[3474] = new AllowedItemAttrTbl(3475, 10009, 58, 1, 56, true, 1);
	// The fourth argument is 1 and the boolean is true for every row in this method. Any change to
	// either would be the first exception here.
	aAllowedItemAttrTbl[3475] = new AllowedItemAttrTbl(3476, 10009, 64, 1, 17, true, 1);
	aAllowedItemAttrTbl[3476] = new AllowedItemAttrTbl(3477, 10009, 64, 1, 24, true, 1);
	aAllowedItemAttrTbl[3477] = new AllowedItemAttrTbl(3478, 10009, 64, 1, 11, true, 1);
	aAllowedItemAttrTbl[3478] = new AllowedItemAttrTbl(3479, 10009, 64, 1, 10, true, 1);
	aAllowedItemAttrTbl[3479] = new AllowedItemAttrTbl(3480, 10009, 64, 1, 216, true, 1);
	aAllowedItemAttrTbl[3480] = new AllowedItemAttrTbl(3481, 10009, 65, 1, 216, true, 1);
	aAllowedItemAttrTbl[3481] = new AllowedItemAttrTbl(3482, 10009, 66, 1, 248, true, 1);
	aAllowedItemAttrTbl[3482] = new AllowedItemAttrTbl(3483, 10009, 66, 1, 136, true, 1);
	aAllowedItemAttrTbl[3483] = new AllowedItemAttrTbl(3484, 10009, 66, 1, 250, true, 1);
	aAllowedItemAttrTbl[3484] = new AllowedItemAttrTbl(3485, 10009, 68, 1, 23, true, 1);
	aAllowedItemAttrTbl[3485] = new AllowedItemAttrTbl(3486, 10009, 68, 1, 92, true, 1);
	aAllowedItemAttrTbl[3486] = new AllowedItemAttrTbl(3487, 10009, 68, 1, 248, true, 1);
	aAllowedItemAttrTbl[3487] = new AllowedItemAttrTbl(3488, 10009, 69, 1, 216, true, 1);
	aAllowedItemAttrTbl[3488] = new AllowedItemAttrTbl(3489, 10009, 72, 1, 216, true, 1);
	aAllowedItemAttrTbl[3489] = new AllowedItemAttrTbl(3490, 10009, 73, 1, 272, true, 1);
	aAllowedItemAttrTbl[3490] = new AllowedItemAttrTbl(3491, 10009, 74, 1, 225, true, 1);
	aAllowedItemAttrTbl[3491] = new AllowedItemAttrTbl(3492, 10009, 74, 1, 272, true, 1);
	aAllowedItemAttrTbl[3492] = new AllowedItemAttrTbl(3493, 10009, 75, 1, 272, true, 1);
	aAllowedItemAttrTbl[3493] = new AllowedItemAttrTbl(3494, 10009, 76, 1, 30, true, 1);
	aAllowedItemAttrTbl[3494] = new AllowedItemAttrTbl(3495, 10009, 76, 1, 23, true, 1);
	aAllowedItemAttrTbl[3495] = new AllowedItemAttrTbl(3496, 10009, 76, 1, 5, true, 1);
	aAllowedItemAttrTbl[3496] = new AllowedItemAttrTbl(3497, 10009, 76, 1, 218, true, 1);
	aAllowedItemAttrTbl[3497] = new AllowedItemAttrTbl(3498, 10009, 76, 1, 219, true, 1);
	aAllowedItemAttrTbl[3498] = new AllowedItemAttrTbl(3499, 10009, 76, 1, 227, true, 1);
	}
}
