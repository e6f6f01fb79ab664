package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;

/**
 * Final holder of one fixed-size static array. Private loader methods fill it, each writing one
 * contiguous run of indexes. Any slot that no loader writes stays null, so readers must expect
 * null entries.
 */
final public class _ParentAttrTypeTbl {
    /**
     * Valid indexes are 0 to 3060. The final modifier fixes only the array reference, and elements
     * can still be replaced. Because the class is final, protected acts here as package access.
     */
    protected static final ParentAttrTypeTbl[] aParentAttrTypeTbl = new ParentAttrTypeTbl[3061];

	/**
	 * Fills indexes 1399 to 1498, 100 rows. Being private, it runs only when code in this class
	 * calls it. Until then those slots are null.
	 */
	private static void static_load_method_15() {
		// Up to index 1445 the first argument equals index plus 521 (1399 gives 1920). The offset
		// does not hold past that point, so never compute a first argument from an index.
		aParentAttrTypeTbl[1399] = new ParentAttrTypeTbl(1920, 984);
		aParentAttrTypeTbl[1400] = new ParentAttrTypeTbl(1921, 984);
		aParentAttrTypeTbl[1401] = new ParentAttrTypeTbl(1922, 984);
		aParentAttrTypeTbl[1402] = new ParentAttrTypeTbl(1923, 984);
		aParentAttrTypeTbl[1403] = new ParentAttrTypeTbl(1924, 984);
		aParentAttrTypeTbl[1404] = new ParentAttrTypeTbl(1925, 984);
		aParentAttrTypeTbl[1405] = new ParentAttrTypeTbl(1926, 984);
		aParentAttrTypeTbl[1406] = new ParentAttrTypeTbl(1927, 984);
		aParentAttrTypeTbl[1407] = new ParentAttrTypeTbl(1928, 984);
		aParentAttrTypeTbl[1408] = new ParentAttrTypeTbl(1929, 984);
		aParentAttrTypeTbl[1409] = new ParentAttrTypeTbl(1930, 984);
		aParentAttrTypeTbl[1410] = new ParentAttrTypeTbl(1931, 984);
		aParentAttrTypeTbl[1411] = new ParentAttrTypeTbl(1932, 984);
		aParentAttrTypeTbl[1412] = new ParentAttrTypeTbl(1933, 984);
		aParentAttrTypeTbl[1413] = new ParentAttrTypeTbl(1934, 984);
		aParentAttrTypeTbl[1414] = new ParentAttrTypeTbl(1935, 984);
		aParentAttrTypeTbl[1415] = new ParentAttrTypeTbl(1936, 984);
		aParentAttrTypeTbl[1416] = new ParentAttrTypeTbl(1937, 984);
		aParentAttrTypeTbl[1417] = new ParentAttrTypeTbl(1938, 984);
		aParentAttrTypeTbl[1418] = new ParentAttrTypeTbl(1939, 984);
		aParentAttrTypeTbl[1419] = new ParentAttrTypeTbl(1940, 984);
		aParentAttrTypeTbl[1420] = new ParentAttrTypeTbl(1941, 984);
		aParentAttrTypeTbl[1421] = new ParentAttrTypeTbl(1942, 984);
		aParentAttrTypeTbl[1422] = new ParentAttrTypeTbl(1943, 984);
		aParentAttrTypeTbl[1423] = new ParentAttrTypeTbl(1944, 984);
		aParentAttrTypeTbl[1424] = new ParentAttrTypeTbl(1945, 984);
		aParentAttrTypeTbl[1425] = new ParentAttrTypeTbl(1946, 984);
		aParentAttrTypeTbl[1426] = new ParentAttrTypeTbl(1947, 984);
		aParentAttrTypeTbl[1427] = new ParentAttrTypeTbl(1948, 984);
		aParentAttrTypeTbl[1428] = new ParentAttrTypeTbl(1949, 984);
		aParentAttrTypeTbl[1429] = new ParentAttrTypeTbl(1950, 984);
		aParentAttrTypeTbl[1430] = new ParentAttrTypeTbl(1951, 984);
		aParentAttrTypeTbl[1431] = new ParentAttrTypeTbl(1952, 984);
		aParentAttrTypeTbl[1432] = new ParentAttrTypeTbl(1953, 984);
		aParentAttrTypeTbl[1433] = new ParentAttrTypeTbl(1954, 984);
		aParentAttrTypeTbl[1434] = new ParentAttrTypeTbl(1955, 984);
		aParentAttrTypeTbl[1435] = new ParentAttrTypeTbl(1956, 984);
		aParentAttrTypeTbl[1436] = new ParentAttrTypeTbl(1957, 984);
		aParentAttrTypeTbl[1437] = new ParentAttrTypeTbl(1958, 984);
		aParentAttrTypeTbl[1438] = new ParentAttrTypeTbl(1959, 984);
		aParentAttrTypeTbl[1439] = new ParentAttrTypeTbl(1960, 984);
		aParentAttrTypeTbl[1440] = new ParentAttrTypeTbl(1961, 984);
		aParentAttrTypeTbl[1441] = new ParentAttrTypeTbl(1962, 984);
		aParentAttrTypeTbl[1442] = new ParentAttrTypeTbl(1963, 984);
		aParentAttrTypeTbl[1443] = new ParentAttrTypeTbl(1964, 984);
		aParentAttrTypeTbl[1444] = new ParentAttrTypeTbl(1965, 984);
		aParentAttrTypeTbl[1445] = new ParentAttrTypeTbl(1966, 984);

		// First arguments 1967 and 1968 are skipped while indexes stay contiguous, so the offset
		// becomes 523 (1446 gives 1969). The first argument can also repeat, with 1969 paired with
		// both 134 and 2107. A lookup by first argument must expect several rows.
		aParentAttrTypeTbl[1446] = new ParentAttrTypeTbl(1969, 134);
		aParentAttrTypeTbl[1447] = new ParentAttrTypeTbl(1969, 2107);
		aParentAttrTypeTbl[1448] = new ParentAttrTypeTbl(1970, 134);
		aParentAttrTypeTbl[1449] = new ParentAttrTypeTbl(1970, 2107);
		// 1971 is skipped, so the offset grows again to 522 from here (1450 gives 1972).
		aParentAttrTypeTbl[1450] = new ParentAttrTypeTbl(1972, 321);
		aParentAttrTypeTbl[1451] = new ParentAttrTypeTbl(1973, 984);
		aParentAttrTypeTbl[1452] = new ParentAttrTypeTbl(1974, 984);
		aParentAttrTypeTbl[1453] = new ParentAttrTypeTbl(1975, 984);
		aParentAttrTypeTbl[1454] = new ParentAttrTypeTbl(1976, 984);
		aParentAttrTypeTbl[1455] = new ParentAttrTypeTbl(1977, 984);
		aParentAttrTypeTbl[1456] = new ParentAttrTypeTbl(1978, 984);
		aParentAttrTypeTbl[1457] = new ParentAttrTypeTbl(1979, 984);
		aParentAttrTypeTbl[1458] = new ParentAttrTypeTbl(1980, 984);
		aParentAttrTypeTbl[1459] = new ParentAttrTypeTbl(1981, 984);
		aParentAttrTypeTbl[1460] = new ParentAttrTypeTbl(1982, 984);
		aParentAttrTypeTbl[1461] = new ParentAttrTypeTbl(1983, 984);
		aParentAttrTypeTbl[1462] = new ParentAttrTypeTbl(1984, 984);
		aParentAttrTypeTbl[1463] = new ParentAttrTypeTbl(1985, 984);
		aParentAttrTypeTbl[1464] = new ParentAttrTypeTbl(1986, 984);
		aParentAttrTypeTbl[1465] = new ParentAttrTypeTbl(1987, 984);
		aParentAttrTypeTbl[1466] = new ParentAttrTypeTbl(1988, 984);
		aParentAttrTypeTbl[1467] = new ParentAttrTypeTbl(1989, 984);
		aParentAttrTypeTbl[1468] = new ParentAttrTypeTbl(1990, 984);
		aParentAttrTypeTbl[1469] = new ParentAttrTypeTbl(1991, 984);
		aParentAttrTypeTbl[1470] = new ParentAttrTypeTbl(1992, 984);
		aParentAttrTypeTbl[1471] = new ParentAttrTypeTbl(1993, 984);
		aParentAttrTypeTbl[1472] = new ParentAttrTypeTbl(1994, 984);
		aParentAttrTypeTbl[1473] = new ParentAttrTypeTbl(1995, 984);
		aParentAttrTypeTbl[1474] = new ParentAttrTypeTbl(1996, 984);
		aParentAttrTypeTbl[1475] = new ParentAttrTypeTbl(1997, 984);
		aParentAttrTypeTbl[1476] = new ParentAttrTypeTbl(1998, 984);
		aParentAttrTypeTbl[1477] = new ParentAttrTypeTbl(1999, 984);
		aParentAttrTypeTbl[1478] = new ParentAttrTypeTbl(2000, 984);
		aParentAttrTypeTbl[1479] = new ParentAttrTypeTbl(2001, 984);
		aParentAttrTypeTbl[1480] = new ParentAttrTypeTbl(2002, 984);
		aParentAttrTypeTbl[1481] = new ParentAttrTypeTbl(2003, 984);
		aParentAttrTypeTbl[1482] = new ParentAttrTypeTbl(2004, 984);
		aParentAttrTypeTbl[1483] = new ParentAttrTypeTbl(2005, 984);
		aParentAttrTypeTbl[1484] = new ParentAttrTypeTbl(2006, 984);
		aParentAttrTypeTbl[1485] = new ParentAttrTypeTbl(2007, 984);
		aParentAttrTypeTbl[1486] = new ParentAttrTypeTbl(2008, 984);
		aParentAttrTypeTbl[1487] = new ParentAttrTypeTbl(2009, 984);
		aParentAttrTypeTbl[1488] = new ParentAttrTypeTbl(2010, 984);
		aParentAttrTypeTbl[1489] = new ParentAttrTypeTbl(2011, 984);
		aParentAttrTypeTbl[1490] = new ParentAttrTypeTbl(2012, 984);
		aParentAttrTypeTbl[1491] = new ParentAttrTypeTbl(2013, 984);
		aParentAttrTypeTbl[1492] = new ParentAttrTypeTbl(2014, 984);
		aParentAttrTypeTbl[1493] = new ParentAttrTypeTbl(2015, 984);
		aParentAttrTypeTbl[1494] = new ParentAttrTypeTbl(2016, 984);
		aParentAttrTypeTbl[1495] = new ParentAttrTypeTbl(2017, 984);
		aParentAttrTypeTbl[1496] = new ParentAttrTypeTbl(2018, 984);
		aParentAttrTypeTbl[1497] = new ParentAttrTypeTbl(2019, 984);
		aParentAttrTypeTbl[1498] = new ParentAttrTypeTbl(2020, 984);
	}

