package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Static table of connection type symbol records.
 */
public final class _CxnTypeSymbolTbl {
	/**
	 * Shared by every loader method in this class. Slots stay null until some loader writes them,
	 * so a read must allow for null.
	 */
	protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl;

	// Fills table entries 2899 to 2998.
	private static void static_load_method_30() {
		// In this method the first argument always equals the slot index plus 296, for example
		// 2899 + 296 = 3195. Inserting or moving a row without shifting that value breaks the
		// pattern.
		aCxnTypeSymbolTbl[2899] = new CxnTypeSymbolTbl(3195, 2711, 0, 0, 1);
		aCxnTypeSymbolTbl[2900] = new CxnTypeSymbolTbl(3196, 2712, 0, 0, 18);
		aCxnTypeSymbolTbl[2901] = new CxnTypeSymbolTbl(3197, 2713, 0, 0, 18);
		aCxnTypeSymbolTbl[2902] = new CxnTypeSymbolTbl(3198, 2714, 0, 0, 18);
		aCxnTypeSymbolTbl[2903] = new CxnTypeSymbolTbl(3199, 2715, 0, 0, 18);
		aCxnTypeSymbolTbl[2904] = new CxnTypeSymbolTbl(3200, 2716, 0, 0, 18);
		aCxnTypeSymbolTbl[2905] = new CxnTypeSymbolTbl(3201, 2717, 0, 0, 18);
		aCxnTypeSymbolTbl[2906] = new CxnTypeSymbolTbl(3202, 2718, 0, 0, 18);
		// Rows 2908 to 2979 form a grid over the third and fourth values {144, 161, 299, 143, 58,
		// 2, 12, 145, 209}, grouped by the third value. Rows with 143, 58 or 2 as the third value
		// list six partners, and the other groups list nine. A pair that does not appear has no
		// row here.
		aCxnTypeSymbolTbl[2907] = new CxnTypeSymbolTbl(3203, 2719, 715, 335, 2);
		aCxnTypeSymbolTbl[2908] = new CxnTypeSymbolTbl(3204, 2720, 144, 144, 2);
		// Rows that differ only in 161 versus 299, or in 58 versus 2, carry the same second value,
		// as 2909 and 2910 both carry 2721. Keep a change to one of them in step with its twin.
		aCxnTypeSymbolTbl[2909] = new CxnTypeSymbolTbl(3205, 2721, 144, 161, 2);
		aCxnTypeSymbolTbl[2910] = new CxnTypeSymbolTbl(3206, 2721, 144, 299, 2);
		aCxnTypeSymbolTbl[2911] = new CxnTypeSymbolTbl(3207, 2722, 144, 143, 2);
		aCxnTypeSymbolTbl[2912] = new CxnTypeSymbolTbl(3208, 2723, 144, 58, 2);
		aCxnTypeSymbolTbl[2913] = new CxnTypeSymbolTbl(3209, 2723, 144, 2, 2);
		aCxnTypeSymbolTbl[2914] = new CxnTypeSymbolTbl(3210, 2724, 144, 12, 2);
		aCxnTypeSymbolTbl[2915] = new CxnTypeSymbolTbl(3211, 2725, 144, 145, 2);
		aCxnTypeSymbolTbl[2916] = new CxnTypeSymbolTbl(3212, 2726, 144, 209, 2);
		aCxnTypeSymbolTbl[2917] = new CxnTypeSymbolTbl(3213, 2727, 161, 144, 2);
		aCxnTypeSymbolTbl[2918] = new CxnTypeSymbolTbl(3214, 2728, 161, 161, 2);
		aCxnTypeSymbolTbl[2919] = new CxnTypeSymbolTbl(3215, 2728, 161, 299, 2);
		aCxnTypeSymbolTbl[2920] = new CxnTypeSymbolTbl(3216, 2729, 161, 143, 2);
		aCxnTypeSymbolTbl[2921] = new CxnTypeSymbolTbl(3217, 2730, 161, 58, 2);
		aCxnTypeSymbolTbl[2922] = new CxnTypeSymbolTbl(3218, 2730, 161, 2, 2);
		aCxnTypeSymbolTbl[2923] = new CxnTypeSymbolTbl(3219, 2731, 161, 12, 2);
		aCxnTypeSymbolTbl[2924] = new CxnTypeSymbolTbl(3220, 2732, 161, 145, 2);
		aCxnTypeSymbolTbl[2925] = new CxnTypeSymbolTbl(3221, 2733, 161, 209, 2);
		aCxnTypeSymbolTbl[2926] = new CxnTypeSymbolTbl(3222, 2727, 299, 144, 2);
		aCxnTypeSymbolTbl[2927] = new CxnTypeSymbolTbl(3223, 2728, 299, 161, 2);
		aCxnTypeSymbolTbl[2928] = new CxnTypeSymbolTbl(3224, 2728, 299, 299, 2);
		aCxnTypeSymbolTbl[2929] = new CxnTypeSymbolTbl(3225, 2729, 299, 143, 2);
		aCxnTypeSymbolTbl[2930] = new CxnTypeSymbolTbl(3226, 2730, 299, 58, 2);
		aCxnTypeSymbolTbl[2931] = new CxnTypeSymbolTbl(3227, 2730, 299, 2, 2);
		aCxnTypeSymbolTbl[2932] = new CxnTypeSymbolTbl(3228, 2731, 299, 12, 2);
		aCxnTypeSymbolTbl[2933] = new CxnTypeSymbolTbl(3229, 2732, 299, 145, 2);
		aCxnTypeSymbolTbl[2934] = new CxnTypeSymbolTbl(3230, 2733, 299, 209, 2);
		aCxnTypeSymbolTbl[2935] = new CxnTypeSymbolTbl(3231, 2734, 143, 144, 2);
		aCxnTypeSymbolTbl[2936] = new CxnTypeSymbolTbl(3232, 2735, 143, 161, 2);
		aCxnTypeSymbolTbl[2937] = new CxnTypeSymbolTbl(3233, 2735, 143, 299, 2);
		aCxnTypeSymbolTbl[2938] = new CxnTypeSymbolTbl(3234, 2736, 143, 12, 2);
		aCxnTypeSymbolTbl[2939] = new CxnTypeSymbolTbl(3235, 2737, 143, 145, 2);
		aCxnTypeSymbolTbl[2940] = new CxnTypeSymbolTbl(3236, 2738, 143, 209, 2);
		aCxnTypeSymbolTbl[2941] = new CxnTypeSymbolTbl(3237, 2739, 58, 144, 2);
		aCxnTypeSymbolTbl[2942] = new CxnTypeSymbolTbl(3238, 2740, 58, 161, 2);
		aCxnTypeSymbolTbl[2943] = new CxnTypeSymbolTbl(3239, 2740, 58, 299, 2);
		aCxnTypeSymbolTbl[2944] = new CxnTypeSymbolTbl(3240, 2741, 58, 12, 2);
		aCxnTypeSymbolTbl[2945] = new CxnTypeSymbolTbl(3241, 2742, 58, 145, 2);
		aCxnTypeSymbolTbl[2946] = new CxnTypeSymbolTbl(3242, 2743, 58, 209, 2);
		aCxnTypeSymbolTbl[2947] = new CxnTypeSymbolTbl(3243, 2739, 2, 144, 2);
		aCxnTypeSymbolTbl[2948] = new CxnTypeSymbolTbl(3244, 2740, 2, 161, 2);
		aCxnTypeSymbolTbl[2949] = new CxnTypeSymbolTbl(3245, 2740, 2, 299, 2);
		aCxnTypeSymbolTbl[2950] = new CxnTypeSymbolTbl(3246, 2741, 2, 12, 2);
		aCxnTypeSymbolTbl[2951] = new CxnTypeSymbolTbl(3247, 2742, 2, 145, 2);
		aCxnTypeSymbolTbl[2952] = new CxnTypeSymbolTbl(3248, 2743, 2, 209, 2);
		aCxnTypeSymbolTbl[2953] = new CxnTypeSymbolTbl(3249, 2744, 12, 144, 2);
		aCxnTypeSymbolTbl[2954] = new CxnTypeSymbolTbl(3250, 2745, 12, 161, 2);
		aCxnTypeSymbolTbl[2955] = new CxnTypeSymbolTbl(3251, 2745, 12, 299, 2);
		aCxnTypeSymbolTbl[2956] = new CxnTypeSymbolTbl(3252, 2746, 12, 143, 2);
		aCxnTypeSymbolTbl[2957] = new CxnTypeSymbolTbl(3253, 2747, 12, 58, 2);
		aCxnTypeSymbolTbl[2958] = new CxnTypeSymbolTbl(3254, 2747, 12, 2, 2);
		aCxnTypeSymbolTbl[2959] = new CxnTypeSymbolTbl(3255, 2748, 12, 12, 2);
		aCxnTypeSymbolTbl[2960] = new CxnTypeSymbolTbl(3256, 2749, 12, 145, 2);
		aCxnTypeSymbolTbl[2961] = new CxnTypeSymbolTbl(3257, 2750, 12, 209, 2);
		aCxnTypeSymbolTbl[2962] = new CxnTypeSymbolTbl(3258, 2751, 145, 144, 2);
		aCxnTypeSymbolTbl[2963] = new CxnTypeSymbolTbl(3259, 2752, 145, 161, 2);
		aCxnTypeSymbolTbl[2964] = new CxnTypeSymbolTbl(3260, 2752, 145, 299, 2);
		aCxnTypeSymbolTbl[2965] = new CxnTypeSymbolTbl(3261, 2753, 145, 143, 2);
		aCxnTypeSymbolTbl[2966] = new CxnTypeSymbolTbl(3262, 2754, 145, 58, 2);
		aCxnTypeSymbolTbl[2967] = new CxnTypeSymbolTbl(3263, 2754, 145, 2, 2);
		aCxnTypeSymbolTbl[2968] = new CxnTypeSymbolTbl(3264, 2755, 145, 12, 2);
		aCxnTypeSymbolTbl[2969] = new CxnTypeSymbolTbl(3265, 2756, 145, 145, 2);
		aCxnTypeSymbolTbl[2970] = new CxnTypeSymbolTbl(3266, 2757, 145, 209, 2);
		aCxnTypeSymbolTbl[2971] = new CxnTypeSymbolTbl(3267, 2758, 209, 144, 2);
		aCxnTypeSymbolTbl[2972] = new CxnTypeSymbolTbl(3268, 2759, 209, 161, 2);
		aCxnTypeSymbolTbl[2973] = new CxnTypeSymbolTbl(3269, 2759, 209, 299, 2);
		aCxnTypeSymbolTbl[2974] = new CxnTypeSymbolTbl(3270, 2760, 209, 143, 2);
		aCxnTypeSymbolTbl[2975] = new CxnTypeSymbolTbl(3271, 2761, 209, 58, 2);
		aCxnTypeSymbolTbl[2976] = new CxnTypeSymbolTbl(3272, 2761, 209, 2, 2);
		aCxnTypeSymbolTbl[2977] = new CxnTypeSymbolTbl(3273, 2762, 209, 12, 2);
		aCxnTypeSymbolTbl[2978] = new CxnTypeSymbolTbl(3274, 2763, 209, 145, 2);
		aCxnTypeSymbolTbl[2979] = new CxnTypeSymbolTbl(3275, 2764, 209, 209, 2);
		// Rows with both third and fourth values at 0 carry 18 or 1 as the last value here, while
		// grid rows carry 2.
		aCxnTypeSymbolTbl[2980] = new CxnTypeSymbolTbl(3276, 2765, 0, 0, 18);
		aCxnTypeSymbolTbl[2981] = new CxnTypeSymbolTbl(3277, 2766, 0, 0, 18);
		aCxnTypeSymbolTbl[2982] = new CxnTypeSymbolTbl(3278, 2767, 0, 0, 18);
		aCxnTypeSymbolTbl[2983] = new CxnTypeSymbolTbl(3279, 2768, 0, 0, 18);
		aCxnTypeSymbolTbl[2984] = new CxnTypeSymbolTbl(3280, 2769, 0, 0, 18);
		// The second values are not in ascending order: 2780 and 2781 come before 2770, and 2782
		// and 2783 come last. Code reading this table cannot assume the second value is sorted by
		// slot.
		aCxnTypeSymbolTbl[2985] = new CxnTypeSymbolTbl(3281, 2780, 152, 0, 1);
		aCxnTypeSymbolTbl[2986] = new CxnTypeSymbolTbl(3282, 2781, 152, 0, 1);
		aCxnTypeSymbolTbl[2987] = new CxnTypeSymbolTbl(3283, 2770, 152, 0, 1);
		aCxnTypeSymbolTbl[2988] = new CxnTypeSymbolTbl(3284, 2771, 152, 0, 1);
		aCxnTypeSymbolTbl[2989] = new CxnTypeSymbolTbl(3285, 2772, 152, 0, 1);
		aCxnTypeSymbolTbl[2990] = new CxnTypeSymbolTbl(3286, 2773, 152, 0, 1);
		// From here on, 152 moves from the third position to the fourth. Slots 2997 and 2998 move
		// it back.
		aCxnTypeSymbolTbl[2991] = new CxnTypeSymbolTbl(3287, 2774, 0, 152, 1);
		aCxnTypeSymbolTbl[2992] = new CxnTypeSymbolTbl(3288, 2775, 0, 152, 1);
		aCxnTypeSymbolTbl[2993] = new CxnTypeSymbolTbl(3289, 2776, 0, 152, 1);
		aCxnTypeSymbolTbl[2994] = new CxnTypeSymbolTbl(3290, 2777, 0, 152, 1);
		aCxnTypeSymbolTbl[2995] = new CxnTypeSymbolTbl(3291, 2778, 0, 152, 1);
		aCxnTypeSymbolTbl[2996] = new CxnTypeSymbolTbl(3292, 2779, 0, 152, 1);
		aCxnTypeSymbolTbl[2997] = new CxnTypeSymbolTbl(3293, 2782, 152, 0, 1);
		aCxnTypeSymbolTbl[2998] = new CxnTypeSymbolTbl(3294, 2783, 152, 0, 1);
	}

	static {
		// The length is 10957 + 1, so indices 0 through 10957 are valid. Any store past 10957
		// throws ArrayIndexOutOfBoundsException. The loaders write into this array, so they must
		// run after this allocation or the store throws NullPointerException.
		aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10957 + 1];
	}
}
