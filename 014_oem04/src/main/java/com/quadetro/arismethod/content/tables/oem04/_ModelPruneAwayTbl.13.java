package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Static table of model prune-away entries, filled by the static loader methods.
 */
public final class _ModelPruneAwayTbl {

	/**
	 * Writes only slots 2999 to 3098 of the shared table, one hundred in a row with no gaps. Each
	 * slot is assigned once, so a second write to the same index would silently replace the
	 * earlier row.
	 */
	private static void static_load_method_31() {
		// Rows are ordered by the first argument, then the second, then the fourth. Keep new rows
		// in that order and renumber the indices that follow, rather than appending out of place.
		aModelPruneAwayTbl[2999] = new ModelPruneAwayTbl(51, 128, 14, 50, 1);
		aModelPruneAwayTbl[3000] = new ModelPruneAwayTbl(51, 128, 14, 681, 1);
		aModelPruneAwayTbl[3001] = new ModelPruneAwayTbl(51, 128, 14, 682, 1);
		aModelPruneAwayTbl[3002] = new ModelPruneAwayTbl(51, 128, 14, 683, 1);
		aModelPruneAwayTbl[3003] = new ModelPruneAwayTbl(51, 128, 14, 684, 1);
		aModelPruneAwayTbl[3004] = new ModelPruneAwayTbl(51, 128, 14, 685, 1);
		aModelPruneAwayTbl[3005] = new ModelPruneAwayTbl(51, 128, 14, 691, 1);
		aModelPruneAwayTbl[3006] = new ModelPruneAwayTbl(51, 128, 14, 694, 1);
		aModelPruneAwayTbl[3007] = new ModelPruneAwayTbl(51, 128, 14, 965, 1);
		aModelPruneAwayTbl[3008] = new ModelPruneAwayTbl(51, 128, 14, 1081, 1);
		aModelPruneAwayTbl[3009] = new ModelPruneAwayTbl(51, 128, 14, 1082, 1);
		aModelPruneAwayTbl[3010] = new ModelPruneAwayTbl(51, 128, 14, 1083, 1);
		aModelPruneAwayTbl[3011] = new ModelPruneAwayTbl(51, 128, 14, 1203, 1);
		aModelPruneAwayTbl[3012] = new ModelPruneAwayTbl(51, 128, 14, 1204, 1);
		aModelPruneAwayTbl[3013] = new ModelPruneAwayTbl(51, 128, 14, 1205, 1);
		aModelPruneAwayTbl[3014] = new ModelPruneAwayTbl(51, 128, 14, 1206, 1);
		aModelPruneAwayTbl[3015] = new ModelPruneAwayTbl(51, 128, 14, 1242, 1);
		aModelPruneAwayTbl[3016] = new ModelPruneAwayTbl(51, 128, 14, 1243, 1);
		aModelPruneAwayTbl[3017] = new ModelPruneAwayTbl(51, 128, 14, 1244, 1);
		aModelPruneAwayTbl[3018] = new ModelPruneAwayTbl(51, 128, 14, 1280, 1);
		aModelPruneAwayTbl[3019] = new ModelPruneAwayTbl(51, 128, 14, 1281, 1);
		aModelPruneAwayTbl[3020] = new ModelPruneAwayTbl(51, 128, 14, 1282, 1);
		aModelPruneAwayTbl[3021] = new ModelPruneAwayTbl(51, 128, 14, 1556, 1);
		aModelPruneAwayTbl[3022] = new ModelPruneAwayTbl(51, 128, 14, 1557, 1);
		aModelPruneAwayTbl[3023] = new ModelPruneAwayTbl(51, 128, 14, 1558, 1);
		aModelPruneAwayTbl[3024] = new ModelPruneAwayTbl(51, 128, 14, 1559, 1);
		aModelPruneAwayTbl[3025] = new ModelPruneAwayTbl(51, 128, 14, 1560, 1);
		aModelPruneAwayTbl[3026] = new ModelPruneAwayTbl(51, 128, 14, 1566, 1);
		aModelPruneAwayTbl[3027] = new ModelPruneAwayTbl(51, 128, 14, 1569, 1);
		aModelPruneAwayTbl[3028] = new ModelPruneAwayTbl(51, 128, 14, 1584, 1);
		aModelPruneAwayTbl[3029] = new ModelPruneAwayTbl(51, 128, 14, 1586, 1);
		aModelPruneAwayTbl[3030] = new ModelPruneAwayTbl(51, 128, 14, 1588, 1);
		aModelPruneAwayTbl[3031] = new ModelPruneAwayTbl(51, 128, 14, 2163, 1);
		aModelPruneAwayTbl[3032] = new ModelPruneAwayTbl(51, 128, 14, 2449, 1);
		aModelPruneAwayTbl[3033] = new ModelPruneAwayTbl(51, 128, 14, 2466, 1);
		aModelPruneAwayTbl[3034] = new ModelPruneAwayTbl(51, 128, 14, 2473, 1);
		aModelPruneAwayTbl[3035] = new ModelPruneAwayTbl(51, 128, 14, 3418, 1);
		aModelPruneAwayTbl[3036] = new ModelPruneAwayTbl(51, 128, 14, 3424, 1);
		// Same first and third arguments as the rows above but a different second argument, so it
		// gets its own row.
		aModelPruneAwayTbl[3037] = new ModelPruneAwayTbl(51, 242, 14, 2486, 1);
		// In this group the last argument is mixed, 0 or 1, unlike the rows above where it is
		// always 1. Copy it per row, not per group.
		aModelPruneAwayTbl[3038] = new ModelPruneAwayTbl(55, 24, 16, 875, 0);
		aModelPruneAwayTbl[3039] = new ModelPruneAwayTbl(55, 24, 16, 876, 0);
		aModelPruneAwayTbl[3040] = new ModelPruneAwayTbl(55, 24, 16, 877, 0);
		aModelPruneAwayTbl[3041] = new ModelPruneAwayTbl(55, 24, 16, 878, 0);
		aModelPruneAwayTbl[3042] = new ModelPruneAwayTbl(55, 24, 16, 879, 0);
		aModelPruneAwayTbl[3043] = new ModelPruneAwayTbl(55, 24, 16, 880, 0);
		aModelPruneAwayTbl[3044] = new ModelPruneAwayTbl(55, 24, 16, 3050, 1);
		aModelPruneAwayTbl[3045] = new ModelPruneAwayTbl(55, 24, 16, 6335, 0);
		aModelPruneAwayTbl[3046] = new ModelPruneAwayTbl(55, 24, 16, 8142, 0);
		aModelPruneAwayTbl[3047] = new ModelPruneAwayTbl(55, 24, 16, 8149, 0);
		aModelPruneAwayTbl[3048] = new ModelPruneAwayTbl(55, 24, 16, 9147, 1);
		// From here some rows repeat the first argument as the third, while the group above pairs
		// 51 with 14 and 55 with 16. Take each value from its own row.
		aModelPruneAwayTbl[3049] = new ModelPruneAwayTbl(57, 132, 57, 3, 1);
		aModelPruneAwayTbl[3050] = new ModelPruneAwayTbl(59, 90, 59, 971, 1);
		aModelPruneAwayTbl[3051] = new ModelPruneAwayTbl(59, 90, 59, 973, 1);
		aModelPruneAwayTbl[3052] = new ModelPruneAwayTbl(61, 22, 61, 95, 0);
		aModelPruneAwayTbl[3053] = new ModelPruneAwayTbl(62, 22, 62, 1639, 0);
		aModelPruneAwayTbl[3054] = new ModelPruneAwayTbl(63, 22, 63, 1995, 1);
		aModelPruneAwayTbl[3055] = new ModelPruneAwayTbl(63, 22, 63, 2021, 0);
		// The first and third arguments stay at 65 and 72 to the end of this method, while the
		// second argument moves through 6, 27, 37 and 43.
		aModelPruneAwayTbl[3056] = new ModelPruneAwayTbl(65, 6, 72, 763, 1);
		aModelPruneAwayTbl[3057] = new ModelPruneAwayTbl(65, 6, 72, 764, 1);
		aModelPruneAwayTbl[3058] = new ModelPruneAwayTbl(65, 6, 72, 765, 1);
		aModelPruneAwayTbl[3059] = new ModelPruneAwayTbl(65, 6, 72, 766, 1);
		aModelPruneAwayTbl[3060] = new ModelPruneAwayTbl(65, 6, 72, 767, 1);
		aModelPruneAwayTbl[3061] = new ModelPruneAwayTbl(65, 6, 72, 769, 1);
		aModelPruneAwayTbl[3062] = new ModelPruneAwayTbl(65, 6, 72, 770, 1);
		aModelPruneAwayTbl[3063] = new ModelPruneAwayTbl(65, 27, 72, 521, 1);
		aModelPruneAwayTbl[3064] = new ModelPruneAwayTbl(65, 37, 72, 777, 1);
		aModelPruneAwayTbl[3065] = new ModelPruneAwayTbl(65, 37, 72, 778, 1);
		aModelPruneAwayTbl[3066] = new ModelPruneAwayTbl(65, 37, 72, 779, 1);
		aModelPruneAwayTbl[3067] = new ModelPruneAwayTbl(65, 37, 72, 780, 1);
		aModelPruneAwayTbl[3068] = new ModelPruneAwayTbl(65, 37, 72, 781, 1);
		aModelPruneAwayTbl[3069] = new ModelPruneAwayTbl(65, 37, 72, 783, 1);
		aModelPruneAwayTbl[3070] = new ModelPruneAwayTbl(65, 37, 72, 784, 1);
		aModelPruneAwayTbl[3071] = new ModelPruneAwayTbl(65, 43, 72, 36, 1);
		aModelPruneAwayTbl[3072] = new ModelPruneAwayTbl(65, 43, 72, 37, 1);
		aModelPruneAwayTbl[3073] = new ModelPruneAwayTbl(65, 43, 72, 38, 1);
		aModelPruneAwayTbl[3074] = new ModelPruneAwayTbl(65, 43, 72, 39, 1);
		aModelPruneAwayTbl[3075] = new ModelPruneAwayTbl(65, 43, 72, 632, 1);
		aModelPruneAwayTbl[3076] = new ModelPruneAwayTbl(65, 43, 72, 633, 1);
		aModelPruneAwayTbl[3077] = new ModelPruneAwayTbl(65, 43, 72, 634, 1);
		aModelPruneAwayTbl[3078] = new ModelPruneAwayTbl(65, 43, 72, 635, 1);
		aModelPruneAwayTbl[3079] = new ModelPruneAwayTbl(65, 43, 72, 636, 1);
		aModelPruneAwayTbl[3080] = new ModelPruneAwayTbl(65, 43, 72, 638, 1);
		aModelPruneAwayTbl[3081] = new ModelPruneAwayTbl(65, 43, 72, 639, 1);
		aModelPruneAwayTbl[3082] = new ModelPruneAwayTbl(65, 43, 72, 754, 1);
		aModelPruneAwayTbl[3083] = new ModelPruneAwayTbl(65, 43, 72, 951, 1);
		aModelPruneAwayTbl[3084] = new ModelPruneAwayTbl(65, 43, 72, 952, 1);
		aModelPruneAwayTbl[3085] = new ModelPruneAwayTbl(65, 43, 72, 953, 1);
		aModelPruneAwayTbl[3086] = new ModelPruneAwayTbl(65, 43, 72, 954, 1);
		aModelPruneAwayTbl[3087] = new ModelPruneAwayTbl(65, 43, 72, 1042, 1);
		aModelPruneAwayTbl[3088] = new ModelPruneAwayTbl(65, 43, 72, 1043, 1);
		aModelPruneAwayTbl[3089] = new ModelPruneAwayTbl(65, 43, 72, 1045, 1);
		aModelPruneAwayTbl[3090] = new ModelPruneAwayTbl(65, 43, 72, 1191, 1);
		aModelPruneAwayTbl[3091] = new ModelPruneAwayTbl(65, 43, 72, 1192, 1);
		aModelPruneAwayTbl[3092] = new ModelPruneAwayTbl(65, 43, 72, 1193, 1);
		aModelPruneAwayTbl[3093] = new ModelPruneAwayTbl(65, 43, 72, 1194, 1);
		aModelPruneAwayTbl[3094] = new ModelPruneAwayTbl(65, 43, 72, 1207, 1);
		aModelPruneAwayTbl[3095] = new ModelPruneAwayTbl(65, 43, 72, 1208, 1);
		aModelPruneAwayTbl[3096] = new ModelPruneAwayTbl(65, 43, 72, 1210, 1);
		aModelPruneAwayTbl[3097] = new ModelPruneAwayTbl(65, 43, 72, 1245, 1);
		aModelPruneAwayTbl[3098] = new ModelPruneAwayTbl(65, 43, 72, 1246, 1);
	}

	/**
	 * Holds 7897 slots, indices 0 to 7896. An index at or above 7897 throws
	 * ArrayIndexOutOfBoundsException when its loader runs. Slots no loader writes stay null. A
	 * static block that calls the loaders must come after this line, because static initializers
	 * run in text order and the array would still be null before it.
	 */
	protected static final ModelPruneAwayTbl[] aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];
}
