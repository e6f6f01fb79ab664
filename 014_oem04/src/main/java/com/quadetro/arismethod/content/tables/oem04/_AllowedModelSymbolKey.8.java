package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

public final class _AllowedModelSymbolKey
{
    /**
     * Holds 6272 slots, indexes 0 to 6271. Each entry's first constructor argument is its slot
     * index plus one, so slot 2899 holds key 2900. A slot that no statement writes stays null, and
     * writing index 6272 or above throws ArrayIndexOutOfBoundsException when the writing method
     * runs.
     */
    protected static final AllowedModelSymbolKey aAllowedModelSymbolKey[] = new AllowedModelSymbolKey[6272];

    /**
     * Fills the 100 consecutive slots 2899 to 2998, which hold keys 2900 to 2999. Each slot is
     * written once here. A second write to the same slot silently replaces the first, and changing
     * a first argument without its slot breaks the index-plus-one rule. The fifth argument is 7 in
     * every entry of this method.
     */
    private static void static_load_method_30()
    {
        // Entries that share a second argument are not kept together. Second argument 16 resumes
        // after the single 171 entry, and 13 reappears at the end, so code that groups by second
        // argument cannot assume contiguous runs.
        aAllowedModelSymbolKey[2899] = new AllowedModelSymbolKey(2900,  16, 810, false, 7, 1);
        aAllowedModelSymbolKey[2900] = new AllowedModelSymbolKey(2901,  16, 815, false, 7, 1);
        aAllowedModelSymbolKey[2901] = new AllowedModelSymbolKey(2902,  16, 816, false, 7, 1);
        aAllowedModelSymbolKey[2902] = new AllowedModelSymbolKey(2903,  16, 817, false, 7, 1);
        aAllowedModelSymbolKey[2903] = new AllowedModelSymbolKey(2904, 171,  10, false, 7, 1);
        aAllowedModelSymbolKey[2904] = new AllowedModelSymbolKey(2905,  16, 818, false, 7, 1);

        // Second arguments 13, 50, 134, 140 and 154 each repeat the same five third arguments,
        // 129, 465, 530, 531 and 533, with flags true, true, false, false, true. Keep these groups
        // in step when one of them changes.
        aAllowedModelSymbolKey[2905] = new AllowedModelSymbolKey(2906,  13, 129,  true, 7, 1);
		aAllowedModelSymbolKey[2906] = new AllowedModelSymbolKey(2907,  13, 465,  true, 7, 1);
		aAllowedModelSymbolKey[2907] = new AllowedModelSymbolKey(2908,  13, 530, false, 7, 1);
		aAllowedModelSymbolKey[2908] = new AllowedModelSymbolKey(2909,  13, 531, false, 7, 1);
		aAllowedModelSymbolKey[2909] = new AllowedModelSymbolKey(2910,  13, 533,  true, 7, 1);



		// Second arguments 18 and 51 share the third arguments 533, 552, 224, 435 and 688, all
		// flagged true.
		aAllowedModelSymbolKey[2910] = new AllowedModelSymbolKey(2911,  18, 533, true, 7, 1);
		aAllowedModelSymbolKey[2911] = new AllowedModelSymbolKey(2912,  18, 552, true, 7, 1);
		aAllowedModelSymbolKey[2912] = new AllowedModelSymbolKey(2913,  18, 224, true, 7, 1);
		aAllowedModelSymbolKey[2913] = new AllowedModelSymbolKey(2914,  18, 435, true, 7, 1);
		aAllowedModelSymbolKey[2914] = new AllowedModelSymbolKey(2915,  18, 688, true, 7, 1);










		aAllowedModelSymbolKey[2915] = new AllowedModelSymbolKey(2916,  50, 129, true, 7, 1);
		aAllowedModelSymbolKey[2916] = new AllowedModelSymbolKey(2917,  50, 465, true, 7, 1);
		aAllowedModelSymbolKey[2917] = new AllowedModelSymbolKey(2918,  50, 530, false, 7, 1);
		aAllowedModelSymbolKey[2918] = new AllowedModelSymbolKey(2919,  50, 531, false, 7, 1);
		aAllowedModelSymbolKey[2919] = new AllowedModelSymbolKey(2920,  50, 533, true, 7, 1);
		aAllowedModelSymbolKey[2920] = new AllowedModelSymbolKey(2921,  51, 533, true, 7, 1);
		aAllowedModelSymbolKey[2921] = new AllowedModelSymbolKey(2922,  51, 552, true, 7, 1);
		aAllowedModelSymbolKey[2922] = new AllowedModelSymbolKey(2923,  51, 224, true, 7, 1);
		aAllowedModelSymbolKey[2923] = new AllowedModelSymbolKey(2924,  51, 435, true, 7, 1);
		aAllowedModelSymbolKey[2924] = new AllowedModelSymbolKey(2925,  51, 688, true, 7, 1);









		aAllowedModelSymbolKey[2925] = new AllowedModelSymbolKey(2926, 134, 129, true, 7, 1);
		aAllowedModelSymbolKey[2926] = new AllowedModelSymbolKey(2927, 134, 465, true, 7, 1);
		aAllowedModelSymbolKey[2927] = new AllowedModelSymbolKey(2928, 134, 530, false, 7, 1);
		aAllowedModelSymbolKey[2928] = new AllowedModelSymbolKey(2929, 134, 531, false, 7, 1);
		aAllowedModelSymbolKey[2929] = new AllowedModelSymbolKey(2930, 134, 533, true, 7, 1);
		aAllowedModelSymbolKey[2930] = new AllowedModelSymbolKey(2931, 140, 129, true, 7, 1);
		aAllowedModelSymbolKey[2931] = new AllowedModelSymbolKey(2932, 140, 465, true, 7, 1);
		aAllowedModelSymbolKey[2932] = new AllowedModelSymbolKey(2933, 140, 530, false, 7, 1);
		aAllowedModelSymbolKey[2933] = new AllowedModelSymbolKey(2934, 140, 531, false, 7, 1);
		aAllowedModelSymbolKey[2934] = new AllowedModelSymbolKey(2935, 140, 533, true, 7, 1);
		aAllowedModelSymbolKey[2935] = new AllowedModelSymbolKey(2936, 154, 129, true, 7, 1);
		aAllowedModelSymbolKey[2936] = new AllowedModelSymbolKey(2937, 154, 465, true, 7, 1);
		aAllowedModelSymbolKey[2937] = new AllowedModelSymbolKey(2938, 154, 530, false, 7, 1);
		aAllowedModelSymbolKey[2938] = new AllowedModelSymbolKey(2939, 154, 531, false, 7, 1);
		aAllowedModelSymbolKey[2939] = new AllowedModelSymbolKey(2940, 154, 533, true, 7, 1);



		aAllowedModelSymbolKey[2940] = new AllowedModelSymbolKey(2941,  12, 129, true, 7, 1);









		// Second argument 14 takes only the first four values of the five-value pattern, with no
		// 533 entry.
		aAllowedModelSymbolKey[2941] = new AllowedModelSymbolKey(2942,  14, 129, true, 7, 1);
		aAllowedModelSymbolKey[2942] = new AllowedModelSymbolKey(2943,  14, 465, true, 7, 1);
		aAllowedModelSymbolKey[2943] = new AllowedModelSymbolKey(2944,  14, 530, false, 7, 1);
		aAllowedModelSymbolKey[2944] = new AllowedModelSymbolKey(2945,  14, 531, false, 7, 1);







		aAllowedModelSymbolKey[2945] = new AllowedModelSymbolKey(2946,  70,  46, false, 7, 1);
		aAllowedModelSymbolKey[2946] = new AllowedModelSymbolKey(2947,  70,  48, false, 7, 1);
		aAllowedModelSymbolKey[2947] = new AllowedModelSymbolKey(2948,  70,  49, false, 7, 1);
		aAllowedModelSymbolKey[2948] = new AllowedModelSymbolKey(2949,  70,  50, false, 7, 1);
		aAllowedModelSymbolKey[2949] = new AllowedModelSymbolKey(2950,  70,  51, false, 7, 1);
		aAllowedModelSymbolKey[2950] = new AllowedModelSymbolKey(2951,  70, 180, false, 7, 1);
		// Only this run carries 2 as its last argument, and every other entry in the method
		// carries 1. Its third arguments run from 481 to 506, with 496 to 498 absent.
		aAllowedModelSymbolKey[2951] = new AllowedModelSymbolKey(2952,  70, 481, false, 7, 2);
		aAllowedModelSymbolKey[2952] = new AllowedModelSymbolKey(2953,  70, 482, false, 7, 2);
		aAllowedModelSymbolKey[2953] = new AllowedModelSymbolKey(2954,  70, 483, false, 7, 2);
		aAllowedModelSymbolKey[2954] = new AllowedModelSymbolKey(2955,  70, 484, false, 7, 2);
		aAllowedModelSymbolKey[2955] = new AllowedModelSymbolKey(2956,  70, 485, false, 7, 2);
		aAllowedModelSymbolKey[2956] = new AllowedModelSymbolKey(2957,  70, 486, false, 7, 2);
		aAllowedModelSymbolKey[2957] = new AllowedModelSymbolKey(2958,  70, 487, false, 7, 2);
		aAllowedModelSymbolKey[2958] = new AllowedModelSymbolKey(2959,  70, 488, false, 7, 2);
		aAllowedModelSymbolKey[2959] = new AllowedModelSymbolKey(2960,  70, 489, false, 7, 2);
		aAllowedModelSymbolKey[2960] = new AllowedModelSymbolKey(2961,  70, 490, false, 7, 2);
		aAllowedModelSymbolKey[2961] = new AllowedModelSymbolKey(2962,  70, 491, false, 7, 2);
		aAllowedModelSymbolKey[2962] = new AllowedModelSymbolKey(2963,  70, 492, false, 7, 2);
		aAllowedModelSymbolKey[2963] = new AllowedModelSymbolKey(2964,  70, 493, false, 7, 2);
		aAllowedModelSymbolKey[2964] = new AllowedModelSymbolKey(2965,  70, 494, false, 7, 2);
		aAllowedModelSymbolKey[2965] = new AllowedModelSymbolKey(2966,  70, 495, false, 7, 2);
		aAllowedModelSymbolKey[2966] = new AllowedModelSymbolKey(2967,  70, 499, false, 7, 2);
		aAllowedModelSymbolKey[2967] = new AllowedModelSymbolKey(2968,  70, 500, false, 7, 2);
		aAllowedModelSymbolKey[2968] = new AllowedModelSymbolKey(2969,  70, 501, false, 7, 2);
		aAllowedModelSymbolKey[2969] = new AllowedModelSymbolKey(2970,  70, 502, false, 7, 2);
		aAllowedModelSymbolKey[2970] = new AllowedModelSymbolKey(2971,  70, 503, false, 7, 2);
		aAllowedModelSymbolKey[2971] = new AllowedModelSymbolKey(2972,  70, 504, false, 7, 2);
		aAllowedModelSymbolKey[2972] = new AllowedModelSymbolKey(2973,  70, 505, false, 7, 2);
		aAllowedModelSymbolKey[2973] = new AllowedModelSymbolKey(2974,  70, 506, false, 7, 2);






		// The last argument returns to 1 for the rest of second argument 70. The third arguments
		// 695 to 736 are not contiguous: 701 to 717, 719 and 720 are absent.
		aAllowedModelSymbolKey[2974] = new AllowedModelSymbolKey(2975,  70, 695, false, 7, 1);
		aAllowedModelSymbolKey[2975] = new AllowedModelSymbolKey(2976,  70, 696, false, 7, 1);
		aAllowedModelSymbolKey[2976] = new AllowedModelSymbolKey(2977,  70, 697, false, 7, 1);
		aAllowedModelSymbolKey[2977] = new AllowedModelSymbolKey(2978,  70, 698, false, 7, 1);
		aAllowedModelSymbolKey[2978] = new AllowedModelSymbolKey(2979,  70, 699, false, 7, 1);
		aAllowedModelSymbolKey[2979] = new AllowedModelSymbolKey(2980,  70, 700, false, 7, 1);
		aAllowedModelSymbolKey[2980] = new AllowedModelSymbolKey(2981,  70, 718, false, 7, 1);
		aAllowedModelSymbolKey[2981] = new AllowedModelSymbolKey(2982,  70, 721, false, 7, 1);
		aAllowedModelSymbolKey[2982] = new AllowedModelSymbolKey(2983,  70, 722, false, 7, 1);
		aAllowedModelSymbolKey[2983] = new AllowedModelSymbolKey(2984,  70, 723, false, 7, 1);
		aAllowedModelSymbolKey[2984] = new AllowedModelSymbolKey(2985,  70, 724, false, 7, 1);
		aAllowedModelSymbolKey[2985] = new AllowedModelSymbolKey(2986,  70, 725, false, 7, 1);
		aAllowedModelSymbolKey[2986] = new AllowedModelSymbolKey(2987,  70, 726, false, 7, 1);
		aAllowedModelSymbolKey[2987] = new AllowedModelSymbolKey(2988,  70, 727, false, 7, 1);
		aAllowedModelSymbolKey[2988] = new AllowedModelSymbolKey(2989,  70, 728, false, 7, 1);
		aAllowedModelSymbolKey[2989] = new AllowedModelSymbolKey(2990,  70, 729, false, 7, 1);
		aAllowedModelSymbolKey[2990] = new AllowedModelSymbolKey(2991,  70, 730, false, 7, 1);
		aAllowedModelSymbolKey[2991] = new AllowedModelSymbolKey(2992,  70, 731, false, 7, 1);
		aAllowedModelSymbolKey[2992] = new AllowedModelSymbolKey(2993,  70, 732, false, 7, 1);
		aAllowedModelSymbolKey[2993] = new AllowedModelSymbolKey(2994,  70, 733, false, 7, 1);
		aAllowedModelSymbolKey[2994] = new AllowedModelSymbolKey(2995,  70, 734, false, 7, 1);
		aAllowedModelSymbolKey[2995] = new AllowedModelSymbolKey(2996,  70, 735, false, 7, 1);
		aAllowedModelSymbolKey[2996] = new AllowedModelSymbolKey(2997,  70, 736, false, 7, 1);




		aAllowedModelSymbolKey[2997] = new AllowedModelSymbolKey(2998,  11, 824, false, 7, 1);










		// This is the only entry that pairs 13 with 552, and it sits apart from the other 13
		// entries. Moving it to another slot changes its key.
		aAllowedModelSymbolKey[2998] = new AllowedModelSymbolKey(2999,  13, 552, true, 7, 1);
        
    }
    
}
