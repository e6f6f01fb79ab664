package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Because the class is final, the protected table is reachable only from this class and its
 * package, as no subclass can exist.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

  /**
   * The final modifier fixes only the array reference, so slots stay writable, and any slot that
   * is never assigned holds null. The length of 15_314 allows indices 0 to 15_313, and an index
   * outside that throws ArrayIndexOutOfBoundsException when the loader runs. Each index here is
   * written once; writing the same index twice would keep only the later object.
   */
  protected static final ModelPrioCxnTypeSymbolTbl[]
      aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15_314];

  /**
   * Preset entries 2199–2298: priority connections of symbol types, id 1284–1336.
   * Index pattern: entryId = index + 30.
   */
  private static void static_load_method_23() {
    // Up to 1302, each second-argument value takes two adjacent slots with third arguments 1 and 0
    // and the same fifth value. The fourth argument is 0 in every entry of this method.
    aModelPrioCxnTypeSymbolTbl[2199] = new ModelPrioCxnTypeSymbolTbl(2229, 1284, 1, 0, 1140);
    aModelPrioCxnTypeSymbolTbl[2200] = new ModelPrioCxnTypeSymbolTbl(2230, 1284, 0, 0, 1140);
    aModelPrioCxnTypeSymbolTbl[2201] = new ModelPrioCxnTypeSymbolTbl(2231, 1285, 1, 0, 1360);
    aModelPrioCxnTypeSymbolTbl[2202] = new ModelPrioCxnTypeSymbolTbl(2232, 1285, 0, 0, 1360);
    aModelPrioCxnTypeSymbolTbl[2203] = new ModelPrioCxnTypeSymbolTbl(2233, 1286, 1, 0, 1340);
    aModelPrioCxnTypeSymbolTbl[2204] = new ModelPrioCxnTypeSymbolTbl(2234, 1286, 0, 0, 1340);
    aModelPrioCxnTypeSymbolTbl[2205] = new ModelPrioCxnTypeSymbolTbl(2235, 1287, 1, 0, 1460);
    aModelPrioCxnTypeSymbolTbl[2206] = new ModelPrioCxnTypeSymbolTbl(2236, 1287, 0, 0, 1460);
    aModelPrioCxnTypeSymbolTbl[2207] = new ModelPrioCxnTypeSymbolTbl(2237, 1288, 1, 0, 1440);
    aModelPrioCxnTypeSymbolTbl[2208] = new ModelPrioCxnTypeSymbolTbl(2238, 1288, 0, 0, 1440);
    aModelPrioCxnTypeSymbolTbl[2209] = new ModelPrioCxnTypeSymbolTbl(2239, 1289, 1, 0, 1760);
    aModelPrioCxnTypeSymbolTbl[2210] = new ModelPrioCxnTypeSymbolTbl(2240, 1289, 0, 0, 1760);
    // For 1290, the entry with third argument 0 comes before the one with 1, the reverse of its
    // neighbours, so slot order here does not follow the third argument.
    aModelPrioCxnTypeSymbolTbl[2211] = new ModelPrioCxnTypeSymbolTbl(2241, 1290, 0, 0, 1740);
    aModelPrioCxnTypeSymbolTbl[2212] = new ModelPrioCxnTypeSymbolTbl(2242, 1290, 1, 0, 1740);
    aModelPrioCxnTypeSymbolTbl[2213] = new ModelPrioCxnTypeSymbolTbl(2243, 1291, 1, 0, 1640);
    aModelPrioCxnTypeSymbolTbl[2214] = new ModelPrioCxnTypeSymbolTbl(2244, 1291, 0, 0, 1640);
    aModelPrioCxnTypeSymbolTbl[2215] = new ModelPrioCxnTypeSymbolTbl(2245, 1292, 1, 0, 1640);
    aModelPrioCxnTypeSymbolTbl[2216] = new ModelPrioCxnTypeSymbolTbl(2246, 1292, 0, 0, 1640);
    // 1293 has no counterpart in 1284 to 1292, and its fifth value of 1170 sits outside that +10
    // pattern.
    aModelPrioCxnTypeSymbolTbl[2217] = new ModelPrioCxnTypeSymbolTbl(2247, 1293, 1, 0, 1170);
    aModelPrioCxnTypeSymbolTbl[2218] = new ModelPrioCxnTypeSymbolTbl(2248, 1293, 0, 0, 1170);
    // Entries for 1294 to 1302 mirror those for 1284 to 1292, with 10 added to both the second and
    // fifth arguments. For example, 1284 has 1140 and 1294 has 1150, and 1289 has 1760 and 1299
    // has 1770.
    aModelPrioCxnTypeSymbolTbl[2219] = new ModelPrioCxnTypeSymbolTbl(2249, 1294, 1, 0, 1150);
    aModelPrioCxnTypeSymbolTbl[2220] = new ModelPrioCxnTypeSymbolTbl(2250, 1294, 0, 0, 1150);
    aModelPrioCxnTypeSymbolTbl[2221] = new ModelPrioCxnTypeSymbolTbl(2251, 1295, 1, 0, 1370);
    aModelPrioCxnTypeSymbolTbl[2222] = new ModelPrioCxnTypeSymbolTbl(2252, 1295, 0, 0, 1370);
    aModelPrioCxnTypeSymbolTbl[2223] = new ModelPrioCxnTypeSymbolTbl(2253, 1296, 1, 0, 1350);
    aModelPrioCxnTypeSymbolTbl[2224] = new ModelPrioCxnTypeSymbolTbl(2254, 1296, 0, 0, 1350);
    aModelPrioCxnTypeSymbolTbl[2225] = new ModelPrioCxnTypeSymbolTbl(2255, 1297, 1, 0, 1470);
    aModelPrioCxnTypeSymbolTbl[2226] = new ModelPrioCxnTypeSymbolTbl(2256, 1297, 0, 0, 1470);
    aModelPrioCxnTypeSymbolTbl[2227] = new ModelPrioCxnTypeSymbolTbl(2257, 1298, 1, 0, 1450);
    aModelPrioCxnTypeSymbolTbl[2228] = new ModelPrioCxnTypeSymbolTbl(2258, 1298, 0, 0, 1450);
    aModelPrioCxnTypeSymbolTbl[2229] = new ModelPrioCxnTypeSymbolTbl(2259, 1299, 1, 0, 1770);
    aModelPrioCxnTypeSymbolTbl[2230] = new ModelPrioCxnTypeSymbolTbl(2260, 1299, 0, 0, 1770);
    aModelPrioCxnTypeSymbolTbl[2231] = new ModelPrioCxnTypeSymbolTbl(2261, 1300, 1, 0, 1750);
    aModelPrioCxnTypeSymbolTbl[2232] = new ModelPrioCxnTypeSymbolTbl(2262, 1300, 0, 0, 1750);
    aModelPrioCxnTypeSymbolTbl[2233] = new ModelPrioCxnTypeSymbolTbl(2263, 1301, 1, 0, 1650);
    aModelPrioCxnTypeSymbolTbl[2234] = new ModelPrioCxnTypeSymbolTbl(2264, 1301, 0, 0, 1650);
    aModelPrioCxnTypeSymbolTbl[2235] = new ModelPrioCxnTypeSymbolTbl(2265, 1302, 1, 0, 1650);
    aModelPrioCxnTypeSymbolTbl[2236] = new ModelPrioCxnTypeSymbolTbl(2266, 1302, 0, 0, 1650);
    // From 1303 on, the third argument is 1 or 2 instead of 1 or 0, and the fifth argument is
    // always 0. Pairs appear in either order: 1303 lists 1 first, while 1304 lists 2 first.
    aModelPrioCxnTypeSymbolTbl[2237] = new ModelPrioCxnTypeSymbolTbl(2267, 1303, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2238] = new ModelPrioCxnTypeSymbolTbl(2268, 1303, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2239] = new ModelPrioCxnTypeSymbolTbl(2269, 1304, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2240] = new ModelPrioCxnTypeSymbolTbl(2270, 1304, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2241] = new ModelPrioCxnTypeSymbolTbl(2271, 1305, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2242] = new ModelPrioCxnTypeSymbolTbl(2272, 1305, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2243] = new ModelPrioCxnTypeSymbolTbl(2273, 1306, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2244] = new ModelPrioCxnTypeSymbolTbl(2274, 1306, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2245] = new ModelPrioCxnTypeSymbolTbl(2275, 1307, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2246] = new ModelPrioCxnTypeSymbolTbl(2276, 1307, 1, 0, 0);
    // A few second-argument values (1308, 1310, 1313, 1328, 1330 and 1333) get a single entry with
    // third argument 1 instead of a pair.
    aModelPrioCxnTypeSymbolTbl[2247] = new ModelPrioCxnTypeSymbolTbl(2277, 1308, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2248] = new ModelPrioCxnTypeSymbolTbl(2278, 1309, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2249] = new ModelPrioCxnTypeSymbolTbl(2279, 1309, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2250] = new ModelPrioCxnTypeSymbolTbl(2280, 1310, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2251] = new ModelPrioCxnTypeSymbolTbl(2281, 1311, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2252] = new ModelPrioCxnTypeSymbolTbl(2282, 1311, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2253] = new ModelPrioCxnTypeSymbolTbl(2283, 1312, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2254] = new ModelPrioCxnTypeSymbolTbl(2284, 1312, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2255] = new ModelPrioCxnTypeSymbolTbl(2285, 1313, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2256] = new ModelPrioCxnTypeSymbolTbl(2286, 1314, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2257] = new ModelPrioCxnTypeSymbolTbl(2287, 1314, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2258] = new ModelPrioCxnTypeSymbolTbl(2288, 1315, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2259] = new ModelPrioCxnTypeSymbolTbl(2289, 1315, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2260] = new ModelPrioCxnTypeSymbolTbl(2290, 1316, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2261] = new ModelPrioCxnTypeSymbolTbl(2291, 1316, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2262] = new ModelPrioCxnTypeSymbolTbl(2292, 1317, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2263] = new ModelPrioCxnTypeSymbolTbl(2293, 1317, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2264] = new ModelPrioCxnTypeSymbolTbl(2294, 1318, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2265] = new ModelPrioCxnTypeSymbolTbl(2295, 1318, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2266] = new ModelPrioCxnTypeSymbolTbl(2296, 1319, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2267] = new ModelPrioCxnTypeSymbolTbl(2297, 1319, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2268] = new ModelPrioCxnTypeSymbolTbl(2298, 1320, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2269] = new ModelPrioCxnTypeSymbolTbl(2299, 1320, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2270] = new ModelPrioCxnTypeSymbolTbl(2300, 1321, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2271] = new ModelPrioCxnTypeSymbolTbl(2301, 1321, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2272] = new ModelPrioCxnTypeSymbolTbl(2302, 1322, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2273] = new ModelPrioCxnTypeSymbolTbl(2303, 1322, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2274] = new ModelPrioCxnTypeSymbolTbl(2304, 1323, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2275] = new ModelPrioCxnTypeSymbolTbl(2305, 1323, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2276] = new ModelPrioCxnTypeSymbolTbl(2306, 1324, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2277] = new ModelPrioCxnTypeSymbolTbl(2307, 1324, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2278] = new ModelPrioCxnTypeSymbolTbl(2308, 1325, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2279] = new ModelPrioCxnTypeSymbolTbl(2309, 1325, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2280] = new ModelPrioCxnTypeSymbolTbl(2310, 1326, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2281] = new ModelPrioCxnTypeSymbolTbl(2311, 1326, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2282] = new ModelPrioCxnTypeSymbolTbl(2312, 1327, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2283] = new ModelPrioCxnTypeSymbolTbl(2313, 1327, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2284] = new ModelPrioCxnTypeSymbolTbl(2314, 1328, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2285] = new ModelPrioCxnTypeSymbolTbl(2315, 1329, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2286] = new ModelPrioCxnTypeSymbolTbl(2316, 1329, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2287] = new ModelPrioCxnTypeSymbolTbl(2317, 1330, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2288] = new ModelPrioCxnTypeSymbolTbl(2318, 1331, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2289] = new ModelPrioCxnTypeSymbolTbl(2319, 1331, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2290] = new ModelPrioCxnTypeSymbolTbl(2320, 1332, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2291] = new ModelPrioCxnTypeSymbolTbl(2321, 1332, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2292] = new ModelPrioCxnTypeSymbolTbl(2322, 1333, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2293] = new ModelPrioCxnTypeSymbolTbl(2323, 1334, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2294] = new ModelPrioCxnTypeSymbolTbl(2324, 1334, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2295] = new ModelPrioCxnTypeSymbolTbl(2325, 1335, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2296] = new ModelPrioCxnTypeSymbolTbl(2326, 1335, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2297] = new ModelPrioCxnTypeSymbolTbl(2327, 1336, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2298] = new ModelPrioCxnTypeSymbolTbl(2328, 1336, 1, 0, 0);
  }
}
