package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

// Holds the shared table array and a loader method that fills one block of its entries
// with attribute value type records.
final public class _AttrValueTypeTbl {

	/**
	 * The array always has 5680 slots, so every loader index must stay below 5680 or the store
	 * throws ArrayIndexOutOfBoundsException. The final modifier only fixes the array reference,
	 * and its slots can still be overwritten. Because the class is final, protected here gives
	 * access only to code in the same package. Any slot no loader writes keeps Java's default of
	 * null, so code that reads this table must expect null.
	 */
	protected static final AttrValueTypeTbl[] aAttrValueTypeTbl = new AttrValueTypeTbl[5680];

	/**
	 * Fills the single contiguous block of slots 2299 to 2398, 100 slots in all, and writes no
	 * other slot. Each statement writes a different index, so the order of the statements does not
	 * matter. Running the method again replaces each object with a new one built from the same
	 * arguments rather than failing. If another block also wrote one of these indices, whichever
	 * ran last would win.
	 */
	private static void static_load_method_24() {
		// Every row keeps two fixed offsets from its slot. The first argument is the slot plus
		// 169, and the suffix of the value name is the slot minus 652. For example, slot 2299
		// gives 2468 and AVT_VALUE_1647, and slot 2398 gives 2567 and AVT_VALUE_1746. The resource
		// key repeats the first argument, as in ID_AttrValueTypeTbl_2468.TRM. A row added or moved
		// inside this block must keep both offsets, or the slot, the number and the name stop
		// lining up the way all 100 rows here do. The third and fourth arguments are 0 in every
		// row of this block.
		aAttrValueTypeTbl[2299] = new AttrValueTypeTbl(2468, "ID_AttrValueTypeTbl_2468.TRM", 0, 0, "AVT_VALUE_1647");
		aAttrValueTypeTbl[2300] = new AttrValueTypeTbl(2469, "ID_AttrValueTypeTbl_2469.TRM", 0, 0, "AVT_VALUE_1648");
		aAttrValueTypeTbl[2301] = new AttrValueTypeTbl(2470, "ID_AttrValueTypeTbl_2470.TRM", 0, 0, "AVT_VALUE_1649");
		aAttrValueTypeTbl[2302] = new AttrValueTypeTbl(2471, "ID_AttrValueTypeTbl_2471.TRM", 0, 0, "AVT_VALUE_1650");
		aAttrValueTypeTbl[2303] = new AttrValueTypeTbl(2472, "ID_AttrValueTypeTbl_2472.TRM", 0, 0, "AVT_VALUE_1651");
		aAttrValueTypeTbl[2304] = new AttrValueTypeTbl(2473, "ID_AttrValueTypeTbl_2473.TRM", 0, 0, "AVT_VALUE_1652");
		aAttrValueTypeTbl[2305] = new AttrValueTypeTbl(2474, "ID_AttrValueTypeTbl_2474.TRM", 0, 0, "AVT_VALUE_1653");
		aAttrValueTypeTbl[2306] = new AttrValueTypeTbl(2475, "ID_AttrValueTypeTbl_2475.TRM", 0, 0, "AVT_VALUE_1654");
		aAttrValueTypeTbl[2307] = new AttrValueTypeTbl(2476, "ID_AttrValueTypeTbl_2476.TRM", 0, 0, "AVT_VALUE_1655");
		aAttrValueTypeTbl[2308] = new AttrValueTypeTbl(2477, "ID_AttrValueTypeTbl_2477.TRM", 0, 0, "AVT_VALUE_1656");
		aAttrValueTypeTbl[2309] = new AttrValueTypeTbl(2478, "ID_AttrValueTypeTbl_2478.TRM", 0, 0, "AVT_VALUE_1657");
		aAttrValueTypeTbl[2310] = new AttrValueTypeTbl(2479, "ID_AttrValueTypeTbl_2479.TRM", 0, 0, "AVT_VALUE_1658");
		aAttrValueTypeTbl[2311] = new AttrValueTypeTbl(2480, "ID_AttrValueTypeTbl_2480.TRM", 0, 0, "AVT_VALUE_1659");
		aAttrValueTypeTbl[2312] = new AttrValueTypeTbl(2481, "ID_AttrValueTypeTbl_2481.TRM", 0, 0, "AVT_VALUE_1660");
		aAttrValueTypeTbl[2313] = new AttrValueTypeTbl(2482, "ID_AttrValueTypeTbl_2482.TRM", 0, 0, "AVT_VALUE_1661");
		aAttrValueTypeTbl[2314] = new AttrValueTypeTbl(2483, "ID_AttrValueTypeTbl_2483.TRM", 0, 0, "AVT_VALUE_1662");
		aAttrValueTypeTbl[2315] = new AttrValueTypeTbl(2484, "ID_AttrValueTypeTbl_2484.TRM", 0, 0, "AVT_VALUE_1663");
		aAttrValueTypeTbl[2316] = new AttrValueTypeTbl(2485, "ID_AttrValueTypeTbl_2485.TRM", 0, 0, "AVT_VALUE_1664");
		aAttrValueTypeTbl[2317] = new AttrValueTypeTbl(2486, "ID_AttrValueTypeTbl_2486.TRM", 0, 0, "AVT_VALUE_1665");
		aAttrValueTypeTbl[2318] = new AttrValueTypeTbl(2487, "ID_AttrValueTypeTbl_2487.TRM", 0, 0, "AVT_VALUE_1666");
		aAttrValueTypeTbl[2319] = new AttrValueTypeTbl(2488, "ID_AttrValueTypeTbl_2488.TRM", 0, 0, "AVT_VALUE_1667");
		aAttrValueTypeTbl[2320] = new AttrValueTypeTbl(2489, "ID_AttrValueTypeTbl_2489.TRM", 0, 0, "AVT_VALUE_1668");
		aAttrValueTypeTbl[2321] = new AttrValueTypeTbl(2490, "ID_AttrValueTypeTbl_2490.TRM", 0, 0, "AVT_VALUE_1669");
		aAttrValueTypeTbl[2322] = new AttrValueTypeTbl(2491, "ID_AttrValueTypeTbl_2491.TRM", 0, 0, "AVT_VALUE_1670");
		aAttrValueTypeTbl[2323] = new AttrValueTypeTbl(2492, "ID_AttrValueTypeTbl_2492.TRM", 0, 0, "AVT_VALUE_1671");
		aAttrValueTypeTbl[2324] = new AttrValueTypeTbl(2493, "ID_AttrValueTypeTbl_2493.TRM", 0, 0, "AVT_VALUE_1672");
		aAttrValueTypeTbl[2325] = new AttrValueTypeTbl(2494, "ID_AttrValueTypeTbl_2494.TRM", 0, 0, "AVT_VALUE_1673");
		aAttrValueTypeTbl[2326] = new AttrValueTypeTbl(2495, "ID_AttrValueTypeTbl_2495.TRM", 0, 0, "AVT_VALUE_1674");
		aAttrValueTypeTbl[2327] = new AttrValueTypeTbl(2496, "ID_AttrValueTypeTbl_2496.TRM", 0, 0, "AVT_VALUE_1675");
		aAttrValueTypeTbl[2328] = new AttrValueTypeTbl(2497, "ID_AttrValueTypeTbl_2497.TRM", 0, 0, "AVT_VALUE_1676");
		aAttrValueTypeTbl[2329] = new AttrValueTypeTbl(2498, "ID_AttrValueTypeTbl_2498.TRM", 0, 0, "AVT_VALUE_1677");
		aAttrValueTypeTbl[2330] = new AttrValueTypeTbl(2499, "ID_AttrValueTypeTbl_2499.TRM", 0, 0, "AVT_VALUE_1678");
		aAttrValueTypeTbl[2331] = new AttrValueTypeTbl(2500, "ID_AttrValueTypeTbl_2500.TRM", 0, 0, "AVT_VALUE_1679");
		aAttrValueTypeTbl[2332] = new AttrValueTypeTbl(2501, "ID_AttrValueTypeTbl_2501.TRM", 0, 0, "AVT_VALUE_1680");
		aAttrValueTypeTbl[2333] = new AttrValueTypeTbl(2502, "ID_AttrValueTypeTbl_2502.TRM", 0, 0, "AVT_VALUE_1681");
		aAttrValueTypeTbl[2334] = new AttrValueTypeTbl(2503, "ID_AttrValueTypeTbl_2503.TRM", 0, 0, "AVT_VALUE_1682");
		aAttrValueTypeTbl[2335] = new AttrValueTypeTbl(2504, "ID_AttrValueTypeTbl_2504.TRM", 0, 0, "AVT_VALUE_1683");
		aAttrValueTypeTbl[2336] = new AttrValueTypeTbl(2505, "ID_AttrValueTypeTbl_2505.TRM", 0, 0, "AVT_VALUE_1684");
		aAttrValueTypeTbl[2337] = new AttrValueTypeTbl(2506, "ID_AttrValueTypeTbl_2506.TRM", 0, 0, "AVT_VALUE_1685");
		aAttrValueTypeTbl[2338] = new AttrValueTypeTbl(2507, "ID_AttrValueTypeTbl_2507.TRM", 0, 0, "AVT_VALUE_1686");
		aAttrValueTypeTbl[2339] = new AttrValueTypeTbl(2508, "ID_AttrValueTypeTbl_2508.TRM", 0, 0, "AVT_VALUE_1687");
		aAttrValueTypeTbl[2340] = new AttrValueTypeTbl(2509, "ID_AttrValueTypeTbl_2509.TRM", 0, 0, "AVT_VALUE_1688");
		aAttrValueTypeTbl[2341] = new AttrValueTypeTbl(2510, "ID_AttrValueTypeTbl_2510.TRM", 0, 0, "AVT_VALUE_1689");
		aAttrValueTypeTbl[2342] = new AttrValueTypeTbl(2511, "ID_AttrValueTypeTbl_2511.TRM", 0, 0, "AVT_VALUE_1690");
		aAttrValueTypeTbl[2343] = new AttrValueTypeTbl(2512, "ID_AttrValueTypeTbl_2512.TRM", 0, 0, "AVT_VALUE_1691");
		aAttrValueTypeTbl[2344] = new AttrValueTypeTbl(2513, "ID_AttrValueTypeTbl_2513.TRM", 0, 0, "AVT_VALUE_1692");
		aAttrValueTypeTbl[2345] = new AttrValueTypeTbl(2514, "ID_AttrValueTypeTbl_2514.TRM", 0, 0, "AVT_VALUE_1693");
		aAttrValueTypeTbl[2346] = new AttrValueTypeTbl(2515, "ID_AttrValueTypeTbl_2515.TRM", 0, 0, "AVT_VALUE_1694");
		aAttrValueTypeTbl[2347] = new AttrValueTypeTbl(2516, "ID_AttrValueTypeTbl_2516.TRM", 0, 0, "AVT_VALUE_1695");
		aAttrValueTypeTbl[2348] = new AttrValueTypeTbl(2517, "ID_AttrValueTypeTbl_2517.TRM", 0, 0, "AVT_VALUE_1696");
		aAttrValueTypeTbl[2349] = new AttrValueTypeTbl(2518, "ID_AttrValueTypeTbl_2518.TRM", 0, 0, "AVT_VALUE_1697");
		aAttrValueTypeTbl[2350] = new AttrValueTypeTbl(2519, "ID_AttrValueTypeTbl_2519.TRM", 0, 0, "AVT_VALUE_1698");
		aAttrValueTypeTbl[2351] = new AttrValueTypeTbl(2520, "ID_AttrValueTypeTbl_2520.TRM", 0, 0, "AVT_VALUE_1699");
		aAttrValueTypeTbl[2352] = new AttrValueTypeTbl(2521, "ID_AttrValueTypeTbl_2521.TRM", 0, 0, "AVT_VALUE_1700");
		aAttrValueTypeTbl[2353] = new AttrValueTypeTbl(2522, "ID_AttrValueTypeTbl_2522.TRM", 0, 0, "AVT_VALUE_1701");
		aAttrValueTypeTbl[2354] = new AttrValueTypeTbl(2523, "ID_AttrValueTypeTbl_2523.TRM", 0, 0, "AVT_VALUE_1702");
		aAttrValueTypeTbl[2355] = new AttrValueTypeTbl(2524, "ID_AttrValueTypeTbl_2524.TRM", 0, 0, "AVT_VALUE_1703");
		aAttrValueTypeTbl[2356] = new AttrValueTypeTbl(2525, "ID_AttrValueTypeTbl_2525.TRM", 0, 0, "AVT_VALUE_1704");
		aAttrValueTypeTbl[2357] = new AttrValueTypeTbl(2526, "ID_AttrValueTypeTbl_2526.TRM", 0, 0, "AVT_VALUE_1705");
		aAttrValueTypeTbl[2358] = new AttrValueTypeTbl(2527, "ID_AttrValueTypeTbl_2527.TRM", 0, 0, "AVT_VALUE_1706");
		aAttrValueTypeTbl[2359] = new AttrValueTypeTbl(2528, "ID_AttrValueTypeTbl_2528.TRM", 0, 0, "AVT_VALUE_1707");
		aAttrValueTypeTbl[2360] = new AttrValueTypeTbl(2529, "ID_AttrValueTypeTbl_2529.TRM", 0, 0, "AVT_VALUE_1708");
		aAttrValueTypeTbl[2361] = new AttrValueTypeTbl(2530, "ID_AttrValueTypeTbl_2530.TRM", 0, 0, "AVT_VALUE_1709");
		aAttrValueTypeTbl[2362] = new AttrValueTypeTbl(2531, "ID_AttrValueTypeTbl_2531.TRM", 0, 0, "AVT_VALUE_1710");
		aAttrValueTypeTbl[2363] = new AttrValueTypeTbl(2532, "ID_AttrValueTypeTbl_2532.TRM", 0, 0, "AVT_VALUE_1711");
		aAttrValueTypeTbl[2364] = new AttrValueTypeTbl(2533, "ID_AttrValueTypeTbl_2533.TRM", 0, 0, "AVT_VALUE_1712");
		aAttrValueTypeTbl[2365] = new AttrValueTypeTbl(2534, "ID_AttrValueTypeTbl_2534.TRM", 0, 0, "AVT_VALUE_1713");
		aAttrValueTypeTbl[2366] = new AttrValueTypeTbl(2535, "ID_AttrValueTypeTbl_2535.TRM", 0, 0, "AVT_VALUE_1714");
		aAttrValueTypeTbl[2367] = new AttrValueTypeTbl(2536, "ID_AttrValueTypeTbl_2536.TRM", 0, 0, "AVT_VALUE_1715");
		aAttrValueTypeTbl[2368] = new AttrValueTypeTbl(2537, "ID_AttrValueTypeTbl_2537.TRM", 0, 0, "AVT_VALUE_1716");
		aAttrValueTypeTbl[2369] = new AttrValueTypeTbl(2538, "ID_AttrValueTypeTbl_2538.TRM", 0, 0, "AVT_VALUE_1717");
		aAttrValueTypeTbl[2370] = new AttrValueTypeTbl(2539, "ID_AttrValueTypeTbl_2539.TRM", 0, 0, "AVT_VALUE_1718");
		aAttrValueTypeTbl[2371] = new AttrValueTypeTbl(2540, "ID_AttrValueTypeTbl_2540.TRM", 0, 0, "AVT_VALUE_1719");
		aAttrValueTypeTbl[2372] = new AttrValueTypeTbl(2541, "ID_AttrValueTypeTbl_2541.TRM", 0, 0, "AVT_VALUE_1720");
		aAttrValueTypeTbl[2373] = new AttrValueTypeTbl(2542, "ID_AttrValueTypeTbl_2542.TRM", 0, 0, "AVT_VALUE_1721");
		aAttrValueTypeTbl[2374] = new AttrValueTypeTbl(2543, "ID_AttrValueTypeTbl_2543.TRM", 0, 0, "AVT_VALUE_1722");
		aAttrValueTypeTbl[2375] = new AttrValueTypeTbl(2544, "ID_AttrValueTypeTbl_2544.TRM", 0, 0, "AVT_VALUE_1723");
		aAttrValueTypeTbl[2376] = new AttrValueTypeTbl(2545, "ID_AttrValueTypeTbl_2545.TRM", 0, 0, "AVT_VALUE_1724");
		aAttrValueTypeTbl[2377] = new AttrValueTypeTbl(2546, "ID_AttrValueTypeTbl_2546.TRM", 0, 0, "AVT_VALUE_1725");
		aAttrValueTypeTbl[2378] = new AttrValueTypeTbl(2547, "ID_AttrValueTypeTbl_2547.TRM", 0, 0, "AVT_VALUE_1726");
		aAttrValueTypeTbl[2379] = new AttrValueTypeTbl(2548, "ID_AttrValueTypeTbl_2548.TRM", 0, 0, "AVT_VALUE_1727");
		aAttrValueTypeTbl[2380] = new AttrValueTypeTbl(2549, "ID_AttrValueTypeTbl_2549.TRM", 0, 0, "AVT_VALUE_1728");
		aAttrValueTypeTbl[2381] = new AttrValueTypeTbl(2550, "ID_AttrValueTypeTbl_2550.TRM", 0, 0, "AVT_VALUE_1729");
		aAttrValueTypeTbl[2382] = new AttrValueTypeTbl(2551, "ID_AttrValueTypeTbl_2551.TRM", 0, 0, "AVT_VALUE_1730");
		aAttrValueTypeTbl[2383] = new AttrValueTypeTbl(2552, "ID_AttrValueTypeTbl_2552.TRM", 0, 0, "AVT_VALUE_1731");
		aAttrValueTypeTbl[2384] = new AttrValueTypeTbl(2553, "ID_AttrValueTypeTbl_2553.TRM", 0, 0, "AVT_VALUE_1732");
		aAttrValueTypeTbl[2385] = new AttrValueTypeTbl(2554, "ID_AttrValueTypeTbl_2554.TRM", 0, 0, "AVT_VALUE_1733");
		aAttrValueTypeTbl[2386] = new AttrValueTypeTbl(2555, "ID_AttrValueTypeTbl_2555.TRM", 0, 0, "AVT_VALUE_1734");
		aAttrValueTypeTbl[2387] = new AttrValueTypeTbl(2556, "ID_AttrValueTypeTbl_2556.TRM", 0, 0, "AVT_VALUE_1735");
		aAttrValueTypeTbl[2388] = new AttrValueTypeTbl(2557, "ID_AttrValueTypeTbl_2557.TRM", 0, 0, "AVT_VALUE_1736");
		aAttrValueTypeTbl[2389] = new AttrValueTypeTbl(2558, "ID_AttrValueTypeTbl_2558.TRM", 0, 0, "AVT_VALUE_1737");
		aAttrValueTypeTbl[2390] = new AttrValueTypeTbl(2559, "ID_AttrValueTypeTbl_2559.TRM", 0, 0, "AVT_VALUE_1738");
		aAttrValueTypeTbl[2391] = new AttrValueTypeTbl(2560, "ID_AttrValueTypeTbl_2560.TRM", 0, 0, "AVT_VALUE_1739");
		aAttrValueTypeTbl[2392] = new AttrValueTypeTbl(2561, "ID_AttrValueTypeTbl_2561.TRM", 0, 0, "AVT_VALUE_1740");
		aAttrValueTypeTbl[2393] = new AttrValueTypeTbl(2562, "ID_AttrValueTypeTbl_2562.TRM", 0, 0, "AVT_VALUE_1741");
		aAttrValueTypeTbl[2394] = new AttrValueTypeTbl(2563, "ID_AttrValueTypeTbl_2563.TRM", 0, 0, "AVT_VALUE_1742");
		aAttrValueTypeTbl[2395] = new AttrValueTypeTbl(2564, "ID_AttrValueTypeTbl_2564.TRM", 0, 0, "AVT_VALUE_1743");
		aAttrValueTypeTbl[2396] = new AttrValueTypeTbl(2565, "ID_AttrValueTypeTbl_2565.TRM", 0, 0, "AVT_VALUE_1744");
		aAttrValueTypeTbl[2397] = new AttrValueTypeTbl(2566, "ID_AttrValueTypeTbl_2566.TRM", 0, 0, "AVT_VALUE_1745");
		// This is the last row of the block and its 100th entry, since 2398 - 2299 + 1 = 100. Slot
		// 2399 is not written by this method.
		aAttrValueTypeTbl[2398] = new AttrValueTypeTbl(2567, "ID_AttrValueTypeTbl_2567.TRM", 0, 0, "AVT_VALUE_1746");
	}
}
