package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;

// Static table of parent attribute type entries, filled slice by slice by the loader methods.
public final class _ParentAttrTypeTbl {
	/**
	 * The length 3061 is fixed, so the loaders can only write slots 0 to 3060. Adding a row
	 * without growing the array throws ArrayIndexOutOfBoundsException when that loader runs. The
	 * final modifier stops the reference from being reassigned, not the slots from being
	 * overwritten. On a final class, protected gives no more reach than package access.
	 */
	protected static final ParentAttrTypeTbl	aParentAttrTypeTbl[] = new ParentAttrTypeTbl[3061];

    /**
     * Fills slots 1599 to 1698, 100 rows, picking up right after the slice before it. Any slot no
     * loader writes stays null, so a reader walking the array must handle nulls until every loader
     * has run.
     */
    private static void static_load_method_17() {
        // Rows are kept in ascending order of the first number, and within an equal first number,
        // ascending order of the second. For example, 2148 is followed by 2152, then by 2153.
        // Inserting a row out of this order breaks the pattern every other row follows.
        aParentAttrTypeTbl[1599] = new ParentAttrTypeTbl(2140, 3870);
        aParentAttrTypeTbl[1600] = new ParentAttrTypeTbl(2141, 2139);
        aParentAttrTypeTbl[1601] = new ParentAttrTypeTbl(2141, 3870);
        aParentAttrTypeTbl[1602] = new ParentAttrTypeTbl(2142, 3396);
        aParentAttrTypeTbl[1603] = new ParentAttrTypeTbl(2142, 3910);
        aParentAttrTypeTbl[1604] = new ParentAttrTypeTbl(2143, 3404);
        aParentAttrTypeTbl[1605] = new ParentAttrTypeTbl(2144, 2136);
        aParentAttrTypeTbl[1606] = new ParentAttrTypeTbl(2145, 2136);
        aParentAttrTypeTbl[1607] = new ParentAttrTypeTbl(2146, 2136);
        aParentAttrTypeTbl[1608] = new ParentAttrTypeTbl(2147, 2136);
        aParentAttrTypeTbl[1609] = new ParentAttrTypeTbl(2148, 2152);
        aParentAttrTypeTbl[1610] = new ParentAttrTypeTbl(2148, 2153);
        aParentAttrTypeTbl[1611] = new ParentAttrTypeTbl(2149, 2152);
        aParentAttrTypeTbl[1612] = new ParentAttrTypeTbl(2149, 2153);
        aParentAttrTypeTbl[1613] = new ParentAttrTypeTbl(2149, 3879);
        aParentAttrTypeTbl[1614] = new ParentAttrTypeTbl(2150, 3394);
        aParentAttrTypeTbl[1615] = new ParentAttrTypeTbl(2151, 3394);
        aParentAttrTypeTbl[1616] = new ParentAttrTypeTbl(2152, 2136);
        aParentAttrTypeTbl[1617] = new ParentAttrTypeTbl(2153, 2136);
        aParentAttrTypeTbl[1618] = new ParentAttrTypeTbl(2154, 2153);
        aParentAttrTypeTbl[1619] = new ParentAttrTypeTbl(2155, 2153);
        aParentAttrTypeTbl[1620] = new ParentAttrTypeTbl(2155, 3404);
        aParentAttrTypeTbl[1621] = new ParentAttrTypeTbl(2156, 2153);
        aParentAttrTypeTbl[1622] = new ParentAttrTypeTbl(2157, 2153);
        aParentAttrTypeTbl[1623] = new ParentAttrTypeTbl(2158, 2153);
        aParentAttrTypeTbl[1624] = new ParentAttrTypeTbl(2159, 2153);
        aParentAttrTypeTbl[1625] = new ParentAttrTypeTbl(2160, 2153);
        aParentAttrTypeTbl[1626] = new ParentAttrTypeTbl(2161, 2153);
        aParentAttrTypeTbl[1627] = new ParentAttrTypeTbl(2162, 2153);
        aParentAttrTypeTbl[1628] = new ParentAttrTypeTbl(2163, 2136);
        aParentAttrTypeTbl[1629] = new ParentAttrTypeTbl(2164, 2136);
        aParentAttrTypeTbl[1630] = new ParentAttrTypeTbl(2164, 3872);
        aParentAttrTypeTbl[1631] = new ParentAttrTypeTbl(2165, 2136);
        aParentAttrTypeTbl[1632] = new ParentAttrTypeTbl(2165, 3872);
        aParentAttrTypeTbl[1633] = new ParentAttrTypeTbl(2166, 2136);
        aParentAttrTypeTbl[1634] = new ParentAttrTypeTbl(2166, 3872);
        aParentAttrTypeTbl[1635] = new ParentAttrTypeTbl(2167, 2136);
        aParentAttrTypeTbl[1636] = new ParentAttrTypeTbl(2168, 2136);
        aParentAttrTypeTbl[1637] = new ParentAttrTypeTbl(2169, 2136);
        // The second number is not always smaller than the first. Here 2170 pairs with 2172, and
        // 2172 also appears as a first number in its own row three slots later.
        aParentAttrTypeTbl[1638] = new ParentAttrTypeTbl(2170, 2172);
        aParentAttrTypeTbl[1639] = new ParentAttrTypeTbl(2171, 2136);
        aParentAttrTypeTbl[1640] = new ParentAttrTypeTbl(2171, 2172);
        aParentAttrTypeTbl[1641] = new ParentAttrTypeTbl(2172, 2136);
        aParentAttrTypeTbl[1642] = new ParentAttrTypeTbl(2174, 2136);
        aParentAttrTypeTbl[1643] = new ParentAttrTypeTbl(2174, 3803);
        aParentAttrTypeTbl[1644] = new ParentAttrTypeTbl(2175, 2136);
        aParentAttrTypeTbl[1645] = new ParentAttrTypeTbl(2175, 3803);
        // A first number can pair with a second number far below the nearby values. The value 984
        // recurs as a second number in both loaders.
        aParentAttrTypeTbl[1646] = new ParentAttrTypeTbl(2176, 984);
        aParentAttrTypeTbl[1647] = new ParentAttrTypeTbl(2177, 2107);
        aParentAttrTypeTbl[1648] = new ParentAttrTypeTbl(2178, 2107);
        aParentAttrTypeTbl[1649] = new ParentAttrTypeTbl(2179, 2107);
        aParentAttrTypeTbl[1650] = new ParentAttrTypeTbl(2180, 2107);
        aParentAttrTypeTbl[1651] = new ParentAttrTypeTbl(2181, 2107);
        aParentAttrTypeTbl[1652] = new ParentAttrTypeTbl(2182, 2107);
        aParentAttrTypeTbl[1653] = new ParentAttrTypeTbl(2183, 2107);
        aParentAttrTypeTbl[1654] = new ParentAttrTypeTbl(2184, 2107);
        aParentAttrTypeTbl[1655] = new ParentAttrTypeTbl(2185, 2107);
        // A run of consecutive first numbers, 2186 to 2213, all pair with 2214. The row that pairs
        // 2214 with 2107 comes right after this run, because 2214 is larger than every first
        // number in the run.
        aParentAttrTypeTbl[1656] = new ParentAttrTypeTbl(2186, 2214);
        aParentAttrTypeTbl[1657] = new ParentAttrTypeTbl(2187, 2214);
        aParentAttrTypeTbl[1658] = new ParentAttrTypeTbl(2188, 2214);
        aParentAttrTypeTbl[1659] = new ParentAttrTypeTbl(2189, 2214);
        aParentAttrTypeTbl[1660] = new ParentAttrTypeTbl(2189, 2381);
        aParentAttrTypeTbl[1661] = new ParentAttrTypeTbl(2190, 2214);
        aParentAttrTypeTbl[1662] = new ParentAttrTypeTbl(2191, 2214);
        aParentAttrTypeTbl[1663] = new ParentAttrTypeTbl(2192, 2214);
        aParentAttrTypeTbl[1664] = new ParentAttrTypeTbl(2193, 2214);
        aParentAttrTypeTbl[1665] = new ParentAttrTypeTbl(2194, 2214);
        aParentAttrTypeTbl[1666] = new ParentAttrTypeTbl(2195, 2214);
        aParentAttrTypeTbl[1667] = new ParentAttrTypeTbl(2196, 2214);
        aParentAttrTypeTbl[1668] = new ParentAttrTypeTbl(2197, 2214);
        aParentAttrTypeTbl[1669] = new ParentAttrTypeTbl(2198, 2214);
        aParentAttrTypeTbl[1670] = new ParentAttrTypeTbl(2199, 2214);
        aParentAttrTypeTbl[1671] = new ParentAttrTypeTbl(2200, 2214);
        aParentAttrTypeTbl[1672] = new ParentAttrTypeTbl(2201, 2214);
        aParentAttrTypeTbl[1673] = new ParentAttrTypeTbl(2202, 2214);
        aParentAttrTypeTbl[1674] = new ParentAttrTypeTbl(2203, 2214);
        aParentAttrTypeTbl[1675] = new ParentAttrTypeTbl(2204, 2214);
        aParentAttrTypeTbl[1676] = new ParentAttrTypeTbl(2205, 2214);
        aParentAttrTypeTbl[1677] = new ParentAttrTypeTbl(2206, 2214);
        aParentAttrTypeTbl[1678] = new ParentAttrTypeTbl(2207, 2214);
        aParentAttrTypeTbl[1679] = new ParentAttrTypeTbl(2208, 2214);
        aParentAttrTypeTbl[1680] = new ParentAttrTypeTbl(2209, 2214);
        aParentAttrTypeTbl[1681] = new ParentAttrTypeTbl(2210, 2214);
        aParentAttrTypeTbl[1682] = new ParentAttrTypeTbl(2211, 2214);
        aParentAttrTypeTbl[1683] = new ParentAttrTypeTbl(2212, 2214);
        aParentAttrTypeTbl[1684] = new ParentAttrTypeTbl(2213, 2214);
        aParentAttrTypeTbl[1685] = new ParentAttrTypeTbl(2214, 2107);
        // First numbers are not contiguous: 2215 to 2217 never appear as a first number here.
        // Lookups cannot compute a slot from the first number and must go by the stored pair.
        aParentAttrTypeTbl[1686] = new ParentAttrTypeTbl(2218, 2217);
        aParentAttrTypeTbl[1687] = new ParentAttrTypeTbl(2219, 2217);
        aParentAttrTypeTbl[1688] = new ParentAttrTypeTbl(2220, 2152);
        aParentAttrTypeTbl[1689] = new ParentAttrTypeTbl(2223, 2222);
        aParentAttrTypeTbl[1690] = new ParentAttrTypeTbl(2224, 2222);
        aParentAttrTypeTbl[1691] = new ParentAttrTypeTbl(2225, 2222);
        aParentAttrTypeTbl[1692] = new ParentAttrTypeTbl(2226, 2222);
        aParentAttrTypeTbl[1693] = new ParentAttrTypeTbl(2227, 2222);
        aParentAttrTypeTbl[1694] = new ParentAttrTypeTbl(2228, 2222);
        aParentAttrTypeTbl[1695] = new ParentAttrTypeTbl(2229, 2222);
        aParentAttrTypeTbl[1696] = new ParentAttrTypeTbl(2232, 2586);
        aParentAttrTypeTbl[1697] = new ParentAttrTypeTbl(2233, 2586);
        aParentAttrTypeTbl[1698] = new ParentAttrTypeTbl(2234, 2264);
    }

