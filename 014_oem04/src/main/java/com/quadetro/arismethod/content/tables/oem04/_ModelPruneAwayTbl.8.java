package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds the "ModelPruneAway" table as one fixed array of 7897 slots, indexed 0 to 7896. The class
 * is final, so the protected field can in effect only be reached by code in this package. Its
 * slots stay writable even though the array reference cannot be reassigned.
 */
public final class _ModelPruneAwayTbl {

    /** Table "ModelPruneAway" as an array */
    protected static final ModelPruneAwayTbl[] aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];

    /** Loads entries for the "ModelPruneAway" table into the table array */
    @SuppressWarnings("unused")
    private static void static_load_method_20() {
        // This method fills exactly slots 1899 to 1998, a hundred contiguous entries, and touches
        // no other slot. A slot that is never assigned holds null, so readers of the array must
        // allow for that. Each statement writes a distinct index, so their order does not change
        // the result. Running the method again replaces every entry here with a new object built
        // from the same arguments. Any index of 7897 or more would throw
        // ArrayIndexOutOfBoundsException when the method runs.
        aModelPruneAwayTbl[1899] = new ModelPruneAwayTbl(50, 22, 14, 1283, 0);
        aModelPruneAwayTbl[1900] = new ModelPruneAwayTbl(50, 22, 14, 1285, 0);
        aModelPruneAwayTbl[1901] = new ModelPruneAwayTbl(50, 22, 14, 1287, 0);
        aModelPruneAwayTbl[1902] = new ModelPruneAwayTbl(50, 22, 14, 1289, 0);
        aModelPruneAwayTbl[1903] = new ModelPruneAwayTbl(50, 22, 14, 1291, 0);
        aModelPruneAwayTbl[1904] = new ModelPruneAwayTbl(50, 22, 14, 1293, 0);
        aModelPruneAwayTbl[1905] = new ModelPruneAwayTbl(50, 22, 14, 1295, 0);
        aModelPruneAwayTbl[1906] = new ModelPruneAwayTbl(50, 22, 14, 1297, 0);
        aModelPruneAwayTbl[1907] = new ModelPruneAwayTbl(50, 22, 14, 1299, 0);
        aModelPruneAwayTbl[1908] = new ModelPruneAwayTbl(50, 22, 14, 1301, 0);
        // The fifth argument is only ever 0 or 1 in this block, and this is the first entry with
        // 1. Runs of either value can be long, as in slots 1930 to 1942.
        aModelPruneAwayTbl[1909] = new ModelPruneAwayTbl(50, 22, 14, 1375, 1);
        aModelPruneAwayTbl[1910] = new ModelPruneAwayTbl(50, 22, 14, 1376, 1);
        aModelPruneAwayTbl[1911] = new ModelPruneAwayTbl(50, 22, 14, 1452, 0);
        aModelPruneAwayTbl[1912] = new ModelPruneAwayTbl(50, 22, 14, 1454, 0);
        aModelPruneAwayTbl[1913] = new ModelPruneAwayTbl(50, 22, 14, 1456, 0);
        aModelPruneAwayTbl[1914] = new ModelPruneAwayTbl(50, 22, 14, 1458, 0);
        aModelPruneAwayTbl[1915] = new ModelPruneAwayTbl(50, 22, 14, 1460, 0);
        aModelPruneAwayTbl[1916] = new ModelPruneAwayTbl(50, 22, 14, 1464, 1);
        aModelPruneAwayTbl[1917] = new ModelPruneAwayTbl(50, 22, 14, 1498, 0);
        aModelPruneAwayTbl[1918] = new ModelPruneAwayTbl(50, 22, 14, 1500, 0);
        aModelPruneAwayTbl[1919] = new ModelPruneAwayTbl(50, 22, 14, 1502, 0);
        aModelPruneAwayTbl[1920] = new ModelPruneAwayTbl(50, 22, 14, 1504, 0);
        aModelPruneAwayTbl[1921] = new ModelPruneAwayTbl(50, 22, 14, 1506, 0);
        aModelPruneAwayTbl[1922] = new ModelPruneAwayTbl(50, 22, 14, 1508, 1);
        aModelPruneAwayTbl[1923] = new ModelPruneAwayTbl(50, 22, 14, 1590, 0);
        aModelPruneAwayTbl[1924] = new ModelPruneAwayTbl(50, 22, 14, 1591, 0);
        aModelPruneAwayTbl[1925] = new ModelPruneAwayTbl(50, 22, 14, 1592, 0);
        aModelPruneAwayTbl[1926] = new ModelPruneAwayTbl(50, 22, 14, 1593, 0);
        aModelPruneAwayTbl[1927] = new ModelPruneAwayTbl(50, 22, 14, 1594, 0);
        aModelPruneAwayTbl[1928] = new ModelPruneAwayTbl(50, 22, 14, 1595, 0);
        aModelPruneAwayTbl[1929] = new ModelPruneAwayTbl(50, 22, 14, 1596, 0);
        aModelPruneAwayTbl[1930] = new ModelPruneAwayTbl(50, 22, 14, 1597, 1);
        aModelPruneAwayTbl[1931] = new ModelPruneAwayTbl(50, 22, 14, 1598, 1);
        aModelPruneAwayTbl[1932] = new ModelPruneAwayTbl(50, 22, 14, 1599, 1);
        aModelPruneAwayTbl[1933] = new ModelPruneAwayTbl(50, 22, 14, 1600, 1);
        aModelPruneAwayTbl[1934] = new ModelPruneAwayTbl(50, 22, 14, 1601, 1);
        aModelPruneAwayTbl[1935] = new ModelPruneAwayTbl(50, 22, 14, 1602, 1);
        aModelPruneAwayTbl[1936] = new ModelPruneAwayTbl(50, 22, 14, 1603, 1);
        aModelPruneAwayTbl[1937] = new ModelPruneAwayTbl(50, 22, 14, 1604, 1);
        aModelPruneAwayTbl[1938] = new ModelPruneAwayTbl(50, 22, 14, 1605, 1);
        aModelPruneAwayTbl[1939] = new ModelPruneAwayTbl(50, 22, 14, 1606, 1);
        aModelPruneAwayTbl[1940] = new ModelPruneAwayTbl(50, 22, 14, 1607, 1);
        aModelPruneAwayTbl[1941] = new ModelPruneAwayTbl(50, 22, 14, 1608, 1);
        aModelPruneAwayTbl[1942] = new ModelPruneAwayTbl(50, 22, 14, 1609, 1);
        aModelPruneAwayTbl[1943] = new ModelPruneAwayTbl(50, 22, 14, 1671, 0);
        aModelPruneAwayTbl[1944] = new ModelPruneAwayTbl(50, 22, 14, 1673, 0);
        aModelPruneAwayTbl[1945] = new ModelPruneAwayTbl(50, 22, 14, 1675, 0);
        aModelPruneAwayTbl[1946] = new ModelPruneAwayTbl(50, 22, 14, 1677, 0);
        aModelPruneAwayTbl[1947] = new ModelPruneAwayTbl(50, 22, 14, 1712, 0);
        aModelPruneAwayTbl[1948] = new ModelPruneAwayTbl(50, 22, 14, 1714, 0);
        aModelPruneAwayTbl[1949] = new ModelPruneAwayTbl(50, 22, 14, 1716, 0);
        aModelPruneAwayTbl[1950] = new ModelPruneAwayTbl(50, 22, 14, 1718, 0);
        aModelPruneAwayTbl[1951] = new ModelPruneAwayTbl(50, 22, 14, 1722, 0);
        aModelPruneAwayTbl[1952] = new ModelPruneAwayTbl(50, 22, 14, 1796, 0);
        aModelPruneAwayTbl[1953] = new ModelPruneAwayTbl(50, 22, 14, 1799, 0);
        aModelPruneAwayTbl[1954] = new ModelPruneAwayTbl(50, 22, 14, 1801, 0);
        aModelPruneAwayTbl[1955] = new ModelPruneAwayTbl(50, 22, 14, 1803, 0);
        aModelPruneAwayTbl[1956] = new ModelPruneAwayTbl(50, 22, 14, 1807, 0);
        aModelPruneAwayTbl[1957] = new ModelPruneAwayTbl(50, 22, 14, 1811, 0);
        aModelPruneAwayTbl[1958] = new ModelPruneAwayTbl(50, 22, 14, 1813, 0);
        aModelPruneAwayTbl[1959] = new ModelPruneAwayTbl(50, 22, 14, 1815, 0);
        aModelPruneAwayTbl[1960] = new ModelPruneAwayTbl(50, 22, 14, 2024, 0);
        aModelPruneAwayTbl[1961] = new ModelPruneAwayTbl(50, 22, 14, 2025, 1);
        aModelPruneAwayTbl[1962] = new ModelPruneAwayTbl(50, 22, 14, 2109, 0);
        aModelPruneAwayTbl[1963] = new ModelPruneAwayTbl(50, 22, 14, 2135, 0);
        aModelPruneAwayTbl[1964] = new ModelPruneAwayTbl(50, 22, 14, 2136, 1);
        aModelPruneAwayTbl[1965] = new ModelPruneAwayTbl(50, 22, 14, 2137, 0);
        aModelPruneAwayTbl[1966] = new ModelPruneAwayTbl(50, 22, 14, 2164, 0);
        aModelPruneAwayTbl[1967] = new ModelPruneAwayTbl(50, 22, 14, 2165, 0);
        aModelPruneAwayTbl[1968] = new ModelPruneAwayTbl(50, 22, 14, 2166, 1);
        aModelPruneAwayTbl[1969] = new ModelPruneAwayTbl(50, 22, 14, 2167, 1);
        aModelPruneAwayTbl[1970] = new ModelPruneAwayTbl(50, 22, 14, 2186, 1);
        aModelPruneAwayTbl[1971] = new ModelPruneAwayTbl(50, 22, 14, 2187, 0);
        aModelPruneAwayTbl[1972] = new ModelPruneAwayTbl(50, 22, 14, 2188, 1);
        aModelPruneAwayTbl[1973] = new ModelPruneAwayTbl(50, 22, 14, 2189, 0);
        aModelPruneAwayTbl[1974] = new ModelPruneAwayTbl(50, 22, 14, 2190, 1);
        aModelPruneAwayTbl[1975] = new ModelPruneAwayTbl(50, 22, 14, 2281, 0);
        aModelPruneAwayTbl[1976] = new ModelPruneAwayTbl(50, 22, 14, 2282, 1);
        aModelPruneAwayTbl[1977] = new ModelPruneAwayTbl(50, 22, 14, 2283, 0);
        aModelPruneAwayTbl[1978] = new ModelPruneAwayTbl(50, 22, 14, 2284, 0);
        aModelPruneAwayTbl[1979] = new ModelPruneAwayTbl(50, 22, 14, 2285, 1);
        aModelPruneAwayTbl[1980] = new ModelPruneAwayTbl(50, 22, 14, 2286, 1);
        aModelPruneAwayTbl[1981] = new ModelPruneAwayTbl(50, 22, 14, 2287, 1);
        aModelPruneAwayTbl[1982] = new ModelPruneAwayTbl(50, 22, 14, 2288, 1);
        aModelPruneAwayTbl[1983] = new ModelPruneAwayTbl(50, 22, 14, 2289, 1);
        aModelPruneAwayTbl[1984] = new ModelPruneAwayTbl(50, 22, 14, 2321, 0);
        aModelPruneAwayTbl[1985] = new ModelPruneAwayTbl(50, 22, 14, 2322, 1);
        aModelPruneAwayTbl[1986] = new ModelPruneAwayTbl(50, 22, 14, 2323, 0);
        aModelPruneAwayTbl[1987] = new ModelPruneAwayTbl(50, 22, 14, 2426, 1);
        aModelPruneAwayTbl[1988] = new ModelPruneAwayTbl(50, 22, 14, 2440, 1);
        aModelPruneAwayTbl[1989] = new ModelPruneAwayTbl(50, 22, 14, 2483, 0);
        aModelPruneAwayTbl[1990] = new ModelPruneAwayTbl(50, 22, 14, 2484, 1);
        aModelPruneAwayTbl[1991] = new ModelPruneAwayTbl(50, 22, 14, 2485, 1);
        aModelPruneAwayTbl[1992] = new ModelPruneAwayTbl(50, 22, 14, 2599, 0);
        aModelPruneAwayTbl[1993] = new ModelPruneAwayTbl(50, 22, 14, 2600, 0);
        aModelPruneAwayTbl[1994] = new ModelPruneAwayTbl(50, 22, 14, 2601, 0);
        aModelPruneAwayTbl[1995] = new ModelPruneAwayTbl(50, 22, 14, 2602, 0);
        aModelPruneAwayTbl[1996] = new ModelPruneAwayTbl(50, 22, 14, 2603, 0);
        aModelPruneAwayTbl[1997] = new ModelPruneAwayTbl(50, 22, 14, 2604, 0);
        // This is the last slot filled here. Slot 1999 and every higher index are left untouched
        // by this method, and 1998 - 1899 + 1 = 100 entries in all.
        aModelPruneAwayTbl[1998] = new ModelPruneAwayTbl(50, 22, 14, 2605, 0);
    }

}
