package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioSymKeyTbl;

/**
 * Holds a fixed-size table of ModelPrioSymKeyTbl rows, each built from two int values. The
 * static_load_method_N methods put each row at an explicit index instead of appending it, so a
 * row's position is part of the data.
 */
public final class _ModelPrioSymKeyTbl {
    /**
     * The field is final but the array is not, so any slot can still be replaced after loading.
     * The class is final and has no subclasses, so protected here gives access only within this
     * package.
     */
    protected static final ModelPrioSymKeyTbl[] aModelPrioSymKeyTbl;
    
    static {
        // With length 5376 the valid indices are 0 to 5375, and any slot that no load method
        // assigns stays null. The array must exist before a load method runs, because each one
        // writes straight into it.
        aModelPrioSymKeyTbl = new ModelPrioSymKeyTbl[5376];
    }
    
    /**
     * Fills exactly 100 consecutive slots, 2199 through 2298. Rows are in ascending order of the
     * first value and then of the second, with no pair repeated. Inserting a row means renumbering
     * every later index, including those in the following method. An index assigned twice keeps
     * only the last write.
     */
    private static void static_load_method_23() {
        // Rows with first value 100 continue to slot 2229. The same second value can appear under
        // several first values; for example, 515 occurs under 100, 101 and 103.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2199] = new ModelPrioSymKeyTbl(100, 482);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2200] = new ModelPrioSymKeyTbl(100, 483);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2201] = new ModelPrioSymKeyTbl(100, 486);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2202] = new ModelPrioSymKeyTbl(100, 489);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2203] = new ModelPrioSymKeyTbl(100, 499);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2204] = new ModelPrioSymKeyTbl(100, 501);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2205] = new ModelPrioSymKeyTbl(100, 515);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2206] = new ModelPrioSymKeyTbl(100, 516);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2207] = new ModelPrioSymKeyTbl(100, 546);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2208] = new ModelPrioSymKeyTbl(100, 547);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2209] = new ModelPrioSymKeyTbl(100, 548);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2210] = new ModelPrioSymKeyTbl(100, 569);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2211] = new ModelPrioSymKeyTbl(100, 570);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2212] = new ModelPrioSymKeyTbl(100, 571);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2213] = new ModelPrioSymKeyTbl(100, 572);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2214] = new ModelPrioSymKeyTbl(100, 573);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2215] = new ModelPrioSymKeyTbl(100, 574);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2216] = new ModelPrioSymKeyTbl(100, 575);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2217] = new ModelPrioSymKeyTbl(100, 576);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2218] = new ModelPrioSymKeyTbl(100, 577);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2219] = new ModelPrioSymKeyTbl(100, 578);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2220] = new ModelPrioSymKeyTbl(100, 579);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2221] = new ModelPrioSymKeyTbl(100, 580);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2222] = new ModelPrioSymKeyTbl(100, 614);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2223] = new ModelPrioSymKeyTbl(100, 696);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2224] = new ModelPrioSymKeyTbl(100, 761);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2225] = new ModelPrioSymKeyTbl(100, 920);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2226] = new ModelPrioSymKeyTbl(100, 1278);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2227] = new ModelPrioSymKeyTbl(100, 1279);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2228] = new ModelPrioSymKeyTbl(100, 1400);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2229] = new ModelPrioSymKeyTbl(100, 1542);
        // First value 101 starts at slot 2230 and runs past the end of this method. Its last row
        // is slot 2299, the first assignment in static_load_method_24, so method boundaries fall
        // every 100 slots, not where the first value changes.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2230] = new ModelPrioSymKeyTbl(101, 1);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2231] = new ModelPrioSymKeyTbl(101, 4);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2232] = new ModelPrioSymKeyTbl(101, 7);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2233] = new ModelPrioSymKeyTbl(101, 10);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2234] = new ModelPrioSymKeyTbl(101, 14);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2235] = new ModelPrioSymKeyTbl(101, 17);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2236] = new ModelPrioSymKeyTbl(101, 39);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2237] = new ModelPrioSymKeyTbl(101, 64);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2238] = new ModelPrioSymKeyTbl(101, 65);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2239] = new ModelPrioSymKeyTbl(101, 66);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2240] = new ModelPrioSymKeyTbl(101, 101);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2241] = new ModelPrioSymKeyTbl(101, 102);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2242] = new ModelPrioSymKeyTbl(101, 103);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2243] = new ModelPrioSymKeyTbl(101, 104);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2244] = new ModelPrioSymKeyTbl(101, 105);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2245] = new ModelPrioSymKeyTbl(101, 106);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2246] = new ModelPrioSymKeyTbl(101, 108);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2247] = new ModelPrioSymKeyTbl(101, 112);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2248] = new ModelPrioSymKeyTbl(101, 183);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2249] = new ModelPrioSymKeyTbl(101, 207);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2250] = new ModelPrioSymKeyTbl(101, 210);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2251] = new ModelPrioSymKeyTbl(101, 212);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2252] = new ModelPrioSymKeyTbl(101, 221);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2253] = new ModelPrioSymKeyTbl(101, 227);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2254] = new ModelPrioSymKeyTbl(101, 240);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2255] = new ModelPrioSymKeyTbl(101, 293);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2256] = new ModelPrioSymKeyTbl(101, 303);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2257] = new ModelPrioSymKeyTbl(101, 339);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2258] = new ModelPrioSymKeyTbl(101, 340);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2259] = new ModelPrioSymKeyTbl(101, 366);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2260] = new ModelPrioSymKeyTbl(101, 442);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2261] = new ModelPrioSymKeyTbl(101, 485);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2262] = new ModelPrioSymKeyTbl(101, 487);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2263] = new ModelPrioSymKeyTbl(101, 515);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2264] = new ModelPrioSymKeyTbl(101, 516);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2265] = new ModelPrioSymKeyTbl(101, 583);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2266] = new ModelPrioSymKeyTbl(101, 606);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2267] = new ModelPrioSymKeyTbl(101, 607);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2268] = new ModelPrioSymKeyTbl(101, 867);
        // Slots 2269 to 2290 hold second values 878 through 899 with no gaps: 22 slots for 22
        // values.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2269] = new ModelPrioSymKeyTbl(101, 878);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2270] = new ModelPrioSymKeyTbl(101, 879);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2271] = new ModelPrioSymKeyTbl(101, 880);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2272] = new ModelPrioSymKeyTbl(101, 881);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2273] = new ModelPrioSymKeyTbl(101, 882);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2274] = new ModelPrioSymKeyTbl(101, 883);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2275] = new ModelPrioSymKeyTbl(101, 884);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2276] = new ModelPrioSymKeyTbl(101, 885);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2277] = new ModelPrioSymKeyTbl(101, 886);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2278] = new ModelPrioSymKeyTbl(101, 887);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2279] = new ModelPrioSymKeyTbl(101, 888);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2280] = new ModelPrioSymKeyTbl(101, 889);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2281] = new ModelPrioSymKeyTbl(101, 890);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2282] = new ModelPrioSymKeyTbl(101, 891);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2283] = new ModelPrioSymKeyTbl(101, 892);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2284] = new ModelPrioSymKeyTbl(101, 893);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2285] = new ModelPrioSymKeyTbl(101, 894);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2286] = new ModelPrioSymKeyTbl(101, 895);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2287] = new ModelPrioSymKeyTbl(101, 896);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2288] = new ModelPrioSymKeyTbl(101, 897);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2289] = new ModelPrioSymKeyTbl(101, 898);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2290] = new ModelPrioSymKeyTbl(101, 899);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2291] = new ModelPrioSymKeyTbl(101, 954);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2292] = new ModelPrioSymKeyTbl(101, 955);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2293] = new ModelPrioSymKeyTbl(101, 956);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2294] = new ModelPrioSymKeyTbl(101, 1794);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2295] = new ModelPrioSymKeyTbl(101, 2072);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2296] = new ModelPrioSymKeyTbl(101, 2073);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2297] = new ModelPrioSymKeyTbl(101, 2074);
        // This is the last slot of this method. The next slot, 2299, is written by
        // static_load_method_24, so the two ranges meet with no gap and no overlap.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2298] = new ModelPrioSymKeyTbl(101, 2086);
    }
    
