package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Holds a table of connection type symbol entries.
 */
public final class _CxnTypeSymbolTbl {

  /**
   * The length of 10958 sets the valid slots to 0 through 10957. The final modifier fixes only the
   * array reference, so the loader methods can still assign elements. Any slot that is never
   * assigned reads as null.
   */
  protected final static CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];

  // Fills slots 3299 to 3398 of the entry array.
  private static void static_load_method_34() {
    // The first argument is not the slot index plus a fixed amount across the whole block. It
    // starts at slot + 300 here, and the offset grows wherever first-argument values are skipped.
    // In every entry of this method, the first argument is exactly 512 above the second (3599 -
    // 3087 = 512), and the third and fourth arguments are 0. A hand edit that breaks either
    // pattern is therefore easy to spot.
    aCxnTypeSymbolTbl[3299] = new CxnTypeSymbolTbl(3599, 3087, 0, 0, 4);
    aCxnTypeSymbolTbl[3300] = new CxnTypeSymbolTbl(3600, 3088, 0, 0, 4);
    aCxnTypeSymbolTbl[3301] = new CxnTypeSymbolTbl(3601, 3089, 0, 0, 4);
    aCxnTypeSymbolTbl[3302] = new CxnTypeSymbolTbl(3602, 3090, 0, 0, 4);
    aCxnTypeSymbolTbl[3303] = new CxnTypeSymbolTbl(3603, 3091, 0, 0, 4);
    aCxnTypeSymbolTbl[3304] = new CxnTypeSymbolTbl(3604, 3092, 0, 0, 4);
    aCxnTypeSymbolTbl[3305] = new CxnTypeSymbolTbl(3605, 3093, 0, 0, 4);
    aCxnTypeSymbolTbl[3306] = new CxnTypeSymbolTbl(3606, 3094, 0, 0, 4);
    aCxnTypeSymbolTbl[3307] = new CxnTypeSymbolTbl(3607, 3095, 0, 0, 4);
    aCxnTypeSymbolTbl[3308] = new CxnTypeSymbolTbl(3608, 3096, 0, 0, 4);
    aCxnTypeSymbolTbl[3309] = new CxnTypeSymbolTbl(3609, 3097, 0, 0, 4);
    aCxnTypeSymbolTbl[3310] = new CxnTypeSymbolTbl(3610, 3098, 0, 0, 4);
    aCxnTypeSymbolTbl[3311] = new CxnTypeSymbolTbl(3611, 3099, 0, 0, 4);
    aCxnTypeSymbolTbl[3312] = new CxnTypeSymbolTbl(3612, 3100, 0, 0, 4);
    aCxnTypeSymbolTbl[3313] = new CxnTypeSymbolTbl(3613, 3101, 0, 0, 4);
    aCxnTypeSymbolTbl[3314] = new CxnTypeSymbolTbl(3614, 3102, 0, 0, 4);
    aCxnTypeSymbolTbl[3315] = new CxnTypeSymbolTbl(3615, 3103, 0, 0, 4);
    aCxnTypeSymbolTbl[3316] = new CxnTypeSymbolTbl(3616, 3104, 0, 0, 4);
    aCxnTypeSymbolTbl[3317] = new CxnTypeSymbolTbl(3617, 3105, 0, 0, 4);
    aCxnTypeSymbolTbl[3318] = new CxnTypeSymbolTbl(3618, 3106, 0, 0, 1);
    aCxnTypeSymbolTbl[3319] = new CxnTypeSymbolTbl(3619, 3107, 0, 0, 1);
    aCxnTypeSymbolTbl[3320] = new CxnTypeSymbolTbl(3620, 3108, 0, 0, 1);
    aCxnTypeSymbolTbl[3321] = new CxnTypeSymbolTbl(3621, 3109, 0, 0, 1);
    aCxnTypeSymbolTbl[3322] = new CxnTypeSymbolTbl(3622, 3110, 0, 0, 1);
    aCxnTypeSymbolTbl[3323] = new CxnTypeSymbolTbl(3623, 3111, 0, 0, 1);
    aCxnTypeSymbolTbl[3324] = new CxnTypeSymbolTbl(3624, 3112, 0, 0, 9);
    aCxnTypeSymbolTbl[3325] = new CxnTypeSymbolTbl(3625, 3113, 0, 0, 9);
    aCxnTypeSymbolTbl[3326] = new CxnTypeSymbolTbl(3626, 3114, 0, 0, 9);
    aCxnTypeSymbolTbl[3327] = new CxnTypeSymbolTbl(3627, 3115, 0, 0, 9);
    aCxnTypeSymbolTbl[3328] = new CxnTypeSymbolTbl(3628, 3116, 0, 0, 9);
    aCxnTypeSymbolTbl[3329] = new CxnTypeSymbolTbl(3629, 3117, 0, 0, 9);
    aCxnTypeSymbolTbl[3330] = new CxnTypeSymbolTbl(3630, 3118, 0, 0, 9);
    aCxnTypeSymbolTbl[3331] = new CxnTypeSymbolTbl(3631, 3119, 0, 0, 9);
    aCxnTypeSymbolTbl[3332] = new CxnTypeSymbolTbl(3632, 3120, 0, 0, 9);
    aCxnTypeSymbolTbl[3333] = new CxnTypeSymbolTbl(3633, 3121, 0, 0, 9);
    aCxnTypeSymbolTbl[3334] = new CxnTypeSymbolTbl(3634, 3122, 0, 0, 9);
    aCxnTypeSymbolTbl[3335] = new CxnTypeSymbolTbl(3635, 3123, 0, 0, 9);
    aCxnTypeSymbolTbl[3336] = new CxnTypeSymbolTbl(3636, 3124, 0, 0, 9);
    aCxnTypeSymbolTbl[3337] = new CxnTypeSymbolTbl(3637, 3125, 0, 0, 9);
    aCxnTypeSymbolTbl[3338] = new CxnTypeSymbolTbl(3638, 3126, 0, 0, 9);
    aCxnTypeSymbolTbl[3339] = new CxnTypeSymbolTbl(3639, 3127, 0, 0, 9);
    aCxnTypeSymbolTbl[3340] = new CxnTypeSymbolTbl(3640, 3128, 0, 0, 9);
    aCxnTypeSymbolTbl[3341] = new CxnTypeSymbolTbl(3641, 3129, 0, 0, 9);
    aCxnTypeSymbolTbl[3342] = new CxnTypeSymbolTbl(3642, 3130, 0, 0, 9);
    aCxnTypeSymbolTbl[3343] = new CxnTypeSymbolTbl(3643, 3131, 0, 0, 1);
    aCxnTypeSymbolTbl[3344] = new CxnTypeSymbolTbl(3644, 3132, 0, 0, 1);
    aCxnTypeSymbolTbl[3345] = new CxnTypeSymbolTbl(3645, 3133, 0, 0, 1);
    aCxnTypeSymbolTbl[3346] = new CxnTypeSymbolTbl(3646, 3134, 0, 0, 1);
    aCxnTypeSymbolTbl[3347] = new CxnTypeSymbolTbl(3647, 3135, 0, 0, 1);
    aCxnTypeSymbolTbl[3348] = new CxnTypeSymbolTbl(3648, 3136, 0, 0, 1);
    aCxnTypeSymbolTbl[3349] = new CxnTypeSymbolTbl(3649, 3137, 0, 0, 1);
    aCxnTypeSymbolTbl[3350] = new CxnTypeSymbolTbl(3650, 3138, 0, 0, 1);
    aCxnTypeSymbolTbl[3351] = new CxnTypeSymbolTbl(3651, 3139, 0, 0, 1);
    aCxnTypeSymbolTbl[3352] = new CxnTypeSymbolTbl(3652, 3140, 0, 0, 1);
    aCxnTypeSymbolTbl[3353] = new CxnTypeSymbolTbl(3653, 3141, 0, 0, 1);
    aCxnTypeSymbolTbl[3354] = new CxnTypeSymbolTbl(3654, 3142, 0, 0, 1);
    aCxnTypeSymbolTbl[3355] = new CxnTypeSymbolTbl(3655, 3143, 0, 0, 1);
    aCxnTypeSymbolTbl[3356] = new CxnTypeSymbolTbl(3656, 3144, 0, 0, 1);
    aCxnTypeSymbolTbl[3357] = new CxnTypeSymbolTbl(3657, 3145, 0, 0, 1);
    aCxnTypeSymbolTbl[3358] = new CxnTypeSymbolTbl(3658, 3146, 0, 0, 1);
    aCxnTypeSymbolTbl[3359] = new CxnTypeSymbolTbl(3659, 3147, 0, 0, 1);
    aCxnTypeSymbolTbl[3360] = new CxnTypeSymbolTbl(3660, 3148, 0, 0, 1);
    aCxnTypeSymbolTbl[3361] = new CxnTypeSymbolTbl(3661, 3149, 0, 0, 1);
    aCxnTypeSymbolTbl[3362] = new CxnTypeSymbolTbl(3662, 3150, 0, 0, 2);
    aCxnTypeSymbolTbl[3363] = new CxnTypeSymbolTbl(3663, 3151, 0, 0, 4);
    aCxnTypeSymbolTbl[3364] = new CxnTypeSymbolTbl(3664, 3152, 0, 0, 4);
    aCxnTypeSymbolTbl[3365] = new CxnTypeSymbolTbl(3665, 3153, 0, 0, 9);
    aCxnTypeSymbolTbl[3366] = new CxnTypeSymbolTbl(3666, 3154, 0, 0, 9);
    // The slot moves only from 3366 to 3367, but the first argument jumps from 3666 to 3673.
    // Values 3667 to 3672 get no entry in this block, and the offset becomes 306. The second
    // argument jumps by the same amount, which keeps the 512 gap.
    aCxnTypeSymbolTbl[3367] = new CxnTypeSymbolTbl(3673, 3161, 0, 0, 4);
    aCxnTypeSymbolTbl[3368] = new CxnTypeSymbolTbl(3674, 3162, 0, 0, 4);
    aCxnTypeSymbolTbl[3369] = new CxnTypeSymbolTbl(3675, 3163, 0, 0, 4);
    aCxnTypeSymbolTbl[3370] = new CxnTypeSymbolTbl(3676, 3164, 0, 0, 4);
    aCxnTypeSymbolTbl[3371] = new CxnTypeSymbolTbl(3677, 3165, 0, 0, 4);
    aCxnTypeSymbolTbl[3372] = new CxnTypeSymbolTbl(3678, 3166, 0, 0, 4);
    // The first-argument value 3679 is skipped, so the offset becomes 307. It stays 307 up to the
    // last slot (3705 - 3398 = 307).
    aCxnTypeSymbolTbl[3373] = new CxnTypeSymbolTbl(3680, 3168, 0, 0, 2);
    // This is the only entry in this method whose last argument is 20. All the others use 1, 2, 4
    // or 9.
    aCxnTypeSymbolTbl[3374] = new CxnTypeSymbolTbl(3681, 3169, 0, 0, 20);
    aCxnTypeSymbolTbl[3375] = new CxnTypeSymbolTbl(3682, 3170, 0, 0, 4);
    aCxnTypeSymbolTbl[3376] = new CxnTypeSymbolTbl(3683, 3171, 0, 0, 4);
    aCxnTypeSymbolTbl[3377] = new CxnTypeSymbolTbl(3684, 3172, 0, 0, 4);
    aCxnTypeSymbolTbl[3378] = new CxnTypeSymbolTbl(3685, 3173, 0, 0, 4);
    aCxnTypeSymbolTbl[3379] = new CxnTypeSymbolTbl(3686, 3174, 0, 0, 4);
    aCxnTypeSymbolTbl[3380] = new CxnTypeSymbolTbl(3687, 3175, 0, 0, 4);
    aCxnTypeSymbolTbl[3381] = new CxnTypeSymbolTbl(3688, 3176, 0, 0, 1);
    aCxnTypeSymbolTbl[3382] = new CxnTypeSymbolTbl(3689, 3177, 0, 0, 9);
    aCxnTypeSymbolTbl[3383] = new CxnTypeSymbolTbl(3690, 3178, 0, 0, 1);
    aCxnTypeSymbolTbl[3384] = new CxnTypeSymbolTbl(3691, 3179, 0, 0, 1);
    aCxnTypeSymbolTbl[3385] = new CxnTypeSymbolTbl(3692, 3180, 0, 0, 1);
    aCxnTypeSymbolTbl[3386] = new CxnTypeSymbolTbl(3693, 3181, 0, 0, 1);
    aCxnTypeSymbolTbl[3387] = new CxnTypeSymbolTbl(3694, 3182, 0, 0, 1);
    aCxnTypeSymbolTbl[3388] = new CxnTypeSymbolTbl(3695, 3183, 0, 0, 1);
    aCxnTypeSymbolTbl[3389] = new CxnTypeSymbolTbl(3696, 3184, 0, 0, 1);
    aCxnTypeSymbolTbl[3390] = new CxnTypeSymbolTbl(3697, 3185, 0, 0, 1);
    aCxnTypeSymbolTbl[3391] = new CxnTypeSymbolTbl(3698, 3186, 0, 0, 1);
    aCxnTypeSymbolTbl[3392] = new CxnTypeSymbolTbl(3699, 3187, 0, 0, 1);
    aCxnTypeSymbolTbl[3393] = new CxnTypeSymbolTbl(3700, 3188, 0, 0, 1);
    aCxnTypeSymbolTbl[3394] = new CxnTypeSymbolTbl(3701, 3189, 0, 0, 1);
    aCxnTypeSymbolTbl[3395] = new CxnTypeSymbolTbl(3702, 3190, 0, 0, 1);
    aCxnTypeSymbolTbl[3396] = new CxnTypeSymbolTbl(3703, 3191, 0, 0, 1);
    aCxnTypeSymbolTbl[3397] = new CxnTypeSymbolTbl(3704, 3192, 0, 0, 1);
    // This is the last slot this method writes. Slot 3399 and every slot below 3299 are not set
    // here and keep whatever value they already hold, which is null if nothing else assigns them.
    aCxnTypeSymbolTbl[3398] = new CxnTypeSymbolTbl(3705, 3193, 0, 0, 1);
  }

}
