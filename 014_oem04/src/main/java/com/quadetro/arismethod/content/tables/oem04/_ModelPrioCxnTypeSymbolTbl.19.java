package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

// Holds a table of ModelPrioCxnTypeSymbolTbl entries; each static load method fills in a range
// of slots of the shared array.
public final class _ModelPrioCxnTypeSymbolTbl {

    /**
     * The length is fixed at 0x3bd2, which is 15314 slots. Because the field is final, only the
     * reference is fixed: the entries stay writable, and every load method writes into this one
     * shared array. Any slot that no load method assigns stays null, so readers must allow for
     * null gaps. An index of 15314 or more throws ArrayIndexOutOfBoundsException when the loader
     * runs.
     */
    protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[0x3bd2];

    /**
     * Fills slots 3299 through 3398, exactly 100 entries, with one new object per slot. Each
     * assignment replaces whatever the slot held, so if another load method covers an overlapping
     * range, whichever runs later wins. In every entry here the third argument is 1 and the fourth
     * is 0.
     */
    private static void static_load_method_34() {
        // The first and last arguments move in step with the slot index. Here first = slot + 114
        // (3299 + 114 = 3413) and last = slot - 243 (3299 - 243 = 3056). The second argument rises
        // across the whole method but skips values, so it cannot be worked out from the slot.
        aModelPrioCxnTypeSymbolTbl[3299] = new ModelPrioCxnTypeSymbolTbl(3413, 663, 1, 0, 3056);
        aModelPrioCxnTypeSymbolTbl[3300] = new ModelPrioCxnTypeSymbolTbl(3414, 664, 1, 0, 3057);
        aModelPrioCxnTypeSymbolTbl[3301] = new ModelPrioCxnTypeSymbolTbl(3415, 665, 1, 0, 3058);
        aModelPrioCxnTypeSymbolTbl[3302] = new ModelPrioCxnTypeSymbolTbl(3416, 668, 1, 0, 3059);
        aModelPrioCxnTypeSymbolTbl[3303] = new ModelPrioCxnTypeSymbolTbl(3417, 681, 1, 0, 3060);
        aModelPrioCxnTypeSymbolTbl[3304] = new ModelPrioCxnTypeSymbolTbl(3418, 682, 1, 0, 3061);
        aModelPrioCxnTypeSymbolTbl[3305] = new ModelPrioCxnTypeSymbolTbl(3419, 683, 1, 0, 3062);
        aModelPrioCxnTypeSymbolTbl[3306] = new ModelPrioCxnTypeSymbolTbl(3420, 684, 1, 0, 3063);
        aModelPrioCxnTypeSymbolTbl[3307] = new ModelPrioCxnTypeSymbolTbl(3421, 685, 1, 0, 3064);
        // From this slot on, both offsets grow by 2: first = slot + 116 (3308 + 116 = 3424) and
        // last = slot - 241 (3308 - 241 = 3067). No entry in this method uses 3422, 3423, 3065 or
        // 3066.
        aModelPrioCxnTypeSymbolTbl[3308] = new ModelPrioCxnTypeSymbolTbl(3424, 758, 1, 0, 3067);
        aModelPrioCxnTypeSymbolTbl[3309] = new ModelPrioCxnTypeSymbolTbl(3425, 759, 1, 0, 3068);
        aModelPrioCxnTypeSymbolTbl[3310] = new ModelPrioCxnTypeSymbolTbl(3426, 760, 1, 0, 3069);
        aModelPrioCxnTypeSymbolTbl[3311] = new ModelPrioCxnTypeSymbolTbl(3427, 761, 1, 0, 3070);
        aModelPrioCxnTypeSymbolTbl[3312] = new ModelPrioCxnTypeSymbolTbl(3428, 762, 1, 0, 3071);
        aModelPrioCxnTypeSymbolTbl[3313] = new ModelPrioCxnTypeSymbolTbl(3429, 772, 1, 0, 3072);
        aModelPrioCxnTypeSymbolTbl[3314] = new ModelPrioCxnTypeSymbolTbl(3430, 773, 1, 0, 3073);
        aModelPrioCxnTypeSymbolTbl[3315] = new ModelPrioCxnTypeSymbolTbl(3431, 774, 1, 0, 3074);
        aModelPrioCxnTypeSymbolTbl[3316] = new ModelPrioCxnTypeSymbolTbl(3432, 775, 1, 0, 3075);
        aModelPrioCxnTypeSymbolTbl[3317] = new ModelPrioCxnTypeSymbolTbl(3433, 776, 1, 0, 3076);
        aModelPrioCxnTypeSymbolTbl[3318] = new ModelPrioCxnTypeSymbolTbl(3434, 786, 1, 0, 3077);
        aModelPrioCxnTypeSymbolTbl[3319] = new ModelPrioCxnTypeSymbolTbl(3435, 787, 1, 0, 3078);
        aModelPrioCxnTypeSymbolTbl[3320] = new ModelPrioCxnTypeSymbolTbl(3436, 788, 1, 0, 3079);
        aModelPrioCxnTypeSymbolTbl[3321] = new ModelPrioCxnTypeSymbolTbl(3437, 789, 1, 0, 3080);
        aModelPrioCxnTypeSymbolTbl[3322] = new ModelPrioCxnTypeSymbolTbl(3438, 790, 1, 0, 3081);
        // From here the second argument runs in blocks of five consecutive values. Each block
        // starts 14 above the previous one: 1093, 1107, 1121, 1135, 1149, 1163, 1177. After that
        // it jumps to 1304.
        aModelPrioCxnTypeSymbolTbl[3323] = new ModelPrioCxnTypeSymbolTbl(3439, 1093, 1, 0, 3082);
        aModelPrioCxnTypeSymbolTbl[3324] = new ModelPrioCxnTypeSymbolTbl(3440, 1094, 1, 0, 3083);
        aModelPrioCxnTypeSymbolTbl[3325] = new ModelPrioCxnTypeSymbolTbl(3441, 1095, 1, 0, 3084);
        aModelPrioCxnTypeSymbolTbl[3326] = new ModelPrioCxnTypeSymbolTbl(3442, 1096, 1, 0, 3085);
        aModelPrioCxnTypeSymbolTbl[3327] = new ModelPrioCxnTypeSymbolTbl(3443, 1097, 1, 0, 3086);
        aModelPrioCxnTypeSymbolTbl[3328] = new ModelPrioCxnTypeSymbolTbl(3444, 1107, 1, 0, 3087);
        aModelPrioCxnTypeSymbolTbl[3329] = new ModelPrioCxnTypeSymbolTbl(3445, 1108, 1, 0, 3088);
        aModelPrioCxnTypeSymbolTbl[3330] = new ModelPrioCxnTypeSymbolTbl(3446, 1109, 1, 0, 3089);
        aModelPrioCxnTypeSymbolTbl[3331] = new ModelPrioCxnTypeSymbolTbl(3447, 1110, 1, 0, 3090);
        aModelPrioCxnTypeSymbolTbl[3332] = new ModelPrioCxnTypeSymbolTbl(3448, 1111, 1, 0, 3091);
        aModelPrioCxnTypeSymbolTbl[3333] = new ModelPrioCxnTypeSymbolTbl(3449, 1121, 1, 0, 3092);
        aModelPrioCxnTypeSymbolTbl[3334] = new ModelPrioCxnTypeSymbolTbl(3450, 1122, 1, 0, 3093);
        aModelPrioCxnTypeSymbolTbl[3335] = new ModelPrioCxnTypeSymbolTbl(3451, 1123, 1, 0, 3094);
        aModelPrioCxnTypeSymbolTbl[3336] = new ModelPrioCxnTypeSymbolTbl(3452, 1124, 1, 0, 3095);
        aModelPrioCxnTypeSymbolTbl[3337] = new ModelPrioCxnTypeSymbolTbl(3453, 1125, 1, 0, 3096);
        aModelPrioCxnTypeSymbolTbl[3338] = new ModelPrioCxnTypeSymbolTbl(3454, 1135, 1, 0, 3097);
        aModelPrioCxnTypeSymbolTbl[3339] = new ModelPrioCxnTypeSymbolTbl(3455, 1136, 1, 0, 3098);
        aModelPrioCxnTypeSymbolTbl[3340] = new ModelPrioCxnTypeSymbolTbl(3456, 1137, 1, 0, 3099);
        aModelPrioCxnTypeSymbolTbl[3341] = new ModelPrioCxnTypeSymbolTbl(3457, 1138, 1, 0, 3100);
        aModelPrioCxnTypeSymbolTbl[3342] = new ModelPrioCxnTypeSymbolTbl(3458, 1139, 1, 0, 3101);
        aModelPrioCxnTypeSymbolTbl[3343] = new ModelPrioCxnTypeSymbolTbl(3459, 1149, 1, 0, 3102);
        aModelPrioCxnTypeSymbolTbl[3344] = new ModelPrioCxnTypeSymbolTbl(3460, 1150, 1, 0, 3103);
        aModelPrioCxnTypeSymbolTbl[3345] = new ModelPrioCxnTypeSymbolTbl(3461, 1151, 1, 0, 3104);
        aModelPrioCxnTypeSymbolTbl[3346] = new ModelPrioCxnTypeSymbolTbl(3462, 1152, 1, 0, 3105);
        aModelPrioCxnTypeSymbolTbl[3347] = new ModelPrioCxnTypeSymbolTbl(3463, 1153, 1, 0, 3106);
        aModelPrioCxnTypeSymbolTbl[3348] = new ModelPrioCxnTypeSymbolTbl(3464, 1163, 1, 0, 3107);
        aModelPrioCxnTypeSymbolTbl[3349] = new ModelPrioCxnTypeSymbolTbl(3465, 1164, 1, 0, 3108);
        aModelPrioCxnTypeSymbolTbl[3350] = new ModelPrioCxnTypeSymbolTbl(3466, 1165, 1, 0, 3109);
        aModelPrioCxnTypeSymbolTbl[3351] = new ModelPrioCxnTypeSymbolTbl(3467, 1166, 1, 0, 3110);
        aModelPrioCxnTypeSymbolTbl[3352] = new ModelPrioCxnTypeSymbolTbl(3468, 1167, 1, 0, 3111);
        aModelPrioCxnTypeSymbolTbl[3353] = new ModelPrioCxnTypeSymbolTbl(3469, 1177, 1, 0, 3112);
        aModelPrioCxnTypeSymbolTbl[3354] = new ModelPrioCxnTypeSymbolTbl(3470, 1178, 1, 0, 3113);
        aModelPrioCxnTypeSymbolTbl[3355] = new ModelPrioCxnTypeSymbolTbl(3471, 1179, 1, 0, 3114);
        aModelPrioCxnTypeSymbolTbl[3356] = new ModelPrioCxnTypeSymbolTbl(3472, 1180, 1, 0, 3115);
        aModelPrioCxnTypeSymbolTbl[3357] = new ModelPrioCxnTypeSymbolTbl(3473, 1181, 1, 0, 3116);
        aModelPrioCxnTypeSymbolTbl[3358] = new ModelPrioCxnTypeSymbolTbl(3474, 1304, 1, 0, 3117);
        aModelPrioCxnTypeSymbolTbl[3359] = new ModelPrioCxnTypeSymbolTbl(3475, 1305, 1, 0, 3118);
        aModelPrioCxnTypeSymbolTbl[3360] = new ModelPrioCxnTypeSymbolTbl(3476, 1306, 1, 0, 3119);
        aModelPrioCxnTypeSymbolTbl[3361] = new ModelPrioCxnTypeSymbolTbl(3477, 1307, 1, 0, 3120);
        aModelPrioCxnTypeSymbolTbl[3362] = new ModelPrioCxnTypeSymbolTbl(3478, 1312, 1, 0, 3121);
        aModelPrioCxnTypeSymbolTbl[3363] = new ModelPrioCxnTypeSymbolTbl(3479, 1324, 1, 0, 3122);
        aModelPrioCxnTypeSymbolTbl[3364] = new ModelPrioCxnTypeSymbolTbl(3480, 1325, 1, 0, 3123);
        aModelPrioCxnTypeSymbolTbl[3365] = new ModelPrioCxnTypeSymbolTbl(3481, 1326, 1, 0, 3124);
        aModelPrioCxnTypeSymbolTbl[3366] = new ModelPrioCxnTypeSymbolTbl(3482, 1327, 1, 0, 3125);
        aModelPrioCxnTypeSymbolTbl[3367] = new ModelPrioCxnTypeSymbolTbl(3483, 1332, 1, 0, 3126);
        aModelPrioCxnTypeSymbolTbl[3368] = new ModelPrioCxnTypeSymbolTbl(3484, 1514, 1, 0, 3127);
        aModelPrioCxnTypeSymbolTbl[3369] = new ModelPrioCxnTypeSymbolTbl(3485, 1515, 1, 0, 3128);
        aModelPrioCxnTypeSymbolTbl[3370] = new ModelPrioCxnTypeSymbolTbl(3486, 1516, 1, 0, 3129);
        aModelPrioCxnTypeSymbolTbl[3371] = new ModelPrioCxnTypeSymbolTbl(3487, 1517, 1, 0, 3130);
        aModelPrioCxnTypeSymbolTbl[3372] = new ModelPrioCxnTypeSymbolTbl(3488, 1518, 1, 0, 3131);
        aModelPrioCxnTypeSymbolTbl[3373] = new ModelPrioCxnTypeSymbolTbl(3489, 1528, 1, 0, 3132);
        aModelPrioCxnTypeSymbolTbl[3374] = new ModelPrioCxnTypeSymbolTbl(3490, 1529, 1, 0, 3133);
        aModelPrioCxnTypeSymbolTbl[3375] = new ModelPrioCxnTypeSymbolTbl(3491, 1530, 1, 0, 3134);
        aModelPrioCxnTypeSymbolTbl[3376] = new ModelPrioCxnTypeSymbolTbl(3492, 1531, 1, 0, 3135);
        aModelPrioCxnTypeSymbolTbl[3377] = new ModelPrioCxnTypeSymbolTbl(3493, 1532, 1, 0, 3136);
        aModelPrioCxnTypeSymbolTbl[3378] = new ModelPrioCxnTypeSymbolTbl(3494, 1542, 1, 0, 3137);
        aModelPrioCxnTypeSymbolTbl[3379] = new ModelPrioCxnTypeSymbolTbl(3495, 1543, 1, 0, 3138);
        aModelPrioCxnTypeSymbolTbl[3380] = new ModelPrioCxnTypeSymbolTbl(3496, 1544, 1, 0, 3139);
        aModelPrioCxnTypeSymbolTbl[3381] = new ModelPrioCxnTypeSymbolTbl(3497, 1545, 1, 0, 3140);
        aModelPrioCxnTypeSymbolTbl[3382] = new ModelPrioCxnTypeSymbolTbl(3498, 1546, 1, 0, 3141);
        aModelPrioCxnTypeSymbolTbl[3383] = new ModelPrioCxnTypeSymbolTbl(3499, 1556, 1, 0, 3142);
        aModelPrioCxnTypeSymbolTbl[3384] = new ModelPrioCxnTypeSymbolTbl(3500, 1557, 1, 0, 3143);
        aModelPrioCxnTypeSymbolTbl[3385] = new ModelPrioCxnTypeSymbolTbl(3501, 1558, 1, 0, 3144);
        aModelPrioCxnTypeSymbolTbl[3386] = new ModelPrioCxnTypeSymbolTbl(3502, 1559, 1, 0, 3145);
        aModelPrioCxnTypeSymbolTbl[3387] = new ModelPrioCxnTypeSymbolTbl(3503, 1560, 1, 0, 3146);
        aModelPrioCxnTypeSymbolTbl[3388] = new ModelPrioCxnTypeSymbolTbl(3504, 1570, 1, 0, 3147);
        aModelPrioCxnTypeSymbolTbl[3389] = new ModelPrioCxnTypeSymbolTbl(3505, 1571, 1, 0, 3148);
        aModelPrioCxnTypeSymbolTbl[3390] = new ModelPrioCxnTypeSymbolTbl(3506, 1576, 1, 0, 3149);
        aModelPrioCxnTypeSymbolTbl[3391] = new ModelPrioCxnTypeSymbolTbl(3507, 1580, 1, 0, 3150);
        aModelPrioCxnTypeSymbolTbl[3392] = new ModelPrioCxnTypeSymbolTbl(3508, 1584, 1, 0, 3151);
        aModelPrioCxnTypeSymbolTbl[3393] = new ModelPrioCxnTypeSymbolTbl(3509, 1624, 1, 0, 3152);
        aModelPrioCxnTypeSymbolTbl[3394] = new ModelPrioCxnTypeSymbolTbl(3510, 1679, 1, 0, 3153);
        aModelPrioCxnTypeSymbolTbl[3395] = new ModelPrioCxnTypeSymbolTbl(3511, 1680, 1, 0, 3154);
        aModelPrioCxnTypeSymbolTbl[3396] = new ModelPrioCxnTypeSymbolTbl(3512, 1690, 1, 0, 3155);
        aModelPrioCxnTypeSymbolTbl[3397] = new ModelPrioCxnTypeSymbolTbl(3513, 1708, 1, 0, 3156);
        // In the last entry, 3398 + 116 = 3514 and 3398 - 241 = 3157, so the offsets set at slot
        // 3308 hold to the end of the range. Inserting or removing an entry in the middle would
        // shift this alignment for every later slot.
        aModelPrioCxnTypeSymbolTbl[3398] = new ModelPrioCxnTypeSymbolTbl(3514, 1722, 1, 0, 3157);
    }
}