    /**
     * Fills slots 1699 to 1798, 100 rows, continuing directly from the previous loader. Slices are
     * cut by row count, not by first number, so the entries for one first number can span two
     * loaders.
     */
    private static void static_load_method_18() {
        // This continues the 2234 entries that began in slot 1698 of the previous loader. Moving
        // the split point, or adding a row before it, shifts these slots too.
        aParentAttrTypeTbl[1699] = new ParentAttrTypeTbl(2234, 3623);
        aParentAttrTypeTbl[1700] = new ParentAttrTypeTbl(2234, 3639);
        aParentAttrTypeTbl[1701] = new ParentAttrTypeTbl(2235, 2264);
        aParentAttrTypeTbl[1702] = new ParentAttrTypeTbl(2235, 3623);
        aParentAttrTypeTbl[1703] = new ParentAttrTypeTbl(2235, 3639);
        aParentAttrTypeTbl[1704] = new ParentAttrTypeTbl(2236, 2251);
        aParentAttrTypeTbl[1705] = new ParentAttrTypeTbl(2236, 2252);
        // A first number can have more than two entries. 2236 has four, with second numbers 2251,
        // 2252, 2266 and 2615 in ascending order.
        aParentAttrTypeTbl[1706] = new ParentAttrTypeTbl(2236, 2266);
        aParentAttrTypeTbl[1707] = new ParentAttrTypeTbl(2236, 2615);
        aParentAttrTypeTbl[1708] = new ParentAttrTypeTbl(2237, 2264);
        aParentAttrTypeTbl[1709] = new ParentAttrTypeTbl(2237, 3623);
        aParentAttrTypeTbl[1710] = new ParentAttrTypeTbl(2237, 3639);
        aParentAttrTypeTbl[1711] = new ParentAttrTypeTbl(2238, 2264);
        aParentAttrTypeTbl[1712] = new ParentAttrTypeTbl(2238, 2266);
        aParentAttrTypeTbl[1713] = new ParentAttrTypeTbl(2238, 2735);
        aParentAttrTypeTbl[1714] = new ParentAttrTypeTbl(2239, 2264);
        aParentAttrTypeTbl[1715] = new ParentAttrTypeTbl(2239, 2462);
        aParentAttrTypeTbl[1716] = new ParentAttrTypeTbl(2239, 2735);
        aParentAttrTypeTbl[1717] = new ParentAttrTypeTbl(2240, 2264);
        aParentAttrTypeTbl[1718] = new ParentAttrTypeTbl(2240, 2266);
        aParentAttrTypeTbl[1719] = new ParentAttrTypeTbl(2240, 3623);
        aParentAttrTypeTbl[1720] = new ParentAttrTypeTbl(2240, 3639);
        aParentAttrTypeTbl[1721] = new ParentAttrTypeTbl(2241, 2251);
        aParentAttrTypeTbl[1722] = new ParentAttrTypeTbl(2242, 2241);
        aParentAttrTypeTbl[1723] = new ParentAttrTypeTbl(2243, 2241);
        aParentAttrTypeTbl[1724] = new ParentAttrTypeTbl(2244, 2251);
        aParentAttrTypeTbl[1725] = new ParentAttrTypeTbl(2245, 2244);
        aParentAttrTypeTbl[1726] = new ParentAttrTypeTbl(2246, 2244);
        aParentAttrTypeTbl[1727] = new ParentAttrTypeTbl(2247, 2241);
        aParentAttrTypeTbl[1728] = new ParentAttrTypeTbl(2248, 2247);
        aParentAttrTypeTbl[1729] = new ParentAttrTypeTbl(2249, 2247);
        aParentAttrTypeTbl[1730] = new ParentAttrTypeTbl(2250, 2247);
        aParentAttrTypeTbl[1731] = new ParentAttrTypeTbl(2251, 2264);
        aParentAttrTypeTbl[1732] = new ParentAttrTypeTbl(2252, 2264);
        aParentAttrTypeTbl[1733] = new ParentAttrTypeTbl(2253, 2462);
        aParentAttrTypeTbl[1734] = new ParentAttrTypeTbl(2254, 2462);
        aParentAttrTypeTbl[1735] = new ParentAttrTypeTbl(2254, 2735);
        aParentAttrTypeTbl[1736] = new ParentAttrTypeTbl(2255, 2462);
        aParentAttrTypeTbl[1737] = new ParentAttrTypeTbl(2255, 2586);
        aParentAttrTypeTbl[1738] = new ParentAttrTypeTbl(2256, 2244);
        aParentAttrTypeTbl[1739] = new ParentAttrTypeTbl(2257, 2244);
        aParentAttrTypeTbl[1740] = new ParentAttrTypeTbl(2258, 2257);
        aParentAttrTypeTbl[1741] = new ParentAttrTypeTbl(2259, 2257);
        aParentAttrTypeTbl[1742] = new ParentAttrTypeTbl(2260, 2257);
        aParentAttrTypeTbl[1743] = new ParentAttrTypeTbl(2261, 2257);
        aParentAttrTypeTbl[1744] = new ParentAttrTypeTbl(2262, 2257);
        aParentAttrTypeTbl[1745] = new ParentAttrTypeTbl(2263, 2257);
        aParentAttrTypeTbl[1746] = new ParentAttrTypeTbl(2266, 2264);
        aParentAttrTypeTbl[1747] = new ParentAttrTypeTbl(2267, 2264);
        aParentAttrTypeTbl[1748] = new ParentAttrTypeTbl(2268, 2266);
        aParentAttrTypeTbl[1749] = new ParentAttrTypeTbl(2269, 2266);
        aParentAttrTypeTbl[1750] = new ParentAttrTypeTbl(2271, 984);
        aParentAttrTypeTbl[1751] = new ParentAttrTypeTbl(2272, 984);
        aParentAttrTypeTbl[1752] = new ParentAttrTypeTbl(2273, 984);
        aParentAttrTypeTbl[1753] = new ParentAttrTypeTbl(2274, 984);
        // From 2321 to 2342, each first number has exactly two rows: one with 984 and one with the
        // first number minus 45. For example, 2321 - 45 = 2276 and 2342 - 45 = 2297. Adding or
        // removing a row in this run moves every later slot by one, including slots owned by later
        // loaders.
        aParentAttrTypeTbl[1754] = new ParentAttrTypeTbl(2321, 984);
        aParentAttrTypeTbl[1755] = new ParentAttrTypeTbl(2321, 2276);
        aParentAttrTypeTbl[1756] = new ParentAttrTypeTbl(2322, 984);
        aParentAttrTypeTbl[1757] = new ParentAttrTypeTbl(2322, 2277);
        aParentAttrTypeTbl[1758] = new ParentAttrTypeTbl(2323, 984);
        aParentAttrTypeTbl[1759] = new ParentAttrTypeTbl(2323, 2278);
        aParentAttrTypeTbl[1760] = new ParentAttrTypeTbl(2324, 984);
        aParentAttrTypeTbl[1761] = new ParentAttrTypeTbl(2324, 2279);
        aParentAttrTypeTbl[1762] = new ParentAttrTypeTbl(2325, 984);
        aParentAttrTypeTbl[1763] = new ParentAttrTypeTbl(2325, 2280);
        aParentAttrTypeTbl[1764] = new ParentAttrTypeTbl(2326, 984);
        aParentAttrTypeTbl[1765] = new ParentAttrTypeTbl(2326, 2281);
        aParentAttrTypeTbl[1766] = new ParentAttrTypeTbl(2327, 984);
        aParentAttrTypeTbl[1767] = new ParentAttrTypeTbl(2327, 2282);
        aParentAttrTypeTbl[1768] = new ParentAttrTypeTbl(2328, 984);
        aParentAttrTypeTbl[1769] = new ParentAttrTypeTbl(2328, 2283);
        aParentAttrTypeTbl[1770] = new ParentAttrTypeTbl(2329, 984);
        aParentAttrTypeTbl[1771] = new ParentAttrTypeTbl(2329, 2284);
        aParentAttrTypeTbl[1772] = new ParentAttrTypeTbl(2330, 984);
        aParentAttrTypeTbl[1773] = new ParentAttrTypeTbl(2330, 2285);
        aParentAttrTypeTbl[1774] = new ParentAttrTypeTbl(2331, 984);
        aParentAttrTypeTbl[1775] = new ParentAttrTypeTbl(2331, 2286);
        aParentAttrTypeTbl[1776] = new ParentAttrTypeTbl(2332, 984);
        aParentAttrTypeTbl[1777] = new ParentAttrTypeTbl(2332, 2287);
        aParentAttrTypeTbl[1778] = new ParentAttrTypeTbl(2333, 984);
        aParentAttrTypeTbl[1779] = new ParentAttrTypeTbl(2333, 2288);
        aParentAttrTypeTbl[1780] = new ParentAttrTypeTbl(2334, 984);
        aParentAttrTypeTbl[1781] = new ParentAttrTypeTbl(2334, 2289);
        aParentAttrTypeTbl[1782] = new ParentAttrTypeTbl(2335, 984);
        aParentAttrTypeTbl[1783] = new ParentAttrTypeTbl(2335, 2290);
        aParentAttrTypeTbl[1784] = new ParentAttrTypeTbl(2336, 984);
        aParentAttrTypeTbl[1785] = new ParentAttrTypeTbl(2336, 2291);
        aParentAttrTypeTbl[1786] = new ParentAttrTypeTbl(2337, 984);
        aParentAttrTypeTbl[1787] = new ParentAttrTypeTbl(2337, 2292);
        aParentAttrTypeTbl[1788] = new ParentAttrTypeTbl(2338, 984);
        aParentAttrTypeTbl[1789] = new ParentAttrTypeTbl(2338, 2293);
        aParentAttrTypeTbl[1790] = new ParentAttrTypeTbl(2339, 984);
        aParentAttrTypeTbl[1791] = new ParentAttrTypeTbl(2339, 2294);
        aParentAttrTypeTbl[1792] = new ParentAttrTypeTbl(2340, 984);
        aParentAttrTypeTbl[1793] = new ParentAttrTypeTbl(2340, 2295);
        aParentAttrTypeTbl[1794] = new ParentAttrTypeTbl(2341, 984);
        aParentAttrTypeTbl[1795] = new ParentAttrTypeTbl(2341, 2296);
        aParentAttrTypeTbl[1796] = new ParentAttrTypeTbl(2342, 984);
        aParentAttrTypeTbl[1797] = new ParentAttrTypeTbl(2342, 2297);
        // This is the last slot of this slice. Following the pairing in the run above, a matching
        // 2343 row may sit in the next slice's first slot, so the two should be edited together.
        aParentAttrTypeTbl[1798] = new ParentAttrTypeTbl(2343, 984);
    }

}