    /**
     * Covers slots 2299 through 2398, again 100 slots, starting right after static_load_method_23
     * ends at 2298. The first values keep ascending here, from 101 through 104.
     */
    private static void static_load_method_24() {
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2299] = new ModelPrioSymKeyTbl(101, 2088);
        // First value 102 has nine rows, in slots 2300 to 2308.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2300] = new ModelPrioSymKeyTbl(102, 499);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2301] = new ModelPrioSymKeyTbl(102, 500);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2302] = new ModelPrioSymKeyTbl(102, 501);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2303] = new ModelPrioSymKeyTbl(102, 502);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2304] = new ModelPrioSymKeyTbl(102, 504);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2305] = new ModelPrioSymKeyTbl(102, 505);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2306] = new ModelPrioSymKeyTbl(102, 511);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2307] = new ModelPrioSymKeyTbl(102, 512);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2308] = new ModelPrioSymKeyTbl(102, 762);
        // First value 103 fills slots 2309 to 2377, which is 69 rows.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2309] = new ModelPrioSymKeyTbl(103, 112);
        // Slots 2310 to 2348 hold second values 445 through 483 with no gaps, so in this span the
        // slot equals the second value plus 1865. For example, 2310 = 445 + 1865.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2310] = new ModelPrioSymKeyTbl(103, 445);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2311] = new ModelPrioSymKeyTbl(103, 446);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2312] = new ModelPrioSymKeyTbl(103, 447);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2313] = new ModelPrioSymKeyTbl(103, 448);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2314] = new ModelPrioSymKeyTbl(103, 449);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2315] = new ModelPrioSymKeyTbl(103, 450);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2316] = new ModelPrioSymKeyTbl(103, 451);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2317] = new ModelPrioSymKeyTbl(103, 452);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2318] = new ModelPrioSymKeyTbl(103, 453);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2319] = new ModelPrioSymKeyTbl(103, 454);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2320] = new ModelPrioSymKeyTbl(103, 455);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2321] = new ModelPrioSymKeyTbl(103, 456);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2322] = new ModelPrioSymKeyTbl(103, 457);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2323] = new ModelPrioSymKeyTbl(103, 458);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2324] = new ModelPrioSymKeyTbl(103, 459);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2325] = new ModelPrioSymKeyTbl(103, 460);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2326] = new ModelPrioSymKeyTbl(103, 461);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2327] = new ModelPrioSymKeyTbl(103, 462);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2328] = new ModelPrioSymKeyTbl(103, 463);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2329] = new ModelPrioSymKeyTbl(103, 464);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2330] = new ModelPrioSymKeyTbl(103, 465);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2331] = new ModelPrioSymKeyTbl(103, 466);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2332] = new ModelPrioSymKeyTbl(103, 467);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2333] = new ModelPrioSymKeyTbl(103, 468);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2334] = new ModelPrioSymKeyTbl(103, 469);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2335] = new ModelPrioSymKeyTbl(103, 470);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2336] = new ModelPrioSymKeyTbl(103, 471);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2337] = new ModelPrioSymKeyTbl(103, 472);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2338] = new ModelPrioSymKeyTbl(103, 473);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2339] = new ModelPrioSymKeyTbl(103, 474);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2340] = new ModelPrioSymKeyTbl(103, 475);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2341] = new ModelPrioSymKeyTbl(103, 476);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2342] = new ModelPrioSymKeyTbl(103, 477);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2343] = new ModelPrioSymKeyTbl(103, 478);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2344] = new ModelPrioSymKeyTbl(103, 479);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2345] = new ModelPrioSymKeyTbl(103, 480);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2346] = new ModelPrioSymKeyTbl(103, 481);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2347] = new ModelPrioSymKeyTbl(103, 482);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2348] = new ModelPrioSymKeyTbl(103, 483);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2349] = new ModelPrioSymKeyTbl(103, 489);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2350] = new ModelPrioSymKeyTbl(103, 499);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2351] = new ModelPrioSymKeyTbl(103, 501);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2352] = new ModelPrioSymKeyTbl(103, 514);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2353] = new ModelPrioSymKeyTbl(103, 515);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2354] = new ModelPrioSymKeyTbl(103, 516);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2355] = new ModelPrioSymKeyTbl(103, 546);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2356] = new ModelPrioSymKeyTbl(103, 547);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2357] = new ModelPrioSymKeyTbl(103, 548);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2358] = new ModelPrioSymKeyTbl(103, 569);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2359] = new ModelPrioSymKeyTbl(103, 570);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2360] = new ModelPrioSymKeyTbl(103, 571);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2361] = new ModelPrioSymKeyTbl(103, 572);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2362] = new ModelPrioSymKeyTbl(103, 573);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2363] = new ModelPrioSymKeyTbl(103, 574);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2364] = new ModelPrioSymKeyTbl(103, 575);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2365] = new ModelPrioSymKeyTbl(103, 576);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2366] = new ModelPrioSymKeyTbl(103, 577);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2367] = new ModelPrioSymKeyTbl(103, 578);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2368] = new ModelPrioSymKeyTbl(103, 579);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2369] = new ModelPrioSymKeyTbl(103, 580);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2370] = new ModelPrioSymKeyTbl(103, 614);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2371] = new ModelPrioSymKeyTbl(103, 696);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2372] = new ModelPrioSymKeyTbl(103, 761);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2373] = new ModelPrioSymKeyTbl(103, 920);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2374] = new ModelPrioSymKeyTbl(103, 1278);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2375] = new ModelPrioSymKeyTbl(103, 1279);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2376] = new ModelPrioSymKeyTbl(103, 1400);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2377] = new ModelPrioSymKeyTbl(103, 1542);
        // First value 104 starts at slot 2378 and fills the rest of this method, through slot
        // 2398, which is 21 rows.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2378] = new ModelPrioSymKeyTbl(104, 215);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2379] = new ModelPrioSymKeyTbl(104, 220);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2380] = new ModelPrioSymKeyTbl(104, 222);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2381] = new ModelPrioSymKeyTbl(104, 490);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2382] = new ModelPrioSymKeyTbl(104, 513);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2383] = new ModelPrioSymKeyTbl(104, 615);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2384] = new ModelPrioSymKeyTbl(104, 616);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2385] = new ModelPrioSymKeyTbl(104, 617);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2386] = new ModelPrioSymKeyTbl(104, 618);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2387] = new ModelPrioSymKeyTbl(104, 934);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2388] = new ModelPrioSymKeyTbl(104, 935);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2389] = new ModelPrioSymKeyTbl(104, 937);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2390] = new ModelPrioSymKeyTbl(104, 962);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2391] = new ModelPrioSymKeyTbl(104, 963);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2392] = new ModelPrioSymKeyTbl(104, 966);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2393] = new ModelPrioSymKeyTbl(104, 967);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2394] = new ModelPrioSymKeyTbl(104, 969);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2395] = new ModelPrioSymKeyTbl(104, 970);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2396] = new ModelPrioSymKeyTbl(104, 971);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2397] = new ModelPrioSymKeyTbl(104, 986);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2398] = new ModelPrioSymKeyTbl(104, 990);
    }
}
