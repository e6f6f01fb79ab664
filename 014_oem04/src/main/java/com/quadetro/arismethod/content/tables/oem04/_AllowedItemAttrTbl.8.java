package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds the shared table of allowed item attribute entries, filled range by range by
 * its static loader methods.
 */
public final class _AllowedItemAttrTbl {

	/**
	 * The table has 10000 + 2002 = 12002 slots, indices 0 to 12001. Java leaves any slot that no
	 * loader assigns as null, so readers must allow for empty entries.
	 */
	protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[10000+2002];

	
	/**
	 * Fills slots 2199 to 2298, exactly 100 consecutive entries, each assigned once. It only
	 * writes into the shared array, so a second call replaces the same slots with new objects
	 * built from the same arguments.
	 */
	private static void static_load_method_23() {
		// Each slot holds the entry whose first argument is the slot index plus one, so slot 2199
		// carries 2200. That offset holds for every row in this block; a row placed at another
		// slot would break the pattern.
		aAllowedItemAttrTbl[2199] = new AllowedItemAttrTbl(2200, 10008, 739, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2200] = new AllowedItemAttrTbl(2201, 10008, 740, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2201] = new AllowedItemAttrTbl(2202, 10008, 761, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2202] = new AllowedItemAttrTbl(2203, 10008, 762, 2, 49, true, 9995);
		// From here the second argument changes from 10008 to 10009 and the fifth from 49 to 48.
		// Every row in this block keeps 2, true and 9995 in the fourth, sixth and seventh places.
		aAllowedItemAttrTbl[2203] = new AllowedItemAttrTbl(2204, 10009, 6, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2204] = new AllowedItemAttrTbl(2205, 10009, 7, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2205] = new AllowedItemAttrTbl(2206, 10009, 8, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2206] = new AllowedItemAttrTbl(2207, 10009, 9, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2207] = new AllowedItemAttrTbl(2208, 10009, 10, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2208] = new AllowedItemAttrTbl(2209, 10009, 11, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2209] = new AllowedItemAttrTbl(2210, 10009, 12, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2210] = new AllowedItemAttrTbl(2211, 10009, 13, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2211] = new AllowedItemAttrTbl(2212, 10009, 14, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2212] = new AllowedItemAttrTbl(2213, 10009, 15, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2213] = new AllowedItemAttrTbl(2214, 10009, 16, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2214] = new AllowedItemAttrTbl(2215, 10009, 17, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2215] = new AllowedItemAttrTbl(2216, 10009, 18, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2216] = new AllowedItemAttrTbl(2217, 10009, 19, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2217] = new AllowedItemAttrTbl(2218, 10009, 20, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2218] = new AllowedItemAttrTbl(2219, 10009, 21, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2219] = new AllowedItemAttrTbl(2220, 10009, 22, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2220] = new AllowedItemAttrTbl(2221, 10009, 23, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2221] = new AllowedItemAttrTbl(2222, 10009, 24, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2222] = new AllowedItemAttrTbl(2223, 10009, 25, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2223] = new AllowedItemAttrTbl(2224, 10009, 26, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2224] = new AllowedItemAttrTbl(2225, 10009, 27, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2225] = new AllowedItemAttrTbl(2226, 10009, 28, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2226] = new AllowedItemAttrTbl(2227, 10009, 29, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2227] = new AllowedItemAttrTbl(2228, 10009, 30, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2228] = new AllowedItemAttrTbl(2229, 10009, 31, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2229] = new AllowedItemAttrTbl(2230, 10009, 32, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2230] = new AllowedItemAttrTbl(2231, 10009, 33, 2, 48, true, 9995);
		// Within the 10009 rows the third argument rises strictly but skips values, as 33 is
		// followed by 36. The rows stay sorted on it while the slot index steps by one, so
		// inserting a skipped value here would shift every later slot and first argument.
		aAllowedItemAttrTbl[2231] = new AllowedItemAttrTbl(2232, 10009, 36, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2232] = new AllowedItemAttrTbl(2233, 10009, 37, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2233] = new AllowedItemAttrTbl(2234, 10009, 38, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2234] = new AllowedItemAttrTbl(2235, 10009, 39, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2235] = new AllowedItemAttrTbl(2236, 10009, 40, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2236] = new AllowedItemAttrTbl(2237, 10009, 42, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2237] = new AllowedItemAttrTbl(2238, 10009, 43, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2238] = new AllowedItemAttrTbl(2239, 10009, 44, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2239] = new AllowedItemAttrTbl(2240, 10009, 45, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2240] = new AllowedItemAttrTbl(2241, 10009, 46, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2241] = new AllowedItemAttrTbl(2242, 10009, 47, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2242] = new AllowedItemAttrTbl(2243, 10009, 50, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2243] = new AllowedItemAttrTbl(2244, 10009, 51, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2244] = new AllowedItemAttrTbl(2245, 10009, 53, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2245] = new AllowedItemAttrTbl(2246, 10009, 54, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2246] = new AllowedItemAttrTbl(2247, 10009, 55, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2247] = new AllowedItemAttrTbl(2248, 10009, 57, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2248] = new AllowedItemAttrTbl(2249, 10009, 58, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2249] = new AllowedItemAttrTbl(2250, 10009, 59, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2250] = new AllowedItemAttrTbl(2251, 10009, 60, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2251] = new AllowedItemAttrTbl(2252, 10009, 64, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2252] = new AllowedItemAttrTbl(2253, 10009, 65, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2253] = new AllowedItemAttrTbl(2254, 10009, 66, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2254] = new AllowedItemAttrTbl(2255, 10009, 67, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2255] = new AllowedItemAttrTbl(2256, 10009, 68, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2256] = new AllowedItemAttrTbl(2257, 10009, 69, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2257] = new AllowedItemAttrTbl(2258, 10009, 70, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2258] = new AllowedItemAttrTbl(2259, 10009, 72, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2259] = new AllowedItemAttrTbl(2260, 10009, 73, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2260] = new AllowedItemAttrTbl(2261, 10009, 74, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2261] = new AllowedItemAttrTbl(2262, 10009, 75, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2262] = new AllowedItemAttrTbl(2263, 10009, 76, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2263] = new AllowedItemAttrTbl(2264, 10009, 77, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2264] = new AllowedItemAttrTbl(2265, 10009, 78, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2265] = new AllowedItemAttrTbl(2266, 10009, 79, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2266] = new AllowedItemAttrTbl(2267, 10009, 80, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2267] = new AllowedItemAttrTbl(2268, 10009, 81, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2268] = new AllowedItemAttrTbl(2269, 10009, 82, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2269] = new AllowedItemAttrTbl(2270, 10009, 83, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2270] = new AllowedItemAttrTbl(2271, 10009, 85, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2271] = new AllowedItemAttrTbl(2272, 10009, 86, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2272] = new AllowedItemAttrTbl(2273, 10009, 87, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2273] = new AllowedItemAttrTbl(2274, 10009, 88, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2274] = new AllowedItemAttrTbl(2275, 10009, 89, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2275] = new AllowedItemAttrTbl(2276, 10009, 90, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2276] = new AllowedItemAttrTbl(2277, 10009, 93, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2277] = new AllowedItemAttrTbl(2278, 10009, 94, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2278] = new AllowedItemAttrTbl(2279, 10009, 95, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2279] = new AllowedItemAttrTbl(2280, 10009, 96, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2280] = new AllowedItemAttrTbl(2281, 10009, 97, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2281] = new AllowedItemAttrTbl(2282, 10009, 98, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2282] = new AllowedItemAttrTbl(2283, 10009, 99, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2283] = new AllowedItemAttrTbl(2284, 10009, 102, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2284] = new AllowedItemAttrTbl(2285, 10009, 103, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2285] = new AllowedItemAttrTbl(2286, 10009, 104, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2286] = new AllowedItemAttrTbl(2287, 10009, 105, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2287] = new AllowedItemAttrTbl(2288, 10009, 106, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2288] = new AllowedItemAttrTbl(2289, 10009, 107, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2289] = new AllowedItemAttrTbl(2290, 10009, 108, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2290] = new AllowedItemAttrTbl(2291, 10009, 109, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2291] = new AllowedItemAttrTbl(2292, 10009, 110, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2292] = new AllowedItemAttrTbl(2293, 10009, 111, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2293] = new AllowedItemAttrTbl(2294, 10009, 112, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2294] = new AllowedItemAttrTbl(2295, 10009, 113, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2295] = new AllowedItemAttrTbl(2296, 10009, 114, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2296] = new AllowedItemAttrTbl(2297, 10009, 115, 2, 48, true, 9995);
		aAllowedItemAttrTbl[2297] = new AllowedItemAttrTbl(2298, 10009, 116, 2, 48, true, 9995);
		// This method writes no slot past 2298.
		aAllowedItemAttrTbl[2298] = new AllowedItemAttrTbl(2299, 10009, 117, 2, 48, true, 9995);

	}

}
