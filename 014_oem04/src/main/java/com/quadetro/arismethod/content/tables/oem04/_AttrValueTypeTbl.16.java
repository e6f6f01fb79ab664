package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Holds the shared table array and a static loader method that fills a run of its slots
 * with attribute value type entries.
 */
public final class _AttrValueTypeTbl {
 /**
  * Sized to 0x1630, which is 5680 slots (indices 0 through 5679). The final modifier fixes only
  * the array reference; its elements stay writable, and any class in this package can also read or
  * write them. A slot that no loader has written holds null, so readers must allow for null in any
  * slot outside a filled run.
  */
 protected static final AttrValueTypeTbl[] aAttrValueTypeTbl = new AttrValueTypeTbl[0x1630];

 /**
  * Fills exactly 100 consecutive slots, 2999 through 3098, and touches nothing else. Each
  * assignment replaces whatever the slot held, so a second call or an overlapping run in another
  * loader overwrites without error; the later write wins. A slot index of 5680 or above would
  * throw ArrayIndexOutOfBoundsException partway through, leaving the earlier slots of the run
  * already filled.
  */
 private static void static_load_method_31() {
  // Every entry in this run follows fixed offsets: the first argument is the slot plus 169, the
  // key text embeds that same number, and the last string's suffix is the first argument minus
  // 821. For example, slot 2999 gives 3168 and 2347, and slot 3098 gives 3267 and 2446. An entry
  // inserted or removed mid-run has to keep all three in step with its slot, or the offsets stop
  // holding from that point on.
  aAttrValueTypeTbl[2999] = new AttrValueTypeTbl(3168,"ID_AttrValueTypeTbl_3168.TRM",0,0,"AVT_VALUE_2347");
  aAttrValueTypeTbl[3000] = new AttrValueTypeTbl(3169,"ID_AttrValueTypeTbl_3169.TRM",0,0,"AVT_VALUE_2348");
  aAttrValueTypeTbl[3001] = new AttrValueTypeTbl(3170,"ID_AttrValueTypeTbl_3170.TRM",0,0,"AVT_VALUE_2349");
  aAttrValueTypeTbl[3002] = new AttrValueTypeTbl(3171,"ID_AttrValueTypeTbl_3171.TRM",0,0,"AVT_VALUE_2350");
  aAttrValueTypeTbl[3003] = new AttrValueTypeTbl(3172,"ID_AttrValueTypeTbl_3172.TRM",0,0,"AVT_VALUE_2351");
  aAttrValueTypeTbl[3004] = new AttrValueTypeTbl(3173,"ID_AttrValueTypeTbl_3173.TRM",0,0,"AVT_VALUE_2352");
  aAttrValueTypeTbl[3005] = new AttrValueTypeTbl(3174,"ID_AttrValueTypeTbl_3174.TRM",0,0,"AVT_VALUE_2353");
  aAttrValueTypeTbl[3006] = new AttrValueTypeTbl(3175,"ID_AttrValueTypeTbl_3175.TRM",0,0,"AVT_VALUE_2354");
  aAttrValueTypeTbl[3007] = new AttrValueTypeTbl(3176,"ID_AttrValueTypeTbl_3176.TRM",0,0,"AVT_VALUE_2355");
  aAttrValueTypeTbl[3008] = new AttrValueTypeTbl(3177,"ID_AttrValueTypeTbl_3177.TRM",0,0,"AVT_VALUE_2356");
  aAttrValueTypeTbl[3009] = new AttrValueTypeTbl(3178,"ID_AttrValueTypeTbl_3178.TRM",0,0,"AVT_VALUE_2357");
  aAttrValueTypeTbl[3010] = new AttrValueTypeTbl(3179,"ID_AttrValueTypeTbl_3179.TRM",0,0,"AVT_VALUE_2358");
  aAttrValueTypeTbl[3011] = new AttrValueTypeTbl(3180,"ID_AttrValueTypeTbl_3180.TRM",0,0,"AVT_VALUE_2359");
  aAttrValueTypeTbl[3012] = new AttrValueTypeTbl(3181,"ID_AttrValueTypeTbl_3181.TRM",0,0,"AVT_VALUE_2360");
  aAttrValueTypeTbl[3013] = new AttrValueTypeTbl(3182,"ID_AttrValueTypeTbl_3182.TRM",0,0,"AVT_VALUE_2361");
  aAttrValueTypeTbl[3014] = new AttrValueTypeTbl(3183,"ID_AttrValueTypeTbl_3183.TRM",0,0,"AVT_VALUE_2362");
  aAttrValueTypeTbl[3015] = new AttrValueTypeTbl(3184,"ID_AttrValueTypeTbl_3184.TRM",0,0,"AVT_VALUE_2363");
  aAttrValueTypeTbl[3016] = new AttrValueTypeTbl(3185,"ID_AttrValueTypeTbl_3185.TRM",0,0,"AVT_VALUE_2364");
  aAttrValueTypeTbl[3017] = new AttrValueTypeTbl(3186,"ID_AttrValueTypeTbl_3186.TRM",0,0,"AVT_VALUE_2365");
  aAttrValueTypeTbl[3018] = new AttrValueTypeTbl(3187,"ID_AttrValueTypeTbl_3187.TRM",0,0,"AVT_VALUE_2366");
  aAttrValueTypeTbl[3019] = new AttrValueTypeTbl(3188,"ID_AttrValueTypeTbl_3188.TRM",0,0,"AVT_VALUE_2367");
  aAttrValueTypeTbl[3020] = new AttrValueTypeTbl(3189,"ID_AttrValueTypeTbl_3189.TRM",0,0,"AVT_VALUE_2368");
  aAttrValueTypeTbl[3021] = new AttrValueTypeTbl(3190,"ID_AttrValueTypeTbl_3190.TRM",0,0,"AVT_VALUE_2369");
  aAttrValueTypeTbl[3022] = new AttrValueTypeTbl(3191,"ID_AttrValueTypeTbl_3191.TRM",0,0,"AVT_VALUE_2370");
  aAttrValueTypeTbl[3023] = new AttrValueTypeTbl(3192,"ID_AttrValueTypeTbl_3192.TRM",0,0,"AVT_VALUE_2371");
  aAttrValueTypeTbl[3024] = new AttrValueTypeTbl(3193,"ID_AttrValueTypeTbl_3193.TRM",0,0,"AVT_VALUE_2372");
  aAttrValueTypeTbl[3025] = new AttrValueTypeTbl(3194,"ID_AttrValueTypeTbl_3194.TRM",0,0,"AVT_VALUE_2373");
  aAttrValueTypeTbl[3026] = new AttrValueTypeTbl(3195,"ID_AttrValueTypeTbl_3195.TRM",0,0,"AVT_VALUE_2374");
  aAttrValueTypeTbl[3027] = new AttrValueTypeTbl(3196,"ID_AttrValueTypeTbl_3196.TRM",0,0,"AVT_VALUE_2375");
  aAttrValueTypeTbl[3028] = new AttrValueTypeTbl(3197,"ID_AttrValueTypeTbl_3197.TRM",0,0,"AVT_VALUE_2376");
  aAttrValueTypeTbl[3029] = new AttrValueTypeTbl(3198,"ID_AttrValueTypeTbl_3198.TRM",0,0,"AVT_VALUE_2377");
  aAttrValueTypeTbl[3030] = new AttrValueTypeTbl(3199,"ID_AttrValueTypeTbl_3199.TRM",0,0,"AVT_VALUE_2378");
  aAttrValueTypeTbl[3031] = new AttrValueTypeTbl(3200,"ID_AttrValueTypeTbl_3200.TRM",0,0,"AVT_VALUE_2379");
  aAttrValueTypeTbl[3032] = new AttrValueTypeTbl(3201,"ID_AttrValueTypeTbl_3201.TRM",0,0,"AVT_VALUE_2380");
  aAttrValueTypeTbl[3033] = new AttrValueTypeTbl(3202,"ID_AttrValueTypeTbl_3202.TRM",0,0,"AVT_VALUE_2381");
  aAttrValueTypeTbl[3034] = new AttrValueTypeTbl(3203,"ID_AttrValueTypeTbl_3203.TRM",0,0,"AVT_VALUE_2382");
  aAttrValueTypeTbl[3035] = new AttrValueTypeTbl(3204,"ID_AttrValueTypeTbl_3204.TRM",0,0,"AVT_VALUE_2383");
  aAttrValueTypeTbl[3036] = new AttrValueTypeTbl(3205,"ID_AttrValueTypeTbl_3205.TRM",0,0,"AVT_VALUE_2384");
  aAttrValueTypeTbl[3037] = new AttrValueTypeTbl(3206,"ID_AttrValueTypeTbl_3206.TRM",0,0,"AVT_VALUE_2385");
  aAttrValueTypeTbl[3038] = new AttrValueTypeTbl(3207,"ID_AttrValueTypeTbl_3207.TRM",0,0,"AVT_VALUE_2386");
  aAttrValueTypeTbl[3039] = new AttrValueTypeTbl(3208,"ID_AttrValueTypeTbl_3208.TRM",0,0,"AVT_VALUE_2387");
  aAttrValueTypeTbl[3040] = new AttrValueTypeTbl(3209,"ID_AttrValueTypeTbl_3209.TRM",0,0,"AVT_VALUE_2388");
  aAttrValueTypeTbl[3041] = new AttrValueTypeTbl(3210,"ID_AttrValueTypeTbl_3210.TRM",0,0,"AVT_VALUE_2389");
  aAttrValueTypeTbl[3042] = new AttrValueTypeTbl(3211,"ID_AttrValueTypeTbl_3211.TRM",0,0,"AVT_VALUE_2390");
  aAttrValueTypeTbl[3043] = new AttrValueTypeTbl(3212,"ID_AttrValueTypeTbl_3212.TRM",0,0,"AVT_VALUE_2391");
  aAttrValueTypeTbl[3044] = new AttrValueTypeTbl(3213,"ID_AttrValueTypeTbl_3213.TRM",0,0,"AVT_VALUE_2392");
  aAttrValueTypeTbl[3045] = new AttrValueTypeTbl(3214,"ID_AttrValueTypeTbl_3214.TRM",0,0,"AVT_VALUE_2393");
  aAttrValueTypeTbl[3046] = new AttrValueTypeTbl(3215,"ID_AttrValueTypeTbl_3215.TRM",0,0,"AVT_VALUE_2394");
  aAttrValueTypeTbl[3047] = new AttrValueTypeTbl(3216,"ID_AttrValueTypeTbl_3216.TRM",0,0,"AVT_VALUE_2395");
  aAttrValueTypeTbl[3048] = new AttrValueTypeTbl(3217,"ID_AttrValueTypeTbl_3217.TRM",0,0,"AVT_VALUE_2396");
  // Midpoint check of the offsets: slot 3049 holds first argument 3218 and suffix 2397. That is
  // 3049 + 169 and 3218 - 821, the same as at both ends of the run.
  aAttrValueTypeTbl[3049] = new AttrValueTypeTbl(3218,"ID_AttrValueTypeTbl_3218.TRM",0,0,"AVT_VALUE_2397");
  aAttrValueTypeTbl[3050] = new AttrValueTypeTbl(3219,"ID_AttrValueTypeTbl_3219.TRM",0,0,"AVT_VALUE_2398");
  aAttrValueTypeTbl[3051] = new AttrValueTypeTbl(3220,"ID_AttrValueTypeTbl_3220.TRM",0,0,"AVT_VALUE_2399");
  aAttrValueTypeTbl[3052] = new AttrValueTypeTbl(3221,"ID_AttrValueTypeTbl_3221.TRM",0,0,"AVT_VALUE_2400");
  aAttrValueTypeTbl[3053] = new AttrValueTypeTbl(3222,"ID_AttrValueTypeTbl_3222.TRM",0,0,"AVT_VALUE_2401");
  aAttrValueTypeTbl[3054] = new AttrValueTypeTbl(3223,"ID_AttrValueTypeTbl_3223.TRM",0,0,"AVT_VALUE_2402");
  aAttrValueTypeTbl[3055] = new AttrValueTypeTbl(3224,"ID_AttrValueTypeTbl_3224.TRM",0,0,"AVT_VALUE_2403");
  aAttrValueTypeTbl[3056] = new AttrValueTypeTbl(3225,"ID_AttrValueTypeTbl_3225.TRM",0,0,"AVT_VALUE_2404");
  aAttrValueTypeTbl[3057] = new AttrValueTypeTbl(3226,"ID_AttrValueTypeTbl_3226.TRM",0,0,"AVT_VALUE_2405");
  aAttrValueTypeTbl[3058] = new AttrValueTypeTbl(3227,"ID_AttrValueTypeTbl_3227.TRM",0,0,"AVT_VALUE_2406");
  aAttrValueTypeTbl[3059] = new AttrValueTypeTbl(3228,"ID_AttrValueTypeTbl_3228.TRM",0,0,"AVT_VALUE_2407");
  aAttrValueTypeTbl[3060] = new AttrValueTypeTbl(3229,"ID_AttrValueTypeTbl_3229.TRM",0,0,"AVT_VALUE_2408");
  aAttrValueTypeTbl[3061] = new AttrValueTypeTbl(3230,"ID_AttrValueTypeTbl_3230.TRM",0,0,"AVT_VALUE_2409");
  aAttrValueTypeTbl[3062] = new AttrValueTypeTbl(3231,"ID_AttrValueTypeTbl_3231.TRM",0,0,"AVT_VALUE_2410");
  aAttrValueTypeTbl[3063] = new AttrValueTypeTbl(3232,"ID_AttrValueTypeTbl_3232.TRM",0,0,"AVT_VALUE_2411");
  aAttrValueTypeTbl[3064] = new AttrValueTypeTbl(3233,"ID_AttrValueTypeTbl_3233.TRM",0,0,"AVT_VALUE_2412");
  aAttrValueTypeTbl[3065] = new AttrValueTypeTbl(3234,"ID_AttrValueTypeTbl_3234.TRM",0,0,"AVT_VALUE_2413");
  aAttrValueTypeTbl[3066] = new AttrValueTypeTbl(3235,"ID_AttrValueTypeTbl_3235.TRM",0,0,"AVT_VALUE_2414");
  aAttrValueTypeTbl[3067] = new AttrValueTypeTbl(3236,"ID_AttrValueTypeTbl_3236.TRM",0,0,"AVT_VALUE_2415");
  aAttrValueTypeTbl[3068] = new AttrValueTypeTbl(3237,"ID_AttrValueTypeTbl_3237.TRM",0,0,"AVT_VALUE_2416");
  aAttrValueTypeTbl[3069] = new AttrValueTypeTbl(3238,"ID_AttrValueTypeTbl_3238.TRM",0,0,"AVT_VALUE_2417");
  aAttrValueTypeTbl[3070] = new AttrValueTypeTbl(3239,"ID_AttrValueTypeTbl_3239.TRM",0,0,"AVT_VALUE_2418");
  aAttrValueTypeTbl[3071] = new AttrValueTypeTbl(3240,"ID_AttrValueTypeTbl_3240.TRM",0,0,"AVT_VALUE_2419");
  aAttrValueTypeTbl[3072] = new AttrValueTypeTbl(3241,"ID_AttrValueTypeTbl_3241.TRM",0,0,"AVT_VALUE_2420");
  aAttrValueTypeTbl[3073] = new AttrValueTypeTbl(3242,"ID_AttrValueTypeTbl_3242.TRM",0,0,"AVT_VALUE_2421");
  aAttrValueTypeTbl[3074] = new AttrValueTypeTbl(3243,"ID_AttrValueTypeTbl_3243.TRM",0,0,"AVT_VALUE_2422");
  aAttrValueTypeTbl[3075] = new AttrValueTypeTbl(3244,"ID_AttrValueTypeTbl_3244.TRM",0,0,"AVT_VALUE_2423");
  aAttrValueTypeTbl[3076] = new AttrValueTypeTbl(3245,"ID_AttrValueTypeTbl_3245.TRM",0,0,"AVT_VALUE_2424");
  aAttrValueTypeTbl[3077] = new AttrValueTypeTbl(3246,"ID_AttrValueTypeTbl_3246.TRM",0,0,"AVT_VALUE_2425");
  aAttrValueTypeTbl[3078] = new AttrValueTypeTbl(3247,"ID_AttrValueTypeTbl_3247.TRM",0,0,"AVT_VALUE_2426");
  aAttrValueTypeTbl[3079] = new AttrValueTypeTbl(3248,"ID_AttrValueTypeTbl_3248.TRM",0,0,"AVT_VALUE_2427");
  aAttrValueTypeTbl[3080] = new AttrValueTypeTbl(3249,"ID_AttrValueTypeTbl_3249.TRM",0,0,"AVT_VALUE_2428");
  aAttrValueTypeTbl[3081] = new AttrValueTypeTbl(3250,"ID_AttrValueTypeTbl_3250.TRM",0,0,"AVT_VALUE_2429");
  aAttrValueTypeTbl[3082] = new AttrValueTypeTbl(3251,"ID_AttrValueTypeTbl_3251.TRM",0,0,"AVT_VALUE_2430");
  aAttrValueTypeTbl[3083] = new AttrValueTypeTbl(3252,"ID_AttrValueTypeTbl_3252.TRM",0,0,"AVT_VALUE_2431");
  aAttrValueTypeTbl[3084] = new AttrValueTypeTbl(3253,"ID_AttrValueTypeTbl_3253.TRM",0,0,"AVT_VALUE_2432");
  aAttrValueTypeTbl[3085] = new AttrValueTypeTbl(3254,"ID_AttrValueTypeTbl_3254.TRM",0,0,"AVT_VALUE_2433");
  aAttrValueTypeTbl[3086] = new AttrValueTypeTbl(3255,"ID_AttrValueTypeTbl_3255.TRM",0,0,"AVT_VALUE_2434");
  aAttrValueTypeTbl[3087] = new AttrValueTypeTbl(3256,"ID_AttrValueTypeTbl_3256.TRM",0,0,"AVT_VALUE_2435");
  aAttrValueTypeTbl[3088] = new AttrValueTypeTbl(3257,"ID_AttrValueTypeTbl_3257.TRM",0,0,"AVT_VALUE_2436");
  aAttrValueTypeTbl[3089] = new AttrValueTypeTbl(3258,"ID_AttrValueTypeTbl_3258.TRM",0,0,"AVT_VALUE_2437");
  aAttrValueTypeTbl[3090] = new AttrValueTypeTbl(3259,"ID_AttrValueTypeTbl_3259.TRM",0,0,"AVT_VALUE_2438");
  aAttrValueTypeTbl[3091] = new AttrValueTypeTbl(3260,"ID_AttrValueTypeTbl_3260.TRM",0,0,"AVT_VALUE_2439");
  aAttrValueTypeTbl[3092] = new AttrValueTypeTbl(3261,"ID_AttrValueTypeTbl_3261.TRM",0,0,"AVT_VALUE_2440");
  aAttrValueTypeTbl[3093] = new AttrValueTypeTbl(3262,"ID_AttrValueTypeTbl_3262.TRM",0,0,"AVT_VALUE_2441");
  aAttrValueTypeTbl[3094] = new AttrValueTypeTbl(3263,"ID_AttrValueTypeTbl_3263.TRM",0,0,"AVT_VALUE_2442");
  aAttrValueTypeTbl[3095] = new AttrValueTypeTbl(3264,"ID_AttrValueTypeTbl_3264.TRM",0,0,"AVT_VALUE_2443");
  aAttrValueTypeTbl[3096] = new AttrValueTypeTbl(3265,"ID_AttrValueTypeTbl_3265.TRM",0,0,"AVT_VALUE_2444");
  aAttrValueTypeTbl[3097] = new AttrValueTypeTbl(3266,"ID_AttrValueTypeTbl_3266.TRM",0,0,"AVT_VALUE_2445");
  // Last slot of this run. The next free index after it is 3099, and the first argument here,
  // 3267, is the highest in the run. A run added after this one keeps the same offsets only if it
  // starts at slot 3099 with first argument 3268.
  aAttrValueTypeTbl[3098] = new AttrValueTypeTbl(3267,"ID_AttrValueTypeTbl_3267.TRM",0,0,"AVT_VALUE_2446");
 }
}
