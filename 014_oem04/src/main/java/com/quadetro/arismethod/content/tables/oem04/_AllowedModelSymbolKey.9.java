package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/**
 * Shared table of allowed model symbol keys.
 */
public final class _AllowedModelSymbolKey {    
    /**
     * The size is fixed at 6272, so valid slots run from 0 to 6271. A slot stays null until a load
     * method assigns it. Being final fixes only the array reference, so any code that can reach
     * this field can still overwrite an entry.
     */
    protected static final AllowedModelSymbolKey[] aAllowedModelSymbolKey = new AllowedModelSymbolKey[6272];
    
    // Fills table entries 3399 to 3498.
    static private void static_load_method_35() {
    	// In every row the first argument is the slot index plus one, for example slot 3399 holds
    	// 3400 and slot 3498 holds 3499. Keep that offset when adding or moving rows, because
    	// inserting one in the middle would shift both the slot and the number of every row after
    	// it.
    	aAllowedModelSymbolKey[3399] = new AllowedModelSymbolKey(3400, 179, 910, false, 7, 1);
		// This is the only row in this block whose fifth argument is 0 and not 7. Its sixth
		// argument, 15, also appears nowhere else here.
		aAllowedModelSymbolKey[3400] = new AllowedModelSymbolKey(3401, 130, 827, true, 0, 15);
		// This row and the next are the only ones here with a sixth argument of 9997. Every other
		// row in this block uses a small value.
		aAllowedModelSymbolKey[3401] = new AllowedModelSymbolKey(3402, 125, 891, false, 7, 9997);
		aAllowedModelSymbolKey[3402] = new AllowedModelSymbolKey(3403, 125, 892, false, 7, 9997);
		aAllowedModelSymbolKey[3403] = new AllowedModelSymbolKey(3404, 125, 3, true, 7, 1);
		aAllowedModelSymbolKey[3404] = new AllowedModelSymbolKey(3405, 125, 144, false, 7, 1);
		aAllowedModelSymbolKey[3405] = new AllowedModelSymbolKey(3406, 125, 864, true, 7, 1);
		aAllowedModelSymbolKey[3406] = new AllowedModelSymbolKey(3407, 178, 946, false, 7, 1);
		aAllowedModelSymbolKey[3407] = new AllowedModelSymbolKey(3408, 178, 947, false, 7, 1);
		aAllowedModelSymbolKey[3408] = new AllowedModelSymbolKey(3409, 178, 875, true, 7, 1);
		aAllowedModelSymbolKey[3409] = new AllowedModelSymbolKey(3410, 178, 876, true, 7, 1);
		aAllowedModelSymbolKey[3410] = new AllowedModelSymbolKey(3411, 178, 885, true, 7, 1);
		aAllowedModelSymbolKey[3411] = new AllowedModelSymbolKey(3412, 178, 877, true, 7, 1);
		aAllowedModelSymbolKey[3412] = new AllowedModelSymbolKey(3413, 178, 878, true, 7, 1);
		aAllowedModelSymbolKey[3413] = new AllowedModelSymbolKey(3414, 178, 884, true, 7, 1);
		aAllowedModelSymbolKey[3414] = new AllowedModelSymbolKey(3415, 178, 880, true, 7, 1);
		aAllowedModelSymbolKey[3415] = new AllowedModelSymbolKey(3416, 183, 864, true, 7, 1);
		aAllowedModelSymbolKey[3416] = new AllowedModelSymbolKey(3417, 178, 881, true, 7, 1);
		aAllowedModelSymbolKey[3417] = new AllowedModelSymbolKey(3418, 184, 985, true, 7, 14);
		aAllowedModelSymbolKey[3418] = new AllowedModelSymbolKey(3419, 184, 986, false, 7, 14);
		aAllowedModelSymbolKey[3419] = new AllowedModelSymbolKey(3420, 184, 394, true, 7, 14);
		aAllowedModelSymbolKey[3420] = new AllowedModelSymbolKey(3421, 184, 553, true, 7, 14);
		// Slots 3421 to 3432 and 3443 to 3454 list the same second arguments in the same order
		// (12, 13, 14, 18, 50, 51, 100, 103, 134, 140, 154, 173). A row added to one run has a
		// counterpart position in the other.
		aAllowedModelSymbolKey[3421] = new AllowedModelSymbolKey(3422, 12, 33, true, 7, 1);
		aAllowedModelSymbolKey[3422] = new AllowedModelSymbolKey(3423, 13, 818, false, 7, 1);
		aAllowedModelSymbolKey[3423] = new AllowedModelSymbolKey(3424, 14, 818, false, 7, 1);
		aAllowedModelSymbolKey[3424] = new AllowedModelSymbolKey(3425, 18, 817, false, 7, 1);
		aAllowedModelSymbolKey[3425] = new AllowedModelSymbolKey(3426, 50, 814, false, 7, 1);
		aAllowedModelSymbolKey[3426] = new AllowedModelSymbolKey(3427, 51, 817, false, 7, 1);
		aAllowedModelSymbolKey[3427] = new AllowedModelSymbolKey(3428, 100, 986, true, 7, 14);
		aAllowedModelSymbolKey[3428] = new AllowedModelSymbolKey(3429, 103, 986, true, 7, 14);
		aAllowedModelSymbolKey[3429] = new AllowedModelSymbolKey(3430, 134, 814, false, 7, 1);
		aAllowedModelSymbolKey[3430] = new AllowedModelSymbolKey(3431, 140, 814, false, 7, 1);
		aAllowedModelSymbolKey[3431] = new AllowedModelSymbolKey(3432, 154, 814, false, 7, 1);
		aAllowedModelSymbolKey[3432] = new AllowedModelSymbolKey(3433, 173, 814, false, 7, 1);
		aAllowedModelSymbolKey[3433] = new AllowedModelSymbolKey(3434, 155, 3, true, 7, 1);
		aAllowedModelSymbolKey[3434] = new AllowedModelSymbolKey(3435, 155, 144, false, 7, 1);
		aAllowedModelSymbolKey[3435] = new AllowedModelSymbolKey(3436, 155, 4, true, 7, 1);
		aAllowedModelSymbolKey[3436] = new AllowedModelSymbolKey(3437, 155, 161, false, 7, 1);
		aAllowedModelSymbolKey[3437] = new AllowedModelSymbolKey(3438, 155, 864, true, 7, 1);
		aAllowedModelSymbolKey[3438] = new AllowedModelSymbolKey(3439, 12, 688, true, 7, 1);
		// These four rows are the only ones in this block with a sixth argument of 4.
		aAllowedModelSymbolKey[3439] = new AllowedModelSymbolKey(3440, 150, 6, false, 7, 4);
		aAllowedModelSymbolKey[3440] = new AllowedModelSymbolKey(3441, 150, 5, false, 7, 4);
		aAllowedModelSymbolKey[3441] = new AllowedModelSymbolKey(3442, 150, 13, false, 7, 4);
		aAllowedModelSymbolKey[3442] = new AllowedModelSymbolKey(3443, 150, 8, false, 7, 4);
		aAllowedModelSymbolKey[3443] = new AllowedModelSymbolKey(3444, 12, 284, false, 7, 1);
		aAllowedModelSymbolKey[3444] = new AllowedModelSymbolKey(3445, 13, 819, false, 7, 1);
		aAllowedModelSymbolKey[3445] = new AllowedModelSymbolKey(3446, 14, 819, false, 7, 1);
		aAllowedModelSymbolKey[3446] = new AllowedModelSymbolKey(3447, 18, 818, false, 7, 1);
		aAllowedModelSymbolKey[3447] = new AllowedModelSymbolKey(3448, 50, 810, false, 7, 1);
		aAllowedModelSymbolKey[3448] = new AllowedModelSymbolKey(3449, 51, 818, false, 7, 1);
		aAllowedModelSymbolKey[3449] = new AllowedModelSymbolKey(3450, 100, 985, false, 7, 14);
		aAllowedModelSymbolKey[3450] = new AllowedModelSymbolKey(3451, 103, 985, false, 7, 14);
		aAllowedModelSymbolKey[3451] = new AllowedModelSymbolKey(3452, 134, 810, false, 7, 1);
		aAllowedModelSymbolKey[3452] = new AllowedModelSymbolKey(3453, 140, 810, false, 7, 1);
		aAllowedModelSymbolKey[3453] = new AllowedModelSymbolKey(3454, 154, 810, false, 7, 1);
		aAllowedModelSymbolKey[3454] = new AllowedModelSymbolKey(3455, 173, 810, false, 7, 1);
		aAllowedModelSymbolKey[3455] = new AllowedModelSymbolKey(3456, 42, 152, true, 7, 13);
		aAllowedModelSymbolKey[3456] = new AllowedModelSymbolKey(3457, 155, 152, true, 7, 1);
		aAllowedModelSymbolKey[3457] = new AllowedModelSymbolKey(3458, 5, 401, true, 7, 13);
		aAllowedModelSymbolKey[3458] = new AllowedModelSymbolKey(3459, 155, 107, true, 7, 1);
		aAllowedModelSymbolKey[3459] = new AllowedModelSymbolKey(3460, 155, 33, true, 7, 1);
		aAllowedModelSymbolKey[3460] = new AllowedModelSymbolKey(3461, 16, 822, false, 7, 1);
		aAllowedModelSymbolKey[3461] = new AllowedModelSymbolKey(3462, 55, 143, true, 7, 1);
		aAllowedModelSymbolKey[3462] = new AllowedModelSymbolKey(3463, 55, 145, true, 7, 1);
		aAllowedModelSymbolKey[3463] = new AllowedModelSymbolKey(3464, 55, 2, true, 7, 1);
		aAllowedModelSymbolKey[3464] = new AllowedModelSymbolKey(3465, 16, 824, false, 7, 1);
		aAllowedModelSymbolKey[3465] = new AllowedModelSymbolKey(3466, 178, 886, true, 7, 1);
		// From here to the end, every row with a second argument of 185 or 190 has a sixth
		// argument of 20. Within this block, no pair of second and third arguments repeats, so a
		// new row that reuses a pair would be a second entry for it.
		aAllowedModelSymbolKey[3466] = new AllowedModelSymbolKey(3467, 185, 956, true, 7, 20);
		aAllowedModelSymbolKey[3467] = new AllowedModelSymbolKey(3468, 185, 957, false, 7, 20);
		aAllowedModelSymbolKey[3468] = new AllowedModelSymbolKey(3469, 185, 958, false, 7, 20);
		aAllowedModelSymbolKey[3469] = new AllowedModelSymbolKey(3470, 185, 963, false, 7, 20);
		aAllowedModelSymbolKey[3470] = new AllowedModelSymbolKey(3471, 185, 969, true, 7, 20);
		aAllowedModelSymbolKey[3471] = new AllowedModelSymbolKey(3472, 185, 970, true, 7, 20);
		aAllowedModelSymbolKey[3472] = new AllowedModelSymbolKey(3473, 185, 971, false, 7, 20);
		aAllowedModelSymbolKey[3473] = new AllowedModelSymbolKey(3474, 185, 972, false, 7, 20);
		aAllowedModelSymbolKey[3474] = new AllowedModelSymbolKey(3475, 185, 1059, false, 7, 20);
		aAllowedModelSymbolKey[3475] = new AllowedModelSymbolKey(3476, 185, 1060, false, 7, 20);
		aAllowedModelSymbolKey[3476] = new AllowedModelSymbolKey(3477, 185, 959, false, 7, 20);
		aAllowedModelSymbolKey[3477] = new AllowedModelSymbolKey(3478, 185, 966, false, 7, 20);
		aAllowedModelSymbolKey[3478] = new AllowedModelSymbolKey(3479, 185, 964, true, 7, 20);
		aAllowedModelSymbolKey[3479] = new AllowedModelSymbolKey(3480, 185, 968, true, 7, 20);
		// The 190 run repeats several third arguments of the 185 run above (969 to 972, 1059,
		// 1060, 959, 964, 966, 968). For those shared values the boolean can differ, for example
		// 970 is true under 185 and false under 190.
		aAllowedModelSymbolKey[3480] = new AllowedModelSymbolKey(3481, 190, 970, false, 7, 20);
		aAllowedModelSymbolKey[3481] = new AllowedModelSymbolKey(3482, 190, 971, false, 7, 20);
		aAllowedModelSymbolKey[3482] = new AllowedModelSymbolKey(3483, 190, 972, false, 7, 20);
		aAllowedModelSymbolKey[3483] = new AllowedModelSymbolKey(3484, 190, 1059, false, 7, 20);
		aAllowedModelSymbolKey[3484] = new AllowedModelSymbolKey(3485, 190, 1060, false, 7, 20);
		aAllowedModelSymbolKey[3485] = new AllowedModelSymbolKey(3486, 190, 969, true, 7, 20);
		aAllowedModelSymbolKey[3486] = new AllowedModelSymbolKey(3487, 190, 959, false, 7, 20);
		aAllowedModelSymbolKey[3487] = new AllowedModelSymbolKey(3488, 190, 966, false, 7, 20);
		aAllowedModelSymbolKey[3488] = new AllowedModelSymbolKey(3489, 190, 968, false, 7, 20);
		aAllowedModelSymbolKey[3489] = new AllowedModelSymbolKey(3490, 190, 961, false, 7, 20);
		aAllowedModelSymbolKey[3490] = new AllowedModelSymbolKey(3491, 190, 974, false, 7, 20);
		aAllowedModelSymbolKey[3491] = new AllowedModelSymbolKey(3492, 190, 967, false, 7, 20);
		aAllowedModelSymbolKey[3492] = new AllowedModelSymbolKey(3493, 190, 964, false, 7, 20);
		aAllowedModelSymbolKey[3493] = new AllowedModelSymbolKey(3494, 190, 980, false, 7, 20);
		aAllowedModelSymbolKey[3494] = new AllowedModelSymbolKey(3495, 190, 981, false, 7, 20);
		aAllowedModelSymbolKey[3495] = new AllowedModelSymbolKey(3496, 190, 979, false, 7, 20);
		aAllowedModelSymbolKey[3496] = new AllowedModelSymbolKey(3497, 190, 975, false, 7, 20);
		aAllowedModelSymbolKey[3497] = new AllowedModelSymbolKey(3498, 190, 984, false, 7, 20);
		aAllowedModelSymbolKey[3498] = new AllowedModelSymbolKey(3499, 190, 982, false, 7, 20);
    }
}
