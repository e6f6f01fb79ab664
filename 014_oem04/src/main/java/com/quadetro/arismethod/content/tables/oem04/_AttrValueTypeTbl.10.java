package com.quadetro.arismethod.content.tables.oem04;

/*
 * Holds a static table of AttrValueTypeTbl entries; the loader method here fills
 * one range of that table.
 */
public final class _AttrValueTypeTbl {
	/**
	 * Fixed length of 5680, so valid slots are 0 to 5679. Java starts every slot as null, and a
	 * slot that no assignment reaches stays null, so readers of this table must allow for null
	 * entries. The final modifier pins only the array reference. Its elements can still be
	 * overwritten by code in this class or in the same package, since protected grants package
	 * access and the class being final rules out subclasses.
	 */
	protected final static com.quadetro.arismethod.content.schema.AttrValueTypeTbl[] aAttrValueTypeTbl = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl[5680];

	/**
	 * Fills exactly slots 1999 to 2098 inclusive, 100 entries, in ascending order, and touches no
	 * slot outside that range. Each line replaces whatever the slot held, so a second run builds
	 * new objects and drops the earlier ones, and any caller still holding an old entry keeps a
	 * different object than the table now holds. Nothing here locks the array, so a reader on
	 * another thread during a run can see part of the range filled and the rest still old or null.
	 * All indices are below 5680, so no ArrayIndexOutOfBoundsException can occur. Being private,
	 * it can only be called from inside this class.
	 */
	private static void static_load_method_21() {
		// Every row in this method follows one pattern tied to its slot index. The first argument
		// is the index plus 169, so 1999 gives 2168. The second argument embeds that same number
		// between "ID_AttrValueTypeTbl_" and ".TRM". The last argument's number is the index minus
		// 652, so 1999 gives AVT_VALUE_1347. The third and fourth arguments are 0 in every row of
		// this range. When editing a row, keep all three numbers in step with the slot, or it will
		// break the pattern the rest of the range keeps.
		aAttrValueTypeTbl[1999] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2168, "ID_AttrValueTypeTbl_2168.TRM", 0, 0, "AVT_VALUE_1347");
		aAttrValueTypeTbl[2000] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2169, "ID_AttrValueTypeTbl_2169.TRM", 0, 0, "AVT_VALUE_1348");
		aAttrValueTypeTbl[2001] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2170, "ID_AttrValueTypeTbl_2170.TRM", 0, 0, "AVT_VALUE_1349");
		aAttrValueTypeTbl[2002] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2171, "ID_AttrValueTypeTbl_2171.TRM", 0, 0, "AVT_VALUE_1350");
		aAttrValueTypeTbl[2003] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2172, "ID_AttrValueTypeTbl_2172.TRM", 0, 0, "AVT_VALUE_1351");
		aAttrValueTypeTbl[2004] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2173, "ID_AttrValueTypeTbl_2173.TRM", 0, 0, "AVT_VALUE_1352");
		aAttrValueTypeTbl[2005] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2174, "ID_AttrValueTypeTbl_2174.TRM", 0, 0, "AVT_VALUE_1353");
		aAttrValueTypeTbl[2006] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2175, "ID_AttrValueTypeTbl_2175.TRM", 0, 0, "AVT_VALUE_1354");
		aAttrValueTypeTbl[2007] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2176, "ID_AttrValueTypeTbl_2176.TRM", 0, 0, "AVT_VALUE_1355");
		aAttrValueTypeTbl[2008] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2177, "ID_AttrValueTypeTbl_2177.TRM", 0, 0, "AVT_VALUE_1356");
		aAttrValueTypeTbl[2009] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2178, "ID_AttrValueTypeTbl_2178.TRM", 0, 0, "AVT_VALUE_1357");
		aAttrValueTypeTbl[2010] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2179, "ID_AttrValueTypeTbl_2179.TRM", 0, 0, "AVT_VALUE_1358");
		aAttrValueTypeTbl[2011] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2180, "ID_AttrValueTypeTbl_2180.TRM", 0, 0, "AVT_VALUE_1359");
		aAttrValueTypeTbl[2012] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2181, "ID_AttrValueTypeTbl_2181.TRM", 0, 0, "AVT_VALUE_1360");
		aAttrValueTypeTbl[2013] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2182, "ID_AttrValueTypeTbl_2182.TRM", 0, 0, "AVT_VALUE_1361");
		aAttrValueTypeTbl[2014] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2183, "ID_AttrValueTypeTbl_2183.TRM", 0, 0, "AVT_VALUE_1362");
		aAttrValueTypeTbl[2015] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2184, "ID_AttrValueTypeTbl_2184.TRM", 0, 0, "AVT_VALUE_1363");
		aAttrValueTypeTbl[2016] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2185, "ID_AttrValueTypeTbl_2185.TRM", 0, 0, "AVT_VALUE_1364");
		aAttrValueTypeTbl[2017] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2186, "ID_AttrValueTypeTbl_2186.TRM", 0, 0, "AVT_VALUE_1365");
		aAttrValueTypeTbl[2018] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2187, "ID_AttrValueTypeTbl_2187.TRM", 0, 0, "AVT_VALUE_1366");
		aAttrValueTypeTbl[2019] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2188, "ID_AttrValueTypeTbl_2188.TRM", 0, 0, "AVT_VALUE_1367");
		aAttrValueTypeTbl[2020] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2189, "ID_AttrValueTypeTbl_2189.TRM", 0, 0, "AVT_VALUE_1368");
		aAttrValueTypeTbl[2021] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2190, "ID_AttrValueTypeTbl_2190.TRM", 0, 0, "AVT_VALUE_1369");
		aAttrValueTypeTbl[2022] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2191, "ID_AttrValueTypeTbl_2191.TRM", 0, 0, "AVT_VALUE_1370");
		aAttrValueTypeTbl[2023] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2192, "ID_AttrValueTypeTbl_2192.TRM", 0, 0, "AVT_VALUE_1371");
		aAttrValueTypeTbl[2024] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2193, "ID_AttrValueTypeTbl_2193.TRM", 0, 0, "AVT_VALUE_1372");
		aAttrValueTypeTbl[2025] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2194, "ID_AttrValueTypeTbl_2194.TRM", 0, 0, "AVT_VALUE_1373");
		aAttrValueTypeTbl[2026] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2195, "ID_AttrValueTypeTbl_2195.TRM", 0, 0, "AVT_VALUE_1374");
		aAttrValueTypeTbl[2027] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2196, "ID_AttrValueTypeTbl_2196.TRM", 0, 0, "AVT_VALUE_1375");
		aAttrValueTypeTbl[2028] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2197, "ID_AttrValueTypeTbl_2197.TRM", 0, 0, "AVT_VALUE_1376");
		aAttrValueTypeTbl[2029] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2198, "ID_AttrValueTypeTbl_2198.TRM", 0, 0, "AVT_VALUE_1377");
		aAttrValueTypeTbl[2030] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2199, "ID_AttrValueTypeTbl_2199.TRM", 0, 0, "AVT_VALUE_1378");
		// Worked check of the offsets: slot 2031 carries first argument 2200 (2031 + 169) and
		// AVT_VALUE_1379 (2031 - 652). To find the slot for a first argument N in this range, use
		// N - 169.
		aAttrValueTypeTbl[2031] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2200, "ID_AttrValueTypeTbl_2200.TRM", 0, 0, "AVT_VALUE_1379");
		aAttrValueTypeTbl[2032] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2201, "ID_AttrValueTypeTbl_2201.TRM", 0, 0, "AVT_VALUE_1380");
		aAttrValueTypeTbl[2033] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2202, "ID_AttrValueTypeTbl_2202.TRM", 0, 0, "AVT_VALUE_1381");
		aAttrValueTypeTbl[2034] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2203, "ID_AttrValueTypeTbl_2203.TRM", 0, 0, "AVT_VALUE_1382");
		aAttrValueTypeTbl[2035] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2204, "ID_AttrValueTypeTbl_2204.TRM", 0, 0, "AVT_VALUE_1383");
		aAttrValueTypeTbl[2036] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2205, "ID_AttrValueTypeTbl_2205.TRM", 0, 0, "AVT_VALUE_1384");
		aAttrValueTypeTbl[2037] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2206, "ID_AttrValueTypeTbl_2206.TRM", 0, 0, "AVT_VALUE_1385");
		aAttrValueTypeTbl[2038] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2207, "ID_AttrValueTypeTbl_2207.TRM", 0, 0, "AVT_VALUE_1386");
		aAttrValueTypeTbl[2039] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2208, "ID_AttrValueTypeTbl_2208.TRM", 0, 0, "AVT_VALUE_1387");
		aAttrValueTypeTbl[2040] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2209, "ID_AttrValueTypeTbl_2209.TRM", 0, 0, "AVT_VALUE_1388");
		aAttrValueTypeTbl[2041] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2210, "ID_AttrValueTypeTbl_2210.TRM", 0, 0, "AVT_VALUE_1389");
		aAttrValueTypeTbl[2042] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2211, "ID_AttrValueTypeTbl_2211.TRM", 0, 0, "AVT_VALUE_1390");
		aAttrValueTypeTbl[2043] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2212, "ID_AttrValueTypeTbl_2212.TRM", 0, 0, "AVT_VALUE_1391");
		aAttrValueTypeTbl[2044] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2213, "ID_AttrValueTypeTbl_2213.TRM", 0, 0, "AVT_VALUE_1392");
		aAttrValueTypeTbl[2045] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2214, "ID_AttrValueTypeTbl_2214.TRM", 0, 0, "AVT_VALUE_1393");
		aAttrValueTypeTbl[2046] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2215, "ID_AttrValueTypeTbl_2215.TRM", 0, 0, "AVT_VALUE_1394");
		aAttrValueTypeTbl[2047] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2216, "ID_AttrValueTypeTbl_2216.TRM", 0, 0, "AVT_VALUE_1395");
		aAttrValueTypeTbl[2048] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2217, "ID_AttrValueTypeTbl_2217.TRM", 0, 0, "AVT_VALUE_1396");
		aAttrValueTypeTbl[2049] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2218, "ID_AttrValueTypeTbl_2218.TRM", 0, 0, "AVT_VALUE_1397");
		aAttrValueTypeTbl[2050] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2219, "ID_AttrValueTypeTbl_2219.TRM", 0, 0, "AVT_VALUE_1398");
		aAttrValueTypeTbl[2051] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2220, "ID_AttrValueTypeTbl_2220.TRM", 0, 0, "AVT_VALUE_1399");
		aAttrValueTypeTbl[2052] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2221, "ID_AttrValueTypeTbl_2221.TRM", 0, 0, "AVT_VALUE_1400");
		aAttrValueTypeTbl[2053] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2222, "ID_AttrValueTypeTbl_2222.TRM", 0, 0, "AVT_VALUE_1401");
		aAttrValueTypeTbl[2054] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2223, "ID_AttrValueTypeTbl_2223.TRM", 0, 0, "AVT_VALUE_1402");
		aAttrValueTypeTbl[2055] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2224, "ID_AttrValueTypeTbl_2224.TRM", 0, 0, "AVT_VALUE_1403");
		aAttrValueTypeTbl[2056] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2225, "ID_AttrValueTypeTbl_2225.TRM", 0, 0, "AVT_VALUE_1404");
		aAttrValueTypeTbl[2057] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2226, "ID_AttrValueTypeTbl_2226.TRM", 0, 0, "AVT_VALUE_1405");
		aAttrValueTypeTbl[2058] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2227, "ID_AttrValueTypeTbl_2227.TRM", 0, 0, "AVT_VALUE_1406");
		aAttrValueTypeTbl[2059] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2228, "ID_AttrValueTypeTbl_2228.TRM", 0, 0, "AVT_VALUE_1407");
		aAttrValueTypeTbl[2060] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2229, "ID_AttrValueTypeTbl_2229.TRM", 0, 0, "AVT_VALUE_1408");
		aAttrValueTypeTbl[2061] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2230, "ID_AttrValueTypeTbl_2230.TRM", 0, 0, "AVT_VALUE_1409");
		aAttrValueTypeTbl[2062] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2231, "ID_AttrValueTypeTbl_2231.TRM", 0, 0, "AVT_VALUE_1410");
		aAttrValueTypeTbl[2063] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2232, "ID_AttrValueTypeTbl_2232.TRM", 0, 0, "AVT_VALUE_1411");
		aAttrValueTypeTbl[2064] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2233, "ID_AttrValueTypeTbl_2233.TRM", 0, 0, "AVT_VALUE_1412");
		aAttrValueTypeTbl[2065] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2234, "ID_AttrValueTypeTbl_2234.TRM", 0, 0, "AVT_VALUE_1413");
		aAttrValueTypeTbl[2066] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2235, "ID_AttrValueTypeTbl_2235.TRM", 0, 0, "AVT_VALUE_1414");
		aAttrValueTypeTbl[2067] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2236, "ID_AttrValueTypeTbl_2236.TRM", 0, 0, "AVT_VALUE_1415");
		aAttrValueTypeTbl[2068] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2237, "ID_AttrValueTypeTbl_2237.TRM", 0, 0, "AVT_VALUE_1416");
		aAttrValueTypeTbl[2069] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2238, "ID_AttrValueTypeTbl_2238.TRM", 0, 0, "AVT_VALUE_1417");
		aAttrValueTypeTbl[2070] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2239, "ID_AttrValueTypeTbl_2239.TRM", 0, 0, "AVT_VALUE_1418");
		aAttrValueTypeTbl[2071] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2240, "ID_AttrValueTypeTbl_2240.TRM", 0, 0, "AVT_VALUE_1419");
		aAttrValueTypeTbl[2072] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2241, "ID_AttrValueTypeTbl_2241.TRM", 0, 0, "AVT_VALUE_1420");
		aAttrValueTypeTbl[2073] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2242, "ID_AttrValueTypeTbl_2242.TRM", 0, 0, "AVT_VALUE_1421");
		aAttrValueTypeTbl[2074] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2243, "ID_AttrValueTypeTbl_2243.TRM", 0, 0, "AVT_VALUE_1422");
		aAttrValueTypeTbl[2075] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2244, "ID_AttrValueTypeTbl_2244.TRM", 0, 0, "AVT_VALUE_1423");
		aAttrValueTypeTbl[2076] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2245, "ID_AttrValueTypeTbl_2245.TRM", 0, 0, "AVT_VALUE_1424");
		aAttrValueTypeTbl[2077] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2246, "ID_AttrValueTypeTbl_2246.TRM", 0, 0, "AVT_VALUE_1425");
		aAttrValueTypeTbl[2078] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2247, "ID_AttrValueTypeTbl_2247.TRM", 0, 0, "AVT_VALUE_1426");
		aAttrValueTypeTbl[2079] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2248, "ID_AttrValueTypeTbl_2248.TRM", 0, 0, "AVT_VALUE_1427");
		aAttrValueTypeTbl[2080] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2249, "ID_AttrValueTypeTbl_2249.TRM", 0, 0, "AVT_VALUE_1428");
		aAttrValueTypeTbl[2081] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2250, "ID_AttrValueTypeTbl_2250.TRM", 0, 0, "AVT_VALUE_1429");
		aAttrValueTypeTbl[2082] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2251, "ID_AttrValueTypeTbl_2251.TRM", 0, 0, "AVT_VALUE_1430");
		aAttrValueTypeTbl[2083] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2252, "ID_AttrValueTypeTbl_2252.TRM", 0, 0, "AVT_VALUE_1431");
		aAttrValueTypeTbl[2084] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2253, "ID_AttrValueTypeTbl_2253.TRM", 0, 0, "AVT_VALUE_1432");
		aAttrValueTypeTbl[2085] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2254, "ID_AttrValueTypeTbl_2254.TRM", 0, 0, "AVT_VALUE_1433");
		aAttrValueTypeTbl[2086] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2255, "ID_AttrValueTypeTbl_2255.TRM", 0, 0, "AVT_VALUE_1434");
		aAttrValueTypeTbl[2087] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2256, "ID_AttrValueTypeTbl_2256.TRM", 0, 0, "AVT_VALUE_1435");
		aAttrValueTypeTbl[2088] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2257, "ID_AttrValueTypeTbl_2257.TRM", 0, 0, "AVT_VALUE_1436");
		aAttrValueTypeTbl[2089] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2258, "ID_AttrValueTypeTbl_2258.TRM", 0, 0, "AVT_VALUE_1437");
		aAttrValueTypeTbl[2090] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2259, "ID_AttrValueTypeTbl_2259.TRM", 0, 0, "AVT_VALUE_1438");
		aAttrValueTypeTbl[2091] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2260, "ID_AttrValueTypeTbl_2260.TRM", 0, 0, "AVT_VALUE_1439");
		aAttrValueTypeTbl[2092] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2261, "ID_AttrValueTypeTbl_2261.TRM", 0, 0, "AVT_VALUE_1440");
		aAttrValueTypeTbl[2093] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2262, "ID_AttrValueTypeTbl_2262.TRM", 0, 0, "AVT_VALUE_1441");
		aAttrValueTypeTbl[2094] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2263, "ID_AttrValueTypeTbl_2263.TRM", 0, 0, "AVT_VALUE_1442");
		aAttrValueTypeTbl[2095] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2264, "ID_AttrValueTypeTbl_2264.TRM", 0, 0, "AVT_VALUE_1443");
		aAttrValueTypeTbl[2096] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2265, "ID_AttrValueTypeTbl_2265.TRM", 0, 0, "AVT_VALUE_1444");
		aAttrValueTypeTbl[2097] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2266, "ID_AttrValueTypeTbl_2266.TRM", 0, 0, "AVT_VALUE_1445");
		// Last slot this method fills: 2098 = 1999 + 99, giving first argument 2267 (2098 + 169)
		// and AVT_VALUE_1446 (2098 - 652). A row added at 2099 or beyond falls outside the range
		// named above. It must still stay below the array length of 5680, or the assignment throws
		// at load time.
		aAttrValueTypeTbl[2098] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2267, "ID_AttrValueTypeTbl_2267.TRM", 0, 0, "AVT_VALUE_1446");
	}

}
