package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Static lookup table filled by loader methods, each writing its own contiguous range of slots. If
 * two ranges overlapped, the later write would silently replace the earlier entry.
 */
public final class _ModelPruneAwayTbl {

    /**
     * Length 7897 allows indices 0 to 7896; any index above that throws
     * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, so slots
     * stay writable and read null until some loader assigns them. Because the class is final,
     * protected gives no subclass access here: the field is reachable only from this class and its
     * package.
     */
    protected final static ModelPruneAwayTbl[] aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];

    // Fills table slots 3199 to 3298.
    private static void static_load_method_33(){
        // Every row in this block passes 65 first, 72 third and 1 last; only the second and fourth
        // arguments vary. Rows are grouped by the second argument, in ascending order, and within
        // a group the fourth argument ascends. The block covers 3298 - 3199 + 1 = 100 slots.
        // Inserting a row means renumbering every later slot, including those in later loaders,
        // while keeping the highest index at or below 7896.
        aModelPruneAwayTbl[3199] = new ModelPruneAwayTbl(65, 46, 72, 1228, 1);
        aModelPruneAwayTbl[3200] = new ModelPruneAwayTbl(65, 46, 72, 1229, 1);
        aModelPruneAwayTbl[3201] = new ModelPruneAwayTbl(65, 46, 72, 1231, 1);
        aModelPruneAwayTbl[3202] = new ModelPruneAwayTbl(65, 46, 72, 1266, 1);
        aModelPruneAwayTbl[3203] = new ModelPruneAwayTbl(65, 46, 72, 1267, 1);
        aModelPruneAwayTbl[3204] = new ModelPruneAwayTbl(65, 46, 72, 1269, 1);
        aModelPruneAwayTbl[3205] = new ModelPruneAwayTbl(65, 46, 72, 1547, 1);
        aModelPruneAwayTbl[3206] = new ModelPruneAwayTbl(65, 46, 72, 1548, 1);
        aModelPruneAwayTbl[3207] = new ModelPruneAwayTbl(65, 46, 72, 1549, 1);
        aModelPruneAwayTbl[3208] = new ModelPruneAwayTbl(65, 46, 72, 1550, 1);
        aModelPruneAwayTbl[3209] = new ModelPruneAwayTbl(65, 46, 72, 1551, 1);
        aModelPruneAwayTbl[3210] = new ModelPruneAwayTbl(65, 46, 72, 1553, 1);
        aModelPruneAwayTbl[3211] = new ModelPruneAwayTbl(65, 46, 72, 1554, 1);
        aModelPruneAwayTbl[3212] = new ModelPruneAwayTbl(65, 46, 72, 1581, 1);
        aModelPruneAwayTbl[3213] = new ModelPruneAwayTbl(65, 46, 72, 1583, 1);
        // The second argument moves from 46 to 64 here. The 46 group ended with 15 rows, slots
        // 3199 to 3213.
        aModelPruneAwayTbl[3214] = new ModelPruneAwayTbl(65, 64, 72, 407, 1);
        aModelPruneAwayTbl[3215] = new ModelPruneAwayTbl(65, 64, 72, 408, 1);
        aModelPruneAwayTbl[3216] = new ModelPruneAwayTbl(65, 64, 72, 409, 1);
        aModelPruneAwayTbl[3217] = new ModelPruneAwayTbl(65, 64, 72, 410, 1);
        aModelPruneAwayTbl[3218] = new ModelPruneAwayTbl(65, 64, 72, 411, 1);
        aModelPruneAwayTbl[3219] = new ModelPruneAwayTbl(65, 64, 72, 413, 1);
        aModelPruneAwayTbl[3220] = new ModelPruneAwayTbl(65, 64, 72, 414, 1);
        aModelPruneAwayTbl[3221] = new ModelPruneAwayTbl(65, 65, 72, 421, 1);
        aModelPruneAwayTbl[3222] = new ModelPruneAwayTbl(65, 65, 72, 422, 1);
        aModelPruneAwayTbl[3223] = new ModelPruneAwayTbl(65, 65, 72, 423, 1);
        aModelPruneAwayTbl[3224] = new ModelPruneAwayTbl(65, 65, 72, 424, 1);
        aModelPruneAwayTbl[3225] = new ModelPruneAwayTbl(65, 65, 72, 425, 1);
        aModelPruneAwayTbl[3226] = new ModelPruneAwayTbl(65, 65, 72, 427, 1);
        aModelPruneAwayTbl[3227] = new ModelPruneAwayTbl(65, 65, 72, 428, 1);
        // The 78 group runs for 28 rows, slots 3228 to 3255. The 64 and 65 groups before it have 7
        // rows each.
        aModelPruneAwayTbl[3228] = new ModelPruneAwayTbl(65, 78, 72, 1072, 1);
        aModelPruneAwayTbl[3229] = new ModelPruneAwayTbl(65, 78, 72, 1073, 1);
        aModelPruneAwayTbl[3230] = new ModelPruneAwayTbl(65, 78, 72, 1075, 1);
        aModelPruneAwayTbl[3231] = new ModelPruneAwayTbl(65, 78, 72, 1076, 1);
        aModelPruneAwayTbl[3232] = new ModelPruneAwayTbl(65, 78, 72, 1077, 1);
        aModelPruneAwayTbl[3233] = new ModelPruneAwayTbl(65, 78, 72, 1078, 1);
        aModelPruneAwayTbl[3234] = new ModelPruneAwayTbl(65, 78, 72, 1079, 1);
        aModelPruneAwayTbl[3235] = new ModelPruneAwayTbl(65, 78, 72, 1235, 1);
        aModelPruneAwayTbl[3236] = new ModelPruneAwayTbl(65, 78, 72, 1236, 1);
        aModelPruneAwayTbl[3237] = new ModelPruneAwayTbl(65, 78, 72, 1237, 1);
        aModelPruneAwayTbl[3238] = new ModelPruneAwayTbl(65, 78, 72, 1238, 1);
        aModelPruneAwayTbl[3239] = new ModelPruneAwayTbl(65, 78, 72, 1239, 1);
        aModelPruneAwayTbl[3240] = new ModelPruneAwayTbl(65, 78, 72, 1240, 1);
        aModelPruneAwayTbl[3241] = new ModelPruneAwayTbl(65, 78, 72, 1241, 1);
        aModelPruneAwayTbl[3242] = new ModelPruneAwayTbl(65, 78, 72, 1273, 1);
        aModelPruneAwayTbl[3243] = new ModelPruneAwayTbl(65, 78, 72, 1274, 1);
        aModelPruneAwayTbl[3244] = new ModelPruneAwayTbl(65, 78, 72, 1275, 1);
        aModelPruneAwayTbl[3245] = new ModelPruneAwayTbl(65, 78, 72, 1276, 1);
        aModelPruneAwayTbl[3246] = new ModelPruneAwayTbl(65, 78, 72, 1277, 1);
        aModelPruneAwayTbl[3247] = new ModelPruneAwayTbl(65, 78, 72, 1278, 1);
        aModelPruneAwayTbl[3248] = new ModelPruneAwayTbl(65, 78, 72, 1279, 1);
        aModelPruneAwayTbl[3249] = new ModelPruneAwayTbl(65, 78, 72, 1334, 1);
        aModelPruneAwayTbl[3250] = new ModelPruneAwayTbl(65, 78, 72, 1335, 1);
        aModelPruneAwayTbl[3251] = new ModelPruneAwayTbl(65, 78, 72, 1336, 1);
        aModelPruneAwayTbl[3252] = new ModelPruneAwayTbl(65, 78, 72, 1337, 1);
        aModelPruneAwayTbl[3253] = new ModelPruneAwayTbl(65, 78, 72, 1338, 1);
        aModelPruneAwayTbl[3254] = new ModelPruneAwayTbl(65, 78, 72, 1340, 1);
        aModelPruneAwayTbl[3255] = new ModelPruneAwayTbl(65, 78, 72, 1341, 1);
        // The 105 group has 8 rows, slots 3256 to 3263. Its last row jumps to 827 in the fourth
        // argument, so the fourth-argument values are not contiguous.
        aModelPruneAwayTbl[3256] = new ModelPruneAwayTbl(65, 105, 72, 435, 1);
        aModelPruneAwayTbl[3257] = new ModelPruneAwayTbl(65, 105, 72, 436, 1);
        aModelPruneAwayTbl[3258] = new ModelPruneAwayTbl(65, 105, 72, 437, 1);
        aModelPruneAwayTbl[3259] = new ModelPruneAwayTbl(65, 105, 72, 438, 1);
        aModelPruneAwayTbl[3260] = new ModelPruneAwayTbl(65, 105, 72, 439, 1);
        aModelPruneAwayTbl[3261] = new ModelPruneAwayTbl(65, 105, 72, 441, 1);
        aModelPruneAwayTbl[3262] = new ModelPruneAwayTbl(65, 105, 72, 442, 1);
        aModelPruneAwayTbl[3263] = new ModelPruneAwayTbl(65, 105, 72, 827, 1);
        aModelPruneAwayTbl[3264] = new ModelPruneAwayTbl(65, 107, 72, 449, 1);
        aModelPruneAwayTbl[3265] = new ModelPruneAwayTbl(65, 107, 72, 450, 1);
        aModelPruneAwayTbl[3266] = new ModelPruneAwayTbl(65, 107, 72, 451, 1);
        aModelPruneAwayTbl[3267] = new ModelPruneAwayTbl(65, 107, 72, 452, 1);
        aModelPruneAwayTbl[3268] = new ModelPruneAwayTbl(65, 107, 72, 453, 1);
        aModelPruneAwayTbl[3269] = new ModelPruneAwayTbl(65, 107, 72, 455, 1);
        aModelPruneAwayTbl[3270] = new ModelPruneAwayTbl(65, 107, 72, 456, 1);
        // The final 128 group has 28 rows and fills the block through slot 3298. The 107 group
        // just before it has 7 rows.
        aModelPruneAwayTbl[3271] = new ModelPruneAwayTbl(65, 128, 72, 48, 1);
        aModelPruneAwayTbl[3272] = new ModelPruneAwayTbl(65, 128, 72, 49, 1);
        aModelPruneAwayTbl[3273] = new ModelPruneAwayTbl(65, 128, 72, 50, 1);
        aModelPruneAwayTbl[3274] = new ModelPruneAwayTbl(65, 128, 72, 51, 1);
        aModelPruneAwayTbl[3275] = new ModelPruneAwayTbl(65, 128, 72, 686, 1);
        aModelPruneAwayTbl[3276] = new ModelPruneAwayTbl(65, 128, 72, 687, 1);
        aModelPruneAwayTbl[3277] = new ModelPruneAwayTbl(65, 128, 72, 688, 1);
        aModelPruneAwayTbl[3278] = new ModelPruneAwayTbl(65, 128, 72, 689, 1);
        aModelPruneAwayTbl[3279] = new ModelPruneAwayTbl(65, 128, 72, 690, 1);
        aModelPruneAwayTbl[3280] = new ModelPruneAwayTbl(65, 128, 72, 692, 1);
        aModelPruneAwayTbl[3281] = new ModelPruneAwayTbl(65, 128, 72, 693, 1);
        aModelPruneAwayTbl[3282] = new ModelPruneAwayTbl(65, 128, 72, 757, 1);
        aModelPruneAwayTbl[3283] = new ModelPruneAwayTbl(65, 128, 72, 963, 1);
        aModelPruneAwayTbl[3284] = new ModelPruneAwayTbl(65, 128, 72, 964, 1);
        aModelPruneAwayTbl[3285] = new ModelPruneAwayTbl(65, 128, 72, 965, 1);
        aModelPruneAwayTbl[3286] = new ModelPruneAwayTbl(65, 128, 72, 966, 1);
        aModelPruneAwayTbl[3287] = new ModelPruneAwayTbl(65, 128, 72, 1081, 1);
        aModelPruneAwayTbl[3288] = new ModelPruneAwayTbl(65, 128, 72, 1082, 1);
        aModelPruneAwayTbl[3289] = new ModelPruneAwayTbl(65, 128, 72, 1083, 1);
        aModelPruneAwayTbl[3290] = new ModelPruneAwayTbl(65, 128, 72, 1203, 1);
        aModelPruneAwayTbl[3291] = new ModelPruneAwayTbl(65, 128, 72, 1204, 1);
        aModelPruneAwayTbl[3292] = new ModelPruneAwayTbl(65, 128, 72, 1205, 1);
        aModelPruneAwayTbl[3293] = new ModelPruneAwayTbl(65, 128, 72, 1206, 1);
        aModelPruneAwayTbl[3294] = new ModelPruneAwayTbl(65, 128, 72, 1242, 1);
        aModelPruneAwayTbl[3295] = new ModelPruneAwayTbl(65, 128, 72, 1243, 1);
        aModelPruneAwayTbl[3296] = new ModelPruneAwayTbl(65, 128, 72, 1244, 1);
        aModelPruneAwayTbl[3297] = new ModelPruneAwayTbl(65, 128, 72, 1280, 1);
        aModelPruneAwayTbl[3298] = new ModelPruneAwayTbl(65, 128, 72, 1281, 1);
    }
}
