package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds one shared table for the whole program, so the class is final and used only through its
 * static members.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

	/**
	 * Valid slots are 0 to 15313, and a write past 15313 throws ArrayIndexOutOfBoundsException.
	 * The array reference is final but its slots are not, and a slot no load method fills stays
	 * null.
	 */
	protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];

	/** Fills table entries 3199 to 3298. */
	private static void static_load_method_33() {

		// This is the array slot, not the entry's first argument. Slot 3199 receives the entry
		// whose first argument is 3312, so the two numbers must not be confused when locating an
		// entry.
		int lnIndex = 3199;
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3312, 2009, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3313, 2013, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3314, 1993, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3315, 2008, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3316, 2290, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3317, 2291, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3318, 2200, 0, 0, 0);
		// The nine rows from here carry the same fifth arguments, in the same order, as the nine
		// rows that follow with third argument 1. Editing a fifth argument in one group leaves the
		// other group unchanged.
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3319, 2281, 0, 0, 3964);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3320, 2282, 0, 0, 1026);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3321, 2283, 0, 0, 3968);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3322, 2284, 0, 0, 3970);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3323, 2285, 0, 0, 3972);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3324, 2282, 0, 0, 3974);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3325, 2287, 0, 0, 3976);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3326, 2288, 0, 0, 3978);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3327, 2289, 0, 0, 3980);
		// Third argument is 1 here, against 0 in the previous nine rows; the fifth arguments match
		// theirs one for one.
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3328, 2281, 1, 0, 3964);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3329, 2282, 1, 0, 1026);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3330, 2283, 1, 0, 3968);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3331, 2284, 1, 0, 3970);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3332, 2285, 1, 0, 3972);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3333, 2286, 1, 0, 3974);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3334, 2287, 1, 0, 3976);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3335, 2288, 1, 0, 3978);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3336, 2289, 1, 0, 3980);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3337, 2024, 0, 0, 3618);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3338, 2130, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3339, 2128, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3340, 2134, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3341, 2133, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3342, 2132, 0, 0, 0);
		// This is the only row in this method with third argument 2.
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3343, 3343, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3344, 2324, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3345, 2325, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3346, 2326, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3347, 2321, 1, 0, 3610);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3348, 2322, 1, 0, 3612);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3349, 2323, 1, 0, 3614);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3350, 2024, 1, 0, 3616);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3351, 2169, 1, 0, 3618);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3352, 2024, 1, 0, 1011);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3353, 2025, 1, 0, 1012);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3354, 2042, 1, 0, 1013);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3355, 2321, 1, 0, 1014);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3356, 2322, 1, 0, 1015);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3357, 2323, 1, 0, 1016);
		// From here to the end of the method the fifth argument rises by exactly one per row, 3002
		// through 3055, giving 54 rows. A row added or dropped inside this run breaks that step.
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3359, 116, 1, 0, 3002);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3360, 129, 1, 0, 3003);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3361, 140, 1, 0, 3004);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3362, 151, 1, 0, 3005);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3363, 163, 1, 0, 3006);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3364, 214, 1, 0, 3007);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3365, 273, 1, 0, 3008);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3366, 274, 1, 0, 3009);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3367, 275, 1, 0, 3010);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3368, 276, 1, 0, 3011);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3369, 277, 1, 0, 3012);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3370, 394, 1, 0, 3013);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3371, 402, 1, 0, 3014);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3372, 403, 1, 0, 3015);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3373, 404, 1, 0, 3016);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3374, 405, 1, 0, 3017);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3375, 406, 1, 0, 3018);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3376, 416, 1, 0, 3019);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3377, 417, 1, 0, 3020);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3378, 418, 1, 0, 3021);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3379, 419, 1, 0, 3022);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3380, 420, 1, 0, 3023);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3381, 430, 1, 0, 3024);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3382, 431, 1, 0, 3025);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3383, 432, 1, 0, 3026);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3384, 433, 1, 0, 3027);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3385, 434, 1, 0, 3028);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3386, 444, 1, 0, 3029);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3387, 445, 1, 0, 3030);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3388, 446, 1, 0, 3031);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3389, 447, 1, 0, 3032);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3390, 448, 1, 0, 3033);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3391, 512, 1, 0, 3034);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3392, 515, 1, 0, 3035);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3393, 516, 1, 0, 3036);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3394, 517, 1, 0, 3037);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3395, 518, 1, 0, 3038);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3396, 525, 1, 0, 3039);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3397, 586, 1, 0, 3040);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3398, 587, 1, 0, 3041);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3399, 588, 1, 0, 3042);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3400, 589, 1, 0, 3043);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3401, 594, 1, 0, 3044);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3402, 622, 1, 0, 3045);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3403, 623, 1, 0, 3046);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3404, 624, 1, 0, 3047);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3405, 625, 1, 0, 3048);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3406, 628, 1, 0, 3049);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3407, 642, 1, 0, 3050);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3408, 643, 1, 0, 3051);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3409, 644, 1, 0, 3052);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3410, 645, 1, 0, 3053);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3411, 648, 1, 0, 3054);
		// This is the hundredth write, to slot 3298; lnIndex ends at 3299 and is not used after
		// this.
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3412, 662, 1, 0, 3055);
	}
}
