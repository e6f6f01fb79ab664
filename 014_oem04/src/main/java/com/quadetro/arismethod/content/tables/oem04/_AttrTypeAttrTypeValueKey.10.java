package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Table of {@link AttrTypeAttrTypeValueKey}.
 */
@SuppressWarnings("all")
public final class _AttrTypeAttrTypeValueKey {

	/**
	 * Sized 7238, so valid slots run from 0 to 7237. The final modifier fixes only the array
	 * reference, and any code with access can still overwrite its elements. A slot that no
	 * statement assigns keeps null, the default for object arrays, so a read of such a slot yields
	 * null rather than an entry.
	 */
	protected static final AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[7238];


	/**
	 * Fills slots 2899 through 2998, one hundred entries. Each slot is written exactly once here,
	 * so the statement order does not matter. Running the method again replaces every entry with a
	 * new object built from the same arguments.
	 */
	private static void static_load_method_30() {

		// The first argument is always the slot index plus one, so a lookup by that value must
		// subtract one: value 2900 sits in slot 2899. The third argument also rises by one per
		// slot and equals the slot index minus 644, so slot 2899 gives 2255. The last two
		// arguments are 0 in every entry of this method.
		aAttrTypeAttrTypeValueKey[2899] = new AttrTypeAttrTypeValueKey( 2900, 2451, 2255, 0, 0);
		aAttrTypeAttrTypeValueKey[2900] = new AttrTypeAttrTypeValueKey( 2901, 2451, 2256, 0, 0);
		aAttrTypeAttrTypeValueKey[2901] = new AttrTypeAttrTypeValueKey( 2902, 2451, 2257, 0, 0);
		aAttrTypeAttrTypeValueKey[2902] = new AttrTypeAttrTypeValueKey( 2903, 2451, 2258, 0, 0);
		aAttrTypeAttrTypeValueKey[2903] = new AttrTypeAttrTypeValueKey( 2904, 2451, 2259, 0, 0);
		aAttrTypeAttrTypeValueKey[2904] = new AttrTypeAttrTypeValueKey( 2905, 2451, 2260, 0, 0);
		aAttrTypeAttrTypeValueKey[2905] = new AttrTypeAttrTypeValueKey( 2906, 2451, 2261, 0, 0);
		aAttrTypeAttrTypeValueKey[2906] = new AttrTypeAttrTypeValueKey( 2907, 2451, 2262, 0, 0);
		aAttrTypeAttrTypeValueKey[2907] = new AttrTypeAttrTypeValueKey( 2908, 2451, 2263, 0, 0);
		aAttrTypeAttrTypeValueKey[2908] = new AttrTypeAttrTypeValueKey( 2909, 2451, 2264, 0, 0);
		aAttrTypeAttrTypeValueKey[2909] = new AttrTypeAttrTypeValueKey( 2910, 2451, 2265, 0, 0);
		aAttrTypeAttrTypeValueKey[2910] = new AttrTypeAttrTypeValueKey( 2911, 2451, 2266, 0, 0);
		aAttrTypeAttrTypeValueKey[2911] = new AttrTypeAttrTypeValueKey( 2912, 2451, 2267, 0, 0);
		aAttrTypeAttrTypeValueKey[2912] = new AttrTypeAttrTypeValueKey( 2913, 2451, 2268, 0, 0);
		aAttrTypeAttrTypeValueKey[2913] = new AttrTypeAttrTypeValueKey( 2914, 2451, 2269, 0, 0);
		aAttrTypeAttrTypeValueKey[2914] = new AttrTypeAttrTypeValueKey( 2915, 2451, 2270, 0, 0);
		aAttrTypeAttrTypeValueKey[2915] = new AttrTypeAttrTypeValueKey( 2916, 2451, 2271, 0, 0);
		// From here the second argument switches from 2451 to 2452 and stays 2452 to the end of
		// the method. Slots 2899 to 2915 (17 entries) share 2451, and slots 2916 to 2998 (83
		// entries) share 2452. The third argument counts on across the switch, 2271 then 2272,
		// with no gap or repeat.
		aAttrTypeAttrTypeValueKey[2916] = new AttrTypeAttrTypeValueKey( 2917, 2452, 2272, 0, 0);
		aAttrTypeAttrTypeValueKey[2917] = new AttrTypeAttrTypeValueKey( 2918, 2452, 2273, 0, 0);
		aAttrTypeAttrTypeValueKey[2918] = new AttrTypeAttrTypeValueKey( 2919, 2452, 2274, 0, 0);
		aAttrTypeAttrTypeValueKey[2919] = new AttrTypeAttrTypeValueKey( 2920, 2452, 2275, 0, 0);
		aAttrTypeAttrTypeValueKey[2920] = new AttrTypeAttrTypeValueKey( 2921, 2452, 2276, 0, 0);
		aAttrTypeAttrTypeValueKey[2921] = new AttrTypeAttrTypeValueKey( 2922, 2452, 2277, 0, 0);
		aAttrTypeAttrTypeValueKey[2922] = new AttrTypeAttrTypeValueKey( 2923, 2452, 2278, 0, 0);
		aAttrTypeAttrTypeValueKey[2923] = new AttrTypeAttrTypeValueKey( 2924, 2452, 2279, 0, 0);
		aAttrTypeAttrTypeValueKey[2924] = new AttrTypeAttrTypeValueKey( 2925, 2452, 2280, 0, 0);
		aAttrTypeAttrTypeValueKey[2925] = new AttrTypeAttrTypeValueKey( 2926, 2452, 2281, 0, 0);
		aAttrTypeAttrTypeValueKey[2926] = new AttrTypeAttrTypeValueKey( 2927, 2452, 2282, 0, 0);
		aAttrTypeAttrTypeValueKey[2927] = new AttrTypeAttrTypeValueKey( 2928, 2452, 2283, 0, 0);
		aAttrTypeAttrTypeValueKey[2928] = new AttrTypeAttrTypeValueKey( 2929, 2452, 2284, 0, 0);
		aAttrTypeAttrTypeValueKey[2929] = new AttrTypeAttrTypeValueKey( 2930, 2452, 2285, 0, 0);
		aAttrTypeAttrTypeValueKey[2930] = new AttrTypeAttrTypeValueKey( 2931, 2452, 2286, 0, 0);
		aAttrTypeAttrTypeValueKey[2931] = new AttrTypeAttrTypeValueKey( 2932, 2452, 2287, 0, 0);
		aAttrTypeAttrTypeValueKey[2932] = new AttrTypeAttrTypeValueKey( 2933, 2452, 2288, 0, 0);
		aAttrTypeAttrTypeValueKey[2933] = new AttrTypeAttrTypeValueKey( 2934, 2452, 2289, 0, 0);
		aAttrTypeAttrTypeValueKey[2934] = new AttrTypeAttrTypeValueKey( 2935, 2452, 2290, 0, 0);
		aAttrTypeAttrTypeValueKey[2935] = new AttrTypeAttrTypeValueKey( 2936, 2452, 2291, 0, 0);
		aAttrTypeAttrTypeValueKey[2936] = new AttrTypeAttrTypeValueKey( 2937, 2452, 2292, 0, 0);
		aAttrTypeAttrTypeValueKey[2937] = new AttrTypeAttrTypeValueKey( 2938, 2452, 2293, 0, 0);
		aAttrTypeAttrTypeValueKey[2938] = new AttrTypeAttrTypeValueKey( 2939, 2452, 2294, 0, 0);
		aAttrTypeAttrTypeValueKey[2939] = new AttrTypeAttrTypeValueKey( 2940, 2452, 2295, 0, 0);
		aAttrTypeAttrTypeValueKey[2940] = new AttrTypeAttrTypeValueKey( 2941, 2452, 2296, 0, 0);
		aAttrTypeAttrTypeValueKey[2941] = new AttrTypeAttrTypeValueKey( 2942, 2452, 2297, 0, 0);
		aAttrTypeAttrTypeValueKey[2942] = new AttrTypeAttrTypeValueKey( 2943, 2452, 2298, 0, 0);
		aAttrTypeAttrTypeValueKey[2943] = new AttrTypeAttrTypeValueKey( 2944, 2452, 2299, 0, 0);
		aAttrTypeAttrTypeValueKey[2944] = new AttrTypeAttrTypeValueKey( 2945, 2452, 2300, 0, 0);
		aAttrTypeAttrTypeValueKey[2945] = new AttrTypeAttrTypeValueKey( 2946, 2452, 2301, 0, 0);
		aAttrTypeAttrTypeValueKey[2946] = new AttrTypeAttrTypeValueKey( 2947, 2452, 2302, 0, 0);
		aAttrTypeAttrTypeValueKey[2947] = new AttrTypeAttrTypeValueKey( 2948, 2452, 2303, 0, 0);
		aAttrTypeAttrTypeValueKey[2948] = new AttrTypeAttrTypeValueKey( 2949, 2452, 2304, 0, 0);
		aAttrTypeAttrTypeValueKey[2949] = new AttrTypeAttrTypeValueKey( 2950, 2452, 2305, 0, 0);
		aAttrTypeAttrTypeValueKey[2950] = new AttrTypeAttrTypeValueKey( 2951, 2452, 2306, 0, 0);
		aAttrTypeAttrTypeValueKey[2951] = new AttrTypeAttrTypeValueKey( 2952, 2452, 2307, 0, 0);
		aAttrTypeAttrTypeValueKey[2952] = new AttrTypeAttrTypeValueKey( 2953, 2452, 2308, 0, 0);
		aAttrTypeAttrTypeValueKey[2953] = new AttrTypeAttrTypeValueKey( 2954, 2452, 2309, 0, 0);
		aAttrTypeAttrTypeValueKey[2954] = new AttrTypeAttrTypeValueKey( 2955, 2452, 2310, 0, 0);
		aAttrTypeAttrTypeValueKey[2955] = new AttrTypeAttrTypeValueKey( 2956, 2452, 2311, 0, 0);
		aAttrTypeAttrTypeValueKey[2956] = new AttrTypeAttrTypeValueKey( 2957, 2452, 2312, 0, 0);
		aAttrTypeAttrTypeValueKey[2957] = new AttrTypeAttrTypeValueKey( 2958, 2452, 2313, 0, 0);
		aAttrTypeAttrTypeValueKey[2958] = new AttrTypeAttrTypeValueKey( 2959, 2452, 2314, 0, 0);
		aAttrTypeAttrTypeValueKey[2959] = new AttrTypeAttrTypeValueKey( 2960, 2452, 2315, 0, 0);
		aAttrTypeAttrTypeValueKey[2960] = new AttrTypeAttrTypeValueKey( 2961, 2452, 2316, 0, 0);
		aAttrTypeAttrTypeValueKey[2961] = new AttrTypeAttrTypeValueKey( 2962, 2452, 2317, 0, 0);
		aAttrTypeAttrTypeValueKey[2962] = new AttrTypeAttrTypeValueKey( 2963, 2452, 2318, 0, 0);
		aAttrTypeAttrTypeValueKey[2963] = new AttrTypeAttrTypeValueKey( 2964, 2452, 2319, 0, 0);
		aAttrTypeAttrTypeValueKey[2964] = new AttrTypeAttrTypeValueKey( 2965, 2452, 2320, 0, 0);
		aAttrTypeAttrTypeValueKey[2965] = new AttrTypeAttrTypeValueKey( 2966, 2452, 2321, 0, 0);
		aAttrTypeAttrTypeValueKey[2966] = new AttrTypeAttrTypeValueKey( 2967, 2452, 2322, 0, 0);
		aAttrTypeAttrTypeValueKey[2967] = new AttrTypeAttrTypeValueKey( 2968, 2452, 2323, 0, 0);
		aAttrTypeAttrTypeValueKey[2968] = new AttrTypeAttrTypeValueKey( 2969, 2452, 2324, 0, 0);
		aAttrTypeAttrTypeValueKey[2969] = new AttrTypeAttrTypeValueKey( 2970, 2452, 2325, 0, 0);
		aAttrTypeAttrTypeValueKey[2970] = new AttrTypeAttrTypeValueKey( 2971, 2452, 2326, 0, 0);
		aAttrTypeAttrTypeValueKey[2971] = new AttrTypeAttrTypeValueKey( 2972, 2452, 2327, 0, 0);
		aAttrTypeAttrTypeValueKey[2972] = new AttrTypeAttrTypeValueKey( 2973, 2452, 2328, 0, 0);
		aAttrTypeAttrTypeValueKey[2973] = new AttrTypeAttrTypeValueKey( 2974, 2452, 2329, 0, 0);
		aAttrTypeAttrTypeValueKey[2974] = new AttrTypeAttrTypeValueKey( 2975, 2452, 2330, 0, 0);
		aAttrTypeAttrTypeValueKey[2975] = new AttrTypeAttrTypeValueKey( 2976, 2452, 2331, 0, 0);
		aAttrTypeAttrTypeValueKey[2976] = new AttrTypeAttrTypeValueKey( 2977, 2452, 2332, 0, 0);
		aAttrTypeAttrTypeValueKey[2977] = new AttrTypeAttrTypeValueKey( 2978, 2452, 2333, 0, 0);
		aAttrTypeAttrTypeValueKey[2978] = new AttrTypeAttrTypeValueKey( 2979, 2452, 2334, 0, 0);
		aAttrTypeAttrTypeValueKey[2979] = new AttrTypeAttrTypeValueKey( 2980, 2452, 2335, 0, 0);
		aAttrTypeAttrTypeValueKey[2980] = new AttrTypeAttrTypeValueKey( 2981, 2452, 2336, 0, 0);
		aAttrTypeAttrTypeValueKey[2981] = new AttrTypeAttrTypeValueKey( 2982, 2452, 2337, 0, 0);
		aAttrTypeAttrTypeValueKey[2982] = new AttrTypeAttrTypeValueKey( 2983, 2452, 2338, 0, 0);
		aAttrTypeAttrTypeValueKey[2983] = new AttrTypeAttrTypeValueKey( 2984, 2452, 2339, 0, 0);
		aAttrTypeAttrTypeValueKey[2984] = new AttrTypeAttrTypeValueKey( 2985, 2452, 2340, 0, 0);
		aAttrTypeAttrTypeValueKey[2985] = new AttrTypeAttrTypeValueKey( 2986, 2452, 2341, 0, 0);
		aAttrTypeAttrTypeValueKey[2986] = new AttrTypeAttrTypeValueKey( 2987, 2452, 2342, 0, 0);
		aAttrTypeAttrTypeValueKey[2987] = new AttrTypeAttrTypeValueKey( 2988, 2452, 2343, 0, 0);
		aAttrTypeAttrTypeValueKey[2988] = new AttrTypeAttrTypeValueKey( 2989, 2452, 2344, 0, 0);
		aAttrTypeAttrTypeValueKey[2989] = new AttrTypeAttrTypeValueKey( 2990, 2452, 2345, 0, 0);
		aAttrTypeAttrTypeValueKey[2990] = new AttrTypeAttrTypeValueKey( 2991, 2452, 2346, 0, 0);
		aAttrTypeAttrTypeValueKey[2991] = new AttrTypeAttrTypeValueKey( 2992, 2452, 2347, 0, 0);
		aAttrTypeAttrTypeValueKey[2992] = new AttrTypeAttrTypeValueKey( 2993, 2452, 2348, 0, 0);
		aAttrTypeAttrTypeValueKey[2993] = new AttrTypeAttrTypeValueKey( 2994, 2452, 2349, 0, 0);
		aAttrTypeAttrTypeValueKey[2994] = new AttrTypeAttrTypeValueKey( 2995, 2452, 2350, 0, 0);
		aAttrTypeAttrTypeValueKey[2995] = new AttrTypeAttrTypeValueKey( 2996, 2452, 2351, 0, 0);
		aAttrTypeAttrTypeValueKey[2996] = new AttrTypeAttrTypeValueKey( 2997, 2452, 2352, 0, 0);
		aAttrTypeAttrTypeValueKey[2997] = new AttrTypeAttrTypeValueKey( 2998, 2452, 2353, 0, 0);
		// This is the last slot the method sets. It holds first argument 2999 and third argument
		// 2354, which is 2998 minus 644. A further entry would go in slot 2999 with first argument
		// 3000 to keep the index-plus-one rule. Any slot above 7237 throws
		// ArrayIndexOutOfBoundsException.
		aAttrTypeAttrTypeValueKey[2998] = new AttrTypeAttrTypeValueKey( 2999, 2452, 2354, 0, 0);
	}

}
