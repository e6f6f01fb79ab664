package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

/**
 * Static holder for a single table; it has no instance state, and all access goes through the
 * shared array.
 */
public final class _CxnTypeTbl
{

    /**
     * Length 6894 gives indices 0 to 6893, and any index at or past 6894 throws
     * ArrayIndexOutOfBoundsException. The reference is final but the slots are not, so code in
     * this package can overwrite entries. A slot reads null until it is assigned.
     */
    protected static final CxnTypeTbl aCxnTypeTbl[] = new CxnTypeTbl[6894];

    // Fills entries 2699 to 2798 of the connection type table.
    private static void static_load_method_28()
    {
        // The first argument is the index plus 232 (2699 holds 2931) through index 2771, which
        // holds 3003. The third and fifth arguments are 10009 in every entry here.
        aCxnTypeTbl[2699] = new CxnTypeTbl(2931, 371, 10009, 257, 10009, 14);
        aCxnTypeTbl[2700] = new CxnTypeTbl(2932, 371, 10009, 257, 10009, 11);
        aCxnTypeTbl[2701] = new CxnTypeTbl(2933, 371, 10009, 257, 10009, 90);
        aCxnTypeTbl[2702] = new CxnTypeTbl(2934, 371, 10009, 257, 10009, 17);
        aCxnTypeTbl[2703] = new CxnTypeTbl(2935, 371, 10009, 257, 10009, 58);
        aCxnTypeTbl[2704] = new CxnTypeTbl(2936, 371, 10009, 257, 10009, 150);
        aCxnTypeTbl[2705] = new CxnTypeTbl(2937, 371, 10009, 257, 10009, 111);
        aCxnTypeTbl[2706] = new CxnTypeTbl(2938, 371, 10009, 258, 10009, 19);
        aCxnTypeTbl[2707] = new CxnTypeTbl(2939, 371, 10009, 258, 10009, 14);
        aCxnTypeTbl[2708] = new CxnTypeTbl(2940, 371, 10009, 258, 10009, 11);
        aCxnTypeTbl[2709] = new CxnTypeTbl(2941, 371, 10009, 258, 10009, 90);
        aCxnTypeTbl[2710] = new CxnTypeTbl(2942, 371, 10009, 258, 10009, 17);
        aCxnTypeTbl[2711] = new CxnTypeTbl(2943, 371, 10009, 258, 10009, 58);
        aCxnTypeTbl[2712] = new CxnTypeTbl(2944, 371, 10009, 258, 10009, 150);
        aCxnTypeTbl[2713] = new CxnTypeTbl(2945, 371, 10009, 258, 10009, 111);
        aCxnTypeTbl[2714] = new CxnTypeTbl(2946, 371, 10009, 259, 10009, 19);
        aCxnTypeTbl[2715] = new CxnTypeTbl(2947, 371, 10009, 259, 10009, 14);
        aCxnTypeTbl[2716] = new CxnTypeTbl(2948, 371, 10009, 259, 10009, 11);
        aCxnTypeTbl[2717] = new CxnTypeTbl(2949, 371, 10009, 259, 10009, 90);
        aCxnTypeTbl[2718] = new CxnTypeTbl(2950, 371, 10009, 259, 10009, 17);
        aCxnTypeTbl[2719] = new CxnTypeTbl(2951, 371, 10009, 259, 10009, 58);
        aCxnTypeTbl[2720] = new CxnTypeTbl(2952, 371, 10009, 259, 10009, 150);
        aCxnTypeTbl[2721] = new CxnTypeTbl(2953, 371, 10009, 259, 10009, 111);
        aCxnTypeTbl[2722] = new CxnTypeTbl(2954, 371, 10009, 260, 10009, 19);
        aCxnTypeTbl[2723] = new CxnTypeTbl(2955, 371, 10009, 260, 10009, 14);
        aCxnTypeTbl[2724] = new CxnTypeTbl(2956, 371, 10009, 260, 10009, 11);
        aCxnTypeTbl[2725] = new CxnTypeTbl(2957, 371, 10009, 260, 10009, 90);
        aCxnTypeTbl[2726] = new CxnTypeTbl(2958, 371, 10009, 260, 10009, 17);
        aCxnTypeTbl[2727] = new CxnTypeTbl(2959, 371, 10009, 260, 10009, 58);
        aCxnTypeTbl[2728] = new CxnTypeTbl(2960, 371, 10009, 260, 10009, 150);
        aCxnTypeTbl[2729] = new CxnTypeTbl(2961, 371, 10009, 260, 10009, 111);
        aCxnTypeTbl[2730] = new CxnTypeTbl(2962, 371, 10009, 261, 10009, 19);
        aCxnTypeTbl[2731] = new CxnTypeTbl(2963, 371, 10009, 261, 10009, 14);
        aCxnTypeTbl[2732] = new CxnTypeTbl(2964, 371, 10009, 261, 10009, 11);
        aCxnTypeTbl[2733] = new CxnTypeTbl(2965, 371, 10009, 261, 10009, 90);
        aCxnTypeTbl[2734] = new CxnTypeTbl(2966, 371, 10009, 261, 10009, 17);
        aCxnTypeTbl[2735] = new CxnTypeTbl(2967, 371, 10009, 261, 10009, 58);
        aCxnTypeTbl[2736] = new CxnTypeTbl(2968, 371, 10009, 261, 10009, 150);
        aCxnTypeTbl[2737] = new CxnTypeTbl(2969, 371, 10009, 261, 10009, 111);
        aCxnTypeTbl[2738] = new CxnTypeTbl(2970, 371, 10009, 262, 10009, 19);
        aCxnTypeTbl[2739] = new CxnTypeTbl(2971, 371, 10009, 262, 10009, 14);
        aCxnTypeTbl[2740] = new CxnTypeTbl(2972, 371, 10009, 262, 10009, 11);
        aCxnTypeTbl[2741] = new CxnTypeTbl(2973, 371, 10009, 262, 10009, 90);
        aCxnTypeTbl[2742] = new CxnTypeTbl(2974, 371, 10009, 262, 10009, 17);
        aCxnTypeTbl[2743] = new CxnTypeTbl(2975, 371, 10009, 262, 10009, 58);
        aCxnTypeTbl[2744] = new CxnTypeTbl(2976, 371, 10009, 262, 10009, 150);
        aCxnTypeTbl[2745] = new CxnTypeTbl(2977, 371, 10009, 262, 10009, 111);
        // From here entries come in pairs that share a fourth value, with sixth values 22 then
        // 105. Fourth value 167 sits between 263 and 257, so the table is not sorted by that
        // column.
        aCxnTypeTbl[2746] = new CxnTypeTbl(2978, 371, 10009, 263, 10009, 22);
        aCxnTypeTbl[2747] = new CxnTypeTbl(2979, 371, 10009, 263, 10009, 105);
        aCxnTypeTbl[2748] = new CxnTypeTbl(2980, 371, 10009, 167, 10009, 22);
        aCxnTypeTbl[2749] = new CxnTypeTbl(2981, 371, 10009, 167, 10009, 105);
        aCxnTypeTbl[2750] = new CxnTypeTbl(2982, 371, 10009, 257, 10009, 22);
        aCxnTypeTbl[2751] = new CxnTypeTbl(2983, 371, 10009, 257, 10009, 105);
        aCxnTypeTbl[2752] = new CxnTypeTbl(2984, 371, 10009, 258, 10009, 22);
        aCxnTypeTbl[2753] = new CxnTypeTbl(2985, 371, 10009, 258, 10009, 105);
        aCxnTypeTbl[2754] = new CxnTypeTbl(2986, 371, 10009, 259, 10009, 22);
        aCxnTypeTbl[2755] = new CxnTypeTbl(2987, 371, 10009, 259, 10009, 105);
        aCxnTypeTbl[2756] = new CxnTypeTbl(2988, 371, 10009, 260, 10009, 22);
        aCxnTypeTbl[2757] = new CxnTypeTbl(2989, 371, 10009, 260, 10009, 105);
        aCxnTypeTbl[2758] = new CxnTypeTbl(2990, 371, 10009, 261, 10009, 22);
        aCxnTypeTbl[2759] = new CxnTypeTbl(2991, 371, 10009, 261, 10009, 105);
        aCxnTypeTbl[2760] = new CxnTypeTbl(2992, 371, 10009, 262, 10009, 22);
        aCxnTypeTbl[2761] = new CxnTypeTbl(2993, 371, 10009, 262, 10009, 105);
        aCxnTypeTbl[2762] = new CxnTypeTbl(2994, 30, 10009, 31, 10009, 31);
        aCxnTypeTbl[2763] = new CxnTypeTbl(2995, 118, 10009, 31, 10009, 31);
        // There is one entry for each fourth value from 257 to 262, each with sixth value 247.
        aCxnTypeTbl[2764] = new CxnTypeTbl(2996, 371, 10009, 257, 10009, 247);
        aCxnTypeTbl[2765] = new CxnTypeTbl(2997, 371, 10009, 258, 10009, 247);
        aCxnTypeTbl[2766] = new CxnTypeTbl(2998, 371, 10009, 259, 10009, 247);
        aCxnTypeTbl[2767] = new CxnTypeTbl(2999, 371, 10009, 260, 10009, 247);
        aCxnTypeTbl[2768] = new CxnTypeTbl(3000, 371, 10009, 261, 10009, 247);
        aCxnTypeTbl[2769] = new CxnTypeTbl(3001, 371, 10009, 262, 10009, 247);
        aCxnTypeTbl[2770] = new CxnTypeTbl(3002, 508, 10009, 19, 10009, 90);
        aCxnTypeTbl[2771] = new CxnTypeTbl(3003, 508, 10009, 184, 10009, 90);
        // 3004 is never assigned, so from this index the first value is the index plus 233 (2772
        // holds 3005). Find an entry by its stored first value, not by arithmetic on the index.
        aCxnTypeTbl[2772] = new CxnTypeTbl(3005, 510, 10009, 22, 10009, 184);
        aCxnTypeTbl[2773] = new CxnTypeTbl(3006, 418, 10009, 90, 10009, 187);
        aCxnTypeTbl[2774] = new CxnTypeTbl(3007, 415, 10009, 78, 10009, 78);
        aCxnTypeTbl[2775] = new CxnTypeTbl(3008, 415, 10009, 45, 10009, 45);
        aCxnTypeTbl[2776] = new CxnTypeTbl(3009, 415, 10009, 6, 10009, 6);
        aCxnTypeTbl[2777] = new CxnTypeTbl(3010, 415, 10009, 43, 10009, 43);
        aCxnTypeTbl[2778] = new CxnTypeTbl(3011, 415, 10009, 128, 10009, 128);
        // Pairs such as 90 to 87 and 87 to 90 appear as separate entries, so the order of the
        // fourth and sixth values matters.
        aCxnTypeTbl[2779] = new CxnTypeTbl(3012, 425, 10009, 90, 10009, 87);
        aCxnTypeTbl[2780] = new CxnTypeTbl(3013, 425, 10009, 87, 10009, 90);
        aCxnTypeTbl[2781] = new CxnTypeTbl(3014, 425, 10009, 87, 10009, 87);
        aCxnTypeTbl[2782] = new CxnTypeTbl(3015, 425, 10009, 187, 10009, 187);
        aCxnTypeTbl[2783] = new CxnTypeTbl(3016, 425, 10009, 187, 10009, 90);
        aCxnTypeTbl[2784] = new CxnTypeTbl(3017, 425, 10009, 187, 10009, 87);
        aCxnTypeTbl[2785] = new CxnTypeTbl(3018, 425, 10009, 90, 10009, 187);
        aCxnTypeTbl[2786] = new CxnTypeTbl(3019, 425, 10009, 87, 10009, 187);
        aCxnTypeTbl[2787] = new CxnTypeTbl(3020, 456, 10009, 22, 10009, 87);
        aCxnTypeTbl[2788] = new CxnTypeTbl(3021, 456, 10009, 128, 10009, 87);
        aCxnTypeTbl[2789] = new CxnTypeTbl(3022, 456, 10009, 43, 10009, 87);
        aCxnTypeTbl[2790] = new CxnTypeTbl(3023, 456, 10009, 6, 10009, 87);
        aCxnTypeTbl[2791] = new CxnTypeTbl(3024, 456, 10009, 45, 10009, 87);
        aCxnTypeTbl[2792] = new CxnTypeTbl(3025, 456, 10009, 46, 10009, 87);
        aCxnTypeTbl[2793] = new CxnTypeTbl(3026, 456, 10009, 78, 10009, 87);
        aCxnTypeTbl[2794] = new CxnTypeTbl(3027, 192, 10009, 88, 10009, 187);
        aCxnTypeTbl[2795] = new CxnTypeTbl(3028, 192, 10009, 88, 10009, 22);
        aCxnTypeTbl[2796] = new CxnTypeTbl(3029, 192, 10009, 88, 10009, 78);
        aCxnTypeTbl[2797] = new CxnTypeTbl(3030, 192, 10009, 88, 10009, 128);
        aCxnTypeTbl[2798] = new CxnTypeTbl(3031, 192, 10009, 88, 10009, 46);
    }

}
