package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds the whole table in one fixed array of 12002 slots, indices 0 to 12001; any slot that no
 * loader writes stays null, and while the array reference is final its slots can still be
 * overwritten.
 */
public final class _AllowedItemAttrTbl {

	/**
	 * All table entries.
	 */
	protected final static AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];


	/**
	 * Entries for index 2999 to 3098.
	 */
	private static void static_load_method_31() {
		// Each slot's first argument is its index plus one, so slot 2999 holds 3000 and slot 3098
		// holds 3099; adding or removing a row here means renumbering both the index and the first
		// argument of every row after it.
		aAllowedItemAttrTbl[2999] = new AllowedItemAttrTbl(3000, 10009, 18, 1, 1122, true, 1);
		aAllowedItemAttrTbl[3000] = new AllowedItemAttrTbl(3001, 10009, 18, 1, 1123, true, 1);
		aAllowedItemAttrTbl[3001] = new AllowedItemAttrTbl(3002, 10009, 18, 1, 92, true, 1);
		aAllowedItemAttrTbl[3002] = new AllowedItemAttrTbl(3003, 10009, 18, 1, 459, true, 1);
		aAllowedItemAttrTbl[3003] = new AllowedItemAttrTbl(3004, 10009, 18, 1, 460, true, 1);
		aAllowedItemAttrTbl[3004] = new AllowedItemAttrTbl(3005, 10009, 18, 1, 75, true, 1);
		aAllowedItemAttrTbl[3005] = new AllowedItemAttrTbl(3006, 10009, 18, 1, 76, true, 1);
		aAllowedItemAttrTbl[3006] = new AllowedItemAttrTbl(3007, 10009, 18, 1, 467, true, 1);
		aAllowedItemAttrTbl[3007] = new AllowedItemAttrTbl(3008, 10009, 18, 1, 737, true, 1);
		aAllowedItemAttrTbl[3008] = new AllowedItemAttrTbl(3009, 10009, 18, 1, 740, true, 9997);
		aAllowedItemAttrTbl[3009] = new AllowedItemAttrTbl(3010, 10009, 18, 1, 743, true, 9997);
		aAllowedItemAttrTbl[3010] = new AllowedItemAttrTbl(3011, 10009, 18, 1, 54, true, 1);
		aAllowedItemAttrTbl[3011] = new AllowedItemAttrTbl(3012, 10009, 18, 1, 56, true, 1);
		aAllowedItemAttrTbl[3012] = new AllowedItemAttrTbl(3013, 10009, 18, 1, 321, true, 1);
		aAllowedItemAttrTbl[3013] = new AllowedItemAttrTbl(3014, 10009, 18, 1, 634, true, 1);
		aAllowedItemAttrTbl[3014] = new AllowedItemAttrTbl(3015, 10009, 18, 1, 848, true, 1);
		// Rows run in ascending blocks of the third argument, here 18, 19, 20, 21 and 22, with the
		// second argument fixed at 10009, and these runs do not line up with the 100-slot block
		// boundaries; this 19 run starts at slot 3015.
		aAllowedItemAttrTbl[3015] = new AllowedItemAttrTbl(3016, 10009, 19, 1, 130, true, 1);
		aAllowedItemAttrTbl[3016] = new AllowedItemAttrTbl(3017, 10009, 19, 1, 29, true, 1);
		aAllowedItemAttrTbl[3017] = new AllowedItemAttrTbl(3018, 10009, 19, 1, 270, true, 1);
		aAllowedItemAttrTbl[3018] = new AllowedItemAttrTbl(3019, 10009, 19, 1, 273, true, 1);
		aAllowedItemAttrTbl[3019] = new AllowedItemAttrTbl(3020, 10009, 19, 1, 34, true, 1);
		aAllowedItemAttrTbl[3020] = new AllowedItemAttrTbl(3021, 10009, 19, 1, 105, true, 1);
		aAllowedItemAttrTbl[3021] = new AllowedItemAttrTbl(3022, 10009, 19, 1, 94, true, 1);
		aAllowedItemAttrTbl[3022] = new AllowedItemAttrTbl(3023, 10009, 19, 1, 95, true, 1);
		aAllowedItemAttrTbl[3023] = new AllowedItemAttrTbl(3024, 10009, 19, 1, 96, true, 1);
		aAllowedItemAttrTbl[3024] = new AllowedItemAttrTbl(3025, 10009, 19, 1, 97, true, 1);
		aAllowedItemAttrTbl[3025] = new AllowedItemAttrTbl(3026, 10009, 19, 1, 274, true, 1);
		aAllowedItemAttrTbl[3026] = new AllowedItemAttrTbl(3027, 10009, 19, 1, 323, true, 1);
		aAllowedItemAttrTbl[3027] = new AllowedItemAttrTbl(3028, 10009, 19, 1, 275, true, 1);
		aAllowedItemAttrTbl[3028] = new AllowedItemAttrTbl(3029, 10009, 19, 1, 324, true, 1);
		aAllowedItemAttrTbl[3029] = new AllowedItemAttrTbl(3030, 10009, 19, 1, 276, true, 1);
		aAllowedItemAttrTbl[3030] = new AllowedItemAttrTbl(3031, 10009, 19, 1, 37, true, 1);
		aAllowedItemAttrTbl[3031] = new AllowedItemAttrTbl(3032, 10009, 19, 1, 277, true, 1);
		aAllowedItemAttrTbl[3032] = new AllowedItemAttrTbl(3033, 10009, 19, 1, 88, true, 1);
		aAllowedItemAttrTbl[3033] = new AllowedItemAttrTbl(3034, 10009, 19, 1, 131, true, 1);
		aAllowedItemAttrTbl[3034] = new AllowedItemAttrTbl(3035, 10009, 19, 1, 223, true, 1);
		aAllowedItemAttrTbl[3035] = new AllowedItemAttrTbl(3036, 10009, 19, 1, 48, true, 1);
		aAllowedItemAttrTbl[3036] = new AllowedItemAttrTbl(3037, 10009, 19, 1, 49, true, 1);
		aAllowedItemAttrTbl[3037] = new AllowedItemAttrTbl(3038, 10009, 19, 1, 50, true, 1);
		aAllowedItemAttrTbl[3038] = new AllowedItemAttrTbl(3039, 10009, 19, 1, 51, true, 1);
		aAllowedItemAttrTbl[3039] = new AllowedItemAttrTbl(3040, 10009, 19, 1, 272, true, 1);
		// A fifth argument can repeat under different third arguments: 54, 56, 321 and 848 appear
		// under both 18 and 19, so in this block only the pair of third and fifth argument is
		// distinct.
		aAllowedItemAttrTbl[3040] = new AllowedItemAttrTbl(3041, 10009, 19, 1, 54, true, 1);
		aAllowedItemAttrTbl[3041] = new AllowedItemAttrTbl(3042, 10009, 19, 1, 56, true, 1);
		aAllowedItemAttrTbl[3042] = new AllowedItemAttrTbl(3043, 10009, 19, 1, 321, true, 1);
		aAllowedItemAttrTbl[3043] = new AllowedItemAttrTbl(3044, 10009, 19, 1, 494, true, 1);
		aAllowedItemAttrTbl[3044] = new AllowedItemAttrTbl(3045, 10009, 19, 1, 495, true, 1);
		aAllowedItemAttrTbl[3045] = new AllowedItemAttrTbl(3046, 10009, 19, 1, 848, true, 1);
		// In this block the last argument is 1 except on a few rows: 9998 on fifth values 856 to
		// 900 here and again on 856, 858, 860 and 861 under third argument 20, and 9997 on 740,
		// 743, 85 and 87; a row repeated under another third argument keeps the same last
		// argument.
		aAllowedItemAttrTbl[3046] = new AllowedItemAttrTbl(3047, 10009, 19, 1, 856, true, 9998);
		aAllowedItemAttrTbl[3047] = new AllowedItemAttrTbl(3048, 10009, 19, 1, 858, true, 9998);
		aAllowedItemAttrTbl[3048] = new AllowedItemAttrTbl(3049, 10009, 19, 1, 860, true, 9998);
		aAllowedItemAttrTbl[3049] = new AllowedItemAttrTbl(3050, 10009, 19, 1, 861, true, 9998);
		aAllowedItemAttrTbl[3050] = new AllowedItemAttrTbl(3051, 10009, 19, 1, 862, true, 9998);
		aAllowedItemAttrTbl[3051] = new AllowedItemAttrTbl(3052, 10009, 19, 1, 864, true, 9998);
		aAllowedItemAttrTbl[3052] = new AllowedItemAttrTbl(3053, 10009, 19, 1, 865, true, 9998);
		aAllowedItemAttrTbl[3053] = new AllowedItemAttrTbl(3054, 10009, 19, 1, 900, true, 9998);
		aAllowedItemAttrTbl[3054] = new AllowedItemAttrTbl(3055, 10009, 19, 1, 949, true, 1);
		aAllowedItemAttrTbl[3055] = new AllowedItemAttrTbl(3056, 10009, 19, 1, 1201, true, 1);
		aAllowedItemAttrTbl[3056] = new AllowedItemAttrTbl(3057, 10009, 19, 1, 1136, true, 1);
		aAllowedItemAttrTbl[3057] = new AllowedItemAttrTbl(3058, 10009, 19, 1, 1137, true, 1);
		aAllowedItemAttrTbl[3058] = new AllowedItemAttrTbl(3059, 10009, 19, 1, 1138, true, 1);
		aAllowedItemAttrTbl[3059] = new AllowedItemAttrTbl(3060, 10009, 20, 1, 123, true, 1);
		aAllowedItemAttrTbl[3060] = new AllowedItemAttrTbl(3061, 10009, 20, 1, 277, true, 1);
		aAllowedItemAttrTbl[3061] = new AllowedItemAttrTbl(3062, 10009, 20, 1, 278, true, 1);
		aAllowedItemAttrTbl[3062] = new AllowedItemAttrTbl(3063, 10009, 20, 1, 213, true, 1);
		aAllowedItemAttrTbl[3063] = new AllowedItemAttrTbl(3064, 10009, 20, 1, 34, true, 1);
		aAllowedItemAttrTbl[3064] = new AllowedItemAttrTbl(3065, 10009, 20, 1, 272, true, 1);
		aAllowedItemAttrTbl[3065] = new AllowedItemAttrTbl(3066, 10009, 20, 1, 856, true, 9998);
		aAllowedItemAttrTbl[3066] = new AllowedItemAttrTbl(3067, 10009, 20, 1, 858, true, 9998);
		aAllowedItemAttrTbl[3067] = new AllowedItemAttrTbl(3068, 10009, 20, 1, 860, true, 9998);
		aAllowedItemAttrTbl[3068] = new AllowedItemAttrTbl(3069, 10009, 20, 1, 861, true, 9998);
		aAllowedItemAttrTbl[3069] = new AllowedItemAttrTbl(3070, 10009, 21, 1, 225, true, 1);
		aAllowedItemAttrTbl[3070] = new AllowedItemAttrTbl(3071, 10009, 21, 1, 88, true, 1);
		aAllowedItemAttrTbl[3071] = new AllowedItemAttrTbl(3072, 10009, 21, 1, 131, true, 1);
		aAllowedItemAttrTbl[3072] = new AllowedItemAttrTbl(3073, 10009, 21, 1, 113, true, 1);
		aAllowedItemAttrTbl[3073] = new AllowedItemAttrTbl(3074, 10009, 21, 1, 107, true, 1);
		aAllowedItemAttrTbl[3074] = new AllowedItemAttrTbl(3075, 10009, 21, 1, 272, true, 1);
		aAllowedItemAttrTbl[3075] = new AllowedItemAttrTbl(3076, 10009, 22, 1, 130, true, 1);
		aAllowedItemAttrTbl[3076] = new AllowedItemAttrTbl(3077, 10009, 22, 1, 2, true, 1);
		aAllowedItemAttrTbl[3077] = new AllowedItemAttrTbl(3078, 10009, 22, 1, 38, true, 1);
		aAllowedItemAttrTbl[3078] = new AllowedItemAttrTbl(3079, 10009, 22, 1, 226, true, 1);
		aAllowedItemAttrTbl[3079] = new AllowedItemAttrTbl(3080, 10009, 22, 1, 12, true, 1);
		aAllowedItemAttrTbl[3080] = new AllowedItemAttrTbl(3081, 10009, 22, 1, 14, true, 1);
		aAllowedItemAttrTbl[3081] = new AllowedItemAttrTbl(3082, 10009, 22, 1, 15, true, 1);
		aAllowedItemAttrTbl[3082] = new AllowedItemAttrTbl(3083, 10009, 22, 1, 13, true, 1);
		aAllowedItemAttrTbl[3083] = new AllowedItemAttrTbl(3084, 10009, 22, 1, 4, true, 1);
		aAllowedItemAttrTbl[3084] = new AllowedItemAttrTbl(3085, 10009, 22, 1, 77, true, 1);
		aAllowedItemAttrTbl[3085] = new AllowedItemAttrTbl(3086, 10009, 22, 1, 80, true, 1);
		aAllowedItemAttrTbl[3086] = new AllowedItemAttrTbl(3087, 10009, 22, 1, 78, true, 1);
		aAllowedItemAttrTbl[3087] = new AllowedItemAttrTbl(3088, 10009, 22, 1, 81, true, 1);
		aAllowedItemAttrTbl[3088] = new AllowedItemAttrTbl(3089, 10009, 22, 1, 79, true, 1);
		aAllowedItemAttrTbl[3089] = new AllowedItemAttrTbl(3090, 10009, 22, 1, 82, true, 1);
		aAllowedItemAttrTbl[3090] = new AllowedItemAttrTbl(3091, 10009, 22, 1, 83, true, 1);
		aAllowedItemAttrTbl[3091] = new AllowedItemAttrTbl(3092, 10009, 22, 1, 109, true, 1);
		aAllowedItemAttrTbl[3092] = new AllowedItemAttrTbl(3093, 10009, 22, 1, 84, true, 1);
		aAllowedItemAttrTbl[3093] = new AllowedItemAttrTbl(3094, 10009, 22, 1, 85, true, 9997);
		aAllowedItemAttrTbl[3094] = new AllowedItemAttrTbl(3095, 10009, 22, 1, 87, true, 9997);
		aAllowedItemAttrTbl[3095] = new AllowedItemAttrTbl(3096, 10009, 22, 1, 255, true, 1);
		aAllowedItemAttrTbl[3096] = new AllowedItemAttrTbl(3097, 10009, 22, 1, 36, true, 1);
		aAllowedItemAttrTbl[3097] = new AllowedItemAttrTbl(3098, 10009, 22, 1, 184, true, 1);
		aAllowedItemAttrTbl[3098] = new AllowedItemAttrTbl(3099, 10009, 22, 1, 66, true, 1);
	}

}
