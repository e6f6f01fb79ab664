package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Final class with only static members; every entry lives in the shared static table below.
 */
public final class _ModelPruneAwayTbl {
    /**
     * Fixed at 7897 slots, so valid indexes run 0 to 7896 and an index of 7897 or more throws
     * ArrayIndexOutOfBoundsException. Any slot that no loader assigns stays null, so readers must
     * handle null entries. The array reference is final but its slots are not, so any class in
     * this package can overwrite an entry.
     */
    protected static final ModelPruneAwayTbl aModelPruneAwayTbl[] = new ModelPruneAwayTbl[7897];

    // Fills table slots 2199 to 2298 with ModelPruneAwayTbl entries.
    private static void static_load_method_23() {
        // Every row here has 50 as the first argument and 14 as the third. Rows are ordered by the
        // second argument, then by the fourth argument ascending. Slots are contiguous, so a new
        // row needs a free slot or the renumbering of every row after it. Reusing an index
        // silently replaces the earlier entry, because only the last assignment survives.
        aModelPruneAwayTbl[2199] = new ModelPruneAwayTbl(50, 46, 14, 1228, 1);
        aModelPruneAwayTbl[2200] = new ModelPruneAwayTbl(50, 46, 14, 1229, 1);
        aModelPruneAwayTbl[2201] = new ModelPruneAwayTbl(50, 46, 14, 1231, 1);
        aModelPruneAwayTbl[2202] = new ModelPruneAwayTbl(50, 46, 14, 1266, 1);
        aModelPruneAwayTbl[2203] = new ModelPruneAwayTbl(50, 46, 14, 1267, 1);
        aModelPruneAwayTbl[2204] = new ModelPruneAwayTbl(50, 46, 14, 1269, 1);
        aModelPruneAwayTbl[2205] = new ModelPruneAwayTbl(50, 46, 14, 1542, 1);
        aModelPruneAwayTbl[2206] = new ModelPruneAwayTbl(50, 46, 14, 1543, 1);
        aModelPruneAwayTbl[2207] = new ModelPruneAwayTbl(50, 46, 14, 1544, 1);
        aModelPruneAwayTbl[2208] = new ModelPruneAwayTbl(50, 46, 14, 1545, 1);
        aModelPruneAwayTbl[2209] = new ModelPruneAwayTbl(50, 46, 14, 1546, 1);
        aModelPruneAwayTbl[2210] = new ModelPruneAwayTbl(50, 46, 14, 1552, 1);
        aModelPruneAwayTbl[2211] = new ModelPruneAwayTbl(50, 46, 14, 1555, 1);
        aModelPruneAwayTbl[2212] = new ModelPruneAwayTbl(50, 46, 14, 1580, 1);
        aModelPruneAwayTbl[2213] = new ModelPruneAwayTbl(50, 46, 14, 1582, 1);
        aModelPruneAwayTbl[2214] = new ModelPruneAwayTbl(50, 46, 14, 2159, 1);
        aModelPruneAwayTbl[2215] = new ModelPruneAwayTbl(50, 46, 14, 2452, 1);
        aModelPruneAwayTbl[2216] = new ModelPruneAwayTbl(50, 46, 14, 2469, 1);
        aModelPruneAwayTbl[2217] = new ModelPruneAwayTbl(50, 46, 14, 2476, 1);
        // Group 50 has only two rows, slots 2218 and 2219.
        aModelPruneAwayTbl[2218] = new ModelPruneAwayTbl(50, 50, 14, 394, 1);
        aModelPruneAwayTbl[2219] = new ModelPruneAwayTbl(50, 50, 14, 718, 1);
        // The last argument is not fixed within a group. This row takes 0 while the rest of group
        // 54 takes 1, so copying a neighbour's value is not safe.
        aModelPruneAwayTbl[2220] = new ModelPruneAwayTbl(50, 54, 14, 1697, 0);
        aModelPruneAwayTbl[2221] = new ModelPruneAwayTbl(50, 54, 14, 2161, 1);
        aModelPruneAwayTbl[2222] = new ModelPruneAwayTbl(50, 54, 14, 2454, 1);
        aModelPruneAwayTbl[2223] = new ModelPruneAwayTbl(50, 54, 14, 2471, 1);
        aModelPruneAwayTbl[2224] = new ModelPruneAwayTbl(50, 54, 14, 2478, 1);
        aModelPruneAwayTbl[2225] = new ModelPruneAwayTbl(50, 54, 14, 3416, 1);
        aModelPruneAwayTbl[2226] = new ModelPruneAwayTbl(50, 54, 14, 3422, 1);
        // In group 64 the last argument is 0 for fourth values 36 to 48 and 951 to 1217, and 1 for
        // 402 to 415.
        aModelPruneAwayTbl[2227] = new ModelPruneAwayTbl(50, 64, 14, 36, 0);
        aModelPruneAwayTbl[2228] = new ModelPruneAwayTbl(50, 64, 14, 40, 0);
        aModelPruneAwayTbl[2229] = new ModelPruneAwayTbl(50, 64, 14, 44, 0);
        aModelPruneAwayTbl[2230] = new ModelPruneAwayTbl(50, 64, 14, 48, 0);
        aModelPruneAwayTbl[2231] = new ModelPruneAwayTbl(50, 64, 14, 402, 1);
        aModelPruneAwayTbl[2232] = new ModelPruneAwayTbl(50, 64, 14, 403, 1);
        aModelPruneAwayTbl[2233] = new ModelPruneAwayTbl(50, 64, 14, 404, 1);
        aModelPruneAwayTbl[2234] = new ModelPruneAwayTbl(50, 64, 14, 405, 1);
        aModelPruneAwayTbl[2235] = new ModelPruneAwayTbl(50, 64, 14, 406, 1);
        aModelPruneAwayTbl[2236] = new ModelPruneAwayTbl(50, 64, 14, 412, 1);
        aModelPruneAwayTbl[2237] = new ModelPruneAwayTbl(50, 64, 14, 415, 1);
        aModelPruneAwayTbl[2238] = new ModelPruneAwayTbl(50, 64, 14, 951, 0);
        aModelPruneAwayTbl[2239] = new ModelPruneAwayTbl(50, 64, 14, 955, 0);
        aModelPruneAwayTbl[2240] = new ModelPruneAwayTbl(50, 64, 14, 959, 0);
        aModelPruneAwayTbl[2241] = new ModelPruneAwayTbl(50, 64, 14, 963, 0);
        aModelPruneAwayTbl[2242] = new ModelPruneAwayTbl(50, 64, 14, 1217, 0);
        // Group 65 follows the same 0, 1, 0 layout as group 64: four rows with 0, seven with 1,
        // then five with 0.
        aModelPruneAwayTbl[2243] = new ModelPruneAwayTbl(50, 65, 14, 37, 0);
        aModelPruneAwayTbl[2244] = new ModelPruneAwayTbl(50, 65, 14, 41, 0);
        aModelPruneAwayTbl[2245] = new ModelPruneAwayTbl(50, 65, 14, 45, 0);
        aModelPruneAwayTbl[2246] = new ModelPruneAwayTbl(50, 65, 14, 49, 0);
        aModelPruneAwayTbl[2247] = new ModelPruneAwayTbl(50, 65, 14, 416, 1);
        aModelPruneAwayTbl[2248] = new ModelPruneAwayTbl(50, 65, 14, 417, 1);
        aModelPruneAwayTbl[2249] = new ModelPruneAwayTbl(50, 65, 14, 418, 1);
        aModelPruneAwayTbl[2250] = new ModelPruneAwayTbl(50, 65, 14, 419, 1);
        aModelPruneAwayTbl[2251] = new ModelPruneAwayTbl(50, 65, 14, 420, 1);
        aModelPruneAwayTbl[2252] = new ModelPruneAwayTbl(50, 65, 14, 426, 1);
        aModelPruneAwayTbl[2253] = new ModelPruneAwayTbl(50, 65, 14, 429, 1);
        aModelPruneAwayTbl[2254] = new ModelPruneAwayTbl(50, 65, 14, 952, 0);
        aModelPruneAwayTbl[2255] = new ModelPruneAwayTbl(50, 65, 14, 956, 0);
        aModelPruneAwayTbl[2256] = new ModelPruneAwayTbl(50, 65, 14, 960, 0);
        aModelPruneAwayTbl[2257] = new ModelPruneAwayTbl(50, 65, 14, 964, 0);
        aModelPruneAwayTbl[2258] = new ModelPruneAwayTbl(50, 65, 14, 1218, 0);
        // Group 78 is the largest in this range, with 35 rows in slots 2259 to 2293, and every row
        // has 1 as its last argument.
        aModelPruneAwayTbl[2259] = new ModelPruneAwayTbl(50, 78, 14, 1072, 1);
        aModelPruneAwayTbl[2260] = new ModelPruneAwayTbl(50, 78, 14, 1073, 1);
        aModelPruneAwayTbl[2261] = new ModelPruneAwayTbl(50, 78, 14, 1075, 1);
        aModelPruneAwayTbl[2262] = new ModelPruneAwayTbl(50, 78, 14, 1076, 1);
        aModelPruneAwayTbl[2263] = new ModelPruneAwayTbl(50, 78, 14, 1077, 1);
        aModelPruneAwayTbl[2264] = new ModelPruneAwayTbl(50, 78, 14, 1078, 1);
        aModelPruneAwayTbl[2265] = new ModelPruneAwayTbl(50, 78, 14, 1079, 1);
        aModelPruneAwayTbl[2266] = new ModelPruneAwayTbl(50, 78, 14, 1235, 1);
        aModelPruneAwayTbl[2267] = new ModelPruneAwayTbl(50, 78, 14, 1236, 1);
        aModelPruneAwayTbl[2268] = new ModelPruneAwayTbl(50, 78, 14, 1237, 1);
        aModelPruneAwayTbl[2269] = new ModelPruneAwayTbl(50, 78, 14, 1238, 1);
        aModelPruneAwayTbl[2270] = new ModelPruneAwayTbl(50, 78, 14, 1239, 1);
        aModelPruneAwayTbl[2271] = new ModelPruneAwayTbl(50, 78, 14, 1240, 1);
        aModelPruneAwayTbl[2272] = new ModelPruneAwayTbl(50, 78, 14, 1241, 1);
        aModelPruneAwayTbl[2273] = new ModelPruneAwayTbl(50, 78, 14, 1273, 1);
        aModelPruneAwayTbl[2274] = new ModelPruneAwayTbl(50, 78, 14, 1274, 1);
        aModelPruneAwayTbl[2275] = new ModelPruneAwayTbl(50, 78, 14, 1275, 1);
        aModelPruneAwayTbl[2276] = new ModelPruneAwayTbl(50, 78, 14, 1276, 1);
        aModelPruneAwayTbl[2277] = new ModelPruneAwayTbl(50, 78, 14, 1277, 1);
        aModelPruneAwayTbl[2278] = new ModelPruneAwayTbl(50, 78, 14, 1278, 1);
        aModelPruneAwayTbl[2279] = new ModelPruneAwayTbl(50, 78, 14, 1279, 1);
        aModelPruneAwayTbl[2280] = new ModelPruneAwayTbl(50, 78, 14, 1324, 1);
        aModelPruneAwayTbl[2281] = new ModelPruneAwayTbl(50, 78, 14, 1325, 1);
        aModelPruneAwayTbl[2282] = new ModelPruneAwayTbl(50, 78, 14, 1326, 1);
        aModelPruneAwayTbl[2283] = new ModelPruneAwayTbl(50, 78, 14, 1327, 1);
        aModelPruneAwayTbl[2284] = new ModelPruneAwayTbl(50, 78, 14, 1332, 1);
        aModelPruneAwayTbl[2285] = new ModelPruneAwayTbl(50, 78, 14, 1339, 1);
        aModelPruneAwayTbl[2286] = new ModelPruneAwayTbl(50, 78, 14, 1342, 1);
        aModelPruneAwayTbl[2287] = new ModelPruneAwayTbl(50, 78, 14, 2162, 1);
        aModelPruneAwayTbl[2288] = new ModelPruneAwayTbl(50, 78, 14, 2453, 1);
        aModelPruneAwayTbl[2289] = new ModelPruneAwayTbl(50, 78, 14, 2464, 1);
        aModelPruneAwayTbl[2290] = new ModelPruneAwayTbl(50, 78, 14, 2470, 1);
        aModelPruneAwayTbl[2291] = new ModelPruneAwayTbl(50, 78, 14, 2477, 1);
        aModelPruneAwayTbl[2292] = new ModelPruneAwayTbl(50, 78, 14, 3417, 1);
        aModelPruneAwayTbl[2293] = new ModelPruneAwayTbl(50, 78, 14, 3423, 1);
        // Group 105 ends at slot 2298, the last slot this method assigns.
        aModelPruneAwayTbl[2294] = new ModelPruneAwayTbl(50, 105, 14, 430, 1);
        aModelPruneAwayTbl[2295] = new ModelPruneAwayTbl(50, 105, 14, 431, 1);
        aModelPruneAwayTbl[2296] = new ModelPruneAwayTbl(50, 105, 14, 432, 1);
        aModelPruneAwayTbl[2297] = new ModelPruneAwayTbl(50, 105, 14, 433, 1);
        aModelPruneAwayTbl[2298] = new ModelPruneAwayTbl(50, 105, 14, 434, 1);
    }

}
