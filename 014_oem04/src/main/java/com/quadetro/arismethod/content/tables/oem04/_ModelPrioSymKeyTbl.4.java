package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioSymKeyTbl;

/**
 * Holds a fixed table of ModelPrioSymKeyTbl pairs, addressed by array index. The class is final
 * and its load methods are private, so only code in this class can run them.
 */
public final class _ModelPrioSymKeyTbl
{
    /**
     * Sized as 5375 + 1 so that 5375 is the highest usable index and the array length is 5376. Any
     * slot that no load method has set yet is null. The reference is final, but its elements can
     * still be replaced, and protected also gives access to the whole package.
     */
    protected static final ModelPrioSymKeyTbl aModelPrioSymKeyTbl[] = new ModelPrioSymKeyTbl[5375 + 1];

    /**
     * Fills exactly indices 2999 through 3098, which is 100 slots. The next method starts at 3099,
     * so the ranges touch without overlapping. Moving a boundary means changing both methods, or a
     * slot is either skipped and left null or written twice with the later write winning.
     */
    private static void static_load_method_31()
    {
        // Rows are ordered by the first argument, then by the second within the same first value.
        // Here the last row for 138 sits just before the first row for 139, and no pair repeats.
        aModelPrioSymKeyTbl[2999] = new ModelPrioSymKeyTbl(138, 667);
        aModelPrioSymKeyTbl[3000] = new ModelPrioSymKeyTbl(139, 562);
        aModelPrioSymKeyTbl[3001] = new ModelPrioSymKeyTbl(139, 563);
        aModelPrioSymKeyTbl[3002] = new ModelPrioSymKeyTbl(139, 564);
        aModelPrioSymKeyTbl[3003] = new ModelPrioSymKeyTbl(139, 565);
        aModelPrioSymKeyTbl[3004] = new ModelPrioSymKeyTbl(139, 566);
        aModelPrioSymKeyTbl[3005] = new ModelPrioSymKeyTbl(139, 567);
        aModelPrioSymKeyTbl[3006] = new ModelPrioSymKeyTbl(139, 568);
        aModelPrioSymKeyTbl[3007] = new ModelPrioSymKeyTbl(139, 868);
        aModelPrioSymKeyTbl[3008] = new ModelPrioSymKeyTbl(139, 869);
        aModelPrioSymKeyTbl[3009] = new ModelPrioSymKeyTbl(139, 921);
        // From this slot onward the first argument stays 140 through index 3175, which is 166
        // consecutive slots split across this method and the next.
        aModelPrioSymKeyTbl[3010] = new ModelPrioSymKeyTbl(140, 1);
        aModelPrioSymKeyTbl[3011] = new ModelPrioSymKeyTbl(140, 4);
        aModelPrioSymKeyTbl[3012] = new ModelPrioSymKeyTbl(140, 7);
        aModelPrioSymKeyTbl[3013] = new ModelPrioSymKeyTbl(140, 10);
        aModelPrioSymKeyTbl[3014] = new ModelPrioSymKeyTbl(140, 14);
        aModelPrioSymKeyTbl[3015] = new ModelPrioSymKeyTbl(140, 17);
        aModelPrioSymKeyTbl[3016] = new ModelPrioSymKeyTbl(140, 20);
        aModelPrioSymKeyTbl[3017] = new ModelPrioSymKeyTbl(140, 22);
        aModelPrioSymKeyTbl[3018] = new ModelPrioSymKeyTbl(140, 26);
        aModelPrioSymKeyTbl[3019] = new ModelPrioSymKeyTbl(140, 30);
        aModelPrioSymKeyTbl[3020] = new ModelPrioSymKeyTbl(140, 36);
        aModelPrioSymKeyTbl[3021] = new ModelPrioSymKeyTbl(140, 39);
        aModelPrioSymKeyTbl[3022] = new ModelPrioSymKeyTbl(140, 40);
        aModelPrioSymKeyTbl[3023] = new ModelPrioSymKeyTbl(140, 48);
        aModelPrioSymKeyTbl[3024] = new ModelPrioSymKeyTbl(140, 49);
        aModelPrioSymKeyTbl[3025] = new ModelPrioSymKeyTbl(140, 63);
        aModelPrioSymKeyTbl[3026] = new ModelPrioSymKeyTbl(140, 64);
        aModelPrioSymKeyTbl[3027] = new ModelPrioSymKeyTbl(140, 65);
        aModelPrioSymKeyTbl[3028] = new ModelPrioSymKeyTbl(140, 66);
        aModelPrioSymKeyTbl[3029] = new ModelPrioSymKeyTbl(140, 73);
        aModelPrioSymKeyTbl[3030] = new ModelPrioSymKeyTbl(140, 82);
        aModelPrioSymKeyTbl[3031] = new ModelPrioSymKeyTbl(140, 83);
        aModelPrioSymKeyTbl[3032] = new ModelPrioSymKeyTbl(140, 84);
        aModelPrioSymKeyTbl[3033] = new ModelPrioSymKeyTbl(140, 89);
        aModelPrioSymKeyTbl[3034] = new ModelPrioSymKeyTbl(140, 92);
        aModelPrioSymKeyTbl[3035] = new ModelPrioSymKeyTbl(140, 95);
        aModelPrioSymKeyTbl[3036] = new ModelPrioSymKeyTbl(140, 98);
        aModelPrioSymKeyTbl[3037] = new ModelPrioSymKeyTbl(140, 101);
        aModelPrioSymKeyTbl[3038] = new ModelPrioSymKeyTbl(140, 102);
        aModelPrioSymKeyTbl[3039] = new ModelPrioSymKeyTbl(140, 103);
        aModelPrioSymKeyTbl[3040] = new ModelPrioSymKeyTbl(140, 104);
        aModelPrioSymKeyTbl[3041] = new ModelPrioSymKeyTbl(140, 105);
        aModelPrioSymKeyTbl[3042] = new ModelPrioSymKeyTbl(140, 106);
        aModelPrioSymKeyTbl[3043] = new ModelPrioSymKeyTbl(140, 108);
        aModelPrioSymKeyTbl[3044] = new ModelPrioSymKeyTbl(140, 112);
        aModelPrioSymKeyTbl[3045] = new ModelPrioSymKeyTbl(140, 150);
        aModelPrioSymKeyTbl[3046] = new ModelPrioSymKeyTbl(140, 152);
        aModelPrioSymKeyTbl[3047] = new ModelPrioSymKeyTbl(140, 154);
        aModelPrioSymKeyTbl[3048] = new ModelPrioSymKeyTbl(140, 157);
        aModelPrioSymKeyTbl[3049] = new ModelPrioSymKeyTbl(140, 159);
        aModelPrioSymKeyTbl[3050] = new ModelPrioSymKeyTbl(140, 183);
        aModelPrioSymKeyTbl[3051] = new ModelPrioSymKeyTbl(140, 185);
        aModelPrioSymKeyTbl[3052] = new ModelPrioSymKeyTbl(140, 188);
        aModelPrioSymKeyTbl[3053] = new ModelPrioSymKeyTbl(140, 191);
        aModelPrioSymKeyTbl[3054] = new ModelPrioSymKeyTbl(140, 194);
        aModelPrioSymKeyTbl[3055] = new ModelPrioSymKeyTbl(140, 197);
        aModelPrioSymKeyTbl[3056] = new ModelPrioSymKeyTbl(140, 200);
        aModelPrioSymKeyTbl[3057] = new ModelPrioSymKeyTbl(140, 207);
        aModelPrioSymKeyTbl[3058] = new ModelPrioSymKeyTbl(140, 210);
        aModelPrioSymKeyTbl[3059] = new ModelPrioSymKeyTbl(140, 212);
        aModelPrioSymKeyTbl[3060] = new ModelPrioSymKeyTbl(140, 221);
        aModelPrioSymKeyTbl[3061] = new ModelPrioSymKeyTbl(140, 222);
        aModelPrioSymKeyTbl[3062] = new ModelPrioSymKeyTbl(140, 227);
        aModelPrioSymKeyTbl[3063] = new ModelPrioSymKeyTbl(140, 229);
        aModelPrioSymKeyTbl[3064] = new ModelPrioSymKeyTbl(140, 231);
        aModelPrioSymKeyTbl[3065] = new ModelPrioSymKeyTbl(140, 240);
        aModelPrioSymKeyTbl[3066] = new ModelPrioSymKeyTbl(140, 244);
        aModelPrioSymKeyTbl[3067] = new ModelPrioSymKeyTbl(140, 254);
        aModelPrioSymKeyTbl[3068] = new ModelPrioSymKeyTbl(140, 276);
        aModelPrioSymKeyTbl[3069] = new ModelPrioSymKeyTbl(140, 288);
        aModelPrioSymKeyTbl[3070] = new ModelPrioSymKeyTbl(140, 293);
        aModelPrioSymKeyTbl[3071] = new ModelPrioSymKeyTbl(140, 303);
        aModelPrioSymKeyTbl[3072] = new ModelPrioSymKeyTbl(140, 312);
        aModelPrioSymKeyTbl[3073] = new ModelPrioSymKeyTbl(140, 313);
        aModelPrioSymKeyTbl[3074] = new ModelPrioSymKeyTbl(140, 315);
        aModelPrioSymKeyTbl[3075] = new ModelPrioSymKeyTbl(140, 317);
        aModelPrioSymKeyTbl[3076] = new ModelPrioSymKeyTbl(140, 319);
        aModelPrioSymKeyTbl[3077] = new ModelPrioSymKeyTbl(140, 321);
        aModelPrioSymKeyTbl[3078] = new ModelPrioSymKeyTbl(140, 322);
        aModelPrioSymKeyTbl[3079] = new ModelPrioSymKeyTbl(140, 338);
        aModelPrioSymKeyTbl[3080] = new ModelPrioSymKeyTbl(140, 339);
        aModelPrioSymKeyTbl[3081] = new ModelPrioSymKeyTbl(140, 340);
        aModelPrioSymKeyTbl[3082] = new ModelPrioSymKeyTbl(140, 344);
        aModelPrioSymKeyTbl[3083] = new ModelPrioSymKeyTbl(140, 346);
        aModelPrioSymKeyTbl[3084] = new ModelPrioSymKeyTbl(140, 406);
        aModelPrioSymKeyTbl[3085] = new ModelPrioSymKeyTbl(140, 427);
        aModelPrioSymKeyTbl[3086] = new ModelPrioSymKeyTbl(140, 442);
        aModelPrioSymKeyTbl[3087] = new ModelPrioSymKeyTbl(140, 457);
        aModelPrioSymKeyTbl[3088] = new ModelPrioSymKeyTbl(140, 491);
        aModelPrioSymKeyTbl[3089] = new ModelPrioSymKeyTbl(140, 492);
        aModelPrioSymKeyTbl[3090] = new ModelPrioSymKeyTbl(140, 514);
        aModelPrioSymKeyTbl[3091] = new ModelPrioSymKeyTbl(140, 515);
        aModelPrioSymKeyTbl[3092] = new ModelPrioSymKeyTbl(140, 516);
        aModelPrioSymKeyTbl[3093] = new ModelPrioSymKeyTbl(140, 537);
        aModelPrioSymKeyTbl[3094] = new ModelPrioSymKeyTbl(140, 549);
        aModelPrioSymKeyTbl[3095] = new ModelPrioSymKeyTbl(140, 559);
        aModelPrioSymKeyTbl[3096] = new ModelPrioSymKeyTbl(140, 560);
        aModelPrioSymKeyTbl[3097] = new ModelPrioSymKeyTbl(140, 582);
        // Ends this method's range at 3098, still within the 140 run, which continues at 3099 in
        // the next method.
        aModelPrioSymKeyTbl[3098] = new ModelPrioSymKeyTbl(140, 612);
    }

