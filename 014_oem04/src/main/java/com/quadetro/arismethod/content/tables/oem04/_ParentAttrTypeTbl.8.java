package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;

/*
 * Static table of ParentAttrTypeTbl rows, filled by the static loader methods.
 */
public final class _ParentAttrTypeTbl {
  /**
   * The length must stay exactly one past the highest index written. The last row goes to slot
   * 3060, so 3061 leaves no unused slot. A row written past the end throws
   * ArrayIndexOutOfBoundsException while loading. Every slot is null until its loader runs, so a
   * reader that runs first sees null. The final modifier fixes only the array reference; its slots
   * can still be reassigned. Because the class is final, protected access here reaches the same
   * package and nothing more.
   */
  protected static final ParentAttrTypeTbl aParentAttrTypeTbl[] = new ParentAttrTypeTbl[3061];

  /**
   * Fills slots 2899 to 2998, 100 rows, in index order with no gaps. The next loader starts at
   * 2999. Inserting a row anywhere shifts every later index in both loaders and needs the array
   * length raised by one.
   */
  private static void static_load_method_30() {
    // Rows are sorted by the first argument, ascending. Where the first argument repeats, they are
    // sorted by the second. New rows must keep this order.
    aParentAttrTypeTbl[2899] = new ParentAttrTypeTbl(3826, 3819);
    aParentAttrTypeTbl[2900] = new ParentAttrTypeTbl(3827, 3819);
    aParentAttrTypeTbl[2901] = new ParentAttrTypeTbl(3828, 3819);
    aParentAttrTypeTbl[2902] = new ParentAttrTypeTbl(3829, 3556);
    aParentAttrTypeTbl[2903] = new ParentAttrTypeTbl(3831, 3830);
    aParentAttrTypeTbl[2904] = new ParentAttrTypeTbl(3832, 3830);
    aParentAttrTypeTbl[2905] = new ParentAttrTypeTbl(3833, 3830);
    aParentAttrTypeTbl[2906] = new ParentAttrTypeTbl(3834, 3830);
    aParentAttrTypeTbl[2907] = new ParentAttrTypeTbl(3835, 3830);
    aParentAttrTypeTbl[2908] = new ParentAttrTypeTbl(3836, 3830);
    aParentAttrTypeTbl[2909] = new ParentAttrTypeTbl(3837, 3830);
    aParentAttrTypeTbl[2910] = new ParentAttrTypeTbl(3838, 3830);
    aParentAttrTypeTbl[2911] = new ParentAttrTypeTbl(3839, 3830);
    aParentAttrTypeTbl[2912] = new ParentAttrTypeTbl(3840, 3830);
    aParentAttrTypeTbl[2913] = new ParentAttrTypeTbl(3841, 3830);
    aParentAttrTypeTbl[2914] = new ParentAttrTypeTbl(3842, 3830);
    aParentAttrTypeTbl[2915] = new ParentAttrTypeTbl(3843, 3803);
    aParentAttrTypeTbl[2916] = new ParentAttrTypeTbl(3844, 3803);
    aParentAttrTypeTbl[2917] = new ParentAttrTypeTbl(3845, 3806);
    aParentAttrTypeTbl[2918] = new ParentAttrTypeTbl(3846, 3807);
    // The second value 3848 appears as a first value only in the next row. The order follows the
    // first argument, not the references, so a row can point to a value listed later.
    aParentAttrTypeTbl[2919] = new ParentAttrTypeTbl(3847, 3848);
    aParentAttrTypeTbl[2920] = new ParentAttrTypeTbl(3848, 3803);
    aParentAttrTypeTbl[2921] = new ParentAttrTypeTbl(3852, 3830);
    aParentAttrTypeTbl[2922] = new ParentAttrTypeTbl(3853, 3556);
    aParentAttrTypeTbl[2923] = new ParentAttrTypeTbl(3854, 3373);
    aParentAttrTypeTbl[2924] = new ParentAttrTypeTbl(3855, 3373);
    aParentAttrTypeTbl[2925] = new ParentAttrTypeTbl(3857, 2222);
    aParentAttrTypeTbl[2926] = new ParentAttrTypeTbl(3858, 2222);
    aParentAttrTypeTbl[2927] = new ParentAttrTypeTbl(3859, 2222);
    aParentAttrTypeTbl[2928] = new ParentAttrTypeTbl(3860, 2222);
    aParentAttrTypeTbl[2929] = new ParentAttrTypeTbl(3861, 2222);
    aParentAttrTypeTbl[2930] = new ParentAttrTypeTbl(3862, 2222);
    aParentAttrTypeTbl[2931] = new ParentAttrTypeTbl(3863, 2222);
    aParentAttrTypeTbl[2932] = new ParentAttrTypeTbl(3864, 2222);
    aParentAttrTypeTbl[2933] = new ParentAttrTypeTbl(3865, 2222);
    aParentAttrTypeTbl[2934] = new ParentAttrTypeTbl(3866, 2222);
    aParentAttrTypeTbl[2935] = new ParentAttrTypeTbl(3867, 2222);
    aParentAttrTypeTbl[2936] = new ParentAttrTypeTbl(3868, 2222);
    aParentAttrTypeTbl[2937] = new ParentAttrTypeTbl(3869, 2222);
    aParentAttrTypeTbl[2938] = new ParentAttrTypeTbl(3870, 3803);
    aParentAttrTypeTbl[2939] = new ParentAttrTypeTbl(3871, 3803);
    aParentAttrTypeTbl[2940] = new ParentAttrTypeTbl(3872, 3871);
    aParentAttrTypeTbl[2941] = new ParentAttrTypeTbl(3873, 3871);
    aParentAttrTypeTbl[2942] = new ParentAttrTypeTbl(3874, 3807);
    aParentAttrTypeTbl[2943] = new ParentAttrTypeTbl(3875, 3871);
    aParentAttrTypeTbl[2944] = new ParentAttrTypeTbl(3877, 3873);
    aParentAttrTypeTbl[2945] = new ParentAttrTypeTbl(3878, 3803);
    aParentAttrTypeTbl[2946] = new ParentAttrTypeTbl(3879, 3807);
    // These three rows refer to 3884, whose own row comes after them at slot 2950.
    aParentAttrTypeTbl[2947] = new ParentAttrTypeTbl(3881, 3884);
    aParentAttrTypeTbl[2948] = new ParentAttrTypeTbl(3882, 3884);
    aParentAttrTypeTbl[2949] = new ParentAttrTypeTbl(3883, 3884);
    aParentAttrTypeTbl[2950] = new ParentAttrTypeTbl(3884, 3803);
    aParentAttrTypeTbl[2951] = new ParentAttrTypeTbl(3885, 3830);
    aParentAttrTypeTbl[2952] = new ParentAttrTypeTbl(3886, 3803);
    aParentAttrTypeTbl[2953] = new ParentAttrTypeTbl(3887, 3803);
    aParentAttrTypeTbl[2954] = new ParentAttrTypeTbl(3888, 913);
    aParentAttrTypeTbl[2955] = new ParentAttrTypeTbl(3889, 913);
    aParentAttrTypeTbl[2956] = new ParentAttrTypeTbl(3890, 913);
    aParentAttrTypeTbl[2957] = new ParentAttrTypeTbl(3891, 913);
    aParentAttrTypeTbl[2958] = new ParentAttrTypeTbl(3892, 913);
    aParentAttrTypeTbl[2959] = new ParentAttrTypeTbl(3893, 3892);
    aParentAttrTypeTbl[2960] = new ParentAttrTypeTbl(3894, 3892);
    aParentAttrTypeTbl[2961] = new ParentAttrTypeTbl(3895, 3892);
    aParentAttrTypeTbl[2962] = new ParentAttrTypeTbl(3896, 3892);
    aParentAttrTypeTbl[2963] = new ParentAttrTypeTbl(3897, 3892);
    aParentAttrTypeTbl[2964] = new ParentAttrTypeTbl(3898, 3892);
    aParentAttrTypeTbl[2965] = new ParentAttrTypeTbl(3899, 3892);
    aParentAttrTypeTbl[2966] = new ParentAttrTypeTbl(3900, 3892);
    aParentAttrTypeTbl[2967] = new ParentAttrTypeTbl(3901, 3892);
    aParentAttrTypeTbl[2968] = new ParentAttrTypeTbl(3902, 3892);
    aParentAttrTypeTbl[2969] = new ParentAttrTypeTbl(3903, 3892);
    aParentAttrTypeTbl[2970] = new ParentAttrTypeTbl(3908, 3803);
    aParentAttrTypeTbl[2971] = new ParentAttrTypeTbl(3909, 3908);
    aParentAttrTypeTbl[2972] = new ParentAttrTypeTbl(3910, 3803);
    aParentAttrTypeTbl[2973] = new ParentAttrTypeTbl(3911, 3556);
    aParentAttrTypeTbl[2974] = new ParentAttrTypeTbl(3913, 3912);
    aParentAttrTypeTbl[2975] = new ParentAttrTypeTbl(3914, 3912);
    aParentAttrTypeTbl[2976] = new ParentAttrTypeTbl(3915, 3912);
    aParentAttrTypeTbl[2977] = new ParentAttrTypeTbl(3916, 3912);
    aParentAttrTypeTbl[2978] = new ParentAttrTypeTbl(3917, 3912);
    aParentAttrTypeTbl[2979] = new ParentAttrTypeTbl(3918, 3912);
    aParentAttrTypeTbl[2980] = new ParentAttrTypeTbl(3919, 3912);
    aParentAttrTypeTbl[2981] = new ParentAttrTypeTbl(3920, 3912);
    aParentAttrTypeTbl[2982] = new ParentAttrTypeTbl(3921, 3912);
    aParentAttrTypeTbl[2983] = new ParentAttrTypeTbl(3922, 3912);
    aParentAttrTypeTbl[2984] = new ParentAttrTypeTbl(3923, 3912);
    aParentAttrTypeTbl[2985] = new ParentAttrTypeTbl(3924, 3912);
    aParentAttrTypeTbl[2986] = new ParentAttrTypeTbl(3925, 3912);
    aParentAttrTypeTbl[2987] = new ParentAttrTypeTbl(3926, 3912);
    aParentAttrTypeTbl[2988] = new ParentAttrTypeTbl(3927, 3912);
    aParentAttrTypeTbl[2989] = new ParentAttrTypeTbl(3928, 3912);
    aParentAttrTypeTbl[2990] = new ParentAttrTypeTbl(3929, 3912);
    aParentAttrTypeTbl[2991] = new ParentAttrTypeTbl(3930, 3912);
    aParentAttrTypeTbl[2992] = new ParentAttrTypeTbl(3931, 3912);
    aParentAttrTypeTbl[2993] = new ParentAttrTypeTbl(3932, 3912);
    aParentAttrTypeTbl[2994] = new ParentAttrTypeTbl(3933, 3912);
    aParentAttrTypeTbl[2995] = new ParentAttrTypeTbl(3934, 3912);
    aParentAttrTypeTbl[2996] = new ParentAttrTypeTbl(3935, 3912);
    aParentAttrTypeTbl[2997] = new ParentAttrTypeTbl(3936, 3912);
    aParentAttrTypeTbl[2998] = new ParentAttrTypeTbl(3937, 3912);
  }

