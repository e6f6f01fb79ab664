package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Shared table of ModelPrioCxnTypeSymbolTbl entries, filled in blocks by
 * static load methods.
 */
public final class _ModelPrioCxnTypeSymbolTbl {


  /**
   * Fixed size of 15314 slots, valid indexes 0 to 15313; a slot no load method assigns stays null,
   * so readers must allow for null entries.
   */
  protected final static ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[ 15314 ];

  /**
   * Fills slots 3099 through 3198, 100 entries, each written exactly once, so the order of the
   * statements does not matter; writing one index twice would silently keep only the later entry.
   */
  private static void static_load_method_32() {
    // The first constructor argument is not the slot index plus a constant: slot 3099 holds 3209
    // (offset 110), but slot 3198 holds 3311 (offset 113). A lookup by that value therefore cannot
    // compute the slot by arithmetic.
    aModelPrioCxnTypeSymbolTbl[3099] = new ModelPrioCxnTypeSymbolTbl(3209, 2109, 0, 0, 1114);
    // The second argument is not unique: 2109 appears here and in the line above, with only the
    // third argument changed from 0 to 1.
    aModelPrioCxnTypeSymbolTbl[3100] = new ModelPrioCxnTypeSymbolTbl(3210, 2109, 1, 0, 1114);
    aModelPrioCxnTypeSymbolTbl[3101] = new ModelPrioCxnTypeSymbolTbl(3211, 2135, 0, 0, 1925);
    aModelPrioCxnTypeSymbolTbl[3102] = new ModelPrioCxnTypeSymbolTbl(3212, 2136, 0, 0, 1930);
    aModelPrioCxnTypeSymbolTbl[3103] = new ModelPrioCxnTypeSymbolTbl(3213, 2137, 0, 0, 1935);
    aModelPrioCxnTypeSymbolTbl[3104] = new ModelPrioCxnTypeSymbolTbl(3214, 2135, 1, 0, 1925);
    aModelPrioCxnTypeSymbolTbl[3105] = new ModelPrioCxnTypeSymbolTbl(3215, 2136, 1, 0, 1930);
    aModelPrioCxnTypeSymbolTbl[3106] = new ModelPrioCxnTypeSymbolTbl(3216, 2137, 1, 0, 1935);
    aModelPrioCxnTypeSymbolTbl[3107] = new ModelPrioCxnTypeSymbolTbl(3217, 2186, 1, 0, 3990);
    aModelPrioCxnTypeSymbolTbl[3108] = new ModelPrioCxnTypeSymbolTbl(3218, 2187, 1, 0, 3991);
    aModelPrioCxnTypeSymbolTbl[3109] = new ModelPrioCxnTypeSymbolTbl(3219, 2188, 1, 0, 1027);
    aModelPrioCxnTypeSymbolTbl[3110] = new ModelPrioCxnTypeSymbolTbl(3220, 2189, 1, 0, 3993);
    aModelPrioCxnTypeSymbolTbl[3111] = new ModelPrioCxnTypeSymbolTbl(3221, 2190, 1, 0, 1030);
    aModelPrioCxnTypeSymbolTbl[3112] = new ModelPrioCxnTypeSymbolTbl(3222, 163, 1, 0, 3995);
    aModelPrioCxnTypeSymbolTbl[3113] = new ModelPrioCxnTypeSymbolTbl(3223, 276, 1, 0, 3996);
    // The first argument skips 3224 here, and later skips 3229 and 3234, which is how the offset
    // grows from 110 to 113. Within this block it rises strictly, so a newly inserted row must
    // keep that order to stay consistent with its neighbours.
    aModelPrioCxnTypeSymbolTbl[3114] = new ModelPrioCxnTypeSymbolTbl(3225, 2025, 1, 0, 1031);
    aModelPrioCxnTypeSymbolTbl[3115] = new ModelPrioCxnTypeSymbolTbl(3226, 2042, 1, 0, 3999);
    // The second values 2186, 2187, 2189, 2190, 163, 276, 2025 and 2042 return here with different
    // third and fifth arguments than in the rows just above, so each pairing is its own entry.
    aModelPrioCxnTypeSymbolTbl[3116] = new ModelPrioCxnTypeSymbolTbl(3227, 2186, 0, 0, 3996);
    aModelPrioCxnTypeSymbolTbl[3117] = new ModelPrioCxnTypeSymbolTbl(3228, 2187, 1, 0, 3982);
    aModelPrioCxnTypeSymbolTbl[3118] = new ModelPrioCxnTypeSymbolTbl(3230, 2189, 0, 0, 3993);
    aModelPrioCxnTypeSymbolTbl[3119] = new ModelPrioCxnTypeSymbolTbl(3231, 2190, 0, 0, 1030);
    // From here on, many rows pass 0 as the fifth argument, while rows with the same second value
    // elsewhere in this block carry a nonzero one (2164 at slot 3124 against slot 3128).
    aModelPrioCxnTypeSymbolTbl[3120] = new ModelPrioCxnTypeSymbolTbl(3232, 163, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3121] = new ModelPrioCxnTypeSymbolTbl(3233, 276, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3122] = new ModelPrioCxnTypeSymbolTbl(3235, 2025, 0, 0, 1031);
    aModelPrioCxnTypeSymbolTbl[3123] = new ModelPrioCxnTypeSymbolTbl(3236, 2042, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3124] = new ModelPrioCxnTypeSymbolTbl(3237, 2164, 1, 0, 3986);
    aModelPrioCxnTypeSymbolTbl[3125] = new ModelPrioCxnTypeSymbolTbl(3238, 2165, 1, 0, 3987);
    aModelPrioCxnTypeSymbolTbl[3126] = new ModelPrioCxnTypeSymbolTbl(3239, 2166, 1, 0, 3988);
    aModelPrioCxnTypeSymbolTbl[3127] = new ModelPrioCxnTypeSymbolTbl(3240, 2167, 1, 0, 3989);
    aModelPrioCxnTypeSymbolTbl[3128] = new ModelPrioCxnTypeSymbolTbl(3241, 2164, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3129] = new ModelPrioCxnTypeSymbolTbl(3242, 2165, 0, 0, 3987);
    aModelPrioCxnTypeSymbolTbl[3130] = new ModelPrioCxnTypeSymbolTbl(3243, 2166, 0, 0, 3988);
    aModelPrioCxnTypeSymbolTbl[3131] = new ModelPrioCxnTypeSymbolTbl(3244, 2167, 0, 0, 3989);
    aModelPrioCxnTypeSymbolTbl[3132] = new ModelPrioCxnTypeSymbolTbl(3245, 1512, 1, 0, 3985);
    aModelPrioCxnTypeSymbolTbl[3133] = new ModelPrioCxnTypeSymbolTbl(3246, 1513, 1, 0, 3984);
    aModelPrioCxnTypeSymbolTbl[3134] = new ModelPrioCxnTypeSymbolTbl(3247, 1511, 1, 0, 3983);
    aModelPrioCxnTypeSymbolTbl[3135] = new ModelPrioCxnTypeSymbolTbl(3248, 2145, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3136] = new ModelPrioCxnTypeSymbolTbl(3249, 2146, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3137] = new ModelPrioCxnTypeSymbolTbl(3250, 2147, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3138] = new ModelPrioCxnTypeSymbolTbl(3251, 2148, 1, 0, 1010);
    aModelPrioCxnTypeSymbolTbl[3139] = new ModelPrioCxnTypeSymbolTbl(3252, 2149, 1, 0, 1020);
    aModelPrioCxnTypeSymbolTbl[3140] = new ModelPrioCxnTypeSymbolTbl(3253, 2150, 1, 0, 1030);
    aModelPrioCxnTypeSymbolTbl[3141] = new ModelPrioCxnTypeSymbolTbl(3254, 2151, 1, 0, 1040);
    aModelPrioCxnTypeSymbolTbl[3142] = new ModelPrioCxnTypeSymbolTbl(3255, 2152, 1, 0, 1050);
    aModelPrioCxnTypeSymbolTbl[3143] = new ModelPrioCxnTypeSymbolTbl(3256, 2153, 1, 0, 1060);
    aModelPrioCxnTypeSymbolTbl[3144] = new ModelPrioCxnTypeSymbolTbl(3257, 2154, 1, 0, 1070);
    aModelPrioCxnTypeSymbolTbl[3145] = new ModelPrioCxnTypeSymbolTbl(3258, 2155, 1, 0, 1080);
    aModelPrioCxnTypeSymbolTbl[3146] = new ModelPrioCxnTypeSymbolTbl(3259, 2156, 1, 0, 1090);
    aModelPrioCxnTypeSymbolTbl[3147] = new ModelPrioCxnTypeSymbolTbl(3260, 2024, 1, 0, 3982);
    aModelPrioCxnTypeSymbolTbl[3148] = new ModelPrioCxnTypeSymbolTbl(3261, 2143, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3149] = new ModelPrioCxnTypeSymbolTbl(3262, 2196, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3150] = new ModelPrioCxnTypeSymbolTbl(3263, 2197, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3151] = new ModelPrioCxnTypeSymbolTbl(3264, 2198, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3152] = new ModelPrioCxnTypeSymbolTbl(3265, 2221, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3153] = new ModelPrioCxnTypeSymbolTbl(3266, 2222, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3154] = new ModelPrioCxnTypeSymbolTbl(3267, 2223, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3155] = new ModelPrioCxnTypeSymbolTbl(3268, 2244, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3156] = new ModelPrioCxnTypeSymbolTbl(3269, 2245, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3157] = new ModelPrioCxnTypeSymbolTbl(3270, 1994, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3158] = new ModelPrioCxnTypeSymbolTbl(3271, 2015, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3159] = new ModelPrioCxnTypeSymbolTbl(3272, 224, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3160] = new ModelPrioCxnTypeSymbolTbl(3273, 1195, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3161] = new ModelPrioCxnTypeSymbolTbl(3274, 2021, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3162] = new ModelPrioCxnTypeSymbolTbl(3275, 1997, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3163] = new ModelPrioCxnTypeSymbolTbl(3276, 1998, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3164] = new ModelPrioCxnTypeSymbolTbl(3277, 2019, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3165] = new ModelPrioCxnTypeSymbolTbl(3278, 2020, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3166] = new ModelPrioCxnTypeSymbolTbl(3279, 2002, 1, 0, 1410);
    aModelPrioCxnTypeSymbolTbl[3167] = new ModelPrioCxnTypeSymbolTbl(3280, 2003, 1, 0, 1412);
    aModelPrioCxnTypeSymbolTbl[3168] = new ModelPrioCxnTypeSymbolTbl(3281, 2004, 1, 0, 1414);
    aModelPrioCxnTypeSymbolTbl[3169] = new ModelPrioCxnTypeSymbolTbl(3282, 2016, 1, 0, 1416);
    aModelPrioCxnTypeSymbolTbl[3170] = new ModelPrioCxnTypeSymbolTbl(3283, 2017, 1, 0, 1418);
    aModelPrioCxnTypeSymbolTbl[3171] = new ModelPrioCxnTypeSymbolTbl(3284, 2018, 1, 0, 1420);
    aModelPrioCxnTypeSymbolTbl[3172] = new ModelPrioCxnTypeSymbolTbl(3285, 2022, 1, 0, 1422);
    aModelPrioCxnTypeSymbolTbl[3173] = new ModelPrioCxnTypeSymbolTbl(3286, 2023, 1, 0, 1424);
    aModelPrioCxnTypeSymbolTbl[3174] = new ModelPrioCxnTypeSymbolTbl(3287, 820, 1, 0, 1702);
    aModelPrioCxnTypeSymbolTbl[3175] = new ModelPrioCxnTypeSymbolTbl(3288, 822, 1, 0, 1704);
    aModelPrioCxnTypeSymbolTbl[3176] = new ModelPrioCxnTypeSymbolTbl(3289, 828, 1, 0, 1706);
    aModelPrioCxnTypeSymbolTbl[3177] = new ModelPrioCxnTypeSymbolTbl(3290, 2259, 1, 0, 1708);
    aModelPrioCxnTypeSymbolTbl[3178] = new ModelPrioCxnTypeSymbolTbl(3291, 2260, 1, 0, 1710);
    aModelPrioCxnTypeSymbolTbl[3179] = new ModelPrioCxnTypeSymbolTbl(3292, 2261, 1, 0, 1712);
    aModelPrioCxnTypeSymbolTbl[3180] = new ModelPrioCxnTypeSymbolTbl(3293, 2262, 1, 0, 1714);
    aModelPrioCxnTypeSymbolTbl[3181] = new ModelPrioCxnTypeSymbolTbl(3294, 2263, 1, 0, 1716);
    aModelPrioCxnTypeSymbolTbl[3182] = new ModelPrioCxnTypeSymbolTbl(3295, 2264, 1, 0, 1718);
    aModelPrioCxnTypeSymbolTbl[3183] = new ModelPrioCxnTypeSymbolTbl(3296, 2265, 1, 0, 1720);
    aModelPrioCxnTypeSymbolTbl[3184] = new ModelPrioCxnTypeSymbolTbl(3297, 2266, 1, 0, 1722);
    aModelPrioCxnTypeSymbolTbl[3185] = new ModelPrioCxnTypeSymbolTbl(3298, 2267, 1, 0, 1724);
    aModelPrioCxnTypeSymbolTbl[3186] = new ModelPrioCxnTypeSymbolTbl(3299, 2271, 1, 0, 1726);
    aModelPrioCxnTypeSymbolTbl[3187] = new ModelPrioCxnTypeSymbolTbl(3300, 2272, 1, 0, 1728);
    aModelPrioCxnTypeSymbolTbl[3188] = new ModelPrioCxnTypeSymbolTbl(3301, 2273, 1, 0, 1730);
    // These six rows are the only ones in this block with 1 as the fourth argument. They reuse the
    // second values 2259 to 2261 and 2265 to 2267, which already appear above with fourth argument
    // 0, and their fifth arguments fall from 3968 to 3956.
    aModelPrioCxnTypeSymbolTbl[3189] = new ModelPrioCxnTypeSymbolTbl(3302, 2259, 0, 1, 3968);
    aModelPrioCxnTypeSymbolTbl[3190] = new ModelPrioCxnTypeSymbolTbl(3303, 2260, 0, 1, 3966);
    aModelPrioCxnTypeSymbolTbl[3191] = new ModelPrioCxnTypeSymbolTbl(3304, 2261, 0, 1, 3964);
    aModelPrioCxnTypeSymbolTbl[3192] = new ModelPrioCxnTypeSymbolTbl(3305, 2265, 0, 1, 3962);
    aModelPrioCxnTypeSymbolTbl[3193] = new ModelPrioCxnTypeSymbolTbl(3306, 2266, 0, 1, 3958);
    aModelPrioCxnTypeSymbolTbl[3194] = new ModelPrioCxnTypeSymbolTbl(3307, 2267, 0, 1, 3956);
    aModelPrioCxnTypeSymbolTbl[3195] = new ModelPrioCxnTypeSymbolTbl(3308, 1992, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3196] = new ModelPrioCxnTypeSymbolTbl(3309, 1996, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3197] = new ModelPrioCxnTypeSymbolTbl(3310, 2005, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3198] = new ModelPrioCxnTypeSymbolTbl(3311, 2007, 1, 0, 0);
  }

}