    /**
     * Fills indices 3099 through 3198, again 100 slots. Keeping each method to 100 plain
     * assignments keeps it well under the Java per-method bytecode limit of 64 KB.
     */
    private static void static_load_method_32()
    {
        // Carries on the 140 run without a gap. Both the index and the second argument rise from
        // the previous method's last row, 3098 holding 612 and this slot holding 613.
        aModelPrioSymKeyTbl[3099] = new ModelPrioSymKeyTbl(140, 613);
        aModelPrioSymKeyTbl[3100] = new ModelPrioSymKeyTbl(140, 628);
        aModelPrioSymKeyTbl[3101] = new ModelPrioSymKeyTbl(140, 696);
        aModelPrioSymKeyTbl[3102] = new ModelPrioSymKeyTbl(140, 822);
        aModelPrioSymKeyTbl[3103] = new ModelPrioSymKeyTbl(140, 867);
        aModelPrioSymKeyTbl[3104] = new ModelPrioSymKeyTbl(140, 877);
        aModelPrioSymKeyTbl[3105] = new ModelPrioSymKeyTbl(140, 878);
        aModelPrioSymKeyTbl[3106] = new ModelPrioSymKeyTbl(140, 879);
        // The second argument rises by one from 877 to 899 across indices 3104 to 3126. A row
        // inserted or removed inside this stretch shifts every later index, so any code holding
        // these indices would then reach a different pair.
        aModelPrioSymKeyTbl[3107] = new ModelPrioSymKeyTbl(140, 880);
        aModelPrioSymKeyTbl[3108] = new ModelPrioSymKeyTbl(140, 881);
        aModelPrioSymKeyTbl[3109] = new ModelPrioSymKeyTbl(140, 882);
        aModelPrioSymKeyTbl[3110] = new ModelPrioSymKeyTbl(140, 883);
        aModelPrioSymKeyTbl[3111] = new ModelPrioSymKeyTbl(140, 884);
        aModelPrioSymKeyTbl[3112] = new ModelPrioSymKeyTbl(140, 885);
        aModelPrioSymKeyTbl[3113] = new ModelPrioSymKeyTbl(140, 886);
        aModelPrioSymKeyTbl[3114] = new ModelPrioSymKeyTbl(140, 887);
        aModelPrioSymKeyTbl[3115] = new ModelPrioSymKeyTbl(140, 888);
        aModelPrioSymKeyTbl[3116] = new ModelPrioSymKeyTbl(140, 889);
        aModelPrioSymKeyTbl[3117] = new ModelPrioSymKeyTbl(140, 890);
        aModelPrioSymKeyTbl[3118] = new ModelPrioSymKeyTbl(140, 891);
        aModelPrioSymKeyTbl[3119] = new ModelPrioSymKeyTbl(140, 892);
        aModelPrioSymKeyTbl[3120] = new ModelPrioSymKeyTbl(140, 893);
        aModelPrioSymKeyTbl[3121] = new ModelPrioSymKeyTbl(140, 894);
        aModelPrioSymKeyTbl[3122] = new ModelPrioSymKeyTbl(140, 895);
        aModelPrioSymKeyTbl[3123] = new ModelPrioSymKeyTbl(140, 896);
        aModelPrioSymKeyTbl[3124] = new ModelPrioSymKeyTbl(140, 897);
        aModelPrioSymKeyTbl[3125] = new ModelPrioSymKeyTbl(140, 898);
        aModelPrioSymKeyTbl[3126] = new ModelPrioSymKeyTbl(140, 899);
        aModelPrioSymKeyTbl[3127] = new ModelPrioSymKeyTbl(140, 933);
        aModelPrioSymKeyTbl[3128] = new ModelPrioSymKeyTbl(140, 957);
        aModelPrioSymKeyTbl[3129] = new ModelPrioSymKeyTbl(140, 1018);
        aModelPrioSymKeyTbl[3130] = new ModelPrioSymKeyTbl(140, 1019);
        aModelPrioSymKeyTbl[3131] = new ModelPrioSymKeyTbl(140, 1020);
        aModelPrioSymKeyTbl[3132] = new ModelPrioSymKeyTbl(140, 1021);
        aModelPrioSymKeyTbl[3133] = new ModelPrioSymKeyTbl(140, 1022);
        aModelPrioSymKeyTbl[3134] = new ModelPrioSymKeyTbl(140, 1023);
        aModelPrioSymKeyTbl[3135] = new ModelPrioSymKeyTbl(140, 1045);
        aModelPrioSymKeyTbl[3136] = new ModelPrioSymKeyTbl(140, 1047);
        aModelPrioSymKeyTbl[3137] = new ModelPrioSymKeyTbl(140, 1048);
        aModelPrioSymKeyTbl[3138] = new ModelPrioSymKeyTbl(140, 1049);
        aModelPrioSymKeyTbl[3139] = new ModelPrioSymKeyTbl(140, 1050);
        aModelPrioSymKeyTbl[3140] = new ModelPrioSymKeyTbl(140, 1116);
        aModelPrioSymKeyTbl[3141] = new ModelPrioSymKeyTbl(140, 1127);
        aModelPrioSymKeyTbl[3142] = new ModelPrioSymKeyTbl(140, 1135);
        aModelPrioSymKeyTbl[3143] = new ModelPrioSymKeyTbl(140, 1143);
        aModelPrioSymKeyTbl[3144] = new ModelPrioSymKeyTbl(140, 1144);
        aModelPrioSymKeyTbl[3145] = new ModelPrioSymKeyTbl(140, 1145);
        aModelPrioSymKeyTbl[3146] = new ModelPrioSymKeyTbl(140, 1146);
        aModelPrioSymKeyTbl[3147] = new ModelPrioSymKeyTbl(140, 1173);
        aModelPrioSymKeyTbl[3148] = new ModelPrioSymKeyTbl(140, 1174);
        aModelPrioSymKeyTbl[3149] = new ModelPrioSymKeyTbl(140, 1218);
        aModelPrioSymKeyTbl[3150] = new ModelPrioSymKeyTbl(140, 1234);
        aModelPrioSymKeyTbl[3151] = new ModelPrioSymKeyTbl(140, 1235);
        aModelPrioSymKeyTbl[3152] = new ModelPrioSymKeyTbl(140, 1267);
        aModelPrioSymKeyTbl[3153] = new ModelPrioSymKeyTbl(140, 1399);
        aModelPrioSymKeyTbl[3154] = new ModelPrioSymKeyTbl(140, 1415);
        aModelPrioSymKeyTbl[3155] = new ModelPrioSymKeyTbl(140, 1429);
        aModelPrioSymKeyTbl[3156] = new ModelPrioSymKeyTbl(140, 1433);
        aModelPrioSymKeyTbl[3157] = new ModelPrioSymKeyTbl(140, 1434);
        aModelPrioSymKeyTbl[3158] = new ModelPrioSymKeyTbl(140, 1486);
        aModelPrioSymKeyTbl[3159] = new ModelPrioSymKeyTbl(140, 1487);
        aModelPrioSymKeyTbl[3160] = new ModelPrioSymKeyTbl(140, 1488);
        aModelPrioSymKeyTbl[3161] = new ModelPrioSymKeyTbl(140, 1489);
        aModelPrioSymKeyTbl[3162] = new ModelPrioSymKeyTbl(140, 1535);
        aModelPrioSymKeyTbl[3163] = new ModelPrioSymKeyTbl(140, 1536);
        aModelPrioSymKeyTbl[3164] = new ModelPrioSymKeyTbl(140, 1537);
        aModelPrioSymKeyTbl[3165] = new ModelPrioSymKeyTbl(140, 1541);
        aModelPrioSymKeyTbl[3166] = new ModelPrioSymKeyTbl(140, 1544);
        aModelPrioSymKeyTbl[3167] = new ModelPrioSymKeyTbl(140, 1560);
        aModelPrioSymKeyTbl[3168] = new ModelPrioSymKeyTbl(140, 1683);
        aModelPrioSymKeyTbl[3169] = new ModelPrioSymKeyTbl(140, 1699);
        aModelPrioSymKeyTbl[3170] = new ModelPrioSymKeyTbl(140, 1706);
        aModelPrioSymKeyTbl[3171] = new ModelPrioSymKeyTbl(140, 1708);
        aModelPrioSymKeyTbl[3172] = new ModelPrioSymKeyTbl(140, 1710);
        aModelPrioSymKeyTbl[3173] = new ModelPrioSymKeyTbl(140, 1715);
        aModelPrioSymKeyTbl[3174] = new ModelPrioSymKeyTbl(140, 1929);
        aModelPrioSymKeyTbl[3175] = new ModelPrioSymKeyTbl(140, 2087);
        // The first argument changes to 141 here. The second argument starts low again at 7, so
        // the order is ascending only within each first value, not across the whole table.
        aModelPrioSymKeyTbl[3176] = new ModelPrioSymKeyTbl(141, 7);
        aModelPrioSymKeyTbl[3177] = new ModelPrioSymKeyTbl(141, 130);
        aModelPrioSymKeyTbl[3178] = new ModelPrioSymKeyTbl(141, 131);
        aModelPrioSymKeyTbl[3179] = new ModelPrioSymKeyTbl(141, 132);
        aModelPrioSymKeyTbl[3180] = new ModelPrioSymKeyTbl(141, 210);
        aModelPrioSymKeyTbl[3181] = new ModelPrioSymKeyTbl(141, 1617);
        aModelPrioSymKeyTbl[3182] = new ModelPrioSymKeyTbl(141, 1618);
        // Rows for 142 begin here. The same second values, 210, 227 and 672 to 676, repeat for 143
        // at 3190 to 3196, so pairs are unique while second values alone are not.
        aModelPrioSymKeyTbl[3183] = new ModelPrioSymKeyTbl(142, 210);
        aModelPrioSymKeyTbl[3184] = new ModelPrioSymKeyTbl(142, 227);
        aModelPrioSymKeyTbl[3185] = new ModelPrioSymKeyTbl(142, 672);
        aModelPrioSymKeyTbl[3186] = new ModelPrioSymKeyTbl(142, 673);
        aModelPrioSymKeyTbl[3187] = new ModelPrioSymKeyTbl(142, 674);
        aModelPrioSymKeyTbl[3188] = new ModelPrioSymKeyTbl(142, 675);
        aModelPrioSymKeyTbl[3189] = new ModelPrioSymKeyTbl(142, 676);
        aModelPrioSymKeyTbl[3190] = new ModelPrioSymKeyTbl(143, 210);
        aModelPrioSymKeyTbl[3191] = new ModelPrioSymKeyTbl(143, 227);
        aModelPrioSymKeyTbl[3192] = new ModelPrioSymKeyTbl(143, 672);
        aModelPrioSymKeyTbl[3193] = new ModelPrioSymKeyTbl(143, 673);
        aModelPrioSymKeyTbl[3194] = new ModelPrioSymKeyTbl(143, 674);
        aModelPrioSymKeyTbl[3195] = new ModelPrioSymKeyTbl(143, 675);
        aModelPrioSymKeyTbl[3196] = new ModelPrioSymKeyTbl(143, 676);
        // The last rows here are 144 with 5 and 8. Slots above 3198 up to 5375 are outside both
        // methods shown and stay null unless other code sets them.
        aModelPrioSymKeyTbl[3197] = new ModelPrioSymKeyTbl(144, 5);
        aModelPrioSymKeyTbl[3198] = new ModelPrioSymKeyTbl(144, 8);
    }
}
