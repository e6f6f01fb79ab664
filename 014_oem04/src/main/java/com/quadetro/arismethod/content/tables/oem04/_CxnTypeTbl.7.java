package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

/*
 * Holds the static table of connection type records. Each static loader
 * method fills one range of its entries.
 */
public final class _CxnTypeTbl {
    /**
     * Sized for slots 0 to 6893. Any slot that no loader assigns stays null. An index outside that
     * range throws ArrayIndexOutOfBoundsException when the loader runs. The reference is final but
     * the elements are not, so code in this package can still replace entries. Since the class is
     * final, protected gives no wider access than the package.
     */
    protected static final CxnTypeTbl aCxnTypeTbl[] = new CxnTypeTbl[6894];

    /**
     * Fills slots 2899 to 2998, which is 100 entries with no gaps. Each line writes to an explicit
     * index, so reordering lines changes nothing. A repeated index silently keeps only the last
     * value written.
     */
    private static void static_load_method_30() {
        // Slots 2899 to 2914 share the same first four constructor values after the leading one,
        // and differ only in the last argument.
        aCxnTypeTbl[2899] = new CxnTypeTbl(3134, 192, 10009, 88, 10008, 416);
        aCxnTypeTbl[2900] = new CxnTypeTbl(3135, 192, 10009, 88, 10008, 456);
        aCxnTypeTbl[2901] = new CxnTypeTbl(3136, 192, 10009, 88, 10008, 426);
        aCxnTypeTbl[2902] = new CxnTypeTbl(3137, 192, 10009, 88, 10008, 421);
        aCxnTypeTbl[2903] = new CxnTypeTbl(3138, 192, 10009, 88, 10008, 425);
        aCxnTypeTbl[2904] = new CxnTypeTbl(3139, 192, 10009, 88, 10008, 415);
        aCxnTypeTbl[2905] = new CxnTypeTbl(3140, 192, 10009, 88, 10008, 419);
        aCxnTypeTbl[2906] = new CxnTypeTbl(3141, 192, 10009, 88, 10008, 490);
        aCxnTypeTbl[2907] = new CxnTypeTbl(3142, 192, 10009, 88, 10008, 424);
        aCxnTypeTbl[2908] = new CxnTypeTbl(3143, 192, 10009, 88, 10008, 418);
        aCxnTypeTbl[2909] = new CxnTypeTbl(3144, 192, 10009, 88, 10008, 458);
        aCxnTypeTbl[2910] = new CxnTypeTbl(3145, 192, 10009, 88, 10008, 422);
        aCxnTypeTbl[2911] = new CxnTypeTbl(3146, 192, 10009, 88, 10008, 511);
        aCxnTypeTbl[2912] = new CxnTypeTbl(3147, 192, 10009, 88, 10008, 457);
        aCxnTypeTbl[2913] = new CxnTypeTbl(3148, 192, 10009, 88, 10008, 417);
        aCxnTypeTbl[2914] = new CxnTypeTbl(3149, 192, 10009, 88, 10008, 427);
        // In this method the third and fifth arguments are always 10008 or 10009.
        aCxnTypeTbl[2915] = new CxnTypeTbl(3150, 12, 10009, 54, 10009, 78);
        aCxnTypeTbl[2916] = new CxnTypeTbl(3151, 192, 10009, 88, 10009, 265);
        aCxnTypeTbl[2917] = new CxnTypeTbl(3152, 192, 10009, 88, 10009, 184);
        aCxnTypeTbl[2918] = new CxnTypeTbl(3153, 423, 10009, 186, 10009, 265);
        aCxnTypeTbl[2919] = new CxnTypeTbl(3154, 423, 10009, 186, 10009, 184);
        // From here the first argument no longer tracks the slot at a fixed offset. Slot 2919
        // holds 3154 (offset 235) but slot 2920 holds 3161 (offset 241), because 3155 to 3160 are
        // skipped. A lookup by the first argument therefore cannot compute the slot by subtracting
        // one constant.
        aCxnTypeTbl[2920] = new CxnTypeTbl(3161, 371, 10009, 257, 10009, 179);
        aCxnTypeTbl[2921] = new CxnTypeTbl(3162, 371, 10009, 258, 10009, 179);
        aCxnTypeTbl[2922] = new CxnTypeTbl(3163, 371, 10009, 259, 10009, 179);
        aCxnTypeTbl[2923] = new CxnTypeTbl(3164, 371, 10009, 260, 10009, 179);
        aCxnTypeTbl[2924] = new CxnTypeTbl(3165, 371, 10009, 261, 10009, 179);
        aCxnTypeTbl[2925] = new CxnTypeTbl(3166, 371, 10009, 262, 10009, 179);
        // Another skip: 3167 is absent, so from slot 2926 (value 3168) the offset is 242 through
        // the end of this method. Slot 2998 holds 3240.
        aCxnTypeTbl[2926] = new CxnTypeTbl(3168, 518, 10008, 456, 10009, 90);
        aCxnTypeTbl[2927] = new CxnTypeTbl(3169, 415, 10009, 46, 10009, 46);
        aCxnTypeTbl[2928] = new CxnTypeTbl(3170, 371, 10009, 257, 10009, 187);
        aCxnTypeTbl[2929] = new CxnTypeTbl(3171, 371, 10009, 258, 10009, 187);
        aCxnTypeTbl[2930] = new CxnTypeTbl(3172, 371, 10009, 259, 10009, 187);
        aCxnTypeTbl[2931] = new CxnTypeTbl(3173, 371, 10009, 260, 10009, 187);
        aCxnTypeTbl[2932] = new CxnTypeTbl(3174, 371, 10009, 261, 10009, 187);
        aCxnTypeTbl[2933] = new CxnTypeTbl(3175, 371, 10009, 262, 10009, 187);
        aCxnTypeTbl[2934] = new CxnTypeTbl(3176, 30, 10009, 153, 10009, 153);
        aCxnTypeTbl[2935] = new CxnTypeTbl(3177, 504, 10009, 153, 10009, 153);
        aCxnTypeTbl[2936] = new CxnTypeTbl(3178, 519, 10009, 153, 10009, 43);
        aCxnTypeTbl[2937] = new CxnTypeTbl(3179, 519, 10009, 153, 10009, 44);
        aCxnTypeTbl[2938] = new CxnTypeTbl(3180, 519, 10009, 153, 10009, 46);
        aCxnTypeTbl[2939] = new CxnTypeTbl(3181, 519, 10009, 153, 10009, 78);
        aCxnTypeTbl[2940] = new CxnTypeTbl(3182, 519, 10009, 153, 10009, 128);
        aCxnTypeTbl[2941] = new CxnTypeTbl(3183, 519, 10009, 153, 10009, 45);
        aCxnTypeTbl[2942] = new CxnTypeTbl(3184, 520, 10009, 58, 10009, 153);
        aCxnTypeTbl[2943] = new CxnTypeTbl(3185, 520, 10009, 14, 10009, 153);
        aCxnTypeTbl[2944] = new CxnTypeTbl(3186, 520, 10009, 17, 10009, 153);
        aCxnTypeTbl[2945] = new CxnTypeTbl(3187, 520, 10009, 11, 10009, 153);
        aCxnTypeTbl[2946] = new CxnTypeTbl(3188, 520, 10009, 90, 10009, 153);
        aCxnTypeTbl[2947] = new CxnTypeTbl(3189, 49, 10009, 58, 10009, 153);
        aCxnTypeTbl[2948] = new CxnTypeTbl(3190, 49, 10009, 14, 10009, 153);
        aCxnTypeTbl[2949] = new CxnTypeTbl(3191, 49, 10009, 17, 10009, 153);
        aCxnTypeTbl[2950] = new CxnTypeTbl(3192, 49, 10009, 11, 10009, 153);
        aCxnTypeTbl[2951] = new CxnTypeTbl(3193, 49, 10009, 90, 10009, 153);
        aCxnTypeTbl[2952] = new CxnTypeTbl(3194, 50, 10009, 153, 10009, 58);
        aCxnTypeTbl[2953] = new CxnTypeTbl(3195, 50, 10009, 153, 10009, 14);
        aCxnTypeTbl[2954] = new CxnTypeTbl(3196, 50, 10009, 153, 10009, 17);
        aCxnTypeTbl[2955] = new CxnTypeTbl(3197, 50, 10009, 153, 10009, 11);
        aCxnTypeTbl[2956] = new CxnTypeTbl(3198, 50, 10009, 153, 10009, 90);
        aCxnTypeTbl[2957] = new CxnTypeTbl(3199, 521, 10009, 153, 10009, 267);
        aCxnTypeTbl[2958] = new CxnTypeTbl(3200, 522, 10009, 268, 10009, 153);
        aCxnTypeTbl[2959] = new CxnTypeTbl(3201, 453, 10009, 231, 10009, 153);
        aCxnTypeTbl[2960] = new CxnTypeTbl(3202, 453, 10009, 230, 10009, 153);
        aCxnTypeTbl[2961] = new CxnTypeTbl(3203, 49, 10009, 27, 10009, 153);
        aCxnTypeTbl[2962] = new CxnTypeTbl(3204, 50, 10009, 153, 10009, 27);
        aCxnTypeTbl[2963] = new CxnTypeTbl(3205, 523, 10009, 153, 10009, 269);
        aCxnTypeTbl[2964] = new CxnTypeTbl(3206, 423, 10009, 186, 10009, 266);
        aCxnTypeTbl[2965] = new CxnTypeTbl(3207, 192, 10009, 88, 10009, 266);
        aCxnTypeTbl[2966] = new CxnTypeTbl(3208, 524, 10009, 22, 10009, 18);
        aCxnTypeTbl[2967] = new CxnTypeTbl(3209, 524, 10009, 22, 10009, 90);
        aCxnTypeTbl[2968] = new CxnTypeTbl(3210, 524, 10009, 22, 10009, 31);
        aCxnTypeTbl[2969] = new CxnTypeTbl(3211, 524, 10009, 22, 10009, 22);
        aCxnTypeTbl[2970] = new CxnTypeTbl(3212, 524, 10009, 22, 10009, 50);
        // Slots 2971 to 2978 continue the 518/10008/456 pattern begun at slot 2926. Only the last
        // argument changes.
        aCxnTypeTbl[2971] = new CxnTypeTbl(3213, 518, 10008, 456, 10009, 78);
        aCxnTypeTbl[2972] = new CxnTypeTbl(3214, 518, 10008, 456, 10009, 6);
        aCxnTypeTbl[2973] = new CxnTypeTbl(3215, 518, 10008, 456, 10009, 43);
        aCxnTypeTbl[2974] = new CxnTypeTbl(3216, 518, 10008, 456, 10009, 128);
        aCxnTypeTbl[2975] = new CxnTypeTbl(3217, 518, 10008, 456, 10009, 45);
        aCxnTypeTbl[2976] = new CxnTypeTbl(3218, 518, 10008, 456, 10009, 46);
        aCxnTypeTbl[2977] = new CxnTypeTbl(3219, 518, 10008, 456, 10009, 22);
        aCxnTypeTbl[2978] = new CxnTypeTbl(3220, 518, 10008, 456, 10009, 264);
        aCxnTypeTbl[2979] = new CxnTypeTbl(3221, 420, 10009, 78, 10009, 19);
        aCxnTypeTbl[2980] = new CxnTypeTbl(3222, 420, 10009, 6, 10009, 19);
        aCxnTypeTbl[2981] = new CxnTypeTbl(3223, 420, 10009, 43, 10009, 19);
        aCxnTypeTbl[2982] = new CxnTypeTbl(3224, 420, 10009, 128, 10009, 19);
        aCxnTypeTbl[2983] = new CxnTypeTbl(3225, 420, 10009, 45, 10009, 19);
        aCxnTypeTbl[2984] = new CxnTypeTbl(3226, 420, 10009, 46, 10009, 19);
        aCxnTypeTbl[2985] = new CxnTypeTbl(3227, 420, 10009, 78, 10009, 22);
        aCxnTypeTbl[2986] = new CxnTypeTbl(3228, 420, 10009, 6, 10009, 22);
        aCxnTypeTbl[2987] = new CxnTypeTbl(3229, 420, 10009, 43, 10009, 22);
        aCxnTypeTbl[2988] = new CxnTypeTbl(3230, 420, 10009, 128, 10009, 22);
        aCxnTypeTbl[2989] = new CxnTypeTbl(3231, 420, 10009, 45, 10009, 22);
        aCxnTypeTbl[2990] = new CxnTypeTbl(3232, 420, 10009, 46, 10009, 22);
        aCxnTypeTbl[2991] = new CxnTypeTbl(3233, 419, 10009, 90, 10009, 98);
        aCxnTypeTbl[2992] = new CxnTypeTbl(3234, 419, 10009, 87, 10009, 129);
        aCxnTypeTbl[2993] = new CxnTypeTbl(3235, 525, 10009, 94, 10009, 94);
        aCxnTypeTbl[2994] = new CxnTypeTbl(3236, 525, 10009, 98, 10009, 94);
        aCxnTypeTbl[2995] = new CxnTypeTbl(3237, 525, 10009, 129, 10009, 94);
        aCxnTypeTbl[2996] = new CxnTypeTbl(3238, 526, 10009, 98, 10009, 98);
        aCxnTypeTbl[2997] = new CxnTypeTbl(3239, 526, 10009, 94, 10009, 94);
        // This is the last slot this method fills. Slot 2999 onward is left to other loaders.
        aCxnTypeTbl[2998] = new CxnTypeTbl(3240, 526, 10009, 129, 10009, 129);
    }

}