  /**
   * Continues at slot 2999, right after the previous loader, and ends at 3060, the last slot of
   * the array. Together the two loaders cover 2899 to 3060, 162 rows.
   */
  private static void static_load_method_31() {
    aParentAttrTypeTbl[2999] = new ParentAttrTypeTbl(3938, 3912);
    aParentAttrTypeTbl[3000] = new ParentAttrTypeTbl(3939, 3912);
    aParentAttrTypeTbl[3001] = new ParentAttrTypeTbl(3940, 3912);
    aParentAttrTypeTbl[3002] = new ParentAttrTypeTbl(3941, 3912);
    aParentAttrTypeTbl[3003] = new ParentAttrTypeTbl(3942, 3912);
    aParentAttrTypeTbl[3004] = new ParentAttrTypeTbl(3943, 3912);
    aParentAttrTypeTbl[3005] = new ParentAttrTypeTbl(3944, 3912);
    aParentAttrTypeTbl[3006] = new ParentAttrTypeTbl(3945, 3912);
    aParentAttrTypeTbl[3007] = new ParentAttrTypeTbl(3946, 3912);
    aParentAttrTypeTbl[3008] = new ParentAttrTypeTbl(3947, 3912);
    aParentAttrTypeTbl[3009] = new ParentAttrTypeTbl(3948, 3912);
    aParentAttrTypeTbl[3010] = new ParentAttrTypeTbl(3949, 3912);
    aParentAttrTypeTbl[3011] = new ParentAttrTypeTbl(3950, 3912);
    aParentAttrTypeTbl[3012] = new ParentAttrTypeTbl(3951, 3912);
    aParentAttrTypeTbl[3013] = new ParentAttrTypeTbl(3952, 3912);
    aParentAttrTypeTbl[3014] = new ParentAttrTypeTbl(3954, 3953);
    aParentAttrTypeTbl[3015] = new ParentAttrTypeTbl(3955, 3675);
    aParentAttrTypeTbl[3016] = new ParentAttrTypeTbl(3957, 3976);
    aParentAttrTypeTbl[3017] = new ParentAttrTypeTbl(3958, 3976);
    aParentAttrTypeTbl[3018] = new ParentAttrTypeTbl(3959, 3976);
    aParentAttrTypeTbl[3019] = new ParentAttrTypeTbl(3960, 3976);
    aParentAttrTypeTbl[3020] = new ParentAttrTypeTbl(3961, 3976);
    aParentAttrTypeTbl[3021] = new ParentAttrTypeTbl(3962, 3976);
    // From here on, one first value can own several rows, each with a different second value. Here
    // 3963 appears once with 3374 and once with 3976. The first argument therefore is not unique,
    // and a lookup by it alone must expect more than one match.
    aParentAttrTypeTbl[3022] = new ParentAttrTypeTbl(3963, 3374);
    aParentAttrTypeTbl[3023] = new ParentAttrTypeTbl(3963, 3976);
    aParentAttrTypeTbl[3024] = new ParentAttrTypeTbl(3964, 3374);
    aParentAttrTypeTbl[3025] = new ParentAttrTypeTbl(3964, 3976);
    aParentAttrTypeTbl[3026] = new ParentAttrTypeTbl(3965, 3374);
    aParentAttrTypeTbl[3027] = new ParentAttrTypeTbl(3965, 3976);
    aParentAttrTypeTbl[3028] = new ParentAttrTypeTbl(3966, 3374);
    aParentAttrTypeTbl[3029] = new ParentAttrTypeTbl(3966, 3976);
    aParentAttrTypeTbl[3030] = new ParentAttrTypeTbl(3967, 3374);
    aParentAttrTypeTbl[3031] = new ParentAttrTypeTbl(3967, 3976);
    aParentAttrTypeTbl[3032] = new ParentAttrTypeTbl(3968, 3374);
    aParentAttrTypeTbl[3033] = new ParentAttrTypeTbl(3968, 3976);
    aParentAttrTypeTbl[3034] = new ParentAttrTypeTbl(3969, 3611);
    aParentAttrTypeTbl[3035] = new ParentAttrTypeTbl(3970, 3373);
    aParentAttrTypeTbl[3036] = new ParentAttrTypeTbl(3970, 3977);
    aParentAttrTypeTbl[3037] = new ParentAttrTypeTbl(3971, 3736);
    aParentAttrTypeTbl[3038] = new ParentAttrTypeTbl(3971, 3969);
    aParentAttrTypeTbl[3039] = new ParentAttrTypeTbl(3972, 3736);
    aParentAttrTypeTbl[3040] = new ParentAttrTypeTbl(3972, 3969);
    aParentAttrTypeTbl[3041] = new ParentAttrTypeTbl(3973, 3736);
    aParentAttrTypeTbl[3042] = new ParentAttrTypeTbl(3973, 3969);
    aParentAttrTypeTbl[3043] = new ParentAttrTypeTbl(3974, 3736);
    aParentAttrTypeTbl[3044] = new ParentAttrTypeTbl(3974, 3969);
    aParentAttrTypeTbl[3045] = new ParentAttrTypeTbl(3975, 3736);
    aParentAttrTypeTbl[3046] = new ParentAttrTypeTbl(3975, 3969);
    // 3976 has three rows here, and it is also the second value for the rows with first values
    // 3957 to 3968 above. Renumbering it would mean changing those rows too.
    aParentAttrTypeTbl[3047] = new ParentAttrTypeTbl(3976, 3373);
    aParentAttrTypeTbl[3048] = new ParentAttrTypeTbl(3976, 3969);
    aParentAttrTypeTbl[3049] = new ParentAttrTypeTbl(3976, 3977);
    aParentAttrTypeTbl[3050] = new ParentAttrTypeTbl(3977, 3611);
    aParentAttrTypeTbl[3051] = new ParentAttrTypeTbl(3980, 3830);
    aParentAttrTypeTbl[3052] = new ParentAttrTypeTbl(3981, 3830);
    aParentAttrTypeTbl[3053] = new ParentAttrTypeTbl(3982, 3830);
    aParentAttrTypeTbl[3054] = new ParentAttrTypeTbl(3983, 3830);
    aParentAttrTypeTbl[3055] = new ParentAttrTypeTbl(3984, 3830);
    aParentAttrTypeTbl[3056] = new ParentAttrTypeTbl(3985, 3830);
    aParentAttrTypeTbl[3057] = new ParentAttrTypeTbl(3986, 3830);
    aParentAttrTypeTbl[3058] = new ParentAttrTypeTbl(3987, 3830);
    aParentAttrTypeTbl[3059] = new ParentAttrTypeTbl(3988, 3830);
    // This is the last slot. Another row needs both a larger array length and an index of 3061.
    aParentAttrTypeTbl[3060] = new ParentAttrTypeTbl(3989, 3830);
  }
}
