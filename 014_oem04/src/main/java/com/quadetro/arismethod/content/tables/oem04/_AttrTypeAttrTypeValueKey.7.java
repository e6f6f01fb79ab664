package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Holds a static table of AttrTypeAttrTypeValueKey entries.
 */
public final class _AttrTypeAttrTypeValueKey
      {

	/**
	 * The length 7238 limits every index in this table to 0 through 7237. A store at 7238 or above
	 * throws ArrayIndexOutOfBoundsException while the class is being initialized. Slots that no
	 * statement assigns stay null, so any reader of this array must expect null entries. Being
	 * final fixes only the array reference: its elements can still be replaced by code that can
	 * reach the field.
	 */
	protected static final AttrTypeAttrTypeValueKey aAttrTypeAttrTypeValueKey[] = new AttrTypeAttrTypeValueKey[7238];

	// Fills table indices 2199 to 2298.
	private static final void static_load_method_23()
		{	
		// Every entry in this run follows one pattern. The first argument is the array index plus
		// one, the second is always 2448, the third is the index minus 644, and the last two are
		// always 0. For example, slot 2199 gets (2200, 2448, 1555, 0, 0) and slot 2250 gets (2251,
		// 2448, 1606, 0, 0). Changing an index without changing its first argument breaks the
		// one-above match. Changing a third argument alone can repeat or skip a value in the run.
		aAttrTypeAttrTypeValueKey[2199] = new AttrTypeAttrTypeValueKey(2200,2448,1555,0,0);
		aAttrTypeAttrTypeValueKey[2200] = new AttrTypeAttrTypeValueKey(2201,2448,1556,0,0);
		aAttrTypeAttrTypeValueKey[2201] = new AttrTypeAttrTypeValueKey(2202,2448,1557,0,0);
		aAttrTypeAttrTypeValueKey[2202] = new AttrTypeAttrTypeValueKey(2203,2448,1558,0,0);
		aAttrTypeAttrTypeValueKey[2203] = new AttrTypeAttrTypeValueKey(2204,2448,1559,0,0);
		aAttrTypeAttrTypeValueKey[2204] = new AttrTypeAttrTypeValueKey(2205,2448,1560,0,0);
		aAttrTypeAttrTypeValueKey[2205] = new AttrTypeAttrTypeValueKey(2206,2448,1561,0,0);
		aAttrTypeAttrTypeValueKey[2206] = new AttrTypeAttrTypeValueKey(2207,2448,1562,0,0);
		aAttrTypeAttrTypeValueKey[2207] = new AttrTypeAttrTypeValueKey(2208,2448,1563,0,0);
		aAttrTypeAttrTypeValueKey[2208] = new AttrTypeAttrTypeValueKey(2209,2448,1564,0,0);
		aAttrTypeAttrTypeValueKey[2209] = new AttrTypeAttrTypeValueKey(2210,2448,1565,0,0);
		aAttrTypeAttrTypeValueKey[2210] = new AttrTypeAttrTypeValueKey(2211,2448,1566,0,0);
		aAttrTypeAttrTypeValueKey[2211] = new AttrTypeAttrTypeValueKey(2212,2448,1567,0,0);
		aAttrTypeAttrTypeValueKey[2212] = new AttrTypeAttrTypeValueKey(2213,2448,1568,0,0);
		aAttrTypeAttrTypeValueKey[2213] = new AttrTypeAttrTypeValueKey(2214,2448,1569,0,0);
		aAttrTypeAttrTypeValueKey[2214] = new AttrTypeAttrTypeValueKey(2215,2448,1570,0,0);
		aAttrTypeAttrTypeValueKey[2215] = new AttrTypeAttrTypeValueKey(2216,2448,1571,0,0);
		aAttrTypeAttrTypeValueKey[2216] = new AttrTypeAttrTypeValueKey(2217,2448,1572,0,0);
		aAttrTypeAttrTypeValueKey[2217] = new AttrTypeAttrTypeValueKey(2218,2448,1573,0,0);
		aAttrTypeAttrTypeValueKey[2218] = new AttrTypeAttrTypeValueKey(2219,2448,1574,0,0);
		aAttrTypeAttrTypeValueKey[2219] = new AttrTypeAttrTypeValueKey(2220,2448,1575,0,0);
		aAttrTypeAttrTypeValueKey[2220] = new AttrTypeAttrTypeValueKey(2221,2448,1576,0,0);
		aAttrTypeAttrTypeValueKey[2221] = new AttrTypeAttrTypeValueKey(2222,2448,1577,0,0);
		aAttrTypeAttrTypeValueKey[2222] = new AttrTypeAttrTypeValueKey(2223,2448,1578,0,0);
		aAttrTypeAttrTypeValueKey[2223] = new AttrTypeAttrTypeValueKey(2224,2448,1579,0,0);
		aAttrTypeAttrTypeValueKey[2224] = new AttrTypeAttrTypeValueKey(2225,2448,1580,0,0);
		aAttrTypeAttrTypeValueKey[2225] = new AttrTypeAttrTypeValueKey(2226,2448,1581,0,0);
		aAttrTypeAttrTypeValueKey[2226] = new AttrTypeAttrTypeValueKey(2227,2448,1582,0,0);
		aAttrTypeAttrTypeValueKey[2227] = new AttrTypeAttrTypeValueKey(2228,2448,1583,0,0);
		aAttrTypeAttrTypeValueKey[2228] = new AttrTypeAttrTypeValueKey(2229,2448,1584,0,0);
		aAttrTypeAttrTypeValueKey[2229] = new AttrTypeAttrTypeValueKey(2230,2448,1585,0,0);
		aAttrTypeAttrTypeValueKey[2230] = new AttrTypeAttrTypeValueKey(2231,2448,1586,0,0);
		aAttrTypeAttrTypeValueKey[2231] = new AttrTypeAttrTypeValueKey(2232,2448,1587,0,0);
		aAttrTypeAttrTypeValueKey[2232] = new AttrTypeAttrTypeValueKey(2233,2448,1588,0,0);
		aAttrTypeAttrTypeValueKey[2233] = new AttrTypeAttrTypeValueKey(2234,2448,1589,0,0);
		aAttrTypeAttrTypeValueKey[2234] = new AttrTypeAttrTypeValueKey(2235,2448,1590,0,0);
		aAttrTypeAttrTypeValueKey[2235] = new AttrTypeAttrTypeValueKey(2236,2448,1591,0,0);
		aAttrTypeAttrTypeValueKey[2236] = new AttrTypeAttrTypeValueKey(2237,2448,1592,0,0);
		aAttrTypeAttrTypeValueKey[2237] = new AttrTypeAttrTypeValueKey(2238,2448,1593,0,0);
		aAttrTypeAttrTypeValueKey[2238] = new AttrTypeAttrTypeValueKey(2239,2448,1594,0,0);
		aAttrTypeAttrTypeValueKey[2239] = new AttrTypeAttrTypeValueKey(2240,2448,1595,0,0);
		aAttrTypeAttrTypeValueKey[2240] = new AttrTypeAttrTypeValueKey(2241,2448,1596,0,0);
		aAttrTypeAttrTypeValueKey[2241] = new AttrTypeAttrTypeValueKey(2242,2448,1597,0,0);
		aAttrTypeAttrTypeValueKey[2242] = new AttrTypeAttrTypeValueKey(2243,2448,1598,0,0);
		aAttrTypeAttrTypeValueKey[2243] = new AttrTypeAttrTypeValueKey(2244,2448,1599,0,0);
		aAttrTypeAttrTypeValueKey[2244] = new AttrTypeAttrTypeValueKey(2245,2448,1600,0,0);
		aAttrTypeAttrTypeValueKey[2245] = new AttrTypeAttrTypeValueKey(2246,2448,1601,0,0);
		aAttrTypeAttrTypeValueKey[2246] = new AttrTypeAttrTypeValueKey(2247,2448,1602,0,0);
		aAttrTypeAttrTypeValueKey[2247] = new AttrTypeAttrTypeValueKey(2248,2448,1603,0,0);
		aAttrTypeAttrTypeValueKey[2248] = new AttrTypeAttrTypeValueKey(2249,2448,1604,0,0);
		aAttrTypeAttrTypeValueKey[2249] = new AttrTypeAttrTypeValueKey(2250,2448,1605,0,0);
		aAttrTypeAttrTypeValueKey[2250] = new AttrTypeAttrTypeValueKey(2251,2448,1606,0,0);
		aAttrTypeAttrTypeValueKey[2251] = new AttrTypeAttrTypeValueKey(2252,2448,1607,0,0);
		aAttrTypeAttrTypeValueKey[2252] = new AttrTypeAttrTypeValueKey(2253,2448,1608,0,0);
		aAttrTypeAttrTypeValueKey[2253] = new AttrTypeAttrTypeValueKey(2254,2448,1609,0,0);
		aAttrTypeAttrTypeValueKey[2254] = new AttrTypeAttrTypeValueKey(2255,2448,1610,0,0);
		aAttrTypeAttrTypeValueKey[2255] = new AttrTypeAttrTypeValueKey(2256,2448,1611,0,0);
		aAttrTypeAttrTypeValueKey[2256] = new AttrTypeAttrTypeValueKey(2257,2448,1612,0,0);
		aAttrTypeAttrTypeValueKey[2257] = new AttrTypeAttrTypeValueKey(2258,2448,1613,0,0);
		aAttrTypeAttrTypeValueKey[2258] = new AttrTypeAttrTypeValueKey(2259,2448,1614,0,0);
		aAttrTypeAttrTypeValueKey[2259] = new AttrTypeAttrTypeValueKey(2260,2448,1615,0,0);
		aAttrTypeAttrTypeValueKey[2260] = new AttrTypeAttrTypeValueKey(2261,2448,1616,0,0);
		aAttrTypeAttrTypeValueKey[2261] = new AttrTypeAttrTypeValueKey(2262,2448,1617,0,0);
		aAttrTypeAttrTypeValueKey[2262] = new AttrTypeAttrTypeValueKey(2263,2448,1618,0,0);
		aAttrTypeAttrTypeValueKey[2263] = new AttrTypeAttrTypeValueKey(2264,2448,1619,0,0);
		aAttrTypeAttrTypeValueKey[2264] = new AttrTypeAttrTypeValueKey(2265,2448,1620,0,0);
		aAttrTypeAttrTypeValueKey[2265] = new AttrTypeAttrTypeValueKey(2266,2448,1621,0,0);
		aAttrTypeAttrTypeValueKey[2266] = new AttrTypeAttrTypeValueKey(2267,2448,1622,0,0);
		aAttrTypeAttrTypeValueKey[2267] = new AttrTypeAttrTypeValueKey(2268,2448,1623,0,0);
		aAttrTypeAttrTypeValueKey[2268] = new AttrTypeAttrTypeValueKey(2269,2448,1624,0,0);
		aAttrTypeAttrTypeValueKey[2269] = new AttrTypeAttrTypeValueKey(2270,2448,1625,0,0);
		aAttrTypeAttrTypeValueKey[2270] = new AttrTypeAttrTypeValueKey(2271,2448,1626,0,0);
		aAttrTypeAttrTypeValueKey[2271] = new AttrTypeAttrTypeValueKey(2272,2448,1627,0,0);
		aAttrTypeAttrTypeValueKey[2272] = new AttrTypeAttrTypeValueKey(2273,2448,1628,0,0);
		aAttrTypeAttrTypeValueKey[2273] = new AttrTypeAttrTypeValueKey(2274,2448,1629,0,0);
		aAttrTypeAttrTypeValueKey[2274] = new AttrTypeAttrTypeValueKey(2275,2448,1630,0,0);
		aAttrTypeAttrTypeValueKey[2275] = new AttrTypeAttrTypeValueKey(2276,2448,1631,0,0);
		aAttrTypeAttrTypeValueKey[2276] = new AttrTypeAttrTypeValueKey(2277,2448,1632,0,0);
		aAttrTypeAttrTypeValueKey[2277] = new AttrTypeAttrTypeValueKey(2278,2448,1633,0,0);
		aAttrTypeAttrTypeValueKey[2278] = new AttrTypeAttrTypeValueKey(2279,2448,1634,0,0);
		aAttrTypeAttrTypeValueKey[2279] = new AttrTypeAttrTypeValueKey(2280,2448,1635,0,0);
		aAttrTypeAttrTypeValueKey[2280] = new AttrTypeAttrTypeValueKey(2281,2448,1636,0,0);
		aAttrTypeAttrTypeValueKey[2281] = new AttrTypeAttrTypeValueKey(2282,2448,1637,0,0);
		aAttrTypeAttrTypeValueKey[2282] = new AttrTypeAttrTypeValueKey(2283,2448,1638,0,0);
		aAttrTypeAttrTypeValueKey[2283] = new AttrTypeAttrTypeValueKey(2284,2448,1639,0,0);
		aAttrTypeAttrTypeValueKey[2284] = new AttrTypeAttrTypeValueKey(2285,2448,1640,0,0);
		aAttrTypeAttrTypeValueKey[2285] = new AttrTypeAttrTypeValueKey(2286,2448,1641,0,0);
		aAttrTypeAttrTypeValueKey[2286] = new AttrTypeAttrTypeValueKey(2287,2448,1642,0,0);
		aAttrTypeAttrTypeValueKey[2287] = new AttrTypeAttrTypeValueKey(2288,2448,1643,0,0);
		aAttrTypeAttrTypeValueKey[2288] = new AttrTypeAttrTypeValueKey(2289,2448,1644,0,0);
		aAttrTypeAttrTypeValueKey[2289] = new AttrTypeAttrTypeValueKey(2290,2448,1645,0,0);
		aAttrTypeAttrTypeValueKey[2290] = new AttrTypeAttrTypeValueKey(2291,2448,1646,0,0);
		aAttrTypeAttrTypeValueKey[2291] = new AttrTypeAttrTypeValueKey(2292,2448,1647,0,0);
		aAttrTypeAttrTypeValueKey[2292] = new AttrTypeAttrTypeValueKey(2293,2448,1648,0,0);
		aAttrTypeAttrTypeValueKey[2293] = new AttrTypeAttrTypeValueKey(2294,2448,1649,0,0);
		aAttrTypeAttrTypeValueKey[2294] = new AttrTypeAttrTypeValueKey(2295,2448,1650,0,0);
		aAttrTypeAttrTypeValueKey[2295] = new AttrTypeAttrTypeValueKey(2296,2448,1651,0,0);
		aAttrTypeAttrTypeValueKey[2296] = new AttrTypeAttrTypeValueKey(2297,2448,1652,0,0);
		aAttrTypeAttrTypeValueKey[2297] = new AttrTypeAttrTypeValueKey(2298,2448,1653,0,0);
		// This is the last slot the method writes. Its third argument reaches 1654, so the 100
		// entries cover the third-argument values 1555 through 1654, each exactly once. Slot 2299
		// lies outside this method's range and is not touched here.
		aAttrTypeAttrTypeValueKey[2298] = new AttrTypeAttrTypeValueKey(2299,2448,1654,0,0);
		}

	}
