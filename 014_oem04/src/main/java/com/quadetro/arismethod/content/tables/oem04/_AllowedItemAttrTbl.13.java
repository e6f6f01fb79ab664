package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds a static table of AllowedItemAttrTbl entries, filled block by block
 * during static setup.
 */
public final class _AllowedItemAttrTbl {
    /**
     * Sized 12002, so valid indices run from 0 to 12001, and any index above that throws
     * ArrayIndexOutOfBoundsException. A slot stays null until a load block assigns it. The final
     * modifier fixes only the array reference; the slots can still be reassigned. A protected
     * member of a final class can have no subclass, so this array is reachable only within this
     * package.
     */
    protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[12002];

    /**
     * Fills the 100 contiguous slots from 3099 through 3198. Each entry's first argument is its
     * slot index plus one, so this block continues the same one-based numbering. An entry written
     * to a slot outside this range would overwrite one that another block assigns.
     */
    private static void static_load_method_32() {
        // Slot 3099 gets first argument 3100 (3099 + 1). The second, third, fourth and sixth
        // arguments (10009, 22, 1, true) are the same in every entry of this block. Only the fifth
        // argument and the last one differ between entries.
        aAllowedItemAttrTbl[3099] = new AllowedItemAttrTbl(3100,10009,22,1,188,true,1);
        aAllowedItemAttrTbl[3100] = new AllowedItemAttrTbl(3101,10009,22,1,192,true,1);
        aAllowedItemAttrTbl[3101] = new AllowedItemAttrTbl(3102,10009,22,1,185,true,1);
        aAllowedItemAttrTbl[3102] = new AllowedItemAttrTbl(3103,10009,22,1,67,true,1);
        aAllowedItemAttrTbl[3103] = new AllowedItemAttrTbl(3104,10009,22,1,189,true,1);
        aAllowedItemAttrTbl[3104] = new AllowedItemAttrTbl(3105,10009,22,1,193,true,1);
        aAllowedItemAttrTbl[3105] = new AllowedItemAttrTbl(3106,10009,22,1,186,true,1);
        aAllowedItemAttrTbl[3106] = new AllowedItemAttrTbl(3107,10009,22,1,68,true,1);
        aAllowedItemAttrTbl[3107] = new AllowedItemAttrTbl(3108,10009,22,1,190,true,1);
        aAllowedItemAttrTbl[3108] = new AllowedItemAttrTbl(3109,10009,22,1,194,true,1);
        aAllowedItemAttrTbl[3109] = new AllowedItemAttrTbl(3110,10009,22,1,187,true,1);
        aAllowedItemAttrTbl[3110] = new AllowedItemAttrTbl(3111,10009,22,1,69,true,1);
        aAllowedItemAttrTbl[3111] = new AllowedItemAttrTbl(3112,10009,22,1,191,true,1);
        aAllowedItemAttrTbl[3112] = new AllowedItemAttrTbl(3113,10009,22,1,195,true,1);
        aAllowedItemAttrTbl[3113] = new AllowedItemAttrTbl(3114,10009,22,1,27,true,1);
        aAllowedItemAttrTbl[3114] = new AllowedItemAttrTbl(3115,10009,22,1,20,true,1);
        aAllowedItemAttrTbl[3115] = new AllowedItemAttrTbl(3116,10009,22,1,22,true,1);
        aAllowedItemAttrTbl[3116] = new AllowedItemAttrTbl(3117,10009,22,1,19,true,1);
        aAllowedItemAttrTbl[3117] = new AllowedItemAttrTbl(3118,10009,22,1,21,true,1);
        aAllowedItemAttrTbl[3118] = new AllowedItemAttrTbl(3119,10009,22,1,201,true,1);
        aAllowedItemAttrTbl[3119] = new AllowedItemAttrTbl(3120,10009,22,1,202,true,1);
        aAllowedItemAttrTbl[3120] = new AllowedItemAttrTbl(3121,10009,22,1,203,true,1);
        aAllowedItemAttrTbl[3121] = new AllowedItemAttrTbl(3122,10009,22,1,53,true,1);
        aAllowedItemAttrTbl[3122] = new AllowedItemAttrTbl(3123,10009,22,1,72,true,1);
        aAllowedItemAttrTbl[3123] = new AllowedItemAttrTbl(3124,10009,22,1,35,true,1);
        aAllowedItemAttrTbl[3124] = new AllowedItemAttrTbl(3125,10009,22,1,165,true,1);
        aAllowedItemAttrTbl[3125] = new AllowedItemAttrTbl(3126,10009,22,1,65,true,1);
        aAllowedItemAttrTbl[3126] = new AllowedItemAttrTbl(3127,10009,22,1,174,true,1);
        aAllowedItemAttrTbl[3127] = new AllowedItemAttrTbl(3128,10009,22,1,183,true,1);
        aAllowedItemAttrTbl[3128] = new AllowedItemAttrTbl(3129,10009,22,1,158,true,1);
        aAllowedItemAttrTbl[3129] = new AllowedItemAttrTbl(3130,10009,22,1,58,true,1);
        aAllowedItemAttrTbl[3130] = new AllowedItemAttrTbl(3131,10009,22,1,167,true,1);
        aAllowedItemAttrTbl[3131] = new AllowedItemAttrTbl(3132,10009,22,1,176,true,1);
        aAllowedItemAttrTbl[3132] = new AllowedItemAttrTbl(3133,10009,22,1,159,true,1);
        aAllowedItemAttrTbl[3133] = new AllowedItemAttrTbl(3134,10009,22,1,59,true,1);
        aAllowedItemAttrTbl[3134] = new AllowedItemAttrTbl(3135,10009,22,1,168,true,1);
        aAllowedItemAttrTbl[3135] = new AllowedItemAttrTbl(3136,10009,22,1,177,true,1);
        aAllowedItemAttrTbl[3136] = new AllowedItemAttrTbl(3137,10009,22,1,160,true,1);
        aAllowedItemAttrTbl[3137] = new AllowedItemAttrTbl(3138,10009,22,1,60,true,1);
        aAllowedItemAttrTbl[3138] = new AllowedItemAttrTbl(3139,10009,22,1,169,true,1);
        aAllowedItemAttrTbl[3139] = new AllowedItemAttrTbl(3140,10009,22,1,178,true,1);
        aAllowedItemAttrTbl[3140] = new AllowedItemAttrTbl(3141,10009,22,1,161,true,1);
        aAllowedItemAttrTbl[3141] = new AllowedItemAttrTbl(3142,10009,22,1,61,true,1);
        aAllowedItemAttrTbl[3142] = new AllowedItemAttrTbl(3143,10009,22,1,170,true,1);
        aAllowedItemAttrTbl[3143] = new AllowedItemAttrTbl(3144,10009,22,1,179,true,1);
        aAllowedItemAttrTbl[3144] = new AllowedItemAttrTbl(3145,10009,22,1,164,true,1);
        aAllowedItemAttrTbl[3145] = new AllowedItemAttrTbl(3146,10009,22,1,64,true,1);
        aAllowedItemAttrTbl[3146] = new AllowedItemAttrTbl(3147,10009,22,1,173,true,1);
        aAllowedItemAttrTbl[3147] = new AllowedItemAttrTbl(3148,10009,22,1,182,true,1);
        aAllowedItemAttrTbl[3148] = new AllowedItemAttrTbl(3149,10009,22,1,162,true,1);
        aAllowedItemAttrTbl[3149] = new AllowedItemAttrTbl(3150,10009,22,1,62,true,1);
        aAllowedItemAttrTbl[3150] = new AllowedItemAttrTbl(3151,10009,22,1,171,true,1);
        aAllowedItemAttrTbl[3151] = new AllowedItemAttrTbl(3152,10009,22,1,180,true,1);
        aAllowedItemAttrTbl[3152] = new AllowedItemAttrTbl(3153,10009,22,1,163,true,1);
        aAllowedItemAttrTbl[3153] = new AllowedItemAttrTbl(3154,10009,22,1,63,true,1);
        aAllowedItemAttrTbl[3154] = new AllowedItemAttrTbl(3155,10009,22,1,172,true,1);
        aAllowedItemAttrTbl[3155] = new AllowedItemAttrTbl(3156,10009,22,1,181,true,1);
        aAllowedItemAttrTbl[3156] = new AllowedItemAttrTbl(3157,10009,22,1,157,true,1);
        aAllowedItemAttrTbl[3157] = new AllowedItemAttrTbl(3158,10009,22,1,57,true,1);
        aAllowedItemAttrTbl[3158] = new AllowedItemAttrTbl(3159,10009,22,1,166,true,1);
        aAllowedItemAttrTbl[3159] = new AllowedItemAttrTbl(3160,10009,22,1,175,true,1);
        // From here the fifth argument no longer stays within the range of about 19 to 203 used by
        // the entries above. The other arguments keep the same pattern.
        aAllowedItemAttrTbl[3160] = new AllowedItemAttrTbl(3161,10009,22,1,321,true,1);
        aAllowedItemAttrTbl[3161] = new AllowedItemAttrTbl(3162,10009,22,1,514,true,1);
        aAllowedItemAttrTbl[3162] = new AllowedItemAttrTbl(3163,10009,22,1,848,true,1);
        aAllowedItemAttrTbl[3163] = new AllowedItemAttrTbl(3164,10009,22,1,704,true,1);
        aAllowedItemAttrTbl[3164] = new AllowedItemAttrTbl(3165,10009,22,1,688,true,1);
        aAllowedItemAttrTbl[3165] = new AllowedItemAttrTbl(3166,10009,22,1,689,true,1);
        aAllowedItemAttrTbl[3166] = new AllowedItemAttrTbl(3167,10009,22,1,690,true,1);
        aAllowedItemAttrTbl[3167] = new AllowedItemAttrTbl(3168,10009,22,1,691,true,1);
        aAllowedItemAttrTbl[3168] = new AllowedItemAttrTbl(3169,10009,22,1,692,true,1);
        aAllowedItemAttrTbl[3169] = new AllowedItemAttrTbl(3170,10009,22,1,693,true,1);
        aAllowedItemAttrTbl[3170] = new AllowedItemAttrTbl(3171,10009,22,1,694,true,1);
        aAllowedItemAttrTbl[3171] = new AllowedItemAttrTbl(3172,10009,22,1,906,true,1);
        aAllowedItemAttrTbl[3172] = new AllowedItemAttrTbl(3173,10009,22,1,92,true,1);
        // The last argument is 9997 here rather than the 1 that every other entry in this block
        // uses. Slots 3180 to 3182 below are the only other entries here with 9997, so a change to
        // that value should cover all four.
        aAllowedItemAttrTbl[3173] = new AllowedItemAttrTbl(3174,10009,22,1,89,true,9997);
        aAllowedItemAttrTbl[3174] = new AllowedItemAttrTbl(3175,10009,22,1,457,true,1);
        aAllowedItemAttrTbl[3175] = new AllowedItemAttrTbl(3176,10009,22,1,458,true,1);
        aAllowedItemAttrTbl[3176] = new AllowedItemAttrTbl(3177,10009,22,1,75,true,1);
        aAllowedItemAttrTbl[3177] = new AllowedItemAttrTbl(3178,10009,22,1,76,true,1);
        aAllowedItemAttrTbl[3178] = new AllowedItemAttrTbl(3179,10009,22,1,86,true,1);
        aAllowedItemAttrTbl[3179] = new AllowedItemAttrTbl(3180,10009,22,1,737,true,1);
        aAllowedItemAttrTbl[3180] = new AllowedItemAttrTbl(3181,10009,22,1,740,true,9997);
        aAllowedItemAttrTbl[3181] = new AllowedItemAttrTbl(3182,10009,22,1,673,true,9997);
        aAllowedItemAttrTbl[3182] = new AllowedItemAttrTbl(3183,10009,22,1,743,true,9997);
        aAllowedItemAttrTbl[3183] = new AllowedItemAttrTbl(3184,10009,22,1,54,true,1);
        aAllowedItemAttrTbl[3184] = new AllowedItemAttrTbl(3185,10009,22,1,56,true,1);
        aAllowedItemAttrTbl[3185] = new AllowedItemAttrTbl(3186,10009,22,1,360,true,1);
        aAllowedItemAttrTbl[3186] = new AllowedItemAttrTbl(3187,10009,22,1,361,true,1);
        aAllowedItemAttrTbl[3187] = new AllowedItemAttrTbl(3188,10009,22,1,575,true,1);
        aAllowedItemAttrTbl[3188] = new AllowedItemAttrTbl(3189,10009,22,1,1110,true,1);
        aAllowedItemAttrTbl[3189] = new AllowedItemAttrTbl(3190,10009,22,1,1111,true,1);
        aAllowedItemAttrTbl[3190] = new AllowedItemAttrTbl(3191,10009,22,1,1112,true,1);
        aAllowedItemAttrTbl[3191] = new AllowedItemAttrTbl(3192,10009,22,1,578,true,1);
        aAllowedItemAttrTbl[3192] = new AllowedItemAttrTbl(3193,10009,22,1,1201,true,1);
        aAllowedItemAttrTbl[3193] = new AllowedItemAttrTbl(3194,10009,22,1,1117,true,1);
        aAllowedItemAttrTbl[3194] = new AllowedItemAttrTbl(3195,10009,22,1,1113,true,1);
        aAllowedItemAttrTbl[3195] = new AllowedItemAttrTbl(3196,10009,22,1,1114,true,1);
        aAllowedItemAttrTbl[3196] = new AllowedItemAttrTbl(3197,10009,22,1,1115,true,1);
        aAllowedItemAttrTbl[3197] = new AllowedItemAttrTbl(3198,10009,22,1,1116,true,1);
        // This is the last slot this block fills. An entry appended after it would take slot 3199
        // with first argument 3200, to keep the slot-plus-one pairing.
        aAllowedItemAttrTbl[3198] = new AllowedItemAttrTbl(3199,10009,22,1,624,true,1);
    }
}
