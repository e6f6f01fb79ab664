package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Table of connection type symbol records.
 */
public final class _CxnTypeSymbolTbl {

    /**
     * The length, 10958, makes 10957 the highest valid slot. Any slot that no load method assigns
     * stays null, so readers of the table must expect null entries. The final keyword fixes only
     * the array reference, so its slots can still be reassigned.
     */
    protected final static CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

    // Fills slots 3099 to 3198 of the table.
    private static void static_load_method_32()
    {
        // In every row of this method the first argument is the slot index plus 297. For example,
        // 3099 + 297 = 3396 and 3198 + 297 = 3495. Keep that offset when adding or moving rows
        // here.
        aCxnTypeSymbolTbl[3099] = new CxnTypeSymbolTbl(3396, 2885, 0, 0, 2);
        aCxnTypeSymbolTbl[3100] = new CxnTypeSymbolTbl(3397, 2886, 0, 0, 2);
        aCxnTypeSymbolTbl[3101] = new CxnTypeSymbolTbl(3398, 2887, 0, 0, 2);
        aCxnTypeSymbolTbl[3102] = new CxnTypeSymbolTbl(3399, 2888, 0, 0, 2);
        aCxnTypeSymbolTbl[3103] = new CxnTypeSymbolTbl(3400, 2889, 0, 0, 2);
        aCxnTypeSymbolTbl[3104] = new CxnTypeSymbolTbl(3401, 2890, 0, 0, 2);
        aCxnTypeSymbolTbl[3105] = new CxnTypeSymbolTbl(3402, 2891, 0, 0, 2);
        // The second argument breaks its running sequence here. Slot 3106 takes 2898, slot 3107
        // continues with 2892, and 2899 only follows at slot 3113. Keep these values exactly as
        // listed, since renumbering the column to make it contiguous would change which record
        // each slot holds.
        aCxnTypeSymbolTbl[3106] = new CxnTypeSymbolTbl(3403, 2898, 0, 0, 2);
        aCxnTypeSymbolTbl[3107] = new CxnTypeSymbolTbl(3404, 2892, 0, 0, 2);
        aCxnTypeSymbolTbl[3108] = new CxnTypeSymbolTbl(3405, 2893, 0, 0, 2);
        aCxnTypeSymbolTbl[3109] = new CxnTypeSymbolTbl(3406, 2894, 0, 0, 2);
        aCxnTypeSymbolTbl[3110] = new CxnTypeSymbolTbl(3407, 2895, 0, 0, 2);
        aCxnTypeSymbolTbl[3111] = new CxnTypeSymbolTbl(3408, 2896, 0, 0, 2);
        aCxnTypeSymbolTbl[3112] = new CxnTypeSymbolTbl(3409, 2897, 0, 0, 2);
        aCxnTypeSymbolTbl[3113] = new CxnTypeSymbolTbl(3410, 2899, 0, 0, 1);
        aCxnTypeSymbolTbl[3114] = new CxnTypeSymbolTbl(3411, 2900, 0, 0, 2);
        aCxnTypeSymbolTbl[3115] = new CxnTypeSymbolTbl(3412, 2901, 0, 0, 2);
        aCxnTypeSymbolTbl[3116] = new CxnTypeSymbolTbl(3413, 2902, 0, 0, 2);
        aCxnTypeSymbolTbl[3117] = new CxnTypeSymbolTbl(3414, 2903, 0, 0, 2);
        aCxnTypeSymbolTbl[3118] = new CxnTypeSymbolTbl(3415, 2904, 0, 0, 2);
        aCxnTypeSymbolTbl[3119] = new CxnTypeSymbolTbl(3416, 2905, 0, 0, 2);
        aCxnTypeSymbolTbl[3120] = new CxnTypeSymbolTbl(3417, 2906, 0, 0, 2);
        aCxnTypeSymbolTbl[3121] = new CxnTypeSymbolTbl(3418, 2907, 0, 0, 2);
        aCxnTypeSymbolTbl[3122] = new CxnTypeSymbolTbl(3419, 2908, 0, 0, 2);
        aCxnTypeSymbolTbl[3123] = new CxnTypeSymbolTbl(3420, 2909, 0, 0, 2);
        aCxnTypeSymbolTbl[3124] = new CxnTypeSymbolTbl(3421, 2910, 0, 0, 2);
        aCxnTypeSymbolTbl[3125] = new CxnTypeSymbolTbl(3422, 2911, 0, 0, 2);
        aCxnTypeSymbolTbl[3126] = new CxnTypeSymbolTbl(3423, 2912, 0, 0, 2);
        aCxnTypeSymbolTbl[3127] = new CxnTypeSymbolTbl(3424, 2913, 0, 0, 2);
        aCxnTypeSymbolTbl[3128] = new CxnTypeSymbolTbl(3425, 2914, 0, 0, 2);
        aCxnTypeSymbolTbl[3129] = new CxnTypeSymbolTbl(3426, 2915, 0, 0, 2);
        aCxnTypeSymbolTbl[3130] = new CxnTypeSymbolTbl(3427, 2916, 0, 0, 1);
        // The last argument, 23, appears only in this row of the method. The neighbouring rows end
        // in 1 or 2.
        aCxnTypeSymbolTbl[3131] = new CxnTypeSymbolTbl(3428, 2917, 0, 0, 23);
        aCxnTypeSymbolTbl[3132] = new CxnTypeSymbolTbl(3429, 2918, 0, 0, 1);
        aCxnTypeSymbolTbl[3133] = new CxnTypeSymbolTbl(3430, 2919, 0, 0, 1);
        aCxnTypeSymbolTbl[3134] = new CxnTypeSymbolTbl(3431, 2920, 0, 0, 1);
        aCxnTypeSymbolTbl[3135] = new CxnTypeSymbolTbl(3432, 2921, 0, 0, 1);
        aCxnTypeSymbolTbl[3136] = new CxnTypeSymbolTbl(3433, 2922, 0, 0, 1);
        aCxnTypeSymbolTbl[3137] = new CxnTypeSymbolTbl(3434, 2923, 0, 0, 2);
        aCxnTypeSymbolTbl[3138] = new CxnTypeSymbolTbl(3435, 2924, 0, 0, 1);
        aCxnTypeSymbolTbl[3139] = new CxnTypeSymbolTbl(3436, 2925, 0, 0, 2);
        aCxnTypeSymbolTbl[3140] = new CxnTypeSymbolTbl(3437, 2926, 0, 0, 1);
        aCxnTypeSymbolTbl[3141] = new CxnTypeSymbolTbl(3438, 2927, 0, 0, 2);
        // This is the only row in the method with nonzero third and fourth arguments (633 and
        // 560). Its second argument, 2576, also lies outside the 2885-to-2983 run around it, and
        // the run resumes with 2928 at slot 3143. Its last argument, 24, appears nowhere else in
        // this method.
        aCxnTypeSymbolTbl[3142] = new CxnTypeSymbolTbl(3439, 2576, 633, 560, 24);
        aCxnTypeSymbolTbl[3143] = new CxnTypeSymbolTbl(3440, 2928, 0, 0, 2);
        aCxnTypeSymbolTbl[3144] = new CxnTypeSymbolTbl(3441, 2929, 0, 0, 2);
        // From here through slot 3198, every row ends in 4, while earlier rows end in 1, 2, 23 or
        // 24. The second argument runs without gaps from 2930 to 2983 over these slots.
        aCxnTypeSymbolTbl[3145] = new CxnTypeSymbolTbl(3442, 2930, 0, 0, 4);
        aCxnTypeSymbolTbl[3146] = new CxnTypeSymbolTbl(3443, 2931, 0, 0, 4);
        aCxnTypeSymbolTbl[3147] = new CxnTypeSymbolTbl(3444, 2932, 0, 0, 4);
        aCxnTypeSymbolTbl[3148] = new CxnTypeSymbolTbl(3445, 2933, 0, 0, 4);
        aCxnTypeSymbolTbl[3149] = new CxnTypeSymbolTbl(3446, 2934, 0, 0, 4);
        aCxnTypeSymbolTbl[3150] = new CxnTypeSymbolTbl(3447, 2935, 0, 0, 4);
        aCxnTypeSymbolTbl[3151] = new CxnTypeSymbolTbl(3448, 2936, 0, 0, 4);
        aCxnTypeSymbolTbl[3152] = new CxnTypeSymbolTbl(3449, 2937, 0, 0, 4);
        aCxnTypeSymbolTbl[3153] = new CxnTypeSymbolTbl(3450, 2938, 0, 0, 4);
        aCxnTypeSymbolTbl[3154] = new CxnTypeSymbolTbl(3451, 2939, 0, 0, 4);
        aCxnTypeSymbolTbl[3155] = new CxnTypeSymbolTbl(3452, 2940, 0, 0, 4);
        aCxnTypeSymbolTbl[3156] = new CxnTypeSymbolTbl(3453, 2941, 0, 0, 4);
        aCxnTypeSymbolTbl[3157] = new CxnTypeSymbolTbl(3454, 2942, 0, 0, 4);
        aCxnTypeSymbolTbl[3158] = new CxnTypeSymbolTbl(3455, 2943, 0, 0, 4);
        aCxnTypeSymbolTbl[3159] = new CxnTypeSymbolTbl(3456, 2944, 0, 0, 4);
        aCxnTypeSymbolTbl[3160] = new CxnTypeSymbolTbl(3457, 2945, 0, 0, 4);
        aCxnTypeSymbolTbl[3161] = new CxnTypeSymbolTbl(3458, 2946, 0, 0, 4);
        aCxnTypeSymbolTbl[3162] = new CxnTypeSymbolTbl(3459, 2947, 0, 0, 4);
        aCxnTypeSymbolTbl[3163] = new CxnTypeSymbolTbl(3460, 2948, 0, 0, 4);
        aCxnTypeSymbolTbl[3164] = new CxnTypeSymbolTbl(3461, 2949, 0, 0, 4);
        aCxnTypeSymbolTbl[3165] = new CxnTypeSymbolTbl(3462, 2950, 0, 0, 4);
        aCxnTypeSymbolTbl[3166] = new CxnTypeSymbolTbl(3463, 2951, 0, 0, 4);
        aCxnTypeSymbolTbl[3167] = new CxnTypeSymbolTbl(3464, 2952, 0, 0, 4);
        aCxnTypeSymbolTbl[3168] = new CxnTypeSymbolTbl(3465, 2953, 0, 0, 4);
        aCxnTypeSymbolTbl[3169] = new CxnTypeSymbolTbl(3466, 2954, 0, 0, 4);
        aCxnTypeSymbolTbl[3170] = new CxnTypeSymbolTbl(3467, 2955, 0, 0, 4);
        aCxnTypeSymbolTbl[3171] = new CxnTypeSymbolTbl(3468, 2956, 0, 0, 4);
        aCxnTypeSymbolTbl[3172] = new CxnTypeSymbolTbl(3469, 2957, 0, 0, 4);
        aCxnTypeSymbolTbl[3173] = new CxnTypeSymbolTbl(3470, 2958, 0, 0, 4);
        aCxnTypeSymbolTbl[3174] = new CxnTypeSymbolTbl(3471, 2959, 0, 0, 4);
        aCxnTypeSymbolTbl[3175] = new CxnTypeSymbolTbl(3472, 2960, 0, 0, 4);
        aCxnTypeSymbolTbl[3176] = new CxnTypeSymbolTbl(3473, 2961, 0, 0, 4);
        aCxnTypeSymbolTbl[3177] = new CxnTypeSymbolTbl(3474, 2962, 0, 0, 4);
        aCxnTypeSymbolTbl[3178] = new CxnTypeSymbolTbl(3475, 2963, 0, 0, 4);
        aCxnTypeSymbolTbl[3179] = new CxnTypeSymbolTbl(3476, 2964, 0, 0, 4);
        aCxnTypeSymbolTbl[3180] = new CxnTypeSymbolTbl(3477, 2965, 0, 0, 4);
        aCxnTypeSymbolTbl[3181] = new CxnTypeSymbolTbl(3478, 2966, 0, 0, 4);
        aCxnTypeSymbolTbl[3182] = new CxnTypeSymbolTbl(3479, 2967, 0, 0, 4);
        aCxnTypeSymbolTbl[3183] = new CxnTypeSymbolTbl(3480, 2968, 0, 0, 4);
        aCxnTypeSymbolTbl[3184] = new CxnTypeSymbolTbl(3481, 2969, 0, 0, 4);
        aCxnTypeSymbolTbl[3185] = new CxnTypeSymbolTbl(3482, 2970, 0, 0, 4);
        aCxnTypeSymbolTbl[3186] = new CxnTypeSymbolTbl(3483, 2971, 0, 0, 4);
        aCxnTypeSymbolTbl[3187] = new CxnTypeSymbolTbl(3484, 2972, 0, 0, 4);
        aCxnTypeSymbolTbl[3188] = new CxnTypeSymbolTbl(3485, 2973, 0, 0, 4);
        aCxnTypeSymbolTbl[3189] = new CxnTypeSymbolTbl(3486, 2974, 0, 0, 4);
        aCxnTypeSymbolTbl[3190] = new CxnTypeSymbolTbl(3487, 2975, 0, 0, 4);
        aCxnTypeSymbolTbl[3191] = new CxnTypeSymbolTbl(3488, 2976, 0, 0, 4);
        aCxnTypeSymbolTbl[3192] = new CxnTypeSymbolTbl(3489, 2977, 0, 0, 4);
        aCxnTypeSymbolTbl[3193] = new CxnTypeSymbolTbl(3490, 2978, 0, 0, 4);
        aCxnTypeSymbolTbl[3194] = new CxnTypeSymbolTbl(3491, 2979, 0, 0, 4);
        aCxnTypeSymbolTbl[3195] = new CxnTypeSymbolTbl(3492, 2980, 0, 0, 4);
        aCxnTypeSymbolTbl[3196] = new CxnTypeSymbolTbl(3493, 2981, 0, 0, 4);
        aCxnTypeSymbolTbl[3197] = new CxnTypeSymbolTbl(3494, 2982, 0, 0, 4);
        aCxnTypeSymbolTbl[3198] = new CxnTypeSymbolTbl(3495, 2983, 0, 0, 4);
    }
}
