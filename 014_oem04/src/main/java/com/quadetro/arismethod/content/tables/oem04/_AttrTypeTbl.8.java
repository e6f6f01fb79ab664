package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeTbl;

/**
 * Tablelist: AttrTypeTbl.
 */
public final class _AttrTypeTbl
{
	/** List of records. */
	protected static final AttrTypeTbl[] aAttrTypeTbl = new AttrTypeTbl[3406];

	/**
	 * Fills slots 2699 through 2798 of aAttrTypeTbl, which is 100 rows, and writes no other slot.
	 * Each index must stay below the array length of 3406, or the assignment throws
	 * ArrayIndexOutOfBoundsException when the method runs. Assigning the same slot twice raises no
	 * error and keeps only the later record. A slot that is never assigned stays null.
	 */
	private static void static_load_method_28()
	{
		// The first argument must match the number inside the key string, for example 3214 and
		// "ID_AttrTypeTbl_3214.TRM". The slot index is not computed from that number. Here slot
		// 2699 holds id 3214, an offset of 515, and the offset grows by one at each gap in the ids
		// below. So an id cannot be turned into a slot with one fixed offset.
		aAttrTypeTbl[2699] = new AttrTypeTbl(3214, "ID_AttrTypeTbl_3214.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_258", (short) 0, false, (short) 0);
		aAttrTypeTbl[2700] = new AttrTypeTbl(3215, "ID_AttrTypeTbl_3215.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_259", (short) 0, false, (short) 0);
		aAttrTypeTbl[2701] = new AttrTypeTbl(3216, "ID_AttrTypeTbl_3216.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_260", (short) 0, false, (short) 0);
		aAttrTypeTbl[2702] = new AttrTypeTbl(3217, "ID_AttrTypeTbl_3217.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_261", (short) 0, false, (short) 0);
		aAttrTypeTbl[2703] = new AttrTypeTbl(3218, "ID_AttrTypeTbl_3218.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_262", (short) 0, false, (short) 0);
		aAttrTypeTbl[2704] = new AttrTypeTbl(3219, "ID_AttrTypeTbl_3219.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_263", (short) 0, false, (short) 0);
		aAttrTypeTbl[2705] = new AttrTypeTbl(3220, "ID_AttrTypeTbl_3220.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_264", (short) 0, false, (short) 0);
		aAttrTypeTbl[2706] = new AttrTypeTbl(3221, "ID_AttrTypeTbl_3221.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_265", (short) 0, false, (short) 0);
		aAttrTypeTbl[2707] = new AttrTypeTbl(3222, "ID_AttrTypeTbl_3222.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_266", (short) 0, false, (short) 0);
		aAttrTypeTbl[2708] = new AttrTypeTbl(3223, "ID_AttrTypeTbl_3223.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_267", (short) 0, false, (short) 0);
		aAttrTypeTbl[2709] = new AttrTypeTbl(3224, "ID_AttrTypeTbl_3224.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_268", (short) 0, false, (short) 0);
		aAttrTypeTbl[2710] = new AttrTypeTbl(3225, "ID_AttrTypeTbl_3225.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_269", (short) 0, false, (short) 0);
		aAttrTypeTbl[2711] = new AttrTypeTbl(3226, "ID_AttrTypeTbl_3226.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_270", (short) 0, false, (short) 0);
		aAttrTypeTbl[2712] = new AttrTypeTbl(3227, "ID_AttrTypeTbl_3227.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_271", (short) 0, false, (short) 0);
		aAttrTypeTbl[2713] = new AttrTypeTbl(3228, "ID_AttrTypeTbl_3228.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_272", (short) 0, false, (short) 0);
		aAttrTypeTbl[2714] = new AttrTypeTbl(3229, "ID_AttrTypeTbl_3229.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_273", (short) 0, false, (short) 0);
		aAttrTypeTbl[2715] = new AttrTypeTbl(3230, "ID_AttrTypeTbl_3230.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_274", (short) 0, false, (short) 0);
		aAttrTypeTbl[2716] = new AttrTypeTbl(3231, "ID_AttrTypeTbl_3231.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_275", (short) 0, false, (short) 0);
		aAttrTypeTbl[2717] = new AttrTypeTbl(3232, "ID_AttrTypeTbl_3232.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_276", (short) 0, false, (short) 0);
		aAttrTypeTbl[2718] = new AttrTypeTbl(3233, "ID_AttrTypeTbl_3233.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_277", (short) 0, false, (short) 0);
		aAttrTypeTbl[2719] = new AttrTypeTbl(3234, "ID_AttrTypeTbl_3234.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_278", (short) 0, false, (short) 0);
		aAttrTypeTbl[2720] = new AttrTypeTbl(3235, "ID_AttrTypeTbl_3235.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_279", (short) 0, false, (short) 0);
		aAttrTypeTbl[2721] = new AttrTypeTbl(3236, "ID_AttrTypeTbl_3236.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_280", (short) 0, false, (short) 0);
		aAttrTypeTbl[2722] = new AttrTypeTbl(3237, "ID_AttrTypeTbl_3237.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_281", (short) 0, false, (short) 0);
		aAttrTypeTbl[2723] = new AttrTypeTbl(3238, "ID_AttrTypeTbl_3238.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_282", (short) 0, false, (short) 0);
		aAttrTypeTbl[2724] = new AttrTypeTbl(3239, "ID_AttrTypeTbl_3239.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_283", (short) 0, false, (short) 0);
		aAttrTypeTbl[2725] = new AttrTypeTbl(3240, "ID_AttrTypeTbl_3240.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_284", (short) 0, false, (short) 0);
		aAttrTypeTbl[2726] = new AttrTypeTbl(3241, "ID_AttrTypeTbl_3241.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_285", (short) 0, false, (short) 0);
		aAttrTypeTbl[2727] = new AttrTypeTbl(3242, "ID_AttrTypeTbl_3242.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_286", (short) 0, false, (short) 0);
		aAttrTypeTbl[2728] = new AttrTypeTbl(3243, "ID_AttrTypeTbl_3243.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_287", (short) 0, false, (short) 0);
		aAttrTypeTbl[2729] = new AttrTypeTbl(3244, "ID_AttrTypeTbl_3244.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_288", (short) 0, false, (short) 0);
		aAttrTypeTbl[2730] = new AttrTypeTbl(3245, "ID_AttrTypeTbl_3245.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_289", (short) 0, false, (short) 0);
		aAttrTypeTbl[2731] = new AttrTypeTbl(3246, "ID_AttrTypeTbl_3246.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_290", (short) 0, false, (short) 0);
		aAttrTypeTbl[2732] = new AttrTypeTbl(3247, "ID_AttrTypeTbl_3247.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_291", (short) 0, false, (short) 0);
		aAttrTypeTbl[2733] = new AttrTypeTbl(3248, "ID_AttrTypeTbl_3248.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_292", (short) 0, false, (short) 0);
		aAttrTypeTbl[2734] = new AttrTypeTbl(3249, "ID_AttrTypeTbl_3249.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_293", (short) 0, false, (short) 0);
		aAttrTypeTbl[2735] = new AttrTypeTbl(3250, "ID_AttrTypeTbl_3250.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_294", (short) 0, false, (short) 0);
		aAttrTypeTbl[2736] = new AttrTypeTbl(3251, "ID_AttrTypeTbl_3251.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_295", (short) 0, false, (short) 0);
		aAttrTypeTbl[2737] = new AttrTypeTbl(3252, "ID_AttrTypeTbl_3252.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_296", (short) 0, false, (short) 0);
		aAttrTypeTbl[2738] = new AttrTypeTbl(3253, "ID_AttrTypeTbl_3253.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_297", (short) 0, false, (short) 0);
		aAttrTypeTbl[2739] = new AttrTypeTbl(3254, "ID_AttrTypeTbl_3254.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_298", (short) 0, false, (short) 0);
		aAttrTypeTbl[2740] = new AttrTypeTbl(3255, "ID_AttrTypeTbl_3255.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_299", (short) 0, false, (short) 0);
		aAttrTypeTbl[2741] = new AttrTypeTbl(3256, "ID_AttrTypeTbl_3256.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_300", (short) 0, false, (short) 0);
		aAttrTypeTbl[2742] = new AttrTypeTbl(3257, "ID_AttrTypeTbl_3257.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_301", (short) 0, false, (short) 0);
		aAttrTypeTbl[2743] = new AttrTypeTbl(3258, "ID_AttrTypeTbl_3258.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_302", (short) 0, false, (short) 0);
		aAttrTypeTbl[2744] = new AttrTypeTbl(3259, "ID_AttrTypeTbl_3259.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_303", (short) 0, false, (short) 0);
		aAttrTypeTbl[2745] = new AttrTypeTbl(3260, "ID_AttrTypeTbl_3260.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_304", (short) 0, false, (short) 0);
		aAttrTypeTbl[2746] = new AttrTypeTbl(3261, "ID_AttrTypeTbl_3261.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_305", (short) 0, false, (short) 0);
		aAttrTypeTbl[2747] = new AttrTypeTbl(3262, "ID_AttrTypeTbl_3262.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_306", (short) 0, false, (short) 0);
		aAttrTypeTbl[2748] = new AttrTypeTbl(3263, "ID_AttrTypeTbl_3263.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_307", (short) 0, false, (short) 0);
		aAttrTypeTbl[2749] = new AttrTypeTbl(3264, "ID_AttrTypeTbl_3264.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_308", (short) 0, false, (short) 0);
		aAttrTypeTbl[2750] = new AttrTypeTbl(3265, "ID_AttrTypeTbl_3265.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_309", (short) 0, false, (short) 0);
		aAttrTypeTbl[2751] = new AttrTypeTbl(3266, "ID_AttrTypeTbl_3266.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_310", (short) 0, false, (short) 0);
		aAttrTypeTbl[2752] = new AttrTypeTbl(3267, "ID_AttrTypeTbl_3267.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_311", (short) 0, false, (short) 0);
		aAttrTypeTbl[2753] = new AttrTypeTbl(3268, "ID_AttrTypeTbl_3268.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_312", (short) 0, false, (short) 0);
		aAttrTypeTbl[2754] = new AttrTypeTbl(3269, "ID_AttrTypeTbl_3269.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_313", (short) 0, false, (short) 0);
		aAttrTypeTbl[2755] = new AttrTypeTbl(3270, "ID_AttrTypeTbl_3270.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_314", (short) 0, false, (short) 0);
		aAttrTypeTbl[2756] = new AttrTypeTbl(3271, "ID_AttrTypeTbl_3271.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_315", (short) 0, false, (short) 0);
		aAttrTypeTbl[2757] = new AttrTypeTbl(3272, "ID_AttrTypeTbl_3272.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_316", (short) 0, false, (short) 0);
		aAttrTypeTbl[2758] = new AttrTypeTbl(3273, "ID_AttrTypeTbl_3273.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_317", (short) 0, false, (short) 0);
		aAttrTypeTbl[2759] = new AttrTypeTbl(3274, "ID_AttrTypeTbl_3274.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_318", (short) 0, false, (short) 0);
		aAttrTypeTbl[2760] = new AttrTypeTbl(3275, "ID_AttrTypeTbl_3275.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_319", (short) 0, false, (short) 0);
		aAttrTypeTbl[2761] = new AttrTypeTbl(3276, "ID_AttrTypeTbl_3276.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_320", (short) 0, false, (short) 0);
		// These three rows carry zero in every argument from the third through the ninth. No other
		// row in this method does that.
		aAttrTypeTbl[2762] = new AttrTypeTbl(3277, "ID_AttrTypeTbl_3277.TRM", 0, 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, true, "AT_ORACLE_ATG", (short) 0, false, (short) 0);
		aAttrTypeTbl[2763] = new AttrTypeTbl(3278, "ID_AttrTypeTbl_3278.TRM", 0, 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, true, "AT_ORACLE_AUTOMATED_ACTIVITY_ATG", (short) 0, false, (short) 0);
		aAttrTypeTbl[2764] = new AttrTypeTbl(3279, "ID_AttrTypeTbl_3279.TRM", 0, 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_ATG", (short) 0, false, (short) 0);
		aAttrTypeTbl[2765] = new AttrTypeTbl(3280, "ID_AttrTypeTbl_3280.TRM", 15, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_AUTOMATED_ACTIVITY_REPRESENTED_BY", (short) 0, false, (short) 0);
		// Id 3281 is absent, so the offset between slot and id rises to 516 from here on. Slot
		// 2766 holds id 3282.
		aAttrTypeTbl[2766] = new AttrTypeTbl(3282, "ID_AttrTypeTbl_3282.TRM", 10, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_KIND_OF_COPY", (short) 0, false, (short) 0);
		aAttrTypeTbl[2767] = new AttrTypeTbl(3283, "ID_AttrTypeTbl_3283.TRM", 12, 3, (short) 1, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_MODEL_STATUS", (short) 0, false, (short) 0);
		aAttrTypeTbl[2768] = new AttrTypeTbl(3284, "ID_AttrTypeTbl_3284.TRM", 20, 11, (short) 1, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_LAST_TRANSFORMATION_TIME", (short) 0, false, (short) 0);
		aAttrTypeTbl[2769] = new AttrTypeTbl(3285, "ID_AttrTypeTbl_3285.TRM", 500, 4, (short) 1, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_ORIGIN", (short) 0, false, (short) 0);
		// Id 3286 is absent, so the offset rises to 517. Slot 2770 holds id 3287.
		aAttrTypeTbl[2770] = new AttrTypeTbl(3287, "ID_AttrTypeTbl_3287.TRM", 10000000, 1, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_TITLE", (short) 0, false, (short) 0);
		aAttrTypeTbl[2771] = new AttrTypeTbl(3288, "ID_AttrTypeTbl_3288.TRM", 10000000, 1, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_PAYLOAD", (short) 0, false, (short) 0);
		aAttrTypeTbl[2772] = new AttrTypeTbl(3289, "ID_AttrTypeTbl_3289.TRM", 255, 4, (short) 0, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_OWNER", (short) 0, false, (short) 0);
		aAttrTypeTbl[2773] = new AttrTypeTbl(3290, "ID_AttrTypeTbl_3290.TRM", 15, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_PRIO", (short) 0, false, (short) 0);
		aAttrTypeTbl[2774] = new AttrTypeTbl(3291, "ID_AttrTypeTbl_3291.TRM", 10000000, 1, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_ATTACHMENT", (short) 0, false, (short) 0);
		aAttrTypeTbl[2775] = new AttrTypeTbl(3292, "ID_AttrTypeTbl_3292.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_WORKFLOW_PATTERN", (short) 0, false, (short) 0);
		aAttrTypeTbl[2776] = new AttrTypeTbl(3293, "ID_AttrTypeTbl_3293.TRM", 255, 4, (short) 0, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_RESTRICTED_ACTIONS", (short) 0, false, (short) 0);
		aAttrTypeTbl[2777] = new AttrTypeTbl(3294, "ID_AttrTypeTbl_3294.TRM", 255, 4, (short) 0, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_NOTIFY_REMINDER", (short) 0, false, (short) 0);
		aAttrTypeTbl[2778] = new AttrTypeTbl(3295, "ID_AttrTypeTbl_3295.TRM", 255, 4, (short) 0, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_DISPLAY", (short) 0, false, (short) 0);
		// Id 3296 is absent, so the offset rises to 518. It stays 518 up to the last slot, where
		// slot 2798 holds id 3316. This row and the next are the only ones here whose key ends in
		// ".ZZZ" rather than ".TRM". They are also the only ones with false as the tenth argument.
		// Every other row in this method passes true there.
		aAttrTypeTbl[2779] = new AttrTypeTbl(3297, "ID_AttrTypeTbl_3297.ZZZ", 0, 19, (short) 2, (short) 1, (short) 0, (short) 0, (short) 0, false, "AT_XML_DATA", (short) 0, false, (short) 0);
		aAttrTypeTbl[2780] = new AttrTypeTbl(3298, "ID_AttrTypeTbl_3298.ZZZ", 10000000, 1, (short) 2, (short) 1, (short) 0, (short) 0, (short) 0, false, "AT_BPEL_WORKFLOW_PATTERN", (short) 0, false, (short) 0);
		aAttrTypeTbl[2781] = new AttrTypeTbl(3299, "ID_AttrTypeTbl_3299.TRM", 255, 4, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_PAGE_FLOW", (short) 0, false, (short) 0);
		// Ids run without a gap from 3299 to the end of the method, so slot plus 518 gives the id
		// for every row from here down. For example, 2782 + 518 = 3300.
		aAttrTypeTbl[2782] = new AttrTypeTbl(3300, "ID_AttrTypeTbl_3300.TRM", 10000000, 1, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_MULTILINE_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2783] = new AttrTypeTbl(3301, "ID_AttrTypeTbl_3301.TRM", 10000000, 1, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_MULTILINE_2", (short) 0, false, (short) 0);
		aAttrTypeTbl[2784] = new AttrTypeTbl(3302, "ID_AttrTypeTbl_3302.TRM", 10000000, 1, (short) 2, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_MULTILINE_3", (short) 0, false, (short) 0);
		// This row and the next are the only ones in this method with a nonzero ninth argument,
		// and both pass 3906. Apart from id, key string and name, they differ only in the sixth
		// argument: 1 here and 0 in the next row.
		aAttrTypeTbl[2785] = new AttrTypeTbl(3303, "ID_AttrTypeTbl_3303.TRM", 2, 2, (short) 2, (short) 1, (short) 1, (short) 0, (short) 3906, true, "AT_UA_BT_BOOL_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2786] = new AttrTypeTbl(3304, "ID_AttrTypeTbl_3304.TRM", 2, 2, (short) 2, (short) 0, (short) 1, (short) 0, (short) 3906, true, "AT_UA_BT_BOOL_2", (short) 0, false, (short) 0);
		aAttrTypeTbl[2787] = new AttrTypeTbl(3305, "ID_AttrTypeTbl_3305.TRM", 20, 5, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_INTEGER_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2788] = new AttrTypeTbl(3306, "ID_AttrTypeTbl_3306.TRM", 255, 3, (short) 2, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_VALUE_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2789] = new AttrTypeTbl(3307, "ID_AttrTypeTbl_3307.TRM", 255, 3, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_VALUE_2", (short) 0, false, (short) 0);
		aAttrTypeTbl[2790] = new AttrTypeTbl(3308, "ID_AttrTypeTbl_3308.TRM", 20, 7, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_FLOAT_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2791] = new AttrTypeTbl(3309, "ID_AttrTypeTbl_3309.TRM", 20, 7, (short) 2, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_FLOAT_2", (short) 0, false, (short) 0);
		aAttrTypeTbl[2792] = new AttrTypeTbl(3310, "ID_AttrTypeTbl_3310.TRM", 20, 7, (short) 2, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_FLOAT_3", (short) 0, false, (short) 0);
		aAttrTypeTbl[2793] = new AttrTypeTbl(3311, "ID_AttrTypeTbl_3311.TRM", 256, 9, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_DATE_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2794] = new AttrTypeTbl(3312, "ID_AttrTypeTbl_3312.TRM", 256, 11, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_TIMESTAMP_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2795] = new AttrTypeTbl(3313, "ID_AttrTypeTbl_3313.TRM", 256, 12, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_TIMESPAN_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2796] = new AttrTypeTbl(3314, "ID_AttrTypeTbl_3314.TRM", 2000, 13, (short) 2, (short) 0, (short) 0, (short) 0, (short) 0, true, "AT_UA_BT_FILE_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2797] = new AttrTypeTbl(3315, "ID_AttrTypeTbl_3315.TRM", 256, 4, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_REPOSITORY", (short) 0, false, (short) 0);
		// This is the last slot this method writes. Slot 2798 holds id 3316, which matches the
		// offset of 518 in force since slot 2779.
		aAttrTypeTbl[2798] = new AttrTypeTbl(3316, "ID_AttrTypeTbl_3316.TRM", 256, 4, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_CATALOG", (short) 0, false, (short) 0);
	}

}
