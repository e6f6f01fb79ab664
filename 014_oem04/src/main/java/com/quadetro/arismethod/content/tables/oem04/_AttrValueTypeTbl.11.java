package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Static table of attribute value type entries, filled slot range by slot range.
 */
public final class _AttrValueTypeTbl
{

    /**
     * Fixed at 5680 slots, indices 0 to 5679. A slot that is never assigned stays null, so readers
     * must null-check an entry before using it. An index of 5680 or more throws
     * ArrayIndexOutOfBoundsException, so an entry beyond slot 5679 needs this size raised first.
     * The array reference is final but its slots are not. Protected access lets other classes in
     * this package read and overwrite any slot.
     */
    protected static final AttrValueTypeTbl aAttrValueTypeTbl[] = new AttrValueTypeTbl[5680];

	/**
	 * Fills the contiguous slots 2199 through 2298, one hundred entries, and assigns no other
	 * slot. Being private, it runs only when code of this class calls it. Each call replaces every
	 * slot in this range with a new object. A reference taken before the call then no longer
	 * matches the table entry by identity.
	 */
	private static void static_load_method_23()
	{
		
        // Within this method the slot index is 169 below the first constructor argument (2368 -
        // 169 = 2199). The number in the last string is 821 below it (2368 - 821 = 1547). Because
        // slot and first argument differ, a lookup by that first value cannot use it directly as
        // the index. The key string repeats the first argument's number, so an edit to one must be
        // matched in the other. The third and fourth arguments are 0 on every entry of this range.
        aAttrValueTypeTbl[2199] = new AttrValueTypeTbl(2368, "ID_AttrValueTypeTbl_2368.TRM", 0, 0, "AVT_VALUE_1547"); 
        aAttrValueTypeTbl[2200] = new AttrValueTypeTbl(2369, "ID_AttrValueTypeTbl_2369.TRM", 0, 0, "AVT_VALUE_1548"); 
        aAttrValueTypeTbl[2201] = new AttrValueTypeTbl(2370, "ID_AttrValueTypeTbl_2370.TRM", 0, 0, "AVT_VALUE_1549"); 
        aAttrValueTypeTbl[2202] = new AttrValueTypeTbl(2371, "ID_AttrValueTypeTbl_2371.TRM", 0, 0, "AVT_VALUE_1550"); 
        aAttrValueTypeTbl[2203] = new AttrValueTypeTbl(2372, "ID_AttrValueTypeTbl_2372.TRM", 0, 0, "AVT_VALUE_1551"); 
        aAttrValueTypeTbl[2204] = new AttrValueTypeTbl(2373, "ID_AttrValueTypeTbl_2373.TRM", 0, 0, "AVT_VALUE_1552"); 
        aAttrValueTypeTbl[2205] = new AttrValueTypeTbl(2374, "ID_AttrValueTypeTbl_2374.TRM", 0, 0, "AVT_VALUE_1553"); 
        aAttrValueTypeTbl[2206] = new AttrValueTypeTbl(2375, "ID_AttrValueTypeTbl_2375.TRM", 0, 0, "AVT_VALUE_1554"); 
        aAttrValueTypeTbl[2207] = new AttrValueTypeTbl(2376, "ID_AttrValueTypeTbl_2376.TRM", 0, 0, "AVT_VALUE_1555"); 
        aAttrValueTypeTbl[2208] = new AttrValueTypeTbl(2377, "ID_AttrValueTypeTbl_2377.TRM", 0, 0, "AVT_VALUE_1556"); 
        aAttrValueTypeTbl[2209] = new AttrValueTypeTbl(2378, "ID_AttrValueTypeTbl_2378.TRM", 0, 0, "AVT_VALUE_1557"); 
        aAttrValueTypeTbl[2210] = new AttrValueTypeTbl(2379, "ID_AttrValueTypeTbl_2379.TRM", 0, 0, "AVT_VALUE_1558"); 
        aAttrValueTypeTbl[2211] = new AttrValueTypeTbl(2380, "ID_AttrValueTypeTbl_2380.TRM", 0, 0, "AVT_VALUE_1559"); 
        aAttrValueTypeTbl[2212] = new AttrValueTypeTbl(2381, "ID_AttrValueTypeTbl_2381.TRM", 0, 0, "AVT_VALUE_1560"); 
        aAttrValueTypeTbl[2213] = new AttrValueTypeTbl(2382, "ID_AttrValueTypeTbl_2382.TRM", 0, 0, "AVT_VALUE_1561"); 
        aAttrValueTypeTbl[2214] = new AttrValueTypeTbl(2383, "ID_AttrValueTypeTbl_2383.TRM", 0, 0, "AVT_VALUE_1562"); 
        aAttrValueTypeTbl[2215] = new AttrValueTypeTbl(2384, "ID_AttrValueTypeTbl_2384.TRM", 0, 0, "AVT_VALUE_1563"); 
        aAttrValueTypeTbl[2216] = new AttrValueTypeTbl(2385, "ID_AttrValueTypeTbl_2385.TRM", 0, 0, "AVT_VALUE_1564"); 
        aAttrValueTypeTbl[2217] = new AttrValueTypeTbl(2386, "ID_AttrValueTypeTbl_2386.TRM", 0, 0, "AVT_VALUE_1565"); 
        aAttrValueTypeTbl[2218] = new AttrValueTypeTbl(2387, "ID_AttrValueTypeTbl_2387.TRM", 0, 0, "AVT_VALUE_1566"); 
        aAttrValueTypeTbl[2219] = new AttrValueTypeTbl(2388, "ID_AttrValueTypeTbl_2388.TRM", 0, 0, "AVT_VALUE_1567"); 
        aAttrValueTypeTbl[2220] = new AttrValueTypeTbl(2389, "ID_AttrValueTypeTbl_2389.TRM", 0, 0, "AVT_VALUE_1568"); 
        aAttrValueTypeTbl[2221] = new AttrValueTypeTbl(2390, "ID_AttrValueTypeTbl_2390.TRM", 0, 0, "AVT_VALUE_1569"); 
        aAttrValueTypeTbl[2222] = new AttrValueTypeTbl(2391, "ID_AttrValueTypeTbl_2391.TRM", 0, 0, "AVT_VALUE_1570"); 
        aAttrValueTypeTbl[2223] = new AttrValueTypeTbl(2392, "ID_AttrValueTypeTbl_2392.TRM", 0, 0, "AVT_VALUE_1571"); 
        aAttrValueTypeTbl[2224] = new AttrValueTypeTbl(2393, "ID_AttrValueTypeTbl_2393.TRM", 0, 0, "AVT_VALUE_1572"); 
        aAttrValueTypeTbl[2225] = new AttrValueTypeTbl(2394, "ID_AttrValueTypeTbl_2394.TRM", 0, 0, "AVT_VALUE_1573"); 
        aAttrValueTypeTbl[2226] = new AttrValueTypeTbl(2395, "ID_AttrValueTypeTbl_2395.TRM", 0, 0, "AVT_VALUE_1574"); 
        aAttrValueTypeTbl[2227] = new AttrValueTypeTbl(2396, "ID_AttrValueTypeTbl_2396.TRM", 0, 0, "AVT_VALUE_1575"); 
        aAttrValueTypeTbl[2228] = new AttrValueTypeTbl(2397, "ID_AttrValueTypeTbl_2397.TRM", 0, 0, "AVT_VALUE_1576"); 
        aAttrValueTypeTbl[2229] = new AttrValueTypeTbl(2398, "ID_AttrValueTypeTbl_2398.TRM", 0, 0, "AVT_VALUE_1577"); 
        aAttrValueTypeTbl[2230] = new AttrValueTypeTbl(2399, "ID_AttrValueTypeTbl_2399.TRM", 0, 0, "AVT_VALUE_1578"); 
        aAttrValueTypeTbl[2231] = new AttrValueTypeTbl(2400, "ID_AttrValueTypeTbl_2400.TRM", 0, 0, "AVT_VALUE_1579"); 
        aAttrValueTypeTbl[2232] = new AttrValueTypeTbl(2401, "ID_AttrValueTypeTbl_2401.TRM", 0, 0, "AVT_VALUE_1580"); 
        aAttrValueTypeTbl[2233] = new AttrValueTypeTbl(2402, "ID_AttrValueTypeTbl_2402.TRM", 0, 0, "AVT_VALUE_1581"); 
        aAttrValueTypeTbl[2234] = new AttrValueTypeTbl(2403, "ID_AttrValueTypeTbl_2403.TRM", 0, 0, "AVT_VALUE_1582"); 
        aAttrValueTypeTbl[2235] = new AttrValueTypeTbl(2404, "ID_AttrValueTypeTbl_2404.TRM", 0, 0, "AVT_VALUE_1583"); 
        aAttrValueTypeTbl[2236] = new AttrValueTypeTbl(2405, "ID_AttrValueTypeTbl_2405.TRM", 0, 0, "AVT_VALUE_1584"); 
        aAttrValueTypeTbl[2237] = new AttrValueTypeTbl(2406, "ID_AttrValueTypeTbl_2406.TRM", 0, 0, "AVT_VALUE_1585"); 
        aAttrValueTypeTbl[2238] = new AttrValueTypeTbl(2407, "ID_AttrValueTypeTbl_2407.TRM", 0, 0, "AVT_VALUE_1586"); 
        aAttrValueTypeTbl[2239] = new AttrValueTypeTbl(2408, "ID_AttrValueTypeTbl_2408.TRM", 0, 0, "AVT_VALUE_1587"); 
        aAttrValueTypeTbl[2240] = new AttrValueTypeTbl(2409, "ID_AttrValueTypeTbl_2409.TRM", 0, 0, "AVT_VALUE_1588"); 
        aAttrValueTypeTbl[2241] = new AttrValueTypeTbl(2410, "ID_AttrValueTypeTbl_2410.TRM", 0, 0, "AVT_VALUE_1589"); 
        aAttrValueTypeTbl[2242] = new AttrValueTypeTbl(2411, "ID_AttrValueTypeTbl_2411.TRM", 0, 0, "AVT_VALUE_1590"); 
        aAttrValueTypeTbl[2243] = new AttrValueTypeTbl(2412, "ID_AttrValueTypeTbl_2412.TRM", 0, 0, "AVT_VALUE_1591"); 
        aAttrValueTypeTbl[2244] = new AttrValueTypeTbl(2413, "ID_AttrValueTypeTbl_2413.TRM", 0, 0, "AVT_VALUE_1592"); 
        aAttrValueTypeTbl[2245] = new AttrValueTypeTbl(2414, "ID_AttrValueTypeTbl_2414.TRM", 0, 0, "AVT_VALUE_1593"); 
        aAttrValueTypeTbl[2246] = new AttrValueTypeTbl(2415, "ID_AttrValueTypeTbl_2415.TRM", 0, 0, "AVT_VALUE_1594"); 
        aAttrValueTypeTbl[2247] = new AttrValueTypeTbl(2416, "ID_AttrValueTypeTbl_2416.TRM", 0, 0, "AVT_VALUE_1595"); 
        aAttrValueTypeTbl[2248] = new AttrValueTypeTbl(2417, "ID_AttrValueTypeTbl_2417.TRM", 0, 0, "AVT_VALUE_1596"); 
        aAttrValueTypeTbl[2249] = new AttrValueTypeTbl(2418, "ID_AttrValueTypeTbl_2418.TRM", 0, 0, "AVT_VALUE_1597"); 
        aAttrValueTypeTbl[2250] = new AttrValueTypeTbl(2419, "ID_AttrValueTypeTbl_2419.TRM", 0, 0, "AVT_VALUE_1598"); 
        aAttrValueTypeTbl[2251] = new AttrValueTypeTbl(2420, "ID_AttrValueTypeTbl_2420.TRM", 0, 0, "AVT_VALUE_1599"); 
        aAttrValueTypeTbl[2252] = new AttrValueTypeTbl(2421, "ID_AttrValueTypeTbl_2421.TRM", 0, 0, "AVT_VALUE_1600"); 
        aAttrValueTypeTbl[2253] = new AttrValueTypeTbl(2422, "ID_AttrValueTypeTbl_2422.TRM", 0, 0, "AVT_VALUE_1601"); 
        aAttrValueTypeTbl[2254] = new AttrValueTypeTbl(2423, "ID_AttrValueTypeTbl_2423.TRM", 0, 0, "AVT_VALUE_1602"); 
        aAttrValueTypeTbl[2255] = new AttrValueTypeTbl(2424, "ID_AttrValueTypeTbl_2424.TRM", 0, 0, "AVT_VALUE_1603"); 
        aAttrValueTypeTbl[2256] = new AttrValueTypeTbl(2425, "ID_AttrValueTypeTbl_2425.TRM", 0, 0, "AVT_VALUE_1604"); 
        aAttrValueTypeTbl[2257] = new AttrValueTypeTbl(2426, "ID_AttrValueTypeTbl_2426.TRM", 0, 0, "AVT_VALUE_1605"); 
        aAttrValueTypeTbl[2258] = new AttrValueTypeTbl(2427, "ID_AttrValueTypeTbl_2427.TRM", 0, 0, "AVT_VALUE_1606"); 
        aAttrValueTypeTbl[2259] = new AttrValueTypeTbl(2428, "ID_AttrValueTypeTbl_2428.TRM", 0, 0, "AVT_VALUE_1607"); 
        aAttrValueTypeTbl[2260] = new AttrValueTypeTbl(2429, "ID_AttrValueTypeTbl_2429.TRM", 0, 0, "AVT_VALUE_1608"); 
        aAttrValueTypeTbl[2261] = new AttrValueTypeTbl(2430, "ID_AttrValueTypeTbl_2430.TRM", 0, 0, "AVT_VALUE_1609"); 
        aAttrValueTypeTbl[2262] = new AttrValueTypeTbl(2431, "ID_AttrValueTypeTbl_2431.TRM", 0, 0, "AVT_VALUE_1610"); 
        aAttrValueTypeTbl[2263] = new AttrValueTypeTbl(2432, "ID_AttrValueTypeTbl_2432.TRM", 0, 0, "AVT_VALUE_1611"); 
        aAttrValueTypeTbl[2264] = new AttrValueTypeTbl(2433, "ID_AttrValueTypeTbl_2433.TRM", 0, 0, "AVT_VALUE_1612"); 
        aAttrValueTypeTbl[2265] = new AttrValueTypeTbl(2434, "ID_AttrValueTypeTbl_2434.TRM", 0, 0, "AVT_VALUE_1613"); 
        aAttrValueTypeTbl[2266] = new AttrValueTypeTbl(2435, "ID_AttrValueTypeTbl_2435.TRM", 0, 0, "AVT_VALUE_1614"); 
        aAttrValueTypeTbl[2267] = new AttrValueTypeTbl(2436, "ID_AttrValueTypeTbl_2436.TRM", 0, 0, "AVT_VALUE_1615"); 
        aAttrValueTypeTbl[2268] = new AttrValueTypeTbl(2437, "ID_AttrValueTypeTbl_2437.TRM", 0, 0, "AVT_VALUE_1616"); 
        aAttrValueTypeTbl[2269] = new AttrValueTypeTbl(2438, "ID_AttrValueTypeTbl_2438.TRM", 0, 0, "AVT_VALUE_1617"); 
        aAttrValueTypeTbl[2270] = new AttrValueTypeTbl(2439, "ID_AttrValueTypeTbl_2439.TRM", 0, 0, "AVT_VALUE_1618"); 
        aAttrValueTypeTbl[2271] = new AttrValueTypeTbl(2440, "ID_AttrValueTypeTbl_2440.TRM", 0, 0, "AVT_VALUE_1619"); 
        aAttrValueTypeTbl[2272] = new AttrValueTypeTbl(2441, "ID_AttrValueTypeTbl_2441.TRM", 0, 0, "AVT_VALUE_1620"); 
        aAttrValueTypeTbl[2273] = new AttrValueTypeTbl(2442, "ID_AttrValueTypeTbl_2442.TRM", 0, 0, "AVT_VALUE_1621"); 
        aAttrValueTypeTbl[2274] = new AttrValueTypeTbl(2443, "ID_AttrValueTypeTbl_2443.TRM", 0, 0, "AVT_VALUE_1622"); 
        aAttrValueTypeTbl[2275] = new AttrValueTypeTbl(2444, "ID_AttrValueTypeTbl_2444.TRM", 0, 0, "AVT_VALUE_1623"); 
        aAttrValueTypeTbl[2276] = new AttrValueTypeTbl(2445, "ID_AttrValueTypeTbl_2445.TRM", 0, 0, "AVT_VALUE_1624"); 
        aAttrValueTypeTbl[2277] = new AttrValueTypeTbl(2446, "ID_AttrValueTypeTbl_2446.TRM", 0, 0, "AVT_VALUE_1625"); 
        aAttrValueTypeTbl[2278] = new AttrValueTypeTbl(2447, "ID_AttrValueTypeTbl_2447.TRM", 0, 0, "AVT_VALUE_1626"); 
        aAttrValueTypeTbl[2279] = new AttrValueTypeTbl(2448, "ID_AttrValueTypeTbl_2448.TRM", 0, 0, "AVT_VALUE_1627"); 
        aAttrValueTypeTbl[2280] = new AttrValueTypeTbl(2449, "ID_AttrValueTypeTbl_2449.TRM", 0, 0, "AVT_VALUE_1628"); 
        aAttrValueTypeTbl[2281] = new AttrValueTypeTbl(2450, "ID_AttrValueTypeTbl_2450.TRM", 0, 0, "AVT_VALUE_1629"); 
        aAttrValueTypeTbl[2282] = new AttrValueTypeTbl(2451, "ID_AttrValueTypeTbl_2451.TRM", 0, 0, "AVT_VALUE_1630"); 
        aAttrValueTypeTbl[2283] = new AttrValueTypeTbl(2452, "ID_AttrValueTypeTbl_2452.TRM", 0, 0, "AVT_VALUE_1631"); 
        aAttrValueTypeTbl[2284] = new AttrValueTypeTbl(2453, "ID_AttrValueTypeTbl_2453.TRM", 0, 0, "AVT_VALUE_1632"); 
        aAttrValueTypeTbl[2285] = new AttrValueTypeTbl(2454, "ID_AttrValueTypeTbl_2454.TRM", 0, 0, "AVT_VALUE_1633"); 
        aAttrValueTypeTbl[2286] = new AttrValueTypeTbl(2455, "ID_AttrValueTypeTbl_2455.TRM", 0, 0, "AVT_VALUE_1634"); 
        aAttrValueTypeTbl[2287] = new AttrValueTypeTbl(2456, "ID_AttrValueTypeTbl_2456.TRM", 0, 0, "AVT_VALUE_1635"); 
        aAttrValueTypeTbl[2288] = new AttrValueTypeTbl(2457, "ID_AttrValueTypeTbl_2457.TRM", 0, 0, "AVT_VALUE_1636"); 
        aAttrValueTypeTbl[2289] = new AttrValueTypeTbl(2458, "ID_AttrValueTypeTbl_2458.TRM", 0, 0, "AVT_VALUE_1637"); 
        aAttrValueTypeTbl[2290] = new AttrValueTypeTbl(2459, "ID_AttrValueTypeTbl_2459.TRM", 0, 0, "AVT_VALUE_1638"); 
        aAttrValueTypeTbl[2291] = new AttrValueTypeTbl(2460, "ID_AttrValueTypeTbl_2460.TRM", 0, 0, "AVT_VALUE_1639"); 
        aAttrValueTypeTbl[2292] = new AttrValueTypeTbl(2461, "ID_AttrValueTypeTbl_2461.TRM", 0, 0, "AVT_VALUE_1640"); 
        aAttrValueTypeTbl[2293] = new AttrValueTypeTbl(2462, "ID_AttrValueTypeTbl_2462.TRM", 0, 0, "AVT_VALUE_1641"); 
        aAttrValueTypeTbl[2294] = new AttrValueTypeTbl(2463, "ID_AttrValueTypeTbl_2463.TRM", 0, 0, "AVT_VALUE_1642"); 
        aAttrValueTypeTbl[2295] = new AttrValueTypeTbl(2464, "ID_AttrValueTypeTbl_2464.TRM", 0, 0, "AVT_VALUE_1643"); 
        aAttrValueTypeTbl[2296] = new AttrValueTypeTbl(2465, "ID_AttrValueTypeTbl_2465.TRM", 0, 0, "AVT_VALUE_1644"); 
        aAttrValueTypeTbl[2297] = new AttrValueTypeTbl(2466, "ID_AttrValueTypeTbl_2466.TRM", 0, 0, "AVT_VALUE_1645"); 
        // This is the last slot of the range: 2298 = 2199 + 99, with first argument 2467 = 2298 +
        // 169 and suffix 1646 = 2467 - 821. Slot 2299 onward is not set here. If this range is
        // extended, the new slots must not reuse a slot assigned elsewhere, because the later
        // assignment silently replaces the earlier one.
        aAttrValueTypeTbl[2298] = new AttrValueTypeTbl(2467, "ID_AttrValueTypeTbl_2467.TRM", 0, 0, "AVT_VALUE_1646");  
	}
}