	/**
	 * Continues at 1499, right after the last index of the previous method, and fills up to 1598.
	 * Together the two methods cover 1399 to 1598 with no gap. If an index is written twice, the
	 * later call wins.
	 */
	private static void static_load_method_16() {
		aParentAttrTypeTbl[1499] = new ParentAttrTypeTbl(2021, 984);
		aParentAttrTypeTbl[1500] = new ParentAttrTypeTbl(2022, 984);
		aParentAttrTypeTbl[1501] = new ParentAttrTypeTbl(2023, 984);
		aParentAttrTypeTbl[1502] = new ParentAttrTypeTbl(2024, 984);
		aParentAttrTypeTbl[1503] = new ParentAttrTypeTbl(2025, 984);
		aParentAttrTypeTbl[1504] = new ParentAttrTypeTbl(2026, 984);
		aParentAttrTypeTbl[1505] = new ParentAttrTypeTbl(2027, 984);
		aParentAttrTypeTbl[1506] = new ParentAttrTypeTbl(2028, 984);
		aParentAttrTypeTbl[1507] = new ParentAttrTypeTbl(2029, 984);
		aParentAttrTypeTbl[1508] = new ParentAttrTypeTbl(2030, 984);
		aParentAttrTypeTbl[1509] = new ParentAttrTypeTbl(2031, 984);
		aParentAttrTypeTbl[1510] = new ParentAttrTypeTbl(2032, 984);
		aParentAttrTypeTbl[1511] = new ParentAttrTypeTbl(2033, 984);
		aParentAttrTypeTbl[1512] = new ParentAttrTypeTbl(2034, 984);
		aParentAttrTypeTbl[1513] = new ParentAttrTypeTbl(2035, 984);
		aParentAttrTypeTbl[1514] = new ParentAttrTypeTbl(2036, 984);
		aParentAttrTypeTbl[1515] = new ParentAttrTypeTbl(2037, 984);
		aParentAttrTypeTbl[1516] = new ParentAttrTypeTbl(2038, 984);
		aParentAttrTypeTbl[1517] = new ParentAttrTypeTbl(2039, 984);
		aParentAttrTypeTbl[1518] = new ParentAttrTypeTbl(2040, 984);
		aParentAttrTypeTbl[1519] = new ParentAttrTypeTbl(2041, 984);
		aParentAttrTypeTbl[1520] = new ParentAttrTypeTbl(2042, 984);
		aParentAttrTypeTbl[1521] = new ParentAttrTypeTbl(2043, 984);
		aParentAttrTypeTbl[1522] = new ParentAttrTypeTbl(2044, 984);
		aParentAttrTypeTbl[1523] = new ParentAttrTypeTbl(2045, 984);
		aParentAttrTypeTbl[1524] = new ParentAttrTypeTbl(2046, 984);
		aParentAttrTypeTbl[1525] = new ParentAttrTypeTbl(2047, 984);
		aParentAttrTypeTbl[1526] = new ParentAttrTypeTbl(2048, 984);
		aParentAttrTypeTbl[1527] = new ParentAttrTypeTbl(2049, 984);
		aParentAttrTypeTbl[1528] = new ParentAttrTypeTbl(2050, 984);
		aParentAttrTypeTbl[1529] = new ParentAttrTypeTbl(2051, 984);
		aParentAttrTypeTbl[1530] = new ParentAttrTypeTbl(2052, 984);
		aParentAttrTypeTbl[1531] = new ParentAttrTypeTbl(2053, 984);
		aParentAttrTypeTbl[1532] = new ParentAttrTypeTbl(2054, 984);
		aParentAttrTypeTbl[1533] = new ParentAttrTypeTbl(2055, 984);
		aParentAttrTypeTbl[1534] = new ParentAttrTypeTbl(2056, 984);
		aParentAttrTypeTbl[1535] = new ParentAttrTypeTbl(2057, 984);
		aParentAttrTypeTbl[1536] = new ParentAttrTypeTbl(2058, 984);
		aParentAttrTypeTbl[1537] = new ParentAttrTypeTbl(2059, 984);
		aParentAttrTypeTbl[1538] = new ParentAttrTypeTbl(2060, 984);
		aParentAttrTypeTbl[1539] = new ParentAttrTypeTbl(2061, 984);
		aParentAttrTypeTbl[1540] = new ParentAttrTypeTbl(2062, 984);
		aParentAttrTypeTbl[1541] = new ParentAttrTypeTbl(2063, 984);
		aParentAttrTypeTbl[1542] = new ParentAttrTypeTbl(2064, 984);
		aParentAttrTypeTbl[1543] = new ParentAttrTypeTbl(2065, 984);
		aParentAttrTypeTbl[1544] = new ParentAttrTypeTbl(2066, 984);
		aParentAttrTypeTbl[1545] = new ParentAttrTypeTbl(2067, 984);
		aParentAttrTypeTbl[1546] = new ParentAttrTypeTbl(2068, 984);
		aParentAttrTypeTbl[1547] = new ParentAttrTypeTbl(2069, 984);
		aParentAttrTypeTbl[1548] = new ParentAttrTypeTbl(2070, 984);
		aParentAttrTypeTbl[1549] = new ParentAttrTypeTbl(2071, 984);
		aParentAttrTypeTbl[1550] = new ParentAttrTypeTbl(2072, 984);
		// Breaks the run of 984 second arguments. Second arguments follow no sequence, so each row
		// must be read on its own.
		aParentAttrTypeTbl[1551] = new ParentAttrTypeTbl(2073, 321);
		aParentAttrTypeTbl[1552] = new ParentAttrTypeTbl(2074, 984);
		aParentAttrTypeTbl[1553] = new ParentAttrTypeTbl(2075, 984);
		aParentAttrTypeTbl[1554] = new ParentAttrTypeTbl(2076, 984);
		aParentAttrTypeTbl[1555] = new ParentAttrTypeTbl(2077, 984);
		aParentAttrTypeTbl[1556] = new ParentAttrTypeTbl(2078, 984);
		aParentAttrTypeTbl[1557] = new ParentAttrTypeTbl(2079, 984);
		aParentAttrTypeTbl[1558] = new ParentAttrTypeTbl(2080, 984);
		aParentAttrTypeTbl[1559] = new ParentAttrTypeTbl(2081, 984);
		aParentAttrTypeTbl[1560] = new ParentAttrTypeTbl(2082, 984);
		aParentAttrTypeTbl[1561] = new ParentAttrTypeTbl(2083, 984);
		// Across these rows the first argument never decreases. Within one first argument the
		// second rises (2089 to 2093). Inserting a row mid-run shifts every later index and
		// changes what an index-based read returns.
		aParentAttrTypeTbl[1562] = new ParentAttrTypeTbl(2094, 2089);
		aParentAttrTypeTbl[1563] = new ParentAttrTypeTbl(2094, 2090);
		aParentAttrTypeTbl[1564] = new ParentAttrTypeTbl(2094, 2091);
		aParentAttrTypeTbl[1565] = new ParentAttrTypeTbl(2094, 2092);
		aParentAttrTypeTbl[1566] = new ParentAttrTypeTbl(2094, 2093);
		aParentAttrTypeTbl[1567] = new ParentAttrTypeTbl(2095, 2085);
		aParentAttrTypeTbl[1568] = new ParentAttrTypeTbl(2095, 2086);
		aParentAttrTypeTbl[1569] = new ParentAttrTypeTbl(2095, 2087);
		aParentAttrTypeTbl[1570] = new ParentAttrTypeTbl(2095, 2088);
		aParentAttrTypeTbl[1571] = new ParentAttrTypeTbl(2096, 2097);
		aParentAttrTypeTbl[1572] = new ParentAttrTypeTbl(2096, 2098);
		aParentAttrTypeTbl[1573] = new ParentAttrTypeTbl(2096, 2099);
		aParentAttrTypeTbl[1574] = new ParentAttrTypeTbl(2096, 2100);
		aParentAttrTypeTbl[1575] = new ParentAttrTypeTbl(2104, 2107);
		aParentAttrTypeTbl[1576] = new ParentAttrTypeTbl(2105, 2107);
		aParentAttrTypeTbl[1577] = new ParentAttrTypeTbl(2106, 2107);
		aParentAttrTypeTbl[1578] = new ParentAttrTypeTbl(2108, 2107);
		aParentAttrTypeTbl[1579] = new ParentAttrTypeTbl(2109, 2107);
		aParentAttrTypeTbl[1580] = new ParentAttrTypeTbl(2110, 2107);
		aParentAttrTypeTbl[1581] = new ParentAttrTypeTbl(2112, 2107);
		aParentAttrTypeTbl[1582] = new ParentAttrTypeTbl(2118, 1568);
		aParentAttrTypeTbl[1583] = new ParentAttrTypeTbl(2119, 1568);
		// Several first arguments share the second argument 321. A value used as a second argument
		// can appear in any number of rows.
		aParentAttrTypeTbl[1584] = new ParentAttrTypeTbl(2120, 321);
		aParentAttrTypeTbl[1585] = new ParentAttrTypeTbl(2121, 321);
		aParentAttrTypeTbl[1586] = new ParentAttrTypeTbl(2122, 321);
		aParentAttrTypeTbl[1587] = new ParentAttrTypeTbl(2123, 321);
		aParentAttrTypeTbl[1588] = new ParentAttrTypeTbl(2124, 321);
		aParentAttrTypeTbl[1589] = new ParentAttrTypeTbl(2130, 2129);
		aParentAttrTypeTbl[1590] = new ParentAttrTypeTbl(2131, 2129);
		aParentAttrTypeTbl[1591] = new ParentAttrTypeTbl(2132, 2129);
		aParentAttrTypeTbl[1592] = new ParentAttrTypeTbl(2134, 2133);
		aParentAttrTypeTbl[1593] = new ParentAttrTypeTbl(2135, 2133);
		aParentAttrTypeTbl[1594] = new ParentAttrTypeTbl(2137, 2136);
		// 3405 is larger than the array length of 3061, so second arguments are not indexes into
		// this array.
		aParentAttrTypeTbl[1595] = new ParentAttrTypeTbl(2138, 3405);
		aParentAttrTypeTbl[1596] = new ParentAttrTypeTbl(2139, 2136);
		// 2139 is paired with 2136 and 3675, the second again above the array length.
		aParentAttrTypeTbl[1597] = new ParentAttrTypeTbl(2139, 3675);
		// 2139 appears here as a second argument and in the two rows above as a first argument.
		// Code that follows second arguments back to first arguments can therefore pass through
		// more than one level.
		aParentAttrTypeTbl[1598] = new ParentAttrTypeTbl(2140, 2139);
	}

}
