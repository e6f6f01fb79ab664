package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * The class is final and has no instance state; all of its data lives in the static array below.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

    /**
     * Valid slots are 0 to 15313, and a write past that throws ArrayIndexOutOfBoundsException. The
     * final modifier fixes only the array reference, so slots can still be reassigned. In a final
     * class, protected gives only same-package access. Any slot not yet assigned holds null.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

    // Fills table slots 2999 to 3098.
    private static void static_load_method_31() {
        // The slot index and the first argument are offset by 96 here (3095 - 2999). The offset
        // grows wherever the first argument skips values, reaching 109 at slot 3098 (3207 - 3098),
        // so the first argument cannot be computed from the slot. This is the only entry in the
        // range with a third argument of 2. The fourth argument is 0 in every entry of the range.
        aModelPrioCxnTypeSymbolTbl[2999] = new ModelPrioCxnTypeSymbolTbl(3095, 1939, 2, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[3000] = new ModelPrioCxnTypeSymbolTbl(3096, 1940, 1, 0, 1995);
        aModelPrioCxnTypeSymbolTbl[3001] = new ModelPrioCxnTypeSymbolTbl(3097, 1941, 1, 0, 1610);
        aModelPrioCxnTypeSymbolTbl[3002] = new ModelPrioCxnTypeSymbolTbl(3098, 1942, 1, 0, 1700);
        // The first argument skips 3099 while the slots stay contiguous, which moves the offset
        // from 96 to 97.
        aModelPrioCxnTypeSymbolTbl[3003] = new ModelPrioCxnTypeSymbolTbl(3100, 1944, 1, 0, 2710);
        aModelPrioCxnTypeSymbolTbl[3004] = new ModelPrioCxnTypeSymbolTbl(3101, 1945, 1, 0, 2710);
        aModelPrioCxnTypeSymbolTbl[3005] = new ModelPrioCxnTypeSymbolTbl(3102, 1946, 1, 0, 2710);
        // Slots 3006 to 3020 share a fifth argument of 1600, and slots 3021 to 3035 share 1650.
        // Across both groups the second argument runs without gaps from 1952 to 1981.
        aModelPrioCxnTypeSymbolTbl[3006] = new ModelPrioCxnTypeSymbolTbl(3103, 1952, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3007] = new ModelPrioCxnTypeSymbolTbl(3104, 1953, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3008] = new ModelPrioCxnTypeSymbolTbl(3105, 1954, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3009] = new ModelPrioCxnTypeSymbolTbl(3106, 1955, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3010] = new ModelPrioCxnTypeSymbolTbl(3107, 1956, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3011] = new ModelPrioCxnTypeSymbolTbl(3108, 1957, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3012] = new ModelPrioCxnTypeSymbolTbl(3109, 1958, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3013] = new ModelPrioCxnTypeSymbolTbl(3110, 1959, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3014] = new ModelPrioCxnTypeSymbolTbl(3111, 1960, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3015] = new ModelPrioCxnTypeSymbolTbl(3112, 1961, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3016] = new ModelPrioCxnTypeSymbolTbl(3113, 1962, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3017] = new ModelPrioCxnTypeSymbolTbl(3114, 1963, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3018] = new ModelPrioCxnTypeSymbolTbl(3115, 1964, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3019] = new ModelPrioCxnTypeSymbolTbl(3116, 1965, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3020] = new ModelPrioCxnTypeSymbolTbl(3117, 1966, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3021] = new ModelPrioCxnTypeSymbolTbl(3118, 1967, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3022] = new ModelPrioCxnTypeSymbolTbl(3119, 1968, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3023] = new ModelPrioCxnTypeSymbolTbl(3120, 1969, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3024] = new ModelPrioCxnTypeSymbolTbl(3121, 1970, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3025] = new ModelPrioCxnTypeSymbolTbl(3122, 1971, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3026] = new ModelPrioCxnTypeSymbolTbl(3123, 1972, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3027] = new ModelPrioCxnTypeSymbolTbl(3124, 1973, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3028] = new ModelPrioCxnTypeSymbolTbl(3125, 1974, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3029] = new ModelPrioCxnTypeSymbolTbl(3126, 1975, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3030] = new ModelPrioCxnTypeSymbolTbl(3127, 1976, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3031] = new ModelPrioCxnTypeSymbolTbl(3128, 1977, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3032] = new ModelPrioCxnTypeSymbolTbl(3129, 1978, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3033] = new ModelPrioCxnTypeSymbolTbl(3130, 1979, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3034] = new ModelPrioCxnTypeSymbolTbl(3131, 1980, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3035] = new ModelPrioCxnTypeSymbolTbl(3132, 1981, 0, 0, 1650);
        // From this slot on, the fifth argument is 0 except at slots 3037 and 3038. The second
        // argument is no longer ascending (for example 2037 is followed by 2032), so lookups
        // cannot rely on its order.
        aModelPrioCxnTypeSymbolTbl[3036] = new ModelPrioCxnTypeSymbolTbl(3133, 1988, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3037] = new ModelPrioCxnTypeSymbolTbl(3134, 1989, 1, 0, 2470);
        aModelPrioCxnTypeSymbolTbl[3038] = new ModelPrioCxnTypeSymbolTbl(3135, 1990, 1, 0, 2475);
        aModelPrioCxnTypeSymbolTbl[3039] = new ModelPrioCxnTypeSymbolTbl(3136, 1991, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3040] = new ModelPrioCxnTypeSymbolTbl(3137, 2037, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3041] = new ModelPrioCxnTypeSymbolTbl(3138, 2032, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3042] = new ModelPrioCxnTypeSymbolTbl(3139, 1948, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3043] = new ModelPrioCxnTypeSymbolTbl(3140, 2024, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3044] = new ModelPrioCxnTypeSymbolTbl(3141, 2025, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3045] = new ModelPrioCxnTypeSymbolTbl(3142, 2028, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3046] = new ModelPrioCxnTypeSymbolTbl(3143, 2029, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3047] = new ModelPrioCxnTypeSymbolTbl(3144, 2031, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3048] = new ModelPrioCxnTypeSymbolTbl(3145, 2030, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3049] = new ModelPrioCxnTypeSymbolTbl(3146, 2044, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3050] = new ModelPrioCxnTypeSymbolTbl(3147, 1950, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3051] = new ModelPrioCxnTypeSymbolTbl(3148, 2027, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3052] = new ModelPrioCxnTypeSymbolTbl(3149, 2033, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3053] = new ModelPrioCxnTypeSymbolTbl(3150, 2034, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3054] = new ModelPrioCxnTypeSymbolTbl(3151, 2036, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3055] = new ModelPrioCxnTypeSymbolTbl(3152, 2035, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3056] = new ModelPrioCxnTypeSymbolTbl(3153, 1951, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3057] = new ModelPrioCxnTypeSymbolTbl(3154, 2047, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3058] = new ModelPrioCxnTypeSymbolTbl(3155, 2048, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3059] = new ModelPrioCxnTypeSymbolTbl(3156, 2049, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3060] = new ModelPrioCxnTypeSymbolTbl(3157, 2050, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3061] = new ModelPrioCxnTypeSymbolTbl(3158, 2026, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3062] = new ModelPrioCxnTypeSymbolTbl(3159, 2041, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3063] = new ModelPrioCxnTypeSymbolTbl(3160, 2040, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3064] = new ModelPrioCxnTypeSymbolTbl(3161, 2060, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3065] = new ModelPrioCxnTypeSymbolTbl(3162, 2086, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3066] = new ModelPrioCxnTypeSymbolTbl(3163, 2063, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3067] = new ModelPrioCxnTypeSymbolTbl(3164, 2087, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3068] = new ModelPrioCxnTypeSymbolTbl(3165, 2058, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3069] = new ModelPrioCxnTypeSymbolTbl(3166, 2059, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3070] = new ModelPrioCxnTypeSymbolTbl(3167, 2062, 0, 0, 0);
        // The first argument skips 3168 here. It then skips 3171 to 3173, 3175 to 3180 and 3182 to
        // 3183 in the entries that follow.
        aModelPrioCxnTypeSymbolTbl[3071] = new ModelPrioCxnTypeSymbolTbl(3169, 2057, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3072] = new ModelPrioCxnTypeSymbolTbl(3170, 2061, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3073] = new ModelPrioCxnTypeSymbolTbl(3174, 2056, 0, 0, 0);
        // This is the only entry after slot 3038 with a third argument of 1, and its fifth
        // argument is still 0, so a nonzero third value does not imply a nonzero fifth value.
        aModelPrioCxnTypeSymbolTbl[3074] = new ModelPrioCxnTypeSymbolTbl(3181, 2066, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3075] = new ModelPrioCxnTypeSymbolTbl(3184, 2069, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3076] = new ModelPrioCxnTypeSymbolTbl(3185, 2070, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3077] = new ModelPrioCxnTypeSymbolTbl(3186, 2068, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3078] = new ModelPrioCxnTypeSymbolTbl(3187, 2067, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3079] = new ModelPrioCxnTypeSymbolTbl(3188, 2065, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3080] = new ModelPrioCxnTypeSymbolTbl(3189, 2064, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3081] = new ModelPrioCxnTypeSymbolTbl(3190, 2073, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3082] = new ModelPrioCxnTypeSymbolTbl(3191, 2071, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3083] = new ModelPrioCxnTypeSymbolTbl(3192, 2055, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3084] = new ModelPrioCxnTypeSymbolTbl(3193, 2054, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3085] = new ModelPrioCxnTypeSymbolTbl(3194, 2053, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3086] = new ModelPrioCxnTypeSymbolTbl(3195, 2052, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3087] = new ModelPrioCxnTypeSymbolTbl(3196, 2051, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3088] = new ModelPrioCxnTypeSymbolTbl(3197, 2074, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3089] = new ModelPrioCxnTypeSymbolTbl(3198, 2075, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3090] = new ModelPrioCxnTypeSymbolTbl(3199, 2077, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3091] = new ModelPrioCxnTypeSymbolTbl(3200, 2080, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3092] = new ModelPrioCxnTypeSymbolTbl(3201, 2081, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3093] = new ModelPrioCxnTypeSymbolTbl(3202, 2078, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3094] = new ModelPrioCxnTypeSymbolTbl(3203, 2076, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3095] = new ModelPrioCxnTypeSymbolTbl(3204, 2079, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3096] = new ModelPrioCxnTypeSymbolTbl(3205, 2083, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3097] = new ModelPrioCxnTypeSymbolTbl(3206, 2085, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3098] = new ModelPrioCxnTypeSymbolTbl(3207, 2084, 0, 0, 0);
        
    }
}
