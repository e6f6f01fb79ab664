package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * This file holds one section of a larger class. The section fills a slice of the
 * shared attribute value type table, and the rest of the class is in other sections.
 */
public final class _AttrValueTypeTbl
{
	/**
	 * The table has 5680 slots, indices 0 to 5679, and this section writes only 3199 through 3298.
	 * Any slot that no section assigns stays null, so reading a slot does not guarantee an entry.
	 * The reference is final, but the slots are not, so any code in the class can overwrite them.
	 * An index of 5680 or higher would throw ArrayIndexOutOfBoundsException when this method runs.
	 */
	protected static final AttrValueTypeTbl    aAttrValueTypeTbl[] = new AttrValueTypeTbl[5680];
	
	/**
	 * Fills 100 consecutive slots, 3199 through 3298, with one new object each. It is private and
	 * runs only when called from within the class, so these slots read null until then. Calling it
	 * a second time replaces each slot with a fresh object holding the same values. Splitting the
	 * fill into numbered methods matters because a single method holding all 5680 assignments
	 * would exceed the JVM limit of 64 KB of bytecode per method.
	 */
	private static void static_load_method_33()
	{
		// Every entry in this slice keeps two fixed gaps. The first argument is always the slot
		// index plus 169; for example, slot 3199 holds 3368. The string's suffix is always the
		// first argument minus 821; for example, 3368 - 821 = 2547. The number inside the TRM key
		// always equals the first argument, and both middle arguments are 0 throughout. If a line
		// is inserted, dropped or renumbered by hand, these gaps break for that slot and can put
		// two entries in one slot while leaving another null.
		aAttrValueTypeTbl[3199] = new AttrValueTypeTbl(3368, "ID_AttrValueTypeTbl_3368.TRM", 0, 0, "AVT_VALUE_2547");
		aAttrValueTypeTbl[3200] = new AttrValueTypeTbl(3369, "ID_AttrValueTypeTbl_3369.TRM", 0, 0, "AVT_VALUE_2548");
		aAttrValueTypeTbl[3201] = new AttrValueTypeTbl(3370, "ID_AttrValueTypeTbl_3370.TRM", 0, 0, "AVT_VALUE_2549");
		aAttrValueTypeTbl[3202] = new AttrValueTypeTbl(3371, "ID_AttrValueTypeTbl_3371.TRM", 0, 0, "AVT_VALUE_2550");
		aAttrValueTypeTbl[3203] = new AttrValueTypeTbl(3372, "ID_AttrValueTypeTbl_3372.TRM", 0, 0, "AVT_VALUE_2551");
		aAttrValueTypeTbl[3204] = new AttrValueTypeTbl(3373, "ID_AttrValueTypeTbl_3373.TRM", 0, 0, "AVT_VALUE_2552");
		aAttrValueTypeTbl[3205] = new AttrValueTypeTbl(3374, "ID_AttrValueTypeTbl_3374.TRM", 0, 0, "AVT_VALUE_2553");
		aAttrValueTypeTbl[3206] = new AttrValueTypeTbl(3375, "ID_AttrValueTypeTbl_3375.TRM", 0, 0, "AVT_VALUE_2554");
		aAttrValueTypeTbl[3207] = new AttrValueTypeTbl(3376, "ID_AttrValueTypeTbl_3376.TRM", 0, 0, "AVT_VALUE_2555");
		aAttrValueTypeTbl[3208] = new AttrValueTypeTbl(3377, "ID_AttrValueTypeTbl_3377.TRM", 0, 0, "AVT_VALUE_2556");
		aAttrValueTypeTbl[3209] = new AttrValueTypeTbl(3378, "ID_AttrValueTypeTbl_3378.TRM", 0, 0, "AVT_VALUE_2557");
		aAttrValueTypeTbl[3210] = new AttrValueTypeTbl(3379, "ID_AttrValueTypeTbl_3379.TRM", 0, 0, "AVT_VALUE_2558");
		aAttrValueTypeTbl[3211] = new AttrValueTypeTbl(3380, "ID_AttrValueTypeTbl_3380.TRM", 0, 0, "AVT_VALUE_2559");
		aAttrValueTypeTbl[3212] = new AttrValueTypeTbl(3381, "ID_AttrValueTypeTbl_3381.TRM", 0, 0, "AVT_VALUE_2560");
		aAttrValueTypeTbl[3213] = new AttrValueTypeTbl(3382, "ID_AttrValueTypeTbl_3382.TRM", 0, 0, "AVT_VALUE_2561");
		aAttrValueTypeTbl[3214] = new AttrValueTypeTbl(3383, "ID_AttrValueTypeTbl_3383.TRM", 0, 0, "AVT_VALUE_2562");
		aAttrValueTypeTbl[3215] = new AttrValueTypeTbl(3384, "ID_AttrValueTypeTbl_3384.TRM", 0, 0, "AVT_VALUE_2563");
		aAttrValueTypeTbl[3216] = new AttrValueTypeTbl(3385, "ID_AttrValueTypeTbl_3385.TRM", 0, 0, "AVT_VALUE_2564");
		aAttrValueTypeTbl[3217] = new AttrValueTypeTbl(3386, "ID_AttrValueTypeTbl_3386.TRM", 0, 0, "AVT_VALUE_2565");
		aAttrValueTypeTbl[3218] = new AttrValueTypeTbl(3387, "ID_AttrValueTypeTbl_3387.TRM", 0, 0, "AVT_VALUE_2566");
		aAttrValueTypeTbl[3219] = new AttrValueTypeTbl(3388, "ID_AttrValueTypeTbl_3388.TRM", 0, 0, "AVT_VALUE_2567");
		aAttrValueTypeTbl[3220] = new AttrValueTypeTbl(3389, "ID_AttrValueTypeTbl_3389.TRM", 0, 0, "AVT_VALUE_2568");
		aAttrValueTypeTbl[3221] = new AttrValueTypeTbl(3390, "ID_AttrValueTypeTbl_3390.TRM", 0, 0, "AVT_VALUE_2569");
		aAttrValueTypeTbl[3222] = new AttrValueTypeTbl(3391, "ID_AttrValueTypeTbl_3391.TRM", 0, 0, "AVT_VALUE_2570");
		aAttrValueTypeTbl[3223] = new AttrValueTypeTbl(3392, "ID_AttrValueTypeTbl_3392.TRM", 0, 0, "AVT_VALUE_2571");
		aAttrValueTypeTbl[3224] = new AttrValueTypeTbl(3393, "ID_AttrValueTypeTbl_3393.TRM", 0, 0, "AVT_VALUE_2572");
		aAttrValueTypeTbl[3225] = new AttrValueTypeTbl(3394, "ID_AttrValueTypeTbl_3394.TRM", 0, 0, "AVT_VALUE_2573");
		aAttrValueTypeTbl[3226] = new AttrValueTypeTbl(3395, "ID_AttrValueTypeTbl_3395.TRM", 0, 0, "AVT_VALUE_2574");
		aAttrValueTypeTbl[3227] = new AttrValueTypeTbl(3396, "ID_AttrValueTypeTbl_3396.TRM", 0, 0, "AVT_VALUE_2575");
		aAttrValueTypeTbl[3228] = new AttrValueTypeTbl(3397, "ID_AttrValueTypeTbl_3397.TRM", 0, 0, "AVT_VALUE_2576");
		aAttrValueTypeTbl[3229] = new AttrValueTypeTbl(3398, "ID_AttrValueTypeTbl_3398.TRM", 0, 0, "AVT_VALUE_2577");
		aAttrValueTypeTbl[3230] = new AttrValueTypeTbl(3399, "ID_AttrValueTypeTbl_3399.TRM", 0, 0, "AVT_VALUE_2578");
		aAttrValueTypeTbl[3231] = new AttrValueTypeTbl(3400, "ID_AttrValueTypeTbl_3400.TRM", 0, 0, "AVT_VALUE_2579");
		aAttrValueTypeTbl[3232] = new AttrValueTypeTbl(3401, "ID_AttrValueTypeTbl_3401.TRM", 0, 0, "AVT_VALUE_2580");
		aAttrValueTypeTbl[3233] = new AttrValueTypeTbl(3402, "ID_AttrValueTypeTbl_3402.TRM", 0, 0, "AVT_VALUE_2581");
		aAttrValueTypeTbl[3234] = new AttrValueTypeTbl(3403, "ID_AttrValueTypeTbl_3403.TRM", 0, 0, "AVT_VALUE_2582");
		aAttrValueTypeTbl[3235] = new AttrValueTypeTbl(3404, "ID_AttrValueTypeTbl_3404.TRM", 0, 0, "AVT_VALUE_2583");
		aAttrValueTypeTbl[3236] = new AttrValueTypeTbl(3405, "ID_AttrValueTypeTbl_3405.TRM", 0, 0, "AVT_VALUE_2584");
		aAttrValueTypeTbl[3237] = new AttrValueTypeTbl(3406, "ID_AttrValueTypeTbl_3406.TRM", 0, 0, "AVT_VALUE_2585");
		aAttrValueTypeTbl[3238] = new AttrValueTypeTbl(3407, "ID_AttrValueTypeTbl_3407.TRM", 0, 0, "AVT_VALUE_2586");
		aAttrValueTypeTbl[3239] = new AttrValueTypeTbl(3408, "ID_AttrValueTypeTbl_3408.TRM", 0, 0, "AVT_VALUE_2587");
		aAttrValueTypeTbl[3240] = new AttrValueTypeTbl(3409, "ID_AttrValueTypeTbl_3409.TRM", 0, 0, "AVT_VALUE_2588");
		aAttrValueTypeTbl[3241] = new AttrValueTypeTbl(3410, "ID_AttrValueTypeTbl_3410.TRM", 0, 0, "AVT_VALUE_2589");
		aAttrValueTypeTbl[3242] = new AttrValueTypeTbl(3411, "ID_AttrValueTypeTbl_3411.TRM", 0, 0, "AVT_VALUE_2590");
		aAttrValueTypeTbl[3243] = new AttrValueTypeTbl(3412, "ID_AttrValueTypeTbl_3412.TRM", 0, 0, "AVT_VALUE_2591");
		aAttrValueTypeTbl[3244] = new AttrValueTypeTbl(3413, "ID_AttrValueTypeTbl_3413.TRM", 0, 0, "AVT_VALUE_2592");
		aAttrValueTypeTbl[3245] = new AttrValueTypeTbl(3414, "ID_AttrValueTypeTbl_3414.TRM", 0, 0, "AVT_VALUE_2593");
		aAttrValueTypeTbl[3246] = new AttrValueTypeTbl(3415, "ID_AttrValueTypeTbl_3415.TRM", 0, 0, "AVT_VALUE_2594");
		aAttrValueTypeTbl[3247] = new AttrValueTypeTbl(3416, "ID_AttrValueTypeTbl_3416.TRM", 0, 0, "AVT_VALUE_2595");
		aAttrValueTypeTbl[3248] = new AttrValueTypeTbl(3417, "ID_AttrValueTypeTbl_3417.TRM", 0, 0, "AVT_VALUE_2596");
		aAttrValueTypeTbl[3249] = new AttrValueTypeTbl(3418, "ID_AttrValueTypeTbl_3418.TRM", 0, 0, "AVT_VALUE_2597");
		aAttrValueTypeTbl[3250] = new AttrValueTypeTbl(3419, "ID_AttrValueTypeTbl_3419.TRM", 0, 0, "AVT_VALUE_2598");
		aAttrValueTypeTbl[3251] = new AttrValueTypeTbl(3420, "ID_AttrValueTypeTbl_3420.TRM", 0, 0, "AVT_VALUE_2599");
		aAttrValueTypeTbl[3252] = new AttrValueTypeTbl(3421, "ID_AttrValueTypeTbl_3421.TRM", 0, 0, "AVT_VALUE_2600");
		aAttrValueTypeTbl[3253] = new AttrValueTypeTbl(3422, "ID_AttrValueTypeTbl_3422.TRM", 0, 0, "AVT_VALUE_2601");
		aAttrValueTypeTbl[3254] = new AttrValueTypeTbl(3423, "ID_AttrValueTypeTbl_3423.TRM", 0, 0, "AVT_VALUE_2602");
		aAttrValueTypeTbl[3255] = new AttrValueTypeTbl(3424, "ID_AttrValueTypeTbl_3424.TRM", 0, 0, "AVT_VALUE_2603");
		aAttrValueTypeTbl[3256] = new AttrValueTypeTbl(3425, "ID_AttrValueTypeTbl_3425.TRM", 0, 0, "AVT_VALUE_2604");
		aAttrValueTypeTbl[3257] = new AttrValueTypeTbl(3426, "ID_AttrValueTypeTbl_3426.TRM", 0, 0, "AVT_VALUE_2605");
		aAttrValueTypeTbl[3258] = new AttrValueTypeTbl(3427, "ID_AttrValueTypeTbl_3427.TRM", 0, 0, "AVT_VALUE_2606");
		aAttrValueTypeTbl[3259] = new AttrValueTypeTbl(3428, "ID_AttrValueTypeTbl_3428.TRM", 0, 0, "AVT_VALUE_2607");
		aAttrValueTypeTbl[3260] = new AttrValueTypeTbl(3429, "ID_AttrValueTypeTbl_3429.TRM", 0, 0, "AVT_VALUE_2608");
		aAttrValueTypeTbl[3261] = new AttrValueTypeTbl(3430, "ID_AttrValueTypeTbl_3430.TRM", 0, 0, "AVT_VALUE_2609");
		aAttrValueTypeTbl[3262] = new AttrValueTypeTbl(3431, "ID_AttrValueTypeTbl_3431.TRM", 0, 0, "AVT_VALUE_2610");
		aAttrValueTypeTbl[3263] = new AttrValueTypeTbl(3432, "ID_AttrValueTypeTbl_3432.TRM", 0, 0, "AVT_VALUE_2611");
		aAttrValueTypeTbl[3264] = new AttrValueTypeTbl(3433, "ID_AttrValueTypeTbl_3433.TRM", 0, 0, "AVT_VALUE_2612");
		aAttrValueTypeTbl[3265] = new AttrValueTypeTbl(3434, "ID_AttrValueTypeTbl_3434.TRM", 0, 0, "AVT_VALUE_2613");
		aAttrValueTypeTbl[3266] = new AttrValueTypeTbl(3435, "ID_AttrValueTypeTbl_3435.TRM", 0, 0, "AVT_VALUE_2614");
		aAttrValueTypeTbl[3267] = new AttrValueTypeTbl(3436, "ID_AttrValueTypeTbl_3436.TRM", 0, 0, "AVT_VALUE_2615");
		aAttrValueTypeTbl[3268] = new AttrValueTypeTbl(3437, "ID_AttrValueTypeTbl_3437.TRM", 0, 0, "AVT_VALUE_2616");
		aAttrValueTypeTbl[3269] = new AttrValueTypeTbl(3438, "ID_AttrValueTypeTbl_3438.TRM", 0, 0, "AVT_VALUE_2617");
		aAttrValueTypeTbl[3270] = new AttrValueTypeTbl(3439, "ID_AttrValueTypeTbl_3439.TRM", 0, 0, "AVT_VALUE_2618");
		aAttrValueTypeTbl[3271] = new AttrValueTypeTbl(3440, "ID_AttrValueTypeTbl_3440.TRM", 0, 0, "AVT_VALUE_2619");
		aAttrValueTypeTbl[3272] = new AttrValueTypeTbl(3441, "ID_AttrValueTypeTbl_3441.TRM", 0, 0, "AVT_VALUE_2620");
		aAttrValueTypeTbl[3273] = new AttrValueTypeTbl(3442, "ID_AttrValueTypeTbl_3442.TRM", 0, 0, "AVT_VALUE_2621");
		aAttrValueTypeTbl[3274] = new AttrValueTypeTbl(3443, "ID_AttrValueTypeTbl_3443.TRM", 0, 0, "AVT_VALUE_2622");
		aAttrValueTypeTbl[3275] = new AttrValueTypeTbl(3444, "ID_AttrValueTypeTbl_3444.TRM", 0, 0, "AVT_VALUE_2623");
		aAttrValueTypeTbl[3276] = new AttrValueTypeTbl(3445, "ID_AttrValueTypeTbl_3445.TRM", 0, 0, "AVT_VALUE_2624");
		aAttrValueTypeTbl[3277] = new AttrValueTypeTbl(3446, "ID_AttrValueTypeTbl_3446.TRM", 0, 0, "AVT_VALUE_2625");
		aAttrValueTypeTbl[3278] = new AttrValueTypeTbl(3447, "ID_AttrValueTypeTbl_3447.TRM", 0, 0, "AVT_VALUE_2626");
		aAttrValueTypeTbl[3279] = new AttrValueTypeTbl(3448, "ID_AttrValueTypeTbl_3448.TRM", 0, 0, "AVT_VALUE_2627");
		aAttrValueTypeTbl[3280] = new AttrValueTypeTbl(3449, "ID_AttrValueTypeTbl_3449.TRM", 0, 0, "AVT_VALUE_2628");
		aAttrValueTypeTbl[3281] = new AttrValueTypeTbl(3450, "ID_AttrValueTypeTbl_3450.TRM", 0, 0, "AVT_VALUE_2629");
		aAttrValueTypeTbl[3282] = new AttrValueTypeTbl(3451, "ID_AttrValueTypeTbl_3451.TRM", 0, 0, "AVT_VALUE_2630");
		aAttrValueTypeTbl[3283] = new AttrValueTypeTbl(3452, "ID_AttrValueTypeTbl_3452.TRM", 0, 0, "AVT_VALUE_2631");
		aAttrValueTypeTbl[3284] = new AttrValueTypeTbl(3453, "ID_AttrValueTypeTbl_3453.TRM", 0, 0, "AVT_VALUE_2632");
		aAttrValueTypeTbl[3285] = new AttrValueTypeTbl(3454, "ID_AttrValueTypeTbl_3454.TRM", 0, 0, "AVT_VALUE_2633");
		aAttrValueTypeTbl[3286] = new AttrValueTypeTbl(3455, "ID_AttrValueTypeTbl_3455.TRM", 0, 0, "AVT_VALUE_2634");
		aAttrValueTypeTbl[3287] = new AttrValueTypeTbl(3456, "ID_AttrValueTypeTbl_3456.TRM", 0, 0, "AVT_VALUE_2635");
		aAttrValueTypeTbl[3288] = new AttrValueTypeTbl(3457, "ID_AttrValueTypeTbl_3457.TRM", 0, 0, "AVT_VALUE_2636");
		aAttrValueTypeTbl[3289] = new AttrValueTypeTbl(3458, "ID_AttrValueTypeTbl_3458.TRM", 0, 0, "AVT_VALUE_2637");
		aAttrValueTypeTbl[3290] = new AttrValueTypeTbl(3459, "ID_AttrValueTypeTbl_3459.TRM", 0, 0, "AVT_VALUE_2638");
		aAttrValueTypeTbl[3291] = new AttrValueTypeTbl(3460, "ID_AttrValueTypeTbl_3460.TRM", 0, 0, "AVT_VALUE_2639");
		aAttrValueTypeTbl[3292] = new AttrValueTypeTbl(3461, "ID_AttrValueTypeTbl_3461.TRM", 0, 0, "AVT_VALUE_2640");
		aAttrValueTypeTbl[3293] = new AttrValueTypeTbl(3462, "ID_AttrValueTypeTbl_3462.TRM", 0, 0, "AVT_VALUE_2641");
		aAttrValueTypeTbl[3294] = new AttrValueTypeTbl(3463, "ID_AttrValueTypeTbl_3463.TRM", 0, 0, "AVT_VALUE_2642");
		aAttrValueTypeTbl[3295] = new AttrValueTypeTbl(3464, "ID_AttrValueTypeTbl_3464.TRM", 0, 0, "AVT_VALUE_2643");
		aAttrValueTypeTbl[3296] = new AttrValueTypeTbl(3465, "ID_AttrValueTypeTbl_3465.TRM", 0, 0, "AVT_VALUE_2644");
		aAttrValueTypeTbl[3297] = new AttrValueTypeTbl(3466, "ID_AttrValueTypeTbl_3466.TRM", 0, 0, "AVT_VALUE_2645");
		// This is the end of the slice: slot 3298 holds 3467 and suffix 2646, since 3298 + 169 =
		// 3467 and 3467 - 821 = 2646. Slot 3299 is not written here, so adding entries past this
		// line means checking that the slot is not filled by another section.
		aAttrValueTypeTbl[3298] = new AttrValueTypeTbl(3467, "ID_AttrValueTypeTbl_3467.TRM", 0, 0, "AVT_VALUE_2646");
	}
}
