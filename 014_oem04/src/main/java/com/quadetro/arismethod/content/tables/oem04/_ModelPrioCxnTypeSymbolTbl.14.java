package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Fixed lookup table of ModelPrioCxnTypeSymbolTbl rows addressed by array index. The class is
 * final, so protected on its members grants access only within this package.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

  /**
   * Length 15314 gives valid indices 0 to 15313. Any slot that no loader assigns stays null, so
   * readers must handle a null row.
   */
  protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl =
      new ModelPrioCxnTypeSymbolTbl[15314];

  /** Fills table entries 2799 to 2898. */
  private static void static_load_method_29() {
    // Fills indices 2799 to 2898 inclusive, 100 rows, each assigned exactly once in ascending
    // order. The first argument rises with the index but not by a fixed offset: it is index plus
    // 85 here, then plus 93 and plus 96 after gaps, so it cannot be computed from the position.
    // Through 2810 each second argument sits on two consecutive rows, with third argument 2 then
    // 1.
    aModelPrioCxnTypeSymbolTbl[2799] = new ModelPrioCxnTypeSymbolTbl(2884, 0x69e, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2800] = new ModelPrioCxnTypeSymbolTbl(2885, 0x69e, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2801] = new ModelPrioCxnTypeSymbolTbl(2886, 0x69f, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2802] = new ModelPrioCxnTypeSymbolTbl(2887, 0x69f, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2803] = new ModelPrioCxnTypeSymbolTbl(2888, 0x6a0, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2804] = new ModelPrioCxnTypeSymbolTbl(2889, 0x6a0, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2805] = new ModelPrioCxnTypeSymbolTbl(2890, 0x6a1, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2806] = new ModelPrioCxnTypeSymbolTbl(2891, 0x6a1, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2807] = new ModelPrioCxnTypeSymbolTbl(2892, 0x6a2, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2808] = new ModelPrioCxnTypeSymbolTbl(2893, 0x6a2, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2809] = new ModelPrioCxnTypeSymbolTbl(2894, 0x6a3, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2810] = new ModelPrioCxnTypeSymbolTbl(2895, 0x6a3, 1, 0, 0);
    // The first argument jumps from 2895 to 2904, skipping eight values, and the second argument
    // jumps from 0x6a3 to 0x6ac. Pairs on a shared second argument continue, with third argument 1
    // on both rows until 2818, then 1 then 0.
    aModelPrioCxnTypeSymbolTbl[2811] = new ModelPrioCxnTypeSymbolTbl(2904, 0x6ac, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2812] = new ModelPrioCxnTypeSymbolTbl(2905, 0x6ac, 1, 0, 0xc9e);
    aModelPrioCxnTypeSymbolTbl[2813] = new ModelPrioCxnTypeSymbolTbl(2906, 0x6ad, 1, 0, 0xc9e);
    aModelPrioCxnTypeSymbolTbl[2814] = new ModelPrioCxnTypeSymbolTbl(2907, 0x6ad, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2815] = new ModelPrioCxnTypeSymbolTbl(2908, 0x6ae, 1, 0, 0xcb5);
    aModelPrioCxnTypeSymbolTbl[2816] = new ModelPrioCxnTypeSymbolTbl(2909, 0x6ae, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2817] = new ModelPrioCxnTypeSymbolTbl(2910, 0x6af, 1, 0, 0xc9e);
    aModelPrioCxnTypeSymbolTbl[2818] = new ModelPrioCxnTypeSymbolTbl(2911, 0x6af, 0, 0, 0xc9e);
    aModelPrioCxnTypeSymbolTbl[2819] = new ModelPrioCxnTypeSymbolTbl(2912, 0x6b0, 1, 0, 0x604);
    aModelPrioCxnTypeSymbolTbl[2820] = new ModelPrioCxnTypeSymbolTbl(2913, 0x6b0, 0, 0, 0x604);
    aModelPrioCxnTypeSymbolTbl[2821] = new ModelPrioCxnTypeSymbolTbl(2914, 0x6b1, 1, 0, 0x604);
    aModelPrioCxnTypeSymbolTbl[2822] = new ModelPrioCxnTypeSymbolTbl(2915, 0x6b1, 0, 0, 0x604);
    aModelPrioCxnTypeSymbolTbl[2823] = new ModelPrioCxnTypeSymbolTbl(2916, 0x6b2, 1, 0, 0x60e);
    aModelPrioCxnTypeSymbolTbl[2824] = new ModelPrioCxnTypeSymbolTbl(2917, 0x6b2, 0, 0, 0x60e);
    aModelPrioCxnTypeSymbolTbl[2825] = new ModelPrioCxnTypeSymbolTbl(2918, 0x6b3, 1, 0, 0x60e);
    aModelPrioCxnTypeSymbolTbl[2826] = new ModelPrioCxnTypeSymbolTbl(2919, 0x6b3, 0, 0, 0x60e);
    aModelPrioCxnTypeSymbolTbl[2827] = new ModelPrioCxnTypeSymbolTbl(2920, 0x6b4, 1, 0, 0x618);
    aModelPrioCxnTypeSymbolTbl[2828] = new ModelPrioCxnTypeSymbolTbl(2921, 0x6b4, 0, 0, 0x618);
    aModelPrioCxnTypeSymbolTbl[2829] = new ModelPrioCxnTypeSymbolTbl(2922, 0x6b5, 1, 0, 0x618);
    aModelPrioCxnTypeSymbolTbl[2830] = new ModelPrioCxnTypeSymbolTbl(2923, 0x6b5, 0, 0, 0x618);
    aModelPrioCxnTypeSymbolTbl[2831] = new ModelPrioCxnTypeSymbolTbl(2924, 0x6b6, 1, 0, 0x622);
    aModelPrioCxnTypeSymbolTbl[2832] = new ModelPrioCxnTypeSymbolTbl(2925, 0x6b6, 0, 0, 0x622);
    aModelPrioCxnTypeSymbolTbl[2833] = new ModelPrioCxnTypeSymbolTbl(2926, 0x6b7, 1, 0, 0x622);
    aModelPrioCxnTypeSymbolTbl[2834] = new ModelPrioCxnTypeSymbolTbl(2927, 0x6b7, 0, 0, 0x622);
    // Another gap: the first argument goes from 2927 to 2931, and the second argument skips 0x6b8.
    aModelPrioCxnTypeSymbolTbl[2835] = new ModelPrioCxnTypeSymbolTbl(2931, 0x6b9, 1, 0, 0x776);
    aModelPrioCxnTypeSymbolTbl[2836] = new ModelPrioCxnTypeSymbolTbl(2932, 0x6b9, 0, 0, 0x776);
    aModelPrioCxnTypeSymbolTbl[2837] = new ModelPrioCxnTypeSymbolTbl(2933, 0x6ba, 1, 0, 0x79e);
    aModelPrioCxnTypeSymbolTbl[2838] = new ModelPrioCxnTypeSymbolTbl(2934, 0x6ba, 0, 0, 0x79e);
    aModelPrioCxnTypeSymbolTbl[2839] = new ModelPrioCxnTypeSymbolTbl(2935, 0x6bb, 1, 0, 0x780);
    aModelPrioCxnTypeSymbolTbl[2840] = new ModelPrioCxnTypeSymbolTbl(2936, 0x6bb, 0, 0, 0x780);
    // This is the only row in this method whose fourth argument is nonzero.
    aModelPrioCxnTypeSymbolTbl[2841] = new ModelPrioCxnTypeSymbolTbl(2937, 0x6bc, 0, 5, 0);
    aModelPrioCxnTypeSymbolTbl[2842] = new ModelPrioCxnTypeSymbolTbl(2938, 0x6bd, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2843] = new ModelPrioCxnTypeSymbolTbl(2939, 0x6be, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2844] = new ModelPrioCxnTypeSymbolTbl(2940, 0x6bf, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2845] = new ModelPrioCxnTypeSymbolTbl(2941, 0x6c0, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2846] = new ModelPrioCxnTypeSymbolTbl(2942, 0x6c1, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2847] = new ModelPrioCxnTypeSymbolTbl(2943, 0x6c2, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2848] = new ModelPrioCxnTypeSymbolTbl(2944, 0x6c3, 0, 0, 0);
    // From here through 2889 each second argument appears on one row only, rising by one per row
    // from 0x6db to 0x703.
    aModelPrioCxnTypeSymbolTbl[2849] = new ModelPrioCxnTypeSymbolTbl(2945, 0x6db, 0, 0, 0x5dc);
    aModelPrioCxnTypeSymbolTbl[2850] = new ModelPrioCxnTypeSymbolTbl(2946, 0x6dc, 0, 0, 0x5dc);
    aModelPrioCxnTypeSymbolTbl[2851] = new ModelPrioCxnTypeSymbolTbl(2947, 0x6dd, 0, 0, 0x5dc);
    aModelPrioCxnTypeSymbolTbl[2852] = new ModelPrioCxnTypeSymbolTbl(2948, 0x6de, 0, 0, 0x5dc);
    aModelPrioCxnTypeSymbolTbl[2853] = new ModelPrioCxnTypeSymbolTbl(2949, 0x6df, 0, 0, 0x5dc);
    aModelPrioCxnTypeSymbolTbl[2854] = new ModelPrioCxnTypeSymbolTbl(2950, 0x6e0, 0, 0, 0x5dc);
    // Rows 2855 to 2889 repeat the same seven fifth-argument values in the same order five times,
    // 35 rows in all. Editing one row changes only that row, not the rest of its cycle.
    aModelPrioCxnTypeSymbolTbl[2855] = new ModelPrioCxnTypeSymbolTbl(2951, 0x6e1, 0, 0, 0xbea);
    aModelPrioCxnTypeSymbolTbl[2856] = new ModelPrioCxnTypeSymbolTbl(2952, 0x6e2, 0, 0, 0xce4);
    aModelPrioCxnTypeSymbolTbl[2857] = new ModelPrioCxnTypeSymbolTbl(2953, 0x6e3, 0, 0, 0xc1c);
    aModelPrioCxnTypeSymbolTbl[2858] = new ModelPrioCxnTypeSymbolTbl(2954, 0x6e4, 0, 0, 0xc80);
    aModelPrioCxnTypeSymbolTbl[2859] = new ModelPrioCxnTypeSymbolTbl(2955, 0x6e5, 0, 0, 0xd48);
    aModelPrioCxnTypeSymbolTbl[2860] = new ModelPrioCxnTypeSymbolTbl(2956, 0x6e6, 0, 0, 0xcb2);
    aModelPrioCxnTypeSymbolTbl[2861] = new ModelPrioCxnTypeSymbolTbl(2957, 0x6e7, 0, 0, 0xd16);
    aModelPrioCxnTypeSymbolTbl[2862] = new ModelPrioCxnTypeSymbolTbl(2958, 0x6e8, 0, 0, 0xbea);
    aModelPrioCxnTypeSymbolTbl[2863] = new ModelPrioCxnTypeSymbolTbl(2959, 0x6e9, 0, 0, 0xce4);
    aModelPrioCxnTypeSymbolTbl[2864] = new ModelPrioCxnTypeSymbolTbl(2960, 0x6ea, 0, 0, 0xc1c);
    aModelPrioCxnTypeSymbolTbl[2865] = new ModelPrioCxnTypeSymbolTbl(2961, 0x6eb, 0, 0, 0xc80);
    aModelPrioCxnTypeSymbolTbl[2866] = new ModelPrioCxnTypeSymbolTbl(2962, 0x6ec, 0, 0, 0xd48);
    aModelPrioCxnTypeSymbolTbl[2867] = new ModelPrioCxnTypeSymbolTbl(2963, 0x6ed, 0, 0, 0xcb2);
    aModelPrioCxnTypeSymbolTbl[2868] = new ModelPrioCxnTypeSymbolTbl(2964, 0x6ee, 0, 0, 0xd16);
    aModelPrioCxnTypeSymbolTbl[2869] = new ModelPrioCxnTypeSymbolTbl(2965, 0x6ef, 0, 0, 0xbea);
    aModelPrioCxnTypeSymbolTbl[2870] = new ModelPrioCxnTypeSymbolTbl(2966, 0x6f0, 0, 0, 0xce4);
    aModelPrioCxnTypeSymbolTbl[2871] = new ModelPrioCxnTypeSymbolTbl(2967, 0x6f1, 0, 0, 0xc1c);
    aModelPrioCxnTypeSymbolTbl[2872] = new ModelPrioCxnTypeSymbolTbl(2968, 0x6f2, 0, 0, 0xc80);
    aModelPrioCxnTypeSymbolTbl[2873] = new ModelPrioCxnTypeSymbolTbl(2969, 0x6f3, 0, 0, 0xd48);
    aModelPrioCxnTypeSymbolTbl[2874] = new ModelPrioCxnTypeSymbolTbl(2970, 0x6f4, 0, 0, 0xcb2);
    aModelPrioCxnTypeSymbolTbl[2875] = new ModelPrioCxnTypeSymbolTbl(2971, 0x6f5, 0, 0, 0xd16);
    aModelPrioCxnTypeSymbolTbl[2876] = new ModelPrioCxnTypeSymbolTbl(2972, 0x6f6, 0, 0, 0xbea);
    aModelPrioCxnTypeSymbolTbl[2877] = new ModelPrioCxnTypeSymbolTbl(2973, 0x6f7, 0, 0, 0xce4);
    aModelPrioCxnTypeSymbolTbl[2878] = new ModelPrioCxnTypeSymbolTbl(2974, 0x6f8, 0, 0, 0xc1c);
    aModelPrioCxnTypeSymbolTbl[2879] = new ModelPrioCxnTypeSymbolTbl(2975, 0x6f9, 0, 0, 0xc80);
    aModelPrioCxnTypeSymbolTbl[2880] = new ModelPrioCxnTypeSymbolTbl(2976, 0x6fa, 0, 0, 0xd48);
    aModelPrioCxnTypeSymbolTbl[2881] = new ModelPrioCxnTypeSymbolTbl(2977, 0x6fb, 0, 0, 0xcb2);
    aModelPrioCxnTypeSymbolTbl[2882] = new ModelPrioCxnTypeSymbolTbl(2978, 0x6fc, 0, 0, 0xd16);
    aModelPrioCxnTypeSymbolTbl[2883] = new ModelPrioCxnTypeSymbolTbl(2979, 0x6fd, 0, 0, 0xbea);
    aModelPrioCxnTypeSymbolTbl[2884] = new ModelPrioCxnTypeSymbolTbl(2980, 0x6fe, 0, 0, 0xce4);
    aModelPrioCxnTypeSymbolTbl[2885] = new ModelPrioCxnTypeSymbolTbl(2981, 0x6ff, 0, 0, 0xc1c);
    aModelPrioCxnTypeSymbolTbl[2886] = new ModelPrioCxnTypeSymbolTbl(2982, 0x700, 0, 0, 0xc80);
    aModelPrioCxnTypeSymbolTbl[2887] = new ModelPrioCxnTypeSymbolTbl(2983, 0x701, 0, 0, 0xd48);
    aModelPrioCxnTypeSymbolTbl[2888] = new ModelPrioCxnTypeSymbolTbl(2984, 0x702, 0, 0, 0xcb2);
    aModelPrioCxnTypeSymbolTbl[2889] = new ModelPrioCxnTypeSymbolTbl(2985, 0x703, 0, 0, 0xd16);
    // Paired rows resume here. Consecutive indices share the second argument, the first of each
    // pair with third argument 1 and the second with 0, and both with the same fifth argument.
    aModelPrioCxnTypeSymbolTbl[2890] = new ModelPrioCxnTypeSymbolTbl(2986, 0x704, 1, 0, 0x62c);
    aModelPrioCxnTypeSymbolTbl[2891] = new ModelPrioCxnTypeSymbolTbl(2987, 0x704, 0, 0, 0x62c);
    aModelPrioCxnTypeSymbolTbl[2892] = new ModelPrioCxnTypeSymbolTbl(2988, 0x705, 1, 0, 0x62c);
    aModelPrioCxnTypeSymbolTbl[2893] = new ModelPrioCxnTypeSymbolTbl(2989, 0x705, 0, 0, 0x62c);
    // The second argument skips 0x706, going from 0x705 to 0x707, and the fifth argument changes
    // with it.
    aModelPrioCxnTypeSymbolTbl[2894] = new ModelPrioCxnTypeSymbolTbl(2990, 0x707, 1, 0, 0x4a6);
    aModelPrioCxnTypeSymbolTbl[2895] = new ModelPrioCxnTypeSymbolTbl(2991, 0x707, 0, 0, 0x4a6);
    aModelPrioCxnTypeSymbolTbl[2896] = new ModelPrioCxnTypeSymbolTbl(2992, 0x708, 1, 0, 0x4a6);
    aModelPrioCxnTypeSymbolTbl[2897] = new ModelPrioCxnTypeSymbolTbl(2993, 0x708, 0, 0, 0x4a6);
    // Index 2898 is the last row this method sets. Its second argument 0x709 has no partner row
    // within this method.
    aModelPrioCxnTypeSymbolTbl[2898] = new ModelPrioCxnTypeSymbolTbl(2994, 0x709, 1, 0, 0x56e);
  }
}
